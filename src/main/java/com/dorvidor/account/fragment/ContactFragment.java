/*
 * Shows a static contact text under a titled toolbar with a back arrow and no bottom bar. The
 * header is set when the view is created and again each time the fragment is unhidden.
 * MainActivity hides screens under a push and shows them again on Back rather than recreating
 * them.
 */
package com.dorvidor.account.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dorvidor.account.R;
import com.dorvidor.account.utility.CommonKeys;

/**
 * Shows the contact-us text under the toolbar title.
 */
public class ContactFragment extends BaseFragment {

    TextView tv_contact;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.contact_fragment, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        tv_contact = view.findViewById(R.id.tv_contact);
        setHeader();
        setFont();
    }

    private void setHeader() {
        mActivity.toolbarVisibility(true);
        mActivity.bottomToolbarVisibility(false);
        mActivity.setToolbarTitle(mActivity.getResources().getString(R.string.contact_title), false);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            setHeader();
        }
    }

    /**
     * Uses the stored font position, or the medium font when the default position is stored.
     */
    private void setFont() {
        tv_contact.setTypeface(common_methods.getFont(mActivity, common_methods.getFontPos(mActivity, CommonKeys.FONT_MEDIUM)));
    }
}
