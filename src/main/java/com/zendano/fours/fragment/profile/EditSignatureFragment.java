/*
 * Edits the user's signature on the server and returns it to the opening page. initViews fills the
 * text field from the "edit_info_signatureEt" and "uid" arguments and creates the progress dialog.
 * The save action wraps the field's text and the uid in EditInfoSignaturePost and passes it to
 * EditNickName, which posts it. On success it returns the text that was sent under the same key,
 * with result code 503, and pops the page.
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
import com.zendano.fours.databinding.FragmentEditSignatureBinding;
import com.zendano.fours.dialog.FoursDialog;
import com.zendano.fours.entity.EditInfoSignaturePost;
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

@Page(name = "签名")
public class EditSignatureFragment extends BaseFragment<FragmentEditSignatureBinding> {
    private String signature;
    private FoursDialog dialog;
    private String uid;
    @Override
    protected TitleBar initTitle() {
        TitleBar titleBar = super.initTitle();
        titleBar.addAction(new TitleBar.TextAction("保存") {
            @Override
            public void performAction(View view) {
                EditInfoSignaturePost editInfoSignaturePost = new EditInfoSignaturePost();
                editInfoSignaturePost.setUid(uid);
                // The text is sent exactly as typed, with no length check, so an empty signature
                // is posted too.
                editInfoSignaturePost.setSignature(binding.signatureEt.getText().toString());
                EditNickName(editInfoSignaturePost);
            }
        });
        return titleBar;
    }

    @Override
    protected FragmentEditSignatureBinding viewBindingInflate(LayoutInflater inflater, ViewGroup container) {
        return FragmentEditSignatureBinding.inflate(inflater, container, false);
    }

    @Override
    protected void initViews() {
        // The dialog must exist before the save action runs, because EditNickName shows it
        // straight away.
        dialog = new FoursDialog(getContext());
        Bundle bundle = getArguments();
        signature = bundle.getString("edit_info_signatureEt", "");
        uid = bundle.getString("uid","");
        binding.signatureEt.setText(signature);

    }
    //修改信息
    private void EditNickName(EditInfoSignaturePost editInfoSignaturePost) {
        dialog.show();
        Log.d("params", JsonUtil.toJson(editInfoSignaturePost));
        // Asynchronous post whose callbacks run on the main thread, so the dialog and the fragment
        // result can be handled inside them.
        PostRequest request = XHttp.post("/api/edit-info-signature").upJson(JsonUtil.toJson(editInfoSignaturePost))
                .syncRequest(false).onMainThread(true);
        request.execute(new CallBackProxy<FoursPostRequest<LoginUserData>, LoginUserData>(new SimpleCallBack<LoginUserData>() {
            @Override
            public void onSuccess(LoginUserData response) throws Throwable {
                // The response body is only logged; success depends on reaching onSuccess, not on
                // its contents.
                if(response != null){
                    Log.d("response",response.toString());
                }else{
                    Log.w("请求失败",String.valueOf(response));
                }
                dialog.dismiss();
                // The signature sent in the request is returned under the same key that brought
                // the old value in.
                String sentSignature = String.valueOf(editInfoSignaturePost.getSignature());
                Intent intent = new Intent();
                intent.putExtra("edit_info_signatureEt",sentSignature);
                setFragmentResult(503,intent);
                popToBack();
            }
            @Override
            public void onError(ApiException e) {
                dialog.dismiss();
                String nullpoint = ResUtils.getString(R.string.null_error);
                // A toast is shown unless the exception's text appears inside the null_error
                // resource string. The page stays open, so the user can try again.
                if (!nullpoint.contains(e.toString())) {
                    XToastUtils.error(e.getMessage());
                }
            }
        }) {
        });
    }
}
