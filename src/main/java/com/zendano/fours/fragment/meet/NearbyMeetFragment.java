/*
 * Shows a paged list of nearby users as cards, ordered around the device's own position. At
 * creation and again during view setup it asks for location, storage and phone-state permissions,
 * then starts a one-shot AMap location client. When a fix arrives, the listener stores the
 * coordinates as strings, sets isLocationSucceed and calls the refresh layout's autoRefresh; the
 * refresh listener then builds a request from those coordinates plus stored filter options and
 * posts it. Each response replaces or extends the card adapter, and the reported total count
 * decides whether load-more fetches another page. Binding a card computes the distance from the
 * stored coordinates, maps gender, attribute, VIP and auth codes to icons, and builds a nested
 * horizontal album list whose taps open a full-screen preview.
 */
package com.zendano.fours.fragment.meet;

import android.Manifest;
import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.google.gson.Gson;
import com.zendano.fours.R;
import com.zendano.fours.adapter.base.broccoli.BroccoliSimpleDelegateAdapter;
import com.zendano.fours.adapter.base.delegate.SimpleDelegateAdapter;
import com.zendano.fours.adapter.entity.ImageViewInfo;
import com.zendano.fours.core.BaseFragment;
import com.zendano.fours.databinding.FragmentMeetNearbyBinding;
import com.zendano.fours.entity.FoursPostRequest;
import com.zendano.fours.entity.MeetUserListPost;
import com.zendano.fours.entity.UserInfoData;
import com.zendano.fours.entity.UserListData;
import com.zendano.fours.fragment.user.UserDataFragment;
import com.zendano.fours.utils.DateConstellationUtils;
import com.zendano.fours.utils.DefualDataConfig;
import com.zendano.fours.utils.MMKVUtils;
import com.zendano.fours.utils.SettingSPUtils;
import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xhttp2.callback.CallBackProxy;
import com.xuexiang.xhttp2.callback.SimpleCallBack;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xpage.enums.CoreAnim;
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder;
import com.xuexiang.xui.utils.ResUtils;
import com.xuexiang.xui.utils.XToastUtils;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xui.widget.imageview.ImageLoader;
import com.xuexiang.xui.widget.imageview.RadiusImageView;
import com.xuexiang.xui.widget.imageview.preview.PreviewBuilder;
import com.xuexiang.xui.widget.imageview.strategy.LoadOption;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import me.samlss.broccoli.Broccoli;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * 约会列表-附近同城
 */
@Page( anim = CoreAnim.none)
public class NearbyMeetFragment extends BaseFragment<FragmentMeetNearbyBinding> {
    private Disposable disposable;
    /**
     * Holds the user cards. Its refresh replaces the items and its loadMore appends them; its item
     * count, compared with meetCount, decides whether load-more sends another request.
     */
    private SimpleDelegateAdapter<UserInfoData> mNewsAdapter;
    private static final int PERMISSION_WRITE_EXTERNAL_REQUEST_CODE = 0x12;


    private static final int REQUEST_CODE_SETTING = 0x01;
    //声明AMapLocationClient类对象
    private AMapLocationClient locationClient = null;
    //声明AMapLocationClientOption对象
    private AMapLocationClientOption locationOption = null;

    private final static int RC_CAMERA_AND_LOCATION = 100;

    /**
     * Set true only when a callback reports error code 0, and false on a failed callback. It picks
     * the pull-to-refresh branch and lets the permission callback restart location while no fix
     * exists.
     */
    private boolean isLocationSucceed = false;
    /**
     * Last page loaded, counting from 1. Pull-to-refresh resets it to 1, and only a successful
     * load-more advances it, so a failed load-more asks for the same next page again.
     */
    private int pageIndex = 1;

    /**
     * Total from the last response's count. Example: with count "23" and 10 cards loaded,
     * load-more asks for page 2; with 20 loaded it asks for page 3; at 23 it only finishes the
     * load-more.
     */
    private int meetCount = 0;

    /**
     * Decimal strings from the last successful fix, null before one arrives. They are sent in each
     * request and parsed again in every card binding.
     */
    private String location_latitude,location_longitude;


