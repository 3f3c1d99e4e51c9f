/*
 * Shows a bottom sheet for buying gold. It fetches the recharge packages, sorts them by gold
 * amount, shows them in a three-column grid with one cell highlighted, and loads the user's
 * current gold balance. The recharge button posts an order to the recharge-pay endpoint and passes
 * the returned payment data to the WeChat or Alipay SDK through EasyPay. All state lives in static
 * fields shared by the sheet's listeners and the network callbacks. showGoldRecharge must run
 * first, because it sets the activity, uid and loading dialog that the later calls read.
 */
package com.zendano.fours.widget;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.android.vlayout.layout.GridLayoutHelper;
import com.google.gson.Gson;
import com.zendano.fours.R;
import com.zendano.fours.adapter.base.delegate.SimpleDelegateAdapter;
import com.zendano.fours.adapter.base.delegate.XDelegateAdapter;
import com.zendano.fours.dialog.FoursDialog;
import com.zendano.fours.entity.BuyVipAliPayData;
import com.zendano.fours.entity.BuyVipPayData;
import com.zendano.fours.entity.BuyVipWechatPayData;
import com.zendano.fours.entity.FoursPostRequest;
import com.zendano.fours.entity.GiftLlistPost;
import com.zendano.fours.entity.RechargeGoldData;
import com.zendano.fours.entity.RechargeGoldPost;
import com.zendano.fours.entity.RechargeListResultData;
import com.zendano.fours.entity.RechargeOrderPost;
import com.zendano.fours.entity.SelectInfoData;
import com.zendano.fours.entity.SelectUserInfoPost;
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
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder;
import com.xuexiang.xui.utils.XToastUtils;
import com.xuexiang.xui.widget.textview.supertextview.SuperButton;
import com.xuexiang.xui.widget.textview.supertextview.SuperTextView;

import java.util.ArrayList;
import java.util.List;

public class RechargeBottomDialog {
  /**
   * Loading dialog, created again on each showGoldRecharge call. The list and order requests show
   * it before posting and dismiss it in both success and error. getUserInfo does not touch it.
   */
  private static FoursDialog dialog;
  /**
   * Read from the MMKV key "uid_token" on every open, defaulting to empty. It is sent as the
   * order's uid and as both ids in the balance query.
   */
  private static String uid;
  /**
   * Host activity that EasyPay starts the WeChat or Alipay payment against.
   */
  private static Activity mActivity;
  private static TextView goldBalanceTv;
  /**
   * Swapped for the response list by getRechargeList rather than filled in place, then pushed to
   * the adapter with refresh.
   */
  private static List<RechargeGoldData> goldLists = new ArrayList<>();
  private static SimpleDelegateAdapter<RechargeGoldData> commonAdapter;
  /**
   * Grid position drawn as selected. It changes only through the adapter's setSelectPosition
   * override, and is reset to 0 when a non-empty list arrives.
   */
  private static int selectedIndex = 0;
  /**
   * Package id sent as the order id. It stays empty until the list loads or a cell is tapped.
   */
  private static String rechageId = "";
  /**
   * Sent unchanged as the order's type; nothing in this class reassigns it.
   */
  private static String type = "0";
  /**
   * "1" routes sendOrder to Alipay and "0" to WeChat; any other value makes sendOrder do nothing.
   */
  private static String payType = "1";

