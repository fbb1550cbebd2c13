package com.application.liangketuya.course;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.application.liangketuya.AppTest;
import com.application.liangketuya.R;
import com.application.liangketuya.entity.Login;
import com.application.liangketuya.ui.activity.course.CourseContentActivity;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;

/**
 * Helpers of the course-page and study job tests: buying through the stand-in, opening a course
 * page, finding the pages it shows and their texts.
 */
abstract class CourseTestBase extends AppTest {

    /** Commits an order of the course and has it paid; answers the order id. */
    protected String buy(Login login, String courseId) throws Exception {
        // The order names only the course as its goodId.
        String answer = http("POST", "admin/app/order/commit", login, "{\"orderGoods\":{\"goodId\":\"" + courseId + "\"}}");
        String orderId = JsonParser.parseString(answer).getAsJsonObject().getAsJsonObject("data").get("orderId").getAsString();
        // Marked paid directly at the server, with no payment screen.
        server.markPaid(orderId);
        return orderId;
    }

    /** Opens the course page as the course lists do (type "2") and waits for its pages. */
    protected CourseContentActivity openCourse(String courseId) {
        Intent intent = new Intent().putExtra("type", "2").putExtra("CourseId", courseId);
        return open(intent);
    }

    protected CourseContentActivity open(Intent intent) {
        CourseContentActivity activity = Robolectric.buildActivity(CourseContentActivity.class, intent).setup().get();
        // The pager gets its adapter only after the course detail has answered, so this waits for
        // the pages.
        waitFor(() -> pager(activity).getAdapter() != null);
        return activity;
    }

    protected static androidx.viewpager.widget.ViewPager pager(CourseContentActivity activity) {
        return activity.findViewById(R.id.view_pager);
    }

    /** The view of the shown page of that class (the one added to the screen). */
    protected static View page(androidx.fragment.app.FragmentActivity activity, Class<? extends Fragment> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            // Skips page instances that were made but not shown, or whose view is gone after a
            // recreate.
            if (type.isInstance(f) && f.isAdded() && f.getView() != null) {
                return f.getView();
            }
        }
        throw new AssertionError("no page " + type.getSimpleName());
    }

    /** The first text of each row of a list. */
    protected static List<String> rows(ViewGroup list) {
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            // get(0) throws for a row with no TextView, and only laid-out children are read, so
            // lay the list out first.
            rows.add(texts(list.getChildAt(i)).get(0));
        }
        return rows;
    }
}
