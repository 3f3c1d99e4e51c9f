/*
 * Shows a paged, pull-to-refresh list of moment cards fetched from "/api/circle-list-focus", and
 * lets the user like a moment, preview its images, and open its author, details or topic pages.
 * initViews builds a vlayout RecyclerView around one Broccoli list adapter that binds each
 * MomentInfoData into a card, and it also requests the first page. initListeners wires refresh and
 * load-more, and both go through getHotMomentList. On success, getHotMomentList either replaces or
 * appends the adapter data and updates the shared pageIndex and momentCount, which decide whether
 * another page is fetched. A tap on the like area changes the card locally first and then posts to
 * "/api/like" through LikeItRequest.
 */
package com.zendano.fours.fragment.moment;

import android.app.Activity;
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
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.zendano.fours.R;
import com.zendano.fours.adapter.base.broccoli.BroccoliSimpleDelegateAdapter;
import com.zendano.fours.adapter.base.delegate.SimpleDelegateAdapter;
import com.zendano.fours.adapter.entity.ImageViewInfo;
import com.zendano.fours.core.BaseFragment;
import com.zendano.fours.databinding.FragmentMomentFocusBinding;
import com.zendano.fours.dialog.FoursDialog;
import com.zendano.fours.entity.FoursPostRequest;
import com.zendano.fours.entity.HotMomentListPost;
import com.zendano.fours.entity.LikeItPost;
import com.zendano.fours.entity.MomentInfoData;
import com.zendano.fours.entity.MomentListData;
import com.zendano.fours.entity.MomentUserData;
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

@Page(anim = CoreAnim.none)
public class MomentFocusFragment extends BaseFragment<FragmentMomentFocusBinding> implements View.OnClickListener {
    /**
     * The only data adapter. A refresh replaces its list and a load-more appends to it, and its
     * item count is compared with momentCount to decide whether more pages remain.
     */
    private SimpleDelegateAdapter<MomentInfoData> mNewsAdapter;
    /**
     * The last page loaded. A refresh resets it to 1, and it advances only after a load-more
     * succeeds, so a failed load-more asks for the same page again next time.
     */
    private int pageIndex = 1;
    /**
     * Read from MMKV under "uid_token" in initViews and sent with like requests; the refresh and
     * load-more listeners read their own local copy instead.
     */
    private String uid;
    private EasyPopup mCirclePop;
    private IGoodView mGoodView;
    /**
     * Every bind overwrites this with that row's like icon, so it always points at the row bound
     * most recently.
     */
    private SwitchIconView likeit;
    /**
     * The total moment count from the last list response; load-more fetches only while the adapter
     * holds fewer items than this.
     */
    private int momentCount = 0;
    /**
     * The image grid of whichever row was bound or clicked last; computeBoundsBackward reads its
     * children.
     */
    private NineGridImageView<ImageViewInfo> momentImages;
    private TextView likeNumTv;
    private FoursDialog dialog;

    @Override
    protected FragmentMomentFocusBinding viewBindingInflate(LayoutInflater inflater, ViewGroup container) {
        // The root is not attached to the container here; the fragment system adds the returned
        // view itself.
        return FragmentMomentFocusBinding.inflate(inflater, container,false);
    }

    @Override
    protected TitleBar initTitle() {
        return null;
    }

