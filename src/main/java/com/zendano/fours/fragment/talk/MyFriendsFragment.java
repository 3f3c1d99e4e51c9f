/*
 * Shows the signed-in user's friends in a paged list that supports pull-to-refresh and load-more,
 * with rows above it that open groups, follows, fans and friend requests. initViews builds a
 * vlayout DelegateAdapter around a placeholder-aware item adapter, which maps each friend's fields
 * onto the avatar, name, badge, gender, age and attribute views. initListeners wires the refresh
 * and load-more handlers and then starts an automatic refresh. Both handlers go through
 * getFriendssList, whose callback replaces or appends rows, records the server's total count and
 * closes the refresh or load-more state. The friend-request label is also published through a
 * static field, so setNewFriends can change its text while a view is alive.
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
import com.zendano.fours.databinding.FragmentTalkMyfriendsBinding;
import com.zendano.fours.entity.FoursPostRequest;
import com.zendano.fours.entity.FriendsListData;
import com.zendano.fours.entity.FriendsListPost;
import com.zendano.fours.entity.FriendsListResultData;
import com.zendano.fours.fragment.user.UserDataFragment;
import com.zendano.fours.utils.DefualDataConfig;
import com.zendano.fours.utils.MMKVUtils;
import com.xuexiang.xaop.annotation.SingleClick;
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
import com.xuexiang.xui.widget.textview.supertextview.SuperTextView;

import java.util.ArrayList;
import java.util.List;

import me.samlss.broccoli.Broccoli;

/**
 * 功能描述：好友中心：我的好友
 */
@Page(name = "通讯录")
public class MyFriendsFragment extends BaseFragment<FragmentTalkMyfriendsBinding> implements com.xuexiang.xui.widget.textview.supertextview.SuperTextView.OnSuperTextViewClickListener {
    private String uid;
    /**
     * Page number of the last page shown. A refresh resets it to 1, and it grows only after a
     * load-more succeeds, so a failed load-more asks for the same next page again.
     */
    private int pageIndex = 1;
    private int total;
    /**
     * Total friend count from the last successful response. Load-more compares the adapter's item
     * count against it. While it is still 0, before any response arrives, load-more reports that
     * there is no more data.
     */
    private int friendsCount = 0;
    private SimpleDelegateAdapter<FriendsListData> friendsAdapter;
    /**
     * This static field holds the label of the fragment that most recently ran initViews, until
     * that view is destroyed. It is shared by every instance.
     */
    private static com.xuexiang.xui.widget.textview.supertextview.SuperTextView newSayHiStv;

    @Override
    protected TitleBar initTitle() {
        return null;
    }

    @Override
    protected FragmentTalkMyfriendsBinding viewBindingInflate(LayoutInflater inflater, ViewGroup container){
        return FragmentTalkMyfriendsBinding.inflate(inflater,container,false);
    }



