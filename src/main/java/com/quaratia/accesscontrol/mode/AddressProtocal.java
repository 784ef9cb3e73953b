package com.quaratia.accesscontrol.mode;

import com.quaratia.accesscontrol.db.HouseListBean;

import java.util.List;

import unnamed.GsonBaseProtocal;

/**
 * Reply of Village/GetCheckInList: the user's homes. Each row has the fields of the local table of
 * homes (HouseListBean).
 */
public class AddressProtocal extends GsonBaseProtocal {

    public int ResCode;
    public String ResMsg;
    public List<ListBean> list;

    public int getResCode() {
        return ResCode;
    }

    public String getResMsg() {
        return ResMsg;
    }

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean extends HouseListBean {
    }
}
