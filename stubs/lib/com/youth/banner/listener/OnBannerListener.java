// Stand-in for youth banner 1.x (com.youth.banner), written from its callers in this app.
package com.youth.banner.listener;

public interface OnBannerListener {
    void OnBannerClick(int position);
}
