/*
 * Sets up the process once at startup, before any Activity is created. onCreate initializes local
 * key-value storage and the utility, UI and dialog libraries, sets the HTTP base address from the
 * base_url string resource, and registers the fragment classes the page framework can open. Only
 * after all of that does it check the stored privacy choice, and location and UMengInit start only
 * when the user has agreed. Later code depends on this order: the launch screen in LoginActivity
 * reads the is_login_succeed flag through MMKVUtils, and the pages it opens must already be
 * registered.
 */
package com.zendano.fours;

import android.app.Application;

import com.zendano.fours.fragment.SearchUserFragment;
import com.zendano.fours.fragment.ToolbarBehaviorFragment;
import com.zendano.fours.fragment.core.LoginForgotPwdFragment;
import com.zendano.fours.fragment.core.LoginPwdFragment;
import com.zendano.fours.fragment.core.LoginSMSFragment;
import com.zendano.fours.fragment.core.ReportCenterFragment;
import com.zendano.fours.fragment.first.FirstPasswordFragment;
import com.zendano.fours.fragment.meet.ActiveMeetFragment;
import com.zendano.fours.fragment.meet.GridItemFragment;
import com.zendano.fours.fragment.meet.MeetFansFragment;
import com.zendano.fours.fragment.meet.MeetFocusFragment;
import com.zendano.fours.fragment.meet.MeetFragment;
import com.zendano.fours.fragment.meet.MeetMomentFragment;
import com.zendano.fours.fragment.meet.NearbyMeetFragment;
import com.zendano.fours.fragment.moment.CommentReplyFragment;
import com.zendano.fours.fragment.moment.InteractionMomentFragment;
import com.zendano.fours.fragment.moment.MomentDetailsFragment;
import com.zendano.fours.fragment.moment.MomentFocusFragment;
import com.zendano.fours.fragment.moment.MomentFragment;
import com.zendano.fours.fragment.moment.MomentHotFragment;
import com.zendano.fours.fragment.moment.MomentNearbyFragment;
import com.zendano.fours.fragment.moment.MomentNoticeFragment;
import com.zendano.fours.fragment.moment.NewMomentFragment;
import com.zendano.fours.fragment.moment.TopicDetailsFragment;
import com.zendano.fours.fragment.profile.EditHeightFragment;
import com.zendano.fours.fragment.profile.EditInfoFragment;
import com.zendano.fours.fragment.profile.EditNicknameFragment;
import com.zendano.fours.fragment.profile.EditSignatureFragment;
import com.zendano.fours.fragment.profile.EditWeightFragment;
import com.zendano.fours.fragment.profile.ProfileFragment;
import com.zendano.fours.fragment.profile.SettingsFragment;
import com.zendano.fours.fragment.profile.UploadAlbumFragment;
import com.zendano.fours.fragment.profile.buy.VipCenterFragment;
import com.zendano.fours.fragment.profile.buy.VipRecordFragment;
import com.zendano.fours.fragment.profile.function.AuthPhotoFragment;
import com.zendano.fours.fragment.profile.function.AuthRealFragment;
import com.zendano.fours.fragment.profile.function.CPFragment;
import com.zendano.fours.fragment.profile.function.CashMoneyFragment;
import com.zendano.fours.fragment.profile.function.CashWithdrawalRecordFragment;
import com.zendano.fours.fragment.profile.function.GiftWallFragment;
import com.zendano.fours.fragment.profile.function.GoldRecordFragment;
import com.zendano.fours.fragment.profile.function.IntimacyFragment;
import com.zendano.fours.fragment.profile.function.MedalFragment;
import com.zendano.fours.fragment.profile.function.MyGiftWallFragment;
import com.zendano.fours.fragment.profile.function.MyInvitationFragment;
import com.zendano.fours.fragment.profile.function.MyMomentFragment;
import com.zendano.fours.fragment.profile.function.ProfitRecordFragment;
import com.zendano.fours.fragment.profile.function.RankingFragment;
import com.zendano.fours.fragment.profile.function.RankingListFragment;
import com.zendano.fours.fragment.profile.function.RealAuthFragment;
import com.zendano.fours.fragment.profile.function.ReceivedGiftFragment;
import com.zendano.fours.fragment.profile.function.SecurityFragment;
import com.zendano.fours.fragment.profile.function.SendOutGiftFragment;
import com.zendano.fours.fragment.profile.function.ShopFragment;
import com.zendano.fours.fragment.profile.function.TaskDailyFragment;
import com.zendano.fours.fragment.profile.function.TopicFragment;
import com.zendano.fours.fragment.profile.function.VisitorFragment;
import com.zendano.fours.fragment.profile.function.WalletFragment;
import com.zendano.fours.fragment.profile.function.WalletProfitFragment;
import com.zendano.fours.fragment.profile.settings.AboutFragment;
import com.zendano.fours.fragment.profile.settings.BlockFragment;
import com.zendano.fours.fragment.profile.settings.ChangePasswordFragment;
import com.zendano.fours.fragment.profile.settings.HelpCenterFragment;
import com.zendano.fours.fragment.profile.settings.OpinionFeedbackFragment;
import com.zendano.fours.fragment.profile.settings.SettingQuanxianFragment;
import com.zendano.fours.fragment.profile.settings.SettingRemindFragment;
import com.zendano.fours.fragment.profile.settings.SettingYinSiFragment;
import com.zendano.fours.fragment.profile.settings.SettingsAccountFragment;
import com.zendano.fours.fragment.profile.settings.SettingsHelpcenterFragment;
import com.zendano.fours.fragment.talk.FansFragment;
import com.zendano.fours.fragment.talk.FocusAndFunsFragment;
import com.zendano.fours.fragment.talk.FocusFragment;
import com.zendano.fours.fragment.talk.FriendsApplyFragment;
import com.zendano.fours.fragment.talk.MyFriendsFragment;
import com.zendano.fours.fragment.talk.MyGroupFragment;
import com.zendano.fours.fragment.talk.TalkFragment;
import com.zendano.fours.fragment.user.UserDataFragment;
import com.zendano.fours.utils.MMKVUtils;
import com.zendano.fours.utils.SettingUtils;
import com.zendano.fours.utils.sdkinit.UMengInit;
import com.kongzue.dialogx.DialogX;
import com.xuexiang.xhttp2.XHttpSDK;
import com.xuexiang.xpage.config.AppPageConfig;
import com.xuexiang.xui.XUI;
import com.xuexiang.xutil.XUtil;

