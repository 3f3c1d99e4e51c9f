/*
 * Shows, as a paged list inside a pull-to-refresh layout, the fans of the user whose id is stored
 * under "uid_token". initViews builds a vlayout RecyclerView whose single delegate adapter binds
 * each FansListData row. initListeners wires refresh and load-more handlers that both call
 * getFansList with a FansListPost of page size 10. On success getFansList either replaces or
 * appends rows, stores the total count in topicCount, and switches the stateful layout between
 * empty and content. pageIndex and topicCount are the shared paging state: the response callback
 * writes them and the load-more handler reads them.
 */
package com.zendano.fours.fragment.talk;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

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
import com.zendano.fours.databinding.FragmentFansBinding;
import com.zendano.fours.entity.FansListData;
import com.zendano.fours.entity.FansListPost;
import com.zendano.fours.entity.FansListResultData;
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
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xui.widget.imageview.ImageLoader;
import com.xuexiang.xui.widget.imageview.RadiusImageView;
import com.xuexiang.xui.widget.imageview.strategy.LoadOption;

import java.util.ArrayList;
import java.util.List;

import me.samlss.broccoli.Broccoli;

@Page(name = "粉丝列表")
public class FansFragment extends BaseFragment<FragmentFansBinding> {
    /**
     * Last page fetched successfully. Refresh resets it to 1, and it advances only after a
     * load-more succeeds, so a failed load-more asks for the same page again.
     */
    private int pageIndex = 1;
    private SimpleDelegateAdapter<FansListData> fansAdapter;
    /**
     * Total fan count from the server's last response. Load-more stops once the adapter holds this
     * many rows.
     */
    private int topicCount = 0;
    private String uid;

    private int total;

    @Override
    protected TitleBar initTitle() {
        return null;
    }

    @Override
    protected FragmentFansBinding viewBindingInflate(LayoutInflater inflater, ViewGroup container) {
        return FragmentFansBinding.inflate(inflater,container,false);
    }

