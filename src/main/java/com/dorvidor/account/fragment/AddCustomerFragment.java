/*
 * Collects a new customer's details and stores them as one CustomerTable row. onViewCreated wires
 * the add button and styles the header and the fonts. A click validates the name through
 * BaseFragment.checkName, saves the row and pops this screen. MainActivity hides screens rather
 * than replacing them, so onHiddenChanged reapplies the header whenever this screen is shown
 * again.
 */
package com.dorvidor.account.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.dorvidor.account.R;
import com.dorvidor.account.db.CustomerTable;
import com.dorvidor.account.utility.CommonKeys;

/**
 * Adds a customer from the name, mobile and reference fields, dated today, then goes back.
 */
public class AddCustomerFragment extends BaseFragment implements View.OnClickListener {

    EditText edt_name;
    EditText edt_mobile;
    EditText edt_referance;
    TextView tv_add;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.add_customer_fragment, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        edt_name = view.findViewById(R.id.edt_name);
        edt_mobile = view.findViewById(R.id.edt_mobile);
        edt_referance = view.findViewById(R.id.edt_referance);
        tv_add = view.findViewById(R.id.tv_add);
        tv_add.setOnClickListener(this);
        // Runs after all four views are found, because setFont styles each of them.
        setHeader();
        setFont();
    }

    /**
     * Shows the toolbar with a back arrow and hides the bottom bar, as this is a pushed screen.
     */
    private void setHeader() {
        mActivity.toolbarVisibility(true);
        mActivity.bottomToolbarVisibility(false);
        mActivity.setToolbarTitle(mActivity.getResources().getString(R.string.add_customer_title), false);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            setHeader();
        }
    }

    private void setFont() {
        // Font position 7 maps to font 3 for the button and font 4 for the edit fields.
        tv_add.setTypeface(common_methods.getFont(mActivity, common_methods.getFontPos(mActivity, CommonKeys.FONT_MEDIUM)));
        int fieldFont = common_methods.getFontPos(mActivity, CommonKeys.FONT_REGULAR);
        edt_name.setTypeface(common_methods.getFont(mActivity, fieldFont));
        edt_mobile.setTypeface(common_methods.getFont(mActivity, fieldFont));
        edt_referance.setTypeface(common_methods.getFont(mActivity, fieldFont));
    }

    @Override
    public void onClick(View v) {
        String name = edt_name.getText().toString();
        // Only the name is checked; mobile and reference are saved as typed, even when empty.
        if (checkName(edt_name, name)) {
            CustomerTable customer = new CustomerTable();
            customer.setName(name);
            customer.setMobile(edt_mobile.getText().toString());
            customer.setRefrence(edt_referance.getText().toString());
            // Today's date is stored in the dd-MM-yyyy form used for every transaction date.
            customer.setDate(common_methods.getCurrentDateFromat());
            customer.save();
            // Back pops this screen off the stack, and the screen below is shown again and
            // restores its own header.
            mActivity.onBackPressed();
        }
    }
}
