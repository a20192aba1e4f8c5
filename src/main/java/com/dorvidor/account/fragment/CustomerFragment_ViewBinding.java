/*
 * Connects CustomerFragment's annotated view fields to views in its inflated layout, and routes
 * taps on the delete icon to the fragment's onClick through a debouncing listener. The constructor
 * runs on the UI thread once the layout exists. unbind reverses every assignment and may be called
 * only once.
 */
package com.dorvidor.account.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorvidor.account.R;
import com.dorvidor.account.utility.fastrecyecleview.FastScrollRecyclerView;

public class CustomerFragment_ViewBinding implements Unbinder {
  private CustomerFragment target;

  /**
   * Kept so unbind can detach the listener from the same view after the fragment's fields are
   * cleared.
   */
  private View ivDelView;

  @UiThread
  public CustomerFragment_ViewBinding(final CustomerFragment target, View source) {
    this.target = target;

    View view;
    target.edt_serach = Utils.findRequiredViewAsType(source, R.id.edt_serach, "field 'edt_serach'", EditText.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", FastScrollRecyclerView.class);
    target.tv_data_not_found = Utils.findRequiredViewAsType(source, R.id.tv_data_not_found, "field 'tv_data_not_found'", TextView.class);
    target.rl_not_found = Utils.findRequiredViewAsType(source, R.id.rl_not_found, "field 'rl_not_found'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_del, "method 'onClick'");
    ivDelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CustomerFragment target = this.target;
    // A second unbind throws rather than doing nothing, because the target reference was already
    // nulled by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edt_serach = null;
    target.recyclerView = null;
    target.tv_data_not_found = null;
    target.rl_not_found = null;

    ivDelView.setOnClickListener(null);
    ivDelView = null;
  }
}
