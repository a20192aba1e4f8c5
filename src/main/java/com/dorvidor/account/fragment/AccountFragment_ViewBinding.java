/*
 * Connects AccountFragment to its inflated layout. The constructor looks up the six bound fields
 * by id and sets listeners on the five cards that forward to target.onClick, and unbind undoes all
 * of it. Each lookup is required, so a missing id or wrong view type throws while the constructor
 * runs, naming the field or method in the message. The view fields keep each card so its listener
 * can be removed later.
 */
package com.dorvidor.account.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorvidor.account.R;

public class AccountFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which then rejects a second call.
   */
  private AccountFragment target;

  private View view7f0900a8;

  private View view7f0900aa;

  private View view7f0900ac;

  private View view7f0900ae;

  private View view7f0900a9;

  @UiThread
  public AccountFragment_ViewBinding(final AccountFragment target, View source) {
    this.target = target;

    View view;
    target.spinner_font = Utils.findRequiredViewAsType(source, R.id.spinner_font, "field 'spinner_font'", Spinner.class);
    target.tv_back_up = Utils.findRequiredViewAsType(source, R.id.tv_back_up, "field 'tv_back_up'", TextView.class);
    target.tv_contact_us = Utils.findRequiredViewAsType(source, R.id.tv_contact_us, "field 'tv_contact_us'", TextView.class);
    target.tv_pdf = Utils.findRequiredViewAsType(source, R.id.tv_pdf, "field 'tv_pdf'", TextView.class);
    target.tv_import = Utils.findRequiredViewAsType(source, R.id.tv_import, "field 'tv_import'", TextView.class);
    target.tv_clear_db = Utils.findRequiredViewAsType(source, R.id.tv_clear_db, "field 'tv_clear_db'", TextView.class);
    view = Utils.findRequiredView(source, R.id.card_view_database_backup, "method 'onClick'");
    view7f0900a8 = view;
    // DebouncingOnClickListener adds its own click filtering ahead of the fragment's 50 ms check
    // in onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.card_view_import, "method 'onClick'");
    view7f0900aa = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.card_view_contact_us, "method 'onClick'");
    view7f0900ac = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.card_view_pdf, "method 'onClick'");
    view7f0900ae = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.card_view_clear_db, "method 'onClick'");
    view7f0900a9 = view;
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
    AccountFragment target = this.target;
    // A second unbind throws rather than clearing fields that are already empty.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields and listeners lets the views be released while the fragment object lives
    // on.
    target.spinner_font = null;
    target.tv_back_up = null;
    target.tv_contact_us = null;
    target.tv_pdf = null;
    target.tv_import = null;
    target.tv_clear_db = null;

    view7f0900a8.setOnClickListener(null);
    view7f0900a8 = null;
    view7f0900aa.setOnClickListener(null);
    view7f0900aa = null;
    view7f0900ac.setOnClickListener(null);
    view7f0900ac = null;
    view7f0900ae.setOnClickListener(null);
    view7f0900ae = null;
    view7f0900a9.setOnClickListener(null);
    view7f0900a9 = null;
  }
}
