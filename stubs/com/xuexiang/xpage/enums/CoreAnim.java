// Stand-in for XPage's page animations (com.xuexiang.xpage.enums.CoreAnim): none, or the default slide-in.
package com.xuexiang.xpage.enums;

public enum CoreAnim {
    none,
    slide
}
