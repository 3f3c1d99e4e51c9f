/*
 * Shows a bottom sheet where the user picks a VIP or SVIP plan and a payment method, then places
 * the order and hands the result to a payment SDK. showVIPRecharge loads both price lists, binds
 * the sheet's views and wires its listeners. The buy button calls sendOrder, which posts the order
 * and routes the server's answer to wxpay or alipay depending on payType. All state lives in
 * static fields shared by the listeners and the network callbacks, so a new call to
 * showVIPRecharge overwrites what an earlier sheet set.
 */
package com.zendano.fours.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Paint;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.zendano.fours.R;
import com.zendano.fours.adapter.base.broccoli.BroccoliSimpleDelegateAdapter;
import com.zendano.fours.adapter.base.delegate.SimpleDelegateAdapter;
import com.zendano.fours.adapter.base.delegate.XDelegateAdapter;
import com.zendano.fours.dialog.FoursDialog;
import com.zendano.fours.entity.BuyVipAliPayData;
import com.zendano.fours.entity.BuyVipPayData;
import com.zendano.fours.entity.BuyVipPayPost;
import com.zendano.fours.entity.BuyVipWechatPayData;
import com.zendano.fours.entity.FoursPostRequest;
import com.zendano.fours.entity.RechargeGoldData;
import com.zendano.fours.entity.VipPriceListData;
import com.zendano.fours.entity.VipPriceListPost;
import com.zendano.fours.entity.VipriceListData;
import com.zendano.fours.utils.MMKVUtils;
import com.kongzue.dialogx.dialogs.BottomDialog;
import com.kongzue.dialogx.interfaces.OnBindView;
import com.xgr.alipay.alipay.AliPay;
import com.xgr.alipay.alipay.AlipayInfoImpli;
import com.xgr.easypay.EasyPay;
import com.xgr.easypay.callback.IPayCallback;
import com.xgr.wechatpay.wxpay.WXPay;
import com.xgr.wechatpay.wxpay.WXPayInfoImpli;
import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xhttp2.callback.CallBackProxy;
import com.xuexiang.xhttp2.callback.SimpleCallBack;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xhttp2.request.PostRequest;
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder;
import com.xuexiang.xui.utils.WidgetUtils;
import com.xuexiang.xui.utils.XToastUtils;
import com.xuexiang.xui.widget.textview.supertextview.SuperButton;
import com.xuexiang.xui.widget.textview.supertextview.SuperTextView;

import java.util.ArrayList;
import java.util.List;

import me.samlss.broccoli.Broccoli;

/**
 * Holds only static members and is used through showVIPRecharge. No instance is needed.
 */
public class BuyVipBottomDialog {

    /**
     * These point at the views of the most recently bound sheet. Each pay-method click listener
     * updates both, so exactly one of them shows the check icon.
     */
    private static SuperTextView alipayTv;
    private static SuperTextView wechatpayTv;
    private static SimpleDelegateAdapter<RechargeGoldData> commonAdapter;

    private static List<RechargeGoldData> goldLists = new ArrayList<>();

    /**
     * Index of the highlighted price card. It is kept in step with the adapter by the
     * setSelectPosition override and read in onBindData to pick each card's background.
     */
    private static int selectedIndex = 0;

    /**
     * Shown while a pay order request is in flight and dismissed in both its success and error
     * callbacks. Inside the sheet code a local or parameter named dialog hides this field and
     * refers to the BottomDialog instead.
     */
    private static FoursDialog dialog;

    private static SimpleDelegateAdapter<VipPriceListData> priceAdapter;

    /**
     * The price lists are filled by getVpiPriceList, sorted by month count. They are replaced, not
     * appended, on each successful response.
     */
    private static List<VipPriceListData> vipLists= new ArrayList<>();

    private static List<VipPriceListData> svipLists= new ArrayList<>();

    /**
     * Read from MMKV under "uid_token" each time the sheet opens. An empty string is used when
     * nothing is stored.
     */
    private static  String uid;

    /**
     * Nothing in this class changes isSend or beId, so every order is posted with "0" for both.
     */
    private static String isSend = "0";

    private static String beId = "0";

    /**
     * Id of the plan sent with the order. It starts empty and is set when a price list arrives,
     * when a tab is switched, or when a card is clicked.
     */
    private static String VipPriceId ="";

    /**
     * Sent as the order's type and never changed here, so it stays "0" whichever tab is selected.
     */
    private static String type = "0";

    /**
     * "1" means Alipay and "0" means WeChat Pay. sendOrder branches on exactly these two values.
     */
    private static String payType = "1";

