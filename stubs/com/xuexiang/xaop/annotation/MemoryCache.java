// Stand-in for XAOP's @MemoryCache (com.xuexiang.xaop.annotation.MemoryCache): a marker only; nothing weaves
// it here, so results are not cached.
package com.xuexiang.xaop.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target(ElementType.METHOD)
public @interface MemoryCache {
}
