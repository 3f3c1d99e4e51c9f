/*
 * Password reset page. The user asks for a verification code for a phone number, then submits
 * phone, code and a new password. initViews creates the 60-second countdown on the code button and
 * the loading dialog. The click handler uses both, so initViews must run before any click.
 * getVerifyCode and changePassword each show the dialog, post JSON asynchronously, and dismiss it
 * in both callbacks. A successful reset shows a toast and pops back to login. onDestroyView
 * recycles the countdown and dismisses the dialog.
 */
package com.zendano.fours.fragment.core;

import android.graphics.Color;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zendano.fours.R;
import com.zendano.fours.core.BaseFragment;
import com.zendano.fours.databinding.FragmentForgotpwdLoginBinding;
import com.zendano.fours.dialog.FoursDialog;
import com.zendano.fours.entity.ChangePasswordPost;
import com.zendano.fours.entity.FoursPostRequest;
import com.zendano.fours.entity.GetCodePost;
import com.zendano.fours.entity.LoginUserData;
import com.zendano.fours.utils.SettingUtils;
import com.zendano.fours.utils.sdkinit.UMengInit;
import com.xuexiang.xaop.annotation.SingleClick;
import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xhttp2.callback.CallBackProxy;
import com.xuexiang.xhttp2.callback.SimpleCallBack;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xpage.enums.CoreAnim;
import com.xuexiang.xui.utils.CountDownButtonHelper;
import com.xuexiang.xui.utils.ResUtils;
import com.xuexiang.xui.utils.ThemeUtils;
import com.xuexiang.xui.utils.XToastUtils;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xutil.net.JsonUtil;

/**
 * 忘记密码fragment
 *
 */
@Page(anim = CoreAnim.none)
public class LoginForgotPwdFragment extends BaseFragment<FragmentForgotpwdLoginBinding> implements View.OnClickListener {
    /**
     * Counts down on the code button after a code request succeeds; recycled in onDestroyView.
     */
    private CountDownButtonHelper mCountDownHelper;
    /**
     * Loading dialog shown while a request is in flight; both callbacks of each request dismiss
     * it.
     */
    private FoursDialog dialog;

    @Override
    protected FragmentForgotpwdLoginBinding viewBindingInflate(LayoutInflater inflater, ViewGroup container) {
        return FragmentForgotpwdLoginBinding.inflate(inflater, container, false);
    }

    /**
     * 初始化title
     */
    @Override
    protected TitleBar initTitle() {
        // Immersive title bar with a transparent background, no title text and a close icon on the
        // left.
        TitleBar titleBar = super.initTitle()
                .setImmersive(true);//透明titleBar
        titleBar.setBackgroundColor(Color.TRANSPARENT);
        titleBar.setTitle("");
        titleBar.setLeftImageDrawable(ResUtils.getVectorDrawable(getContext(), R.drawable.ic_login_close));
        titleBar.setActionTextColor(ThemeUtils.resolveColor(getContext(), R.attr.colorAccent));
        return titleBar;
    }

    /**
     * 初始化控件
     */
    @Override
    protected void initViews() {
        // Bound to the code button with a 60-second countdown. It is only started after the server
        // accepts a code request.
        mCountDownHelper = new CountDownButtonHelper(binding.getVerifyCodeBtn, 60);
        dialog = new FoursDialog(getContext());
    }

    /**
     * 初始化监听
     */
    @Override
    protected void initListeners() {
        binding.changePwdBtn.setOnClickListener(this);
        binding.backLoginTv.setOnClickListener(this);
        binding.getVerifyCodeBtn.setOnClickListener(this);
    }

    private void handleSubmitPrivacy() {
        SettingUtils.setIsAgreePrivacy(true);
        //初始化友盟SDK
        UMengInit.init();
    }

    @SingleClick
    @Override
    public void onClick(View v) {
        int id = v.getId();
        switch (id) {
            case R.id.backLoginTv://返回登录
                popToBack();
                break;
            case R.id.changePwdBtn://重置密码
                // Each field's validate runs in turn and stops at the first failure, so no request
                // is sent until all three fields pass.
                if (binding.phoneNumbeEt.validate() && binding.verifyCodeEt.validate() && binding.passwordEt.validate()) {
                    changePassword(binding.phoneNumbeEt.getEditValue(), binding.verifyCodeEt.getEditValue(), binding.passwordEt.getEditValue());
                }
                break;
            case R.id.getVerifyCodeBtn://获取验证码
                // Only the phone field must be valid to request a code.
                if (binding.phoneNumbeEt.validate()) {
                    getVerifyCode(binding.phoneNumbeEt.getEditValue());
                }
                break;
        }
    }

