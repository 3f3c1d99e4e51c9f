/*
 * Hosts a two-tab meet screen (active and nearby) with a search entry and a filter bottom sheet
 * whose choices are kept in MMKV. Tapping the filter row posts the id stored under uid_token to
 * /api/user-info and opens the sheet at once, without waiting for the reply. The reply sets isAuth
 * and isVip. The sheet loads six saved filter values into fields and lets chip lists and two
 * switches edit them. It writes all six back only on the confirm button. The switches read isAuth
 * and isVip each time they change.
 */
package com.zendano.fours.fragment.meet;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.zendano.fours.R;
import com.zendano.fours.adapter.FlexboxLayoutAdapter;
import com.zendano.fours.core.BaseFragment;
import com.zendano.fours.databinding.FragmentMeetBinding;
import com.zendano.fours.dialog.FoursDialog;
import com.zendano.fours.entity.FoursPostRequest;
import com.zendano.fours.entity.SelectInfoData;
import com.zendano.fours.entity.SelectUserInfoPost;
import com.zendano.fours.fragment.SearchUserFragment;
import com.zendano.fours.utils.MMKVUtils;
import com.zendano.fours.utils.Utils;
import com.kongzue.dialogx.dialogs.BottomDialog;
import com.kongzue.dialogx.interfaces.OnBindView;
import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xhttp2.callback.CallBackProxy;
import com.xuexiang.xhttp2.callback.SimpleCallBack;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xhttp2.request.PostRequest;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xpage.enums.CoreAnim;
import com.xuexiang.xui.adapter.FragmentAdapter;
import com.xuexiang.xui.utils.ResUtils;
import com.xuexiang.xui.utils.WidgetUtils;
import com.xuexiang.xui.utils.XToastUtils;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xui.widget.textview.supertextview.SuperButton;
import com.xuexiang.xui.widget.textview.supertextview.SuperTextView;

@Page(anim = CoreAnim.none, name = "Fours")
public class MeetFragment extends BaseFragment<FragmentMeetBinding> implements TabLayout.OnTabSelectedListener, View.OnClickListener {


    /**
     * Loading dialog shown while the user-info request runs. It is distinct from the BottomDialog
     * parameter also named dialog inside the filter sheet.
     */
    private FoursDialog dialog;
    /**
     * These adapters are rebuilt each time the sheet binds, so they only ever describe the sheet
     * currently open.
     */
    private FlexboxLayoutAdapter genderAdapter;
    private FlexboxLayoutAdapter attributeAdapter;
    private FlexboxLayoutAdapter sexualOriAdapter;
    /**
     * Set only by the user-info reply and false until one arrives, so the filter switches stay
     * locked before then.
     */
    private boolean isVip = false;
    private boolean isAuth = false;
    /**
     * Working filter values: reloaded from MMKV when the sheet binds and saved on confirm. gander
     * and sexualOri hold a chip position as text, with "" meaning the no-filter chip. attribute
     * holds the chosen chip's content, while attributeNum holds its position, with 5 meaning none.
     */
    String gander = "7";
    String attribute = "";
    int attributeNum = 5;
    String sexualOri = "";
    String auth = "";//1=已实名
    String vip = "0";//0=普通；1=会员

    @Override
    protected TitleBar initTitle() {
        return null;
    }

    @Override
    protected FragmentMeetBinding viewBindingInflate(LayoutInflater inflater, ViewGroup container) {
        // attachToParent is false because the fragment system adds the returned root view to the
        // container itself.
        return FragmentMeetBinding.inflate(inflater, container, false);
    }


