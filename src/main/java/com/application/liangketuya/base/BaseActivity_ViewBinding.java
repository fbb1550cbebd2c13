/*
 * Fills BaseActivity's five title bar fields from a view tree and sets them to null again on
 * unbind. One binding object serves one target, and unbind can run only once.
 */
package com.application.liangketuya.base;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.application.liangketuya.R;

/**
 * Binds BaseActivity's title bar views from activity_base; the screens' bindings extend it.
 */
public class BaseActivity_ViewBinding implements Unbinder {
  private BaseActivity target;

  public BaseActivity_ViewBinding(BaseActivity target) {
    // With no view given, the window's decor view is searched, which holds activity_base's title
    // bar once setContentView has run.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * findRequiredViewAsType throws when an id is missing or its view is of another type, and the
   * quoted field name goes into that error.
   */
  public BaseActivity_ViewBinding(BaseActivity target, View source) {
    this.target = target;

    // The title bar is part of activity_base, which BaseActivity.setContentView always inflates.
    target.rlBaseTitle = Utils.findRequiredViewAsType(source, R.id.rl_base_title, "field 'rlBaseTitle'", RelativeLayout.class);
    target.ivBaseLeft = Utils.findRequiredViewAsType(source, R.id.iv_base_left, "field 'ivBaseLeft'", ImageView.class);
    target.tvBaseTitle = Utils.findRequiredViewAsType(source, R.id.tv_base_title, "field 'tvBaseTitle'", TextView.class);
    target.tvBaseRight = Utils.findRequiredViewAsType(source, R.id.tv_base_right, "field 'tvBaseRight'", TextView.class);
    target.ivBaseRight = Utils.findRequiredViewAsType(source, R.id.iv_base_right, "field 'ivBaseRight'", ImageView.class);
  }

  @Override
  public void unbind() {
    BaseActivity target = this.target;
    // A second unbind throws, because the first one already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlBaseTitle = null;
    target.ivBaseLeft = null;
    target.tvBaseTitle = null;
    target.tvBaseRight = null;
    target.ivBaseRight = null;
  }
}
