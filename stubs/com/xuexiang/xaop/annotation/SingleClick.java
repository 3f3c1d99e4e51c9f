// Stand-in for XAOP's @SingleClick (com.xuexiang.xaop.annotation.SingleClick): a marker only; nothing weaves
// it here, so clicks are not debounced.
package com.xuexiang.xaop.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target(ElementType.METHOD)
public @interface SingleClick {
}
