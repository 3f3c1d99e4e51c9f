/*
 * Shows a growth screen: a header with the user's level, experience bar, nickname, avatar and
 * level badge, above two lists, one of daily tasks and one of growth tasks. initViews builds both
 * lists first, then sends three asynchronous POST requests keyed by the stored uid. Each success
 * callback runs on the main thread and either fills the header or refreshes one adapter in place.
 * The adapters and taskList are fields because these callbacks write to them after initViews
 * returns, so the adapters must be wired before the requests go out. A title bar action opens the
 * sign-in dialog, separately from the requests.
 */
package com.zendano.fours.fragment.profile.function;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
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
import com.zendano.fours.databinding.FragmentTaskDailyBinding;
import com.zendano.fours.dialog.SignDialog;
import com.zendano.fours.entity.DailyListData;
import com.zendano.fours.entity.DailyListResultData;
import com.zendano.fours.entity.FoursPostDateRequest;
import com.zendano.fours.entity.FoursPostRequest;
import com.zendano.fours.entity.SelectInfoData;
import com.zendano.fours.entity.SelectUserInfoPost;
import com.zendano.fours.entity.SignListPost;
import com.zendano.fours.entity.SignListResultData;
import com.zendano.fours.entity.TaskListData;
import com.zendano.fours.entity.TaskPost;
import com.zendano.fours.utils.DefualDataConfig;
import com.zendano.fours.utils.DemoDataProvider;
import com.zendano.fours.utils.LevelUtil;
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
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xui.widget.imageview.ImageLoader;
import com.xuexiang.xui.widget.imageview.strategy.LoadOption;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import me.samlss.broccoli.Broccoli;

/**
 * Screen class whose views come from FragmentTaskDailyBinding, inflated in viewBindingInflate and
 * reached through binding in every method below.
 */
@Page(name = "成长任务")
public class TaskDailyFragment extends BaseFragment<FragmentTaskDailyBinding> {
    /**
     * Adapter for the daily task rows; it is created over an empty list and gets rows only when
     * the usual-task-list request succeeds.
     */
    private SimpleDelegateAdapter<DailyListData> dailyAdapter;
    /**
     * Adapter for the growth task rows; it starts with the rows from DemoDataProvider, so the list
     * shows entries before the task-user response arrives.
     */
    private SimpleDelegateAdapter<DailyListData> taskAdapter;
    /**
     * Rows behind taskAdapter; getTaskList replaces this reference with a rebuilt list of eleven
     * entries on success.
     */
    private  List<DailyListData> taskList;
    /**
     * Token read from MMKV in initViews and sent as the uid in every request body.
     */
    private String uid;
    @Override
    protected TitleBar initTitle() {
        TitleBar titleBar = super.initTitle();
        titleBar.setBackgroundResource(R.color.colorPrimary);
        titleBar.setActionTextColor(Color.WHITE);
        titleBar.setLeftImageResource(R.drawable.ic_back_white);
        titleBar.setTitleColor(Color.WHITE);
        // Each tap builds and shows a new SignDialog; no reference is kept, so this fragment does
        // not learn the result of the dialog.
        titleBar.addAction(new TitleBar.TextAction("签到") {
            @SuppressLint("ResourceAsColor")
            @Override
            public void performAction(View view) {

                SignDialog signDialog = new SignDialog(getContext());

                signDialog.show();

            }
        });
        return titleBar;
    }

    @Override
    protected FragmentTaskDailyBinding viewBindingInflate(LayoutInflater inflater, ViewGroup container) {
        // Passing false keeps the inflated view out of container here; the container only supplies
        // layout parameters.
        return FragmentTaskDailyBinding.inflate(inflater, container, false);
    }

