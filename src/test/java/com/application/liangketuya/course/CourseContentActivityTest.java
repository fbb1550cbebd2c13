/*
 * Exercises CourseContentActivity for type "2" against StubServer, using CourseTestBase's helpers
 * to open a course and find its pager pages. One test walks a logged-in user through the three
 * tabs and the consult, share and download actions. Others feed the directory an error and an
 * orphaned plan across a recreate, toggle collecting three times, and check guest prompts and an
 * unknown id.
 */
package com.application.liangketuya.course;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.application.liangketuya.R;
import com.application.liangketuya.entity.CourseDetail;
import com.application.liangketuya.ui.activity.course.CourseContentActivity;
import com.application.liangketuya.ui.activity.pay.PaymentActivity;
import com.application.liangketuya.ui.activity.user.MyCostomerServiceActivity;
import com.application.liangketuya.ui.fragment.coursecontent.DirectoryFragment;
import com.application.liangketuya.ui.fragment.coursecontent.EvaluationFragment;
import com.application.liangketuya.ui.fragment.coursecontent.IntroduceFragment;
import com.application.liangketuya.view.SampleControlVideo;

import java.util.Arrays;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The course page (type "2"): detail, directory, evaluation tab, consult, share and download;
 * collecting; the login the bottom bar needs.
 */
public class CourseContentActivityTest extends CourseTestBase {

    @Test
    public void coursePageShowsDetailDirectoryAndEvaluation() throws Exception {
        // Logging in first stores a token, so the bottom-bar actions act instead of asking for a
        // login as they do in the guest test below.
        logIn("13800000001", "abc123");
        CourseContentActivity activity = openCourse("1001");

        View intro = page(activity, IntroduceFragment.class);
        assertEquals("2025国考行测系统班", text(intro, R.id.tv_course_name));
        assertEquals("¥1980.0", text(intro, R.id.tv_course_money));
        assertEquals("128人学过", text(intro, R.id.tv_people));
        assertEquals("4.5分", text(intro, R.id.tv_score));
        assertEquals("王老师", text(intro, R.id.tv_teacher));
        // The buy button stays visible because this user has not bought course 1001.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.bt_buy_now).getVisibility());

        activity.findViewById(R.id.rb_directory).performClick();
        assertEquals(1, pager(activity).getCurrentItem());
        ExpandableListView tree = page(activity, DirectoryFragment.class).findViewById(R.id.expandable_listview);
        // The directory's adapter is set only when its plan answer arrives, so the test waits
        // before reading rows.
        waitFor(() -> tree.getExpandableListAdapter() != null);
        assertTrue(tree.isShown());
        // Laying out at 1000x4000 creates the group and child rows, so rows() can read the first
        // text of each.
        layOut(tree, 1000, 4000);
        // Groups show expanded, so the two lessons follow the first chapter's row and come before
        // the second chapter.
        assertEquals(Arrays.asList("第一章 言语理解", "1.1 逻辑填空", "1.2 言语讲义", "第二章 数量关系", "未分类内容"),
                rows(tree));
        // Flat position 1 is lesson 1.1, which opens in the player with its title.
        tree.performItemClick(null, 1, 0);
        SampleControlVideo player = activity.findViewById(R.id.detail_player);
        assertEquals(View.VISIBLE, player.getVisibility());
        assertEquals("1.1 逻辑填空", player.getTitleTextView().getText().toString());
        // Position 2, lesson 1.2, brings up the buy dialog instead; confirming it starts
        // PaymentActivity with the course detail as the order extra.
        tree.performItemClick(null, 2, 0);
        AlertDialog buy = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(buy.isShowing());
        buy.findViewById(R.id.tv_determine).performClick();
        assertFalse(buy.isShowing());
        Intent payment = shadowOf(activity).getNextStartedActivity();
        assertEquals(PaymentActivity.class.getName(), payment.getComponent().getClassName());
        assertEquals("1001", ((CourseDetail) payment.getSerializableExtra("order")).getCourseId());

        activity.findViewById(R.id.rb_evaluation).performClick();
        View evaluation = page(activity, EvaluationFragment.class);
        assertEquals("4.5", text(evaluation, R.id.tv_score));
        // The five-star and four-star bars each count one comment, which matches the 4.5 average
        // of a 5 and a 4.
        assertEquals(1, ((ProgressBar) evaluation.findViewById(R.id.pb_five)).getProgress());
        assertEquals(1, ((ProgressBar) evaluation.findViewById(R.id.pb_four)).getProgress());
        RecyclerView comments = evaluation.findViewById(R.id.recycler_view);
        layOut(comments, 1000, 4000);
        // Position 0 is the four-star comment, so its fifth star is hidden.
        RecyclerView.ViewHolder fourStars = comments.findViewHolderForAdapterPosition(0);
        assertEquals("内容充实，就是节奏有点快。", text(fourStars.itemView, R.id.tv_comments));
        assertEquals(View.INVISIBLE, fourStars.itemView.findViewById(R.id.iv_star_five).getVisibility());
        // The row of the 4-star comment is reused for the 5-star one.
        comments.getAdapter().bindViewHolder(fourStars, 1);
        // Rebinding has to reset the stars: the fifth star turns visible for the five-star row, so
        // a reused holder keeps no old state.
        assertEquals("讲得很清楚，方法实用。", text(fourStars.itemView, R.id.tv_comments));
        assertEquals(View.VISIBLE, fourStars.itemView.findViewById(R.id.iv_star_five).getVisibility());

        activity.findViewById(R.id.tv_consult).performClick();
        assertEquals(MyCostomerServiceActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        activity.findViewById(R.id.iv_course_share).performClick();
        PopupWindow share = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(share.isShowing());
        share.getContentView().findViewById(R.id.tv_cancel).performClick();
        assertFalse(share.isShowing());
        activity.findViewById(R.id.iv_course_download).performClick();
        Dialog download = ShadowDialog.getLatestDialog();
        assertTrue(download.isShowing());
        download.findViewById(R.id.tv_cancel).performClick();
        assertFalse(download.isShowing());
    }

    @Test
    public void directoryTakesOddAnswersAndPageComesBackAfterRecreate() {
        ActivityController<CourseContentActivity> controller = Robolectric.buildActivity(CourseContentActivity.class,
                new Intent().putExtra("type", "2").putExtra("CourseId", "1001")).setup();
        waitFor(() -> pager(controller.get()).getAdapter() != null);
        DirectoryFragment directory = (DirectoryFragment) ((FragmentPagerAdapter) pager(controller.get()).getAdapter()).getItem(1);
        directory.error(new Throwable());
        // No lesson is a chapter and each names a parent.
        String plan = "[{\"planId\":\"1\",\"parentId\":\"9\",\"planName\":\"1.1\",\"materialsType\":\"video\"}]";
        // A lesson whose parent id 9 names no chapter has no group to join, so the tree gets an
        // adapter with zero groups.
        directory.onSuccess(plan, 1);
        ExpandableListView tree = directory.getView().findViewById(R.id.expandable_listview);
        assertEquals(0, tree.getExpandableListAdapter().getGroupCount());

        // The restored pages are made again by the framework, and their plan answers arrive too;
        // an answer to the page whose view is gone is dropped.
        controller.recreate();
        // Calling the destroyed fragment again checks that it returns without touching a view; a
        // throw would fail the test here.
        directory.onSuccess(plan, 1);
        // The wait needs two directory fragments in the new manager with adapters set; fewer means
        // a plan answer never reached one of them.
        waitFor(() -> controller.get().getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof DirectoryFragment && ((ExpandableListView) f.getView()
                        .findViewById(R.id.expandable_listview)).getExpandableListAdapter() != null).count() == 2);
        assertEquals("2025国考行测系统班", text(page(controller.get(), IntroduceFragment.class), R.id.tv_course_name));
        assertEquals("4.5", text(page(controller.get(), EvaluationFragment.class), R.id.tv_score));
    }

