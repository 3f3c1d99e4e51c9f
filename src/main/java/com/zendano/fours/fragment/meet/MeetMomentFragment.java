/*
 * Shows a paged list of one selected user's posts, fetched from "/api/circle-list-my" with the
 * signed-in user's uid and the selected user's id from the fragment arguments. initViews builds a
 * vlayout RecyclerView whose Broccoli-backed adapter maps each MomentInfoData onto a row: badges,
 * text, images, like counter and links to user, post and topic pages. initListeners connects
 * pull-to-refresh and load-more to getHotMomentList and starts the first refresh. The server's
 * total count, stored in myMomentCount, decides whether more pages are requested and whether the
 * empty state is shown. pageIndex is shared by the two listeners and the response callback.
 */
package com.zendano.fours.fragment.meet;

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
import com.zendano.fours.databinding.FragmentMomentMeetBinding;
import com.zendano.fours.dialog.FoursDialog;
import com.zendano.fours.entity.FoursPostRequest;
import com.zendano.fours.entity.LikeItPost;
import com.zendano.fours.entity.MomentInfoData;
import com.zendano.fours.entity.MomentListData;
import com.zendano.fours.entity.MomentUserData;
import com.zendano.fours.entity.SelectUserMomentPost;
import com.zendano.fours.fragment.moment.MomentDetailsFragment;
import com.zendano.fours.fragment.moment.TopicDetailsFragment;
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

@Page(name = "动态列表", anim = CoreAnim.none)
public class MeetMomentFragment extends BaseFragment<FragmentMomentMeetBinding> implements View.OnClickListener {

    /**
     * Last page loaded. A refresh resets it to 1, and it is incremented only after a load-more
     * succeeds, so a failed load-more asks for the same next page again.
     */
    private int pageIndex = 1;
    /**
     * Signed-in user's token read from MMKV, or "" if none is stored. It is sent with every list
     * and like request.
     */
    private String uid;
    private SimpleDelegateAdapter<MomentInfoData> mNewsAdapter;
    /**
     * Id of the user whose posts are listed, read from the "SELECTUID" argument and sent as
     * otherId.
     */
    private String selectUId;
    /**
     * Popup opened from a row's more icon through onClick.
     */
    private EasyPopup mCirclePop;
    /**
     * One floating "+1" view, created once and reused for every like tap.
     */
    private IGoodView mGoodView;
    private FoursDialog dialog;
    /**
     * Reassigned on every bind, so it holds the like icon of the row bound last. The like click
     * handler looks the icon up from its own holder instead.
     */
    private SwitchIconView likeit;
    /**
     * Also reassigned on every bind. computeBoundsBackward reads its children, so the preview
     * click listener first points it at the tapped row's grid.
     */
    private NineGridImageView<ImageViewInfo> momentImages;
    private TextView likeNumTv;
    /**
     * Total number of posts reported by the last successful list response. Load-more compares the
     * adapter's item count with it.
     */
    private int myMomentCount = 0;

    @Override
    protected FragmentMomentMeetBinding viewBindingInflate(LayoutInflater inflater, ViewGroup container) {
        // attachToParent is false because the fragment attaches the returned root view itself.
        return FragmentMomentMeetBinding.inflate(inflater, container, false);
    }

