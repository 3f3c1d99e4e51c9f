/*
 * Checks where the launcher leads: without a stored login LoginActivity ends up hosting the
 * password login page; with one it starts MainActivity and finishes. The main screen is then drawn
 * to a PNG and its tabs are checked; NATIVE graphics mode makes drawing produce real pixels.
 */
package com.zendano.fours.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.zendano.fours.AppTestBase;
import com.zendano.fours.R;
import com.zendano.fours.fragment.core.LoginPwdFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

/**
 * The start: the launcher shows the login page, or the main screen for a stored login. The main screen is
 * also written to target/screenshots/main.png (NATIVE graphics).
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartTest extends AppTestBase {

    @Test
    public void launcherShowsThePasswordLoginPage() {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // The login fragment is attached after setup returns, so the test waits for it before
        // checking its type.
        waitUntil(() -> activity.getSupportFragmentManager().findFragmentById(android.R.id.content) != null);
        Fragment page = activity.getSupportFragmentManager().findFragmentById(android.R.id.content);
        assertTrue(page instanceof LoginPwdFragment);
    }

    @Test
    public void storedLoginGoesStraightToTheMainScreenWithFourTabs() throws Exception {
        loginAs("10001");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // The stored login makes LoginActivity start the main screen itself; the test builds that
        // screen from the recorded intent.
        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(login.isFinishing());

        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        BottomNavigationView nav = main.findViewById(R.id.bottom_navigation);
        assertEquals(4, nav.getMenu().size());
        androidx.recyclerview.widget.RecyclerView users = main.findViewById(R.id.recyclerView);
        // Waits for the user list to fill so the screenshot shows content rather than an empty
        // list.
        waitUntil(() -> users.getAdapter() != null && users.getAdapter().getItemCount() > 0);
        // A PNG over 1000 bytes shows something was drawn; a blank screen compresses far smaller.
        assertTrue(screenshot(main.getWindow().getDecorView(), new File("target/screenshots/main.png")) > 1000);
        nav.setSelectedItemId(nav.getMenu().getItem(2).getItemId());
        assertEquals(2, ((androidx.viewpager.widget.ViewPager) main.findViewById(R.id.view_pager)).getCurrentItem());
    }

    private static long screenshot(View root, File out) throws Exception {
        // Needs the root already laid out: a zero width or height makes createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        out.getParentFile().mkdirs();
        try (OutputStream os = new FileOutputStream(out)) {
            // PNG is lossless, so the quality value 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, os);
        }
        // Returns the written file size, the figure the caller checks.
        return out.length();
    }
}
