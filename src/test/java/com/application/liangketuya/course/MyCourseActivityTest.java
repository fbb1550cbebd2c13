/*
 * Walks the study path of a logged-in buyer under Robolectric. The inherited helpers buy course
 * 1003 and mark one of its plans studied on the backend. The test then goes from the main screen's
 * fourth bottom tab to the study screen, opens the course from my courses and opens a bought
 * lesson from its directory. otherTabsComeSoon is shared by both tests, so it works on any
 * activity whose layout has view_pager and the two tab radio buttons, whether MyCourseActivity or
 * a bare host for MyStudyFragment.
 */
package com.application.liangketuya.course;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.application.liangketuya.MainActivity;
import com.application.liangketuya.R;
import com.application.liangketuya.entity.Login;
import com.application.liangketuya.ui.activity.MyCourseActivity;
import com.application.liangketuya.ui.activity.PdfActivity;
import com.application.liangketuya.ui.activity.course.CourseContentActivity;
import com.application.liangketuya.ui.fragment.MyStudyFragment;
import com.application.liangketuya.ui.fragment.coursecontent.DirectoryFragment;
import com.application.liangketuya.ui.fragment.study.MyCoursesFragment;

import java.util.Arrays;
import java.util.stream.Collectors;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/**
 * Study: from the personal centre to my courses, one course on its own plan with its bought lessons
 * open, and the two coming-soon tabs.
 */
public class MyCourseActivityTest extends CourseTestBase {

    @Test
    public void myCoursesOpenOwnPlanAndOtherTabsComeSoon() throws Exception {
        Login login = logIn("13800000004", "abc123");
        String orderId = buy(login, "1003");
        // The PATCH marks plan 100302 of this order as studied. That is the one 已学习 row in the
        // directory later, and one studied lesson out of three is where the 33% progress comes
        // from.
        http("PATCH", "admin/app/my/course/study?planId=100302&orderId=" + orderId + "&courseId=1003", login, "");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((ViewGroup) main.findViewById(R.id.bottom_bar)).getChildAt(3).performClick();
        // Clicking bottom bar child 3, the fourth tab, posts the fragment change. Idling the main
        // looper runs it, so ll_study exists before it is clicked.
        shadowOf(main.getMainLooper()).idle();
        main.findViewById(R.id.ll_study).performClick();
        // Robolectric records the start but does not launch it, so the test builds
        // MyCourseActivity itself from this intent.
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(MyCourseActivity.class.getName(), intent.getComponent().getClassName());

        MyCourseActivity study = Robolectric.buildActivity(MyCourseActivity.class, intent).setup().get();
        RecyclerView courses = page(study, MyCoursesFragment.class).findViewById(R.id.recycler_view);
        waitFor(() -> courses.getAdapter() != null);
        // The list needs a real size before its rows exist as child views; without layout
        // getChildAt(0) would return null.
        layOut(courses, 1000, 4000);
        assertEquals(Arrays.asList("国考面试冲刺班", "结构化面试实战", "学习进度：33%"), texts(courses.getChildAt(0)));
        courses.getChildAt(0).performClick();
        CourseContentActivity course = open(shadowOf(study).getNextStartedActivity());
        assertEquals(View.VISIBLE, course.findViewById(R.id.tv_evaluate).getVisibility());
        RecyclerView plans = page(course, DirectoryFragment.class).findViewById(R.id.recycler_view);
        waitFor(() -> plans.getAdapter() != null);
        layOut(plans, 1000, 4000);
        // Empty TextViews are dropped and six texts kept, which gives the chapter row and two
        // lessons, each followed by its study state.
        assertEquals("[第一章 面试基础, 未学习, 1.1 答题框架, 已学习, 1.2 真题汇编, 未学习]",
                texts(plans).stream().filter(t -> !t.isEmpty()).limit(6).collect(Collectors.toList()).toString());
        // A bought lesson that is no trial opens from my courses, with no buy dialog.
        plans.getChildAt(2).performClick();
        assertFalse(ShadowDialog.getLatestDialog() instanceof AlertDialog);
        Intent pdf = shadowOf(course).getNextStartedActivity();
        assertEquals(PdfActivity.class.getName(), pdf.getComponent().getClassName());
        // Child 2 is lesson 1.2, because row 0 is the chapter header and row 1 is 1.1. The title
        // extra confirms the clicked row reached the PDF screen.
        assertEquals("1.2 真题汇编", pdf.getStringExtra("title"));

        // The study activity's own pager carries the same problem-set and offline-cache tabs as
        // MyStudyFragment.
        otherTabsComeSoon(study);
    }

    /** MyStudyFragment shows the same three pages under its tabs. */
    @Test
    public void myStudyTabsShowTheirPages() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // commitNow attaches the fragment at once, so its pager and tab views exist when the
        // helper looks them up.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new MyStudyFragment()).commitNow();
        otherTabsComeSoon(activity);
    }

    /** The problem-set and offline-cache tabs each bring up their coming-soon page. */
    private static void otherTabsComeSoon(Activity host) {
        ViewPager pager = host.findViewById(R.id.view_pager);
        for (int tab : new int[]{R.id.rb_problem_sets, R.id.rb_offline_cache}) {
            host.findViewById(tab).performClick();
            // The tab click changes the pager page through a posted step, so the looper is drained
            // before the page is checked.
            shadowOf(host.getMainLooper()).idle();
            // Page 0 is my courses, page 1 is problem sets and page 2 is offline cache.
            assertEquals(tab == R.id.rb_problem_sets ? 1 : 2, pager.getCurrentItem());
            View coming = ((FragmentPagerAdapter) pager.getAdapter()).getItem(pager.getCurrentItem()).getView();
            // The shown page is read through the adapter's item at the current index, and its
            // empty text must read 敬请期待.
            assertEquals("敬请期待", text(coming, R.id.tv_empty_content));
        }
    }
}
