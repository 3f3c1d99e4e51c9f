/*
 * Shows one topic's page: a header with the topic's details, and below it a paged list of that
 * topic's moments. On setup it reads the topic id from the fragment arguments and posts it to the
 * topic-detail endpoint; when the reply arrives, initData fills the header with a blurred
 * backdrop, icon, name, discussion and read counts, and description. The list is a RecyclerView
 * driven by a vlayout DelegateAdapter. It is fetched ten rows at a time from the circle-list-topic
 * endpoint, filtered by the type the selected tab chooses. The refresh and load-more listeners
 * share pageIndex, myMomentCount and momentType with the request callback, which either replaces
 * or appends the rows. Each bound row wires a like toggle that updates its count on screen and
 * posts to the like endpoint, plus image preview and navigation clicks.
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
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.zendano.fours.R;
import com.zendano.fours.adapter.base.broccoli.BroccoliSimpleDelegateAdapter;
import com.zendano.fours.adapter.base.delegate.SimpleDelegateAdapter;
import com.zendano.fours.adapter.entity.ImageViewInfo;
import com.zendano.fours.core.BaseFragment;
import com.zendano.fours.databinding.FragmentTopicDetailsBinding;
import com.zendano.fours.dialog.FoursDialog;
import com.zendano.fours.entity.CircleListTopicPost;
import com.zendano.fours.entity.FoursPostRequest;
import com.zendano.fours.entity.LikeItPost;
import com.zendano.fours.entity.MomentInfoData;
import com.zendano.fours.entity.MomentListData;
import com.zendano.fours.entity.MomentUserData;
import com.zendano.fours.entity.TopicDetailPost;
import com.zendano.fours.entity.TopicDetailsData;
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
import com.xuexiang.xui.adapter.FragmentAdapter;
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder;
import com.xuexiang.xui.utils.ResUtils;
import com.xuexiang.xui.utils.WidgetUtils;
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

import jp.wasabeef.glide.transformations.BlurTransformation;

import me.samlss.broccoli.Broccoli;

/**
 * 话题详情
 */
@Page(name = "话题详情")
public class TopicDetailsFragment extends BaseFragment<FragmentTopicDetailsBinding> implements TabLayout.OnTabSelectedListener, View.OnClickListener {
    private FoursDialog dialog;
    /**
     * Row adapter for the moment list. A refresh replaces its data and a load-more appends to it.
     * Its item count is compared with myMomentCount to decide whether another page exists.
     */
    private SimpleDelegateAdapter<MomentInfoData> mNewsAdapter;
    /**
     * Topic id taken from the "topic_id" argument. It is sent to the detail request and used as
     * the topic filter of every list request.
     */
    private String selectTopicId;
    /**
     * uid is the stored "uid_token" value sent with like requests. momentType is "0" or "1", set
     * by the selected tab, and goes into each list request as its type.
     */
    private String uid, momentType = "0";
    /**
     * Floating "+1" animation played over the like button when a like is added.
     */
    private IGoodView mGoodView;
    /**
     * pageIndex is the last page loaded: it is reset to 1 by a refresh and raised by one only when
     * a load-more succeeds. myMomentCount is the total the server last reported, and stays 0 until
     * the first response.
     */
    private int pageIndex = 1, myMomentCount = 0;
    /**
     * Popup with two actions, built in initCirclePop.
     */
    private EasyPopup mCirclePop;

    /**
     * Nine-grid of the row bound most recently. It is reassigned on every bind and again on every
     * image tap, so computeBoundsBackward measures the grid of the row that was tapped.
     */
    private NineGridImageView<ImageViewInfo> momentImages;

    /**
     * Count label of the row bound most recently; the like click handler looks up views through
     * its own holder instead of using this field.
     */
    private TextView likeNumTv;

    /**
     * Like switch of the row bound most recently, overwritten on every bind; the isLike check in
     * onBindData acts on it right after it is assigned.
     */
    private SwitchIconView likeit;

    @Override
    protected FragmentTopicDetailsBinding viewBindingInflate(LayoutInflater inflater, ViewGroup container) {
        // Inflates with attachToParent false, so the view is returned rather than added to the
        // container here.
        return FragmentTopicDetailsBinding.inflate(inflater, container, false);
    }

