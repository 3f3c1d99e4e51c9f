/*
 * Shows a user's profile page, which may be the current user's own, along with the actions offered
 * on it. initViews reads the target id from the "SELECTUID" argument and the current id from MMKV.
 * It then fires three asynchronous POST requests: the profile lookup, and two blacklist checks,
 * one in each direction. The profile response is stored in userInfo and rendered by initData,
 * which also sets isFriends, isFocus and the album lists, while the blacklist responses set
 * isBlock and isBeBlock. Click handlers and the title-bar bottom sheet read these shared flags to
 * decide which actions or pages are offered, and the follow, delete-friend and blacklist requests
 * update the flags or view when they succeed.
 */
package com.zendano.fours.fragment.user;

import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.google.gson.Gson;
import com.zendano.fours.R;
import com.zendano.fours.adapter.base.broccoli.BroccoliSimpleDelegateAdapter;
import com.zendano.fours.adapter.base.delegate.SimpleDelegateAdapter;
import com.zendano.fours.adapter.entity.ImageViewInfo;
import com.zendano.fours.core.BaseFragment;
import com.zendano.fours.databinding.FragmentUserdataBinding;
import com.zendano.fours.dialog.FoursDialog;
import com.zendano.fours.entity.AddFriendPost;
import com.zendano.fours.entity.DeleteFriendPost;
import com.zendano.fours.entity.FocusUserPost;
import com.zendano.fours.entity.FoursPostRequest;
import com.zendano.fours.entity.GiftLlistPost;
import com.zendano.fours.entity.IsBlockData;
import com.zendano.fours.entity.IsBlockPost;
import com.zendano.fours.entity.SelectInfoData;
import com.zendano.fours.entity.SelectUserInfoPost;
import com.zendano.fours.entity.SendGiftPost;
import com.zendano.fours.entity.ToBlockPost;
import com.zendano.fours.fragment.core.ReportCenterFragment;
import com.zendano.fours.fragment.meet.MeetFansFragment;
import com.zendano.fours.fragment.meet.MeetFocusFragment;
import com.zendano.fours.fragment.meet.MeetMomentFragment;
import com.zendano.fours.fragment.profile.function.MyMomentFragment;
import com.zendano.fours.fragment.profile.function.VisitorFragment;
import com.zendano.fours.fragment.talk.FocusAndFunsFragment;
import com.zendano.fours.utils.ClipUtils;
import com.zendano.fours.utils.DateConstellationUtils;
import com.zendano.fours.utils.DefualDataConfig;
import com.zendano.fours.utils.LevelUtil;
import com.zendano.fours.utils.MMKVUtils;
import com.zendano.fours.utils.NumberIndentUtils;
import com.zendano.fours.utils.SettingSPUtils;
import com.zendano.fours.widget.AddFriendGiftBottomDialog;
import com.zendano.fours.widget.BuyVipBottomDialog;
import com.zendano.fours.widget.GiftBottomDialog;
import com.kongzue.dialogx.dialogs.BottomDialog;
import com.kongzue.dialogx.interfaces.OnBindView;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.utils.SocializeUtils;
import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xhttp2.callback.CallBackProxy;
import com.xuexiang.xhttp2.callback.SimpleCallBack;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xui.XUI;
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder;
import com.xuexiang.xui.utils.DensityUtils;
import com.xuexiang.xui.utils.ResUtils;
import com.xuexiang.xui.utils.XToastUtils;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xui.widget.dialog.bottomsheet.BottomSheet;
import com.xuexiang.xui.widget.dialog.bottomsheet.BottomSheetItemView;
import com.xuexiang.xui.widget.imageview.ImageLoader;
import com.xuexiang.xui.widget.imageview.RadiusImageView;
import com.xuexiang.xui.widget.imageview.preview.PreviewBuilder;
import com.xuexiang.xui.widget.imageview.strategy.LoadOption;
import com.xuexiang.xui.widget.popupwindow.popup.XUIPopup;
import com.xuexiang.xui.widget.textview.supertextview.SuperButton;

import io.rong.imkit.userinfo.RongUserInfoManager;
import io.rong.imkit.utils.RouteUtils;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.UserInfo;

import java.util.ArrayList;
import java.util.List;

import me.samlss.broccoli.Broccoli;

/**
 * 用户资料
 */
@Page(name = "用户资料")
public class UserDataFragment extends BaseFragment<FragmentUserdataBinding> implements View.OnClickListener {

    /**
     * Last profile returned by /api/user-info. It is null until that request succeeds, so the
     * handlers that read it check isLoadSucceed first.
     */
    private SelectInfoData userInfo;
    /**
     * Preview list for the album. initData rebuilds it in the same order as the adapter's URLs, so
     * an album position picks the same image in both lists.
     */
    private List<ImageViewInfo> imageViewInfos = new ArrayList<>();
    /**
     * Set true only after the profile callback has stored userInfo, and false on its error. Click
     * handlers that dereference userInfo are gated on it.
     */
    private boolean isLoadSucceed = false;
    /**
     * Taken from the profile's isFriend field, where "1" means true. It decides whether the
     * say-hello button opens a chat and whether the delete item appears in the bottom sheet.
     */
    private boolean isFriends = false;
    /**
     * True when the current user has blacklisted the viewed user, as reported by the check that
     * sends uid as requester. Each to-blacklist success flips it, and it picks the label of the
     * blacklist menu item.
     */
    private boolean isBlock = false;
    private boolean isOwn = false;
    /**
     * True when the viewed user has blacklisted the current user, as reported by the reverse
     * check. It restricts follow, add-friend and the fans, focus and moments pages.
     */
    private boolean isBeBlock= false;
    /**
     * Follow state kept as the server string, "1" or "0". It stays null until initData runs, and
     * while it is null the follow button does nothing.
     */
    private String isFocus;
    private String uid;  //自己的ID
    private String selectUid;  //需要查询的uid
    /**
     * Passed as the album adapter's initial data. The album content itself arrives later through
     * albumAdapter.refresh in initData.
     */
    private List<String> imgsUrl;
    private String ryToken;
    /**
     * Horizontal album adapter. Each bound item loads its URL and opens the preview at the same
     * position.
     */
    private SimpleDelegateAdapter<String> albumAdapter;

    /**
     * Shared loading dialog. Each request helper and the share start callback show it, and every
     * request callback dismisses it.
     */
    private FoursDialog dialog;
    /**
     * Styles the title bar as white on the primary color. It adds a "more" image action that opens
     * the share and operation grid built by showSimpleBottomSheetGrid.
     */
    @Override
    protected TitleBar initTitle() {
        TitleBar titleBar = super.initTitle();
        titleBar.setBackgroundResource(R.color.colorPrimary);
        titleBar.setActionTextColor(Color.WHITE);
        titleBar.setLeftImageResource(R.drawable.ic_back_white);
        titleBar.setTitleColor(Color.WHITE);
        titleBar.addAction(new TitleBar.ImageAction(R.drawable.ic_more_white) {
            @Override
            public void performAction(View view) {
                showSimpleBottomSheetGrid();
            }
        });

        return titleBar;
    }