    @Override
    protected void initViews() {
        // Built once per view setup and reused by every getUserInfo call.
        dialog = new FoursDialog(getContext());
        // The child fragment manager ties both pages to this fragment's lifecycle.
        FragmentAdapter<BaseFragment> fragmentAdapter = new FragmentAdapter<>(getChildFragmentManager());
        // 添加Fragment
        fragmentAdapter.addFragment(new ActiveMeetFragment(), "活跃");
        // Insertion order fixes the page index: active is 0, nearby is 1.
        fragmentAdapter.addFragment(new NearbyMeetFragment(), "附近");

        binding.useTab.addOnTabSelectedListener(this);
        binding.useTab.setTabMode(TabLayout.MODE_SCROLLABLE);
        binding.viewPager.setAdapter(fragmentAdapter);
        // Tabs are generated from the adapter, so their labels are the titles passed to
        // addFragment.
        binding.useTab.setupWithViewPager(binding.viewPager);
        WidgetUtils.setTabLayoutTextFont(binding.useTab);
        // noinspection ConstantConditions
        binding.useTab.selectTab(binding.useTab.getTabAt(0));
        binding.viewPager.setCurrentItem(0, true);
        binding.searchll.setOnClickListener(this);
        binding.leachll.setOnClickListener(this);
    }

    /**
     * Page switching is handled by the TabLayout–ViewPager link, so the tab callbacks do no extra
     * work.
     */
    @Override
    public void onTabSelected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.leachll:
                // Falls back to "" when no id is stored, and that empty id is still sent.
                String uid = MMKVUtils.getString("uid_token", "");
                //查询信息
                SelectUserInfoPost selectUserInfoPost = new SelectUserInfoPost();
                selectUserInfoPost.setUid(uid);
                // The same id is used as requester and target, so the reply describes the current
                // user.
                selectUserInfoPost.setOtherId(uid);
                // The request is asynchronous, so the sheet opened on the next line appears before
                // isAuth and isVip are refreshed by this reply.
                getUserInfo(selectUserInfoPost);

