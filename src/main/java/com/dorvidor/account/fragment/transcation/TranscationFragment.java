/*
 * Shows a titled screen whose tabs switch between the all, credit and debit transaction lists. The
 * pager adapter creates one child fragment per position and supplies the matching tab title. The
 * tab layout takes its tabs from the pager. The header is reapplied when this screen is unhidden
 * after a pushed screen is popped.
 */
package com.dorvidor.account.fragment.transcation;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dorvidor.account.R;
import com.dorvidor.account.fragment.BaseFragment;

/**
 * Tabs "All", "Credit" and "Debit" over AllTranscationFragment, CreditFragment and
 * DebitFragment, held by this fragment's child fragment manager.
 */
public class TranscationFragment extends BaseFragment {

    TabLayout tab_layout;
    ViewPager view_pager;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.transcation_fragment, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        tab_layout = view.findViewById(R.id.tab_layout);
        view_pager = view.findViewById(R.id.view_pager);
        setHeader();
        // The child fragment manager nests the tab fragments in this one, so they are not added to
        // MainActivity's container, whose fragment list pushFragment reads to find the current
        // screen.
        view_pager.setAdapter(new TranscationPagerAdaptor(getChildFragmentManager()));
        // Must follow setAdapter, because setupWithViewPager builds the tabs from the adapter's
        // count and page titles.
        tab_layout.setupWithViewPager(view_pager);
    }

    private void setHeader() {
        mActivity.toolbarVisibility(true);
        mActivity.bottomToolbarVisibility(false);
        mActivity.setToolbarTitle(mActivity.getResources().getString(R.string.transcation_title), false);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            setHeader();
        }
    }

    public class TranscationPagerAdaptor extends FragmentPagerAdapter {

        public TranscationPagerAdaptor(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // Position 0, and any position not matched, gives the all list; getPageTitle uses the
            // same mapping, so the two switches must change together.
            switch (position) {
                case 1:
                    return new CreditFragment();
                case 2:
                    return new DebitFragment();
                default:
                    return new AllTranscationFragment();
            }
        }

        @Override
        public int getCount() {
            // Must match the three positions, 0, 1 and 2, that both switches distinguish.
            return 3;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            switch (position) {
                case 1:
                    return getString(R.string.transcation_tab_credit);
                case 2:
                    return getString(R.string.transcation_tab_debit);
                default:
                    return getString(R.string.transcation_tab_all);
            }
        }
    }
}
