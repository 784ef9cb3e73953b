/*
 * Holds one call's string fields plus an int type and implements Android's Parcelable, so the
 * record can be written to and rebuilt from a Parcel. writeToParcel and the Parcel constructor
 * walk the same eight fields in the same order, and CREATOR rebuilds instances through that
 * constructor.
 */
package com.quaratia.accesscontrol.mode;

import android.os.Parcel;
import android.os.Parcelable;

public class CallMode implements Parcelable {

    public String callid;
    public String code;
    public int type;
    public String buildingname;
    public String jpushid;
    public String devicename;
    public String tel;
    public String url;

    public String getCallid() {
        return callid;
    }

    public void setCallid(String callid) {
        this.callid = callid;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getBuildingname() {
        return buildingname;
    }

    public void setBuildingname(String buildingname) {
        this.buildingname = buildingname;
    }

    public String getJpushid() {
        return jpushid;
    }

    public void setJpushid(String jpushid) {
        this.jpushid = jpushid;
    }

    public String getDevicename() {
        return devicename;
    }

    public void setDevicename(String devicename) {
        this.devicename = devicename;
    }

    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public int describeContents() {
        // Returning 0 declares no special contents such as file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order of these writes is the format. The Parcel constructor reads the fields back in
        // exactly this order, so adding or moving a field means changing both places together;
        // otherwise every later value shifts.
        dest.writeString(this.callid);
        dest.writeString(this.code);
        // type is the only int, and it is written with writeInt and read with readInt so that the
        // positions stay aligned.
        dest.writeInt(this.type);
        dest.writeString(this.buildingname);
        dest.writeString(this.jpushid);
        dest.writeString(this.devicename);
        dest.writeString(this.tel);
        dest.writeString(this.url);
    }

    /**
     * Allows a blank instance to be created and filled through setters, alongside the Parcel
     * constructor.
     */
    public CallMode() {
    }

    /**
     * Reads each value in the order writeToParcel wrote it, and a null written by writeString
     * comes back as null.
     */
    public CallMode(Parcel in) {
        this.callid = in.readString();
        this.code = in.readString();
        this.type = in.readInt();
        this.buildingname = in.readString();
        this.jpushid = in.readString();
        this.devicename = in.readString();
        this.tel = in.readString();
        this.url = in.readString();
    }

    /**
     * Android looks up this public static final field by the name CREATOR when unparcelling, so it
     * must keep that name.
     */
    public static final Creator<CallMode> CREATOR = new Creator<CallMode>() {
        @Override
        public CallMode createFromParcel(Parcel source) {
            return new CallMode(source);
        }

        @Override
        public CallMode[] newArray(int size) {
            // Returns an array of the requested size, with every slot null.
            return new CallMode[size];
        }
    };
}
