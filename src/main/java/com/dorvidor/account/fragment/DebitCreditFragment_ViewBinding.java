/*
 * Binds a DebitCreditFragment to its layout. Nine TextViews are looked up by id into the
 * fragment's fields, and the download report view is both stored in tv_downlaod and wired to the
 * fragment's onClick. unbind clears the fields and detaches the listener, and it may run only once
 * per instance.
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

public class DebitCreditFragment_ViewBinding implements Unbinder {
  private DebitCreditFragment target;

  private View view2131231068;

  @UiThread
  public DebitCreditFragment_ViewBinding(final DebitCreditFragment target, View source) {
    this.target = target;

    View view;
    target.tv_cradit_today_static = Utils.findRequiredViewAsType(source, R.id.tv_cradit_today_static, "field 'tv_cradit_today_static'", TextView.class);
    target.tv_cradit_today = Utils.findRequiredViewAsType(source, R.id.tv_cradit_today, "field 'tv_cradit_today'", TextView.class);
    target.tv_debit_today_static = Utils.findRequiredViewAsType(source, R.id.tv_debit_today_static, "field 'tv_debit_today_static'", TextView.class);
    target.tv_debit_today = Utils.findRequiredViewAsType(source, R.id.tv_debit_today, "field 'tv_debit_today'", TextView.class);
    target.tv_outstanding_account = Utils.findRequiredViewAsType(source, R.id.tv_outstanding_account, "field 'tv_outstanding_account'", TextView.class);
    target.tv_cradit = Utils.findRequiredViewAsType(source, R.id.tv_cradit, "field 'tv_cradit'", TextView.class);
    target.tv_debit = Utils.findRequiredViewAsType(source, R.id.tv_debit, "field 'tv_debit'", TextView.class);
    target.tv_debit_current = Utils.findRequiredViewAsType(source, R.id.tv_debit_current, "field 'tv_debit_current'", TextView.class);
    target.tv_cradit_current = Utils.findRequiredViewAsType(source, R.id.tv_cradit_current, "field 'tv_cradit_current'", TextView.class);
    // The same view serves as a field and a click target, so it is looked up once and then
    // type-checked by castView, which throws if it is not a TextView. The description string names
    // both uses for the error message.
    view = Utils.findRequiredView(source, R.id.tv_downlaod_report, "field 'tv_downlaod' and method 'onClick'");
    target.tv_downlaod = Utils.castView(view, R.id.tv_downlaod_report, "field 'tv_downlaod'", TextView.class);
    view2131231068 = view;
    // DebouncingOnClickListener ignores a click that arrives before the previous one has been
    // handled. The anonymous class captures target, which is why unbind must remove it.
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
    DebitCreditFragment target = this.target;
    // Clearing this.target first makes a repeated unbind fail at the null check above.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_cradit_today_static = null;
    target.tv_cradit_today = null;
    target.tv_debit_today_static = null;
    target.tv_debit_today = null;
    target.tv_outstanding_account = null;
    target.tv_cradit = null;
    target.tv_debit = null;
    target.tv_debit_current = null;
    target.tv_cradit_current = null;
    target.tv_downlaod = null;

    view2131231068.setOnClickListener(null);
    view2131231068 = null;
  }
}
