/*
 * Lists the user's diamond earning records with pull-to-refresh, paged load-more and empty or
 * error states. initViews builds the list with an empty adapter. initListeners registers the
 * refresh and load-more handlers, then calls autoRefresh, so the first page is fetched through the
 * refresh path. getRecordList posts one page, replaces or appends rows, updates the total and
 * switches the stateful layout. pageIndex resets to 1 on refresh and advances only after a
 * successful load-more.
 */
package com.zendano.fours.fragment.profile.function;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.google.gson.Gson;
import com.zendano.fours.R;
import com.zendano.fours.adapter.base.broccoli.BroccoliSimpleDelegateAdapter;
import com.zendano.fours.adapter.base.delegate.SimpleDelegateAdapter;
import com.zendano.fours.core.BaseFragment;
import com.zendano.fours.databinding.FragmentProfitRecordBinding;
import com.zendano.fours.entity.FoursPostRequest;
import com.zendano.fours.entity.ProfitListResultData;
import com.zendano.fours.entity.ProfitRecordData;
import com.zendano.fours.entity.ProfitRecordListPost;
import com.zendano.fours.utils.MMKVUtils;
import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xhttp2.callback.CallBackProxy;
import com.xuexiang.xhttp2.callback.SimpleCallBack;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder;
import com.xuexiang.xui.utils.ResUtils;
import com.xuexiang.xui.utils.XToastUtils;

import java.util.ArrayList;
import java.util.List;

import me.samlss.broccoli.Broccoli;

/**
 * Keeps the list state, the total count and the current page across refresh and load-more calls.
 */
@Page(name = "收益明细")
public class ProfitRecordFragment extends BaseFragment<FragmentProfitRecordBinding> {

    /**
     * Adapter whose item count is compared with topicCount to decide whether more pages remain.
     */
    private SimpleDelegateAdapter<ProfitRecordData> recordAdapter;
    /**
     * Server-reported total of records. It also chooses between the empty and content states.
     */
    private int topicCount = 0;
    /**
     * Last page loaded. Refresh sets it to 1 and a successful load-more increments it.
     */
    private int pageIndex = 1;
    private int total;
    private String uid;

    @Override
    protected FragmentProfitRecordBinding viewBindingInflate(LayoutInflater inflater, ViewGroup container) {
        return FragmentProfitRecordBinding.inflate(inflater, container, false);
    }

    @Override
    protected void initViews() {

        // 获取用户信息
        uid = MMKVUtils.getString("uid_token", "");

        VirtualLayoutManager virtualLayoutManager = new VirtualLayoutManager(getContext());
        binding.fansRv.setLayoutManager(virtualLayoutManager);
        RecyclerView.RecycledViewPool recycledViewPool1 = new RecyclerView.RecycledViewPool();
        binding.fansRv.setRecycledViewPool(recycledViewPool1);
        // Caps cached holders of view type 0 at 10.
        recycledViewPool1.setMaxRecycledViews(0, 10);


        // 列表区
        final List<ProfitRecordData> visitorData = new ArrayList<>();
        recordAdapter = new BroccoliSimpleDelegateAdapter<ProfitRecordData>(R.layout.item_profit_record, new LinearLayoutHelper(), visitorData) {
            @Override
            protected void onBindData(RecyclerViewHolder holder, ProfitRecordData model, int position) {

                if (model != null) {
                    //根据 position 渲染数据...
                    holder.text(R.id.nameTv, model.getName());
                    // The diamond value is wrapped as "+" + value + "钻石", so 5 shows as "+5钻石".
                    holder.text(R.id.diamondNumTv, "+"+model.getDiamond()+"钻石");
                    holder.text(R.id.typeTv, model.getType());
                    holder.text(R.id.timeTv, model.getCreateDate());

                }
            }

            @Override
            protected void onBindBroccoli(RecyclerViewHolder holder, Broccoli broccoli) {
                broccoli.addPlaceholders(holder.findView(R.id.nameTv),
                        holder.findView(R.id.diamondNumTv),
                        holder.findView(R.id.typeTv),
                        holder.findView(R.id.timeTv));
            }

            @Override
            public void onBindViewHolder(RecyclerViewHolder holder, int position) {
                // Holders are non-recyclable, so each row keeps its own views.
                holder.setIsRecyclable(false);
                super.onBindViewHolder(holder, position);
            }
        };

        // 设置适配器
        DelegateAdapter delegateAdapter = new DelegateAdapter(virtualLayoutManager);
        delegateAdapter.addAdapter(recordAdapter);
        binding.fansRv.setAdapter(delegateAdapter);



    }

