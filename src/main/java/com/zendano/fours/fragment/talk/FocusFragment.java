/*
 * Shows a paged, pull-to-refresh list of the accounts the current user follows, fetched from the
 * /api/focus-list endpoint. initViews builds a vlayout RecyclerView whose single delegate adapter
 * binds each FocusListData row to avatar, name, verification badge, gender, age and attribute
 * views, with Broccoli placeholders registered on the same views. initListeners wires refresh and
 * load-more handlers and starts an automatic refresh; both handlers build a FocusListPost and pass
 * it to getFocusList. That method posts the request and, on the main thread, either replaces or
 * appends the adapter rows, updates the shared pageIndex and topicCount, and switches the stateful
 * layout between content, empty and error. Tapping a row opens UserDataFragment for that user's
 * id.
 */
package com.zendano.fours.fragment.talk;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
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
import com.zendano.fours.databinding.FragmentFocusBinding;
import com.zendano.fours.entity.FocusListData;
import com.zendano.fours.entity.FocusListPost;
import com.zendano.fours.entity.FocusListResultData;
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
import com.xuexiang.xui.utils.XToastUtils;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xui.widget.imageview.ImageLoader;
import com.xuexiang.xui.widget.imageview.RadiusImageView;
import com.xuexiang.xui.widget.imageview.strategy.LoadOption;

import java.util.ArrayList;
import java.util.List;

import me.samlss.broccoli.Broccoli;

/**
 * Registers this fragment as an XPage page under the given name, so it can be opened through the
 * page framework.
 */
@Page(name = "关注列表")
public class FocusFragment extends BaseFragment<FragmentFocusBinding> {

    /**
     * Last page loaded successfully; a refresh resets it to 1, and it only advances after a
     * load-more succeeds, so a failed load-more asks for the same page again.
     */
    private int pageIndex = 1;
    /**
     * Total row count reported by the server in the last successful response; load-more compares
     * the adapter's item count against it to decide whether more pages exist, and it stays 0 until
     * the first response arrives.
     */
    private int topicCount = 0;

    /**
     * Created in initViews; getFocusList calls refresh or loadMore on it, so initViews must have
     * run before any request completes.
     */
    private SimpleDelegateAdapter<FocusListData> focusAdapter;

    private String uid;
    private int total;

    @Override
    protected TitleBar initTitle() {
        return null;
    }

    @Override
    protected FragmentFocusBinding viewBindingInflate(LayoutInflater inflater, ViewGroup container) {
        return FragmentFocusBinding.inflate(inflater, container, false);
    }

