// Stand-in for Huawei's module framework (com.huawei.hmf), written from its callers in this app: the
// modules installed, by name, with their service sets.
package com.huawei.hmf.repository;

import com.huawei.hmf.services.ApiSet;

import java.util.HashMap;
import java.util.Map;

public class Repository {
    private final Map<String, ApiSet> modules = new HashMap<>();

    public synchronized void register(String moduleName, ApiSet apiSet) {
        modules.put(moduleName, apiSet);
    }
}
