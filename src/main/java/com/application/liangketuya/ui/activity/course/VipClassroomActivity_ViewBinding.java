/*
 * Connects the activity's view fields to views in its window and detaches them again, after the
 * base binding has handled the fields BaseActivity declares. The one-argument constructor uses the
 * window's decor view as the search root. unbind clears this class's fields before the base
 * class's and may be called only once.
 */
package com.application.liangketuya.ui.activity.course;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.internal.Utils;

import com.application.liangketuya.R;
import com.application.liangketuya.base.BaseActivity_ViewBinding;
import com.stx.xhb.androidx.XBanner;

public class VipClassroomActivity_ViewBinding extends BaseActivity_ViewBinding {
  private VipClassroomActivity target;

  @UiThread
  public VipClassroomActivity_ViewBinding(VipClassroomActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VipClassroomActivity_ViewBinding(VipClassroomActivity target, View source) {
    super(target, source);

    this.target = target;

    // Every lookup must succeed: a missing id or a view of another type throws with the field
    // name, so the layout must declare all seven ids.
    target.advViewPager1 = Utils.findRequiredViewAsType(source, R.id.adv_view_pager1, "field 'advViewPager1'", ViewPager.class);
    target.advViewPager2 = Utils.findRequiredViewAsType(source, R.id.adv_view_pager2, "field 'advViewPager2'", ViewPager.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.advXbanner1 = Utils.findRequiredViewAsType(source, R.id.adv_xbanner1, "field 'advXbanner1'", XBanner.class);
    target.advXbanner2 = Utils.findRequiredViewAsType(source, R.id.adv_xbanner2, "field 'advXbanner2'", XBanner.class);
    target.ivVip1 = Utils.findRequiredViewAsType(source, R.id.iv_vip1, "field 'ivVip1'", ImageView.class);
    target.ivVip2 = Utils.findRequiredViewAsType(source, R.id.iv_vip2, "field 'ivVip2'", ImageView.class);
  }

  @Override
  public void unbind() {
    VipClassroomActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling advViewPager1 and advViewPager2 also stops the activity's paging Handler from
    // re-posting, since it checks these fields first.
    target.advViewPager1 = null;
    target.advViewPager2 = null;
    target.recyclerView = null;
    target.advXbanner1 = null;
    target.advXbanner2 = null;
    target.ivVip1 = null;
    target.ivVip2 = null;

    super.unbind();
  }
}
