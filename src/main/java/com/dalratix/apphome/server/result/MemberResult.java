/*
 * Wraps a single MemberData value in the member field, with a plain getter and setter.
 */
package com.dalratix.apphome.server.result;

import com.dalratix.apphome.server.entity.MemberData;

public class MemberResult {

    private MemberData member;

    public MemberData getMember() {
        return member;
    }

    public void setMember(MemberData member) {
        this.member = member;
    }
}
