/*
 * Binds an EditCustomerFragment to its layout. Three EditTexts and the first-letter TextView are
 * looked up into fields, while tv_add, also stored in a field, and img_delete are wired to the
 * fragment's onClick. unbind clears the fields and detaches both listeners, and it may run only
 * once per instance.
 */
package com.dorvidor.account.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorvidor.account.R;

public class EditCustomerFragment_ViewBinding implements Unbinder {
  private EditCustomerFragment target;

  private View view2131231033;

  private View view2131230858;

  @UiThread
  public EditCustomerFragment_ViewBinding(final EditCustomerFragment target, View source) {
    this.target = target;

    View view;
    target.edt_name = Utils.findRequiredViewAsType(source, R.id.edt_name, "field 'edt_name'", EditText.class);
    target.edt_mobile = Utils.findRequiredViewAsType(source, R.id.edt_mobile, "field 'edt_mobile'", EditText.class);
    target.edt_referance = Utils.findRequiredViewAsType(source, R.id.edt_referance, "field 'edt_referance'", EditText.class);
    // tv_add is looked up once, checked as a TextView by castView, stored and given a listener,
    // because it is both a field and a click target.
    view = Utils.findRequiredView(source, R.id.tv_add, "field 'tv_add' and method 'onClick'");
    target.tv_add = Utils.castView(view, R.id.tv_add, "field 'tv_add'", TextView.class);
    view2131231033 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_first_leller = Utils.findRequiredViewAsType(source, R.id.tv_first_leller, "field 'tv_first_leller'", TextView.class);
    // img_delete has no field on the fragment, so view2131230858 is the only reference unbind can
    // use to remove its listener.
    view = Utils.findRequiredView(source, R.id.img_delete, "method 'onClick'");
    view2131230858 = view;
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
    EditCustomerFragment target = this.target;
    // A second unbind throws here because this.target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edt_name = null;
    target.edt_mobile = null;
    target.edt_referance = null;
    target.tv_add = null;
    target.tv_first_leller = null;

    view2131231033.setOnClickListener(null);
    view2131231033 = null;
    view2131230858.setOnClickListener(null);
    view2131230858 = null;
  }
}
