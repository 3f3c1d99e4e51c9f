/*
 * Shows one comment (author, avatar, text and time from the fragment arguments) above a paged list
 * of its replies, with a text box for replying. On entry, initListeners calls autoRefresh, which
 * runs getReply, then getCommentReplyList, which fills giftAdapter from the server; load-more
 * fetches further pages until the adapter holds as many items as the server count. The next reply
 * is aimed at parentId and replyUid. These start as the top comment and its author and change when
 * a reply row is tapped. Sending goes through sendCommentReply, which refreshes the list on
 * success. Like taps update the row at once and then post the change with LikeItRequest.
 */
package com.zendano.fours.fragment.moment;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.google.gson.Gson;
import com.zendano.fours.R;
import com.zendano.fours.adapter.base.delegate.SimpleDelegateAdapter;
import com.zendano.fours.core.BaseFragment;
import com.zendano.fours.databinding.BottomCommentReplyListBinding;
import com.zendano.fours.dialog.FoursDialog;
import com.zendano.fours.entity.CommentReplyPost;
import com.zendano.fours.entity.CommentReplySecondPost;
import com.zendano.fours.entity.CommentSecondData;
import com.zendano.fours.entity.CommentSecondInfoData;
import com.zendano.fours.entity.FoursPostRequest;
import com.zendano.fours.entity.LikeItPost;
import com.zendano.fours.entity.MomentInfoData;
import com.zendano.fours.entity.MomentListData;
import com.zendano.fours.fragment.user.UserDataFragment;
import com.zendano.fours.utils.DateConstellationUtils;
import com.zendano.fours.utils.MMKVUtils;
import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xhttp2.callback.CallBackProxy;
import com.xuexiang.xhttp2.callback.SimpleCallBack;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xhttp2.request.PostRequest;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder;
import com.xuexiang.xui.utils.KeyboardUtils;
import com.xuexiang.xui.utils.ResUtils;
import com.xuexiang.xui.utils.XToastUtils;
import com.xuexiang.xui.widget.button.SwitchIconView;
import com.xuexiang.xui.widget.imageview.ImageLoader;
import com.xuexiang.xui.widget.imageview.strategy.LoadOption;
import com.xuexiang.xui.widget.popupwindow.good.GoodView;
import com.xuexiang.xui.widget.popupwindow.good.IGoodView;

import java.util.ArrayList;
import java.util.List;

@Page(name = "评论详情")
public class CommentReplyFragment extends BaseFragment<BottomCommentReplyListBinding> {

    /**
     * Both ids are read from the arguments in initViews, and getReply sends them to pick which
     * reply list to fetch.
     */
    private String momentID, commentID;

    /**
     * Its item count is compared with replysCount in the load-more listener to decide whether
     * another page exists.
     */
    private SimpleDelegateAdapter<CommentSecondInfoData> giftAdapter;

    private List<CommentSecondInfoData> lists;

    /**
     * The last page loaded. Refresh resets it to 1, and only a successful load-more increments it,
     * so a failed load-more asks for the same page again.
     */
    private int pageIndex = 1;

    /**
     * The parent of the next reply sent. It starts as the top comment and becomes a reply's id
     * when that reply's row is tapped.
     */
    private String parentId;

    /**
     * The user being replied to, paired with parentId; the two are always set together.
     */
    private String replyUid;

    /**
     * The server's total reply count, replaced on every successful list response; it is 0 until
     * the first response arrives.
     */
    private int replysCount = 0;

    /**
     * Shows the floating "+1" effect when a reply is liked.
     */
    private IGoodView mGoodView;

    /**
     * Shown while a reply is being posted, and dismissed on both success and error.
     */
    private FoursDialog dialog;

    @Override
    protected BottomCommentReplyListBinding viewBindingInflate(LayoutInflater inflater, ViewGroup container) {
        return BottomCommentReplyListBinding.inflate(inflater, container, false);
    }

