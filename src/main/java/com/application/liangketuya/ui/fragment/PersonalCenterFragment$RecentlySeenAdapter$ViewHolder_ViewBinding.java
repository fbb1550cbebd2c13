/*
 * Assigns the recently-seen row's image and title views from the item view and clears them on
 * unbind. A missing id fails in the ViewHolder constructor, and unbinding twice throws
 * IllegalStateException.
 */
package com.application.liangketuya.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.application.liangketuya.R;

public class PersonalCenterFragment$RecentlySeenAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PersonalCenterFragment.RecentlySeenAdapter.ViewHolder target;

  public PersonalCenterFragment$RecentlySeenAdapter$ViewHolder_ViewBinding(
      PersonalCenterFragment.RecentlySeenAdapter.ViewHolder target, View source) {
    this.target = target;

    // The row layout must contain iv_video as an ImageView and tv_video_name as a TextView for
    // these lookups to succeed.
    target.ivVideo = Utils.findRequiredViewAsType(source, R.id.iv_video, "field 'ivVideo'", ImageView.class);
    target.tvVideoName = Utils.findRequiredViewAsType(source, R.id.tv_video_name, "field 'tvVideoName'", TextView.class);
  }

  @Override
  public void unbind() {
    PersonalCenterFragment.RecentlySeenAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivVideo = null;
    target.tvVideoName = null;
  }
}
