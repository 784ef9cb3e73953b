/*
 * Pairs a date string with a state string through plain accessors; both read null until set.
 */
package com.quaratia.accesscontrol.mode;

public class IntegralDateBean {
    public String state;
    public String strdate;


    public void setState(String state) {
        this.state = state;
    }
    public String getState() {
        return state;
    }

    public void setStrdate(String strdate) {
        this.strdate = strdate;
    }
    public String getStrdate() {
        return strdate;
    }


}
