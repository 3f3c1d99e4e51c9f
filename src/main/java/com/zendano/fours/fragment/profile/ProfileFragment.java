/*
 * Shows the signed-in user's account center and routes taps on its header, counters and menu grid
 * to other pages. Profile data is posted to /api/user-info on start and on pull-to-refresh, and
 * the reply is stored in infos and bound into the header views. infos, isRequestSucceed and uid
 * are shared by the click handlers, the VIP checks and the cover-change flow. A cover change runs
 * in a fixed order: ImageSelector returns a cropped image, Luban compresses it, /api/upload stores
 * it, and /api/edit-info saves the returned URL as the background. One progress dialog is shown
 * and dismissed across those steps.
 */
package com.zendano.fours.fragment.profile;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.android.vlayout.layout.GridLayoutHelper;
import com.donkingliang.imageselector.utils.ImageSelector;
import com.google.gson.Gson;
import com.zendano.fours.R;
import com.zendano.fours.adapter.base.delegate.SimpleDelegateAdapter;
import com.zendano.fours.adapter.entity.ImageViewInfo;
import com.zendano.fours.core.BaseFragment;
import com.zendano.fours.core.webview.AgentWebActivity;
import com.zendano.fours.databinding.FragmentProfileBinding;
import com.zendano.fours.dialog.FoursDialog;
import com.zendano.fours.entity.EditInfoPost;
import com.zendano.fours.entity.FoursPostRequest;
import com.zendano.fours.entity.LoginUserData;
import com.zendano.fours.entity.SelectInfoData;
import com.zendano.fours.entity.SelectUserInfoPost;
import com.zendano.fours.entity.UpLoadData;
import com.zendano.fours.fragment.meet.GridItemFragment;
import com.zendano.fours.fragment.profile.buy.VipCenterFragment;
import com.zendano.fours.fragment.profile.function.CPFragment;
import com.zendano.fours.fragment.profile.function.MedalFragment;
import com.zendano.fours.fragment.profile.function.MyGiftWallFragment;
import com.zendano.fours.fragment.profile.function.MyInvitationFragment;
import com.zendano.fours.fragment.profile.function.MyMomentFragment;
import com.zendano.fours.fragment.profile.function.RankingFragment;
import com.zendano.fours.fragment.profile.function.RealAuthFragment;
import com.zendano.fours.fragment.profile.function.SecurityFragment;
import com.zendano.fours.fragment.profile.function.ShopFragment;
import com.zendano.fours.fragment.profile.function.TaskDailyFragment;
import com.zendano.fours.fragment.profile.function.TopicFragment;
import com.zendano.fours.fragment.profile.function.VisitorFragment;
import com.zendano.fours.fragment.profile.function.WalletFragment;
import com.zendano.fours.fragment.talk.FocusAndFunsFragment;
import com.zendano.fours.fragment.user.UserDataFragment;
import com.zendano.fours.utils.ClipUtils;
import com.zendano.fours.utils.DefualDataConfig;
import com.zendano.fours.utils.DemoDataProvider;
import com.zendano.fours.utils.MMKVUtils;
import com.zendano.fours.utils.SettingSPUtils;
import com.zendano.fours.widget.BuyVipBottomDialog;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.xuexiang.xaop.annotation.SingleClick;
import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xhttp2.callback.CallBackProxy;
import com.xuexiang.xhttp2.callback.SimpleCallBack;
import com.xuexiang.xhttp2.callback.impl.IProgressResponseCallBack;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xpage.enums.CoreAnim;
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder;
import com.xuexiang.xui.adapter.simple.AdapterItem;
import com.xuexiang.xui.utils.ResUtils;
import com.xuexiang.xui.utils.XToastUtils;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xui.widget.imageview.ImageLoader;
import com.xuexiang.xui.widget.imageview.preview.PreviewBuilder;
import com.xuexiang.xui.widget.imageview.strategy.LoadOption;
import com.xuexiang.xui.widget.textview.supertextview.SuperTextView;
import com.xuexiang.xupdate.utils.FileUtils;
import com.xuexiang.xutil.net.JsonUtil;

import io.rong.imkit.userinfo.RongUserInfoManager;
import io.rong.imlib.model.UserInfo;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * @description: 帐号中心
 */
