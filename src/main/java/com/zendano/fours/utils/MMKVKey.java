/*
 * Holds only compile-time constants: String keys, grouped by the existing comments into profile
 * edits, match filters, settings and privacy switches, selection, report and notice bookkeeping,
 * plus int codes written as binary literals. Nothing here reads or writes storage; callers pass
 * these names wherever a key or code is needed. Because they are static final Strings and ints,
 * their values are inlined into each caller at compile time, so changing one means recompiling
 * every user. Every key string is distinct, so no two constants name the same entry, and a new key
 * must not reuse an existing literal.
 */
package com.zendano.fours.utils;

/**
 * MMKV的key管理类
 */
public class MMKVKey {
    //融云token
    public static final String RYTOKEN = "ty_token";
    //用户Id和token
    public static final String UIDTOKEN = "uid_token";
    //用户Id
    public static final String EDITUID = "uid";
    //是否第一次连接
    public static final String FIRSTCONNECT = "isFirst";
    //头像
    public static final String EDITICON = "edit_info_icon";
    //昵称
    public static final String EDITNICKNAME = "edit_info_nickname";
    //签名
    public static final String EDITSIGNATUREET = "edit_info_signatureEt";
    //背景
    public static final String EDITBACKGROUND = "edit_info_background";
    //相册
    public static final String EDITALBUM = "edit_info_album";
    //生日
    public static final String EDITBIRTHDAY = "edit_info_birthday";
    //性别
    public static final String EDITGANDER = "edit_info_gander";
    //身高
    public static final String EDITHEIGHT = "edit_info_height";
    //体重
    public static final String EDITWEIGHT = "edit_info_weight";

    //聊我
    //性别
    public static final String LEACHMEETOPTION_GANDER = "leachmeetoption_gander";
    //性取向
    public static final String LEACHMEETOPTION_SEXUALORI = "leachmeetoption_sexualOri";
    //VIP年龄
    public static final String LEACHMEETOPTION_VIP = "leachmeetoption_vip";
    //是否认证
    public static final String LEACHMEETOPTION_AUTH = "leachmeetoption_auth";
    //属性
    public static final String LEACHMEETOPTION_ATTRIBUTE = "leachmeetoption_attribute";
    //属性选中的为 1  未选中的为 0
    public static final String LEACHMEETOPTION_ATTRIBUTENUM = "leachmeetoption_attribute_num";


    //设置
    //是否关闭了app内的声音
    public static final String SETTINGS_VOICE_NOTICE = "settings_voice_notice";
    //四处通知
    public static final String SETTINGS_FOURS_NOTICE = "settings_fours_notice";
    //派对通知
    public static final String SETTINGS_PARTY_NOTICE = "settings_party_notice";
    //群聊通知
    public static final String SETTINGS_GROUP_NOTICE = "settings_group_notice";
    //消息声音通知
    public static final String SETTINGS_MESSAGE_NOTICE = "settings_message_notice";
    //陌生人消息通知
    public static final String SETTINGS_STRANGER_NOTICE = "settings_stranger_notice";

    //提醒点赞
    public static final String SETTINGS_REMINDTHUMBS_NOTICE = "settings_remindthumbs_notice";
    //提醒评论
    public static final String SETTINGS_REMINDCOMMENT_NOTICE = "settings_remindcomment_notice";
    //提醒评论点赞
    public static final String SETTINGS_REMINDCOMMENTTHUMBS_NOTICE = "settings_remindcommentthumbs_notice";
    //回复转发
    public static final String SETTINGS_REMINDFORWARD_NOTICE = "settings_remindforward_notice";
    //提醒动态
    public static final String SETTINGS_REMINDMOMENT_NOTICE = "settings_remindMoment_notice";

    //隐私-在线
    public static final String SETTINGS_YINSI_ONLINE = "settings_yinsi_online";
    //隐私-地址
    public static final String SETTINGS_YINSI_LOCATION = "settings_yinsi_location";
    //隐私-是否拒绝关注
    public static final String SETTINGS_YINSI_FOCUS = "settings_yinsi_focus";
    //隐私-是否拒绝粉丝
    public static final String SETTINGS_YINSI_FANS = "settings_yinsi_fans";
    //隐私-是否拒绝测颜值
    public static final String SETTINGS_YINSI_TEST = "settings_yinsi_test";
    //隐私-是否拒绝测绕派对
    public static final String SETTINGS_YINSI_PARTY = "settings_yinsi_party";
    //勋章墙
    public static final String SETTINGS_YINSI_GIFTWALL = "settings_yinsi_giftwall";
    //亲密
    public static final String SETTINGS_YINSI_QINMI = "settings_yinsi_qinmi";
    //勋章
    public static final String SETTINGS_YINSI_XUNZHANG = "settings_yinsi_xunzhang";

