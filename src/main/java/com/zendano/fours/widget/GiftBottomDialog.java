/*
 * Shows a bottom sheet for choosing and sending a gift. The sheet lists entries from a gift tab or
 * a bag tab in a four-column grid, shows the user's gold balance, and posts the chosen gift to the
 * send endpoint. All state lives in static fields shared by every call, so showGift must run
 * first: it sets the context, activity, send payload and loading dialog that the request helpers
 * use, and the list callbacks also need the views and adapter that onBind assigns. Each list fetch
 * sorts entries by price, turns them into Gift rows, selects the first and refreshes the adapter.
 */
package com.zendano.fours.widget;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.android.vlayout.layout.GridLayoutHelper;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.zendano.fours.R;
import com.zendano.fours.adapter.base.delegate.SimpleDelegateAdapter;
import com.zendano.fours.adapter.base.delegate.XDelegateAdapter;
import com.zendano.fours.dialog.FoursDialog;
import com.zendano.fours.dialog.FoursSVGADialog;
import com.zendano.fours.entity.BagGiftLlistPost;
import com.zendano.fours.entity.FoursPostRequest;
import com.zendano.fours.entity.GetBagGiftListData;
import com.zendano.fours.entity.GetBagGiftResultData;
import com.zendano.fours.entity.GetGiftListData;
import com.zendano.fours.entity.GetGiftResultData;
import com.zendano.fours.entity.Gift;
import com.zendano.fours.entity.GiftLlistPost;
import com.zendano.fours.entity.SelectInfoData;
import com.zendano.fours.entity.SelectUserInfoPost;
import com.zendano.fours.entity.SendGiftPost;
import com.zendano.fours.utils.MMKVUtils;
import com.kongzue.dialogx.dialogs.BottomDialog;
import com.kongzue.dialogx.interfaces.OnBindView;
import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xhttp2.callback.CallBackProxy;
import com.xuexiang.xhttp2.callback.SimpleCallBack;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xhttp2.request.PostRequest;
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder;
import com.xuexiang.xui.utils.WidgetUtils;
import com.xuexiang.xui.utils.XToastUtils;
import com.xuexiang.xui.widget.imageview.ImageLoader;
import com.xuexiang.xui.widget.statelayout.MultipleStatusView;
import com.xuexiang.xui.widget.textview.supertextview.SuperButton;

import java.util.ArrayList;
import java.util.List;

/**
 * Has no instance state: every field is static, so a second sheet overwrites the views, list and
 * selection of the first.
 */
public class GiftBottomDialog {

    /**
     * Context and activity kept so the send error path and the recharge row can open the recharge
     * sheet later.
     */
    private static Context mContext;
    private static Activity mActivity;
    /**
     * Receives the gold value from getUserInfo, both when the sheet binds and after each
     * successful send.
     */
    private static TextView goldNum;

    private static CustomRecycleView menuGrid;
    private static MultipleStatusView llStateful;
    /**
     * Index of the highlighted grid cell. It is kept equal to the adapter's selection by the
     * setSelectPosition override, and sendGiftsRequest uses it to pick the svg of the sent gift.
     */
    private static int selectedIndex = 0;
    /**
     * Rows now shown in the grid; each list fetch replaces the whole list rather than changing it
     * in place.
     */
    private static List<Gift> lists;
    private static SimpleDelegateAdapter<Gift> giftAdapter;
    /**
     * Loading dialog shown when a list or send request starts and dismissed in both its callbacks;
     * getUserInfo does not use it.
     */
    private static FoursDialog dialog;
    /**
     * Payload from the caller, reused for every send; only giftType and giftId are overwritten
     * before each post.
     */
    private static SendGiftPost mSendGiftPost;
    /**
     * Id of the selected gift. It is set from the first row after each fetch and on every cell
     * click, and the bag tab sets it to null when the bag is empty.
     */
    private static String giftId;
    /**
     * "0" means the gift tab and "1" the bag tab; the value goes into the send payload as the gift
     * type.
     */
    private static String giftType = "0";

