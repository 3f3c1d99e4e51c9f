// Stand-in for XUI's com.xuexiang.xui.widget.banner.widget.banner.BannerItem (XUI is not served).
package com.xuexiang.xui.widget.banner.widget.banner;

/** One banner page: an image URL and its title. */
public class BannerItem {
    public String imgUrl;
    public String title;
}
