/*
 * Wraps one MemberCount under the name member; it stays null until setMember is called.
 */
package com.dalratix.appnovel.server.result;

import com.dalratix.appnovel.server.entity.MemberCount;

public class MemberResult {
    private MemberCount member;

    public MemberCount getMember() {
        return member;
    }

    public void setMember(MemberCount member) {
        this.member = member;
    }
}
