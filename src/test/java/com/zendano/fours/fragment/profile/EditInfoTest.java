/*
 * Drives the edit-profile page one row at a time. Each test registers its own phone number, opens
 * the page from the Profile tab through openEdit and changes a value through the row's dialog,
 * picker or sub-page. It then checks both the row's right-hand text and the value the server
 * returns through field. Dialog choices go through pick, dates through confirm, picked images
 * through image and the host's activity result, and photo reordering through drag, which feeds raw
 * touch events to the album grid.
 */
package com.zendano.fours.fragment.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.donkingliang.imageselector.utils.ImageSelector;
import com.xuexiang.xui.widget.picker.RulerView;
import com.xuexiang.xui.widget.textview.supertextview.SuperTextView;
import com.zendano.fours.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;

/**
 * The edit-profile page, one row at a time.
 */
public class EditInfoTest extends ProfilePages {

    /**
     * Root view of the edit page and the user it edits; openEdit sets both, so every test calls it
     * before anything else.
     */
    private View edit;
    private String uid;

    private void openEdit(String phone) {
        uid = register(phone);
        openProfile(uid);
        edit = openFrom(profile.findViewById(R.id.editll)).getView();
        // A non-empty ID row is the sign that the profile has loaded, so the taps that follow act
        // on filled rows.
        waitUntil(() -> ((SuperTextView) edit.findViewById(R.id.myIdTv)).getRightString().length() > 0);
    }

