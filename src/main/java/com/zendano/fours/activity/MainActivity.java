/*
 * Hosts the home screen: a ViewPager of four fragments kept in step with a bottom navigation bar,
 * plus toolbar menu actions. On creation it connects the IM client with a stored token, starts
 * repeating location updates and asks the server for the latest version, showing an update dialog
 * when that version is newer. Each location callback sends a heartbeat with the user id, plus
 * coordinates when the fix succeeded, and then polls the newest moment notice and friend request.
 * The moment and talk badges turn on when an item is newer than a stored last-seen time, and
 * persisted MMKV flags let onResume redraw them.
 */
package com.zendano.fours.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.google.android.material.bottomnavigation.BottomNavigationItemView;
import com.google.android.material.bottomnavigation.BottomNavigationMenuView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.Gson;
import com.zendano.fours.R;
import com.zendano.fours.core.BaseActivity;
import com.zendano.fours.core.BaseFragment;
import com.zendano.fours.databinding.ActivityMainBinding;
import com.zendano.fours.dialog.UpdateDialog;
import com.zendano.fours.entity.FoursPostRequest;
import com.zendano.fours.entity.FriendsApplyListData;
import com.zendano.fours.entity.FriendsApplyListPost;
import com.zendano.fours.entity.FriendsApplyListResultData;
import com.zendano.fours.entity.HeartBeatPost;
import com.zendano.fours.entity.MomentListData;
import com.zendano.fours.entity.MomentNoticeData;
import com.zendano.fours.entity.MomentNoticePost;
import com.zendano.fours.entity.MomentNoticeResultData;
import com.zendano.fours.entity.VersionUpdateData;
import com.zendano.fours.entity.VersionUpdatePost;
import com.zendano.fours.fragment.meet.MeetFragment;
import com.zendano.fours.fragment.moment.MomentFragment;
import com.zendano.fours.fragment.profile.ProfileFragment;
import com.zendano.fours.fragment.profile.settings.AboutFragment;
import com.zendano.fours.fragment.talk.TalkFragment;
import com.zendano.fours.utils.DateConstellationUtils;
import com.zendano.fours.utils.DefualDataConfig;
import com.zendano.fours.utils.MMKVUtils;
import com.zendano.fours.utils.sdkinit.XUpdateInit;
import com.zendano.fours.widget.GuideTipsDialog;
import com.umeng.socialize.UMShareAPI;
import com.xuexiang.rxutil2.lifecycle.RxLifecycle;
import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xhttp2.callback.CallBackProxy;
import com.xuexiang.xhttp2.callback.SimpleCallBack;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xui.adapter.FragmentAdapter;
import com.xuexiang.xui.utils.ResUtils;
import com.xuexiang.xui.utils.StatusBarUtils;
import com.xuexiang.xui.utils.WidgetUtils;
import com.xuexiang.xui.utils.XToastUtils;
import com.xuexiang.xui.widget.dialog.DialogLoader;
import com.xuexiang.xui.widget.textview.badge.Badge;
import com.xuexiang.xui.widget.textview.badge.BadgeView;
import com.xuexiang.xutil.XUtil;
import com.xuexiang.xutil.app.AppUtils;
import com.xuexiang.xutil.common.ClickUtils;
import com.xuexiang.xutil.common.CollectionUtils;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;

import java.util.List;

/**
 * Acts as its own listener for bottom navigation, toolbar clicks and double-press exit. The pager
 * and bottom menu are linked by position, so the menu order, the home_titles array and the
 * fragment array must list the pages in the same order.
 */
@SuppressWarnings({"rawtypes"})
public class MainActivity extends BaseActivity<ActivityMainBinding> implements BottomNavigationView.OnNavigationItemSelectedListener, ClickUtils.OnClick2ExitListener, Toolbar.OnMenuItemClickListener {

    // Page titles from R.array.home_titles. onNavigationItemSelected finds a page by matching a
    // menu title against this array, and the array's length sets the pager's offscreen limit.
    private String[] mTitles;

    private BottomNavigationView bottom_navigation;

    private Badge badgeMoment;
    private Badge badgeTalk;

