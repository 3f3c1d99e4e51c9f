/*
 * Shows a paged list of topics fetched by POSTing JSON to /api/topic-list, and opens a topic's
 * details page when a row is tapped. initViews builds a vlayout RecyclerView whose single delegate
 * adapter binds topic rows and shows Broccoli placeholders while they load. initListeners wires
 * pull-to-refresh and load-more on the refresh layout, then calls autoRefresh, so the first load
 * goes through the refresh path. Both paths call getTopicList, which shares pageIndex and
 * topicCount with the listeners. A refresh resets the page to 1; a load-more asks for pageIndex +
 * 1 and moves pageIndex forward only once that page arrives.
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
import com.zendano.fours.databinding.FragmentTopicBinding;
import com.zendano.fours.entity.FoursPostRequest;
import com.zendano.fours.entity.TopicListData;
import com.zendano.fours.entity.TopicListPost;
import com.zendano.fours.entity.TopicListResultData;
import com.zendano.fours.fragment.moment.TopicDetailsFragment;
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

import java.util.ArrayList;
import java.util.List;

import me.samlss.broccoli.Broccoli;

@Page(name = "话题广场")
public class TopicFragment extends BaseFragment<FragmentTopicBinding> {
    /**
     * Holds the rows on screen: refresh replaces its contents and loadMore appends to them.
     * Load-more compares its item count against topicCount.
     */
    private SimpleDelegateAdapter<TopicListData> topicAdapter;
    /**
     * Last page loaded successfully, counting from 1; load-more requests the page after it.
     */
    private int pageIndex = 1;
    private String uid;
    private int total;
    /**
     * Total number of topics the server reported in the latest response. It stays 0 until a
     * response arrives, so a load-more before then reports no more data.
     */
    private int topicCount = 0;


    @Override
    protected FragmentTopicBinding viewBindingInflate(LayoutInflater inflater, ViewGroup container) {
        return FragmentTopicBinding.inflate(inflater, container, false);
    }

    @Override
    protected void initViews() {

        uid = MMKVUtils.getString("uid_token", "");
        VirtualLayoutManager virtualLayoutManager = new VirtualLayoutManager(getContext());
        binding.topicRv.setLayoutManager(virtualLayoutManager);

        RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();
        binding.topicRv.setRecycledViewPool(viewPool);
        // Caps the shared pool at 10 recycled views of view type 0.
        viewPool.setMaxRecycledViews(0, 10);

        List<TopicListData> list = new ArrayList<>();
        topicAdapter = new BroccoliSimpleDelegateAdapter<TopicListData>(R.layout.item_topic_recycleview, new LinearLayoutHelper(), list) {
            @Override
            protected void onBindData(RecyclerViewHolder holder, TopicListData model, int position) {
                if (model != null) {


                    // A null icon falls back to the default avatar; any other value, including an
                    // empty string, is passed to the holder unchanged.
                    if (model.getIcon() == null) {
                        holder.image(R.id.topicImage, DefualDataConfig.DEFAULTAVATAR);
                    }else{
                        holder.image(R.id.topicImage,model.getIcon());
                    }
                    // The name is shown with a leading '#', so "music" is displayed as "#music".
                    holder.text(R.id.topicName,"#"+model.getName());
                    holder.text(R.id.topicCotent,model.getContent());

                    // Tapping the row opens TopicDetailsFragment with this topic's id under the
                    // key "topic_id".
                    holder.click(R.id.topic_item,v -> openNewPage(TopicDetailsFragment.class,"topic_id",model.getId()));
                }
            }

            @Override
            protected void onBindBroccoli(RecyclerViewHolder holder, Broccoli broccoli) {
                // Shimmer placeholders cover the same three views that onBindData fills.
                broccoli.addPlaceholders(
                        holder.findView(R.id.topicName),
                        holder.findView(R.id.topicCotent),
                        holder.findView(R.id.topicImage)
                );
            }

            //禁止回收复用该 ViewHolder
            @Override
            public void onBindViewHolder(RecyclerViewHolder holder, int position) {
                // The flag is set before the base binding runs, so RecyclerView never reuses this
                // holder for another row.
                holder.setIsRecyclable(false);
                super.onBindViewHolder(holder, position);
            }
        };

        // Only one sub-adapter is added, so the whole list is laid out by the single
        // LinearLayoutHelper.
        DelegateAdapter delegateAdapter = new DelegateAdapter(virtualLayoutManager);
        delegateAdapter.addAdapter(topicAdapter);
        binding.topicRv.setAdapter(delegateAdapter);

        pageIndex = 1;
        uid = (String) MMKVUtils.get("uid_token","");

    }

    //下拉刷新
    @Override
    protected void initListeners() {
        binding.toprefreshLt.setOnRefreshListener(refreshLayout -> {
            // The request starts 100 ms after the refresh gesture, posted to the refresh layout's
            // view.
            refreshLayout.getLayout().postDelayed(() -> {
                // Resetting to page 1 makes the next load-more request page 2.
                pageIndex = 1;
                String uid = (String) MMKVUtils.get("uid_token","");
                String pageSize = "10";
                TopicListPost topicListPost = new TopicListPost();
                topicListPost.setUid(uid);
                // The search key is always empty and the page size is fixed at "10", sent as a
                // string.
                topicListPost.setKey("");
                topicListPost.setPageSize(pageSize);
                getTopicList(topicListPost,pageIndex,false);
            }, 100);
        });

        binding.toprefreshLt.setOnLoadMoreListener(refreshLayout -> {
            refreshLayout.getLayout().postDelayed(() -> {
                // Example: with topicCount 25 and 20 rows loaded, this requests page pageIndex + 1
                // = 3. Once 25 rows are loaded, the footer is instead marked as having no more
                // data.
                if (topicAdapter.getItemCount() < topicCount) {
                    String uid = (String) MMKVUtils.get("uid_token","");
                    String pageSize = "10";
                    TopicListPost topicListPost = new TopicListPost();
                    topicListPost.setUid(uid);
                    topicListPost.setKey("");
                    topicListPost.setPageSize(pageSize);
                    getTopicList(topicListPost,pageIndex+1,true);
                } else {
                    refreshLayout.finishLoadMore();
                    refreshLayout.finishLoadMoreWithNoMoreData();
                }
            }, 100);
        });


        // Triggers the refresh listener registered above, so it must come after
        // setOnRefreshListener.
        binding.toprefreshLt.autoRefresh();

    }

    private void getTopicList(TopicListPost topicListPost, int page, boolean isloadMore) {

        topicListPost.setPageNo(String.valueOf(page));

        Log.d("httpURL", XHttp.getBaseUrl());
        Gson gson = new Gson();
        Log.d("params", gson.toJson(topicListPost));
        // The request is asynchronous and the callback runs on the main thread, which lets both
        // callbacks touch the views directly. CallBackProxy unwraps the FoursPostRequest envelope
        // and hands only TopicListResultData to onSuccess.
        XHttp.post("/api/topic-list")
                .upJson(gson.toJson(topicListPost))
                .syncRequest(false)//是否同步请求
                .onMainThread(true)//是否主线程回调
                .execute(new CallBackProxy<FoursPostRequest<TopicListResultData>, TopicListResultData>(new SimpleCallBack<TopicListResultData>() {
                    @Override
                    public void onSuccess(TopicListResultData response) throws Throwable {
                        // The count is parsed before the adapter is touched, so a non-numeric
                        // count throws NumberFormatException and leaves the list unchanged.
                        topicCount = Integer.parseInt(response.getCount());
                        List<TopicListData> topics = response.getList();

                        if (isloadMore){
                            topicAdapter.loadMore(topics);
                            binding.toprefreshLt.finishLoadMore();
                            // pageIndex moves forward only after the page has arrived, so a failed
                            // load-more asks for the same page again next time.
                            pageIndex++;
                        }else {
                            topicAdapter.refresh(topics);
                            binding.toprefreshLt.finishRefresh();
                        }
                        // The empty state follows the server's total count, not the size of the
                        // returned list.
                        if (topicCount == 0) {
                            //空视图
                            binding.llStateful.showEmpty();
                        } else {
                            //内容视图
                            binding.llStateful.showContent();
                        }

                    }

                    @Override
                    public void onError(ApiException e) {
                        // Only the indicator that started this request is stopped.
                        if (isloadMore) {
                            binding.toprefreshLt.finishLoadMore();
                        } else {
                            binding.toprefreshLt.finishRefresh();
                        }
                        String nullpoint = ResUtils.getString(R.string.null_error);
                        // An error whose string form appears inside the null_error string resource
                        // is silently ignored. Every other error switches to the error state and
                        // shows a toast.
                        if (!nullpoint.contains(e.toString())) {
                            binding.llStateful.showError();
                            XToastUtils.error(e.getMessage());
                        }
                    }
                }) { });

    }

}