    private void pick(int row, String item) {
        edit.findViewById(row).performClick();
        // The options live in the newest dialog's window, not under the edit view, so the text is
        // searched there.
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), item);
        // Runs the work the click posted to the main looper before the test goes on.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void confirm(DatePickerDialog picker, int year) {
        // DatePicker months count from zero, so month 0 and day 2 mean 2 January: year 1990 gives
        // 1990-01-02.
        picker.updateDate(year, 0, 2);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private String row(int id) {
        return ((SuperTextView) edit.findViewById(id)).getRightString();
    }

    /** Long-presses a photo and drags it with the finger onto another one. */
    private static void drag(RecyclerView grid, View from, View to) {
        // Start point: the centre of the dragged photo, in the grid's coordinates.
        float x = from.getLeft() + from.getWidth() / 2f, y = from.getTop() + from.getHeight() / 2f;
        // a little past the target's centre, so the photo passes its far edge (same row: no auto-scroll)
        float tx = to.getLeft() + to.getWidth() * 0.6f, ty = to.getTop() + to.getHeight() / 2f;
        // The grid sees the press go down at the start point before the long click, so the moves
        // that follow belong to one gesture.
        grid.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        from.findViewById(R.id.iv_select_pic).performLongClick();
        // Four equal steps: step i is i/4 of the way, so step 2 lands at the midpoint; event times
        // rise from 620 to 680 ms, and the looper advances 50 ms after each step.
        for (int i = 1; i <= 4; i++) {
            grid.dispatchTouchEvent(MotionEvent.obtain(0, 600 + i * 20, MotionEvent.ACTION_MOVE, x + (tx - x) * i / 4, y + (ty - y) * i / 4, 0));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        grid.dispatchTouchEvent(MotionEvent.obtain(0, 800, MotionEvent.ACTION_UP, tx, ty, 0));
        // A full second lets the drop and any settling animation finish before the grid is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /**
     * Writes a four-byte file with the given name into the host's cache and returns its path in a
     * one-item list, the shape the image selector's result extra carries.
     */
    private ArrayList<String> image(String name) throws Exception {
        File f = new File(host.getCacheDir(), name);
        Files.write(f.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        ArrayList<String> paths = new ArrayList<>();
        paths.add(f.getPath());
        return paths;
    }

    @Test
    public void avatarIsUploadedAndSaved() throws Exception {
        openEdit("13715000001");
        // Remembered so that the wait ends only once the server's icon has changed.
        String before = field(uid, "icon");
        edit.findViewById(R.id.avatarTv).performClick();
        Intent pick = shadowOf(host).getNextStartedActivity();
        // Delivers the selector's result to the host as if the user had picked the written file.
        shadowOf(host).receiveResult(pick, Activity.RESULT_OK, new Intent().putStringArrayListExtra(ImageSelector.SELECT_RESULT, image("a.png")));
        waitUntil(() -> !field(uid, "icon").equals(before));
        assertTrue(field(uid, "icon").endsWith(".png"));
    }

    @Test
    public void genderIsSavedAsItsIndex() {
        openEdit("13715000002");
        pick(R.id.genderTv, "女");
        waitUntil(() -> row(R.id.genderTv).equals("女"));
        // The server stores this choice as its index, 2, under the key gander, while the row shows
        // the option's text.
        pick(R.id.genderTv, "MtF");
        waitUntil(() -> field(uid, "gander").equals("2"));
        waitUntil(() -> row(R.id.genderTv).equals("MtF"));
    }

    @Test
    public void birthdayOfAnAdultIsSavedAndAMinorIsRefused() {
        openEdit("13715000003");
        edit.findViewById(R.id.birthdayTv).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // A 2020 birthday is refused with the age tip toast.
        confirm(picker, 2020);
        assertEquals(edit.getContext().getString(R.string.tips_age_error), ShadowToast.getTextOfLatestToast());
        edit.findViewById(R.id.birthdayTv).performClick();
        confirm(picker, 1990);
        // The server keeps the date with a zero time of day; the row shows the date alone.
        waitUntil(() -> field(uid, "birthday").equals("1990-01-02 00:00:00"));
        assertEquals("1990-01-02", row(R.id.birthdayTv));
    }

    @Test
    public void baseFieldsHeightAndWeightAreSaved() {
        openEdit("13715000004");
        // each save answers with the whole profile, which redraws every row: wait for one before the next
        pick(R.id.occupationTv, "金融");
        waitUntil(() -> row(R.id.occupationTv).equals("金融"));
        pick(R.id.sexualOriTv, "双性恋");
        waitUntil(() -> row(R.id.sexualOriTv).equals("双性恋"));
        pick(R.id.emotionTv, "已婚");
        waitUntil(() -> row(R.id.emotionTv).equals("已婚"));
        pick(R.id.purposeTv, "找恋人");
        waitUntil(() -> row(R.id.purposeTv).equals("找恋人"));
        // Opens the height page; its ruler is then set straight to 175 rather than scrolled.
        edit.findViewById(R.id.heightTv).performClick();
        ((RulerView) top().getView().findViewById(R.id.heightRv)).setCurrentValue(175);
        clickText(top().getView(), "保存");
        // The row shows the saved value as a decimal, 175.0.
        waitUntil(() -> row(R.id.heightTv).equals("175.0"));
        edit.findViewById(R.id.weightTv).performClick();
        ((RulerView) top().getView().findViewById(R.id.weightRv)).setCurrentValue(60);
        clickText(top().getView(), "保存");
        waitUntil(() -> row(R.id.weightTv).equals("60.0"));
        assertEquals("金融", field(uid, "occupation"));
        // sexualOri and emotion come back as option indexes, while occupation and purpose come
        // back as the chosen text.
        assertEquals("2", field(uid, "sexualOri"));
        assertEquals("2", field(uid, "emotion"));
        assertEquals("找恋人", field(uid, "purpose"));
        assertEquals("60.0", field(uid, "weight"));
    }

    @Test
    public void nicknameMustHaveTwoToTwelveCharacters() {
        openEdit("13715000005");
        edit.findViewById(R.id.nicknameTv).performClick();
        Fragment page = top();
        ((EditText) page.getView().findViewById(R.id.nicknameEt)).setText("林");
        clickText(page.getView(), "保存");
        // One character gets the length toast; three characters are accepted.
        assertEquals("2-12位昵称", ShadowToast.getTextOfLatestToast());
        ((EditText) page.getView().findViewById(R.id.nicknameEt)).setText("林子木");
        clickText(page.getView(), "保存");
        waitUntil(() -> row(R.id.nicknameTv).equals("林子木"));
        assertEquals("林子木", field(uid, "name"));
    }

    @Test
    public void signatureIsSaved() {
        openEdit("13715000006");
        edit.findViewById(R.id.signatureTv).performClick();
        Fragment page = top();
        ((EditText) page.getView().findViewById(R.id.signatureEt)).setText("慢慢来");
        clickText(page.getView(), "保存");
        waitUntil(() -> row(R.id.signatureTv).equals("慢慢来"));
        assertEquals("慢慢来", field(uid, "signature"));
    }

    @Test
    public void albumPhotosAreAddedAndSaved() throws Exception {
        // Seeds the album on the server with two paths joined by a bar, so the grid starts with
        // two photos.
        server.post("/api/edit-info", "{\"uid\":\"" + register("13715000007") + "\",\"pic\":\"/one.png|/two.png\"}");
        openEdit("13715000007");
        edit.findViewById(R.id.albumTv).performClick();
        View album = top().getView();
        RecyclerView grid = album.findViewById(R.id.pic_rv);
        // Deleting the first photo leaves this one.
        String kept = "/two.png";
        grid.getChildAt(0).findViewById(R.id.ll_delete).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // One photo remains, with a second cell at index 1; tapping that cell opens the image
        // selector.
        assertEquals(2, grid.getChildCount());
        grid.getChildAt(1).findViewById(R.id.iv_select_pic).performClick();
        Intent pick = shadowOf(host).getNextStartedActivity();
        shadowOf(host).receiveResult(pick, Activity.RESULT_OK, new Intent().putStringArrayListExtra(ImageSelector.SELECT_RESULT, image("b.png")));
        waitUntil(() -> grid.getChildCount() == 3);
        // Drags the kept photo at index 0 onto the new one at index 1, so the saved order becomes
        // new photo first, kept photo second.
        drag(grid, grid.getChildAt(0), grid.getChildAt(1));
        album.findViewById(R.id.publish_tv).performClick();
        // A bar in the saved value means at least two paths have been stored.
        waitUntil(() -> field(uid, "pic").contains("|"));
        // The bar is escaped because split takes a regular expression, where a bare bar means
        // alternation.
        String[] pics = field(uid, "pic").split("\\|");
        assertTrue(pics[0].endsWith(".png"));
        assertEquals(kept, pics[1]);
    }
}
