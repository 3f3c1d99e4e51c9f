/*
 * Shows the signed-in user's gold and diamond balances and links to related pages. initViews reads
 * the stored uid and wires the recharge button to a bottom dialog. It wires the profit row to
 * WalletProfitFragment, then posts one user-info request whose success callback fills the two
 * balance views. The title bar gets an extra text action that opens GoldRecordFragment. The
 * balances are filled only once the request returns, so until then they show whatever the layout
 * holds.
 */
package com.zendano.fours.fragment.profile.function;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.Gson;
import com.zendano.fours.R;
import com.zendano.fours.core.BaseFragment;
import com.zendano.fours.databinding.FragmentWalletBinding;
import com.zendano.fours.entity.FoursPostRequest;
import com.zendano.fours.entity.SelectInfoData;
import com.zendano.fours.entity.SelectUserInfoPost;
import com.zendano.fours.utils.MMKVUtils;
import com.zendano.fours.widget.RechargeBottomDialog;
import com.kongzue.dialogx.dialogs.BottomDialog;
import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xhttp2.callback.CallBackProxy;
import com.xuexiang.xhttp2.callback.SimpleCallBack;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xui.utils.ResUtils;
import com.xuexiang.xui.utils.XToastUtils;
import com.xuexiang.xui.widget.actionbar.TitleBar;

@Page(name = "钱包")
public class WalletFragment extends BaseFragment<FragmentWalletBinding> {
    /**
     * Read once in initViews from MMKV, defaulting to an empty string when nothing is stored.
     */
    private String uid;

    @Override
    protected TitleBar initTitle() {
        TitleBar titleBar = super.initTitle();
        // An extra text action is added on top of the base title bar; tapping it opens
        // GoldRecordFragment.
        titleBar.addAction(new TitleBar.TextAction("明细") {
            @Override
            public void performAction(View view) {
                openNewPage(GoldRecordFragment.class);
            }
        });
        return titleBar;
    }

    @Override
    protected FragmentWalletBinding viewBindingInflate(LayoutInflater inflater, ViewGroup container) {
        return FragmentWalletBinding.inflate(inflater, container, false);
    }

    @Override
    protected void initViews() {
        uid = MMKVUtils.getString("uid_token", "");
        binding.rechargeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BottomDialog bottomDialog = RechargeBottomDialog.showGoldRecharge(getContext(), getActivity());
                bottomDialog.show();
            }
        });
        binding.profitLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openNewPage(WalletProfitFragment.class);
            }
        });
        // Both uid and otherId get the same value, so the request asks for the current user's own
        // record.
        SelectUserInfoPost selectUserInfoPost = new SelectUserInfoPost();
        selectUserInfoPost.setUid(uid);
        selectUserInfoPost.setOtherId(uid);
        getUserInfo(selectUserInfoPost);
    }

    private void getUserInfo(SelectUserInfoPost selectUserInfoPost) {
        Log.d("httpURL", XHttp.getBaseUrl());
        Gson gson = new Gson();
        Log.d("params", gson.toJson(selectUserInfoPost));
        // onMainThread(true) delivers callbacks on the UI thread, which the success handler needs
        // because it writes to views. The proxy parses the FoursPostRequest wrapper and hands only
        // its SelectInfoData payload to onSuccess.
        XHttp.post("/api/user-info")
                .upJson(gson.toJson(selectUserInfoPost))
                .syncRequest(false)
                .onMainThread(true)
                .execute(new CallBackProxy<FoursPostRequest<SelectInfoData>, SelectInfoData>(new SimpleCallBack<SelectInfoData>() {
                    @Override
                    public void onSuccess(SelectInfoData response) throws Throwable {
                        binding.goldBalanceTv.setText(response.getGold());
                        binding.diamondBalanceTv.setText(response.getDiamond());
                    }

                    @Override
                    public void onError(ApiException e) {
                        // Errors whose string form occurs inside the null_error string resource
                        // are dropped silently; every other error is shown as a toast with its
                        // message.
                        String nullpoint = ResUtils.getString(R.string.null_error);
                        if (nullpoint.contains(e.toString())) {
                        } else {
                            XToastUtils.error(e.getMessage());
                        }
                    }
                }) {
                });
    }
}
