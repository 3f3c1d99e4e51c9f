/*
 * Supplies fixed sample data for the app's screens: banner items, daily tasks, article cards, user
 * profiles, moment posts, grid/VIP/medal menu items and lists of blank entries. Every method is
 * static and stands alone, so no call order is required. The hard-coded lists are marked with
 * XAOP's @MemoryCache, while the menu-item methods need a Context and rebuild their lists on each
 * call by pairing a string-array resource with a drawable-array resource by index. The only shared
 * state is the public static titles and urls arrays, which feed the banner list.
 */
package com.zendano.fours.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.zendano.fours.R;
import com.zendano.fours.adapter.entity.MeetUserInfo;
import com.zendano.fours.adapter.entity.MomentInfo;
import com.zendano.fours.adapter.entity.NewInfo;
import com.zendano.fours.entity.DailyListData;
import com.xuexiang.xaop.annotation.MemoryCache;
import com.xuexiang.xui.adapter.simple.AdapterItem;
import com.xuexiang.xui.utils.ResUtils;
import com.xuexiang.xui.widget.banner.widget.banner.BannerItem;

import java.util.ArrayList;
import java.util.List;

/**
 * 测试数据的提供
 */
public class DemoDataProvider {

    /**
     * Paired with urls by index in getBannerList, so it must hold at least as many entries as
     * urls; both hold five now.
     */
    public static String[] titles = {"伪装者:胡歌演绎'痞子特工'",
            "无心法师:生死离别!月牙遭虐杀",
            "花千骨:尊上沦为花千骨",
            "综艺饭:胖轩偷看夏天洗澡掀波澜",
            "碟中谍4:阿汤哥高塔命悬一线,超越不可能",
    };

    /**
     * Its length sets how many banner items are built.
     */
    public static String[] urls = {
            "http://photocdn.sohu.com/tvmobilemvms/20150907/144160323071011277.jpg",
            "http://photocdn.sohu.com/tvmobilemvms/20150907/144158380433341332.jpg",
            "http://photocdn.sohu.com/tvmobilemvms/20150907/144160286644953923.jpg",
            "http://photocdn.sohu.com/tvmobilemvms/20150902/144115156939164801.jpg",
            "http://photocdn.sohu.com/tvmobilemvms/20150907/144159406950245847.jpg"
    };

    /**
     * 加载轮播图片数据
     */
    @MemoryCache
    public static List<BannerItem> getBannerList() {
        List<BannerItem> list = new ArrayList<>();
        BannerItem bannerItem;
        for (int i = 0; i < urls.length; i++) {
            bannerItem = new BannerItem();
            bannerItem.imgUrl = urls[i];
            bannerItem.title = titles[i];
            list.add(bannerItem);
        }
        return list;
    }

    /**
     * 加载每日任务数据
     */
    @MemoryCache
    public static List<DailyListData> getTaskList() {
        List<DailyListData> list = new ArrayList<>();
        // Eleven entries with ids t1 to t11 in sequence; every value is passed as a String,
        // including the numeric-looking ones, and the last argument is "0" for all of them.
        list.add(new DailyListData("t1", "完善资料", "50","0"));
        list.add(new DailyListData("t2", "成为VIP/SVIP", "88","0"));
        list.add(new DailyListData("t3", "完成实名认证", "100","0"));
        list.add(new DailyListData("t4", "上传3张照片到相册", "50","0"));
        list.add(new DailyListData("t5", "完成情趣属性测试", "100","0"));
        list.add(new DailyListData("t6", "完成人格测试", "80","0"));
        list.add(new DailyListData("t7", "开启消息推送", "80","0"));
        list.add(new DailyListData("t8", "拥有5位好友", "50","0"));
        list.add(new DailyListData("t9", "开启推送权限", "50","0"));
        list.add(new DailyListData("t10", "邀请5名用户", "50","0"));
        list.add(new DailyListData("t11", "前往应用商店进行好评", "50","0"));
        return list;
    }

