/*
 * Binds the article row holder's two text views by view id when constructed. unbind nulls them
 * again so the holder no longer refers to the row's views.
 */
package com.application.liangketuya.ui.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.application.liangketuya.R;

public class HomeFragment$ArticlesAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HomeFragment.ArticlesAdapter.ViewHolder target;

  public HomeFragment$ArticlesAdapter$ViewHolder_ViewBinding(HomeFragment.ArticlesAdapter.ViewHolder target, View view) {
    this.target = target;

    target.tvMessages = Utils.findRequiredViewAsType(view, R.id.tv_messages, "field 'tvMessages'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(view, R.id.tv_time, "field 'tvTime'", TextView.class);
  }

  @Override
  public void unbind() {
    HomeFragment.ArticlesAdapter.ViewHolder target = this.target;
    // A second call to unbind throws, because the first call has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMessages = null;
    target.tvTime = null;
  }
}
