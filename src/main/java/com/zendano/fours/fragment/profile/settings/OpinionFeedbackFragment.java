/*
 * Sends user feedback text to /api/opinion. initViews reads the uid from MMKV and attaches a click
 * handler that checks the input and builds an OpinionPost. commitOpinion posts it while a
 * FoursDialog loading indicator is shown. On success the input is cleared and a toast confirms; on
 * error the message is shown unless it matches the null_error resource.
 */
package com.zendano.fours.fragment.profile.settings;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zendano.fours.R;
import com.zendano.fours.core.BaseFragment;
import com.zendano.fours.databinding.FragmentOpinionFeedbackBinding;
import com.zendano.fours.dialog.FoursDialog;
import com.zendano.fours.entity.FoursPostRequest;
import com.zendano.fours.entity.LoginUserData;
import com.zendano.fours.entity.OpinionPost;
import com.zendano.fours.utils.MMKVUtils;
import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xhttp2.callback.CallBackProxy;
import com.xuexiang.xhttp2.callback.SimpleCallBack;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xui.utils.ResUtils;
import com.xuexiang.xui.utils.XToastUtils;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xutil.net.JsonUtil;

/**
 *意见反馈
 */
@Page(name = "意见反馈")
public class OpinionFeedbackFragment extends BaseFragment<FragmentOpinionFeedbackBinding> {

    private FoursDialog dialog;

    private String uid;
    @Override
    protected TitleBar initTitle() {
        //隐藏标题栏
        return null;
    }

    @Override
    protected FragmentOpinionFeedbackBinding viewBindingInflate(LayoutInflater inflater, ViewGroup container) {
        return FragmentOpinionFeedbackBinding.inflate(inflater, container, false);
    }

    @Override
    protected void initViews() {
        dialog = new FoursDialog(getContext());
        // Falls back to an empty string when no "uid_token" is stored, and that empty uid is then
        // sent as is.
        uid = MMKVUtils.getString("uid_token","");
       binding.commitBtn.setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View v) {
               String content = binding.opinionEt.getText().toString();
               // The check uses the trimmed length, but the untrimmed text is sent. "  a " trims
               // to "a" (length 1) and is rejected, while " ok " passes and is posted with its
               // spaces.
               if(content.trim().length()>1){
                    OpinionPost opinionPost = new OpinionPost();
                    opinionPost.setUid(uid);
                    opinionPost.setContent(content);
                    commitOpinion(opinionPost);
               }else {
                   XToastUtils.toast("请输入内容");
               }
           }
       });
    }

    private void commitOpinion(OpinionPost opinionPost){
        dialog.show();
        Log.d("params", JsonUtil.toJson(opinionPost));
        // The same JSON is logged and uploaded; the LoginUserData that CallBackProxy unwraps from
        // the response is not read.
        XHttp.<FoursPostRequest<LoginUserData>>post("/api/opinion")
                .upJson(JsonUtil.toJson(opinionPost))
                .syncRequest(false)
                .onMainThread(true)
                .execute(new CallBackProxy<FoursPostRequest<LoginUserData>, LoginUserData>(new SimpleCallBack<LoginUserData>() {
                    @Override
                    public void onSuccess(LoginUserData response) throws Throwable {
                        dialog.dismiss();
                       // Clearing the field after success means a second tap on commit hits the
                       // empty-input branch instead of posting the same text again.
                       binding.opinionEt.setText("");
                       XToastUtils.toast("已反馈");
                    }

                    @Override
                    public void onError(ApiException e) {
                        dialog.dismiss();
                        String nullpoint = ResUtils.getString(R.string.null_error);
                        if(!nullpoint.contains(e.toString()))
                        {
                            XToastUtils.error(e.getMessage());
                        }
                    }
                }) {});
    }
}
