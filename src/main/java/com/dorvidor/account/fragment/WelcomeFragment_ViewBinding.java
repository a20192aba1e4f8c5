/*
 * Wires four TextViews from an inflated layout into a WelcomeFragment's fields, and unbind later
 * clears them. The constructor runs on the UI thread before the fields are used, and unbind may
 * run only once.
 */
package com.dorvidor.account.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvidor.account.R;

public class WelcomeFragment_ViewBinding implements Unbinder {
    private WelcomeFragment target;

    @UiThread
    public WelcomeFragment_ViewBinding(WelcomeFragment target, View view) {
        this.target = target;

        // Each lookup throws if the id is missing from the view or is not a TextView, and the
        // quoted text names the field in that error.
        target.tv_title_congratulation = Utils.findRequiredViewAsType(view, R.id.tv_title_congratulation, "field 'tv_title_congratulation'", TextView.class);
        target.tv_title_free_plan = Utils.findRequiredViewAsType(view, R.id.tv_title_free_plan, "field 'tv_title_free_plan'", TextView.class);
        target.tv_title = Utils.findRequiredViewAsType(view, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.tv_continune = Utils.findRequiredViewAsType(view, R.id.tv_continune, "field 'tv_continune'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        WelcomeFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the fields makes a second unbind fail at the null check above.
        this.target = null;

        target.tv_title_congratulation = null;
        target.tv_title_free_plan = null;
        target.tv_title = null;
        target.tv_continune = null;
    }
}