    @Override
    protected FragmentUserdataBinding viewBindingInflate(LayoutInflater inflater, ViewGroup container) {
        return FragmentUserdataBinding.inflate(inflater, container, false);
    }

    /**
     * Sets up the views, the album list and the click routing, then starts the profile and
     * blacklist requests. The order matters: the dialog and albumAdapter must exist before any
     * callback can use them.
     */
    @Override
    protected void initViews() {
        // A single FoursDialog is created here and reused by every request on this page.
        dialog = new FoursDialog(getContext());
        /**
         * 数据初始化
         */
        selectUid = getArguments().getString("SELECTUID");
        uid = MMKVUtils.getString("uid_token","");
        Log.d("被查询的UID",selectUid);
        // Own-profile flag. It decides which pages the counters open and hides the report and
        // blacklist items.
        isOwn = uid.equals(selectUid);
        // A horizontal VirtualLayoutManager lays the album out as a single scrolling row.
        VirtualLayoutManager virtualLayoutManager = new VirtualLayoutManager(getContext());
        //设置横向
        virtualLayoutManager.setOrientation(VirtualLayoutManager.HORIZONTAL);
        binding.albumRv.setLayoutManager(virtualLayoutManager);
        RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();
        binding.albumRv.setRecycledViewPool(viewPool);
        // Keeps at most 10 recycled album views of view type 0, in a pool that belongs only to
        // this RecyclerView.
        viewPool.setMaxRecycledViews(0, 10);
        // The Broccoli adapter shows placeholders until data binds. A null URL is skipped, which
        // leaves that item unbound.
        albumAdapter = new BroccoliSimpleDelegateAdapter<String>(R.layout.adapter_userdata_album_item, new LinearLayoutHelper(), imgsUrl) {
            @Override
            protected void onBindData(RecyclerViewHolder holder, String model, int position) {
                if (model != null) {
                    LoadOption loadOption = new LoadOption();
                    loadOption.setPlaceholder(getResources().getDrawable(R.drawable.img_error));
                    loadOption.setError(getResources().getDrawable(R.drawable.img_error));
                    RadiusImageView albumRiv = holder.findView(R.id.albumRiv);
                    ImageLoader.get().loadImage(albumRiv, model, loadOption);
                    // The clicked adapter position becomes the preview start index. This works
                    // because imageViewInfos is filled in the same order as the adapter list.
                    holder.click(R.id.albumRiv, v -> previewImage(imageViewInfos, position));
                }
            }

            @Override
            protected void onBindBroccoli(RecyclerViewHolder holder, Broccoli broccoli) {
                broccoli.addPlaceholders(holder.findView(R.id.albumRiv));
            }
        };
        DelegateAdapter delegateAdapter = new DelegateAdapter(virtualLayoutManager);
        delegateAdapter.addAdapter(albumAdapter);
        binding.albumRv.setAdapter(delegateAdapter);
        // The refresh listener only logs; it does not reload the profile.
        binding.refreshUser.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                Log.d("shuaxin","shuaxin");
            }
        });
        // Every view listed here is routed to onClick below, which switches on the view id.
        binding.focusBtn.setOnClickListener(this);
        binding.sayHelloBtn.setOnClickListener(this);
        binding.userIDTv.setOnClickListener(this);
        binding.userIDClip.setOnClickListener(this);
        binding.avatarIconIv.setOnClickListener(this);
        binding.sendGiftsLl.setOnClickListener(this);
        binding.uMomentLL.setOnClickListener(this);
        binding.fansLL.setOnClickListener(this);
        binding.focusLL.setOnClickListener(this);
        binding.popularityLL.setOnClickListener(this);
        binding.getLikeNumLL.setOnClickListener(this);



        /**
         *
         * 接口请求
         */
        SelectUserInfoPost selectUserInfoPost = new SelectUserInfoPost();
        // The profile lookup sends the current uid as requester and selectUid as the profile to
        // fetch.
        selectUserInfoPost.setUid(uid);
        selectUserInfoPost.setOtherId(selectUid);
        getUserInfo(selectUserInfoPost);


        // Forward check: asks whether uid has blacklisted selectUid. Passing true makes the
        // callback write isBlock.
        IsBlockPost  isBlockPost = new IsBlockPost();
        isBlockPost.setUid(uid);
        isBlockPost.setOtherId(selectUid);
        isBlockRequest(isBlockPost, true);

        // Reverse check with the ids swapped: asks whether selectUid has blacklisted uid. Passing
        // false makes the callback write isBeBlock. All three requests are asynchronous, so their
        // callbacks can arrive in any order.
        IsBlockPost  isBeiBlock = new IsBlockPost();
        isBeiBlock.setUid(selectUid);
        isBeiBlock.setOtherId(uid);
        isBlockRequest(isBeiBlock, false);

    }

    /**
     * Dispatches on the clicked view id. Branches that read userInfo wait for isLoadSucceed, and
     * isBeBlock stops the actions the viewed user has denied.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.avatarIconIv:
                // Until the profile loads, userInfo is null, so tapping the avatar does nothing.
                if (isLoadSucceed) {
                    // A null icon and an empty icon both fall back to DEFAULTAVATAR. The preview
                    // therefore always gets a one-item list opened at index 0.
                    if (userInfo.getIcon() == null) {
                        List<ImageViewInfo> image = new ArrayList<>();
                        image.add(new ImageViewInfo(DefualDataConfig.DEFAULTAVATAR));
                        previewImage(image, 0);
                    } else {
                        if (userInfo.getIcon().equals("")) {
                            List<ImageViewInfo> image = new ArrayList<>();
                            image.add(new ImageViewInfo(DefualDataConfig.DEFAULTAVATAR));
                            previewImage(image, 0);
                        } else {
                            List<ImageViewInfo> image = new ArrayList<>();
                            image.add(new ImageViewInfo(userInfo.getIcon()));
                            previewImage(image, 0);

                        }
                    }
                }
                break;
            case R.id.focusBtn:
                // isFocus is null until initData has run, so the follow button does nothing until
                // then.
                if (isFocus == null) break;
                // When the viewed user has blacklisted the current user, the request is only sent
                // while isFocus is "1", and its success turns that into "0". From "0", only a
                // toast is shown.
                if (isBeBlock) {
                    if (isFocus.equals("1")) {
                        FocusUserPost focusUserPost = new FocusUserPost();
                        focusUserPost.setUid(uid);
                        focusUserPost.setOtherId(selectUid);
                        focusUserRequest(focusUserPost);
                    }else {
                        XToastUtils.toast("您已被拉黑");
                    }
                }else {
                    // When not blacklisted, the same request is sent for either state, and its
                    // success flips isFocus.
                    FocusUserPost focusUserPost = new FocusUserPost();
                    focusUserPost.setUid(uid);
                    focusUserPost.setOtherId(selectUid);
                    focusUserRequest(focusUserPost);

                }

                break;
            case R.id.sayHelloBtn: {
                // isFriends comes from the loaded profile, so this branch is only reachable after
                // initData has run.
                if (isFriends) {
                    // These locals shadow the uid and userInfo fields. Here uid is the profile's
                    // own id, and it becomes the conversation target.
                    String uid = userInfo.getId();
                    String name = userInfo.getName();
                    Uri avatarUri = Uri.parse(userInfo.getIcon() == null || userInfo.getIcon().equals("") ? DefualDataConfig.DEFAULTAVATAR : userInfo.getIcon());
                    Bundle bundle = new Bundle();

                    UserInfo userInfo = new UserInfo(uid, name, avatarUri);
                    // Refreshing the Rong IM user cache before routing lets the conversation
                    // screen show this name and avatar. The bundle passed along is empty.
                    RongUserInfoManager.getInstance().refreshUserInfoCache(userInfo);
                    RouteUtils.routeToConversationActivity(this.getContext(),
                            Conversation.ConversationType.PRIVATE,
                            uid, bundle);
                } else {
                    if (isBeBlock) {
                        XToastUtils.toast("您已被拉黑");
                    }else {
                        // A user who is neither a friend nor blacklisted by the viewed user gets
                        // the add-friend dialog.
                        showAddFriendDialog();
                    }

                }
                break;
            }
            case R.id.sendGiftsLl:
                // The gift post uses type "0". GiftBottomDialog builds the dialog, and it is shown
                // right here.
                SendGiftPost sendGiftPost = new SendGiftPost();
                sendGiftPost.setUid(uid);
                sendGiftPost.setOtherId(selectUid);
                sendGiftPost.setType("0");
                BottomDialog dialog = GiftBottomDialog.showGift(getContext(), getActivity(), sendGiftPost);
                dialog.show();
                break;
            case R.id.fansLL:
                // On the own profile, this opens FocusAndFunsFragment with "fans_or_focus" set to
                // 1; the focus case below passes 0. On other profiles it opens MeetFansFragment
                // with the profile id, but only once the profile is loaded and the viewer is not
                // blacklisted.
                if (isOwn) {
                    openNewPage(FocusAndFunsFragment.class, "fans_or_focus", 1);
                }else {
                    if (isBeBlock) {
                        XToastUtils.toast("您已被拉黑，无法查看粉丝列表");
                    }else if (isLoadSucceed) {
                        openNewPage(MeetFansFragment.class,"SELECTUID",userInfo.getId());
                    }

                }
                break;
            case R.id.focusLL:
                if (isOwn) {
                    openNewPage(FocusAndFunsFragment.class, "fans_or_focus", 0);
                }else {
                    if (isBeBlock) {
                        XToastUtils.toast("您已被拉黑，无法查看关注列表");
                    }else if (isLoadSucceed) {
                        openNewPage(MeetFocusFragment.class,"SELECTUID",userInfo.getId());
                    }

                }
                break;
            case R.id.popularityLL:
                // On the own profile, this opens the visitor list. On other profiles, a popup
                // built from the name and popularity count is shown, anchored to the tapped view.
                if (isOwn) {
                    openNewPage(VisitorFragment.class);
                }else if (isLoadSucceed) {
                    initNormalPopupIfNeed(userInfo.getName()+"累积获得了"+userInfo.getPopularity()+"访问量");
                    mNormalPopup.setAnimStyle(3);
                    mNormalPopup.setPreferredDirection(0);
                    mNormalPopup.show(v);
                }
                break;
            case R.id.getLikeNumLL:
                // Likes work the same way: the own profile goes to its moments page, and other
                // profiles get a popup with the like total.
                if (isOwn) {
                    openNewPage(MyMomentFragment.class);
                }else if (isLoadSucceed) {
                    initNormalPopupIfNeed(userInfo.getName()+"的动态累积获得了"+userInfo.getGetLike()+"次点赞");
                    mNormalPopup.setAnimStyle(3);
                    mNormalPopup.setPreferredDirection(0);
                    mNormalPopup.show(v);
                }
                break;
            case R.id.uMomentLL:
                // Moments follow the same own, blacklisted and loaded checks as the fans and focus
                // lists.
                if (isOwn) {
                    openNewPage(MyMomentFragment.class);
                } else {
                    if (isBeBlock) {
                        XToastUtils.toast("您已被拉黑，无法查看动态");
                    }else if (isLoadSucceed) {
                        openNewPage(MeetMomentFragment.class,"SELECTUID",userInfo.getId());
                    }
                }
                break;
            // Both the ID text and the copy icon copy whatever ID is currently displayed, which
            // initData sets from getIdNum.
            case R.id.userIDClip:
                ClipUtils.copyText(getContext(), binding.userIDTv.getText().toString());
                break;
            case R.id.userIDTv:
                ClipUtils.copyText(getContext(), binding.userIDTv.getText().toString());
                break;
        }
    }


    /**
     * 加好友：打招呼
     */
    private void showAddFriendDialog() {
        // Builds a non-cancelable DialogX bottom sheet from bottom_addfriend_sayhi. It offers
        // buying VIP, a greeting sent with a gift, or a plain greeting, and a close icon dismisses
        // it.
        BottomDialog.build().setCancelable(false).setBackgroundColor(getResources().getColor(R.color.backColor))
                .setCustomView(new OnBindView<BottomDialog>(R.layout.bottom_addfriend_sayhi) {
                    @Override
                    public void onBind(BottomDialog dialog, View v) {
                        EditText sayHiContentEt = v.findViewById(R.id.sayHiContentEt);
                        SuperButton giftSayHiBtn = v.findViewById(R.id.giftSayHiBtn);
                        SuperButton sayHiBtn = v.findViewById(R.id.sayHiBtn);
                        TextView buyVipTv = v.findViewById(R.id.buyVipTv);
                        AppCompatImageView closeIv = v.findViewById(R.id.closeIv);
                        buyVipTv.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Opens the VIP recharge dialog with 0 as its third argument; the
                                // greeting sheet stays open underneath.
                                BuyVipBottomDialog.showVIPRecharge(getContext(), getActivity(), 0);
                            }
                        });
                        closeIv.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                            }
                        });
                        giftSayHiBtn.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The gift route closes this sheet first. It then hands a type "1"
                                // post, with a fixed greeting, gift type "0" and an empty gift id,
                                // to AddFriendGiftBottomDialog.
                                dialog.dismiss();
                                AddFriendPost addFriendPost = new AddFriendPost();
                                addFriendPost.setUid(uid);
                                addFriendPost.setOtherId(selectUid);
                                addFriendPost.setType("1");
                                addFriendPost.setContent("很想认识有趣的你~");
                                addFriendPost.setGiftType("0");
                                addFriendPost.setGiftId("");
                                AddFriendGiftBottomDialog.showGift(getContext(),addFriendPost );
                            }
                        });
                        sayHiBtn.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Input is trimmed, and an empty result falls back to
                                // user_addfriend_sayhi_defualt. For example, "  " becomes the
                                // default text.
                                String content = sayHiContentEt.getText().toString().trim();
                                if (content.length() == 0) {
                                    content = getResources().getString(R.string.user_addfriend_sayhi_defualt);
                                }
                                AddFriendPost addFriendPost = new AddFriendPost();
                                addFriendPost.setUid(uid);
                                addFriendPost.setOtherId(selectUid);
                                // The plain greeting uses type "0" and the gift route uses "1".
                                // The request is sent before the sheet closes.
                                addFriendPost.setType("0");
                                addFriendPost.setContent(content);
                                addFriendPost.setGiftType("0");
                                addFriendPost.setGiftId("");
                                addFriendUserRequest(addFriendPost);
                                dialog.dismiss();
                            }
                        });
                    }
                })
                .show();
    }


    /**
     * 预览图
     */
    private void previewImage(List<ImageViewInfo> list, int cuttentIndex) {
        // Opens the full-screen preview over the activity at the given index. It uses single-fling
        // closing and a number indicator, and picks the progress color by whether the custom theme
        // setting is on.
        PreviewBuilder.from(getActivity())
                .setImgs(list)
                .setCurrentIndex(cuttentIndex)
                .setSingleFling(true)
                .setProgressColor(SettingSPUtils.getInstance().isUseCustomTheme() ? R.color.custom_color_main_theme : R.color.xui_config_color_main_theme)
                .setType(PreviewBuilder.IndicatorType.Number)
                .start();
    }

    /**
     * 获取用户信息
     */
    private void getUserInfo(SelectUserInfoPost selectUserInfoPost) {
        // Shows the shared dialog and posts the body as JSON to /api/user-info. XHttp calls back
        // asynchronously on the main thread, so the callbacks can touch views, and CallBackProxy
        // unwraps the FoursPostRequest envelope into SelectInfoData.
        dialog.show();
        Log.d("httpURL", XHttp.getBaseUrl());
        Gson gson = new Gson();
        Log.d("params", gson.toJson(selectUserInfoPost));
        XHttp.post("/api/user-info")
                .upJson(gson.toJson(selectUserInfoPost))
                .syncRequest(false)  //是否同步请求
                .onMainThread(true)  //是否主线程回调
                .execute(new CallBackProxy<FoursPostRequest<SelectInfoData>, SelectInfoData>(new SimpleCallBack<SelectInfoData>() {
                    @Override
                    public void onSuccess(SelectInfoData response) throws Throwable {
                        dialog.dismiss();
                        Log.d("response", response.toString());
                        if (response != null) {
                            Log.d("response", response.toString());
                        } else {
                            Log.w("请求失败", response.toString());
                        }
                        // The response is stored before rendering, so click handlers and the later
                        // initData(userInfo) call after a friend deletion see the same object.
                        userInfo = response;

                        // Pushes the profile into the Rong IM cache so chats show current data. It
                        // uses the same null-or-empty icon fallback as the avatar preview.
                        String rcTargetId=userInfo.getId();
                        String rcName=userInfo.getName();
                        String icon=userInfo.getIcon();
                        Uri rcIcon;
                        if (icon!=null) {
                            if (!icon.equals("")) {
                                rcIcon=Uri.parse(icon);
                            }else {
                                rcIcon=Uri.parse(DefualDataConfig.DEFAULTAVATAR);
                            }
                        }else {
                            rcIcon=Uri.parse(DefualDataConfig.DEFAULTAVATAR);
                        }
                        UserInfo userRcInfo = new UserInfo(rcTargetId, rcName, rcIcon);
                        RongUserInfoManager.getInstance().refreshUserInfoCache(userRcInfo);
                        // The loaded flag is set before initData renders the response.
                        isLoadSucceed = true;
                        initData(response);
                    }


                    @Override
                    public void onError(ApiException e) {
                        dialog.dismiss();
                        isLoadSucceed = false;
                        // An error whose toString appears inside the null_error resource string is
                        // not toasted; any other error shows its message.
                        String nullpoint = ResUtils.getString(R.string.null_error);
                        if (!nullpoint.contains(e.toString())) {
                            XToastUtils.error(e.getMessage());
                        }
                    }
                }) {
                });
    }


    /**
     * 点击关注
     */
    private void focusUserRequest(FocusUserPost focusUserPost) {
        // Posts to /api/focus. The response is only logged, and on success the local follow state
        // is flipped and the button repainted.
        dialog.show();
        Log.d("httpURL", XHttp.getBaseUrl());
        Gson gson = new Gson();
        Log.d("params", gson.toJson(focusUserPost));
        XHttp.post("/api/focus")
                .upJson(gson.toJson(focusUserPost))
                .syncRequest(false)  //是否同步请求
                .onMainThread(true)  //是否主线程回调
                .execute(new CallBackProxy<FoursPostRequest<SelectInfoData>, SelectInfoData>(new SimpleCallBack<SelectInfoData>() {
                    @Override
                    public void onSuccess(SelectInfoData response) throws Throwable {
                        dialog.dismiss();
                        if (response != null) {
                            Log.d("response", response.toString());
                        } else {
                            Log.w("请求失败", response.toString());
                        }
                        // "1" becomes "0" and "0" becomes "1"; any other value is left as it is.
                        if (isFocus.equals("1")) {
                            isFocus = "0";
                        } else if (isFocus.equals("0")) {
                            isFocus = "1";
                        }
                        initFocusBtnColor();
                    }


                    @Override
                    public void onError(ApiException e) {
                        dialog.dismiss();
                        String nullpoint = ResUtils.getString(R.string.null_error);
                        if (!nullpoint.contains(e.toString())) {
                            XToastUtils.error(e.getMessage());
                        }
                    }
                }) {
                });
    }


    /**
     * 添加好友
     */

    private void addFriendUserRequest(AddFriendPost addFriendPost) {
        // Posts to /api/add-friend. Success only shows add_friend_succeed and leaves isFriends
        // unchanged, so the page keeps treating the user as a non-friend.
        dialog.show();
        Log.d("httpURL", XHttp.getBaseUrl());
        Gson gson = new Gson();
        Log.d("params", gson.toJson(addFriendPost));
        XHttp.post("/api/add-friend")
                .upJson(gson.toJson(addFriendPost))
                .syncRequest(false)  //是否同步请求
                .onMainThread(true)  //是否主线程回调
                .execute(new CallBackProxy<FoursPostRequest<SelectInfoData>, SelectInfoData>(new SimpleCallBack<SelectInfoData>() {
                    @Override
                    public void onSuccess(SelectInfoData response) throws Throwable {
                        dialog.dismiss();
                        XToastUtils.info(R.string.add_friend_succeed);
                    }

                    @Override
                    public void onError(ApiException e) {
                        dialog.dismiss();
                        // An error message containing "超过上限" gets a membership suggestion toast in
                        // place of the raw error text.
                        if (e.getMessage().contains("超过上限")) {
                            XToastUtils.toast("建议你开个会员");
                        }else {
                            XToastUtils.error(e.getMessage());
                        }


                    }
                }) {
                });
    }


    /**
     * 是否被拉黑
     */
    private void isBlockRequest(IsBlockPost isBlockPost, boolean isOwn) {
        // Posts to /api/is-blacklist. The isOwn parameter shadows the field and only selects which
        // flag this response writes.
        dialog.show();
        Log.d("httpURL", XHttp.getBaseUrl());
        Gson gson = new Gson();
        Log.d("params", gson.toJson(isBlockPost));
        XHttp.post("/api/is-blacklist")
                .upJson(gson.toJson(isBlockPost))
                .syncRequest(false)  //是否同步请求
                .onMainThread(true)  //是否主线程回调
                .execute(new CallBackProxy<FoursPostRequest<IsBlockData>, IsBlockData>(new SimpleCallBack<IsBlockData>() {
                    @Override
                    public void onSuccess(IsBlockData response) throws Throwable {
                        dialog.dismiss();
                        // Status "0" clears the chosen flag and "1" sets it; any other status
                        // leaves it unchanged.
                        String status = response.getStatus();
                        if (isOwn) {
                            if (status.equals("0")) {
                                isBlock = false;
                            }else if (status.equals("1")) {
                                isBlock = true;
                            }
                        }
                        if(!isOwn){
                            if (status.equals("0")) {
                                isBeBlock = false;
                            }else if (status.equals("1")) {
                                isBeBlock = true;
                            }
                        }
                    }


                    @Override
                    public void onError(ApiException e) {
                        dialog.dismiss();
                        // Unlike the profile request, every error here is toasted.
                        XToastUtils.error(e.getMessage());
                    }
                }) {
                });
    }


    /**
     * 点击拉黑
     */
    private void toBlockRequest(ToBlockPost toBlockPost ) {
        // Posts to /api/to-blacklist with the same body whether blocking or unblocking. The new
        // state is taken locally by flipping isBlock, so the next bottom sheet shows the opposite
        // label.
        dialog.show();
        Log.d("httpURL", XHttp.getBaseUrl());
        Gson gson = new Gson();
        Log.d("params", gson.toJson(toBlockPost));
        XHttp.post("/api/to-blacklist")
                .upJson(gson.toJson(toBlockPost))
                .syncRequest(false)  //是否同步请求
                .onMainThread(true)  //是否主线程回调
                .execute(new CallBackProxy<FoursPostRequest<IsBlockData>, IsBlockData>(new SimpleCallBack<IsBlockData>() {
                    @Override
                    public void onSuccess(IsBlockData response) throws Throwable {
                        dialog.dismiss();
                        if (isBlock) {
                            isBlock = false;
                            XToastUtils.toast("已取消拉黑");
                        }else if (!isBlock) {
                            isBlock = true;
                            XToastUtils.toast("已拉黑");
                        }
                    }


                    @Override
                    public void onError(ApiException e) {
                        dialog.dismiss();
                        XToastUtils.error(e.getMessage());
                    }
                }) {
                });
    }


    /**
     * 删除好友
     */
    private void deleteFriendRequest(DeleteFriendPost deleteFriendPost, boolean toblock) {
        // Posts to /api/del-friend. On success it marks the cached profile as not a friend and
        // re-renders it with initData, which clears isFriends and resets the say-hello text.
        dialog.show();
        Log.d("httpURL", XHttp.getBaseUrl());
        Gson gson = new Gson();
        Log.d("params", gson.toJson(deleteFriendPost));
        XHttp.post("/api/del-friend")
                .upJson(gson.toJson(deleteFriendPost))
                .syncRequest(false)  //是否同步请求
                .onMainThread(true)  //是否主线程回调
                .execute(new CallBackProxy<FoursPostRequest<IsBlockData>, IsBlockData>(new SimpleCallBack<IsBlockData>() {
                    @Override
                    public void onSuccess(IsBlockData response) throws Throwable {
                        dialog.dismiss();
                        XToastUtils.toast("已删除");
                        userInfo.setIsFriend("0");
                        initData(userInfo);
                        // With toblock true, which comes from the blacklist item on a friend,
                        // blocking is chained after the delete succeeds. A failed delete sends no
                        // block request.
                        if (toblock) {
                            ToBlockPost toBlockPost = new ToBlockPost();
                            toBlockPost.setUid(uid);
                            toBlockPost.setOtherId(selectUid);
                            toBlockRequest(toBlockPost);
                        }
                    }


                    @Override
                    public void onError(ApiException e) {
                        dialog.dismiss();
                        XToastUtils.error(e.getMessage());
                    }
                }) {
                });
    }




    /**
     * 礼物列表
     */
    private void getGiftsList(GiftLlistPost giftLlistPost) {
        // Posts the gift-list body to /api/user-info. Success only dismisses the dialog without
        // reading the response, and errors use the same null_error filter as getUserInfo.
        dialog.show();
        Log.d("httpURL", XHttp.getBaseUrl());
        Gson gson = new Gson();
        Log.d("params", gson.toJson(giftLlistPost));
        XHttp.post("/api/user-info")
                .upJson(gson.toJson(giftLlistPost))
                .syncRequest(false)  //是否同步请求
                .onMainThread(true)  //是否主线程回调
                .execute(new CallBackProxy<FoursPostRequest<SelectInfoData>, SelectInfoData>(new SimpleCallBack<SelectInfoData>() {
                    @Override
                    public void onSuccess(SelectInfoData response) throws Throwable {
                        dialog.dismiss();

                    }


                    @Override
                    public void onError(ApiException e) {
                        dialog.dismiss();
                        String nullpoint = ResUtils.getString(R.string.null_error);
                        if (!nullpoint.contains(e.toString())) {
                            XToastUtils.error(e.getMessage());
                        }
                    }
                }) {
                });
    }


    /**
     * 初始化用户数据
     *
     * @param response 用户全部数据
     */
    private void initData(SelectInfoData response) {

        // Renders a profile into the views and also sets isFriends, isFocus and the album. It runs
        // from the profile callback and again after a friend deletion. One LoadOption, with
        // img_error as both placeholder and error drawable, serves the cover and the avatar.
        LoadOption loadOption = new LoadOption();
        loadOption.setPlaceholder(getResources().getDrawable(R.drawable.img_error));
        loadOption.setError(getResources().getDrawable(R.drawable.img_error));
        //封面
        String cover = response.getBackground();
        String vipType = response.getVipType();
        Integer integer = R.drawable.user_background_defualt_img;
        // A custom cover is shown only when vipType is "1" through "4". A null or empty cover, or
        // any other vip type, shows user_background_defualt_img.
        if (cover != null) {
            if (cover.equals("")) {
                ImageLoader.get().loadImage(binding.userCoverIv, integer, loadOption);
            } else {
                if (vipType.equals("1") || vipType.equals("2") || vipType.equals("3") || vipType.equals("4")) {
                    ImageLoader.get().loadImage(binding.userCoverIv, cover, loadOption);
                } else {
                    ImageLoader.get().loadImage(binding.userCoverIv, integer, loadOption);
                }
            }
        } else {
            ImageLoader.get().loadImage(binding.userCoverIv, integer, loadOption);
        }

        //头像
        if (response.getIcon() != null) {
            // Only a null icon falls back to DEFAULTAVATAR here; an empty string goes to the
            // loader unchanged.
            ImageLoader.get().loadImage(binding.avatarIconIv, response.getIcon(), loadOption);
        } else {
            ImageLoader.get().loadImage(binding.avatarIconIv, DefualDataConfig.DEFAULTAVATAR, loadOption);
        }

        //地区
        String city = response.getCity();
        if (city != null) {
            // A null city, an empty city or the literal text "null" shows DEFAULTMARSCITY.
            if (city.equals("") || city.equals("null")) {
                binding.cityTv.setText(DefualDataConfig.DEFAULTMARSCITY);
            } else {
                binding.cityTv.setText(city);
            }
        } else {
            binding.cityTv.setText(DefualDataConfig.DEFAULTMARSCITY);
        }

        //ID
        binding.userIDTv.setText(response.getIdNum());
        //名字
        binding.nickname.setText(response.getName());
        //性别
        String gender = response.getGander();
        // Each gender accepts either its label or a numeric code; for example, "1" and the
        // matching label pick the same drawables. Anything unmatched, or null, shows the unknown
        // icon.
        if (gender != null) {
            if (gender.equals("男") || gender.equals("0")) {
                binding.genderLL.setBackgroundResource(R.drawable.bg_fours_gender_man);
                binding.genderIv.setImageResource(R.mipmap.ic_fours_gender_man);
            } else if (gender.equals("女") || gender.equals("1")) {
                binding.genderLL.setBackgroundResource(R.drawable.bg_fours_gender_woman);
                binding.genderIv.setImageResource(R.mipmap.ic_fours_gender_woman);
            } else if (gender.equals("FtM") || gender.equals("3")) {
                binding.genderLL.setBackgroundResource(R.drawable.bg_fours_gender_yao);
                binding.genderIv.setImageResource(R.mipmap.ic_fours_gender_ftm);
            } else if (gender.equals("MtF") || gender.equals("2")) {
                binding.genderLL.setBackgroundResource(R.drawable.bg_fours_gender_yao);
                binding.genderIv.setImageResource(R.mipmap.ic_fours_gender_mtf);
            } else if (gender.equals("CD") || gender.equals("4")) {
                binding.genderLL.setBackgroundResource(R.drawable.bg_fours_gender_cd);
                binding.genderIv.setImageResource(R.mipmap.ic_fours_gender_cd);
            } else if (gender.equals("Queer") || gender.equals("5")) {
                binding.genderLL.setBackgroundResource(R.drawable.bg_fours_gender_yao);
                binding.genderIv.setImageResource(R.mipmap.ic_fours_gender_queer);
            } else if (gender.equals("双性") || gender.equals("6")) {
                binding.genderLL.setBackgroundResource(R.drawable.bg_fours_gender_shuang);
                binding.genderIv.setImageResource(R.mipmap.ic_fours_gender_yao);
            } else {
                binding.genderLL.setBackgroundResource(R.drawable.bg_fours_gender_weizhi);
                binding.genderIv.setImageResource(R.mipmap.ic_fours_gender_wu);
            }
        } else {
            binding.genderLL.setBackgroundResource(R.drawable.bg_fours_gender_weizhi);
            binding.genderIv.setImageResource(R.mipmap.ic_fours_gender_wu);
        }

        //是否实名
        if (response.getAuth() != null) {
            // Auth "1" and "2" pick different real-name icons; any other value, or null, hides the
            // icon.
            if (response.getAuth().equals("1")) {
                binding.realNameIv.setImageResource(R.mipmap.ic_realame_logo);
            } else if (response.getAuth().equals("2")) {
                binding.realNameIv.setImageResource(R.mipmap.ic_realame_id);
            } else {
                binding.realNameIv.setVisibility(View.GONE);
            }
        } else {
            binding.realNameIv.setVisibility(View.GONE);
        }

        //动态
        binding.momentNumTv.setText("动态瞬间");
        //年龄
        if (response.getAge() != null) {
            // An age of "0", or a null age, is displayed as "18".
            if (response.getAge().equals("0")) {
                binding.ageaTv.setText("18");
            } else {
                binding.ageaTv.setText(response.getAge());
            }
        } else {
            binding.ageaTv.setText("18");
        }
        //属性
        String attribute = response.getAttribute();
        // Known attributes keep their text and get a matching background. Any other value, or
        // null, is replaced by the 香草 label with the normal background.
        if (attribute != null) {
            binding.attraibuteTv.setText(attribute);
            if (attribute.equals("Dom")) {
                binding.attribuatebgLl.setBackgroundResource(R.drawable.bg_fours_attribute_dom);
            } else if (attribute.equals("Sub")) {
                binding.attribuatebgLl.setBackgroundResource(R.drawable.bg_fours_attribute_sub);
            } else if (attribute.equals("Sado")) {
                binding.attribuatebgLl.setBackgroundResource(R.drawable.bg_fours_attribute_sado);
            } else if (attribute.equals("Maso")) {
                binding.attribuatebgLl.setBackgroundResource(R.drawable.bg_fours_attribute_maso);
            } else if (attribute.equals("Switch")) {
                binding.attribuatebgLl.setBackgroundResource(R.drawable.bg_fours_attribute_switch);
            } else {
                binding.attraibuteTv.setText("香草");
                binding.attribuatebgLl.setBackgroundResource(R.drawable.bg_fours_attribute_normal);
            }
        } else {
            binding.attraibuteTv.setText("香草");
            binding.attribuatebgLl.setBackgroundResource(R.drawable.bg_fours_attribute_normal);
        }
        //是否是会员
        String vip = response.getVipType();
        // vipType "1" to "4" each choose a badge, while "0" and anything else hide it. The same
        // string gated the custom cover above.
        if (vip.equals("1")) {
            binding.viplogoaIv.setImageResource(R.mipmap.ic_logo_vip_normal);
        } else if (vip.equals("2")) {
            binding.viplogoaIv.setImageResource(R.mipmap.ic_logo_svip_normal);
        } else if (vip.equals("3")) {
            binding.viplogoaIv.setImageResource(R.mipmap.ic_logo_vip_annual);
        } else if (vip.equals("4")) {
            binding.viplogoaIv.setImageResource(R.mipmap.ic_logo_svip_annual);
        } else if (vip.equals("0")) {
            binding.viplogoaIv.setVisibility(View.GONE);
        } else {
            binding.viplogoaIv.setVisibility(View.GONE);
        }

        //个性签名
        if (response.getSignature() == null) {
            // A null or empty signature shows defualt_signature.
            binding.signWord.setText(getString(R.string.defualt_signature));
        } else {
            if (response.getSignature().equals("")) {
                binding.signWord.setText(getString(R.string.defualt_signature));
            } else {
                binding.signWord.setText(response.getSignature());
            }
        }
        //关注数量
        binding.focusNumTv.setText(NumberIndentUtils.numberToString(response.getFocus()));
        //粉丝数量
        binding.fansNumTv.setText(NumberIndentUtils.numberToString(response.getFuns()));
        //访问量
        binding.popularityTv.setText(NumberIndentUtils.numberToString(response.getPopularity()));
        //获赞数
        binding.getLikeNumTv.setText(NumberIndentUtils.numberToString(response.getGetLike()));
        //身高
        if (response.getHeight() == null) {
            // Height, weight, constellation, occupation and purpose each hide their row when null
            // or empty, and otherwise show the raw value.
            binding.heightLl.setVisibility(View.GONE);
        } else {
            if (response.getHeight().equals("")) {
                binding.heightLl.setVisibility(View.GONE);
            } else {
                binding.heightTv.setText(response.getHeight());
            }
        }
        //体重
        if (response.getWeight() == null) {
            binding.weightLl.setVisibility(View.GONE);
        } else {
            if (response.getWeight().equals("")) {
                binding.weightLl.setVisibility(View.GONE);
            } else {
                binding.weightTv.setText(response.getWeight());
            }
        }
        //星座
        if (response.getConstellation() == null) {
            binding.constellationLl.setVisibility(View.GONE);
        } else {
            if (response.getConstellation().equals("")) {
                binding.constellationLl.setVisibility(View.GONE);
            } else {
                binding.constellationTv.setText(response.getConstellation());
            }
        }
        //职业
        if (response.getOccupation() == null){
            binding.occupationLl.setVisibility(View.GONE);
        }else {
            if (response.getOccupation().equals("")){
                binding.occupationLl.setVisibility(View.GONE);
            }else {
                binding.occupationTv.setText(response.getOccupation());
            }
        }
        //性取向
        if (response.getSexualOri() == null){
            binding.sexualOriLl.setVisibility(View.GONE);
        }else {
            if (response.getSexualOri().equals("")){
                binding.sexualOriLl.setVisibility(View.GONE);
            }else {
                // The value is an index into sexualOri_list, so "2" shows the third entry. It must
                // parse as an int within the array's bounds.
                int sexIndex = Integer.parseInt(response.getSexualOri());
                String[] sexualoris = getResources().getStringArray(R.array.sexualOri_list);
                binding.sexualOriTv.setText(sexualoris[sexIndex]);
            }
        }

        //感情状况
        String[] emotions = getResources().getStringArray(R.array.emotion_list);
        if (response.getEmotion() == null){
            binding.emotionLl.setVisibility(View.GONE);
        }else {
            // Only "0", "1" or "2" index emotion_list; for example, "1" shows its second entry.
            // Any other value hides the row.
            if (response.getEmotion().equals("0")||response.getEmotion().equals("1")||response.getEmotion().equals("2")) {
                binding.emotionTv.setText(emotions[Integer.parseInt(response.getEmotion())]);
            }else {
                binding.emotionLl.setVisibility(View.GONE);
            }
        }
        //交友目的
        if (response.getPurpose() == null){
            binding.purposeLl.setVisibility(View.GONE);
        }else {
            if (response.getPurpose().equals("")){
                binding.purposeLl.setVisibility(View.GONE);
            }else {
                binding.purposeTv.setText(response.getPurpose());
            }
        }
        //等级
        binding.levelTv.setText(getString(R.string.current_level_is1)+ response.getLevel());
        //加入日期
        binding.createDateTv.setText(getString(R.string.current_create_is2) + DateConstellationUtils.getCreateDate(response.getCreateDate()));
        //等级图片
        binding.levelIv.setImageResource(LevelUtil.getLevelImage(response.getLevel()));

        //是否是好友
        if (response.getIsFriend() == null) {
            // A null isFriend hides the operation row and the follow button, and leaves isFriends
            // at its earlier value.
            binding.operationLl.setVisibility(View.GONE);
            binding.focusBtn.setVisibility(View.GONE);
        } else {
            if (response.getIsFriend().equals("1")) {
                isFriends = true;
                binding.sayHelloBtn.setText(R.string.userinfo_sayhello_isfriend);
            } else {
                isFriends=false;
                binding.sayHelloBtn.setText(R.string.userinfo_sayhello_isnotfriend);
            }
        }

        //是否关注
        if (response.getIsFocus() == null) {
            // A null isFocus gets the same hiding. Otherwise the value is stored and the follow
            // button repainted, so isFocus is only non-null once the server has sent it.
            binding.operationLl.setVisibility(View.GONE);
            binding.focusBtn.setVisibility(View.GONE);
        } else {
            isFocus = response.getIsFocus();
            initFocusBtnColor();
        }

        //相册
        String pics = response.getPic();
        // images is a new list on each call and imageViewInfos is cleared first, so both are
        // rebuilt in the same order.
        List<String> images = new ArrayList<>();
        imageViewInfos.clear();
        if (pics == null) {
            binding.albumRv.setVisibility(View.GONE);
        } else {
            if (pics.equals("")) {
                binding.albumRv.setVisibility(View.GONE);
            } else {
                // split takes a regex, so the pipe must be escaped; "a.jpg|b.jpg" gives two URLs.
                // For a null or empty pic, the RecyclerView is hidden and the adapter is not
                // refreshed.
                String[] album = pics.split("\\|");
                for (int i = 0; i < album.length; i++) {
                    images.add(album[i]);
                    imageViewInfos.add(new ImageViewInfo(album[i]));
                }
                albumAdapter.refresh(images);
            }

        }
    }


    /**
     * "0" shows the not-following text in colorAccent, and "1" the following text in hintColor;
     * other values leave the button as it is. It requires a non-null isFocus.
     */
    private void initFocusBtnColor() {
        if (isFocus.equals("0")) {
            binding.focusBtn.setText(R.string.userinfo_focus_isnotfocus);
            binding.focusBtn.setShapeSelectorNormalColor(R.color.colorAccent);
            binding.focusBtn.setShapeSelectorPressedColor(R.color.colorAccent);
        } else if (isFocus.equals("1")) {
            binding.focusBtn.setText(R.string.userinfo_focus_isfocus);
            binding.focusBtn.setShapeSelectorNormalColor(R.color.hintColor);
            binding.focusBtn.setShapeSelectorPressedColor(R.color.hintColor);
        }
    }

    /**
     * 底部网格状列表操作栏
     */
    private void showSimpleBottomSheetGrid() {
        // Builds the title-bar grid sheet. The integer passed with each item comes back as the
        // item view's tag and selects the action in the listener.
        BottomSheet.BottomGridSheetBuilder builder = new BottomSheet.BottomGridSheetBuilder(getActivity());
        builder.addItem(R.drawable.icon_more_operation_share_wechat, "分享到微信", 0, 0);
        builder.addItem(R.drawable.icon_more_operation_share_moment, "分享到朋友圈", 1, 0);
        builder.addItem(R.drawable.icon_more_operation_share_weibo, "分享到QQ", 2, 0);
        builder.addItem(R.drawable.icon_more_operation_share_qq, "分享到微博", 3, 0);
        builder.addItem(R.drawable.icon_more_operation_share_friend, "发送给好友", 4, 1);
        // Delete appears only for friends. Report and blacklist appear only on other users'
        // profiles, with the blacklist label chosen from isBlock.
        if (isFriends) {
            builder.addItem(R.drawable.icon_more_operation_operation_delete, "删除好友", 5, 1);
        }
        if (!isOwn) {
            builder.addItem(R.drawable.icon_more_operation_operation_report, "举报", 6, 1);
        }
        if (!isOwn) {
            if (isBlock) {
                builder.addItem(R.drawable.icon_more_operation_operation_block, "取消拉黑", 7, 1);
            } else if (!isBlock) {
                builder.addItem(R.drawable.icon_more_operation_operation_block, "拉黑", 7, 1);
            }
        }
        builder.setOnSheetItemClickListener(new BottomSheet.BottomGridSheetBuilder.OnSheetItemClickListener() {
            @Override
            public void onClick(BottomSheet dialog, BottomSheetItemView itemView) {
                dialog.dismiss();
                // The tags match the addItem calls above, from 0 to 7.
                int tag = (int) itemView.getTag();
                switch (tag) {
                    case 0:
                        XToastUtils.toast("tag:" + tag + ", content:" + itemView.toString());
                        // Shares fixed text through the Umeng ShareAction; start, result, error
                        // and cancel are reported to shareListener.
                        new ShareAction(getActivity())
                                .withText("哈哈哈哈")
                                .setPlatform(SHARE_MEDIA.WEIXIN)
                                .setCallback(shareListener)
                                .share();
                        break;
                    case 1:
                        XToastUtils.toast("tag:" + tag + ", content:" + itemView.toString());
                        new ShareAction(getActivity())
                                .withText("哈哈哈哈")
                                .setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                                .setCallback(shareListener)
                                .share();
                        break;
                    case 2:
                        XToastUtils.toast("tag:" + tag + ", content:" + itemView.toString());
                        break;
                    case 3:
                        XToastUtils.toast("tag:" + tag + ", content:" + itemView.toString());
                        break;
                    case 5:
                        DeleteFriendPost deleteFriendPost = new DeleteFriendPost();
                        deleteFriendPost.setUid(uid);
                        deleteFriendPost.setOtherId(selectUid);
                        // Deletes the friend without blocking; success re-renders the profile
                        // through initData.
                        deleteFriendRequest(deleteFriendPost, false);
                        break;
                    case 6:
                        // Reporting needs the loaded profile. Its icon, name, id and ID number go
                        // to ReportCenterFragment along with channel 0.
                        if (!isLoadSucceed) break;
                        Bundle params=new Bundle();
                        params.putInt("report_channel", 0);
                        params.putString("report_icon",userInfo.getIcon());
                        params.putString("report_name", userInfo.getName());
                        params.putString("report_id", userInfo.getId());
                        params.putString("report_numid", userInfo.getIdNum());
                        openPage(ReportCenterFragment.class,params);
                        break;
                    case 7:
                        if (!isLoadSucceed) break;
                        // A friend is deleted first and then blocked in the delete callback. A
                        // non-friend goes straight to the blacklist request, which also lifts an
                        // existing block. "1".equals keeps a null isFriend from throwing.
                        if ("1".equals(userInfo.getIsFriend())) {
                            DeleteFriendPost deleteFriendPost2 = new DeleteFriendPost();
                            deleteFriendPost2.setUid(uid);
                            deleteFriendPost2.setOtherId(selectUid);
                            deleteFriendRequest(deleteFriendPost2, true);
                        } else {
                            ToBlockPost  toBlockPost = new ToBlockPost();
                            toBlockPost.setUid(uid);
                            toBlockPost.setOtherId(selectUid);
                            toBlockRequest(toBlockPost);
                        }
                        break;
                }

            }
        }).build().show();
    }

    /**
     * 分享结果监听
     */
    private UMShareListener shareListener = new UMShareListener() {
        /**
         * 分享开始的回调
         * @param platform 平台类型
         */
        @Override
        public void onStart(SHARE_MEDIA platform) {
            // Share start shows the same FoursDialog the requests use, and every outcome callback
            // closes it again through SocializeUtils.
            SocializeUtils.safeShowDialog(dialog);
        }

        /**
         * 分享成功的回调
         * @param platform 平台类型
         */
        @Override
        public void onResult(SHARE_MEDIA platform) {
            XToastUtils.toast("成功了");
            SocializeUtils.safeCloseDialog(dialog);
        }

        /**
         * 分享失败的回调
         * @param platform 平台类型
         * @param t 错误原因
         */
        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            SocializeUtils.safeCloseDialog(dialog);
            XToastUtils.toast("失败" + t.getMessage());
        }

        /**
         * 分享取消的回调
         * @param platform 平台类型
         */
        @Override
        public void onCancel(SHARE_MEDIA platform) {
            SocializeUtils.safeCloseDialog(dialog);
            XToastUtils.toast("取消了");
        }
    };


    /**
     * Replaced by a new instance on every initNormalPopupIfNeed call, just before it is shown.
     */
    private XUIPopup mNormalPopup;

    /**
     * Creates a fresh popup holding a TextView 250 dp wide, with 20 dp padding, 4 dp of extra line
     * spacing and the XUI default typeface. Callers then set its animation and direction and show
     * it.
     */
    private void initNormalPopupIfNeed(String popup) {
        mNormalPopup = new XUIPopup(getContext());
        TextView textView = new TextView(getContext());
        textView.setLayoutParams(mNormalPopup.generateLayoutParam(
                DensityUtils.dp2px(getContext(), 250),
                ViewGroup.LayoutParams.WRAP_CONTENT
        ));
        textView.setLineSpacing(DensityUtils.dp2px(getContext(), 4), 1.0f);
        int padding = DensityUtils.dp2px(getContext(), 20);
        textView.setPadding(padding, padding, padding, padding);
        textView.setText(popup);
        textView.setTextColor(ContextCompat.getColor(getContext(), R.color.xui_config_color_content_text));
        textView.setTypeface(XUI.getDefaultTypeface());
        mNormalPopup.setContentView(textView);
    }
}
