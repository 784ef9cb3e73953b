/*
 * Extends GsonBaseProtocal with a result code, a message and one extra string, VarCode. Each field
 * has a matching getter and setter and reads 0 or null until set.
 */
package com.quaratia.accesscontrol.mode;

import unnamed.GsonBaseProtocal;

public class CodeProtocal extends GsonBaseProtocal {


    public int ResCode;
    public String ResMsg;
    public String VarCode;

    public int getResCode() {
        return ResCode;
    }

    public String getResMsg() {
        return ResMsg;
    }

    public String getVarCode() {
        return VarCode;
    }

    public void setResCode(int ResCode) {
        this.ResCode = ResCode;
    }

    public void setResMsg(String ResMsg) {
        this.ResMsg = ResMsg;
    }

    public void setVarCode(String VarCode) {
        this.VarCode = VarCode;
    }
}
