// Stand-in for Huawei's module framework (com.huawei.hmf), written from its callers in this app: names
// the interface a service class provides.
package com.huawei.hmf.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface ApiDefine {
    Class<?> uri();
}
