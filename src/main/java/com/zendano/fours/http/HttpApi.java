/*
 * Collects the relative request paths of the server API as public static final String constants,
 * each beginning with "/api/". The class has no methods or fields other than these constants, so
 * it holds no state and needs no order of calls. Each constant is a compile-time constant that
 * javac copies into every class that reads it, so after a path changes, those classes must be
 * recompiled before the new value takes effect.
 */
package com.zendano.fours.http;

/**
 * Each value is matched against the server's routes exactly, so the strings must stay character
 * for character as the server expects, including their case and separators.
 */
public class HttpApi {

    // 编辑信息-完善资料
    public static final String EDITINFO = "/api/edit-info";

    // 编辑信息-完善资料个人信息
    public static final String EDITINFOBASE = "/api/edit-info-base";

    // 编辑用户名字
    public static final String EDITINFONAME = "/api/edit-info-name";

    // 编辑用户签名
    public static final String EDITINFOSIGNATURE = "/api/edit-info-signature";

    // 文件上传
    public static final String UPLOAD = "/api/upload";

    // 设置、修改密码
    public static final String SETPASSWORD = "/api/set-password";

    // 修改绑定手机号
    public static final String CHANGEPHONE = "/api/change-phone";

    // 获取验证码
    public static final String GETCODE = "/api/get-code";

    // 修改、绑定手机
    public static final String BANDPHONE = "/api/band-phone";

    // 修改登录密码
    public static final String CHANGEPASSWORD = "/api/change-password";

    // 登录记录
    public static final String LOGINRECORD = "/api/login-record";

    // 通知
    public static final String NOTICE = "/api/notice";

    // 修改通知信息
    public static final String CHANGE = "/api/change";

    // 消息推送
    public static final String PUSH = "/api/push";

    // 黑名单
    public static final String BLACKLISTLIST = "/api/blacklist-list";

    // 加入|移除 黑名单
    public static final String TOBLACKLIST = "/api/to-blacklist";

    // 判断对方是否已经将自己拉黑
    public static final String ISBLACKLIST = "/api/is-blacklist";

    // 礼物记录
    public static final String GIFTLIST = "/api/gift-list";

    // 收礼记录
    public static final String GIFTLISTRECEIVE = "/api/gift-list-receive";

    // 送礼记录
    public static final String GIFTLISTSEND = "/api/gift-list-send";


    /**
     * These three routes share the "/api/rank-" prefix and differ only in their last segment.
     */
    public static final String RANKINTIMACY = "/api/rank-intimacy";
    public static final String RANKCHARM = "/api/rank-charm";
    public static final String RANKTREASURE = "/api/rank-treasure";

    // 充值列表（用户充值列表）
    public static final String RECHARGELIST = "/api/recharge-list";

    // 充值金额
    public static final String RECHARGEPAY = "/api/recharge-pay";

    // 充值记录
    public static final String RECHARGERECORD = "/api/recharge-record";

    // 等级列表
    public static final String LEVELLIST = "/api/level-list";

    // 信息墙（送出的礼物）
    public static final String INFOGIFTWALL = "/api/info-gift-wall";

    // 用户信息
    public static final String USERINFO = "/api/user-info";
    // 打开交友页
    public static final String HOMEUSERLIST = "/api/home-user-list";

    // 好友列表
    public static final String FRIENDLIST = "/api/friend-list";

    // 关注列表
    public static final String FOCUSLIST= "/api/focus-list";

    // 粉丝列表
    public static final String FUNSLIST = "/api/funs-list";

    // 关注取关
    public static final String FOCUS = "/api/focus";


    // 开通VIP列表
    public static final String VIPLIST = "/api/vip-list";

    // 开通VIP
    public static final String VIPPAY = "/api/vip-pay";

    // 开通VIP记录
    public static final String VIPRECORD = "/api/vip-record";

    // 金币记录
    public static final String GOLDRECORD = "/api/gold-record";

    // 钻石提现记录
    public static final String DIAMONDWITHDRAWLIST = "/api/diamond-withdraw-list";

    // 钻石转化记录
    public static final String DIAMONDRECORD = "/api/diamond-record";

