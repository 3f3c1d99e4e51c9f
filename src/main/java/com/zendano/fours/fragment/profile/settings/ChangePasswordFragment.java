/*
 * Lets the user change the password with a verification code tied to the phone number stored in
 * MMKV under "user_phonenum". initViews reads that number, shows it masked and wires both buttons
 * to onClick. onClick either requests a code from /api/get-code or, once both inputs validate,
 * posts phone, code and new password to /api/change-password. Both requests share one FoursDialog
 * as a loading indicator, shown before each call and dismissed in its callbacks. After a code
 * request succeeds, the countdown helper locks the code button for 60 seconds.
 */
package com.zendano.fours.fragment.profile.settings;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zendano.fours.R;
import com.zendano.fours.core.BaseFragment;
import com.zendano.fours.databinding.FragmentSettingChangepassBinding;
import com.zendano.fours.dialog.FoursDialog;
import com.zendano.fours.entity.ChangePasswordPost;
import com.zendano.fours.entity.FoursPostRequest;
import com.zendano.fours.entity.GetCodePost;
import com.zendano.fours.entity.LoginUserData;
import com.zendano.fours.utils.MMKVUtils;
import com.xuexiang.xaop.annotation.SingleClick;
import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xhttp2.callback.CallBackProxy;
import com.xuexiang.xhttp2.callback.SimpleCallBack;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xui.utils.CountDownButtonHelper;
import com.xuexiang.xui.utils.ResUtils;
import com.xuexiang.xui.utils.XToastUtils;
import com.xuexiang.xutil.net.JsonUtil;

/**
 *修改密码
 */
@Page(name = "修改密码")
public class ChangePasswordFragment extends BaseFragment<FragmentSettingChangepassBinding> implements View.OnClickListener {

    private FoursDialog dialog;
    // 验证码倒计时
    private CountDownButtonHelper mCountDownHelper;
    /**
     * Phone number sent with both requests; it is read once in initViews and not refreshed
     * afterwards.
     */
    private String phoneNumber;
    private String uid;
    @Override
    protected FragmentSettingChangepassBinding viewBindingInflate(LayoutInflater inflater, ViewGroup container) {
        return FragmentSettingChangepassBinding.inflate(inflater, container, false);
    }

    @Override
    protected void initViews() {
        uid = MMKVUtils.getString("uid_token","");
        dialog = new FoursDialog(getContext());
        // Binds a 60-second countdown to the code button; it starts only from getVerifyCode's
        // success callback, so a failed request leaves the button usable.
        mCountDownHelper = new CountDownButtonHelper(binding.getVerifyCodeBtn, 60);
        phoneNumber = MMKVUtils.getString("user_phonenum","13000000000");
        // Masks digits 4 to 7, so "13812345678" becomes "138" + "****" + "5678". The stored value
        // needs at least seven characters for both substring calls.
        String num = phoneNumber.substring(0,3)+"****"+phoneNumber.substring(7);
        binding.phoneNumbeEt.setText(num);
        binding.changePwdBtn.setOnClickListener(this);
        binding.getVerifyCodeBtn.setOnClickListener(this);
    }

    @SingleClick
    @Override
    public void onClick(View v) {
        switch(v.getId()) {
            //修改密码
            case R.id.changePwdBtn:
                // && short-circuits: if the code field fails validation, the password field is not
                // validated and no request is sent.
                if(binding.verifyCodeEt.validate() && binding.passwordEt.validate()){
                    changePassword(phoneNumber, binding.verifyCodeEt.getEditValue(),binding.passwordEt.getEditValue());
                }
                break;
            //获取验证码
            case R.id.getVerifyCodeBtn:
                getVerifyCode(phoneNumber);
                break;
        }
    }

    /**
     * 获取验证码
     * @param phoneNumber
     */

    private void getVerifyCode(String phoneNumber){
        dialog.show();
        GetCodePost getCode = new GetCodePost();
        getCode.setPhone(phoneNumber);
        Log.d("params",JsonUtil.toJson(getCode));
        // CallBackProxy unwraps the FoursPostRequest envelope and passes only the LoginUserData to
        // the callback. The trailing {} makes an anonymous subclass so the generic types stay
        // available at runtime. onMainThread(true) lets the callbacks touch the dialog and views
        // directly.
        XHttp.<FoursPostRequest<LoginUserData>>post("/api/get-code")
                .upJson(JsonUtil.toJson(getCode))
                .syncRequest(false)
                .onMainThread(true)
                .execute(new CallBackProxy<FoursPostRequest<LoginUserData>, LoginUserData>(new SimpleCallBack<LoginUserData>() {
                    @Override
                    public void onSuccess(LoginUserData response) throws Throwable {
                        dialog.dismiss();
                        XToastUtils.toast(ResUtils.getString(R.string.title_get_verifyCode));
                        mCountDownHelper.start();
                    }

                    @Override
                    public void onError(ApiException e) {
                        dialog.dismiss();
                        String nullpoint = ResUtils.getString(R.string.null_error);
                        // The error toast is skipped when the exception's string form appears
                        // inside the null_error string resource; any other error shows its
                        // message.
                        if(!nullpoint.contains(e.toString()))
                        {
                            XToastUtils.error(e.getMessage());
                        }
                    }
                }) {});
    }

    /**
     * 修改密码
     * @param phoneNumber
     * @param code
     * @param password
     */

    private void changePassword(String phoneNumber,String code,String password){
        dialog.show();
        ChangePasswordPost changePasswordPost = new ChangePasswordPost();
        changePasswordPost.setPhone(phoneNumber);
        changePasswordPost.setCode(code);
        changePasswordPost.setPassword(password);
        XHttp.<FoursPostRequest<LoginUserData>>post("/api/change-password")
                .upJson(JsonUtil.toJson(changePasswordPost))
                .syncRequest(false)
                .onMainThread(true)
                .execute(new CallBackProxy<FoursPostRequest<LoginUserData>, LoginUserData>(new SimpleCallBack<LoginUserData>() {
                    @Override
                    public void onSuccess(LoginUserData response) throws Throwable {
                        // popToBack leaves this page only on success; on error the user stays to
                        // correct the input.
                        XToastUtils.success(R.string.edit_firstdata);
                        dialog.dismiss();
                        popToBack();
                    }

                    @Override
                    public void onError(ApiException e) {
                        dialog.dismiss();
                        // Unlike getVerifyCode, every error message is shown here, with no
                        // null_error filter.
                        XToastUtils.error(e.getMessage());
                    }
                }) {});

    }

    @Override
    public void onDestroyView() {
        // Recycling stops the countdown so it no longer updates the button after the view is gone,
        // and the dialog is dismissed; both happen before super.onDestroyView().
        if (mCountDownHelper != null) {
            mCountDownHelper.recycle();
        }
        if (dialog != null) {
            dialog.dismiss();
        }
        super.onDestroyView();
    }
}
