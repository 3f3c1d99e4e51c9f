/*
 * Runs the membership purchase screen: a grid of member benefits, a horizontal row of price cards,
 * VIP/SVIP tabs, a choice of payment method and the buttons that place an order. initViews builds
 * the views, then sends two price-list requests (type "0" and "1") and a user-info request, whose
 * main-thread callbacks fill the lists and header. The price callbacks and onTabSelected share
 * vipLists, svipLists, selectedIndex and VipPriceId, and both choose which list the single
 * priceAdapter shows. sendOrder reads VipPriceId and payType to post an order to /api/vip-pay, and
 * the reply is passed to EasyPay for WeChat Pay or Alipay.
 */
package com.zendano.fours.fragment.profile.buy;

import android.graphics.Color;
import android.graphics.Paint;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.android.vlayout.layout.GridLayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.zendano.fours.R;
import com.zendano.fours.adapter.base.broccoli.BroccoliSimpleDelegateAdapter;
import com.zendano.fours.adapter.base.delegate.SimpleDelegateAdapter;
import com.zendano.fours.adapter.base.delegate.XDelegateAdapter;
import com.zendano.fours.core.BaseFragment;
import com.zendano.fours.databinding.FragmentVipCenterBinding;
import com.zendano.fours.dialog.FoursDialog;
import com.zendano.fours.entity.BuyVipAliPayData;
import com.zendano.fours.entity.BuyVipPayData;
import com.zendano.fours.entity.BuyVipPayPost;
import com.zendano.fours.entity.BuyVipWechatPayData;
import com.zendano.fours.entity.FoursPostRequest;
import com.zendano.fours.entity.SelectInfoData;
import com.zendano.fours.entity.SelectUserInfoPost;
import com.zendano.fours.entity.VipPriceListData;
import com.zendano.fours.entity.VipPriceListPost;
import com.zendano.fours.entity.VipriceListData;
import com.zendano.fours.utils.DemoDataProvider;
import com.zendano.fours.utils.MMKVUtils;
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
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder;
import com.xuexiang.xui.adapter.simple.AdapterItem;
import com.xuexiang.xui.utils.ResUtils;
import com.xuexiang.xui.utils.WidgetUtils;
import com.xuexiang.xui.utils.XToastUtils;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xui.widget.imageview.ImageLoader;
import com.xuexiang.xui.widget.textview.supertextview.SuperTextView;

import java.util.ArrayList;
import java.util.List;

import me.samlss.broccoli.Broccoli;

@Page(name = "会员中心")
public class VipCenterFragment extends BaseFragment<FragmentVipCenterBinding> implements TabLayout.OnTabSelectedListener, SuperTextView.OnSuperTextViewClickListener {

    /**
     * Progress dialog shown only while an order request to /api/vip-pay is in flight; both the
     * success and error callbacks dismiss it.
     */
    private FoursDialog dialog;

    /**
     * Read once in initViews and sent both as the buyer in every order and as uid and otherId in
     * the user-info request.
     */
    private String uid;
    /**
     * One adapter serves both tabs: refresh swaps its data between vipLists and svipLists instead
     * of using two adapters.
     */
    private SimpleDelegateAdapter<VipPriceListData> priceAdapter;
    /**
     * Both lists start empty and are later replaced by the sorted server lists, so the adapter
     * only sees new data through refresh.
     */
    private List<VipPriceListData> vipLists = new ArrayList<>();
    private List<VipPriceListData> svipLists = new ArrayList<>();
    /**
     * Mirrors the adapter's selected card through the overridden setSelectPosition, so onBindData
     * can compare positions without asking the adapter.
     */
    private int selectedIndex = 0;
    /**
     * isSend and beId are only assigned at their declarations in this class, so every order
     * carries these initial values.
     */
    private String isSend = "0";
    /*被赠送的人ID*/
    private String beId = "0";

    /*充值ID*/
    private String VipPriceId = "";
    private String type = "0";
    /*支付方式：0 微信 1 支付宝*/
    private String payType = "1";