    @Override
    protected void initViews() {
        uid = MMKVUtils.getString("uid_token", "");

        binding.MyGroupStv.setOnSuperTextViewClickListener(this);
        binding.MyFocusStv.setOnSuperTextViewClickListener(this);
        binding.MyFunsStv.setOnSuperTextViewClickListener(this);
        // All four entry rows report to this fragment's onClick, which picks the page to open by
        // view id.
        binding.newSayHiStv.setOnSuperTextViewClickListener(this);

        VirtualLayoutManager layoutManager = new VirtualLayoutManager(getContext());
        binding.friendsRv.setLayoutManager(layoutManager);

        // The list gets its own recycled view pool, which keeps at most 10 spare views of view
        // type 0.
        final RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();
        binding.friendsRv.setRecycledViewPool(viewPool);
        viewPool.setMaxRecycledViews(0, 10);

        // The list starts empty. Rows arrive only through refresh or loadMore in the request
        // callback.
        List<FriendsListData> friendsList = new ArrayList<>();


        // onBindBroccoli registers the placeholder views, and onBindData fills the same views from
        // a FriendsListData model.
        friendsAdapter = new BroccoliSimpleDelegateAdapter<FriendsListData>(R.layout.item_friends_list, new LinearLayoutHelper(), friendsList) {
            @Override
            protected void onBindData(RecyclerViewHolder holder, FriendsListData model, int position) {

                // A null model is skipped, and the row's views are left as they are.
                if(model != null){


                    // The same error drawable serves both as the placeholder while loading and as
                    // the image shown when loading fails.
                    LoadOption loadOption = new LoadOption();
                    loadOption.setPlaceholder(getResources().getDrawable(R.drawable.img_error));
                    loadOption.setError(getResources().getDrawable(R.drawable.img_error));

                    RadiusImageView focusAvatarIv = holder.findView(R.id.friendsAvatarIv);
                    // Only a null icon falls back to the default avatar. An empty icon string is
                    // passed to the loader unchanged.
                    if(model.getIcon() != null){
                        ImageLoader.get().loadImage(focusAvatarIv, model.getIcon(), loadOption);
                    }else{
                        ImageLoader.get().loadImage(focusAvatarIv, DefualDataConfig.DEFAULTAVATAR, loadOption);
                    }

                    // A null or empty name is shown as "Fourser". Any other name is shown as it
                    // is.
                    if(model.getName() != null){
                        if(model.getName().equals("")){
                            holder.text(R.id.friendsNameTv,"Fourser");
                        }else{
                            holder.text(R.id.friendsNameTv,model.getName());
                        }
                    }else{
                        holder.text(R.id.friendsNameTv,"Fourser");
                    }


                    AppCompatImageView realNameIv = holder.findView(R.id.friendsRealnameIv);
                    // An auth value of "1" or "2" picks one of two badge images. Any other value,
                    // including null, hides the badge.
                    if(model.getAuth() != null){
                        if(model.getAuth().equals("1")){
                            realNameIv.setImageResource(R.mipmap.ic_realame_logo);
                        }else if(model.getAuth().equals("2")){
                            realNameIv.setImageResource(R.mipmap.ic_realame_id);
                        }else{
                            realNameIv.setVisibility(View.GONE);
                        }
                    }else{
                        realNameIv.setVisibility(View.GONE);
                    }




                    // Gender may arrive as a text label or as a numeric code. For example, "女" and
                    // "1" both give the woman style, "3" gives FtM and "2" gives MtF. Null or
                    // unrecognised values get the unknown style. The label match is
                    // case-sensitive.
                    String gender = model.getGander();
                    LinearLayout genderLL = holder.findView(R.id.friendsGenderbgLL);
                    AppCompatImageView genderIv = holder.findView(R.id.friendsGenderIV);
                    if(gender != null){
                        if (gender.equals("男") || gender.equals("0")){
                            genderLL.setBackgroundResource(R.drawable.bg_fours_gender_man);
                            genderIv.setImageResource(R.mipmap.ic_fours_gender_man);
                        }else if(gender.equals("女") || gender.equals("1")){
                            genderLL.setBackgroundResource(R.drawable.bg_fours_gender_woman);
                            genderIv.setImageResource(R.mipmap.ic_fours_gender_woman);
                        }else if(gender.equals("FtM") || gender.equals("3")){
                            genderLL.setBackgroundResource(R.drawable.bg_fours_gender_yao);
                            genderIv.setImageResource(R.mipmap.ic_fours_gender_ftm);
                        }else if(gender.equals("MtF") || gender.equals("2")){
                            genderLL.setBackgroundResource(R.drawable.bg_fours_gender_yao);
                            genderIv.setImageResource(R.mipmap.ic_fours_gender_mtf);
                        }else if(gender.equals("CD") || gender.equals("4")){
                            genderLL.setBackgroundResource(R.drawable.bg_fours_gender_cd);
                            genderIv.setImageResource(R.mipmap.ic_fours_gender_cd);

                        }else if(gender.equals("Queer") || gender.equals("5")){
                            genderLL.setBackgroundResource(R.drawable.bg_fours_gender_yao);
                            genderIv.setImageResource(R.mipmap.ic_fours_gender_queer);

                        }else if(gender.equals("双性") || gender.equals("6")){
                            genderLL.setBackgroundResource(R.drawable.bg_fours_gender_shuang);
                            genderIv.setImageResource(R.mipmap.ic_fours_gender_yao);
                        }else{
                            genderLL.setBackgroundResource(R.drawable.bg_fours_gender_weizhi);
                            genderIv.setImageResource(R.mipmap.ic_fours_gender_wu);
                        }
                    }else{
                        genderLL.setBackgroundResource(R.drawable.bg_fours_gender_weizhi);
                        genderIv.setImageResource(R.mipmap.ic_fours_gender_wu);
                    }

                    TextView ageaTv = holder.findView(R.id.friendsAgeTv);
                    // An age of "0" or null is shown as "18". Any other string is shown verbatim.
                    if(model.getAge() != null){
                        if(model.getAge().equals("0")){
                            ageaTv.setText("18");
                        }else{
                            ageaTv.setText(model.getAge());

                        }
                    }else{
                        ageaTv.setText("18");
                    }

                    TextView attraibuteTv = holder.findView(R.id.friendsAttributeTv);
                    LinearLayout attribuatebgLl = holder.findView(R.id.friendsAttributebgLl);
                    // The five known attributes keep their own text and get a matching background.
                    // Matching is exact and case-sensitive, so for example "dom" falls through to
                    // the "香草" text with the normal background, as null does.
                    String attribute = model.getAttribute();
                    if(attribute != null){
                        attraibuteTv.setText(attribute);
                        if(attribute.equals("Dom")){
                            attribuatebgLl.setBackgroundResource(R.drawable.bg_fours_attribute_dom);
                        }else if(attribute.equals("Sub")){
                            attribuatebgLl.setBackgroundResource(R.drawable.bg_fours_attribute_sub);
                        }else if(attribute.equals("Sado")){
                            attribuatebgLl.setBackgroundResource(R.drawable.bg_fours_attribute_sado);
                        }else if(attribute.equals("Maso")){
                            attribuatebgLl.setBackgroundResource(R.drawable.bg_fours_attribute_maso);
                        }else if(attribute.equals("Switch")){
                            attribuatebgLl.setBackgroundResource(R.drawable.bg_fours_attribute_switch);
                        }else{
                            attraibuteTv.setText("香草");
                            attribuatebgLl.setBackgroundResource(R.drawable.bg_fours_attribute_normal);
                        }
                    }else{
                        attraibuteTv.setText("香草");
                        attribuatebgLl.setBackgroundResource(R.drawable.bg_fours_attribute_normal);
                    }

                    // A tap opens UserDataFragment with the friend's other id under "SELECTUID".
                    // This requires getOther() to be non-null when the row is tapped.
                    holder.click(R.id.friends_item, v -> {
                        openNewPage(UserDataFragment.class,"SELECTUID", model.getOther().getId());

                    });






                }
            }

            @Override
            protected void onBindBroccoli(RecyclerViewHolder holder, Broccoli broccoli) {
                // Lists every view that shows a placeholder before its data is bound, including
                // friendsMoreIv, which onBindData never sets.
                broccoli.addPlaceholders(holder.findView(R.id.friendsAvatarIv),
                        holder.findView(R.id.friendsNameTv),
                        holder.findView(R.id.friendsRealnameIv),
                        holder.findView(R.id.friendsMoreIv),
                        holder.findView(R.id.friendsGenderbgLL),
                        holder.findView(R.id.friendsGenderIV),
                        holder.findView(R.id.friendsAgeTv),
                        holder.findView(R.id.friendsAttributebgLl),
                        holder.findView(R.id.friendsAttributeTv));
            }

            @Override
            public void onBindViewHolder(RecyclerViewHolder holder, int position) {
                // Marking each bound holder as non-recyclable keeps a view changed for one friend,
                // such as a hidden badge, from being reused for another friend's row.
                holder.setIsRecyclable(false);
                super.onBindViewHolder(holder, position);
            }
        };

        // The DelegateAdapter must use the same layout manager that was set on the RecyclerView.
        // The friends adapter is its only section.
        DelegateAdapter delegateAdapter = new DelegateAdapter(layoutManager);
        delegateAdapter.addAdapter(friendsAdapter);
        binding.friendsRv.setAdapter(delegateAdapter);
         // Publishes this view's label so that setNewFriends can reach it.
         newSayHiStv = binding.newSayHiStv;
        // The stored flag decides the label's first text. onResume repeats the same check.
        boolean haveNewNotice =MMKVUtils.getBoolean("notice_addfriend_have_new",false);
        if(haveNewNotice){
            newSayHiStv.setRightString("有新的好友申请");
        }else{
            newSayHiStv.setRightString("");
        }


    }

