/*
 * Shows the user's gift wall as a four-column grid. initViews sets up a vlayout grid adapter over
 * a list that starts out empty, then calls getFansList once with page 1 and a page size of 100. No
 * other page is requested by this class. getFansList posts the request as JSON without blocking
 * and handles the reply on the main thread. On error it shows the stateful layout's error view and
 * a toast, unless the error text is contained in the null_error resource string.
 */
package com.zendano.fours.fragment.profile.function;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.android.vlayout.layout.GridLayoutHelper;
import com.google.gson.Gson;
import com.zendano.fours.R;
import com.zendano.fours.adapter.base.delegate.SimpleDelegateAdapter;
import com.zendano.fours.core.BaseFragment;
import com.zendano.fours.databinding.FragmentGiftwallListBinding;
import com.zendano.fours.dialog.FoursDialog;
import com.zendano.fours.entity.FansListResultData;
import com.zendano.fours.entity.FoursPostRequest;
import com.zendano.fours.entity.Gift;
import com.zendano.fours.entity.GiftListWallPost;
import com.zendano.fours.utils.MMKVUtils;
import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xhttp2.callback.CallBackProxy;
import com.xuexiang.xhttp2.callback.SimpleCallBack;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder;
import com.xuexiang.xui.utils.ResUtils;
import com.xuexiang.xui.utils.XToastUtils;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xui.widget.imageview.ImageLoader;

import java.util.ArrayList;
import java.util.List;

@Page(name = "礼物墙")
public class GiftWallFragment extends BaseFragment<FragmentGiftwallListBinding> {

    /**
     * Read from MMKV under "uid_token" and sent as the uid of the gift-wall request.
     */
    private String uid;
    /**
     * These belong to the fragment instance. initViews replaces them each time
     * the view is built.
     */
    private SimpleDelegateAdapter<Gift> giftAdapter;
    private List<Gift> lists;

    private FoursDialog dialog;

    @Override
    protected TitleBar initTitle() {
        return null;
    }

    @Override
    protected FragmentGiftwallListBinding viewBindingInflate(LayoutInflater inflater, ViewGroup container) {
        return FragmentGiftwallListBinding.inflate(inflater, container, false);
    }

    @Override
    protected void initViews() {
        uid = MMKVUtils.getString("uid_token", "");
        dialog = new FoursDialog(getContext());
        VirtualLayoutManager virtualLayoutManager = new VirtualLayoutManager(getContext());
        binding.recycleView.setLayoutManager(virtualLayoutManager);
        RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();
        binding.recycleView.setRecycledViewPool(viewPool);
        lists = new ArrayList<>();
        // Four columns per row.
        GridLayoutHelper gridLayoutHelper = new GridLayoutHelper(4, 2);
        // The grid has 16 px of top padding, 10 px between rows and no gap between columns.
        gridLayoutHelper.setPadding(0, 16, 0, 0);
        gridLayoutHelper.setVGap(10);
        gridLayoutHelper.setHGap(0);
        gridLayoutHelper.setAutoExpand(false);
        (giftAdapter = new SimpleDelegateAdapter<Gift>(R.layout.adapter_gift_grid_item, gridLayoutHelper, lists) {
            @Override
            protected void bindData(RecyclerViewHolder holder, int position, Gift model) {
                // A null model leaves the cell's views unchanged.
                if(model!=null){
                    AppCompatImageView giftIconIv = holder.findViewById(R.id.giftIconIv);
                    ImageLoader.get().loadImage(giftIconIv, model.getIcon());
                    holder.text(R.id.giftNameTv, model.getName());
                    holder.text(R.id.giftPriceTv, model.getBottomTxt());
                }
            }
        }).setSelectPosition(0);

        DelegateAdapter delegateAdapter = new DelegateAdapter(virtualLayoutManager);
        delegateAdapter.addAdapter(giftAdapter);
        binding.recycleView.setAdapter(delegateAdapter);
        GiftListWallPost giftListWallPost = new GiftListWallPost();
        giftListWallPost.setUid(uid);
        // Only the first page is fetched, with up to 100 gifts in one request.
        giftListWallPost.setPageNo("1");
        giftListWallPost.setPageSize("100");
        getFansList(giftListWallPost);
    }

    /**
     * Posts the gift-wall request to /api/gift-list-wall. CallBackProxy unwraps the
     * FoursPostRequest envelope and passes the FansListResultData inside it to the callback.
     */
    private void getFansList(GiftListWallPost giftListWallPost) {
        Log.d("httpURL", XHttp.getBaseUrl());
        Gson gson = new Gson();
        Log.d("params", gson.toJson(giftListWallPost));
        XHttp.post("/api/gift-list-wall")
                .upJson(gson.toJson(giftListWallPost))
                .syncRequest(false)
                .onMainThread(true)
                .execute(new CallBackProxy<FoursPostRequest<FansListResultData>, FansListResultData>(new SimpleCallBack<FansListResultData>() {

                    @Override
                    public void onSuccess(FansListResultData response) throws Throwable {

                    }

                    @Override
                    public void onError(ApiException e) {
                        String nullpoint = ResUtils.getString(R.string.null_error);
                        // The same filter as the other profile pages: an error whose string form
                        // appears inside null_error shows neither the error state nor a toast.
                        if (!nullpoint.contains(e.toString())) {
                            binding.llStateful.showError();
                            XToastUtils.error(e.getMessage());
                        }
                    }
                }) {
                });
    }


}
