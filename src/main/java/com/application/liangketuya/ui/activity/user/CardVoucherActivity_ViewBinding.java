/*
 * Looks up CardVoucherActivity's empty-state panel and its text view by id, and clears them on
 * unbind. The single-argument constructor searches the window's decor view.
 */
package com.application.liangketuya.ui.activity.user;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.application.liangketuya.R;
import com.application.liangketuya.base.BaseActivity_ViewBinding;

public class CardVoucherActivity_ViewBinding extends BaseActivity_ViewBinding {
  private CardVoucherActivity target;

  public CardVoucherActivity_ViewBinding(CardVoucherActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CardVoucherActivity_ViewBinding(CardVoucherActivity target, View source) {
    super(target, source);

    this.target = target;

    // Both lookups throw if the id is absent from source or holds a view of another class.
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", LinearLayout.class);
    target.tvEmptyContent = Utils.findRequiredViewAsType(source, R.id.tv_empty_content, "field 'tvEmptyContent'", TextView.class);
  }

  @Override
  public void unbind() {
    CardVoucherActivity target = this.target;
    // A repeated unbind fails here, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.emptyView = null;
    target.tvEmptyContent = null;

    super.unbind();
  }
}