    // 访问记录
    public static final String VISITLIST = "/api/visit-list";

    // 更改秀个人属性
    public static final String CHANGESHOWATTRIBUTE = "/api/change-show_attribute";

    // 更改秀性取向
    public static final String CHANGESHOWSEXUALORI = "/api/change-show_sexual-ori";

    // 签到
    public static final String SIGNIN = "/api/sign-in";

    // 签到信息
    public static final String SIGNINFO = "/api/sign-info";

    // 签到配置列表
    public static final String SIGNINLIST = "/api/sign-in-list";


    // 发布圈子
    public static final String ISSUECIRCLE = "/api/issue-circle";



    // 分享链接
    public static final String SHARE = "/api/share";

    // 亲密度等级
    public static final String INTIMACYLIST = "/api/intimacy-list";

    // 选项测试回答内容
    public static final String ANSWER = "/api/answer";

    // 验证码登录
    public static final String CODELOGIN = "/api/code-login";

    // 审核是否有申请记录
    public static final String CHECKAPPLY = "/api/check-apply";

    // 注册
    public static final String PHONELOGIN = "/api/phone-login";

    // 问卷
    public static final String QUESTION = "/api/question";

    // 实名认证
    public static final String REALNAMEAUTH = "/api/real-name-auth";

    // 好友说说
    public static final String FRIENDSLIST = "/api/friends-list";

    // 自己说说
    public static final String CIRCLELISTMY = "/api/circle-list-my";

    //推荐说说
    public static final String CIRCLELISTRECOMMEND = "/api/circle-list-recommend";

    //问题分类列表
    public static final String QUESTIONCATEGORY = "/api/question-category";

    //轮播图
    public static final String SLIDESHOW = "/api/slideshow";

    //用户意见
    public static final String OPINION = "/api/opinion";

    //选项测试结果
    public static final String TESTRESULT = "/api/test-result";

    //选项测试返回结果
    public static final String TESTRETURN = "/api/test-return";

    //广播
    public static final String PUBLICITY="/api/publicity";

    //点赞
    public static final String LIKE = "/api/like";

    /**
     * COMMENT, COMMENTFIR, COMMENTAPP, COMMENTSEC and, further down, COMMENTREPLY are separate
     * routes that share the "/api/comment" prefix.
     */
    public static final String COMMENT = "/api/comment";

    public static final String COMMENTFIR = "/api/comment-fir";

    public static final String COMMENTAPP = "/api/comment-app";

    public static final String COMMENTSEC = "/api/comment-sec";

    /**
     * SETPIC and GETPIC form a pair of routes that differ only in their set or get prefix.
     */
    public static final String SETPIC = "/api/set-pic";

    public static final String GETPIC = "/api/get-pic";

    public static final String TASKUSER = "/api/task-user";

    public static final String CIRCLEGIFTLIST = "/api/circle-gift-list";

    //我的评论
    public static final String CIRCLELISTMYINTERACTION = "/api/circle-list-my-interaction";

    //关注的圈子
    public static final String CIRCLELISTFOCUS = "/api/circle-list-focus";

    // 微信登录
    public static final String WECHATLOGIN = "/api/wechat-login";

    // 密码登录
    public static final String PASSWORDLOGIN = "/api/password-login";

    // QQ登录
    public static final String QQLOGIN = "/api/qq-login";

    // 圈子详情
    public static final String CIRCLEDETAIL = "/api/circle-detail";

    // 圈子删除
    public static final String CIRCLEDEL = "/api/circle-del";

    /**
     * CIRCLETOP, CIRCLEREPORT and CIRCLELISTTOPIC sit among the other "/api/circle-" routes, but
     * each is a separate endpoint.
     */
    public static final String CIRCLETOP = "/api/circle-top";

    public static final String CHANGETALKMSG = "/api/change-talk-msg";

    public static final String CIRCLEREPORT = "/api/circle-report";

    public static final String COMMENTREPLY = "/api/comment-reply";

    public static final String CIRCLELISTTOPIC = "/api/circle-list-topic";

    //圈子话题详情
    public static final String TOPICDETAIL = "/api/topic-detail";

