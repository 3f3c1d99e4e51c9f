/*
 * Shows an intimacy ranking for the stored user: the three highest entries of the first page fill
 * fixed header slots, and the remaining entries fill a paginated list whose ranks continue from
 * four. initViews builds fansAdapter, initListeners wires refresh and load-more and then starts
 * autoRefresh, and getFansList posts each page request. On success it caps the total at 50 and
 * sorts the page by intimacy. On a refresh it also hands the top three to initThreeRange and
 * removes them from the page, then fills or extends the list. Tapping a header avatar or a list
 * row opens UserDataFragment with that entry's other-user id under "SELECTUID".
 */
package com.zendano.fours.fragment.profile.function;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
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
import com.zendano.fours.databinding.FragmentIntimacyBinding;
import com.zendano.fours.entity.FoursPostRequest;
import com.zendano.fours.entity.IntimacyListData;
import com.zendano.fours.entity.IntimacyListPost;
import com.zendano.fours.entity.IntimacyListResultData;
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

@Page(name =  "亲密度排行")
public class IntimacyFragment extends BaseFragment<FragmentIntimacyBinding> {
    /**
     * Last page loaded successfully. A refresh resets it to 1, and only a successful load-more
     * increments it.
     */
    private int pageIndex = 1;
    private int total;
    /**
     * Number of rows the list may hold: the response count capped at 50, minus the entries moved
     * to the header. Load-more stops once the adapter reaches it.
     */
    private int topicCount = 0;
    private String uid;
    private SimpleDelegateAdapter<IntimacyListData> fansAdapter;
    @Override
    protected FragmentIntimacyBinding viewBindingInflate(LayoutInflater inflater, ViewGroup container) {
        return FragmentIntimacyBinding.inflate(inflater, container, false);
    }

