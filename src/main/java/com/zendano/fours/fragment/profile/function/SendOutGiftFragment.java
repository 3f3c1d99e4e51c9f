/*
 * Lists the gifts the signed-in user has sent, fetched one page at a time from
 * /api/gift-list-send, with pull-to-refresh, load-more and a stateful container for the empty and
 * error views. initViews sets up a vlayout list whose rows show the gift icon, the other user's
 * name, the gift name, the time and the gold price. Tapping the name opens that user's profile.
 * initListeners registers refresh and load-more and then auto-refreshes; both paths end in
 * getFansList, which posts the uid, page size and page number as JSON. pageIndex and topicCount
 * are shared between the reply callback and the load-more check.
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
import com.zendano.fours.databinding.FragmentSendoutGiftBinding;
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

@Page(name = "送礼记录")
public class SendOutGiftFragment extends BaseFragment<FragmentSendoutGiftBinding> {
    private String uid;
    /**
     * Last page loaded successfully. It is reset to 1 on refresh and raised only after a load-more
     * succeeds, so a failed load-more retries the same page.
     */
    private int pageIndex = 1;
    /**
     * Server-reported total of sent-gift rows, kept from the latest reply to decide whether more
     * pages exist.
     */
    private int topicCount = 0;
    private SimpleDelegateAdapter<ReceivedGiftListData> fansAdapter;
    private int total;

    @Override
    protected TitleBar initTitle() {
        return null;
    }

    @Override
    protected FragmentSendoutGiftBinding viewBindingInflate(LayoutInflater inflater, ViewGroup container) {
        return FragmentSendoutGiftBinding.inflate(inflater, container, false);
    }

    @Override
    protected void initViews() {
        uid = MMKVUtils.getString("uid_token", "");
        VirtualLayoutManager virtualLayoutManager = new VirtualLayoutManager(getContext());
        binding.fansRv.setLayoutManager(virtualLayoutManager);
        RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();
        binding.fansRv.setRecycledViewPool(viewPool);
        // Up to 10 spare views of view type 0 are kept in this list's own pool.
        viewPool.setMaxRecycledViews(0, 10);
        List<ReceivedGiftListData> commendTopicDataList = new ArrayList<>();
        // Starts with an empty list; rows arrive only through getFansList.
        fansAdapter = new BroccoliSimpleDelegateAdapter<ReceivedGiftListData>(R.layout.item_sendout_gift_list, new LinearLayoutHelper(), commendTopicDataList) {
            @Override
            protected void onBindData(RecyclerViewHolder holder, ReceivedGiftListData model, int position) {
                if (model != null) {
                    // A new LoadOption is built on each bind, using img_error both while the image
                    // loads and when loading fails.
                    LoadOption loadOption = new LoadOption();
                    loadOption.setPlaceholder(getResources().getDrawable(R.drawable.img_error));
                    loadOption.setError(getResources().getDrawable(R.drawable.img_error));
                    AppCompatImageView giftIconIv = holder.findView(R.id.giftIconIv);
                    // A null icon URL falls back to DefualDataConfig.DEFAULTAVATAR, so the image
                    // view is always given something to load.
                    if (model.getGiftIcon() != null) {
                        ImageLoader.get().loadImage(giftIconIv, model.getGiftIcon(), loadOption);
                    } else {
                        ImageLoader.get().loadImage(giftIconIv, DefualDataConfig.DEFAULTAVATAR, loadOption);
                    }
                    // The name and the click target both come from getOther(), so each row depends
                    // on that nested user being present.
                    holder.text(R.id.userNameTv, model.getOther().getName());
                    holder.text(R.id.giftNameTv, model.getGiftName());
                    holder.text(R.id.giftTimeTv, model.getCreateDate());
                    holder.text(R.id.priceTv, model.getGold() + "金币");
                    // Opens UserDataFragment with the other user's id passed under the key
                    // SELECTUID.
                    holder.click(R.id.userNameTv, v -> openNewPage(UserDataFragment.class, "SELECTUID", model.getOther().getId()));
                }
            }

            @Override
            protected void onBindBroccoli(RecyclerViewHolder holder, Broccoli broccoli) {
                // All five views filled in onBindData, the icon included, are registered as
                // Broccoli placeholders.
                broccoli.addPlaceholders(
                        holder.findView(R.id.giftIconIv),
                        holder.findView(R.id.userNameTv),
                        holder.findView(R.id.giftNameTv),
                        holder.findView(R.id.giftTimeTv),
                        holder.findView(R.id.priceTv)
                );
            }

            @Override
            public void onBindViewHolder(RecyclerViewHolder holder, int position) {
                // Each holder is flagged not recyclable before the base class binds it.
                holder.setIsRecyclable(false);
                super.onBindViewHolder(holder, position);
            }
        };
        // vlayout needs this DelegateAdapter on the RecyclerView; fansAdapter is only one of its
        // sub-adapters.
        DelegateAdapter delegateAdapter = new DelegateAdapter(virtualLayoutManager);
        delegateAdapter.addAdapter(fansAdapter);
        binding.fansRv.setAdapter(delegateAdapter);
    }

    @Override
    protected void initListeners() {
        // Runs 100 ms after the pull, resets to page 1 and later replaces every row; the uid is
        // read again from MMKV here rather than taken from the uid field.
        binding.fansRefreshLt.setOnRefreshListener(refreshLayout -> refreshLayout.getLayout().postDelayed(() -> {
            pageIndex = 1;
            String appCode = (String) MMKVUtils.get("uid_token", "");
            String fileName = "10";
            ReceivedGiftPost receivedGiftPost = new ReceivedGiftPost();
            receivedGiftPost.setUid(appCode);
            receivedGiftPost.setPageSize(fileName);
            getFansList(receivedGiftPost, pageIndex, false);

        }, 100));
        binding.fansRefreshLt.setOnLoadMoreListener(refreshLayout -> refreshLayout.getLayout().postDelayed(() -> {
            // Another page is fetched only while the adapter holds fewer rows than topicCount.
            // With a count of 12 and pages of 10, page 2 brings the list to 12, and the next pull
            // ends loading with no more data.
            if (fansAdapter.getItemCount() < topicCount) {
                String appCode = (String) MMKVUtils.get("uid_token", "");
                String fileName = "10";
                ReceivedGiftPost receivedGiftPost = new ReceivedGiftPost();
                receivedGiftPost.setUid(appCode);
                receivedGiftPost.setPageSize(fileName);
                getFansList(receivedGiftPost, pageIndex + 1, true);

            } else {
                refreshLayout.finishLoadMore();
                refreshLayout.finishLoadMoreWithNoMoreData();
            }

        }, 100));
        // Comes after both listeners are registered, so the opening load runs through the refresh
        // listener.
        binding.fansRefreshLt.autoRefresh();
    }


    /**
     * Sets the page number on the request before serialising it; isloadMore chooses between append
     * and replace and which spinner to finish.
     */
    private void getFansList(ReceivedGiftPost receivedGiftPost, int page, boolean isloadMore) {
        receivedGiftPost.setPageNo(String.valueOf(page));
        Log.d("httpURL", XHttp.getBaseUrl());
        Gson gson = new Gson();
        Log.d("params", gson.toJson(receivedGiftPost));
        // Sends the JSON body asynchronously and delivers callbacks on the main thread; the reply
        // is read as FoursPostRequest wrapping ReceivedGiftListResultData, and only the inner data
        // reaches onSuccess.
        XHttp.post("/api/gift-list-send")
                .upJson(gson.toJson(receivedGiftPost))
                .syncRequest(false)
                .onMainThread(true) //事件回调执行在主线程
                .execute(new CallBackProxy<FoursPostRequest<ReceivedGiftListResultData>, ReceivedGiftListResultData>(new SimpleCallBack<ReceivedGiftListResultData>() {
                    @Override
                    public void onSuccess(ReceivedGiftListResultData response) throws Throwable {
                        // Parsed from a string before the rows are applied, so the next load-more
                        // check compares against this reply's total.
                        topicCount = Integer.parseInt(response.getCount());
                        //(1步骤)将返回的结果赋值给新创建的列表
                        List<ReceivedGiftListData> fans = response.getList();
                        if (isloadMore) {
                            fansAdapter.loadMore(fans);
                            binding.fansRefreshLt.finishLoadMore();
                            // Advanced only once the appended page is in the adapter.
                            pageIndex += 1;
                        } else {
                            fansAdapter.refresh(fans);
                            binding.fansRefreshLt.finishRefresh();
                        }
                        // The empty view is chosen from the server count, not from how many rows
                        // this reply carried.
                        if (topicCount == 0) {
                            binding.llStateful.showEmpty();
                        } else {
                            binding.llStateful.showContent();
                        }
                    }


                    @Override
                    public void onError(ApiException e) {
                        // Whichever spinner the request started is finished before the error is
                        // looked at.
                        if (isloadMore) {
                            binding.fansRefreshLt.finishLoadMore();
                        } else {
                            binding.fansRefreshLt.finishRefresh();
                        }
                        // An error whose text is found inside the null_error string resource
                        // leaves the current view as it is; any other error shows the error state
                        // and a toast with its message.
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
