/*
 * Lists the user's VIP purchase records in pages of ten inside a pull-to-refresh layout.
 * initListeners ties refresh to reloading page 1 and load-more to fetching the next page, then
 * calls autoRefresh, so the first request runs without any user action. getRecordList posts to
 * /api/vip-record and, on reply, replaces or appends rows, updates pageIndex and recordCount, and
 * switches the stateful layout between empty, content and error. The adapter and both counters are
 * shared between the listeners and the callbacks.
 */
package com.zendano.fours.fragment.profile.buy;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.google.gson.Gson;
import com.zendano.fours.R;
import com.zendano.fours.adapter.base.delegate.SimpleDelegateAdapter;
import com.zendano.fours.core.BaseFragment;
import com.zendano.fours.databinding.FragmentVipRecordBinding;
import com.zendano.fours.entity.FoursPostRequest;
import com.zendano.fours.entity.GoldRecordListPost;
import com.zendano.fours.entity.VipRecordListData;
import com.zendano.fours.entity.VipRecordListResultData;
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

/**
 * 会员购买记录
 */
@Page(name = "购买记录")
public class VipRecordFragment extends BaseFragment<FragmentVipRecordBinding> {

    /**
     * Created in initViews and read by both the load-more check and the reply callback.
     */
    private SimpleDelegateAdapter<VipRecordListData> recordAdapter;
    /**
     * Last page that loaded, counting from 1; only the success callback changes it, so a failed
     * load-more asks for the same next page again.
     */
    private int pageIndex = 1;
    /**
     * Total number of records the server reported in its last reply; load-more compares it with
     * the rows already shown.
     */
    private int recordCount = 0;

    @Override
    protected FragmentVipRecordBinding viewBindingInflate(LayoutInflater inflater, ViewGroup container) {
        return FragmentVipRecordBinding.inflate(inflater, container, false);
    }

    @Override
    protected void initViews() {
        VirtualLayoutManager virtualLayoutManager = new VirtualLayoutManager(getContext());
        binding.fansRv.setLayoutManager(virtualLayoutManager);
        recordAdapter = new SimpleDelegateAdapter<VipRecordListData>(R.layout.item_vip_record, new LinearLayoutHelper(), new ArrayList<>()) {
            @Override
            protected void bindData(RecyclerViewHolder holder, int position, VipRecordListData item) {
                holder.text(R.id.contentTv, item.getName());
                holder.text(R.id.priceNumTv, item.getPrice() + "元");
                // Only the exact status "1" counts as paid; calling equals on the literal means a
                // null status shows 未支付 rather than throwing.
                holder.text(R.id.ioTv, "1".equals(item.getStatus()) ? "已支付" : "未支付");
                holder.text(R.id.timeTv, item.getCreateDate());
            }
        };
        // The DelegateAdapter is built on the same VirtualLayoutManager and wraps recordAdapter,
        // so rows are laid out by the LinearLayoutHelper given above.
        DelegateAdapter delegateAdapter = new DelegateAdapter(virtualLayoutManager);
        delegateAdapter.addAdapter(recordAdapter);
        binding.fansRv.setAdapter(delegateAdapter);
    }

    @Override
    protected void initListeners() {
        // A refresh always restarts at page 1 and replaces the whole list.
        binding.fansRefreshLt.setOnRefreshListener(refreshLayout -> getRecordList(1, false));
        binding.fansRefreshLt.setOnLoadMoreListener(refreshLayout -> {
            // With 20 rows shown and a total of 25, page pageIndex + 1 is requested; at 25 of 25
            // the footer shows no more data and no request is sent.
            if (recordAdapter.getItemCount() < recordCount) {
                getRecordList(pageIndex + 1, true);
            } else {
                refreshLayout.finishLoadMoreWithNoMoreData();
            }
        });
        // autoRefresh fires the refresh listener set above, which makes the first request.
        binding.fansRefreshLt.autoRefresh();
    }

    private void getRecordList(int page, boolean isLoadMore) {
        // Reuses GoldRecordListPost for its uid, pageSize and pageNo fields; uid is the value
        // stored under "uid_token", or an empty string when none is stored.
        GoldRecordListPost post = new GoldRecordListPost();
        post.setUid(MMKVUtils.getString("uid_token", ""));
        post.setPageSize("10");
        post.setPageNo(String.valueOf(page));
        XHttp.post("/api/vip-record")
                .upJson(new Gson().toJson(post))
                .syncRequest(false)
                .onMainThread(true)
                .execute(new CallBackProxy<FoursPostRequest<VipRecordListResultData>, VipRecordListResultData>(new SimpleCallBack<VipRecordListResultData>() {
                    @Override
                    public void onSuccess(VipRecordListResultData response) throws Throwable {
                        // parseInt throws on a null or non-numeric count, which ends this method
                        // before any rows change.
                        recordCount = Integer.parseInt(response.getCount());
                        if (isLoadMore) {
                            recordAdapter.loadMore(response.getList());
                            binding.fansRefreshLt.finishLoadMore();
                            // pageIndex moves forward only after the page has arrived, so the next
                            // load-more requests the page after it.
                            pageIndex = page;
                        } else {
                            recordAdapter.refresh(response.getList());
                            binding.fansRefreshLt.finishRefresh();
                            pageIndex = 1;
                        }
                        // The empty view depends on the server total, not on how many rows the
                        // adapter holds.
                        if (recordCount == 0) {
                            binding.llStateful.showEmpty();
                        } else {
                            binding.llStateful.showContent();
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        // The matching refresh or load-more is finished first on every error, so
                        // the spinner stops even when no message is shown.
                        if (isLoadMore) {
                            binding.fansRefreshLt.finishLoadMore();
                        } else {
                            binding.fansRefreshLt.finishRefresh();
                        }
                        // The error view and toast are skipped when e.toString() is contained in
                        // the null_error string resource; any other failure shows both.
                        if (!ResUtils.getString(R.string.null_error).contains(e.toString())) {
                            binding.llStateful.showError();
                            XToastUtils.error(e.getMessage());
                        }
                    }
                }) {
                });
    }
}
