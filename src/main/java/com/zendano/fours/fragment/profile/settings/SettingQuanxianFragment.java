/*
 * Shows the friend-permission settings: three mode switches, a radio choice loaded from the
 * server, and an entry to the block list. initViews reads the uid from MMKV, wires each switch to
 * a confirm dialog and registers this fragment as the click listener for blockTv. It then calls
 * getUserInfo with the uid as both uid and otherId. getUserInfo posts to /api/user-info and on
 * success checks one radio button according to frendImpose. The radio selection is only set here;
 * nothing on this page sends changes back.
 */
package com.zendano.fours.fragment.profile.settings;

import android.content.DialogInterface;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import com.google.gson.Gson;
import com.zendano.fours.R;
import com.zendano.fours.core.BaseFragment;
import com.zendano.fours.databinding.FragmentQuanxianSettingsBinding;
import com.zendano.fours.dialog.FoursDialog;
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
import com.xuexiang.xui.widget.dialog.DialogLoader;
import com.xuexiang.xui.widget.textview.supertextview.SuperTextView;

/**
 *好友权限页面
 */
@Page(name = "朋友权限")
public class SettingQuanxianFragment extends BaseFragment<FragmentQuanxianSettingsBinding> implements SuperTextView.OnSuperTextViewClickListener {

    private String vipType;
    private FoursDialog dialog;
    private String uid;
    @Override
    protected FragmentQuanxianSettingsBinding viewBindingInflate(LayoutInflater inflater, ViewGroup container) {
        return FragmentQuanxianSettingsBinding.inflate(inflater, container, false);
    }

    @Override
    protected void initViews() {
        uid = MMKVUtils.getString("uid_token","");
        dialog = new FoursDialog(getContext());
        // All three switch listeners ignore isChecked and show the same confirm dialog whichever
        // way the switch is flipped.
        binding.quanyimoshi.setSwitchCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                DialogLoader.getInstance().showConfirmDialog(
                        getContext(),
                        "功能暂未开放",
                        "确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // This dialog is the DialogInterface parameter, which shadows the
                                // FoursDialog field, so only the confirm dialog is closed.
                                dialog.dismiss();
                            }
                        }, "取消").show();
            }
        });
        binding.quxiangmoshi.setSwitchCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                DialogLoader.getInstance().showConfirmDialog(
                        getContext(),
                        "功能暂未开放",
                        "确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        }, "取消").show();
            }
        });
        binding.zhenshimoshi.setSwitchCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                DialogLoader.getInstance().showConfirmDialog(
                        getContext(),
                        "功能暂未开放",
                        "确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        }, "取消").show();
            }
        });
        binding.blockTv.setOnSuperTextViewClickListener(this);
        SelectUserInfoPost selectUserInfoPost = new SelectUserInfoPost();
        selectUserInfoPost.setUid(uid);
        // uid and otherId are the same value, so the request asks for the current user's own info.
        selectUserInfoPost.setOtherId(uid);
        getUserInfo(selectUserInfoPost);
    }

    /**
     * Only blockTv is registered with this listener; it opens BlockFragment as a new page.
     */
    @Override
    public void onClick(SuperTextView superTextView) {
        switch (superTextView.getId()){
            case R.id.blockTv:
                openNewPage(BlockFragment.class);
                break;
        }
    }



    /**
     *获取用户信息
     */

    private void getUserInfo(SelectUserInfoPost selectUserInfoPost){
        // Shown each time initViews runs, since the request starts from there; both callbacks
        // dismiss it.
        dialog.show();
        // Logs the base URL and the request JSON; the logged Gson output is the same body that is
        // uploaded.
        Log.d("httpURL", XHttp.getBaseUrl());
        Gson gson = new Gson();
        Log.d("params",gson.toJson(selectUserInfoPost));
        XHttp.<FoursPostRequest<SelectInfoData>>post("/api/user-info")
                .upJson(gson.toJson(selectUserInfoPost))
                .syncRequest(false)
                .onMainThread(true)
                .execute(new CallBackProxy<FoursPostRequest<SelectInfoData>, SelectInfoData>(new SimpleCallBack<SelectInfoData>() {
                    @Override
                    public void onSuccess(SelectInfoData response) throws Throwable {
                        dialog.dismiss();
                        response.getRealFriend();
                        String frendImpose =response.getFrendImpose();
                        // "0" checks zidongtongyiRb, "1" checks yanzhengRb and "2" checks jujueRb;
                        // any other value leaves the radio buttons as the layout set them.
                        if(frendImpose.equals("0"))
                        {
                            binding.zidongtongyiRb.setChecked(true);
                        }else if(frendImpose.equals("1")){
                            binding.yanzhengRb.setChecked(true);
                        }else if(frendImpose.equals("2")){
                            binding.jujueRb.setChecked(true);
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        dialog.dismiss();
                        String nullpoint = ResUtils.getString(R.string.null_error);
                        // As on the feedback page, the error toast is skipped when e.toString()
                        // occurs inside the null_error resource string.
                        if(!nullpoint.contains(e.toString()))
                        {
                            XToastUtils.error(e.getMessage());
                        }
                    }
                }) {});
    }


}
