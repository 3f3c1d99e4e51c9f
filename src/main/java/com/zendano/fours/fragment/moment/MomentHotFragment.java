/*
 * Shows a paged feed of recommended moments from /api/circle-list-recommend in a RecyclerView laid
 * out by vlayout, with one Broccoli-backed delegate adapter inside a DelegateAdapter. initViews
 * builds the list and adapter and sends a first page-1 request. initListeners wires
 * pull-to-refresh and load-more to getHotMomentList, which updates pageIndex, momentCount, the
 * adapter and the empty, content or error state. Each row binds avatar, badges, text, images, a
 * like toggle that posts to /api/like, and its own popup for gifts and sharing. The fields likeit,
 * momentImages, likeNumTv and mCirclePop are overwritten on every bind, so between binds they
 * point at the most recently bound row.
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
import com.zendano.fours.databinding.FragmentMomentHotBinding;
import com.zendano.fours.dialog.FoursDialog;
import com.zendano.fours.entity.FoursPostRequest;
import com.zendano.fours.entity.HotMomentListPost;
import com.zendano.fours.entity.LikeItPost;
import com.zendano.fours.entity.MomentInfoData;
import com.zendano.fours.entity.MomentListData;
import com.zendano.fours.entity.MomentUserData;
import com.zendano.fours.entity.SendGiftPost;
import com.zendano.fours.fragment.user.UserDataFragment;
import com.zendano.fours.utils.DateConstellationUtils;
import com.zendano.fours.utils.DefualDataConfig;
import com.zendano.fours.utils.MMKVUtils;
import com.zendano.fours.utils.SettingSPUtils;
import com.zendano.fours.widget.GiftBottomDialog;
import com.kongzue.dialogx.dialogs.BottomDialog;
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
public class MomentHotFragment extends BaseFragment<FragmentMomentHotBinding> implements View.OnClickListener {

    /**
     * 当前页数
     */
    private int pageIndex = 1;
    /**
     * 总条数
     */
    private int momentCount = 0;
    /**
     * Reassigned in every row bind, so it holds the like icon of whichever row was bound last, not
     * a particular moment's.
     */
    private SwitchIconView likeit;
    private String uid;
    /**
     * Reassigned per bind and again on each image click, so computeBoundsBackward reads the grid
     * of the row that was clicked.
     */
    private NineGridImageView<ImageViewInfo> momentImages;
    private TextView likeNumTv;
    private FoursDialog dialog;
    /**
     * Popup that onClick shows; each bind points it at that row's popup, and the row's more button
     * points it back before showing.
     */
    private EasyPopup mCirclePop;
    /**
     * Floating "+1" animation shown over the like button when a like is switched on.
     */
    private IGoodView mGoodView;
    private SimpleDelegateAdapter<MomentInfoData> mNewsAdapter;
    @Override
    protected FragmentMomentHotBinding viewBindingInflate(LayoutInflater inflater, ViewGroup container) {
        // attachToRoot is false, so the inflater builds the view without adding it to container.
        return FragmentMomentHotBinding.inflate(inflater, container, false);
    }

    @Override
    protected TitleBar initTitle() {
        return null;
    }

    @Override
    protected void initViews() {
        final VirtualLayoutManager virtualLayoutManager = new VirtualLayoutManager(getContext());
        binding.momentRv.setLayoutManager(virtualLayoutManager);
        RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();
        binding.momentRv.setRecycledViewPool(viewPool);
        // View type 0 keeps at most 10 spare views in this shared pool.
        viewPool.setMaxRecycledViews(0, 10);
        //自定义点动画
        mGoodView = new GoodView(getContext());
        dialog=new FoursDialog(getContext());
        pageIndex = 1;
        // Falls back to an empty string when no uid is stored; the same key is read again before
        // every later request.
        uid = (String) MMKVUtils.get("uid_token","");
        String pageSize = "10";
        HotMomentListPost hotMomentListPost = new HotMomentListPost();
        hotMomentListPost.setUid(uid);
        hotMomentListPost.setPageSize(pageSize);

        // The response comes back on the main thread and calls mNewsAdapter, so the adapter must
        // be assigned below before that callback runs; autoRefresh in initListeners sends another
        // page-1 request.
        getHotMomentList(hotMomentListPost,pageIndex,false);
        List<MomentInfoData> list = new ArrayList<>();
        // Starts with an empty list; getHotMomentList fills it through refresh or loadMore, and
        // LinearLayoutHelper stacks the rows vertically.
        mNewsAdapter = new BroccoliSimpleDelegateAdapter<MomentInfoData>(R.layout.adapter_moment_card_view_list_item,new LinearLayoutHelper(),list) {

            @Override
            protected void onBindData(final RecyclerViewHolder holder, final MomentInfoData model, final int position) {

                // A null item binds nothing, so the row's views stay as they were.
                if (model != null) {
                    LoadOption loadOption = new LoadOption();
                    loadOption.setPlaceholder(getResources().getDrawable(R.drawable.img_error));
                    loadOption.setError(getResources().getDrawable(R.drawable.img_error));

                    //头像
                    RadiusImageView imageView = holder.findView(R.id.iv_avatar);
                    // Only a null icon gets the default avatar; an empty string is passed to the
                    // loader as it is.
                    if (model.getIcon() == null) {
                        ImageLoader.get().loadImage(imageView, DefualDataConfig.DEFAULTAVATAR, loadOption);
                    } else {
                        ImageLoader.get().loadImage(imageView, model.getIcon(), loadOption);
                    }
                    //用户的昵称
                    holder.text(R.id.tv_nickname, model.getName());
                    //用户的认证状态
                    if (model.getAuth().equals("1")) {
                        holder.image(R.id.iv_realnamelogo, R.mipmap.ic_realame_logo);
                    } else if (model.getAuth().equals("2")) {
                        holder.image(R.id.iv_realnamelogo, R.mipmap.ic_realame_id);
                    } else {
                        holder.visible(R.id.iv_realnamelogo, View.GONE);
                    }
                    //性别
                    String gender = model.getGander();
                    if (gender != null) {
                        // Accepts either a text label or a numeric code for each style, e.g. "女"
                        // or "1" both give the woman background and icon; unknown values and null
                        // use the unknown style.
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
                    String feature = model.getAttribute();
                    // The five known attribute values are shown as text with their own background;
                    // any other value, and null, shows "香草" with the normal background.
                    if (feature != null) {
                        //Dom 支配
                        holder.text(R.id.tv_attribute, model.getAttribute());
                        if (feature.equals("Dom")) {
                            holder.backgroundResId(R.id.ll_attributebg, R.drawable.bg_fours_attribute_dom);
                        } else if (feature.equals("Sub")) {
                            holder.backgroundResId(R.id.ll_attributebg, R.drawable.bg_fours_attribute_sub);
                        } else if (feature.equals("Sado")) {
                            holder.backgroundResId(R.id.ll_attributebg, R.drawable.bg_fours_attribute_sado);
                        }else if (feature.equals("Maso")) {
                            holder.backgroundResId(R.id.ll_attributebg, R.drawable.bg_fours_attribute_maso);
                        } else if (feature.equals("Switch")) {
                            holder.backgroundResId(R.id.ll_attributebg, R.drawable.bg_fours_attribute_switch);
                        }else {
                            holder.text(R.id.tv_attribute,"香草");
                            holder.backgroundResId(R.id.ll_attributebg,R.drawable.bg_fours_attribute_normal);
                        }
                    } else {
                        holder.text(R.id.tv_attribute,"香草");
                        holder.backgroundResId(R.id.ll_attributebg,R.drawable.bg_fours_attribute_normal);
                    }
                    //点赞效果
                    likeit =holder.findView(R.id.sb_likeit);
                    //动态文字内容
                    String momentwords = model.getContent();
                    // Turns the two-character sequence backslash plus n into a real line break, so
                    // "a\nb" as stored text shows as two lines.
                    String words = momentwords.replace("\\n","\n");
                    holder.text(R.id.tv_momentword, words);
                    //发布位置
                    holder.text(R.id.tv_location, model.getCity());
                    String topic = model.getField();
                    //话题
                    if (topic != null) {
                        // The topic row is hidden when the field is null or empty.
                        if (topic.equals("")) {
                            holder.visible(R.id.topicLl, View.GONE);
                        } else {
                            holder.text(R.id.tv_topic, topic);
                        }
                    } else {
                        holder.visible(R.id.topicLl, View.GONE);
                    }

                    //发布时间
                    holder.text(R.id.tv_releasetime, DateConstellationUtils.getStandardDate2(model.getCreateDate()));
                    holder.click(R.id.tv_topic,MomentHotFragment.this::onClick);
                    //点赞
                    String likes = model.getLikeCount();
                    likeNumTv = holder.findView(R.id.tv_likesnum);
                    // The count is parsed as an int: "0" shows the word "点赞" in place of a number,
                    // and "12" shows "12".
                    holder.text(R.id.tv_likesnum, Integer.parseInt(likes)==0 ?"点赞":String.valueOf(likes));
                    //评论
                    String comments = model.getCommentCount();
                    // Same rule as the like count: zero comments show the word "评论".
                    holder.text(R.id.tv_commentnum,Integer.parseInt(comments)==0 ? "评论" : String.valueOf(comments));

                    // Only "1" turns the icon on; for other values the icon keeps the state it got
                    // from the layout.
                    if (model.getIsLike().equals("1")) {
                        likeit.switchState();
                        likeit.setImageResource(R.mipmap.ic_moment_heart_checked);
                    }
                    //喜欢图标按下的切换问题
                    holder.click(R.id.likeLL, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ((SwitchIconView) holder.findView(R.id.sb_likeit)).switchState();
                            // Now off: takes 1 from the shown count, reading "点赞" as 0, so "5"
                            // becomes "4".
                            if (!((SwitchIconView) holder.findView(R.id.sb_likeit)).isIconEnabled()) {
                                String num = ((TextView) holder.findView(R.id.tv_likesnum)).getText().toString();
                                //文字显示
                                if (num.equals("点赞")){
                                    num   = "0";
                                }
                                ((TextView) holder.findView(R.id.tv_likesnum)).setText(String.valueOf(Integer.parseInt(num) - 1));
                                ((SwitchIconView) holder.findView(R.id.sb_likeit)).setImageResource(R.drawable.ic_moment_likebtn);
                            } else if (((SwitchIconView) holder.findView(R.id.sb_likeit)).isIconEnabled()) {
                                // Now on: adds 1 to the shown count, so "点赞" becomes "1" and "4"
                                // becomes "5", and plays the "+1" animation.
                                String num = ((TextView) holder.findView(R.id.tv_likesnum)).getText().toString();
                                //文字显示
                                if (num.equals("点赞")){
                                    num   = "0";
                                }
                                ((TextView) holder.findView(R.id.tv_likesnum)).setText(String.valueOf(Integer.parseInt(num) + 1));
                                mGoodView.setTextInfo("+1", Color.parseColor("#f66467"), 16).show(v);
                                ((SwitchIconView) holder.findView(R.id.sb_likeit)).setImageResource(R.mipmap.ic_moment_heart_checked);
                            }
                            // The same post is sent in both directions, carrying only uid, moment
                            // id and type "0", with no liked or unliked flag.
                            LikeItPost likeItPost = new LikeItPost();
                            likeItPost.setUid(uid);
                            likeItPost.setId(model.getId());
                            likeItPost.setType("0");
                            LikeItRequest(likeItPost);
                        }
                    });
                    //设置图片显示

                    momentImages  = holder.findView(R.id.niv_images);
                    // A new grid adapter is made on each bind; Glide loads every URL with
                    // img_error as both placeholder and error image.
                    NineGridImageViewAdapter<ImageViewInfo> mAdapter = new NineGridImageViewAdapter<ImageViewInfo>() {
                        @Override
                        protected void onDisplayImage(Context context, ImageView imageView, ImageViewInfo imageViewInfo) {
                            Glide.with(imageView.getContext()).load(imageViewInfo.getUrl())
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
                    String imageUrls = model.getPic();

                    List<ImageViewInfo> imgs = new ArrayList<>();
                    // Only an empty string hides the grid here; the empty image list is still
                    // passed to the grid below.
                    if (imageUrls.equals("")) {
                        //没有图片时隐藏九宫格
                        holder.visible(R.id.niv_images,View.GONE);
                    } else {
                        // The pipe is escaped because split takes a regex; "a.jpg|b.jpg" gives two
                        // images.
                        String[] urls = imageUrls.split("\\|");
                        // A string made only of separators, such as "||", splits to a zero-length
                        // array because trailing empty strings are dropped, so the grid is hidden.
                        if (urls.length > 0) {
                            for (int i = 0; i < urls.length; i++) {
                                String url = urls[i];
                                imgs.add(new ImageViewInfo(url));
                            }
                        } else {
                            holder.visible(R.id.niv_images,View.GONE);
                        }
                    }
                    momentImages.setImagesData(imgs);
                    momentImages.setItemImageClickListener(new ItemImageClickListener<ImageViewInfo>(){
                        // @SingleClick filters out quick repeated taps, so one preview opens per
                        // tap.
                        @SingleClick
                        @Override
                        public void onItemImageClick(ImageView imageView,int index, List<ImageViewInfo> list) {
                            // Records each thumbnail's on-screen rectangle so the preview can open
                            // from it. It reads the grid held in momentImages, set to this row's grid.
                            momentImages = holder.findView(R.id.niv_images);
                            computeBoundsBackward(list);
                            // The image view's context is cast to Activity. The preview starts at
                            // the tapped index with a number indicator, and its progress color
                            // follows the custom-theme setting.
                            PreviewBuilder.from(((Activity) imageView.getContext()))
                                    .setImgs(list)
                                    .setCurrentIndex(index)
                                    .setProgressColor(SettingSPUtils.getInstance().isUseCustomTheme()
                                            ? R.color.custom_color_main_theme
                                            : R.color.xui_config_color_main_theme)
                                    .setType((PreviewBuilder.IndicatorType.Number))
                                    .start();
                        }
                    });


                    //点击头像能进入用户信息页面
                    holder.click(R.id.iv_avatar, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            MomentUserData u = model.getU();
                            // Opens the profile of the moment's author, passing the author id
                            // under "SELECTUID".
                            openNewPage(UserDataFragment.class,"SELECTUID", u.getId());
                        }
                    });
                    //点击卡片进入详情页面
                    holder.click(R.id.card_view,v -> {
                        openNewPage(MomentDetailsFragment.class,"moment_id",model.getId());
                    });
                    //点击话题进入话题详情页面
                    holder.click(R.id.tv_topic,v -> {
                        // Passes the topic id from getTopic, while the text shown came from
                        // getField.
                        openNewPage(TopicDetailsFragment.class,"topic_id",model.getTopic());
                    });

                    //更多弹窗：送礼物、分享
                    EasyPopup rowPop = mCirclePop = new EasyPopup(getContext())
                            .setContentView(R.layout.layout_friend_circle_comment)
                            //是否允许点击PopupWindow之外的地方消失
                            .setFocusAndOutsideEnable(true)
                            .createPopup();
                    //更多按钮：弹出这一条动态自己的弹窗
                    holder.click(R.id.moreIv, v -> { mCirclePop = rowPop; onClick(v); });
                    // mCirclePop still holds the popup created just above for this row, so these
                    // labels belong to this row's popup.
                    TextView tvZan = mCirclePop.getView(R.id.tv_zan);
                    TextView tvComment = mCirclePop.getView(R.id.tv_comment);
                    // Both handlers dismiss whatever mCirclePop holds when tapped, which is the
                    // row popup the more button last set and showed.
                    tvZan.setOnClickListener(v -> {
                        //送礼物
                        SendGiftPost sendGiftPost = new SendGiftPost();
                        sendGiftPost.setUid(uid);
                        // The gift goes to the moment's author, with the current uid as sender and
                        // type "0".
                        sendGiftPost.setOtherId(model.getU().getId());
                        sendGiftPost.setType("0");
                        // This local dialog hides the fragment's dialog field inside the lambda.
                        BottomDialog dialog = GiftBottomDialog.showGift(getContext(),getActivity(),sendGiftPost);
                        dialog.show();
                        mCirclePop.dismiss();
                    });
                    tvComment.setOnClickListener(v -> {
                        //分享
                        XToastUtils.toast("分享");
                        // Sharing only shows a toast and then closes the popup.
                        mCirclePop.dismiss();
                    });
                }
            }

            @Override
            protected void onBindBroccoli(final RecyclerViewHolder holder, Broccoli broccoli) {

                // Views given Broccoli skeleton placeholders while the row has no data bound yet.
                broccoli.addPlaceholders(
                        holder.findView(R.id.iv_avatar),//头像
                        holder.findView(R.id.tv_nickname),//昵称
                        holder.findView(R.id.iv_realnamelogo),//实名认证标志
                        holder.findView(R.id.tv_age),//年龄
                        holder.findView(R.id.ll_genderbg),//性别背景
                        holder.findView(R.id.iv_gender),//性别
                        holder.findView(R.id.ll_attributebg),//属性背景
                        holder.findView(R.id.tv_attribute),//属性
                        holder.findView(R.id.tv_momentword),//动态文字
                        holder.findView(R.id.tv_location),//位置
                        holder.findView(R.id.tv_topic),//话题
                        holder.findView(R.id.tv_releasetime),//发布时间
                        holder.findView(R.id.tv_likesnum),//喜欢数量
                        holder.findView(R.id.tv_commentnum),//评论数量
                        holder.findView(R.id.niv_images),//图片显示
                        holder.findView(R.id.sb_likeit),//点赞按钮
                        holder.findView(R.id.moreIv)//更多

                );
            }

            @Override
            public void onBindViewHolder(RecyclerViewHolder holder, int position) {
                // Holders are marked not recyclable before binding, so state set in onBindData,
                // such as hidden views or a switched like icon, is not reused for another
                // position.
                holder.setIsRecyclable(false);
                super.onBindViewHolder(holder, position);
            }
        };
        final DelegateAdapter delegateAdapter = new DelegateAdapter(virtualLayoutManager);
        // The delegate adapter holds this single list adapter and lays it out through the virtual
        // layout manager.
        delegateAdapter.addAdapter(mNewsAdapter);
        binding.momentRv.setAdapter(delegateAdapter);
    }

    @Override
    protected void initListeners() {
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            // The request runs 100 ms after the refresh gesture, with pageIndex reset to 1 so the
            // list is replaced.
            refreshLayout.getLayout().postDelayed(() -> {
                pageIndex = 1;
                String uid = (String) MMKVUtils.get("uid_token","");
                String pageSize = "10";
                HotMomentListPost hotMomentListPost = new HotMomentListPost();
                hotMomentListPost.setUid(uid);
                hotMomentListPost.setPageSize(pageSize);
                getHotMomentList(hotMomentListPost,pageIndex,false);
            }, 100);
        });
        //上拉加载
        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            refreshLayout.getLayout().postDelayed(() -> {
                // With 20 items loaded and a count of 25, page pageIndex+1 is requested; because
                // pageIndex rises only on success, a failed load-more asks for the same page
                // again.
                if (mNewsAdapter.getItemCount() <momentCount) {
                    String uid = (String) MMKVUtils.get("uid_token","");
                    String pageSize = "10";
                    HotMomentListPost hotMomentListPost = new HotMomentListPost();
                    hotMomentListPost.setUid(uid);
                    hotMomentListPost.setPageSize(pageSize);
                    getHotMomentList(hotMomentListPost,pageIndex+1,true);
                } else {
                    //暂无更多内容
                    refreshLayout.finishLoadMore();
                    // Once every counted item is loaded, the footer is set to the no-more-data
                    // state.
                    refreshLayout.finishLoadMoreWithNoMoreData();
                }

            }, 100);
        });

        // Starts the refresh listener above at once, so the page reloads as soon as listeners are
        // set.
        binding.refreshLayout.autoRefresh();
    }

    @Override
    public void onClick(View v) {
        // Only the more button is handled; the popup is anchored to the tapped view with gravity
        // arguments 0 and 1 and no offset.
        switch (v.getId()){
            case R.id.moreIv:
                //点击后弹出更多弹窗
                mCirclePop.showAtAnchorView(v, 0, 1, 0, 0);
                break;
        }
    }

    private void getHotMomentList(HotMomentListPost hotMomentListPost, int page, boolean isloadMore){

        //页码
        hotMomentListPost.setPageNo(String.valueOf(page));
        Log.d("httpURL",XHttp.getBaseUrl());
        Gson gson = new Gson();
        XHttp.post("/api/circle-list-recommend")
                .upJson(gson.toJson(hotMomentListPost))
                .syncRequest(false)
                .onMainThread(true)
                .execute(new CallBackProxy<FoursPostRequest<MomentListData>, MomentListData>(new SimpleCallBack<MomentListData>() {
                    @Override
                    public void onSuccess(MomentListData response) throws Throwable {
                        //判断有多少条数据 在此处进行一个空布局判断
                        momentCount = Integer.parseInt(response.getCount());
                        // Load-more appends items and advances pageIndex; a refresh replaces the
                        // whole list and leaves pageIndex alone.
                        if (isloadMore){
                            mNewsAdapter.loadMore(response.getList());
                            binding.refreshLayout.finishLoadMore();
                            pageIndex = pageIndex + 1;
                        }else {
                            mNewsAdapter.refresh(response.getList());
                            binding.refreshLayout.finishRefresh();
                        }
                        // The empty view depends on the server total, not on how many items the
                        // adapter holds.
                        if (momentCount == 0){
                            binding.llStateful.showEmpty();
                        }else {
                            binding.llStateful.showContent();
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        // Stops whichever indicator matches the request kind, so it does not keep
                        // spinning after a failure.
                        if (isloadMore) {
                            binding.refreshLayout.finishLoadMore();
                        } else {
                            binding.refreshLayout.finishRefresh();
                        }
                        String nullpoint = ResUtils.getString(R.string.null_error);
                        // The error view and toast appear only when the null_error string does not
                        // contain the exception's text; otherwise the failure is silent apart from
                        // stopping the indicator.
                        if (!nullpoint.contains(e.toString())){
                            binding.llStateful.showError();
                            XToastUtils.error(e.getMessage());
                        }
                    }
                }) {
                });
    }

    /**
     * The like count and icon were already changed in the row before this call, and nothing here
     * changes them back on error.
     */
    private void LikeItRequest(LikeItPost likeItPost){
        Gson gson = new Gson();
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
                        // Same filter as the list request: errors whose text appears in null_error
                        // show no toast.
                        if (!nullpoint.contains(e.toString())){
                            XToastUtils.error(e.getMessage());
                        }
                    }
                }) {
                });
    }
    /**
     * For each image index this takes the grid child at that index and records its on-screen
     * rectangle; when no child exists there, the image keeps an empty Rect.
     */
    private void computeBoundsBackward(List<ImageViewInfo> mImgs) {
        for (int i = 0; i < mImgs.size(); i++) {
            View itemView = momentImages.getChildAt(i);
            Rect bounds = new Rect();
            if (itemView != null) {
                ImageView thumbView = (ImageView) itemView;
                thumbView.getGlobalVisibleRect(bounds);
            }
            mImgs.get(i).setBounds(bounds);
            // Sets each image's URL to its current value, which leaves the stored URL unchanged.
            mImgs.get(i).setUrl(mImgs.get(i).getUrl());
        }
    }
}
