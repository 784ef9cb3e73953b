// Stand-in for Huawei's module framework (com.huawei.hmf), written from its callers in this app: the
// base of a module's provider, told when its module is installed.
package com.huawei.hmf.services;

public abstract class ModuleProvider {
    public void onCreate() {
    }
}