  /**
   * The list request starts before the sheet is built and the balance request after it is shown.
   * Both are asynchronous, and the shown BottomDialog is returned at once.
   */
  public static BottomDialog showGoldRecharge(Context context, Activity activity) {
    mActivity = activity;
    // The sheet opens with Alipay chosen, so a WeChat choice left from an earlier sheet must not carry over.
    payType = "1";
    uid = MMKVUtils.getString("uid_token", "");
    dialog = new FoursDialog(context);
    GiftLlistPost giftLlistPost = new GiftLlistPost();
    String uid = MMKVUtils.getString("uid_token", "");
    giftLlistPost.setUid(uid);
    giftLlistPost.setPageNo("1");
    giftLlistPost.setPageSize("10");

    RechargeGoldPost rechargeGoldPost = new RechargeGoldPost();
    rechargeGoldPost.setType("0");
    //金币列表
    getRechargeList(rechargeGoldPost);

    // From here the name dialog means this bottom sheet, not the static loading dialog. The
    // request methods still use the static field.
    BottomDialog dialog =
        BottomDialog.build()
            .setCancelable(false)
            .setCustomView(
                new OnBindView<BottomDialog>(R.layout.bottom_recharge_gold) {
                  @Override
                  public void onBind(BottomDialog dialog, View v) {
                    RecyclerView rechargeGrid = v.findViewById(R.id.rechargeGrid);

                    // 创建VirtualLayoutManager对象
                    VirtualLayoutManager virtualLayoutManager = new VirtualLayoutManager(context);
                    rechargeGrid.setLayoutManager(virtualLayoutManager);
                    RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();
                    rechargeGrid.setRecycledViewPool(viewPool);
                    // Keeps up to ten recycled views of view type 0 in a pool that only this grid
                    // uses.
                    viewPool.setMaxRecycledViews(0, 10);
                    // Three columns, so six packages fill two rows, spaced 10 apart vertically
                    // with no horizontal gap.
                    GridLayoutHelper gridLayoutHelper = new GridLayoutHelper(3);
                    gridLayoutHelper.setPadding(0, 16, 0, 0);
                    gridLayoutHelper.setVGap(10); // 垂直间距
                    gridLayoutHelper.setHGap(0); // 水平间距

                    // Built over whatever goldLists holds at bind time; getRechargeList later
                    // refreshes it with the sorted response.
                    commonAdapter =
                        new SimpleDelegateAdapter<RechargeGoldData>(
                            R.layout.adapter_recharge_grid_item, gridLayoutHelper, goldLists) {
                          @Override
                          protected void bindData(
                              RecyclerViewHolder holder,
                              int position,
                              RechargeGoldData item) {
                            if (item != null) {
                              TextView goldTv = holder.findViewById(R.id.goldTv);
                              TextView priceTv = holder.findViewById(R.id.priceTv);
                              AppCompatImageView goldIconIv = holder.findViewById(R.id.goldIconIv);
                              LinearLayout goldll = holder.findViewById(R.id.goldll);
                              goldTv.setText(item.getGold());
                              goldIconIv.setImageResource((R.mipmap.ic_cold));
                              priceTv.setText("￥" + item.getPrice());

                              // After the list loads, selectedIndex is 0, so the first cell after
                              // sorting (the smallest gold amount) gets the outlined background.
                              if (selectedIndex == position) {
                                // 当前项被选中
                                // 设置选中状态的样式
                                goldll.setBackgroundResource(R.drawable.vip_white_card_line);
                              } else {
                                // 当前项未被选中
                                // 设置未选中状态的样式
                                goldll.setBackgroundResource(R.drawable.vip_price_bg);
                              }

                              // position is captured when the cell is bound; the click relies on
                              // it matching the cell's place in the sorted list.
                              goldll.setOnClickListener(
                                  new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                      // Records the tapped package as the one to order, then
                                      // rebinds that cell and the previously highlighted one.
                                      int previousIndex = selectedIndex;
                                      rechageId = item.getId();
                                      // Goes through the override below, so selectedIndex is
                                      // updated before either notify, and both rebinds read the
                                      // new index.
                                      commonAdapter.setSelectPosition(position);
                                      // Redraws the old cell with the plain background. Tapping
                                      // the already selected cell notifies the same position
                                      // twice.
                                      commonAdapter.notifyItemChanged(previousIndex);
                                      commonAdapter.notifyItemChanged(position);
                                    }
                                  });
                            }
                          }

                          @Override
                          public XDelegateAdapter setSelectPosition(int selectPosition) {
                            selectedIndex = selectPosition;
                            return super.setSelectPosition(selectPosition);
                          }
                        };
                    DelegateAdapter delegateAdapter = new DelegateAdapter(virtualLayoutManager);
                    delegateAdapter.addAdapter(commonAdapter);
                    rechargeGrid.setAdapter(delegateAdapter);
                    AppCompatImageView closeIv = v.findViewById(R.id.closeIv);
                    // The sheet is built non-cancelable, so this icon is the sheet's own way to
                    // dismiss itself.
                    closeIv.setOnClickListener(
                        new View.OnClickListener() {
                          @Override
                          public void onClick(View v) {
                            dialog.dismiss();
                          }
                        });
                    goldBalanceTv = v.findViewById(R.id.goldBalanceTv);

                    SuperTextView alipayTv = v.findViewById(R.id.alipayTv);
                    SuperTextView wechatpayTv = v.findViewById(R.id.wechatpayTv);

                    alipayTv.setOnSuperTextViewClickListener(
                        new SuperTextView.OnSuperTextViewClickListener() {
                          @Override
                          public void onClick(SuperTextView superTextView) {
                            // Only payType drives the order. The check boxes and the right icon
                            // are flipped so the other row always shows the opposite state.
                            payType = "1";
                            alipayTv.setCheckBoxChecked(true);
                            wechatpayTv.setCheckBoxChecked(false);
                            alipayTv.setRightIcon(R.drawable.ic_vip_pay_type);
                            wechatpayTv.setRightIcon(null);
                          }
                        });

                    wechatpayTv.setOnSuperTextViewClickListener(
                        new SuperTextView.OnSuperTextViewClickListener() {
                          @Override
                          public void onClick(SuperTextView superTextView) {
                            payType = "0";
                            alipayTv.setCheckBoxChecked(false);
                            wechatpayTv.setCheckBoxChecked(true);
                            alipayTv.setRightIcon(null);
                            wechatpayTv.setRightIcon(R.drawable.ic_vip_pay_type);
                          }
                        });
                    SuperButton rechargeBtn = v.findViewById(R.id.rechargeBtn);
                    rechargeBtn.setOnClickListener(
                        new View.OnClickListener() {
                          @Override
                          public void onClick(View v) {
                            // Uses whatever payType and rechageId hold at the moment of the tap.
                            sendOrder();
                          }
                        });

                    // Matches the starting icons to the default payType "1" (Alipay).
                    alipayTv.setRightIcon(R.drawable.ic_vip_pay_type);
                    wechatpayTv.setRightIcon(null);
                  }
                })
            .show();

    // Looks up the user's own profile, with uid as both requester and target; the result fills the
    // balance view.
    SelectUserInfoPost selectUserInfoPost = new SelectUserInfoPost();
    selectUserInfoPost.setUid(uid);
    selectUserInfoPost.setOtherId(uid);
    getUserInfo(selectUserInfoPost);

    return dialog;
  }

  /**
   * Both branches build the same body; only the response type and payment SDK differ. For example,
   * payType "0" sends payType "0" to rechargeWeRequest.
   */
  private static void sendOrder() {
    if (payType.equals("0")) {
      RechargeOrderPost rechargeOrderPost = new RechargeOrderPost();
      rechargeOrderPost.setUid(uid);
      rechargeOrderPost.setType(type);
      rechargeOrderPost.setId(rechageId);
      rechargeOrderPost.setPayType(payType);
      rechargeWeRequest(rechargeOrderPost);
    } else if (payType.equals("1")) {
      RechargeOrderPost rechargeOrderPost = new RechargeOrderPost();
      rechargeOrderPost.setUid(uid);
      rechargeOrderPost.setType(type);
      rechargeOrderPost.setId(rechageId);
      rechargeOrderPost.setPayType(payType);
      BuyVipAliPayRequest(rechargeOrderPost);
    }
  }

  /**
   * WeChat path: posts the order and turns the response body into WeChat pay parameters.
   */
  private static void rechargeWeRequest(RechargeOrderPost rechargeOrderPost) {
    dialog.show();
    Log.d("httpURL", XHttp.getBaseUrl());
    Gson gson = new Gson();
    String params = gson.toJson(rechargeOrderPost);
    Log.d("params", params);
    XHttp.post("/api/recharge-pay")
        .upJson(gson.toJson(rechargeOrderPost))
        .syncRequest(false)
        .onMainThread(true)
        .execute(
            new CallBackProxy<
                FoursPostRequest<BuyVipWechatPayData>, BuyVipWechatPayData>(
                new SimpleCallBack<BuyVipWechatPayData>() {
                    @Override
                    public void onSuccess(BuyVipWechatPayData response) throws Throwable {
                        // Hides the loader before the WeChat SDK takes over the screen.
                        dialog.dismiss();
                        // Each prepay field from the server body is copied one-to-one into the
                        // WeChat pay info.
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
                        // An error whose text contains this null-pointer marker closes the loader
                        // without a toast; any other error shows its message.
                        String nullpoint = "空指针";
                        if (!e.toString().contains(nullpoint)) {
                            XToastUtils.error(e.getMessage());
                        }
                    }
                }) {});
  }

  /**
   * Alipay path: same endpoint and body as the WeChat path, but the response body is a single
   * order-info string.
   */
  private static void BuyVipAliPayRequest(RechargeOrderPost rechargeOrderPost) {
    dialog.show();
    Log.d("httpURL", XHttp.getBaseUrl());
    Gson gson = new Gson();
    String params = gson.toJson(rechargeOrderPost);
    Log.d("params", params);
    XHttp.post("/api/recharge-pay")
        .upJson(gson.toJson(rechargeOrderPost))
        .syncRequest(false)
        .onMainThread(true)
        .execute(
            new CallBackProxy<
                FoursPostRequest<BuyVipAliPayData>, BuyVipAliPayData>(
                new SimpleCallBack<BuyVipAliPayData>() {
                    @Override
                    public void onSuccess(BuyVipAliPayData response) throws Throwable {
                        dialog.dismiss();

                        // The body string goes unchanged to the Alipay SDK as its order info.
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

                }) {});
  }

  /**
   * Loads the packages, sorts them by gold in ascending order, preselects the first one, and
   * refreshes the grid.
   */
  private static void getRechargeList(RechargeGoldPost rechargeGoldPost) {
    dialog.show();
    Log.d("httpURL", XHttp.getBaseUrl());
    Gson gson = new Gson();
    String params = gson.toJson(rechargeGoldPost);
    Log.d("params", params);
    XHttp.post("/api/recharge-list")
        .upJson(gson.toJson(rechargeGoldPost))
        .syncRequest(false)
        .onMainThread(true)
        .execute(
            new CallBackProxy<
                FoursPostRequest<RechargeListResultData>, RechargeListResultData>(
                new SimpleCallBack<RechargeListResultData>() {
                    @Override
                    public void onSuccess(RechargeListResultData response) throws Throwable {
                        dialog.dismiss();
                        goldLists = response.getList();

                        // Bubble sort, ascending by gold parsed as int. Example
                        // ["600","60","300"]: the first pass swaps 600 with 60, then with 300,
                        // giving [60,300,600], and the second pass swaps nothing. Each gold value
                        // must parse with Integer.parseInt, which throws NumberFormatException on
                        // non-numeric text inside onSuccess.
                        for (int i = 0; i < goldLists.size(); i++) {
                            for (int j = 0; j < goldLists.size() - i - 1; j++) {
                                if (Integer.parseInt(goldLists.get(j).getGold())
                                        > Integer.parseInt(goldLists.get(j + 1).getGold())) {
                                    RechargeGoldData temp = goldLists.get(j);
                                    goldLists.set(j, goldLists.get(j + 1));
                                    goldLists.set(j + 1, temp);
                                }
                            }
                        }
                        // An empty list leaves rechageId and selectedIndex at their previous
                        // values.
                        if (goldLists.size() > 0) {
                            rechageId = goldLists.get(0).getId();
                            // keep the highlighted item in step with the preselected id
                            selectedIndex = 0;
                        }
                        commonAdapter.refresh(goldLists);
                    }

                    @Override
                    public void onError(ApiException e) {
                        dialog.dismiss();
                        // Unlike the payment and balance requests, every list error is shown as a
                        // toast.
                        XToastUtils.error(e.getMessage());
                    }
                }) {});
  }

  /**
   * Starts WeChat pay through EasyPay with the WXPay singleton and the host activity. The result
   * becomes a toast, and a failure also logs its code and message.
   */
  private static void wxpay(WXPayInfoImpli testPayInfo) {
    WXPay wxPay = WXPay.getInstance();

    EasyPay.pay(
        wxPay,
        mActivity,
        testPayInfo,
        new IPayCallback() {
          @Override
          public void success() {
            XToastUtils.toast("支付成功");
          }

          @Override
          public void failed(int code, String message) {
            XToastUtils.toast("支付失败");

            Log.d("code", code + "");
            Log.d("message", message + "");
          }

          @Override
          public void cancel() {
            XToastUtils.toast("支付取消");
          }
        });
  }

  /**
   * Wraps the server's order string in Alipay pay info. Success, failure and cancel each just
   * toast, with nothing logged.
   */
  private static void alipay(String testAlipayInfo) {
    AliPay aliPay = new AliPay();

    AlipayInfoImpli testPayInfo = new AlipayInfoImpli();
    testPayInfo.setOrderInfo(testAlipayInfo);
    EasyPay.pay(
        aliPay,
        mActivity,
        testPayInfo,
        new IPayCallback() {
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

  /**
   * Runs without the loading dialog. On success it writes the returned gold into the balance view
   * set in onBind.
   */
  private static void getUserInfo(SelectUserInfoPost selectUserInfoPost) {
    Log.d("httpURL", XHttp.getBaseUrl());
    Gson gson = new Gson();
    String params = gson.toJson(selectUserInfoPost);
    Log.d("params", params);
    XHttp.post("/api/user-info")
        .upJson(gson.toJson(selectUserInfoPost))
        .syncRequest(false)
        .onMainThread(true)
        .execute(
            new CallBackProxy<
                FoursPostRequest<SelectInfoData>, SelectInfoData>(
                new SimpleCallBack<SelectInfoData>() {
                    @Override
                    public void onSuccess(SelectInfoData response) throws Throwable {
                        // The gold value is shown as the string the server returned, with no
                        // formatting.
                        goldBalanceTv.setText(response.getGold());
                    }

                    @Override
                    public void onError(ApiException e) {
                        String nullpoint = "空指针";
                        if (!e.toString().contains(nullpoint)) {
                            XToastUtils.error(e.getMessage());
                        }
                    }
                }) {});
  }
}
