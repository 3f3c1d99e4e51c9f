// Stand-in for Umeng share's target list (com.umeng.socialize.bean.SHARE_MEDIA): the targets the app names.
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    WEIXIN,
    WEIXIN_CIRCLE
}
