/*
 * Adds a userkeyid string to the ResCode and ResMsg pair on top of GsonBaseProtocal. All three are
 * public fields, and userkeyid is null and ResCode is 0 until set.
 */
package com.quaratia.accesscontrol.mode;

import unnamed.GsonBaseProtocal;

public class OpenKeyProtocal extends GsonBaseProtocal {

    public String userkeyid;
    public int ResCode;
    public String ResMsg;

    public String getUserkeyid() {
        return userkeyid;
    }

    public void setUserkeyid(String userkeyid) {
        this.userkeyid = userkeyid;
    }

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
