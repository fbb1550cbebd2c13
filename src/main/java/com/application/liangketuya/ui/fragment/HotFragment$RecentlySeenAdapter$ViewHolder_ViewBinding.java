/*
 * Fills and clears the two views of one row in the recently-seen list. The video image and video
 * name are found under the row's root with a type check each, and unbind nulls them along with the
 * target, so unbinding twice throws IllegalStateException.
 */
package com.application.liangketuya.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.application.liangketuya.R;

public class HotFragment$RecentlySeenAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HotFragment.RecentlySeenAdapter.ViewHolder target;

  public HotFragment$RecentlySeenAdapter$ViewHolder_ViewBinding(
      HotFragment.RecentlySeenAdapter.ViewHolder target, View source) {
    this.target = target;

    target.ivVideo = Utils.findRequiredViewAsType(source, R.id.iv_video, "field 'ivVideo'", ImageView.class);
    target.tvVideoName = Utils.findRequiredViewAsType(source, R.id.tv_video_name, "field 'tvVideoName'", TextView.class);
  }

  @Override
  public void unbind() {
    HotFragment.RecentlySeenAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivVideo = null;
    target.tvVideoName = null;
  }
}
