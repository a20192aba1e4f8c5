/*
 * Wires the sign-up fragment's six views into its fields and routes clicks on tv_cancel and
 * btn_submit to its onClick. The two clickable views are also kept in their own fields, so unbind
 * can detach their listeners. unbind then nulls every field and can run only once.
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

public class SignupFragment_ViewBinding implements Unbinder {
  private SignupFragment target;

  /**
   * Holds the tv_cancel view so unbind can remove its listener after the target's field is
   * cleared.
   */
  private View view2131231044;

  /**
   * Holds the btn_submit view for the same reason.
   */
  private View view2131230761;

  @UiThread
  public SignupFragment_ViewBinding(final SignupFragment target, View source) {
    this.target = target;

    View view;
    target.tv_signup = Utils.findRequiredViewAsType(source, R.id.tv_signup, "field 'tv_signup'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tv_cancel' and method 'onClick'");
    target.tv_cancel = Utils.castView(view, R.id.tv_cancel, "field 'tv_cancel'", TextView.class);
    view2131231044 = view;
    // ButterKnife's DebouncingOnClickListener drops a repeat click that comes right after one it
    // let through, so a rapid double tap does not run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btn_submit' and method 'onClick'");
    target.btn_submit = Utils.castView(view, R.id.btn_submit, "field 'btn_submit'", TextView.class);
    view2131230761 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.edt_name = Utils.findRequiredViewAsType(source, R.id.edt_name, "field 'edt_name'", EditText.class);
    target.edt_password = Utils.findRequiredViewAsType(source, R.id.edt_password, "field 'edt_password'", EditText.class);
    target.edt_cofirm_pass = Utils.findRequiredViewAsType(source, R.id.edt_cofirm_pass, "field 'edt_cofirm_pass'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SignupFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_signup = null;
    target.tv_cancel = null;
    target.btn_submit = null;
    target.edt_name = null;
    target.edt_password = null;
    target.edt_cofirm_pass = null;

    // Listeners are removed through the kept views, since the target's fields are already null at
    // this point.
    view2131231044.setOnClickListener(null);
    view2131231044 = null;
    view2131230761.setOnClickListener(null);
    view2131230761 = null;
  }
}