@Page(anim = CoreAnim.none)
public class ProfileFragment extends BaseFragment<FragmentProfileBinding> implements SuperTextView.OnSuperTextViewClickListener, View.OnClickListener {
    /**
     * Request code handed to ImageSelector.start for the cover picker. onActivityResult only
     * uploads a result that carries this code and non-null data.
     */
    private static final int REQUEST_CODE = 17;
    /**
     * Read from MMKV key "uid_token" in initViews, with an empty string when nothing is stored. It
     * is sent as both uid and otherId, so the info request asks for the user's own profile.
     */
    private String uid;
    /**
     * The last successful /api/user-info reply, and null until the first one arrives. isVip()
     * reads its vip type without a null check, so the visitor and cover-change branches check
     * infos or isRequestSucceed before calling it.
     */
    private SelectInfoData infos;
    private boolean isVip;
    /**
     * Code for the storage permission request, matched in onRequestPermissionsResult.
     */
    private static final int PERMISSION_WRITE_EXTERNAL_REQUEST_CODE=18;
    /**
     * One progress dialog shared by compression, upload and edit. It is created in initViews,
     * which must run before any cover upload.
     */
    private FoursDialog dialog;
    /**
     * Copied from each successful profile reply and persisted under "user_phonenum".
     */
    private String userPhone;
    /**
     * Set to true after a successful info call and to false after a failed one, even if infos
     * still holds older data. While it is false, tapping the cover-change entry does nothing.
     */
    private boolean isRequestSucceed = false;


    @Override
    protected FragmentProfileBinding viewBindingInflate(LayoutInflater inflater, ViewGroup container) {
        return FragmentProfileBinding.inflate(inflater, container, false);
    }

    @Override
    protected TitleBar initTitle() {
        return null;
    }



    @Override
    protected void initViews() {
        // Falls back to an empty string when no uid has been stored.
        uid = MMKVUtils.getString("uid_token","");
        dialog = new FoursDialog(getContext());
        int hasWriteExternalPermission = ContextCompat.checkSelfPermission(getContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE);

        // The image selector is preloaded only when write access is already granted. Otherwise
        // permission is requested, and onRequestPermissionsResult preloads once it is granted.
        if (hasWriteExternalPermission == PackageManager.PERMISSION_GRANTED) {
            ImageSelector.preload(getContext());          ;        }else {
            ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, PERMISSION_WRITE_EXTERNAL_REQUEST_CODE);
        }



        // VirtualLayoutManager and DelegateAdapter together let the GridLayoutHelper below lay out
        // the menu as a grid inside a single RecyclerView.
        VirtualLayoutManager virtualLayoutManager = new VirtualLayoutManager(getContext());
        binding.menuGrid.setLayoutManager(virtualLayoutManager);

        // A dedicated pool that keeps up to 10 recycled views of view type 0.
        RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();
        binding.menuGrid.setRecycledViewPool(viewPool);
        viewPool.setMaxRecycledViews(0, 10);

        // Four columns, so positions 0-3 form the first row and positions 4-7 the second.
        GridLayoutHelper gridLayoutHelper = new GridLayoutHelper(4);
        gridLayoutHelper.setPadding(0, 16, 0, 0);
        gridLayoutHelper.setVGap(10);
        gridLayoutHelper.setHGap(0);

