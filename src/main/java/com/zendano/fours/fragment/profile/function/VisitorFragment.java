/*
 * Shows who visited the current user's profile, but only after the user's VIP status is confirmed.
 * initViews builds the vlayout RecyclerView and immediately POSTs /api/user-info for the user's
 * own uid. On success that call stores the phone number and calls isVip, which either hides the
 * list, shows the error state and opens the VIP purchase dialog, or shows the list and starts an
 * automatic refresh. Refresh and load-more then call getVisitorList, which shares pageIndex and
 * topicCount with the listeners: a refresh resets to page 1, and a load-more requests pageIndex +
 * 1 and moves pageIndex forward only when that page arrives.
 */
package com.zendano.fours.fragment.profile.function;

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
import com.zendano.fours.databinding.FragmentVisitorBinding;
import com.zendano.fours.entity.FoursPostRequest;
import com.zendano.fours.entity.SelectInfoData;
import com.zendano.fours.entity.SelectUserInfoPost;
import com.zendano.fours.entity.VisitorListData;
import com.zendano.fours.entity.VisitorListPost;
import com.zendano.fours.entity.VisitorListResultData;
import com.zendano.fours.fragment.user.UserDataFragment;
import com.zendano.fours.utils.DateConstellationUtils;
import com.zendano.fours.utils.DefualDataConfig;
import com.zendano.fours.utils.MMKVUtils;
import com.zendano.fours.widget.BuyVipBottomDialog;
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

@Page(name = "访客列表")
public class VisitorFragment extends BaseFragment<FragmentVisitorBinding> {
    /**
     * Holds the visitor rows: refresh replaces them and loadMore appends. Load-more compares its
     * item count against topicCount.
     */
    private SimpleDelegateAdapter<VisitorListData> focusAdapter;
    /**
     * Last visitor page loaded successfully, counting from 1.
     */
    private int pageIndex = 1;
    private String uid;
    private int total;
    /**
     * Total number of visitors the server reported in the latest /api/visit-list response. It
     * stays 0 until a response arrives, so a load-more before then reports no more data.
     */
    private int topicCount = 0;
    /**
     * Set only from the user-info response and false until then. A pull-to-refresh before that
     * response arrives only stops the spinner and sends no request.
     */
    private boolean isVip = false;


    @Override
    protected FragmentVisitorBinding viewBindingInflate(LayoutInflater inflater, ViewGroup container) {
        return FragmentVisitorBinding.inflate(inflater, container, false);
    }

