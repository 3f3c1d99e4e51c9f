/*
 * Shows the achievement medal grid and decides whether the first medal counts as earned. initViews
 * sets up a three-column grid adapter with no items, then posts the current user's id to the
 * user-info endpoint. The success callback compares the account creation time with a fixed cutoff
 * and stores the result in isNeice. It then sets the earned-count title and only after that
 * refreshes the adapter with the medal list. bindData reads isNeice to show each icon in colour or
 * grey, and a tap on any cell opens a MedalDialog for that position.
 */
package com.zendano.fours.fragment.profile.function;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.android.vlayout.layout.GridLayoutHelper;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.zendano.fours.R;
import com.zendano.fours.adapter.base.delegate.SimpleDelegateAdapter;
import com.zendano.fours.core.BaseFragment;
import com.zendano.fours.databinding.FragmentMedalBinding;
import com.zendano.fours.dialog.FoursDialog;
import com.zendano.fours.dialog.MedalDialog;
import com.zendano.fours.entity.FoursPostRequest;
import com.zendano.fours.entity.SelectInfoData;
import com.zendano.fours.entity.SelectUserInfoPost;
import com.zendano.fours.utils.DateConstellationUtils;
import com.zendano.fours.utils.DemoDataProvider;
import com.zendano.fours.utils.MMKVUtils;
import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xhttp2.callback.CallBackProxy;
import com.xuexiang.xhttp2.callback.SimpleCallBack;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xhttp2.request.PostRequest;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder;
import com.xuexiang.xui.adapter.simple.AdapterItem;
import com.xuexiang.xui.utils.ResUtils;
import com.xuexiang.xui.utils.XToastUtils;

import java.util.List;

import jp.wasabeef.glide.transformations.GrayscaleTransformation;

/**
 * @description 成就勋章
 */
@Page(name = "成就勋章")
public class MedalFragment extends BaseFragment<FragmentMedalBinding> {

    /**
     * Stays null until the user-info request succeeds, so the grid starts empty and is filled by
     * the refresh in onSuccess.
     */
    private List<AdapterItem> lists;
    private SimpleDelegateAdapter<AdapterItem> medalAdapter;
    private SimpleDelegateAdapter<AdapterItem> priceAdapter;

    private String uid;

    private FoursDialog dialog;
    private MedalDialog medalDialog;

    /**
     * True when the account was created before the cutoff; only the first grid cell uses it, and
     * it must be set before the adapter is refreshed.
     */
    private boolean isNeice = false;

    private String createTime = "";

    @Override
    protected FragmentMedalBinding viewBindingInflate(LayoutInflater inflater, ViewGroup container) {
        return FragmentMedalBinding.inflate(inflater, container, false);
    }

