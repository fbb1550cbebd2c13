/*
 * Plays the video at the address held by a CoursePlan passed in the intent under "myCoursePlan",
 * with a MediaController attached for playback controls. During playback an info listener shows a
 * progress bar when buffering starts and hides both the bar and a cover image on any other info
 * event. The cover appears again when playback completes. A background thread takes a frame from
 * network addresses with MediaMetadataRetriever and posts it to the cover image on the UI thread.
 * Without the extra, none of this is set up.
 */
package com.application.liangketuya.ui.activity;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.MediaController;
import android.widget.ProgressBar;
import android.widget.VideoView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.application.liangketuya.R;
import com.application.liangketuya.base.BaseActivity;
import com.application.liangketuya.entity.CoursePlan;

import java.util.HashMap;

/**
 * 播放本地和网络视频
 */
public class VideoPlayActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.video)
    VideoView videoView;
    /**
     * Controller created in onCreate and attached to the VideoView.
     */
    private MediaController mediaController;
    private CoursePlan myCoursePlan;
    @BindView(R.id.controller)
    MediaController controller;
    @BindView(R.id.img)
    ImageView img;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    /**
     * Written by the frame-grab thread and read inside the runnable that thread posts to the UI
     * thread.
     */
    private Bitmap bitmap = null;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_play);
        ButterKnife.bind(this);

        myCoursePlan = (CoursePlan) getIntent().getSerializableExtra("myCoursePlan");
        mediaController = new MediaController(this);
        if (myCoursePlan != null) {
            Uri uri = Uri.parse(myCoursePlan.getMaterialsUrl());
            mediaController.setVisibility(View.VISIBLE);
            videoView.setMediaController(mediaController);
            videoView.setVideoURI(uri);
            videoView.start();
            videoView.setOnClickListener(this);
            // Returning true marks each info event as handled.
            videoView.setOnInfoListener((mp, what, extra) -> {
                // 通过判断what的值来判断视频是否出于缓存状态
                if (what == mp.MEDIA_INFO_BUFFERING_START) { // 视频卡顿开始或缓冲下载开始，此处可显示进度条
                    progressBar.setVisibility(View.VISIBLE);
                } else { // 其他情况隐藏进度条和封面
                    progressBar.setVisibility(View.GONE);
                    img.setVisibility(View.GONE);
                }
                return true;
            });
            videoView.setOnCompletionListener(mediaPlayer -> img.setVisibility(View.VISIBLE));
            // Frame extraction runs off the main thread because setDataSource on a network address
            // and getFrameAtTime can block.
            new Thread(() -> {
                MediaMetadataRetriever mmr = new MediaMetadataRetriever();
                try {
                    // Only addresses containing "http" (which includes "https") are sampled; any
                    // other address leaves the cover image as the layout set it.
                    if (myCoursePlan.getMaterialsUrl().contains("http")) {
                        mmr.setDataSource(myCoursePlan.getMaterialsUrl(), new HashMap<>());
                        // With no arguments getFrameAtTime returns a representative frame if it
                        // can find one; a null result would just clear the image.
                        bitmap = mmr.getFrameAtTime();
                        runOnUiThread(() -> img.setImageBitmap(bitmap));
                    }
                } catch (Exception ex) {
                    // Any failure is only printed; the cover keeps its current image and playback
                    // is not affected.
                    ex.printStackTrace();
                } finally {
                    // The retriever is released whether or not extraction failed. Since API 29
                    // release() also declares IOException.
                    try {
                        mmr.release();
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            }).start();

        }

    }

    @Override
    public void onClick(View v) {
    }

    @Override
    protected void onStop() {
        super.onStop();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

}
