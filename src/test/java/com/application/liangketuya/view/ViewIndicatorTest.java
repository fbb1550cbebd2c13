/*
 * Checks the tab-strip views against plain pixel arithmetic. Each strip is built from a
 * Robolectric attribute set, laid out at screen width, then driven by clicks, pager page changes
 * and synthetic drags; the tests read back the bar offset, scroll position and title colours. A
 * three-page ViewPager with empty pages is all the pager-linked strips need to follow. Both
 * pager-linked types run the same check routine, which differs only in the expected normal title
 * colour.
 */
package com.application.liangketuya.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.app.Activity;
import android.graphics.Color;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.application.liangketuya.AppTest;
import com.application.liangketuya.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.DoubleSupplier;

import org.junit.Test;
import org.robolectric.Robolectric;

/**
 * Both tab strips built from their attributes follow a ViewPager: a tab click is reported and the
 * pager follows, a page change moves the bar and the highlighted title.
 */
public class ViewIndicatorTest extends AppTest {

    /**
     * Color.RED is 0xFFFF0000, the same value the #FF0000 highlight_color attribute parses to.
     */
    private static final int RED = Color.RED;

    private static ViewPager pager(Activity activity) {
        ViewPager pager = new ViewPager(activity);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return 3;
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                // Identity is enough because instantiateItem returns the page view itself as the
                // key.
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                View page = new View(activity);
                container.addView(page);
                return page;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
        return pager;
    }

    /** Clicks tab 2, then swipes to page 1, checking the bar and which title is highlighted. */
    private static void check(LinearLayout strip, ViewPager pager, List<Integer> clicks, DoubleSupplier bar, int normal) {
        // Strip and pager share the screen width, so with three visible tabs each tab spans a
        // third of it.
        int width = strip.getContext().getResources().getDisplayMetrics().widthPixels;
        layOut(strip, width, 40);
        layOut(pager, width, 40);
        int tab = width / 3;
        strip.getChildAt(2).performClick();
        assertEquals(Arrays.asList(2), clicks);
        assertEquals(2, pager.getCurrentItem());
        // For a 320-pixel screen, tab is 106 and the bar is expected at 212; the 0.5 tolerance
        // absorbs float rounding.
        assertEquals(2 * tab, bar.getAsDouble(), 0.5);
        assertEquals(RED, ((TextView) strip.getChildAt(2)).getCurrentTextColor());

        // Without smooth scrolling the page changes at once, so the bar can be checked straight
        // after.
        pager.setCurrentItem(1, false);
        assertEquals(tab, bar.getAsDouble(), 0.5);
        assertEquals(RED, ((TextView) strip.getChildAt(1)).getCurrentTextColor());
        assertEquals(normal, ((TextView) strip.getChildAt(2)).getCurrentTextColor());
        assertEquals(normal, ((TextView) strip.getChildAt(0)).getCurrentTextColor());
    }

    @Test
    public void tabStripsFollowThePagerAndReportClicks() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AttributeSet attrs = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.highlight_color, "#FF0000").addAttribute(R.attr.visible_tab_count, "3").build();
        List<String> titles = Arrays.asList("精选", "国考", "省考");

        ViewPagerIndicatorImpl strip = new ViewPagerIndicatorImpl(activity, attrs);
        ViewPager pager = pager(activity);
        List<Integer> clicks = new ArrayList<>();
        strip.setTabItemTitles(titles);
        strip.addViewPager(pager, 0);
        // The listener itself moves the pager, so the pager following the click depends on it;
        // clicks must hold only position 2 afterwards.
        strip.setOnIndicatorItemClickListener((v, position) -> {
            clicks.add(position);
            pager.setCurrentItem(position, false);
        });
        // mCanvasTranslationX is read directly, which works because this test sits in the strip's
        // package.
        check(strip, pager, clicks, () -> strip.mCanvasTranslationX, 0xFF222222);

        ViewPagerIndicatorHomeImpl home = new ViewPagerIndicatorHomeImpl(activity, attrs);
        ViewPager homePager = pager(activity);
        List<Integer> homeClicks = new ArrayList<>();
        home.setTabItemTitles(titles);
        home.addViewPager(homePager, 0);
        home.setOnIndicatorItemClickListener((v, position) -> {
            homeClicks.add(position);
            homePager.setCurrentItem(position, false);
        });
        // The home strip's normal colour comes from a resource rather than a fixed value.
        check(home, homePager, homeClicks, () -> home.mCanvasTranslationX, activity.getColor(R.color.normal_color));
    }

    /** Moves a finger slowly along the strip and holds it still before lifting, so no fling. */
    private static void drag(LinearLayout strip, float fromX, float toX) {
        long t = SystemClock.uptimeMillis();
        strip.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, fromX, 20, 0));
        strip.dispatchTouchEvent(MotionEvent.obtain(t, t + 300, MotionEvent.ACTION_MOVE, toX, 20, 0));
        strip.dispatchTouchEvent(MotionEvent.obtain(t, t + 600, MotionEvent.ACTION_MOVE, toX, 20, 0));
        strip.dispatchTouchEvent(MotionEvent.obtain(t, t + 900, MotionEvent.ACTION_UP, toX, 20, 0));
    }

    /** Five titles set before layout on three visible tabs: two drags scroll on, and a tap with no listener highlights. */
    @Test
    public void tabStripsDragToTheExtraTabsAndTakeTapsWithoutListener() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // No highlight_color is given here, so the tap check compares against the tab's colour
        // before the click instead of RED.
        AttributeSet attrs = Robolectric.buildAttributeSet().addAttribute(R.attr.visible_tab_count, "3").build();
        for (LinearLayout strip : new LinearLayout[]{new ViewIndicator(activity, attrs), new ViewIndicatorHome(activity, attrs)}) {
            List<String> titles = Arrays.asList("精选", "国考", "省考", "事业单位", "教师");
            // The two strip types are called through their own classes to set titles, hence the
            // casts.
            if (strip instanceof ViewIndicator) {
                ((ViewIndicator) strip).setTabItemTitles(titles);
            } else {
                ((ViewIndicatorHome) strip).setTabItemTitles(titles);
            }
            // Five tabs at a third of the width each make the strip wider than the screen, so it
            // can scroll.
            layOut(strip, activity.getResources().getDisplayMetrics().widthPixels, 40);
            drag(strip, 200, 150);
            // Dragging from x 200 to 150 moves the content 50 pixels left.
            assertEquals(50, strip.getScrollX());
            drag(strip, 200, 160);
            // The second drag, from 200 to 160, adds 40 more, for a total of 90.
            assertEquals(90, strip.getScrollX());

            // Child 4 is the fifth title, one of the tabs beyond the first screen.
            TextView tab = (TextView) strip.getChildAt(4);
            int normal = tab.getCurrentTextColor();
            tab.performClick();
            // No click listener is set, yet the tap must still change the title's colour.
            assertNotEquals(normal, tab.getCurrentTextColor());
        }
    }
}
