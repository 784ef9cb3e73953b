// Stand-in for JD Kepler (com.kepler.jd), written from its callers in this app: the handle of an
// opened JD page, kept by the app.
package com.kepler.jd.sdk.bean;

public class KelperTask {
}