    // Created in resetOption, then stopped, destroyed and nulled in onDestroy. It stays null if
    // creation throws.
    private AMapLocationClient locationClient = null;
    private AMapLocationClientOption locationOption = null;
    // Coordinates of the last successful fix, kept as strings. They start at the configured
    // defaults and are overwritten only when a callback reports error code 0.
    private String location_longitude = DefualDataConfig.DEFAULTLONGITUDE;  //东经
    private String location_latitude = DefualDataConfig.DEFAULTLATITUDE;  //北纬

    /**
     * 高德监听
     */
    AMapLocationListener locationListener = new AMapLocationListener() {
        /**
         * 返回定位结果
         */
        @Override
        public void onLocationChanged(AMapLocation location) {
            // Runs on each location update. With the 60000 ms interval and repeating mode set in
            // getDefaultOption, that is about once a minute. Each of the three branches sends a
            // heartbeat, and both notice polls follow, so badges refresh at the location cadence.
            if (location != null) {
                StringBuffer sb = new StringBuffer();
                //errCode等于0代表定位成功，其他的为定位失败
                if (location.getErrorCode() == 0) {
                    location_latitude = String.valueOf(location.getLatitude()); //获取纬度
                    location_longitude = String.valueOf(location.getLongitude()); //获取经度

                    // A missing or empty city falls back to the configured default, so a
                    // successful fix always sends a city.
                    String city = location.getCity();//城市信息
                    if (city == null || city.equals("")){
                        city =DefualDataConfig.DEFAULTCITY;
                    }

                    //发送一次心跳
                    HeartBeatPost heartBeatPost = new HeartBeatPost();
                    String uid = MMKVUtils.getString("uid_token", "");
                    heartBeatPost.setUid(uid);
                    heartBeatPost.setLatitude(location_latitude);
                    heartBeatPost.setLongitude(location_longitude);
                    heartBeatPost.setCity(city);
                    HeartBeatRequest(heartBeatPost);
                }else {
                    //发送一次心跳
                    HeartBeatPost heartBeatPost = new HeartBeatPost();
                    // On a failed fix only the uid is set. Coordinates saved from an earlier fix
                    // are not sent.
                    String uid = MMKVUtils.getString("uid_token", "");
                    heartBeatPost.setUid(uid);
                    HeartBeatRequest(heartBeatPost);
                }

            }else {
                //发送一次心跳
                HeartBeatPost heartBeatPost = new HeartBeatPost();
                // A null location is handled the same way as a failed fix.
                String uid = MMKVUtils.getString("uid_token", "");
                heartBeatPost.setUid(uid);
                HeartBeatRequest(heartBeatPost);
            }

            // The heartbeat and both polls are asynchronous, so their responses may arrive in any
            // order.
            getMomentNotice();
            getAddFriendNotice();

        }
    };


    @Override
    protected ActivityMainBinding viewBindingInflate(LayoutInflater inflater) {
        return ActivityMainBinding.inflate(inflater);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        RxLifecycle.injectRxLifecycle(this);
        StatusBarUtils.setStatusBarLightMode(this); // 设置浅色状态栏模式（黑色文字和图标）

        //初始化控件
        initViews();
        //初始化数据
        initData();
        //初始化监听
        initListeners();
        //初始化定位
        startLocation();

        //检测版本
        VersionUpdatePost versionUpdatePost = new VersionUpdatePost();
        // This server-side version check is separate from the XUpdate check in initData. Its
        // result is compared with the installed version code in UpdateRequest.
        versionUpdatePost.setType("0");
        UpdateRequest(versionUpdatePost);


        // The flag defaults to true, so the tip shows on the first launch. The flag is then stored
        // as false, and the dialog does not appear again while that value is kept.
        boolean isBug = MMKVUtils.getBoolean("isbug_tips",true);

        if (isBug){
            DialogLoader.getInstance()
                    .showTipDialog(this,"温馨提示",
                    "当前软件存在很多bug，尚未完善，微信支付未接入、会员中心功能未接入、推送与提醒未接入，请您多多谅解，近期正在积极完善，如有意见反馈请联系公众号客服。" +
                            "公众号:Fours情绪社交","知道了");
            MMKVUtils.put("isbug_tips",false);
        }

    }

