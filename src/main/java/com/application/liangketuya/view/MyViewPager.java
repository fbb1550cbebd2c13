/*
 * Adds nothing to ViewPager: both constructors pass straight through, so it behaves like a plain
 * ViewPager.
 */
package com.application.liangketuya.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/**
 * ViewPager used by the course classification screen.
 */
public class MyViewPager extends ViewPager {

    public MyViewPager(Context context) {
        super(context);
    }

    public MyViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
