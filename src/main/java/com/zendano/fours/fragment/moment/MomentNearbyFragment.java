/*
 * Shows a paged list of moments near the device, fetched by location. Start-up begins a single
 * AMap location fix. A successful fix stores province and coordinates in fields, then triggers an
 * automatic refresh. The refresh posts uid, province, longitude, latitude, page size 10 and page
 * number to "/api/circle-list-distance". Results are bound into cards through a vlayout
 * DelegateAdapter, with Broccoli placeholders. The list callback updates pageIndex and
 * momentCount, and load-more reads them to decide whether to fetch the next page. Tapping a card's
 * like control updates the heart and count on screen at once, then posts to "/api/like".
 */
package com.zendano.fours.fragment.moment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.zendano.fours.R;
import com.zendano.fours.adapter.base.broccoli.BroccoliSimpleDelegateAdapter;
import com.zendano.fours.adapter.base.delegate.SimpleDelegateAdapter;
import com.zendano.fours.adapter.entity.ImageViewInfo;
import com.zendano.fours.core.BaseFragment;
import com.zendano.fours.databinding.FragmentMomentNearbyBinding;
import com.zendano.fours.dialog.FoursDialog;
import com.zendano.fours.entity.FoursPostRequest;
import com.zendano.fours.entity.LikeItPost;
import com.zendano.fours.entity.MomentInfoData;
import com.zendano.fours.entity.MomentListData;
import com.zendano.fours.entity.MomentUserData;
import com.zendano.fours.entity.NearbyMomentListPost;
import com.zendano.fours.fragment.user.UserDataFragment;
import com.zendano.fours.utils.DateConstellationUtils;
import com.zendano.fours.utils.DefualDataConfig;
import com.zendano.fours.utils.MMKVUtils;
import com.zendano.fours.utils.SettingSPUtils;
import com.xuexiang.xaop.annotation.SingleClick;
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
import com.xuexiang.xui.widget.button.SwitchIconView;
import com.xuexiang.xui.widget.imageview.ImageLoader;
import com.xuexiang.xui.widget.imageview.RadiusImageView;
import com.xuexiang.xui.widget.imageview.nine.ItemImageClickListener;
import com.xuexiang.xui.widget.imageview.nine.NineGridImageView;
import com.xuexiang.xui.widget.imageview.nine.NineGridImageViewAdapter;
import com.xuexiang.xui.widget.imageview.preview.PreviewBuilder;
import com.xuexiang.xui.widget.imageview.preview.loader.GlideMediaLoader;
import com.xuexiang.xui.widget.imageview.strategy.LoadOption;
import com.xuexiang.xui.widget.popupwindow.easypopup.EasyPopup;
import com.xuexiang.xui.widget.popupwindow.good.GoodView;
import com.xuexiang.xui.widget.popupwindow.good.IGoodView;

import java.util.ArrayList;
import java.util.List;

import me.samlss.broccoli.Broccoli;

/**
 * Fragment for the nearby moments tab. It inflates its own binding, has no title bar, and also
 * acts as the click listener for the topic and "more" views in each card.
 */
@Page(anim = CoreAnim.none)
public class MomentNearbyFragment extends BaseFragment<FragmentMomentNearbyBinding> implements View.OnClickListener {

    /**
     * pageIndex is the last page loaded: refresh resets it to 1 and only a successful load-more
     * increments it. momentCount is the total the server last reported; load-more compares it with
     * the adapter's item count to decide whether more pages remain.
     */
    private int pageIndex = 1,momentCount = 0;
    /**
     * Floating "+1" effect shown over the like control when a moment is liked.
     */
    private IGoodView mGoodView;
    private SimpleDelegateAdapter<MomentInfoData> mNewsAdapter;
    private String uid;
    /**
     * likeit, momentImages and likeNumTv are overwritten on every bind, so they always point at
     * the most recently bound row, not at any particular moment.
     */
    private SwitchIconView likeit;
    private NineGridImageView<ImageViewInfo> momentImages;
    private TextView likeNumTv;
    /**
     * Popup shown under a card's "more" icon; built once in initCirclePop and reused for every
     * row.
     */
    private EasyPopup mCirclePop;
    private FoursDialog dialog;
    /**
     * Placeholder location values sent until a fix succeeds; coordinates are kept as strings
     * because the request object takes strings.
     */
    private String province = DefualDataConfig.DEFAULTCITY,
            longitude= DefualDataConfig.DEFAULTLONGITUDE,
            latitude= DefualDataConfig.DEFAULTLATITUDE;

