/*
 * Groups five count sections (member, subscription, reward, yearly vip and update) into one
 * object, one field per section, with no logic between them. Each part is only stored and
 * returned.
 */
package com.dalratix.appnovel.server.entity;

import com.dalratix.apphome.server.entity.MemberData;
import com.dalratix.apphome.server.entity.YearData;
import com.dalratix.libservice.server.entity.count.CountReward;
import com.dalratix.libservice.server.entity.count.CountSub;
import com.dalratix.libservice.server.entity.count.CountUpdate;

public class CountAll {
    private MemberData  member;
    private CountSub   sub;
    private CountReward  reward;
    private YearData yearVip;
    private CountUpdate update;

    public MemberData getMember() {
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
     * The accessor pair is named year while the field is yearVip, so mapping by field name sees
     * yearVip and mapping by property name sees year.
     */
    public YearData getYear() {
        return yearVip;
    }

    public void setMember(MemberData member) {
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

    public void setYear(YearData year) {
        this.yearVip = year;
    }
}
