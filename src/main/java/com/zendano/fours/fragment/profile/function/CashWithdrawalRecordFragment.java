/*
 * Shows the user's diamond withdrawal records as a paged list with pull-to-refresh and load-more.
 * initViews builds a vlayout list with a Broccoli placeholder adapter. initListeners wires the
 * refresh layout and triggers an automatic refresh, which loads page 1. Both paths call
 * getRecordList, which posts one page request. Its callback replaces or appends rows, updates the
 * server-reported total in topicCount and advances pageIndex after a successful load-more.
 * Load-more asks for another page only while fewer rows are shown than that total.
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
import com.zendano.fours.databinding.FragmentWithdrawalRecordBinding;
import com.zendano.fours.entity.FoursPostRequest;
import com.zendano.fours.entity.ProfitListResultData;
import com.zendano.fours.entity.ProfitRecordData;
import com.zendano.fours.entity.WithdrawalRecordListPost;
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

@Page(name = "提现记录")
public class CashWithdrawalRecordFragment extends BaseFragment<FragmentWithdrawalRecordBinding> {

    private String uid;
    private int total;
    private SimpleDelegateAdapter<ProfitRecordData> recordAdapter;
    /**
     * The last page successfully shown. A refresh resets it to 1, and only a successful load-more
     * moves it forward, so a failed load-more asks for the same next page again.
     */
    private int pageIndex = 1;
    /**
     * Total record count reported by the server. Load-more compares it with the adapter's row
     * count to decide whether more pages exist.
     */
    private int topicCount = 0;

    @Override
    protected FragmentWithdrawalRecordBinding viewBindingInflate(LayoutInflater inflater, ViewGroup container) {
        return FragmentWithdrawalRecordBinding.inflate(inflater, container, false);
    }

    @Override
    protected void initViews() {
        uid = MMKVUtils.getString("uid_token", "");
        VirtualLayoutManager virtualLayoutManager = new VirtualLayoutManager(getContext());
        binding.fansRv.setLayoutManager(virtualLayoutManager);
        RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();
        binding.fansRv.setRecycledViewPool(viewPool);
        // Keeps at most 10 recycled holders for view type 0.
        viewPool.setMaxRecycledViews(0, 10);

        List<ProfitRecordData> list = new ArrayList<>();
        recordAdapter = new BroccoliSimpleDelegateAdapter<ProfitRecordData>(R.layout.item_withdrawal_record, new LinearLayoutHelper(), list) {
            @Override
            protected void onBindData(RecyclerViewHolder holder, ProfitRecordData model, int position) {
                // A null model leaves the row's views as they are.
                if (model!=null) {
                    holder.text(R.id.nameTv, model.getName());
                    // A diamond value of 50 is shown as "+50" followed by the diamond label.
                    holder.text(R.id.diamondNumTv, "+" + model.getDiamond() + "钻石");
                    holder.text(R.id.typeTv, model.getType());
                    holder.text(R.id.timeTv, model.getCreateDate());
                }
            }

            @Override
            protected void onBindBroccoli(RecyclerViewHolder holder, Broccoli broccoli) {
                // These four text views get Broccoli placeholders while the row has no data.
                broccoli.addPlaceholders(
                        holder.findView(R.id.nameTv),
                        holder.findView(R.id.diamondNumTv),
                        holder.findView(R.id.typeTv),
                        holder.findView(R.id.timeTv)
                );
            }

            @Override
            public void onBindViewHolder(final RecyclerViewHolder holder, int position) {
                // Marks each holder non-recyclable before the base binding runs.
                holder.setIsRecyclable(false);
                super.onBindViewHolder(holder, position);
            }
        };

        DelegateAdapter delegateAdapter = new DelegateAdapter(virtualLayoutManager);
        delegateAdapter.addAdapter(recordAdapter);
        binding.fansRv.setAdapter(delegateAdapter);
    }

    @Override
    protected void initListeners() {
        // Waits 100 ms, then restarts from page 1 and replaces the list contents.
        binding.fansRefreshLt.setOnRefreshListener(refreshLayout -> refreshLayout.getLayout().postDelayed(() -> {
            pageIndex = 1;
            // The uid is read from MMKV again on each refresh instead of from the field.
            String uid = (String) MMKVUtils.get("uid_token", "");
            String pageSize = "10";
            WithdrawalRecordListPost withdrawalRecordListPost = new WithdrawalRecordListPost();
            withdrawalRecordListPost.setUid(uid);
            withdrawalRecordListPost.setPageSize(pageSize);
            getRecordList(withdrawalRecordListPost, pageIndex, false);
        }, 100));
        binding.fansRefreshLt.setOnLoadMoreListener(refreshLayout -> refreshLayout.getLayout().postDelayed(() -> {
            // Example: with 10 rows shown and a total of 23, page 2 is requested. Once all 23 rows
            // are shown, 23 < 23 is false and the footer switches to no-more-data.
            if (recordAdapter.getItemCount() < topicCount) {
                String uid = (String) MMKVUtils.get("uid_token", "");
                String pageSize = "10";
                WithdrawalRecordListPost withdrawalRecordListPost = new WithdrawalRecordListPost();
                withdrawalRecordListPost.setUid(uid);
                withdrawalRecordListPost.setPageSize(pageSize);
                getRecordList(withdrawalRecordListPost, pageIndex + 1, true);
            } else {
                // 获取全部数据
                refreshLayout.finishLoadMore();
                refreshLayout.finishLoadMoreWithNoMoreData();
            }
        }, 100));
        // 触发自动刷新
        binding.fansRefreshLt.autoRefresh();
    }

    private void getRecordList(WithdrawalRecordListPost withdrawalRecordListPost, int page, boolean isloadMore) {
        // The page number is sent as a string, like pageSize.
        withdrawalRecordListPost.setPageNo(String.valueOf(page));
        Log.d("httpURL", XHttp.getBaseUrl());
        Gson gson = new Gson();
        Log.d("params", gson.toJson(withdrawalRecordListPost));
        XHttp.post("/api/diamond-withdraw-list")
                .upJson(gson.toJson(withdrawalRecordListPost))
                .syncRequest(false)
                .onMainThread(true)
                .execute(new CallBackProxy<FoursPostRequest<ProfitListResultData>, ProfitListResultData>(new SimpleCallBack<ProfitListResultData>() {
                    @Override
                    public void onSuccess(ProfitListResultData response) throws Throwable {

                        // A count that is not a number makes parseInt throw before the adapter is
                        // touched.
                        topicCount = Integer.parseInt(response.getCount());

                        List<ProfitRecordData> record = response.getList();

                        if (isloadMore) {
                            recordAdapter.loadMore(record);
                            binding.fansRefreshLt.finishLoadMore();
                            // The page counter moves forward only after the new rows have been
                            // appended.
                            pageIndex = pageIndex + 1;
                        } else {
                            recordAdapter.refresh(record);
                            binding.fansRefreshLt.finishRefresh();
                        }
                        // The state view follows the server total rather than the size of this
                        // page, so a non-zero total shows content.
                        if(topicCount==0){
                            binding.llStateful.showEmpty();
                        }else{
                            binding.llStateful.showContent();
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        String nullpoint = ResUtils.getString(R.string.null_error);
                        // The error state and toast are skipped when the error text is a substring
                        // of null_error. The refresh or load-more indicator is finished in every
                        // case so that it stops spinning.
                        if(!nullpoint.contains(e.toString())){
                            binding.llStateful.showError();
                            XToastUtils.error(e.getMessage());
                        }
                        if (isloadMore) {
                            binding.fansRefreshLt.finishLoadMore();
                        } else {
                            binding.fansRefreshLt.finishRefresh();
                        }
                    }
                }) {
                });
    }
}
