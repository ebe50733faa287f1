/*
 * Wraps one CountUpdate from the shared service library in the update field, with plain accessors.
 */
package com.dalratix.apphome.server.result;

import com.dalratix.libservice.server.entity.count.CountUpdate;

public class UpdateResult {

    private CountUpdate update;

    public CountUpdate getUpdate() {
        return update;
    }

    public void setUpdate(CountUpdate update) {
        this.update = update;
    }
}