    @Override
    protected void initViews() {
        uid = MMKVUtils.getString("uid_token","");
        VirtualLayoutManager virtualLayoutManager = new VirtualLayoutManager(getContext());
        binding.fansRv.setLayoutManager(virtualLayoutManager);

        RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();
        binding.fansRv.setRecycledViewPool(viewPool);
        // Keeps up to 10 spare views of view type 0 in the pool this RecyclerView uses.
        viewPool.setMaxRecycledViews(0, 10);

        List<FansListData> entity = new ArrayList<>();
        // The list starts empty; rows arrive only through refresh or loadMore in getFansList.
        // onBindBroccoli below supplies the views that get loading placeholders.
        fansAdapter = new BroccoliSimpleDelegateAdapter<FansListData>(R.layout.item_fans_list, new LinearLayoutHelper(), entity) {
            @Override
            protected void onBindData(RecyclerViewHolder holder, FansListData model, int position) {
                if (model != null) {

                    LoadOption loadOption = new LoadOption();
                    // The same error drawable serves as both the placeholder image and the error
                    // image.
                    loadOption.setPlaceholder(getResources().getDrawable(R.drawable.img_error));//设置占位图
                    loadOption.setError(getResources().getDrawable(R.drawable.img_error));//设置错误图


                    RadiusImageView fansAvatarIv = holder.findView(R.id.fansAvatarIv);

                    // A null icon falls back to DefualDataConfig.DEFAULTAVATAR, but an empty icon
                    // string is still passed to the loader as is.
                    if (model.getIcon() != null) {
                        ImageLoader.get().loadImage(fansAvatarIv,model.getIcon(),loadOption);
                    }else {
                        ImageLoader.get().loadImage(fansAvatarIv,DefualDataConfig.DEFAULTAVATAR,loadOption);
                    }

                    /**
                     *昵称
                     */
                    if (model.getName() != null) {
                        // Null and empty names both display "Fourser".
                        if (model.getName().equals("")) {
                            holder.text(R.id.fansNameTv,"Fourser");
                        }else {
                            holder.text(R.id.fansNameTv,model.getName());
                        }
                    }else {
                        holder.text(R.id.fansNameTv,"Fourser");
                    }


                    /**
                     *性别
                     */
                    String gender = model.getGander();
                    LinearLayout genderLL = holder.findView(R.id.fansGenderbgLL);
                    AppCompatImageView genderIv = holder.findView(R.id.fansGenderIV);
                    // Each gender accepts either a text label or a numeric code, so "女" and "1"
                    // get the same woman background and icon. FtM, MtF and Queer share one
                    // background but have separate icons. Null or any other value falls to the
                    // unknown style.
                    if (gender != null) {
                        if (gender.equals("男") || gender.equals("0")) {
                            genderLL.setBackgroundResource(R.drawable.bg_fours_gender_man);
                            genderIv.setImageResource(R.mipmap.ic_fours_gender_man);

                        }else if (gender.equals("女") || gender.equals("1")) {

                            genderLL.setBackgroundResource(R.drawable.bg_fours_gender_woman);
                            genderIv.setImageResource(R.mipmap.ic_fours_gender_woman);

                        }else if (gender.equals("FtM")|| gender.equals("3")) {
                            genderLL.setBackgroundResource(R.drawable.bg_fours_gender_yao);
                            genderIv.setImageResource(R.mipmap.ic_fours_gender_ftm);

                        }else if (gender.equals("MtF")|| gender.equals("2")) {
                            genderLL.setBackgroundResource(R.drawable.bg_fours_gender_yao);
                            genderIv.setImageResource(R.mipmap.ic_fours_gender_mtf);

                        }else if (gender.equals("CD")|| gender.equals("4")) {
                            genderLL.setBackgroundResource(R.drawable.bg_fours_gender_cd);
                            genderIv.setImageResource(R.mipmap.ic_fours_gender_cd);

                        }else if (gender.equals("Queer")|| gender.equals("5")) {
                            genderLL.setBackgroundResource(R.drawable.bg_fours_gender_yao);
                            genderIv.setImageResource(R.mipmap.ic_fours_gender_queer);

                        }else if (gender.equals("双性")|| gender.equals("6")) {
                            genderLL.setBackgroundResource(R.drawable.bg_fours_gender_shuang);
                            genderIv.setImageResource(R.mipmap.ic_fours_gender_yao);

                        }else {
                            genderLL.setBackgroundResource(R.drawable.bg_fours_gender_weizhi);
                            genderIv.setImageResource(R.mipmap.ic_fours_gender_wu);

                        }
                    }else {
                        genderLL.setBackgroundResource(R.drawable.bg_fours_gender_weizhi);
                        genderIv.setImageResource(R.mipmap.ic_fours_gender_wu);

                    }

                    /**
                     * 年龄
                     */
                    TextView ageaTv = holder.findView(R.id.fansAgeTv);
                    // A null or "0" age is shown as "18". Any other string is shown unchanged,
                    // with no numeric check.
                    if (model.getAge() != null) {
                        if (model.getAge().equals("0")) {
                            ageaTv.setText("18");
                        }else {
                            ageaTv.setText(model.getAge());
                        }
                    }else {
                        ageaTv.setText("18");
                    }


                    /**
                     * 取向
                     */

                    TextView attraibuteTv = holder.findView(R.id.fansAttributeTv);
                    LinearLayout attribuatebgLl = holder.findView(R.id.fansAttributebgLl);


                    String attribute = model.getAttribute();

                    // Null, empty and unrecognised values set the text to "香草" with the normal
                    // background. The five named values show the value itself with their own
                    // background.
                    if (attribute != null) {
                        // The text is set first so the five named values keep it. The branches
                        // below overwrite it only for empty or unrecognised input.
                        attraibuteTv.setText(attribute);
                        if (attribute.equals("")) {
                            attraibuteTv.setText("香草");
                            attribuatebgLl.setBackgroundResource(R.drawable.bg_fours_attribute_normal);
                        }else if (attribute.equals("Dom")) {
                            attribuatebgLl.setBackgroundResource(R.drawable.bg_fours_attribute_dom);
                        }else if (attribute.equals("Sub")) {
                            attribuatebgLl.setBackgroundResource(R.drawable.bg_fours_attribute_sub);
                        }else if (attribute.equals("Sado")) {
                            attribuatebgLl.setBackgroundResource(R.drawable.bg_fours_attribute_sado);
                        }else if (attribute.equals("Maso")) {
                            attribuatebgLl.setBackgroundResource(R.drawable.bg_fours_attribute_maso);
                        }else if (attribute.equals("Switch")) {
                            attribuatebgLl.setBackgroundResource(R.drawable.bg_fours_attribute_switch);
                        }else {
                            attraibuteTv.setText("香草");
                            attribuatebgLl.setBackgroundResource(R.drawable.bg_fours_attribute_normal);
                        }
                    }else {
                        attraibuteTv.setText("香草");
                        attribuatebgLl.setBackgroundResource(R.drawable.bg_fours_attribute_normal);
                    }

                    // Tapping anywhere on the row opens the profile page, passing the nested
                    // user's id under "SELECTUID". model.getU() is read when the row is tapped,
                    // not at bind time.
                    holder.click(R.id.fans_item,v -> {
                        //跳轉个人中心
                        openNewPage(UserDataFragment.class,"SELECTUID",model.getU().getId());
                    });

                }
            }

            @Override
            protected void onBindBroccoli(RecyclerViewHolder holder, Broccoli broccoli) {
                // These nine views are the ones covered by loading placeholders. A view added to
                // the item layout must be listed here to get one.
                broccoli.addPlaceholders(holder.findView(R.id.fansAvatarIv),holder.findView(R.id.fansNameTv),holder.findView(R.id.fansRealnameIv),holder.findView(R.id.fansMoreIv),
                        holder.findView(R.id.fansGenderbgLL) ,holder.findView(R.id.fansGenderIV)
                        , holder.findView(R.id.fansAgeTv),holder.findView(R.id.fansAttributebgLl),holder.findView(R.id.fansAttributeTv));
            }

            @Override
            public void onBindViewHolder(RecyclerViewHolder holder, int position) {
                // Marking each bound holder as non-recyclable keeps it out of the pool. Views that
                // carry per-row backgrounds and images are then not reused for other positions.
                holder.setIsRecyclable(false);
                super.onBindViewHolder(holder, position);
            }

        };
        // One DelegateAdapter hosts the fans adapter. It is attached last, after the layout
        // manager and the view pool are set.
        DelegateAdapter delegateAdapter = new DelegateAdapter(virtualLayoutManager);
        delegateAdapter.addAdapter(fansAdapter);
        binding.fansRv.setAdapter(delegateAdapter);
    }

