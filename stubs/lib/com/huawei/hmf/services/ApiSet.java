// Stand-in for Huawei's module framework (com.huawei.hmf), written from its callers in this app: the
// service classes of one module.
package com.huawei.hmf.services;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ApiSet {
    private final List<Class<?>> services;

    private ApiSet(List<Class<?>> services) {
        this.services = Collections.unmodifiableList(services);
    }

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {
        private final List<Class<?>> services = new ArrayList<>();

        public Builder add(Class<?> service) {
            services.add(service);
            return this;
        }

        public ApiSet build() {
            return new ApiSet(new ArrayList<>(services));
        }
    }
}
