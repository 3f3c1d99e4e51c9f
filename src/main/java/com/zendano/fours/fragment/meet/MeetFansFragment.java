/*
 * Shows a paged, pull-to-refresh list of the fans of the user whose id arrives in the "SELECTUID"
 * argument, fetched by POST to /api/funs-list. initViews builds a vlayout RecyclerView with one
 * delegate adapter that binds each fan row, and initListeners wires refresh and load-more to
 * getFansList and then starts an automatic refresh, relying on selectUId and fansAdapter already
 * being set. pageIndex and topicCount are shared by the listeners and the response callback:
 * refresh resets to page 1, load more asks for pageIndex + 1, and the server count decides whether
 * more pages exist and whether the empty state shows. Tapping a row opens UserDataFragment for
 * that fan.
 */
package com.zendano.fours.fragment.meet;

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
import com.zendano.fours.databinding.FragmentMeetFansBinding;
import com.zendano.fours.entity.FansListData;
import com.zendano.fours.entity.FansListPost;
import com.zendano.fours.entity.FansListResultData;
import com.zendano.fours.entity.FoursPostRequest;
import com.zendano.fours.fragment.user.UserDataFragment;
import com.zendano.fours.utils.DefualDataConfig;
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

@Page(name = "Ta的粉丝")
public class MeetFansFragment extends BaseFragment<FragmentMeetFansBinding> {

    //选中的UID
    private String selectUId;
    //粉丝列表
    private SimpleDelegateAdapter<FansListData> fansAdapter;
    //控制上下拉的加载分页
    private int pageIndex = 1;
    /**
     * topicCount holds the total fan count from the last successful response, parsed from its
     * count field; load more compares it with the adapter's item count.
     */
    private int topicCount = 0 , total;


    @Override
    protected FragmentMeetFansBinding viewBindingInflate(LayoutInflater inflater, ViewGroup container) {
        return FragmentMeetFansBinding.inflate(inflater, container, false);
    }

