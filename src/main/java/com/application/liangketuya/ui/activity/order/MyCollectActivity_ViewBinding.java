/*
 * Binds the collection screen's list, pull-to-refresh scroll view, empty-state views and the
 * select-all/delete bar into the activity's fields, and clears them on unbind. Each lookup fails
 * if the id is missing or the view has another type.
 */
package com.application.liangketuya.ui.activity.order;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.application.liangketuya.R;
import com.application.liangketuya.base.BaseActivity_ViewBinding;
import com.application.liangketuya.view.pulltorefresh.PullToRefreshScrollView;

public class MyCollectActivity_ViewBinding extends BaseActivity_ViewBinding {
  private MyCollectActivity target;

  public MyCollectActivity_ViewBinding(MyCollectActivity target) {
    // Uses the window's decor view as the search root for every id.
    this(target, target.getWindow().getDecorView());
  }

  public MyCollectActivity_ViewBinding(MyCollectActivity target, View source) {
    // The base binding runs first, so base fields are bound before these.
    super(target, source);

    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    // Cast to the project's PullToRefreshScrollView, so the layout must use that class for this
    // id.
    target.pullToRefreshScrollView = Utils.findRequiredViewAsType(source, R.id.pull_refresh_scroll, "field 'pullToRefreshScrollView'", PullToRefreshScrollView.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", LinearLayout.class);
    target.tvEmptyContent = Utils.findRequiredViewAsType(source, R.id.tv_empty_content, "field 'tvEmptyContent'", TextView.class);
    target.llDataView = Utils.findRequiredViewAsType(source, R.id.ll_data_view, "field 'llDataView'", LinearLayout.class);
    target.llSelect = Utils.findRequiredViewAsType(source, R.id.ll_select, "field 'llSelect'", LinearLayout.class);
    // The select-all and delete buttons bound here get their click listeners in initEvent.
    target.tvCheckAll = Utils.findRequiredViewAsType(source, R.id.tv_check_all, "field 'tvCheckAll'", TextView.class);
    target.tvDelete = Utils.findRequiredViewAsType(source, R.id.tv_delete, "field 'tvDelete'", TextView.class);
  }

  @Override
  public void unbind() {
    MyCollectActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.pullToRefreshScrollView = null;
    target.emptyView = null;
    target.tvEmptyContent = null;
    target.llDataView = null;
    target.llSelect = null;
    target.tvCheckAll = null;
    target.tvDelete = null;

    // The base binding is cleared last, the reverse of the constructor's order.
    super.unbind();
  }
}