    @Override
    protected void initViews() {
        // Empty string if no token is stored; the request handlers read the same key again at
        // request time.
        uid = MMKVUtils.getString("uid_token", "");

        VirtualLayoutManager virtualLayoutManager = new VirtualLayoutManager(getContext());
        binding.focusRv.setLayoutManager(virtualLayoutManager);
        RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();
        binding.focusRv.setRecycledViewPool(viewPool);
        // Caps the pool at 10 recycled views for view type 0.
        viewPool.setMaxRecycledViews(0, 10);

        List<FocusListData> list = new ArrayList<>();
        LinearLayoutHelper linearLayoutHelper = new LinearLayoutHelper();
        // Rows use item_focus_list in a linear layout; the backing list starts empty and is filled
        // only through refresh and loadMore.
        focusAdapter = new BroccoliSimpleDelegateAdapter<FocusListData>(R.layout.item_focus_list, linearLayoutHelper, list) {
            @Override
            protected void onBindData(RecyclerViewHolder holder, FocusListData model, int position) {
                // A null row binds nothing, so none of the views below are touched for it.
                if (model != null) {
                    // The same error drawable serves as both the loading placeholder and the
                    // failure image.
                    LoadOption loadOption = new LoadOption();
                    loadOption.setPlaceholder(getResources().getDrawable(com.zendano.fours.R.drawable.img_error));
                    loadOption.setError(getResources().getDrawable(com.zendano.fours.R.drawable.img_error));
                    //头像
                    RadiusImageView focusAvatarIv = holder.findView(R.id.focusAvatarIv);
                    // Only null falls back to DEFAULTAVATAR; an empty icon string is still handed
                    // to the loader.
                    if (model.getBeIcon() != null) {
                        ImageLoader.get().loadImage(focusAvatarIv, model.getBeIcon(), loadOption);
                    } else {
                        ImageLoader.get().loadImage(focusAvatarIv, DefualDataConfig.DEFAULTAVATAR, loadOption);
                    }
                    //昵称
                    if (model.getBeName() != null) {
                        // Null and empty names both show "Fourser", while any other name is shown
                        // as given.
                        if (model.getBeName().equals("")) {
                            holder.text(R.id.focusNameTv, "Fourser");
                        } else {
                            holder.text(R.id.focusNameTv, model.getBeName());
                        }
                    } else {
                        holder.text(R.id.focusNameTv, "Fourser");
                    }
                    //实名
                    AppCompatImageView realNameIv = holder.findView(R.id.focusRealnameIv);
                    // Only "1" and "2" pick a badge image; any other value or null hides the badge
                    // view.
                    if (model.getBeAuth() != null) {
                        if (model.getBeAuth().equals("1")) {
                            realNameIv.setImageResource(R.mipmap.ic_realame_logo);
                        } else if (model.getBeAuth().equals("2")) {
                            realNameIv.setImageResource(R.mipmap.ic_realame_id);
                        } else {
                            realNameIv.setVisibility(View.GONE);
                        }
                    } else {
                        realNameIv.setVisibility(View.GONE);
                    }
                    //性别
                    String gender = model.getBeGander();
                    LinearLayout genderLL = holder.findView(R.id.focusGenderbgLL);
                    AppCompatImageView genderIv = holder.findView(R.id.focusGenderIV);
                    // Each branch accepts either a text label or a digit code, for example "FtM"
                    // and "3" select the same icon; several values share the bg_fours_gender_yao
                    // background with different icons, and null or any unmatched value gets the
                    // weizhi background with the wu icon.
                    if (gender != null) {
                        if (gender.equals("男") || gender.equals("0")) {
                            genderLL.setBackgroundResource(R.drawable.bg_fours_gender_man);
                            genderIv.setImageResource(R.mipmap.ic_fours_gender_man);
                        } else if (gender.equals("女") || gender.equals("1")) {
                            genderLL.setBackgroundResource(R.drawable.bg_fours_gender_woman);
                            genderIv.setImageResource(R.mipmap.ic_fours_gender_woman);
                        } else if (gender.equals("FtM") || gender.equals("3")) {
                            genderLL.setBackgroundResource(R.drawable.bg_fours_gender_yao);
                            genderIv.setImageResource(R.mipmap.ic_fours_gender_ftm);
                        } else if (gender.equals("MtF") || gender.equals("2")) {
                            genderLL.setBackgroundResource(R.drawable.bg_fours_gender_yao);
                            genderIv.setImageResource(R.mipmap.ic_fours_gender_mtf);
                        } else if (gender.equals("CD") || gender.equals("4")) {
                            genderLL.setBackgroundResource(R.drawable.bg_fours_gender_cd);
                            genderIv.setImageResource(R.mipmap.ic_fours_gender_cd);
                        } else if (gender.equals("Queer") || gender.equals("5")) {
                            genderLL.setBackgroundResource(R.drawable.bg_fours_gender_yao);
                            genderIv.setImageResource(R.mipmap.ic_fours_gender_queer);
                        } else if (gender.equals("双性") || gender.equals("6")) {
                            genderLL.setBackgroundResource(R.drawable.bg_fours_gender_shuang);
                            genderIv.setImageResource(R.mipmap.ic_fours_gender_yao);
                        } else  {
                            genderLL.setBackgroundResource(R.drawable.bg_fours_gender_weizhi);
                            genderIv.setImageResource(R.mipmap.ic_fours_gender_wu);
                        }

                    } else {
                        genderLL.setBackgroundResource(R.drawable.bg_fours_gender_weizhi);
                        genderIv.setImageResource(R.mipmap.ic_fours_gender_wu);
                    }
                    //年龄
                    TextView ageaTv = holder.findView(R.id.focusAgeTv);
                    // A null age or "0" displays "18"; any other string is shown as it is, so "25"
                    // shows "25".
                    if (model.getBeAge() != null) {
                        if (model.getBeAge().equals("0")) {
                            ageaTv.setText("18");
                        } else {
                            ageaTv.setText(model.getBeAge());
                        }
                    } else {
                        ageaTv.setText("18");
                    }
                    //属性
                    TextView attraibuteTv = holder.findView(R.id.focusAttributeTv);
                    LinearLayout attribuatebgLl = holder.findView(R.id.focusAttributebgLl);
                    String attribute = model.getBeAttribute();
                    // Only five exact, case-sensitive labels keep their own text and background;
                    // null or anything else, such as "dom", shows the fallback label with the
                    // normal background.
                    if (attribute!= null) {
                        attraibuteTv.setText(attribute);

                        if (attribute.equals("Dom")) {
                            attribuatebgLl.setBackgroundResource(com.zendano.fours.R.drawable.bg_fours_attribute_dom);
                        }else if (attribute.equals("Sub")){
                            attribuatebgLl.setBackgroundResource(com.zendano.fours.R.drawable.bg_fours_attribute_sub);
                        }else if (attribute.equals("Sado")){
                            attribuatebgLl.setBackgroundResource(com.zendano.fours.R.drawable.bg_fours_attribute_sado);
                        }else if (attribute.equals("Maso")){
                            attribuatebgLl.setBackgroundResource(com.zendano.fours.R.drawable.bg_fours_attribute_maso);
                        }else if (attribute.equals("Switch")){
                            attribuatebgLl.setBackgroundResource(com.zendano.fours.R.drawable.bg_fours_attribute_switch);
                        }else {
                            attraibuteTv.setText("香草");
                            attribuatebgLl.setBackgroundResource(com.zendano.fours.R.drawable.bg_fours_attribute_normal);
                        }
                    }else{
                        attraibuteTv.setText("香草");
                        attribuatebgLl.setBackgroundResource(com.zendano.fours.R.drawable.bg_fours_attribute_normal);
                    }
                    // Passes the followed user's id from getBeU() under the "SELECTUID" key to the
                    // opened UserDataFragment.
                    holder.click(R.id.focus_item, v -> openNewPage(UserDataFragment.class, "SELECTUID", model.getBeU().getId()));
                }
            }

            @Override
            protected void onBindBroccoli(RecyclerViewHolder holder, Broccoli broccoli) {
                // These views receive Broccoli placeholder shapes; focusMoreIv is included here
                // although onBindData never sets it.
                broccoli.addPlaceholders(
                        holder.findView(R.id.focusAvatarIv),
                        holder.findView(R.id.focusNameTv),
                        holder.findView(R.id.focusRealnameIv),
                        holder.findView(R.id.focusMoreIv),
                        holder.findView(R.id.focusGenderbgLL),
                        holder.findView(R.id.focusGenderIV),
                        holder.findView(R.id.focusAgeTv),
                        holder.findView(R.id.focusAttributebgLl),
                        holder.findView(R.id.focusAttributeTv));
            }

            // Marks every holder as not recyclable before the base class binds it, which the
            // existing comment ties to preventing flicker.
            @Override
            public void onBindViewHolder(RecyclerViewHolder holder, int position) {
                //防止ui闪烁
                holder.setIsRecyclable(false);
                super.onBindViewHolder(holder, position);
            }
        };
        // The DelegateAdapter must share the VirtualLayoutManager already set on the RecyclerView,
        // and focusAdapter is its only sub-adapter.
        DelegateAdapter delegateAdapter = new DelegateAdapter(virtualLayoutManager);
        delegateAdapter.addAdapter(focusAdapter);
        binding.focusRv.setAdapter(delegateAdapter);

    }