    /**
     * 0 selects the VIP tab and 1 the SVIP tab. The price-list callback reads it to decide which
     * list to put on screen.
     */
    private static int vipIndex = 0;

    /**
     * Kept so the payment SDK calls in wxpay and alipay, which run later from network callbacks,
     * have an Activity to launch from.
     */
    private static Activity mActivity;

    /**
     * vipType chooses the tab selected at open, so 0 opens on VIP and 1 on SVIP. The returned
     * BottomDialog is already shown.
     */
    public static BottomDialog showVIPRecharge(Context context, Activity activity, int vipType) {
        mActivity = activity;
        vipIndex = vipType;
        // The sheet opens with Alipay chosen, so a WeChat choice left from an earlier sheet must not carry over.
        payType = "1";
        uid = MMKVUtils.getString("uid_token","");
        // At this point the name still refers to the static loading dialog, because the local
        // BottomDialog variable is only declared further down.
        dialog =  new FoursDialog(context);
       VipPriceListPost vipPriceListPost =  new VipPriceListPost();
       vipPriceListPost.setType("0");
        // Both requests run asynchronously and may finish in either order, even after the sheet
        // has been bound. Each callback refreshes the adapter with the list of the current tab, so
        // the order in which they finish does not change what is shown.
        getVpiPriceList(vipPriceListPost);

        VipPriceListPost svipPriceListPost =  new VipPriceListPost();
        svipPriceListPost.setType("1");
        getVpiPriceList(svipPriceListPost);

        // Cancelable is false, so the sheet is not closed by a back press or an outside tap. The
        // close icon in the layout dismisses it.
        BottomDialog dialog = BottomDialog.build()
                .setCancelable(false)
                .setCustomView(new OnBindView<BottomDialog>(R.layout.bottom_buyvip) {
                    @Override
                    public void onBind(BottomDialog dialog, View v) {
                        VirtualLayoutManager priceLayoutManager = new VirtualLayoutManager(context);
                        priceLayoutManager.setOrientation(VirtualLayoutManager.HORIZONTAL);
                        RecyclerView albumRv = v.findViewById(R.id.albumRv);
                        albumRv.setLayoutManager(priceLayoutManager);
                        // A fresh pool keeps up to 10 recycled views of view type 0 for the
                        // horizontal price row.
                        RecyclerView.RecycledViewPool pricePool = new RecyclerView.RecycledViewPool();
                        albumRv.setRecycledViewPool(pricePool);
                        pricePool.setMaxRecycledViews(0, 10);
                        // Starts bound to vipLists. The list actually shown is replaced through
                        // refresh when prices arrive or a tab is picked.
                        priceAdapter  = new BroccoliSimpleDelegateAdapter<VipPriceListData>(
                                R.layout.adapter_vip_price_item, new LinearLayoutHelper(), vipLists){
                            @Override
                            protected void onBindData(RecyclerViewHolder holder, VipPriceListData model, int position) {
                                if (model != null){
                                    LinearLayout pricell = holder.findViewById(R.id.pricell);
                                    // Example: name "VIP" with month "3" is shown as "VIP(3个月)".
                                    // The original price line appends the amount between "原价" and
                                    // "元".
                                    holder.text(R.id.timeCountTv,model.getName()+"("+model.getMonth()+"个月"+")");
                                    holder.text(R.id.priceTv,model.getAndroidNow());
                                    holder.text(R.id.iPriceTv,"原价"+model.getAndroid()+"元");
                                    TextView iPriceTv = holder.findView(R.id.iPriceTv);
                                    // Sets the paint flags to strike-through plus anti-aliasing,
                                    // which marks the crossed-out original price.
                                    iPriceTv.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
                                    priceAdapter.getSelectPosition();
                                    // The card whose position equals selectedIndex gets the
                                    // outlined white background. Every other card gets the default
                                    // price background.
                                    if (selectedIndex == position){
                                        pricell.setBackgroundResource(R.drawable.vip_white_card_line);
                                    }else {
                                        pricell.setBackgroundResource(R.drawable.vip_price_bg);
                                    }
                                    pricell.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            // A tap records the plan id that sendOrder will post
                                            // and moves the selection to this card. Only this
                                            // card's row is asked to rebind.
                                            VipPriceId = model.getId();
                                            priceAdapter.setSelectPosition(position);
                                            priceAdapter.notifyItemChanged(position);
                                        }
                                    });
                                }
                            }
                            @Override
                            public XDelegateAdapter setSelectPosition(int selectPosition) {
                                // Mirrors the adapter's selection into the static field, because
                                // onBindData compares against selectedIndex rather than asking the
                                // adapter.
                                selectedIndex = selectPosition;
                                return super.setSelectPosition(selectPosition);
                            }

                            @Override
                            protected void onBindBroccoli(RecyclerViewHolder holder, Broccoli broccoli) {
                                // Registers the albumRiv view as a Broccoli placeholder for this
                                // row.
                                broccoli.addPlaceholders(holder.findView(R.id.albumRiv));
                            }

                        };
                        // The second card, position 1, is highlighted by default. This matches the
                        // price-list callback and the tab listener, which both set VipPriceId from
                        // index 1.
                        priceAdapter.setSelectPosition(1);
                        // 创建DelegateAdapter
                        final DelegateAdapter deleAdapter = new DelegateAdapter(priceLayoutManager);
                        deleAdapter.addAdapter(priceAdapter);
                        albumRv.setAdapter(deleAdapter);

                        TabLayout vipTypeTab = v.findViewById(R.id.vipTypeTab);
                        WidgetUtils.setTabLayoutTextFont(vipTypeTab);
                        vipTypeTab.setTabMode(TabLayout.MODE_FIXED);
                        vipTypeTab.addTab(vipTypeTab.newTab().setText("VIP"));
                        vipTypeTab.addTab(vipTypeTab.newTab().setText("SVIP"));
                        // The tab is selected before the listener is attached, so this initial
                        // selection does not trigger onTabSelected. The list comes from the
                        // price-list callbacks instead.
                        vipTypeTab.selectTab(vipTypeTab.getTabAt(vipType));
                        vipTypeTab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                            @Override
                            public void onTabSelected(TabLayout.Tab tab) {
                                // The tab position doubles as vipIndex: 0 is VIP and 1 is SVIP, in
                                // the order the tabs were added above.
                                int id = tab.getPosition();
                                Log.d("id",""+id);
                                vipIndex = id;
                                switch (id){
                                    case 0:
                                        priceAdapter.refresh(vipLists);
                                        // Only lists with at least two entries get a default plan.
                                        // With zero or one entry, VipPriceId keeps whatever value
                                        // it held before.
                                        if (vipLists.size() > 1) {
                                            VipPriceId = vipLists.get(1).getId();
                                            priceAdapter.setSelectPosition(1);
                                        }
                                        break;
                                    case 1:
                                        priceAdapter.refresh(svipLists);
                                        if (svipLists.size() > 1) {
                                            VipPriceId = svipLists.get(1).getId();
                                            priceAdapter.setSelectPosition(1);
                                        }
                                        break;
                                    default :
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

                        // Alipay starts as the marked option. This matches the payType reset to
                        // "1" at the top of showVIPRecharge.
                        alipayTv = v.findViewById(R.id.alipayTv);
                        wechatpayTv = v.findViewById(R.id.wechatpayTv);
                        alipayTv.setRightIcon(R.drawable.ic_vip_pay_type);
                        wechatpayTv.setRightIcon(null);

                        alipayTv.setOnSuperTextViewClickListener(new SuperTextView.OnSuperTextViewClickListener() {
                            @Override
                            public void onClick(SuperTextView superTextView) {
                                // Switching the method only changes payType and the icons. The
                                // request itself is chosen later, in sendOrder.
                                payType = "1";

                                alipayTv.setCheckBoxChecked(true);
                                wechatpayTv.setCheckBoxChecked(false);
                                alipayTv.setRightIcon(R.drawable.ic_vip_pay_type);
                                wechatpayTv.setRightIcon(null);
                            }
                        });

                        wechatpayTv.setOnSuperTextViewClickListener(new SuperTextView.OnSuperTextViewClickListener() {
                            @Override
                            public void onClick(SuperTextView superTextView) {
                                payType = "0";
                                alipayTv.setCheckBoxChecked(false);
                                wechatpayTv.setCheckBoxChecked(true);
                                alipayTv.setRightIcon(null);
                                wechatpayTv.setRightIcon(R.drawable.ic_vip_pay_type);
                            }
                        });
                        SuperButton buyVIPbtn = v.findViewById(R.id.buyVIPbtn);
                        buyVIPbtn.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                sendOrder();
                            }
                        });

