/*
 * Binds the list, the empty panel and the panel's text of MyCardVoucherActivity by id, and nulls
 * the three fields on unbind; the one-argument constructor searches the activity window's decor
 * view.
 */
package com.application.liangketuya.ui.activity.user;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.application.liangketuya.R;
import com.application.liangketuya.base.BaseActivity_ViewBinding;

public class MyCardVoucherActivity_ViewBinding extends BaseActivity_ViewBinding {
  private MyCardVoucherActivity target;

  public MyCardVoucherActivity_ViewBinding(MyCardVoucherActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyCardVoucherActivity_ViewBinding(MyCardVoucherActivity target, View source) {
    // The base binding runs before these lookups, so its views are in place first.
    super(target, source);

    this.target = target;

    target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", LinearLayout.class);
    target.tvEmptyContent = Utils.findRequiredViewAsType(source, R.id.tv_empty_content, "field 'tvEmptyContent'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MyCardVoucherActivity target = this.target;
    // Clearing target on the first unbind makes any repeated unbind throw IllegalStateException
    // instead of nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.emptyView = null;
    target.tvEmptyContent = null;
    target.recyclerView = null;

    // The base binding is released last, after this class's own three fields.
    super.unbind();
  }
}
