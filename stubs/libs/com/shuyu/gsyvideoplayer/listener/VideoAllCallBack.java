/* Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer), which Maven Central doesn't serve here:
   the player callback type; the app only ever clears it (setVideoAllCallBack(null)). */
package com.shuyu.gsyvideoplayer.listener;

/** Player event callback; the stand-in player sends no events. */
public interface VideoAllCallBack {
}
