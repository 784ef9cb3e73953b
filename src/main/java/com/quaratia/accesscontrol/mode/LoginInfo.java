/*
 * Wraps a single userid string; toString prints it quoted, showing null when unset.
 */
package com.quaratia.accesscontrol.mode;

public class LoginInfo {
    public String userid;

    @Override
    public String toString() {
        return "LoginInfo{" +
                "userid='" + userid + '\'' +
                '}';
    }
}
