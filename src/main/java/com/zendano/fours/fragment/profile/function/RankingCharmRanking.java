/*
 * Shows one ranking list, fetched from the path stored in its arguments, with the top three
 * entries in a header and the rest in a paged list. initListeners sets up pull-to-refresh and
 * load-more. Both build a request and call getFansList. Its success callback sorts the page by
 * gold, hands the first three entries to initThreeRange and passes the remainder to the adapter.
 * pageIndex and topicCount are shared between the listeners and the callback, and together they
 * decide whether another page is requested. initViews has to run before any listener fires,
 * because the callback writes into fansAdapter.
 */
package com.zendano.fours.fragment.profile.function;

import android.os.Bundle;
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
import com.zendano.fours.databinding.FragmentRankingCharmBinding;
import com.zendano.fours.dialog.FoursDialog;
import com.zendano.fours.entity.FoursPostRequest;
import com.zendano.fours.entity.RankingListData;
import com.zendano.fours.entity.RankingListPost;
import com.zendano.fours.entity.RankingListResultData;
import com.zendano.fours.fragment.user.UserDataFragment;
import com.zendano.fours.utils.DefualDataConfig;
import com.zendano.fours.utils.MMKVUtils;
import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xhttp2.callback.CallBackProxy;
import com.xuexiang.xhttp2.callback.SimpleCallBack;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder;
import com.xuexiang.xui.utils.ResUtils;
import com.xuexiang.xui.utils.XToastUtils;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xui.widget.imageview.ImageLoader;
import com.xuexiang.xui.widget.imageview.RadiusImageView;
import com.xuexiang.xui.widget.imageview.strategy.LoadOption;

import java.util.ArrayList;
import java.util.List;

import me.samlss.broccoli.Broccoli;

/**
 * 排行榜的一页（魅力、财富或亲密，由参数 path 决定）
 */
public class RankingCharmRanking extends BaseFragment<FragmentRankingCharmBinding> {
    private String uid;
    private FoursDialog dialog;

    /**
     * 排行列表适配器
     */
    private SimpleDelegateAdapter<RankingListData> fansAdapter;

    /**
     * 滑到最底部时,请求的页数
     */
    private int pageIndex = 1;
    /**
     * 排行列表的总条数
     */
    private int topicCount = 0;

    /**
     * A ranking page that asks the given path: HttpApi.RANKCHARM, RANKTREASURE or RANKINTIMACY.
     */
    static RankingCharmRanking of(String path) {
        RankingCharmRanking page = new RankingCharmRanking();
        Bundle args = new Bundle();
        // getFansList reads this same "path" key back through requireArguments, so the two must
        // match. A page created without of() has no arguments, and requireArguments would throw.
        args.putString("path", path);
        page.setArguments(args);
        return page;
    }

    @Override
    protected TitleBar initTitle() {
        // No title bar is built for this page; it is shown as one tab of RankingFragment.
        return null;
    }

    @Override
    protected FragmentRankingCharmBinding viewBindingInflate(final LayoutInflater inflater, final ViewGroup container) {
        return FragmentRankingCharmBinding.inflate(inflater, container, false);
    }

