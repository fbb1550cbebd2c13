/*
 * Looks up the five views of one shipping-address row by id and stores them in the
 * ShippingAddressAdapter.ViewHolder fields, then clears them on unbind. The constructor fills the
 * fields; unbind may run only once, because it drops the stored target.
 */
package com.application.liangketuya.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.application.liangketuya.R;

public class ShippingAddressAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ShippingAddressAdapter.ViewHolder target;

  @UiThread
  public ShippingAddressAdapter$ViewHolder_ViewBinding(ShippingAddressAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the row layout or the view has another type,
    // and the quoted field name goes into the message.
    target.tvCity = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tvCity'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.ivModify = Utils.findRequiredViewAsType(source, R.id.iv_modify, "field 'ivModify'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShippingAddressAdapter.ViewHolder target = this.target;
    // A second unbind finds the target already nulled below and fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCity = null;
    target.tvAddress = null;
    target.ivModify = null;
    target.tvName = null;
    target.tvPhone = null;
  }
}
