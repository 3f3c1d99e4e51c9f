/*
 * Shows the user's diamond earnings and allows withdrawal only after identity verification.
 * initViews reads the stored uid, wires the withdraw button, the verification banner and three
 * SuperTextView rows, then posts a user-info request. The success callback fills the diamond views
 * and sets isAuth, which the withdraw button checks on each tap. Withdrawal therefore stays
 * blocked until that response arrives with an accepted auth value. The fragment itself is the
 * click listener for the three rows and tells them apart by view id.
 */
package com.zendano.fours.fragment.profile.function;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.Gson;
import com.zendano.fours.R;
import com.zendano.fours.core.BaseFragment;
import com.zendano.fours.core.webview.AgentWebActivity;
import com.zendano.fours.databinding.FragmentWalletProfitBinding;
import com.zendano.fours.entity.FoursPostRequest;
import com.zendano.fours.entity.SelectInfoData;
import com.zendano.fours.entity.SelectUserInfoPost;
import com.zendano.fours.utils.MMKVUtils;
import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xhttp2.callback.CallBackProxy;
import com.xuexiang.xhttp2.callback.SimpleCallBack;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xui.utils.ResUtils;
import com.xuexiang.xui.utils.XToastUtils;
import com.xuexiang.xui.widget.textview.supertextview.SuperTextView;

@Page(name = "收益")
public class WalletProfitFragment extends BaseFragment<FragmentWalletProfitBinding> implements SuperTextView.OnSuperTextViewClickListener {
    private String uid;
    /**
     * Stays false until the user-info response reports auth "1" or "2". A tap on withdraw before
     * the response arrives, or after a failed request, therefore shows the error toast.
     */
    private boolean isAuth = false;

    @Override
    protected FragmentWalletProfitBinding viewBindingInflate(LayoutInflater inflater, ViewGroup container) {
        return FragmentWalletProfitBinding.inflate(inflater, container, false);
    }

    @Override
    protected void initViews() {
        uid = MMKVUtils.getString("uid_token", "");
        binding.withdrawalBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isAuth) {
                    // An empty bundle is passed, so CashMoneyFragment receives no arguments from
                    // here.
                    Bundle bundle = new Bundle();
                    openPage(CashMoneyFragment.class, bundle);
                } else {
                    XToastUtils.error("请先完成实名认证");
                }
            }
        });
        // This banner is visible only for unverified users and leads to RealAuthFragment.
        binding.noAuthLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openNewPage(RealAuthFragment.class);
            }
        });
        // All three rows share this fragment's onClick, which tells them apart by id.
        binding.revenueRecordTv.setOnSuperTextViewClickListener(this);
        binding.cashWithdrawalRecordTv.setOnSuperTextViewClickListener(this);
        binding.helpTv.setOnSuperTextViewClickListener(this);
        SelectUserInfoPost selectUserInfoPost = new SelectUserInfoPost();
        selectUserInfoPost.setUid(uid);
        selectUserInfoPost.setOtherId(uid);
        getUserInfo(selectUserInfoPost);
    }

    @Override
    public void onClick(SuperTextView superTextView) {
        int id = superTextView.getId();
        // Ids other than the three rows fall through with no action.
        switch (id) {
            case R.id.revenueRecordTv:
                openNewPage(ProfitRecordFragment.class);
                break;
            case R.id.cashWithdrawalRecordTv:
                openNewPage(CashWithdrawalRecordFragment.class);
                break;
            case R.id.helpTv:
                // The help row opens the url_tixian string resource in the in-app web activity
                // rather than in a fragment.
                AgentWebActivity.goWeb(getContext(), getString(R.string.url_tixian));
                break;
        }
    }

    private void getUserInfo(SelectUserInfoPost selectUserInfoPost) {
        Log.d("httpURL", XHttp.getBaseUrl());
        Gson gson = new Gson();
        Log.d("params", gson.toJson(selectUserInfoPost));
        XHttp.post("/api/user-info")
                .upJson(gson.toJson(selectUserInfoPost))
                .syncRequest(false)
                .onMainThread(true)
                .execute(new CallBackProxy<FoursPostRequest<SelectInfoData>, SelectInfoData>(new SimpleCallBack<SelectInfoData>() {
                    @Override
                    public void onSuccess(SelectInfoData response) throws Throwable {
                        binding.diamondTv.setText(response.getDiamond());
                        binding.diamondBalanceTv.setText(response.getDiamond());
                        // noneDiamondTv is always set to "0"; nothing from the response is used
                        // for it here.
                        binding.noneDiamondTv.setText("0");
                        // Only the auth values "1" and "2" count as verified. Any other value
                        // shows the banner and sets isAuth to false.
                        String auth = response.getAuth();
                        if (auth.equals("1") || auth.equals("2")) {
                            isAuth = true;
                            binding.noAuthLL.setVisibility(View.GONE);
                        } else {
                            isAuth = false;
                            binding.noAuthLL.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        // Errors are filtered as on the wallet page: those whose string form is
                        // contained in the null_error resource produce no toast, and isAuth keeps
                        // its previous value.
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
