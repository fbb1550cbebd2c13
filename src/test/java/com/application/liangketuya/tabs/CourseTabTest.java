/*
 * Tests the Course tab and also holds helpers that the Hot tab test imports. Fragments are hosted
 * in a bare FragmentActivity, and the tests wait for server answers to fill the banner and lists.
 * The first test reads the course and recommended lists on all three pager pages and follows taps
 * through the CourseId extra. It then switches pages with the radio buttons and checks that row
 * spacing is unchanged after each reload. The second feeds RequestDataListen callbacks by hand to
 * the Course, Hot and Home fragments.
 */
package com.application.liangketuya.tabs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.application.liangketuya.AppTest;
import com.application.liangketuya.R;
import com.application.liangketuya.net.interfaces.RequestDataListen;
import com.application.liangketuya.ui.activity.course.ClassClassificationActivity;
import com.application.liangketuya.ui.activity.course.CourseContentActivity;
import com.application.liangketuya.ui.fragment.CourseFragment;
import com.application.liangketuya.ui.fragment.HomeFragment;
import com.application.liangketuya.ui.fragment.HotFragment;
import com.stx.xhb.androidx.XBanner;

import org.junit.Test;
import org.robolectric.Robolectric;

/**
 * The Course tab against the server stand-in: banner, the 精选/国考/省考 pages, course rows and 分类.
 */
public class CourseTabTest extends AppTest {

    /**
     * commitNow attaches the fragment before returning, so its views exist as soon as host
     * returns.
     */
    static FragmentActivity host(Fragment fragment) {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return activity;
    }

    /**
     * Returns -1 when the page, the list or its adapter is not there yet, so waits can tell "not
     * loaded" from "loaded but empty" (0).
     */
    static int count(View page, int id) {
        RecyclerView list = page == null ? null : page.findViewById(id);
        return list == null || list.getAdapter() == null ? -1 : list.getAdapter().getItemCount();
    }

    /** The space under the first row of the laid-out list. */
    static int gap(RecyclerView rv) {
        // Width is fixed at 320 and height left unbounded; the list must already hold at least one
        // row, since child 0 is read after layout.
        rv.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        rv.layout(0, 0, 320, rv.getMeasuredHeight());
        // Reads the bottom inset that item decorations give child 0, which is the divider space
        // under it.
        return rv.getLayoutManager().getBottomDecorationHeight(rv.getChildAt(0));
    }

    static String name(View row) {
        return ((TextView) row.findViewById(R.id.tv_course_name)).getText().toString();
    }

    /**
     * Pops the next started intent, so calls must follow the clicks one for one.
     */
    static void assertOpens(FragmentActivity activity, Class<?> screen, String courseId) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        assertEquals(courseId, intent.getStringExtra("CourseId"));
    }

    @Test
    public void courseTabListsCoursesByPageAndOpensThem() {
        FragmentActivity activity = host(new CourseFragment());
        ViewPager banner = (ViewPager) ((XBanner) activity.findViewById(R.id.adv_xbanner)).getChildAt(0);
        ViewPager pager = activity.findViewById(R.id.view_pager);
        View[] pages = new View[3];
        // Pages are looked up again on each poll because a page's view stays null until its
        // fragment is created; count returns -1 for that, which keeps the wait going.
        waitFor(() -> {
            for (int i = 0; i < 3; i++) {
                pages[i] = ((FragmentPagerAdapter) pager.getAdapter()).getItem(i).getView();
                // Every page needs both lists filled, and the banner needs three items, before the
                // test reads anything.
                if (count(pages[i], R.id.recyclerview) < 1 || count(pages[i], R.id.recommended_recycler_view) < 1) {
                    return false;
                }
            }
            return banner.getAdapter().getCount() == 3;
        });

        // The first banner item, like the first course row, is expected to carry course 1001.
        banner.getChildAt(0).performClick();
        assertOpens(activity, CourseContentActivity.class, "1001");

        assertEquals(5, count(pages[0], R.id.recyclerview));
        View first = row(pages[0].findViewById(R.id.recyclerview), 0);
        assertEquals("2025国考行测系统班", name(first));
        assertTrue(((TextView) first.findViewById(R.id.tv_course_money)).getText().toString().startsWith("¥1980"));
        first.performClick();
        assertOpens(activity, CourseContentActivity.class, "1001");
        assertEquals(5, count(pages[0], R.id.recommended_recycler_view));
        View recommended = row(pages[0].findViewById(R.id.recommended_recycler_view), 1);
        assertEquals("国考面试冲刺班", name(recommended));
        recommended.performClick();
        assertOpens(activity, CourseContentActivity.class, "1003");
        assertEquals("2025国考申论精讲班", name(row(pages[1].findViewById(R.id.recyclerview), 1)));
        assertEquals("省考公告解读公开课", name(row(pages[2].findViewById(R.id.recyclerview), 2)));

        int divider = gap(pages[0].findViewById(R.id.recommended_recycler_view));
        // The adapters shown now are kept so the loop below can wait for each list to get a new
        // one after the page switches.
        RecyclerView.Adapter[] shown = new RecyclerView.Adapter[3];
        for (int i = 0; i < 3; i++) {
            shown[i] = ((RecyclerView) pages[i].findViewById(R.id.recommended_recycler_view)).getAdapter();
        }
        RadioButton gk = activity.findViewById(R.id.rb_gk);
        gk.performClick();
        assertEquals(1, pager.getCurrentItem());
        // The checked radio button is expected to turn its text white.
        assertEquals(Color.WHITE, gk.getCurrentTextColor());
        activity.findViewById(R.id.rb_sk).performClick();
        activity.findViewById(R.id.rb_select).performClick();
        for (int i = 0; i < 3; i++) {
            RecyclerView list = pages[i].findViewById(R.id.recommended_recycler_view);
            RecyclerView.Adapter before = shown[i];
            // A new adapter instance marks the reload; identity is compared rather than row count,
            // which may be the same before and after.
            waitFor(() -> list.getAdapter() != before);
            // An equal gap means the reload did not leave extra decoration space under a row.
            assertEquals(divider, gap(list));
        }

        activity.findViewById(R.id.tv_classification).performClick();
        assertEquals(ClassClassificationActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * On the three tabs with a banner: a tap on an item without link type, a failure without a
     * message text, and an answer after the view is gone.
     */
    @Test
    public void bannerItemWithoutLinkTypeAndLateAnswersAreIgnored() {
        for (Fragment tab : new Fragment[]{new CourseFragment(), new HotFragment(), new HomeFragment()}) {
            FragmentActivity activity = host(tab);
            ViewPager banner = (ViewPager) ((XBanner) activity.findViewById(R.id.adv_xbanner)).getChildAt(0);
            waitFor(() -> banner.getAdapter().getCount() == 3);
            ((RequestDataListen) tab).onSuccess("[{\"planPic\":\"a.png\",\"adDataId\":\"1001\"}]", 1);
            waitFor(() -> banner.getAdapter().getCount() == 1 && banner.getChildCount() == 1);
            banner.getChildAt(0).performClick();
            assertNull(shadowOf(activity).getNextStartedActivity());
            ((RequestDataListen) tab).error(new Throwable());

            // After removal the fragment's view is gone; the late answer below must not throw.
            activity.getSupportFragmentManager().beginTransaction().remove(tab).commitNow();
            ((RequestDataListen) tab).onSuccess("[]", 1);
        }
    }
}
