/*
 * Carries only a result code and message, with no base class; ResCode reads 0 and ResMsg null
 * until set.
 */
package com.quaratia.accesscontrol.mode;

public class CheckKeyProtocal {

    public int ResCode;
    public String ResMsg;

    public int getResCode() {
        return ResCode;
    }

    public String getResMsg() {
        return ResMsg;
    }

    public void setResCode(int ResCode) {
        this.ResCode = ResCode;
    }

    public void setResMsg(String ResMsg) {
        this.ResMsg = ResMsg;
    }
}