    /**
     * Restyles the base title bar as white on the VIP background and adds a trailing image action
     * that opens VipRecordFragment.
     */
    @Override
    protected TitleBar initTitle() {
        TitleBar titleBar = super.initTitle();
        titleBar.setBackgroundResource(R.color.vipBackground);
        titleBar.setActionTextColor(Color.WHITE);
        titleBar.setLeftImageResource(R.drawable.ic_back_white);
        titleBar.setTitleColor(Color.WHITE);
        titleBar.addAction(new TitleBar.ImageAction(R.drawable.ic_more_white) {
            @Override
            public void performAction(View view) {
                openNewPage(VipRecordFragment.class);
            }
        });

        return titleBar;
    }

    @Override
    protected FragmentVipCenterBinding viewBindingInflate(LayoutInflater inflater, ViewGroup container) {
        return FragmentVipCenterBinding.inflate(inflater, container, false);
    }

    @Override
    protected void initViews() {

        // Missing key yields the empty string, which then goes unchanged into both the user-info
        // and the order requests.
        uid = MMKVUtils.getString("uid_token", "");
        dialog = new FoursDialog(getContext());

        /*VIP持权益*/
        VirtualLayoutManager layoutManager = new VirtualLayoutManager(getContext());
        binding.equityRv.setLayoutManager(layoutManager);
        //设置组件复用，按需配置
        RecyclerView.RecycledViewPool recycledViewPool = new RecyclerView.RecycledViewPool();
        binding.equityRv.setRecycledViewPool(recycledViewPool);
        // Keeps up to 10 recycled holders of view type 0 in this list's private pool.
        recycledViewPool.setMaxRecycledViews(0, 10);

        //使用GridLayoutHelper
        GridLayoutHelper gridLayoutHelper = new GridLayoutHelper(4);
        //设置内边距
        gridLayoutHelper.setPadding(0, 20, 0, 0);
        //设置行间距
        gridLayoutHelper.setVGap(10);
        //设置列之间的间距
        gridLayoutHelper.setHGap(0);
        // The benefit cards come from DemoDataProvider.getVipItems rather than from a request, so
        // this grid is filled at once and never refreshed.
        SimpleDelegateAdapter<AdapterItem> equityAdapter = new SimpleDelegateAdapter<AdapterItem>(R.layout.adapter_vip_equity_item, gridLayoutHelper, DemoDataProvider.getVipItems(getContext())) {
            @Override
            protected void bindData(RecyclerViewHolder holder, int position, AdapterItem item) {
                if (item != null) {
                    AppCompatImageView imageView = holder.findViewById(R.id.vipIcon);
                    ImageLoader.get().loadImage(imageView, item.getIcon());
                    holder.text(R.id.vipTitle, item.getTitle());
                }
            }
        };

        // DelegateAdapter lets VirtualLayoutManager lay out each child adapter with its own
        // helper; here the only child is the four-column grid.
        DelegateAdapter delegateAdapter = new DelegateAdapter(layoutManager);
        delegateAdapter.addAdapter(equityAdapter);
        binding.equityRv.setAdapter(delegateAdapter);


        /*会员充值价格*/
        VirtualLayoutManager priceLayoutManager = new VirtualLayoutManager(getContext());
        // Horizontal orientation with a LinearLayoutHelper turns the price cards into one
        // scrolling row.
        priceLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.albumRv.setLayoutManager(priceLayoutManager);
        //设置组件复用，按需配置
        RecyclerView.RecycledViewPool priceRecycledViewPool = new RecyclerView.RecycledViewPool();
        binding.albumRv.setRecycledViewPool(priceRecycledViewPool);
        priceRecycledViewPool.setMaxRecycledViews(0, 10);

        //使用LinearLayoutHelper
        priceAdapter = new BroccoliSimpleDelegateAdapter<VipPriceListData>(R.layout.adapter_vip_price_item, new LinearLayoutHelper(), vipLists) {
            @Override
            protected void onBindData(RecyclerViewHolder holder, VipPriceListData model, int position) {
                if (model != null) {

                    LinearLayout pricell = holder.findViewById(R.id.pricell);

                    holder.text(R.id.timeCountTv, model.getName() + "(" + model.getMonth() + "个月)");

                    holder.text(R.id.priceTv, model.getAndroidNow());

                    holder.text(R.id.iPriceTv, "原价" + model.getAndroid() + "元");

                    TextView iPriceTv = holder.findView(R.id.iPriceTv);
                    // Sets strike-through and anti-aliasing together because setFlags replaces the
                    // whole paint flag set.
                    iPriceTv.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);

                    int selectPosition = priceAdapter.getSelectPosition();

                    // The chosen card gets the outlined white background and every other card the
                    // plain one; e.g. after setSelectPosition(1), only position 1 is outlined.
                    if (selectedIndex == position) {
                        pricell.setBackgroundResource(R.drawable.vip_white_card_line);
                    } else {
                        pricell.setBackgroundResource(R.drawable.vip_price_bg);
                    }

                    pricell.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Selecting a card is what sets the price id that sendOrder will send,
                            // so an order uses whichever card was tapped last.
                            VipPriceId = model.getId();
                            priceAdapter.setSelectPosition(position);
                            priceAdapter.notifyItemChanged(position);
                        }
                    });
                }

            }

            // Overridden so every selection change, including calls from this fragment, also
            // updates selectedIndex before the adapter stores it.
            @Override
            public XDelegateAdapter setSelectPosition(int selectPosition) {
                selectedIndex = selectPosition;
                return super.setSelectPosition(selectPosition);
            }

            // Registers the albumRiv view as the Broccoli placeholder for each card.
            @Override
            protected void onBindBroccoli(RecyclerViewHolder holder, Broccoli broccoli) {
                broccoli.addPlaceholders(holder.findView(R.id.albumRiv));
            }


        };

        // Preselects the second card to match the default the price callbacks and onTabSelected
        // later apply; VipPriceId stays empty until a list with two or more entries arrives.
        priceAdapter.setSelectPosition(1);

        DelegateAdapter deleAdapter = new DelegateAdapter(priceLayoutManager);
        deleAdapter.addAdapter(priceAdapter);
        binding.albumRv.setAdapter(deleAdapter);

        //Step:添加Tab选项卡
        WidgetUtils.setTabLayoutTextFont(binding.vipTypeTab);
        //设置选项卡为固定模式
        binding.vipTypeTab.setTabMode(TabLayout.MODE_FIXED);
        binding.vipTypeTab.addTab(binding.vipTypeTab.newTab().setText("VIP"));//添加Tab选项卡
        binding.vipTypeTab.addTab(binding.vipTypeTab.newTab().setText("SVIP"));//添加Tab选项卡
        // The listener is added after both tabs exist, so adding tabs does not refresh the adapter
        // with the still empty lists.
        binding.vipTypeTab.addOnTabSelectedListener(this);
        // Runs before the price requests below are sent, so any refresh here sees empty lists and
        // the size checks in onTabSelected skip the selection.
        binding.vipTypeTab.selectTab(binding.vipTypeTab.getTabAt(0));

        /*获取会员价格表*/
        VipPriceListPost vipPriceListPost = new VipPriceListPost();
        // Type "0" fills vipLists and type "1" fills svipLists; the two requests run in parallel
        // and may finish in either order, which the success handler allows for.
        vipPriceListPost.setType("0");
        getVpiPriceList(vipPriceListPost);

        VipPriceListPost vipPriceListPost1 = new VipPriceListPost();
        vipPriceListPost1.setType("1");
        getVpiPriceList(vipPriceListPost1);

        /*获取用户信息*/
        SelectUserInfoPost selectUserInfoPost = new SelectUserInfoPost();
        selectUserInfoPost.setUid(uid);
        selectUserInfoPost.setOtherId(uid);
        getUserInfo(selectUserInfoPost);

        binding.alipayTv.setOnSuperTextViewClickListener(this);
        binding.wechatpayTv.setOnSuperTextViewClickListener(this);

        // Matches the starting payType "1": Alipay shows the marker icon and WeChat Pay shows
        // none.
        binding.alipayTv.setRightIcon(R.drawable.ic_vip_pay_type);
        binding.wechatpayTv.setRightIcon(null);

        // Both buttons start the same order flow with the current selection.
        binding.senUserBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendOrder();
            }
        });

        binding.buyVIPbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendOrder();
            }
        });
    }

    /**
     * Both branches build the same request body; payType only picks which method parses the reply,
     * since WeChat returns prepay fields and Alipay an order string. Any other payType value sends
     * nothing.
     */
    private void sendOrder() {
        if (payType.equals("0")) {
            /*微信支付*/
            BuyVipPayPost buyVipPayPost = new BuyVipPayPost();
            buyVipPayPost.setUid(uid);
            buyVipPayPost.setIsSend(isSend);
            buyVipPayPost.setBeId(beId);
            buyVipPayPost.setId(VipPriceId);
            buyVipPayPost.setType(type);
            buyVipPayPost.setPayType(payType);
            BuyVipRequest(buyVipPayPost);
        } else if (payType.equals("1")) {
            /*支付宝支付*/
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

    /**
     * Keeps payType, the check boxes and the marker icon in step so exactly one method appears
     * chosen; the method is only used when an order is sent.
     */
    @Override
    public void onClick(SuperTextView superTextView) {
        switch (superTextView.getId()) {

            case R.id.alipayTv:
                payType = "1";
                binding.alipayTv.setCheckBoxChecked(true);
                binding.wechatpayTv.setCheckBoxChecked(false);
                binding.alipayTv.setRightIcon(R.drawable.ic_vip_pay_type);
                binding.wechatpayTv.setRightIcon(null);
                break;

            case R.id.wechatpayTv:
                payType = "0";
                binding.alipayTv.setCheckBoxChecked(false);
                binding.wechatpayTv.setCheckBoxChecked(true);
                binding.alipayTv.setRightIcon(null);
                binding.wechatpayTv.setRightIcon(R.drawable.ic_vip_pay_type);

        }
    }

    /*获取价格表*/
    private void getVpiPriceList(VipPriceListPost vipPriceListPost) {
        // Posts the request object as JSON; CallBackProxy unwraps the FoursPostRequest envelope so
        // SimpleCallBack receives VipriceListData directly.
        Log.d("httpURL", XHttp.getBaseUrl());
        Gson gson = new Gson();
        Log.d("params", gson.toJson(vipPriceListPost));

        XHttp.<FoursPostRequest<VipriceListData>>post("/api/vip-list")
                .upJson(gson.toJson(vipPriceListPost))
                .syncRequest(false)
                .onMainThread(true)//强制主线程运行
                .execute(new CallBackProxy<FoursPostRequest<VipriceListData>, VipriceListData>
                        (new SimpleCallBack<VipriceListData>() {
                            @Override
                            public void onSuccess(VipriceListData response) throws Throwable {

                                // 按月数升序排序
                                if (vipPriceListPost.getType().equals("0")) {
                                    // The list from the response is sorted in place by bubble sort
                                    // on the month count parsed as an int; e.g. months 12,1,3
                                    // become 1,12,3 then 1,3,12 in the first pass, and the second
                                    // pass swaps nothing. A non-numeric month throws
                                    // NumberFormatException.
                                    vipLists = response.getList();

                                    for (int i = 0; i < vipLists.size(); i++) {
                                        for (int j = 0; j < vipLists.size() - i - 1; j++) {
                                            if (Integer.parseInt(vipLists.get(j).getMonth()) > Integer.parseInt(vipLists.get(j + 1).getMonth())) {
                                                VipPriceListData temp = vipLists.get(j);
                                                vipLists.set(j, vipLists.get(j + 1));
                                                vipLists.set(j + 1, temp);
                                            }
                                        }
                                    }
                                } else if (vipPriceListPost.getType().equals("1")) {
                                    // Same in-place month sort as above, applied to the SVIP tier
                                    // list.
                                    svipLists = response.getList();
                                    for (int i = 0; i < svipLists.size(); i++) {
                                        for (int j = 0; j < svipLists.size() - i - 1; j++) {
                                            if (Integer.parseInt(svipLists.get(j).getMonth()) > Integer.parseInt(svipLists.get(j + 1).getMonth())) {
                                                VipPriceListData temp = svipLists.get(j);
                                                svipLists.set(j, svipLists.get(j + 1));
                                                svipLists.set(j + 1, temp);
                                            }
                                        }
                                    }
                                }

                                // The second entry of the shown tab's list is the default purchase,
                                // matching the initial selection of position 1. With fewer than two
                                // entries, VipPriceId keeps its earlier value, which may still be the
                                // empty string.
                                List<VipPriceListData> shownList = binding.vipTypeTab.getSelectedTabPosition() == 1 ? svipLists : vipLists;
                                if (shownList.size() > 1) {
                                    VipPriceId = shownList.get(1).getId();
                                }
                                priceAdapter.refresh(shownList);
                            }

                            @Override
                            public void onError(ApiException e) {
                                // The error toast is suppressed when the null_error resource text
                                // contains the exception's string form; any other error shows its
                                // message.
                                String nullpoint = ResUtils.getString(R.string.null_error);
                                if (!nullpoint.contains(e.toString())) {
                                    XToastUtils.error(e.getMessage());
                                }
                            }
                        }) {

                });
    }


    /*微信充值*/
    private void BuyVipRequest(BuyVipPayPost buyVipPayPost) {

        // Shown before the request and dismissed on success or error.
        dialog.show();

        Log.d("httpURL", XHttp.getBaseUrl());
        Gson gson = new Gson();
        Log.d("params", gson.toJson(buyVipPayPost));

        XHttp.<FoursPostRequest<BuyVipWechatPayData>>post("/api/vip-pay")
                .upJson(gson.toJson(buyVipPayPost))
                .syncRequest(false)
                .onMainThread(true)//强制主线程运行
                .execute(new CallBackProxy<FoursPostRequest<BuyVipWechatPayData>, BuyVipWechatPayData>
                        (new SimpleCallBack<BuyVipWechatPayData>() {
                            @Override
                            public void onSuccess(BuyVipWechatPayData response) throws Throwable {

                                dialog.dismiss();

                                // Copies the server's prepay fields one by one into the object
                                // WXPay expects.
                                BuyVipPayData body = response.getBody();
                                WXPayInfoImpli wxPayInfoImpli = new WXPayInfoImpli();
                                wxPayInfoImpli.setTimestamp(body.getTimestamp());
                                wxPayInfoImpli.setSign(body.getSign());
                                wxPayInfoImpli.setPrepayId(body.getPrepayid());
                                wxPayInfoImpli.setPartnerid(body.getPartnerid());
                                wxPayInfoImpli.setAppid(body.getAppid());
                                wxPayInfoImpli.setNonceStr(body.getNoncestr());
                                wxPayInfoImpli.setPackageValue(body.getPackagevalue());

                                // Also writes every payment field into testTv as one line of text
                                // before payment starts.
                                binding.testTv.setText("Timestamp：" + wxPayInfoImpli.getTimestamp() + "/n Sign:" + wxPayInfoImpli.getSign() + "/n Prepayid:" + wxPayInfoImpli.getPrepayId() + "/n Partnerid:" + wxPayInfoImpli.getPartnerid() + "/n Appid:" + wxPayInfoImpli.getAppid() + "/n NonceStr:" + wxPayInfoImpli.getNonceStr() + "/n Packagevalue:" + wxPayInfoImpli.getPackageValue());

                                wxpay(wxPayInfoImpli);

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

    /*支付宝充值*/
    private void BuyVipAliPayRequest(BuyVipPayPost buyVipPayPost) {

        dialog.show();

        Log.d("httpURL", XHttp.getBaseUrl());
        Gson gson = new Gson();
        Log.d("params", gson.toJson(buyVipPayPost));

        XHttp.<FoursPostRequest<BuyVipAliPayData>>post("/api/vip-pay")
                .upJson(gson.toJson(buyVipPayPost))
                .syncRequest(false)
                .onMainThread(true)//强制主线程运行
                .execute(new CallBackProxy<FoursPostRequest<BuyVipAliPayData>, BuyVipAliPayData>
                        (new SimpleCallBack<BuyVipAliPayData>() {
                            @Override
                            public void onSuccess(BuyVipAliPayData response) throws Throwable {

                                dialog.dismiss();
                                // The reply body is used as the complete Alipay order string
                                // without further changes.
                                alipay(response.getBody());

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
     * Switching tabs shows that tier's list and, when it has at least two entries, selects the
     * second card and its price id. With fewer entries, VipPriceId and selectedIndex keep the
     * values from the other tab.
     */
    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        int id = tab.getPosition();
        Log.d("id", id + "");
        switch (id) {
            case 0:
                priceAdapter.refresh(vipLists);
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

        }
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    /*获取个人信息*/
    private void getUserInfo(SelectUserInfoPost selectUserInfoPost) {

        Log.d("httpURL", XHttp.getBaseUrl());
        Gson gson = new Gson();
        Log.d("params", gson.toJson(selectUserInfoPost));

        XHttp.<FoursPostRequest<SelectInfoData>>post("/api/user-info")
                .upJson(gson.toJson(selectUserInfoPost))
                .syncRequest(false)
                .onMainThread(true)//强制主线程运行
                .execute(new CallBackProxy<FoursPostRequest<SelectInfoData>, SelectInfoData>
                        (new SimpleCallBack<SelectInfoData>() {
                            @Override
                            public void onSuccess(SelectInfoData response) throws Throwable {
                                ImageLoader.get().loadImage(binding.avatarIv, response.getIcon());
                                binding.nicknameTv.setText(response.getName());
                                String vipType = response.getVipType();
                                if (vipType.equals("0")) {
                                    binding.vipDateTv.setText("开通会员尊享超多权益");
                                } else if (vipType.equals("1") || vipType.equals("2")) {
                                    binding.vipDateTv.setText("VIP于" + response.getVipTime() + "到期");
                                } else if (vipType.equals("3") || vipType.equals("4")) {
                                    binding.vipDateTv.setText("SVIP于" + response.getVipTime() + "到期");
                                }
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


    /*
     * 微信支付
     * */
    private void wxpay(WXPayInfoImpli data) {
        // Logs each prepay field, then EasyPay starts the WeChat Pay flow from the host activity;
        // each outcome only shows a toast, and failures also log their code and message.
        WXPay iPay = WXPay.getInstance();

        // 微信支付数据
        Log.d("Appid", data.getAppid());
        Log.d("Partnerid", data.getPartnerid());
        Log.d("Sign", data.getSign());
        Log.d("Timestamp", data.getTimestamp());
        Log.d("NonceStr", data.getNonceStr());
        Log.d("PackageValue", data.getPackageValue());
        Log.d("PrepayId", data.getPrepayId());

        EasyPay.pay(iPay, getActivity(), data, new IPayCallback() {
            @Override
            public void success() {
                XToastUtils.toast("支付成功");
            }

            @Override
            public void failed(int code, String message) {
                XToastUtils.toast("支付失败");
                Log.d("code", "" + code);
                Log.d("message", "" + message);
            }

            @Override
            public void cancel() {
                XToastUtils.toast("支付取消");
            }
        });
    }


    /*
     * 支付宝支付
     * */
    private void alipay(String orderInfo) {
        // Wraps the server's order string for AliPay and starts payment through EasyPay; each
        // outcome only shows a toast.
        AliPay iPay = new AliPay();
        AlipayInfoImpli alipayInfoImpli = new AlipayInfoImpli();
        alipayInfoImpli.setOrderInfo(orderInfo);
        EasyPay.pay(iPay, getActivity(), alipayInfoImpli, new IPayCallback() {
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
