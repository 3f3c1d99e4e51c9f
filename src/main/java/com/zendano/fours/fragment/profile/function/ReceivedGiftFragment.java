/*
 * Shows a paged list of gifts the user has received, with pull-to-refresh and load-more. initViews
 * builds a vlayout RecyclerView whose single adapter shows Broccoli placeholders until rows are
 * bound. initListeners wires both gestures, each delayed 100 ms, and then calls autoRefresh, which
 * triggers the first page load. getFansList posts the page request and either replaces or appends
 * rows. It also updates topicCount and pageIndex, which the load-more listener compares with the
 * adapter's item count to decide whether more pages exist.
 */
package com.zendano.fours.fragment.profile.function;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.google.gson.Gson;
import com.zendano.fours.R;
import com.zendano.fours.adapter.base.broccoli.BroccoliSimpleDelegateAdapter;
import com.zendano.fours.adapter.base.delegate.SimpleDelegateAdapter;
import com.zendano.fours.core.BaseFragment;
import com.zendano.fours.databinding.FragmentReceivedGiftBinding;
import com.zendano.fours.entity.FoursPostRequest;
import com.zendano.fours.entity.ReceivedGiftListData;
import com.zendano.fours.entity.ReceivedGiftListResultData;
import com.zendano.fours.entity.ReceivedGiftPost;
import com.zendano.fours.fragment.user.UserDataFragment;
import com.zendano.fours.utils.DefualDataConfig;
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
import com.xuexiang.xui.widget.imageview.strategy.LoadOption;

import java.util.ArrayList;
import java.util.List;

import me.samlss.broccoli.Broccoli;

@Page(name = "收礼记录")
public class ReceivedGiftFragment extends BaseFragment<FragmentReceivedGiftBinding> {


    //刷新起始页
    private int pageIndex = 1;
    /**
     * Total number of records reported by the server in the latest response.
     */
    private int topicCount = 0;
    private SimpleDelegateAdapter<ReceivedGiftListData> fansAdapter;
    private String uid;
    private int total;


    @Override
    protected TitleBar initTitle() {
        return null;
    }

    @Override
    protected FragmentReceivedGiftBinding viewBindingInflate(LayoutInflater inflater, ViewGroup container) {
        return FragmentReceivedGiftBinding.inflate(inflater, container, false);
    }

    @Override
    protected void initViews() {
        uid = MMKVUtils.getString("uid_token", "");

        VirtualLayoutManager layoutManager = new VirtualLayoutManager(getContext());
        binding.fansRv.setLayoutManager(layoutManager);
        RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();
        binding.fansRv.setRecycledViewPool(viewPool);
        // Keeps up to 10 recycled views of view type 0 in the pool the RecyclerView shares.
        viewPool.setMaxRecycledViews(0, 10);

        List<ReceivedGiftListData> datas = new ArrayList<>();
        fansAdapter = new BroccoliSimpleDelegateAdapter<ReceivedGiftListData>(R.layout.item_received_gift_list, new LinearLayoutHelper(), datas) {

            @Override
            protected void onBindData(RecyclerViewHolder holder, ReceivedGiftListData model, int position) {
                if (model != null) {

                    LoadOption loadOption = new LoadOption();
                    loadOption.setPlaceholder(getResources().getDrawable(R.drawable.img_error));
                    loadOption.setError(getResources().getDrawable(R.drawable.img_error));

                    AppCompatImageView giftIconIv = holder.findView(R.id.giftIconIv);
                    // A null gift icon falls back to the default avatar image; the same drawable
                    // serves as both placeholder and error image.
                    if (model.getGiftIcon() != null) {
                        ImageLoader.get().loadImage(giftIconIv, model.getGiftIcon(), loadOption);
                    } else {
                        ImageLoader.get().loadImage(giftIconIv, DefualDataConfig.DEFAULTAVATAR, loadOption);
                    }

                    holder.text(R.id.userNameTv, model.getU().getName());
                    holder.text(R.id.giftNameTv, model.getGiftName());
                    holder.text(R.id.giftTimeTv, model.getCreateDate());
                    holder.text(R.id.priceTv, model.getGold() + "金币");

                    // Tapping the sender's name opens that user's profile and passes the sender id
                    // under the "SELECTUID" key.
                    holder.click(R.id.userNameTv, v -> openNewPage(UserDataFragment.class, "SELECTUID", model.getU().getId()));

                }
            }

            @Override
            protected void onBindBroccoli(RecyclerViewHolder holder, Broccoli broccoli) {
                // These five views show placeholder shapes until real data is bound.
                broccoli.addPlaceholders(holder.findView(R.id.giftIconIv),
                        holder.findView(R.id.userNameTv),
                        holder.findView(R.id.giftNameTv),
                        holder.findView(R.id.giftTimeTv),
                        holder.findView(R.id.priceTv));
            }

            @Override
            public void onBindViewHolder(RecyclerViewHolder holder, int position) {
                //释放复用
                holder.setIsRecyclable(false);
                super.onBindViewHolder(holder, position);
            }
        };
        DelegateAdapter delegateAdapter = new DelegateAdapter(layoutManager);
        delegateAdapter.addAdapter(fansAdapter);
        binding.fansRv.setAdapter(delegateAdapter);
    }

