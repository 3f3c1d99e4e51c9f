/*
 * Password login screen: a phone number and a password of 6 to 18 characters are checked locally,
 * posted as JSON to /api/password-login, and the returned user data decides where the app goes
 * next. initViews ties the login button to the privacy-agreement checkbox, and onClick routes each
 * tapped view. loginByVerifyCode sends the request while the shared progress dialog is showing.
 * onLoginSuccess writes the uid, phone and ry values to MMKV and then opens either MainActivity or
 * FirstSetActivity. The userPhone field carries the entered number from the request into that
 * success handler.
 */
package com.zendano.fours.fragment.core;

import android.graphics.Color;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.Gson;
import com.zendano.fours.R;
import com.zendano.fours.activity.FirstSetActivity;
import com.zendano.fours.activity.MainActivity;
import com.zendano.fours.core.BaseFragment;
import com.zendano.fours.databinding.FragmentPwdLoginBinding;
import com.zendano.fours.dialog.FoursDialog;
import com.zendano.fours.entity.FoursPostRequest;
import com.zendano.fours.entity.LoginPwdPost;
import com.zendano.fours.entity.LoginUserData;
import com.zendano.fours.utils.MMKVUtils;
import com.zendano.fours.utils.RandomUtils;
import com.zendano.fours.utils.SettingUtils;
import com.zendano.fours.utils.TokenUtils;
import com.zendano.fours.utils.Utils;
import com.zendano.fours.utils.sdkinit.UMengInit;
import com.xuexiang.xaop.annotation.SingleClick;
import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xhttp2.callback.CallBackProxy;
import com.xuexiang.xhttp2.callback.SimpleCallBack;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xhttp2.request.PostRequest;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xpage.enums.CoreAnim;
import com.xuexiang.xui.utils.ResUtils;
import com.xuexiang.xui.utils.ThemeUtils;
import com.xuexiang.xui.utils.ViewUtils;
import com.xuexiang.xui.utils.XToastUtils;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xutil.app.ActivityUtils;
import com.xuexiang.xutil.tip.ToastUtils;

@Page(anim = CoreAnim.none)
public class LoginPwdFragment extends BaseFragment<FragmentPwdLoginBinding> implements View.OnClickListener {

    /**
     * Progress dialog created in initViews, shown while a request is in flight, dismissed by each
     * callback and again in onDestroyView.
     */
    private FoursDialog dialog;

    @Override
    protected FragmentPwdLoginBinding viewBindingInflate(LayoutInflater inflater, ViewGroup container) {
        return FragmentPwdLoginBinding.inflate(inflater, container, false);
    }

    public LoginPwdFragment() {
    }

    @Override
    protected TitleBar initTitle() {
        TitleBar titleBar = super.initTitle().setImmersive(true);
        titleBar.setBackgroundColor(Color.TRANSPARENT);
        titleBar.setTitle("");
        titleBar.setLeftImageDrawable(ResUtils.getVectorDrawable(getContext(), R.drawable.ic_login_close));
        titleBar.setActionTextColor(ThemeUtils.resolveColor(getContext(), R.attr.colorAccent));
        return titleBar;
    }

    /**
     * 初始化基本控件
     */
    @Override
    protected void initViews() {
        // When the user has not yet agreed to the privacy terms, the agreement dialog is shown.
        // The handler's own dialog parameter shadows the FoursDialog field, so dismiss() there
        // closes the privacy dialog.
        if (!SettingUtils.isAgreePrivacy()) {
            Utils.showPrivacyDialog(getContext(), (dialog, which) -> {
                dialog.dismiss();
                handleSubmitPrivacy();
                // The tap on the dialog comes after initViews finishes, so checking the box here
                // fires the listener registered below, which saves the agreement and enables the
                // login button.
                binding.cbProtocol.setChecked(true);
            });
        }
        // 创建对话框
        dialog = new FoursDialog(getContext());

        // Read again after the prompt because the user has not answered it yet at this point; an
        // unagreed user starts with the box unchecked and login disabled.
        boolean isAgree = SettingUtils.isAgreePrivacy();
        binding.cbProtocol.setChecked(isAgree);
        // 同意按钮状态变化
        refreshButton(isAgree);
        // Registered after the initial setChecked so restoring the saved state does not write it
        // back; each later toggle saves the choice and updates the button.
        binding.cbProtocol.setOnCheckedChangeListener((buttonView, isChecked) -> {
            SettingUtils.setIsAgreePrivacy(isChecked);
            refreshButton(isChecked);
        });
    }

    /**
     * 初始化监听
     */
    @Override
    protected void initListeners() {
        binding.btnLogin.setOnClickListener(this);
        binding.tvSmslogin.setOnClickListener(this);
        binding.forgotPwd.setOnClickListener(this);
        binding.tvUserProtocol.setOnClickListener(this);
        binding.tvPrivacyProtocol.setOnClickListener(this);
    }

    /**
     * Login is enabled only while the agreement is checked. Setting the checkbox to its current
     * value does not fire the change listener again, so calling this from inside that listener
     * does not loop.
     */
    private void refreshButton(boolean isAgreePrivacy) {
        ViewUtils.setEnabled(binding.btnLogin, isAgreePrivacy);
        ViewUtils.setChecked(binding.cbProtocol, isAgreePrivacy);
    }