                showAddFriendDialog();
                break;
            case R.id.searchll:
                openNewPage(SearchUserFragment.class);
                break;
        }
    }


    // 筛选条件弹窗
    private void showAddFriendDialog() {
        // Not cancelable, so the sheet closes only through the close icon or the confirm button.
        BottomDialog.build()
                .setCancelable(false)
                .setBackgroundColor(getResources().getColor(R.color.white))
                .setCustomView(new OnBindView<BottomDialog>(R.layout.bottom_meet_leach) {
                    @Override
                    public void onBind(BottomDialog dialog, View v) {
                        // Saved values are reloaded on every binding, so edits abandoned with the
                        // close icon don't carry into the next opening.
                        gander = MMKVUtils.getString("leachmeetoption_gander","7");
                        attribute = MMKVUtils.getString("leachmeetoption_attribute","");
                        attributeNum = MMKVUtils.getInt("leachmeetoption_attribute_num",5);
                        sexualOri = MMKVUtils.getString("leachmeetoption_sexualOri","");
                        auth = MMKVUtils.getString("leachmeetoption_auth","");
                        vip = MMKVUtils.getString("leachmeetoption_vip","0");

                        AppCompatImageView closeIv =  v.findViewById(R.id.closeIv);
                        closeIv.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Here dialog is the BottomDialog parameter, not the FoursDialog
                                // field, and closing this way saves nothing.
                                dialog.dismiss();
                            }
                        });
                        String[] genderList = ResUtils.getStringArray(getContext(), R.array.gender_list_leach);
                        RecyclerView recycler_gender = v.findViewById(R.id.recycler_gender);
                        recycler_gender.setLayoutManager(Utils.getFlexboxLayoutManager(getContext()));
                        genderAdapter = new FlexboxLayoutAdapter(genderList);
                        recycler_gender.setAdapter(genderAdapter);
                        // Chips are indexed by their position in gender_list_leach. Position 7 is
                        // stored as "" to mean no gender filter. For example, tapping position 2
                        // sets gander to "2".
                        genderAdapter.setOnItemClickListener((itemView, item, position) -> {
                            if (genderAdapter.select(position)) {
                                gander = String.valueOf(position);
                                if(position ==7){
                                    gander ="";
                                }
                            }
                        });
                        // To restore, "3" selects position 3, while both the default "7" and ""
                        // select position 7.
                        if(!gander.equals("")){
                            genderAdapter.select(Integer.parseInt(gander));
                        }else{
                            genderAdapter.select(7);
                        }

                        String[] attributeList = ResUtils.getStringArray(getContext(), R.array.attribute_list_leach);
                        RecyclerView recycler_attribute = v.findViewById(R.id.recycler_attribute);
                        recycler_attribute.setLayoutManager(Utils.getFlexboxLayoutManager(getContext()));
                        attributeAdapter = new FlexboxLayoutAdapter(attributeList);
                        recycler_attribute.setAdapter(attributeAdapter);
                        // attribute takes the adapter's selected content text, not the index, and
                        // attributeNum keeps the index for restoring. Position 5 resets both to no
                        // filter.
                        attributeAdapter.setOnItemClickListener((itemView, item, position) -> {
                            if (attributeAdapter.select(position)) {
                                attribute = attributeAdapter.getSelectContent();
                                attributeNum = position;
                                if(position ==5){
                                    attribute ="";
                                    attributeNum = 5;
                                }
                            }
                        });
                        // The chip is restored by index only, which is why attributeNum is saved
                        // alongside the text.
                        attributeAdapter.select(attributeNum);

                        String[] sexualOriList = ResUtils.getStringArray(getContext(), R.array.sexualoris_list_leach);
                        RecyclerView recycler_sexualOri = v.findViewById(R.id.recycler_sexualOri);
                        recycler_sexualOri.setLayoutManager(Utils.getFlexboxLayoutManager(getContext()));
                        sexualOriAdapter = new FlexboxLayoutAdapter(sexualOriList);
                        recycler_sexualOri.setAdapter(sexualOriAdapter);
                        // Position 5 means "no orientation filter" and is kept as "". The MMKV
                        // default "" selects position 5.
                        sexualOriAdapter.setOnItemClickListener((itemView, item, position) -> {
                            if (sexualOriAdapter.select(position)) {
                                sexualOri = String.valueOf(position);
                                if(position ==5){
                                    sexualOri ="";
                                }
                            }
                        });
                        // A saved non-empty value such as "4" is parsed back into the chip
                        // position it came from.
                        if(!sexualOri.equals("")){
                            sexualOriAdapter.select(Integer.parseInt(sexualOri));
                        }else{
                            sexualOriAdapter.select(5);
                        }

                        //  已认证
                        SuperTextView authLeachTv = v.findViewById(R.id.authLeachTv);
                        // The row itself takes no clicks; input goes through its embedded switch.
                        authLeachTv.setClickable(false);
                        authLeachTv.getRight();
                        // Only "1" turns the switch on. Any other saved value, including the
                        // default "", leaves it off.
                        if(auth.equals("1")) {
                            authLeachTv.setSwitchIsChecked(true);
                        }else{
                            authLeachTv.setSwitchIsChecked(false);
                        }
                        // Without verified status the switch is disabled and forced off.
                        // setChecked(false) fires this listener again with isChecked false; the
                        // switch's own state then decides, so auth stays "".
                        authLeachTv.setSwitchCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                            @Override
                            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                                // isAuth is read at toggle time, so it reflects whichever
                                // user-info reply arrived most recently.
                                if (isAuth) {
                                    buttonView.setEnabled(true);
                                    buttonView.setClickable(true);
                                } else {
                                    XToastUtils.toast("请完成实名认证");
                                    buttonView.setEnabled(false);
                                    buttonView.setClickable(false);
                                    buttonView.setChecked(false);
                                }

                                // The switch's final state is used instead of isChecked, because
                                // the branch above may have forced it off.
                                if (buttonView.isChecked()) {
                                    auth ="1";
                                } else {
                                    auth ="";
                                }

                            }
                        });

                        //  仅会员
                        SuperTextView vipLeachTv = v.findViewById(R.id.vipLeachTv);
                        int vipCode = Integer.parseInt(vip);
                        if (vipCode ==1) {
                            vipLeachTv.setSwitchIsChecked(true);
                        }else{
                            vipLeachTv.setSwitchIsChecked(false);
                        }
                        // Member switch, gated on isVip the same way. vip is always "1" or "0", so
                        // the parseInt above gets a number as long as MMKV holds what this sheet
                        // wrote.
                        vipLeachTv.setSwitchCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                            @Override
                            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                                // isVip is read at toggle time, the same way isAuth is for the
                                // verified switch.
                                if (isVip) {
                                    buttonView.setEnabled(true);
                                    buttonView.setClickable(true);
                                } else {
                                    XToastUtils.info("请开通会员");
                                    buttonView.setEnabled(false);
                                    buttonView.setClickable(false);
                                    buttonView.setChecked(false);
                                }

                                // vip is taken from the switch's final state and is always "1" or
                                // "0".
                                if (buttonView.isChecked()) {
                                    vip ="1";
                                } else {
                                    vip ="0";
                                }
                            }
                        });

                        SuperButton commitBtn = v.findViewById(R.id.commitBtn);
                        commitBtn.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Logs the working values before they are saved.
                                Log.w("筛选：","性别选择："+gander+"，情趣属性"+attribute+"，性取向"+sexualOri+"，认证"+auth+"，会员"+vip);
                                // All six keys are written together, so the next binding restores
                                // exactly this set. The list is not reloaded here; the toast asks
                                // the user to refresh it.
                                MMKVUtils.put("leachmeetoption_gander",gander);
                                MMKVUtils.put("leachmeetoption_attribute", attribute);
                                MMKVUtils.put("leachmeetoption_attribute_num", attributeNum);
                                MMKVUtils.put("leachmeetoption_sexualOri", sexualOri);
                                MMKVUtils.put("leachmeetoption_auth", auth);
                                MMKVUtils.put("leachmeetoption_vip", vip);
                                XToastUtils.toast("筛选完成，请刷新列表");
                                dialog.dismiss();
                            }
                        });

                    }
                })
                .show();

    }


    private void getUserInfo(SelectUserInfoPost getSelectUserInfoData) {
        // The loading dialog stays up until onSuccess or onError dismisses it.
        dialog.show();
        String httpurl = XHttp.getBaseUrl();
        Log.d("httpURL", httpurl);
        Gson gson = new Gson();
        String params = gson.toJson(getSelectUserInfoData);
        Log.d("params", params);
        // Posts the JSON body asynchronously with callbacks delivered on the main thread, so the
        // handlers can touch fields and views directly.
        PostRequest postRequest = XHttp.post("/api/user-info")
                .upJson(gson.toJson(getSelectUserInfoData))
                .syncRequest(false)//是否同步请求
                .onMainThread(true);

        // CallBackProxy unwraps the FoursPostRequest envelope and hands its SelectInfoData to the
        // SimpleCallBack. The trailing {} makes an anonymous subclass so the generic type
        // arguments can be read at runtime.
        postRequest.execute(new CallBackProxy<FoursPostRequest<SelectInfoData>, SelectInfoData>(new SimpleCallBack<SelectInfoData>() {
            @Override
            public void onSuccess(SelectInfoData response) throws Throwable {

                String authType = response.getAuth();
                String authvipType = response.getVipType();
                // An auth of "1" or "2" counts as verified; any other value, for example "0",
                // clears isAuth.
                if (authType.equals("1") || authType.equals("2")) {//是否实名认证
                    isAuth = true;
                } else {
                    isAuth = false;
                }
                // A vipType from "1" through "4" counts as a member; any other value, for example
                // "0" or "5", clears isVip.
                if (authvipType.equals("1") || authvipType.equals("2") || authvipType.equals("3") || authvipType.equals("4")) {
                    isVip = true;
                } else {
                    isVip = false;
                }
                dialog.dismiss();
            }

            @Override
            public void onError(ApiException e) {
                // On failure, isAuth and isVip keep their previous values, and the error message
                // is shown as a toast.
                dialog.dismiss();
                XToastUtils.error(e.getMessage());
            }
        }){});
    }
}
