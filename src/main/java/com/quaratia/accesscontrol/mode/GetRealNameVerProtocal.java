/*
 * Holds the result of a real-name verification lookup as plain public fields with matching getters
 * and setters. It carries identity card data, name, phone, face and head image addresses, nickname
 * and sex, plus a result code, a message and an access token; every method reads or writes exactly
 * one field.
 */
package com.quaratia.accesscontrol.mode;

import unnamed.GsonBaseProtocal;

/**
 * 用户认证信息
 */
public class GetRealNameVerProtocal extends GsonBaseProtocal{

    public String cardid;
    public String fullname;
    public String idtypename;
    public String idtype;
    /**
     * The field keeps its M_ prefix and capital letters, so anything that binds values by field
     * name depends on that exact spelling.
     */
    public String M_AccessToken;
    /**
     * As an int, ResCode reads 0 both when it was set to 0 and when it was never set, and sex
     * behaves the same way.
     */
    public int ResCode;
    public String ResMsg;
    public String tel;
    public String urlfaceimage;
    public String nickname;
    public int sex;
    public String HeadImgUrl;

    public String getCardid() {
        return cardid;
    }

    public String getFullname() {
        return fullname;
    }

    public String getIdtypename() {
        return idtypename;
    }

    public String getIdtype() {
        return idtype;
    }

    public String getM_AccessToken() {
        return M_AccessToken;
    }

    public int getResCode() {
        return ResCode;
    }

    public String getResMsg() {
        return ResMsg;
    }

    public String getTel() {
        return tel;
    }

    public String getUrlfaceimage() {
        return urlfaceimage;
    }

    public String getNickname() {
        return nickname;
    }

    public int getSex() {
        return sex;
    }

    public String getHeadImgUrl() {
        return HeadImgUrl;
    }

    public void setCardid(String cardid) {
        this.cardid = cardid;
    }

    public void setFullname(String fullname) {
        this.fullname = fullname;
    }

    public void setIdtypename(String idtypename) {
        this.idtypename = idtypename;
    }

    public void setIdtype(String idtype) {
        this.idtype = idtype;
    }

    /**
     * The parameter's lowercase m keeps it distinct from the field, so the bare assignment writes
     * the field; renaming the parameter to M_AccessToken would turn this into a self-assignment.
     */
    public void setM_AccessToken(String m_AccessToken) {
        M_AccessToken = m_AccessToken;
    }

    public void setResCode(int ResCode) {
        this.ResCode = ResCode;
    }

    public void setResMsg(String ResMsg) {
        this.ResMsg = ResMsg;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public void setUrlfaceimage(String urlfaceimage) {
        this.urlfaceimage = urlfaceimage;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public void setHeadImgUrl(String HeadImgUrl) {
        this.HeadImgUrl = HeadImgUrl;
    }
}
