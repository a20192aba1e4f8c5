/*
 * Attaches a ViewPager and a skip TextView to a SplashMainFragment and sends clicks on the whole
 * root view to its onClick. The constructor keeps the root so unbind can detach that listener, and
 * unbind also nulls both fields and may run only once.
 */
package com.dorvidor.account.fragment.splacescreen;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorvidor.account.R;

public class SplashMainFragment_ViewBinding implements Unbinder {
    private SplashMainFragment target;

    private View viewSource;

    @UiThread
    public SplashMainFragment_ViewBinding(final SplashMainFragment target, View source) {
        this.target = target;

        target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
        target.tv_skip = Utils.findRequiredViewAsType(source, R.id.tv_skip, "field 'tv_skip'", TextView.class);
        // Kept only so unbind can remove the listener set on the root.
        viewSource = source;
        // The listener goes on the root itself, not on tv_skip, so taps anywhere on it reach
        // onClick, with rapid repeat taps dropped.
        source.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        SplashMainFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.viewpager = null;
        target.tv_skip = null;

        // Detaching stops later taps from calling onClick on a fragment whose fields are now null.
        viewSource.setOnClickListener(null);
        viewSource = null;
    }
}
