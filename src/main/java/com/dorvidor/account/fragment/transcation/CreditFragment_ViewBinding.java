/*
 * Binds a CreditFragment's recyclerView and tv_not_found to views in a source view, and clears
 * them on unbind. An instance can be unbound only once.
 */
package com.dorvidor.account.fragment.transcation;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvidor.account.R;

public class CreditFragment_ViewBinding implements Unbinder {
  private CreditFragment target;

  @UiThread
  public CreditFragment_ViewBinding(CreditFragment target, View source) {
    this.target = target;

    // Throws if the id is not found or has the wrong view type; the quoted field name appears in
    // the error.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.tv_not_found = Utils.findRequiredViewAsType(source, R.id.tv_not_found, "field 'tv_not_found'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CreditFragment target = this.target;
    // Unbinding twice throws, since the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops both view references so the fragment stops pointing at the discarded view hierarchy.
    target.recyclerView = null;
    target.tv_not_found = null;
  }
}
