// Stand-in for Huawei's module framework (com.huawei.hmf), written from its callers in this app:
// installs a module's services into a repository and starts its provider.
package com.huawei.hmf.services;

import com.huawei.hmf.repository.Repository;

public class ModuleProviderWrapper {
    private final ModuleProvider provider;

    public ModuleProviderWrapper(ModuleProvider provider) {
        this.provider = provider;
    }

    public void bootstrap(Repository repository, String moduleName, ApiSet apiSet) {
        repository.register(moduleName, apiSet);
        provider.onCreate();
    }
}
