/*
 * Covers profile pages opened with helpers inherited from ProfilePages: the real-name status page
 * with its name/ID form and its photo check, and the CP page's tip dialog and VIP sheet. It also
 * covers the test entry, which starts AgentWebActivity. Verification progress is confirmed by
 * polling the user's server-side auth field: "2" after the name form and "1" after the photo
 * check. find walks the activity's view tree to reach the WebView whose last loaded URL is
 * compared.
 */
package com.zendano.fours.fragment.profile.function;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xui.widget.textview.supertextview.SuperTextView;
import com.zendano.fours.R;
import com.zendano.fours.core.webview.AgentWebActivity;
import com.zendano.fours.fragment.profile.ProfilePages;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Real-name status with its two forms, the CP page, the test page.
 */
public class ProfileFunctionsTest extends ProfilePages {

    /**
     * Opens menu grid item 7 with host cleared first, then waits for authRealTv's right string,
     * because the status arrives from the server; it is called again after the form so the page
     * shows the new auth value.
     */
    private Fragment openRealAuth() {
        host = null;
        Fragment page = openFrom(((RecyclerView) profile.findViewById(R.id.menuGrid)).getChildAt(7).findViewById(R.id.menull));
        waitUntil(() -> ((SuperTextView) page.getView().findViewById(R.id.authRealTv)).getRightString().length() > 0);
        return page;
    }

    @Test
    public void realNameThenPhotoCheckCompleteTheVerification() {
        String uid = register("13715000021");
        openProfile(uid);
        View status = openRealAuth().getView();
        assertEquals("未认证", ((SuperTextView) status.findViewById(R.id.authRealTv)).getRightString());
        status.findViewById(R.id.authPhotoTv).performClick();
        // Asking for the photo check before real-name verification is refused straight away with a
        // toast, so it is read without waiting.
        assertEquals("请先完成实名认证", ShadowToast.getTextOfLatestToast());

        status.findViewById(R.id.authRealTv).performClick();
        View form = top().getView();
        ((EditText) form.findViewById(R.id.realnameEt)).setText("林子");
        ((EditText) form.findViewById(R.id.realIdcodeEt)).setText("11010119900307123X");
        form.findViewById(R.id.commitBtn).performClick();
        waitUntil(() -> field(uid, "auth").equals("2"));

        status = openRealAuth().getView();
        status.findViewById(R.id.authPhotoTv).performClick();
        View camera = top().getView();
        ImageView photo = camera.findViewById(R.id.iv_photo), submit = camera.findViewById(R.id.iv_comment);
        camera.findViewById(R.id.iv_take_photo).performClick();
        // The preview photo and the submit button appear only after the capture completes, so the
        // wait covers their visibility and the photo's drawable together.
        waitUntil(() -> photo.isShown() && photo.getDrawable() != null && submit.isShown());
        assertNotNull(submit.getDrawable());
        submit.performClick();
        waitUntil(() -> field(uid, "auth").equals("1"));
    }

    @Test
    public void cpPageShowsTipsAndSendsANonVipToTheVipSheet() {
        openProfile("10002");
        View cp = openFrom(profile.findViewById(R.id.intimacyll)).getView();
        cp.findViewById(R.id.newCpLL).performClick();
        AlertDialog tip = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertEquals("你为难我了", shadowOf(tip).getTitle().toString());
        cp.findViewById(R.id.updateCoverLL).performClick();
        // For 10002, tapping updateCoverLL must put a view holding buyVIPbtn into the host window,
        // which is how the VIP sheet is detected.
        waitUntil(() -> host.getWindow().getDecorView().findViewById(R.id.buyVIPbtn) != null);
    }

    @Test
    public void testPageOpensTheInAppWebPageWithMyId() {
        openProfile("10001");
        profile.findViewById(R.id.tastell).performClick();
        Intent web = shadowOf(main).getNextStartedActivity();
        assertEquals(AgentWebActivity.class.getName(), web.getComponent().getClassName());
        AgentWebActivity activity = Robolectric.buildActivity(AgentWebActivity.class, web).setup().get();
        WebView view = find((ViewGroup) activity.getWindow().getDecorView());
        // A trailing slash is stripped from the base URL before "/web/test?uid=10001" is appended,
        // so the path is not written with a doubled slash.
        assertEquals(XHttp.getBaseUrl().replaceAll("/$", "") + "/web/test?uid=10001", shadowOf(view).getLastLoadedUrl());
    }

    /**
     * Depth-first search in child order that returns the first WebView found, or null when the
     * tree has none; the root itself is not tested.
     */
    private static WebView find(ViewGroup root) {
        for (int i = 0; i < root.getChildCount(); i++) {
            View v = root.getChildAt(i);
            WebView w = v instanceof WebView ? (WebView) v : v instanceof ViewGroup ? find((ViewGroup) v) : null;
            if (w != null) {
                return w;
            }
        }
        return null;
    }
}
