/*
 * Shows a daily sign-in dialog with a four-column grid of day cards and a sign button. onCreate
 * builds the grid with a vlayout VirtualLayoutManager and DelegateAdapter, wires the close and
 * sign buttons, and then starts a chain of requests. getDailyList fetches and stores the day list,
 * then calls getSignInfo. getSignInfo reads the day counts and today's status, sets the button's
 * state and text, and only then refreshes the grid with the stored list. doSign posts the sign-in
 * and, on success, reruns the same chain, so the grid and button are redrawn from the server's new
 * state. All requests run asynchronously and report back on the main thread.
 */
package com.zendano.fours.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.android.vlayout.layout.GridLayoutHelper;
import com.google.gson.Gson;
import com.zendano.fours.R;
import com.zendano.fours.adapter.base.delegate.SimpleDelegateAdapter;
import com.zendano.fours.entity.FoursPostRequest;
import com.zendano.fours.entity.SignInfoData;
import com.zendano.fours.entity.SignListData;
import com.zendano.fours.entity.SignListPost;
import com.zendano.fours.entity.SignListResultData;
import com.zendano.fours.utils.MMKVUtils;
import com.zendano.fours.widget.CustomRecycleView;
import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xhttp2.callback.CallBackProxy;
import com.xuexiang.xhttp2.callback.SimpleCallBack;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder;
import com.xuexiang.xui.utils.ViewUtils;
import com.xuexiang.xui.utils.XToastUtils;
import com.xuexiang.xui.widget.statelayout.MultipleStatusView;
import com.xuexiang.xui.widget.textview.supertextview.SuperButton;

import java.util.ArrayList;
import java.util.List;

public class SignDialog extends Dialog {

    private final String TAG = "SignDialog";
    /**
     * These fields belong to each dialog instance, so callbacks write into the views of the
     * dialog that started them.
     */
    private Context context;
    /**
     * Declared here but not assigned anywhere in this class.
     */
    private MultipleStatusView llStateful;


    private SimpleDelegateAdapter<SignListData> signAdapter;

    private SuperButton doSignBtn;
    private CustomRecycleView signGrid;

    /**
     * Static, so it is shared by every SignDialog instance. Each onCreate replaces it with a new
     * empty list before the adapter is built.
     */
    private static List<SignListData> lists;
    /**
     * Both are static and set only by getSignInfo, from getAllDays and getDays. bindData reads
     * giftDay each time a card is bound.
     */
    private static int signDay = 0, giftDay = 0;
    /**
     * True when the server reports today as "1", meaning the user has already signed in today. It
     * drives the button's state and text.
     */
    private static boolean todayIsSign = false;

    public SignDialog(Context context) {
        super(context, R.style.UpdateDialog);
        this.context = context;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_task_sign);
        /** 设置点击对话框外部任意处使对话框消失 */
        setCanceledOnTouchOutside(true);
        // Makes the back key close the dialog as well as outside touches.
        setCancelable(true);

        doSignBtn = findViewById(R.id.doSignBtn);
        signGrid = findViewById(R.id.recycleView);

        AppCompatImageView closeIv = findViewById(R.id.closeIv);

        closeIv.setOnClickListener(view -> {
            dismiss();
        });
        //V网格布局
        final VirtualLayoutManager virtualLayoutManager = new VirtualLayoutManager(context);
        // DelegateAdapter needs this same VirtualLayoutManager, which is why it is passed to the
        // DelegateAdapter constructor further down.
        signGrid.setLayoutManager(virtualLayoutManager);
        //设置布局共享的RecyclerViewPool
        RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();
//Grid维护RecyclerViewPool
        signGrid.setRecycledViewPool(viewPool);

        //签到网格适配器
        lists = new ArrayList<>();
        // Four columns per row. For example, seven cards would lay out as a row of 4 and a row of
        // 3. Turning auto-expand off keeps the last, shorter row at normal column width instead of
        // stretching it.
        GridLayoutHelper gridLayoutHelper = new GridLayoutHelper(4, 2);
        gridLayoutHelper.setPadding(0, 16, 0, 0);
        gridLayoutHelper.setVGap(10);
        gridLayoutHelper.setHGap(0);
        gridLayoutHelper.setAutoExpand(false);

