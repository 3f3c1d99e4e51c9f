/*
 * Shows the user's real-name and photo verification status and routes taps on the two rows to the
 * matching verification page. initViews reads the stored uid, registers both rows for clicks and
 * starts getUserInfo, which sends that uid as both the uid and the otherId. On success the
 * callback stores the auth code in auth and derives isMaking from field6; onClick reads both
 * fields later to pick a toast or a page. Clicks do nothing until a successful response has set
 * auth.
 */
package com.zendano.fours.fragment.profile.function;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.google.gson.Gson;
import com.zendano.fours.R;
import com.zendano.fours.core.BaseFragment;
import com.zendano.fours.databinding.FragmentRaelnameListBinding;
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
import com.xuexiang.xui.widget.textview.supertextview.SuperTextView;

@Page(name = "实名认证")
public class RealAuthFragment extends BaseFragment<FragmentRaelnameListBinding> implements SuperTextView.OnSuperTextViewClickListener {


    /**
     * Status code from the server; only "0", "1" and "2" are handled, and any other value leaves
     * the labels unchanged and makes clicks do nothing.
     */
    private String auth;
    /**
     * True means a review is pending; it starts true and keeps that value until a response
     * arrives.
     */
    private boolean isMaking=true;
    private String uid;
    /**
     * Shown when the request starts and dismissed in both the success and the error callback.
     */
    private FoursDialog dialog;

    @Override
    protected FragmentRaelnameListBinding viewBindingInflate(LayoutInflater inflater, ViewGroup container) {
        return FragmentRaelnameListBinding.inflate(inflater, container, false);
    }

    @Override
    protected void initViews() {
        uid = MMKVUtils.getString("uid_token", "");
        dialog=new FoursDialog(getContext());
        binding.authRealTv.setOnSuperTextViewClickListener(this);
        binding.authPhotoTv.setOnSuperTextViewClickListener(this);
        SelectUserInfoPost selectUserInfoPost = new SelectUserInfoPost();
        selectUserInfoPost.setUid(uid);
        selectUserInfoPost.setOtherId(uid);
        getUserInfo(selectUserInfoPost);
    }
    @Override
    public void onClick(SuperTextView superTextView) {
        // auth stays null until the first request succeeds, so this guard also covers the case
        // where that request failed.
        if(auth==null){
            return;
        }
        switch (superTextView.getId()){
            // For the real-name row, "0" opens AuthRealFragment unless a review is pending; "1"
            // and "2" only show a toast.
            case R.id.authRealTv:
                if(auth.equals("2")){
                    if(isMaking){
                        XToastUtils.toast("已通过认证");
                    }else {
                        XToastUtils.toast("已通过认证");
                    }
                }else if(auth.equals("0")){
                    if(isMaking){
                        XToastUtils.toast("正在审核中...");
                    }else {
                        openNewPage(AuthRealFragment.class);
                    }
                }else if(auth.equals("1")){
                    XToastUtils.toast("已完成认证");
                }
                break;
            // For the photo row, "0" asks the user to finish real-name verification first; "2"
            // opens AuthPhotoFragment unless a review is pending; "1" only shows a toast.
            case R.id.authPhotoTv:
                if(auth.equals("0")){
                    XToastUtils.toast("请先完成实名认证");
                }
                else if(auth.equals("1")){
                    if(isMaking){
                        XToastUtils.toast("正在审核中...");
                    }else {
                        XToastUtils.toast("已完成认证");
                    }
                }else if(auth.equals("2")){
                    if(isMaking){
                        XToastUtils.toast("正在审核中...");
                    }else {
                        openNewPage(AuthPhotoFragment.class);
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * The request body is the JSON form of postRequest; the proxy callback unwraps the
     * FoursPostRequest envelope and passes on only its SelectInfoData.
     */
    private void getUserInfo(SelectUserInfoPost postRequest) {
        dialog.show();
        Log.d("httpURL", XHttp.getBaseUrl());
        Gson gson = new Gson();
        Log.d("params", gson.toJson(postRequest));
        // onMainThread(true) makes the callbacks run on the UI thread, so they can update the
        // binding's views and the dialog directly.
        XHttp.post("/api/user-info")
                .upJson(gson.toJson(postRequest))
                .syncRequest(false)
                .onMainThread(true)
                .execute(new CallBackProxy<FoursPostRequest<SelectInfoData>, SelectInfoData>(new SimpleCallBack<SelectInfoData>() {

                    @Override
                    public void onSuccess(SelectInfoData selectInfoData) throws Throwable {
                        dialog.dismiss();
                        auth = selectInfoData.getAuth();
                        // Only the exact string "1" marks a pending review; null, "", "null" and
                        // every other value give false. For example, "1" gives true and "0" gives
                        // false.
                        String reviewFlag = selectInfoData.getField6();
                        if(reviewFlag==null){
                            isMaking=false;
                        }else if(reviewFlag.equals("")){
                            isMaking=false;
                        }else if(reviewFlag.equals("null")){
                            isMaking=false;
                        }else if(reviewFlag.equals("1")){
                            isMaking=true;
                        }else {
                            isMaking=false;
                        }

                        // Right-hand labels depend only on auth. For "2", both isMaking branches
                        // set the same labels; for "1", isMaking chooses between a pending and a
                        // verified photo label.
                        if(auth.equals("0")){
                            if(isMaking){
                                binding.authRealTv.setRightString("审核中");
                            }else {
                                binding.authRealTv.setRightString("未认证");
                            }
                        }else if(auth.equals("2")){
                            if(isMaking){
                                binding.authRealTv.setRightString("已认证");
                                binding.authPhotoTv.setRightString("未认证");
                            }else {
                                binding.authRealTv.setRightString("已认证");
                                binding.authPhotoTv.setRightString("未认证");
                            }
                        }else if(auth.equals("1")){
                            if(isMaking){
                                binding.authRealTv.setRightString("已认证");
                                binding.authPhotoTv.setRightString("审核中");
                            }else {
                                binding.authRealTv.setRightString("已认证");
                                binding.authPhotoTv.setRightString("已认证");
                            }
                        }

                    }

                    @Override
                    public void onError(ApiException e) {
                        // After a failed load, the click branches that check isMaking take their
                        // pending path, but only if an earlier success has already set auth.
                        isMaking=true;
                        dialog.dismiss();
                        String nullpoint = ResUtils.getString(R.string.null_error);
                        // An error toast appears only when e.toString() is not a substring of the
                        // null_error resource text.
                        if(!nullpoint.contains(e.toString())){
                            XToastUtils.error(e.getMessage());
                        }
                    }
                }) {
                });
    }
}
