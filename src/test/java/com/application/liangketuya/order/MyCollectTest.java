/*
 * Drives the collections screen. open logs in, collects the given courses on the server, starts
 * MyCollectActivity, and waits until either the list has an adapter or the empty view shows. pull
 * sends a synthetic drag to the pull-to-refresh view: positive dy refreshes, negative dy loads the
 * next page. The tests share the activity and rows fields that open sets. collectCopies adds
 * course entries straight into StubServer's map so that one page of twenty can be filled.
 */
package com.application.liangketuya.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ScrollView;

import androidx.recyclerview.widget.RecyclerView;

import com.application.liangketuya.R;
import com.application.liangketuya.net.RetrofitClient;
import com.application.liangketuya.ui.activity.course.CourseContentActivity;
import com.application.liangketuya.ui.activity.order.MyCollectActivity;
import com.application.liangketuya.view.pulltorefresh.PullToRefreshScrollView;
import com.google.gson.JsonObject;

import java.lang.reflect.Field;
import java.util.Map;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

/**
 * Job: my collections, paged by pull-up, refreshed by pull-down, managed with check boxes.
 */
public class MyCollectTest extends ShopTest {

    /**
     * Both fields are set by open, so every test calls open before touching them.
     */
    private MyCollectActivity activity;
    private RecyclerView rows;

    private void open(String... courseIds) throws Exception {
        logInWithAddress();
        for (String id : courseIds) {
            http("POST", "admin/app/ad/all/collection?dataId=" + id + "&type=course", login, null);
        }
        activity = Robolectric.buildActivity(MyCollectActivity.class).setup().get();
        rows = activity.findViewById(R.id.recycler_view);
        // The empty-view check covers a user with nothing collected, where no adapter is expected
        // to appear.
        waitFor(() -> rows.getAdapter() != null || activity.findViewById(R.id.empty_view).getVisibility() == View.VISIBLE);
    }

    /** A finger drag on the list, down (dy > 0) or up. */
    private void pull(float dy) {
        View view = activity.findViewById(R.id.pull_refresh_scroll);
        // Down, two moves, then up, 10 ms apart; y grows by half of dy per step, so dy = 300 gives
        // 400, 550, 700, 850 and dy = -300 gives 400, 250, 100, -50.
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
        for (int i = 0; i < actions.length; i++) {
            view.dispatchTouchEvent(MotionEvent.obtain(0, i * 10, actions[i], 100, 400 + (i == 0 ? 0 : dy * i / 2), 0));
        }
    }

    private CheckBox box(int position) {
        return row(rows, position).findViewById(R.id.cb_select);
    }