/**
 * 应用：初始化存储、网络地址（设置 base_url）、页面注册；用户已同意隐私政策时初始化定位与友盟
 */
public class FoursApp extends Application {

    @Override
    public void onCreate() {
        // The platform's own Application setup runs first, before this context is handed to any
        // library.
        super.onCreate();
        // Storage is initialized ahead of everything else so that MMKVUtils reads, such as the
        // login flag LoginActivity checks, never run against uninitialized storage.
        MMKVUtils.init(this);
        // XUtil, XUI and DialogX each receive the Application context, which lasts for the whole
        // process rather than for one screen.
        XUtil.init(this);
        XUI.init(this);
        DialogX.init(this);
        // The server address comes from a string resource, not code, and is set before any page
        // can open. Pointing the app at another server means changing the base_url resource, not
        // this line.
        XHttpSDK.setBaseUrl(getString(R.string.base_url));
        // Registers the page classes with the page framework's configuration, and a new page class
        // is added to this list. The start pages that FirstSetActivity and LoginActivity open by
        // class, FirstPasswordFragment and LoginPwdFragment, are both in it.
        AppPageConfig.getInstance().register(
                SearchUserFragment.class,
                ToolbarBehaviorFragment.class,
                LoginForgotPwdFragment.class,
                LoginPwdFragment.class,
                LoginSMSFragment.class,
                ReportCenterFragment.class,
                FirstPasswordFragment.class,
                ActiveMeetFragment.class,
                GridItemFragment.class,
                MeetFansFragment.class,
                MeetFocusFragment.class,
                MeetFragment.class,
                MeetMomentFragment.class,
                NearbyMeetFragment.class,
                CommentReplyFragment.class,
                InteractionMomentFragment.class,
                MomentDetailsFragment.class,
                MomentFocusFragment.class,
                MomentFragment.class,
                MomentHotFragment.class,
                MomentNearbyFragment.class,
                MomentNoticeFragment.class,
                NewMomentFragment.class,
                TopicDetailsFragment.class,
                EditHeightFragment.class,
                EditInfoFragment.class,
                EditNicknameFragment.class,
                EditSignatureFragment.class,
                EditWeightFragment.class,
                ProfileFragment.class,
                SettingsFragment.class,
                UploadAlbumFragment.class,
                VipCenterFragment.class,
                VipRecordFragment.class,
                AuthPhotoFragment.class,
                AuthRealFragment.class,
                CPFragment.class,
                CashMoneyFragment.class,
                CashWithdrawalRecordFragment.class,
                GiftWallFragment.class,
                GoldRecordFragment.class,
                IntimacyFragment.class,
                MedalFragment.class,
                MyGiftWallFragment.class,
                MyInvitationFragment.class,
                MyMomentFragment.class,
                ProfitRecordFragment.class,
                RankingFragment.class,
                RankingListFragment.class,
                RealAuthFragment.class,
                ReceivedGiftFragment.class,
                SecurityFragment.class,
                SendOutGiftFragment.class,
                ShopFragment.class,
                TaskDailyFragment.class,
                TopicFragment.class,
                VisitorFragment.class,
                WalletFragment.class,
                WalletProfitFragment.class,
                AboutFragment.class,
                BlockFragment.class,
                ChangePasswordFragment.class,
                HelpCenterFragment.class,
                OpinionFeedbackFragment.class,
                SettingQuanxianFragment.class,
                SettingRemindFragment.class,
                SettingYinSiFragment.class,
                SettingsAccountFragment.class,
                SettingsHelpcenterFragment.class,
                FansFragment.class,
                FocusAndFunsFragment.class,
                FocusFragment.class,
                FriendsApplyFragment.class,
                MyFriendsFragment.class,
                MyGroupFragment.class,
                TalkFragment.class,
                UserDataFragment.class);
        // Privacy gate: until the stored agreement is true, neither location nor UMengInit is
        // started at launch. A first launch before the user agrees runs without both.
        if (SettingUtils.isAgreePrivacy()) {
            // Location is switched on with the agreed setting before UMengInit runs, and both
            // calls happen only inside this branch.
            SettingUtils.applyPrivacyToLocation(true);
            UMengInit.init();
        }
    }
}
