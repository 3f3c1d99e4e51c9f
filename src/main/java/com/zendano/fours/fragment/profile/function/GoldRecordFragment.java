/*
 * Shows a paginated list of gold transactions for the user whose token is stored under "uid_token"
 * in MMKV. initViews must run before initListeners, because it builds the recordAdapter that the
 * refresh and load-more callbacks fill, and initListeners ends with autoRefresh, which fetches
 * page 1. getRecordList posts the page request and, on the main thread, either replaces or appends
 * the returned rows. It keeps the server's total in topicCount so load-more knows when to stop.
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
import com.zendano.fours.databinding.FragmentGoldRecordBinding;
import com.zendano.fours.entity.FoursPostRequest;
import com.zendano.fours.entity.GoldRecordListPost;
import com.zendano.fours.entity.RecordListData;
import com.zendano.fours.entity.RecordListResultData;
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

@Page(name =  "交易记录")
public class GoldRecordFragment extends BaseFragment<FragmentGoldRecordBinding> {
    /**
     * Last page loaded successfully. A refresh resets it to 1, and only a successful load-more
     * advances it, so a failed load-more retries the same page.
     */
    private int pageIndex = 1;
    private int total;
    /**
     * Total record count from the latest response. Load-more stops once the adapter holds at least
     * this many rows, and zero switches the page to its empty state.
     */
    private int topicCount = 0;
    private String uid;
    private SimpleDelegateAdapter<RecordListData> recordAdapter;
    @Override
    protected FragmentGoldRecordBinding viewBindingInflate(LayoutInflater inflater, ViewGroup container) {
        return FragmentGoldRecordBinding.inflate(inflater, container, false);
    }

    @Override
    protected void initViews() {

        uid= MMKVUtils.getString("uid_token","");

        VirtualLayoutManager layoutManager = new VirtualLayoutManager(getContext());
        binding.fansRv.setLayoutManager(layoutManager);
        //创建recycleView公用的itemview回收复用池
        RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();
        binding.fansRv.setRecycledViewPool(viewPool);
        // Keeps at most ten cached views of view type 0 in the pool that this list owns.
        viewPool.setMaxRecycledViews(0, 10);
        //列表数据
        List<RecordListData> listTopic = new ArrayList<>();


        final LinearLayoutHelper linearLayoutHelper = new LinearLayoutHelper();
        // The adapter starts with no rows and is filled only through refresh or loadMore in
        // getRecordList. Broccoli placeholders cover the four text views while a row waits for
        // data.
        recordAdapter = new BroccoliSimpleDelegateAdapter<RecordListData>(R.layout.item_gold_record, linearLayoutHelper, listTopic) {
            @Override
            protected void onBindData(RecyclerViewHolder holder, RecordListData model, int position) {
                if (model!=null){
                    String type = model.getIo();

                    String record = "";
                    // An io of "0" or "1" picks one of the two labels. Any other value leaves the
                    // type label blank.
                    if (type.equals("0")){
                        record="充值";
                    } else if (type.equals("1")) {
                        record="消费";
                    }

                    holder.text(R.id.goldNumTv,model.getGold()+"金币");
                    holder.text(R.id.nameTv,model.getName());
                    holder.text(R.id.timeTv,model.getCreateDate());
                    holder.text(R.id.ioTv,record);
                }


            }

            @Override
            protected void onBindBroccoli(RecyclerViewHolder holder, Broccoli broccoli) {
                broccoli.addPlaceholders(
                        holder.findView(R.id.goldNumTv),
                        holder.findView(R.id.nameTv),
                        holder.findView(R.id.timeTv),
                        holder.findView(R.id.ioTv)
                );
            }

            @Override
            public void onBindViewHolder(RecyclerViewHolder holder, int position) {
                // Every bound holder is marked non-recyclable, so each row keeps its own views
                // instead of being reused for another position.
                holder.setIsRecyclable(false);
                super.onBindViewHolder(holder, position);
            }
        };

        //把布局添加到总的适配器
        DelegateAdapter delegateAdapter = new DelegateAdapter(layoutManager);

        delegateAdapter.addAdapter(recordAdapter);
        binding.fansRv.setAdapter(delegateAdapter);
    }

    @Override
    protected void initListeners() {
        binding.fansRefreshLt.setOnRefreshListener(refreshLayout -> {
            // The request is posted on the refresh layout's view and runs 100 ms after the pull
            // gesture, on the main thread.
            refreshLayout.getLayout().postDelayed(() -> {
                //在这里请求数据
                pageIndex = 1;
                String uid_token = (String) MMKVUtils.get("uid_token","");
                String pageSize = "10";
                GoldRecordListPost goldRecordListPost = new GoldRecordListPost();
                goldRecordListPost.setUid(uid_token);
                goldRecordListPost.setPageSize(pageSize);
                getRecordList(goldRecordListPost,pageIndex,false);
            }, 100);
        });

        binding.fansRefreshLt.setOnLoadMoreListener(refreshLayout -> {
            refreshLayout.getLayout().postDelayed(() -> {

                // Example with count 25 and page size 10: after page 1 the adapter holds 10 rows,
                // so page 2 is requested. After page 3 it holds 25, and the next pull ends
                // load-more with no more data.
                if (recordAdapter.getItemCount() >= topicCount ) {

                    refreshLayout.finishLoadMore();
                    refreshLayout.finishLoadMoreWithNoMoreData();
                }else {
                    //最后的传入true可以继续加载
                    String uid_token = (String) MMKVUtils.get("uid_token","");
                    String pageSize = "10";
                    GoldRecordListPost goldRecordListPost = new GoldRecordListPost();
                    goldRecordListPost.setUid(uid_token);
                    goldRecordListPost.setPageSize(pageSize);
                    // Asks for the page after the last loaded one. pageIndex itself only changes
                    // in onSuccess.
                    getRecordList(goldRecordListPost,pageIndex + 1,true);
                }
            }, 100);
        });
        binding.fansRefreshLt.autoRefresh();
    }
    private void getRecordList(GoldRecordListPost goldRecordListPost, int page, boolean  isloadMore) {
        // Page number and page size are sent as strings inside the JSON body that Gson builds from
        // the post object.
        goldRecordListPost.setPageNo(String.valueOf(page));
        String httpURL = XHttp.getBaseUrl();
        String url = "/api/gold-record";
        Log.d("httpURL",httpURL);
        Gson gson = new Gson();
        Log.d("params",gson.toJson(goldRecordListPost));
        // Callbacks arrive on the main thread, which the binding and adapter updates inside them
        // rely on. The proxy's type parameters declare the FoursPostRequest envelope whose
        // RecordListResultData payload is passed to onSuccess.
        XHttp.post(url)
                .upJson(gson.toJson(goldRecordListPost))
                .syncRequest(false)
                .onMainThread(true)
                .execute(new  CallBackProxy<FoursPostRequest<RecordListResultData>,RecordListResultData>(new SimpleCallBack<RecordListResultData>(){
                    // The count string is parsed into topicCount before any rows change. A
                    // non-numeric count makes parseInt throw, so the list stays untouched.
                    @Override
                    public void onSuccess(RecordListResultData response) throws Throwable {
                        //设置总记录数
                        topicCount = Integer.parseInt(response.getCount());
                        List<RecordListData> record = response.getList();

                        // A refresh replaces the rows and stops the refresh spinner. A load-more
                        // appends the rows, stops the load-more spinner and advances pageIndex.
                        if (isloadMore) {
                            recordAdapter.loadMore(record);
                            binding.fansRefreshLt.finishLoadMore();
                            pageIndex++;
                        } else {
                            recordAdapter.refresh(record);
                            binding.fansRefreshLt.finishRefresh();
                        }
                        // The empty state depends on the server's total, not on how many rows this
                        // page returned.
                        if (topicCount == 0){
                            binding.llStateful.showEmpty();

                        }else {
                            binding.llStateful.showContent();
                        }

                    }

                    @Override
                    public void onError(ApiException e) {
                        if (isloadMore) {
                            binding.fansRefreshLt.finishLoadMore();
                        } else {
                            binding.fansRefreshLt.finishRefresh();
                        }
                        String nullpoint = ResUtils.getString(R.string.null_error);//判空提示
                        // The error state and toast appear only when the null_error resource text
                        // does not contain e.toString(). Otherwise the spinner stops quietly and
                        // the current content stays on screen.
                        if(!nullpoint.contains(e.toString())) {
                            binding.llStateful.showError();
                            XToastUtils.error(e.getMessage());
                        }
                    }
                }){

                });
    }
}
