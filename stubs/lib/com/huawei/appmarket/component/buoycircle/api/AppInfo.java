// Stand-in for Huawei's game-center float ball (com.huawei.appmarket.component.buoycircle), written
// from its callers in this app, which only hand it on.
package com.huawei.appmarket.component.buoycircle.api;

public class AppInfo {
}
