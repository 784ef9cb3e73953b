/*
 * Extends GsonBaseProtocal with NickName, MobilePhone, M_AccessToken and UserId strings plus the
 * ResCode and ResMsg pair. All are public fields with plain accessors.
 */
package com.quaratia.accesscontrol.mode;

import unnamed.GsonBaseProtocal;

public class RegisterProtocal extends GsonBaseProtocal {

    public String NickName;
    public String MobilePhone;
    public String M_AccessToken;
    public int ResCode;
    public String ResMsg;
    public String UserId;

    public String getUserId() {
        return UserId;
    }

    /**
     * Uses the unqualified field because the parameter userId differs from UserId only in case.
     * The other setters use this. because their parameters share the field's exact name.
     */
    public void setUserId(String userId) {
        UserId = userId;
    }

    public String getNickName() {
        return NickName;
    }

    public void setNickName(String NickName) {
        this.NickName = NickName;
    }

    public String getMobilePhone() {
        return MobilePhone;
    }

    public void setMobilePhone(String MobilePhone) {
        this.MobilePhone = MobilePhone;
    }

    public String getM_AccessToken() {
        return M_AccessToken;
    }

    public void setM_AccessToken(String M_AccessToken) {
        this.M_AccessToken = M_AccessToken;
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
