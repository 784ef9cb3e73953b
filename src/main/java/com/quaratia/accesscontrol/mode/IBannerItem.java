package com.quaratia.accesscontrol.mode;

/**
 * Holds one banner entry of six string fields, built either empty and filled through setters or in
 * one step through the six-argument constructor; toString prints the fields in that constructor's
 * order.
 */
public class IBannerItem {

	public String adid;
	public String agreeid;
	public String ImageUrl;
	public String infoUrl;
	public String infopath;
	public String type;
	public String getAdid() {
		return adid;
	}
	public void setAdid(String adid) {
		this.adid = adid;
	}
	public String getAgreeid() {
		return agreeid;
	}
	public void setAgreeid(String agreeid) {
		this.agreeid = agreeid;
	}
	public String getImageUrl() {
		return ImageUrl;
	}
	/**
	 * Assigns without this because the field ImageUrl and the parameter imageUrl differ only in
	 * case.
	 */
	public void setImageUrl(String imageUrl) {
		ImageUrl = imageUrl;
	}
	public String getInfoUrl() {
		return infoUrl;
	}
	public void setInfoUrl(String infoUrl) {
		this.infoUrl = infoUrl;
	}
	public String getInfopath() {
		return infopath;
	}
	public void setInfopath(String infopath) {
		this.infopath = infopath;
	}
	public String getType() {
		return type;
	}
	public void setType(String type) {
		this.type = type;
	}
	@Override
	public String toString() {
		return "IBannerItem{" +
				"adid='" + adid + '\'' +
				", ImageUrl='" + ImageUrl + '\'' +
				", infoUrl='" + infoUrl + '\'' +
				", infopath='" + infopath + '\'' +
				", agreeid='" + agreeid + '\'' +
				", type='" + type + '\'' +
				'}';
	}

	/**
	 * Argument order differs from the field order: agreeid comes fifth, after infopath, so passing
	 * values in field-declaration order would put them in the wrong fields.
	 */
	public IBannerItem(String adid, String imageUrl, String infoUrl, String infopath, String agreeid, String type) {
		this.adid = adid;
		ImageUrl = imageUrl;
		this.infoUrl = infoUrl;
		this.infopath = infopath;
		this.agreeid = agreeid;
		this.type = type;
	}

	public IBannerItem() {

	}
}
