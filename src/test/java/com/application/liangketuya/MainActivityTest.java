/*
 * Drives MainActivity under Robolectric against StubServer. It checks the four bottom tabs and
 * waits for the home fragment's list to fill from the server, then confirms the first-start tip
 * once. It rebuilds the activity at SDK 23 to see the permission screen launched with no second
 * tip, and finally presses back once.
 */
package com.application.liangketuya;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Build;
import android.view.KeyEvent;

import androidx.recyclerview.widget.RecyclerView;

import com.application.liangketuya.ui.fragment.HomeFragment;
import com.application.liangketuya.utlis.PreferencesUtil;
import com.yanzhenjie.permission.PermissionActivity;

import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/**
 * The start job: MainActivity against the server stand-in, its four tabs, the first-start tip and
 * the double back press.
 */
public class MainActivityTest extends AppTest {

    @Test
    public void startsOnHomeTabWithTipDialogOnceAndBackToast() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

        assertEquals(4, activity.bottomBar.getChildCount());
        List<String> titles = texts(activity.bottomBar);
        assertEquals("[首页, 课程, 热点, 我的]", titles.toString());
        HomeFragment home = (HomeFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fl_content);
        assertNotNull(home);
        RecyclerView notices = activity.findViewById(R.id.recycler_view);
        // Rows appear only after the server's answer is delivered, so waiting here keeps the
        // dialog checks below from racing it.
        waitFor(() -> notices.getAdapter() != null && notices.getAdapter().getItemCount() > 0);

        Dialog tip = ShadowDialog.getLatestDialog();
        assertTrue(tip.isShowing());
        tip.findViewById(R.id.tv_determine).performClick();
        assertFalse(tip.isShowing());
        // Confirming the tip stores isFirstIn as false, which is why the second activity built
        // below shows no new tip.
        assertFalse(PreferencesUtil.getBoolean("isFirstIn", true));

        // Android 6.0 (API 23) is the first to ask for permissions at run time.
        int sdk = Build.VERSION.SDK_INT;
        // Clearing the queue makes getNextStartedActivity below report what the second activity
        // starts, not anything the first one started.
        shadowOf(activity).clearNextStartedActivities();
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 23);
        try {
            MainActivity again = Robolectric.buildActivity(MainActivity.class).setup().get();
            assertEquals(PermissionActivity.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
        } finally {
            // Restoring the real SDK level keeps later tests from running with the forced value.
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        }
        assertTrue(ShadowDialog.getLatestDialog() == tip);

        assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertEquals("再点一次退出程序", ShadowToast.getTextOfLatestToast());
    }
}
