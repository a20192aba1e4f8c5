/*
 * Wires CustomerTranscationFragment's view fields and click handlers to its inflated layout. Each
 * required lookup throws with a message naming the field or method when the id is missing from the
 * layout, so binding either sets everything or stops. Seven views forward taps to the fragment's
 * single onClick, which tells them apart by view id. Their references are stored so unbind can
 * detach the listeners. unbind clears every field and listener and throws if called twice.
 */
package com.dorvidor.account.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorvidor.account.R;

public class CustomerTranscationFragment_ViewBinding implements Unbinder {
  private CustomerTranscationFragment target;

  /**
   * Views that send clicks to the fragment, held only so unbind can remove their listeners later.
   */
  private View ivEditView;

  private View ivBackView;

  private View imgShareWhatappView;

  private View ivNofiyView;

  private View llCreditDebitView;

  private View ivCallView;

  private View ivDownloadView;

  @UiThread
  public CustomerTranscationFragment_ViewBinding(final CustomerTranscationFragment target,
      View source) {
    this.target = target;

    View view;
    // iv_edit is both a field and a click source, so it is found once, cast to ImageView for the
    // field and then given the listener; a view of the wrong type makes castView throw.
    view = Utils.findRequiredView(source, R.id.iv_edit, "field 'iv_edit' and method 'onClick'");
    target.iv_edit = Utils.castView(view, R.id.iv_edit, "field 'iv_edit'", ImageView.class);
    ivEditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // iv_back follows the same pattern as iv_edit: one lookup, a cast for the field, then the
    // listener.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'iv_back' and method 'onClick'");
    target.iv_back = Utils.castView(view, R.id.iv_back, "field 'iv_back'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Display-only views are bound directly by type and get no listener.
    target.tv_lab_join_date = Utils.findRequiredViewAsType(source, R.id.tv_lab_join_date, "field 'tv_lab_join_date'", TextView.class);
    target.tv_lab_debit = Utils.findRequiredViewAsType(source, R.id.tv_lab_debit, "field 'tv_lab_debit'", TextView.class);
    target.tv_lab_credit = Utils.findRequiredViewAsType(source, R.id.tv_lab_credit, "field 'tv_lab_credit'", TextView.class);
    target.tv_join_date = Utils.findRequiredViewAsType(source, R.id.tv_join_date, "field 'tv_join_date'", TextView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    // The field tv_date_whatapp is filled from layout id tv_date, and tv_total_amount_what_app
    // below comes from tv_total_amount, so field names and ids differ here.
    target.tv_date_whatapp = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date_whatapp'", TextView.class);
    target.tv_balance_amount = Utils.findRequiredViewAsType(source, R.id.tv_balance_amount, "field 'tv_balance_amount'", TextView.class);
    target.tv_blance_lab = Utils.findRequiredViewAsType(source, R.id.tv_blance_lab, "field 'tv_blance_lab'", TextView.class);
    target.tv_transccation = Utils.findRequiredViewAsType(source, R.id.tv_transccation, "field 'tv_transccation'", TextView.class);
    target.tv_total_amount_what_app = Utils.findRequiredViewAsType(source, R.id.tv_total_amount, "field 'tv_total_amount_what_app'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    // layoutBottomSheet is bound as a RelativeLayout, so the bottom_sheet view must be of that
    // type or the lookup throws.
    target.layoutBottomSheet = Utils.findRequiredViewAsType(source, R.id.bottom_sheet, "field 'layoutBottomSheet'", RelativeLayout.class);
    target.tv_not_found = Utils.findRequiredViewAsType(source, R.id.tv_not_found, "field 'tv_not_found'", TextView.class);
    target.tv_first_leller = Utils.findRequiredViewAsType(source, R.id.tv_first_leller, "field 'tv_first_leller'", TextView.class);
    target.tv_developer_by = Utils.findRequiredViewAsType(source, R.id.tv_developer_by, "field 'tv_developer_by'", TextView.class);
    target.tv_remind_name = Utils.findRequiredViewAsType(source, R.id.tv_remind_name, "field 'tv_remind_name'", TextView.class);
    target.rl_share_view = Utils.findRequiredViewAsType(source, R.id.rl_share_view, "field 'rl_share_view'", RelativeLayout.class);
    // From here on the views are click sources only, and the fragment has no field for them.
    view = Utils.findRequiredView(source, R.id.img_share_whatapp, "method 'onClick'");
    imgShareWhatappView = view;
    // Each listener is ButterKnife's DebouncingOnClickListener, which drops repeat taps arriving
    // before the previous tap has been handled, then forwards to onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_nofiy, "method 'onClick'");
    ivNofiyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_credit_debit, "method 'onClick'");
    llCreditDebitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_call, "method 'onClick'");
    ivCallView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_download, "method 'onClick'");
    ivDownloadView = view;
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
    CustomerTranscationFragment target = this.target;
    // Copying the target to a local first lets the guard detect a second unbind, since this.target
    // is nulled right after.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are cleared so the fragment keeps no references to views after its layout is gone.
    target.iv_edit = null;
    target.iv_back = null;
    target.tv_lab_join_date = null;
    target.tv_lab_debit = null;
    target.tv_lab_credit = null;
    target.tv_join_date = null;
    target.tv_title = null;
    target.tv_date_whatapp = null;
    target.tv_balance_amount = null;
    target.tv_blance_lab = null;
    target.tv_transccation = null;
    target.tv_total_amount_what_app = null;
    target.recyclerView = null;
    target.layoutBottomSheet = null;
    target.tv_not_found = null;
    target.tv_first_leller = null;
    target.tv_developer_by = null;
    target.tv_remind_name = null;
    target.rl_share_view = null;

    // Listeners are removed before the references are dropped; each stored view loses exactly the
    // listener the constructor gave it.
    ivEditView.setOnClickListener(null);
    ivEditView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    imgShareWhatappView.setOnClickListener(null);
    imgShareWhatappView = null;
    ivNofiyView.setOnClickListener(null);
    ivNofiyView = null;
    llCreditDebitView.setOnClickListener(null);
    llCreditDebitView = null;
    ivCallView.setOnClickListener(null);
    ivCallView = null;
    ivDownloadView.setOnClickListener(null);
    ivDownloadView = null;
  }
}