    @Override
    protected FragmentMeetNearbyBinding viewBindingInflate(LayoutInflater inflater, ViewGroup container) {
        // Passes false for attach so the fragment framework, not the inflater, adds the root view
        // to the container.
        return FragmentMeetNearbyBinding.inflate(inflater,container,false);
    }

    @Override
    protected TitleBar initTitle() {
        // Returns null, so this page supplies no title bar of its own.
        return null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // At this point locationClient is still null, so even with all permissions held nothing
        // starts here; this call can only raise the permission request.
        methodRequiresTwoPermission();
    }


    @Override
    protected void initViews() {
        // locationClient is still null here as well, because startLocation runs further down. This
        // call therefore only requests missing permissions.
        methodRequiresTwoPermission();
        // The vlayout manager is needed so a DelegateAdapter can host the linear card sub-adapter.
        VirtualLayoutManager virtualLayoutManager = new VirtualLayoutManager(getContext());
        binding.nearbyMeetRv.setLayoutManager(virtualLayoutManager);
        // The pool keeps at most 10 spare views of view type 0 for the outer list.
        RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();
        binding.nearbyMeetRv.setRecycledViewPool(viewPool);
        //设置最大个数
        viewPool.setMaxRecycledViews(0, 10);

        // Location starts before the adapter exists; the fix arrives later through
        // locationListener, whose autoRefresh triggers the first list request.
        startLocation();

        //附近用户列表
        List<UserInfoData> list = new ArrayList<>();
        // Starts with an empty list. onBindBroccoli registers the views that receive Broccoli
        // placeholders, and onBindData fills one card from a UserInfoData.
        mNewsAdapter = new BroccoliSimpleDelegateAdapter<UserInfoData>(R.layout.adapter_nearby_card_view_list_item, new LinearLayoutHelper(), list) {
            @Override
            protected void onBindData(RecyclerViewHolder holder, UserInfoData model, int position) {
                if (model != null) {
                    LoadOption loadOption = new LoadOption();
                    // The same drawable serves as both placeholder and error image for the avatar.
                    loadOption.setPlaceholder(getResources().getDrawable(R.drawable.img_error));
                    loadOption.setError(getResources().getDrawable(R.drawable.img_error));

                    RadiusImageView avatarIv = holder.findViewById(R.id.avatarIv);
                    // Only a null icon falls back to the default avatar constant; an empty string
                    // is passed to the loader as is.
                    if (model.getIcon() == null){
                        ImageLoader.get().loadImage(avatarIv,DefualDataConfig.DEFAULTAVATAR,loadOption);
                    }else {
                        ImageLoader.get().loadImage(avatarIv, model.getIcon(),loadOption);
                    }


                    if (model.getName() != null){
                        holder.text(R.id.nicknameTv,model.getName());
                    }else {
                        // A card with a null name shows this fixed nickname.
                        holder.text(R.id.nicknameTv,"Fourser");
                    }
                    //默认实名图标不显示
                    if ("1".equals(model.getAuth())){
                        // Auth "1" and "2" pick two different badges. Any other value, null
                        // included, hides the badge.
                        holder.image(R.id.realnamelogoIv,R.mipmap.ic_realame_logo);
                    } else if("2".equals(model.getAuth())){
                        holder.image(R.id.realnamelogoIv,R.mipmap.ic_realame_id);
                    }else {
                        holder.visible(R.id.realnamelogoIv,View.GONE);
                    }

                    // The city is shown first. It is replaced by a distance when both coordinates
                    // are usable, and hidden otherwise.
                    holder.text(R.id.locationTv,model.getCity());


                    String uLatitude = model.getLatitude();
                    String uLongitude = model.getLongitude();
                    Log.d("坐标", uLatitude+","+uLongitude);
                    Log.d("我的坐标", location_latitude+","+location_longitude);



                    //计算距离
                    if (uLatitude != null && uLongitude != null) {
                        // Rejects empty strings and the literal text "null", as well as null
                        // references, before parsing.
                        if (!uLatitude.equals("") && !uLongitude.equals("") && !uLatitude.equals("null") && !uLongitude.equals("null")){
                            LatLng userLocation = new LatLng(Double.parseDouble(uLatitude),Double.parseDouble(uLongitude));
                            // Own position comes from the strings stored by locationListener on
                            // the last fix.
                            LatLng myLocation = new LatLng(Double.parseDouble(location_latitude),Double.parseDouble(location_longitude));
                            //计算出距离，单位是米，换算为公里
                            float juli = AMapUtils.calculateLineDistance(userLocation, myLocation)/1000;
                            // calculateLineDistance gives metres, and dividing by 1000 gives
                            // kilometres. Example: 1534.6 m becomes 1.5346, shown as "1.53km".
                            holder.text(R.id.locationTv,String.format("%.2f", juli)+"km");
                        }else {
                            // When the user has no usable coordinates, both the location text and
                            // its separator are hidden.
                            holder.visible(R.id.locationTv,View.GONE);
                            holder.visible(R.id.splitIv,View.GONE);
                        }
                    }else {
                        holder.visible(R.id.locationTv,View.GONE);
                        holder.visible(R.id.splitIv,View.GONE);
                    }

                    // The last activity time is formatted for display by DateConstellationUtils.
                    holder.text(R.id.onlinetimeTv,DateConstellationUtils.getStandardDate2(model.getActivityTime()));

                    //性别

                    String gender = model.getGander();
                    if (gender != null){
                        // Each gender accepts a label or a numeric code: 男/0, 女/1, MtF/2, FtM/3,
                        // CD/4, Queer/5 and 双性/6. MtF, FtM and Queer share one background. Any
                        // other value, and null, gets the unknown style.
                        if (gender.equals("男") || gender.equals("0")) {
                            holder.backgroundResId(R.id.genderbgLL, R.drawable.bg_fours_gender_man);
                            holder.image(R.id.genderIV, R.mipmap.ic_fours_gender_man);
                        } else if(gender.equals("女") || gender.equals("1")) {
                            holder.backgroundResId(R.id.genderbgLL, R.drawable.bg_fours_gender_woman);
                            holder.image(R.id.genderIV, R.mipmap.ic_fours_gender_woman);
                        } else if(gender.equals("FtM") || gender.equals("3")) {
                            holder.backgroundResId(R.id.genderbgLL, R.drawable.bg_fours_gender_yao);
                            holder.image(R.id.genderIV, R.mipmap.ic_fours_gender_ftm);
                        }else if(gender.equals("MtF") || gender.equals("2")) {
                            holder.backgroundResId(R.id.genderbgLL, R.drawable.bg_fours_gender_yao);
                            holder.image(R.id.genderIV, R.mipmap.ic_fours_gender_mtf);
                        }else if(gender.equals("CD") || gender.equals("4")) {
                            holder.backgroundResId(R.id.genderbgLL, R.drawable.bg_fours_gender_cd);
                            holder.image(R.id.genderIV, R.mipmap.ic_fours_gender_cd);
                        }else if(gender.equals("Queer") || gender.equals("5")) {
                            holder.backgroundResId(R.id.genderbgLL, R.drawable.bg_fours_gender_yao);
                            holder.image(R.id.genderIV, R.mipmap.ic_fours_gender_queer);
                        }else if(gender.equals("双性") || gender.equals("6")) {
                            holder.backgroundResId(R.id.genderbgLL, R.drawable.bg_fours_gender_shuang);
                            holder.image(R.id.genderIV, R.mipmap.ic_fours_gender_yao);
                        }else {
                            holder.backgroundResId(R.id.genderbgLL,R.drawable.bg_fours_gender_weizhi);
                            holder.image(R.id.genderIV,R.mipmap.ic_fours_gender_wu);
                        }
                    }else {
                        holder.backgroundResId(R.id.genderbgLL,R.drawable.bg_fours_gender_weizhi);
                        holder.image(R.id.genderIV,R.mipmap.ic_fours_gender_wu);
                    }


                    //年龄默认18
                    if (model.getAge()!=null){
                        // An age of "0" or null is shown as "18"; any other string is shown
                        // unchanged.
                        if (model.getAge().equals("0")){
                            holder.text(R.id.ageTv,"18");
                        }else {
                            holder.text(R.id.ageTv,model.getAge());
                        }
                    }else {
                        holder.text(R.id.ageTv,"18");
                    }

                    //属性
                    String attribute = model.getAttribute();
                    if (attribute!=null){
                        // The raw attribute is written first and is overwritten with "香草" when it
                        // is not one of the five recognised values.
                        holder.text(R.id.attributeTv,model.getAttribute());
                        if (attribute.equals("Dom")){
                            holder.backgroundResId(R.id.attributebgLl,R.drawable.bg_fours_attribute_dom);
                        }else if(attribute.equals("Sub")){
                            holder.backgroundResId(R.id.attributebgLl,R.drawable.bg_fours_attribute_sub);
                        }else if(attribute.equals("Sado")){
                            holder.backgroundResId(R.id.attributebgLl,R.drawable.bg_fours_attribute_sado);
                        }else if(attribute.equals("Maso")){
                            holder.backgroundResId(R.id.attributebgLl,R.drawable.bg_fours_attribute_maso);
                        }else if(attribute.equals("Switch")){
                            holder.backgroundResId(R.id.attributebgLl,R.drawable.bg_fours_attribute_switch);
                        }else {
                            holder.text(R.id.attributeTv,"香草");
                            holder.backgroundResId(R.id.attributebgLl,R.drawable.bg_fours_attribute_normal);
                        }
                    }else {
                        holder.text(R.id.attributeTv,"香草");
                        holder.backgroundResId(R.id.attributebgLl,R.drawable.bg_fours_attribute_normal);
                    }

                    // A null VIP type becomes "", which falls into the last branch and is styled
                    // the same as "0".
                    String vip = model.getVipType() != null ? model.getVipType() : "";
                    AppCompatImageView imageView = holder.getView(R.id.viplogoIv);
                    // Types "1" to "4" each choose their own badge, and all four colour the
                    // nickname red. Every other value hides the badge and uses black.
                    if (vip.equals("1")){
                        imageView.setImageResource(R.mipmap.ic_logo_vip_normal);
                        holder.textColorId(R.id.nicknameTv,R.color.vipRedNameColor);
                    } else if(vip.equals("2")){
                        imageView.setImageResource(R.mipmap.ic_logo_svip_normal);
                        holder.textColorId(R.id.nicknameTv,R.color.vipRedNameColor);
                    }else if(vip.equals("3")){
                        imageView.setImageResource(R.mipmap.ic_logo_vip_annual);
                        holder.textColorId(R.id.nicknameTv,R.color.vipRedNameColor);
                    }else if(vip.equals("4")){
                        imageView.setImageResource(R.mipmap.ic_logo_svip_annual);
                        holder.textColorId(R.id.nicknameTv,R.color.vipRedNameColor);
                    }else if(vip.equals("0")) {
                        holder.visible(R.id.viplogoIv,View.GONE);
                        holder.textColorId(R.id.nicknameTv,R.color.blackColor);
                    }else {
                        holder.visible(R.id.viplogoIv,View.GONE);
                        holder.textColorId(R.id.nicknameTv,R.color.blackColor);
                    }

                    // A null or empty signature hides the signature view.
                    if (model.getSignature() == null){
                        holder.visible(R.id.signatureTv,View.GONE);
                    }else if(model.getSignature().equals("")) {
                        holder.visible(R.id.signatureTv,View.GONE);
                    }else {
                        holder.text(R.id.signatureTv,model.getSignature());
                    }

                    //相册
                    String pics = model.getPic();
                    // The two lists are filled in the same order, so an album adapter position is
                    // also the matching index in the preview list.
                    List<String> imgsUrl = new ArrayList<>();
                    List<ImageViewInfo> previewInfos = new ArrayList<>();

                    RecyclerView albumRv = holder.findView(R.id.albumRv);

                    if (pics == null){
                        // An empty album only hides the nested list. Its layout manager and
                        // adapter are still set up below, with an empty list.
                        albumRv.setVisibility(View.GONE);
                    }else if (pics.equals("")){
                        albumRv.setVisibility(View.GONE);
                    }else {
                        //分割字符串
                        String[] album = pics.split("\\|");

                        // The regex escape is needed because | is a regex metacharacter. Example:
                        // "a.jpg|b.jpg" gives two URLs, and String.split drops trailing empty
                        // segments such as the one after "a.jpg|".
                        for (int i = 0; i < album.length; i++) {
                            imgsUrl.add(album[i]);
                            previewInfos.add(new ImageViewInfo(album[i]));
                        }
                    }

                    // Each binding creates a new horizontal layout manager, view pool and adapter
                    // for the album list.
                    VirtualLayoutManager virtualLayoutManager = new VirtualLayoutManager(getContext());
                    virtualLayoutManager.setOrientation(VirtualLayoutManager.HORIZONTAL);
                    albumRv.setLayoutManager(virtualLayoutManager);

                    RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();
                    albumRv.setRecycledViewPool(viewPool);

                    //设置最大个数
                    viewPool.setMaxRecycledViews(0, 10);

                    // The adapter is constructed with imgsUrl and then refreshed with the same
                    // list below.
                    SimpleDelegateAdapter<String> albumAdapter = new BroccoliSimpleDelegateAdapter<String>(R.layout.adapter_userdata_album_item, new LinearLayoutHelper(), imgsUrl) {
                        @Override
                        protected void onBindData(RecyclerViewHolder holder, String model, int position) {
                            if (model !=null){

                                LoadOption loadOption = new LoadOption();
                                loadOption.setPlaceholder(getResources().getDrawable(R.drawable.img_error));
                                loadOption.setError(getResources().getDrawable(R.drawable.img_error));

                                RadiusImageView albumRiv = holder.findView(R.id.albumRiv);
                                ImageLoader.get().loadImage(albumRiv,model,loadOption);

                                // Tapping a photo opens the preview of the whole album, starting
                                // at the tapped position.
                                holder.click(R.id.albumRiv, v ->{
                                    previewImage(previewInfos,position);
                                });
                            }
                        }

                        @Override
                        protected void onBindBroccoli(RecyclerViewHolder holder, Broccoli broccoli) {
                            broccoli.addPlaceholders(holder.findView(R.id.albumRiv));
                        }
                    };

                    DelegateAdapter delegateAdapter = new DelegateAdapter(virtualLayoutManager);
                    delegateAdapter.addAdapter(albumAdapter);
                    albumRv.setAdapter(delegateAdapter);
                    albumAdapter.refresh(imgsUrl);



                    //跳转到用户详情
                    holder.click(R.id.card_view, v -> openNewPage(UserDataFragment.class,"SELECTUID",model.getId()));
                }
            }

            @Override
            protected void onBindBroccoli(RecyclerViewHolder holder, Broccoli broccoli) {
                // Registers the card views that Broccoli covers with placeholders.
                broccoli.addPlaceholders(
                        holder.findView(R.id.avatarIv),
                        holder.findView(R.id.nicknameTv),
                        holder.findView(R.id.realnamelogoIv),
                        holder.findView(R.id.locationTv),
                        holder.findView(R.id.splitIv),
                        holder.findView(R.id.onlinetimeTv),
                        holder.findView(R.id.splitIv),
                        holder.findView(R.id.genderbgLL),
                        holder.findView(R.id.genderIV),
                        holder.findView(R.id.ageTv),
                        holder.findView(R.id.attributebgLl),
                        holder.findView(R.id.attributeTv),
                        holder.findView(R.id.viplogoIv),
                        holder.findView(R.id.signatureTv),
                        holder.findView(R.id.albumRv)
                );
            }

            @Override
            public void onBindViewHolder(RecyclerViewHolder holder, int position) {
                // Marks each card holder as not recyclable before the default binding runs, so
                // RecyclerView does not reuse a card view, with its nested album list, for another
                // position.
                holder.setIsRecyclable(false);
                super.onBindViewHolder(holder, position);
            }
        };

        DelegateAdapter delegateAdapter = new DelegateAdapter(virtualLayoutManager);
        delegateAdapter.addAdapter(mNewsAdapter);
        binding.nearbyMeetRv.setAdapter(delegateAdapter);
        // The loading state stays until the first response switches it to content, empty or error.
        binding.llStateful.showLoading();
    }

