/*
 * Collects a name and ID card number, validates both fields and posts them with the stored uid to
 * /api/real-name-auth, closing the page when the server accepts. The protocol link opens through
 * Utils.gotoProtocol.
 */
package com.zendano.fours.fragment.profile.function;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.google.gson.Gson;
import com.zendano.fours.R;
import com.zendano.fours.core.BaseFragment;
import com.zendano.fours.databinding.FragmentAuthRealnameBinding;
import com.zendano.fours.entity.FoursPostRequest;
import com.zendano.fours.entity.SelectInfoData;
import com.zendano.fours.utils.MMKVUtils;
import com.zendano.fours.utils.Utils;
import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xhttp2.callback.CallBackProxy;
import com.xuexiang.xhttp2.callback.SimpleCallBack;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xui.utils.ResUtils;
import com.xuexiang.xui.utils.XToastUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 实名认证：姓名与身份证号
 */
@Page(name = "实名认证")
public class AuthRealFragment extends BaseFragment<FragmentAuthRealnameBinding> {

    @Override
    protected FragmentAuthRealnameBinding viewBindingInflate(LayoutInflater inflater, ViewGroup container) {
        return FragmentAuthRealnameBinding.inflate(inflater, container, false);
    }

    @Override
    protected void initViews() {
    }

    @Override
    protected void initListeners() {
        binding.tvUserProtocol.setOnClickListener(v -> Utils.gotoProtocol(this, true, true));
        binding.commitBtn.setOnClickListener(v -> {
            // && short-circuits, so the ID field is validated only after the name passes, and
            // nothing is sent unless both pass.
            if (binding.realnameEt.validate() && binding.realIdcodeEt.validate()) {
                // The JSON body holds uid, name and idCard; uid is an empty string when nothing is
                // stored under "uid_token".
                Map<String, String> post = new HashMap<>();
                post.put("uid", MMKVUtils.getString("uid_token", ""));
                post.put("name", binding.realnameEt.getEditValue());
                post.put("idCard", binding.realIdcodeEt.getEditValue());
                XHttp.post("/api/real-name-auth")
                        .upJson(new Gson().toJson(post))
                        .syncRequest(false)
                        .onMainThread(true)
                        .execute(new CallBackProxy<FoursPostRequest<SelectInfoData>, SelectInfoData>(new SimpleCallBack<SelectInfoData>() {
                            @Override
                            public void onSuccess(SelectInfoData response) throws Throwable {
                                XToastUtils.success("实名认证已提交");
                                // The page closes right after the success toast; the reply
                                // contents are not read.
                                popToBack();
                            }

                            @Override
                            public void onError(ApiException e) {
                                // Failures whose toString is contained in the null_error resource
                                // show nothing; any other failure shows its message.
                                if (!ResUtils.getString(R.string.null_error).contains(e.toString())) {
                                    XToastUtils.error(e.getMessage());
                                }
                            }
                        }) {
                        });
            }
        });
    }
}
