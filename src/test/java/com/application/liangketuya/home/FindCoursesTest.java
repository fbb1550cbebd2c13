/*
 * Covers the ways from home to a course list and on to a course. Most steps click a view, take the
 * next started intent with next() and build that activity from it, because Robolectric records
 * starts without running them. loadedList, names and row together read a RecyclerView's course
 * names once its data has come in. pullUp replays a finger gesture on the pull-to-refresh scroll
 * view to ask for the next page, and filterPage finds the filter list of whichever category
 * fragment is shown. One test puts extra course records into the test server's private map by
 * reflection, so a second page exists.
 */
package com.application.liangketuya.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.application.liangketuya.AppTest;
import com.application.liangketuya.MainActivity;
import com.application.liangketuya.R;
import com.application.liangketuya.net.interfaces.RequestDataListen;
import com.application.liangketuya.ui.activity.CampusChoiceActivity;
import com.application.liangketuya.ui.activity.SearchActivity;
import com.application.liangketuya.ui.activity.course.ClassClassificationActivity;
import com.application.liangketuya.ui.activity.course.ClassClassificationDetailsActivity;
import com.application.liangketuya.ui.activity.course.CourseContentActivity;
import com.application.liangketuya.ui.activity.course.EvaluateActivity;
import com.application.liangketuya.ui.activity.course.QuestionBankActivity;
import com.application.liangketuya.ui.activity.course.VipClassroomActivity;
import com.application.liangketuya.view.pulltorefresh.PullToRefreshScrollView;
import com.google.gson.JsonObject;

import java.lang.reflect.Field;
import java.net.SocketTimeoutException;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import q.rorbin.verticaltablayout.VerticalTabLayout;
import stubserver.StubServer;

/**
 * Home's ways to courses: search, the classification screen with its filter pages, the paged
 * course list, the VIP classroom and the question bank.
 */
public class FindCoursesTest extends AppTest {

