/*
 * Holds a cardid string with ResCode and ResMsg as public fields with accessors. It does not
 * extend GsonBaseProtocal, and nothing here checks the format of cardid.
 */
package com.quaratia.accesscontrol.mode;

public class RealNameVerProtocal {

    public String cardid;
    public int ResCode;
    public String ResMsg;

    public String getCardid() {
        return cardid;
    }

    public void setCardid(String cardid) {
        this.cardid = cardid;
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
