/*
 * Adds only a result code and message to GsonBaseProtocal; ResCode reads 0 and ResMsg null until
 * set.
 */
package com.quaratia.accesscontrol.mode;

import unnamed.GsonBaseProtocal;

public class DeleteHouseProtocal extends GsonBaseProtocal {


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