    @Override
    protected void initViews() {

        uid = MMKVUtils.getString("uid_token", "");
        VirtualLayoutManager virtualLayoutManager = new VirtualLayoutManager(getContext());
        binding.focusRv.setLayoutManager(virtualLayoutManager);

        RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();
        binding.focusRv.setRecycledViewPool(viewPool);
        // Caps the shared pool at 10 recycled views of view type 0.
        viewPool.setMaxRecycledViews(0, 10);

        List<VisitorListData> list = new ArrayList<>();
        focusAdapter = new BroccoliSimpleDelegateAdapter<VisitorListData>(R.layout.item_visitor_list, new LinearLayoutHelper(), list) {
            @Override
            protected void onBindData(RecyclerViewHolder holder, VisitorListData model, int position) {
                if (model != null) {

                    // The same img_error drawable is used both while the avatar loads and when
                    // loading fails.
                    LoadOption loadOption = new LoadOption();
                    loadOption.setPlaceholder(getResources().getDrawable(R.drawable.img_error));
                    loadOption.setError(getResources().getDrawable(R.drawable.img_error));
                    RadiusImageView visitorAvatarIv = holder.findView(R.id.visitorAvatarIv);
                    // A null icon loads the default avatar instead; any non-null value is loaded
                    // as given.
                    if (model.getIcon() != null) {
                        ImageLoader.get().loadImage(visitorAvatarIv, model.getIcon(), loadOption);
                    } else {
                        ImageLoader.get().loadImage(visitorAvatarIv, DefualDataConfig.DEFAULTAVATAR, loadOption);
                    }

                    // A null name and an empty name both fall back to the same fixed display name.
                    if (model.getName() != null) {
                        if (model.getName().equals("")) {
                            holder.text(R.id.visitorNameTv, "Fourser");
                        } else {
                            holder.text(R.id.visitorNameTv, model.getName());
                        }
                    } else {
                        holder.text(R.id.visitorNameTv, "Fourser");
                    }

                    //判断性别对应图标
                    String gender = model.getGander();
                    LinearLayout genderLL = holder.findView(R.id.visitorGenderbgLL);
                    AppCompatImageView genderIv = holder.findView(R.id.visitorGenderIV);

                    // The server may send either a word or a numeric code, and each word/code pair
                    // gets the same background and icon. Several genders share the
                    // bg_fours_gender_yao background but have their own icons; for example, "3" or
                    // "FtM" gives that background with the ftm icon. A null or unmatched value
                    // uses the unknown styling.
                    if (gender != null) {
                        if (gender.equals("男") || gender.equals("0")) {
                            //男
                            genderLL.setBackgroundResource(R.drawable.bg_fours_gender_man);
                            genderIv.setImageResource(R.mipmap.ic_fours_gender_man);

                        } else if (gender.equals("女") || gender.equals("1")) {
                            //女
                            genderLL.setBackgroundResource(R.drawable.bg_fours_gender_woman);
                            genderIv.setImageResource(R.mipmap.ic_fours_gender_woman);
                        } else if (gender.equals("FtM") || gender.equals("3")) {
                            //ftm
                            genderLL.setBackgroundResource(R.drawable.bg_fours_gender_yao);
                            genderIv.setImageResource(R.mipmap.ic_fours_gender_ftm);

                        } else if (gender.equals("MtF") || gender.equals("2")) {
                            //mtf
                            genderLL.setBackgroundResource(R.drawable.bg_fours_gender_yao);
                            genderIv.setImageResource(R.mipmap.ic_fours_gender_mtf);

                        } else if (gender.equals("CD") || gender.equals("4")) {
                            //cd
                            genderLL.setBackgroundResource(R.drawable.bg_fours_gender_cd);
                            genderIv.setImageResource(R.mipmap.ic_fours_gender_cd);

                        } else if (gender.equals("Queer") || gender.equals("5")) {
                            //queer
                            genderLL.setBackgroundResource(R.drawable.bg_fours_gender_yao);
                            genderIv.setImageResource(R.mipmap.ic_fours_gender_queer);

                        } else if (gender.equals("双性") || gender.equals("6")) {
                            //双性
                            genderLL.setBackgroundResource(R.drawable.bg_fours_gender_shuang);
                            genderIv.setImageResource(R.mipmap.ic_fours_gender_yao);

                        } else {
                            //未知
                            genderLL.setBackgroundResource(R.drawable.bg_fours_gender_weizhi);
                            genderIv.setImageResource(R.mipmap.ic_fours_gender_wu);

                        }
                    } else {
                        //未知
                        genderLL.setBackgroundResource(R.drawable.bg_fours_gender_weizhi);
                        genderIv.setImageResource(R.mipmap.ic_fours_gender_wu);
                    }


                    TextView visitorTimeTv = holder.findView(R.id.visitorTimeTv);
                    // The visit time comes from the record's createDate.
                    String visitTime = model.getCreateDate();

                    // With a null createDate the time view keeps whatever text the layout inflated
                    // with.
                    if (visitTime != null) {
                        visitorTimeTv.setText(DateConstellationUtils.getStandardDate2(visitTime));
                    }

                    // Tapping the row opens UserDataFragment with the id of model.getOther() under
                    // "SELECTUID". A null getOther() would throw at tap time, not at bind time.
                    holder.click(R.id.focus_item, v -> openNewPage(UserDataFragment.class, "SELECTUID",
                            model.getOther().getId()));
                }
            }

            @Override
            protected void onBindBroccoli(RecyclerViewHolder holder, Broccoli broccoli) {
                broccoli.addPlaceholders(
                        holder.findView(R.id.focusAvatarIv),
                        holder.findView(R.id.focusNameTv),
                        holder.findView(R.id.focusRealnameIv),
                        holder.findView(R.id.focusMoreIv),
                        holder.findView(R.id.focusGenderbgLL),
                        holder.findView(R.id.focusGenderIV),
                        holder.findView(R.id.focusAgeTv),
                        holder.findView(R.id.focusAttributebgLl),
                        holder.findView(R.id.focusAttributeTv)
                );
            }

            //禁止回收复用该 ViewHolder
            @Override
            public void onBindViewHolder(RecyclerViewHolder holder, int position) {
                // The flag is set before the base binding runs, so RecyclerView never reuses this
                // holder for another row.
                holder.setIsRecyclable(false);
                super.onBindViewHolder(holder, position);
            }
        };

        // The delegate adapter wraps only focusAdapter, laid out by its LinearLayoutHelper.
        DelegateAdapter delegateAdapter = new DelegateAdapter(virtualLayoutManager);
        delegateAdapter.addAdapter(focusAdapter);
        binding.focusRv.setAdapter(delegateAdapter);

        // uid and otherId are both the current user, so this requests the user's own profile to
        // read the VIP type.
        SelectUserInfoPost selectUserInfoPost = new SelectUserInfoPost();
        selectUserInfoPost.setUid(uid);
        selectUserInfoPost.setOtherId(uid);
        // The list does not load here; it is first loaded only when isVip calls autoRefresh.
        getUserInfo(selectUserInfoPost);

    }

