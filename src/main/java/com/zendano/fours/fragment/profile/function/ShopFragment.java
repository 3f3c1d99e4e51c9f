/*
 * Shows the current user's name and avatar above a paged four-column grid of icon frames fetched
 * from the server, with one frame highlighted as selected. initViews reads the stored uid, wires a
 * VirtualLayoutManager and DelegateAdapter around frameAdapter over a freshly created list, adds
 * the single tab and requests the user's own profile, which initV then renders. initListeners
 * hooks pull-to-refresh and load-more to getFrameList and calls autoRefresh; both listeners use
 * frameAdapter, which initViews creates. getFrameList replaces or appends adapter contents and
 * updates pageIndex and topicCount, which the load-more check compares. Selection lives in the
 * static selectedIndex, read during binding and written by clicks and setSelectPosition.
 */
package com.zendano.fours.fragment.profile.function;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.android.vlayout.layout.GridLayoutHelper;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.zendano.fours.R;
import com.zendano.fours.adapter.base.delegate.SimpleDelegateAdapter;
import com.zendano.fours.adapter.base.delegate.XDelegateAdapter;
import com.zendano.fours.core.BaseFragment;
import com.zendano.fours.databinding.FragmentShopBinding;
import com.zendano.fours.entity.FocusListData;
import com.zendano.fours.entity.FocusListResultData;
import com.zendano.fours.entity.FoursPostRequest;
import com.zendano.fours.entity.SelectInfoData;
import com.zendano.fours.entity.SelectUserInfoPost;
import com.zendano.fours.entity.ShopIconFramePost;
import com.zendano.fours.utils.DefualDataConfig;
import com.zendano.fours.utils.MMKVUtils;
import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xhttp2.callback.CallBackProxy;
import com.xuexiang.xhttp2.callback.SimpleCallBack;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder;
import com.xuexiang.xui.utils.ResUtils;
import com.xuexiang.xui.utils.WidgetUtils;
import com.xuexiang.xui.utils.XToastUtils;
import com.xuexiang.xui.widget.imageview.ImageLoader;
import com.xuexiang.xui.widget.imageview.strategy.LoadOption;

import java.util.ArrayList;
import java.util.List;

@Page(name = "道具商城")
public class ShopFragment extends BaseFragment<FragmentShopBinding> {
    /**
     * Held by this fragment instance; each initViews call replaces it.
     */
    private SimpleDelegateAdapter<FocusListData> frameAdapter;//头像框
    /**
     * Static, so it is shared by every instance of this fragment; initViews replaces it with a new
     * empty list that is handed to frameAdapter.
     */
    private static List<FocusListData> lists;
    /**
     * Page most recently loaded: reset to 1 on each refresh and advanced only after a load-more
     * succeeds.
     */
    private int pageIndex = 1;
    /**
     * Server's total across all pages; it stays 0 until the first response, so a load-more before
     * then goes straight to the no-more-data branch.
     */
    private int topicCount = 0;
    /**
     * Read from MMKV with an empty-string default when absent.
     */
    private String uid;
    /**
     * Static, so the highlighted position outlives a single fragment instance until
     * setSelectPosition resets it.
     */
    private static int selectedIndex = 0;

    @Override
    protected FragmentShopBinding viewBindingInflate(LayoutInflater inflater, ViewGroup container) {
        return FragmentShopBinding.inflate(inflater, container, false);
    }

