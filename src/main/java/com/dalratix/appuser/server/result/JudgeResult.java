package com.dalratix.appuser.server.result;

/**
 * Answer of the pen name check: exist is true when the name is already taken.
 */
public class JudgeResult {

    private boolean exist;

    public boolean isExist() {
        return exist;
    }

    public void setExist(boolean exist) {
        this.exist = exist;
    }
}