        // Starts on the empty static list. getSignInfo later passes the fetched list through
        // refresh.
        signAdapter = new SimpleDelegateAdapter<SignListData>(R.layout.adapter_sign_grid_item, gridLayoutHelper, lists) {
            @Override
            protected void bindData(RecyclerViewHolder holder, int position, SignListData model) {
                // 处理Item项

                if (model != null) {
                    // Labels read "Day N" and "+N experience", where N comes from the model's days
                    // and gold fields.
                    holder.text(R.id.dayTv, "第" + model.getDays() + "天");
                    holder.text(R.id.experienceTv, "+" + model.getGold() + "经验值");


                    // A null count means that day has no gift, so the gift label is hidden.
                    // Otherwise the label shows the gift name and count, which needs getGift to be
                    // non-null.
                    if (model.getCount() == null) {
                        holder.visible(R.id.giftTv, View.INVISIBLE);
                    } else {
                        holder.text(R.id.giftTv, model.getGift().getName() + " X " + model.getCount());
                    }

                    AppCompatImageView isSignIv = holder.findViewById(R.id.isSignIv);
                    // Cards whose position is below giftDay are drawn as signed. For example,
                    // giftDay 3 marks positions 0, 1 and 2 with the signed icon and hides their
                    // reward labels. Because giftDay is read here, it must be updated before the
                    // grid rebinds.
                    if (position < giftDay) {
                        isSignIv.setVisibility(View.VISIBLE);
                        isSignIv.setImageResource(R.drawable.ic_task_sign_isyes);
                        holder.visible(R.id.experienceTv, View.GONE);
                        holder.visible(R.id.giftTv, View.INVISIBLE);
                    } else {
                        // Each branch sets every view the other branch touches. Holders are
                        // recycled, so a card reused from a signed position would otherwise keep
                        // the signed look.
                        isSignIv.setVisibility(View.GONE);
                        isSignIv.setImageResource(R.drawable.ic_task_sign_isno);
                        holder.visible(R.id.experienceTv, View.VISIBLE);
                        holder.visible(R.id.giftTv, model.getCount() == null ? View.INVISIBLE : View.VISIBLE);
                    }
                }


            }

        };
        DelegateAdapter delegateAdapter = new DelegateAdapter(virtualLayoutManager);
        delegateAdapter.addAdapter(signAdapter);
        signGrid.setAdapter(delegateAdapter);


        // Reads the uid token at click time, so the request always carries the current token.
        doSignBtn.setOnClickListener(view -> {
            SignListPost post = new SignListPost();
            String uid = MMKVUtils.getString("uid_token", "");
            post.setUid(uid);

            doSign(post);
        });

