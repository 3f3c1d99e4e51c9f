/*
 * Shows a non-cancelable bottom sheet for picking a gift to send with a friend request, then posts
 * that request. showGift stores the request, clears giftID, reads the uid from MMKV and starts the
 * gift-list fetch before it builds the sheet. The fetch runs asynchronously with callbacks on the
 * main thread. On success it sorts gifts by price, makes the first one the default giftID and
 * refreshes the priceAdapter created in onBind. Every field is static, so each call overwrites the
 * request, selection, list, adapter, loading dialog and sheet left by the previous one.
 */
package com.zendano.fours.widget;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.google.gson.Gson;
import com.zendano.fours.R;
import com.zendano.fours.adapter.base.broccoli.BroccoliSimpleDelegateAdapter;
import com.zendano.fours.adapter.base.delegate.SimpleDelegateAdapter;
import com.zendano.fours.adapter.base.delegate.XDelegateAdapter;
import com.zendano.fours.dialog.FoursDialog;
import com.zendano.fours.entity.AddFriendGiftListData;
import com.zendano.fours.entity.AddFriendListData;
import com.zendano.fours.entity.AddFriendPost;
import com.zendano.fours.entity.FoursPostRequest;
import com.zendano.fours.entity.FriendGiftListPost;
import com.zendano.fours.entity.RechargeGoldData;
import com.zendano.fours.entity.SelectInfoData;
import com.zendano.fours.utils.MMKVUtils;
import com.kongzue.dialogx.dialogs.BottomDialog;
import com.kongzue.dialogx.interfaces.OnBindView;
import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xhttp2.callback.CallBackProxy;
import com.xuexiang.xhttp2.callback.SimpleCallBack;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder;
import com.xuexiang.xui.utils.XToastUtils;
import com.xuexiang.xui.widget.imageview.ImageLoader;
import com.xuexiang.xui.widget.textview.supertextview.SuperButton;

import java.util.ArrayList;
import java.util.List;

import me.samlss.broccoli.Broccoli;

public class AddFriendGiftBottomDialog {
    /**
     * The sheet last returned by showGift; a successful add-friend response dismisses it.
     */
    private static BottomDialog bottomDialog;
    private static List<RechargeGoldData> goldLists = new ArrayList<>();
    /**
     * Highlighted list position, written only through the adapter's setSelectPosition override and
     * read in onBindData.
     */
    private static int selectedIndex = 0;
    /**
     * Replaced wholesale by the server list on success, so it can be a different instance from the
     * one first passed to the adapter.
     */
    private static List<AddFriendListData> giftLists = new ArrayList<>();
    /**
     * Gift id sent with the request: reset to empty by showGift, set to the cheapest gift after
     * loading, and overwritten by each tap.
     */
    private static String giftID = "";
    private static SimpleDelegateAdapter<AddFriendListData> priceAdapter;
    private static SimpleDelegateAdapter<RechargeGoldData> commonAdapter;
    //定义加载中对话框需要的参数
    private static FoursDialog dialog;
    /**
     * Read from the "uid_token" MMKV key, falling back to an empty string when it is absent.
     */
    private static String uid;
    /**
     * The caller's request object; the send button writes giftId into it before posting it.
     */
    private static AddFriendPost mAddFriendPost ;