    @Override
    protected void initViews() {
        VirtualLayoutManager virtualLayoutManager = new VirtualLayoutManager(getContext());
        binding.momentRv.setLayoutManager(virtualLayoutManager);
        // The fragment gets its own pool, which keeps up to 10 spare views of view type 0.
        RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();
        binding.momentRv.setRecycledViewPool(viewPool);
        viewPool.setMaxRecycledViews(0, 10);
        mGoodView = new GoodView(getContext());
        initCirclePop();

        dialog = new FoursDialog(getContext());

        pageIndex = 1;
        uid = (String)MMKVUtils.get("uid_token","");
        String pageSize = "10";
        HotMomentListPost hotMomentListPost = new HotMomentListPost();
        hotMomentListPost.setUid(uid);
        hotMomentListPost.setPageSize(pageSize);

        // Page 1 is requested with isloadMore false, so its result replaces the adapter list
        // rather than being appended.
        getHotMomentList(hotMomentListPost,pageIndex, false);
        /*拼接数据adapter*/
        List<MomentInfoData> list = new ArrayList<>();
        // Each item uses the card layout in a linear vlayout section and starts from an empty
        // list. onBindBroccoli registers shimmer placeholders and onBindData fills in the real
        // values.
        mNewsAdapter = new BroccoliSimpleDelegateAdapter<MomentInfoData>(R.layout.adapter_moment_card_view_list_item, new LinearLayoutHelper(), list) {
            @Override
            protected void onBindData(RecyclerViewHolder holder, MomentInfoData model, int position) {
                // A null model leaves the row exactly as the holder already has it.
                if (model == null) {
                    return;
                }
                // The same error drawable is used both while the avatar loads and when loading
                // fails.
                LoadOption loadOption = new LoadOption();
                loadOption.setPlaceholder(getResources().getDrawable(R.drawable.img_error));
                loadOption.setError(getResources().getDrawable(R.drawable.img_error));
                RadiusImageView nicknameIv = holder.findView(R.id.iv_avatar);
                // A null icon falls back to the default avatar URL from DefualDataConfig.
                if (model.getIcon() == null){
                    ImageLoader.get().loadImage(nicknameIv,DefualDataConfig.DEFAULTAVATAR,loadOption);
                }
                else {
                    ImageLoader.get().loadImage(nicknameIv,model.getIcon(),loadOption);
                }
                holder.text(R.id.tv_nickname,model.getName());

                // A null auth value, or any value other than "1" or "2", hides the badge; "1" and
                // "2" each select a different badge image.
                if (model.getAuth() == null){
                    holder.visible(R.id.iv_realnamelogo,View.GONE);
                }
                else if(model.getAuth().equals("1")){
                    holder.image(R.id.iv_realnamelogo,R.mipmap.ic_realame_logo);
                }
                else if(model.getAuth().equals("2")){
                    holder.image(R.id.iv_realnamelogo,R.mipmap.ic_realame_id);
                }
                else {
                    holder.visible(R.id.iv_realnamelogo,View.GONE);
                }

                // Each text label falls through to the same branch as one numeric code, for
                // example "男" and "0". A null value, or any unmatched value, gets the weizhi
                // background and the wu icon.
                String gender = model.getGander();
                if (gender != null){
                    switch (gender){
                        case "男":
                        case "0":
                            holder.backgroundResId(R.id.ll_genderbg,R.drawable.bg_fours_gender_man);
                            holder.image(R.id.iv_gender,R.mipmap.ic_fours_gender_man);
                            break;
                        case "女":
                        case "1":
                            holder.backgroundResId(R.id.ll_genderbg,R.drawable.bg_fours_gender_woman);
                            holder.image(R.id.iv_gender,R.mipmap.ic_fours_gender_woman);
                            break;
                        case "FtM":
                        case "3":
                            holder.backgroundResId(R.id.ll_genderbg,R.drawable.bg_fours_gender_yao);
                            holder.image(R.id.iv_gender,R.mipmap.ic_fours_gender_ftm);
                            break;
                        case "MtF":
                        case "2":
                            holder.backgroundResId(R.id.ll_genderbg,R.drawable.bg_fours_gender_yao);
                            holder.image(R.id.iv_gender,R.mipmap.ic_fours_gender_mtf);
                            break;
                        case "CD":
                        case "4":
                            holder.backgroundResId(R.id.ll_genderbg,R.drawable.bg_fours_gender_cd);
                            holder.image(R.id.iv_gender,R.mipmap.ic_fours_gender_cd);
                            break;
                        case "Queer":
                        case "5":
                            holder.backgroundResId(R.id.ll_genderbg,R.drawable.bg_fours_gender_yao);
                            holder.image(R.id.iv_gender,R.mipmap.ic_fours_gender_queer);
                            break;
                        case "双性":
                        case "6":
                            holder.backgroundResId(R.id.ll_genderbg,R.drawable.bg_fours_gender_shuang);
                            holder.image(R.id.iv_gender,R.mipmap.ic_fours_gender_yao);
                            break;
                        default:
                            holder.backgroundResId(R.id.ll_genderbg,R.drawable.bg_fours_gender_weizhi);
                            holder.image(R.id.iv_gender,R.mipmap.ic_fours_gender_wu);
                            break;
                    }
                }
                else {
                    holder.backgroundResId(R.id.ll_genderbg,R.drawable.bg_fours_gender_weizhi);
                    holder.image(R.id.iv_gender,R.mipmap.ic_fours_gender_wu);
                }

                // A missing age, or the value "0", is displayed as "18".
                if (model.getAge() == null){
                    holder.text(R.id.tv_age,"18");
                }
                else if (model.getAge().equals("0")){
                    holder.text(R.id.tv_age,"18");
                }
                else {
                    holder.text(R.id.tv_age,model.getAge());
                }

                // The five recognised attributes keep their own text and background. Any other
                // value, and null, displays "香草" with the normal background instead of the raw
                // value.
                String attribute = model.getAttribute();
                if (attribute != null){
                    holder.text(R.id.tv_attribute,model.getAttribute());
                    if (attribute.equals("Dom")){
                        holder.backgroundResId(R.id.ll_attributebg,R.drawable.bg_fours_attribute_dom);
                    }
                    else if (attribute.equals("Sub")){
                        holder.backgroundResId(R.id.ll_attributebg,R.drawable.bg_fours_attribute_sub);
                    }
                    else if (attribute.equals("Sado")){
                        holder.backgroundResId(R.id.ll_attributebg,R.drawable.bg_fours_attribute_sado);
                    }
                    else if (attribute.equals("Maso")){
                        holder.backgroundResId(R.id.ll_attributebg,R.drawable.bg_fours_attribute_maso);
                    }
                    else if (attribute.equals("Switch")){
                        holder.backgroundResId(R.id.ll_attributebg,R.drawable.bg_fours_attribute_switch);
                    }
                    else {
                        holder.text(R.id.tv_attribute,"香草");
                        holder.backgroundResId(R.id.ll_attributebg,R.drawable.bg_fours_attribute_normal);
                    }
                }
                else {
                    holder.text(R.id.tv_attribute,"香草");
                    holder.backgroundResId(R.id.ll_attributebg,R.drawable.bg_fours_attribute_normal);
                }
                likeit = holder.findView(R.id.sb_likeit);
                String word = model.getContent();
                // Turns the two-character sequence backslash-n in the stored text into a real line
                // break, so "a\nb" as literal characters shows on two lines.
                String content = word.replace("\\n", "\n");
                holder.text(R.id.tv_momentword,content);
                holder.text(R.id.tv_location,model.getCity());
                // A null or empty topic hides the whole topic row.
                String topic = model.getField();
                if (topic != null){
                    if (topic.equals("")){
                        holder.visible(R.id.topicLl,View.GONE);
                    }else {
                        holder.text(R.id.tv_topic,topic);
                    }
                }
                else {
                    holder.visible(R.id.topicLl,View.GONE);
                }
                holder.text(R.id.tv_releasetime, DateConstellationUtils.getStandardDate2(model.getCreateDate()));
                holder.click(R.id.tv_topic,MomentFocusFragment.this::onClick);
                String likecount = model.getLikeCount();
                likeNumTv = holder.findView(R.id.tv_likesnum);
                // A count of zero shows a word label instead of a number: "0" becomes "点赞" here
                // and "评论" for comments, while "7" stays "7".
                holder.text(R.id.tv_likesnum, Integer.parseInt(likecount)==0?"点赞":String.valueOf(likecount));
                String commentCount = model.getCommentCount();
                holder.text(R.id.tv_commentnum,Integer.parseInt(commentCount)==0?"评论":String.valueOf(commentCount));
                // A server-side flag of "1" toggles the icon on at bind time and shows the checked
                // heart.
                if (model.getIsLike().equals("1")){
                    likeit.switchState();
                    likeit.setImageResource(R.mipmap.ic_moment_heart_checked);
                }
                // The icon is toggled first and its new state is then read back. If it is off, the
                // displayed count goes down by one; if it is on, the count goes up by one and a
                // floating "+1" appears. The label "点赞" is treated as 0, so liking a moment with
                // no likes shows "1". The count is read from the TextView, so the model's
                // likeCount is left unchanged.
                holder.click(R.id.likeLL, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ((SwitchIconView) holder.findView(R.id.sb_likeit)).switchState();
                        if (!((SwitchIconView) holder.findView(R.id.sb_likeit)).isIconEnabled()){
                            String num = ((TextView)holder.findView(R.id.tv_likesnum)).getText().toString();
                            if (num.equals("点赞")){
                                num = "0";
                            }
                            ((TextView)holder.findView(R.id.tv_likesnum)).setText(String.valueOf(Integer.parseInt(num)-1));
                            ((SwitchIconView) holder.findView(R.id.sb_likeit)).setImageResource(R.drawable.ic_moment_likebtn);
                        }
                        else if (((SwitchIconView) holder.findView(R.id.sb_likeit)).isIconEnabled()){
                            String num = ((TextView)holder.findView(R.id.tv_likesnum)).getText().toString();
                            if (num.equals("点赞")){
                                num = "0";
                            }
                            ((TextView)holder.findView(R.id.tv_likesnum)).setText(String.valueOf(Integer.parseInt(num)+1));
                            mGoodView.setTextInfo("+1", Color.parseColor("#f66467"), 16).show(v);
                            ((SwitchIconView) holder.findView(R.id.sb_likeit)).setImageResource(R.mipmap.ic_moment_heart_checked);
                        }
                        // The same request is sent for liking and unliking: the uid, the moment id
                        // and a fixed type "0".
                        LikeItPost likeItPost = new LikeItPost();
                        likeItPost.setUid(uid);
                        likeItPost.setId(model.getId());
                        likeItPost.setType("0");
                        LikeItRequest(likeItPost);
                    }
                });
                momentImages = holder.findView(R.id.niv_images);
                // A new grid adapter is created on every bind, and it loads each image with Glide,
                // using the error drawable as both the placeholder and the error image.
                NineGridImageViewAdapter<ImageViewInfo> mAdapter = new NineGridImageViewAdapter<ImageViewInfo>() {
                    @Override
                    protected void onDisplayImage(Context context, ImageView imageView, ImageViewInfo imageViewInfo) {
                        Glide.with(imageView.getContext())
                                .load(imageViewInfo.getUrl())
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
                // Pic holds URLs separated by "|", which is escaped because split takes a regex,
                // so "a.jpg|b.jpg" gives two entries. An empty string hides the grid and passes it
                // an empty list.
                String imageUrls = model.getPic();
                List<ImageViewInfo> imgs = new ArrayList<>();
                if (imageUrls.equals("")){
                    holder.visible(R.id.niv_images,View.GONE);
                }
                else {
                    String[] pics = imageUrls.split("\\|");
                    if (pics.length > 0){
                        for (int i = 0; i < pics.length; i++){
                            String url = pics[i];
                            imgs.add(new ImageViewInfo(url));
                        }
                    }
                    else {
                        holder.visible(R.id.niv_images,View.GONE);
                    }
                }
                momentImages.setImagesData(imgs);
                // Before computing bounds, the tap points momentImages back at this row's grid,
                // because the field holds whichever row was bound last. It then opens the preview
                // at the tapped index with a numeric indicator and a progress colour that depends
                // on the theme setting.
                momentImages.setItemImageClickListener(new ItemImageClickListener<ImageViewInfo>() {
                    @SingleClick
                    @Override
                    public void onItemImageClick(ImageView imageView, int index, List<ImageViewInfo> list) {
                        momentImages = holder.findView(R.id.niv_images);
                        computeBoundsBackward(list);
                        PreviewBuilder.from((Activity) imageView.getContext())
                                .setImgs(list)
                                .setCurrentIndex(index)
                                .setProgressColor(SettingSPUtils.getInstance().isUseCustomTheme() ?
                                        R.color.custom_color_main_theme : R.color.xui_config_color_main_theme)
                                .setType(PreviewBuilder.IndicatorType.Number)
                                .start();
                    }
                });
                // The more icon goes to the fragment's onClick, which shows the popup menu.
                holder.click(R.id.moreIv, MomentFocusFragment.this::onClick);
                // Opens the user page with the author id from getU, passed under the key
                // "SELECTUID".
                holder.click(R.id.iv_avatar, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        MomentUserData u = model.getU();
                        openNewPage(UserDataFragment.class,"SELECTUID",u.getId());
                    }
                });
                // A tap on the card opens the details page keyed "moment_id". A tap on the topic
                // text opens the topic page keyed "topic_id", using getTopic rather than the
                // displayed field text.
                holder.click(R.id.card_view,view -> openNewPage(MomentDetailsFragment.class,"moment_id",model.getId()));
                holder.click(R.id.tv_topic,view -> openNewPage(TopicDetailsFragment.class,"topic_id",model.getTopic()));
            }

