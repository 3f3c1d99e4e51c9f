/*
 * Lets the user look up another user by an ID number typed into the search view, then opens that
 * user's profile page. The title bar's query action only opens the search view. Submitting a query
 * builds a MeetUserListPost from the stored uid, type "0", page size "10" and the typed text as ID
 * number. getSearchUserList then posts it as JSON. A non-zero count opens UserDataFragment for the
 * first returned user, and a zero count shows the no-user layout. The suggestion list holds the
 * names of the registered pages.
 */
package com.zendano.fours.fragment;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.Gson;
import com.zendano.fours.R;
import com.zendano.fours.core.BaseFragment;
import com.zendano.fours.databinding.FragmentSearchUserBinding;
import com.zendano.fours.entity.FoursPostRequest;
import com.zendano.fours.entity.MeetUserListPost;
import com.zendano.fours.entity.UserInfoData;
import com.zendano.fours.entity.UserListData;
import com.zendano.fours.fragment.user.UserDataFragment;
import com.zendano.fours.utils.MMKVUtils;
import com.zendano.fours.utils.Utils;
import com.xuexiang.xaop.annotation.MemoryCache;
import com.xuexiang.xaop.annotation.SingleClick;
import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xhttp2.callback.CallBackProxy;
import com.xuexiang.xhttp2.callback.SimpleCallBack;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xpage.config.AppPageConfig;
import com.xuexiang.xpage.model.PageInfo;
import com.xuexiang.xui.utils.XToastUtils;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xui.widget.searchview.DefaultSearchFilter;
import com.xuexiang.xui.widget.searchview.MaterialSearchView;

import java.util.List;

/**
 * 搜索用户fragment
 *
 */
@Page(name = "搜索用户")
public class SearchUserFragment extends BaseFragment<FragmentSearchUserBinding> {

    /**
     * Title bar action that opens the search view; kept as a field once initTitle has added it.
     */
    private View mAction;
    private String uid;
    private int pageIndex = 1;

    @Override
    protected TitleBar initTitle() {
        TitleBar titleBar = super.initTitle()
                .setLeftClickListener(new View.OnClickListener() {
                    @Override
                    @SingleClick
                    public void onClick(View v) {
                        // Pops this page first, then calls Utils.syncMainPageStatus.
                        popToBack();
                        Utils.syncMainPageStatus();
                    }
                });
        mAction = titleBar.addAction(new TitleBar.ImageAction(R.drawable.icon_action_query) {
            @Override
            @SingleClick
            public void performAction(View view) {
                // Only reveals the search box; no request is sent until a query is submitted.
                binding.searchView.showSearch();
            }
        });
        return titleBar;
    }

    @Override
    protected FragmentSearchUserBinding viewBindingInflate(LayoutInflater inflater, ViewGroup container) {
        return FragmentSearchUserBinding.inflate(inflater, container, false);
    }

    @Override
    protected void initViews() {
        // Login uid saved in MMKV under "uid_token", or an empty string when none is stored.
        uid = MMKVUtils.getString("uid_token", "");
        binding.searchView.setVoiceSearch(false);
        binding.searchView.setVoiceSearch(false);
        binding.searchView.setEllipsize(true);
        binding.searchView.setSuggestions(getPageSuggestions());
        // Case-insensitive substring match: item "Search User" with constraint "USER" lowercases
        // to "search user" and "user", so it matches.
        binding.searchView.setSearchFilter(new DefaultSearchFilter() {
            @Override
            protected boolean filter(String item, String constraint) {
                return item.toLowerCase().contains(constraint.toLowerCase());
            }
        });
        binding.searchView.setOnQueryTextListener(new MaterialSearchView.OnQueryTextListener() {
                @Override
                public boolean onQueryTextSubmit(String searchTxt) {
                    // Each new query restarts at page 1; getSearchUserList copies this index into
                    // pageNo.
                    pageIndex = 1;
                    String uid = (String) MMKVUtils.get("uid_token","");
                    String type = "0";
                    String pageSize = "10";
                    MeetUserListPost meetUserListPost = new MeetUserListPost();
                    meetUserListPost.setUid(uid);
                    meetUserListPost.setType(type);
                    meetUserListPost.setPageSize(pageSize);
                    // The raw query text is sent as the ID number to look up.
                    meetUserListPost.setIdNum(searchTxt);
                    getSearchUserList(meetUserListPost, pageIndex, false);
                    return false;
                }

                @Override
                public boolean onQueryTextChange(String newText) {
                    return false;
                }
            });
        // Tapping a suggestion submits it as a query instead of only filling the box.
        binding.searchView.setSubmitOnClick(true);
    }

    @MemoryCache
    public String[] getPageSuggestions() {
        List<PageInfo> pageList = AppPageConfig.getInstance().getPages();
        String[] suggestions = new String[pageList.size()];
        for (int i = 0; i < pageList.size(); i++) {
            suggestions[i] = pageList.get(i).getName();
        }
        return suggestions;
    }

    /**
     * 搜索用户
     */
    private void getSearchUserList(MeetUserListPost meetUserListPost, int mPageIndex, boolean isloadMore) {
        // pageNo is filled here from the index argument, so callers set every other field before
        // calling.
        meetUserListPost.setPageNo(String.valueOf(mPageIndex));
        Log.d("httpURL", XHttp.getBaseUrl());
        Gson gson = new Gson();
        Log.d("params", gson.toJson(meetUserListPost));
        // Asynchronous POST with the request object as the JSON body. Callbacks run on the main
        // thread so they can touch the binding's views. The proxy reads the response as a
        // FoursPostRequest envelope and passes only its UserListData payload to the inner
        // callback.
        XHttp.post("/api/home-user-list").upJson(gson.toJson(meetUserListPost)).syncRequest(false).onMainThread(true)
                .execute(new CallBackProxy<FoursPostRequest<UserListData>, UserListData>(new SimpleCallBack<UserListData>() {
                    @Override
                    public void onSuccess(UserListData data) throws Throwable {
                        // The count arrives as a string and is parsed. For "3" the empty-state
                        // layout is hidden and the first user is opened. For "0" the no-user
                        // layout is shown.
                        if (Integer.parseInt(data.getCount()) > 0) {
                            binding.noUserLL.setVisibility(View.GONE);
                            //有用户
                            List<UserInfoData> userInfoData = data.getList();
                            // Only the first result is used, even when the count is larger.
                            String sid = userInfoData.get(0).getId();
                            // The chosen user's id reaches UserDataFragment as the "SELECTUID"
                            // argument.
                            openNewPage(UserDataFragment.class, "SELECTUID", sid);
                        } else {
                            binding.noUserLL.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        // Request or server errors are shown as an error toast with the exception
                        // message.
                        XToastUtils.error(e.getMessage());
                    }
                }) {
                });
    }
}
