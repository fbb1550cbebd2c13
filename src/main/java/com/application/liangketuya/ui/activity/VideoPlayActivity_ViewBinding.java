/*
 * Binds VideoPlayActivity's four annotated view fields (the video view, the layout's controller,
 * the cover image and the progress bar) from a source view, and sets them back to null on unbind.
 * The one-argument form uses the activity window's decor view as the source.
 */
package com.application.liangketuya.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.MediaController;
import android.widget.ProgressBar;
import android.widget.VideoView;

import butterknife.internal.Utils;

import com.application.liangketuya.R;
import com.application.liangketuya.base.BaseActivity_ViewBinding;

public class VideoPlayActivity_ViewBinding extends BaseActivity_ViewBinding {
  private VideoPlayActivity target;

  public VideoPlayActivity_ViewBinding(VideoPlayActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public VideoPlayActivity_ViewBinding(VideoPlayActivity target, View source) {
    super(target, source);

    this.target = target;

    // Required lookups: a missing id or a view of the wrong class throws with the field name in
    // the message, so the layout must contain all four ids.
    target.videoView = Utils.findRequiredViewAsType(source, R.id.video, "field 'videoView'", VideoView.class);
    target.controller = Utils.findRequiredViewAsType(source, R.id.controller, "field 'controller'", MediaController.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    VideoPlayActivity target = this.target;
    // Nulling target first makes any later unbind call fail here instead of clearing the fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.videoView = null;
    target.controller = null;
    target.img = null;
    target.progressBar = null;

    super.unbind();
  }
}