    /**
     * Pops the next recorded start, so each call consumes one intent and a second call sees the
     * following start or null.
     */
    private static Intent next(Activity activity, Class<?> expected) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }

    private static RecyclerView loadedList(Activity activity) {
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        // Having an adapter is not enough: it may be set before the answer arrives, so the wait
        // also needs at least one item.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        return list;
    }

    /**
     * Joins each row's course name followed by a semicolon, for example two courses give "A;B;",
     * so order and count are checked in one string.
     */
    private static String names(RecyclerView list) {
        StringBuilder names = new StringBuilder();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            names.append(((TextView) row(list, i).findViewById(R.id.tv_course_name)).getText()).append(';');
        }
        return names.toString();
    }

    private static String title(Activity activity) {
        return ((TextView) activity.findViewById(R.id.tv_base_title)).getText().toString();
    }

    /** A finger scrolls to the end of the list and pulls up past it. */
    private static void pullUp(Activity activity) {
        // The window must be laid out so the scroll content has a height to scroll to.
        layOut(activity, 1080, 1920);
        PullToRefreshScrollView pull = activity.findViewById(R.id.pull_refresh_scroll);
        ScrollView scroll = pull.getRefreshableView();
        // Scrolling by the content's full height puts the view at its end, since scrollTo is
        // clamped to the scroll range.
        scroll.scrollTo(0, scroll.getChildAt(0).getHeight());
        long t = SystemClock.uptimeMillis();
        // The finger goes down at y 900 and moves up 400 px in two steps, with events 10 ms apart.
        // The last move and the up stay at 500, so the release happens past the end of the list.
        int[] ys = {900, 700, 500, 500};
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
        for (int i = 0; i < ys.length; i++) {
            pull.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, actions[i], 300, ys[i], 0));
        }
    }

    /** The filter page of the shown category (0 online, 1 offline). */
    private static View filterPage(FragmentActivity activity, int index) {
        // Category fragments are shown and hidden rather than replaced, so the first one that is
        // not hidden is the one on screen.
        for (Fragment category : activity.getSupportFragmentManager().getFragments()) {
            if (!category.isHidden()) {
                ViewPager pager = category.getView().findViewById(R.id.class_viewpager);
                return ((FragmentPagerAdapter) pager.getAdapter()).getItem(index).getView();
            }
        }
        // Reached only if every fragment in the manager is hidden or there are none.
        throw new AssertionError("no category shown");
    }

    @Test
    public void searchFromHomeShowsMatchingCoursesAndCancelCloses() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.ll_search).performClick();
        Intent open = next(main, SearchActivity.class);

        SearchActivity search = Robolectric.buildActivity(SearchActivity.class, open).setup().get();
        EditText field = search.findViewById(R.id.et_search);
        // The query is entered with spaces around it, and the extra checked below is the trimmed
        // 申论.
        field.setText(" 申论 ");
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // Submitting from the keyboard closes the search screen as it opens the results.
        assertTrue(search.isFinishing());
        Intent results = next(search, ClassClassificationDetailsActivity.class);
        assertEquals("申论", results.getStringExtra("courseName"));

        ClassClassificationDetailsActivity details =
                Robolectric.buildActivity(ClassClassificationDetailsActivity.class, results).setup().get();
        assertEquals("搜索结果", title(details));
        RecyclerView list = loadedList(details);
        assertEquals("2025国考申论精讲班;省考申论写作班;", names(list));
        row(list, 1).performClick();
        // Row 1 is 省考申论写作班, and its click passes course id 1005 on.
        assertEquals("1005", next(details, CourseContentActivity.class).getStringExtra("CourseId"));

        // A fresh SearchActivity is built from the same intent, since the first one is already
        // finishing.
        SearchActivity again = Robolectric.buildActivity(SearchActivity.class, open).setup().get();
        again.findViewById(R.id.tv_cancel).performClick();
        assertTrue(again.isFinishing());
    }

    @Test
    public void classificationTabsAndFiltersOpenMatchingCourses() {
        ClassClassificationActivity classes = Robolectric.buildActivity(ClassClassificationActivity.class).setup().get();
        assertEquals("课程分类", title(classes));
        VerticalTabLayout tabs = classes.findViewById(R.id.tab_layout);
        // The tab names come from the server, so the test waits until all three are added.
        waitFor(() -> texts(tabs).size() == 3);
        assertEquals("[国考, 省考, 事业单位]", texts(tabs).toString());
        classes.findViewById(R.id.iv_base_right).performClick();
        next(classes, SearchActivity.class);

        ((ViewGroup) tabs.getChildAt(0)).getChildAt(1).performClick();
        // Child 1 of the tab strip is the second tab, 省考. Laying out the window lets the shown
        // category's pager create its filter pages.
        layOut(classes, 1080, 1920);
        RecyclerView online = filterPage(classes, 0).findViewById(R.id.recycler_view);
        waitFor(() -> online.getAdapter() != null);
        assertEquals("[行测]", texts(row(online, 0)).toString());
        // The online filter page of 省考 holds four filters, with 行测 first.
        assertEquals(4, online.getAdapter().getItemCount());
        row(online, 0).performClick();
        Intent filter = next(classes, ClassClassificationDetailsActivity.class);
        assertEquals("14002", filter.getStringExtra("typeId"));
        // The filter's type id and the online way are passed as extras, and the details screen
        // filters on them.
        assertEquals("online", filter.getStringExtra("taughtWayType"));
        ClassClassificationDetailsActivity details =
                Robolectric.buildActivity(ClassClassificationDetailsActivity.class, filter).setup().get();
        assertEquals("行测", title(details));
        assertEquals("2025省考行测刷题班;省考公告解读公开课;", names(loadedList(details)));

        // The offline radio button moves the shown category's pager to page 1.
        classes.findViewById(R.id.rb_offline_class).performClick();
        layOut(classes, 1080, 1920);
        RecyclerView offline = filterPage(classes, 1).findViewById(R.id.recycler_view);
        waitFor(() -> offline.getAdapter() != null);
        row(offline, 1).performClick();
        Intent offlineFilter = next(classes, ClassClassificationDetailsActivity.class);
        details = Robolectric.buildActivity(ClassClassificationDetailsActivity.class, offlineFilter).setup().get();
        assertEquals("省考申论写作班;", names(loadedList(details)));
    }

    @Test
    public void searchWithoutMatchShowsNoCourses() {
        // The intent is built the way search builds it, with a name no course matches.
        Intent search = new Intent().putExtra("courseName", "不存在的课").putExtra("title", "搜索结果");
        ClassClassificationDetailsActivity details =
                Robolectric.buildActivity(ClassClassificationDetailsActivity.class, search).setup().get();
        View empty = details.findViewById(R.id.empty_view);
        waitFor(() -> empty.getVisibility() == View.VISIBLE);
        assertEquals("暂无课程", ((TextView) details.findViewById(R.id.tv_empty_content)).getText().toString());
        // With no match the empty view replaces the list, and the list is set to GONE.
        assertEquals(View.GONE, details.findViewById(R.id.recycler_view).getVisibility());
    }

    @Test
    @SuppressWarnings("unchecked")
    public void courseListLoadsNextPageOnPullUpUntilTheLast() throws Exception {
        // The seed has too few courses for a second page: the stand-in gets 12 more like 1004.
        Field field = StubServer.class.getDeclaredField("courses");
        // The course map is private to the test server, so reflection is the way to add records.
        field.setAccessible(true);
        Map<String, JsonObject> courses = (Map<String, JsonObject>) field.get(server);
        // Twelve copies of course 1004 get ids 200 to 2011, since i=0 gives "200" and i=11 gives
        // "2011". With the two seeded matches for this filter that makes 14 courses: a first page
        // of 10 and a second page of 4.
        for (int i = 0; i < 12; i++) {
            JsonObject copy = courses.get("1004").deepCopy();
            copy.addProperty("courseId", "20" + i);
            copy.addProperty("courseName", "行测刷题第" + i + "期");
            courses.put("20" + i, copy);
        }
        Intent filter = new Intent().putExtra("typeId", "14002").putExtra("type", "1")
                .putExtra("taughtWayType", "online").putExtra("title", "行测");
        ClassClassificationDetailsActivity details =
                Robolectric.buildActivity(ClassClassificationDetailsActivity.class, filter).setup().get();
        RecyclerView list = loadedList(details);
        assertEquals(10, list.getAdapter().getItemCount());

        pullUp(details);
        // The second page is appended, not swapped in: 10 plus 4 gives 14.
        waitFor(() -> list.getAdapter().getItemCount() == 14);
        // The last copy added, 第11期, ends the list.
        assertTrue(names(list).endsWith("行测刷题第11期;"));

        pullUp(details);
        // A third pull finds no further page and only shows a toast; the count stays 14.
        assertEquals("没有更多了", ShadowToast.getTextOfLatestToast());
        assertEquals(14, list.getAdapter().getItemCount());
    }

    @Test
    public void vipClassroomShowsPicturesAndCoursesAndBuyOpensCourse() {
        VipClassroomActivity vip = Robolectric.buildActivity(VipClassroomActivity.class).setup().get();
        assertEquals("VIP课堂", title(vip));
        RecyclerView list = loadedList(vip);
        ImageView top = vip.findViewById(R.id.iv_vip1);
        ImageView tail = vip.findViewById(R.id.iv_vip2);
        // Both pictures load after the list, so the test waits until each has a drawable.
        waitFor(() -> top.getDrawable() != null && tail.getDrawable() != null);

        assertEquals(3, list.getAdapter().getItemCount());
        View first = row(list, 0);
        assertTrue(texts(first).containsAll(Arrays.asList("2025国考行测系统班", "2025-05-01开班", "国考课程【新大纲速训】")));
        row(list, 2).findViewById(R.id.tv_buy_now).performClick();
        Intent course = next(vip, CourseContentActivity.class);
        // The buy button on row 2 opens course 1008, passing type 2 with it.
        assertEquals("1008", course.getStringExtra("CourseId"));
        assertEquals("2", course.getStringExtra("type"));

        top.performClick();
        assertEquals("1001", next(vip, CourseContentActivity.class).getStringExtra("CourseId"));
        tail.performClick();
        // The tail picture starts nothing.
        assertNull(shadowOf(vip).getNextStartedActivity());
    }

    @Test
    public void failureWithoutMessageLeavesEachScreenUp() {
        List<Class<? extends Activity>> screens = Arrays.asList(ClassClassificationActivity.class, VipClassroomActivity.class,
                CampusChoiceActivity.class, CourseContentActivity.class, EvaluateActivity.class);
        for (Class<? extends Activity> screen : screens) {
            // Each screen is cast to RequestDataListen, so all five must implement it or the cast
            // throws.
            Activity activity = Robolectric.buildActivity(screen).setup().get();
            // A timeout carries no message.
            ((RequestDataListen) activity).error(new SocketTimeoutException());
            // The screen's simple name is the assertion message, so a failure says which screen
            // finished.
            assertFalse(screen.getSimpleName(), activity.isFinishing());
        }
    }

    @Test
    public void questionBankShowsComingSoon() {
        QuestionBankActivity bank = Robolectric.buildActivity(QuestionBankActivity.class).setup().get();
        assertEquals("题库", title(bank));
        assertEquals(View.VISIBLE, bank.findViewById(R.id.empty_view).getVisibility());
        assertEquals("敬请期待", ((TextView) bank.findViewById(R.id.tv_empty_content)).getText().toString());
        // isShown is false if the list or any of its parents is not visible.
        assertFalse(bank.findViewById(R.id.recycler_view).isShown());
    }
}