    //下拉刷新
    @Override
    protected void initListeners() {
        binding.focusRefreshLt.setOnRefreshListener(refreshLayout -> {
            refreshLayout.getLayout().postDelayed(() -> {
                // Without VIP the refresh only stops the spinner, so no visitor request leaves
                // while the VIP flag is false.
                if (isVip) {
                    // Resetting to page 1 makes the next load-more request page 2.
                    pageIndex = 1;
                    String uid = (String) MMKVUtils.get("uid_token", "");
                    String pageSize = "10";
                    VisitorListPost visitorListPost = new VisitorListPost();
                    visitorListPost.setUid(uid);
                    visitorListPost.setKey("");
                    // Same body as a refresh: empty key and page size "10". Only the page number
                    // differs.
                    visitorListPost.setPageSize(pageSize);
                    getVisitorList(visitorListPost, pageIndex, false);
                } else {
                    binding.focusRefreshLt.finishRefresh();
                }

            }, 100);
        });


        binding.focusRefreshLt.setOnLoadMoreListener(refreshLayout -> {
            refreshLayout.getLayout().postDelayed(() -> {
                // Example: with topicCount 12 and 10 rows loaded, this requests page pageIndex + 1
                // = 2. With 12 rows loaded, the footer is marked as having no more data.
                if (focusAdapter.getItemCount() < topicCount) {
                    String uid = (String) MMKVUtils.get("uid_token", "");
                    String pageSize = "10";
                    VisitorListPost visitorListPost = new VisitorListPost();
                    visitorListPost.setUid(uid);
                    visitorListPost.setKey("");
                    visitorListPost.setPageSize(pageSize);
                    // Load-more is not gated by isVip, but it only sends a request once topicCount
                    // is above the row count.
                    getVisitorList(visitorListPost, pageIndex + 1, true);
                } else {
                    refreshLayout.finishLoadMore();
                    refreshLayout.finishLoadMoreWithNoMoreData();
                }
            }, 100);
        });
    }

