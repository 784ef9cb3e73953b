// Stand-in for JD Kepler (com.kepler.jd), written from its callers in this app: a result callback.
package com.kepler.jd.Listener;

public interface FaceCommonCallBack<T> {
    boolean callBack(T... results);
}