    /**
     * Replaced on every startLocation through resetOption, and stopped, destroyed and nulled in
     * onDestroyView.
     */
    private AMapLocationClient locationClient = null;
    private AMapLocationClientOption locationOption = null;
    /**
     * Gates the refresh listener: while false, a pull-to-refresh only retries location instead of
     * requesting the list.
     */
    private boolean isLocationSucceed = false;

    /**
     * Receives the AMap fix requested by startLocation; a null location is ignored, leaving all
     * fields unchanged.
     */
    AMapLocationListener locationListener = new AMapLocationListener() {

        @Override
        public void onLocationChanged(AMapLocation location) {
            if (null != location) {
                StringBuffer sb = new StringBuffer();
                //errCode为0表示定位成功后续可在---location对象中获得地址信息、AoI信息、海拔和方向等信息
                if(location.getErrorCode() == 0){
                    isLocationSucceed = true;
                    latitude = String.valueOf(location.getLatitude());
                    longitude = String.valueOf(location.getLongitude());
                    province = location.getProvince();
                    // A null or empty province is replaced by DEFAULTCITY, so the list request
                    // always carries a non-empty province.
                    if (province == null){
                        province = DefualDataConfig.DEFAULTCITY;
                    }else if (province.equals("")){
                        province = DefualDataConfig.DEFAULTCITY;
                    }
                    Log.d("城市", String.valueOf(location.getCity()));
                    // autoRefresh runs the refresh listener, which now sees isLocationSucceed true
                    // and requests page 1 with the new coordinates.
                    binding.refreshLayout.autoRefresh();
                }else if(location.getErrorCode() != 0){
                    // On a failed fix, all three values return to the defaults and no refresh is
                    // started. The list keeps what it had until the user pulls, and that pull
                    // retries location.
                    isLocationSucceed = false;
                    province = DefualDataConfig.DEFAULTCITY;
                    latitude = DefualDataConfig.DEFAULTLATITUDE;
                    longitude = DefualDataConfig.DEFAULTLONGITUDE;
                }
            }
        }
    };

    @Override
    protected FragmentMomentNearbyBinding viewBindingInflate(LayoutInflater inflater, ViewGroup container) {
        // Passes false for attach-to-parent; the fragment hands back the root view itself.
        return FragmentMomentNearbyBinding.inflate(inflater,container,false);
    }

    @Override
    protected TitleBar initTitle() {
        // Returning null means this fragment creates no title bar of its own.
        return null;
    }

