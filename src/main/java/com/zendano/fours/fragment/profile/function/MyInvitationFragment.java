/*
 * Shows the user's own invite code and a paged list of invited friends, and lets the user apply to
 * become a promoter or enter someone else's invite code. initViews reads the stored uid, builds
 * the list, then sends the user-info request and the first friends-list page. The load-more
 * listener fetches further pages while the adapter holds fewer rows than the server's total. Both
 * input dialogs collect text into EditText fields captured at bind time and post through one
 * shared progress dialog, which every success and error path dismisses.
 */
package com.zendano.fours.fragment.profile.function;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.google.gson.Gson;
import com.zendano.fours.R;
import com.zendano.fours.adapter.base.broccoli.BroccoliSimpleDelegateAdapter;
import com.zendano.fours.adapter.base.delegate.SimpleDelegateAdapter;
import com.zendano.fours.core.BaseFragment;
import com.zendano.fours.databinding.FragmentMyInvitationBinding;
import com.zendano.fours.dialog.FoursDialog;
import com.zendano.fours.entity.FoursPostRequest;
import com.zendano.fours.entity.InputINviterPost;
import com.zendano.fours.entity.InvitationListPost;
import com.zendano.fours.entity.SelectInfoData;
import com.zendano.fours.entity.SelectUserInfoPost;
import com.zendano.fours.entity.ToIncitationPost;
import com.zendano.fours.entity.UserInfoData;
import com.zendano.fours.entity.UserListData;
import com.zendano.fours.utils.MMKVUtils;
import com.kongzue.dialogx.dialogs.MessageDialog;
import com.kongzue.dialogx.interfaces.OnBindView;
import com.kongzue.dialogx.interfaces.OnDialogButtonClickListener;
import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xhttp2.callback.CallBackProxy;
import com.xuexiang.xhttp2.callback.SimpleCallBack;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder;
import com.xuexiang.xui.utils.ResUtils;
import com.xuexiang.xui.utils.XToastUtils;

import java.util.ArrayList;
import java.util.List;

import me.samlss.broccoli.Broccoli;

/**
 * 我的邀请 页面
 */
@Page(name = "邀请好友")
public class MyInvitationFragment extends BaseFragment<FragmentMyInvitationBinding> {

    /**
     * List adapter whose item count is compared with topicCount to decide whether another page
     * exists.
     */
    private SimpleDelegateAdapter<UserInfoData> focusAdapter;
    /**
     * Last page successfully loaded. It starts at 1 and only a successful load-more increments it,
     * so a failed load-more asks for the same next page again.
     */
    private int pageIndex = 1;

    /**
     * Total friend count from the latest list response. It stays 0 until a response arrives, so an
     * early load-more sees 0 < 0 as false and reports no more data.
     */
    private int topicCount = 0;
    /**
     * Starts as the stored token, then getUserInfo replaces it with the returned idNum. The dialog
     * request error handlers write this value back into the code text view.
     */
    private String uid;
    /**
     * Progress dialog shown while a promoter application or invite-code request is in flight.
     */
    private FoursDialog dialog;
    /**
     * Assigned when a MessageDialog binds its custom view and read by that dialog's OK handler, so
     * they refer to the most recently shown dialog.
     */
    EditText namePEt, phonePEt, otherPEt, inputInvitationEt;
    @Override
    protected FragmentMyInvitationBinding viewBindingInflate(LayoutInflater inflater, ViewGroup container) {
        return FragmentMyInvitationBinding.inflate(inflater, container, false);
    }

