/*
 * Holds the result of a login: a result code and message plus the user's identity fields and an
 * access token, all as public fields with matching getters and setters. It extends
 * GsonBaseProtocal; every value apart from the int ResCode is a string, so flags such as
 * IsIdentity and Gender are held as text rather than as booleans or numbers.
 */
package com.quaratia.accesscontrol.mode;

import unnamed.GsonBaseProtocal;

/**
 * 登陆协议封装数据的类
 */
public class LoginProtocal extends GsonBaseProtocal {

    /**
     * Reads 0 until set, as the int default, while every string field below reads null.
     */
    public int ResCode;
    public String ResMsg;


    public String UserId;
    public String UserName;
    public String M_AccessToken;
    public String NickName;
    public String Gender;
    public String MobilePhone;
    public String CardId;
    public String IsIdentity;

    public String getCardId() {
        return CardId;
    }

    public String getGender() {
        return Gender;
    }

    public void setGender(String gender) {
        // Setters here assign without this because each parameter differs from its field only in
        // the case of its first letter.
        Gender = gender;
    }

    public String getIsIdentity() {
        return IsIdentity;
    }

    public void setIsIdentity(String isIdentity) {
        IsIdentity = isIdentity;
    }

    public void setCardId(String cardId) {

        CardId = cardId;
    }

    public String getNickName() {
        return NickName;
    }

    public void setNickName(String nickName) {
        NickName = nickName;
    }

    public int getResCode() {
        return ResCode;
    }

    public void setResCode(int resCode) {
        ResCode = resCode;
    }

    public String getResMsg() {
        return ResMsg;
    }

    public void setResMsg(String resMsg) {
        ResMsg = resMsg;
    }

    public String getUserId() {
        return UserId;
    }

    public void setUserId(String userId) {
        UserId = userId;
    }

    public String getUserName() {
        return UserName;
    }

    public void setUserName(String userName) {
        UserName = userName;
    }

    public String getM_AccessToken() {
        return M_AccessToken;
    }

    public void setM_AccessToken(String m_AccessToken) {
        M_AccessToken = m_AccessToken;
    }

    public String getMobilePhone() {
        return MobilePhone;
    }

    public void setMobilePhone(String mobilePhone) {
        MobilePhone = mobilePhone;
    }



}
