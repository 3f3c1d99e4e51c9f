/*
 * SMS verification-code login screen: the user requests a code for a phone number, then posts the
 * number and the code to log in, and the returned user data decides which activity opens.
 * getVerifyCode calls /api/get-code and, on success, starts a 60-second countdown on the request
 * button. loginByVerifyCode calls /api/code-login and passes a non-null result to onLoginSuccess.
 * Both requests share one progress dialog. userPhone carries the entered number from the login
 * request into the success handler, which saves it with the uid and ry values in MMKV. The privacy
 * checkbox gates the login button.
 */
package com.zendano.fours.fragment.core;

import android.graphics.Color;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zendano.fours.R;
import com.zendano.fours.activity.FirstSetActivity;
import com.zendano.fours.activity.MainActivity;
import com.zendano.fours.core.BaseFragment;
import com.zendano.fours.databinding.FragmentSmsLoginBinding;
import com.zendano.fours.dialog.FoursDialog;
import com.zendano.fours.entity.FoursPostRequest;
import com.zendano.fours.entity.GetCodePost;
import com.zendano.fours.entity.LoginSMSPost;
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
import com.xuexiang.xui.utils.CountDownButtonHelper;
import com.xuexiang.xui.utils.ResUtils;
import com.xuexiang.xui.utils.ThemeUtils;
import com.xuexiang.xui.utils.ViewUtils;
import com.xuexiang.xui.utils.XToastUtils;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xutil.app.ActivityUtils;
import com.xuexiang.xutil.net.JsonUtil;

/**
 * 验证码登录
 */
@Page(anim = CoreAnim.none)
public class LoginSMSFragment extends BaseFragment<FragmentSmsLoginBinding> implements View.OnClickListener {

    /**
     * Created in initViews around btnGetVerifyCode with a 60-second count, started only after a
     * code request succeeds, and recycled in onDestroyView.
     */
    private CountDownButtonHelper mCountDownHelper;

    /**
     * Enabled and disabled together with the login button in refreshButton.
     */
    private View mJumpView;
    private FoursDialog dialog;
    public LoginSMSFragment() {
    }

    @Override
    protected FragmentSmsLoginBinding viewBindingInflate(LayoutInflater inflater, ViewGroup container) {
        return FragmentSmsLoginBinding.inflate(inflater, container, false);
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
        // The dialog and the countdown helper are built before the privacy prompt, so both exist
        // before any click handler can use them.
        dialog = new FoursDialog(getContext());
        mCountDownHelper = new CountDownButtonHelper(binding.btnGetVerifyCode, 60);
        if (!SettingUtils.isAgreePrivacy()) {
            // The lambda's dialog parameter is the privacy dialog itself and shadows the field.
            // Confirming closes it, records consent and checks the box, which the listener below
            // turns into an enabled login button.
            Utils.showPrivacyDialog(getContext(), (dialog, which) -> {
                dialog.dismiss();
                handleSubmitPrivacy();
                binding.cbProtocol.setChecked(true);
            });
        }
        // Still false here if the prompt was just shown, because the user answers it later.
        boolean isAgree = SettingUtils.isAgreePrivacy();
        binding.cbProtocol.setChecked(isAgree);
        // 同意按钮状态变化
        refreshButton(isAgree);
        // Attached after the initial setChecked so restoring the stored state does not rewrite it.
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
        binding.btnGetVerifyCode.setOnClickListener(this);
        binding.btnLogin.setOnClickListener(this);
        binding.tvOtherLogin.setOnClickListener(this);
        binding.tvUserProtocol.setOnClickListener(this);
        binding.tvPrivacyProtocol.setOnClickListener(this);
    }

    /**
     * Login stays disabled while the agreement box is unchecked; requesting a code is not gated
     * here.
     */
    private void refreshButton(boolean isAgreePrivacy) {
        ViewUtils.setEnabled(binding.btnLogin, isAgreePrivacy);
        ViewUtils.setEnabled(mJumpView, isAgreePrivacy);
    }


    /**
     * Consent is saved and the "uminit" flag set before UMeng starts, so the SDK starts only after
     * acceptance.
     */
    private void handleSubmitPrivacy() {
        SettingUtils.setIsAgreePrivacy(true);
        MMKVUtils.put("uminit", "1");
        UMengInit.init();
    }

    @SingleClick
    @Override
    public void onClick(View v) {
        int id = v.getId();
        // A code is requested only for a number that passes the phone field's validation; login
        // needs both the phone and code fields to validate.
        if (id == R.id.btn_get_verify_code) {
            if (binding.etPhoneNumber.validate()) {
                getVerifyCode(binding.etPhoneNumber.getEditValue());
            }
        } else if (id == R.id.btn_login) {
            if (binding.etPhoneNumber.validate() && binding.etVerifyCode.validate()) {
                loginByVerifyCode(binding.etPhoneNumber.getEditValue(), binding.etVerifyCode.getEditValue());
            }
        } else if (id == R.id.tv_other_login) {
            // Returns to the previous page rather than opening a new one.
            popToBack();
        } else if (id == R.id.tv_user_protocol) {
            Utils.gotoProtocol(this, false, true);
        } else if (id == R.id.tv_privacy_protocol) {
            Utils.gotoProtocol(this, true, true);
        }
    }

