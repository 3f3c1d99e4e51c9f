/*
 * Lists the users the signed-in user has blocked, in a paged list with pull-to-refresh. initViews
 * builds a vlayout RecyclerView whose single delegate adapter binds each BlockListData row.
 * initListeners wires refresh and load-more to getFansList and ends by calling autoRefresh, which
 * triggers the first page load. On success, getFansList either replaces or appends the rows,
 * stores the total count in topicCount, and switches the stateful layout between empty and
 * content. pageIndex and topicCount are shared between the listeners and the callback, and they
 * decide which page is asked for next and when loading stops.
 */
package com.zendano.fours.fragment.profile.settings;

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
import com.zendano.fours.databinding.FragmentBlockBinding;
import com.zendano.fours.entity.BlockListData;
import com.zendano.fours.entity.BlockListPost;
import com.zendano.fours.entity.BlockListResultData;
import com.zendano.fours.entity.FoursPostRequest;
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
import com.xuexiang.xui.widget.imageview.ImageLoader;
import com.xuexiang.xui.widget.imageview.RadiusImageView;
import com.xuexiang.xui.widget.imageview.strategy.LoadOption;

import java.util.ArrayList;
import java.util.List;

import me.samlss.broccoli.Broccoli;

@Page(name = "黑名单")
public class BlockFragment extends BaseFragment<FragmentBlockBinding> {
    /**
     * Holds the last page successfully appended. It is reset to 1 on refresh and advanced only
     * after a load-more succeeds, so a failed load-more retries the same next page.
     */
    private int pageIndex = 1;
    private int total;
    private SimpleDelegateAdapter<BlockListData> fansAdapter;
    /**
     * The server-reported total number of blocked entries, used to decide whether more pages
     * exist; it stays 0 until the first response.
     */
    private int topicCount = 0;
    private String uid;

    @Override
    protected FragmentBlockBinding viewBindingInflate(LayoutInflater inflater, ViewGroup container) {
        return FragmentBlockBinding.inflate(inflater, container, false);
    }

    @Override
    protected void initViews() {
        uid = MMKVUtils.getString("uid_token", "");
        VirtualLayoutManager virtualLayoutManager = new VirtualLayoutManager(getContext());
        binding.fansRv.setLayoutManager(virtualLayoutManager);
        // The pool keeps at most 10 spare views of view type 0.
        RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();
        binding.fansRv.setRecycledViewPool(viewPool);
        viewPool.setMaxRecycledViews(0, 10);
        List<BlockListData> blockList = new ArrayList<>();
        fansAdapter = new BroccoliSimpleDelegateAdapter<BlockListData>(R.layout.item_block_list, new LinearLayoutHelper(), blockList) {
            @Override
            protected void onBindData(RecyclerViewHolder holder, BlockListData model, int position) {
                if (model != null) {
                    LoadOption loadOption = new LoadOption();
                    loadOption.setPlaceholder(getResources().getDrawable(R.drawable.img_error));
                    loadOption.setError(getResources().getDrawable(R.drawable.img_error));

                    RadiusImageView blockAvatarIv = holder.findView(R.id.blockAvatarIv);
                    // A null icon falls back to the default avatar; the same error drawable serves
                    // as both placeholder and error image.
                    if (model.getOther().getIcon() != null) {
                        ImageLoader.get().loadImage(blockAvatarIv, model.getOther().getIcon(), loadOption);
                    } else {
                        ImageLoader.get().loadImage(blockAvatarIv, DefualDataConfig.DEFAULTAVATAR, loadOption);
                    }

                    // Null and empty names both display as "Fourser".
                    if (model.getOther().getName() != null) {
                        if (model.getOther().getName().equals("")) {
                            holder.text(R.id.fansNameTv, "Fourser");
                        } else {
                            holder.text(R.id.fansNameTv, model.getOther().getName());
                        }
                    } else {
                        holder.text(R.id.fansNameTv, "Fourser");
                    }
                    holder.text(R.id.blockTime, model.getCreateDate());

                    // Tapping a row opens the blocked user's profile, passing their id under the
                    // key SELECTUID.
                    holder.click(R.id.fans_item, v -> {
                        openNewPage(UserDataFragment.class, "SELECTUID", model.getOther().getId());
                    });
                }

            }

            @Override
            protected void onBindBroccoli(RecyclerViewHolder holder, Broccoli broccoli) {
                broccoli.addPlaceholders(
                        holder.findView(R.id.fansAvatarIv),
                        holder.findView(R.id.fansNameTv),
                        holder.findView(R.id.fansRealnameIv),
                        holder.findView(R.id.fansMoreIv),
                        holder.findView(R.id.fansGenderbgLL),
                        holder.findView(R.id.fansGenderIV),
                        holder.findView(R.id.fansAgeTv),
                        holder.findView(R.id.fansAttributebgLl),
                        holder.findView(R.id.fansAttributeTv)
                );
            }

            @Override
            public void onBindViewHolder(RecyclerViewHolder holder, int position) {
                // Each holder is marked non-recyclable before binding, so the pool does not reuse
                // these rows.
                holder.setIsRecyclable(false);
                super.onBindViewHolder(holder, position);
            }
        };

        DelegateAdapter delegateAdapter = new DelegateAdapter(virtualLayoutManager);
        delegateAdapter.addAdapter(fansAdapter);
        binding.fansRv.setAdapter(delegateAdapter);
    }