    @Override
    protected void initViews() {
        uid = MMKVUtils.getString("uid_token", "");
        VirtualLayoutManager virtualLayoutManager = new VirtualLayoutManager(getContext());
        binding.recycleView.setLayoutManager(virtualLayoutManager);
        RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();
        binding.recycleView.setRecycledViewPool(viewPool);

        lists = new ArrayList<>();

        // Four-column grid; the padding and gap settings below shape the cells.
        GridLayoutHelper gridLayoutHelper = new GridLayoutHelper(4, 2);
        //设置组件四周的padding
        gridLayoutHelper.setPadding(0, 16, 0, 0);
        //设置组件内各个元素的间隔高度
        gridLayoutHelper.setVGap(10);
        //设置组件内各个元素的间隔宽度
        gridLayoutHelper.setHGap(0);
        //表示组件内元素否占满剩余空间
        gridLayoutHelper.setAutoExpand(false);

        (frameAdapter = new SimpleDelegateAdapter<FocusListData>(R.layout.adapter_gift_grid_item, gridLayoutHelper, lists) {
            @Override
            protected void bindData(RecyclerViewHolder holder, int position, FocusListData item) {
                // Binding is skipped entirely for a null item, leaving the recycled view as it
                // was.
                if (item != null) {
                    AppCompatImageView giftIconIv = holder.findViewById(R.id.giftIconIv);
                    ImageLoader.get().loadImage(giftIconIv, item.getIcon()); // 加载网络图片
                    holder.text(R.id.giftNameTv, item.getName());
                    LinearLayout giftll = holder.findViewById(R.id.giftll);
                    // The highlighted card is whichever position equals the static selectedIndex,
                    // not a flag on the item.
                    if (selectedIndex == position) {
                        giftll.setBackgroundResource(R.drawable.gift_white_card_line);
                    } else {
                        giftll.setBackgroundResource(R.drawable.gift_white_card_radius);
                    }
                    // A click records the position and rebinds only the clicked cell so it redraws
                    // with the outlined background.
                    holder.click(R.id.giftll, v -> {
                        frameAdapter.setSelectPosition(position);
                        frameAdapter.notifyItemChanged(position);
                        selectedIndex = position;
                    });
                }
            }

            // Keeps the static selectedIndex in step with the adapter's own select position; the
            // setSelectPosition(0) chained after construction therefore resets the highlight to
            // the first cell on each initViews.
            @Override
            public XDelegateAdapter setSelectPosition(int selectPosition) {
                selectedIndex = selectPosition;
                return super.setSelectPosition(selectPosition);
            }
        }).setSelectPosition(0);

        // The DelegateAdapter lets VirtualLayoutManager lay frameAdapter out with
        // gridLayoutHelper.
        DelegateAdapter delegateAdapter = new DelegateAdapter(virtualLayoutManager);
        delegateAdapter.addAdapter(frameAdapter);
        binding.recycleView.setAdapter(delegateAdapter);
        //设置字体（tab、标题等字体）
        WidgetUtils.setTabLayoutTextFont(binding.frameTab);
        binding.frameTab.setTabMode(TabLayout.MODE_SCROLLABLE);
        binding.frameTab.addTab(binding.frameTab.newTab().setText("头像框"));
        // The same uid goes in as both uid and otherId, so the profile requested is the signed-in
        // user's own.
        SelectUserInfoPost selectUserInfoPost = new SelectUserInfoPost();
        selectUserInfoPost.setUid(uid);
        selectUserInfoPost.setOtherId(uid);
        getUserInfo(selectUserInfoPost);
    }

    @Override
    protected void initListeners() {
        //初始化数据
        binding.focusRefreshLt.setOnRefreshListener(refreshLayout -> refreshLayout.getLayout().postDelayed(() -> {
            //可以在此处理刷新逻辑
            pageIndex = 1;
            // Refresh always asks for page 1 with page size 10 and replaces the adapter contents.
            String uid = (String) MMKVUtils.get("uid_token", "");
            String pageSize = "10";
            ShopIconFramePost shopIconFramePost = new ShopIconFramePost();
            shopIconFramePost.setUid(uid);
            shopIconFramePost.setPageSize(pageSize);
            getFrameList(shopIconFramePost, pageIndex, false);
        }, 100));
        //加载更多
        binding.focusRefreshLt.setOnLoadMoreListener(refreshLayout -> refreshLayout.getLayout().postDelayed(() -> {
            //可以在此处理加载逻辑
            if (frameAdapter.getItemCount() < topicCount) {
                String uid = (String) MMKVUtils.get("uid_token", "");
                String pageSize = "10";
                ShopIconFramePost shopIconFramePost = new ShopIconFramePost();
                shopIconFramePost.setUid(uid);
                shopIconFramePost.setPageSize(pageSize);
                // Asks for the page after pageIndex in append mode; pageIndex itself moves only on
                // success, so a failed attempt retries the same page.
                getFrameList(shopIconFramePost, pageIndex + 1, true);
            } else {
                // Once the adapter holds at least topicCount items, loading ends and the footer is
                // marked as having no more data.
                refreshLayout.finishLoadMore();
                refreshLayout.finishLoadMoreWithNoMoreData();
            }
        }, 100));

        // Triggers the refresh listener, so the first page loads as soon as listeners are
        // attached.
        binding.focusRefreshLt.autoRefresh();
    }

