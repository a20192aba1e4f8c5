/*
 * Binds the two row views of a PDF list holder from an inflated row layout, and releases them
 * again. The constructor looks up both views by id and stores them straight into the holder's
 * fields. unbind clears those fields and can run only once per binding.
 */
package com.dorvidor.account.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvidor.account.R;

public class PdfViewFragment$PdfAdaptor$MyViewHolder_ViewBinding implements Unbinder {
  private PdfViewFragment.PdfAdaptor.MyViewHolder target;

  @UiThread
  public PdfViewFragment$PdfAdaptor$MyViewHolder_ViewBinding(PdfViewFragment.PdfAdaptor.MyViewHolder target,
      View source) {
    this.target = target;

    target.iv_delete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'iv_delete'", ImageView.class);
    target.tv_pdf_name = Utils.findRequiredViewAsType(source, R.id.tv_pdf_name, "field 'tv_pdf_name'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PdfViewFragment.PdfAdaptor.MyViewHolder target = this.target;
    // A second unbind finds the target already nulled and throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_delete = null;
    target.tv_pdf_name = null;
  }
}
