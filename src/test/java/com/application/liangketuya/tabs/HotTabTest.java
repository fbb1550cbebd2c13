/*
 * Checks the Hot tab fragment and the screens it opens, using CourseTabTest's host and count
 * helpers. After the banner and both lists load, each tap is followed to the next started intent
 * and its ArticleId extra. The All Articles screen is then built from its intent, and a
 * synthesized upward drag checks that asking for more adds no rows. A second test opens one
 * article by id and reads the title, source, time, WebView body and picture the screen loads.
 */
package com.application.liangketuya.tabs;

import static com.application.liangketuya.tabs.CourseTabTest.count;
import static com.application.liangketuya.tabs.CourseTabTest.host;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.application.liangketuya.AppTest;
import com.application.liangketuya.R;
import com.application.liangketuya.ui.activity.course.CourseContentActivity;
import com.application.liangketuya.ui.activity.hot.AllArticlesActivity;
import com.application.liangketuya.ui.activity.hot.ArticleDetailsActivity;
import com.application.liangketuya.ui.activity.hot.ArticleDetailsListActivity;
import com.application.liangketuya.ui.fragment.HotFragment;
import com.stx.xhb.androidx.XBanner;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/**
 * The Hot tab against the server stand-in: banner, top and latest articles, all articles, and the
 * two article screens.
 */
public class HotTabTest extends AppTest {

    /**
     * Consumes the next started intent, checks its class and ArticleId extra, and returns it so
     * the caller can build the screen; pass null when no ArticleId is expected.
     */
    private static Intent opened(FragmentActivity activity, Class<?> screen, String articleId) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        assertEquals(articleId, intent.getStringExtra("ArticleId"));
        return intent;
    }

    /**
     * Sends one touch gesture at x=10: down at fromY, a move to the midpoint, a move to toY, then
     * up, 10 ms apart with one shared down time. For drag(v, 300, 50) the points are 300, 175 and
     * 50, an upward drag.
     */
    private static void drag(View view, float fromY, float toY) {
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, fromY, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 10, (fromY + toY) / 2, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, 10, toY, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 30, MotionEvent.ACTION_UP, 10, toY, 0));
    }

    @Test
    public void hotTabOpensTopLatestAndAllArticles() {
        FragmentActivity activity = host(new HotFragment());
        // Both lists are searched from the content root, since the fragment itself is not kept.
        View root = activity.findViewById(android.R.id.content);
        ViewPager banner = (ViewPager) ((XBanner) activity.findViewById(R.id.adv_xbanner)).getChildAt(0);
        waitFor(() -> banner.getAdapter().getCount() == 3 && count(root, R.id.recycler_view) > 0
                && count(root, R.id.more_hot_recyclerView) > 0);
        // The second banner item opens a course; only the screen class is checked.
        banner.getChildAt(1).performClick();
        assertEquals(CourseContentActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        assertEquals(2, count(root, R.id.recycler_view));
        // Row 1 of the two top articles.
        View top = row(root.findViewById(R.id.recycler_view), 1);
        assertEquals("省考各地招录人数汇总", text(top, R.id.tv_video_name));
        top.performClick();
        opened(activity, ArticleDetailsActivity.class, "3004");

        assertEquals(5, count(root, R.id.more_hot_recyclerView));
        View latest = row(root.findViewById(R.id.more_hot_recyclerView), 0);
        assertEquals("关于暑期课程安排的通知", text(latest, R.id.tv_course_name));
        assertEquals("课程安排", text(latest, R.id.tv_content));
        latest.performClick();
        opened(activity, ArticleDetailsListActivity.class, "3001");

        activity.findViewById(R.id.tv_look_at_all).performClick();
        // Look-at-all starts AllArticlesActivity with neither an ArticleId nor an atticleType
        // extra.
        Intent all = opened(activity, AllArticlesActivity.class, null);
        assertNull(all.getStringExtra("atticleType"));
        AllArticlesActivity list = Robolectric.buildActivity(AllArticlesActivity.class, all).setup().get();
        View lists = list.findViewById(R.id.pull_refresh_scroll);
        // Six articles are expected once the first answer arrives.
        waitFor(() -> count(lists, R.id.recycler_view) == 6);
        assertEquals("申论大作文的三种开头", text(row(lists.findViewById(R.id.recycler_view), 5), R.id.tv_messages));
        // Dragging up past the last row asks for more; the server is expected to have none, so a
        // toast shows and the count stays at six.
        drag(lists, 300, 50);
        assertEquals("没有更多了", ShadowToast.getTextOfLatestToast());
        assertEquals(6, count(lists, R.id.recycler_view));
    }

    /** ArticleDetailsActivity is ArticleDetailsListActivity with nothing added, so one pass checks both screens. */
    @Test
    public void bothArticleScreensShowTheArticleAsked() {
        // The intent has no component; buildActivity points it at ArticleDetailsActivity.
        Activity details = Robolectric.buildActivity(ArticleDetailsActivity.class, new Intent().putExtra("ArticleId", "3003")).setup().get();
        // The title fills in after the server answers, so it is awaited before the other fields
        // are read.
        waitFor(() -> text(details, R.id.tv_course_name).length() > 0);
        assertEquals("2025年国考报名时间公布", text(details, R.id.tv_course_name));
        assertEquals("考试动态", text(details, R.id.tv_press));
        assertEquals("2025-06-18 09:00:00", text(details, R.id.tv_time));
        // The body is loaded with loadDataWithBaseURL, so the shadow's recorded data is checked,
        // and body doubles as the failure message.
        String body = shadowOf((WebView) details.findViewById(R.id.wb_content)).getLastLoadDataWithBaseURL().data;
        assertTrue(body, body.startsWith("<p>报名时间已公布"));
        ImageView picture = details.findViewById(R.id.iv_image);
        // The picture arrives separately from the text, so its drawable is waited for.
        waitFor(() -> picture.getDrawable() != null);
    }
}
