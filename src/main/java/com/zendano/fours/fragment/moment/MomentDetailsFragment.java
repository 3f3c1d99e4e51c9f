/*
 * Shows one moment, picked by the "moment_id" argument, with its first-level comments, and lets
 * the user like it, like comments, comment on it or reply to a comment. Details come from
 * "/api/circle-detail" and go into initMomentData. Comments come page by page from
 * "/api/comment-fir" into a single vlayout DelegateAdapter, with pageIndex and commentCount
 * deciding whether another page is asked for. The isReply, parentId and replyUid fields are shared
 * between the comment rows, the keyboard listener and onClick, and they decide whether a submit
 * goes to "/api/comment" or "/api/comment-reply". A successful like reloads both the details and
 * page one of the comments.
 */
package com.zendano.fours.fragment.moment;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.zendano.fours.R;
import com.zendano.fours.adapter.base.broccoli.BroccoliSimpleDelegateAdapter;
import com.zendano.fours.adapter.base.delegate.SimpleDelegateAdapter;
import com.zendano.fours.adapter.entity.ImageViewInfo;
import com.zendano.fours.core.BaseFragment;
import com.zendano.fours.databinding.FragmentMomentDetailsBinding;
import com.zendano.fours.dialog.FoursDialog;
import com.zendano.fours.entity.CommentFirstData;
import com.zendano.fours.entity.CommentFirstInfoData;
import com.zendano.fours.entity.CommentFirstPost;
import com.zendano.fours.entity.CommentMomentPost;
import com.zendano.fours.entity.CommentReplyPost;
import com.zendano.fours.entity.FoursPostRequest;
import com.zendano.fours.entity.LikeItPost;
import com.zendano.fours.entity.MomentDetailPost;
import com.zendano.fours.entity.MomentInfoData;
import com.zendano.fours.entity.MomentListData;
import com.zendano.fours.entity.MomentUserData;
import com.zendano.fours.fragment.user.UserDataFragment;
import com.zendano.fours.utils.DateConstellationUtils;
import com.zendano.fours.utils.DefualDataConfig;
import com.zendano.fours.utils.MMKVUtils;
import com.zendano.fours.utils.SettingSPUtils;
import com.zendano.fours.widget.FoursScrollLinearLayoutManager;
import com.xuexiang.xaop.annotation.SingleClick;
import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xhttp2.callback.CallBackProxy;
import com.xuexiang.xhttp2.callback.SimpleCallBack;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder;
import com.xuexiang.xui.utils.KeyboardUtils;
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
import com.xuexiang.xui.widget.layout.linkage.view.LinkageRecyclerView;
import com.xuexiang.xui.widget.popupwindow.good.GoodView;
import com.xuexiang.xui.widget.popupwindow.good.IGoodView;

import java.util.ArrayList;
import java.util.List;

import me.samlss.broccoli.Broccoli;

/**
 * Acts as its own click listener for the submit button and as a soft-keyboard listener; both
 * callbacks read fields that initViews fills, so they depend on initViews having run first.
 */
@Page(name = "动态详情")
public class MomentDetailsFragment extends BaseFragment<FragmentMomentDetailsBinding> implements View.OnClickListener, KeyboardUtils.SoftKeyboardToggleListener {
    /**
     * Points at the same view as binding.commentEt; it is assigned in initViews and read by
     * onClick and onToggleSoftKeyboard.
     */
    private EditText commentEt;
    /**
     * uid is sent in every request body, and selectMomentId identifies the moment in the details,
     * comment, like-reload and reply-page requests.
     */
    private String uid, selectMomentId;
    private SimpleDelegateAdapter<CommentFirstInfoData> commentAdapter;
    private FoursDialog dialog;
    private Gson gson;
    /**
     * Set to true by a comment's reply row. Set to false by the moment's comment row, or when the
     * keyboard closes with an empty input. onClick reads it to choose which post to build.
     */
    private boolean isReply = false;// 是否是回复评论：默认回复动态

    /**
     * parentId and replyUid are only read while isReply is true; they hold the tapped comment's id
     * and its author's id.
     */
    private String parentId;
    private String replyUid;
    /**
     * Pops the animated "+1" above a comment's heart when that comment is liked.
     */
    private IGoodView mGoodView;
    private LinearLayout mContainer;
    /**
     * Filled in initMomentData; computeBoundsBackward reads its child views by index, so its
     * children must line up with the image list.
     */
    private NineGridImageView<ImageViewInfo> momentImages;
    private LinkageRecyclerView recyclerView;

    @Override
    protected FragmentMomentDetailsBinding viewBindingInflate(LayoutInflater inflater, ViewGroup container) {
        return FragmentMomentDetailsBinding.inflate(inflater, container, false);
    }

