/*
 * Wires CourseSKFragment's five view fields. The constructor finds each one by id in the inflated
 * layout and assigns it to the fragment, and unbind nulls them all, which the fragment's null
 * check relies on.
 */
package com.application.liangketuya.ui.fragment.homecourse;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.application.liangketuya.R;

public class CourseSKFragment_ViewBinding implements Unbinder {
  private CourseSKFragment target;

  public CourseSKFragment_ViewBinding(CourseSKFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view type does not match, so no
    // field is silently left null.
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", LinearLayout.class);
    target.tvEmptyContent = Utils.findRequiredViewAsType(source, R.id.tv_empty_content, "field 'tvEmptyContent'", TextView.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.list_view, "field 'listView'", ListView.class);
    target.ivLookAtAll = Utils.findRequiredViewAsType(source, R.id.iv_look_at_all, "field 'ivLookAtAll'", ImageView.class);
    target.tvLookAtAll = Utils.findRequiredViewAsType(source, R.id.tv_look_at_all, "field 'tvLookAtAll'", TextView.class);
  }

  @Override
  public void unbind() {
    CourseSKFragment target = this.target;
    // target is cleared before the fields, so a second unbind call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.emptyView = null;
    target.tvEmptyContent = null;
    target.listView = null;
    target.ivLookAtAll = null;
    target.tvLookAtAll = null;
  }
}