    /**
     * 获取验证码
     * @param phone 用户手机号
     */
    private void getVerifyCode(String phone) {
        dialog.show();
        GetCodePost getCode = new GetCodePost();
        getCode.setPhone(phone);
        Log.d("params", JsonUtil.toJson(getCode));
        // Asynchronous POST, with callbacks on the main thread. The proxy unwraps the
        // FoursPostRequest envelope to its LoginUserData payload. The empty braces after the proxy
        // make an anonymous subclass, so the generic response type can be read by reflection.
        XHttp.post("/api/get-code").upJson(JsonUtil.toJson(getCode)).syncRequest(false).onMainThread(true)
                .execute(new CallBackProxy<FoursPostRequest<LoginUserData>, LoginUserData>(new SimpleCallBack<LoginUserData>() {
                    @Override
                    public void onSuccess(LoginUserData data) throws Throwable {
                        // The payload may be null; both branches only log, and the flow goes on
                        // the same way.
                        if (data != null) {
                            Log.d("response", data.toString());
                        } else {
                            Log.w("请求失败", String.valueOf(data));
                        }
                        dialog.dismiss();
                        // Success shows the "code sent" toast and starts the countdown, whatever
                        // the payload held.
                        XToastUtils.toast(ResUtils.getString(R.string.title_get_verifyCode));
                        //开启倒计时
                        mCountDownHelper.start();
                    }

                    @Override
                    public void onError(ApiException e) {
                        dialog.dismiss();
                        String nullpoint = ResUtils.getString(R.string.null_error);
                        // An error toast appears only when e.toString() is not found inside the
                        // null_error string resource; otherwise the dialog closes with no message.
                        if (!nullpoint.contains(e.toString())) {
                            XToastUtils.error(e.getMessage());
                        }
                    }
                }) {
                });
    }

    /**
     * 修改密码
     * @param phone 用户手机号
     * @param code  验证码
     * @param passwd    新密码
     */
    private void changePassword(String phone, String code, String passwd) {
        dialog.show();
        ChangePasswordPost changePasswordPost = new ChangePasswordPost();
        changePasswordPost.setPhone(phone);
        changePasswordPost.setCode(code);
        changePasswordPost.setPassword(passwd);
        // Same request pattern as getVerifyCode, sending phone, code and new password.
        XHttp.post("/api/change-password").upJson(JsonUtil.toJson(changePasswordPost)).syncRequest(false).onMainThread(true)
                .execute(new CallBackProxy<FoursPostRequest<LoginUserData>, LoginUserData>(new SimpleCallBack<LoginUserData>() {
                    @Override
                    public void onSuccess(LoginUserData data) throws Throwable {
                        if (data != null) {
                            Log.d("response", data.toString());
                        } else {
                            Log.w("请求失败", String.valueOf(data));
                        }
                        dialog.dismiss();
                        // Any successful response counts as a completed reset, null payload
                        // included.
                        onLoginSuccess();
                    }

                    @Override
                    public void onError(ApiException e) {
                        dialog.dismiss();
                        // Errors close the dialog and always show the server or network message.
                        XToastUtils.error(e.getMessage());
                    }
                }) {
                });
    }

    /**
     * 修改密码成功的处理
     */
    private void onLoginSuccess() {
        // Shows the reset-success toast, then returns to the previous page, the login screen.
        XToastUtils.success(ResUtils.getString(R.string.title_change_pwd));
        popToBack();
    }

    @Override
    public void onDestroyView() {
        // Both fields are null if initViews never ran, so each is checked before use. The
        // countdown is recycled and the dialog dismissed before the view is torn down.
        if (mCountDownHelper != null) {
            mCountDownHelper.recycle();
        }
        if (dialog != null) {
            dialog.dismiss();
        }
        super.onDestroyView();
    }
}