    @Override
    protected boolean isSupportSlideBack() {
        return false;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards activity results to UMShareAPI so its share and login flows receive them.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }


    /**
     * 初始化控件
     */
    private void initViews() {
        // 适配状态栏
        WidgetUtils.clearActivityBackground(this);
        // setStatusBarColor exists only from API 21. A white bar fits the light status bar mode
        // set in onCreate, which draws dark icons.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setStatusBarColor(Color.WHITE);
        }

        mTitles = ResUtils.getStringArray(R.array.home_titles);

        //构造适配器
        BaseFragment[] fragments = {new MeetFragment(), new MomentFragment(), new TalkFragment(), new ProfileFragment()};

        // Positions in the fragments array are the pager positions. The badge code below relies on
        // tab index 1 being the moment page and index 2 the talk page.
        FragmentAdapter<BaseFragment> adapter = new FragmentAdapter<>(getSupportFragmentManager(), fragments);

        // Keeps every other page alive. With four titles the limit is 3, so switching tabs never
        // destroys one of the four fragments.
        binding.includeMain.viewPager.setOffscreenPageLimit(mTitles.length - 1);
        binding.includeMain.viewPager.setAdapter(adapter);

        // The IM connection starts during view setup with the token stored under ty_token. An
        // empty default is passed on as is.
        String token =MMKVUtils.getString("ty_token","");
        connectIM(token);


        //设置底部导航控件右上角角标
        bottom_navigation = findViewById(R.id.bottom_navigation);
        // The first child of BottomNavigationView is its menu view, whose children are the tab
        // item views in menu order.
        BottomNavigationMenuView menuView = (BottomNavigationMenuView) bottom_navigation.getChildAt(0);
        // 默认属性，请参看BadgeView的其他Setter方法
        View tabMoment = menuView.getChildAt(1); // 设置第二个tab（索引从0开始）的角标
        BottomNavigationItemView itemMoment = (BottomNavigationItemView) tabMoment;
        BadgeView badgeViewMoment = new BadgeView(this);
        // The badges are fields. The network callbacks and onResume write to them, so initViews
        // must run before startLocation and before the first onResume.
        badgeMoment = badgeViewMoment.bindTarget(itemMoment);
        badgeMoment.setGravityOffset(16, 6, true);


