/*
 * Holds one SubListResult in the subscribe field, which is read and replaced only through its
 * getter and setter.
 */
package com.dalratix.apphome.server.result;

import com.dalratix.apphome.server.entity.SubListResult;

public class SubResult {

    private SubListResult subscribe;

    public SubListResult getSubscribe() {
        return subscribe;
    }

    public void setSubscribe(SubListResult subscribe) {
        this.subscribe = subscribe;
    }
}