    @Override
    protected void initViews() {
        uid = MMKVUtils.getString("uid_token", "");
        dialog = new FoursDialog(getContext());
        // 创建VirtualLayoutManager对象
        VirtualLayoutManager virtualLayoutManager = new VirtualLayoutManager(getContext());
        binding.recyclerView.setLayoutManager(virtualLayoutManager);
        RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();
        binding.recyclerView.setRecycledViewPool(viewPool);
        viewPool.setMaxRecycledViews(0, 10);

        // The adapter starts empty, and rows arrive only through refresh or loadMore in
        // getFansList.
        List<RankingListData> parttenList = new ArrayList<>();
        fansAdapter = new BroccoliSimpleDelegateAdapter<RankingListData>(R.layout.item_ranking_user_list, new LinearLayoutHelper(), parttenList) {
            @Override
            protected void onBindData(RecyclerViewHolder holder, RankingListData model, int position) {
                if (model != null) {
                    LoadOption option = new LoadOption();
                    // The same img_error drawable is used both while the image loads and when
                    // loading fails.
                    option.setPlaceholder(getResources().getDrawable(R.drawable.img_error));
                    option.setError(getResources().getDrawable(R.drawable.img_error));
                    RadiusImageView userIconIv = holder.findView(R.id.avatarIv);
                    // Only a null icon falls back to DEFAULTAVATAR; an empty icon string is passed
                    // to the loader unchanged.
                    if (model.getU().getIcon() != null) {
                        //请求图片
                        ImageLoader.get().loadImage(userIconIv, model.getU().getIcon(), option);
                    } else {
                        ImageLoader.get().loadImage(userIconIv, DefualDataConfig.DEFAULTAVATAR, option);
                    }
                    // A null name and an empty name both display "Fourser".
                    if (model.getU().getName() != null) {
                        if (model.getU().getName().equals("")) {
                            holder.text(R.id.nameTv, "Fourser");
                        } else {
                            holder.text(R.id.nameTv, model.getU().getName());
                        }
                    } else {
                        holder.text(R.id.nameTv, "Fourser");
                    }
                    holder.text(R.id.intimacyTv, model.getGold());
                    // The shown rank is position + 4 because the first three entries were moved
                    // into the header. Position 0 shows rank 4, and position 10 shows rank 14.
                    holder.text(R.id.serialNumberTv, String.valueOf(position+3+1));
                    // Tapping the row opens UserDataFragment with this entry's user id under the
                    // key SELECTUID.
                    holder.click(R.id.intimacyItem, view -> {
                        openNewPage(UserDataFragment.class,"SELECTUID", model.getU().getId());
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
            public void onBindViewHolder(final RecyclerViewHolder holder, final int position) {
                // A holder marked non-recyclable is not reused by RecyclerView for another
                // position.
                holder.setIsRecyclable(false);
                super.onBindViewHolder(holder, position);
            }
        };
        // DelegateAdapter wraps fansAdapter so that the VirtualLayoutManager can lay out its rows
        // through the LinearLayoutHelper.
        DelegateAdapter delegateAdapter = new DelegateAdapter(virtualLayoutManager);
        delegateAdapter.addAdapter(fansAdapter);
        binding.recyclerView.setAdapter(delegateAdapter);
    }

    @Override
    protected void initListeners() {
        // 下拉刷新与上拉加载
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> refreshLayout.getLayout().postDelayed(() -> {
            // A refresh always restarts from page 1 and replaces the rows.
            pageIndex = 1;
            String uid = (String) MMKVUtils.get("uid_token", "");
            String pageSize = "30";
            RankingListPost rankingListPost=new RankingListPost();
            rankingListPost.setUid(uid);
            // Every request from this page sends type "1" and page size "30", whichever path the
            // tab was built with.
            rankingListPost.setType("1");
            rankingListPost.setPageSize(pageSize);
            getFansList(rankingListPost,pageIndex,false);
        }, 100));
        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> refreshLayout.getLayout().postDelayed(() -> {
            // More rows are requested only while the list holds fewer rows than topicCount. Once
            // the counts are equal, the footer is closed and marked as having no more data.
            if (fansAdapter.getItemCount() < topicCount) {
                String uid = (String) MMKVUtils.get("uid_token", "");
                String pageSize = "30";
                RankingListPost rankingListPost=new RankingListPost();
                rankingListPost.setUid(uid);
                rankingListPost.setType("1");
                rankingListPost.setPageSize(pageSize);
                // This asks for pageIndex + 1; pageIndex itself advances only after that page
                // succeeds, so a failed load-more asks for the same page again.
                getFansList(rankingListPost, pageIndex+1, true);
            } else {
                refreshLayout.finishLoadMore();
                refreshLayout.finishLoadMoreWithNoMoreData();
            }
        }, 100));
        //自动刷新
        binding.refreshLayout.autoRefresh();
    }

    /**
     * 获取本页的排行列表
     *
     */
    private void getFansList(RankingListPost rankingListPost,int currentPage,boolean isloadMore) {
        // The page number is sent as a string, like the other request fields.
        rankingListPost.setPageNo(String.valueOf(currentPage));
        Log.d("httpURL", XHttp.getBaseUrl());
        Gson gson = new Gson();
        Log.d("params", gson.toJson(rankingListPost));
        // The endpoint comes from the fragment arguments. onMainThread(true) is needed because the
        // callbacks update views directly.
        XHttp.post(requireArguments().getString("path"))
                .upJson(gson.toJson(rankingListPost))
                .syncRequest(false)
                .onMainThread(true)
                .execute(new CallBackProxy<FoursPostRequest<RankingListResultData>, RankingListResultData>(new SimpleCallBack<RankingListResultData>() {
                    @Override
                    public void onSuccess(RankingListResultData response) throws Throwable {
                        // topicCount is capped at 30, the page size, whatever count the server
                        // reports; for example, a count of 45 gives 30. A count that is not
                        // numeric makes parseInt throw.
                        if (Integer.parseInt(response.getCount()) > 30) {
                            topicCount = 30;
                        } else {
                            topicCount = Integer.parseInt(response.getCount());
                        }
                        List<RankingListData> intimacyList = response.getList();
                        // This bubble sort orders entries by gold, parsed as double, from highest
                        // to lowest, so golds 5, 9, 7 become 9, 7, 5. Only a strict less-than
                        // swaps, so equal values keep their order.
                        for (int i = 0; i < intimacyList.size(); i++) {
                            for (int j = 0; j < intimacyList.size() - i - 1; j++) {
                                if (Double.parseDouble(intimacyList.get(j).getGold())<Double.parseDouble(intimacyList.get(j + 1).getGold())) {
                                    RankingListData temp = intimacyList.get(j);
                                    intimacyList.set(j, intimacyList.get(j + 1));
                                    intimacyList.set(j + 1, temp);
                                }
                            }
                        }
                        // Up to three of the highest entries go to the header; a page with one
                        // entry fills only the first slot.
                        List<RankingListData> intimacyThree = new ArrayList<>();
                        if (intimacyList.size() > 0) {
                            intimacyThree.add(intimacyList.get(0));
                        }
                        if (intimacyList.size() > 1) {
                            intimacyThree.add(intimacyList.get(1));
                        }
                        if (intimacyList.size() > 2) {
                            intimacyThree.add(intimacyList.get(2));
                        }
                        initThreeRange(intimacyThree);
                        // The header entries are removed from the rows from the highest index
                        // down, so no removal shifts an index still to be removed. topicCount
                        // drops by the same number: a full page with count 45 gives 30 - 3 = 27,
                        // which matches the 27 rows left, so the next load-more check finds no
                        // more data.
                        if (intimacyList.size() > 2) {
                            topicCount = topicCount - 3;
                            intimacyList.remove(2);
                            intimacyList.remove(1);
                            intimacyList.remove(0);
                        } else if (intimacyList.size() > 1) {
                            topicCount = topicCount - 2;
                            intimacyList.remove(1);
                            intimacyList.remove(0);
                        } else if (intimacyList.size() > 0) {
                            topicCount = topicCount - 1;
                            intimacyList.remove(0);
                        }
                        // Load-more appends the rows and advances pageIndex, while refresh
                        // replaces them; each branch ends its own footer or header animation.
                        if (isloadMore) {
                            fansAdapter.loadMore(intimacyList);
                            binding.refreshLayout.finishLoadMore();
                            pageIndex = pageIndex + 1;
                        } else {
                            fansAdapter.refresh(intimacyList);
                            binding.refreshLayout.finishRefresh();
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        // The animation that matches the request type is stopped so the layout
                        // does not keep spinning after a failure.
                        if (isloadMore) {
                            binding.refreshLayout.finishLoadMore();
                        } else {
                            binding.refreshLayout.finishRefresh();
                        }
                        String nullpoint = ResUtils.getString(R.string.null_error);
                        // The error toast is skipped when the exception text appears within the
                        // null_error string.
                        if (!nullpoint.contains(e.toString())) {
                            XToastUtils.error(e.getMessage());
                        }
                    }
                }) {
                });
    }

    /**
     * 初始化前三名
     */
    private void initThreeRange(List<RankingListData> rankingThree) {
        // Each of the three header slots is filled only when the list reaches that size; slots
        // beyond the list size are left untouched.
        LoadOption option = new LoadOption();
        option.setPlaceholder(getResources().getDrawable(R.drawable.img_error));
        option.setError(getResources().getDrawable(R.drawable.img_error));
        if (rankingThree.size() > 0) {
            ImageLoader.get().loadImage(binding.avatarIv1, rankingThree.get(0).getU().getIcon(), option);
            binding.nameTv1.setText(rankingThree.get(0).getU().getName());
            // The gold value is shown with the 魅力值 suffix on every tab, whichever path was
            // requested.
            binding.intimacyTv1.setText(rankingThree.get(0).getGold()+"魅力值");
            // The listener reads the user id from the captured list when the avatar is tapped and
            // opens UserDataFragment with it.
            binding.avatarIv1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    openNewPage(UserDataFragment.class, "SELECTUID", rankingThree.get(0).getU().getId());
                }
            });
        }
        if (rankingThree.size() > 1) {
            ImageLoader.get().loadImage(binding.avatarIv2, rankingThree.get(1).getU().getIcon(), option);
            binding.nameTv2.setText(rankingThree.get(1).getU().getName());
            binding.intimacyTv2.setText(rankingThree.get(1).getGold()+"魅力值");
            binding.avatarIv2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    openNewPage(UserDataFragment.class, "SELECTUID", rankingThree.get(1).getU().getId());
                }
            });
        }
        if (rankingThree.size() > 2) {
            ImageLoader.get().loadImage(binding.avatarIv3, rankingThree.get(2).getU().getIcon(), option);
            binding.nameTv3.setText(rankingThree.get(2).getU().getName());
            binding.intimacyTv3.setText(rankingThree.get(2).getGold()+"魅力值");
            binding.avatarIv3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    openNewPage(UserDataFragment.class, "SELECTUID", rankingThree.get(2).getU().getId());
                }
            });
        }
    }
}