    /**
     * 加载首页新消息数据
     */
    @MemoryCache
    public static List<NewInfo> getDemoNewInfos() {
        // The list order is exactly the order of the add calls below.
        List<NewInfo> newInfoList = new ArrayList<>();
        // Each setter in the chain returns the same NewInfo, so newsInfo holds the fully
        // configured object by the time it is added.
        NewInfo newsInfo = new NewInfo("公众号", "X-Library系列文章视频介绍")
                .setSummary("获取更多咨询，欢迎点击关注公众号:【我的Android开源之旅】，里面有一整套X-Library系列文章视频介绍！\n")
                .setDetailUrl("http://mp.weixin.qq.com/mp/homepage?__biz=Mzg2NjA3NDIyMA==&hid=5&sn=bdee5aafe9cc2e0a618d055117c84139&scene=18#wechat_redirect")
                .setImageUrl("https://p6-juejin.byteimg.com/tos-cn-i-k3u1fbpfcp/463930705a844f638433d1b26273a7cf~tplv-k3u1fbpfcp-watermark.image");
        newInfoList.add(newsInfo);
        // Reassigning newsInfo is safe because the previous object is already in the list; only
        // the reference is reused.
        newsInfo = new NewInfo("Android UI", "XUI 一个简洁而优雅的Android原生UI框架，解放你的双手")
                .setSummary("涵盖绝大部分的UI组件：TextView、Button、EditText、ImageView、Spinner、Picker、Dialog、PopupWindow、ProgressBar、LoadingView、StateLayout、FlowLayout、Switch、Actionbar、TabBar、Banner、GuideView、BadgeView、MarqueeView、WebView、SearchView等一系列的组件和丰富多彩的样式主题。\n")
                .setDetailUrl("https://juejin.im/post/5c3ed1dae51d4543805ea48d")
                .setImageUrl("https://user-gold-cdn.xitu.io/2019/1/16/1685563ae5456408?imageView2/0/w/1280/h/960/format/webp/ignore-error/1");
        newInfoList.add(newsInfo);
        newsInfo = new NewInfo("Android", "XUpdate 一个轻量级、高可用性的Android版本更新框架")
                .setSummary("XUpdate 一个轻量级、高可用性的Android版本更新框架。本框架借鉴了AppUpdate中的部分思想和UI界面，将版本更新中的各部分环节抽离出来，形成了如下几个部分：")
                .setDetailUrl("https://juejin.im/post/5b480b79e51d45190905ef44")
                .setImageUrl("https://user-gold-cdn.xitu.io/2018/7/13/16492d9b7877dc21?imageView2/0/w/1280/h/960/format/webp/ignore-error/1");
        newInfoList.add(newsInfo);
        newsInfo = new NewInfo("Android/HTTP", "XHttp2 一个功能强悍的网络请求库，使用RxJava2 + Retrofit2 + OKHttp进行组装")
                .setSummary("一个功能强悍的网络请求库，使用RxJava2 + Retrofit2 + OKHttp组合进行封装。还不赶紧点击使用说明文档，体验一下吧！")
                .setDetailUrl("https://juejin.im/post/5b6b9b49e51d4576b828978d")
                .setImageUrl("https://user-gold-cdn.xitu.io/2018/8/9/1651c568a7e30e02?imageView2/0/w/1280/h/960/format/webp/ignore-error/1");
        newInfoList.add(newsInfo);
        newsInfo = new NewInfo("源码", "Android源码分析--Android系统启动")
                .setSummary("其实Android系统的启动最主要的内容无非是init、Zygote、SystemServer这三个进程的启动，他们一起构成的铁三角是Android系统的基础。")
                .setDetailUrl("https://juejin.im/post/5c6fc0cdf265da2dda694f05")
                .setImageUrl("https://user-gold-cdn.xitu.io/2019/2/22/16914891cd8a950a?imageView2/0/w/1280/h/960/format/webp/ignore-error/1");
        newInfoList.add(newsInfo);
        return newInfoList;
    }

