package com.zendano.fours.utils;

import com.xuexiang.xhttp2.XHttp;

/**
 * Defaults used when the server or the location service gives nothing, and the folder names sent
 * as "path" with uploads. The default pictures are files of the backend: their URLs are built from
 * the XHttp base URL when this class is first read, which is after the Application has set it.
 */
public class DefualDataConfig {

    //默认头像
    public static final String DEFAULTAVATAR = XHttp.getBaseUrl() + "/files/seed/avatar-9e9e9e.png";
    //默认封面
    public static final String DEFAULTCOVER = XHttp.getBaseUrl() + "/files/seed/cover-607d8b.png";

    //定位失败时的默认省份/城市
    public static final String DEFAULTCITY = "北京市";
    //未知城市时显示
    public static final String DEFAULTMARSCITY = "火星";
    //默认纬度(北纬)
    public static final String DEFAULTLATITUDE = "39.904200";
    //默认经度(东经)
    public static final String DEFAULTLONGITUDE = "116.407400";

    //上传文件夹
    public static final String UPAVATARIMAGE = "avatar";
    public static final String UPCOVERIMAGE = "cover";
    public static final String UPALBUMIMAGE = "album";
    public static final String UPMOMENTIMAGE = "moment";
    public static final String UPAUTHIMAGE = "auth";

    private DefualDataConfig() {
    }
}
