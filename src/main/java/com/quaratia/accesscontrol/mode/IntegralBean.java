/*
 * Carries one record of three strings, a creation time, a name and a score; Score is text, so
 * arithmetic on it needs parsing first.
 */
package com.quaratia.accesscontrol.mode;

public class IntegralBean {
    public String Createtime;
    public String Name;
    public String Score;

    public void setCreatetime(String Createtime) {
        this.Createtime = Createtime;
    }
    public String getCreatetime() {
        return Createtime;
    }

    public void setName(String Name) {
        this.Name = Name;
    }
    public String getName() {
        return Name;
    }

    public void setScore(String Score) {
        this.Score = Score;
    }
    public String getScore() {
        return Score;
    }

}