    @Override
    protected void initViews() {

        // Empty string when no token is stored; the click and load-more handlers re-read this key
        // instead of the uid field.
        uid = MMKVUtils.getString("uid_token", "");
        dialog = new FoursDialog(getContext());

        VirtualLayoutManager virtualLayoutManager = new VirtualLayoutManager(getContext());
        binding.invitationRv.setLayoutManager(virtualLayoutManager);
        RecyclerView.RecycledViewPool recycledViewPool1 = new RecyclerView.RecycledViewPool();
        binding.invitationRv.setRecycledViewPool(recycledViewPool1);
        // Caps cached holders of view type 0 at 10.
        recycledViewPool1.setMaxRecycledViews(0, 10);


        // 列表区
        final List<UserInfoData> data = new ArrayList<>();
        // Starts empty over the local list; LinearLayoutHelper stacks rows vertically.
        focusAdapter = new BroccoliSimpleDelegateAdapter<UserInfoData>(R.layout.adapter_invitation_grid_item, new LinearLayoutHelper(), data) {
            @Override
            protected void onBindData(RecyclerViewHolder holder, UserInfoData model, int position) {

                // A null model binds nothing, so the row keeps whatever text it already has.
                if (model != null) {
                    holder.text(R.id.nameTv, model.getName());
                    holder.text(R.id.timeTv, model.getCreateDate());

                }
            }

            @Override
            protected void onBindBroccoli(RecyclerViewHolder holder, Broccoli broccoli) {
                broccoli.addPlaceholders(holder.findView(R.id.nameTv),
                        holder.findView(R.id.timeTv));
            }

            @Override
            public void onBindViewHolder(RecyclerViewHolder holder, int position) {
                // Marks every holder non-recyclable before the base bind, so RecyclerView does not
                // reuse these row views for other positions.
                holder.setIsRecyclable(false);
                super.onBindViewHolder(holder, position);
            }
        };

        // 设置适配器
        DelegateAdapter delegateAdapter = new DelegateAdapter(virtualLayoutManager);
        delegateAdapter.addAdapter(focusAdapter);
        binding.invitationRv.setAdapter(delegateAdapter);


        // Both uid and otherId are the user's own id, so the response describes the current user.
        SelectUserInfoPost selectUserInfoPost = new SelectUserInfoPost();
        selectUserInfoPost.setUid(uid);
        selectUserInfoPost.setOtherId(uid);
        getUserInfo(selectUserInfoPost);

        InvitationListPost invitationListPost = new InvitationListPost();
        invitationListPost.setUid(uid);
        // Page size travels as a string; getInvitationList fills in pageNo from its page argument.
        invitationListPost.setPageSize("20");
        // Initial page 1 with isloadMore false, so the response replaces the adapter contents.
        getInvitationList(invitationListPost, pageIndex, false);

        // 成为推广员
        binding.toPromoterLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The custom view supplies the name, phone and remarks fields that the OK handler
                // reads.
                MessageDialog.show("申请推广员", "成为推广员，领20%提现返利金", "确定", "取消")
                        .setCustomView(new OnBindView<MessageDialog>(R.layout.layout_promoter_view) {

                            @Override
                            public void onBind(MessageDialog dialog, View v) {


                                namePEt = v.findViewById(R.id.namePEt);
                                phonePEt = v.findViewById(R.id.phonePEt);
                                otherPEt = v.findViewById(R.id.otherPEt);

                            }
                        })
                        .setOkButtonClickListener(new OnDialogButtonClickListener<MessageDialog>() {
                            @Override
                            public boolean onClick(MessageDialog dialog, View v) {

                                // Needs a name of at least 2 characters and a phone of exactly 11.
                                // For example, "A" fails and "Al" passes. Remarks are not checked.
                                if (namePEt.getText().toString().length() > 1 && phonePEt.getText().toString().length() == 11) {
                                    String name = namePEt.getText().toString();
                                    String phone = phonePEt.getText().toString();
                                    String other = otherPEt.getText().toString();
                                    // Re-reads the token because the uid field may already hold
                                    // the idNum from getUserInfo.
                                    String uuid = MMKVUtils.getString("uid_token", "");
                                    ToIncitationPost toIncitationPost = new ToIncitationPost();
                                    toIncitationPost.setUid(uuid);
                                    toIncitationPost.setName(name);
                                    toIncitationPost.setPhone(phone);
                                    toIncitationPost.setRemarks(other);
                                    // Passes the input dialog so the success callback can close
                                    // it.
                                    toInvitationRequest(toIncitationPost, dialog);

                                } else {
                                    XToastUtils.error("请输入正确信息");
                                }
                                // Both branches return true; closing on success is left to the
                                // request callback.
                                return true;
                            }

                        });
            }
        });

        // 输入邀请码
        binding.inputLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                MessageDialog.show("填写邀请码", "输入邀请码双方领奖励", "确定", "取消")
                        .setCustomView(new OnBindView<MessageDialog>(R.layout.layout_promoter_input) {

                            @Override
                            public void onBind(MessageDialog dialog, View v) {


                                inputInvitationEt = v.findViewById(R.id.inputInvitationEt);

                            }
                        })
                        .setOkButtonClickListener(new OnDialogButtonClickListener<MessageDialog>() {
                            @Override
                            public boolean onClick(MessageDialog dialog, View v) {

                                // Accepts any code of 2 or more characters; the server decides
                                // whether it is valid.
                                if (inputInvitationEt.getText().toString().length() > 1) {
                                    String number = inputInvitationEt.getText().toString();
                                    String uuid = MMKVUtils.getString("uid_token", "");
                                    InputINviterPost inputINviterPost = new InputINviterPost();
                                    inputINviterPost.setUid(uuid);
                                    inputINviterPost.setNum(number);
                                    addInviterRequest(inputINviterPost, dialog);

                                } else {
                                    XToastUtils.error("请输入正确信息");
                                }
                                return true;
                            }

                        });
            }
        });
    }

    @Override
    protected void initListeners() {

        // Waits 100 ms on the refresh layout before deciding whether to fetch.
        binding.focusRefreshLt.setOnLoadMoreListener(refreshLayout -> refreshLayout.getLayout().postDelayed(() -> {
            // With a count of 45: 20 rows request page 2, 40 rows request page 3, and 45 rows end
            // loading with no more data.
            if (focusAdapter.getItemCount() < topicCount) {
                InvitationListPost invitationListPost = new InvitationListPost();
                invitationListPost.setUid(MMKVUtils.getString("uid_token", ""));
                // This page number is overwritten inside getInvitationList by the page argument.
                invitationListPost.setPageNo("1");
                invitationListPost.setPageSize("20");
                // Requests pageIndex + 1 without changing pageIndex; the success callback advances
                // it.
                getInvitationList(invitationListPost, pageIndex + 1, true);

            } else {
                refreshLayout.finishLoadMore();
                refreshLayout.finishLoadMoreWithNoMoreData();
            }
        }, 100));

    }

    // 获取用户信息
    private void getUserInfo(SelectUserInfoPost selectUserData) {
        Log.d("httpURL", XHttp.getBaseUrl());
        Gson gson = new Gson();
        Log.d("params", gson.toJson(selectUserData));
        // Posts the request as JSON with the callback on the main thread. CallBackProxy unwraps
        // the FoursPostRequest envelope and hands SelectInfoData to the callback.
        XHttp.post("/api/user-info")
                .upJson(gson.toJson(selectUserData))
                .syncRequest(false)
                .onMainThread(true)
                .execute(new CallBackProxy<FoursPostRequest<SelectInfoData>, SelectInfoData>(new SimpleCallBack<SelectInfoData>() {
                    @Override
                    public void onSuccess(SelectInfoData response) throws Throwable {

                        // The shown invite code is the returned idNum, and it also replaces uid
                        // for later error handlers.
                        uid = response.getIdNum();
                        binding.invitationCodeTv.setText(uid);

                    }

                    @Override
                    public void onError(ApiException e) {

                        // On failure the code text is cleared.
                        binding.invitationCodeTv.setText("");
                        // The error toast appears only when e.toString() does not occur inside the
                        // null_error resource string.
                        String nullpoint = ResUtils.getString(R.string.null_error);
                        if (!nullpoint.contains(e.toString())) {
                            XToastUtils.error(e.getMessage());
                        }

                    }

                }) {
                });
    }


    // 邀请列表
    private void getInvitationList(InvitationListPost invitationListPost, int page, boolean isloadMore) {

        Log.d("httpURL", XHttp.getBaseUrl());
        // Sets pageNo from page, overriding any value the caller put in the request.
        invitationListPost.setPageNo( String.valueOf(page) );
        Gson gson = new Gson();
        Log.d("params", gson.toJson(invitationListPost));
        XHttp.post("/api/friends-list")
                .upJson(gson.toJson(invitationListPost))
                .syncRequest(false)
                .onMainThread(true)
                .execute(new CallBackProxy<FoursPostRequest<UserListData>, UserListData>(new SimpleCallBack<UserListData>() {
                    @Override
                    public void onSuccess(UserListData response) throws Throwable {

                        // The count arrives as a string and is parsed into the total used by the
                        // load-more check.
                        topicCount = Integer.parseInt(response.getCount());
                        List<UserInfoData> visitor = response.getList();
                        // true 为加载更多
                        if (isloadMore) {

                            // Appends the rows, ends the load-more indicator, then advances
                            // pageIndex to the page just loaded.
                            focusAdapter.loadMore(visitor);
                            // 完成刷新
                            binding.focusRefreshLt.finishLoadMore();
                            pageIndex++;

                        }else{

                            // 首页加载
                            focusAdapter.refresh(visitor);
                            // 完成刷新
                            binding.focusRefreshLt.finishRefresh();

                        }

                    }

                    @Override
                    public void onError(ApiException e) {

                        // Only a pending load-more indicator is finished here; pageIndex is
                        // unchanged.
                        if (isloadMore) {
                            binding.focusRefreshLt.finishLoadMore();
                        }
                        String nullpoint = ResUtils.getString(R.string.null_error);
                        if (!nullpoint.contains(e.toString())) {
                            // 未知错误
                            XToastUtils.error(e.getMessage());
                        }

                    }

                }) {
                });

    }

    /**
     * Sends the promoter application with the progress dialog showing. inputDialog is dismissed
     * only on success.
     */
    private void toInvitationRequest(ToIncitationPost toIncitationPost, MessageDialog inputDialog) {

        // Shows the progress dialog before posting; both callbacks dismiss it.
        dialog.show();
        Log.d("httpURL", XHttp.getBaseUrl());
        Gson gson = new Gson();
        Log.d("params", gson.toJson(toIncitationPost));
        XHttp.post("/api/apply-inviter")
                .upJson(gson.toJson(toIncitationPost))
                .syncRequest(false)
                .onMainThread(true)
                .execute(new CallBackProxy<FoursPostRequest<SelectInfoData>, SelectInfoData>(new SimpleCallBack<SelectInfoData>() {
                    @Override
                    public void onSuccess(SelectInfoData response) throws Throwable {

                        dialog.dismiss();
                        inputDialog.dismiss();
                        XToastUtils.success("申请成功 等待审核");

                    }

                    @Override
                    public void onError(ApiException e) {

                        // The input dialog is left open so the user can correct the entry.
                        dialog.dismiss();
                        // Resets the invitation code text to uid.
                        binding.invitationCodeTv.setText(uid);
                        String nullpoint = ResUtils.getString(R.string.null_error);
                        if (!nullpoint.contains(e.toString())) {
                            // 未知错误
                            XToastUtils.error(e.getMessage());
                        }

                    }

                }) {
                });
    }

    /**
     * Posts the entered invite code with the progress dialog showing. inputDialog is dismissed
     * only on success, and an error writes uid back into the code text view.
     */
    private void addInviterRequest(InputINviterPost inputINviterPost, MessageDialog inputDialog) {

        dialog.show();
        Log.d("httpURL", XHttp.getBaseUrl());
        Gson gson = new Gson();
        Log.d("params", gson.toJson(inputINviterPost));
        XHttp.post("/api/add-inviter")
                .upJson(gson.toJson(inputINviterPost))
                .syncRequest(false)
                .onMainThread(true)
                .execute(new CallBackProxy<FoursPostRequest<SelectInfoData>, SelectInfoData>(new SimpleCallBack<SelectInfoData>() {
                    @Override
                    public void onSuccess(SelectInfoData response) throws Throwable {

                        dialog.dismiss();
                        inputDialog.dismiss();
                        XToastUtils.success("填写邀请码成功");

                    }

                    @Override
                    public void onError(ApiException e) {

                        dialog.dismiss();
                        // Restores the code text view to uid, which holds the idNum once
                        // getUserInfo has succeeded.
                        binding.invitationCodeTv.setText(uid);
                        String nullpoint = ResUtils.getString(R.string.null_error);
                        if (!nullpoint.contains(e.toString())) {
                            // 未知错误
                            XToastUtils.error(e.getMessage());
                        }

                    }

                }) {
                });
    }

}
