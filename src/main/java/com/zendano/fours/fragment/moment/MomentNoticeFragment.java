/*
 * Shows a paged list of moment notices for the stored user, under a fixed header row that opens
 * InteractionMomentFragment. The refresh layout's listeners build a request with the uid read from
 * MMKV and a page size of 10, and getVisitorList posts it, then replaces or appends the adapter
 * data and switches the stateful layout to content, empty or error. pageIndex and topicCount are
 * shared between the load-more check and the response handler, so the count from the last response
 * decides whether another page is asked for. initListeners ends with autoRefresh, which makes the
 * first load run through the refresh listener.
 */
package com.zendano.fours.fragment.moment;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.google.gson.Gson;
import com.zendano.fours.R;
import com.zendano.fours.adapter.base.broccoli.BroccoliSimpleDelegateAdapter;
import com.zendano.fours.adapter.base.delegate.SimpleDelegateAdapter;
import com.zendano.fours.adapter.base.delegate.SingleDelegateAdapter;
import com.zendano.fours.core.BaseFragment;
import com.zendano.fours.databinding.FragmentMomentNoticeBinding;
import com.zendano.fours.entity.FoursPostRequest;
import com.zendano.fours.entity.MomentNoticeData;
import com.zendano.fours.entity.MomentNoticePost;
import com.zendano.fours.entity.MomentNoticeResultData;
import com.zendano.fours.utils.DateConstellationUtils;
import com.zendano.fours.utils.DefualDataConfig;
import com.zendano.fours.utils.MMKVUtils;
import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xhttp2.callback.CallBackProxy;
import com.xuexiang.xhttp2.callback.SimpleCallBack;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xhttp2.request.PostRequest;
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