    @Override
    protected void initListeners() {
        //下拉刷新
        binding.fansRefreshLt.setOnRefreshListener(refreshLayout -> refreshLayout.getLayout().postDelayed(() -> {
            // Refresh always restarts at page 1, and its response replaces every row.
            pageIndex = 1;

            // The uid is read from MMKV again on every request. The key stays empty and the page
            // size is sent as the string "10".
            String uid = (String) MMKVUtils.get("uid_token","");
            String pageSize = "10";

            FansListPost fansListPost = new FansListPost();
            fansListPost.setUid(uid);
            fansListPost.setKey("");
            fansListPost.setPageSize(pageSize);
            getFansList(fansListPost,pageIndex,false);
        }, 100));
        //上拉加载更多
        binding.fansRefreshLt.setOnLoadMoreListener(refreshLayout -> refreshLayout.getLayout().postDelayed(() -> {

            // Example: a count of 25 with page size 10 loads pages 1, 2 and 3, giving 10, 20 and
            // then 25 rows. At 25 this check fails and the layout reports no more data. topicCount
            // starts at 0, so nothing loads before the first response arrives.
            if (fansAdapter.getItemCount() < topicCount) {

                String uid = (String) MMKVUtils.get("uid_token","");
                String pageSize = "10";

                FansListPost fansListPost = new FansListPost();
                fansListPost.setUid(uid);
                fansListPost.setKey("");
                fansListPost.setPageSize(pageSize);
                // Requests the next page without changing pageIndex yet; onSuccess advances it.
                getFansList(fansListPost,pageIndex + 1,true);
            }else {
                refreshLayout.finishLoadMore();
                refreshLayout.finishLoadMoreWithNoMoreData();// 将没有更多数据的状态向SmartRefreshLayout进行传递
            }
        }, 100));
        //自动加载
        binding.fansRefreshLt.autoRefresh();
    }

    /**
     * Sets pageNo from page, then posts the JSON-serialised request to /api/funs-list with the
     * callback on the main thread. isloadMore chooses between appending and replacing rows, and
     * which refresh animation to finish.
     */
    private void getFansList(FansListPost fansListPost,int page,boolean isloadMore) {
        fansListPost.setPageNo(String.valueOf(page));
        Log.d("httpURL",XHttp.getBaseUrl());
        Gson gson = new Gson();
        Log.d("params",gson.toJson(fansListPost));
        XHttp.post("/api/funs-list")
                .upJson(gson.toJson(fansListPost))
                .syncRequest(false)
                .onMainThread(true)
                .execute(new CallBackProxy<FoursPostRequest<FansListResultData>, FansListResultData>(new SimpleCallBack<FansListResultData>() {
                    @Override
                    public void onSuccess(FansListResultData response) throws Throwable {
                        // The count arrives as a string and is parsed to an int. A non-numeric
                        // value throws inside onSuccess before any rows change.
                        topicCount = Integer.parseInt(response.getCount());
                        List<FansListData> fans = response.getList();
                        if (isloadMore) {
                            fansAdapter.loadMore(fans);
                            binding.fansRefreshLt.finishLoadMore();
                            pageIndex = pageIndex + 1;
                        } else {
                            fansAdapter.refresh(fans);
                            binding.fansRefreshLt.finishRefresh();
                        }

                        // The empty state follows the server's count, not the size of the returned
                        // list.
                        if (topicCount == 0) {
                            binding.llStateful.showEmpty();
                        }else {
                            binding.llStateful.showContent();
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        // The matching animation is finished in every case, so the layout does not
                        // stay in its loading state.
                        if (isloadMore) {
                            binding.fansRefreshLt.finishLoadMore();
                        } else {
                            binding.fansRefreshLt.finishRefresh();
                        }
                        String nullpoint = ResUtils.getString(R.string.null_error);
                        // The error view and toast appear only when the exception text is not
                        // contained in the null_error string resource. Otherwise the failure only
                        // ends the animation.
                        if (!nullpoint.contains(e.toString())) {
                            binding.llStateful.showError();
                            XToastUtils.error(e.getMessage());
                        }
                    }
                }) {
                });
    }
}
