// Stand-in for JD Kepler (com.kepler.jd), written from its callers in this app: the extra parameters of
// an opened JD page (the app sets none).
package com.kepler.jd.sdk.bean;

public class KeplerAttachParameter {
}
