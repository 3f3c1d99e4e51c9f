/*
 * Shows a paged list of the users that a selected user follows, fetched from the focus-list
 * endpoint. initViews reads the target uid from the arguments and builds a RecyclerView with a
 * virtual layout and a skeleton-placeholder adapter, which binds the avatar, name, verification
 * badge, gender, age and attribute of each row. initListeners wires pull-to-refresh and load-more,
 * both of which send a delayed request through getFocusList, and then starts an automatic refresh
 * so the first page loads. getFocusList posts the request as JSON and, on the main thread,
 * replaces or appends rows, updates the total count and page index, and switches the stateful
 * layout between content, empty and error. The uid, pageIndex and topicCount fields carry state
 * between these steps.
 */
package com.zendano.fours.fragment.meet;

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
import com.zendano.fours.databinding.FragmentMeetFocusBinding;
import com.zendano.fours.entity.FocusListData;
import com.zendano.fours.entity.FocusListPost;
import com.zendano.fours.entity.FocusListResultData;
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

@Page(name = "Ta的关注")
public class MeetFocusFragment extends BaseFragment<FragmentMeetFocusBinding> {

    /**
     * Holds the rows shown in the list; its item count is compared with topicCount to decide
     * whether another page exists.
     */
    private SimpleDelegateAdapter<FocusListData> focusAdapter;

    /**
     * Uid whose follows are listed; it is read once from the "SELECTUID" argument and sent as the
     * uid in every request.
     */
    private String selectUId;
    /**
     * Last page loaded successfully. A refresh resets it to 1, and only a successful load-more
     * advances it, so a failed load-more asks for the same page again next time.
     */
    private int pageIndex = 1;

    /**
     * Server-reported total, parsed again on every successful response; it drives both the
     * load-more guard and the empty state.
     */
    private int topicCount = 0;//关注总数

    private int total;
    @Override
    protected FragmentMeetFocusBinding viewBindingInflate(LayoutInflater inflater, ViewGroup container) {
        return FragmentMeetFocusBinding.inflate(inflater, container, false);
    }