    @Override
    protected void initViews() {
        // Stored user token, or an empty string when none is stored; used as uid in like requests.
        uid = MMKVUtils.getString("uid_token", "");
        dialog = new FoursDialog(getContext());
        // The arguments must carry "topic_id"; topic clicks in the rows below open this page that
        // way.
        selectTopicId = getArguments().getString("topic_id");
        TopicDetailPost topicDetailPost = new TopicDetailPost();
        topicDetailPost.setId(selectTopicId);
        // The request is asynchronous, so the header stays empty until initData runs on the main
        // thread with the reply.
        getTopicList(topicDetailPost);


        mGoodView = new GoodView(getContext());
        // Builds the popup once per view setup; its two items are wired in initCirclePop.
        initCirclePop();

        FragmentAdapter<BaseFragment> adapter = new FragmentAdapter<>(getChildFragmentManager());
        adapter.addFragment(new MomentHotFragment(), "推荐");
        adapter.addFragment(new MomentHotFragment(), "热门");

        //recyclerView 创建
        VirtualLayoutManager virtualLayoutManager = new VirtualLayoutManager(getContext());
        // VirtualLayoutManager is required by the DelegateAdapter created at the end of this
        // method, which is bound to this same manager.
        binding.recyclerView.setLayoutManager(virtualLayoutManager);
        RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();
        binding.recyclerView.setRecycledViewPool(viewPool);
        List<MomentInfoData> list = new ArrayList<>();
        // Rows use the moment item layout stacked by a LinearLayoutHelper and start from an empty
        // list; data arrives later through refresh or loadMore.
        mNewsAdapter = new BroccoliSimpleDelegateAdapter<MomentInfoData>(R.layout.adapter_moment_my_list_item, new LinearLayoutHelper(), list) {
            @Override
            protected void onBindData(final RecyclerViewHolder holder, MomentInfoData model, int position) {
                if (model != null) {
                    // Both the placeholder and the error drawable are img_error, so a slow load
                    // and a failed load of the avatar look the same.
                    LoadOption loadOption = new LoadOption();
                    loadOption.setPlaceholder(getResources().getDrawable(R.drawable.img_error));
                    loadOption.setError(getResources().getDrawable(R.drawable.img_error));
                    RadiusImageView avatar = holder.findView(R.id.iv_avatar);
                    // A null icon falls back to the default avatar; any non-null value, even an
                    // empty one, is passed to the loader as is.
                    if (model.getIcon() == null) {
                        ImageLoader.get().loadImage(avatar, DefualDataConfig.DEFAULTAVATAR, loadOption);
                    } else {
                        ImageLoader.get().loadImage(avatar, model.getIcon(), loadOption);
                    }
                    holder.text(R.id.tv_nickname, model.getName());

                    // Auth "1" and "2" pick two different badge images and any other value hides
                    // the badge. getAuth must not return null here, since equals is called on it.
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
                            case "双性":
                            case "6":
                                holder.backgroundResId(R.id.ll_genderbg, R.drawable.bg_fours_gender_shuang);
                                holder.image(R.id.iv_gender, R.mipmap.ic_fours_gender_yao);
                                break;
                            case "Queer":
                            case "5":
                                holder.backgroundResId(R.id.ll_genderbg, R.drawable.bg_fours_gender_yao);
                                holder.image(R.id.iv_gender, R.mipmap.ic_fours_gender_queer);
                                break;
                            case "CD":
                            case "4":
                                holder.backgroundResId(R.id.ll_genderbg, R.drawable.bg_fours_gender_cd);
                                holder.image(R.id.iv_gender, R.mipmap.ic_fours_gender_cd);
                                break;
                            case "MtF":
                            case "2":
                                holder.backgroundResId(R.id.ll_genderbg, R.drawable.bg_fours_gender_yao);
                                holder.image(R.id.iv_gender, R.mipmap.ic_fours_gender_mtf);
                                break;
                            case "FtM":
                            case "3":
                                holder.backgroundResId(R.id.ll_genderbg, R.drawable.bg_fours_gender_yao);
                                holder.image(R.id.iv_gender, R.mipmap.ic_fours_gender_ftm);
                                break;
                            default:
                                holder.backgroundResId(R.id.ll_genderbg, R.drawable.bg_fours_gender_weizhi);
                                holder.image(R.id.iv_gender, R.mipmap.ic_fours_gender_wu);
                        }
                    } else {
                        holder.backgroundResId(R.id.ll_genderbg, R.drawable.bg_fours_gender_weizhi);
                        holder.image(R.id.iv_gender, R.mipmap.ic_fours_gender_wu);
                    }


                    //age
                    if (model.getAge().equals("0")) {
                        holder.text(R.id.tv_age, "18");
                    } else {
                        holder.text(R.id.tv_age, model.getAge());
                    }


                    //属性（主、被）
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
                    //点赞
                    likeit = holder.findView(R.id.sb_likeit);
                    //文本动态
                    String content = model.getContent().replace("\\" + "n", "\n");
                    holder.text(R.id.tv_momentword, content);
                    //位置
                    holder.text(R.id.tv_location, model.getCity());
                    //话题
                    String topic = model.getField();
                    if (topic != null) {
                        if (topic.equals("")) {
                            holder.visible(R.id.topicLl, View.GONE);
                        } else {
                            holder.text(R.id.tv_topic, topic);
                        }
                    } else {
                        holder.visible(R.id.topicLl, View.GONE);
                    }

                    //发布时间
                    String standardDate = DateConstellationUtils.getStandardDate2(model.getCreateDate());
                    holder.text(R.id.tv_releasetime, standardDate);
                    //点赞数
                    String likecount = model.getLikeCount();
                    likeNumTv = holder.findView(R.id.tv_likesnum);
                    // The count strings are parsed as integers. A count of 0 shows the label "点赞"
                    // instead of a number: "0" gives "点赞" and "12" gives "12". The comment count
                    // works the same way with "评论".
                    holder.text(R.id.tv_likesnum, Integer.parseInt(likecount) == 0 ? "点赞" : String.valueOf(likecount));
                    //评论数
                    String commentCount = model.getCommentCount();
                    holder.text(R.id.tv_commentnum, Integer.parseInt(commentCount) == 0 ? "评论" : String.valueOf(commentCount));
                    //是否点赞
                    if (model.getIsLike().equals("1")) {
                        likeit.switchState();
                        likeit.setImageResource(R.mipmap.ic_moment_heart_checked);
                    }

                    // The switch toggles first and the branch reads its new state. Turning off
                    // reads the label, treats "点赞" as 0 and subtracts one, so "5" becomes "4".
                    // Turning on adds one and plays the +1 animation, so "点赞" becomes "1". The
                    // like request goes out after the label changes, in both cases.
                    holder.click(R.id.likeLL, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ((SwitchIconView) holder.findView(R.id.sb_likeit)).switchState();
                            if (!((SwitchIconView) holder.findView(R.id.sb_likeit)).isIconEnabled()) {
                                //没有点赞
                                String num = (((TextView) holder.findView(R.id.tv_likesnum)).getText()).toString();
                                if (num.equals("点赞")) {
                                    num = "0";
                                }
                                ((TextView) holder.findView(R.id.tv_likesnum)).setText(String.valueOf(Integer.parseInt(num) - 1));
                                ((SwitchIconView) holder.findView(R.id.sb_likeit)).setImageResource(R.drawable.ic_moment_likebtn);
                            } else {
                                //点赞
                                if (((SwitchIconView) holder.findView(R.id.sb_likeit)).isIconEnabled()) {
                                    String num = (((TextView) holder.findView(R.id.tv_likesnum)).getText()).toString();
                                    if (num.equals("点赞")) {
                                        num = "0";
                                    }
                                    ((TextView) holder.findView(R.id.tv_likesnum)).setText(String.valueOf(Integer.parseInt(num) + 1));
                                    //点赞动画
                                    mGoodView.setTextInfo("+1", Color.parseColor("#f66467"), 16).show(v);
                                    ((SwitchIconView) holder.findView(R.id.sb_likeit)).setImageResource(R.mipmap.ic_moment_heart_checked);
                                }

                            }
                            // The like post carries the stored uid, the moment id and type "0";
                            // the same request is sent whether the switch was turned on or off.
                            LikeItPost likeItPost = new LikeItPost();
                            likeItPost.setUid(uid);
                            likeItPost.setId(model.getId());
                            likeItPost.setType("0");
                            LikeItRequest(likeItPost);
                        }
                    });

