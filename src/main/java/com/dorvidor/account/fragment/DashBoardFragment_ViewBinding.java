/*
 * Connects a DashBoardFragment to its inflated layout. The constructor looks up four TextViews
 * into the fragment's fields and wires five more views to the fragment's single onClick, and
 * unbind reverses both steps. The clickable views have no field on the fragment, so they are kept
 * in this object's own View fields only so that unbind can detach their listeners. Construction
 * must come first, and unbind may run only once per instance.
 */
package com.dorvidor.account.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorvidor.account.R;

public class DashBoardFragment_ViewBinding implements Unbinder {
  private DashBoardFragment target;

  private View view2131230869;

  private View view2131230944;

  private View view2131230941;

  private View view2131230952;

  private View view2131230949;

  @UiThread
  public DashBoardFragment_ViewBinding(final DashBoardFragment target, View source) {
    this.target = target;

    View view;
    target.tv_share_with_me = Utils.findRequiredViewAsType(source, R.id.tv_share_with_me, "field 'tv_share_with_me'", TextView.class);
    target.tv_transccation = Utils.findRequiredViewAsType(source, R.id.tv_transccation, "field 'tv_transccation'", TextView.class);
    target.tv_customer = Utils.findRequiredViewAsType(source, R.id.tv_customer, "field 'tv_customer'", TextView.class);
    target.tv_debit_credit = Utils.findRequiredViewAsType(source, R.id.tv_debit_credit, "field 'tv_debit_credit'", TextView.class);
    // All five clickable views share target.onClick, so the fragment must tell them apart by the
    // id of p0. DebouncingOnClickListener drops a click that arrives before the previous click has
    // been handled.
    view = Utils.findRequiredView(source, R.id.iv_add_customer, "method 'onClick'");
    view2131230869 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_debit_credit, "method 'onClick'");
    view2131230944 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_customer, "method 'onClick'");
    view2131230941 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_transcation, "method 'onClick'");
    view2131230952 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_share_with_me, "method 'onClick'");
    view2131230949 = view;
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
    // target is copied to a local and the field is cleared first, so a second unbind call fails
    // the null check and throws instead of touching the released views.
    DashBoardFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_share_with_me = null;
    target.tv_transccation = null;
    target.tv_customer = null;
    target.tv_debit_credit = null;

    // Removing each listener drops the anonymous class, and the fragment it captured, from the
    // view.
    view2131230869.setOnClickListener(null);
    view2131230869 = null;
    view2131230944.setOnClickListener(null);
    view2131230944 = null;
    view2131230941.setOnClickListener(null);
    view2131230941 = null;
    view2131230952.setOnClickListener(null);
    view2131230952 = null;
    view2131230949.setOnClickListener(null);
    view2131230949 = null;
  }
}