    /**
     * Both handlers defer their work by 100 ms through the refresh layout's view and build the
     * same request body, page size "10" with an empty key; the autoRefresh call at the end fires
     * the refresh handler for the first load.
     */
    @Override
    protected void initListeners() {
        //刷新
        binding.focusRefreshLt.setOnRefreshListener(refreshLayout -> refreshLayout.getLayout().postDelayed(() -> {
            // Reset before the call so page 1 is requested; a successful refresh leaves pageIndex
            // at 1.
            pageIndex = 1;
            String uid = (String) MMKVUtils.get("uid_token", "");
            String pageSize = "10";
            FocusListPost focusListPost = new FocusListPost();
            focusListPost.setUid(uid);
            focusListPost.setKey("");
            focusListPost.setPageSize(pageSize);
            getFocusList(focusListPost, this.pageIndex, false);
        }, 100));
        //加载更多
        binding.focusRefreshLt.setOnLoadMoreListener(refreshLayout -> refreshLayout.getLayout().postDelayed(() -> {
            // Example with a count of 25 and page size 10: refresh gives 10 rows, load-more
            // fetches page 2 (20 rows) and then page 3 (25 rows); next time 25 < 25 is false, so
            // the layout is told there is no more data.
            if (focusAdapter.getItemCount() < topicCount) {
                String uid = (String) MMKVUtils.get("uid_token", "");
                String pageSize = "10";
                FocusListPost focusListPost = new FocusListPost();
                focusListPost.setUid(uid);
                focusListPost.setKey("");
                focusListPost.setPageSize(pageSize);
                getFocusList(focusListPost, this.pageIndex + 1, true);
            } else {
                // Ends the current load-more spinner and then switches the footer to its
                // no-more-data state.
                refreshLayout.finishLoadMore();
                refreshLayout.finishLoadMoreWithNoMoreData();
            }
        }, 100));
        //设置自动刷新
        binding.focusRefreshLt.autoRefresh();
    }