    @Override
    protected void initViews() {
        // Arguments must be set, or this throws a NullPointerException; a missing key leaves
        // selectUId null, and that null is then sent as the uid of every request.
        selectUId = getArguments().getString("SELECTUID");
        VirtualLayoutManager virtualLayoutManager = new VirtualLayoutManager(getContext());
        binding.fansRv.setLayoutManager(virtualLayoutManager);

        RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();
        binding.fansRv.setRecycledViewPool(viewPool);
        // Lets the shared pool keep up to 10 spare holders of view type 0.
        viewPool.setMaxRecycledViews(0, 10);
        List<FansListData> list = new ArrayList<>();
        // The adapter starts empty; the first refresh response fills it through refresh(), and
        // later pages are appended through loadMore().
        fansAdapter = new BroccoliSimpleDelegateAdapter<FansListData>(R.layout.item_fans_list,
                new LinearLayoutHelper(), list) {
            @Override
            protected void onBindData(RecyclerViewHolder holder, FansListData model, int position) {
                if (model != null) {
                    // A new LoadOption is built on every bind, using the same error drawable both
                    // while loading and on failure.
                    LoadOption loadOption = new LoadOption();
                    //正在加载的图片
                    loadOption.setPlaceholder(getResources().getDrawable(R.drawable.img_error));
                    //加载失败的图片
                    loadOption.setError(getResources().getDrawable(R.drawable.img_error));

                    RadiusImageView fansAvatarIv = holder.findView(R.id.fansAvatarIv);
                    // Only a null icon falls back to the default avatar; an empty string is still
                    // passed to the loader as the image address.
                    if (model.getIcon() != null) {
                        ImageLoader.get().loadImage(fansAvatarIv, model.getIcon(), loadOption);
                    } else {
                        ImageLoader.get().loadImage(fansAvatarIv, DefualDataConfig.DEFAULTAVATAR, loadOption);
                    }

                    if (model.getName() != null) {
                        // A null or empty name both show "Fourser"; any other value, including
                        // whitespace, is shown as is.
                        if (model.getName().equals("")){
                            holder.text(R.id.fansNameTv, "Fourser");
                        }else {
                            holder.text(R.id.fansNameTv, model.getName());
                        }
                    } else {
                        holder.text(R.id.fansNameTv, "Fourser");
                    }


                    // Gender may come as a label or a numeric code, and both forms map to the same
                    // look; for example "2" and "MtF" both show the mtf icon on the
                    // bg_fours_gender_yao background. Matching is case-sensitive, so "ftm" or null
                    // falls to the weizhi background with the wu icon.
                    String gender = model.getGander();

                    LinearLayout genderLL = holder.findView(R.id.fansGenderbgLL);
                    AppCompatImageView genderIv = holder.findView(R.id.fansGenderIV);
                    if (gender != null){
                        if (gender.equals("男")||gender.equals("0")){
                            genderLL.setBackgroundResource(R.drawable.bg_fours_gender_man);
                            genderIv.setImageResource(R.mipmap.ic_fours_gender_man);
                        }else if (gender.equals("女")||gender.equals("1")){
                            genderLL.setBackgroundResource(R.drawable.bg_fours_gender_woman);
                            genderIv.setImageResource(R.mipmap.ic_fours_gender_woman);
                        }else if (gender.equals("FtM")|| gender.equals("3")){
                            genderLL.setBackgroundResource(R.drawable.bg_fours_gender_yao);
                            genderIv.setImageResource(R.mipmap.ic_fours_gender_ftm);
                        }else if (gender.equals("MtF")|| gender.equals("2")){
                            genderLL.setBackgroundResource(R.drawable.bg_fours_gender_yao);
                            genderIv.setImageResource(R.mipmap.ic_fours_gender_mtf);
                        }else if (gender.equals("CD")|| gender.equals("4")){
                            genderLL.setBackgroundResource(R.drawable.bg_fours_gender_cd);
                            genderIv.setImageResource(R.mipmap.ic_fours_gender_cd);
                        }else if (gender.equals("Queer")|| gender.equals("5")){
                            genderLL.setBackgroundResource(R.drawable.bg_fours_gender_yao);
                            genderIv.setImageResource(R.mipmap.ic_fours_gender_queer);
                        } else if (gender.equals("双性")|| gender.equals("6")) {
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

                    // An age of "0" or null shows "18"; any other string is shown unchanged, with
                    // no check that it is a number.
                    TextView ageaTv = holder.findView(R.id.fansAgeTv);
                    if (model.getAge() != null){
                        if (model.getAge().equals("0")){
                            ageaTv.setText("18");
                        }else {
                            ageaTv.setText(model.getAge());
                        }
                    }else {
                        ageaTv.setText("18");
                    }

                    TextView attraibuteTv = holder.findView(R.id.fansAttributeTv);
                    LinearLayout attribuatebgLl = holder.findView(R.id.fansAttributebgLl);
                    String attribute = model.getAttribute();
                    // Dom, Sub, Sado, Maso and Switch are shown as is, with their own background.
                    // Empty, unrecognised or null values show "香草" with the normal background.
                    if (attribute != null) {
                        // The raw value is written first and kept only when it is one of the five
                        // known names; otherwise a later branch overwrites it. Matching is
                        // case-sensitive, so "dom" shows "香草".
                        attraibuteTv.setText(attribute);
                        if (attribute.equals("")){
                            attraibuteTv.setText("香草");
                            attribuatebgLl.setBackgroundResource(R.drawable.bg_fours_attribute_normal);
                        }else if (attribute.equals("Dom")){
                            attribuatebgLl.setBackgroundResource(R.drawable.bg_fours_attribute_dom);
                        }else if (attribute.equals("Sub")){
                            attribuatebgLl.setBackgroundResource(R.drawable.bg_fours_attribute_sub);
                        }else if (attribute.equals("Sado")){
                            attribuatebgLl.setBackgroundResource(R.drawable.bg_fours_attribute_sado);
                        }else if (attribute.equals("Maso")){
                            attribuatebgLl.setBackgroundResource(R.drawable.bg_fours_attribute_maso);
                        }else if (attribute.equals("Switch")){
                            attribuatebgLl.setBackgroundResource(R.drawable.bg_fours_attribute_switch);
                        }else {
                            attraibuteTv.setText("香草");
                            attribuatebgLl.setBackgroundResource(R.drawable.bg_fours_attribute_normal);
                        }
                    }else {
                        attraibuteTv.setText("香草");
                        attribuatebgLl.setBackgroundResource(R.drawable.bg_fours_attribute_normal);
                    }




                    // model.getU() must be non-null when the row is tapped; its id is passed under
                    // the same "SELECTUID" key this page reads, so the opened page can show that
                    // fan.
                    holder.click(R.id.fans_item, v -> {
                        openNewPage(UserDataFragment.class, "SELECTUID", model.getU().getId());
                    });
                }

            }

            // Lists every view of the row that Broccoli should cover with a placeholder; a view
            // added to the layout but not listed here gets no placeholder.
            @Override
            protected void onBindBroccoli(RecyclerViewHolder holder, Broccoli broccoli) {
                broccoli.addPlaceholders(holder.findView(R.id.fansAvatarIv),
                        holder.findView(R.id.fansNameTv),
                        holder.findView(R.id.fansRealnameIv),
                        holder.findView(R.id.fansMoreIv),
                        holder.findView(R.id.fansGenderbgLL),
                        holder.findView(R.id.fansGenderIV),
                        holder.findView(R.id.fansAgeTv),
                        holder.findView(R.id.fansAttributebgLl),
                        holder.findView(R.id.fansAttributeTv));
            }

            @Override
            public void onBindViewHolder(RecyclerViewHolder holder, int position) {
                // Marks the holder as not recyclable before the base class binds it, so bound rows
                // are not handed back to the shared pool.
                holder.setIsRecyclable(false);
                super.onBindViewHolder(holder, position);
            }
        };
        // The DelegateAdapter wraps the single fans adapter and uses the same VirtualLayoutManager
        // set on the RecyclerView.
        DelegateAdapter delegateAdapter = new DelegateAdapter(virtualLayoutManager);
        delegateAdapter.addAdapter(fansAdapter);
        binding.fansRv.setAdapter(delegateAdapter);

    }

    @Override
    protected void initListeners() {
        // After a 100 ms delay, refresh resets pageIndex to 1 and asks for page 1 with size 10 and
        // an empty key; isloadMore is false, so the response replaces the whole list.
        binding.fansRefreshLt.setOnRefreshListener(refreshLayout -> {
            refreshLayout.getLayout().postDelayed(() -> {
                pageIndex = 1;
                String pageSize = "10";
                FansListPost fansListPost = new FansListPost();
                fansListPost.setUid(selectUId);
                fansListPost.setKey("");
                fansListPost.setPageSize(pageSize);
                getFansList(fansListPost, pageIndex, false);
            }, 100);

        });

        binding.fansRefreshLt.setOnLoadMoreListener(refreshLayout -> {
            refreshLayout.getLayout().postDelayed(() -> {
                // More is requested only while fewer rows are shown than the server count. With a
                // count of 25 and pages of 10: refresh shows 10, then load more brings 20 and 25
                // as pageIndex moves to 2 and 3, and the next pull sees 25 < 25 false and reports
                // no more data.
                if (fansAdapter.getItemCount() < topicCount) {
                    String pageSize = "10";
                    FansListPost fansListPost = new FansListPost();
                    fansListPost.setUid(selectUId);
                    fansListPost.setKey("");
                    fansListPost.setPageSize(pageSize);
                    getFansList(fansListPost, pageIndex + 1, true);
                } else {
                    // Both calls stop the load-more indicator, and the second also marks the list
                    // as having no more data.
                    refreshLayout.finishLoadMore();
                    refreshLayout.finishLoadMoreWithNoMoreData();
                }
            }, 100);
        });

        // Triggers the refresh listener at start, so page 1 loads without the user pulling.
        binding.fansRefreshLt.autoRefresh();

    }


    private void getFansList(FansListPost fansListPost, int page, boolean isloadMore) {
        // The page number is sent as a string, as the page size is.
        fansListPost.setPageNo(String.valueOf(page));
        // Logs the base URL and the JSON body before the request is sent.
        Log.d("httpURL", XHttp.getBaseUrl());
        Gson gson = new Gson();
        Log.d("params", gson.toJson(fansListPost));
        // The body is the JSON form of fansListPost, and callbacks run on the main thread because
        // they touch views. The proxy reads the response as a FoursPostRequest wrapper and passes
        // the inner FansListResultData to the SimpleCallBack.
        XHttp.post("/api/funs-list")
                .upJson(gson.toJson(fansListPost))
                .syncRequest(false)
                .onMainThread(true)
                .execute(new CallBackProxy<FoursPostRequest<FansListResultData>, FansListResultData>(new SimpleCallBack<FansListResultData>() {
                    @Override
                    public void onSuccess(FansListResultData response) throws Throwable {
                        // A null or non-numeric count makes parseInt throw here, before the
                        // adapter, the refresh layout or the stateful layout are updated.
                        topicCount = Integer.parseInt(response.getCount());
                        List<FansListData> fans = response.getList();
                        if (isloadMore) {
                            fansAdapter.loadMore(fans);
                            //进行分页加载的时候 每加载一次 page++
                            binding.fansRefreshLt.finishLoadMore();
                            // pageIndex moves forward only after a load-more page has been added,
                            // so a failed load-more leaves it unchanged and the next pull asks for
                            // the same page again.
                            pageIndex++;
                        } else {
                            fansAdapter.refresh(fans);
                            binding.fansRefreshLt.finishRefresh();
                        }



                        // The empty state is chosen from the server count, not from the size of
                        // the list just bound.
                        if (topicCount==0){
                            binding.llStateful.showEmpty();
                        }else {
                            binding.llStateful.showContent();
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        // Stops whichever indicator, refresh or load-more, started this request,
                        // so it does not keep spinning after a failure.
                        if (isloadMore) {
                            binding.fansRefreshLt.finishLoadMore();
                        } else {
                            binding.fansRefreshLt.finishRefresh();
                        }
                        String nullpoint = ResUtils.getString(R.string.null_error);
                        // The error screen and toast show only when the null_error string does not
                        // contain the exception's text; otherwise the failure passes silently and
                        // the current content stays on screen.
                        if (!nullpoint.contains(e.toString())) {
                            binding.llStateful.showError();
                            XToastUtils.error(e.getMessage());
                        }
                    }
                }) {
                });
    }

}