    /**
     * 初始化控件
     */
    @Override
    protected void initViews() {
        uid = MMKVUtils.getString("uid_token", "");
        // getArguments() must be non-null, so the page has to be opened with a bundle containing
        // "SELECTUID".
        selectUId = getArguments().getString("SELECTUID");

        VirtualLayoutManager virtualLayoutManager = new VirtualLayoutManager(getContext());
        binding.momentRv.setLayoutManager(virtualLayoutManager);
        RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();
        // Installs a dedicated pool that keeps up to 10 spare views of type 0. onBindViewHolder
        // marks every row non-recyclable anyway.
        binding.momentRv.setRecycledViewPool(viewPool);
        viewPool.setMaxRecycledViews(0, 10);

        mGoodView = new GoodView(getContext());
        initCirclePop();
        dialog = new FoursDialog(getContext());

        List<MomentInfoData> list = new ArrayList<>();
        // Starts with an empty list; getHotMomentList fills it through refresh and loadMore.
        mNewsAdapter = new BroccoliSimpleDelegateAdapter<MomentInfoData>(R.layout.adapter_moment_meet_list_item, new LinearLayoutHelper(), list) {

            @Override
            protected void onBindData(RecyclerViewHolder holder, MomentInfoData model, int position) {
                // Null entries are skipped, so nothing is bound to the row.
                if (model != null) {
                    // The same error drawable is used as both the loading placeholder and the
                    // failure image for the avatar.
                    LoadOption loadOption = new LoadOption();
                    loadOption.setPlaceholder(getResources().getDrawable(R.drawable.img_error));
                    loadOption.setError(getResources().getDrawable(R.drawable.img_error));
                    RadiusImageView avatarImgView = holder.findView(R.id.iv_avatar);
                    //头像
                    if (model.getIcon() == null) {
                        ImageLoader.get().loadImage(avatarImgView, DefualDataConfig.DEFAULTAVATAR, loadOption);
                    } else {
                        ImageLoader.get().loadImage(avatarImgView, model.getIcon(), loadOption);
                    }
                    //昵称
                    holder.text(R.id.tv_nickname, model.getName());
                    //是否实名
                    if (model.getAuth().equals("1")) {
                        holder.image(R.id.iv_realnamelogo, R.mipmap.ic_realame_logo);
                    } else if (model.getAuth().equals("2")) {
                        holder.image(R.id.iv_realnamelogo, R.mipmap.ic_realame_id);
                    } else {
                        holder.visible(R.id.iv_realnamelogo, View.GONE);
                    }
                    //性别
                    String gender;
                    // Each gender has a text label and a numeric code that share a style: 男/0,
                    // 女/1, MtF/2, FtM/3, CD/4, Queer/5, 双性/6. Three of them use the same "yao"
                    // background. Unknown values and null get the "weizhi" background and the "wu"
                    // icon.
                    gender = model.getGander();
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
                    //年龄
                    if (model.getAge().equals("0")) {
                        holder.text(R.id.tv_age, "18");
                    } else {
                        holder.text(R.id.tv_age, model.getAge());
                    }
                    //属性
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
                    //顶部点赞是否点击
                    likeit = holder.findView(R.id.sb_likeit);
                    //动态文字内容
                    String content = model.getContent().replace("\\n", "\n");
                    holder.text(R.id.tv_momentword, content);
                    //定位
                    holder.text(R.id.tv_location, model.getCity());
                    //话题
                    String topic = model.getField();
                    // A null or empty topic hides the whole topic row. Otherwise the field text is
                    // shown.
                    if (topic != null) {
                        if (topic.equals("")) {
                            holder.visible(R.id.topicLl, View.GONE);
                        } else {
                            holder.text(R.id.tv_topic, topic);
                        }
                    } else {
                        holder.visible(R.id.topicLl, View.GONE);
                    }
                    // Sends topic clicks to onClick, whose switch only handles moreIv.
                    holder.click(R.id.tv_topic, MeetMomentFragment.this::onClick);
                    //发布时间
                    holder.text(R.id.tv_releasetime, DateConstellationUtils.getStandardDate2(model.getCreateDate()));
                    //点赞数
                    String likecount = model.getLikeCount();
                    likeNumTv = holder.findView(R.id.tv_likesnum);

                    // likeCount must be a numeric string. For example, "0" shows the label "点赞"
                    // and "12" shows "12".
                    holder.text(R.id.tv_likesnum, Integer.parseInt(likecount) == 0 ? "点赞" : String.valueOf(likecount));


                    //评论次数
                    String commentCount = model.getCommentCount();
                    // Same rule as the like count: "0" shows the label "评论", otherwise the number
                    // is shown.
                    holder.text(R.id.tv_commentnum, Integer.parseInt(commentCount) == 0 ? "评论" : String.valueOf(commentCount));
                    //点赞是否点击
                    if (model.getIsLike().equals("1")) {
                        likeit.switchState();
                        likeit.setImageResource(R.mipmap.ic_moment_heart_checked);
                    }

                    holder.click(R.id.likeLL, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            SwitchIconView Likecheck = holder.findView(R.id.sb_likeit);
                            // The switch is toggled before it is read, so isIconEnabled() gives
                            // the new state. false means the tap was an unlike and true means a
                            // like.
                            Likecheck.switchState();
                            if (!Likecheck.isIconEnabled()) {
                                String num = ((TextView) holder.findView(R.id.tv_likesnum)).getText().toString();
                                // The placeholder label stands for zero. For example, liking under
                                // "点赞" shows "1", and unliking under "5" shows "4".
                                if (num.equals("点赞")) {
                                    num = "0";
                                }
                                ((TextView) holder.findView(R.id.tv_likesnum)).setText(String.valueOf(Integer.parseInt(num) - 1));
                                ((SwitchIconView) holder.findView(R.id.sb_likeit)).setImageResource(R.drawable.ic_moment_likebtn);
                            } else if (((SwitchIconView) holder.findView(R.id.sb_likeit)).isIconEnabled()) {
                                String num = ((TextView) holder.findView(R.id.tv_likesnum)).getText().toString();
                                if (num.equals("点赞")) {
                                    num = "0";
                                }
                                ((TextView) holder.findView(R.id.tv_likesnum)).setText(String.valueOf(Integer.parseInt(num) + 1));
                                // Only likes show the floating red "+1", at size 16 above the
                                // tapped view.
                                mGoodView.setTextInfo("+1", Color.parseColor("#f66467"), 16).show(v);
                                ((SwitchIconView) holder.findView(R.id.sb_likeit)).setImageResource(R.mipmap.ic_moment_heart_checked);
                            }
                            // The same request, with uid, post id and type "0", is sent for both
                            // like and unlike. The shown code sends no direction flag.
                            LikeItPost likeItPost = new LikeItPost();
                            likeItPost.setUid(uid);
                            likeItPost.setId(model.getId());
                            likeItPost.setType("0");

                            // The counter and icon have already changed locally. LikeItRequest's
                            // callbacks never revert them, even on error.
                            LikeItRequest(likeItPost);

                        }
                    });
                    // 图片
                    momentImages = holder.findView(R.id.niv_images);
                    // A fresh grid adapter is built on each bind. onDisplayImage loads each URL
                    // with Glide, using the error drawable as placeholder and fallback plus the
                    // preview loader's shared request options.
                    NineGridImageViewAdapter<ImageViewInfo> mAdapter = new NineGridImageViewAdapter<ImageViewInfo>() {

                        @Override
                        protected void onDisplayImage(Context context, ImageView imageView, ImageViewInfo t) {
                            Glide.with(imageView.getContext()).load(t.getUrl())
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

                    // pic is a "|"-separated URL list. For example, "a.jpg|b.jpg" gives two
                    // ImageViewInfo entries. An empty string hides the grid.
                    String imageUrls = model.getPic();
                    List<ImageViewInfo> imgs = new ArrayList<>();
                    if (imageUrls.equals("")) {
                        holder.visible(R.id.niv_images, View.GONE);
                    } else {
                        // String.split drops trailing empty strings, so an input of just "|" gives
                        // zero pieces and takes the hide branch below.
                        String[] pics = imageUrls.split("\\|");
                        if (pics.length > 0) {
                            for (int i = 0; i < pics.length; i++) {
                                String url = pics[i];
                                ImageViewInfo imageInfo = new ImageViewInfo(url);
                                imgs.add(imageInfo);
                            }
                        } else {
                            // 隐藏控件
                            holder.visible(R.id.niv_images, View.GONE);
                        }
                    }

                    // Set even when imgs is empty, so the grid never keeps another post's images.
                    momentImages.setImagesData(imgs);
                    momentImages.setItemImageClickListener(new ItemImageClickListener<ImageViewInfo>() {
                        // SingleClick, from XAOP, ignores rapid repeat taps, so the preview opens
                        // only once.
                        @SingleClick
                        @Override
                        public void onItemImageClick(ImageView imageView, int index, List<ImageViewInfo> imageList) {
                            // Points the shared field at this row's grid before
                            // computeBoundsBackward reads its children.
                            momentImages = holder.findView(R.id.niv_images);
                            // Records each thumbnail's on-screen rectangle so the preview can
                            // animate from it.
                            MeetMomentFragment.this.computeBoundsBackward(imageList);
                            // The image view's context must be an Activity for this cast to
                            // succeed.
                            PreviewBuilder.from((Activity) imageView.getContext())
                                    .setImgs(imageList)
                                    .setCurrentIndex(index)
                                    .setProgressColor(SettingSPUtils.getInstance().isUseCustomTheme() ? R.color.custom_color_main_theme : R.color.xui_config_color_main_theme)
                                    .setType(PreviewBuilder.IndicatorType.Number)
                                    .start();
                        }
                    });

                    holder.click(R.id.moreIv, MeetMomentFragment.this::onClick);
                    //点击进入用户详情
                    holder.click(R.id.iv_avatar, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            MomentUserData u = model.getU();
                            // Opens the user page with the same "SELECTUID" key this fragment
                            // reads, passing the post author's id from getU().
                            MeetMomentFragment.this.openNewPage(UserDataFragment.class, "SELECTUID", u.getId());
                        }
                    });
                    //动态详情
                    holder.click(R.id.card_view, v -> {
                        // Tapping anywhere on the card opens the post details with its id under
                        // "moment_id".
                        MeetMomentFragment.this.openNewPage(MomentDetailsFragment.class, "moment_id", model.getId());
                    });
                    //话题详情
                    holder.click(R.id.tv_topic, v -> {
                        // The topic page gets the id from getTopic(), while the visible text came
                        // from getField().
                        MeetMomentFragment.this.openNewPage(TopicDetailsFragment.class, "topic_id", model.getTopic());
                    });
                }
            }

