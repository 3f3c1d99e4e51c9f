/*
 * Shows a paged list of moments tied to the uid stored under "uid_token", fetched by posting JSON
 * to the interaction-list endpoint. initViews builds a VirtualLayout RecyclerView with one
 * Broccoli delegate adapter that binds each MomentInfoData into avatar, badges, text, counters and
 * a nine-grid of images, and wires the like, avatar, card, topic and more-menu clicks.
 * initListeners connects pull-to-refresh and load-more to getHotMomentList. The pageIndex and
 * myMomentCount fields carry paging state between requests and responses. A like tap updates the
 * row's counter on screen before LikeItRequest posts it.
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
import com.zendano.fours.databinding.FragmentMomentInteractionBinding;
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
import com.xuexiang.xhttp2.request.PostRequest;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xpage.enums.CoreAnim;
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder;
import com.xuexiang.xui.utils.ResUtils;
import com.xuexiang.xui.utils.XToastUtils;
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
 * Registers the fragment as an XPage page titled "moments interacted with", opened with no
 * transition animation.
 */
@Page(name = "互动过的动态", anim = CoreAnim.none)
public class InteractionMomentFragment extends BaseFragment<FragmentMomentInteractionBinding> implements View.OnClickListener   {
    /**
     * Last page number that loaded successfully. Refresh resets it to 1, and it is incremented
     * only after a load-more succeeds, so a failed load-more asks for the same page again next
     * time.
     */
    private int pageIndex = 1;
    /**
     * Total count reported by the server in the last response. Load-more compares the adapter's
     * item count against it to decide whether more pages exist.
     */
    private int myMomentCount = 0;
    /**
     * Read once in initViews. Every like request built in the row click handlers sends this uid.
     */
    private String uid;
    private SimpleDelegateAdapter<MomentInfoData> mNewsAdapter;
    /**
     * Reassigned on every bind and again inside each image click. By the time
     * computeBoundsBackward reads it, it points at the grid of the row that was tapped.
     */
    private NineGridImageView<ImageViewInfo> momentImages;
    private IGoodView mGoodView;
    private EasyPopup mCirclePop;
    private FoursDialog dialog;
    /**
     * Holds the like switch of the row bound most recently; the click handler looks its own row's
     * switch up again through the holder instead.
     */
    private SwitchIconView likeit;
    private TextView likeNumTv;


    @Override
    protected FragmentMomentInteractionBinding viewBindingInflate(LayoutInflater inflater, ViewGroup container) {
        // attachToParent is false because a fragment's root view is attached by the fragment
        // machinery, not by the inflater.
        return FragmentMomentInteractionBinding.inflate(inflater, container, false);
    }

