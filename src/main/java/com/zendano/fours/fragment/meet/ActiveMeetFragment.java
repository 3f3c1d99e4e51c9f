/*
 * Shows a paged list of user cards loaded from the server's home user list endpoint, with
 * pull-to-refresh and load-more. initViews builds an outer VirtualLayoutManager and
 * DelegateAdapter list. Its per-item binder fills each card from a UserInfoData and nests a
 * horizontal photo strip; tapping a photo opens a preview, and tapping the card opens
 * UserDataFragment. initListeners wires the refresh layout: each request takes filter values
 * stored in MMKV through getEntity and posts them as JSON through getMeetUserList, which updates
 * pageIndex, meetCount, the adapter and the stateful view. Alongside, a continuous location client
 * started in initViews overwrites the coordinate fields and is destroyed in onDestroyView.
 */
package com.zendano.fours.fragment.meet;

import android.Manifest;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.google.gson.Gson;
import com.zendano.fours.R;
import com.zendano.fours.adapter.base.broccoli.BroccoliSimpleDelegateAdapter;
import com.zendano.fours.adapter.base.delegate.SimpleDelegateAdapter;
import com.zendano.fours.adapter.entity.ImageViewInfo;
import com.zendano.fours.core.BaseFragment;
import com.zendano.fours.databinding.FragmentMeetActiveBinding;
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
import com.xuexiang.xutil.tip.ToastUtils;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import me.samlss.broccoli.Broccoli;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * 活跃fourser
 */
@Page(anim = CoreAnim.none)
public class ActiveMeetFragment extends BaseFragment<FragmentMeetActiveBinding> {

    /**
     * 申请定位权限
     */
    private static final int RC_CAMERA_AND_LOCATION = 100;

    private static final int PERMISSION_WRITE_EXTERNAL_REQUEST_CODE = 0x12;
    /**
     * 系统设置界面requestCode
     */
    private static final int REQUEST_CODE_SETTING = 1;

    // 声明AMapLocationClient类对象
    private AMapLocationClient locationClient = null;
    // 声明AMapLocationClientOption对象
    private AMapLocationClientOption locationOption = null;
    //城市定位经纬度
    private String location_longitude = DefualDataConfig.DEFAULTLONGITUDE;
    private String location_latitude = DefualDataConfig.DEFAULTLATITUDE;
    private boolean isLocationSucceed = false;


    private Disposable disposable;

    //初始化适配器
    private SimpleDelegateAdapter<UserInfoData> mNewsAdapter;


    /**
     * Page number of the last page shown; the refresh listener resets it to 1, and it only grows
     * after a successful load-more.
     */
    private int pageIndex = 1;

    /**
     * Total count reported by the last successful response; the load-more listener compares the
     * adapter's item count against it to decide whether another page exists.
     */
    private int meetCount = 0;


    @Override
    protected FragmentMeetActiveBinding viewBindingInflate(LayoutInflater inflater, ViewGroup container) {
        // attachToRoot is false, so the inflated view is returned without being added to the
        // container.
        return FragmentMeetActiveBinding.inflate(inflater, container, false);
    }

    @Override
    protected TitleBar initTitle() {
        return null;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The permission check also runs in initViews; once every permission is held, both calls
        // do nothing.
        methodRequiresTwoPermission();
    }