            @Override
            protected void onBindBroccoli(RecyclerViewHolder holder, Broccoli broccoli) {
                // Registers the views that Broccoli covers with placeholder shapes until real data
                // is bound.
                broccoli.addPlaceholders(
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
                // Rows are made non-recyclable so per-row state set in onBindData does not carry
                // over to another item. That state includes hidden views, the toggled like switch
                // and the image adapter.
                holder.setIsRecyclable(false);
                super.onBindViewHolder(holder, position);
            }
        };

        DelegateAdapter delegateAdapter = new DelegateAdapter(virtualLayoutManager);
        delegateAdapter.addAdapter(mNewsAdapter);

        binding.momentRv.setAdapter(delegateAdapter);
    }

    /**
     * 初始化监听器
     */
    @Override
    protected void initListeners() {
        // After a 100 ms delay, a refresh requests page 1 with a page size of "10" and replaces
        // the list.
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> refreshLayout.getLayout().postDelayed(() -> {
            pageIndex = 1;
            String pageSize = "10";
            SelectUserMomentPost selectUserMomentPost = new SelectUserMomentPost();
            selectUserMomentPost.setUid(uid);
            selectUserMomentPost.setOtherId(selectUId);
            selectUserMomentPost.setPageSize(pageSize);
            getHotMomentList(selectUserMomentPost, pageIndex, false);
        }, 100));
        //加载更多
        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> refreshLayout.getLayout().postDelayed(() -> {
            // Loads more only while fewer items are shown than the server total. For example, with
            // a count of 23 and 20 shown, it requests page pageIndex + 1 = 3. With 23 shown, it
            // ends with no more data.
            if (mNewsAdapter.getItemCount() < myMomentCount) {
                String pageSize = "10";
                SelectUserMomentPost selectUserMomentPost = new SelectUserMomentPost();
                selectUserMomentPost.setUid(uid);
                selectUserMomentPost.setOtherId(selectUId);
                selectUserMomentPost.setPageSize(pageSize);
                getHotMomentList(selectUserMomentPost, pageIndex + 1, true);
            } else {
                refreshLayout.finishLoadMoreWithNoMoreData();
            }
        }, 100));
        // 主动触发刷新
        binding.refreshLayout.autoRefresh();
    }

    @Override
    public void onClick(View v) {
        // Only the more icon is handled. Topic clicks routed here fall into default and do
        // nothing.
        switch (v.getId()) {
            case R.id.moreIv:
                mCirclePop.showAtAnchorView(v, 0, 1, 0, 0);
                break;
            default:
                break;
        }
    }

    /**
     * 请求数据
     */
    private void getHotMomentList(SelectUserMomentPost selectUserMomentPost, int page, boolean isloadMore) {
        // The page number is sent as a string inside the same JSON body as the other fields.
        selectUserMomentPost.setPageNo(String.valueOf(page));
        String httpURL = XHttp.getBaseUrl();
        Log.d("httpURL", httpURL);
        Gson gson = new Gson();
        Log.d("params", gson.toJson(selectUserMomentPost));
        // POSTs the request as JSON. CallBackProxy unwraps the FoursPostRequest envelope, so the
        // callback receives MomentListData. onMainThread(true) runs callbacks on the UI thread,
        // where they can touch the views.
        XHttp.<FoursPostRequest<MomentListData>>post("/api/circle-list-my")
                .upJson(gson.toJson(selectUserMomentPost))
                .syncRequest(false)
                .onMainThread(true)
                .execute(new CallBackProxy<FoursPostRequest<MomentListData>, MomentListData>(new SimpleCallBack<MomentListData>() {
                    @Override
                    public void onSuccess(MomentListData response) throws Throwable {

                        // The total is stored first, so the next load-more check and the
                        // empty-state choice below use the latest count.
                        myMomentCount = Integer.parseInt(response.getCount());
                        if (isloadMore) {
                            // Appends the new page and advances pageIndex only after success.
                            mNewsAdapter.loadMore(response.getList());
                            binding.refreshLayout.finishLoadMore();
                            pageIndex++;
                        } else {
                            // Replaces the list. The refresh listener has already set pageIndex
                            // back to 1.
                            mNewsAdapter.refresh(response.getList());
                            binding.refreshLayout.finishRefresh();
                        }
                        // The empty view depends on the server count, not on how many items
                        // arrived.
                        if (myMomentCount == 0) {
                            binding.llStateful.showEmpty();
                        } else {
                            binding.llStateful.showContent();
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        // The matching loading indicator is stopped for both refresh and
                        // load-more, whatever the error.
                        if (isloadMore) {
                            binding.refreshLayout.finishLoadMore();
                        } else {
                            binding.refreshLayout.finishRefresh();
                        }
                        String nullpoint = ResUtils.getString(R.string.null_error);
                        // An error whose text appears inside the null_error string is ignored
                        // silently. Any other error shows the error state and a toast.
                        if (nullpoint.contains(e.toString())) {
                        } else {
                            binding.llStateful.showError();
                            XToastUtils.error(e.getMessage());
                        }
                    }
                }) {
                });

    }

    /**
     * 点赞
     */
    private void LikeItRequest(LikeItPost likeItPost) {
        // Response data is ignored on success. Only errors produce feedback.
        Gson gson = new Gson();
        Log.d("params", gson.toJson(likeItPost));
        XHttp.<FoursPostRequest<MomentListData>>post("/api/like")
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
                        // Same filter as the list request: errors matching null_error produce no
                        // toast.
                        if (nullpoint.contains(e.toString())) {
                        } else {
                            XToastUtils.error(e.getMessage());
                        }
                    }
                }) {
                });

    }

    /**
     * 用户气泡弹窗
     */
    public void initCirclePop() {
        // Built once in initViews. It is focusable and closes on a touch outside it.
        mCirclePop = new EasyPopup(getContext())
                .setContentView(R.layout.layout_friend_circle_comment)
                .setFocusAndOutsideEnable(true)
                .createPopup();
        TextView tvZan = mCirclePop.getView(R.id.tv_zan);
        TextView tvComment = mCirclePop.getView(R.id.tv_comment);
        // tv_zan shows the toast "送礼" and tv_comment shows "分享". Both then dismiss the popup.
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
     * 使用上一个transitionView作为共享元素
     *
     * @param list 图片信息集合
     */
    private void computeBoundsBackward(List<ImageViewInfo> list) {
        // Child i of the current grid is paired with image i. getGlobalVisibleRect fills in the
        // child's on-screen rectangle.
        for (int i = 0; i < list.size(); i++) {
            View itemView = momentImages.getChildAt(i);
            Rect bounds = new Rect();
            // If no child exists at that index, the image keeps an empty Rect as its bounds.
            if (itemView != null) {
                ImageView thumbView = (ImageView) itemView;
                thumbView.getGlobalVisibleRect(bounds);
            }
            list.get(i).setBounds(bounds);
            list.get(i).setUrl(list.get(i).getUrl());
        }
    }
}