    @Override
    protected void initListeners() {

        // Refresh resets pageIndex to 1 and requests page 1 with isLoadMore false, which replaces
        // the list.
        binding.fansRefreshLt.setOnRefreshListener(refreshLayout -> refreshLayout.getLayout().postDelayed(() -> {

            pageIndex = 1;
            // Reads the token through the generic getter and casts it to String; the default is an
            // empty string.
            String uid = (String) MMKVUtils.get("uid_token", "");
            String pageSize = "10";
            ProfitRecordListPost profitRecordListPost = new ProfitRecordListPost();
            profitRecordListPost.setUid(uid);
            profitRecordListPost.setPageSize(pageSize);
            getRecordList(profitRecordListPost, pageIndex,false);

        }, 100));

        binding.fansRefreshLt.setOnLoadMoreListener(refreshLayout -> refreshLayout.getLayout().postDelayed(() -> {
            // The unary plus leaves topicCount unchanged. With a total of 25, 10 rows request page
            // 2, 20 rows request page 3, and 25 rows end loading with no more data.
            if (recordAdapter.getItemCount() < + topicCount) {

                String uid = (String) MMKVUtils.get("uid_token", "");
                String pageSize = "10";
                ProfitRecordListPost profitRecordListPost = new ProfitRecordListPost();
                profitRecordListPost.setUid(uid);
                profitRecordListPost.setPageSize(pageSize);
                // pageIndex itself is advanced only in the success callback.
                getRecordList(profitRecordListPost, pageIndex+1,true);

            } else {
                refreshLayout.finishLoadMore();
                refreshLayout.finishLoadMoreWithNoMoreData();
            }
        }, 100));

        // Called after both listeners are set, so the refresh handler runs and loads the first
        // page.
        binding.fansRefreshLt.autoRefresh();

    }



    private void getRecordList(ProfitRecordListPost profitRecordListPost, int page, boolean isLoadMore) {


        // The page number always comes from the page argument.
        profitRecordListPost.setPageNo(String.valueOf(page));
        Log.d("httpURL", XHttp.getBaseUrl());
        Gson gson = new Gson();
        Log.d("params", gson.toJson(profitRecordListPost));
        XHttp.post("/api/diamond-record")
                .upJson(gson.toJson(profitRecordListPost))
                .syncRequest(false)
                .onMainThread(true)
                .execute(new CallBackProxy<FoursPostRequest<ProfitListResultData>, ProfitListResultData>(new SimpleCallBack<ProfitListResultData>() {
                    @Override
                    public void onSuccess(ProfitListResultData response) throws Throwable {

                        // The count arrives as a string; it drives both the load-more check and
                        // the empty page.
                        topicCount = Integer.parseInt(response.getCount());
                        List<ProfitRecordData> record = response.getList();
                        // true 为加载更多
                        if (isLoadMore) {

                            // Appends the new rows, ends the load-more indicator, then advances
                            // pageIndex to the page just loaded.
                            recordAdapter.loadMore(record);
                            // 完成刷新
                            binding.fansRefreshLt.finishLoadMore();
                            pageIndex++;

                        }else{

                            // 首页加载
                            recordAdapter.refresh(record);
                            // 完成刷新
                            binding.fansRefreshLt.finishRefresh();

                        }

                        // 设置缺省页
                        if (topicCount == 0) {
                            // 空页面
                            binding.llStateful.showEmpty();
                        } else {
                            // The state follows the server total, not the size of this page, so an
                            // empty page with a non-zero total still shows content.
                            binding.llStateful.showContent(); // 显示内容页面
                        }

                    }

                    @Override
                    public void onError(ApiException e) {

                        // Finishes whichever indicator started this request so it does not stay
                        // spinning.
                        if (isLoadMore) {
                            binding.fansRefreshLt.finishLoadMore();
                        } else {
                            binding.fansRefreshLt.finishRefresh();
                        }
                        String nullpoint = ResUtils.getString(R.string.null_error);
                        // The error page and toast appear only when e.toString() does not occur
                        // inside the null_error string; otherwise the current view is kept.
                        if (!nullpoint.contains(e.toString())) {
                            // 未知错误
                            binding.llStateful.showError();
                            XToastUtils.error(e.getMessage());
                        }

                    }

                }) {
                });

    }
}
