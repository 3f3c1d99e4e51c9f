/*
 * Shows the signed-in user's coin records from /api/publicity, one page at a time, inside a
 * pull-to-refresh layout with a stateful container for the empty and error views. initViews builds
 * a single-column vlayout list backed by recordAdapter. initListeners wires up refresh and
 * load-more and then starts an automatic refresh. Both listeners end in getRecordList, which posts
 * the uid, page size and page number as JSON and then replaces or appends rows on the main thread.
 * pageIndex and topicCount are shared between the reply callback and the load-more check.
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
import com.zendano.fours.databinding.FragmentSecurityBinding;
import com.zendano.fours.entity.FoursPostRequest;
import com.zendano.fours.entity.RecordListData;
import com.zendano.fours.entity.RecordListResultData;
import com.zendano.fours.entity.SecurityListPost;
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

@Page(name = "安全中心")
public class SecurityFragment extends BaseFragment<FragmentSecurityBinding> {
    private String uid;
    /**
     * Last page loaded successfully. Refresh resets it to 1 and only a successful load-more
     * advances it, so a failed load-more asks for the same next page again.
     */
    private int pageIndex = 1;
    /**
     * Total row count from the server's latest reply, compared with the adapter size to decide
     * whether another page exists.
     */
    private int topicCount = 0;
    private SimpleDelegateAdapter<RecordListData> recordAdapter;
    private int total;

    @Override
    protected FragmentSecurityBinding viewBindingInflate(LayoutInflater inflater, ViewGroup container) {
        return FragmentSecurityBinding.inflate(inflater, container, false);
    }

    @Override
    protected void initViews() {
        uid = MMKVUtils.getString("uid_token", "");
        VirtualLayoutManager virtualLayoutManager = new VirtualLayoutManager(getContext());
        binding.securityRv.setLayoutManager(virtualLayoutManager);
        RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();
        binding.securityRv.setRecycledViewPool(viewPool);
        // Keeps up to 10 spare views of view type 0 in the pool made for this list.
        viewPool.setMaxRecycledViews(0, 10);
        List<RecordListData> commendTopicDataList = new ArrayList<>();
        // Rows start empty and are filled only through getRecordList.
        recordAdapter = new BroccoliSimpleDelegateAdapter<RecordListData>(R.layout.item_gold_record, new LinearLayoutHelper(), commendTopicDataList) {
            @Override
            protected void onBindData(RecyclerViewHolder holder, RecordListData model, int position) {
                if (model != null) {
                    String record = "";
                    // The io value picks the label: "0" shows 充值, "1" shows 消费, and any other
                    // value leaves the label blank.
                    String type = model.getIo();
                    if (type.equals("0")) {//0表示增加,1表示扣除
                        record = "充值";
                    } else if (type.equals("1")) {//0表示增加,1表示扣除
                        record = "消费";
                    }
                    holder.text(R.id.goldNumTv, model.getGold() + "金币");
                    holder.text(R.id.nameTv, model.getName());
                    holder.text(R.id.timeTv, model.getCreateDate());
                    holder.text(R.id.ioTv, record);
                }
            }

            @Override
            protected void onBindBroccoli(RecyclerViewHolder holder, Broccoli broccoli) {
                // Registers the same four text views that onBindData fills as Broccoli
                // placeholders.
                broccoli.addPlaceholders(
                        holder.findView(R.id.goldNumTv),
                        holder.findView(R.id.nameTv),
                        holder.findView(R.id.timeTv),
                        holder.findView(R.id.ioTv)
                );
            }

            @Override
            public void onBindViewHolder(RecyclerViewHolder holder, int position) {
                // Every bound holder is marked not recyclable before the base class binds it.
                holder.setIsRecyclable(false);
                super.onBindViewHolder(holder, position);
            }
        };
        // The DelegateAdapter, not recordAdapter itself, is set on the RecyclerView so vlayout can
        // lay the rows out with the LinearLayoutHelper.
        DelegateAdapter delegateAdapter = new DelegateAdapter(virtualLayoutManager);
        delegateAdapter.addAdapter(recordAdapter);
        binding.securityRv.setAdapter(delegateAdapter);
    }

    @Override
    protected void initListeners() {
        // Runs 100 ms after the gesture, restarts at page 1 and replaces the list; the uid is read
        // again from MMKV for each request.
        binding.fansRefreshLt.setOnRefreshListener(refreshLayout -> refreshLayout.getLayout().postDelayed(() -> {
            pageIndex = 1;
            String appCode = (String) MMKVUtils.get("uid_token", "");
            String fileName = "10";
            SecurityListPost securityListPost = new SecurityListPost();
            securityListPost.setUid(appCode);
            securityListPost.setPageSize(fileName);
            getRecordList(securityListPost, pageIndex, false);

        }, 100));
        binding.fansRefreshLt.setOnLoadMoreListener(refreshLayout -> refreshLayout.getLayout().postDelayed(() -> {
            // Paging goes on only while fewer rows are shown than the server count. With a count
            // of 25 and pages of 10, refresh shows 10, load-more fetches page 2 (20 rows) and page
            // 3 (25 rows), and at 25 the layout is told there is no more data.
            if (recordAdapter.getItemCount() < topicCount) {
                String appCode = (String) MMKVUtils.get("uid_token", "");
                String fileName = "10";
                SecurityListPost securityListPost = new SecurityListPost();
                securityListPost.setUid(appCode);
                securityListPost.setPageSize(fileName);
                getRecordList(securityListPost, pageIndex + 1, true);

            } else {
                refreshLayout.finishLoadMore();
                refreshLayout.finishLoadMoreWithNoMoreData();
            }

        }, 100));
        // Called after both listeners are set, so the first page loads through the refresh
        // listener when the screen opens.
        binding.fansRefreshLt.autoRefresh();
    }


    /**
     * page is written into the request before it is serialised; isloadMore decides between
     * appending and replacing, and which finish call stops the layout's spinner.
     */
    private void getRecordList(SecurityListPost securityListPost, int page, boolean isloadMore) {
        securityListPost.setPageNo(String.valueOf(page));
        Log.d("httpURL", XHttp.getBaseUrl());
        Gson gson = new Gson();
        Log.d("params", gson.toJson(securityListPost));
        // Posts the JSON body asynchronously with callbacks on the main thread, so they may touch
        // binding; the reply is read as FoursPostRequest wrapping RecordListResultData, and
        // onSuccess gets the inner data.
        XHttp.post("/api/publicity")
                .upJson(gson.toJson(securityListPost))
                .syncRequest(false)
                .onMainThread(true) //事件回调执行在主线程
                .execute(new CallBackProxy<FoursPostRequest<RecordListResultData>, RecordListResultData>(new SimpleCallBack<RecordListResultData>() {
                    @Override
                    public void onSuccess(RecordListResultData response) throws Throwable {
                        // The count arrives as a string and is parsed before the rows are applied.
                        topicCount = Integer.parseInt(response.getCount());
                        //(1步骤)将返回的结果赋值给新创建的列表
                        List<RecordListData> record = response.getList();
                        if (isloadMore) {
                            recordAdapter.loadMore(record);
                            binding.fansRefreshLt.finishLoadMore();
                            pageIndex += 1;
                        } else {
                            recordAdapter.refresh(record);
                            binding.fansRefreshLt.finishRefresh();
                        }
                        // Whether the empty view or the content is shown follows the server count,
                        // not the size of the returned list.
                        if (topicCount == 0) {
                            binding.llStateful.showEmpty();
                        } else {
                            binding.llStateful.showContent();
                        }
                    }


                    @Override
                    public void onError(ApiException e) {
                        // The spinner matching the request kind is stopped on every error, whether
                        // or not the error is shown.
                        if (isloadMore) {
                            binding.fansRefreshLt.finishLoadMore();
                        } else {
                            binding.fansRefreshLt.finishRefresh();
                        }
                        // Errors whose text appears inside the null_error string resource are
                        // passed over quietly; any other error switches to the error state and
                        // toasts its message.
                        String nullpoint = ResUtils.getString(R.string.null_error);
                        if (!nullpoint.contains(e.toString())) {
                            binding.llStateful.showError();
                            XToastUtils.error(e.getMessage());
                        }
                    }

                }) {
                });
    }
}