    @SuppressLint("ResourceAsColor")
    @Override
    protected void initViews() {
        // Read once per initViews; when the key is missing, the default value is sent as-is in the
        // requests below.
        uid = MMKVUtils.getString("uid_token", "");
        VirtualLayoutManager layoutManager = new VirtualLayoutManager(getContext());
        binding.recyclerDaily.setLayoutManager(layoutManager);

        // Each RecyclerView gets its own pool, so holders are never shared between the daily and
        // growth lists.
        RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();
        binding.recyclerDaily.setRecycledViewPool(viewPool);

        List<DailyListData> list = new ArrayList<>();
        dailyAdapter = new BroccoliSimpleDelegateAdapter<DailyListData>(R.layout.item_daily_list, new LinearLayoutHelper(), list) {
            @Override
            protected void onBindData(RecyclerViewHolder holder, DailyListData model, int position) {
                // A null model binds nothing and leaves whatever the views already show.
                if (model != null) {
                    holder.text(R.id.dailyNameTv, model.getName());
                    holder.text(R.id.experienceTv, "+" + model.getExperience());
                    String completeType = model.getComplete();
                    TextView completeTv = holder.findViewById(R.id.completeTv);
                    // getComplete must not be null, or equals throws a NullPointerException; "1"
                    // shows the completed label and background, and any other value, such as "0"
                    // or "", shows the not-completed one.
                    if (completeType.equals("1")) {
                        completeTv.setText("已完成");
                        completeTv.setTextColor(getResources().getColor(R.color.taskNoFinish));
                        completeTv.setBackgroundResource(R.drawable.daily_line_finish);
                    } else {
                        completeTv.setText("未完成");
                        completeTv.setTextColor(getResources().getColor(R.color.taskFinish));
                        completeTv.setBackgroundResource(R.drawable.daily_line_normo);
                    }
                }
            }

            @Override
            protected void onBindBroccoli(RecyclerViewHolder holder, Broccoli broccoli) {
                // These three views are the ones Broccoli masks with placeholders; they must match
                // the views onBindData fills, or unmasked views would show stale text.
                broccoli.addPlaceholders(
                        holder.findView(R.id.dailyNameTv),
                        holder.findView(R.id.experienceTv),
                        holder.findView(R.id.completeTv)

                );
            }

            @Override
            public void onBindViewHolder(RecyclerViewHolder holder, int position) {
                // Marks the holder non-recyclable before the base bind runs, so RecyclerView does
                // not return it to the pool when it scrolls off; new holders are created instead.
                holder.setIsRecyclable(false);
                super.onBindViewHolder(holder, position);
            }
        };

        // One-row header adapter; it is added before dailyAdapter, so it is position 0 of
        // recyclerDaily.
        SingleDelegateAdapter titleAdapter = new SingleDelegateAdapter(R.layout.title_task) {
            @Override
            public void onBindViewHolder(RecyclerViewHolder holder, int position) {
                holder.text(R.id.tv_title, "日常任务");
            }
        };

        // DelegateAdapter joins its sub-adapters in addAdapter order, and each one is laid out by
        // its own LayoutHelper through the VirtualLayoutManager passed here.
        DelegateAdapter delegateAdapter = new DelegateAdapter(layoutManager);

        delegateAdapter.addAdapter(titleAdapter);
        delegateAdapter.addAdapter(dailyAdapter);
        binding.recyclerDaily.setAdapter(delegateAdapter);

        // The growth list repeats the daily list's setup with its own layout manager, pool and
        // DelegateAdapter.
        VirtualLayoutManager layoutManager2 = new VirtualLayoutManager(getContext());
        binding.recyclerTask.setLayoutManager(layoutManager2);

        RecyclerView.RecycledViewPool viewPool2 = new RecyclerView.RecycledViewPool();
        binding.recyclerTask.setRecycledViewPool(viewPool2);

        // Initial rows; getTaskList later sets each row's complete flag from the server.
        taskList = DemoDataProvider.getTaskList();
        taskAdapter = new BroccoliSimpleDelegateAdapter<DailyListData>(R.layout.item_task_list, new LinearLayoutHelper(), taskList) {
            @Override
            protected void onBindData(RecyclerViewHolder holder, DailyListData model, int position) {
                // Same binding rules as the daily list: a null model binds nothing, and complete
                // must be non-null, with "1" meaning completed.
                if (model != null) {
                    holder.text(R.id.dailyNameTv, model.getName());
                    holder.text(R.id.experienceTv, "+" + model.getExperience());
                    String completeType = model.getComplete();
                    TextView completeTv = holder.findViewById(R.id.completeTv);
                    if (completeType.equals("1")) {
                        completeTv.setText("已完成");
                        completeTv.setTextColor(getResources().getColor(R.color.taskNoFinish));
                        completeTv.setBackgroundResource(R.drawable.daily_line_finish);
                    } else {
                        completeTv.setText("未完成");
                        completeTv.setTextColor(getResources().getColor(R.color.taskFinish));
                        completeTv.setBackgroundResource(R.drawable.daily_line_normo);
                    }
                }
            }

            @Override
            protected void onBindBroccoli(RecyclerViewHolder holder, Broccoli broccoli) {
                broccoli.addPlaceholders(
                        holder.findView(R.id.dailyNameTv),
                        holder.findView(R.id.experienceTv),
                        holder.findView(R.id.completeTv)
                );
            }

            @Override
            public void onBindViewHolder(RecyclerViewHolder holder, int position) {
                // Non-recyclable for the same reason as in the daily adapter.
                holder.setIsRecyclable(false);
                super.onBindViewHolder(holder, position);

            }
        };


        // Header for recyclerTask, added before taskAdapter, so it is that list's first row.
        SingleDelegateAdapter titleAdapter2 = new SingleDelegateAdapter(R.layout.title_task) {
            @Override
            public void onBindViewHolder(RecyclerViewHolder holder, int position) {
                holder.text(R.id.tv_title, "成长任务");
            }
        };

        DelegateAdapter delegateAdapter2 = new DelegateAdapter(layoutManager2);

        delegateAdapter2.addAdapter(titleAdapter2);
        delegateAdapter2.addAdapter(taskAdapter);
        binding.recyclerTask.setAdapter(delegateAdapter2);
        // The same uid is sent as both uid and otherId, so the profile request asks for the
        // current user's own info.
        SelectUserInfoPost selectUserInfoPost = new SelectUserInfoPost();
        selectUserInfoPost.setUid(uid);
        selectUserInfoPost.setOtherId(uid);
        getUserInfo(selectUserInfoPost);
        // One TaskPost serves both list requests. All three requests run at once and may answer in
        // any order, but each one updates different views.
        TaskPost taskPost = new TaskPost();
        taskPost.setUid(uid);
        getDailyList(taskPost);
        getTaskList(taskPost);
    }
    private void getUserInfo(SelectUserInfoPost selectUserInfoPost){

        // Logs the base URL and the JSON body before sending.
        Log.d("httpURL", XHttp.getBaseUrl());
        Gson gson = new Gson();
        Log.d("params", gson.toJson(selectUserInfoPost));

        ((PostRequest) XHttp.post("/api/user-info")
                .upJson(gson.toJson(selectUserInfoPost))
                .syncRequest(false)
                .onMainThread(true))
                .execute(new CallBackProxy<FoursPostRequest<SelectInfoData>, SelectInfoData>(new SimpleCallBack<SelectInfoData>() {

                    // The callback runs on the main thread because of onMainThread(true), which is
                    // why it can set views directly.
                    @Override
                    public void onSuccess(SelectInfoData response) throws Throwable {

                      // The server returns level and experience values as strings, so each is
                      // parsed before any arithmetic.
                      String level = response.getLevel();
                      String experience = response.getExperience();
                      String needExperience = response.getNeedExperience();
                      binding.currentLevelTv.setText("Lv."+level);
                      binding.cruuendExTv.setText(experience+"/"+needExperience);
                        // parseInt throws NumberFormatException unless level is a plain integer;
                        // for "3" the labels read "Lv.3" and "Lv.4".
                        binding.nextLevelTv.setText("Lv."+(Integer.parseInt(level)+1));
                        float progress1 = Float.parseFloat(experience);
                        float progress2 = Float.parseFloat(needExperience);
                        // Ratio of current to needed experience, for example 40/120 = 0.3333.
                        float pro = progress1/progress2;
                        // new BigDecimal takes the float's exact binary value; if needExperience
                        // parses to 0, pro is infinite or NaN and this constructor throws
                        // NumberFormatException.
                        BigDecimal bg = new BigDecimal(pro);
                        // HALF_UP to two places turns 0.3333 into 0.33 and 0.335 into 0.34.
                        float proFloat = bg.setScale(2, BigDecimal.ROUND_HALF_UP).floatValue();

                        Log.d("当前进度值", "dayin:"+pro);
                      // The progress view takes a percentage, so 0.33 becomes an end value near
                      // 33, then the bar animates up to it.
                      binding.experienceHpv.setEndProgress(proFloat*100);
                      binding.experienceHpv.startProgressAnimation();

                        binding.nicknameTv.setText(response.getName());

                        // The same error image serves as both the placeholder and the failure
                        // image for the avatar.
                        LoadOption loadOption = new LoadOption();
                        loadOption.setPlaceholder(getResources().getDrawable(R.drawable.img_error));
                        loadOption.setError(getResources().getDrawable(R.drawable.img_error));

                      // Only a null icon uses DEFAULTAVATAR; an empty or bad URL still goes
                      // through the first branch and ends on the error image.
                      if (response.getIcon()!=null){
                          ImageLoader.get().loadImage(binding.avatarIv, response.getIcon(),loadOption);
                      }else {
                          ImageLoader.get().loadImage(binding.avatarIv, DefualDataConfig.DEFAULTAVATAR);
                      }
                      // The badge image is picked by LevelUtil from the raw level string.
                      binding.levelIv.setImageResource(LevelUtil.getLevelImage(response.getLevel()));

                    }

                    @Override
                    public void onError(ApiException e) {
                        // A toast is skipped only when the exception's string appears inside the
                        // null_error resource text; every other error shows its message.
                        String nullpoint = ResUtils.getString(R.string.null_error);
                        if (!nullpoint.contains(e.toString())) {
                            XToastUtils.error(e.getMessage());
                        }
                    }
                }) {
                });

    }
    /**
     * Posts the TaskPost to usual-task-list; the response uses the FoursPostDateRequest envelope,
     * unlike the other two requests.
     */
    private void getDailyList(TaskPost taskPost){
        Gson gson = new Gson();
        Log.d("params", gson.toJson(taskPost));

        ((PostRequest) XHttp.post("/api/usual-task-list")
                .upJson(gson.toJson(taskPost))
                .syncRequest(false)
                .onMainThread(true))
                .execute(new CallBackProxy<FoursPostDateRequest<DailyListResultData>, DailyListResultData>(new SimpleCallBack<DailyListResultData>() {

                    @Override
                    public void onSuccess(DailyListResultData response) throws Throwable {

                        List<DailyListData> dailys = response.getList();
                        // Replaces the daily rows with the server list; the header row from
                        // titleAdapter is a separate adapter and is left as it is.
                        dailyAdapter.refresh(dailys);

                    }

                    @Override
                    public void onError(ApiException e) {
                        // Same error filter as in getUserInfo.
                        String nullpoint = ResUtils.getString(R.string.null_error);
                        if (!nullpoint.contains(e.toString())) {
                            XToastUtils.error(e.getMessage());
                        }
                    }
                }) {
                });

    }
    /**
     * Posts the TaskPost to task-user; the response has one completion flag per growth task, T1 to
     * T11.
     */
    private void getTaskList(TaskPost taskPost){
        Gson gson = new Gson();
        Log.d("params", gson.toJson(taskPost));

        ((PostRequest) XHttp.post("/api/task-user")
                .upJson(gson.toJson(taskPost))
                .syncRequest(false)
                .onMainThread(true))
                .execute(new CallBackProxy<FoursPostRequest<TaskListData>, TaskListData>(new SimpleCallBack<TaskListData>() {

                    @Override
                    public void onSuccess(TaskListData response) throws Throwable {

                        // Gets the provider rows again, which must hold at least eleven entries,
                        // or the get calls below throw IndexOutOfBoundsException.
                        taskList = DemoDataProvider.getTaskList();
                        DailyListData model1 = taskList.get(0);
                        // The flags map in order: T1 goes to row 0 and T11 to row 10, so the
                        // provider's row order must match the server's flag order.
                        model1.setComplete(response.getT1());

                        DailyListData model2 = taskList.get(1);
                        model2.setComplete(response.getT2());

                        DailyListData model3 = taskList.get(2);
                        model3.setComplete(response.getT3());

                        DailyListData model4 = taskList.get(3);
                        model4.setComplete(response.getT4());

                        DailyListData model5 = taskList.get(4);
                        model5.setComplete(response.getT5());

                        DailyListData model6 = taskList.get(5);
                        model6.setComplete(response.getT6());

                        DailyListData model7 = taskList.get(6);
                        model7.setComplete(response.getT7());

                        DailyListData model8 = taskList.get(7);
                        model8.setComplete(response.getT8());

                        DailyListData model9 = taskList.get(8);
                        model9.setComplete(response.getT9());

                        DailyListData model10 = taskList.get(9);
                        model10.setComplete(response.getT10());

                        DailyListData model11 = taskList.get(10);
                        model11.setComplete(response.getT11());

                        // Builds a new list of exactly these eleven rows, so any further provider
                        // rows are dropped from the view.
                        taskList = new ArrayList<>();
                        taskList.add(model1);
                        taskList.add(model2);
                        taskList.add(model3);
                        taskList.add(model4);
                        taskList.add(model5);
                        taskList.add(model6);
                        taskList.add(model7);
                        taskList.add(model8);
                        taskList.add(model9);
                        taskList.add(model10);
                        taskList.add(model11);

                        // Hands the rebuilt list to the adapter, which redraws every growth row
                        // with its new completion state.
                        taskAdapter.refresh(taskList);
                    }

                    @Override
                    public void onError(ApiException e) {
                        // Same error filter as the other requests.
                        String nullpoint = ResUtils.getString(R.string.null_error);
                        if (!nullpoint.contains(e.toString())) {
                            XToastUtils.error(e.getMessage());
                        }
                    }
                }) {
                });

    }

    /**
     * Overload chosen by parameter type: initViews passes a TaskPost, so those calls bind to the
     * usual-task-list version, and this one posts a SignListPost to sign-in-list.
     */
    private void getDailyList(SignListPost signListPost){

        Gson gson = new Gson();
        Log.d("params", gson.toJson(signListPost));

        ((PostRequest) XHttp.post("/api/sign-in-list")
                .upJson(gson.toJson(signListPost))
                .syncRequest(false)
                .onMainThread(true))
                .execute(new CallBackProxy<FoursPostDateRequest<SignListResultData>, SignListResultData>(new SimpleCallBack<SignListResultData>() {

                    @Override
                    public void onSuccess(SignListResultData response) throws Throwable {


                    }

                    // Same error filter as the other requests.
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

}
