/*
 * Holds a token response: an access token string plus a numeric result code and message, reachable
 * both as public fields and through plain getters and setters, on top of GsonBaseProtocal.
 */
package com.quaratia.accesscontrol.mode;

import unnamed.GsonBaseProtocal;

public class TokenProtocal extends GsonBaseProtocal{

    public String M_AccessToken;
    public int ResCode;
    public String ResMsg;

    public String getM_AccessToken() {
        return M_AccessToken;
    }

    public int getResCode() {
        return ResCode;
    }

    public String getResMsg() {
        return ResMsg;
    }

    public void setM_AccessToken(String M_AccessToken) {
        this.M_AccessToken = M_AccessToken;
    }

    public void setResCode(int ResCode) {
        this.ResCode = ResCode;
    }

    public void setResMsg(String ResMsg) {
        this.ResMsg = ResMsg;
    }
}