    //静态方法主动设置当前文本
    public static void setNewFriends(String text){
        // This only works while a view created by initViews is alive. Otherwise newSayHiStv is
        // null and nothing is set.
        if (newSayHiStv != null) {
            newSayHiStv.setRightString(text);
        }
    }

    @Override
    public void onDestroyView() {
        // The static field is cleared only when it still points at this view's label, so
        // destroying an older instance does not detach the label of a newer one.
        if (newSayHiStv == binding.newSayHiStv) {
            newSayHiStv = null;
        }
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reading the flag again on each resume means a change made while the page was hidden
        // shows up when the user returns.
        boolean haveNewNotice =MMKVUtils.getBoolean("notice_addfriend_have_new",false);
        if(haveNewNotice){
            binding.newSayHiStv.setRightString("有新的好友申请");
        }else{
            binding.newSayHiStv.setRightString("");
        }
    }

    @Override
    protected void initListeners() {
        // Refresh waits 100 ms, resets to page 1 and asks for 10 friends with an empty key. The
        // result replaces the whole list.
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> refreshLayout.getLayout().postDelayed(() -> {
            pageIndex = 1;
            String uid = (String) MMKVUtils.get("uid_token", "");
            String pageSize = "10";
            FriendsListPost friendsListPost = new FriendsListPost();
            friendsListPost.setUid(uid);
            friendsListPost.setKey("");
            friendsListPost.setPageSize(pageSize);
            getFriendssList(friendsListPost,pageIndex,false);
        }, 100));

