package com.dalratix.appnovel.server.entity;

import com.dalratix.libservice.server.entity.count.CountMember;
import com.dalratix.libservice.server.entity.count.CountReward;
import com.dalratix.libservice.server.entity.count.CountSub;
import com.dalratix.libservice.server.entity.count.CountUpdate;
import com.dalratix.libservice.server.entity.count.CountYear;

/**
 * Groups the count objects for member, sub, reward, year VIP and update. Each one is null until
 * set.
 */
public class CountAll {
    private CountMember  member;
    private CountSub   sub;
    private CountReward  reward;
    private CountYear yearVip;
    private CountUpdate update;

    public CountMember getMember() {
        return member;
    }

    public CountReward getReward() {
        return reward;
    }

    public CountSub getSub() {
        return sub;
    }

    public CountUpdate getUpdate() {
        return update;
    }

    /**
     * getYear and setYear read and write the yearVip field, so the accessor name differs from the
     * field name.
     */
    public CountYear getYear() {
        return yearVip;
    }

    public void setMember(CountMember member) {
        this.member = member;
    }

    public void setReward(CountReward reward) {
        this.reward = reward;
    }

    public void setSub(CountSub sub) {
        this.sub = sub;
    }

    public void setUpdate(CountUpdate update) {
        this.update = update;
    }

    public void setYear(CountYear year) {
        this.yearVip = year;
    }
}
