/*
 * Connects the five fields of a transaction row holder to the views in its row layout and later
 * clears them again. The constructor looks up each id in the row's source view, casts it to the
 * field's type and assigns it. unbind reverses this once, and a second call fails.
 */
package com.dorvidor.account.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvidor.account.R;

public class CustomerTranscationFragment$TranscationAdaptor$MyViewHolder_ViewBinding implements Unbinder {
  private CustomerTranscationFragment.TranscationAdaptor.MyViewHolder target;

  @UiThread
  public CustomerTranscationFragment$TranscationAdaptor$MyViewHolder_ViewBinding(
      CustomerTranscationFragment.TranscationAdaptor.MyViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the row layout or the view has the wrong type,
    // so a layout change that drops one of these views fails when the holder is created.
    target.iv_delete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'iv_delete'", ImageView.class);
    target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
    target.tv_total = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tv_total'", TextView.class);
    target.tv_amount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tv_amount'", TextView.class);
    target.tv_bill = Utils.findRequiredViewAsType(source, R.id.tv_bill, "field 'tv_bill'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CustomerTranscationFragment.TranscationAdaptor.MyViewHolder target = this.target;
    // The target is nulled before the fields are cleared, so calling unbind again throws "Bindings
    // already cleared." instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_delete = null;
    target.tv_date = null;
    target.tv_total = null;
    target.tv_amount = null;
    target.tv_bill = null;
  }
}
