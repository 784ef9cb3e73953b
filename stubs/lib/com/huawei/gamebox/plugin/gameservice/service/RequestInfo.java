// Stand-in for Huawei's game service (com.huawei.gamebox), written from its callers in this app, which
// only hand it on.
package com.huawei.gamebox.plugin.gameservice.service;

public class RequestInfo {
}
