/*
 * Adds the same ResCode and ResMsg pair as ModeInif on top of GsonBaseProtocal, but neither class
 * extends the other.
 */
package com.quaratia.accesscontrol.mode;

import unnamed.GsonBaseProtocal;

public class ModifyPasswordProtocal extends GsonBaseProtocal {

    public int ResCode;
    public String ResMsg;

    public int getResCode() {
        return ResCode;
    }

    public void setResCode(int ResCode) {
        this.ResCode = ResCode;
    }

    public String getResMsg() {
        return ResMsg;
    }

    public void setResMsg(String ResMsg) {
        this.ResMsg = ResMsg;
    }
}
