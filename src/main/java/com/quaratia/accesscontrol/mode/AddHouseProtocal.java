package com.quaratia.accesscontrol.mode;

import unnamed.GsonBaseProtocal;

/**
 * The plain {ResCode, ResMsg} reply of AddHouse, AddSeeNums and SetAppLinkRecord.
 */
public class AddHouseProtocal extends GsonBaseProtocal {

    public int ResCode;
    public String ResMsg;

    public int getResCode() {
        return ResCode;
    }

    public String getResMsg() {
        return ResMsg;
    }
}