    @Override
    protected void initListeners() {
        //刷新
        binding.fansRefreshLt.setOnRefreshListener(refreshLayout -> {
            // Refresh restarts from page 1 with a page size of 10 after a 100 ms delay. The uid is
            // read again from MMKV here instead of using the field.
            refreshLayout.getLayout().postDelayed(() -> {
                pageIndex = 1;
                String uid = (String) MMKVUtils.get("uid_token", "");
                String pageSize = "10";
                BlockListPost savePost = new BlockListPost();
                savePost.setUid(uid);
                savePost.setPageSize(pageSize);
                getFansList(savePost, pageIndex, false);
            }, 100);
        });
        //加载更多
        binding.fansRefreshLt.setOnLoadMoreListener(refreshLayout -> {
            refreshLayout.getLayout().postDelayed(() -> {

                // More pages are requested only while fewer rows are shown than the server count.
                // For example, with a count of 25: at 10 rows it asks for page 2, at 20 rows page
                // 3, and at 25 rows the footer ends with no more data.
                if (fansAdapter.getItemCount() < topicCount) {
                    String uid = (String) MMKVUtils.get("uid_token", "");
                    String pageSize = "10";
                    BlockListPost savePost = new BlockListPost();
                    savePost.setUid(uid);
                    savePost.setPageSize(pageSize);
                    getFansList(savePost, pageIndex + 1, true);
                } else {
                    refreshLayout.finishLoadMore();
                    refreshLayout.finishLoadMoreWithNoMoreData();
                }

            }, 100);
        });

        // Runs last so that both listeners are attached before the first refresh fires.
        binding.fansRefreshLt.autoRefresh();

    }


    private void getFansList(BlockListPost savePost, int pageIndex, boolean isloadMore) {
        // The page number is set here from the argument, overriding anything already on the post
        // object. For load-more it is one past the field, which moves only in the success
        // callback.
        savePost.setPageNo(String.valueOf(pageIndex));
        Log.d("httpURL", XHttp.getBaseUrl());
        Gson gson = new Gson();
        Log.d("params", gson.toJson(savePost));
        XHttp.post("/api/blacklist-list")
                .upJson(gson.toJson(savePost))
                .syncRequest(false)
                .onMainThread(true)
                .execute(new CallBackProxy<FoursPostRequest<BlockListResultData>, BlockListResultData>(new SimpleCallBack<BlockListResultData>() {
                    @Override
                    public void onSuccess(BlockListResultData response) throws Throwable {
                        // count must be a decimal integer string; otherwise parseInt throws before
                        // the list is applied.
                        topicCount = Integer.parseInt(response.getCount());
                        List<BlockListData> list = response.getList();
                        if (isloadMore) {
                            fansAdapter.loadMore(list);
                            binding.fansRefreshLt.finishLoadMore();
                            // The field is advanced here rather than when the request is sent, so
                            // after a load-more it names the last page actually appended.
                            BlockFragment.this.pageIndex = BlockFragment.this.pageIndex + 1;
                        } else {
                            fansAdapter.refresh(list);
                            binding.fansRefreshLt.finishRefresh();
                        }
                        // Whether the empty view or the content is shown depends on the server
                        // count, not on the size of the returned list.
                        if (topicCount == 0) {
                            binding.llStateful.showEmpty();
                        } else {
                            binding.llStateful.showContent();
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        // The matching refresh or load-more animation is finished first, so it
                        // stops even for errors that are then ignored.
                        if (isloadMore) {
                            binding.fansRefreshLt.finishLoadMore();
                        } else {
                            binding.fansRefreshLt.finishRefresh();
                        }
                        String nullpoint = ResUtils.getString(R.string.null_error);
                        if (nullpoint.contains(e.toString())) {

                        } else {
                            // Only errors not contained in the null_error resource switch the list
                            // to its error state and show a toast.
                            binding.llStateful.showError();
                            XToastUtils.error(e.getMessage());
                        }
                    }
                }) {
                });
    }
}