    @Override
    protected void initViews() {
        final VirtualLayoutManager virtualLayoutManager = new VirtualLayoutManager(getContext());
        binding.momentRv.setLayoutManager(virtualLayoutManager);
        RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();
        binding.momentRv.setRecycledViewPool(viewPool);
        // Keeps up to 10 recycled holders of view type 0 in this dedicated pool.
        viewPool.setMaxRecycledViews(0, 10);


        mGoodView = new GoodView(getContext());
        initCirclePop();

        // Creates a FoursDialog instance, which nothing later in the file shows.
        dialog = new FoursDialog(getContext());

        // Forces the first fetch to start from page 1.
        pageIndex = 1;
        uid = (String) MMKVUtils.get("uid_token", "");
        String pageSize = "10";
        HotMomentListPost hotMomentListPost = new HotMomentListPost();
        hotMomentListPost.setUid(uid);
        hotMomentListPost.setPageSize(pageSize);
        // Issues the first page request before mNewsAdapter is assigned. The call is asynchronous
        // with its callback on the main thread, so the callback cannot run until initViews has
        // returned and the adapter exists.
        getHotMomentList(hotMomentListPost, pageIndex, false);
        List<MomentInfoData> list = new ArrayList<>();

        // Starts with an empty list; responses fill it through refresh or loadMore.
        mNewsAdapter = new BroccoliSimpleDelegateAdapter<MomentInfoData>(R.layout.adapter_moment_my_list_item, new LinearLayoutHelper(), list) {
            @Override
            protected void onBindData(RecyclerViewHolder holder, MomentInfoData model, int position) {
                if (model != null) {
                    final LoadOption loadOption = new LoadOption();
                    // Both placeholder and error use img_error, so a failed avatar looks the same
                    // as one still loading.
                    loadOption.setPlaceholder(getResources().getDrawable(R.drawable.img_error));
                    loadOption.setError(getResources().getDrawable(R.drawable.img_error));

                    RadiusImageView avatar = holder.findView(R.id.iv_avatar);
                    // A null icon falls back to the default avatar from DefualDataConfig; an empty
                    // icon string is still passed to the loader as is.
                    if (model.getIcon() == null) {
                        ImageLoader.get().loadImage(avatar, DefualDataConfig.DEFAULTAVATAR, loadOption);
                    } else {
                        ImageLoader.get().loadImage(avatar, model.getIcon(), loadOption);
                    }
                    holder.text(R.id.tv_nickname, model.getName());

                    // Auth "1" and "2" pick two different badge images. Any other value hides the
                    // badge, and a null auth throws NullPointerException here.
                    if (model.getAuth().equals("1")) {
                        holder.image(R.id.iv_realnamelogo, R.mipmap.ic_realame_logo);
                    } else if (model.getAuth().equals("2")) {
                        holder.image(R.id.iv_realnamelogo, R.mipmap.ic_realame_id);
                    } else {
                        holder.visible(R.id.iv_realnamelogo, View.GONE);
                    }

                    // Each gender accepts either a label or a numeric code. For example, "女" and
                    // "1" both get the woman background and icon. Null and unknown values share
                    // the unknown background and the "wu" icon.
                    String gender = model.getGander();
                    if (gender != null) {
                        switch (gender) {
                            case "男":
                            case "0":
                                holder.backgroundResId(R.id.ll_genderbg, R.drawable.bg_fours_gender_man);
                                holder.image(R.id.iv_gender, R.mipmap.ic_fours_gender_man);
                                break;
                            case "女":
                            case "1":
                                holder.backgroundResId(R.id.ll_genderbg, R.drawable.bg_fours_gender_woman);
                                holder.image(R.id.iv_gender, R.mipmap.ic_fours_gender_woman);
                                break;
                            case "FtM":
                            case "3":
                                holder.backgroundResId(R.id.ll_genderbg, R.drawable.bg_fours_gender_yao);
                                holder.image(R.id.iv_gender, R.mipmap.ic_fours_gender_ftm);
                                break;
                            case "MtF":
                            case "2":
                                holder.backgroundResId(R.id.ll_genderbg, R.drawable.bg_fours_gender_yao);
                                holder.image(R.id.iv_gender, R.mipmap.ic_fours_gender_mtf);
                                break;
                            case "CD":
                            case "4":
                                holder.backgroundResId(R.id.ll_genderbg, R.drawable.bg_fours_gender_cd);
                                holder.image(R.id.iv_gender, R.mipmap.ic_fours_gender_cd);
                                break;
                            case "Queer":
                            case "5":
                                holder.backgroundResId(R.id.ll_genderbg, R.drawable.bg_fours_gender_yao);
                                holder.image(R.id.iv_gender, R.mipmap.ic_fours_gender_queer);
                                break;
                            case "双性":
                            case "6":
                                holder.backgroundResId(R.id.ll_genderbg, R.drawable.bg_fours_gender_shuang);
                                holder.image(R.id.iv_gender, R.mipmap.ic_fours_gender_yao);
                                break;
                            default:
                                holder.backgroundResId(R.id.ll_genderbg, R.drawable.bg_fours_gender_weizhi);
                                holder.image(R.id.iv_gender, R.mipmap.ic_fours_gender_wu);
                                break;
                        }
                    } else {
                        holder.backgroundResId(R.id.ll_genderbg, R.drawable.bg_fours_gender_weizhi);
                        holder.image(R.id.iv_gender, R.mipmap.ic_fours_gender_wu);
                    }

                    // An age of "0" is shown as "18"; any other string is shown as received.
                    if (model.getAge().equals("0")) {
                        holder.text(R.id.tv_age, "18");
                    } else {
                        holder.text(R.id.tv_age, model.getAge());
                    }

                    // Known attributes (Dom, Sub, Sado, Maso, Switch) keep their own text with a
                    // matching background. Any other value, and null, is shown as "香草" on the
                    // normal background.
                    String attribute = model.getAttribute();
                    if (attribute != null) {
                        holder.text(R.id.tv_attribute, model.getAttribute());
                        if (attribute.equals("Dom")) {
                            holder.backgroundResId(R.id.ll_attributebg, R.drawable.bg_fours_attribute_dom);
                        } else if (attribute.equals("Sub")) {
                            holder.backgroundResId(R.id.ll_attributebg, R.drawable.bg_fours_attribute_sub);
                        } else if (attribute.equals("Sado")) {
                            holder.backgroundResId(R.id.ll_attributebg, R.drawable.bg_fours_attribute_sado);
                        } else if (attribute.equals("Maso")) {
                            holder.backgroundResId(R.id.ll_attributebg, R.drawable.bg_fours_attribute_maso);
                        } else if (attribute.equals("Switch")) {
                            holder.backgroundResId(R.id.ll_attributebg, R.drawable.bg_fours_attribute_switch);

                        } else {
                            holder.text(R.id.tv_attribute, "香草");
                            holder.backgroundResId(R.id.ll_attributebg, R.drawable.bg_fours_attribute_normal);
                        }
                    } else {
                        holder.text(R.id.tv_attribute, "香草");
                        holder.backgroundResId(R.id.ll_attributebg, R.drawable.bg_fours_attribute_normal);
                    }

                    likeit = holder.findView(R.id.sb_likeit);
                    // Turns the two-character sequence backslash-n in the stored content into real
                    // line breaks. For example, the text a\nb becomes a and b on separate lines.
                    String momentwords = model.getContent().replace("\\n", "\n");
                    holder.text(R.id.tv_momentword, momentwords);
                    holder.text(R.id.tv_location, model.getCity());
                    String topic = model.getField();
                    // A null or empty topic hides the whole topic row; otherwise only the topic
                    // text is set.
                    if (topic != null) {
                        if (topic.equals("")) {
                            holder.visible(R.id.topicLl, View.GONE);
                        } else {
                            holder.text(R.id.tv_topic, topic);
                        }
                    } else {
                        holder.visible(R.id.topicLl, View.GONE);
                    }
                    // Routes topic taps to the fragment's onClick, which reacts only to moreIv;
                    // the lambda set further down for the same view opens the topic page.
                    holder.click(R.id.tv_topic, InteractionMomentFragment.this::onClick);
                    // Converts createDate to display text through DateConstellationUtils.
                    holder.text(R.id.tv_releasetime, DateConstellationUtils.getStandardDate2(model.getCreateDate()));
                    String likecount = model.getLikeCount();
                    likeNumTv = holder.findView(R.id.tv_likesnum);
                    // Counts must be decimal strings, or parseInt throws NumberFormatException. A
                    // zero like count shows the word "点赞" instead of 0, so the click handler later
                    // maps that word back to "0".
                    holder.text(R.id.tv_likesnum, Integer.parseInt(likecount) == 0 ? "点赞" : String.valueOf(likecount));

                    String commentcount = model.getCommentCount();
                    // Same zero rule for comments: 0 shows "评论", and any other count shows the
                    // number string.
                    holder.text(R.id.tv_commentnum, Integer.parseInt(commentcount) == 0 ? "评论" : String.valueOf(commentcount));

                    String isLikeStatus = model.getIsLike();

                    // A moment already liked by this user toggles the switch once and sets the
                    // checked heart. Nothing here resets the switch for isLike values other than
                    // "1".
                    if (isLikeStatus.equals("1")) {
                        likeit.switchState();
                        likeit.setImageResource(R.mipmap.ic_moment_heart_checked);
                    }


                    // The handler finds its views through this row's holder rather than the shared
                    // likeit and likeNumTv fields, which by then may belong to another row.
                    holder.click(R.id.likeLL, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ((SwitchIconView) holder.findView(R.id.sb_likeit)).switchState();
                            // After the toggle, a disabled icon means the user just unliked, so
                            // the shown count drops by one. An enabled icon means a like, so the
                            // count rises and a "+1" floats above the tapped view.
                            if (!((SwitchIconView) holder.findView(R.id.sb_likeit)).isIconEnabled()) {
                                String likeNumStr = ((TextView) holder.findView(R.id.tv_likesnum)).getText().toString();
                                if (likeNumStr.equals("点赞")) {
                                    // Maps the zero placeholder back to a number. For example,
                                    // "点赞" becomes 0 and, on a like, the label becomes "1".
                                    likeNumStr = "0";
                                }
                                int likeNum = Integer.parseInt(likeNumStr) - 1;
                                ((TextView) holder.findView(R.id.tv_likesnum)).setText(String.valueOf(likeNum));
                                ((SwitchIconView) holder.findView(R.id.sb_likeit)).setImageResource(R.drawable.ic_moment_likebtn);
                            } else if (((SwitchIconView) holder.findView(R.id.sb_likeit)).isIconEnabled()) {
                                String likeNumStr = ((TextView) holder.findView(R.id.tv_likesnum)).getText().toString();
                                if (likeNumStr.equals("点赞")) {
                                    likeNumStr = "0";
                                }
                                int likeNum = Integer.parseInt(likeNumStr) + 1;
                                ((TextView) holder.findView(R.id.tv_likesnum)).setText(String.valueOf(likeNum));

                                // Shows "+1" in the #f66467 color at size 16, anchored to the
                                // tapped like area.
                                mGoodView.setTextInfo("+1", Color.parseColor("#f66467"), 16).show(v);
                                ((SwitchIconView) holder.findView(R.id.sb_likeit)).setImageResource(R.mipmap.ic_moment_heart_checked);
                            }
                            // The same request is sent for both like and unlike. It carries only
                            // the uid, the moment id and type "0", so the direction is not part of
                            // the payload.
                            LikeItPost likeItPost = new LikeItPost();
                            likeItPost.setUid(uid);
                            likeItPost.setId(model.getId());
                            likeItPost.setType("0");
                            LikeItRequest(likeItPost);
                        }
                    });

                    momentImages = holder.findView(R.id.niv_images);
                    // Each row gets its own grid adapter. Glide loads each picture's URL with
                    // img_error as both placeholder and error image, plus the preview loader's
                    // shared request options.
                    NineGridImageViewAdapter<ImageViewInfo> mAdapter = new NineGridImageViewAdapter<ImageViewInfo>() {
                        @Override
                        protected void onDisplayImage(Context context, ImageView imageView, ImageViewInfo pictureObj) {
                            Glide.with(imageView.getContext())
                                    .load(pictureObj.getUrl())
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
                    String pics = model.getPic();
                    List<ImageViewInfo> imgs = new ArrayList<>();
                    // An empty pic string hides the grid. Otherwise the pipe-separated URLs become
                    // one ImageViewInfo each; for example, "a.jpg|b.jpg" gives two images. The
                    // pipe is escaped because split takes a regular expression.
                    if (pics.equals("")) {
                        holder.visible(R.id.niv_images, View.GONE);
                    } else {
                        String[] picurls = pics.split("\\|");
                        if (picurls.length > 0) {
                            for (int imgurl = 0; imgurl < picurls.length; imgurl++) {
                                String urls = picurls[imgurl];
                                ImageViewInfo imageViewInfo = new ImageViewInfo(urls);
                                imgs.add(imageViewInfo);
                            }
                        } else {
                            holder.visible(R.id.niv_images, View.GONE);
                        }
                    }
                    // Set even when the grid is hidden, so the grid always receives this row's
                    // list, possibly empty.
                    momentImages.setImagesData(imgs);

                    momentImages.setItemImageClickListener(new ItemImageClickListener<ImageViewInfo>() {

                        @Override
                        @SingleClick
                        public void onItemImageClick(ImageView imageView, int index, List<ImageViewInfo> list) {
                            // Points the shared field at this row's grid before measuring, so the
                            // bounds come from the thumbnails the user actually tapped.
                            momentImages = holder.findView(R.id.niv_images);
                            computeBoundsBackward(list);
                            // Opens the preview at the tapped index with a numeric page indicator.
                            // The progress color follows the custom-theme setting from
                            // SettingSPUtils.
                            PreviewBuilder.from(((Activity) imageView.getContext()))
                                    .setImgs(list)
                                    .setCurrentIndex(index)
                                    .setProgressColor(SettingSPUtils.getInstance().isUseCustomTheme() ? R.color.custom_color_main_theme : R.color.xui_config_color_main_theme)
                                    .setType(PreviewBuilder.IndicatorType.Number)
                                    .start();
                        }
                    });

                    // The more icon opens the shared comment/share popup anchored to the tapped
                    // icon.
                    holder.click(R.id.moreIv, InteractionMomentFragment.this::onClick);
                    holder.click(R.id.iv_avatar, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Opens the author's profile page, passing the id from the nested user
                            // object under "SELECTUID"; a null getU() throws here.
                            MomentUserData u = model.getU();
                            openNewPage(UserDataFragment.class, "SELECTUID",u.getId());
                        }
                    });
                    // Tapping the card opens the moment detail page with the moment id under
                    // "moment_id".
                    holder.click(R.id.card_view, v -> openNewPage(MomentDetailsFragment.class, "moment_id", model.getId()));
                    holder.click(R.id.tv_topic, v -> openNewPage(TopicDetailsFragment.class, "topic_id", model.getTopic()));

                }
            }