        View tabTalk = menuView.getChildAt(2); // 设置第三个tab（索引从0开始）的角标
        BottomNavigationItemView itemTalk = (BottomNavigationItemView) tabTalk;
        BadgeView badgeViewTalk = new BadgeView(this);
        badgeTalk = badgeViewTalk.bindTarget(itemTalk);
        badgeTalk.setGravityOffset(16, 6, true);

    }

    /**
     * 初始化数据
     */
    private void initData() {
        // Starts the XUpdate check with false as its second argument. This runs alongside the
        // server version request made in onCreate.
        XUpdateInit.checkUpdate(this, false);

    }


    /**
     * 初始化监听
     */
    protected void initListeners() {
        binding.includeMain.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // When the user swipes, the page position is used as a menu item index to keep the
                // bottom bar in step.
                binding.includeMain.bottomNavigation.getMenu().getItem(position).setChecked(true);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        BottomNavigationView bottomNav = binding.includeMain.bottomNavigation;
        bottomNav.setOnNavigationItemSelectedListener(this);
        // The menu is inflated straight into the toolbar, so its clicks reach onMenuItemClick
        // through the listener set next.
        binding.toolbar.inflateMenu(R.menu.menu_main);
        binding.toolbar.setOnMenuItemClickListener(this);
    }


    /**
     * Toolbar的item点击事件
     *
     * @param item
     * @return
     */
    @Override
    public boolean onMenuItemClick(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.action_privacy) {
            GuideTipsDialog.showTipsForce(this);
            return false;
        } else if (id == R.id.action_about) {
            openNewPage(AboutFragment.class);
        }

        return false;
    }


    @Override
    public boolean onNavigationItemSelected(MenuItem menuItem) {
        // Matches by title text, not item id. For example, tapping the item whose title equals
        // mTitles[2] moves to page 2. A title not found in the array gives -1 and returns false,
        // so the item is not shown as selected.
        int index = CollectionUtils.arrayIndexOf(mTitles, menuItem.getTitle());
        if (index != -1) {
            // false turns off the scroll animation, so the jump is immediate even across several
            // pages.
            binding.includeMain.viewPager.setCurrentItem(index, false);
            return true;
        }
        return false;
    }


    //--------------------------------------------------双击返回键退出程序 S--------------------------------------------


    @Override
    public void onRetry() {
        // The first back press in the double-press exit pattern only shows this toast. A second
        // press in time reaches onExit.
        XToastUtils.toast("再按一次退出程序");
    }

    @Override
    public void onExit() {
        // XUtil.exitApp ends the whole app, not only this activity.
        XUtil.exitApp();
    }

    //--------------------------------------------------双击返回键退出程序 E--------------------------------------------

    /**
     * 高德定位
     */
    private void startLocation(){
        // resetOption must run first because it creates locationClient and locationOption. If it
        // fails, the calls below throw and are caught by this same handler.
        try {
            //重新设置定位参数
            resetOption();
            // 设置定位参数
            locationClient.setLocationOption(locationOption);
            // 启动定位
            locationClient.startLocation();

        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * 设置相关参数
     */
    private void resetOption(){
        try {
            //初始化定位
            locationClient = new AMapLocationClient(this);

            //初始化AMapLocationClientOption对象
            locationOption = getDefaultOption();
            // 设置定位参数
            locationClient.setLocationOption(locationOption);

            //设置定位回调监听
            locationClient.setLocationListener(locationListener);
        }catch (Exception e){
            e.printStackTrace();
        }
    }


    /**
     * 默认的定位参数
     */
    private AMapLocationClientOption getDefaultOption(){
        AMapLocationClientOption mOption = new AMapLocationClientOption();
        // Battery-saving mode relies on network positioning rather than GPS, which the Wi-Fi scan
        // and cache options below feed.
        mOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Battery_Saving);//设置定位模式
        mOption.setGpsFirst(false);//设置是否gps优先
        // The 30000 ms network timeout is half of the 60000 ms interval set next.
        mOption.setHttpTimeOut(30000);//设置网络请求超时时间
        mOption.setInterval(60000);//设置定位间隔
        mOption.setNeedAddress(true);//设置是否返回逆地理地址信息
        // Repeating mode: combined with the interval above, the listener keeps firing until
        // onDestroy stops the client.
        mOption.setOnceLocation(false);//设置是否单次定位
        mOption.setOnceLocationLatest(false);//设置是否等待wifi刷新
        // setLocationProtocol is static, so it applies to the location SDK as a whole, not only to
        // mOption.
        AMapLocationClientOption.setLocationProtocol(AMapLocationClientOption.AMapLocationProtocol.HTTP);//设置网络请求的协议
        mOption.setSensorEnable(false);//设置是否使用传感器
        mOption.setWifiScan(true); //设置是否开启wifi扫描
        mOption.setLocationCacheEnable(true); //设置是否使用缓存定位
        mOption.setGeoLanguage(AMapLocationClientOption.GeoLanguage.DEFAULT);//设置逆地理信息的语言
        return mOption;
    }


    /**
     * 获取朋友圈通知
     */

    private void getMomentNotice() {
        // Requests page 1 with size 1, so only the newest notice is fetched.
        String uid = (String) MMKVUtils.get("uid_token", "");
        String pageSize ="1";
        MomentNoticePost momentNoticePost = new MomentNoticePost();
        momentNoticePost.setUid(uid);
        momentNoticePost.setPageSize(pageSize);
        momentNoticePost.setPageNo("1");
        Log.d("httpURL", XHttp.getBaseUrl());

        Gson gson = new Gson();
        Log.d("params", gson.toJson(momentNoticePost));

        XHttp.<FoursPostRequest<MomentNoticeResultData>>post("/api/user-msg")
                .upJson(gson.toJson(momentNoticePost))
                .syncRequest(false)
                .onMainThread(true)
                .execute(new CallBackProxy<FoursPostRequest<MomentNoticeResultData>, MomentNoticeResultData>(new SimpleCallBack<MomentNoticeResultData>() {
                    @Override
                    public void onSuccess(MomentNoticeResultData response) throws Throwable {
                        List<MomentNoticeData> lists = response.getList();
                        // An empty list leaves the badge as it is. Otherwise only the first item,
                        // the one returned for page 1, is compared.
                        if (lists.size()>0){
                            MomentNoticeData momentNoticeData = lists.get(0);
                            String time = momentNoticeData.getCreateDate();
                            // The last-seen time falls back to a fixed default timestamp when the
                            // key was never stored. This class only reads the key and never
                            // advances it.
                            String lastTime = MMKVUtils.getString("notice_moment_last_time", "2022-01-13 00:00:00");
                            long cur = DateConstellationUtils.DateToLong(time);
                            long last = DateConstellationUtils.DateToLong(lastTime);
                            // Example: a notice at 10:05 against a stored time of 10:00 gives cur
                            // > last, so the badge shows. Equal times are not treated as new.
                            if (cur > last){
                                badgeMoment.setBadgeText("");
                                // The flag is persisted so onResume shows the badge again after
                                // the activity returns. MomentFragment.setBadge is called as a
                                // static method.
                                MMKVUtils.put("notice_moment_have_new",true);
                                MomentFragment.setBadge();
                            }
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        // An error whose text is contained in the null_error string is dropped
                        // silently. Any other error is shown in a toast with its message.
                        String nullpoint = getString(R.string.null_error);
                        if (nullpoint.contains(e.toString())) {
                        }else{
                            XToastUtils.error(e.getMessage());
                        }
                    }
                }) {
                });
    }

    /**
     * 好友申请通知
     */

    private void getAddFriendNotice() {
        String uid = (String) MMKVUtils.get("uid_token", "");
        FriendsApplyListPost friendsApplyListPost = new FriendsApplyListPost();
        friendsApplyListPost.setUid(uid);
        // Uses the same newest-item check as getMomentNotice, with its own last-time key and flag,
        // and drives the talk tab badge instead.
        friendsApplyListPost.setPageSize("1");
        friendsApplyListPost.setPageNo("1");

        Gson gson = new Gson();
        Log.d("params", gson.toJson(friendsApplyListPost));

        XHttp.<FoursPostRequest<FriendsApplyListResultData>>post("/api/apply-list")
                .upJson(gson.toJson(friendsApplyListPost))
                .syncRequest(false)
                .onMainThread(true)
                .execute(new CallBackProxy<FoursPostRequest<FriendsApplyListResultData>, FriendsApplyListResultData>(new SimpleCallBack<FriendsApplyListResultData>() {
                    @Override
                    public void onSuccess(FriendsApplyListResultData response) throws Throwable {
                        List<FriendsApplyListData> apply =response.getList();
                        if (apply.size()>0){
                            FriendsApplyListData friendsApplyListData = apply.get(0);
                            String time = friendsApplyListData.getCreateDate();
                            String lastTime = MMKVUtils.getString("notice_addfriend_last_time", "2022-01-13 00:00:00");
                            long cur = DateConstellationUtils.DateToLong(time);
                            long last = DateConstellationUtils.DateToLong(lastTime);
                            if (cur > last){
                                // Empty text rather than a count: the badge marks only that
                                // something new exists.
                                badgeTalk.setBadgeText("");
                                MMKVUtils.put("notice_addfriend_have_new",true);
                                TalkFragment.setBadge();
                            }
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        String nullpoint = getString(R.string.null_error);
                        if (nullpoint.contains(e.toString())) {
                        }else{
                            XToastUtils.error(e.getMessage());
                        }
                    }
                }) {
                });
    }

    /**
     *消息通知
     */

    private void getMsgNotice() {

    }

    /**
     *情绪社交软件心跳
     */
    @SuppressLint("LongLogTag")
    private void HeartBeatRequest(HeartBeatPost heartBeatPost) {
        Gson gson = new Gson();
        Log.d("params", gson.toJson(heartBeatPost));

        // The heartbeat response is typed as MomentListData, but nothing is done with it on
        // success. Errors are only logged.
        XHttp.<FoursPostRequest<MomentListData>>post("/api/heartbeat")
                .upJson(gson.toJson(heartBeatPost))
                .syncRequest(false)
                .onMainThread(true)
                .execute(new CallBackProxy<FoursPostRequest<MomentListData>, MomentListData>(new SimpleCallBack<MomentListData>() {
                    @Override
                    public void onSuccess(MomentListData response) throws Throwable {
                       }

                    @Override
                    public void onError(ApiException e) {
                        String nullpoint = getString(R.string.null_error);
                        if (nullpoint.contains(e.toString())) {
                        }else{
                            Log.d("heartError",e.toString());
                        }
                        Log.d("heartError",e.toString());
                    }
                }) {
                });
    }

    /**
     *版本更新
     */
    @SuppressLint("LongLogTag")
    private void UpdateRequest(VersionUpdatePost versionUpdatePost) {
        Gson gson = new Gson();
        Log.d("params", gson.toJson(versionUpdatePost));

        XHttp.<FoursPostRequest<VersionUpdateData>>post("/api/version")
                .upJson(gson.toJson(versionUpdatePost))
                .syncRequest(false)
                .onMainThread(true)
                .execute(new CallBackProxy<FoursPostRequest<VersionUpdateData>, VersionUpdateData>(new SimpleCallBack<VersionUpdateData>() {
                    @Override
                    public void onSuccess(VersionUpdateData response) throws Throwable {
                        String version = response.getVersion();
                        // The server version is parsed as an integer and compared with the
                        // installed version code. For example, server "12" against a local 11
                        // shows the dialog, while "11" or lower does nothing.
                        int net_version_code = Integer.parseInt(version);
                        int versionCode = AppUtils.getAppVersionCode();

                        if (net_version_code > versionCode){
                            //弹窗升级
                            UpdateDialog updateDialog = new UpdateDialog(MainActivity.this, response);
                            updateDialog.show();
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        // Update check failures are only logged and are never shown to the user.
                        Log.d("UpdateError",e.toString());
                    }
                }) {
                });
    }

    @Override
    protected void onDestroy() {
        // The null check covers a client that was never created. Location is stopped before the
        // client's onDestroy, and the field is then cleared.
        if (locationClient != null) {
            locationClient.stopLocation();
            locationClient.onDestroy();
            locationClient = null;
        }
        super.onDestroy();

    }

    @Override
    protected void onResume() {
        super.onResume();

        // Both badges are redrawn from the persisted flags on every resume. A flag that is false
        // hides its badge with animation.
        boolean haveMomentNotice = MMKVUtils.getBoolean("notice_moment_have_new", false);
        boolean haveAapplyNotice = MMKVUtils.getBoolean("notice_addfriend_have_new", false);

        if (haveMomentNotice){
            badgeMoment.setBadgeText("");
        }else {
            badgeMoment.hide(true);
        }
        if (haveAapplyNotice){
            badgeTalk.setBadgeText("");
        }else {
            badgeTalk.hide(true);
        }

    }

    @Override
    protected void onPause() {
        super.onPause();

    }


    // Connects the IM client. The time limit depends on the isFirst flag, which onSuccess sets to
    // true: before the first successful connection 8 is passed, and after it 0.
    public void connectIM(String token){
        int overtime ;
        boolean isCachedLogin = MMKVUtils.getBoolean("isFirst", false);
        if (isCachedLogin){
            overtime = 0 ;
        }else {
            overtime = 8 ;
        }
        RongIM.connect(token, overtime, new RongIMClient.ConnectCallback() {
            @Override
            public void onSuccess(String userId) {
                MMKVUtils.put("isFirst",true);
            }

            /**
             * 连接融云失败
             * @param errorCode 错误码
             */
            @Override
            public void onError(RongIMClient.ConnectionErrorCode errorCode) {
                if(errorCode.equals(RongIMClient.ConnectionErrorCode.RC_CONN_TOKEN_EXPIRE)){
                }else if(errorCode.equals(RongIMClient.ConnectionErrorCode.RC_CONNECT_TIMEOUT)){
                }
            }
            @Override
            public void onDatabaseOpened(RongIMClient.DatabaseOpenStatus code) {
                if(RongIMClient.DatabaseOpenStatus.DATABASE_OPEN_SUCCESS.equals(code)){
                }
            }
        });
    }

}