    @Override
    protected void initViews() {

        // Current user's id from MMKV, or an empty string if none is stored; it is sent as both
        // ids of the request below.
        uid = MMKVUtils.getString("uid_token", "");

        dialog = new FoursDialog(getContext());

        //=========================================相册勋章========================================//
        final VirtualLayoutManager virtualLayoutManager = new VirtualLayoutManager(getContext());
        binding.albumRv.setLayoutManager(virtualLayoutManager);
        //设置复用池
        RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();
        binding.albumRv.setRecycledViewPool(viewPool);
        // Lets up to 10 recycled views of view type 0 be kept for reuse in this list.
        viewPool.setMaxRecycledViews(0, 10);
        // Three columns, so the medal items fill rows of three, with 20 px top padding and 10 px
        // between rows.
        GridLayoutHelper gridLayoutHelper = new GridLayoutHelper(3);
        gridLayoutHelper.setPadding(0, 20, 0, 0);
        gridLayoutHelper.setVGap(10);//设置垂直间距
        gridLayoutHelper.setHGap(0);//设置水平间距
        medalAdapter = new SimpleDelegateAdapter<AdapterItem>(R.layout.adapter_medal_item, gridLayoutHelper, lists) {
            @Override
            protected void bindData(RecyclerViewHolder holder, int position, AdapterItem item) {
                if (item != null) {
                    LinearLayout totalll = holder.findViewById(R.id.totalll);
                    AppCompatImageView medalIconIv = holder.findViewById(R.id.medalIconIv);
                    holder.image(R.id.medalIconIv, item.getIcon());
                    holder.text(R.id.medalNameTv, item.getTitle());

                    // Only the first medal can be shown in colour, and only for early accounts;
                    // every other medal is always loaded through the grayscale transformation.
                    if (position == 0) {
                        if (isNeice) {
                            Glide.with(getContext()).load(item.getIcon()).into(medalIconIv);
                        } else {
                            Glide.with(getContext()).load(item.getIcon()).apply(RequestOptions.bitmapTransform(new GrayscaleTransformation())).into(medalIconIv);
                        }
                    } else {
                        Glide.with(getContext()).load(item.getIcon()).apply(RequestOptions.bitmapTransform(new GrayscaleTransformation())).into(medalIconIv);
                    }


                    // The dialog gets the clicked position, so each cell opens details for its own
                    // index.
                    totalll.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            medalDialog = new MedalDialog(getContext(), position);
                            medalDialog.show();
                        }
                    });
                }
            }
        };
        // The grid adapter is wrapped in a DelegateAdapter because the VirtualLayoutManager lays
        // items out through their layout helpers.
        DelegateAdapter delegateAdapter = new DelegateAdapter(virtualLayoutManager);
        delegateAdapter.addAdapter(medalAdapter);
        binding.albumRv.setAdapter(delegateAdapter);


        // The same uid goes in as both the requester and the profile owner, so the request fetches
        // the user's own info.
        SelectUserInfoPost selectUserInfoPost = new SelectUserInfoPost();
        selectUserInfoPost.setUid(uid);
        selectUserInfoPost.setOtherId(uid);
        getUserInfo(selectUserInfoPost);
    }


    /**
     * 获取个人信息
     *
     * @param selectUserInfoPost
     */
    private void getUserInfo(SelectUserInfoPost selectUserInfoPost) {

        // The loading dialog stays up until onSuccess or onError dismisses it.
        dialog.show();

        Gson gson = new Gson();
        Log.d("params", gson.toJson(selectUserInfoPost));

        // Posts the request as JSON without a blocking call and with callbacks on the main thread,
        // which is why the callbacks can touch views directly.
        PostRequest postRequest = (PostRequest) XHttp.post("/api/user-info")
                .upJson(gson.toJson(selectUserInfoPost))
                .syncRequest(false)
                .onMainThread(true);

        // The proxy unwraps the FoursPostRequest envelope, so the callback receives only the
        // SelectInfoData payload.
        postRequest.execute(new CallBackProxy<FoursPostRequest<SelectInfoData>, SelectInfoData>(new SimpleCallBack<SelectInfoData>() {

            @Override
            public void onSuccess(SelectInfoData response) throws Throwable {
                dialog.dismiss();
                createTime = response.getCreateDate();

                String neiceTime = "2023-03-01 00:00:00";

                long create = DateConstellationUtils.DateToLong(createTime);
                long neice = DateConstellationUtils.DateToLong(neiceTime);

                // Both times are turned into longs and compared. For example, an account created a
                // month before the cutoff has the smaller value, so neice > create holds and the
                // title reads one medal earned.
                if (neice > create) {
                    isNeice = true;
                    binding.medalTitleTv.setText("已获得1枚勋章");
                } else {
                    isNeice = false;
                    binding.medalTitleTv.setText("已获得0枚勋章");
                }
                // The medal list is replaced only after isNeice is set, so the rebinding triggered
                // by refresh colours the first icon correctly.
                lists = DemoDataProvider.getMedalItems(getContext());
                medalAdapter.refresh(lists);


            }

            @Override
            public void onError(ApiException e) {
                dialog.dismiss();
                String nullpoint = ResUtils.getString(R.string.null_error);
                // The error toast is suppressed when the exception's text appears inside the
                // null_error resource string.
                if (!nullpoint.contains(e.toString())) {
                    XToastUtils.error(e.getMessage());
                }
            }
        }) {
        });
    }

}
