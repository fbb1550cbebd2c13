/*
 * Binds the city, address, modify icon, name and phone views of an address row to the holder by
 * id. unbind clears all five and throws if called again.
 */
package com.application.liangketuya.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.application.liangketuya.R;

public class MyCardVoucherAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MyCardVoucherAdapter.ViewHolder target;

  public MyCardVoucherAdapter$ViewHolder_ViewBinding(MyCardVoucherAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvCity = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tvCity'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.ivModify = Utils.findRequiredViewAsType(source, R.id.iv_modify, "field 'ivModify'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    // Every field passes through findRequiredViewAsType, which throws if the layout lacks the id
    // or the view has the wrong type.
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
  }

  @Override
  public void unbind() {
    MyCardVoucherAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first means a second unbind stops at the guard above.
    this.target = null;

    target.tvCity = null;
    target.tvAddress = null;
    target.ivModify = null;
    target.tvName = null;
    target.tvPhone = null;
  }
}