    /**
     * The page number is written into the request as the string pageNo; isloadMore selects append
     * or replace on success and which finish call runs on either outcome.
     */
    private void getFocusList(FocusListPost focusListPost, int page, boolean isloadMore) {
        focusListPost.setPageNo(String.valueOf(page));

        // Logs the base URL and the JSON body under the tags "httpURL" and "params".
        Log.d("httpURL", XHttp.getBaseUrl());

        Gson gson = new Gson();
        Log.d("params", gson.toJson(focusListPost));
        // 进行网络请求
        XHttp.post("/api/focus-list")
                .upJson(new Gson().toJson(focusListPost))
                .syncRequest(false)
                .onMainThread(true)
                .execute(new CallBackProxy<FoursPostRequest<FocusListResultData>, FocusListResultData>(new SimpleCallBack<FocusListResultData>() {

                    // Runs on the main thread because of onMainThread(true), which is why it can
                    // touch binding and the adapter directly.
                    @Override
                    public void onSuccess(FocusListResultData response) throws Throwable {
                        // The total arrives as a string and is parsed here; a non-numeric value
                        // throws out of onSuccess before any view or field below is updated.
                        topicCount = Integer.parseInt(response.getCount());
                        List<FocusListData> focus = response.getList();
                        if (isloadMore) {
                            //加载更多
                            focusAdapter.loadMore(focus);
                            binding.focusRefreshLt.finishLoadMore();
                            // pageIndex advances only here, after the new page has been appended.
                            pageIndex++;
                        } else {
                            //刷新
                            focusAdapter.refresh(focus);
                            binding.focusRefreshLt.finishRefresh();
                        }
                        // The empty view depends on the server total, not on the size of the list
                        // just returned.
                        if (topicCount == 0) {
                            binding.llStateful.showEmpty();
                        } else {
                            binding.llStateful.showContent();
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        // Ends whichever spinner is running so the layout does not stay in its
                        // loading state.
                        if (isloadMore) {
                            binding.focusRefreshLt.finishLoadMore();
                        } else {
                            binding.focusRefreshLt.finishRefresh();
                        }
                        String nullpoint = getString(com.zendano.fours.R.string.null_error);
                        // If the error's toString text is contained in the null_error string
                        // resource, the error is dropped without changing the state view or
                        // showing a toast; otherwise the error view is shown and the message is
                        // toasted.
                        if (nullpoint.contains(e.toString())) {
                            return;
                        } else {
                            binding.llStateful.showError();
                            XToastUtils.error(e.getMessage());
                        }
                    }

                }) {
                });
    }
}
