package com.application.liangketuya.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Holder view for a course video item; the course screen only binds it.
 */
public class VideoItemView extends FrameLayout {

    /**
     * Adds nothing to FrameLayout; both constructors only pass through.
     */
    public VideoItemView(Context context) {
        super(context);
    }

    public VideoItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