        // Items come from DemoDataProvider.getGridItems. Their order must match the position
        // switch in the click handler, or a tile would open the wrong page.
        SimpleDelegateAdapter<AdapterItem> commonAdapter = new SimpleDelegateAdapter<AdapterItem>(R.layout.adapter_common_grid_item, gridLayoutHelper, DemoDataProvider.getGridItems(getContext())) {
            @Override
            protected void bindData(@NonNull RecyclerViewHolder holder, int position, AdapterItem item) {
                // A null item is left unbound, with no icon, title or click listener.
                if (item != null) {
                    AppCompatImageView imageView = holder.findViewById(R.id.menuIcon);
                    ImageLoader.get().loadImage(imageView, item.getIcon());
                    holder.text(R.id.menuTitle, item.getTitle());
                    // The lambda captures the position passed to bindData. Positions 0-7 map to
                    // fixed pages, and any higher position opens GridItemFragment with the tile
                    // title under "title_name". For example, position 4 opens MedalFragment and
                    // position 9 opens GridItemFragment.
                    holder.click(R.id.menull, v -> {
                        switch (position) {
                            case 0:
                                openNewPage(TaskDailyFragment.class);
                                break;
                            case 1:
                                openNewPage(MyMomentFragment.class);
                                break;
                            case 2:
                                openNewPage(RankingFragment.class);
                                break;
                            case 3:
                                openNewPage(TopicFragment.class);
                                break;
                            case 4:
                                openNewPage(MedalFragment.class);
                                break;
                            case 5:
                                openNewPage(MyGiftWallFragment.class);
                                break;
                            case 6:
                                openNewPage(MyInvitationFragment.class);
                                break;
                            case 7:
                                openNewPage(RealAuthFragment.class);
                                break;
                            default:
                                openNewPage(GridItemFragment.class, "title_name", item.getTitle());
                                break;
                        }


                    });
                }
            }
        };
        // The delegate adapter holds this one sub-adapter and uses the layout helper it was built
        // with.
        DelegateAdapter delegateAdapter = new DelegateAdapter(virtualLayoutManager);
        delegateAdapter.addAdapter(commonAdapter);
        binding.menuGrid.setAdapter(delegateAdapter);
        // First profile load. The same uid fills both fields, so the server returns the current
        // user's own data.
        SelectUserInfoPost selectUserInfoPost = new SelectUserInfoPost();
        selectUserInfoPost.setUid(uid);
        selectUserInfoPost.setOtherId(uid);
        getUserInfo(selectUserInfoPost);

    }

    @Override
    protected void initListeners() {
        binding.includeUcenterTop.userSettings.setOnClickListener(this);
        binding.includeUcenterTop.balancell.setOnClickListener(this);
        binding.includeUcenterTop.securityll.setOnClickListener(this);
        binding.includeUcenterTop.updatecoverll.setOnClickListener(this);
        binding.includeUcenterTop.coverIv.setOnClickListener(this);

        binding.includeUcenterUser.userIDLayout.setOnClickListener(this);
        binding.includeUcenterUser.avatarIv.setOnClickListener(this);//用户首页
        binding.includeUcenterUser.editll.setOnClickListener(this);
        binding.includeUcenterUser.followll.setOnClickListener(this);
        binding.includeUcenterUser.fansll.setOnClickListener(this);
        binding.includeUcenterUser.thumbsupll.setOnClickListener(this);
        binding.includeUcenterUser.visitorll.setOnClickListener(this);
        binding.includeUcenterUser.buyvipBtn.setOnClickListener(this);
        binding.includeUcenterUser.vipLL.setOnClickListener(this);

        binding.includeUcenterCore.tastell.setOnClickListener(this);
        binding.includeUcenterCore.intimacyll.setOnClickListener(this);
        binding.includeUcenterCore.shopll.setOnClickListener(this);

        // Pull-to-refresh repeats the request. Both of getUserInfo's callbacks call finishRefresh,
        // so the spinner stops on success and on failure.
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                SelectUserInfoPost selectUserInfoPost = new SelectUserInfoPost();
                selectUserInfoPost.setUid(uid);
                selectUserInfoPost.setOtherId(uid);
                getUserInfo(selectUserInfoPost);
            }
        });
    }


    @SingleClick
    @Override
    public void onClick(SuperTextView superTextView) {
        switch (superTextView.getId()) {
            case R.id.userSettings:
                openNewPage(SettingsFragment.class);
                break;
        }
    }

    @Override
    public void onClick(View view) {
        // Dispatches on the clicked view's id. Ids without a case are ignored.
        switch (view.getId()) {
            case R.id.updatecoverll:
                // The cover can be changed only after a profile load has succeeded, which also
                // guarantees infos is set before isVip() reads it. Non-VIP users get the recharge
                // sheet instead of the picker.
                if (isRequestSucceed){
                    if (isVip()){
                        // The picker allows the camera, allows a single image only and crops at
                        // ratio 0.5. Its result comes back to onActivityResult under REQUEST_CODE.
                        ImageSelector.builder()
                                .useCamera(true) // Set whether to use a camera，default is true
                                .setCrop(true)  // Set to crop after selecting a photo, the default is not. Need to set the parameter canPreview to true
                                .setCropRatio(0.5f)  //设置裁剪比例
                                .setSingle(true) //设置是否单选,默认为多选
                                .canPreview(true) //Set to whether to preview the picture, when the crop parameter is true, this parameter defaults to true
                                .start(this, REQUEST_CODE);
                    }else {
                        BuyVipBottomDialog.showVIPRecharge(getContext(), getActivity(), 0);
                    }

                }
                break;
            case R.id.balancell:
                openNewPage(WalletFragment.class);
                break;
            case R.id.securityll:
                openNewPage(SecurityFragment.class);
                break;


            case R.id.avatarIv:
                // Opens the user's own public profile by passing uid under the "SELECTUID" key.
                openNewPage(UserDataFragment.class,"SELECTUID", uid);
                break;
            case R.id.userIDLayout:
                // Copies the ID text currently shown, which initData set from getIdNum.
                ClipUtils.copyText(getContext(), binding.includeUcenterUser.userID.getText().toString());
                break;
            case R.id.editll:
                openNewPage(EditInfoFragment.class);
                break;
            case R.id.followll:
                // The "fans_or_focus" argument selects the list: 0 here for the followed list, 1
                // below for the fans list.
                openNewPage(FocusAndFunsFragment.class,"fans_or_focus",0);
                break;
            case R.id.fansll:
                openNewPage(FocusAndFunsFragment.class,"fans_or_focus",1);
                break;
            case R.id.thumbsupll:
                openNewPage(MyMomentFragment.class);
                break;
            case R.id.visitorll:
                // With no profile loaded yet the tap does nothing, which also keeps isVip() from
                // reading a null infos.
                if (infos == null) {
                    break;
                }
                if (isVip()){
                    openNewPage(VisitorFragment.class);
                }else {
                    BuyVipBottomDialog.showVIPRecharge(getContext(), getActivity(), 0);
                }

                break;

            case R.id.userSettings:
                openNewPage(SettingsFragment.class);
                break;
            case R.id.buyvipBtn:
                openNewPage(VipCenterFragment.class);
                break;
            case R.id.vipLL:
                openNewPage(VipCenterFragment.class);
                break;
            case R.id.tastell://青趣测试
                // A local uid, re-read from MMKV, shadows the field and is appended to the test
                // page URL resource before the web page opens.
                String uid = MMKVUtils.getString("uid_token","");
                String url = getString(R.string.url_qingquceshi)+uid;
                Log.d("Url",url);

                AgentWebActivity.goWeb(getContext(),url);
                break;
            case R.id.shopll:
                openNewPage(ShopFragment.class);
                break;
            case R.id.intimacyll:
                openNewPage(CPFragment.class);
                break;
            case R.id.coverIv:
                // A null or empty background previews the default cover, and any other value
                // previews the stored URL. Unlike initData, this preview does not apply the VIP
                // rule, so a non-VIP user with a saved background sees it here but the default
                // image in the header.
                if (infos == null || infos.getBackground()==null){
                    List<ImageViewInfo> image = new ArrayList<>();
                    image.add(new ImageViewInfo(DefualDataConfig.DEFAULTCOVER));
                    previewImage(image,0);
                }else if (infos.getBackground().equals("")){
                    List<ImageViewInfo> image = new ArrayList<>();
                    image.add(new ImageViewInfo(DefualDataConfig.DEFAULTCOVER));
                    previewImage(image,0);
                }else {
                    List<ImageViewInfo> image = new ArrayList<>();
                    image.add(new ImageViewInfo(infos.getBackground()));
                    previewImage(image,0);
                }

                break;
        }
    }

    /**
     * Vip type "0" means non-VIP, and any other string counts as VIP, including codes initData has
     * no label for. For example, "3" returns true and "0" returns false. It also writes the result
     * into the isVip field. infos and its vip type must be non-null when this is called.
     */
    private boolean isVip(){
        if (infos.getVipType().equals("0")){
            isVip = false;
            return false;
        }else {
            isVip = true;
            return true;
        }
    }
    /**
     * Opens a full-screen preview of the list starting at cuttentIndex, with a numeric indicator.
     * The progress color follows the custom-theme setting.
     */
    private void previewImage(List<ImageViewInfo> list,int cuttentIndex) {
        PreviewBuilder.from(getActivity())
                .setImgs(list)
                .setCurrentIndex(cuttentIndex)
                .setSingleFling(true)
                .setProgressColor(SettingSPUtils.getInstance().isUseCustomTheme() ? R.color.custom_color_main_theme : R.color.xui_config_color_main_theme)
                .setType(PreviewBuilder.IndicatorType.Number)
                .start();
    }
    /**
     * Posts the request as a JSON body. CallBackProxy unwraps the FoursPostRequest envelope, so
     * the callbacks receive SelectInfoData directly. Both callbacks run on the main thread and
     * touch views.
     */
    private void getUserInfo(SelectUserInfoPost userInfoPost) {
        Log.d("httpURL", XHttp.getBaseUrl());
        Gson gson = new Gson();
        Log.d("params", gson.toJson(userInfoPost));
        XHttp.post("/api/user-info")
                .upJson(gson.toJson(userInfoPost))
                .syncRequest(false)
                .onMainThread(true)
                .execute(new CallBackProxy<FoursPostRequest<SelectInfoData>, SelectInfoData>(new SimpleCallBack<SelectInfoData>() {
                    @Override
                    public void onSuccess(SelectInfoData response) throws Throwable {
                        binding.refreshLayout.finishRefresh();
                        // infos has to be assigned before initData, because initData calls
                        // isVip(), which reads infos.
                        infos = response;
                        initData(response);
                        String name = response.getName();
                        // A null icon gives a null avatar URI instead of a parsed one.
                        Uri avatarUri = response.getIcon() != null ? Uri.parse(response.getIcon()) : null;

                        // Pushes the current name and avatar into the RongCloud user-info cache
                        // under uid, so chat screens show the fresh profile.
                        UserInfo userInfo = new UserInfo(uid, name, avatarUri);
                        RongUserInfoManager.getInstance().refreshUserInfoCache(userInfo);
                        isRequestSucceed = true;
                        userPhone = response.getPhone();
                        MMKVUtils.put("user_phonenum",userPhone);
                        isVip();
                    }

                    @Override
                    public void onError(ApiException e) {
                        // The error toast is suppressed when the null_error string resource
                        // contains the exception's text. The dialog is not touched on this path.
                        String nullpoint = ResUtils.getString(R.string.null_error);
                        if (!nullpoint.contains(e.toString())){
                            XToastUtils.error(e.getMessage());
                        }
                        binding.refreshLayout.finishRefresh();
                        // Keeps cover changes disabled until a later request succeeds.
                        isRequestSucceed = false;

                    }

                }) {
                });
    }


    /**
     * Binds one profile reply into the header views. LoadOption uses the same img_error drawable
     * as both placeholder and error image.
     */
    private void initData(SelectInfoData response) {
        LoadOption loadOption = new LoadOption();
        loadOption.setPlaceholder(getResources().getDrawable(R.drawable.img_error));
        loadOption.setError(getResources().getDrawable(R.drawable.img_error));
        // Without an icon the default avatar URL is loaded, and no LoadOption is passed.
        if (response.getIcon() != null) {
            ImageLoader.get().loadImage(binding.includeUcenterUser.avatarIv, response.getIcon(), loadOption);
        } else {
            ImageLoader.get().loadImage(binding.includeUcenterUser.avatarIv, DefualDataConfig.DEFAULTAVATAR);
        }
        binding.includeUcenterTop.goldNum.setText(response.getGold());
        // Rules for the cover image: a null or empty background shows the bundled default
        // drawable, and a non-empty background is shown only to VIP users. Non-VIP users also get
        // the default drawable.
        String cover = response.getBackground();
        if (cover!=null){
            if (cover.equals("")){
                ImageLoader.get().loadImage(binding.includeUcenterTop.coverIv, R.drawable.user_background_defualt_img, loadOption);
            }else {
                if (isVip()){
                    ImageLoader.get().loadImage(binding.includeUcenterTop.coverIv, cover, loadOption);
                }else{
                    ImageLoader.get().loadImage(binding.includeUcenterTop.coverIv, R.drawable.user_background_defualt_img, loadOption);
                }
            }
        }else {
            ImageLoader.get().loadImage(binding.includeUcenterTop.coverIv, R.drawable.user_background_defualt_img, loadOption);
        }

        binding.includeUcenterUser.nicknameTv.setText(response.getName());
        binding.includeUcenterUser.userID.setText(response.getIdNum());
        binding.includeUcenterUser.focusTv.setText(response.getFocus());
        binding.includeUcenterUser.fansTv.setText(response.getFuns());
        binding.includeUcenterUser.popularityTv.setText(response.getPopularity());
        binding.includeUcenterUser.getLikeTv.setText(response.getGetLike());
        // Sets the renew label first. Only vip type "0" replaces it with the buy label below.
        binding.includeUcenterUser.buyvipBtn.setText(R.string.user_vip_button_renew);
        // Codes "0" to "4" each have their own description. Codes "1" to "4" also show the vip
        // time with an expiry suffix. Any other code leaves the description and time text as they
        // were from the previous binding.
        if (response.getVipType().equals("0")) {
            binding.includeUcenterUser.vipTypeTv.setText(R.string.viptype_describe0);
            binding.includeUcenterUser.buyvipBtn.setText(R.string.user_vip_button_buy);
            binding.includeUcenterUser.vipTimeTv.setText(R.string.user_vip_buy);
        } else if (response.getVipType().equals("1")) {
            binding.includeUcenterUser.vipTypeTv.setText(R.string.viptype_describe1);
            binding.includeUcenterUser.vipTimeTv.setText(response.getVipTime() + "到期");
        } else if (response.getVipType().equals("2")) {
            binding.includeUcenterUser.vipTypeTv.setText(R.string.viptype_describe2);
            binding.includeUcenterUser.vipTimeTv.setText(response.getVipTime() + "到期");
        } else if (response.getVipType().equals("3")) {
            binding.includeUcenterUser.vipTypeTv.setText(R.string.viptype_describe3);
            binding.includeUcenterUser.vipTimeTv.setText(response.getVipTime() + "到期");
        } else if (response.getVipType().equals("4")) {
            binding.includeUcenterUser.vipTypeTv.setText(R.string.viptype_describe4);
            binding.includeUcenterUser.vipTimeTv.setText(response.getVipTime() + "到期");
        }

    }
    //*************************************************上传图片*************************************************//
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The result code is not consulted. Any return carrying this request code and non-null
        // data is treated as a selection.
        if (requestCode == REQUEST_CODE && data != null) {
            // Each returned path is turned into a File, and the whole list goes to compression
            // even though the picker was set to single selection.
            ArrayList<String> images = data.getStringArrayListExtra(ImageSelector.SELECT_RESULT);
            List<File> pics = new ArrayList<>();
            for (int i = 0; i < images.size(); i++) {
                pics.add(FileUtils.getFileByPath(images.get(i)));
            }
            Log.d("几张图", images.size() + "张");
            withLs(pics);
        }
    }
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // On a grant the selector is preloaded. A denial or an empty result array changes nothing.
        if (requestCode==PERMISSION_WRITE_EXTERNAL_REQUEST_CODE) {
            if (grantResults.length > 0&&grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                ImageSelector.preload(getContext());          ;
            }
        }
    }
    //图片压缩
    private <T> void withLs(final List<T> photos) {
        // The progress dialog is shown here and again in upLoadImagePost. It is dismissed by the
        // compression-error, upload and edit callbacks.
        dialog.show();
        // Luban calls onSuccess once per output file, so each image would run its own upload and
        // edit request. Files of 500 KB or less are not compressed, and output goes to the
        // directory from getPath().
        Luban.with(getContext())
                .load(photos)                                   // 传人要压缩的图片列表
                .ignoreBy(500)                                  // 忽略不压缩图片的大小
                .setTargetDir(getPath())                        // 设置压缩后文件存储位置
                .setFocusAlpha(false)                           // 设置压缩算法，一般选默认false
                .filter(new CompressionPredicate() {            //设置压缩条件
                    @Override
                    public boolean apply(String path) {
                        // Empty paths and GIFs are left uncompressed. The check is
                        // case-insensitive, so "cover.GIF" lowercases to a ".gif" ending and
                        // returns false.
                        return !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif"));
                    }
                })
                .setCompressListener(new OnCompressListener() { //设置回调
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onSuccess(File file) {
                        Log.i("图片路径", file.getAbsolutePath());
                        // Passes the compressed file's path on to the upload step, which shows the
                        // dialog again.
                        upLoadImagePost(file.getPath());
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Compression failure ends the flow here, so the dialog shown in withLs is
                        // closed before the error toast.
                        dialog.dismiss();
                        XToastUtils.error(e.getMessage());
                    }
                }).launch();//启动压缩
    }

    /**
     * Builds "<external storage>/Fours/image/" and tries to create it. mkdirs returns false when
     * the directory already exists, and both branches return the same path either way.
     */
    private String getPath() {
        String path = Environment.getExternalStorageDirectory() + "/Fours/image/";
        File file = new File(path);
        if (file.mkdirs()) {
            return path;
        }
        return path;
    }
    /**
     * Sends the file as multipart field "file" together with a "path" parameter taken from
     * DefualDataConfig.UPCOVERIMAGE. The progress callback is left empty. On success the returned
     * URL is passed to EditInfoData.
     */
    private void upLoadImagePost(String filePath) {
        dialog.show();
        Log.d("httpURL", XHttp.getBaseUrl());
        XHttp.post("/api/upload")
                .params("path", DefualDataConfig.UPCOVERIMAGE)
                .uploadFile("file", FileUtils.getFileByPath(filePath), new IProgressResponseCallBack() {
                    @Override
                    public void onResponseProgress(long bytesWritten, long contentLength, boolean done) {

                    }
                })
                .syncRequest(false).onMainThread(true)
                .execute(new CallBackProxy<FoursPostRequest<UpLoadData>, UpLoadData>(new SimpleCallBack<UpLoadData>() {
                    @Override
                    public void onSuccess(UpLoadData response) throws Throwable {
                        dialog.dismiss();
                        // The dialog is dismissed here and shown again at the start of
                        // EditInfoData, so it stays up across the edit request.
                        EditInfoData(response.getUrl());
                    }

                    @Override
                    public void onError(ApiException e) {
                        dialog.dismiss();
                        String nullpoint = ResUtils.getString(R.string.null_error);
                        if (!nullpoint.contains(e.toString())){
                            XToastUtils.error(e.getMessage());
                        }
                    }

                }) {
                });
    }
    /**
     * Sends uid, the new background and the current pic from infos, so the edit keeps the existing
     * pic value. infos is set here because the cover flow only starts after a successful profile
     * load.
     */
    private void EditInfoData(String coverUrl) {
        dialog.show();
        EditInfoPost editInfoPost = new EditInfoPost();
        editInfoPost.setUid(uid);
        editInfoPost.setBackground(coverUrl);
        editInfoPost.setPic(infos.getPic());

        Log.d("params", JsonUtil.toJson(editInfoPost));
        XHttp.post("/api/edit-info")
                .upJson(JsonUtil.toJson(editInfoPost))
                .syncRequest(false)
                .onMainThread(true)
                .execute(new CallBackProxy<FoursPostRequest<LoginUserData>, LoginUserData>(new SimpleCallBack<LoginUserData>() {
                    @Override
                    public void onSuccess(LoginUserData response) throws Throwable {
                        dialog.dismiss();
                        // Updates the cached profile so the cover preview and later edits use the
                        // new URL before the next refresh.
                        infos.setBackground(coverUrl);
                        LoadOption loadOption = new LoadOption();
                        loadOption.setPlaceholder(getResources().getDrawable(R.drawable.img_error));
                        loadOption.setError(getResources().getDrawable(R.drawable.img_error));
                        // Shows the uploaded cover right away without the VIP check. The next
                        // refresh runs initData again and reapplies the VIP rule to the cover.
                        ImageLoader.get().loadImage(binding.includeUcenterTop.coverIv, coverUrl);
                    }

                    @Override
                    public void onError(ApiException e) {
                        dialog.dismiss();
                        String nullpoint = ResUtils.getString(R.string.null_error);
                        if (!nullpoint.contains(e.toString())){
                            XToastUtils.error(e.getMessage());
                        }
                    }

                }) {
                });
    }
}
