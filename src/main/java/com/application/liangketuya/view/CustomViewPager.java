package com.application.liangketuya.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import java.util.HashMap;
import java.util.Map;

/**
 * ViewPager whose height follows the current page: each page registers its view with
 * setObjectForPosition, and resetHeight switches to another page's height. A position with no
 * registered view takes the height of the tallest page.
 */
public class CustomViewPager extends ViewPager {

    /**
     * Starts at 0, so page 0's registered view sizes the pager until resetHeight is called.
     */
    private int current;
    private final Map<Integer, View> mChildrenViews = new HashMap<>();

    public CustomViewPager(Context context) {
        super(context);
    }

    public CustomViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // An unspecified height lets a page report its full content height.
        int unspecified = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        int height = 0;
        View view = mChildrenViews.get(current);
        if (view != null) {
            view.measure(widthMeasureSpec, unspecified);
            height = view.getMeasuredHeight();
        } else {
            // With no view registered for the current position, the tallest child decides.
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                child.measure(widthMeasureSpec, unspecified);
                height = Math.max(height, child.getMeasuredHeight());
            }
        }
        // EXACTLY pins the pager to the chosen height. With no children, the height is 0.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
    }

    /**
     * Sizes the pager to the page at this position.
     */
    public void resetHeight(int current) {
        this.current = current;
        requestLayout();
    }

    /**
     * Registers the view of the page at this position.
     */
    public void setObjectForPosition(View view, int position) {
        // Registering again for the same position replaces the earlier view.
        mChildrenViews.put(position, view);
    }
}