        // Load-more asks for pageIndex + 1 only while fewer rows are shown than friendsCount. With
        // a count of 23: page 1 shows 10 rows, page 2 brings 20 and page 3 brings 23. The next
        // load-more sees that 23 is not below 23 and ends with no more data.
        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> refreshLayout.getLayout().postDelayed(() -> {
            // 检查是否还有更多的数据
            if (friendsAdapter.getItemCount() < friendsCount) {

                String uid = (String) MMKVUtils.get("uid_token", "");
                String pageSize = "10";
                FriendsListPost friendsListPost = new FriendsListPost();
                friendsListPost.setUid(uid);
                friendsListPost.setKey("");
                friendsListPost.setPageSize(pageSize);
                getFriendssList(friendsListPost,pageIndex+1,true);
            } else {
                refreshLayout.finishLoadMore();  // 加载完成
                refreshLayout.finishLoadMoreWithNoMoreData();  // 没有更多数据
            }
        }, 100));

        // Triggers the refresh listener for the first load. It has to run after the listeners
        // above are registered.
        binding.refreshLayout.autoRefresh();

    }

    @Override
    @SingleClick
    public void onClick(com.xuexiang.xui.widget.textview.supertextview.SuperTextView superTextView) {
        // Both the focus row and the fans row open FocusAndFunsFragment. The "fans_or_focus"
        // argument is 0 from the focus row and 1 from the fans row.
        switch (superTextView.getId()) {
            case R.id.MyFocusStv:
                openNewPage(FocusAndFunsFragment.class,"fans_or_focus",0);
                break;

            case R.id.MyFunsStv:
                openNewPage(FocusAndFunsFragment.class,"fans_or_focus",1);
                break;

            case R.id.MyGroupStv:
                openNewPage(MyGroupFragment.class);
                break;

            case R.id.newSayHiStv:
                openNewPage(FriendsApplyFragment.class);
                break;

        }
    }

    /**
     * Writes the page number into the given post and then posts it as JSON. The isloadMore flag
     * decides whether the result is appended or replaces the list, and which refresh-layout state
     * is closed.
     */
    private void getFriendssList(FriendsListPost friendsListPost, int page, boolean isloadMore){

        friendsListPost.setPageNo(String.valueOf(page));

        Log.d("httpURL",XHttp.getBaseUrl());
        Gson gson = new Gson();
        Log.d("params",gson.toJson(friendsListPost));
        // The request runs asynchronously, and its callbacks run on the main thread. CallBackProxy
        // parses the reply as a FoursPostRequest wrapper and passes the inner
        // FriendsListResultData to the SimpleCallBack.
        XHttp.post("/api/friend-list")
                .upJson(gson.toJson(friendsListPost))
                .syncRequest(false)
                .onMainThread(true)
                .execute(new CallBackProxy<FoursPostRequest<FriendsListResultData>, FriendsListResultData>(new SimpleCallBack<FriendsListResultData>() {

                    @Override
                    public void onSuccess(FriendsListResultData response) throws Throwable {

                        // The count arrives as a string. A null or non-numeric count makes
                        // parseInt throw before any rows or refresh state change.
                        friendsCount = Integer.parseInt(response.getCount());
                        List<FriendsListData> friends = response.getList();
                        if(isloadMore){
                            friendsAdapter.loadMore(friends);
                            binding.refreshLayout.finishLoadMore();
                            // The page counter moves forward only after rows are appended. A
                            // refresh leaves it at the 1 set by the refresh handler.
                            pageIndex = pageIndex + 1;
                        }else{
                            friendsAdapter.refresh(friends);
                            binding.refreshLayout.finishRefresh();
                        }

                    }

                    @Override
                    public void onError(ApiException e) {
                        // The error toast is skipped when the exception's text appears inside the
                        // null_error string resource. Either way the matching refresh or load-more
                        // state is closed, so the spinner stops.
                        String nullpoint = ResUtils.getString(R.string.null_error);
                        if(!nullpoint.contains(e.toString())){
                            XToastUtils.error(e.getMessage());
                        }
                        if(isloadMore){
                            binding.refreshLayout.finishLoadMore();
                        }else{
                            binding.refreshLayout.finishRefresh();
                        }
                    }
                }) {
                });

    }
}
