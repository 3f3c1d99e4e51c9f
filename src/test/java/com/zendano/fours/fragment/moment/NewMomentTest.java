/*
 * Publishes a moment as 10003 through the full publish page: an empty publish is refused first,
 * then a location fix, a picked picture, a topic and text are added before publishing succeeds.
 * The picture flow is driven by hand: the publish page's host starts ImageSelectorActivity, which
 * starts a system picker whose result the test supplies. The selector's result is then passed back
 * to the host, because each activity is built separately. published() counts 10003's own moments
 * before and after, so the test proves one new moment was stored and then checks its fields on the
 * server.
 */
package com.zendano.fours.fragment.moment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.donkingliang.imageselector.ImageSelectorActivity;
import com.google.gson.JsonObject;
import com.zendano.fours.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.Random;

import javax.imageio.ImageIO;

/** Publish a moment with a picture from the picker, a topic and text; empty content is refused. */
public class NewMomentTest extends MomentTestBase {

    private static int published() {
        // Counts the moments 10003 published, asking as 10003 about 10003; list caps this at one
        // page of 100.
        return list("circle-list-my", "uid", "10003", "otherId", "10003").size();
    }

    /** A photo too big to upload as it is (random pixels don't compress in PNG). */
    private static File photo() throws Exception {
        // 700 × 700 random RGB pixels; the fixed seed 1 gives the same picture each run.
        BufferedImage image = new BufferedImage(700, 700, BufferedImage.TYPE_INT_RGB);
        Random random = new Random(1);
        for (int x = 0; x < 700; x++) {
            for (int y = 0; y < 700; y++) {
                image.setRGB(x, y, random.nextInt());
            }
        }
        // Written to the app cache directory and overwritten on every run.
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "photo.png");
        ImageIO.write(image, "png", file);
        return file;
    }

    @Test
    public void aMomentWithAPictureAndATopicIsPublished() throws Exception {
        openMomentTab("10003");
        // Granting these up front keeps the page from stopping to ask for permissions.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE);
        moment.getView().findViewById(R.id.publishll).performClick();
        NewMomentFragment page = (NewMomentFragment) startedPage();
        Activity host = page.getActivity();
        View view = page.getView();
        int before = published();
        assertEquals(View.GONE, view.findViewById(R.id.delete_area_view).getVisibility());

        view.findViewById(R.id.publish_tv).performClick();
        assertEquals("请输入内容或添加图片", ShadowToast.getTextOfLatestToast());
        // Runs any queued main-thread work so a request started by the refused publish would have
        // reached the server before the count is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(before, published());

        // Feeds a Shanghai fix; fix sets both city and province, and both are checked after
        // publishing.
        page.locationListener.onLocationChanged(fix(31.2304, 121.4737, "上海"));
        // The first cell of the picture list is the add-picture slot.
        rows(view, R.id.pic_rv, 1).getChildAt(0).findViewById(R.id.iv_select_pic).performClick();
        Intent toSelector = shadowOf(host).getNextStartedActivityForResult().intent;
        // The host is paused while the picker runs in front of it and resumed once the result is
        // delivered.
        hostController.pause();
        ActivityController<ImageSelectorActivity> picker = Robolectric.buildActivity(ImageSelectorActivity.class, toSelector).setup();
        ImageSelectorActivity selector = picker.get();
        Intent toSystemPicker = shadowOf(selector).getNextStartedActivityForResult().intent;
        File photo = photo();
        // Returns the PNG's file URI as the system picker's result; the selector then finishes at
        // once.
        shadowOf(selector).receiveResult(toSystemPicker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        assertTrue(selector.isFinishing());
        picker.pause();
        // Hands the selector's result code and intent to the host, since activities built
        // separately do not pass results to each other here.
        shadowOf(host).receiveResult(toSelector, shadowOf(selector).getResultCode(), shadowOf(selector).getResultIntent());
        hostController.resume();
        picker.stop().destroy();
        // The upload is asynchronous; picData gets the URL only after it finishes.
        waitUntil(() -> page.getPicData().size() == 1);
        String url = page.getPicData().get(0);
        // The stored URL lies under the server's files path and ends in .jpg, though a PNG was
        // picked.
        assertTrue(url, url.startsWith(server.baseUrl() + "/files/") && url.endsWith(".jpg"));

        view.findViewById(R.id.topicLl).performClick();
        View decor = host.getWindow().getDecorView();
        waitUntil(() -> decor.findViewById(R.id.txt_item) != null);
        RecyclerView topics = decor.findViewById(R.id.recycleView);
        // The second topic row; it is saved as topic "2", as the check below shows.
        topics.getChildAt(1).performClick();
        assertEquals("周末去哪儿", ((TextView) view.findViewById(R.id.topicTv)).getText().toString());

        ((EditText) view.findViewById(R.id.content_edit)).setText("周六去公园\n有人一起吗");
        view.findViewById(R.id.publish_tv).performClick();
        waitUntil(() -> published() == before + 1);
        JsonObject m = list("circle-list-my", "uid", "10003", "otherId", "10003").get(0).getAsJsonObject();
        // The server stores the typed line break escaped as a backslash and n.
        assertEquals("周六去公园\\n有人一起吗", m.get("content").getAsString());
        // The moment's pic field is exactly the URL the upload returned.
        assertEquals(url, m.get("pic").getAsString());
        assertEquals("2", m.get("topic").getAsString());
        assertEquals("上海", m.get("city").getAsString());
        assertEquals("上海", m.get("province").getAsString());
        assertEquals("发布成功", ShadowToast.getTextOfLatestToast());
    }
}