    @Override
    protected void initListeners() {
        /**
         * 刷新
         */
        binding.fansRefreshLt.setOnRefreshListener(refreshLayout -> refreshLayout.getLayout().postDelayed(() -> {
            //下拉刷新
            pageIndex = 1;
            String uid = (String) MMKVUtils.get("uid_token", "");
            String pageSize = "10";
            ReceivedGiftPost receivedGiftPost = new ReceivedGiftPost();
            receivedGiftPost.setUid(uid);
            receivedGiftPost.setPageSize(pageSize);
            getFansList(receivedGiftPost,pageIndex, false);
        }, 100));
        binding.fansRefreshLt.setOnLoadMoreListener(refreshLayout -> refreshLayout.getLayout().postDelayed(() -> {
            // More pages exist while fewer rows are shown than the server's count. For example,
            // with a count of 25 and 20 rows after page 2, this requests page 3; once all 25 rows
            // are shown, no further load-more events are triggered.
            if (fansAdapter.getItemCount() < topicCount) {
                //无限加载
                String uid = (String) MMKVUtils.get("uid_token", "");
                String pageSize = "10";
                ReceivedGiftPost receivedGiftPost = new ReceivedGiftPost();
                receivedGiftPost.setUid(uid);
                receivedGiftPost.setPageSize(pageSize);
                getFansList(receivedGiftPost,pageIndex + 1, true);
            } else {
                //显示加载完毕，并且不触发加载更多事件
                refreshLayout.finishLoadMore();
                refreshLayout.finishLoadMoreWithNoMoreData();
            }
        }, 100));
        // Starts the refresh listener above, which loads the first page.
        binding.fansRefreshLt.autoRefresh();
    }

    /**
     * 获取收礼记录列表
     */
    private void getFansList(ReceivedGiftPost postRequest, int pageIndexs, boolean isloadMore) {
        // The page number is sent as a string alongside the uid and a page size of "10".
        postRequest.setPageNo(String.valueOf(pageIndexs));
        Log.d("httpURL", XHttp.getBaseUrl());
        Gson gson = new Gson();
        Log.d("params", gson.toJson(postRequest));
        XHttp.post("/api/gift-list-receive")
                .upJson(gson.toJson(postRequest))
                .syncRequest(false)
                .onMainThread(true)
                .execute(new CallBackProxy<FoursPostRequest<ReceivedGiftListResultData>, ReceivedGiftListResultData>(new SimpleCallBack<ReceivedGiftListResultData>() {

                    @Override
                    public void onSuccess(ReceivedGiftListResultData fansListData) throws Throwable {
                        // count arrives as a string and is parsed before the load-more check
                        // compares it with the adapter's item count.
                        topicCount = Integer.parseInt(fansListData.getCount());
                        List<ReceivedGiftListData> list = fansListData.getList();
                        if (isloadMore) {
                            fansAdapter.loadMore(list);
                            binding.fansRefreshLt.finishLoadMore();
                            // Advancing only here means a failed load-more retries the same page
                            // next time.
                            pageIndex = pageIndex + 1;
                        } else {
                            fansAdapter.refresh(list);
                            binding.fansRefreshLt.finishRefresh();
                        }
                        // The empty view depends on the server's total count, not on the size of
                        // the page just received.
                        if (topicCount == 0) {
                            binding.llStateful.showEmpty();
                        } else {
                            binding.llStateful.showContent();
                        }

                    }

                    @Override
                    public void onError(ApiException e) {
                        // Whichever indicator this request started is finished, so the refresh or
                        // load-more spinner always stops.
                        if (isloadMore) {
                            binding.fansRefreshLt.finishLoadMore();
                        } else {
                            binding.fansRefreshLt.finishRefresh();
                        }
                        String nullpoint = ResUtils.getString(R.string.null_error);
                        // The error view and toast are skipped when e.toString() is a substring of
                        // the null_error resource text.
                        if(!nullpoint.contains(e.toString())){
                            binding.llStateful.showError();

                            XToastUtils.error(e.getMessage());
                        }
                    }
                }) {
                });
    }

}