    @Override
    protected void initViews() {
        // Falls back to an empty string when nothing is stored under "uid_token"; that value is
        // then sent unchanged as the uid.
        uid = MMKVUtils.getString("uid_token", "");
        // Expects the fragment to be opened with a Bundle carrying "moment_id"; getArguments()
        // returning null would throw here.
        selectMomentId = getArguments().getString("moment_id");
        dialog = new FoursDialog(getContext());
        mGoodView = new GoodView(getContext());
        // This same layout manager instance is handed to the DelegateAdapter further down, which
        // vlayout requires so both agree on item layout.
        FoursScrollLinearLayoutManager virtualLayoutManager = new FoursScrollLinearLayoutManager(getContext());
        virtualLayoutManager.setScrollEnabled(true);
        binding.recyclerView.setLayoutManager(virtualLayoutManager);
        RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();
        binding.recyclerView.setRecycledViewPool(viewPool);
        // Caps spare views of view type 0 at ten in the pool shared with this RecyclerView.
        viewPool.setMaxRecycledViews(0, 10);
        List<CommentFirstInfoData> list = new ArrayList<>();;
        // Starts from an empty list; getCommentList later replaces it on refresh or appends to it
        // on load more. The Broccoli variant draws placeholder blocks over the item views until
        // onBindData fills them.
        commentAdapter = new BroccoliSimpleDelegateAdapter<CommentFirstInfoData>(R.layout.item_comment, new LinearLayoutHelper(),
                list) {

            @Override
            protected void onBindData(RecyclerViewHolder holder, CommentFirstInfoData model, int position) {
                if (model != null) {
                    // The same error drawable serves as placeholder and as failure image, so a
                    // slow load and a failed load look alike.
                    LoadOption loadOption = new LoadOption();
                    loadOption.setPlaceholder(getResources().getDrawable(R.drawable.img_error));
                    loadOption.setError(getResources().getDrawable(R.drawable.img_error));
                    RadiusImageView avatar = holder.findView(R.id.comment_avatar);
                    // A null icon falls back to the default avatar; an empty string is still
                    // passed to the loader as is.
                    if (model.getUserIcon() == null) {
                        ImageLoader.get().loadImage(avatar, DefualDataConfig.DEFAULTAVATAR, loadOption);
                    } else {
                        ImageLoader.get().loadImage(avatar, model.getUserIcon(), loadOption);
                    }
                    avatar.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Opens the profile of the comment's author by passing the id from
                            // getU() under "SELECTUID".
                            openNewPage(UserDataFragment.class, "SELECTUID", model.getU().getId());
                        }
                    });
                    holder.text(R.id.comment_userName, model.getUserName());
                    // Formatted once per bind and captured by the read-replies click below, which
                    // forwards it as "COMMENTTIME".
                    String time = DateConstellationUtils.getStandardDate2(model.getCreateDate());
                    SwitchIconView likeit = holder.findViewById(R.id.comment_like);
                    String likecount = model.getLikeCount();
                    TextView view = holder.findView(R.id.comment_like_num);
                    // likeCount is parsed as an integer. Zero shows the text label instead of a
                    // number, and any other value shows the raw string. A null or non-numeric
                    // count makes parseInt throw.
                    holder.text(R.id.comment_like_num, Integer.parseInt(likecount) == 0 ? "点赞" : String.valueOf(likecount));
                    // switchState toggles instead of setting, so the heart ends up enabled only if
                    // the view was disabled before this bind.
                    if (model.getIsLike().equals("1")) {
                        likeit.switchState();
                        likeit.setImageResource(R.mipmap.ic_moment_heart_checked);
                    }
                    // Updates the row at once, before the server answers. It toggles the heart,
                    // then adjusts the shown number, treating the text label as zero. For example,
                    // "3" becomes "4" with a +1 popup when liking, and "4" becomes "3" when
                    // unliking. The same request is sent in both directions, since the post
                    // carries no like or unlike flag.
                    likeit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ((SwitchIconView) holder.findView(R.id.comment_like)).switchState();
                            if (!((SwitchIconView) holder.findView(R.id.comment_like)).isIconEnabled()) {
                                String num = ((TextView) holder.findView(R.id.comment_like_num)).getText().toString();
                                if (num.equals("点赞")) {
                                    num = "0";
                                }
                                ((TextView) holder.findView(R.id.comment_like_num)).setText(String.valueOf(Integer.parseInt(num) - 1));
                                ((SwitchIconView) holder.findView(R.id.comment_like)).setImageResource(R.drawable.ic_moment_likebtn);
                            } else {
                                if (((SwitchIconView) holder.findView(R.id.comment_like)).isIconEnabled()) {
                                    String num = ((TextView) holder.findView(R.id.comment_like_num)).getText().toString();
                                    if (num.equals("点赞")) {
                                        num = "0";
                                    }
                                    ((TextView) holder.findView(R.id.comment_like_num)).setText(String.valueOf(Integer.parseInt(num) + 1));
                                    mGoodView.setTextInfo("+" + 1, Color.parseColor("#f66467"), 16).show(v);
                                    ((SwitchIconView) holder.findView(R.id.comment_like)).setImageResource(R.mipmap.ic_moment_heart_checked);
                                }
                            }
                            LikeItPost likeItPost = new LikeItPost();
                            likeItPost.setUid(uid);
                            likeItPost.setId(model.getId());
                            // Type "1" marks a comment like; the moment's own like uses "0". On
                            // success LikeItRequest reloads page one of the comments, so this row
                            // is rebuilt from server data.
                            likeItPost.setType("1");
                            LikeItRequest(likeItPost);
                        }
                    });

                    holder.text(R.id.comment_content, model.getContent());
                    TextView readReplyTv = holder.findViewById(R.id.readReplyTv);
                    // For example, a reply count of 3 shows the link with 3 embedded in its text,
                    // and 0 hides the link. parseInt throws if the count is null or non-numeric.
                    int replayCount = Integer.parseInt(model.getReplyCount());
                    if (replayCount > 0) {
                        readReplyTv.setVisibility(View.VISIBLE);
                        readReplyTv.setText("查看" + replayCount + "条回复内容");
                    } else {
                        readReplyTv.setVisibility(View.GONE);
                    }
                    readReplyTv.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Passes the moment id, the comment id and the comment's author id,
                            // name, icon, text and formatted time to CommentReplyFragment.
                            Bundle params = new Bundle();
                            params.putString("moment_id",selectMomentId);
                            params.putString("comment_id", model.getId());
                            params.putString("SELECTUID", model.getU().getId());
                            params.putString("SELECTUNAME", model.getUserName());
                            params.putString("SELECTUICON",model.getUserIcon());
                            params.putString("COMMENTCONTENT",model.getContent());
                            params.putString("COMMENTTIME",time);
                            openPage(CommentReplyFragment.class, params);
                        }
                    });
                    // Switches the input to reply mode: it stores this comment as parentId and its
                    // author as replyUid for onClick, names the author in the hint, then focuses
                    // the input and forces the keyboard open.
                    holder.click(R.id.replyLL, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // 点击回复评论
                            isReply = true;

                            binding.commentEt.setHint("回复@" + model.getUserName() + "：");
                            parentId = model.getId();
                            replyUid = model.getU().getId();
                            binding.commentEt.setFocusable(true);
                            binding.commentEt.requestFocus();
                            KeyboardUtils.showSoftInputForce(getActivity());
                        }
                    });
                }
            }

            /**
             * 绑定占位框框
             *
             * @param viewHolder the holder
             * @param broccoli      the placeholder object
             */
            @Override
            protected void onBindBroccoli(RecyclerViewHolder viewHolder, Broccoli broccoli) {
                // Each listed view is covered by a placeholder block until real data is bound.
                broccoli.addPlaceholders(viewHolder.findView(R.id.comment_avatar),
                        viewHolder.findView(R.id.comment_userName),
                        viewHolder.findView(R.id.comment_Time),
                        viewHolder.findView(R.id.comment_like),
                        viewHolder.findView(R.id.comment_like_num),
                        viewHolder.findView(R.id.comment_content),
                        viewHolder.findView(R.id.readReplyTv)
                        );
            }

            @Override
            public void onBindViewHolder(RecyclerViewHolder holder, int position) {
                // Marked non-recyclable before the super call runs the binding, so these holders
                // are kept out of the recycled view pool.
                holder.setIsRecyclable(false);// 不复用该 holder
                super.onBindViewHolder(holder, position);
            }


        };


        // Wraps the comment adapter as the only sub-adapter, laid out by the same virtual layout
        // manager.
        DelegateAdapter delegateAdapter = new DelegateAdapter(virtualLayoutManager);
        delegateAdapter.addAdapter(commentAdapter);
        binding.recyclerView.setAdapter(delegateAdapter);


        commentEt = binding.commentEt;
        // Shows the submit button only while the trimmed text is non-empty, so whitespace alone
        // keeps it hidden. onClick checks the trimmed text again.
        commentEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String comment = s.toString().trim();
                if (comment.length() > 0) {
                    binding.commentSubmit.setVisibility(View.VISIBLE);
                } else {
                    binding.commentSubmit.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });


        // onClick switches on the view id, so only the submit button is handled there.
        binding.commentSubmit.setOnClickListener(this);


        gson = new Gson();


        // 获取动态详情
        MomentDetailPost momentDetailPost = new MomentDetailPost();
        // Details are loaded once here with the dialog shown; they are loaded again after every
        // successful like.
        momentDetailPost.setUid(uid);
        momentDetailPost.setId(selectMomentId);
        getMomentInfo(momentDetailPost);


        // Requests page one directly. The autoRefresh call in initListeners also requests page one
        // through the refresh listener.
        getComment(false);

    }

    /**
     * pageIndex is the last page loaded. A load more asks for pageIndex + 1 and only increments it
     * once that page arrives, so a failed load more retries the same page. commentCount is the
     * server's total, compared against the adapter's item count.
     */
    private int pageIndex = 1;
    private int commentCount = 0;

    /**
     * For example, after pages 1 and 2 have loaded, pageIndex is 2, so a load more sends pageNo
     * "3". A refresh resets pageIndex to 1 and sends "1". The page size is fixed at ten.
     */
    private void getComment(boolean isLoadMore) {
        CommentFirstPost commentFirstPost = new CommentFirstPost();
        commentFirstPost.setUid(uid);
        commentFirstPost.setId(selectMomentId);
        if (isLoadMore) {
            commentFirstPost.setPageNo(String.valueOf(pageIndex + 1));
        }else {
            pageIndex = 1;
            commentFirstPost.setPageNo(String.valueOf(1));
        }

        commentFirstPost.setPageSize("10");
        getCommentList(commentFirstPost, isLoadMore);

    }


    @Override
    protected void initListeners() {
        // Registered here and removed in onDestroyView, so the listener does not outlive the view.
        KeyboardUtils.addKeyboardToggleListener(getActivity(), this);
        // Waits 100 ms on the refresh layout before requesting page one.
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> refreshLayout.getLayout().postDelayed(() -> {
                    pageIndex = 1;
                    getComment(false);
                },
                100)); // 下拉刷新
        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> refreshLayout.getLayout().postDelayed(() -> {
            // For example, with 20 comments shown and a total of 25, page 3 is requested. With 30
            // shown and a total of 25, the footer switches to its no-more-data state without a
            // request.
            if (commentAdapter.getItemCount() < commentCount) {
                getComment(true);
            } else {
                refreshLayout.finishLoadMore();
                refreshLayout.finishLoadMoreWithNoMoreData();// 显示没有更多数据
            }
        }, 100));// 加载更多
        // Runs the refresh listener with the header animation, which loads page one.
        binding.refreshLayout.autoRefresh();
    }

    /**
     * 获取评论列表
     *
     * @param commentFirstPost
     */
    private void getCommentList(CommentFirstPost commentFirstPost, boolean isLoadMore) {
        Log.d("httpURL", XHttp.getBaseUrl());
        Gson gson = new Gson();
        Log.d("params", gson.toJson(commentFirstPost));
        XHttp.post("/api/comment-fir")
                .upJson(gson.toJson(commentFirstPost))
                .syncRequest(false)
                .onMainThread(true)
                .execute(new CallBackProxy<FoursPostRequest<CommentFirstData>, CommentFirstData>(new SimpleCallBack<CommentFirstData>() {
                    @Override
                    public void onSuccess(CommentFirstData response) throws Throwable {
                        List<CommentFirstInfoData> list = response.getList();
                        List<CommentFirstInfoData> list1 = response.getList();
                        // Stores the server's total each time, and the load-more listener compares
                        // it with the adapter size. A non-numeric count throws inside onSuccess.
                        commentCount = Integer.parseInt(response.getCount());
                        if (isLoadMore) {
                            // On load more the page is appended and pageIndex advances; on refresh
                            // the list is replaced and pageIndex stays at 1.
                            commentAdapter.loadMore(response.getList());
                            binding.refreshLayout.finishLoadMore();
                            pageIndex++;
                        } else {
                            commentAdapter.refresh(response.getList());
                            binding.refreshLayout.finishRefresh();
                        }

                    }

                    @Override
                    public void onError(ApiException e) {
                        // Stops whichever indicator the request started, so the header or footer
                        // does not keep spinning after a failure.
                        if (isLoadMore) {
                            binding.refreshLayout.finishLoadMore();
                        } else {
                            binding.refreshLayout.finishRefresh();
                        }
                        // The toast is skipped when the exception's string is contained in the
                        // null_error resource text; any other error shows its message.
                        String nullpoint = ResUtils.getString(R.string.null_error);
                        if (!nullpoint.contains(e.toString())) {
                            XToastUtils.error(e.getMessage());
                        }
                    }
                }) {
                });
    }

    // 获取动态数据的请求
    private void getMomentInfo(MomentDetailPost momentDetailPost) {
        // The dialog is dismissed in both callbacks, so every outcome closes it.
        dialog.show();
        Log.d("httpURL", XHttp.getBaseUrl());
        Gson gson = new Gson();
        Log.d("params", gson.toJson(momentDetailPost));
        XHttp.post("/api/circle-detail")
                .upJson(gson.toJson(momentDetailPost))
                .syncRequest(false)
                .onMainThread(true)
                .execute(new CallBackProxy<FoursPostRequest<MomentInfoData>, MomentInfoData>(new SimpleCallBack<MomentInfoData>() {
                    @Override
                    public void onSuccess(MomentInfoData response) throws Throwable {
                        dialog.dismiss();
                        // Binds the whole header on each success, including the reloads after
                        // likes, so listeners and labels are reset from fresh data each time.
                        initMomentData(response);
                    }


                    @Override
                    public void onError(ApiException e) {
                        dialog.dismiss();
                        String nullpoint = ResUtils.getString(R.string.null_error);
                        if (!nullpoint.contains(e.toString())) {
                            // Only an error with code 500 counts as a deleted
                            // moment. That path toasts and leaves the page, since there is nothing
                            // to show.
                            if (e.getCode() == 500) {
                                XToastUtils.toast("动态已被删除");
                                popToBack();
                            } else {
                                XToastUtils.error(e.getMessage());
                            }
                        }
                    }
                }) {
                });
    }


    /**
     * 初始化动态查看界面
     *
     * @param response
     */
    public void initMomentData(MomentInfoData response) {
        // 基础用户信息
        RadiusImageView iv_avatar = binding.ivAvatar;
        // The same error drawable serves as both placeholder and failure image for the author's
        // avatar.
        LoadOption loadOption = new LoadOption();
        loadOption.setPlaceholder(getResources().getDrawable(R.drawable.img_error));
        loadOption.setError(getResources().getDrawable(R.drawable.img_error));
        if (response.getIcon() == null) {
            ImageLoader.get().loadImage(iv_avatar, DefualDataConfig.DEFAULTAVATAR, loadOption);
        } else {
            ImageLoader.get().loadImage(iv_avatar, response.getIcon(), loadOption);
        }
        // Reads the author id from getU() at click time and opens that user's profile.
        iv_avatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MomentUserData u = response.getU();
                openNewPage(UserDataFragment.class, "SELECTUID", u.getId());
            }
        });
        TextView tv_nickname = binding.tvNickname;
        tv_nickname.setText(response.getName());
        ImageView iv_realnamelogo = binding.ivRealnamelogo;
        // Auth "1" and "2" each choose a badge image; any other value hides the badge. A null auth
        // throws here.
        if (response.getAuth().equals("1")) {
            iv_realnamelogo.setImageResource(R.mipmap.ic_realame_logo);
        } else if (response.getAuth().equals("2")) {
            iv_realnamelogo.setImageResource(R.mipmap.ic_realame_id);
        } else {
            iv_realnamelogo.setVisibility(View.GONE);
        }
        LinearLayout ll_genderbg = binding.llGenderbg;
        ImageView iv_gender = binding.ivGender;
        // 性别的背景处理
        String gender = response.getGander();
        // Each case accepts either a text label or a digit code for the same look, so "MtF" and
        // "2" both get the same background and icon. Null or any unmatched value falls back to the
        // unknown style.
        if (gender != null) {
            switch (gender) {
                case "男":
                case "0":
                    ll_genderbg.setBackgroundResource(R.drawable.bg_fours_gender_man);
                    iv_gender.setImageResource(R.mipmap.ic_fours_gender_man);
                    break;
                case "女":
                case "1":
                    ll_genderbg.setBackgroundResource(R.drawable.bg_fours_gender_woman);
                    iv_gender.setImageResource(R.mipmap.ic_fours_gender_woman);
                    break;
                case "FtM":
                case "3":
                    ll_genderbg.setBackgroundResource(R.drawable.bg_fours_gender_yao);
                    iv_gender.setImageResource(R.mipmap.ic_fours_gender_ftm);
                    break;
                case "MtF":
                case "2":
                    ll_genderbg.setBackgroundResource(R.drawable.bg_fours_gender_yao);
                    iv_gender.setImageResource(R.mipmap.ic_fours_gender_mtf);
                    break;
                case "CD":
                case "4":
                    ll_genderbg.setBackgroundResource(R.drawable.bg_fours_gender_cd);
                    iv_gender.setImageResource(R.mipmap.ic_fours_gender_cd);
                    break;
                case "Queer":
                case "5":
                    ll_genderbg.setBackgroundResource(R.drawable.bg_fours_gender_yao);
                    iv_gender.setImageResource(R.mipmap.ic_fours_gender_queer);
                    break;
                case "双性":
                case "6":
                    ll_genderbg.setBackgroundResource(R.drawable.bg_fours_gender_shuang);
                    iv_gender.setImageResource(R.mipmap.ic_fours_gender_yao);
                    break;
                default:
                    ll_genderbg.setBackgroundResource(R.drawable.bg_fours_gender_weizhi);
                    iv_gender.setImageResource(R.mipmap.ic_fours_gender_wu);
                    break;
            }
        } else {
            ll_genderbg.setBackgroundResource(R.drawable.bg_fours_gender_weizhi);
            iv_gender.setImageResource(R.mipmap.ic_fours_gender_wu);
        }

        TextView tv_age = binding.tvAge;
        // An age of "0" is shown as "18"; any other value is shown as given.
        if (response.getAge().equals("0")) {
            tv_age.setText("18");
        } else {
            tv_age.setText(response.getAge());
        }
        String attribute = response.getAttribute();
        LinearLayout ll_attributebg = binding.llAttributebg;
        TextView tv_attribute = binding.tvAttribute;

        // The five known attribute values keep their own text with a matching background. Any
        // other value, and null, shows the fallback label with the normal background.
        if (attribute != null) {
            tv_attribute.setText(response.getAttribute());
            switch (attribute) {
                case "Dom":
                    ll_attributebg.setBackgroundResource(R.drawable.bg_fours_attribute_dom);
                    break;
                case "Sub":
                    ll_attributebg.setBackgroundResource(R.drawable.bg_fours_attribute_sub);
                    break;
                case "Sado":
                    ll_attributebg.setBackgroundResource(R.drawable.bg_fours_attribute_sado);
                    break;
                case "Maso":
                    ll_attributebg.setBackgroundResource(R.drawable.bg_fours_attribute_maso);
                    break;
                case "Switch":
                    ll_attributebg.setBackgroundResource(R.drawable.bg_fours_attribute_switch);
                    break;
                default:
                    tv_attribute.setText("香草");
                    ll_attributebg.setBackgroundResource(R.drawable.bg_fours_attribute_normal);
                    break;
            }
        } else {
            tv_attribute.setText("香草");
            ll_attributebg.setBackgroundResource(R.drawable.bg_fours_attribute_normal);
        }

        // 点赞
        String likecount = response.getLikeCount();
        TextView likeNumTv = binding.tvLikesnum;
        // A zero count shows the text label instead of a number; parseInt throws on a null or
        // non-numeric count.
        likeNumTv.setText(Integer.parseInt(likecount) == 0 ? "点赞" : String.valueOf(likecount));

        SwitchIconView sb_likeit = binding.sbLikeit;
        String islike = response.getIsLike();
        // setIconEnabled sets the state outright, unlike the comment rows' switchState, so each
        // reload after a like shows the server's like state.
        if (islike.equals("1")) {
            sb_likeit.setIconEnabled(true);
            sb_likeit.setImageResource(R.mipmap.ic_moment_heart_checked);
        } else {
            sb_likeit.setIconEnabled(false);
            sb_likeit.setImageResource(R.drawable.ic_moment_likebtn);
        }
        IGoodView mGoodView = new GoodView(getContext());
        LinearLayout likeLL = binding.likeLL;
        // Tapping the moment's like changes nothing locally. The heart and count only update after
        // LikeItRequest succeeds and reloads the details.
        likeLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LikeItPost likeItPost = new LikeItPost();
                likeItPost.setUid(uid);
                likeItPost.setId(response.getId());
                likeItPost.setType("0");

                LikeItRequest(likeItPost);
            }
        });
        TextView tv_momentword = binding.tvMomentword;
        // 将转义的换行符还原为真实换行
        String content = response.getContent().replace("\\n", "\n");
        tv_momentword.setText(content);

        TextView tv_location = binding.tvLocation;
        tv_location.setText(response.getCity());

        LinearLayout topicLl = binding.topicLl;
        TextView tv_topic = binding.tvTopic;
        String topic = response.getField();
        // A null or empty topic hides the row; otherwise the row shows getField() as its label.
        if (topic != null) {
            if (topic.equals("")) {
                topicLl.setVisibility(View.GONE);
            } else {
                tv_topic.setText(topic);
            }
        } else {
            topicLl.setVisibility(View.GONE);
        }
        topicLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the topic page using getTopic() as "topic_id", which is a different field
                // from the label shown.
                openNewPage(TopicDetailsFragment.class, "topic_id", response.getTopic());
            }
        });

        TextView tv_releasetime = binding.tvReleasetime;
        String releasetime = DateConstellationUtils.getStandardDate2(response.getCreateDate());
        tv_releasetime.setText(releasetime);
        TextView tv_commentnum = binding.tvCommentnum;
        String commentcount = response.getCommentCount();
        // A zero comment count shows the text label; any other value is shown as the raw string.
        tv_commentnum.setText(Integer.parseInt(commentcount) == 0 ? "抢沙发" : String.valueOf(commentcount));
        // 评论
        LinearLayout comentLL = binding.comentLL;
        // Switches the input back to commenting on the moment, restores the default hint and
        // forces the keyboard open.
        comentLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isReply = false; // 否，评论动态

                binding.commentEt.setFocusable(true);
                binding.commentEt.setFocusableInTouchMode(true);
                binding.commentEt.requestFocus();
                KeyboardUtils.showSoftInputForce(getActivity());
                binding.commentEt.setHint(R.string.moment_comment_hint);
                Log.d("评论类型", "回复作者");
            }
        });
        TextView tv_firenum = binding.tvFirenum;
        tv_firenum.setText(response.getFire());


        TextView tv_sendGiftNum = binding.tvSendGiftNum;
        tv_sendGiftNum.setText(response.getUserCount());


        ImageView moreIv = binding.moreIv;
        String isRecommend = response.getIsRecommend();
        // "1" shows the hot icon; any other value hides the icon, and a null value throws.
        if (isRecommend.equals("1")) {
            moreIv.setImageResource(R.mipmap.ic_moment_ishot);
        } else {
            moreIv.setVisibility(View.GONE);
        }
        momentImages = binding.nivImages;
        // Each grid cell loads its url through Glide, using the request options from
        // GlideMediaLoader.
        NineGridImageViewAdapter<ImageViewInfo> mAdapter = new NineGridImageViewAdapter<ImageViewInfo>() {
            @Override
            protected void onDisplayImage(Context context, ImageView imageView, ImageViewInfo imageViewInfo) {
                Glide.with(imageView.getContext()).load(imageViewInfo.getUrl()).apply(GlideMediaLoader.getRequestOptions()).into(imageView);
            }

            @Override
            protected ImageView generateImageView(Context context) {
                return super.generateImageView(context);
            }
        };
        momentImages.setAdapter(mAdapter);
        // 解析图片
        String imageUrls = response.getPic();
        List<ImageViewInfo> imgs = new ArrayList<>();
        NineGridImageView niv_images = binding.nivImages;
        // The pic field holds urls joined by "|"; the pipe is escaped because split takes a regex.
        // For example, "a.jpg|b.jpg" gives two entries, and an empty string hides the grid.
        if (imageUrls.equals("")) {
            niv_images.setVisibility(View.GONE);
        } else {
            String[] pics = imageUrls.split("\\|");
            if (pics.length > 0) {
                {
                    for (int i = 0; i < pics.length; i++) {
                        String url = pics[i];
                        imgs.add(new ImageViewInfo(url));
                    }
                }
            } else {
                niv_images.setVisibility(View.GONE);
            }
        }
        // Called even when the grid is hidden, in which case it gets the empty list.
        momentImages.setImagesData(imgs);
        momentImages.setItemImageClickListener(new ItemImageClickListener<ImageViewInfo>() {
            // SingleClick drops a repeated tap that comes too soon after the last one, so one tap
            // opens one preview.
            @SingleClick
            @Override
            public void onItemImageClick(ImageView imageView, int index, List<ImageViewInfo> list) {
                // Fills each item's on-screen bounds before the preview starts, because
                // PreviewBuilder reads those bounds from the list it is given.
                computeBoundsBackward(list);
                PreviewBuilder.from(((Activity) imageView.getContext()))
                        .setImgs(list)
                        .setCurrentIndex(index)
                        .setProgressColor(SettingSPUtils.getInstance().isUseCustomTheme() ? R.color.custom_color_main_theme : R.color.xui_config_color_main_theme)
                        .setType(PreviewBuilder.IndicatorType.Number)
                        .start();
            }
        });


    }

    /**
     * 点赞请求
     *
     * @param likeItPost
     */
    private void LikeItRequest(LikeItPost likeItPost) {
        // Shared by the moment and its comments; the type field tells them apart. Errors follow
        // the same null_error filter as the other requests.
        Gson gson = new Gson();
        Log.d("params", gson.toJson(likeItPost));
        XHttp.post("/api/like")
                .upJson(gson.toJson(likeItPost))
                .syncRequest(false)
                .onMainThread(true)
                .execute(new CallBackProxy<FoursPostRequest<MomentListData>, MomentListData>(new SimpleCallBack<MomentListData>() {
                    @Override
                    public void onSuccess(MomentListData response) throws Throwable {
                        // Reloads the details with the dialog and resets comments to page one, so
                        // after a like any pages added by load more are replaced by the first
                        // page.
                        MomentDetailPost momentDetailPost = new MomentDetailPost();
                        momentDetailPost.setUid(uid);
                        momentDetailPost.setId(selectMomentId);
                        // 获取动态
                        getMomentInfo(momentDetailPost);
                        getComment(false);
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


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.comment_Submit:
                // Trimmed so whitespace-only input counts as empty and gets the error toast.
                String comment_content = commentEt.getText().toString().trim();
                if (!comment_content.isEmpty()) {
                    // In reply mode it sends the stored parentId and replyUid; otherwise it posts
                    // a comment on the moment using selectMomentId as circleId.
                    if (isReply) {
                        // 回复评论
                        CommentReplyPost commentReplyPost = new CommentReplyPost();
                        commentReplyPost.setUid(uid);
                        commentReplyPost.setContent(comment_content);
                        commentReplyPost.setParentId(parentId);
                        commentReplyPost.setReplyUid(replyUid);
                        sendCommentReply(commentReplyPost);
                    } else {
                        CommentMomentPost commentMomentPost = new CommentMomentPost();
                        commentMomentPost.setUid(uid);
                        commentMomentPost.setCircleId(selectMomentId);
                        commentMomentPost.setContent(comment_content);
                        sendComment(commentMomentPost);
                    }
                } else {
                    XToastUtils.error(R.string.moment_comment_isempty);
                }
                break;
        }
    }

    /**
     * 发表对动态评论的数据请求
     *
     * @param commentMomentPost
     */
    private void sendComment(CommentMomentPost commentMomentPost) {
        // Shows the blocking dialog until either callback dismisses it.
        dialog.show();
        Log.d("httpURL", XHttp.getBaseUrl());
        Gson gson = new Gson();
        Log.d("params", gson.toJson(commentMomentPost));
        XHttp.post("/api/comment")
                .upJson(gson.toJson(commentMomentPost))
                .syncRequest(false)
                .onMainThread(true)
                .execute(new CallBackProxy<FoursPostRequest<MomentInfoData>, MomentInfoData>(new SimpleCallBack<MomentInfoData>() {
                    @Override
                    public void onSuccess(MomentInfoData response) throws Throwable {
                        dialog.dismiss();
                        // Reloads page one so the new comment appears. Clearing the input also
                        // makes the text watcher hide the submit button.
                        binding.refreshLayout.autoRefresh();// 刷新列表
                        binding.commentEt.setText("");// 清空评论
                    }

                    @Override
                    public void onError(ApiException e) {
                        dialog.dismiss();
                        String nullpoint = ResUtils.getString(R.string.null_error);
                        if (!nullpoint.contains(e.toString())) {
                            XToastUtils.error(e.getMessage());
                        }
                    }
                }) {
                });
    }

    /**
     * Posts a reply to the comment in parentId. On success it only clears the input, without
     * refreshing the list, and isReply stays true until the keyboard closes with an empty input or
     * the moment's comment row is tapped.
     */
    private void sendCommentReply(CommentReplyPost commentReplyPost) {
        dialog.show();
        Log.d("httpURL", XHttp.getBaseUrl());
        Gson gson = new Gson();
        Log.d("params", gson.toJson(commentReplyPost));
        XHttp.post("/api/comment-reply")
                .upJson(gson.toJson(commentReplyPost))
                .syncRequest(false)
                .onMainThread(true)
                .execute(new CallBackProxy<FoursPostRequest<MomentInfoData>, MomentInfoData>(new SimpleCallBack<MomentInfoData>() {
                    @Override
                    public void onSuccess(MomentInfoData response) throws Throwable {
                        dialog.dismiss();
                        binding.commentEt.setText("");
                    }

                    @Override
                    public void onError(ApiException e) {
                        dialog.dismiss();
                        String nullpoint = ResUtils.getString(R.string.null_error);
                        if (!nullpoint.contains(e.toString())) {
                            XToastUtils.error(e.getMessage());
                        }
                    }
                }) {
                });
    }


    @Override
    public void onDestroyView() {
        // Unregisters before the view is torn down, matching the registration in initListeners.
        KeyboardUtils.removeKeyboardToggleListener(this);
        super.onDestroyView();
    }

    /**
     * 监听软键盘
     *
     * @param isVisible
     */
    @Override
    public void onToggleSoftKeyboard(boolean isVisible) {
        // Only the closing case changes state. Closing the keyboard with an empty input drops
        // reply mode and restores the default hint; closing it with text typed keeps the reply
        // target.
        if (isVisible) {
            Log.d("Keyboard", "键盘打开");
        } else {
            Log.d("Keyboard", "键盘收起");
            String comment_content = commentEt.getText().toString().trim();
            if (comment_content.isEmpty()) {
                isReply = false;
                Log.d("评论类型", "评论动态");
                commentEt.setHint(R.string.moment_comment_hint);
            }
        }
    }


    /**
     * Matches each list item to the grid child at the same index and stores that child's visible
     * rectangle. An item with no child keeps an empty Rect, all zeros.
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
