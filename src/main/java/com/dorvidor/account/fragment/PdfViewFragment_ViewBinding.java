/*
 * Fills the PDF list screen's RecyclerView and empty-state text into the fragment's fields when
 * ButterKnife.bind runs in onViewCreated, and clears them again on unbind.
 */
package com.dorvidor.account.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvidor.account.R;

public class PdfViewFragment_ViewBinding implements Unbinder {
  private PdfViewFragment target;

  @UiThread
  public PdfViewFragment_ViewBinding(PdfViewFragment target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field if the layout lacks that id.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tv_not_found = Utils.findRequiredViewAsType(source, R.id.tv_not_found, "field 'tv_not_found'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PdfViewFragment target = this.target;
    // A binding can unbind only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.tv_not_found = null;
  }
}