            @Override
            protected void onBindBroccoli(RecyclerViewHolder holder, Broccoli broccoli) {
                // Lists the views of a row that Broccoli should cover with placeholders; when they
                // are shown and cleared is up to the base adapter.
                broccoli
                        .addPlaceholders(
                                holder.findView(R.id.iv_avatar),
                                holder.findView(R.id.tv_nickname),
                                holder.findView(R.id.iv_realnamelogo),
                                holder.findView(R.id.tv_age),
                                holder.findView(R.id.ll_genderbg),
                                holder.findView(R.id.iv_gender),
                                holder.findView(R.id.ll_attributebg),
                                holder.findView(R.id.tv_attribute),
                                holder.findView(R.id.tv_momentword),
                                holder.findView(R.id.tv_location),
                                holder.findView(R.id.tv_topic),
                                holder.findView(R.id.tv_releasetime),
                                holder.findView(R.id.tv_likesnum),
                                holder.findView(R.id.tv_commentnum),
                                holder.findView(R.id.niv_images),
                                holder.findView(R.id.sb_likeit),
                                holder.findView(R.id.moreIv)
                        );


            }

            @Override
            public void onBindViewHolder(RecyclerViewHolder holder, int position) {
                // Marks each holder as not recyclable, so views hidden with GONE in one bind are
                // not handed back out through the recycle pool for another position.
                holder.setIsRecyclable(false);
                super.onBindViewHolder(holder, position);
            }

        };
        DelegateAdapter delegateAdapter = new DelegateAdapter(virtualLayoutManager);
        delegateAdapter.addAdapter(mNewsAdapter);
        binding.momentRv.setAdapter(delegateAdapter);
    }
    @Override
    protected void initListeners() {
        // Pull-to-refresh waits 100 ms, then reloads page 1 with a fresh uid and replaces the
        // list.
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> refreshLayout.getLayout().postDelayed(() -> {
            pageIndex = 1;
            String uid = (String) MMKVUtils.get("uid_token", "");
            String pageSize = "10";
            HotMomentListPost hotMomentListPost = new HotMomentListPost();
            hotMomentListPost.setUid(uid);
            hotMomentListPost.setPageSize(pageSize);
            getHotMomentList(hotMomentListPost, pageIndex, false);
        }, 100));

        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> refreshLayout.getLayout().postDelayed(() -> {
            //判断是否可以加载更多
            if(mNewsAdapter.getItemCount() < myMomentCount){
                String uid = (String) MMKVUtils.get("uid_token", "");
                String pageSize = "10";
                HotMomentListPost hotMomentListPost = new HotMomentListPost();
                hotMomentListPost.setUid(uid);
                hotMomentListPost.setPageSize(pageSize);
                // Asks for the page after the last one loaded, without changing pageIndex;
                // onSuccess advances it.
                getHotMomentList(hotMomentListPost, pageIndex + 1, true);
            }else{
                //数据全部加载完毕，不会再触发加载更多
                refreshLayout.finishLoadMoreWithNoMoreData();
            }
        }, 100));
        // Starts a refresh on entry, so the first page also comes through the same refresh path as
        // a pull-down.
        binding.refreshLayout.autoRefresh();
    }

    @Override
    public void onClick(View v) {
        // Only moreIv does anything here; other ids routed to this method, such as tv_topic, fall
        // through the switch.
        switch (v.getId()) {
            case R.id.moreIv:
                mCirclePop.showAtAnchorView(v, 0, 1, 0, 0);
                break;
        }
    }

    //网络请求互动过的动态列表
    private void getHotMomentList(HotMomentListPost hotMomentListPost, int page, boolean isloadMore) {
        // The page number goes into the body as a string, alongside the uid and page size "10" set
        // by the callers.
        hotMomentListPost.setPageNo(String.valueOf(page));

        String httpURL = XHttp.getBaseUrl();
        Log.d("httpURL", httpURL);
        Gson gson = new Gson();
        String param = gson.toJson(hotMomentListPost);

        Log.d("params", param);
        ((PostRequest)XHttp.post("/api/circle-list-my-interaction")
                .upJson(gson.toJson(hotMomentListPost))
                .syncRequest(false)
                .onMainThread(true))
                .execute(new CallBackProxy<FoursPostRequest<MomentListData>, MomentListData>(new SimpleCallBack<MomentListData>(){
                    @Override
                    public void onSuccess(MomentListData response) throws Throwable {
                        // The count must be a decimal string, or parseInt throws. It becomes the
                        // paging limit that load-more checks.
                        myMomentCount = Integer.parseInt(response.getCount());
                        // Load-more appends the page, ends the load animation and only then
                        // advances pageIndex. A refresh replaces all items and ends the refresh
                        // animation.
                        if (isloadMore){
                            mNewsAdapter.loadMore(response.getList());
                            binding.refreshLayout.finishLoadMore();
                            pageIndex++;
                        }else{
                            mNewsAdapter.refresh(response.getList());
                            binding.refreshLayout.finishRefresh();
                        }

                        // The empty state depends on the server count, not on the list size, so a
                        // count of 0 shows the empty view even if items arrived.
                        if (myMomentCount == 0) {
                            binding.llStateful.showEmpty();
                        } else {
                            binding.llStateful.showContent();
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        // Ends whichever animation this request started, so the layout is not left
                        // spinning after a failure.
                        if (isloadMore) {
                            binding.refreshLayout.finishLoadMore();
                        } else {
                            binding.refreshLayout.finishRefresh();
                        }
                        String nullpoint = ResUtils.getString(R.string.null_error);
                        // Errors whose text appears inside the null_error string are ignored
                        // silently. Any other error switches to the error state and shows the
                        // exception message as a toast.
                        if (!nullpoint.contains(e.toString())) {
                            binding.llStateful.showError();
                            XToastUtils.error(e.getMessage());
                        }
                    }

                }) {});
    }

    /**
     * Posts a like toggle for one moment. A successful response is ignored, because the row
     * already updated its icon and count before the call.
     */
    private void LikeItRequest(LikeItPost likeItPost) {

        Gson gson = new Gson();
        String param = gson.toJson(likeItPost);

        Log.d("params", param);
        ((PostRequest)XHttp.post("/api/like")
                .upJson(gson.toJson(likeItPost))
                .syncRequest(false)
                .onMainThread(true))
                .execute(new CallBackProxy<FoursPostRequest<MomentListData>, MomentListData>(new SimpleCallBack<MomentListData>(){
                    @Override
                    public void onSuccess(MomentListData response) throws Throwable {

                    }

                    @Override
                    public void onError(ApiException e) {
                        // Same silencing rule as the list request, but failures only show a toast
                        // and never change the like icon or count already shown.
                        String nullpoint = ResUtils.getString(R.string.null_error);
                        if (!nullpoint.contains(e.toString())) {
                            XToastUtils.error(e.getMessage());
                        }
                    }

                }) {});

    }


// start ---------动态列表 PopupWindow-----------


    /**
     * 初始化PopupWindow
     */
    public void initCirclePop() {
        // Builds one popup from the friend-circle comment layout, shared by every row's more icon.
        // Focus and outside-touch are enabled.
        mCirclePop = new EasyPopup(getContext())
                .setContentView(R.layout.layout_friend_circle_comment)
                .setFocusAndOutsideEnable(true)
                .createPopup();
        TextView tvZan = mCirclePop.getView(R.id.tv_zan);
        TextView tvComment = mCirclePop.getView(R.id.tv_comment);

        // Both actions only show a toast ("送礼" and "分享") and dismiss the popup; no request is
        // sent.
        tvZan.setOnClickListener(v -> {
            XToastUtils.toast("送礼");
            //关闭PopupWindow
            mCirclePop.dismiss();
        });
        tvComment.setOnClickListener(v -> {
            XToastUtils.toast("分享");
            mCirclePop.dismiss();
        });
    }



    // end ---------动态列表 PopupWindow-----------

    // start ---------图片预览-----------

    /**
     * 设置查看预览图片的属性：启动动画的view 定位信息等
     */
    private void computeBoundsBackward(List<ImageViewInfo> list) {
        // Pairs the i-th image in the list with the i-th child of the tapped grid. A missing child
        // leaves an empty Rect as that image's bounds.
        for (int i = 0; i < list.size(); i++) {
            View itemView = momentImages.getChildAt(i);
            Rect bounds = new Rect();
            //此处itemView instanceof ImageView 一定要为true，因为是从缩略图的bounds进行的动画
            if (itemView != null) {
                ImageView thumbView = (ImageView) itemView;
                // Fills bounds with the thumbnail's visible rectangle in screen coordinates, which
                // the preview uses as the starting point of its zoom.
                thumbView.getGlobalVisibleRect(bounds);
            }
            list.get(i).setBounds(bounds);
            // Sets each item's URL to its current value, so the URL itself stays the same.
            list.get(i).setUrl(list.get(i).getUrl());
        }
    }

    //end -----------图片预览--------


}
