/*
 * Connects the fragment's annotated fields and its onClick handler to the views of an inflated
 * layout, and undoes that connection on unbind. The constructor looks up each required view by id,
 * casts it to the field's type and stores it on the fragment. The five clickable views also get a
 * debouncing listener that forwards to the fragment's onClick. The binder keeps its own references
 * to those five views, so unbind can remove their listeners after clearing the fragment's fields.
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

public class CustomerCreditDebitTranscation_ViewBinding implements Unbinder {
    /**
     * Fragment being bound; unbind sets it to null, which is how a second unbind is detected.
     */
    private CustomerCreditDebitTranscation target;

    /**
     * Kept only so unbind can detach the click listeners; img_update_remark has no matching field
     * on the fragment.
     */
    private View tvAddMarkView;
    private View tvDebitView;
    private View tvCreditView;
    private View tvDateChangeView;
    private View imgUpdateRemarkView;

    @UiThread
    public CustomerCreditDebitTranscation_ViewBinding(final CustomerCreditDebitTranscation target, View source) {
        this.target = target;

        View view;
        target.edt_money = Utils.findRequiredViewAsType(source, R.id.edt_money, "field 'edt_money'", EditText.class);
        target.tv_lettor = Utils.findRequiredViewAsType(source, R.id.tv_lettor, "field 'tv_lettor'", TextView.class);
        target.tv_amount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tv_amount'", TextView.class);
        target.tv_date_time = Utils.findRequiredViewAsType(source, R.id.tv_date_time, "field 'tv_date_time'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_add_mark, "field 'tv_add_mark' and method 'onClick'");
        target.tv_add_mark = Utils.castView(view, R.id.tv_add_mark, "field 'tv_add_mark'", TextView.class);
        tvAddMarkView = view;
        // The debouncing listener ignores further clicks on any bound view until the main thread
        // re-enables them after the current click, so a quick double tap on Credit or Debit runs
        // the handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_debit, "field 'tv_debit' and method 'onClick'");
        target.tv_debit = Utils.castView(view, R.id.tv_debit, "field 'tv_debit'", TextView.class);
        tvDebitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_credit, "field 'tv_credit' and method 'onClick'");
        target.tv_credit = Utils.castView(view, R.id.tv_credit, "field 'tv_credit'", TextView.class);
        tvCreditView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tv_add_memark_static = Utils.findRequiredViewAsType(source, R.id.tv_add_memark_static, "field 'tv_add_memark_static'", TextView.class);
        target.tv_add_memark_data = Utils.findRequiredViewAsType(source, R.id.tv_add_memark_data, "field 'tv_add_memark_data'", TextView.class);
        target.rl_remover = Utils.findRequiredViewAsType(source, R.id.rl_remover, "field 'rl_remover'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_date_change, "field 'tv_date_change' and method 'onClick'");
        target.tv_date_change = Utils.castView(view, R.id.tv_date_change, "field 'tv_date_change'", TextView.class);
        tvDateChangeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
        // This view has no fragment field; only its click listener is registered.
        view = Utils.findRequiredView(source, R.id.img_update_remark, "method 'onClick'");
        imgUpdateRemarkView = view;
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
        // Reading the target first and clearing it before the field resets makes a repeated call
        // fail with IllegalStateException instead of touching released views.
        CustomerCreditDebitTranscation target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.edt_money = null;
        target.tv_lettor = null;
        target.tv_amount = null;
        target.tv_date_time = null;
        target.tv_add_mark = null;
        target.tv_debit = null;
        target.tv_name = null;
        target.tv_credit = null;
        target.tv_add_memark_static = null;
        target.tv_add_memark_data = null;
        target.rl_remover = null;
        target.tv_date_change = null;
        target.tv_date = null;

        // Listeners are removed so the views stop calling into the fragment after unbinding.
        tvAddMarkView.setOnClickListener(null);
        tvAddMarkView = null;
        tvDebitView.setOnClickListener(null);
        tvDebitView = null;
        tvCreditView.setOnClickListener(null);
        tvCreditView = null;
        tvDateChangeView.setOnClickListener(null);
        tvDateChangeView = null;
        imgUpdateRemarkView.setOnClickListener(null);
        imgUpdateRemarkView = null;
    }
}
