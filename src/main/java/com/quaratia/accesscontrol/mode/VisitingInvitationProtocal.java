/*
 * Holds a visiting-invitation response: a password string plus a numeric result code and message,
 * as public fields with plain getters and setters, extending GsonBaseProtocal.
 */
package com.quaratia.accesscontrol.mode;

import unnamed.GsonBaseProtocal;

public class VisitingInvitationProtocal extends GsonBaseProtocal{

    public String Pwd;
    public int ResCode;
    public String ResMsg;

    public String getPwd() {
        return Pwd;
    }

    public int getResCode() {
        return ResCode;
    }

    public String getResMsg() {
        return ResMsg;
    }

    public void setPwd(String Pwd) {
        this.Pwd = Pwd;
    }

    public void setResCode(int ResCode) {
        this.ResCode = ResCode;
    }

    public void setResMsg(String ResMsg) {
        this.ResMsg = ResMsg;
    }
}
