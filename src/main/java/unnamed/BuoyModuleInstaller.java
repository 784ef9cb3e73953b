/*
 * Registers the BuoyCore module by building an API set holding BuoyService and bootstrapping it
 * into the given repository, through a wrapper around a new BuoyModuleProvider.
 */
package unnamed;

import com.huawei.hmf.repository.Repository;
import com.huawei.hmf.services.ApiSet;
import com.huawei.hmf.services.ModuleProviderWrapper;

public final class BuoyModuleInstaller {

    private static final String MODULE_NAME = "BuoyCore";

    // 安装模块
    public static final void install(final Repository repository) {
        ApiSet.Builder builder = ApiSet.builder();
        builder.add(BuoyService.class);
        ApiSet buoyService = builder.build();
        BuoyModuleProvider provider = new BuoyModuleProvider();
        ModuleProviderWrapper wrapper = new ModuleProviderWrapper(provider);
        // The name comes from getModuleName, so registration and any lookup through that method
        // use the same string.
        wrapper.bootstrap(repository, getModuleName(), buoyService);
    }

    public static final String getModuleName() {
        return MODULE_NAME;
    }
}