@Page(name = "动态通知")
public class MomentNoticeFragment extends BaseFragment<FragmentMomentNoticeBinding> {
    private int total;
    private String uid;
    private SimpleDelegateAdapter<MomentNoticeData> focusAdapter;
    /**
     * Last page merged into the adapter. A refresh resets it to 1, and it goes up only after a
     * load-more succeeds, so a failed load-more asks for the same page again.
     */
    private int pageIndex = 1;
    /**
     * Total notice count from the latest response; the load-more listener compares the adapter's
     * item count against it.
     */
    private int topicCount = 0;
    private String noticeType = "";
    @Override
        protected FragmentMomentNoticeBinding viewBindingInflate(LayoutInflater inflater, ViewGroup container) {
        return FragmentMomentNoticeBinding.inflate(inflater, container, false);
    }

    
    @Override
    protected void initViews() {
        uid = MMKVUtils.getString("uid_token","");
        //设置布局
        SingleDelegateAdapter titleAdapter = new SingleDelegateAdapter(R.layout.title_moment_notice) {
            @Override
            public void onBindViewHolder(RecyclerViewHolder holder, int position) {
                holder.text(R.id.tv_title, "我互动过的动态");
                holder.text(R.id.tv_action, "更多");
                holder.click(R.id.titleLL, v -> MomentNoticeFragment.this.openNewPage(InteractionMomentFragment.class));
            }
        };
        //创建VirtualLayoutManager对象，这是一个LayoutManager，相当于ListView的效果
        final VirtualLayoutManager virtualLayoutManager = new VirtualLayoutManager(getContext());
        binding.focusRv.setLayoutManager(virtualLayoutManager);

        final RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();
        binding.focusRv.setRecycledViewPool(viewPool);
        // Keeps up to 10 spare views of view type 0 in the pool shared by the RecyclerView.
        viewPool.setMaxRecycledViews(0, 10);

        //设置适配器
        List<MomentNoticeData> focusMomentDataArrayList = new ArrayList<>();
        // Starts with an empty list; getVisitorList fills it through refresh and loadMore.
        focusAdapter = new BroccoliSimpleDelegateAdapter<MomentNoticeData>(R.layout.item_moment_notice,new LinearLayoutHelper(),focusMomentDataArrayList) {
            @Override
            protected void onBindData(RecyclerViewHolder holder, MomentNoticeData model, int position) {
                if (model != null) {
                    LoadOption loadOption = new LoadOption();
                    // The same drawable is used while the avatar loads and when loading fails.
                    loadOption.setPlaceholder(getResources().getDrawable(com.zendano.fours.R.drawable.img_error));
                    loadOption.setError(getResources().getDrawable(com.zendano.fours.R.drawable.img_error));
                    RadiusImageView noticeAvatarIv = holder.findView(R.id.noticeAvatarIv);
                    //设置头像
                    if(model.getOtherIcon() != null){
                        ImageLoader.get().loadImage(noticeAvatarIv, model.getOtherIcon(), loadOption);
                    }else{
                        //未获取到相关信息时加载Fourser默认头像
                        ImageLoader.get().loadImage(noticeAvatarIv, DefualDataConfig.DEFAULTAVATAR, loadOption);
                    }
                    //设置用户名
                    if(model.getOtherName() != null){
                        // A null name and an empty name both show "Fourser".
                        if(model.getOtherName().equals("")){
                            //未获取到相关信息时加载Fourser默认名称
                            holder.text(R.id.noticeNameTv, "Fourser");
                        }else{
                            holder.text(R.id.noticeNameTv, model.getOtherName());
                        }
                    }else{
                        //未获取到相关信息时加载Fourser默认名称
                        holder.text(R.id.noticeNameTv, "Fourser");
                    }
                    holder.text(R.id.contentTv,model.getContent());
                    //时间戳转化为标准日期
                    final TextView noticeTimeTv = holder.findView(R.id.noticeTimeTv);
                    String visitTime = model.getCreateDate();
                    // If createDate is null, the time view keeps whatever text it already has.
                    if(visitTime != null){
                        noticeTimeTv.setText(DateConstellationUtils.getStandardDate2(visitTime));
                    }
                    holder.click(R.id.notice_item,v->{
                        // The click reads the id from model.getCircle(), so each notice needs a
                        // non-null circle for the tap to open the details page.
                        openNewPage(MomentDetailsFragment.class,"moment_id",model.getCircle().getId());
                    });
                }
            }

            @Override
            protected void onBindBroccoli(RecyclerViewHolder holder, Broccoli broccoli) {
                // Registers the views that take placeholder shapes for this row. It includes
                // gender, age and attribute views that onBindData never fills.
                broccoli.addPlaceholders(holder.findView(R.id.noticeAvatarIv))
                        .addPlaceholders(holder.findView(R.id.noticeNameTv))
                        .addPlaceholders(holder.findView(R.id.contentTv))
                        .addPlaceholders(holder.findView(R.id.focusMoreIv))
                        .addPlaceholders(holder.findView(R.id.focusGenderbgLL))
                        .addPlaceholders(holder.findView(R.id.focusGenderIV))
                        .addPlaceholders(holder.findView(R.id.focusAgeTv))
                        .addPlaceholders(holder.findView(R.id.focusAttributebgLl))
                        .addPlaceholders(holder.findView(R.id.focusAttributeTv));
            }

            @Override
            public void onBindViewHolder(RecyclerViewHolder holder, int position) {
                // Marks each holder as not recyclable before the base binding runs.
                holder.setIsRecyclable(false);
                super.onBindViewHolder(holder, position);
            }
        };


        //创建一个委托适配器，用于管理视图
        final DelegateAdapter delegateAdapter = new DelegateAdapter(virtualLayoutManager);
        //设置适配器
        delegateAdapter.addAdapter(titleAdapter);
        delegateAdapter.addAdapter(focusAdapter);
        binding.focusRv.setAdapter(delegateAdapter);
    }

