/* Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer), which Maven Central doesn't serve here:
   a plain view that keeps the player state only (url, title, playing, fullscreen). Nothing is
   decoded or shown besides a title, a back button and a fullscreen button. startWindowFullscreen only
   marks the player as fullscreen; GSYVideoManager.backFromWindowFull clears that mark. */
package com.shuyu.gsyvideoplayer.video;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;

/** Video player view with title, back and fullscreen controls. */
public class StandardGSYVideoPlayer extends FrameLayout {

    private final TextView titleTextView;
    private final ImageView backButton;
    private final ImageView fullscreenButton;
    private String url;
    private boolean playing;
    private boolean ifCurrentIsFullscreen;

    public StandardGSYVideoPlayer(Context context) {
        this(context, null);
    }

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
        int size = (int) (40 * getResources().getDisplayMetrics().density);
        backButton = new ImageView(context);
        backButton.setImageResource(android.R.drawable.ic_menu_revert);
        addView(backButton, new LayoutParams(size, size, Gravity.TOP | Gravity.START));
        titleTextView = new TextView(context);
        titleTextView.setTextColor(Color.WHITE);
        LayoutParams titleParams = new LayoutParams(LayoutParams.WRAP_CONTENT, size, Gravity.TOP | Gravity.START);
        titleParams.leftMargin = size;
        titleTextView.setGravity(Gravity.CENTER_VERTICAL);
        addView(titleTextView, titleParams);
        fullscreenButton = new ImageView(context);
        fullscreenButton.setImageResource(android.R.drawable.ic_menu_crop);
        addView(fullscreenButton, new LayoutParams(size, size, Gravity.BOTTOM | Gravity.END));
    }

    /** Keeps the url and shows the title; true as the source is accepted. */
    public boolean setUp(String url, boolean cacheWithPlay, String title) {
        this.url = url;
        titleTextView.setText(title);
        return true;
    }

    public void startPlayLogic() {
        playing = true;
    }

    public void onVideoResume() {
        if (url != null) {
            playing = true;
        }
    }

    public void onVideoPause() {
        playing = false;
    }

    public TextView getTitleTextView() {
        return titleTextView;
    }

    public ImageView getBackButton() {
        return backButton;
    }

    public ImageView getFullscreenButton() {
        return fullscreenButton;
    }

    /** Marks the player as shown in window fullscreen; returns this player. */
    public StandardGSYVideoPlayer startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
        ifCurrentIsFullscreen = true;
        return this;
    }

    public boolean isIfCurrentIsFullscreen() {
        return ifCurrentIsFullscreen;
    }

    /** Leaves window fullscreen (called by GSYVideoManager.backFromWindowFull). */
    public void clearFullscreenLayout() {
        ifCurrentIsFullscreen = false;
    }

    public void setIsTouchWiget(boolean isTouchWiget) {
    }

    public void setAutoFullWithSize(boolean autoFullWithSize) {
    }

    public void setVideoAllCallBack(VideoAllCallBack videoAllCallBack) {
    }

    public void setSpeed(float speed) {
    }
}
