/*
 * Links a tab indicator to a ViewPager by registering itself as that pager's page-change listener.
 * Scroll events move the indicator offset and scroll the tab strip, selection events recolor the
 * tabs, and each event is then passed to an optional OnPagerChangeListnner. Events arrive only
 * after addViewPager, and removeViewPager stops them.
 */
package com.application.liangketuya.view;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

public class ViewPagerIndicatorImpl extends ViewIndicator implements ViewPager.OnPageChangeListener {
    /**
     * Optional listener; null means events only update this view.
     */
    private OnPagerChangeListnner mOnPagerChangeListnner;

    public ViewPagerIndicatorImpl(Context context) {
        super(context);
    }

    public ViewPagerIndicatorImpl(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
    }

    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
    }

    /**
     * The listener is registered before the jump so that a change of page reaches onPageSelected.
     * The explicit recolor covers an item that is already current.
     */
    public void addViewPager(ViewPager viewPager, int item) {
        viewPager.addOnPageChangeListener(this);
        viewPager.setCurrentItem(item);
        resetTextViewColor(item);
    }

    public void removeViewPager(ViewPager viewPager) {
        viewPager.removeOnPageChangeListener(this);
    }

    public void setOnPagerChangeListnner(OnPagerChangeListnner onPagerChangeListnner) {
        this.mOnPagerChangeListnner = onPagerChangeListnner;
    }

    /**
     * The indicator moves first, then the event is forwarded.
     */
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        scroll(position, positionOffset);
        if (this.mOnPagerChangeListnner != null) {
            this.mOnPagerChangeListnner.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }
    }

    public void onPageSelected(int position) {
        resetTextViewColor(position);
        if (this.mOnPagerChangeListnner != null) {
            this.mOnPagerChangeListnner.onPageSelected(position);
        }
    }

    /**
     * Nothing changes here; the state is only forwarded.
     */
    public void onPageScrollStateChanged(int state) {
        if (this.mOnPagerChangeListnner != null) {
            this.mOnPagerChangeListnner.onPageScrollStateChanged(state);
        }
    }

    // Moves the indicator and scrolls the tab strip once the page passes the visible tabs.
    public void scroll(int position, float offset) {
        // The indicator offset follows the fractional page, for example tab width 100, position 2
        // and offset 0.5 give 250.
        this.mCanvasTranslationX = this.mTabWidth * (position + offset);
        // The strip scrolls only mid-swipe, from the second-to-last visible slot onward, stopping
        // two tabs from the end, and only when tabs overflow the visible count.
        if (offset > 0.0f && position >= this.mTabVisibleCount - 2 && position < getChildCount() - 2 && getChildCount() > this.mTabVisibleCount) {
            if (this.mTabVisibleCount != 1) {
                // With 4 visible tabs, width 100, position 3 and offset 0.5, the strip scrolls to
                // (3-2)*100+50 = 150, keeping the active tab near the right edge.
                this.mScrollTranslationX = ((position - (this.mTabVisibleCount - 2)) * this.mTabWidth) + ((int) (this.mTabWidth * offset));
                scrollTo(this.mScrollTranslationX, 0);
            } else {
                // With one visible tab, the strip tracks the page exactly.
                scrollTo((this.mTabWidth * position) + ((int) (this.mTabWidth * offset)), 0);
            }
        }
        invalidate();
    }

    public interface OnPagerChangeListnner {
        void onPageScrollStateChanged(int state);

        void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

        void onPageSelected(int position);
    }
}