    @Override
    protected void initViews() {
        // Requires the caller to pass the uid under the "SELECTUID" key in the fragment arguments.
        selectUId = getArguments().getString("SELECTUID");

        VirtualLayoutManager virtualLayoutManager = new VirtualLayoutManager(getContext());
        binding.focusRv.setLayoutManager(virtualLayoutManager);
        //设置缓存
        RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();
        binding.focusRv.setRecycledViewPool(viewPool);
        // Lets up to 10 views of type 0 be kept in this list's own recycled pool.
        viewPool.setMaxRecycledViews(0, 10);

        List<FocusListData> list = new ArrayList<>();
        // Starts with no rows; getFocusList fills it through refresh and loadMore, and
        // onBindBroccoli supplies skeleton placeholders for the row views.
        focusAdapter = new BroccoliSimpleDelegateAdapter<FocusListData>(R.layout.item_focus_list,new LinearLayoutHelper(), list) {
            @Override
            protected void onBindData(RecyclerViewHolder holder, FocusListData model, int position) {
                // A null model leaves the row views unbound.
                if (model != null) {
                    //加载页面数据
                    LoadOption loadOption = new LoadOption();
                    // The same error drawable serves as both the loading placeholder and the
                    // failure image.
                    loadOption.setPlaceholder(getResources().getDrawable(R.drawable.img_error));
                    loadOption.setError(getResources().getDrawable(R.drawable.img_error));


                    //头像
                    RadiusImageView focusAvatarIv = holder.findView(R.id.focusAvatarIv);
                    // Only a null icon falls back to DEFAULTAVATAR; any non-null string, empty
                    // included, is passed to the loader as it is.
                    if (model.getBeIcon() != null)
                    {
                        ImageLoader.get().loadImage(focusAvatarIv, model.getBeIcon(), loadOption);
                    } else {
                        ImageLoader.get().loadImage(focusAvatarIv, DefualDataConfig.DEFAULTAVATAR, loadOption);
                    }

                    //昵称
                    if (model.getBeName() != null){
                        // A null name and an empty name both display "Fourser".
                        if (model.getBeName().equals("")){
                            holder.text(R.id.focusNameTv,"Fourser");
                        } else {
                            holder.text(R.id.focusNameTv,model.getBeName());
                        }

                    } else{
                        holder.text(R.id.focusNameTv,"Fourser");
                    }

                    //实名
                    AppCompatImageView realNameIv = holder.findView(R.id.focusRealnameIv);

                    // "1" shows the logo badge and "2" the ID badge; any other value, or null,
                    // hides the badge view.
                    if (model.getBeAuth()!= null){
                        if (model.getBeAuth().equals("1")){
                            realNameIv.setImageResource(R.mipmap.ic_realame_logo);
                        } else if(model.getBeAuth().equals("2")){
                            realNameIv.setImageResource(R.mipmap.ic_realame_id);
                        }
                        else {
                            realNameIv.setVisibility(View.GONE);
                        }
                    } else {
                        realNameIv.setVisibility(View.GONE);
                    }

                    //性别
                    String gender = model.getBeGander();
                    LinearLayout genderLL = holder.findView(R.id.focusGenderbgLL);
                    AppCompatImageView genderIv = holder.findView(R.id.focusGenderIV);
                    // Each branch accepts either a text label or a numeric code, so "2" and "MtF"
                    // give the same icon and background. Any unmatched value, or null, gets the
                    // unknown-gender drawables.
                    if (gender != null)
                    {
                        if (gender.equals("男") || gender.equals("0"))
                        {
                            genderLL.setBackgroundResource(R.drawable.bg_fours_gender_man);
                            genderIv.setImageResource(R.mipmap.ic_fours_gender_man);
                        }
                        else if (gender.equals("女") || gender.equals("1"))
                        {
                            genderLL.setBackgroundResource(R.drawable.bg_fours_gender_woman);
                            genderIv.setImageResource(R.mipmap.ic_fours_gender_woman);
                        }
                        else if (gender.equals("FtM") || gender.equals("3"))
                        {
                            genderLL.setBackgroundResource(R.drawable.bg_fours_gender_yao);
                            genderIv.setImageResource(R.mipmap.ic_fours_gender_ftm);
                        }
                        else if (gender.equals("MtF") || gender.equals("2"))
                        {
                            genderLL.setBackgroundResource(R.drawable.bg_fours_gender_yao);
                            genderIv.setImageResource(R.mipmap.ic_fours_gender_mtf);
                        }
                        else if (gender.equals("CD") || gender.equals("4"))
                        {
                            genderLL.setBackgroundResource(R.drawable.bg_fours_gender_cd);
                            genderIv.setImageResource(R.mipmap.ic_fours_gender_cd);
                        }
                        else if (gender.equals("Queer") || gender.equals("5"))
                        {
                            genderLL.setBackgroundResource(R.drawable.bg_fours_gender_yao);
                            genderIv.setImageResource(R.mipmap.ic_fours_gender_queer);
                        }
                        else if (gender.equals("双性") || gender.equals("6"))
                        {
                            genderLL.setBackgroundResource(R.drawable.bg_fours_gender_shuang);
                            genderIv.setImageResource(R.mipmap.ic_fours_gender_yao);
                        }
                        else {
                            genderLL.setBackgroundResource(R.drawable.bg_fours_gender_weizhi);
                            genderIv.setImageResource(R.mipmap.ic_fours_gender_wu);
                        }
                    }
                    else {
                        genderLL.setBackgroundResource(R.drawable.bg_fours_gender_weizhi);
                        genderIv.setImageResource(R.mipmap.ic_fours_gender_wu);
                    }

                    //年龄
                    TextView ageaTv = holder.findView(R.id.focusAgeTv);

                    if (model.getBeAge() != null)
                    {
                        // Age is shown verbatim unless it is null or "0", and in those two cases
                        // "18" is displayed.
                        if (model.getBeAge().equals("0"))
                        {
                            ageaTv.setText("18");
                        } else {
                            ageaTv.setText(model.getBeAge());
                        }
                    } else{
                        ageaTv.setText("18");
                    }
                    //属性
                    TextView attraibuteTv = holder.findView(R.id.focusAttributeTv);
                    LinearLayout attribuatebgLl =  holder.findView(R.id.focusAttributebgLl);
                    String attribute = model.getBeAttribute();
                    // The five known attributes keep their text and get their own background. Any
                    // other value, for example "Vers", or null, shows "香草" with the normal
                    // background.
                    if (attribute != null)
                    {
                        attraibuteTv.setText(attribute);
                        if (attribute.equals("Dom"))
                        {
                            attribuatebgLl.setBackgroundResource(R.drawable.bg_fours_attribute_dom);
                        }
                        else if (attribute.equals("Sub"))
                        {
                            attribuatebgLl.setBackgroundResource(R.drawable.bg_fours_attribute_sub);
                        }
                        else if (attribute.equals("Sado"))
                        {
                            attribuatebgLl.setBackgroundResource(R.drawable.bg_fours_attribute_sado);
                        }
                        else if (attribute.equals("Maso"))
                        {
                            attribuatebgLl.setBackgroundResource(R.drawable.bg_fours_attribute_maso);
                        }
                        else if (attribute.equals("Switch"))
                        {
                            attribuatebgLl.setBackgroundResource(R.drawable.bg_fours_attribute_switch);
                        }
                        else {
                            attraibuteTv.setText("香草");
                            attribuatebgLl.setBackgroundResource(R.drawable.bg_fours_attribute_normal);
                        }
                    } else {
                        attraibuteTv.setText("香草");
                        attribuatebgLl.setBackgroundResource(R.drawable.bg_fours_attribute_normal);
                    }

                    //点击事件
                    holder.click(R.id.focus_item, v -> {
                        //跳转个人主页
                        openNewPage(UserDataFragment.class, "SELECTUID", model.getBeU().getId());
                    });

                }
            }

            @Override
            protected void onBindBroccoli(RecyclerViewHolder holder, Broccoli broccoli) {
                // Registers these row views as skeleton placeholders, so each id must exist in
                // item_focus_list.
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
            @Override
            public void onBindViewHolder(RecyclerViewHolder holder, int position) {
                // Marking every bound holder non-recyclable keeps a view from being reused at
                // another position, so state set during binding, such as a hidden badge, stays
                // with its own row.
                holder.setIsRecyclable(false);
                super.onBindViewHolder(holder, position);
            }
        };

        // The DelegateAdapter must share the VirtualLayoutManager set on the RecyclerView so the
        // LinearLayoutHelper can lay out the focus adapter's rows.
        DelegateAdapter delegateAdapter = new DelegateAdapter(virtualLayoutManager);
        delegateAdapter.addAdapter(focusAdapter);
        binding.focusRv.setAdapter(delegateAdapter);
    }

    @Override
    protected void initListeners() {
        // After a 100 ms delay, a refresh resets pageIndex to 1 before sending the request, then
        // asks for page 1 with page size "10" and an empty key.
        binding.focusRefreshLt.setOnRefreshListener(refreshLayout -> refreshLayout.getLayout().postDelayed(() -> {
            //下拉刷新
            pageIndex = 1;
            String pageSize = "10";
            //Ta的关注用户
            FocusListPost focusListPost = new FocusListPost();
            focusListPost.setUid(selectUId);
            focusListPost.setKey("");
            focusListPost.setPageSize(pageSize);
            getFocusList(focusListPost,pageIndex, false);

        }, 100));

        binding.focusRefreshLt.setOnLoadMoreListener(refreshLayout -> refreshLayout.getLayout().postDelayed(() -> {
            // Another page is requested only while fewer rows are loaded than the server count.
            // For example, with 20 rows, a count of 25 and pageIndex 2, page 3 is requested; with
            // 25 of 25, loading ends and no more data is signalled.
            if (focusAdapter.getItemCount()< topicCount){
                //上拉加载更多
                String pageSize = "10";
                //Ta的关注用户
                FocusListPost focusListPost = new FocusListPost();
                focusListPost.setUid(selectUId);
                focusListPost.setKey("");
                focusListPost.setPageSize(pageSize);
                // Sends pageIndex + 1 without changing pageIndex, which moves forward only when
                // that page arrives.
                getFocusList(focusListPost,pageIndex + 1, true);
            } else {
                //没有更多数据了
                refreshLayout.finishLoadMore();
                refreshLayout.finishLoadMoreWithNoMoreData();
            }
        }, 100));

        // Fires the refresh listener set above, so the first page loads without a user gesture; it
        // has to come after the listeners are registered.
        binding.focusRefreshLt.autoRefresh();
    }

    /**
     * Ta的关注用户
     * @param focusListPost 请求数据
     * @param page          页码
     * @param isloadMore    是否加载更多
     */
    private void getFocusList(FocusListPost focusListPost,int page, boolean isloadMore) {
        // The page number travels as a string inside the posted body.
        focusListPost.setPageNo(String.valueOf(page));

        // Logs the base URL and the JSON body that is about to be sent.
        Log.d("httpURL",XHttp.getBaseUrl());
        Gson gson = new Gson();
        Log.d("params",gson.toJson(focusListPost));

        // CallBackProxy unwraps the FoursPostRequest envelope so the callback receives
        // FocusListResultData directly. onMainThread(true) lets both callbacks touch views.
        XHttp.post("/api/focus-list")
                .upJson(gson.toJson(focusListPost))
                .syncRequest(false)
                .onMainThread(true)
                .execute(new CallBackProxy<FoursPostRequest<FocusListResultData>, FocusListResultData>(new SimpleCallBack<FocusListResultData>() {
                    @Override
                    public void onSuccess(FocusListResultData response) throws Throwable {
                        // Count arrives as a string, and a null or non-numeric value makes
                        // Integer.parseInt throw out of onSuccess before any row is applied.
                        topicCount = Integer.parseInt(response.getCount());
                        List<FocusListData> focus = response.getList();
                        // Load-more appends the rows and advances pageIndex, while refresh
                        // replaces the whole list and leaves pageIndex at 1.
                        if (isloadMore)
                        {
                            //加载更多数据
                            focusAdapter.loadMore(focus);
                            binding.focusRefreshLt.finishLoadMore();
                            pageIndex = pageIndex + 1;
                        } else {
                            //刷新数据
                            focusAdapter.refresh(focus);
                            binding.focusRefreshLt.finishRefresh();
                        }

                        // The empty state follows the server count, not the number of rows in the
                        // adapter.
                        if (topicCount == 0)
                        {
                            binding.llStateful.showEmpty();
                        } else {
                            binding.llStateful.showContent();
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        // Stops whichever indicator started this request, so the header or footer
                        // does not keep spinning after a failure.
                        if (isloadMore) {
                            binding.focusRefreshLt.finishLoadMore();
                        } else {
                            binding.focusRefreshLt.finishRefresh();
                        }
                        String nullpoint = ResUtils.getString(R.string.null_error);
                        // An error whose toString text appears inside the null_error string
                        // resource is ignored. Any other error shows the error state and a toast
                        // with its message.
                        if (!nullpoint.contains(e.toString()) ){
                            binding.llStateful.showError();
                            XToastUtils.error(e.getMessage());
                        }
                    }
                }) {
                });
    }
}