    private void getFrameList(ShopIconFramePost shopIconFramePost, int page, boolean isloadMore) {
        // The page number is sent as a string, matching the string page size set by the callers.
        shopIconFramePost.setPageNo(String.valueOf(page));
        Log.d("httpURL", XHttp.getBaseUrl());
        Gson gson = new Gson();
        Log.d("params", gson.toJson(shopIconFramePost));
        // The request is asynchronous with callbacks delivered on the main thread, so the binding
        // updates inside them run on the UI thread; CallBackProxy unwraps the FoursPostRequest
        // envelope into FocusListResultData.
        XHttp.post("/api/icon-frame-list")
                .upJson(gson.toJson(shopIconFramePost))
                .syncRequest(false)
                .onMainThread(true)
                .execute(new CallBackProxy<FoursPostRequest<FocusListResultData>, FocusListResultData>(new SimpleCallBack<FocusListResultData>() {
                    @Override
                    public void onSuccess(FocusListResultData response) throws Throwable {
                        // count is the server's total across all pages, which the load-more check
                        // compares against.
                        topicCount = Integer.parseInt(response.getCount());
                        // Example: after refresh pageIndex is 1, load-more requests page 2, and a
                        // successful reply appends it and sets pageIndex to 2.
                        if (isloadMore) {
                            frameAdapter.loadMore(response.getList());
                            binding.focusRefreshLt.finishLoadMore();
                            pageIndex++;
                        } else {
                            frameAdapter.refresh(response.getList());
                            binding.focusRefreshLt.finishRefresh();
                        }
                        // The empty view depends on the server's total, not on the size of the page
                        // just received.
                        if (topicCount == 0) {
                            binding.llStateful.showEmpty();
                        } else {
                            binding.llStateful.showContent();
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        // The matching refresh or load-more indicator is closed first so it stops
                        // spinning even when no toast follows.
                        if (isloadMore) {
                            binding.focusRefreshLt.finishLoadMore();
                        } else {
                            binding.focusRefreshLt.finishRefresh();
                        }
                        // The toast is suppressed when e.toString() occurs inside the null_error
                        // string; any other error shows its message.
                        String nullpoint = ResUtils.getString(R.string.null_error);
                        if (!nullpoint.contains(e.toString())) {
                            XToastUtils.error(e.getMessage());
                        }
                    }
                }) {
                });
    }


    /**
     * Same request pattern as getFrameList; a successful reply is rendered by initV, while errors
     * only toast and leave the header unchanged.
     */
    private void getUserInfo(SelectUserInfoPost selectUserInfoPost) {

        Log.d("httpURL", XHttp.getBaseUrl());
        Gson gson = new Gson();
        Log.d("params", gson.toJson(selectUserInfoPost));
        XHttp.post("/api/user-info")
                .upJson(gson.toJson(selectUserInfoPost))
                .syncRequest(false)
                .onMainThread(true)
                .execute(new CallBackProxy<FoursPostRequest<SelectInfoData>, SelectInfoData>(new SimpleCallBack<SelectInfoData>() {
                    @Override
                    public void onSuccess(SelectInfoData response) throws Throwable {
                        initV(response);
                    }

                    @Override
                    public void onError(ApiException e) {
                        String nullpoint = ResUtils.getString(R.string.null_error);
                        if (!nullpoint.contains(e.toString())) {
                            XToastUtils.error(e.getMessage());
                        }
                    }
                }) {
                });

    }

    /**
     * Fills the header from the profile reply; a non-null icon URL loads with the img_error
     * drawable as both placeholder and error image, and a null icon falls back to DEFAULTAVATAR.
     */
    private void initV(SelectInfoData response) {
        binding.nameTv.setText(response.getName());
        LoadOption loadOption = new LoadOption();
        loadOption.setPlaceholder(getResources().getDrawable(R.drawable.img_error));
        loadOption.setError(getResources().getDrawable(R.drawable.img_error));
        if (response.getIcon() != null) {
            ImageLoader.get().loadImage(binding.avatarIv, response.getIcon(), loadOption);
        } else {
            ImageLoader.get().loadImage(binding.avatarIv, DefualDataConfig.DEFAULTAVATAR);
        }
    }
}