    @Override
    protected void initListeners() {
        binding.focusRefreshLt.setOnRefreshListener(refreshLayout ->
                refreshLayout.getLayout().postDelayed(() -> {
                    // A refresh always starts again from page 1 and replaces the list, whatever
                    // was loaded before.
                    pageIndex = 1;
                    String uid = (String) MMKVUtils.get("uid_token","");
                    String pageSize = "10";
                    MomentNoticePost momentNoticePost = new MomentNoticePost();
                    momentNoticePost.setUid(uid);
                    momentNoticePost.setPageSize(pageSize);
                    getVisitorList(momentNoticePost,pageIndex,false);
                }, 100));

        binding.focusRefreshLt.setOnLoadMoreListener(refreshLayout ->
                refreshLayout.getLayout().postDelayed(() -> {
                    // Example: with topicCount 25 and 20 items loaded after two pages, page 3 is
                    // requested. Once all 25 are shown, the else branch stops further loading.
                    if(focusAdapter.getItemCount()<topicCount){
                        String uid = (String) MMKVUtils.get("uid_token","");
                        String pageSize = "10";
                        MomentNoticePost momentNoticePost = new MomentNoticePost();
                        momentNoticePost.setUid(uid);
                        momentNoticePost.setPageSize(pageSize);
                        getVisitorList(momentNoticePost,pageIndex+1,true);
                    }else{
                        refreshLayout.finishLoadMore();
                        // Tells the layout that no more data is left, so the load-more footer
                        // stops asking.
                        refreshLayout.finishLoadMoreWithNoMoreData();
                    }
                }, 100));
        binding.focusRefreshLt.autoRefresh();
    }

    private void getVisitorList(MomentNoticePost momentNoticePost, int page, boolean isloadMore) {
        // The page number is sent as a string, like the page size.
        momentNoticePost.setPageNo(String.valueOf(page));
        //动态通知列表接口
        Log.d("httpURL", XHttp.getBaseUrl());
        Gson gson = new Gson();
        Log.d("params", gson.toJson(momentNoticePost));
        // The request is asynchronous, and its callbacks run on the main thread, which lets them
        // touch the binding and the adapter directly.
        PostRequest request = XHttp.post("/api/user-msg").upJson(gson.toJson(momentNoticePost)).syncRequest(false)
                .onMainThread(true);
        // CallBackProxy unwraps the FoursPostRequest envelope, so the callback receives the inner
        // MomentNoticeResultData.
        request.execute(new CallBackProxy<FoursPostRequest<MomentNoticeResultData>, MomentNoticeResultData>(new SimpleCallBack<MomentNoticeResultData>() {
            @Override
            public void onSuccess(MomentNoticeResultData response) throws Throwable {
                // The count arrives as a string and must be numeric; Integer.parseInt throws on
                // anything else.
                topicCount = Integer.parseInt(response.getCount());
                List<MomentNoticeData> list = response.getList();

                if(isloadMore){
                    // A load-more appends the page and only then moves pageIndex forward, keeping
                    // it equal to the last page actually shown.
                    focusAdapter.loadMore(list);
                    binding.focusRefreshLt.finishLoadMore();
                    pageIndex = pageIndex +1;
                }else{
                    focusAdapter.refresh(list);
                    binding.focusRefreshLt.finishRefresh();
                }
                // A count of 0 shows the empty state after the adapter has already been refreshed
                // with the returned list.
                if(topicCount == 0){
                    binding.llStateful.showEmpty();
                }else{
                    binding.llStateful.showContent();
                    // During a load-more the first item is from an older page, not the head of the
                    // whole list, so only a refresh stores the time.
                    if(!isloadMore){
                        // Stores the newest notice's time and clears the new-notice flag. This
                        // runs only on a refresh with a count above 0, and it expects the list to
                        // hold at least one item then.
                        String time = list.get(0).getCreateDate();
                        MMKVUtils.put("notice_moment_last_time", time);
                        MMKVUtils.put("notice_moment_have_new", false);
                    }
                }
            }

            @Override
            public void onError(ApiException e) {
                // The finished animation matches the request kind, so the layout doesn't stay in a
                // loading state after a failure.
                if(isloadMore){
                    binding.focusRefreshLt.finishLoadMore();
                }else{
                    binding.focusRefreshLt.finishRefresh();
                }
                String nullpoint = ResUtils.getString(R.string.null_error);
                // The error state and toast are skipped when the exception's text appears inside
                // the null_error resource string.
                if (!nullpoint.contains(e.toString())) {
                    binding.llStateful.showError();
                    XToastUtils.error(e.getMessage());
                }
            }
        }) {
        });
    }
}
