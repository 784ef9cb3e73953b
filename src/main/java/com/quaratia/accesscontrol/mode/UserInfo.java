/*
 * Holds one user's id, session string, bonus, level, order count and favorites count in public
 * fields, with no accessors.
 */
package com.quaratia.accesscontrol.mode;

public class UserInfo {

    public long userId;
    public String usersession;
    public int bonus;
    public String level;
    public int ordercount;
    public int favoritescount;

    /**
     * Puts all six fields on one line for logging; string fields print as null when unset.
     */
    @Override
    public String toString() {
        return "LoginInfo{" +
                "userId=" + userId +
                ", usersession='" + usersession + '\'' +
                ", bonus=" + bonus +
                ", level='" + level + '\'' +
                ", ordercount='" + ordercount + '\'' +
                ", favoritescount='" + favoritescount + '\'' +
                '}';
    }
}
