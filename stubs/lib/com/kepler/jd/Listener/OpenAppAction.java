// Stand-in for JD Kepler (com.kepler.jd), written from its callers in this app: told how opening a JD
// page went, with one of the STATUS_ values.
package com.kepler.jd.Listener;

public interface OpenAppAction {
    int STATUS_OPENING = 1;
    int STATUS_OPENED = 2;
    int STATUS_FAILED = -1;

    void onStatus(int status);
}