    public static final String CIRCLELISTDISTANCE = "/api/circle-list-distance";

    /**
     * The "/api/change-…-msg" routes here, together with CHANGETALKMSG above and CHANGESYSMSG
     * below, differ only in their middle segment.
     */
    public static final String CHANGECIRCLEMSG = "/api/change-circle-msg";

    public static final String CHANGECOMMENTLIKEMSG = "/api/change-comment-like-msg";

    public static final String CHANGECOMMENTMSG = "/api/change-comment-msg";

    public static final String CHANGEFRIENDMSG = "/api/change-friend-msg";

    public static final String CHANGELIKEMSG = "/api/change-like-msg";

    //开放签名、定位、个人说说、头像查看权限
    public static final String CHANGEREALFRIEND = "/api/change-real-friend";

    //圈子举报类型
    public static final String REPORTREASON = "/api/report-reason";

    /**
     * GIFTLISTFRIEND, GIFTLISTWAREHOUSE and GIFTLISTWALL extend the "/api/gift-list" prefix that
     * GIFTLIST uses by itself.
     */
    public static final String GIFTLISTFRIEND = "/api/gift-list-friend";

    //圈子举报
    public static final String REPORT = "/api/report";

    //修改系统方面通知
    public static final String CHANGESYSMSG = "/api/change-sys-msg";

    //举报用户
    public static final String REPORTTALK = "/api/report-talk";

    public static final String GIFTLISTWAREHOUSE = "/api/gift-list-warehouse";

    public static final String GIFTLISTWALL = "/api/gift-list-wall";

    // 发送礼物
    public static final String SENDGIFT = "/api/send-gift";

    // 添加好友
    public static final String ADDFRIEND = "/api/add-friend";

    // 删除好友
    public static final String DELFRIEND = "/api/del-friend";

    // 语音修改
    public static final String EDITVOICE = "/api/edit-voice";

    //申请列表
    public static final String APPLYLIST = "/api/apply-list";

    /**
     * The name and the path both keep the spelling "frend", which must stay as it is to match the
     * route.
     */
    public static final String CHANGEFRENDIMPOSE = "/api/change-frend-impose";

    public static final String APPLYCOUNT = "/api/apply-count";

    /**
     * ADDINVITER and APPLYINVITER share the "-inviter" suffix but are separate routes.
     */
    public static final String ADDINVITER = "/api/add-inviter";
    public static final String APPLYINVITER = "/api/apply-inviter";

    public static final String ICONFRAMELIST = "/api/icon-frame-list";

    public static final String BUYICONFRAME = "/api/buy-icon-frame";

    public static final String MEMELIST = "/api/meme-list";

    public static final String MEMEDETAIL = "/api/meme-detail";

    public static final String MEMELISTMY = "/api/meme-list-my";

    /**
     * This path uses camel case instead of the hyphens used elsewhere, so it must be kept exactly
     * as written.
     */
    public static final String UPLOADARG = "/api/uploadArg";

    //查看富文本内容
    public static final String RICHTEXT = "/api/rich-text";

    //文字查看
    public static final String GETTEXT = "/api/text";

    /**
     * The five intimacy routes here share the word "intimacy" but are separate endpoints, and
     * ISSUEINTIMACY puts it last.
     */
    public static final String CANINTIMACYCOUNT = "/api/can-intimacy-count";

    public static final String INTIMACYCHECK = "/api/intimacy-check";

    public static final String INTIMACYALREADY = "/api/intimacy-already";

    public static final String INTIMACYAPPLY = "/api/intimacy-apply";

    public static final String ISSUEINTIMACY = "/api/issue-intimacy";

    // 心跳
    public static final String HEARTBEAT = "/api/heartbeat";

    public static final String REALAUTH = "/api/real-auth";

    // 设置备注
    public static final String SETREMARKS = "/api/set-remarks";

    // 话题列表
    public static final String TOPICLIST = "/api/topic-list";

    public static final String USERMSG = "/api/user-msg";

    // 日常任务列表
    public static final String USUALTASKLIST = "/api/usual-task-list";

    // 版本
    public static final String VERSION = "/api/version";
}
