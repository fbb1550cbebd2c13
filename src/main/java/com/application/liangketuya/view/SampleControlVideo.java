package com.application.liangketuya.view;

import android.content.Context;
import android.util.AttributeSet;

import com.application.liangketuya.utlis.PreferencesUtil;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

/**
 * Course video player that can reapply the playback speed stored under "speed".
 */
public class SampleControlVideo extends StandardGSYVideoPlayer {

    public SampleControlVideo(Context context) {
        super(context);
    }

    public SampleControlVideo(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Applies the speed saved in preferences under "speed".
     */
    public void setChangeSpeed() {
        // An unset "speed" reads as 0, and setSpeed then receives 0.
        setSpeed(PreferencesUtil.getFloat("speed"));
    }
}