    /**
     * Builds the sheet but does not show it; the caller must call show() on the result.
     */
    public static BottomDialog showGift(Context context, Activity activity, SendGiftPost sendGiftPost) {

        GiftBottomDialog.mContext = context;
        GiftBottomDialog.mActivity = activity;
        GiftBottomDialog.mSendGiftPost = sendGiftPost;
        // The sheet opens on the gift tab, so a bag choice left from an earlier sheet must not carry over.
        giftType = "0";
        // Replaced on every call, so the helpers below always use the loading dialog for the
        // latest context.
        dialog = new FoursDialog(context);
        GiftLlistPost giftLlistPost = new GiftLlistPost();
        String uid = MMKVUtils.getString("uid_token", "");
        giftLlistPost.setUid(uid);
        giftLlistPost.setPageNo("1");
        giftLlistPost.setPageSize("50");
        // Runs before the custom view is bound. Its callback comes back later on the main thread
        // and writes to llStateful and giftAdapter, which only onBind assigns.
        getGiftsList(giftLlistPost);

        // This local BottomDialog shadows the static loading dialog field for the rest of the
        // method, and the onBind parameter shadows it again inside the callback.
        BottomDialog dialog = BottomDialog.build()
                .setCustomView(new OnBindView<BottomDialog>(R.layout.bottom_gifts_list) {

                    @Override
                    public void onBind(BottomDialog dialog, View view) {

                        menuGrid = view.findViewById(R.id.recycleView);
                        llStateful = view.findViewById(R.id.ll_stateful);
                        goldNum = view.findViewById(R.id.goldNum);

                        // The grid uses vlayout, so the RecyclerView gets a VirtualLayoutManager
                        // here and a DelegateAdapter that wraps the gift adapter further down.
                        VirtualLayoutManager virtualLayoutManager = new VirtualLayoutManager(context);
                        menuGrid.setLayoutManager(virtualLayoutManager);
                        RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();
                        menuGrid.setRecycledViewPool(viewPool);
                        // Both uid and otherId are the signed-in user's uid, so the request
                        // returns that user's own profile, whose gold fills goldNum.
                        SelectUserInfoPost selectUserInfoPost = new SelectUserInfoPost();
                        selectUserInfoPost.setUid(uid);
                        selectUserInfoPost.setOtherId(uid);
                        getUserInfo(selectUserInfoPost);
                        // Starts with an empty list that the adapter is built on; later fetches
                        // pass their new lists through refresh.
                        lists = new ArrayList<>();

                        // Lays the cells out in four columns, with 16 px top padding and 10 px
                        // between rows.
                        GridLayoutHelper layoutHelper1 = new GridLayoutHelper(4, 2);
                        layoutHelper1.setPadding(0, 16, 0, 0);
                        layoutHelper1.setVGap(10);
                        layoutHelper1.setHGap(0);
                        layoutHelper1.setAutoExpand(false);
                        giftAdapter = new SimpleDelegateAdapter<Gift>(R.layout.adapter_gift_grid_item, layoutHelper1, lists) {
                            @Override
                            protected void bindData(@NonNull RecyclerViewHolder holder, int position, Gift item) {

                                // Null rows are skipped and leave the cell as it was recycled.
                                if(item != null) {

                                    AppCompatImageView giftIconIv = holder.findViewById(R.id.giftIconIv);
                                    ImageLoader.get().loadImage(giftIconIv, item.getIcon());
                                    holder.text(R.id.giftNameTv, item.getName());
                                    holder.text(R.id.giftPriceTv, item.getBottomTxt());

                                    LinearLayout giftll = holder.findViewById(R.id.giftll);

                                    // The outlined background marks the cell whose position
                                    // matches selectedIndex; every other cell gets the plain
                                    // rounded card.
                                    if(selectedIndex == position) {
                                        giftll.setBackgroundResource(R.drawable.gift_white_card_line);
                                    } else {
                                        giftll.setBackgroundResource(R.drawable.gift_white_card_radius);
                                    }

                                    // A click stores the tapped position and that row's giftId
                                    // together, so the id sent and the svg played later refer to
                                    // the same gift.
                                    holder.click(R.id.giftll, view -> {
                                        giftAdapter.setSelectPosition(position);
                                        giftAdapter.notifyItemChanged(position);
                                        selectedIndex = position;
                                        giftId = item.getGiftId();
                                    });
                                }
                            }

                            // Mirrors every selection change into selectedIndex before delegating,
                            // so code that calls setSelectPosition also moves the index that
                            // bindData and the send callback read.
                            @Override
                            public XDelegateAdapter setSelectPosition(int selectPosition) {
                                selectedIndex = selectPosition;
                                return super.setSelectPosition(selectPosition);
                            }
                        };
                        // Sets the initial highlight to the first cell.
                        giftAdapter.setSelectPosition(0);

                        DelegateAdapter delegateAdapter = new DelegateAdapter(virtualLayoutManager);
                        delegateAdapter.addAdapter(giftAdapter);
                        menuGrid.setAdapter(delegateAdapter);

                        SuperButton sendBtn = view.findViewById(R.id.sendBtn);
                        // The send button reads giftType and giftId at click time, so it sends
                        // whatever tab and cell are current.
                        sendBtn.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                mSendGiftPost.setGiftType(giftType);
                                mSendGiftPost.setGiftId(giftId);
                                sendGiftsRequest(mSendGiftPost);
                            }
                        });

                        LinearLayout rechargeLl = view.findViewById(R.id.rechargeLl);
                        rechargeLl.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Opens a separate recharge sheet on top of this one; the gold
                                // shown here is not refreshed when that sheet closes.
                                BottomDialog dialog =  RechargeBottomDialog.showGoldRecharge(mContext, mActivity);
                                dialog.show();
                            }
                        });

                        TabLayout giftTab = view.findViewById(R.id.giftTab);
                        WidgetUtils.setTabLayoutTextFont(giftTab);

                        // Two fixed tabs: position 0 loads the gift list and position 1 loads the
                        // bag list.
                        giftTab.setTabMode(TabLayout.MODE_SCROLLABLE);
                        giftTab.addTab(giftTab.newTab().setText("礼物"));
                        giftTab.addTab(giftTab.newTab().setText("背包"));

                        giftTab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                            @Override
                            public void onTabSelected(TabLayout.Tab tab) {

                                // The tab position picks the endpoint and sets giftType to match
                                // before the fetch starts.
                                int id = tab.getPosition();
                                Log.d("id", id+"");
                                switch (id) {

                                    case 0:
                                        //礼物
                                        giftType = "0";
                                        // Asks for page 1 with size 50 only, so the grid shows at
                                        // most the first page the server returns.
                                        GiftLlistPost giftLlistPost = new GiftLlistPost();
                                        String uid = MMKVUtils.getString("uid_token", "");
                                        giftLlistPost.setUid(uid);
                                        giftLlistPost.setPageNo("1");
                                        giftLlistPost.setPageSize("50");
                                        getGiftsList(giftLlistPost);
                                        break;
                                    case 1:
                                        // 背包
                                        giftType = "1";
                                        // Same paging as the gift tab, sent to the bag endpoint.
                                        BagGiftLlistPost bagGiftLlistPost = new BagGiftLlistPost();
                                        String uid2 = MMKVUtils.getString("uid_token", "");
                                        bagGiftLlistPost.setUid(uid2);
                                        bagGiftLlistPost.setPageNo("1");
                                        bagGiftLlistPost.setPageSize("50");
                                        getBagGiftsList(bagGiftLlistPost);
                                        break;

                                }
                            }

                            @Override
                            public void onTabUnselected(TabLayout.Tab tab) {

                            }

                            @Override
                            public void onTabReselected(TabLayout.Tab tab) {

                            }
                        });

                        giftTab.selectTab(giftTab.getTabAt(0));
                    }
                });
        return dialog;
    }

    /**
     * Posts the payload as JSON. On success it refreshes the balance and opens the selected gift's
     * svg; on failure it either offers a recharge or shows the error.
     */
    private static void sendGiftsRequest(SendGiftPost mSendGiftPost) {

        dialog.show();

        String url = "/api/send-gift";

        String httpURL = XHttp.getBaseUrl();
        Log.d("httpURL", httpURL);

        Gson gson = new Gson();
        Log.d("params", gson.toJson(mSendGiftPost));
        PostRequest postRequest = XHttp.post(url).upJson(
                gson.toJson(mSendGiftPost)
        );

        // Runs asynchronously with callbacks on the main thread, which is why the callbacks can
        // touch views directly. The proxy takes the FoursPostRequest envelope and hands the inner
        // data to the callbacks.
        postRequest.syncRequest(false).onMainThread(true).execute(new CallBackProxy<FoursPostRequest<GetGiftResultData>, GetGiftResultData>(new SimpleCallBack<GetGiftResultData>() {

            @Override
            public void onSuccess(GetGiftResultData auth) throws Throwable {

                dialog.dismiss();
                String uid = MMKVUtils.getString("uid_token", "");
                SelectUserInfoPost selectUserInfoPost = new SelectUserInfoPost();
                selectUserInfoPost.setUid(uid);
                selectUserInfoPost.setOtherId(uid);
                // Fetches the balance again so goldNum shows the gold left after the gift is paid
                // for.
                getUserInfo(selectUserInfoPost);
                // Uses the row at selectedIndex in the current lists, so the animation matches the
                // sent gift only while the selection and giftId point at the same row.
                String url = lists.get(selectedIndex).getSvg();

                FoursSVGADialog foursSVGADialog = new FoursSVGADialog(mContext, url);
                foursSVGADialog.show();
            }

            @Override
            public void onError(ApiException e) {

                dialog.dismiss();
                // Only an error whose message is exactly this text opens the recharge sheet after
                // the toast; any other message is shown as an error toast.
                if (e.getMessage().equals("余额不足")) {

                    XToastUtils.toast(e.getMessage());
                    BottomDialog dialog =  RechargeBottomDialog.showGoldRecharge(mContext, mActivity);
                    dialog.show();

                }  else {

                    XToastUtils.error(e.getMessage());
                }
            }
        }) {
        });
    }

    /**
     * Loads the shop gift list, sorts it by price and shows it as Gift rows with the first one
     * selected, or shows the empty state.
     */
    private static void getGiftsList(GiftLlistPost giftData) {

        dialog.show();
        String url = "/api/gift-list";

        String httpURL = XHttp.getBaseUrl();
        Log.d("httpURL", httpURL);

        Gson gson = new Gson();
        Log.d("params", gson.toJson(giftData));
        PostRequest postRequest = XHttp.post(url).upJson(
                gson.toJson(giftData)
        );

        postRequest.syncRequest(false).onMainThread(true).execute(new CallBackProxy<FoursPostRequest<GetGiftResultData>, GetGiftResultData>(new SimpleCallBack<GetGiftResultData>() {

            @Override
            public void onSuccess(GetGiftResultData auth) throws Throwable {

                dialog.dismiss();
                // The count field, not the list size, decides between the content and empty views.
                List<GetGiftListData> giftList = auth.getList();

                // The count must be a plain integer string; a count of 0 or less leads to
                // showEmpty below.
                int count = Integer.parseInt(auth.getCount());

                if(count > 0) {

                    llStateful.showContent();

                    // Bubble sort by integer price, smallest first. For prices 30, 10, 20 the
                    // first pass swaps to 10, 30, 20 and then to 10, 20, 30, and the second pass
                    // swaps nothing.
                    for(int i = 0; i < giftList.size(); i++) {
                        for(int j = 0; j < giftList.size() -i - 1; j++) {

                            int priceNext = Integer.parseInt(giftList.get(j).getPrice());
                            int priceNext2 = Integer.parseInt(giftList.get(j + 1).getPrice());
                            if(priceNext > priceNext2) {



                                GetGiftListData data = giftList.get(j);
                                giftList.set(j, giftList.get(j + 1));
                                giftList.set(j+1, data);


                            }
                        }
                    }

                    // Builds a new list, so the adapter's earlier list is never changed in place.
                    lists = new ArrayList<>();

                    for(int i = 0; i < giftList.size(); i++) {

                        Gift gift = new Gift();
                        gift.setGiftId(giftList.get(i).getId());
                        gift.setType(0);
                        // The label is the price plus the suffix shown, so a price of "10" reads
                        // "10金币".
                        gift.setBottomTxt(giftList.get(i).getPrice()+"金币");
                        gift.setNum(giftList.get(i).getNum());
                        gift.setName(giftList.get(i).getName());
                        gift.setIcon(giftList.get(i).getIcon());
                        gift.setDiamond(giftList.get(i).getDiamond());
                        gift.setSvg(giftList.get(i).getSvg());
                        lists.add(gift);
                    }

                    // Guards the first-row selection because the server count can be positive
                    // while the list is empty.
                    if(lists.size() > 0) {

                        giftId = lists.get(0).getGiftId();
                        // keep the selection (and selectedIndex) on the gift that giftId names
                        giftAdapter.setSelectPosition(0);
                    }

                    // Hands the new list to the adapter, so the grid now holds the rows that
                    // selectedIndex and giftId were taken from.
                    giftAdapter.refresh(lists);
                } else {

                    // On an empty result this branch keeps the earlier lists and giftId; only the
                    // bag tab clears them.
                    llStateful.showEmpty();
                }

            }

            @Override
            public void onError(ApiException e) {

                dialog.dismiss();
                XToastUtils.error(e.getMessage());
            }
        }) {
        });
    }

    /**
     * Loads the user's bag the same way as the gift list. Rows show the owned count instead of a
     * price, and an empty bag clears the grid and the selection.
     */
    private static void getBagGiftsList(BagGiftLlistPost giftData) {

        dialog.show();
        String url = "/api/gift-list-warehouse";

        String httpURL = XHttp.getBaseUrl();
        Log.d("httpURL", httpURL);

        Gson gson = new Gson();
        Log.d("params", gson.toJson(giftData));
        PostRequest postRequest = XHttp.post(url).upJson(
                gson.toJson(giftData)
        );

        postRequest.syncRequest(false).onMainThread(true).execute(new CallBackProxy<FoursPostRequest<GetBagGiftResultData>, GetBagGiftResultData>(new SimpleCallBack<GetBagGiftResultData>() {

            @Override
            public void onSuccess(GetBagGiftResultData auth) throws Throwable {

                dialog.dismiss();
                List<GetBagGiftListData> myGiftList = auth.getList();

                // As in the gift list, every price must parse as an integer, because the same
                // ascending bubble sort follows.
                int count = Integer.parseInt(auth.getCount());

                if(count > 0) {

                    llStateful.showContent();
                    for(int i = 0; i < myGiftList.size(); i++) {
                        for(int j = 0; j < myGiftList.size() -i - 1; j++) {

                            int priceNext = Integer.parseInt(myGiftList.get(j).getPrice());
                            int priceNext2 = Integer.parseInt(myGiftList.get(j + 1).getPrice());
                            if(priceNext > priceNext2) {


                                GetBagGiftListData data = myGiftList.get(j);
                                myGiftList.set(j, myGiftList.get(j + 1));
                                myGiftList.set(j+1, data);


                            }
                        }
                    }

                    // Fresh list, filled with one Gift per bag entry.
                    lists = new ArrayList<>();

                    for(int i = 0; i < myGiftList.size(); i++) {

                        Gift gift = new Gift();
                        gift.setGiftId(myGiftList.get(i).getId());
                        gift.setType(0);
                        // Shows how many the user owns, so a count of 3 reads "X 3".
                        gift.setBottomTxt("X "+myGiftList.get(i).getCount());
                        gift.setNum(myGiftList.get(i).getNum());
                        gift.setName(myGiftList.get(i).getName());
                        gift.setIcon(myGiftList.get(i).getIcon());
                        gift.setDiamond(myGiftList.get(i).getDiamond());
                        gift.setSvg(myGiftList.get(i).getSvg());
                        lists.add(gift);
                    }

                    if(lists.size() > 0) {

                        giftId = lists.get(0).getGiftId();
                        giftAdapter.setSelectPosition(0);
                    }

                    giftAdapter.refresh(lists);
                } else {

                    // Clears the rows and sets giftId to null, so a send from an empty bag carries
                    // no gift id.
                    lists = new ArrayList<>();
                    giftId = null;
                    giftAdapter.refresh(lists);
                    llStateful.showEmpty();
                }

            }

            @Override
            public void onError(ApiException e) {

                dialog.dismiss();
                XToastUtils.error(e.getMessage());
            }
        }) {
        });
    }

    /**
     * Fetches the profile and writes its gold value into goldNum. It shows no loading dialog, so
     * it can run alongside a list or send request.
     */
    private static void getUserInfo(SelectUserInfoPost mUserInfoPost) {

        String url = "/api/user-info";
        String httpURL = XHttp.getBaseUrl();
        Log.d("httpURL", httpURL);

        Gson gson = new Gson();
        Log.d("params", gson.toJson(mUserInfoPost));
        PostRequest postRequest = XHttp.post(url).upJson(
                gson.toJson(mUserInfoPost)
        );

        // Same async, main-thread callback setup as the other requests.
        postRequest.syncRequest(false).onMainThread(true).execute(new CallBackProxy<FoursPostRequest<SelectInfoData>, SelectInfoData>(new SimpleCallBack<SelectInfoData>() {

            @Override
            public void onSuccess(SelectInfoData auth) throws Throwable {

                // Assumes onBind has already assigned goldNum, which holds for both callers:
                // onBind itself and the send success callback.
                goldNum.setText(auth.getGold());
            }

            @Override
            public void onError(ApiException e) {

                String nullpoint = "空指针";
                // The toast is skipped when the exception's string contains "空指针".
                if (!e.toString().contains(nullpoint)) {

                    XToastUtils.error(e.getMessage());
                }
            }
        }) {
        });
    }
}