    @Test
    public void listsCollectionsPullsAndOpensTheCourse() throws Exception {
        // Row 0 is 1003, the last course collected, so the list shows newest first; check boxes
        // stay hidden outside manage mode.
        open("1001", "1003");
        assertEquals(2, rows.getAdapter().getItemCount());
        View first = row(rows, 0);
        assertEquals("国考面试冲刺班", text(first, R.id.tv_course_name));
        assertEquals("¥3680.0", text(first, R.id.tv_course_money));
        assertEquals(View.GONE, first.findViewById(R.id.cb_select).getVisibility());
        first.performClick();
        Intent course = shadowOf(activity).getNextStartedActivity();
        assertEquals(CourseContentActivity.class.getName(), course.getComponent().getClassName());
        assertEquals("1003", course.getStringExtra("CourseId"));

        // A pull-up with only two items reports no more items. After 1004 is collected, a
        // pull-down reloads the list and shows it at the top.
        pull(-300);
        assertEquals("没有更多了", ShadowToast.getTextOfLatestToast());
        http("POST", "admin/app/ad/all/collection?dataId=1004&type=course", login, null);
        pull(300);
        waitFor(() -> rows.getAdapter().getItemCount() == 3);
        assertEquals("2025省考行测刷题班", text(row(rows, 0), R.id.tv_course_name));

        // Twenty fill the first page, so the pull-up gets an empty second page.
        collectCopies(17);
        // Three collected plus seventeen copies gives exactly twenty rows after the refresh.
        pull(300);
        waitFor(() -> rows.getAdapter().getItemCount() == 20);
        // Laying out at screen size gives the scroll view real heights, so scrolling to the bottom
        // lets the pull-up reach its footer.
        layOut(activity, 1080, 1920);
        PullToRefreshScrollView pulled = activity.findViewById(R.id.pull_refresh_scroll);
        ScrollView scroll = pulled.getRefreshableView();
        scroll.scrollTo(0, scroll.getChildAt(0).getHeight());
        pull(-300);
        // The refreshing label must appear and then clear even though the second page is empty,
        // while the list and the manage button stay visible.
        String refreshing = activity.getString(R.string.ptr_refreshing);
        assertTrue(texts(pulled).contains(refreshing));
        waitFor(() -> !texts(pulled).contains(refreshing));
        assertEquals(View.VISIBLE, rows.getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tv_base_right).getVisibility());
    }

    @Test
    public void manageSelectsAndDeletesCheckedOnesThenRefreshShowsNewOnes() throws Exception {
        open("1001", "1002", "1003");
        // tv_base_right toggles manage mode: its label becomes 取消 and the selection bar and row
        // check boxes appear.
        activity.findViewById(R.id.tv_base_right).performClick();
        assertEquals("取消", text(activity, R.id.tv_base_right));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_select).getVisibility());
        assertEquals(View.VISIBLE, box(0).getVisibility());

        // Check all toggles: the first click checks every row and relabels itself 反选, the second
        // unchecks them all and restores 全选.
        activity.findViewById(R.id.tv_check_all).performClick();
        assertEquals("反选", text(activity, R.id.tv_check_all));
        assertTrue(box(0).isChecked() && box(1).isChecked() && box(2).isChecked());
        activity.findViewById(R.id.tv_check_all).performClick();
        assertEquals("全选", text(activity, R.id.tv_check_all));
        assertFalse(box(0).isChecked() || box(1).isChecked() || box(2).isChecked());

        box(0).performClick();
        activity.findViewById(R.id.tv_delete).performClick();
        // Cancelling the confirm dialog sends no delete.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_cancel).performClick();
        // This delete fails (no such endpoint); the next confirm sends only the new selection.
        RetrofitClient.BASE_URL = server.baseUrl() + "gone/";
        activity.findViewById(R.id.tv_delete).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_determine).performClick();
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        // Once the base URL is restored, clicking box 0 again unchecks it and box 1 checks 1002,
        // so exactly one row goes and two remain.
        RetrofitClient.BASE_URL = server.baseUrl();
        box(0).performClick();
        box(1).performClick();
        activity.findViewById(R.id.tv_delete).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_determine).performClick();
        waitFor(() -> rows.getAdapter().getItemCount() == 2);
        // A successful delete also leaves manage mode, relabelling the button 管理 and hiding the
        // selection bar.
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        assertEquals("管理", text(activity, R.id.tv_base_right));
        assertEquals(View.GONE, activity.findViewById(R.id.ll_select).getVisibility());
        assertFalse(http("GET", "admin/app/user/collection/list", login, null).contains("1002"));

        // Selecting and deleting everything leaves the empty view with its 暂无收藏 text.
        activity.findViewById(R.id.tv_base_right).performClick();
        activity.findViewById(R.id.tv_check_all).performClick();
        activity.findViewById(R.id.tv_delete).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_determine).performClick();
        waitFor(() -> activity.findViewById(R.id.empty_view).getVisibility() == View.VISIBLE);
        assertEquals("暂无收藏", text(activity, R.id.tv_empty_content));

        // A pull-down from the empty state must bring back both the list and the manage button.
        http("POST", "admin/app/ad/all/collection?dataId=1005&type=course", login, null);
        pull(300);
        waitFor(() -> rows.getAdapter().getItemCount() == 1);
        assertEquals(View.VISIBLE, rows.getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tv_base_right).getVisibility());

        // After a failed first load there is nothing to select or delete.
        RetrofitClient.BASE_URL = server.baseUrl() + "gone/";
        // The first load of this screen fails, so the clicks on manage, check all and delete
        // change nothing and the label stays 全选.
        MyCollectActivity failed = Robolectric.buildActivity(MyCollectActivity.class).setup().get();
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        failed.findViewById(R.id.tv_base_right).performClick();
        failed.findViewById(R.id.tv_check_all).performClick();
        failed.findViewById(R.id.tv_delete).performClick();
        assertEquals("全选", text(failed, R.id.tv_check_all));
    }

    @SuppressWarnings("unchecked")
    private void collectCopies(int count) throws Exception {
        // Reflection reaches StubServer's private courses map, so copies of course 1004 can be
        // added under ids 200, 201 … 2016 and then collected.
        Field field = StubServer.class.getDeclaredField("courses");
        field.setAccessible(true);
        Map<String, JsonObject> courses = (Map<String, JsonObject>) field.get(server);
        for (int i = 0; i < count; i++) {
            // deepCopy gives each id its own JSON object, so changes to one copy do not show
            // through the others.
            courses.put("20" + i, courses.get("1004").deepCopy());
            http("POST", "admin/app/ad/all/collection?dataId=20" + i + "&type=course", login, null);
        }
    }
}
