/*
 * Points an AllTranscationFragment's recyclerView and tv_not_found fields at views found in a
 * source view, and nulls them again on unbind. Each instance can be unbound only once.
 */
package com.dorvidor.account.fragment.transcation;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvidor.account.R;

public class AllTranscationFragment_ViewBinding implements Unbinder {
  private AllTranscationFragment target;

  @UiThread
  public AllTranscationFragment_ViewBinding(AllTranscationFragment target, View source) {
    this.target = target;

    // If the id is missing or the view has another type, this throws; the quoted text names the
    // field in that error.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.tv_not_found = Utils.findRequiredViewAsType(source, R.id.tv_not_found, "field 'tv_not_found'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AllTranscationFragment target = this.target;
    // A second unbind throws here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the fragment's view references so they no longer point into the discarded view
    // hierarchy.
    target.recyclerView = null;
    target.tv_not_found = null;
  }
}