    @Test
    public void collectUncollectAndCollectAgain() throws Exception {
        logIn("13800000002", "abc123");
        CourseContentActivity activity = openCourse("1002");
        TextView collect = activity.findViewById(R.id.tv_collect);
        // Course 1002 starts uncollected for this new user, shown by the plain collection icon.
        assertEquals(R.mipmap.icon_collection, icon(collect));

        for (String toast : new String[]{"收藏成功", "取消收藏成功", "收藏成功"}) {
            // The current adapter is saved so that the wait below can detect the pager being
            // rebuilt.
            Object adapter = pager(activity).getAdapter();
            ShadowToast.reset();
            collect.performClick();
            waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
            assertEquals(toast, ShadowToast.getTextOfLatestToast());
            if (toast.equals("收藏成功")) {
                // Only a successful collect is followed by a wait for a new adapter; after
                // uncollecting, the test checks the pager as it stands.
                waitFor(() -> pager(activity).getAdapter() != adapter);
            }
            // The label text is the same in both states; only the left drawable changes.
            assertEquals("收藏", collect.getText().toString());
            assertEquals(toast.equals("收藏成功") ? R.mipmap.icon_already_collected : R.mipmap.icon_collection, icon(collect));
            assertEquals(3, pager(activity).getAdapter().getCount());
        }
    }

    @Test
    public void guestIsAskedToLogInAndUnknownCourseSaysNoDetail() {
        CourseContentActivity activity = openCourse("1001");
        // Consult, collect and buy each open the same login prompt for a guest, and none of them
        // starts another screen.
        for (int id : new int[]{R.id.tv_consult, R.id.tv_collect, R.id.bt_buy_now}) {
            activity.findViewById(id).performClick();
            AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
            assertEquals("您还没有登录，请先登录", shadowOf(dialog).getMessage().toString());
            dialog.dismiss();
        }
        assertNull(shadowOf(activity).getNextStartedActivity());

        CourseContentActivity unknown = Robolectric.buildActivity(CourseContentActivity.class,
                new Intent().putExtra("type", "2").putExtra("CourseId", "9999")).setup().get();
        waitFor(() -> "该课程暂无详情信息".equals(ShadowToast.getTextOfLatestToast()));
        // For an unknown id the toast is shown and the pager never gets an adapter.
        assertNull(pager(unknown).getAdapter());
    }

    /**
     * The resource id of the left compound drawable, read through its shadow, tells which
     * collection icon is set.
     */
    private static int icon(TextView view) {
        return shadowOf(view.getCompoundDrawables()[0]).getCreatedFromResId();
    }
}
