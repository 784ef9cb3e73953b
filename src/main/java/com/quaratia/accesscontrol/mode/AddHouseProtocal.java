package com.quaratia.accesscontrol.mode;


import unnamed.GsonBaseProtocal;

public class AddHouseProtocal extends GsonBaseProtocal {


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