    private void getVisitorList(VisitorListPost visitorListPost, int page, boolean isloadMore) {

        visitorListPost.setPageNo(String.valueOf(page));

        Log.d("httpURL", XHttp.getBaseUrl());
        Gson gson = new Gson();
        Log.d("params", gson.toJson(visitorListPost));
        // The request is asynchronous and the callback runs on the main thread; CallBackProxy
        // unwraps FoursPostRequest so onSuccess receives VisitorListResultData.
        XHttp.post("/api/visit-list")
                .upJson(gson.toJson(visitorListPost))
                .syncRequest(false)//是否同步请求
                .onMainThread(true)//是否主线程回调
                .execute(new CallBackProxy<FoursPostRequest<VisitorListResultData>, VisitorListResultData>(new SimpleCallBack<VisitorListResultData>() {
                    @Override
                    public void onSuccess(VisitorListResultData response) throws Throwable {
                        // The count is parsed before the adapter changes, so a non-numeric count
                        // throws NumberFormatException and leaves the rows untouched.
                        topicCount = Integer.parseInt(response.getCount());

                        List<VisitorListData> visitor = response.getList();

                        if (isloadMore) {
                            focusAdapter.loadMore(visitor);
                            binding.focusRefreshLt.finishLoadMore();
                            // pageIndex moves forward only after the page arrives, so a failed
                            // load-more retries the same page.
                            pageIndex++;
                        } else {
                            focusAdapter.refresh(visitor);
                            binding.focusRefreshLt.finishRefresh();
                        }
                        // The empty state follows the server's total count, not the size of this
                        // page.
                        if (topicCount == 0) {
                            //空视图
                            binding.llStateful.showEmpty();
                        } else {
                            //内容视图
                            binding.llStateful.showContent();
                        }

                    }

                    @Override
                    public void onError(ApiException e) {
                        // Only the indicator that started this request is stopped.
                        if (isloadMore) {
                            binding.focusRefreshLt.finishLoadMore();
                        } else {
                            binding.focusRefreshLt.finishRefresh();
                        }
                        String nullpoint = ResUtils.getString(R.string.null_error);
                        // An error whose string form appears inside the null_error resource is
                        // ignored. Any other error switches to the error state and shows its
                        // message in a toast.
                        if (!nullpoint.contains(e.toString())) {
                            binding.llStateful.showError();
                            XToastUtils.error(e.getMessage());
                        }
                    }
                }) { });

    }

    /**
     * Posts the user-info request and feeds the returned VIP type into isVip. If the call fails,
     * isVip is never called, so isVip stays false and the visitor list is not loaded
     * automatically.
     */
    private void getUserInfo(SelectUserInfoPost selectUserInfoPost) {

        Log.d("httpURL", XHttp.getBaseUrl());
        Gson gson = new Gson();
        Log.d("params", gson.toJson(selectUserInfoPost));
        XHttp.post("/api/user-info")
                .upJson(gson.toJson(selectUserInfoPost))
                .syncRequest(false)//是否同步请求
                .onMainThread(true)//是否主线程回调
                .execute(new CallBackProxy<FoursPostRequest<SelectInfoData>, SelectInfoData>(new SimpleCallBack<SelectInfoData>() {
                    @Override
                    public void onSuccess(SelectInfoData response) throws Throwable {

                        String userPhone = response.getPhone();
                        // The phone number from the profile is saved in MMKV under "user_phonenum"
                        // before the VIP check runs.
                        MMKVUtils.put("user_phonenum", userPhone);
                        isVip(response.getVipType());

                    }

                    @Override
                    public void onError(ApiException e) {
                        // This path only toasts, using the same null_error filter as the list
                        // requests; the stateful view is left as it is.
                        String nullpoint = ResUtils.getString(R.string.null_error);
                        if (!nullpoint.contains(e.toString())) {
                            XToastUtils.error(e.getMessage());
                        }
                    }
                }) { });
    }

    /**
     * Only the exact value "0" counts as not subscribed; any other value is treated as VIP.
     */
    private void isVip(String vipType) {
        if (vipType.equals("0")) {
            //未开通
            isVip = false;
            // The list is hidden and the error state shown, so nothing behind the purchase dialog
            // looks loaded.
            binding.focusRv.setVisibility(View.GONE);
            binding.llStateful.showError();
            BuyVipBottomDialog.showVIPRecharge(getContext(), getActivity(), 0);
        } else {
            isVip = true;
            binding.focusRv.setVisibility(View.VISIBLE);
            // isVip is set to true just before this, so the refresh listener passes its check and
            // loads page 1.
            binding.focusRefreshLt.autoRefresh();
        }
    }


}
