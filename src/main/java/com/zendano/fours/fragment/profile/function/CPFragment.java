/*
 * Shows the intimate-relationship (CP) page and decides what each of its tappable rows does.
 * initViews reads the stored uid and starts an asynchronous user-info request; listeners are
 * attached and the empty state is shown right away, without waiting for the reply. When the reply
 * arrives on the main thread, initV sets the avatar and the isVIP flag. onClick reads isVIP only
 * for the cover row, so a tap there before the reply arrives counts as non-VIP. Every other
 * handled row always shows a fixed tip dialog.
 */
package com.zendano.fours.fragment.profile.function;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.Gson;
import com.zendano.fours.R;
import com.zendano.fours.core.BaseFragment;
import com.zendano.fours.databinding.FragmentCpBinding;
import com.zendano.fours.entity.FoursPostRequest;
import com.zendano.fours.entity.SelectInfoData;
import com.zendano.fours.entity.SelectUserInfoPost;
import com.zendano.fours.utils.DefualDataConfig;
import com.zendano.fours.utils.MMKVUtils;
import com.zendano.fours.widget.BuyVipBottomDialog;
import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xhttp2.callback.CallBackProxy;
import com.xuexiang.xhttp2.callback.SimpleCallBack;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xui.utils.ResUtils;
import com.xuexiang.xui.utils.XToastUtils;
import com.xuexiang.xui.widget.dialog.DialogLoader;
import com.xuexiang.xui.widget.imageview.ImageLoader;
import com.xuexiang.xui.widget.imageview.strategy.LoadOption;

@Page(name = "亲密关系")
public class CPFragment extends BaseFragment<FragmentCpBinding> implements View.OnClickListener {

    /**
     * Read from MMKV under "uid_token"; it is an empty string when nothing is stored.
     */
    private String uid;
    /**
     * Stays false until initV sees a vipType other than "0".
     */
    private boolean isVIP = false;
    private boolean isHaveLover = false;

    @Override
    protected FragmentCpBinding viewBindingInflate(LayoutInflater inflater, ViewGroup container) {
        return FragmentCpBinding.inflate(inflater, container, false);
    }

    @Override
    protected void initViews() {
        uid = MMKVUtils.getString("uid_token","");
        SelectUserInfoPost selectUserInfoPost = new SelectUserInfoPost();
        selectUserInfoPost.setUid(uid);
        // The same uid fills both uid and otherId, so the request asks for the current user's own
        // record.
        selectUserInfoPost.setOtherId(uid);
        getUserInfo(selectUserInfoPost);
        binding.updateCoverLL.setOnClickListener(this);
        binding.sendGiftsLl.setOnClickListener(this);
        binding.newCpLL.setOnClickListener(this);
        binding.cpRankingLL.setOnClickListener(this);
        binding.visitorLL.setOnClickListener(this);
        // Nothing in this class switches the stateful layout away from its empty state.
        binding.llStateful.showEmpty();
    }
    /**
     * Posts the request as JSON to /api/user-info without blocking. CallBackProxy unwraps the
     * FoursPostRequest envelope, so onSuccess receives the SelectInfoData inside it.
     */
    private void getUserInfo(SelectUserInfoPost selectUserInfoPost) {
        Log.d("httpURL", XHttp.getBaseUrl());
        Gson gson = new Gson();
        Log.d("params", gson.toJson(selectUserInfoPost));
        XHttp.post("/api/user-info")
                .upJson(gson.toJson(selectUserInfoPost))
                .syncRequest(false)
                .onMainThread(true)
                .execute(new CallBackProxy<FoursPostRequest<SelectInfoData>, SelectInfoData>(new SimpleCallBack<SelectInfoData>() {
                    @Override
                    public void onSuccess(SelectInfoData response) throws Throwable {
                        initV(response);
                    }
                    @Override
                    public void onError(ApiException e) {
                        String nullpoint = ResUtils.getString(R.string.null_error);
                        // No toast is shown when the error's string form is a substring of the
                        // null_error resource text.
                        if(!nullpoint.contains(e.toString())){
                            XToastUtils.error(e.getMessage());
                        }
                    }
                }) {
                });
    }

    /**
     * Fills the avatar and derives isVIP from a successful user-info reply.
     */
    private void initV(SelectInfoData response) {
        LoadOption loadOption = new LoadOption();
        loadOption.setPlaceholder(getResources().getDrawable(R.drawable.img_error));
        loadOption.setError(getResources().getDrawable(R.drawable.img_error));
        // A null icon falls back to DEFAULTAVATAR, loaded without the placeholder options.
        if(response.getIcon()!=null){
            ImageLoader.get().loadImage(binding.myAvatarIv, response.getIcon(),loadOption);
        }else{
            ImageLoader.get().loadImage(binding.myAvatarIv,DefualDataConfig.DEFAULTAVATAR);
        }
        // Only "0" means not VIP: "0" clears the flag, while any other value, such as "1" or "2",
        // sets it.
        if(response.getVipType().equals("0")){
            isVIP = false;
        }else{
            isVIP = true;
        }
    }

    @Override
    public void onClick(View v) {
        // Branches on the clicked view's id. cpRankingLL has this listener but no branch, so
        // tapping it does nothing.
        int id = v.getId();
        if (id == R.id.newCpLL) {
            DialogLoader.getInstance().showTipDialog(
                    getContext(),
                    "你为难我了",
                    "好友亲密度不够哦~多送礼增长吧，涨到100就可以创建CP关系了",
                    "这就去找"
            );
        } else if (id == R.id.sendGiftsLl) {
            DialogLoader.getInstance().showTipDialog(
                    getContext(),
                    "你为难我了",
                    "你连个CP都没有，给空气送礼吗？",
                    "这就去找"
            );
        } else if (id == R.id.updateCoverLL) {
            // VIP users get a tip asking them to find a CP first, and everyone else is sent to the
            // VIP purchase sheet.
            if (isVIP) {
                DialogLoader.getInstance().showTipDialog(
                        getContext(),
                        "你为难我了",
                        "你还是先找个CP，再来更换背景吧~",
                        "这就去找"
                );
            } else {
                BuyVipBottomDialog.showVIPRecharge(getContext(),getActivity(),0);
            }
        } else if (id == R.id.visitorLL) {
            DialogLoader.getInstance().showTipDialog(
                    getContext(),
                    "你为难我了",
                    "没有CP，哪有人看啊",
                    "这就去找"
            );
        }
    }
}
