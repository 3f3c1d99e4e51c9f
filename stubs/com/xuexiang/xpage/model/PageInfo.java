// Stand-in for XPage's PageInfo (com.xuexiang.xpage.model.PageInfo): one registered @Page.
package com.xuexiang.xpage.model;

public class PageInfo {

    private final String name;

    public PageInfo(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
