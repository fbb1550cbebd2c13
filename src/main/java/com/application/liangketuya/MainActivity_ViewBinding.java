/*
 * Binds MainActivity's bottom bar and content frame by id, with the base class binding its own
 * fields first. unbind nulls both fields and then the base fields; a second call throws.
 */
package com.application.liangketuya;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.internal.Utils;

import com.application.liangketuya.base.BaseActivity_ViewBinding;
import com.application.liangketuya.view.BottomBar;

public class MainActivity_ViewBinding extends BaseActivity_ViewBinding {
  private MainActivity target;

  public MainActivity_ViewBinding(MainActivity target) {
    // Uses the window's decor view as the root to search for the ids.
    this(target, target.getWindow().getDecorView());
  }

  public MainActivity_ViewBinding(MainActivity target, View source) {
    super(target, source);

    this.target = target;

    target.bottomBar = Utils.findRequiredViewAsType(source, R.id.bottom_bar, "field 'bottomBar'", BottomBar.class);
    target.flContent = Utils.findRequiredViewAsType(source, R.id.fl_content, "field 'flContent'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    // Clearing target before nulling the fields makes any repeated unbind hit this guard.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bottomBar = null;
    target.flContent = null;

    super.unbind();
  }
}