    /**
     * 预览图片
     *
     * @param info
     * @param cuttentIndex
     */
    private void previewImage(List<ImageViewInfo> info,int cuttentIndex) {
        // Opens a full-screen viewer on the album's ImageViewInfo list, starting at cuttentIndex.
        Activity activity = getActivity();
        // The progress colour follows the custom-theme setting, and the indicator shows numbers.
        PreviewBuilder.from(activity)
                .setImgs(info)
                .setCurrentIndex(cuttentIndex)
                .setSingleFling(true)
                .setProgressColor(SettingSPUtils.getInstance().isUseCustomTheme() ? R.color.custom_color_main_theme : R.color.xui_config_color_main_theme)
                .setType(PreviewBuilder.IndicatorType.Number)
                .start();
    }


    @Override
    protected void initListeners() {
       // Pull-to-refresh has two roles. With a fix it reloads the list; without one it ends the
       // refresh and restarts location, and the list is then fetched by the autoRefresh in the
       // location listener once a fix arrives.
       binding.refreshLayout.setOnRefreshListener(refreshLayout -> refreshLayout.getLayout().postDelayed(() ->{
           if (isLocationSucceed){
               // Resets paging so the response replaces the list instead of extending it.
               pageIndex = 1;
               getMeetUserList(getEntity(),pageIndex,false);
           }else {
               refreshLayout.finishRefresh();
               startLocation();
           }
       },100));

       // The 100 ms delay matches the refresh listener. pageIndex is not advanced here; onSuccess
       // advances it only after the page arrives.
       binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> refreshLayout.getLayout().postDelayed(() -> {
           // Fetches the next page only while fewer cards are held than the server's total.
           if (mNewsAdapter.getItemCount() < meetCount) {
               getMeetUserList(getEntity(),pageIndex+1,true);
           }else {
               refreshLayout.finishLoadMore();
           }
       }, 100));
    }

    /**
     * Builds the list query from the stored uid token, type "1", a page size of 10, the current
     * coordinates and the filter options saved under leachmeetoption_ keys. getMeetUserList sets
     * the page number later.
     */
    private MeetUserListPost getEntity(){
        String uid = (String) MMKVUtils.get("uid_token", "");

        String type = "1";
        String pageSize = "10";
        String longitude = location_longitude;
        String latitude = location_latitude;

        MeetUserListPost meetUserListPost = new MeetUserListPost();
        meetUserListPost.setUid(uid);
        meetUserListPost.setType(type);
        meetUserListPost.setLongitude(longitude);
        meetUserListPost.setLatitude(latitude);

        //取出搜索的条件
        String gander = MMKVUtils.getString("leachmeetoption_gander","");
        String attribute = MMKVUtils.getString("leachmeetoption_attribute","");
        String sexualOri = MMKVUtils.getString("leachmeetoption_sexualOri","");
        String auth = MMKVUtils.getString("leachmeetoption_auth","");
        String vip = MMKVUtils.getString("leachmeetoption_vip","0");

        // Gender "7" is treated like an empty value, so no gender filter is set.
        if (!gander.equals("") && !gander.equals("7"))
            meetUserListPost.setGander(gander);
        if (!attribute.equals(""))
            meetUserListPost.setAttribute(attribute);
        if (!sexualOri.equals(""))
            meetUserListPost.setSexualOri(sexualOri);
        if (!auth.equals(""))
            meetUserListPost.setAuth(auth);
        // The stored VIP option defaults to "0", and this check sets it only when it is "1".
        if (vip.equals("1"))
            meetUserListPost.setVip(vip);

        // After these assignments the request always holds the stored auth and vip strings,
        // including "" and "0".
        meetUserListPost.setAuth(auth);
        meetUserListPost.setVip(vip);
        meetUserListPost.setPageSize(pageSize);

        return  meetUserListPost;
    }

    /**
     * Sets the page number on the given request and posts it as JSON; isloadMore decides whether
     * the result appends or replaces.
     */
    private void getMeetUserList(MeetUserListPost meetUserListPost,int page,boolean isloadMore){
        meetUserListPost.setPageNo(String.valueOf(page));

        String url = "/api/home-user-list";

        Log.d("httpURL", XHttp.getBaseUrl());
        Gson gson = new Gson();
        Log.d("params", gson.toJson(meetUserListPost));

        // Callbacks run on the main thread, so they can touch views. CallBackProxy unwraps the
        // FoursPostRequest envelope and hands only the UserListData to the callback.
        XHttp.post(url)
                .upJson(gson.toJson(meetUserListPost))
                .syncRequest(false)
                .onMainThread(true)
                .execute(new CallBackProxy<FoursPostRequest<UserListData>, UserListData>(new SimpleCallBack<UserListData>() {
                    @Override
                    public void onSuccess(UserListData response) throws Throwable {

                        // The total comes from the count string; a non-numeric value throws here,
                        // before the adapter is changed.
                        meetCount = Integer.parseInt(response.getCount());

                        if (isloadMore){
                            mNewsAdapter.loadMore(response.getList());
                            binding.refreshLayout.finishLoadMore();
                            // The page counter moves forward only after the appended page has
                            // arrived.
                            pageIndex = pageIndex+1;
                        }else {
                            mNewsAdapter.refresh(response.getList());
                            binding.refreshLayout.finishRefresh();
                        }

                        // The empty view depends on the reported total, not on the size of the
                        // returned list.
                        if (meetCount == 0){
                            binding.llStateful.showEmpty();
                        }else {
                            binding.llStateful.showContent();
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        final String nullpoint = ResUtils.getString(R.string.null_error);
                        if (isloadMore){
                            // Each branch ends the refresh or load-more that started the request,
                            // so its spinner stops.
                            binding.refreshLayout.finishLoadMore();
                        }else {
                            binding.refreshLayout.finishRefresh();
                        }
                        // An error whose text appears inside the null_error string resource shows
                        // no message and only leaves the loading view. Any other error switches the
                        // stateful layout to its error view and shows the message as a toast.
                        if (nullpoint.contains(e.toString())){
                            binding.llStateful.showContent();
                        }else {
                            binding.llStateful.showError();
                            XToastUtils.error(e.getMessage());
                        }
                    }
                }) {
                });
    }




    private void resetOption() {
        try {
            // Each call replaces the previous client with a new one. Exceptions are only printed,
            // so startLocation's own try/catch also covers a client that was never created.
            destroyLocation();
            // A fresh client gets the default option and the shared listener each time.
            locationClient = new AMapLocationClient(getContext());
            locationOption = getDefaultOption();
            locationClient.setLocationOption(locationOption);
            locationClient.setLocationListener(locationListener);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds high-accuracy, GPS-first options with setOnceLocation(true), so each startLocation
     * yields one fix and a later fix needs another startLocation call.
     */
    private AMapLocationClientOption getDefaultOption() {
        AMapLocationClientOption mOption = new AMapLocationClientOption();

        //可选，设置定位模式，可选的模式有高精度、仅设备、仅网络。默认为高精度模式
        mOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);

        //可选，设置是否gps优先，只在高精度模式下有效。默认关闭
        mOption.setGpsFirst(true);

        //可选，设置网络请求超时时间。默认为30秒。在仅设备模式下无效
        mOption.setHttpTimeOut(30000);

        //可选，设置定位间隔。默认为2秒，5秒
        mOption.setInterval(5000);

        //可选，设置是否返回逆地理地址信息。默认是true
        mOption.setNeedAddress(true);

        //可选，设置是否单次定位。默认是false
        mOption.setOnceLocation(true);

        //可选，设置是否等待wifi刷新，默认为false.
        //如果设置为true,会自动变为单次定位，持续定位时不要使用
        mOption.setOnceLocationLatest(false);

        // This setter is static, so it sets the location protocol for the whole class rather than
        // for mOption.
        AMapLocationClientOption.setLocationProtocol(AMapLocationClientOption.AMapLocationProtocol.HTTP);

        //可选，设置是否使用传感器。默认是false
        mOption.setSensorEnable(false);

        //可选，设置是否开启wifi扫描。默认为true，如果设置为false会同时停止主动刷新，停止以后完全依赖于系统刷新，定位位置可能存在误差
        mOption.setWifiScan(true);

        //可选，设置是否使用缓存定位，默认为true
        mOption.setLocationCacheEnable(true);

        //可选，设置逆地理信息的语言，默认值为默认语言（根据所在地区选择语言）
        mOption.setGeoLanguage(AMapLocationClientOption.GeoLanguage.DEFAULT);
        return mOption;
    }

    /**
     * A null location is ignored and leaves isLocationSucceed unchanged. Only error code 0 stores
     * coordinates, and each successful fix calls autoRefresh, which reloads page 1 through the
     * refresh listener.
     */
    AMapLocationListener locationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation location) {
            if (location != null) {
                StringBuffer resultText = new StringBuffer();
                //errCode等于0代表定位成功，其他的为定位失败，具体的可以参照官网定位错误码说明
                if (location.getErrorCode() == 0) {
                    isLocationSucceed = true;
                    location_latitude = String.valueOf(location.getLatitude());
                    location_longitude = String.valueOf(location.getLongitude());

                    binding.refreshLayout.autoRefresh();

                    Log.d("用户坐标", location_longitude +","+ location_latitude);
                } else {
                    isLocationSucceed = false;
                }
            }
        }
    };


    /**
     * Replaces any existing client, applies the options again and starts it. If the client was not
     * created, the call fails and is caught here.
     */
    private void startLocation() {
        try {
            //根据控件的选择，重新设置定位参数
            resetOption();
            // 设置定位参数
            locationClient.setLocationOption(locationOption);
            // 启动定位
            locationClient.startLocation();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Stops the current client. With a null client the call throws, and the exception is only
     * printed.
     */
    private void stopLocation() {
        try {
            // 停止定位
            locationClient.stopLocation();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Clearing both fields also keeps methodRequiresTwoPermission from restarting location, since
     * it checks for a non-null client.
     */
    private void destroyLocation() {
        if (null != locationClient) {
            /**
             * 如果AMapLocationClient是在当前Activity实例化的，
             * 在Activity的onDestroy中一定要执行AMapLocationClient的onDestroy
             */
            locationClient.onDestroy();
            locationClient = null;
            locationOption = null;
        }
    }

    @Override
    public void onDestroyView() {
        // The location client is destroyed when the view goes away, before the base teardown runs.
        destroyLocation();
        super.onDestroyView();
    }

    /**
     * 运行系统权限请求回调
     *
     * @param requestCode
     * @param permissions
     * @param grantResults
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Passing the results to EasyPermissions lets it run methodRequiresTwoPermission again,
        // through @AfterPermissionGranted, once request code 100 is fully granted.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    /**
     * 附近页需要的权限有：
     * 1. 定位权限
     * 2. 存储读写权限
     * 3. 读取手机状态权限
     */
    @AfterPermissionGranted(RC_CAMERA_AND_LOCATION)
    private void methodRequiresTwoPermission() {
        // All five permissions must be held; if any is missing, the whole set is requested with
        // this rationale text.
        String[] perms = {Manifest.permission.ACCESS_COARSE_LOCATION,Manifest.permission.ACCESS_FINE_LOCATION,Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE};
        if (!EasyPermissions.hasPermissions(getContext(), perms)) {
            // Do not have permissions, request them now
            EasyPermissions.requestPermissions(this, "应用时需要定位权限", RC_CAMERA_AND_LOCATION, perms);
        } else if (locationClient != null && !isLocationSucceed) {
            // Restarts location only when a client already exists and no fix has arrived, as
            // happens when the annotated method runs again after a grant.
            startLocation();
        }
    }

}