    private void getVerifyCode(String phone) {
        dialog.show();
        GetCodePost getCode = new GetCodePost();
        getCode.setPhone(phone);
        // Logs the JSON body under the "params" tag, then sends the same JSON.
        Log.d("params", JsonUtil.toJson(getCode));

        // Asynchronous call with callbacks on the main thread, so the dialog, toasts and countdown
        // can be used directly.
        PostRequest postRequest = (PostRequest) XHttp.post("/api/get-code")
                .upJson(JsonUtil.toJson(getCode))
                .syncRequest(false)
                .onMainThread(true);
        // The proxy strips the FoursPostRequest envelope; the empty braces create an anonymous
        // subclass so its generic types can be read at runtime.
        postRequest.execute(new CallBackProxy<FoursPostRequest<LoginUserData>, LoginUserData>(new SimpleCallBack<LoginUserData>() {

            @Override
            public void onSuccess(LoginUserData response) throws Throwable {
                if (response!= null)
                    Log.d("response", response.toString());
                else {
                    Log.w("请求失败", String.valueOf(response));
                }
                // A null payload is still handled as success here: the "code sent" toast shows and
                // the countdown starts whenever the server call itself succeeds.
                dialog.dismiss();
                XToastUtils.toast(ResUtils.getString(R.string.title_get_verifyCode));
                mCountDownHelper.start();
            }

            @Override
            public void onError(ApiException e) {
                String nullpoint = ResUtils.getString(R.string.null_error);
                // Errors whose text is contained in the null_error resource string are not shown.
                // The dialog closes either way, and the countdown is not started, so the button
                // stays available for a retry.
                if (!nullpoint.contains(e.toString())) {
                    XToastUtils.error(e.getMessage());
                }
                dialog.dismiss();
            }

        }) {
        });
    }

    private String userPhone;
    private void loginByVerifyCode(String phone, String verifyCode) {
        dialog.show();
        LoginSMSPost loginSMSPost = new LoginSMSPost();
        loginSMSPost.setPhone(phone);
        loginSMSPost.setCode(verifyCode);
        // system is sent as "0", along with a fixed IP literal and a new random 16-character token
        // on each attempt.
        int system = 0;
        loginSMSPost.setSystem(String.valueOf(system));
        loginSMSPost.setIp("127.0.0.1");
        loginSMSPost.setToken(RandomUtils.getRandomNumbersAndLetters(16));
        // Kept for onLoginSuccess, which writes it under "user_phonenum".
        userPhone = phone;
        PostRequest postRequest = (PostRequest) XHttp.post("/api/code-login")
                .upJson(JsonUtil.toJson(loginSMSPost))
                .syncRequest(false)
                .onMainThread(true);
        postRequest.execute(new CallBackProxy<FoursPostRequest<LoginUserData>, LoginUserData>(new SimpleCallBack<LoginUserData>() {

            @Override
            public void onSuccess(LoginUserData response) throws Throwable {
                if (response!= null)
                    Log.d("response", response.toString());
                else {
                    Log.w("请求失败", String.valueOf(response));
                }
                dialog.dismiss();
                // Unlike the password screen, a null payload only closes the dialog with no toast,
                // leaving the user on this page.
                if (response != null) {
                    onLoginSuccess(response);
                }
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
     * 处理登录成功的结果
     */
    private void onLoginSuccess(LoginUserData response) {
        XToastUtils.success("登录成功！");

        // All five step values must differ from "0" to reach MainActivity. A single "0", for
        // example in step2, routes to FirstSetActivity and stores is_login_succeed as false. Both
        // branches store the same uid, phone and ry values.
        if (!response.getStep().equals("0") && !response.getStep1().equals("0") && !response.getStep2().equals("0")
                && !response.getStep3().equals("0")  && !response.getStep4().equals("0")) {
            TokenUtils.setToken(response.getUid(),true);
            MMKVUtils.put("is_login_succeed", true);
            MMKVUtils.put("uid_token", response.getUid());
            MMKVUtils.put("user_phonenum", userPhone);
            MMKVUtils.put("ty_token", response.getRy());
            // Popping first means pressing back from the opened activity does not land on this
            // login page.
            popToBack();
            ActivityUtils.startActivity(MainActivity.class);
        } else {
            // 登录成功的相关操作
            TokenUtils.setToken(response.getUid(),false);
            MMKVUtils.put("is_login_succeed", false);
            MMKVUtils.put("uid_token", response.getUid());
            MMKVUtils.put("user_phonenum", userPhone);
            MMKVUtils.put("ty_token", response.getRy());
            // 结束当前 Fragment
            popToBack();
            ActivityUtils.startActivity(FirstSetActivity.class);
        }
    }

    @Override
    public void onDestroyView() {
        // Recycling stops a running countdown so it no longer updates the destroyed view's button;
        // the dialog is dismissed in case a request is still pending.
        if (mCountDownHelper != null) {
            mCountDownHelper.recycle();
        }
        if (dialog != null) {
            dialog.dismiss();
        }
        super.onDestroyView();
    }
}
