/* Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer), which Maven Central doesn't serve here:
   the static player manager. Nothing is decoded, so there is nothing to release; backFromWindowFull
   brings a player of the activity back from window fullscreen (see StandardGSYVideoPlayer). */
package com.shuyu.gsyvideoplayer;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

/** Static entry points over the players. */
public class GSYVideoManager {

    /** Leaves window fullscreen if a player of this activity is in it; true when one was. */
    public static boolean backFromWindowFull(Context context) {
        if (!(context instanceof Activity)) {
            return false;
        }
        StandardGSYVideoPlayer player = findFullscreen(((Activity) context).getWindow().getDecorView());
        if (player == null) {
            return false;
        }
        player.clearFullscreenLayout();
        return true;
    }

    /** Stops every player; the stand-in players hold no media. */
    public static void releaseAllVideos() {
    }

    private static StandardGSYVideoPlayer findFullscreen(View view) {
        if (view instanceof StandardGSYVideoPlayer && ((StandardGSYVideoPlayer) view).isIfCurrentIsFullscreen()) {
            return (StandardGSYVideoPlayer) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                StandardGSYVideoPlayer found = findFullscreen(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