                        AppCompatImageView closeIv = v.findViewById(R.id.closeIv);
                        closeIv.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Here dialog is the onBind parameter, so this closes the bottom
                                // sheet, not the loading dialog.
                                dialog.dismiss();
                            }
                        });
                    }
                })
                .show();


        return dialog;

    }

    /**
     * The two branches build the same post body and differ only in which request method handles
     * the response. A payType other than "0" or "1" sends nothing.
     */
    private static void sendOrder() {
        if (payType.equals("0")) {
            BuyVipPayPost buyVipPayPost = new BuyVipPayPost();
            buyVipPayPost.setUid(uid);
            buyVipPayPost.setIsSend(isSend);
            buyVipPayPost.setBeId(beId);
            // VipPriceId may still be empty if no price list has arrived and no card was clicked.
            buyVipPayPost.setId(VipPriceId);
            buyVipPayPost.setType(type);
            buyVipPayPost.setPayType(payType);
            BuyVipRequest(buyVipPayPost);

        }else if (payType.equals("1")) {
            BuyVipPayPost buyVipPayPost = new BuyVipPayPost();
            buyVipPayPost.setUid(uid);
            buyVipPayPost.setIsSend(isSend);
            buyVipPayPost.setBeId(beId);
            buyVipPayPost.setId(VipPriceId);
            buyVipPayPost.setType(type);
            buyVipPayPost.setPayType(payType);
            BuyVipAliPayRequest(buyVipPayPost);
        }
    }

    private static void BuyVipRequest(BuyVipPayPost buyVipPayPost) {
        // Both pay requests post the same JSON to /api/vip-pay. The response type differs: WeChat
        // data here, an Alipay order string in the Alipay variant.
        dialog.show();
        Log.d("httpURL", XHttp.getBaseUrl());
        Gson gson =new Gson();
        Log.d("params",gson.toJson(buyVipPayPost));
        PostRequest postRequest = (PostRequest) XHttp.post("/api/vip-pay")
                .upJson(gson.toJson(buyVipPayPost))
                .syncRequest(false)
                .onMainThread(true);
        // The trailing {} creates an anonymous subclass of CallBackProxy. This keeps the generic
        // response type available at runtime so XHttp2 can parse the wrapped FoursPostRequest
        // body.
        postRequest.execute(new CallBackProxy<FoursPostRequest<BuyVipWechatPayData>, BuyVipWechatPayData>(new SimpleCallBack<BuyVipWechatPayData>() {
            @Override
            public void onSuccess(BuyVipWechatPayData response) throws Throwable {
                dialog.dismiss();

                // The server's prepay fields are copied one-to-one into the WeChat pay info. wxpay
                // then hands them to the SDK without changing them.
                BuyVipPayData body = response.getBody();

                WXPayInfoImpli wxPayInfoImpli = new WXPayInfoImpli();
                wxPayInfoImpli.setTimestamp(body.getTimestamp());
                wxPayInfoImpli.setSign(body.getSign());
                wxPayInfoImpli.setPrepayId(body.getPrepayid());
                wxPayInfoImpli.setPartnerid(body.getPartnerid());
                wxPayInfoImpli.setAppid(body.getAppid());
                wxPayInfoImpli.setNonceStr(body.getNoncestr());
                wxPayInfoImpli.setPackageValue(body.getPackagevalue());

                wxpay(wxPayInfoImpli);
            }

            @Override
            public void onError(ApiException e) {
                dialog.dismiss();
                // Errors whose text contains "空指针" (null pointer) only close the loading dialog.
                // Every other error also shows its message as a toast.
                String nullpoint = "空指针";
                if (!e.toString().contains(nullpoint)) {
                    XToastUtils.error(e.getMessage());
                }
            }
        }){});
    }

    /**
     * Same request as BuyVipRequest, except the body of a successful response is a single order
     * string passed straight to alipay.
     */
    private static void BuyVipAliPayRequest(BuyVipPayPost buyVipPayPost) {
        dialog.show();
        Log.d("httpURL", XHttp.getBaseUrl());
        Gson gson =new Gson();
        Log.d("params",gson.toJson(buyVipPayPost));
        PostRequest postRequest = (PostRequest) XHttp.post("/api/vip-pay")
                .upJson(gson.toJson(buyVipPayPost))
                .syncRequest(false)
                .onMainThread(true);
        postRequest.execute(new CallBackProxy<FoursPostRequest<BuyVipAliPayData>, BuyVipAliPayData>(new SimpleCallBack<BuyVipAliPayData>() {
            @Override
            public void onSuccess(BuyVipAliPayData response) throws Throwable {
                dialog.dismiss();
                alipay(response.getBody());
            }

            @Override
            public void onError(ApiException e) {
                dialog.dismiss();
                String nullpoint = "空指针";
                if (!e.toString().contains(nullpoint)) {
                    XToastUtils.error(e.getMessage());
                }
            }
        }){});
    }

    /**
     * The request's type field, "0" for VIP or "1" for SVIP, decides which static list the
     * response replaces.
     */
    private static void getVpiPriceList(VipPriceListPost vipPriceListPost) {
        Log.d("httpURL", XHttp.getBaseUrl());
        Gson gson =new Gson();
        Log.d("params",gson.toJson(vipPriceListPost));
        PostRequest postRequest = (PostRequest) XHttp.post("/api/vip-list")
                .upJson(gson.toJson(vipPriceListPost))
                .syncRequest(false)
                .onMainThread(true);
        postRequest.execute(new CallBackProxy<FoursPostRequest<VipriceListData>, VipriceListData>(new SimpleCallBack<VipriceListData>() {
            @Override
            public void onSuccess(VipriceListData response) throws Throwable {
                if (vipPriceListPost.getType().equals("0")){
                    vipLists = response.getList();
                    // This is a bubble sort by month count, ascending. Elements swap only on a
                    // strictly greater count, so plans with equal months keep the server's order.
                    for (int i = 0; i < vipLists.size(); i++) {
                        for (int j = 0; j < vipLists.size() - i - 1; j++) {
                            // Months are compared as integers, so "1", "12", "3" sorts to 1, 3, 12
                            // and not string order. A month that is not a number makes parseInt
                            // throw NumberFormatException.
                            if (Integer.parseInt(vipLists.get(j).getMonth()) > Integer.parseInt(vipLists.get(j + 1).getMonth())) {
                                VipPriceListData data = vipLists.get(j);
                                vipLists.set(j, vipLists.get(j + 1));
                                vipLists.set(j + 1, data);
                            }
                        }
                    }
                }else if (vipPriceListPost.getType().equals("1")){
                    svipLists = response.getList();
                    for (int i = 0; i < svipLists.size(); i++) {
                        for (int j = 0; j < svipLists.size() - i - 1; j++) {
                            if (Integer.parseInt(svipLists.get(j).getMonth()) > Integer.parseInt(svipLists.get(j + 1).getMonth())) {
                                VipPriceListData data = svipLists.get(j);
                                svipLists.set(j, svipLists.get(j + 1));
                                svipLists.set(j + 1, data);
                            }
                        }
                    }
                }
                // The default plan is taken from the list on screen, not from the list just
                // received. A response for the hidden tab still resets VipPriceId to the shown
                // list's second entry, replacing an earlier card tap.
                List<VipPriceListData> shownList = vipIndex == 1 ? svipLists : vipLists;
                if (shownList.size() > 1){
                    VipPriceId = shownList.get(1).getId();
                }
                // vipIndex is the tab currently shown. The tab listener keeps it up to date.
                if (vipIndex == 0) {
                    priceAdapter.refresh(vipLists);
                }else if (vipIndex == 1){
                    priceAdapter.refresh(svipLists);
                }
            }

            @Override
            public void onError(ApiException e) {
                // The price-list call has no loading dialog to close, so errors only produce a
                // toast, with the same null-pointer text filter as the pay requests.
                String nullpoint = "空指针";
                if (!e.toString().contains(nullpoint)) {
                    XToastUtils.error(e.getMessage());
                }
            }
        }){});
    }


    /**
     * Uses the shared WXPay instance. The result arrives through IPayCallback, where success,
     * failure and cancel each show a toast: 支付成功, 支付失败 and 支付取消.
     */
    private static void wxpay(WXPayInfoImpli wxPayInfoImpli) {
        WXPay wxPay = WXPay.getInstance();

        EasyPay.pay(wxPay,mActivity, wxPayInfoImpli, new IPayCallback() {
            @Override
            public void success() {
                    XToastUtils.toast("支付成功");
            }

            @Override
            public void failed(int code, String message) {
                    // Failure also logs the SDK's error code and message. The toast itself stays
                    // generic.
                    XToastUtils.toast("支付失败");
                Log.d("code",""+code);
                Log.d("message",""+message);
            }

            @Override
            public void cancel() {
                    XToastUtils.toast("支付取消");
            }
        });
    }

    /**
     * orderInfo is the signed order string returned by /api/vip-pay. It is passed to the Alipay
     * SDK without changes.
     */
    private static void alipay(String orderInfo) {

        AliPay aliPay = new AliPay();
        AlipayInfoImpli alipayInfoImpli = new AlipayInfoImpli();
        alipayInfoImpli.setOrderInfo(orderInfo);

        // Unlike wxpay, a new AliPay is created for each payment, and the failure code and message
        // are not logged.
        EasyPay.pay(aliPay,mActivity,alipayInfoImpli, new IPayCallback() {
            @Override
            public void success() {
                XToastUtils.toast("支付成功");
            }

            @Override
            public void failed(int code, String message) {
                XToastUtils.toast("支付失败");
            }

            @Override
            public void cancel() {
                XToastUtils.toast("支付取消");
            }
        });
    }

}
