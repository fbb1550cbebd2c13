/*
 * Links ClassClassificationDetailsActivity to its views. The constructor lets the base binding run
 * first, then looks up four views under source and stores them in the activity's fields; unbind
 * nulls those fields and then lets the base class clear its own.
 */
package com.application.liangketuya.ui.activity.course;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.application.liangketuya.R;
import com.application.liangketuya.base.BaseActivity_ViewBinding;
import com.application.liangketuya.view.pulltorefresh.PullToRefreshScrollView;

/**
 * Copies each bound view of ClassClassificationDetailsActivity into its fields; the base binding
 * handles the views from BaseActivity.
 */
public class ClassClassificationDetailsActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ClassClassificationDetailsActivity target;

  public ClassClassificationDetailsActivity_ViewBinding(ClassClassificationDetailsActivity target) {
    // With no root given, the window's decor view is searched, so setContentView must already have
    // run.
    this(target, target.getWindow().getDecorView());
  }

  public ClassClassificationDetailsActivity_ViewBinding(ClassClassificationDetailsActivity target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType fails, naming the quoted field, if the id is absent or the view has
    // another type.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.pullToRefreshScrollView = Utils.findRequiredViewAsType(source, R.id.pull_refresh_scroll, "field 'pullToRefreshScrollView'", PullToRefreshScrollView.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", LinearLayout.class);
    target.tvEmptyContent = Utils.findRequiredViewAsType(source, R.id.tv_empty_content, "field 'tvEmptyContent'", TextView.class);
  }

  @Override
  public void unbind() {
    ClassClassificationDetailsActivity target = this.target;
    // A second unbind throws instead of quietly nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.pullToRefreshScrollView = null;
    target.emptyView = null;
    target.tvEmptyContent = null;

    // Base fields are cleared last, the reverse of the constructor, where the base binds first.
    super.unbind();
  }
}
