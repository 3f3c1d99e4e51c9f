/*
 * Edits the user's nickname and saves it on the server before returning it. initViews fills the
 * text field from the "edit_info_nickname" and "uid" arguments and creates the progress dialog.
 * The save action checks the length and calls EditNickName, which posts the name with the uid. On
 * success it returns the name that was sent, with result code 502, and pops the page.
 */
package com.zendano.fours.fragment.profile;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zendano.fours.R;
import com.zendano.fours.core.BaseFragment;
import com.zendano.fours.databinding.FragmentEditNicknameBinding;
import com.zendano.fours.dialog.FoursDialog;
import com.zendano.fours.entity.EditInfoNamePost;
import com.zendano.fours.entity.FoursPostRequest;
import com.zendano.fours.entity.LoginUserData;
import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xhttp2.callback.CallBackProxy;
import com.xuexiang.xhttp2.callback.SimpleCallBack;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xhttp2.request.PostRequest;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xui.utils.ResUtils;
import com.xuexiang.xui.utils.XToastUtils;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xutil.net.JsonUtil;

@Page(name = "昵称")
public class EditNicknameFragment extends BaseFragment<FragmentEditNicknameBinding> {
    private String nickname;
    private FoursDialog dialog;
    private String uid;
    @Override
    protected TitleBar initTitle() {
        TitleBar titleBar = super.initTitle();
        titleBar.addAction(new TitleBar.TextAction("保存") {
            @Override
            public void performAction(View view) {
                String nickName = binding.nicknameEt.getText().toString();
                // Accepts 2 to 12 characters as counted by String.length: "A" is rejected with a
                // toast, "Ab" is sent. Characters outside the basic plane count as two.
                if(nickName.length()> 1 && nickName.length()<=12){
                    EditInfoNamePost editInfoNamePost = new EditInfoNamePost();
                    editInfoNamePost.setUid(uid);
                    editInfoNamePost.setName(nickName);
                    EditNickName(editInfoNamePost);
                }else{
                    XToastUtils.error("2-12位昵称");
                }

            }
        });
        return titleBar;
    }

    @Override
    protected FragmentEditNicknameBinding viewBindingInflate(LayoutInflater inflater, ViewGroup container) {
        return FragmentEditNicknameBinding.inflate(inflater, container, false);
    }

    @Override
    protected void initViews() {
        // The dialog is created here, so initViews must run before a save can show it.
        dialog = new FoursDialog(getContext());
        Bundle bundle = getArguments();
        nickname = bundle.getString("edit_info_nickname", "");
        // An empty string is used when no uid is passed, and it is still sent in the request.
        uid = bundle.getString("uid","");
        binding.nicknameEt.setText(nickname);

    }

    //修改信息
    private void EditNickName(EditInfoNamePost editInfoNamePost) {
        // The dialog is shown for the whole request and dismissed on both the success and the
        // error path.
        dialog.show();
        Log.d("params", JsonUtil.toJson(editInfoNamePost));
        // Posts the JSON body asynchronously and delivers the callbacks on the main thread.
        PostRequest request = XHttp.post("/api/edit-info-name").upJson(JsonUtil.toJson(editInfoNamePost))
                .syncRequest(false).onMainThread(true);
        request.execute(new CallBackProxy<FoursPostRequest<LoginUserData>, LoginUserData>(new SimpleCallBack<LoginUserData>() {
            @Override
            public void onSuccess(LoginUserData response) throws Throwable {
                // A null response is only logged; the page still returns the name and closes.
                if(response != null){
                    Log.d("response",response.toString());
                }else{
                    Log.w("请求失败",String.valueOf(response));
                }

                dialog.dismiss();
                // The returned nickname is the one sent in the request, not a value read from the
                // response.
                String sentName = String.valueOf(editInfoNamePost.getName());
                Intent intent = new Intent();
                intent.putExtra("edit_info_nickname",sentName);
                setFragmentResult(502,intent);
                popToBack();
            }
            @Override
            public void onError(ApiException e) {
                dialog.dismiss();
                String nullpoint = ResUtils.getString(R.string.null_error);
                // A toast is shown unless the exception's text appears inside the null_error
                // resource string; the page stays open either way.
                if (!nullpoint.contains(e.toString())) {
                    XToastUtils.error(e.getMessage());
                }
            }
        }) {
        });
    }
}
