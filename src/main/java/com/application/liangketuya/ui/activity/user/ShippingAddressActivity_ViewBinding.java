/*
 * Connects ShippingAddressActivity's empty view, its message text and the recycler view, and
 * clears them again. Lookups run against the given view, defaulting to the window's decor view,
 * after the base binding has set up its own fields. unbind clears the target first so a second
 * call throws, then nulls the three views before the base fields.
 */
package com.application.liangketuya.ui.activity.user;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.application.liangketuya.R;
import com.application.liangketuya.base.BaseActivity_ViewBinding;

public class ShippingAddressActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ShippingAddressActivity target;

  @UiThread
  public ShippingAddressActivity_ViewBinding(ShippingAddressActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShippingAddressActivity_ViewBinding(ShippingAddressActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each required lookup fails when the id is missing or the view has another type.
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", LinearLayout.class);
    target.tvEmptyContent = Utils.findRequiredViewAsType(source, R.id.tv_empty_content, "field 'tvEmptyContent'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ShippingAddressActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.emptyView = null;
    target.tvEmptyContent = null;
    target.recyclerView = null;

    super.unbind();
  }
}
