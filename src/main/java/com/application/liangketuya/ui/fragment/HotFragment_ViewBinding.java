/*
 * Binds HotFragment's five view fields from its inflated layout and clears them again. HotFragment
 * binds in onCreateView and unbinds in onDestroyView. After unbinding, viewPager is null, which
 * stops the fragment's page-advance loop. Each lookup throws if the id is absent or its view is of
 * another class, and a second unbind throws IllegalStateException.
 */
package com.application.liangketuya.ui.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.application.liangketuya.R;
import com.stx.xhb.androidx.XBanner;

public class HotFragment_ViewBinding implements Unbinder {
  private HotFragment target;

  public HotFragment_ViewBinding(HotFragment target, View source) {
    this.target = target;

    // viewPager is the field the fragment's Handler checks before advancing a page, so the check
    // stops working as a guard until this line has run.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.tvLookAtAll = Utils.findRequiredViewAsType(source, R.id.tv_look_at_all, "field 'tvLookAtAll'", TextView.class);
    target.moreHotRecyclerView = Utils.findRequiredViewAsType(source, R.id.more_hot_recyclerView, "field 'moreHotRecyclerView'", RecyclerView.class);
    target.advXbanner = Utils.findRequiredViewAsType(source, R.id.adv_xbanner, "field 'advXbanner'", XBanner.class);
  }

  @Override
  public void unbind() {
    HotFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.recyclerView = null;
    target.tvLookAtAll = null;
    target.moreHotRecyclerView = null;
    target.advXbanner = null;
  }
}
