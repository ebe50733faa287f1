/*
 * Holds one RewardListResult in the gift field, which is read and replaced through the matching
 * getter and setter.
 */
package com.dalratix.apphome.server.result;

import com.dalratix.apphome.server.entity.RewardListResult;

public class RewardResult {

    private RewardListResult gift;

    public RewardListResult getGift() {
        return gift;
    }

    public void setGift(RewardListResult gift) {
        this.gift = gift;
    }
}