        // Starts the chain that fills the grid as soon as the dialog is created.
        SignListPost signListPost = new SignListPost();
        String uid = MMKVUtils.getString("uid_token", "");
        signListPost.setUid(uid);
        getDailyList(signListPost);

    }


    @Override
    public void dismiss() {
        super.dismiss();
    }

    private void getDailyList(SignListPost params) {
        Gson gson = new Gson();
        Log.d("params", gson.toJson(params));

        // Posts the uid as JSON. The proxy's type parameters describe the response as a
        // FoursPostRequest envelope around SignListResultData, which is what onSuccess receives.
        // onMainThread(true) lets the callbacks touch views.
        XHttp.post("/api/sign-in-list")
                .upJson(gson.toJson(params))
                .syncRequest(false)
                .onMainThread(true)
                .execute(new CallBackProxy<FoursPostRequest<SignListResultData>, SignListResultData>(new
                                                                                                            SimpleCallBack<SignListResultData>() {
                                                                                                                @Override
                                                                                                                public void onSuccess(SignListResultData m) throws Throwable {

                                                                                                                    // Stores the list without refreshing the grid. The
                                                                                                                    // refresh waits until getSignInfo has set giftDay,
                                                                                                                    // so cards never bind with a stale count. If
                                                                                                                    // getSignInfo fails, the grid keeps showing what it
                                                                                                                    // had.
                                                                                                                    lists = m.getList();
                                                                                                                    SignListPost signListPost = new SignListPost();
                                                                                                                    String uid = MMKVUtils.getString("uid_token", "");
                                                                                                                    signListPost.setUid(uid);
                                                                                                                    getSignInfo(signListPost);


                                                                                                                }

                                                                                                                @Override
                                                                                                                public void onError(ApiException e) {
                                                                                                                    // An error whose toString appears within the
                                                                                                                    // null_error string resource is not shown. Any other
                                                                                                                    // error is shown as a toast with its message.
                                                                                                                    String nullpoint = context.getString(R.string.null_error);
                                                                                                                    if (!nullpoint.contains(e.toString())) {
                                                                                                                        XToastUtils.error(e.getMessage());
                                                                                                                    }
                                                                                                                }
                                                                                                            }) {
                });
    }


    private void getSignInfo(SignListPost params) {
        Gson gson = new Gson();
        Log.d("params", gson.toJson(params));

        XHttp.post("/api/sign-info")
                .upJson(gson.toJson(params))
                .syncRequest(false)
                .onMainThread(true)
                .execute(new CallBackProxy<FoursPostRequest<SignInfoData>, SignInfoData>(new
                                                                                                 SimpleCallBack<SignInfoData>() {
                                                                                                     @Override
                                                                                                     public void onSuccess(SignInfoData m) throws Throwable {


                                                                                                         // Both counts arrive as strings and must be integer
                                                                                                         // text. Otherwise parseInt throws before the button
                                                                                                         // and grid are updated.
                                                                                                         signDay = Integer.parseInt(m.getAllDays());
                                                                                                         giftDay = Integer.parseInt(m.getDays());

                                                                                                         if (m.getToday().equals("1")) {
                                                                                                             todayIsSign = true;
                                                                                                             ViewUtils.setEnabled(doSignBtn, false);
                                                                                                         } else {
                                                                                                             todayIsSign = false;
                                                                                                             ViewUtils.setEnabled(doSignBtn, true);
                                                                                                         }


                                                                                                         // The labels read "Signed in today" when disabled
                                                                                                         // and "Sign in" when enabled.
                                                                                                         if (todayIsSign) {
                                                                                                             ViewUtils.setEnabled(doSignBtn, false);
                                                                                                             doSignBtn.setText("今日已签到");
                                                                                                         } else {
                                                                                                             ViewUtils.setEnabled(doSignBtn, true);
                                                                                                             doSignBtn.setText("签到");

                                                                                                         }

                                                                                                         // Runs last, after giftDay is set, so every card
                                                                                                         // binds against the new count.
                                                                                                         signAdapter.refresh(lists);

                                                                                                     }

                                                                                                     @Override
                                                                                                     public void onError(ApiException e) {
                                                                                                         String nullpoint = context.getString(R.string.null_error);
                                                                                                         if (!nullpoint.contains(e.toString())) {
                                                                                                             XToastUtils.error(e.getMessage());
                                                                                                         }
                                                                                                     }
                                                                                                 }) {
                });
    }



    private void doSign(SignListPost params) {
        Gson gson = new Gson();
        Log.d("params", gson.toJson(params));

        // The sign-in response body is not read. On success, the whole list and info chain reloads
        // so the display follows the server's state.
        XHttp.post("/api/sign-in")
                .upJson(gson.toJson(params))
                .syncRequest(false)
                .onMainThread(true)
                .execute(new CallBackProxy<FoursPostRequest<SignInfoData>, SignInfoData>(new
                                                                                                 SimpleCallBack<SignInfoData>() {
                                                                                                     @Override
                                                                                                     public void onSuccess(SignInfoData m) throws Throwable {

                                                                                                         SignListPost signListPost = new SignListPost();
                                                                                                         String uid = MMKVUtils.getString("uid_token", "");
                                                                                                         signListPost.setUid(uid);
                                                                                                         // Rerunning the chain reaches getSignInfo, which
                                                                                                         // disables the button if the server now reports
                                                                                                         // today as signed.
                                                                                                         getDailyList(signListPost);

                                                                                                     }

                                                                                                     @Override
                                                                                                     public void onError(ApiException e) {
                                                                                                         String nullpoint = context.getString(R.string.null_error);
                                                                                                         if (!nullpoint.contains(e.toString())) {
                                                                                                             XToastUtils.error(e.getMessage());
                                                                                                         }
                                                                                                     }
                                                                                                 }) {
                });
    }


}
