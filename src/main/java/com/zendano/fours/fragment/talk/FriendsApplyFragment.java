/*
 * Shows a paged list of incoming friend applications and lets the user accept or refuse each one.
 * getApplyList posts to /api/apply-list and either replaces or appends rows. pageIndex and
 * applyCount are shared between the refresh and load-more listeners and that request's callback.
 * Tapping a row's button opens a bottom dialog whose choice goes to checkFriendApplyRequest, which
 * posts /api/check-apply, restyles the row and updates its status. An accepted application also
 * sends a private chat message to the applicant. initViews must run before initListeners, since
 * the listeners and callbacks use the adapter it builds.
 */
package com.zendano.fours.fragment.talk;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.google.gson.Gson;
import com.zendano.fours.R;
import com.zendano.fours.adapter.base.broccoli.BroccoliSimpleDelegateAdapter;
import com.zendano.fours.adapter.base.delegate.SimpleDelegateAdapter;
import com.zendano.fours.core.BaseFragment;
import com.zendano.fours.databinding.FragmentFriendsApplyBinding;
import com.zendano.fours.dialog.FoursDialog;
import com.zendano.fours.entity.CheckApplyPost;
import com.zendano.fours.entity.FoursPostRequest;
import com.zendano.fours.entity.FriendsApplyListData;
import com.zendano.fours.entity.FriendsApplyListPost;
import com.zendano.fours.entity.FriendsApplyListResultData;
import com.zendano.fours.entity.SelectInfoData;
import com.zendano.fours.fragment.user.UserDataFragment;
import com.zendano.fours.utils.DateConstellationUtils;
import com.zendano.fours.utils.DefualDataConfig;
import com.zendano.fours.utils.MMKVUtils;
import com.kongzue.dialogx.dialogs.BottomDialog;
import com.kongzue.dialogx.interfaces.OnBindView;
import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xhttp2.callback.CallBackProxy;
import com.xuexiang.xhttp2.callback.SimpleCallBack;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder;
import com.xuexiang.xui.utils.ResUtils;
import com.xuexiang.xui.utils.XToastUtils;
import com.xuexiang.xui.widget.imageview.ImageLoader;
import com.xuexiang.xui.widget.imageview.RadiusImageView;
import com.xuexiang.xui.widget.imageview.strategy.LoadOption;
import com.xuexiang.xui.widget.textview.supertextview.SuperButton;

import io.rong.imkit.IMCenter;
import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.message.TextMessage;

import java.util.ArrayList;
import java.util.List;

import me.samlss.broccoli.Broccoli;

/**
 * 申请提醒
 */
@Page(name = "好友申请")
public class FriendsApplyFragment extends BaseFragment<FragmentFriendsApplyBinding> {
    /**
     * Loading dialog shown while an accept/refuse request is in flight and dismissed on either
     * callback; not the bottom dialog, whose onBind parameter shadows this name.
     */
    private FoursDialog dialog;
    /**
     * Rows of the application list; its item count is compared with applyCount to decide whether
     * another page exists.
     */
    private SimpleDelegateAdapter<FriendsApplyListData> applyAdapter;
    /**
     * Current user's id, sent as the uid of every accept/refuse request.
     */
    private String uid;
    /**
     * Last page loaded successfully: reset to 1 on refresh and incremented only after a load-more
     * succeeds, so a failed load-more retries the same page.
     */
    private int pageIndex = 1;
    /**
     * Total number of applications reported by the server on the latest successful list response;
     * 0 switches the page to its empty state.
     */
    private int applyCount = 0;

    @Override
    protected FragmentFriendsApplyBinding viewBindingInflate(LayoutInflater inflater, ViewGroup container) {
        return FragmentFriendsApplyBinding.inflate(inflater, container, false);
    }