    /**
     * Records consent and sets the "uminit" flag before starting UMeng, so the SDK starts only
     * after the user accepts.
     */
    private void handleSubmitPrivacy() {
        SettingUtils.setIsAgreePrivacy(true);
        MMKVUtils.put("uminit", "1");
        UMengInit.init();
    }

    @SingleClick
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_login:
                if (binding.etPhoneNumber.validate()) {
                    // The length bounds are inclusive: 6 and 18 characters pass, while 5 or 19
                    // show the error and stop before any request is sent.
                    if (binding.etPassword.getEditValue().length() < 6 || binding.etPassword.getEditValue().length() > 18) {
                        binding.etPassword.setError(getString(R.string.tip_password_error));
                        break;
                    }
                    loginByVerifyCode(binding.etPhoneNumber.getEditValue(), binding.etPassword.getEditValue());
                }
                break;
            case R.id.tvSmslogin:
                openPage(LoginSMSFragment.class);
                break;
            case R.id.forgotPwd:
                openPage(LoginForgotPwdFragment.class);
                break;
            case R.id.tv_user_protocol:
                Utils.gotoProtocol(this, false, true);
                break;
            case R.id.tv_privacy_protocol:
                Utils.gotoProtocol(this, true, true);
                break;
            default:
                break;
        }
    }

    private String userPhone;

    private void loginByVerifyCode(String phone, String pwd) {
        dialog.show();

        Log.d("httpURL", XHttp.getBaseUrl());
        // Saved for onLoginSuccess, which stores this number under "user_phonenum"; the response
        // is not used for it.
        userPhone = phone;
        LoginPwdPost loginPwdPost = new LoginPwdPost();
        loginPwdPost.setPhone(phone);
        loginPwdPost.setPassword(pwd);
        // The system field is sent as the string "0", the IP is a fixed literal, and the token is
        // a fresh random 16-character string of letters and digits on each attempt.
        int system = 0;
        loginPwdPost.setSystem(String.valueOf(system));
        loginPwdPost.setIp("127.0.0.1");
        loginPwdPost.setToken(RandomUtils.getRandomNumbersAndLetters(16));
        Gson gson = new Gson();

        // Asynchronous request whose callbacks run on the main thread, so they can touch the
        // dialog and show toasts directly.
        PostRequest postRequest = (PostRequest) XHttp.post("/api/password-login")
                .upJson(gson.toJson(loginPwdPost))
                .syncRequest(false)
                .onMainThread(true);

        // CallBackProxy unwraps the FoursPostRequest envelope and hands the inner LoginUserData to
        // the SimpleCallBack. The trailing empty braces make an anonymous subclass, so these
        // generic type arguments stay readable at runtime.
        postRequest.execute(new CallBackProxy<FoursPostRequest<LoginUserData>, LoginUserData>(new SimpleCallBack<LoginUserData>() {

            @Override
            public void onSuccess(LoginUserData response) throws Throwable {
                dialog.dismiss();
                // A null payload counts as failure: the dialog closes, a login-failed toast
                // appears and onLoginSuccess is skipped.
                if (response!= null)
                    Log.d("response", response.toString());
                else {
                    Log.w("请求失败", String.valueOf(response));
                    ToastUtils.toast(ResUtils.getString(R.string.title_login_fail));
                    return;
                }
                onLoginSuccess(response);
            }

            @Override
            public void onError(ApiException e) {
                dialog.dismiss();
                String nullpoint = ResUtils.getString(R.string.null_error);
                // The error toast is skipped when the exception's text appears inside the
                // null_error resource string; any other error shows its message.
                if (!nullpoint.contains(e.toString())) {
                    XToastUtils.error(e.getMessage());
                }
            }

        }) {
        });
    }

    /**
     * 处理登录成功的结果
     */
    private void onLoginSuccess(LoginUserData response) {
        XToastUtils.success("登录成功！");
        // The main screen opens only when all five step values differ from "0". For example, steps
        // "1","1","1","1","0" fail the check and send the user to FirstSetActivity with
        // is_login_succeed set to false. Both branches store the same uid, phone and ry values and
        // differ only in the login flag and the target activity.
        if (!response.getStep().equals("0") && !response.getStep1().equals("0") && !response.getStep2().equals("0")
                && !response.getStep3().equals("0")  && !response.getStep4().equals("0")) {
            TokenUtils.setToken(response.getUid(),true);
            MMKVUtils.put("is_login_succeed", true);
            MMKVUtils.put("user_phonenum", userPhone);
            MMKVUtils.put("uid_token", response.getUid());
            MMKVUtils.put("ty_token", response.getRy());

            // The fragment is popped before the next activity starts, so back navigation does not
            // return to this login page.
            popToBack();
            ActivityUtils.startActivity(MainActivity.class);
            return;
        } else {
            // 登录成功的相关操作
            TokenUtils.setToken(response.getUid(),false);
            MMKVUtils.put("is_login_succeed", false);
            MMKVUtils.put("user_phonenum", userPhone);
            MMKVUtils.put("uid_token", response.getUid());
            MMKVUtils.put("ty_token", response.getRy());
            // 结束当前 Fragment
            popToBack();
            ActivityUtils.startActivity(FirstSetActivity.class);
        }
    }

    @Override
    public void onDestroyView() {
        // The dialog may still be showing if the view is torn down during a request; dismissing it
        // here keeps it from outliving the view.
        if (dialog != null) {
            dialog.dismiss();
        }
        super.onDestroyView();
    }
}
