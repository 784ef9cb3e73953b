/*
 * Holds a QRCode string beside ResCode and ResMsg. Unlike several sibling classes it extends only
 * Object, so it is not a GsonBaseProtocal.
 */
package com.quaratia.accesscontrol.mode;

public class QRCodeProtocal {

    public String QRCode;
    public int ResCode;
    public String ResMsg;

    public String getQRCode() {
        return QRCode;
    }

    public void setQRCode(String QRCode) {
        this.QRCode = QRCode;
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