    @Override
    protected void initViews() {
        // Read from MMKV under "uid_token", defaulting to an empty string when nothing is stored.
        uid = MMKVUtils.getString("uid_token", "");
        dialog = new FoursDialog(getContext());
        VirtualLayoutManager applyLayout = new VirtualLayoutManager(getContext());
        binding.applyRv.setLayoutManager(applyLayout);
        RecyclerView.RecycledViewPool applypool = new RecyclerView.RecycledViewPool();
        binding.applyRv.setRecycledViewPool(applypool);
        // Caps the shared pool at ten spare holders for view type 0.
        applypool.setMaxRecycledViews(0, 10);
        List<FriendsApplyListData> data = new ArrayList<>();
        // Starts with an empty backing list; rows arrive through refresh or loadMore in
        // getApplyList.
        applyAdapter = new BroccoliSimpleDelegateAdapter<FriendsApplyListData>(R.layout.item_talk_apply_friend, new LinearLayoutHelper(), data) {
            @Override
            protected void onBindData(RecyclerViewHolder holder, FriendsApplyListData model, int position) {
                // A null model binds nothing, leaving the row's views as inflated.
                if (model != null) {
                    LoadOption loadOption = new LoadOption();
                    loadOption.setPlaceholder(getResources().getDrawable(R.drawable.img_error));
                    loadOption.setError(getResources().getDrawable(R.drawable.img_error));
                    RadiusImageView applyAvatarIv = holder.findView(R.id.applyAvatarIv);
                    // A null icon falls back to the default avatar; the error drawable is both the
                    // placeholder and the failure image.
                    if (model.getIcon() != null) {
                        ImageLoader.get().loadImage(applyAvatarIv, model.getIcon(), loadOption);
                    } else {
                        ImageLoader.get().loadImage(applyAvatarIv, DefualDataConfig.DEFAULTAVATAR, loadOption);
                    }
                    // Null and empty names both display as "Fourser".
                    if (model.getName() != null) {
                        if (model.getName().equals("")) {
                            holder.text(R.id.applyNameTv, "Fourser");
                        } else {
                            holder.text(R.id.applyNameTv, model.getName());
                        }
                    } else {
                        holder.text(R.id.applyNameTv, "Fourser");
                    }
                    AppCompatImageView realNameIv = holder.findView(R.id.applyRealnameIv);
                    // Auth "1" and "2" pick different verification badges; any other value or null
                    // hides the badge.
                    if (model.getAuth() != null) {
                        if (model.getAuth().equals("1")) {
                            realNameIv.setImageResource(R.mipmap.ic_realame_logo);
                        } else if (model.getAuth().equals("2")) {
                            realNameIv.setImageResource(R.mipmap.ic_realame_id);
                        } else {
                            realNameIv.setVisibility(View.GONE);
                        }
                    } else {
                        realNameIv.setVisibility(View.GONE);
                    }
                    holder.text(R.id.addCotent, model.getContent());
                    SuperButton applyBtn = holder.findView(R.id.applyBtn);
                    // The listener captures this row's model and adapter position, which later
                    // index both the layout row and the adapter item when the request returns.
                    applyBtn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showApplyFriendDialog(model, position);
                        }
                    });
                    // Status "0" (pending) leaves the button as inflated and clickable. "1" shows
                    // it accepted, "2" refused, and anything else invalid; each of these is white,
                    // black-texted and disabled. getStatus() is dereferenced, so a null status
                    // would throw here.
                    if (!model.getStatus().equals("0")) {
                        if (model.getStatus().equals("1")) {
                            applyBtn.setBackgroundColor(getResources().getColor(R.color.white));
                            applyBtn.setTextColor(getResources().getColor(R.color.black));
                            applyBtn.setText(getResources().getText(R.string.apply_friend_apply));
                            applyBtn.setEnabled(false);
                        } else if (model.getStatus().equals("2")) {
                            applyBtn.setBackgroundColor(getResources().getColor(R.color.white));
                            applyBtn.setTextColor(getResources().getColor(R.color.black));
                            applyBtn.setText(getResources().getText(R.string.apply_friend_refuse));
                            applyBtn.setEnabled(false);
                        } else {
                            applyBtn.setBackgroundColor(getResources().getColor(R.color.white));
                            applyBtn.setTextColor(getResources().getColor(R.color.black));
                            applyBtn.setText(getResources().getText(R.string.apply_friend_invalid));
                            applyBtn.setEnabled(false);
                        }
                    }
                    // Creation date is formatted by DateConstellationUtils.getStandardDate2 before
                    // display.
                    holder.text(R.id.addTimeTv, DateConstellationUtils.getStandardDate2(model.getCreateDate()));
                    // Tapping the avatar opens the applicant's profile, passing the nested user's
                    // id under the "SELECTUID" key.
                    holder.click(R.id.applyAvatarIv, v -> openNewPage(UserDataFragment.class, "SELECTUID", model.getU().getId()));
                }
            }

            @Override
            protected void onBindBroccoli(RecyclerViewHolder holder, Broccoli broccoli) {
                // Registers the six row views that the Broccoli adapter covers with placeholders.
                broccoli.addPlaceholders(
                        holder.findView(R.id.applyAvatarIv),
                        holder.findView(R.id.applyNameTv),
                        holder.findView(R.id.applyRealnameIv),
                        holder.findView(R.id.addCotent),
                        holder.findView(R.id.applyBtn),
                        holder.findView(R.id.addTimeTv)
                );
            }

            @Override
            public void onBindViewHolder(RecyclerViewHolder holder, int position) {
                // The pending case sets no button style, so a reused holder could keep another
                // row's disabled look. Marking every holder non-recyclable keeps each row's views
                // to itself.
                holder.setIsRecyclable(false);
                super.onBindViewHolder(holder, position);
            }
        };
        // The delegate adapter wraps the single list adapter and drives the VirtualLayoutManager
        // set on the RecyclerView.
        DelegateAdapter applyDelegateAdapter = new DelegateAdapter(applyLayout);
        applyDelegateAdapter.addAdapter(applyAdapter);
        binding.applyRv.setAdapter(applyDelegateAdapter);
        // First load of page 1 with page size "10"; false makes the callback replace the list and
        // finish a refresh.
        pageIndex = 1;
        // Overwrites uid with the same key read through MMKVUtils.get, cast to String.
        uid = (String) MMKVUtils.get("uid_token", "");
        String pageSize = "10";
        FriendsApplyListPost post = new FriendsApplyListPost();
        post.setUid(uid);
        post.setPageSize(pageSize);
        getApplyList(post, pageIndex, false);
    }

    @Override
    protected void initListeners() {
        // Pull-to-refresh waits 100 ms, resets pageIndex to 1 and reloads the first page,
        // replacing all rows.
        binding.applyRefreshLt.setOnRefreshListener(refreshLayout -> refreshLayout.getLayout().postDelayed(() -> {
            pageIndex = 1;
            String uid = (String) MMKVUtils.get("uid_token", "");
            String pageSize = "10";
            FriendsApplyListPost post = new FriendsApplyListPost();
            post.setUid(uid);
            post.setPageSize(pageSize);
            getApplyList(post, pageIndex, false);
        }, 100));
        // Loads the next page only while fewer rows are shown than applyCount. For example, with
        // applyCount 23 and pageIndex 1 holding 10 rows, it requests page 2; on success it holds
        // 20 rows with pageIndex 2. It then requests page 3 and reaches 23 rows, and the next pull
        // reports no more data.
        binding.applyRefreshLt.setOnLoadMoreListener(refreshLayout -> refreshLayout.getLayout().postDelayed(() -> {
            if (applyAdapter.getItemCount() < applyCount) {
                String uid = (String) MMKVUtils.get("uid_token", "");
                String pageSize = "10";
                FriendsApplyListPost post = new FriendsApplyListPost();
                post.setUid(uid);
                post.setPageSize(pageSize);
                // Requests pageIndex + 1 without changing pageIndex; the success callback advances
                // the field.
                getApplyList(post, pageIndex + 1, true);
            } else {
                // Ends the load-more animation, then marks the footer as having no more data.
                refreshLayout.finishLoadMore();
                refreshLayout.finishLoadMoreWithNoMoreData();
            }
        }, 100));
        // Triggers the refresh listener at once, so page 1 is requested again after initViews' own
        // request.
        binding.applyRefreshLt.autoRefresh();
    }

    /**
     * 弹出申请好友对话框
     */
    private void showApplyFriendDialog(FriendsApplyListData model, int position) {
        // Not cancelable, so the dialog closes only through the close icon or one of the two
        // decision buttons.
        BottomDialog.build().setCancelable(false)
                .setBackgroundColor(getResources().getColor(R.color.backColor))
                .setCustomView(new OnBindView<BottomDialog>(R.layout.bottom_checkapply_friend) {
                    @Override
                    public void onBind(BottomDialog dialog, View v) {
                        // Binds the same avatar, name, badge, message and date rules as the list
                        // row, against the dialog's own layout.
                        LoadOption loadOption = new LoadOption();
                        loadOption.setPlaceholder(getResources().getDrawable(R.drawable.img_error));
                        loadOption.setError(getResources().getDrawable(R.drawable.img_error));
                        RadiusImageView applyAvatarIv = v.findViewById(R.id.applyAvatarIv);
                        if (model.getIcon() != null) {
                            ImageLoader.get().loadImage(applyAvatarIv, model.getIcon(), loadOption);
                        } else {
                            ImageLoader.get().loadImage(applyAvatarIv, DefualDataConfig.DEFAULTAVATAR, loadOption);
                        }
                        TextView applyNameTv = v.findViewById(R.id.applyNameTv);
                        if (model.getName() != null) {
                            if (model.getName().equals("")) {
                                applyNameTv.setText("Fourser");
                            } else {
                                applyNameTv.setText(model.getName());
                            }
                        } else {
                            applyNameTv.setText("Fourser");
                        }
                        AppCompatImageView applyRealnameIv = v.findViewById(R.id.applyRealnameIv);
                        if (model.getAuth() != null) {
                            if (model.getAuth().equals("1")) {
                                applyRealnameIv.setImageResource(R.mipmap.ic_realame_logo);
                            } else if (model.getAuth().equals("2")) {
                                applyRealnameIv.setImageResource(R.mipmap.ic_realame_id);
                            } else {
                                applyRealnameIv.setVisibility(View.GONE);
                            }
                        } else {
                            applyRealnameIv.setVisibility(View.GONE);
                        }
                        TextView applyContentEt = v.findViewById(R.id.applyContentEt);
                        applyContentEt.setText(model.getContent());
                        TextView addTimeTv = v.findViewById(R.id.addTimeTv);
                        addTimeTv.setText(DateConstellationUtils.getStandardDate2(model.getCreateDate()));
                        SuperButton refuseBtn = v.findViewById(R.id.refuseBtn);
                        SuperButton applyBtn = v.findViewById(R.id.applyBtn);
                        AppCompatImageView closeIv = v.findViewById(R.id.closeIv);
                        closeIv.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Here dialog is the BottomDialog parameter, so this closes the
                                // bottom sheet, not the loading dialog.
                                dialog.dismiss();
                            }
                        });
                        refuseBtn.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Refusal is sent as type "1"; the success handler maps it to item
                                // status "2".
                                CheckApplyPost checkApplyPost = new CheckApplyPost();
                                checkApplyPost.setUid(uid);
                                checkApplyPost.setId(model.getId());
                                checkApplyPost.setType("1");
                                // The applicant's user id is passed along but only used on
                                // acceptance, as the chat target.
                                checkFriendApplyRequest(checkApplyPost, position, model.getU().getId());
                                // Dismisses the bottom sheet right after the request is started;
                                // the loading dialog shown by checkFriendApplyRequest then covers
                                // the wait.
                                dialog.dismiss();
                            }
                        });
                        applyBtn.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Acceptance is sent as type "0"; the success handler maps it to
                                // item status "1" and sends the chat message.
                                CheckApplyPost checkApplyPost = new CheckApplyPost();
                                checkApplyPost.setUid(uid);
                                checkApplyPost.setId(model.getId());
                                checkApplyPost.setType("0");
                                checkFriendApplyRequest(checkApplyPost, position, model.getU().getId());
                                dialog.dismiss();
                            }
                        });
                    }
                })
                .show();
    }

    /**
     * 处理好友申请请求
     */
    private void checkFriendApplyRequest(CheckApplyPost checkApplyPost, int position, String addID) {
        // Loading dialog stays up until onSuccess or onError dismisses it.
        dialog.show();
        Log.d("httpURL", XHttp.getBaseUrl());
        Gson gson = new Gson();
        Log.d("params", gson.toJson(checkApplyPost));
        // The request body is the Gson JSON of the post object, and callbacks run on the main
        // thread. CallBackProxy unwraps the FoursPostRequest envelope into SelectInfoData.
        XHttp.post("/api/check-apply")
                .upJson(gson.toJson(checkApplyPost))
                .syncRequest(false)
                .onMainThread(true)
                .execute(new CallBackProxy<FoursPostRequest<SelectInfoData>, SelectInfoData>(new SimpleCallBack<SelectInfoData>() {
                    @Override
                    public void onSuccess(SelectInfoData response) throws Throwable {
                        dialog.dismiss();
                        // If the row is off screen the holder is null, so the button is left
                        // alone. The updated item status then styles it when the row is next
                        // bound.
                        RecyclerView.ViewHolder holder = binding.applyRv.findViewHolderForLayoutPosition(position);
                        SuperButton applyBtn = holder != null ? holder.itemView.findViewById(R.id.applyBtn) : null;
                        if (applyBtn != null) {
                            applyBtn.setBackgroundColor(getResources().getColor(R.color.white));
                            applyBtn.setTextColor(getResources().getColor(R.color.black));
                            applyBtn.setEnabled(false);
                        }
                        // Updating the model's status keeps later rebinds consistent with the
                        // styling applied directly below.
                        FriendsApplyListData item = applyAdapter.getItem(position);
                        // The dialog only sends "0" or "1"; any other type just shows a generic
                        // success message without touching the item.
                        if (checkApplyPost.getType().equals("0")) {
                            if (item != null) {
                                item.setStatus("1");
                            }
                            XToastUtils.toast(R.string.apply_friend_apply);
                            if (applyBtn != null) {
                                applyBtn.setText(getResources().getText(R.string.apply_friend_apply));
                            }
                            // Only acceptance notifies the applicant, using the user id captured
                            // when the dialog was built.
                            sendMessage(addID);
                        } else if (checkApplyPost.getType().equals("1")) {
                            if (item != null) {
                                item.setStatus("2");
                            }
                            XToastUtils.toast(R.string.apply_friend_refuse);
                            if (applyBtn != null) {
                                applyBtn.setText(getResources().getText(R.string.apply_friend_refuse));
                            }
                        } else {
                            XToastUtils.info(R.string.apply_friend_succeed);
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        dialog.dismiss();
                        // No toast is shown when the text of the null_error resource contains the
                        // exception's string form; every other error is toasted with its message.
                        String nullpoint = ResUtils.getString(R.string.null_error);
                        if (!nullpoint.contains(e.toString())) {
                            XToastUtils.error(e.getMessage());
                        }
                    }
                }) {
                });
    }

    /**
     * Sends a fixed private text message to addID, telling the applicant the request was accepted
     * and inviting a chat. No push content or extra data is passed.
     */
    private void sendMessage(String addID) {
        Conversation.ConversationType conversationType = Conversation.ConversationType.PRIVATE;
        TextMessage messageContent = TextMessage.obtain("我已经通过了你的好友请求，快来和我聊天吧！");
        Message message = Message.obtain(addID, conversationType, messageContent);
        // All three send callbacks are empty, so neither a delivery nor a failure is reported to
        // the user.
        IMCenter.getInstance().sendMessage(message, null, null, new IRongCallback.ISendMessageCallback() {
            @Override
            public void onAttached(Message message) {

            }

            @Override
            public void onSuccess(Message message) {

            }

            @Override
            public void onError(Message message, RongIMClient.ErrorCode errorCode) {

            }
        });
    }

    /**
     * 查询申请列表
     */
    private void getApplyList(FriendsApplyListPost friendsApplyListPost, int pageIndex, boolean isMore) {
        // The page number is written into the post object here, so the same builder code serves
        // both refresh and load-more.
        friendsApplyListPost.setPageNo(String.valueOf(pageIndex));
        Log.d("httpURL", XHttp.getBaseUrl());
        Gson gson = new Gson();
        Log.d("params", gson.toJson(friendsApplyListPost));
        // Posts the JSON body; the proxy unwraps the envelope into FriendsApplyListResultData on
        // the main thread.
        XHttp.post("/api/apply-list")
                .upJson(gson.toJson(friendsApplyListPost))
                .syncRequest(false)
                .onMainThread(true)
                .execute(new CallBackProxy<FoursPostRequest<FriendsApplyListResultData>, FriendsApplyListResultData>(new SimpleCallBack<FriendsApplyListResultData>() {
                    @Override
                    public void onSuccess(FriendsApplyListResultData response) throws Throwable {
                        // count arrives as a string and is parsed to int; a non-numeric value
                        // throws from inside onSuccess.
                        applyCount = Integer.parseInt(response.getCount());
                        List<FriendsApplyListData> apply = response.getList();
                        // Load-more appends and advances pageIndex; refresh replaces the whole
                        // list and leaves pageIndex at the 1 set by the caller.
                        if (isMore) {
                            applyAdapter.loadMore(apply);
                            binding.applyRefreshLt.finishLoadMore();
                            FriendsApplyFragment.this.pageIndex++;
                        } else {
                            applyAdapter.refresh(apply);
                            binding.applyRefreshLt.finishRefresh();
                        }
                        // Empty state is chosen from the server's total, not from the size of the
                        // returned page.
                        if (applyCount == 0) {
                            binding.llStateful.showEmpty();
                        } else {
                            binding.llStateful.showContent();
                            // Stores the creation date of the first item in this response as the
                            // last-seen time and clears the new-application flag. On a load-more,
                            // this is the first row of that later page.
                            String time = apply.get(0).getCreateDate();
                            MMKVUtils.put("notice_addfriend_last_time", time);
                            MMKVUtils.put("notice_addfriend_have_new", false);
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        // Stops whichever animation matches the request type, so the refresh
                        // layout never stays spinning after a failure.
                        if (isMore) {
                            binding.applyRefreshLt.finishLoadMore();
                        } else {
                            binding.applyRefreshLt.finishRefresh();
                        }
                        // The same null_error check also suppresses the error state view, not only
                        // the toast.
                        String nullpoint = ResUtils.getString(R.string.null_error);
                        if (!nullpoint.contains(e.toString())) {
                            binding.llStateful.showError();
                            XToastUtils.error(e.getMessage());
                        }
                    }
                }) {
                });
    }

}
