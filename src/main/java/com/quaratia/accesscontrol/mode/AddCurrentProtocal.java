package com.quaratia.accesscontrol.mode;

import unnamed.GsonBaseProtocal;

/**
 * Reply of Village/AddCurrentHousing (make a home the current address).
 */
public class AddCurrentProtocal extends GsonBaseProtocal {

    public int ResCode;
    public String ResMsg;

    public int getResCode() {
        return ResCode;
    }

    public String getResMsg() {
        return ResMsg;
    }
}
