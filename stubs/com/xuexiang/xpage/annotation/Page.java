// Stand-in for XPage's @Page (com.xuexiang.xpage.annotation.Page): marks a fragment page, read at run time
// by AppPageConfig.register and XPageActivity (no annotation processor here).
package com.xuexiang.xpage.annotation;

import com.xuexiang.xpage.enums.CoreAnim;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface Page {

    /** Page name; empty means the class's simple name. */
    String name() default "";

    CoreAnim anim() default CoreAnim.slide;
}
