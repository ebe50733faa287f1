/*
 * Wraps a list of Draft entries in the field draftListaft; the list is null until setDraftListaft
 * is called.
 */
package com.dalratix.appnovel.server.result;

import com.dalratix.appnovel.server.entity.Draft;

import java.util.ArrayList;

public class DraftListResult {
    private ArrayList< Draft > draftListaft;

    public ArrayList< Draft > getDraftListaft() {
        return draftListaft;
    }

    public void setDraftListaft( ArrayList< Draft > draftListaft ) {
        this.draftListaft = draftListaft;
    }
}