    @Override
    @SuppressLint("UseCompatLoadingForDrawables")
    protected void initViews() {
        VirtualLayoutManager virtualLayoutManager = new VirtualLayoutManager(getContext());
        binding.momentRv.setLayoutManager(virtualLayoutManager);
        // A dedicated pool that keeps up to 10 recycled views of view type 0.
        RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();
        binding.momentRv.setRecycledViewPool(viewPool);
        viewPool.setMaxRecycledViews(0, 10);
        mGoodView = new GoodView(getContext());
        initCirclePop();
        // Location starts here, before the adapter exists. The fix arrives later through
        // locationListener, and that listener is what starts the first list load.
        startLocation();
        dialog = new FoursDialog(getContext());
        List<MomentInfoData> list = new ArrayList<>();
        // The adapter starts with an empty list; rows come from refresh or loadMore in
        // getHotMomentList, and onBindBroccoli registers the placeholder views for each row.
        mNewsAdapter = new BroccoliSimpleDelegateAdapter<MomentInfoData>(R.layout.adapter_moment_card_view_list_item, new LinearLayoutHelper(), list) {

            @Override
            protected void onBindData(RecyclerViewHolder holder, final MomentInfoData model, int position) {
                if (model != null) {
                    LoadOption loadOption = new LoadOption();
                    loadOption.setPlaceholder(getResources().getDrawable(R.drawable.img_error));
                    loadOption.setError(getResources().getDrawable(R.drawable.img_error));
                    RadiusImageView avatar = holder.findView(R.id.iv_avatar);
                    // Only a null icon falls back to DEFAULTAVATAR; any other value, including an
                    // empty string, is passed to the loader as is.
                    if (model.getIcon() == null) {
                        ImageLoader.get().loadImage(avatar, DefualDataConfig.DEFAULTAVATAR, loadOption);
                    } else {
                        ImageLoader.get().loadImage(avatar, model.getIcon(), loadOption);
                    }
                    holder.text(R.id.tv_nickname, model.getName());
                    // Auth "1" and "2" pick different badges; any other value hides the badge.
                    if (model.getAuth().equals("1")) {
                        holder.image(R.id.iv_realnamelogo, R.mipmap.ic_realame_logo);
                    } else if (model.getAuth().equals("2")) {
                        holder.image(R.id.iv_realnamelogo, R.mipmap.ic_realame_id);
                    }else{
                        holder.visible(R.id.iv_realnamelogo,View.GONE);
                    }
                    // Gender can arrive as a label or as a numeric code, and both map to the same
                    // badge, e.g. "女" or "1" gives the woman background and icon. A null or
                    // unmatched value gets the unknown background and icon.
                    String gender = model.getGander();
                    if (gender != null){
                        if (gender.equals("男") || gender.equals("0")){
                            holder.backgroundResId(R.id.ll_genderbg, R.drawable.bg_fours_gender_man);
                            holder.image(R.id.iv_gender, R.mipmap.ic_fours_gender_man);
                        }else if (gender.equals("女") || gender.equals("1")){
                            holder.backgroundResId(R.id.ll_genderbg, R.drawable.bg_fours_gender_woman);
                            holder.image(R.id.iv_gender, R.mipmap.ic_fours_gender_woman);
                        }else if (gender.equals("FtM") || gender.equals("3")){
                            holder.backgroundResId(R.id.ll_genderbg, R.drawable.bg_fours_gender_yao);
                            holder.image(R.id.iv_gender, R.mipmap.ic_fours_gender_ftm);
                        }else if (gender.equals("MtF") || gender.equals("2")){
                            holder.backgroundResId(R.id.ll_genderbg, R.drawable.bg_fours_gender_yao);
                            holder.image(R.id.iv_gender, R.mipmap.ic_fours_gender_mtf);
                        }else if (gender.equals("CD") || gender.equals("4")){
                            holder.backgroundResId(R.id.ll_genderbg, R.drawable.bg_fours_gender_cd);
                            holder.image(R.id.iv_gender, R.mipmap.ic_fours_gender_cd);
                        }else if (gender.equals("Queer") || gender.equals("5")){
                            holder.backgroundResId(R.id.ll_genderbg, R.drawable.bg_fours_gender_yao);
                            holder.image(R.id.iv_gender, R.mipmap.ic_fours_gender_queer);
                        }else if (gender.equals("双性") || gender.equals("6")){
                            holder.backgroundResId(R.id.ll_genderbg, R.drawable.bg_fours_gender_shuang);
                            holder.image(R.id.iv_gender, R.mipmap.ic_fours_gender_yao);
                        } else{
                            holder.backgroundResId(R.id.ll_genderbg, R.drawable.bg_fours_gender_weizhi);
                            holder.image(R.id.iv_gender, R.mipmap.ic_fours_gender_wu);
                        }
                    }else{
                        holder.backgroundResId(R.id.ll_genderbg, R.drawable.bg_fours_gender_weizhi);
                        holder.image(R.id.iv_gender,R.mipmap.ic_fours_gender_wu);
                    }

                    // An age of "0" is displayed as "18"; any other value is shown unchanged.
                    if (model.getAge().equals("0")){
                        holder.text(R.id.tv_age,"18");
                    }else{
                        holder.text(R.id.tv_age,model.getAge());
                    }
                    // The five known attribute values keep their own text and get a matching
                    // background. Any other value, or null, is shown as "香草" with the normal
                    // background.
                    String attribute = model.getAttribute();
                    if (attribute != null){
                        holder.text(R.id.tv_attribute,model.getAttribute());
                        if (attribute.equals("Dom")){
                            holder.backgroundResId(R.id.ll_attributebg, R.drawable.bg_fours_attribute_dom);
                        }else if (attribute.equals("Sub")){
                            holder.backgroundResId(R.id.ll_attributebg, R.drawable.bg_fours_attribute_sub);
                        }else if (attribute.equals("Sado")){
                            holder.backgroundResId(R.id.ll_attributebg, R.drawable.bg_fours_attribute_sado);
                        }else if (attribute.equals("Maso")){
                            holder.backgroundResId(R.id.ll_attributebg, R.drawable.bg_fours_attribute_maso);
                        }else if (attribute.equals("Switch")){
                            holder.backgroundResId(R.id.ll_attributebg, R.drawable.bg_fours_attribute_switch);
                        }else {
                            holder.text(R.id.tv_attribute,"香草");
                            holder.backgroundResId(R.id.ll_attributebg, R.drawable.bg_fours_attribute_normal);
                        }
                    }else{
                        holder.text(R.id.tv_attribute,"香草");
                        holder.backgroundResId(R.id.ll_attributebg, R.drawable.bg_fours_attribute_normal);
                    }
                    likeit = holder.findView(R.id.sb_likeit);

                    // Turns the two-character sequence backslash-n in the stored text into real
                    // line breaks, so "a\\nb" displays as two lines.
                    String content = model.getContent().replace("\\n","\n");
                    holder.text(R.id.tv_momentword, content);
                    holder.text(R.id.tv_location, model.getCity());
                    // The topic row is hidden when the topic is null or empty, and shown with the
                    // topic text otherwise.
                    String topic = model.getField();
                    if (topic != null){
                        if (topic.equals("")){
                            holder.visible(R.id.topicLl,View.GONE);
                        }else{
                            holder.text(R.id.tv_topic, topic);
                        }
                    }else{
                        holder.visible(R.id.topicLl,View.GONE);
                    }
                    // Creation date is formatted by DateConstellationUtils.getStandardDate2 before
                    // display.
                    holder.text(R.id.tv_releasetime, DateConstellationUtils.getStandardDate2(model.getCreateDate()));
                    holder.click(R.id.tv_topic, MomentNearbyFragment.this::onClick);
                    String likecount = model.getLikeCount();
                    likeNumTv = holder.findView(R.id.tv_likesnum);
                    // A count of zero shows the label "点赞" instead of the number. The count string
                    // must parse as an integer, or parseInt throws during bind.
                    holder.text(R.id.tv_likesnum, Integer.parseInt(likecount) == 0?"点赞":String.valueOf(likecount));
                    String commentCount = model.getCommentCount();
                    holder.text(R.id.tv_commentnum, Integer.parseInt(commentCount) == 0?"评论":String.valueOf(commentCount));
                    // Only an isLike of "1" flips the switch from its inflated state and shows the
                    // checked heart. Rows are never recycled, so each bind starts from a freshly
                    // inflated switch.
                    if (model.getIsLike().equals("1")){
                        likeit.switchState();
                        likeit.setImageResource(R.mipmap.ic_moment_heart_checked);
                    }

                    // Reads views through holder.findView, not the likeit and likeNumTv fields,
                    // because the fields point at whichever row was bound last. The switch is
                    // flipped first, and its new state decides the direction. Disabled means the
                    // displayed count drops by one; enabled means it rises by one and shows "+1".
                    // The label "点赞" is read as 0, so liking from "点赞" shows "1", and unliking
                    // from "1" shows "0" rather than the label.
                    holder.click(R.id.likeLL, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ((SwitchIconView)holder.findView(R.id.sb_likeit)).switchState();
                            if(!((SwitchIconView)holder.findView(R.id.sb_likeit)).isIconEnabled()){
                                String num = ((TextView)holder.findView(R.id.tv_likesnum)).getText().toString();
                                if (num.equals("点赞"))num = "0";
                                ((TextView)holder.findView(R.id.tv_likesnum)).setText(String.valueOf(Integer.parseInt(num)-1));
                                ((SwitchIconView)holder.findView(R.id.sb_likeit)).setImageResource(R.drawable.ic_moment_likebtn);
                            }else{
                                if(((SwitchIconView)holder.findView(R.id.sb_likeit)).isIconEnabled()) {
                                    String num = ((TextView) holder.findView(R.id.tv_likesnum)).getText().toString();
                                    if (num.equals("点赞")) num = "0";
                                    ((TextView) holder.findView(R.id.tv_likesnum)).setText(String.valueOf(Integer.parseInt(num) + 1));
                                    mGoodView.setTextInfo("+1", Color.parseColor("#f66467"), 16)
                                            .show(v);
                                    ((SwitchIconView)holder.findView(R.id.sb_likeit)).setImageResource(R.mipmap.ic_moment_heart_checked);
                                }
                            }
                            // The same request, type "0", is sent for both like and unlike; uid
                            // comes from MMKV key "uid_token" and defaults to an empty string.
                            LikeItPost likeItPost = new LikeItPost();
                            likeItPost.setUid((String) MMKVUtils.get("uid_token",""));
                            likeItPost.setId(model.getId());
                            likeItPost.setType("0");
                            LikeItRequest(likeItPost);
                        }
                    });

                    momentImages = holder.findView(R.id.niv_images);
                    // Loads each grid thumbnail with Glide, using img_error as both placeholder
                    // and error image, plus the shared preview request options.
                    NineGridImageViewAdapter<ImageViewInfo> mAdapter = new NineGridImageViewAdapter<ImageViewInfo>() {
                        @Override
                        protected void onDisplayImage(Context context, ImageView imageView, ImageViewInfo thumbnailInfo) {
                            Glide.with(imageView.getContext())
                                    .load(thumbnailInfo.getUrl())
                                    .error(R.drawable.img_error)
                                    .placeholder(R.drawable.img_error)
                                    .apply(GlideMediaLoader.getRequestOptions())
                                    .into(imageView);
                        }

                        @Override
                        protected ImageView generateImageView(Context context) {
                            return super.generateImageView(context);
                        }
                    };
                    momentImages.setAdapter(mAdapter);
                    // Pic holds image URLs joined by '|', escaped because split takes a regex;
                    // "a.jpg|b.jpg" becomes two ImageViewInfo entries. An empty string hides the
                    // grid and passes it an empty list.
                    String imageUrls = model.getPic();
                    List<ImageViewInfo> imgs = new ArrayList<>();
                    if (imageUrls.equals("")){
                        holder.visible(R.id.niv_images,View.GONE);
                    }else{
                        String[] pics = imageUrls.split("\\|");
                        if (pics.length > 0) {
                            for(int i = 0;i<pics.length;i++){
                                String url = pics[i];
                                imgs.add(new ImageViewInfo(url));

                            }
                        }else{
                            holder.visible(R.id.niv_images,View.GONE);
                        }
                    }
                    momentImages.setImagesData(imgs);
                    // Records every thumbnail's on-screen bounds, then opens the preview at the
                    // tapped index, coloured by the custom or default theme setting.
                    momentImages.setItemImageClickListener(new ItemImageClickListener<ImageViewInfo>() {
                        @Override
                        @SingleClick
                        public void onItemImageClick(ImageView imageView, int index, List<ImageViewInfo> list) {
                            // Points the shared field back at this row's grid, because
                            // computeBoundsBackward reads momentImages and it may have been
                            // overwritten by a later bind.
                            momentImages = holder.findView(R.id.niv_images);
                            computeBoundsBackward(list);
                            PreviewBuilder.from((android.app.Activity) imageView.getContext())
                                    .setImgs(list)
                                    .setCurrentIndex(index)
                                    .setProgressColor(SettingSPUtils.getInstance().isUseCustomTheme() ? R.color.custom_color_main_theme : R.color.xui_config_color_main_theme)
                                    .setType(PreviewBuilder.IndicatorType.Number)
                                    .start();
                        }
                    });
                    holder.click(R.id.moreIv, MomentNearbyFragment.this::onClick);
                    // Opens the poster's profile, passing the nested user's id under "SELECTUID";
                    // a null user from getU would throw here.
                    holder.click(R.id.iv_avatar, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            MomentUserData u = model.getU();
                            openNewPage(UserDataFragment.class,"SELECTUID", u.getId());
                        }
                    });
                    // Tapping anywhere on the card opens the moment details with the moment id
                    // under "moment_id".
                    holder.click(R.id.card_view, v -> openNewPage(MomentDetailsFragment.class,"moment_id" ,model.getId()));
                    // Tapping the topic opens the topic details with the moment's topic id under
                    // "topic_id".
                    holder.click(R.id.tv_topic, v -> openNewPage(TopicDetailsFragment.class,"topic_id" ,model.getTopic()));
                }
            }

            @Override
            protected void onBindBroccoli(RecyclerViewHolder holder, Broccoli broccoli) {
                broccoli.addPlaceholders((holder.findView(R.id.iv_avatar)));
                broccoli.addPlaceholders((holder.findView(R.id.tv_nickname)));
                broccoli.addPlaceholders((holder.findView(R.id.iv_realnamelogo)));
                broccoli.addPlaceholders((holder.findView(R.id.tv_age)));
                broccoli.addPlaceholders((holder.findView(R.id.ll_genderbg)));
                broccoli.addPlaceholders((holder.findView(R.id.iv_gender)));
                broccoli.addPlaceholders((holder.findView(R.id.ll_attributebg)));
                broccoli.addPlaceholders((holder.findView(R.id.tv_attribute)));
                broccoli.addPlaceholders((holder.findView(R.id.tv_momentword)));
                broccoli.addPlaceholders((holder.findView(R.id.tv_location)));
                broccoli.addPlaceholders((holder.findView(R.id.tv_topic)));
                broccoli.addPlaceholders((holder.findView(R.id.tv_releasetime)));
                broccoli.addPlaceholders((holder.findView(R.id.tv_likesnum)));
                broccoli.addPlaceholders((holder.findView(R.id.tv_commentnum)));
                broccoli.addPlaceholders((holder.findView(R.id.niv_images)));
                broccoli.addPlaceholders((holder.findView(R.id.sb_likeit)));
                broccoli.addPlaceholders((holder.findView(R.id.moreIv)));
            }
            @Override
            public void onBindViewHolder(final RecyclerViewHolder holder, final int position) {
                // Marking each holder non-recyclable keeps per-row changes from leaking into other
                // rows. These include switchState, GONE visibility and the click listeners,
                // because every position gets its own holder.
                holder.setIsRecyclable(false);
                super.onBindViewHolder(holder, position);
            }
        };
        // A single child adapter inside the DelegateAdapter, laid out linearly by the
        // LinearLayoutHelper given above.
        DelegateAdapter delegateAdapter = new DelegateAdapter(virtualLayoutManager);
        delegateAdapter.addAdapter(mNewsAdapter);
        binding.momentRv.setAdapter(delegateAdapter);
    }

    @Override
    protected void initListeners() {

        // 刷新
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> refreshLayout.getLayout().postDelayed(() -> {
            // Without a successful fix, the refresh spinner is closed at once and location is
            // requested again. A later successful fix calls autoRefresh, which comes back here.
            if (isLocationSucceed) {
                // Refresh always restarts at page 1; getHotMomentList replaces the adapter's list
                // instead of appending.
                pageIndex = 1;
                String uid = (String) MMKVUtils.get("uid_token","");
                String pageSize = "10";
                NearbyMomentListPost nearbyMomentListPost = new NearbyMomentListPost();
                nearbyMomentListPost.setUid(uid);
                nearbyMomentListPost.setProvince(province);
                nearbyMomentListPost.setLongitude(longitude);
                nearbyMomentListPost.setLatitude(latitude);
                nearbyMomentListPost.setPageSize(pageSize);
                getHotMomentList(nearbyMomentListPost, pageIndex,false);
            } else {
                refreshLayout.finishRefresh();
                startLocation();
            }
        }, 100));

        // 加载
        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> refreshLayout.getLayout().postDelayed(() -> {
            // More pages are requested only while fewer items are shown than the server's count.
            // For example, with a count of 25, 20 items shown and pageIndex 2, page 3 is
            // requested. This branch does not check isLocationSucceed and sends whatever location
            // values are current.
            if (mNewsAdapter.getItemCount() < momentCount) {
                String uid = (String) MMKVUtils.get("uid_token","");
                String pageSize = "10";
                NearbyMomentListPost nearbyMomentListPost = new NearbyMomentListPost();
                nearbyMomentListPost.setUid(uid);
                nearbyMomentListPost.setProvince(province);
                nearbyMomentListPost.setLongitude(longitude);
                nearbyMomentListPost.setLatitude(latitude);
                nearbyMomentListPost.setPageSize(pageSize);
                getHotMomentList(nearbyMomentListPost, pageIndex + 1,true);
            } else {
                // Once every counted item is shown, load-more is closed and marked as having no
                // more data.
                refreshLayout.finishLoadMore();
                refreshLayout.finishLoadMoreWithNoMoreData();
            }
        }, 100));
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        // Only the "more" icon is handled; the topic view also routes here but falls into default
        // and does nothing.
        switch (v.getId()){
            case R.id.moreIv:
                mCirclePop.showAtAnchorView(v,0,1,0,0);
                break;
            default:
                break;
        }
    }

    /**
     * Shared by refresh and load-more: writes the page number into the request, posts it as JSON,
     * and gets callbacks on the main thread. isloadMore decides whether results append or replace,
     * and which spinner is closed.
     */
    private void getHotMomentList(NearbyMomentListPost nearbyMomentListPost, int page,
                                  boolean isloadMore) {
        nearbyMomentListPost.setPageNo(String.valueOf(page));
        Log.d("httpURL",XHttp.getBaseUrl());
        Gson gson = new Gson();
        Log.d("params", gson.toJson(nearbyMomentListPost));
        XHttp.post("/api/circle-list-distance")
                .upJson(gson.toJson(nearbyMomentListPost))
                .syncRequest(false)
                .onMainThread(true)
                .execute(new CallBackProxy<FoursPostRequest<MomentListData>, MomentListData>(new SimpleCallBack<MomentListData>() {

                    @Override
                    public void onSuccess(MomentListData response) throws Throwable {
                        // The server total is refreshed on every successful response, so the
                        // load-more gate follows the latest count. A non-numeric count makes
                        // parseInt throw inside onSuccess.
                        momentCount = Integer.parseInt(response.getCount());
                        if (isloadMore) {
                            mNewsAdapter.loadMore(response.getList());
                            binding.refreshLayout.finishLoadMore();
                            // pageIndex advances only after a successful append, so a failed
                            // load-more asks for the same page again next time.
                            pageIndex++;
                        } else {
                            mNewsAdapter.refresh(response.getList());
                            binding.refreshLayout.finishRefresh();
                        }
                        // A total of zero switches the stateful layout to its empty view; any
                        // other total shows the content.
                        if (momentCount == 0) {
                            binding.llStateful.showEmpty();
                        }else{
                            binding.llStateful.showContent();
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        // Errors whose string form is contained in the null_error resource get no
                        // error view or toast. In every case, the spinner matching the request
                        // type is closed so it does not keep spinning.
                        String nullpoint = ResUtils.getString(R.string.null_error);
                        if (!nullpoint.contains(e.toString())) {
                            binding.llStateful.showError();
                            XToastUtils.error(e.getMessage());
                        }
                        if (isloadMore) {
                            binding.refreshLayout.finishLoadMore();
                        } else {
                            binding.refreshLayout.finishRefresh();
                        }

                    }
                }) {
                });
    }

    /**
     * The request is fire-and-forget: the like control and count were already changed on screen,
     * and neither is restored if the request fails. Only errors not matching null_error produce a
     * toast.
     */
    private void LikeItRequest(LikeItPost likeItPost) {
        Gson gson = new Gson();
        Log.d("params", gson.toJson(likeItPost));
        XHttp.post("/api/like")
                .upJson(gson.toJson(likeItPost))
                .syncRequest(false)
                .onMainThread(true)
                .execute(new CallBackProxy<FoursPostRequest<MomentListData>, MomentListData>(new SimpleCallBack<MomentListData>() {

                    @Override
                    public void onSuccess(MomentListData response) throws Throwable {

                    }

                    @Override
                    public void onError(ApiException e) {
                        String nullpoint = ResUtils.getString(R.string.null_error);
                        if (!nullpoint.contains(e.toString())) {
                            XToastUtils.error(e.getMessage());
                        }
                    }
                }) {
                });
    }

    /**
     * Builds the reusable popup once; each of its two actions shows a short toast and then
     * dismisses the popup.
     */
    public void initCirclePop(){
        mCirclePop = new EasyPopup(getContext())
                .setContentView(R.layout.layout_friend_circle_comment)
                .setFocusAndOutsideEnable(true)
                .createPopup();
        TextView tvZan = mCirclePop.getView(R.id.tv_zan);
        TextView tvComment = mCirclePop.getView(R.id.tv_comment);
        tvZan.setOnClickListener(v -> {
            XToastUtils.toast("送礼");
            mCirclePop.dismiss();
        });
        tvComment.setOnClickListener(v -> {
            XToastUtils.toast("分享");
            mCirclePop.dismiss();
        });
    }

    /**
     * For each image in the list, reads the global visible rectangle of the grid child at the same
     * index and stores it on the entry. A missing child leaves an empty Rect, so that entry gets
     * zero bounds. It reads the momentImages field, so that field must point at the tapped row's
     * grid first.
     */
    private void computeBoundsBackward(List<ImageViewInfo> list) {
        for (int i = 0; i < list.size(); i++) {
            View itemView = momentImages.getChildAt(i);
            Rect bounds = new Rect();
            if (itemView != null) {
                ImageView thumbView = (ImageView) itemView;
                thumbView.getGlobalVisibleRect(bounds);
            }
            list.get(i).setBounds(bounds);
            list.get(i).setUrl(list.get(i).getUrl());
        }
    }

    /**
     * 开始定位
     *
     */
    private void startLocation(){
        // Any exception is printed and swallowed. If resetOption failed to create a client, the
        // null client throws here, no location starts, and isLocationSucceed stays false.
        try{
            resetOption();
            locationClient.setLocationOption(locationOption);
            //启动定位
            locationClient.startLocation();
        }catch (Exception e){
            e.printStackTrace();
        }
    }
    /**
     * 重新创建定位客户端并设置默认参数和监听
     *
     */
    private void resetOption() {
        // Any previous client is stopped and destroyed before being replaced, so repeated calls
        // from the refresh listener do not pile up live clients.
        try {
            //初始化client
            if (locationClient != null) {
                locationClient.stopLocation();
                locationClient.onDestroy();
            }
            locationClient = new AMapLocationClient(getContext());
            locationOption = getDefaultOption();
            locationClient.setLocationOption(locationOption);
            locationClient.setLocationListener(locationListener);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 默认的定位参数
     *
     */
    private AMapLocationClientOption getDefaultOption() {
        // Builds a single-shot request (one fix per startLocation) that also asks for address
        // data, which is where the province in the location callback comes from.
        AMapLocationClientOption mOption = new AMapLocationClientOption();
        // 可选，设置定位模式
        mOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Battery_Saving);
        // 可选，是否使用GPS优先模式
        mOption.setGpsFirst(true);
        // 可选，设置网络请求超时时间，单位毫秒
        mOption.setHttpTimeOut(30000);
        // 可选，设置连续定位的时间间隔，单位毫秒
        mOption.setInterval(5000);
        // 可选，设置是否返回逆地理地址信息
        mOption.setNeedAddress(true);
        // 可选，设置是否单次定位
        mOption.setOnceLocation(true);
        // 可选，单次定位是否等待GPS有效信息
        mOption.setOnceLocationLatest(false);
        // 可选，设置定位请求使用的协议
        AMapLocationClientOption.setLocationProtocol(AMapLocationClientOption.AMapLocationProtocol.HTTP);
        // 可选，设置是否使用传感器
        mOption.setSensorEnable(false);
        // 可选，设置是否开启wifi扫描
        mOption.setWifiScan(true);
        // 可选，设置是否使用缓存定位
        mOption.setLocationCacheEnable(true);
        // 可选，设置逆地址信息的语言
        mOption.setGeoLanguage(AMapLocationClientOption.GeoLanguage.DEFAULT);
        return mOption;
    }

    @Override
    public void onDestroyView() {
        // Stops and releases the client, then nulls it, so a later startLocation creates a fresh
        // one through resetOption.
        if (locationClient != null) {
            locationClient.stopLocation();
            locationClient.onDestroy();
            locationClient = null;
        }
        super.onDestroyView();
    }
}