                    momentImages = holder.findView(R.id.niv_images);
                    //图片九宫格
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

                    // Pic is a "|" separated list of URLs, so "a.jpg|b.jpg" fills two cells and an
                    // empty string hides the grid. getPic must not return null here.
                    String imageUrls = model.getPic();
                    List<ImageViewInfo> imgs = new ArrayList<>();

                    if (imageUrls.equals("")) {
                        holder.visible(R.id.niv_images, View.GONE);
                    } else {
                        //根据 | 字符将图片url转成数组
                        String[] pics = imageUrls.split("\\|");
                        // A string made only of separators, such as "||", splits into a
                        // zero-length array because Java drops trailing empty strings, so that
                        // case also hides the grid.
                        if (pics.length > 0) {
                            for (int i = 0; i < pics.length; i++) {
                                String url = pics[i];
                                ImageViewInfo imageViewInfo = new ImageViewInfo(url);
                                imgs.add(imageViewInfo);
                            }
                        } else {
                            holder.visible(R.id.niv_images, View.GONE);
                        }
                    }

                    // Always set, even with an empty list, so the grid never shows images left
                    // from earlier data.
                    momentImages.setImagesData(imgs);
                    momentImages.setItemImageClickListener(new ItemImageClickListener<ImageViewInfo>() {
                        @SingleClick
                        @Override
                        public void onItemImageClick(ImageView imageView, int index, List<ImageViewInfo> list) {
                            // Fetches the grid again from the tapped row's holder, because the
                            // field may point at a different row bound later.
                            momentImages = holder.findView(R.id.niv_images);
                            // Must run before the preview starts, so each ImageViewInfo carries
                            // the on-screen rectangle of its thumbnail when the preview opens.
                            computeBoundsBackward(list);
                            // The preview opens at the tapped index with a numeric indicator; its
                            // progress colour follows the custom-theme setting.
                            PreviewBuilder.from((Activity) imageView.getContext())
                                    .setImgs(list)
                                    .setCurrentIndex(index)
                                    .setProgressColor(SettingSPUtils.getInstance().isUseCustomTheme() ? R.color.custom_color_main_theme : R.color.xui_config_color_main_theme)
                                    .setType(PreviewBuilder.IndicatorType.Number)
                                    .start();
                        }
                    });
                    // Routes the more button to this fragment's onClick, whose body is empty.
                    holder.click(R.id.moreIv, TopicDetailsFragment.this::onClick);
                    holder.click(R.id.iv_avatar, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Opens the author's profile, passing the id of the nested user object
                            // under "SELECTUID".
                            MomentUserData u = model.getU();
                            openNewPage(UserDataFragment.class, "SELECTUID", u.getId());
                        }
                    });
                    // Tapping the card opens the moment's details, keyed by the moment id under
                    // "moment_id".
                    holder.click(R.id.card_view, v -> openNewPage(MomentDetailsFragment.class, "moment_id", model.getId()));
                    // Opens another instance of this page. The label shows getField, but the id
                    // passed as "topic_id" comes from getTopic.
                    holder.click(R.id.tv_topic, v -> openNewPage(TopicDetailsFragment.class, "topic_id", model.getTopic()));
                }

            }

            @Override
            protected void onBindBroccoli(RecyclerViewHolder holder, Broccoli broccoli) {
                // Lists the row views that the Broccoli adapter covers with placeholders.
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
                // Each holder is marked non-recyclable before binding, so the listeners and switch
                // state set on one row's views are not reused at another position.
                holder.setIsRecyclable(false);
                super.onBindViewHolder(holder, position);
            }
        };

        // Tab 0 is selected before the listener below is added, so no refresh fires for it; the
        // first load comes from the autoRefresh at the end of initListeners.
        WidgetUtils.setTabLayoutTextFont(binding.typeTab);
        binding.typeTab.setTabMode(TabLayout.MODE_SCROLLABLE);
        binding.typeTab.addTab(binding.typeTab.newTab().setText("推荐"));
        binding.typeTab.addTab(binding.typeTab.newTab().setText("热门"));
        binding.typeTab.selectTab(binding.typeTab.getTabAt(0));

        // Changing tab sets momentType to the tab index as text ("0" or "1") and calls
        // autoRefresh. That runs the refresh listener, which starts again at page 1 with the new
        // type. Reselecting a tab does nothing.
        binding.typeTab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int id = tab.getPosition();
                Log.d("id", id + "");
                switch (id) {
                    case 0:
                        momentType = "0";
                        break;
                    case 1:
                        momentType = "1";
                        break;
                }
                binding.refreshLayout.autoRefresh();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        // mNewsAdapter is the only sub-adapter, so the list shows nothing but moment rows.
        DelegateAdapter delegateAdapter = new DelegateAdapter(virtualLayoutManager);
        delegateAdapter.addAdapter(mNewsAdapter);
        binding.recyclerView.setAdapter(delegateAdapter);

    }

    @Override
    protected void initListeners() {

        // After a 100 ms delay the refresh resets pageIndex to 1 and requests the first page of
        // ten rows for this topic and type. That page replaces the current rows.
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            refreshLayout.getLayout().postDelayed(() -> {
                pageIndex = 1;
                // The token is read again for each request; this local shadows the uid field.
                String uid = (String) MMKVUtils.get("uid_token", "");
                String pageSize = "10";
                CircleListTopicPost circleListTopicPost = new CircleListTopicPost();
                circleListTopicPost.setUid(uid);
                circleListTopicPost.setTopic(selectTopicId);
                circleListTopicPost.setPageSize(pageSize);
                circleListTopicPost.setType(momentType);
                getHotMomentList(circleListTopicPost, pageIndex, false);

            }, 100);
        });
        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            refreshLayout.getLayout().postDelayed(() -> {
                // Loads more only while there are fewer rows than the server's total. With a total
                // of 23 and 20 rows it requests page 3 (pageIndex 2 plus 1); at 23 rows it marks
                // the list as having no more data.
                if (mNewsAdapter.getItemCount() < myMomentCount) {
                    String uid = (String) MMKVUtils.get("uid_token", "");
                    String pageSize = "10";
                    CircleListTopicPost circleListTopicPost = new CircleListTopicPost();
                    circleListTopicPost.setUid(uid);
                    circleListTopicPost.setTopic(selectTopicId);
                    circleListTopicPost.setPageSize(pageSize);
                    circleListTopicPost.setType(momentType);
                    getHotMomentList(circleListTopicPost, pageIndex + 1, true);
                } else {
                    refreshLayout.finishLoadMoreWithNoMoreData();//将不会再次触发加载更多事件
                }
            }, 100);
        });
        binding.refreshLayout.autoRefresh();
    }

    /**
     * Sets pageNo from the page argument, sends the post as a Gson JSON body, and handles the
     * reply on the main thread.
     */
    private void getHotMomentList(CircleListTopicPost circleListTopicPost, int page, boolean isloadMore) {
        circleListTopicPost.setPageNo(String.valueOf(page));
        final String url = "/api/circle-list-topic";
        Log.d("httpURL", XHttp.getBaseUrl());
        Gson gson = new Gson();
        Log.d("params", gson.toJson(circleListTopicPost));
        XHttp.post(url)
                .upJson(gson.toJson(circleListTopicPost))
                .syncRequest(false)
                .onMainThread(true)
                .execute(new CallBackProxy<FoursPostRequest<MomentListData>, MomentListData>(new SimpleCallBack<MomentListData>() {
                    @Override
                    public void onSuccess(MomentListData response) throws Throwable {
                        // The total is refreshed on every success; getCount must return a numeric
                        // string or parseInt throws.
                        myMomentCount = Integer.parseInt(response.getCount());
                        if (isloadMore) {
                            mNewsAdapter.loadMore(response.getList());
                            binding.refreshLayout.finishLoadMore();
                            // The page number advances only after a load-more succeeds, so a
                            // failed load-more asks for the same page next time.
                            pageIndex = pageIndex + 1;
                        } else {
                            // On a refresh, pageIndex keeps the value 1 that the refresh listener
                            // set.
                            mNewsAdapter.refresh(response.getList());
                            binding.refreshLayout.finishRefresh();
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        // The spinner for the matching path is finished on failure too, so the
                        // layout does not stay stuck in a loading state.
                        if (isloadMore) {
                            binding.refreshLayout.finishLoadMore();
                        } else {
                            binding.refreshLayout.finishRefresh();
                        }
                        // No toast is shown when the exception's string is found inside the
                        // null_error resource text; any other error shows its message.
                        String nullpoint = ResUtils.getString(R.string.null_error);
                        if (nullpoint.contains(e.toString())) {
                        } else {
                            XToastUtils.error(e.getMessage());
                        }
                    }
                }) {
                });

    }

    /**
     * Fetches the topic header and hands the parsed data to initData; a failure is filtered
     * through null_error the same way as the list request.
     */
    private void getTopicList(TopicDetailPost topicDetailPost) {
        final String urlGetImgs = "/api/topic-detail";
        Gson gson = new Gson();
        Log.d("params", gson.toJson(topicDetailPost));
        XHttp.post(urlGetImgs)
                .upJson(gson.toJson(topicDetailPost))
                .syncRequest(false)
                .onMainThread(true)
                .execute(new CallBackProxy<FoursPostRequest<TopicDetailsData>, TopicDetailsData>(new SimpleCallBack<TopicDetailsData>() {
                    @Override
                    public void onSuccess(TopicDetailsData response) throws Throwable {
                        initData(response);
                    }

                    @Override
                    public void onError(ApiException e) {
                        String nullpoint = ResUtils.getString(R.string.null_error);
                        if (nullpoint.contains(e.toString())) {

                        } else {
                            XToastUtils.error(e.getMessage());
                        }
                    }
                }) {
                });
    }

    //点赞请求
    private void LikeItRequest(LikeItPost likeItPost) {
        final String urlRealName = "/api/like";
        Gson gson = new Gson();
        Log.d("params", gson.toJson(likeItPost));
        XHttp.post(urlRealName)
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
                        if (nullpoint.contains(e.toString())) {
                        } else {
                            XToastUtils.error(e.getMessage());
                        }
                    }
                }) {
                });
    }

    /**
     * The same icon is loaded twice: blurred with radius 60 as the backdrop, and plain into the
     * topic image. The name gets a "# " prefix and the counts get their labels.
     */
    private void initData(TopicDetailsData response) {
        //设置背景
        MultiTransformation transformation = new MultiTransformation<>(new BlurTransformation(60));
        Glide.with(this).load(response.getIcon()).apply(RequestOptions.bitmapTransform(transformation)).into(binding.backIv);
        ImageLoader.get().loadImage(binding.topicImage, response.getIcon());
        binding.topicNameTv.setText("# " + response.getName());
        binding.talkTv.setText("讨论：" + response.getTalk());
        binding.rcTv.setText("阅读：" + response.getRc());
        binding.topicCotentTv.setText(response.getContent());

    }


    /**
     * 初始化弹窗
     */
    public void initCirclePop() {
        // The popup uses the circle comment layout; focus and outside touches are enabled, so a
        // touch outside can close it.
        mCirclePop = new EasyPopup(getContext())
                .setContentView(R.layout.layout_friend_circle_comment)
                .setFocusAndOutsideEnable(true)
                .createPopup();
        TextView tvZan = mCirclePop.getView(R.id.tv_zan);
        TextView tvComment = mCirclePop.getView(R.id.tv_comment);

        // Both popup items show a toast and then dismiss the popup.
        tvZan.setOnClickListener(v ->
        {
            XToastUtils.toast("送礼");
            mCirclePop.dismiss();
        });
        tvComment.setOnClickListener(v -> {
            XToastUtils.toast("分享");
            mCirclePop.dismiss();
        });
    }

    @Override
    public void onClick(View v) {

    }

    /**
     * Records the global visible rectangle of the grid's i-th child for each image. When no child
     * exists at that index the item gets an empty Rect. The URL is set back to its own value.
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
     * These class-level tab callbacks do nothing; tab events are handled by the anonymous listener
     * added in initViews.
     */
    @Override
    public void onTabSelected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }
}
