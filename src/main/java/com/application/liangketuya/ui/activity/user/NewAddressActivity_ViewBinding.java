/*
 * Binds the six form views of NewAddressActivity by id after the base binding has run, and nulls
 * them on unbind before the base unbind; the one-argument constructor looks them up under the
 * activity window's decor view.
 */
package com.application.liangketuya.ui.activity.user;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.application.liangketuya.R;
import com.application.liangketuya.base.BaseActivity_ViewBinding;

public class NewAddressActivity_ViewBinding extends BaseActivity_ViewBinding {
  private NewAddressActivity target;

  public NewAddressActivity_ViewBinding(NewAddressActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public NewAddressActivity_ViewBinding(NewAddressActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws if its id is missing from the layout or belongs to another view type, so
    // a layout that drops one of these views fails at bind time.
    target.etRecipient = Utils.findRequiredViewAsType(source, R.id.et_recipient, "field 'etRecipient'", EditText.class);
    target.etPhoneNumber = Utils.findRequiredViewAsType(source, R.id.et_phone_number, "field 'etPhoneNumber'", EditText.class);
    target.llArea = Utils.findRequiredViewAsType(source, R.id.ll_area, "field 'llArea'", LinearLayout.class);
    target.tvCity = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tvCity'", TextView.class);
    target.etDetailedAddress = Utils.findRequiredViewAsType(source, R.id.et_detailed_address, "field 'etDetailedAddress'", EditText.class);
    target.btSave = Utils.findRequiredViewAsType(source, R.id.bt_save, "field 'btSave'", Button.class);
  }

  @Override
  public void unbind() {
    NewAddressActivity target = this.target;
    // Clearing target first makes a repeated unbind throw instead of nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etRecipient = null;
    target.etPhoneNumber = null;
    target.llArea = null;
    target.tvCity = null;
    target.etDetailedAddress = null;
    target.btSave = null;

    super.unbind();
  }
}