            @Override
            protected void onBindBroccoli(RecyclerViewHolder holder, Broccoli broccoli) {
                // The placeholders cover every view that onBindData fills, so the whole card
                // shimmers until data is bound.
                broccoli.addPlaceholders(holder.findView(R.id.iv_avatar),holder.findView(R.id.tv_nickname),holder.findView(R.id.iv_realnamelogo),holder.findView(R.id.tv_age),
                        holder.findView(R.id.ll_genderbg),holder.findView(R.id.iv_gender),holder.findView(R.id.ll_attributebg),holder.findView(R.id.tv_attribute),holder.findView(R.id.tv_momentword),
                        holder.findView(R.id.tv_location),holder.findView(R.id.tv_topic),holder.findView(R.id.tv_releasetime),holder.findView(R.id.tv_likesnum),holder.findView(R.id.tv_commentnum),
                        holder.findView(R.id.niv_images),holder.findView(R.id.sb_likeit),holder.findView(R.id.moreIv));
            }

            @Override
            public void onBindViewHolder(RecyclerViewHolder holder, int position) {
                // Holders are marked non-recyclable, so per-row state set in onBindData (the
                // toggled like icon, hidden views and click listeners) is never reused for another
                // position.
                holder.setIsRecyclable(false);
                super.onBindViewHolder(holder, position);
            }
        };

        // vlayout needs the list adapter to be wrapped in a DelegateAdapter that is tied to the
        // same VirtualLayoutManager.
        DelegateAdapter delegateAdapter = new DelegateAdapter(virtualLayoutManager);
        delegateAdapter.addAdapter(mNewsAdapter);
        binding.momentRv.setAdapter(delegateAdapter);
    }

    @Override
    protected void initListeners() {
        // After a 100 ms delay, a refresh resets to page 1, reads the uid from MMKV again, and
        // replaces the list when the response arrives.
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> refreshLayout.getLayout().postDelayed(() -> {
            pageIndex = 1;
            String uid = (String)MMKVUtils.get("uid_token","");
            String pageSize = "10";
            HotMomentListPost hotMomentListPost = new HotMomentListPost();
            hotMomentListPost.setUid(uid);
            hotMomentListPost.setPageSize(pageSize);
            getHotMomentList(hotMomentListPost,pageIndex,false);
        }, 100));

        // Load-more runs only while the adapter holds fewer items than momentCount, and it
        // requests pageIndex+1. With a total of 25 and pages of 10: page 1 gives 10 items, page 2
        // gives 20 (pageIndex 2), page 3 gives 25 (pageIndex 3), and the next attempt sees 25 is
        // not less than 25 and marks the list as having no more data.
        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> refreshLayout.getLayout().postDelayed(() -> {
            if (mNewsAdapter.getItemCount() < momentCount) {
                String uid = (String)MMKVUtils.get("uid_token","");
                String pageSize = "10";
                HotMomentListPost hotMomentListPost = new HotMomentListPost();
                hotMomentListPost.setUid(uid);
                hotMomentListPost.setPageSize(pageSize);

                getHotMomentList(hotMomentListPost,pageIndex+1,true);
            } else {
                refreshLayout.finishLoadMore();
                refreshLayout.finishLoadMoreWithNoMoreData();
            }
        }, 100));
        // autoRefresh fires the refresh listener above, so page 1 is requested again after the
        // request already made in initViews.
        binding.refreshLayout.autoRefresh();
    }

    @Override
    public void onClick(View v) {
        // Only the more icon is handled here; every other id routed to this method does nothing.
        switch (v.getId()) {
            case R.id.moreIv:
                mCirclePop.showAtAnchorView(v, 0, 1, 0, 0);
                break;
            default:
                break;
        }
    }

    /**
     * Sets the page number on the shared request body, logs the base URL and the JSON body, and
     * posts the body asynchronously with results delivered on the main thread. CallBackProxy
     * unwraps the FoursPostRequest envelope, so the callbacks receive MomentListData directly.
     */
    private void getHotMomentList(HotMomentListPost hotMomentListPost, int page, boolean isloadMore){
        hotMomentListPost.setPageNo(String.valueOf(page));
        Log.d("httpURL",XHttp.getBaseUrl());
        Gson gson = new Gson();
        Log.d("params",gson.toJson(hotMomentListPost));
        XHttp.<FoursPostRequest<MomentListData>, MomentListData>post("/api/circle-list-focus")
                .upJson(gson.toJson(hotMomentListPost))
                .syncRequest(false)
                .onMainThread(true)
                .execute(new CallBackProxy<FoursPostRequest<MomentListData>, MomentListData>(new SimpleCallBack<MomentListData>() {
                    @Override
                    public void onSuccess(MomentListData response) throws Throwable {
                        // The server total is parsed on every response; it drives both the
                        // load-more check and the choice between the empty view and the content
                        // view.
                        momentCount = Integer.parseInt(response.getCount());
                        if (isloadMore){
                            mNewsAdapter.loadMore(response.getList());
                            binding.refreshLayout.finishLoadMore();
                            // pageIndex advances only here, after a load-more page has actually
                            // arrived.
                            pageIndex +=1;
                        }
                        else {
                            mNewsAdapter.refresh(response.getList());
                            binding.refreshLayout.finishRefresh();
                        }
                        // The empty state depends on the server total, not on the size of the
                        // returned list.
                        if (momentCount == 0){
                            binding.llStateful.showEmpty();
                        }
                        else {
                            binding.llStateful.showContent();
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        // Whichever indicator started the request is finished, so the spinner
                        // stops on failure as well.
                        if (isloadMore){
                            binding.refreshLayout.finishLoadMore();
                        }
                        else {
                            binding.refreshLayout.finishRefresh();
                        }
                        // If the null_error resource text contains the exception's string form,
                        // the error is dropped: no error view, no toast, and the list stays as it
                        // was.
                        String nullpoint = ResUtils.getString(R.string.null_error);
                        if (nullpoint.contains(e.toString())){

                        }
                        else {
                            binding.llStateful.showError();
                            XToastUtils.error(e.getMessage());
                        }
                    }
                }){});
    }

    /**
     * Posts the like body. A successful response is ignored, and onError only shows a toast, so
     * the local toggle made in the click handler is never undone.
     */
    private void LikeItRequest(LikeItPost likeItPost){
        Gson gson = new Gson();
        Log.d("params",gson.toJson(likeItPost));
        XHttp.<FoursPostRequest<MomentListData>, MomentListData>post("/api/like")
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
                        if (nullpoint.contains(e.toString())){

                        }
                        else {
                            XToastUtils.error(e.getMessage());
                        }
                    }
                }){});
    }

    /**
     * Built once from initViews with focus and outside-touch dismissal enabled. Each of its two
     * options shows a toast and closes the popup.
     */
    public void initCirclePop() {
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
     * For each image i, records the on-screen rectangle of grid child i into that entry so the
     * preview can use it as the thumbnail's bounds. When the grid has no child at i, the entry
     * gets an empty Rect with all zero edges.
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
}