    //起泡的标识
    public static final String ISBUG_TIPS = "isbug_tips";

    //四处中点击时 获取选中的来赋值它 用户Id
    public static final String SELECTUID = "SELECTUID";
    //四处中点击时 获取选中的来赋值它的 用户头像
    public static final String SELECTUICON = "SELECTUICON";
    //四处中点击时 获取选中的来赋值它的 用户昵称
    public static final String SELECTUNAME = "SELECTUNAME";

    //来源的 粉丝关注
    public static final String FANSORFOCUSID = "fans_or_focus";


    //聊天传入的targetId
    public static final String STR_TARGET_ID = "target_id";


    //0- 投诉话题  1-投诉用户 2-投诉动态 3-投诉评论
    public static final String REPORT_CHANNEL = "report_channel";
    //投诉头像
    public static final String REPORT_ICON = "report_icon";
    //投诉Id
    public static final String REPORT_ID = "report_id";
    //投诉昵称
    public static final String REPORT_NAME = "report_name";
    //投诉用户的userid
    public static final String REPORT_NUMID = "report_numid";

    //登录成功
    public static final String ISLOGINSUCCEED = "is_login_succeed";

    //手机号
    public static final String USERPHONE = "user_phonenum";

    //四处消息数据库中数据的最后更新时间——好友留言
    public static final String NOTICE_ADDFRIEND_LAST_TIME = "notice_addfriend_last_time";
    //四处消息数据库中数据的最后更新时间——动态通知
    public static final String NOTICE_MOMENT_LAST_TIME = "notice_moment_last_time";

    //是否有新的申请好友留言——0没有 1有
    public static final String NOTICE_ADDFRIEND_HAVE_NEW = "notice_addfriend_have_new";
    //是否有新的动态通知——0没有 1有
    public static final String NOTICE_MOMENT_HAVE_NEW = "notice_moment_have_new";

    /**
     * Written in binary, but callers compare the plain int value, so two codes that were equal
     * could not be told apart. In decimal the request codes here are 111, 99, 88, 133, 155 and
     * 177, all distinct.
     */
    public static final int PICAVATAR_REQUEST_CODE = 0b01101111;

    /**
     * Each request code fits in eight bits, well inside the 16-bit range Android's
     * FragmentActivity accepts for startActivityForResult request codes.
     */
    public static final int WEIGHT_REQUEST_CODE = 0b01100011;
    public static final int HEIGHT_REQUEST_CODE = 0b01011000;
    public static final int NICKNAME_REQUEST_CODE = 0b10000101;
    public static final int SIGNATUREET_REQUEST_CODE = 0b10011011;
    /**
     * Result codes use nine bits: 502, 501 and 503 for weight, height and nickname. They differ
     * from each other and from every request code, and none equals Activity.RESULT_OK (-1) or
     * RESULT_CANCELED (0).
     */
    public static final int WEIGHT_RESULT_CODE = 0b111110110;
    public static final int HEIGHT_RESULT_CODE = 0b111110101;
    public static final int NICKNAME_RESULT_CODE = 0b111110111;
    /**
     * Declared apart from the other request codes; when adding a code, check it against all nine
     * values above and against PhotoUtil's REQUEST_CODE 0x11 (17), which none of them equals.
     */
    public static final int ALBUM_REQUEST_CODE = 0b10110001;

    //个人主页的话题id
    public static final String TOPICID = "topic_id";
    //动态文章的Id
    public static final String SELECTMOMENTID = "moment_id";
    //点击发表评论的 评论id
    public static final String SELECTCOMMENTID = "comment_id";
    //发表的评论的 评论内容
    public static final String COMMENTCONTENT = "COMMENTCONTENT";
    //发表的评论的 评论内容的 发表时间
    public static final String COMMENTTIME = "COMMENTTIME";
    //申请好友信息的 默认语
    public static final String EDITALUSERINFO = "edit_user_info";
}