    @Override
    protected void initViews() {

        uid= MMKVUtils.getString("uid_token","");

        VirtualLayoutManager layoutManager = new VirtualLayoutManager(getContext());
        binding.recyclerView.setLayoutManager(layoutManager);
        //创建recycleView公用的itemview回收复用池
        RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();
        binding.recyclerView.setRecycledViewPool(viewPool);
        viewPool.setMaxRecycledViews(0, 10);
        //列表数据
        List<IntimacyListData> listTopic = new ArrayList<>();


        final LinearLayoutHelper linearLayoutHelper = new LinearLayoutHelper();
        // The adapter starts empty and is filled only by getFansList. It holds only the entries
        // below the header's top three.
        fansAdapter = new BroccoliSimpleDelegateAdapter<IntimacyListData>(R.layout.item_intimacy_user_list, linearLayoutHelper, listTopic) {
            @Override
            protected void onBindData(RecyclerViewHolder holder, IntimacyListData model, int position) {
                if (model != null) {
                    LoadOption loadOption = new LoadOption();
                    loadOption.setPlaceholder(getResources().getDrawable(R.drawable.img_error));
                    loadOption.setError(getResources().getDrawable(R.drawable.img_error));

                    RadiusImageView avatar = holder.findView(R.id.avatarIv);


                    // A null icon falls back to DEFAULTAVATAR. Both the placeholder and the error
                    // drawable use img_error.
                    if (model.getOther().getIcon() != null) {
                        ImageLoader.get().loadImage(avatar, model.getOther().getIcon(), loadOption);
                    }else {
                        ImageLoader.get().loadImage(avatar, DefualDataConfig.DEFAULTAVATAR, loadOption);
                    }

                    // A null name and an empty name both show the same fixed default text.
                    if (model.getOther().getName() != null) {
                        if (model.getOther().getName().equals("")) {
                            holder.text(R.id.nameTv, "Fourser");

                        } else {
                            holder.text(R.id.nameTv, model.getOther().getName());

                        }
                    }else {
                        holder.text(R.id.nameTv, "Fourser");
                    }

                    holder.text(R.id.intimacyTv, model.getIntimacy());
                    // Numbering starts after the three header entries, so adapter position 0 is
                    // shown as rank 4. Appended pages continue from the current position.
                    holder.text(R.id.serialNumberTv, String.valueOf(position + 3 + 1));

                    //0：无 1：情侣 2：死党 3：闺蜜 4：基友 5：师徒
                    String relationship = model.getType();
                    // Type "0" hides the relationship label, and "1" to "5" set one of the five
                    // labels from the mapping above. Any other value leaves the label as inflated.
                    if (relationship.equals("0")) {
                        holder.visible(R.id.relationshipTv,android.view.View.GONE);



                    }else if (relationship.equals("1")) {

                        holder.text(R.id.relationshipTv, "情侣");

                    } else if (relationship.equals("2")) {

                        holder.text(R.id.relationshipTv, "死党");

                    }else if (relationship.equals("3")) {

                        holder.text(R.id.relationshipTv, "闺蜜");

                    }else if (relationship.equals("4")) {

                        holder.text(R.id.relationshipTv, "基友");

                    }else if (relationship.equals("5")) {

                        holder.text(R.id.relationshipTv, "师徒");

                    }

                    // A row click opens the profile of the other user in this entry, not the
                    // current user.
                    holder.click(R.id.intimacyItem, v -> {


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
                // Holders are never recycled, so a relationship label hidden for one row cannot
                // reach another row through view reuse.
                holder.setIsRecyclable(false);
                super.onBindViewHolder(holder, position);
            }
        };

        //把布局添加到总的适配器
        DelegateAdapter delegateAdapter = new DelegateAdapter(layoutManager);

        delegateAdapter.addAdapter(fansAdapter);
        binding.recyclerView.setAdapter(delegateAdapter);
    }

    @Override
    protected void initListeners() {
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            // The reload is posted 100 ms after the pull gesture and runs on the main thread.
            refreshLayout.getLayout().postDelayed(() -> {
                //在这里请求数据
                pageIndex = 1;
                String uid_token = (String) MMKVUtils.get("uid_token","");
                // This list requests 20 entries per page.
                String pageSize = "20";
                IntimacyListPost intimacyListPost = new IntimacyListPost();
                intimacyListPost.setUid(uid_token);
                intimacyListPost.setPageSize(pageSize);
                getFansList(intimacyListPost,pageIndex,false);
            }, 100);
        });

        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            refreshLayout.getLayout().postDelayed(() -> {

                // Example: a count of 60 is capped at 50. The first page of 20 loses its top
                // three, leaving 17 rows against a topicCount of 47, so load-more requests page 2.
                if (fansAdapter.getItemCount() >= topicCount ) {

                    refreshLayout.finishLoadMore();
                    refreshLayout.finishLoadMoreWithNoMoreData();
                }else {
                    //最后的传入true可以继续加载
                    String uid_token = (String) MMKVUtils.get("uid_token","");
                    String pageSize = "20";
                    IntimacyListPost intimacyListPost = new IntimacyListPost();
                    intimacyListPost.setUid(uid_token);
                    intimacyListPost.setPageSize(pageSize);
                    // Asks for the page after the last loaded one. pageIndex only advances in
                    // onSuccess.
                    getFansList(intimacyListPost,pageIndex + 1,true);
                }
            }, 100);
        });
        binding.refreshLayout.autoRefresh();


    }

    private void getFansList(IntimacyListPost intimacyListPost, int page, boolean  isloadMore) {
        intimacyListPost.setPageNo(String.valueOf(page));
        String httpURL = XHttp.getBaseUrl();
        String url = "/api/intimacy-list";
        Log.d("httpURL",httpURL);
        Gson gson = new Gson();
        Log.d("params",gson.toJson(intimacyListPost));
        XHttp.post(url)
                .upJson(gson.toJson(intimacyListPost))
                .syncRequest(false)
                .onMainThread(true)
                .execute(new  CallBackProxy<FoursPostRequest<IntimacyListResultData>,IntimacyListResultData>(new SimpleCallBack<IntimacyListResultData>(){
                    @Override
                    public void onSuccess(IntimacyListResultData response) throws Throwable {

                        // 最多展示50条
                        if (Integer.parseInt(response.getCount())>50){
                            // Counts above 50 are clamped, so a count of 73 gives 50. Smaller
                            // counts are used as they are.
                            topicCount = 50;
                        }else {
                            topicCount = Integer.parseInt(response.getCount());
                        }
                        List<IntimacyListData> intimacy =  response.getList();

                        // 按亲密度从高到低排序
                        for (int i = 0; i < intimacy.size(); i++) {
                            // Bubble sort over this page only. Each outer pass moves the smallest
                            // remaining intimacy to the end, so 5, 9, 7 becomes 9, 7, 5. Values go
                            // through Integer.parseInt, so a non-numeric intimacy throws. Appended
                            // pages are sorted on their own and not merged with earlier rows.
                            for (int j = 0; j < intimacy.size()- i - 1; j++) {
                                if (Integer.parseInt(intimacy.get(j).getIntimacy())<Integer.parseInt(intimacy.get(j+1).getIntimacy())){
                                    IntimacyListData intimacys = intimacy.get(j);
                                    intimacy.set(j,intimacy.get(j+1));
                                    intimacy.set(j+1,intimacys);
                                }
                            }
                        }

                        // Copies up to three leading entries of the sorted page. A shorter page
                        // gives fewer, and an empty page gives an empty list.
                        List<IntimacyListData> intimacyThree = new ArrayList<>();
                        if (intimacy.size()>0){
                            intimacyThree.add(intimacy.get(0));
                        }
                        if (intimacy.size()>1) {
                            intimacyThree.add(intimacy.get(1));
                        }
                        if (intimacy.size()>2) {
                            intimacyThree.add(intimacy.get(2));
                        }

                        // Only a refresh updates the header. Load-more responses keep the first
                        // page's top three.
                        if (!isloadMore) {
                            initThreeRange(intimacyThree);
                        }


                        // 前三名单独展示，从列表中移除
                        if (isloadMore) {
                            // On load-more, topicCount is rebuilt from this response's count and
                            // reduced by three, matching the header's entries. Nothing is removed
                            // from the appended page.
                            topicCount = topicCount - 3;
                        } else if (intimacy.size()>2) {
                            // Indexes are removed as 2, 1, 0 so that no removal shifts an index
                            // still to be removed. Example: a refresh with count 2 gives
                            // topicCount 0, the header gets both entries and the list is empty.
                            topicCount = topicCount - 3;
                            intimacy.remove(2);
                            intimacy.remove(1);
                            intimacy.remove(0);
                        }else if (intimacy.size()>1) {
                            topicCount = topicCount - 2;
                            intimacy.remove(1);
                            intimacy.remove(0);
                        } else if (intimacy.size()>0) {
                            topicCount = topicCount - 1;
                            intimacy.remove(0);
                        }
                        // A load-more appends rows, stops its spinner and advances pageIndex. A
                        // refresh replaces the rows and stops the refresh spinner.
                        if (isloadMore) {
                            fansAdapter.loadMore(intimacy);
                            binding.refreshLayout.finishLoadMore();
                            pageIndex++;
                        } else {
                            fansAdapter.refresh(intimacy);
                            binding.refreshLayout.finishRefresh();
                        }


                    }

                    @Override
                    public void onError(ApiException e) {
                        // Shows a toast unless the null_error resource text contains e.toString().
                        // In every case only the matching spinner is stopped, and no state view
                        // changes.
                        String nullpoint = ResUtils.getString(R.string.null_error);//判空提示
                        if(!nullpoint.contains(e.toString())) {
                            XToastUtils.error(e.getMessage());
                        }
                        if (isloadMore) {
                            binding.refreshLayout.finishLoadMore();
                        } else {
                            binding.refreshLayout.finishRefresh();
                        }
                    }
                }){

                });
    }

    /**
     * Fills header slots 1 to 3 in order from the sorted top entries. Slots beyond the list size
     * keep whatever they showed before. Each intimacy text is the value followed by a fixed
     * suffix, and each avatar click opens that entry's user page. Unlike list rows, a null icon or
     * name is passed to the loader or TextView unchanged.
     */
    private void initThreeRange(List<IntimacyListData> intimacyThree) {
        LoadOption loadOption = new LoadOption();
        loadOption.setPlaceholder(getResources().getDrawable(R.drawable.img_error));
        loadOption.setError(getResources().getDrawable(R.drawable.img_error));

        if (intimacyThree.size()>0){
            ImageLoader.get().loadImage(binding.avatarIv1, intimacyThree.get(0).getOther().getIcon(), loadOption);
            binding.nameTv1.setText(intimacyThree.get(0).getOther().getName());
            binding.intimacyTv1.setText(intimacyThree.get(0).getIntimacy()+"亲密度");
            binding.avatarIv1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    openNewPage(UserDataFragment.class, "SELECTUID", intimacyThree.get(0).getOther().getId());
                }
            });
        }
        if (intimacyThree.size()>1){
            ImageLoader.get().loadImage(binding.avatarIv2, intimacyThree.get(1).getOther().getIcon(), loadOption);
            binding.nameTv2.setText(intimacyThree.get(1).getOther().getName());
            binding.intimacyTv2.setText(intimacyThree.get(1).getIntimacy()+"亲密度");
            binding.avatarIv2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    openNewPage(UserDataFragment.class, "SELECTUID", intimacyThree.get(1).getOther().getId());
                }
            });
        }
        if (intimacyThree.size()>2){
            ImageLoader.get().loadImage(binding.avatarIv3, intimacyThree.get(2).getOther().getIcon(), loadOption);
            binding.nameTv3.setText(intimacyThree.get(2).getOther().getName());
            binding.intimacyTv3.setText(intimacyThree.get(2).getIntimacy()+"亲密度");
            binding.avatarIv3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    openNewPage(UserDataFragment.class, "SELECTUID", intimacyThree.get(2).getOther().getId());
                }
            });
        }



    }
}
