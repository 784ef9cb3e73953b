/*
 * Adds a ResCode int and a ResMsg string, each with a getter and a setter, on top of
 * GsonBaseProtocal. ResCode reads 0 until set.
 */
package com.quaratia.accesscontrol.mode;

import unnamed.GsonBaseProtocal;

public class ModeInif extends GsonBaseProtocal{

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
