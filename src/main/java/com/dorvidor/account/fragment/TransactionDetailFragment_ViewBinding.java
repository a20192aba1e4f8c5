/*
 * Connects TransactionDetailFragment's annotated fields to views under the given root, and routes
 * four clickable views to its onClick through debouncing listeners. unbind undoes both.
 * ButterKnife.bind in the fragment's onViewCreated creates this object.
 */
package com.dorvidor.account.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorvidor.account.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class TransactionDetailFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the bindings as already released.
   */
  private TransactionDetailFragment target;

  /**
   * The clickable views are kept so unbind can detach their listeners later.
   */
  private View view2131230848;

  private View view2131230894;

  private View view2131230893;

  private View view2131230864;

  @UiThread
  public TransactionDetailFragment_ViewBinding(TransactionDetailFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or has another type; the quoted text names
    // the field in that error.
    target.tv_money_status_top = Utils.findRequiredViewAsType(source, R.id.tv_money_status_top, "field 'tv_money_status_top'", TextView.class);
    target.tv_total = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tv_total'", TextView.class);
    target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
    target.tv_lab_bill_upload = Utils.findRequiredViewAsType(source, R.id.tv_lab_bill_upload, "field 'tv_lab_bill_upload'", TextView.class);
    target.tv_lab_add_remark = Utils.findRequiredViewAsType(source, R.id.tv_lab_add_remark, "field 'tv_lab_add_remark'", TextView.class);
    target.tv_add_memark_static = Utils.findRequiredViewAsType(source, R.id.tv_add_memark_static, "field 'tv_add_memark_static'", TextView.class);
    target.tv_add_memark_data = Utils.findRequiredViewAsType(source, R.id.tv_add_memark_data, "field 'tv_add_memark_data'", TextView.class);
    target.rl_remover = Utils.findRequiredViewAsType(source, R.id.rl_remover, "field 'rl_remover'", RelativeLayout.class);
    // imag is both a bound field and a click source, so it is looked up once, cast for the field
    // and reused for the listener.
    view = Utils.findRequiredView(source, R.id.imag, "field 'imag' and method 'onClick'");
    target.imag = Utils.castView(view, R.id.imag, "field 'imag'", SimpleDraweeView.class);
    view2131230848 = view;
    // DebouncingOnClickListener drops repeated clicks that arrive in quick succession before
    // forwarding to onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_bill_upload, "method 'onClick'");
    view2131230894 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_add_remark, "method 'onClick'");
    view2131230893 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_update_remark, "method 'onClick'");
    view2131230864 = view;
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
    TransactionDetailFragment target = this.target;
    // A second unbind throws instead of silently running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_money_status_top = null;
    target.tv_total = null;
    target.tv_date = null;
    target.tv_lab_bill_upload = null;
    target.tv_lab_add_remark = null;
    target.tv_add_memark_static = null;
    target.tv_add_memark_data = null;
    target.rl_remover = null;
    target.imag = null;

    // Removing the listeners stops the views from keeping the fragment reachable after unbind.
    view2131230848.setOnClickListener(null);
    view2131230848 = null;
    view2131230894.setOnClickListener(null);
    view2131230894 = null;
    view2131230893.setOnClickListener(null);
    view2131230893 = null;
    view2131230864.setOnClickListener(null);
    view2131230864 = null;
  }
}