    @Override
    protected void initViews() {
        methodRequiresTwoPermission();
        VirtualLayoutManager virtualLayoutManager = new VirtualLayoutManager(getContext());
        binding.recyclerView.setLayoutManager(virtualLayoutManager);
        //设置复用池
        RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();
        binding.recyclerView.setRecycledViewPool(viewPool);
        // Caps view type 0 at ten pooled views in the pool just attached to the list.
        viewPool.setMaxRecycledViews(0, 10);
        //初始化地址经纬度长度纬度
        startLocation();

        List<UserInfoData> list = new ArrayList<>();
        // Starts with an empty list; refresh and loadMore from getMeetUserList replace or extend
        // it.
        mNewsAdapter = new BroccoliSimpleDelegateAdapter<UserInfoData>(R.layout.adapter_meet_card_view_list_item, new LinearLayoutHelper(), list) {

            @Override
            protected void onBindData(RecyclerViewHolder holder, UserInfoData model, int position) {

                // A null item skips all binding, so its card keeps whatever the freshly inflated
                // layout shows.
                if (model != null) {

                    //初始化加载控件，置空白
                    LoadOption loadOption = new LoadOption();
                    // The same drawable is used both while loading and when loading fails.
                    loadOption.setPlaceholder(getResources().getDrawable(R.drawable.img_error));
                    loadOption.setError(getResources().getDrawable(R.drawable.img_error));
                    //初始化头像
                    RadiusImageView avatarIv = holder.findViewById(R.id.avatarIv);
                    // Only a null icon falls back to the default avatar; any other value, an empty
                    // string included, goes straight to the loader.
                    if (model.getIcon() == null) {
                        ImageLoader.get().loadImage(avatarIv, DefualDataConfig.DEFAULTAVATAR, loadOption);
                    } else {
                        ImageLoader.get().loadImage(avatarIv, model.getIcon(), loadOption);
                    }

                    if (model.getName() != null) {
                        holder.text(R.id.nicknameTv, model.getName());
                    } else {
                        holder.text(R.id.nicknameTv, "Fourser");
                    }

                    //初始化用户认证logo
                    if ("1".equals(model.getAuth())) {
                        holder.image(R.id.realnamelogoIv, R.mipmap.ic_realame_logo);
                    } else if ("2".equals(model.getAuth())) {
                        holder.image(R.id.realnamelogoIv, R.mipmap.ic_realame_id);
                    } else {
                        holder.visible(R.id.realnamelogoIv, View.GONE);
                    }


                    //初始化用户所在城市
                    String city = model.getCity();
                    // A null city, an empty city or the literal text "null" hides both the city
                    // label and its separator.
                    if (city != null) {
                        if (city.equals("") || city.equals("null")) {
                            holder.visible(R.id.locationTv, View.GONE);
                            holder.visible(R.id.splitIv, View.GONE);
                        } else {
                            holder.text(R.id.locationTv, model.getCity());
                        }
                    } else {
                        holder.visible(R.id.locationTv, View.GONE);
                        holder.visible(R.id.splitIv, View.GONE);
                    }
                    // The city label is set again after the checks above, so it receives the city
                    // value in every branch, even when hidden.
                    holder.text(R.id.locationTv, model.getCity());


                    //初始化用户活跃时间
                    holder.text(R.id.onlinetimeTv, DateConstellationUtils.getStandardDate2(model.getActivityTime()));

                    //初始化性别
                    String gender = model.getGander();
                    if (gender != null) {
                        if (gender.equals("男") || gender.equals("0")) {
                            holder.backgroundResId(R.id.genderbgLL, R.drawable.bg_fours_gender_man);
                            holder.image(R.id.genderIV, R.mipmap.ic_fours_gender_man);
                        } else if (gender.equals("女") || gender.equals("1")) {
                            holder.backgroundResId(R.id.genderbgLL, R.drawable.bg_fours_gender_woman);
                            holder.image(R.id.genderIV, R.mipmap.ic_fours_gender_woman);
                        } else if (gender.equals("FtM") || gender.equals("3")) {
                            holder.backgroundResId(R.id.genderbgLL, R.drawable.bg_fours_gender_yao);
                            holder.image(R.id.genderIV, R.mipmap.ic_fours_gender_ftm);
                        } else if (gender.equals("MtF") || gender.equals("2")) {
                            holder.backgroundResId(R.id.genderbgLL, R.drawable.bg_fours_gender_yao);
                            holder.image(R.id.genderIV, R.mipmap.ic_fours_gender_mtf);
                        } else if (gender.equals("CD") || gender.equals("4")) {
                            holder.backgroundResId(R.id.genderbgLL, R.drawable.bg_fours_gender_cd);
                            holder.image(R.id.genderIV, R.mipmap.ic_fours_gender_cd);
                        } else if (gender.equals("Queer") || gender.equals("5")) {
                            holder.backgroundResId(R.id.genderbgLL, R.drawable.bg_fours_gender_yao);
                            holder.image(R.id.genderIV, R.mipmap.ic_fours_gender_queer);
                        } else if (gender.equals("双性") || gender.equals("6")) {
                            holder.backgroundResId(R.id.genderbgLL, R.drawable.bg_fours_gender_shuang);
                            holder.image(R.id.genderIV, R.mipmap.ic_fours_gender_yao);
                        } else {
                            holder.backgroundResId(R.id.genderbgLL, R.drawable.bg_fours_gender_weizhi);
                            holder.image(R.id.genderIV, R.mipmap.ic_fours_gender_wu);
                        }
                    } else {
                        holder.backgroundResId(R.id.genderbgLL, R.drawable.bg_fours_gender_weizhi);
                        holder.image(R.id.genderIV, R.mipmap.ic_fours_gender_wu);
                    }

                    //年龄
                    if (model.getAge() != null) {
                        if (model.getAge().equals("0")) {
                            holder.text(R.id.ageTv, "18");
                        } else {
                            holder.text(R.id.ageTv, model.getAge());
                        }
                    } else {
                        holder.text(R.id.ageTv, "18");
                    }

                    //属性
                    String attribute = model.getAttribute();
                    // Only the five listed attribute values keep their own text with a matching
                    // background; any other non-null value is relabelled with the fallback text,
                    // just like null.
                    if (attribute != null) {
                        holder.text(R.id.attributeTv, model.getAttribute());
                        if (attribute.equals("Dom")) {
                            holder.backgroundResId(R.id.attributebgLl, R.drawable.bg_fours_attribute_dom);
                        } else if (attribute.equals("Sub")) {
                            holder.backgroundResId(R.id.attributebgLl, R.drawable.bg_fours_attribute_sub);
                        } else if (attribute.equals("Sado")) {
                            holder.backgroundResId(R.id.attributebgLl, R.drawable.bg_fours_attribute_sado);
                        } else if (attribute.equals("Maso")) {
                            holder.backgroundResId(R.id.attributebgLl, R.drawable.bg_fours_attribute_maso);
                        } else if (attribute.equals("Switch")) {
                            holder.backgroundResId(R.id.attributebgLl, R.drawable.bg_fours_attribute_switch);
                        } else {
                            holder.text(R.id.attributeTv, "香草");
                            holder.backgroundResId(R.id.attributebgLl, R.drawable.bg_fours_attribute_normal);
                        }
                    } else {
                        holder.text(R.id.attributeTv, "香草");
                        holder.backgroundResId(R.id.attributebgLl, R.drawable.bg_fours_attribute_normal);
                    }

                    //vip状态（根据不同vip状态显示用户名及用户vip图标
                    String vip = model.getVipType() != null ? model.getVipType() : "";
                    //VIP 0：普通成员  1：月度VIP 2： 月度SVIP 3：年度VIP 4：年度SVIP
                    AppCompatImageView imageView = holder.getView(R.id.viplogoIv);
                    if (vip.equals("1")) {
                        imageView.setImageResource(R.mipmap.ic_logo_vip_normal);
                        holder.textColorId(R.id.nicknameTv, R.color.vipRedNameColor);
                    } else if (vip.equals("2")) {
                        imageView.setImageResource(R.mipmap.ic_logo_svip_normal);
                        holder.textColorId(R.id.nicknameTv, R.color.vipRedNameColor);
                    } else if (vip.equals("3")) {
                        imageView.setImageResource(R.mipmap.ic_logo_vip_annual);
                        holder.textColorId(R.id.nicknameTv, R.color.vipRedNameColor);
                    } else if (vip.equals("4")) {
                        imageView.setImageResource(R.mipmap.ic_logo_svip_annual);
                        holder.textColorId(R.id.nicknameTv, R.color.vipRedNameColor);
                    } else if (vip.equals("0")) {
                        holder.visible(R.id.viplogoIv, View.GONE);
                        holder.textColorId(R.id.nicknameTv, R.color.blackColor);
                    } else {
                        holder.visible(R.id.viplogoIv, View.GONE);
                        holder.textColorId(R.id.nicknameTv, R.color.blackColor);
                    }

                    //用户个性签名
                    if (model.getSignature() == null) {
                        holder.visible(R.id.signatureTv, View.GONE);
                    } else {
                        if (model.getSignature().equals("")) {
                            holder.visible(R.id.signatureTv, View.GONE);
                        } else {
                            holder.text(R.id.signatureTv, model.getSignature());
                        }
                    }

                    //初始化用户相册
                    String pics = model.getPic();
                    // imgsUrl and imageViewInfos are filled in the same loop, so index i in one
                    // matches index i in the other, which the preview click relies on.
                    List<String> imgsUrl = new ArrayList<>();
                    List<ImageViewInfo> imageViewInfos = new ArrayList<ImageViewInfo>();

                    RecyclerView albumRv = holder.findView(R.id.albumRv);
                    if (pics == null) {
                        albumRv.setVisibility(View.GONE);

                    } else {
                        if (pics.equals("")) {
                            albumRv.setVisibility(View.GONE);
                        } else {
                            String[] album = pics.split("\\|");
                            for (int i = 0; i < album.length; i++) {
                                imgsUrl.add(album[i]);
                                imageViewInfos.add(new ImageViewInfo(album[i]));
                            }
                        }
                    }

                    // A new inner layout manager, recycled pool and adapter are built on every
                    // bind of the outer card; the strip scrolls horizontally.
                    VirtualLayoutManager virtualLayoutManager = new VirtualLayoutManager(getContext());
                    //内层布局方向为横向
                    virtualLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
                    albumRv.setLayoutManager(virtualLayoutManager);
                    //设置复用池
                    RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();
                    albumRv.setRecycledViewPool(viewPool);
                    viewPool.setMaxRecycledViews(0, 10);

                    // The inner adapter gets the same imgsUrl list both as its initial data and
                    // again through refresh below. When the photo field is null or empty, that
                    // list is empty and the strip stays hidden.
                    SimpleDelegateAdapter<String> albumAdapter = new BroccoliSimpleDelegateAdapter<String>(R.layout.adapter_userdata_album_item, new LinearLayoutHelper(), imgsUrl) {
                        @Override
                        protected void onBindData(RecyclerViewHolder holder, String model, int position) {
                            if (model != null) {
                                //初始化加载控件，置空白
                                LoadOption loadOption = new LoadOption();
                                loadOption.setPlaceholder(getResources().getDrawable(R.drawable.img_error));
                                loadOption.setError(getResources().getDrawable(R.drawable.img_error));
                                //初始化相册图片
                                RadiusImageView albumRiv = holder.findView(R.id.albumRiv);
                                ImageLoader.get().loadImage(albumRiv, model, loadOption);

                                holder.click(R.id.albumRiv, v -> {
                                    // position is the tapped photo's index in the inner adapter,
                                    // and it becomes the preview's starting index in
                                    // imageViewInfos.
                                    previewImage(imageViewInfos, position);
                                });

                            }
                        }

                        @Override
                        protected void onBindBroccoli(RecyclerViewHolder holder, Broccoli broccoli) {
                            broccoli.addPlaceholders(
                                    holder.findView(R.id.albumRiv)
                            );
                        }
                    };

                    DelegateAdapter delegateAdapter = new DelegateAdapter(virtualLayoutManager);
                    delegateAdapter.addAdapter(albumAdapter);
                    albumRv.setAdapter(delegateAdapter);

                    albumAdapter.refresh(imgsUrl);

                    holder.click(R.id.card_view, view -> {
                        // Opens the user detail page, passing the card's user id under the key
                        // "SELECTUID".
                        openNewPage(UserDataFragment.class, "SELECTUID", model.getId());
                    });
                }
            }

            @Override
            protected void onBindBroccoli(RecyclerViewHolder holder, Broccoli broccoli) {
                // Registers the views that Broccoli covers with placeholders before data is bound;
                // splitIv appears twice in the list.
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
            public void onBindViewHolder(@NonNull RecyclerViewHolder holder, int position) {
                // Holders are marked non-recyclable, so each bound position gets views that
                // earlier binds have not touched. Visibility set to GONE or colours chosen for one
                // user therefore never carry over to another card.
                holder.setIsRecyclable(false);
                super.onBindViewHolder(holder, position);
            }
        };


        // The outer DelegateAdapter holds mNewsAdapter as its only sub-adapter, laid out by the
        // same VirtualLayoutManager set on the RecyclerView.
        DelegateAdapter delegateAdapter = new DelegateAdapter(virtualLayoutManager);
        delegateAdapter.addAdapter(mNewsAdapter);
        binding.recyclerView.setAdapter(delegateAdapter);
    }

    private void previewImage(List<ImageViewInfo> list, int cuttentIndex) {
        // Opens a full-screen preview of the photo list at the given index, with a number
        // indicator; the progress colour follows the custom-theme setting.
        PreviewBuilder.from(getActivity())
                .setImgs(list)
                .setCurrentIndex(cuttentIndex)
                .setSingleFling(true)
                .setProgressColor(SettingSPUtils.getInstance().isUseCustomTheme() ? R.color.custom_color_main_theme : R.color.xui_config_color_main_theme)
                .setType(PreviewBuilder.IndicatorType.Number).start();
    }

    @Override
    protected void initListeners() {

        //下拉刷新
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> refreshLayout.getLayout().postDelayed(
                () -> {
                    // A refresh always restarts from page 1 and replaces the list, as
                    // getMeetUserList is called with isloadMore false.
                    pageIndex = 1;
                    getMeetUserList(getEntity(), pageIndex, false);

                },
                100));

        //上拉刷新加载更多
        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> refreshLayout.getLayout().postDelayed(
                () -> {
                    // More is requested only while fewer items are shown than the server's total.
                    // For example, 20 items shown with a count of 25 asks for page pageIndex + 1 =
                    // 3, while 25 of 25 just ends the load-more animation.
                    if (mNewsAdapter.getItemCount() < meetCount) {
                        getMeetUserList(getEntity(), pageIndex + 1, true);
                    } else {
                        refreshLayout.finishLoadMore();
                    }

                },
                100));
        // Starts the first load by triggering the refresh listener above.
        binding.refreshLayout.autoRefresh();//第一次进入触发自动刷新
    }


    //初始化基本参数
    private MeetUserListPost getEntity() {
        // 获取uid 参数
        String uid = (String) MMKVUtils.get("uid_token", "");//用户uid
        String type = "0";//当前方法类别
        // Page size is fixed at ten and sent as a string, like every other field of the request
        // body.
        String pageSize = "10";

        MeetUserListPost meetUserListPost = new MeetUserListPost();

        meetUserListPost.setUid(uid);
        meetUserListPost.setType(type);

        //获取本地筛选选项
        String gander = MMKVUtils.getString("leachmeetoption_gander", "");
        String attribute = MMKVUtils.getString("leachmeetoption_attribute", "");
        String sexualOri = MMKVUtils.getString("leachmeetoption_sexualOri", "");
        String auth = MMKVUtils.getString("leachmeetoption_auth", "");
        String vip = MMKVUtils.getString("leachmeetoption_vip", "0");  //是否开启vip筛选 0表示关闭，1表示开启

        // An empty value or "7" leaves the gender filter unset.
        if (!gander.equals("") && !gander.equals("7")) {
            meetUserListPost.setGander(gander);
        }

        if (!attribute.equals("")) {
            meetUserListPost.setAttribute(attribute);
        }

        if (!sexualOri.equals("")) {
            meetUserListPost.setSexualOri(sexualOri);
        }

        if (!auth.equals("")) {
            meetUserListPost.setAuth(auth);
        }

        // Within these checks the VIP filter is set only when it is "1"; the stored default is
        // "0".
        if (vip.equals("1")) {
            meetUserListPost.setVip(vip);
        }


        Log.d("LW筛选", "性别：" + gander + "，属性：" + attribute + "，性取向：" + sexualOri + "，认证：" + auth + vip);

        // After the conditional blocks, auth and vip are set again without conditions, so the body
        // always carries them, even when auth is "" or vip is "0".
        meetUserListPost.setAuth(auth);
        meetUserListPost.setVip(vip);
        //页面参数
        meetUserListPost.setPageSize(pageSize);
        return meetUserListPost;
    }


    /**
     * 用户列表
     */
    private void getMeetUserList(MeetUserListPost meetUserListPost, int page, boolean isloadMore) {
        // getEntity builds a new entity for each call, so only the page number set here differs
        // between a refresh and a load-more.
        meetUserListPost.setPageNo(String.valueOf(page));

        Log.d("httpURL", XHttp.getBaseUrl());

        Gson gson = new Gson();
        Log.d("params", gson.toJson(meetUserListPost));
        // Posts the entity as a JSON body asynchronously and delivers callbacks on the main
        // thread. The proxy's type arguments describe the response as a FoursPostRequest wrapper
        // and hand the inner UserListData to the SimpleCallBack.
        XHttp.post("/api/home-user-list")
                .upJson(gson.toJson(meetUserListPost))
                .syncRequest(false)
                .onMainThread(true)
                .execute(new CallBackProxy<FoursPostRequest<UserListData>, UserListData>(new SimpleCallBack<UserListData>() {

                    @Override
                    public void onSuccess(UserListData response) throws Throwable {
                        // A null payload shows the failure toast, ends whichever animation is
                        // running and returns, leaving the list, pageIndex and meetCount
                        // unchanged.
                        if (response != null) {
                            Log.d("response", response.toString());
                        } else {
                            Log.w("请求失败", "null");
                            ToastUtils.toast(getString(R.string.title_login_fail));
                            if (isloadMore) {
                                binding.refreshLayout.finishLoadMore();
                            } else {
                                binding.refreshLayout.finishRefresh();
                            }
                            return;
                        }
                        // The count arrives as a string; a null or non-numeric value makes
                        // Integer.parseInt throw NumberFormatException out of onSuccess, before
                        // the list is touched.
                        meetCount = Integer.parseInt(response.getCount());
                        // This local copy shadows the field and is used only for the empty-state
                        // check below.
                        int meetCount = Integer.parseInt(response.getCount());

                        // Load-more appends the page and advances pageIndex only after success; a
                        // refresh replaces the list and leaves pageIndex at the 1 set by the
                        // listener.
                        if (isloadMore) {
                            mNewsAdapter.loadMore(response.getList());
                            binding.refreshLayout.finishLoadMore();
                            pageIndex++;
                        } else {

                            // 刷新数据
                            mNewsAdapter.refresh(response.getList());
                            binding.refreshLayout.finishRefresh();
                        }
                        // A total count of zero switches the stateful layout to its empty view;
                        // any other count shows the list.
                        if (meetCount == 0) {
                            binding.llStateful.showEmpty();
                            //显示空数据图
                        } else {
                            binding.llStateful.showContent();//显示数据列表
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        // The running animation always ends. The error view and error toast appear
                        // only when the null_error resource string does not contain e.toString();
                        // otherwise the failure passes silently.
                        String nullpoint = ResUtils.getString(R.string.null_error);
                        if (isloadMore) {
                            binding.refreshLayout.finishLoadMore();
                        } else {
                            binding.refreshLayout.finishRefresh();
                        }

                        if (!nullpoint.contains(e.toString())) {
                            binding.llStateful.showError();
                            XToastUtils.error(e.getMessage());
                        }
                    }
                }) {
                });
    }


    private void resetOption() {
        // Builds a new client on every call and attaches the default options and the shared
        // listener. Any exception is printed and swallowed, which can leave locationClient null.
        try {
            //初始化定位
            locationClient = new AMapLocationClient(getContext());
            //初始化定位参数
            locationOption = getDefaultOption();
            locationClient.setLocationOption(locationOption);
            //设置定位监听
            locationClient.setLocationListener(locationListener);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private AMapLocationClientOption getDefaultOption() {
        // Battery-saving mode with onceLocation false and a 5000 ms interval makes the client
        // report continuously, so the listener keeps firing until the client is destroyed.
        AMapLocationClientOption mOption = new AMapLocationClientOption();

        //可选，设置定位模式，可选的模式有高精度、仅设备、仅网络。默认为高精度模式
        mOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Battery_Saving);

        //可选，设置是否gps优先，只在高精度模式下有效。默认关闭
        mOption.setGpsFirst(false);

        //可选，设置网络请求超时时间。默认为30秒。在仅设备模式下无效
        mOption.setHttpTimeOut(30000);

        //可选，设置定位间隔。默认为5秒
        mOption.setInterval(5000);

        //可选，设置是否返回逆地理地址信息。默认是true
        mOption.setNeedAddress(true);

        //可选，设置是否单次定位。默认是false
        mOption.setOnceLocation(false);

        //可选，设置是否等待设备wifi刷新，默认为false.对于单次定位会有效,持续定位无效
        mOption.setOnceLocationLatest(false);
        //可选，设置网络请求的协议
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


    // 定位监听
    AMapLocationListener locationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation location) {


            // Only error code 0 updates the coordinates; on failure or a null location the
            // previous strings stay, starting from the DefualDataConfig defaults.
            if (null != location) {

                StringBuffer sb = new StringBuffer();
                //errCode等于0代表定位成功，其他的为定位失败
                if (location.getErrorCode() == 0) {
                    // Latitude and longitude are kept as strings from String.valueOf of the
                    // reported doubles.
                    location_latitude = String.valueOf(location.getLatitude());
                    location_longitude = String.valueOf(location.getLongitude());


                    Log.d("用户坐标", location_longitude + "," + location_latitude);

                }
            }
        }
    };

    private void startLocation() {
        // resetOption already applies the options, so setting them again here repeats that step.
        // If client creation failed, the null client throws here and the catch below swallows it.
        try {
            //重新设置定位参数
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
     * 停止定位
     */
    private void stopLocation() {
        // Any exception, including a null client when no location client was built, is printed and
        // ignored.
        try {
            // 停止定位
            locationClient.stopLocation();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 销毁定位
     */
    private void destroyLocation() {
        // The null check and the cleared fields make repeated calls harmless; a later
        // startLocation builds a fresh client through resetOption.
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
        // The location client is released before the base class tears down the view.
        destroyLocation();
        super.onDestroyView();
    }

    /**
     * 权限申请
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Forwarding lets EasyPermissions run the method annotated with this request code once all
        // of its permissions are granted.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        //把申请权限的回调交由EasyPermissions处理
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);//申请权限
    }

    /**
     * 同时申请两个或以上权限
     */
    @AfterPermissionGranted(RC_CAMERA_AND_LOCATION)
    private void methodRequiresTwoPermission() {
        // Five permissions are checked together, and a request is made only when at least one is
        // missing. When EasyPermissions calls this method again after they are granted, the check
        // passes and nothing more happens.
        String[] perms = {Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE};
        if (!EasyPermissions.hasPermissions(getContext(), perms)) {
            // 申请缺少的权限
            EasyPermissions.requestPermissions(this, "应用时需要定位权限", RC_CAMERA_AND_LOCATION, perms);
        }
    }

}
