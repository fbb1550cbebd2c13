/*
 * Buys course 1002 for a new user through CourseTestBase, then follows the evaluate button into
 * EvaluateActivity. There it picks stars, makes the comment public, writes the text and releases
 * it. The activity's result is handed back to the course page, which is expected to rebuild its
 * pager and show the new comment first on the evaluation tab.
 */
package com.application.liangketuya.course;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.application.liangketuya.R;
import com.application.liangketuya.ui.activity.course.CourseContentActivity;
import com.application.liangketuya.ui.activity.course.EvaluateActivity;
import com.application.liangketuya.ui.fragment.coursecontent.EvaluationFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;

/**
 * Evaluating a bought course: stars, public or anonymous, text; the comment then shows on the
 * course's evaluation tab.
 */
public class EvaluateActivityTest extends CourseTestBase {

    @Test
    public void evaluationOfBoughtCourseShowsOnEvaluationTab() throws Exception {
        buy(logIn("13800000003", "abc123"), "1002");
        CourseContentActivity course = openCourse("1002");
        // A bought course hides the buy button.
        assertEquals(View.GONE, course.findViewById(R.id.bt_buy_now).getVisibility());
        course.findViewById(R.id.tv_evaluate).performClick();
        // The evaluate screen is started for a result, so the test builds it from the captured
        // intent itself.
        ShadowActivity.IntentForResult started = shadowOf(course).getNextStartedActivityForResult();
        assertEquals(EvaluateActivity.class.getName(), started.intent.getComponent().getClassName());

        EvaluateActivity evaluate = Robolectric.buildActivity(EvaluateActivity.class, started.intent).setup().get();
        assertEquals("2025国考申论精讲班", ((TextView) evaluate.findViewById(R.id.tv_course_name)).getText().toString());
        evaluate.findViewById(R.id.iv_star_two).performClick();
        TextView anonymous = evaluate.findViewById(R.id.tv_anonymous);
        assertEquals("匿名", anonymous.getText().toString());
        anonymous.performClick();
        assertEquals("公开", anonymous.getText().toString());
        ((EditText) evaluate.findViewById(R.id.et_evaluate_content)).setText("申论思路清晰");
        evaluate.findViewById(R.id.bt_release).performClick();
        // The release is sent asynchronously, so the test waits until the activity finishes before
        // reading its result code.
        waitFor(evaluate::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(evaluate).getResultCode());

        Object adapter = pager(course).getAdapter();
        // receiveResult feeds the evaluate screen's result intent to the course page, as returning
        // from that screen would.
        shadowOf(course).receiveResult(started.intent, Activity.RESULT_OK, shadowOf(evaluate).getResultIntent());
        // A new pager adapter shows that the course page reloaded after the result.
        waitFor(() -> pager(course).getAdapter() != adapter);
        assertEquals(3, pager(course).getAdapter().getCount());
        course.findViewById(R.id.rb_evaluation).performClick();
        View evaluation = page(course, EvaluationFragment.class);
        assertEquals("4.0", text(evaluation, R.id.tv_score));
        RecyclerView comments = evaluation.findViewById(R.id.recycler_view);
        layOut(comments, 1000, 4000);
        // Position 0 holds the new comment, showing the user's phone number and text.
        View row = comments.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("13800000003", text(row, R.id.tv_phone));
        assertEquals("申论思路清晰", text(row, R.id.tv_comments));
        // Its row shows four stars but not five.
        assertEquals(View.VISIBLE, row.findViewById(R.id.iv_star_four).getVisibility());
        assertEquals(View.INVISIBLE, row.findViewById(R.id.iv_star_five).getVisibility());
        assertTrue(comments.isShown());
    }
}