    /**
     * Returns the already shown sheet; the gift list fills in later, when the fetch completes.
     */
    public static BottomDialog showGift(Context context, AddFriendPost addFriendPost) {
        mAddFriendPost = addFriendPost;
        giftID = "";
         uid = MMKVUtils.getString("uid_token","");

        // Loading dialog, shown only while the add-friend call is in flight.
        dialog = new FoursDialog(context);
        FriendGiftListPost friendGiftListPost = new FriendGiftListPost();
        friendGiftListPost.setUid(uid);
        // Asks for the first page of at most 10 gifts; no later pages are requested.
        friendGiftListPost.setPageNo("1");
        friendGiftListPost.setPageSize("10");
        getGiftList(friendGiftListPost);
        // setCancelable(false) ignores back presses and outside taps, so the sheet closes only
        // through closeIv or a successful add-friend response.
        bottomDialog = BottomDialog.build().setCancelable(false).setCustomView(new OnBindView<BottomDialog>(R.layout.bottom_addfriend_sayhi_gift) {
            @Override
            public void onBind(BottomDialog dialog, View v) {

                //金币
                VirtualLayoutManager priceLayoutManager = new VirtualLayoutManager(context);
                priceLayoutManager.setOrientation(VirtualLayoutManager.HORIZONTAL);
                RecyclerView albumRv = v.findViewById(R.id.albumRv);
                albumRv.setLayoutManager(priceLayoutManager);
                RecyclerView.RecycledViewPool pricePool = new RecyclerView.RecycledViewPool();
                albumRv.setRecycledViewPool(pricePool);
                // Keeps up to 10 recycled views of view type 0 in this list's own pool.
                pricePool.setMaxRecycledViews(0, 10);
                priceAdapter = new BroccoliSimpleDelegateAdapter<AddFriendListData>(R.layout.adapter_gift_addfriend_item, new LinearLayoutHelper(), giftLists) {
                    @Override
                    protected void onBindData(RecyclerViewHolder holder, AddFriendListData model, final int position) {
                        if (model != null) {
                            AppCompatImageView giftIconIv = holder.findViewById(R.id.giftIconIv);
                            ImageLoader.get().loadImage(giftIconIv, model.getIcon());
                            holder.text(R.id.giftNameTv, model.getName());
                            // The raw price string gets the 金币 (gold coin) suffix, e.g. "30" shows
                            // as "30金币".
                            holder.text(R.id.giftPriceTv, model.getPrice() + "金币");
                            priceAdapter.getSelectPosition();
                            LinearLayout pricell = holder.findViewById(R.id.giftll);
                            // Each rebind compares against the shared selectedIndex, so only the
                            // selected row gets the outlined card background.
                            if (selectedIndex == position) {
                                pricell.setBackgroundResource(R.drawable.vip_white_card_line);
                            } else {
                                pricell.setBackgroundResource(R.drawable.vip_price_bg);
                            }

                            pricell.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Indexes the static giftLists, which after refresh holds the
                                    // same sorted order the rows show.
                                    giftID = giftLists.get(position).getId();
                                    priceAdapter.setSelectPosition(position);
                                    priceAdapter.notifyItemChanged(position);
                                }
                            });
                        }
                    }

                    @Override
                    public XDelegateAdapter setSelectPosition(int selectPosition) {
                        // Mirrors the position into selectedIndex so that onBindData, which reads
                        // the static field, sees the new selection.
                        selectedIndex = selectPosition;
                        return super.setSelectPosition(selectPosition);
                    }

                    @Override
                    protected void onBindBroccoli(RecyclerViewHolder holder, Broccoli broccoli) {
                        // Puts a loading placeholder on albumRiv until the row data is bound.
                        broccoli.addPlaceholders(holder.findView(R.id.albumRiv));
                    }
                };
                // The highlight starts on the cheapest gift, the one giftID holds until a tap.
                priceAdapter.setSelectPosition(0);

                // vlayout's DelegateAdapter wraps the single price adapter and lays it out with
                // the horizontal VirtualLayoutManager.
                DelegateAdapter deleAdapter = new DelegateAdapter(priceLayoutManager);
                deleAdapter.addAdapter(priceAdapter);

                albumRv.setAdapter(deleAdapter);



                SuperButton giftSayHiBtn = v.findViewById(R.id.giftSayHiBtn);
                giftSayHiBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Sends the last chosen or defaulted giftID. showGift clears the field, so
                        // it stays empty until a new list or a tap sets it.
                        mAddFriendPost.setGiftId(giftID);
                        addFriendUserRequest(mAddFriendPost);
                    }
                });

                AppCompatImageView closeIv = v.findViewById(R.id.closeIv);
                closeIv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Inside onBind the parameter named dialog shadows the static FoursDialog,
                        // so this closes the bottom sheet, not the loading dialog.
                        dialog.dismiss();
                    }
                });

            }
        }).show();
        return bottomDialog;
    }

    /**
     * Posts the query as a JSON body; CallBackProxy unwraps the FoursPostRequest envelope so the
     * callback receives AddFriendGiftListData.
     */
    private static void  getGiftList(FriendGiftListPost friendGiftListPost) {

        Log.d("httpURL", XHttp.getBaseUrl());
        Gson gson = new Gson();
        Log.d("params", gson.toJson(friendGiftListPost));
        XHttp.<FoursPostRequest<AddFriendGiftListData>>post("/api/gift-list-friend")
                .upJson(gson.toJson(friendGiftListPost))
                .syncRequest(false)
                .onMainThread(true)
                .execute(new CallBackProxy<FoursPostRequest<AddFriendGiftListData>, AddFriendGiftListData>(new SimpleCallBack<AddFriendGiftListData>() {

                    @Override
                    public void onSuccess(AddFriendGiftListData response) throws Throwable {

                        giftLists = response.getList();

                        //冒泡   
                        for (int i = 0; i < giftLists.size(); i++) {
                            for (int j = 0; j < giftLists.size() - i - 1; j++) {
                                if (Integer.parseInt(giftLists.get(j).getPrice()) > Integer.parseInt(giftLists.get(j + 1).getPrice())) {
                                    AddFriendListData data = giftLists.get(j);
                                    giftLists.set(j, giftLists.get(j + 1));
                                    giftLists.set(j + 1, data);
                                }
                            }
                        }
                        // An empty list leaves giftID empty, as showGift set it.
                        if (giftLists.size() > 0) {
                            giftID = giftLists.get(0).getId();
                        }
                        // Hands the newly fetched and sorted list to the adapter so its rows match
                        // giftLists.
                        priceAdapter.refresh(giftLists);
                    }

                    @Override
                    public void onError(ApiException e) {
                        // Errors whose text contains 空指针 (null pointer) are dropped silently; any
                        // other error shows its message as a toast.
                        String nullpoint = "空指针";
                        if (!e.toString().contains(nullpoint)) {
                            XToastUtils.error(e.getMessage());
                        }
                    }

                }) {
                });
    }

    /**
     * Shows the loading dialog first; both callbacks dismiss it before giving feedback.
     */
    private static void addFriendUserRequest(AddFriendPost addFriendPost) {

        dialog.show();

        Log.d("httpURL", XHttp.getBaseUrl());
        Gson gson = new Gson();
        Log.d("params", gson.toJson(addFriendPost));
        XHttp.<FoursPostRequest<SelectInfoData>>post("/api/add-friend")
                .upJson(gson.toJson(addFriendPost))
                .syncRequest(false)
                .onMainThread(true)
                .execute(new CallBackProxy<FoursPostRequest<SelectInfoData>, SelectInfoData>(new SimpleCallBack<SelectInfoData>() {

                    @Override
                    public void onSuccess(SelectInfoData response) throws Throwable {
                        // Closes the loading dialog, confirms with a toast, then dismisses the
                        // gift sheet.
                        dialog.dismiss();
                        XToastUtils.info(R.string.add_friend_succeed);
                        bottomDialog.dismiss();

                    }

                    @Override
                    public void onError(ApiException e) {
                        dialog.dismiss();
                        // A message containing 超过上限 (limit exceeded) shows a toast suggesting a
                        // membership instead of the server text.
                        if (e.getMessage().contains("超过上限")) {
                            XToastUtils.toast("建议你开个会员");
                        } else {
                            XToastUtils.error(e.getMessage());
                        }

                    }
                }) {
                });
    }

}
