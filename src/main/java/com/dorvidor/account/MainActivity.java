package com.dorvidor.account;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;

import com.dorvidor.account.fragment.AccountFragment;
import com.dorvidor.account.fragment.DashBoardFragment;
import com.dorvidor.account.fragment.splacescreen.SplashMainFragment;
import com.dorvidor.account.utility.CommonKeys;
import com.dorvidor.account.utility.MyPreferences;

import java.util.List;

/**
 * Hosts every screen as a fragment in one container, under a toolbar and above a bottom bar
 * (Home, Account). A push hides the current screen and adds the new one on the back stack, so
 * Back shows the one below again and its onHiddenChanged(false) restores its header.
 */
public class MainActivity extends AppCompatActivity implements View.OnClickListener {
    private Toolbar toolbar;
    private View ll_bottom_bar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        ll_bottom_bar = findViewById(R.id.ll_bottom_bar);
        findViewById(R.id.tv_home).setOnClickListener(this);
        findViewById(R.id.tv_account).setOnClickListener(this);
        if (savedInstanceState == null) {
            // The tutorial shows until it has been left once.
            if (CommonKeys.TRUE.equals(MyPreferences.getPref(this, CommonKeys.TUROIAL_SCREEN_VISIBLE))) {
                pushFragmentDontIgnoreCurrent(new DashBoardFragment(), 1);
            } else {
                pushFragmentDontIgnoreCurrent(new SplashMainFragment(), 1);
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Home and Account each become the only screen.
        clearBackStackFragmets();
        switch (v.getId()) {
            case R.id.tv_home:
                pushFragmentDontIgnoreCurrent(new DashBoardFragment(), 1);
                break;
            case R.id.tv_account:
                pushFragmentDontIgnoreCurrent(new AccountFragment(), 1);
                break;
        }
    }

    /**
     * A titled screen shows the toolbar (some never call toolbarVisibility after the dashboard
     * hid it); isTopLevel false shows the back arrow, which goes back like the Back key.
     */
    public void setToolbarTitle(String title, boolean isTopLevel) {
        toolbar.setVisibility(View.VISIBLE);
        getSupportActionBar().setTitle(title);
        getSupportActionBar().setDisplayHomeAsUpEnabled(!isTopLevel);
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    public void toolbarVisibility(boolean visible) {
        toolbar.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void bottomToolbarVisibility(boolean visible) {
        ll_bottom_bar.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * The int is what callers pass (1 after clearing the stack, 3 otherwise); it has no effect.
     */
    public void pushFragmentDontIgnoreCurrent(Fragment fragment, int type) {
        pushFragment(fragment, false);
    }

    public void pushFragmentDontIgnoreCurrentWithAnimation(Fragment fragment, int type) {
        pushFragment(fragment, true);
    }

    /**
     * With a screen showing, it is hidden and the push goes on the back stack; into an empty
     * container the fragment is added as the only screen, so Back then leaves the app.
     */
    private void pushFragment(Fragment fragment, boolean animate) {
        FragmentManager manager = getSupportFragmentManager();
        List<Fragment> added = manager.getFragments();
        Fragment current = added.isEmpty() ? null : added.get(added.size() - 1);
        FragmentTransaction transaction = manager.beginTransaction();
        if (animate) {
            transaction.setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out);
        }
        if (current != null) {
            transaction.hide(current);
            transaction.addToBackStack(null);
        }
        transaction.add(R.id.fl_container, fragment);
        transaction.commit();
    }

    public void clearBackStack() {
        getSupportFragmentManager().popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
    }

    /**
     * Empties the back stack and removes the screens left, so the next push is the only screen.
     */
    public void clearBackStackFragmets() {
        clearBackStack();
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        for (Fragment fragment : manager.getFragments()) {
            transaction.remove(fragment);
        }
        transaction.commitNow();
    }
}
