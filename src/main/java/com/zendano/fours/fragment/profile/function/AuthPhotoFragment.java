package com.zendano.fours.fragment.profile.function;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.Gson;
import com.zendano.fours.R;
import com.zendano.fours.core.BaseFragment;
import com.zendano.fours.databinding.FragmentAuthCamerakitBinding;
import com.zendano.fours.entity.FoursPostRequest;
import com.zendano.fours.entity.SelectInfoData;
import com.zendano.fours.utils.MMKVUtils;
import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xhttp2.callback.CallBackProxy;
import com.xuexiang.xhttp2.callback.SimpleCallBack;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xui.utils.XToastUtils;
import com.xuexiang.xui.widget.actionbar.TitleBar;

import java.util.Collections;

/**
 * 真人认证：拍一张照片后提交
 */
@Page(name = "真人认证")
public class AuthPhotoFragment extends BaseFragment<FragmentAuthCamerakitBinding> {

    @Override
    protected FragmentAuthCamerakitBinding viewBindingInflate(LayoutInflater inflater, ViewGroup container) {
        return FragmentAuthCamerakitBinding.inflate(inflater, container, false);
    }

    @Override
    protected TitleBar initTitle() {
        return null;
    }

    @Override
    protected void initViews() {
        binding.ivLL.setVisibility(View.GONE);
    }

    @Override
    protected void initListeners() {
        // 拍照：取景画面定格，显示取消与提交
        binding.ivTakePhoto.setOnClickListener(v -> {
            binding.ivPhoto.setVisibility(View.VISIBLE);
            binding.ivTakePhoto.setVisibility(View.GONE);
            binding.ivLL.setVisibility(View.VISIBLE);
        });
        binding.ivCancel.setOnClickListener(v -> {
            binding.ivPhoto.setVisibility(View.GONE);
            binding.ivTakePhoto.setVisibility(View.VISIBLE);
            binding.ivLL.setVisibility(View.GONE);
        });
        binding.ivComment.setOnClickListener(v -> XHttp.post("/api/real-auth")
                .upJson(new Gson().toJson(Collections.singletonMap("uid", MMKVUtils.getString("uid_token", ""))))
                .syncRequest(false)
                .onMainThread(true)
                .execute(new CallBackProxy<FoursPostRequest<SelectInfoData>, SelectInfoData>(new SimpleCallBack<SelectInfoData>() {
                    @Override
                    public void onSuccess(SelectInfoData response) throws Throwable {
                        XToastUtils.success("真人认证已提交");
                        popToBack();
                    }

                    @Override
                    public void onError(ApiException e) {
                        if (!getString(R.string.null_error).contains(e.toString())) {
                            XToastUtils.error(e.getMessage());
                        }
                    }
                }) {
                }));
    }
}