    /**
     * 初始化邂逅数据
     */
    @MemoryCache
    public static List<MeetUserInfo> getDemoMeetUserInfos() {
        // Nine profiles are added in the order written.
        List<MeetUserInfo> meetUserInfoList = new ArrayList<>();

        // Arguments are positional and most are Strings, so putting two of them in the wrong order
        // still compiles and silently mislabels a field; the int arguments are passed through
        // unchanged.
        MeetUserInfo meetUserInfo = new MeetUserInfo("https://image.demo-cdn.example/avatar/492020c2-9909-4b35-807a-70b7f83f2c9a.jpg", "挺大个数", 1, "青岛市", "在线", "男", "30", "Sub", 4, "敬你一杯酒，从此莫回头。");
        meetUserInfoList.add(meetUserInfo);
        meetUserInfo = new MeetUserInfo("https://image.demo-cdn.example/avatar/02c99487-43e4-4292-b510-3636e94c5a65.jpg", "柠栀", 1, "12.62km", "3分钟前", "女", "24", "Sado", 0, "放逐我，我不怕等，十年为了一吻，时间，我不怕牺牲");
        meetUserInfoList.add(meetUserInfo);
        meetUserInfo = new MeetUserInfo("https://image.demo-cdn.example/avatar/032e17ca-942a-45f1-8420-1231be05a199.jpg", "森与雨露心", 0, "126.3km", "30分钟前", "男", "30", "Sub", 0, "爱惜，情眼，风景，繁华，多少爱情看不见最后的相遇");
        meetUserInfoList.add(meetUserInfo);
        meetUserInfo = new MeetUserInfo("https://image.demo-cdn.example/avatar/04077be2-52c2-4737-88ad-a8ace723186b.jpg", "长腿萌鸡", 1, "四平市", "在线", "女", "30", "Maso", 2, "我生不为你一句爱，我死不因你一句走，你爱或走");
        meetUserInfoList.add(meetUserInfo);
        meetUserInfo = new MeetUserInfo("https://image.demo-cdn.example/avatar/128cb719-72c3-4cc0-84d1-6c75b4359929.png", "野马踏春生", 0, "长春市", "在线", "Queer", "30", "Switch", 1, "由你全盘掌控，仅看我笑，或泪流");
        meetUserInfoList.add(meetUserInfo);
        meetUserInfo = new MeetUserInfo("https://image.demo-cdn.example/avatar/1e095363-9f8f-478d-a9f2-35ec68d6296c.jpg", "灼琴", 0, "葫芦岛市", "在线", "MtF", "30", "Sub", 0, "不顾别人感受是自私,太顾别人感受是自虐。 二、年龄永远不是衡量一个人的刻度,只有责任的叠加才会让人逐渐成长");
        meetUserInfoList.add(meetUserInfo);
        meetUserInfo = new MeetUserInfo("https://image.demo-cdn.example/avatar/1fcf6f04-4c41-4721-9960-74a3d04b8f6f.png", "长岛冰茶", 1, "银川市", "在线", "男", "30", "Dom", 3, "我也只有一个人生，无法慷慨赠予我不爱的人。");
        meetUserInfoList.add(meetUserInfo);
        meetUserInfo = new MeetUserInfo("https://image.demo-cdn.example/avatar/22d608e9-fb29-4c03-a686-15d321e0580a.jpg", "北岛荒°南城空", 0, "济南市", "在线", "女", "30", "Dom", 3, "后来，繁华一场，只是一段台词。");
        meetUserInfoList.add(meetUserInfo);
        meetUserInfo = new MeetUserInfo("https://image.demo-cdn.example/avatar/2d189a2b-60a5-4b04-9756-3581e3e03fe0.jpg", "坐在坟头抽烟", 1, "南京市", "在线", "FtM", "36", "无", 0, "往事归零，爱恨随意。我干杯，你随意");
        meetUserInfoList.add(meetUserInfo);

        return meetUserInfoList;
    }

    /**
     * 初始化动态数据
     */
    @MemoryCache
    public static List<MomentInfo> getDemoMomentInfos() {
        // Four posts are built; their image arrays hold zero, two, four and one URL, so code that
        // shows them must handle an empty array.
        List<MomentInfo> momentInfoList = new ArrayList<>();
        // Thirteen positional arguments; the empty String array gives this post no images, and the
        // two trailing ints are passed as-is.
        MomentInfo momentInfo = new MomentInfo(
                "https://image.demo-cdn.example/avatar/1561e432-4ecb-4416-ab55-70ffc9758c67.jpg",
                "挺大个数",
                1,
                "男",
                "30",
                "sub",
                "在《平凡的世界》中，一条主线是始终存在的：聪明、勤劳并不断奋斗的人最终会实现自己的理想，只要不屈从于命运，最终命运也会向他露出微笑。小说里的孙少平、孙少安不断得到善人帮助、得到贵人赏识、得到门不当户不对的美丽女性的爱情，都是基于这条主线的。小说的底层逻辑与《读者》上的心灵鸡汤以及机场书店里的励志书没什么不同：社会很残酷，但只要你奋斗，一定能成功和幸福。自己丰富才能感知世界的丰富；自己好学才能感知世界的新奇；自己善良才能感知世界的美好；把别人想象成天使，你就不会遇到魔鬼；我们都有保持心理平衡的需要，你怎样看待别人，别人就会怎么看待你。",
                new String[]{},
                "北京",
                "加油中国",
                "3分钟前",
                12,
                18);
        momentInfoList.add(momentInfo);
        // This post carries two image URLs in its array.
        momentInfo = new MomentInfo(
                "https://image.demo-cdn.example/avatar/492020c2-9909-4b35-807a-70b7f83f2c9a.jpg",
                "可爱的小松鼠",
                1,
                "女",
                "24",
                "Dom",
                "我要一年一年安安静静陪你过，直到变成一首老歌变成了传说。",
                new String[]{"https://image.demo-cdn.example/avatar/492020c2-9909-4b35-807a-70b7f83f2c9a.jpg","https://image.demo-cdn.example/avatar/472e61fb-2682-4396-bf10-12b9dd76ddc4.jpg"},
                "上海",
                "新人来报道",
                "22分钟前",
                0,
                15);
        momentInfoList.add(momentInfo);
        // Four image URLs here, the most of any sample post.
        momentInfo = new MomentInfo(
                "https://image.demo-cdn.example/avatar/42aa0421-52d7-4121-a84d-cde38bbc9491.jpg",
                "泡泡",
                1,
                "女",
                "24",
                "未知",
                "我要一年一年安安静静陪你过，直到变成一首老歌变成了传说。",
                new String[]{"https://image.demo-cdn.example/avatar/3f8cd496-abea-4fb5-8c42-5ae79f638130.png","https://image.demo-cdn.example/avatar/3c360477-c8c2-4861-a8fc-b33877f94b1e.jpg","https://image.demo-cdn.example/avatar/3c286094-0f1c-42b7-ad4a-cd69383429de.jpg","https://image.demo-cdn.example/avatar/3a9ef6a1-ab25-45af-b228-9f189d8af16c.jpg"},
                "广州",
                "新人来报道",
                "1小时前",
                206,
                0);
        momentInfoList.add(momentInfo);
        momentInfo = new MomentInfo(
                "https://image.demo-cdn.example/avatar/42aa0421-52d7-4121-a84d-cde38bbc9491.jpg",
                "正楷",
                1,
                "CD",
                "33",
                "Sado",
                "我要一年一年安安静静陪你过，直到变成一首老歌变成了传说。",
                new String[]{"https://image.demo-cdn.example/avatar/3c286094-0f1c-42b7-ad4a-cd69383429de.jpg"},
                "成都市",
                "来打我呀",
                "3小时前",
                12,
                6);
        momentInfoList.add(momentInfo);
        return momentInfoList;
    }