    @Override
    protected void initViews() {
        dialog = new FoursDialog(getContext());
        // The arguments must be set by the opener: the bundle is used without a null check.
        Bundle bundle = getArguments();
        momentID = bundle.getString("moment_id");
        commentID = bundle.getString("comment_id");
        String uid = bundle.getString("SELECTUID");
        String name = bundle.getString("SELECTUNAME");
        String icon = bundle.getString("SELECTUICON");
        String content = bundle.getString("COMMENTCONTENT");
        String time = bundle.getString("COMMENTTIME");

        // By default a reply goes to the top-level comment and its author.
        parentId = commentID;
        replyUid = uid;

        // The same drawable is used both while the avatar loads and when it fails.
        LoadOption loadOption = new LoadOption();
        loadOption.setPlaceholder(getResources().getDrawable(R.drawable.img_error));
        loadOption.setError(getResources().getDrawable(R.drawable.img_error));
        ImageLoader.get().loadImage(binding.commentAvatar, icon, loadOption);
        binding.commentUserName.setText(name);
        binding.commentContent.setText(content);
        binding.commentTime.setText(time);

        binding.commentAvatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openNewPage(UserDataFragment.class,"SELECTUID",uid);
            }
        });

        mGoodView = new GoodView(getContext());

        VirtualLayoutManager virtualLayoutManager = new VirtualLayoutManager(getContext());
        binding.recyclerView.setLayoutManager(virtualLayoutManager);

        lists = new ArrayList<>();
        // Binds one reply per row; a row is skipped entirely if its item is null.
        giftAdapter = new SimpleDelegateAdapter<CommentSecondInfoData>(R.layout.item_comment_reply, new LinearLayoutHelper(), lists) {
            @Override
            protected void bindData(RecyclerViewHolder holder, int position, CommentSecondInfoData item) {
                if (item != null) {
                    AppCompatImageView avatarIv = holder.findViewById(R.id.avatarIv);
                    ImageLoader.get().loadImage(avatarIv, item.getUserIcon());
                    holder.text(R.id.reply_userName, item.getUserName());
                    avatarIv.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // item.getU() is dereferenced on tap, so every reply must carry its
                            // author object.
                            openNewPage(UserDataFragment.class,"SELECTUID",item.getU().getId());
                       }
                    });

                    // createDate is formatted by DateConstellationUtils.getStandardDate2 before it
                    // is shown.
                    String time = DateConstellationUtils.getStandardDate2(item.getCreateDate());
                    holder.text(R.id.reply_time, time);
                    holder.text(R.id.reply_content, item.getContent());
                    String type = item.getType();
                    TextView beireply_userName = holder.findViewById(R.id.beireply_userName);
                    // Type "1" shows the replied-to label and the replied-to user's name; any
                    // other type hides both. The type must be non-null because equals is called on
                    // it.
                    if(type.equals("1")){
                        holder.visible(R.id.huifu,View.VISIBLE);
                        holder.visible(R.id.beireply_userName,View.VISIBLE);
                        holder.text(R.id.beireply_userName, item.getReplyU().getName());
                    } else {
                        holder.visible(R.id.huifu,View.GONE);
                        holder.visible(R.id.beireply_userName,View.GONE);
                    }
                    // The listener is set for every type, but the name view is GONE unless the
                    // type is "1", so only those rows can be tapped.
                    beireply_userName.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            openNewPage(UserDataFragment.class,"SELECTUID",item.getReplyU().getId());
                        }
                    });


                    SwitchIconView likeit = holder.findViewById(R.id.reply_like);

                    String likecount = item.getLikeCount();
                    TextView view = holder.findView(R.id.reply_like_num);
                    // likeCount must parse as an integer. A value of "0" shows the placeholder
                    // label instead of a number, and "3" shows "3".
                    holder.text(R.id.reply_like_num, Integer.parseInt(likecount) == 0?"点赞":String.valueOf(likecount));
                    if (item.getIsLike().equals("1")) {
                        likeit.setIconEnabled(true);
                        likeit.setImageResource(R.mipmap.ic_moment_heart_checked);
                    }else {
                        likeit.setIconEnabled(false);
                        likeit.setImageResource(R.drawable.ic_moment_likebtn);
                    }

                    // The icon state is switched first and then read back: disabled now means an
                    // unlike, which decrements the count; enabled means a like, which increments
                    // it and plays the "+1" effect. The placeholder label counts as 0, so a first
                    // like turns it into "1". The item's own fields are not changed, so a rebind
                    // shows the values from the last list response.
                    likeit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ((SwitchIconView) holder.findView(R.id.reply_like)).switchState();

                            if ((!((SwitchIconView) holder.findView(R.id.reply_like)).isIconEnabled())) {
                                String num = ((TextView) holder.findView(R.id.reply_like_num)).getText().toString();
                                if (num.equals("点赞")) {
                                    num = "0";
                                }
                                ((TextView) holder.findView(R.id.reply_like_num)).setText(String.valueOf(Integer.parseInt(num) - 1));
                                ((SwitchIconView) holder.findView(R.id.reply_like)).setImageResource(R.drawable.ic_moment_likebtn);
                            } else if (((SwitchIconView) holder.findView(R.id.reply_like)).isIconEnabled()) {
                                String num = ((TextView) holder.findView(R.id.reply_like_num)).getText().toString();
                                if (num.equals("点赞")) {
                                    num = "0";
                                }
                                ((TextView) holder.findView(R.id.reply_like_num)).setText(String.valueOf(Integer.parseInt(num) + 1));

                                mGoodView.setTextInfo("+1", Color.parseColor("#f66467"), 16).show(v);
                                ((SwitchIconView) holder.findView(R.id.reply_like)).setImageResource(R.mipmap.ic_moment_heart_checked);
                            }
                            // The payload is the same for a like and an unlike, sent as the
                            // logged-in user.
                            LikeItPost likeItPost = new LikeItPost();
                            likeItPost.setUid(MMKVUtils.getString("uid_token",""));
                            likeItPost.setId(item.getId());
                            likeItPost.setType("1");
                            LikeItRequest(likeItPost);
                        }
                    });

                    //回复评论
                    LinearLayout reply_rootView = holder.findViewById(R.id.reply_rootView);
                    // Tapping a reply row aims the next reply at that reply: the hint shows its
                    // author, parentId and replyUid switch to it, and the keyboard opens on the
                    // input.
                    reply_rootView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            binding.commentEt.setHint("回复@" + item.getUserName() + "：");
                            parentId = item.getId();
                            replyUid = item.getU().getId();
                            binding.commentEt.setFocusable(true);
                            binding.commentEt.requestFocus();//获取焦点 光标出现
                            KeyboardUtils.showSoftInputForce(getActivity());
                        }
                    });
                }
            }
        };

        DelegateAdapter delegateAdapter = new DelegateAdapter(virtualLayoutManager);
        delegateAdapter.addAdapter(giftAdapter);
        binding.recyclerView.setAdapter(delegateAdapter);

        // The submit button is visible only while the trimmed text is non-empty, so input of
        // spaces alone keeps it hidden.
        binding.commentEt.addTextChangedListener(new TextWatcher() {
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
        binding.commentSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Emptiness is checked again at click time; empty input shows an error toast
                // instead of sending.
                String comment_content = binding.commentEt.getText().toString().trim();
                if (!comment_content.isEmpty()) {
                    CommentReplyPost commentReplyPost = new CommentReplyPost();
                    // The sender is the logged-in user, as for likes.
                    commentReplyPost.setUid(MMKVUtils.getString("uid_token",""));
                    commentReplyPost.setContent(comment_content);
                    // The current target, set either by default in initViews or by the last tapped
                    // reply row.
                    commentReplyPost.setParentId(parentId);
                    commentReplyPost.setReplyUid(replyUid);
                    commentReplyPost.setReplyUid(replyUid);
                    sendCommentReply(commentReplyPost);
                } else {
                    XToastUtils.error(R.string.moment_comment_isempty);
                }
            }
        });
    }

    /**
     * Posts the reply as JSON to /api/comment-reply with the dialog shown. On success it reloads
     * the list from page 1 through the refresh listener and clears the input, which hides submit
     * through the text watcher. parentId and replyUid keep their current values.
     */
    private void sendCommentReply(CommentReplyPost commentReplyPost) {
        dialog.show();
        Log.d("httpURL", XHttp.getBaseUrl());
        Gson gson = new Gson();
        Log.d("params", gson.toJson(commentReplyPost));
        PostRequest request = XHttp.post("/api/comment-reply")
                .upJson(gson.toJson(commentReplyPost))
                .syncRequest(false)
                .onMainThread(true);
        request.execute(new CallBackProxy<FoursPostRequest<MomentInfoData>, MomentInfoData>(new SimpleCallBack<MomentInfoData>() {
            @Override
            public void onSuccess(MomentInfoData response) throws Throwable {
                dialog.dismiss();
                binding.refreshLayout.autoRefresh();
                binding.commentEt.setText("");
            }

            @Override
            public void onError(ApiException e) {
                dialog.dismiss();
                String nullpoint = ResUtils.getString(R.string.null_error);
                // The toast is skipped when e.toString() is contained in the null_error string
                // resource.
                if(!nullpoint.contains(e.toString())){
                    XToastUtils.error(e.getMessage());
                }
            }
        }) {
        });
    }

    /**
     * Builds the list request with the logged-in uid, the moment and comment ids, and a page size
     * of 10. For example, with pageIndex 2, load-more asks for page 3, and a refresh always asks
     * for page 1.
     */
    private void getReply(boolean isLoad) {

        CommentReplySecondPost commentReplySecondPost = new CommentReplySecondPost();
        String uid = MMKVUtils.getString("uid_token","");
        commentReplySecondPost.setUid(uid);
        commentReplySecondPost.setId(momentID);
        commentReplySecondPost.setCommentId(commentID);
        // pageIndex is the last loaded page; loading more asks for the next one
        commentReplySecondPost.setPageNo(String.valueOf(isLoad ? pageIndex + 1 : 1));
        commentReplySecondPost.setPageSize("10");

        getCommentReplyList(commentReplySecondPost,isLoad);
    }

    /**
     * Both listeners run their work 100 ms after the pull gesture, posted on the refresh layout.
     */
    @Override
    protected void initListeners() {
        //加载数据
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> refreshLayout.getLayout().postDelayed(() -> {
            pageIndex = 1;
            getReply(false);
        }, 100));
        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> refreshLayout.getLayout().postDelayed(() -> {
            // For example, with 10 items loaded and a count of 23, the next page is fetched; with
            // 23 of 23, the layout is told there is no more data and stops firing load-more.
            if (giftAdapter.getItemCount() < replysCount) {
                getReply(true);
            } else {
                refreshLayout.finishLoadMore();
                refreshLayout.finishLoadMoreWithNoMoreData();//将不会再次触发加载更多事件
            }

        }, 100));
        // Must follow setOnRefreshListener, because autoRefresh runs that listener to load the
        // first page.
        binding.refreshLayout.autoRefresh();//第一次进入触发自动刷新
    }


    /**
     * Posts the request to /api/comment-sec. Load-more results are appended and a refresh replaces
     * the list; each path finishes its own indicator on both success and error, so the spinner
     * always stops.
     */
    private void getCommentReplyList(CommentReplySecondPost commentReplySecondPost, boolean isLoadMore) {
        Log.d("httpURL", XHttp.getBaseUrl());
        Gson gson = new Gson();
        Log.d("params", gson.toJson(commentReplySecondPost));
        PostRequest request = XHttp.post("/api/comment-sec")
                .upJson(gson.toJson(commentReplySecondPost))
                .syncRequest(false)
                .onMainThread(true);
        request.execute(new CallBackProxy<FoursPostRequest<CommentSecondData>, CommentSecondData>(new SimpleCallBack<CommentSecondData>() {
            @Override
            public void onSuccess(CommentSecondData response) throws Throwable {
                List<CommentSecondInfoData> replys = response.getList();
                // count must parse as an integer; the value is updated on load-more as well as on
                // refresh.
                replysCount = Integer.parseInt(response.getCount());
                if (isLoadMore) {
                    giftAdapter.loadMore(replys);
                    binding.refreshLayout.finishLoadMore();
                    // This runs only after a successful append, so it tracks the pages actually
                    // loaded.
                    pageIndex++;
                } else {
                    giftAdapter.refresh(replys);
                    binding.refreshLayout.finishRefresh();
                }
            }

            @Override
            public void onError(ApiException e) {
                if (isLoadMore) {
                    binding.refreshLayout.finishLoadMore();
                } else {
                    binding.refreshLayout.finishRefresh();
                }
                // Errors whose string form contains this literal are not toasted.
                String nullpoint = "空指针";
                if(!e.toString().contains(nullpoint)){
                    XToastUtils.error(e.getMessage());
                }
            }
        }) {
        });
    }

    /**
     * Sends the like or unlike. The row has already been updated on tap, so success does nothing,
     * and an error only shows a toast without restoring the icon or the count.
     */
    private void LikeItRequest(LikeItPost likeItPost) {
        Gson gson = new Gson();
        Log.d("params", gson.toJson(likeItPost));
        PostRequest request = XHttp.post("/api/like")
                .upJson(gson.toJson(likeItPost))
                .syncRequest(false)
                .onMainThread(true);
        request.execute(new CallBackProxy<FoursPostRequest<MomentListData>, MomentListData>(new SimpleCallBack<MomentListData>() {
            @Override
            public void onSuccess(MomentListData response) throws Throwable {

            }

            @Override
            public void onError(ApiException e) {
                String nullpoint = ResUtils.getString(R.string.null_error);
                if(!nullpoint.contains(e.toString())){
                    XToastUtils.error(e.getMessage());
                }
            }
        }) {
        });
    }
}
