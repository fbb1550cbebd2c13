/* Stand-in for NiceVideoPlayer (com.xiao.nicevideoplayer), which Maven Central doesn't serve here:
   the app only places it in a layout and binds it, so this is a plain empty view. */
package com.xiao.nicevideoplayer;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** Video player view; plays nothing. */
public class NiceVideoPlayer extends FrameLayout {

    public NiceVideoPlayer(Context context) {
        super(context);
    }

    public NiceVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