    /**
     * Delegates with the title and icon array resources for the grid; this method is not cached,
     * so each call loads the resources again.
     */
    public static List<AdapterItem> getGridItems(Context context) {
        return getGridItems(context, R.array.grid_titles_entry, R.array.grid_icons_ucenter);
    }

    /**
     * Builds one AdapterItem per title, pairing titles[i] with icons[i].
     */
    private static List<AdapterItem> getGridItems(Context context, int titlesId, int iconId) {
        List<AdapterItem> gridItems = new ArrayList<>();
        String[] titles = ResUtils.getStringArray(titlesId);
        Drawable[] icons = ResUtils.getDrawableArray(context, iconId);
        // The titles array sets the count: with three titles and four icons you get three items
        // and the extra icon is ignored, while fewer icons than titles throws
        // ArrayIndexOutOfBoundsException; an empty titles array gives an empty list.
        for (int i = 0; i < titles.length; i++) {
            gridItems.add(new AdapterItem(titles[i], icons[i]));
        }
        return gridItems;
    }

    /**
     * Same pattern as getGridItems, using the VIP title and icon arrays.
     */
    public static List<AdapterItem> getVipItems(Context context) {
        return getVipItems(context, R.array.grid_title_vip, R.array.grid_icons_vip);
    }

    /**
     * Pairs titles[i] with icons[i] the same way as the grid helper, so the icon array must be at
     * least as long as the title array.
     */
    private static List<AdapterItem> getVipItems(Context context, int titlesId, int iconId) {
        List<AdapterItem> vipItems = new ArrayList<>();
        String[] titles = ResUtils.getStringArray(titlesId);
        Drawable[] icons = ResUtils.getDrawableArray(context, iconId);
        for (int i = 0; i < titles.length; i++) {
            vipItems.add(new AdapterItem(titles[i], icons[i]));
        }
        return vipItems;
    }

    /**
     * Reuses the three-argument getVipItems helper with the medal title and icon arrays, so the
     * index-pairing and length rules described there apply here too.
     */
    public static List<AdapterItem> getMedalItems(Context context) {
        return getVipItems(context, R.array.grid_title_medal, R.array.grid_icons_dedal);
    }

    private static List<AdapterItem> getMedalItems(Context context, int titlesId, int iconId) {
        List<AdapterItem> medalItems = new ArrayList<>();
        String[] titles = ResUtils.getStringArray(titlesId);
        Drawable[] icons = ResUtils.getDrawableArray(context, iconId);
        for (int i = 0; i < titles.length; i++) {
            medalItems.add(new AdapterItem(titles[i], icons[i]));
        }
        return medalItems;
    }

    @MemoryCache
    public static List<MeetUserInfo> getEmptyNewInfo() {
        List<MeetUserInfo> list = new ArrayList<>();
        // The count is fixed at five, and each entry comes from the no-argument constructor, so
        // its fields hold whatever that constructor leaves.
        for (int i = 0; i < 5; i++) {
            list.add(new MeetUserInfo());
        }
        return list;
    }

    @MemoryCache
    public static List<MomentInfo> getEmptyMomentInfo() {
        List<MomentInfo> list = new ArrayList<>();
        // Same fixed count of five, filled with MomentInfo objects from the no-argument
        // constructor.
        for (int i = 0; i < 5; i++) {
            list.add(new MomentInfo());
        }
        return list;
    }
}
