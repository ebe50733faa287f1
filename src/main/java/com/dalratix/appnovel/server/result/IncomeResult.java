/*
 * Wraps a single Income value under the name settle, with one getter and setter.
 */
package com.dalratix.appnovel.server.result;

import com.dalratix.appnovel.server.entity.Income;

public class IncomeResult {
    private Income settle;

    public Income getSettle() {
        return settle;
    }

    public void setSettle( Income settle ) {
        this.settle = settle;
    }
}
