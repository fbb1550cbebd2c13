package com.application.liangketuya.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ExpandableListView;

/**
 * ExpandableListView measured at the full height of its rows, for use inside a scrolling page.
 */
public class AutoAdjustHeightExpendListView extends ExpandableListView {

    public AutoAdjustHeightExpendListView(Context context) {
        super(context);
    }

    public AutoAdjustHeightExpendListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Integer.MAX_VALUE >> 2 is the largest size a MeasureSpec holds. AT_MOST with it makes
        // every row count, so the list never scrolls itself.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
    }
}
