/*
 * Holds a result code, a message and one user-key record with start, opening and end times, an id
 * and a validity flag. The record is a static nested class and stays null until setUserkey is
 * called. The times are strings that nothing here parses.
 */
package com.quaratia.accesscontrol.mode;

public class GetKeyProtocal {

    public UserkeyBean userkey;
    public int ResCode;
    public String ResMsg;

    public UserkeyBean getUserkey() {
        return userkey;
    }

    public int getResCode() {
        return ResCode;
    }

    public String getResMsg() {
        return ResMsg;
    }

    public void setUserkey(UserkeyBean userkey) {
        this.userkey = userkey;
    }

    public void setResCode(int ResCode) {
        this.ResCode = ResCode;
    }

    public void setResMsg(String ResMsg) {
        this.ResMsg = ResMsg;
    }

    public static class UserkeyBean {

        public String starttime;
        public String openingtime;
        /**
         * A plain boolean, false until set. Nothing here checks it against starttime or endtime,
         * so it can disagree with them.
         */
        public boolean valid;
        public String userkeyid;
        public String endtime;

        public String getStarttime() {
            return starttime;
        }

        public String getOpeningtime() {
            return openingtime;
        }

        /**
         * The boolean getter uses the isX form rather than getX.
         */
        public boolean isValid() {
            return valid;
        }

        public String getUserkeyid() {
            return userkeyid;
        }

        public String getEndtime() {
            return endtime;
        }

        public void setStarttime(String starttime) {
            this.starttime = starttime;
        }

        public void setOpeningtime(String openingtime) {
            this.openingtime = openingtime;
        }

        public void setValid(boolean valid) {
            this.valid = valid;
        }

        public void setUserkeyid(String userkeyid) {
            this.userkeyid = userkeyid;
        }

        public void setEndtime(String endtime) {
            this.endtime = endtime;
        }
    }
}
