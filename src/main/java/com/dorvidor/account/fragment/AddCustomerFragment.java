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
import com.dorvidor.account.utility.MyPreferences;
import com.commonmodule.mi.utils.Validation;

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
        setHeader();
        setFont();
    }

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
        int fontPos = MyPreferences.getPrefFont(mActivity, "font_style");
        // Font position 7 maps to font 3 for the button and font 4 for the edit fields.
        if (fontPos == 7) {
            tv_add.setTypeface(common_methods.getFont(mActivity, 3));
            edt_name.setTypeface(common_methods.getFont(mActivity, 4));
            edt_mobile.setTypeface(common_methods.getFont(mActivity, 4));
            edt_referance.setTypeface(common_methods.getFont(mActivity, 4));
        } else {
            tv_add.setTypeface(common_methods.getFont(mActivity, fontPos));
            edt_name.setTypeface(common_methods.getFont(mActivity, fontPos));
            edt_mobile.setTypeface(common_methods.getFont(mActivity, fontPos));
            edt_referance.setTypeface(common_methods.getFont(mActivity, fontPos));
        }
    }

    @Override
    public void onClick(View v) {
        String name = edt_name.getText().toString();
        // Only the name is checked; mobile and reference are saved as typed, even when empty.
        if (checkValidation(name)) {
            CustomerTable customer = new CustomerTable();
            customer.setName(name);
            customer.setMobile(edt_mobile.getText().toString());
            customer.setRefrence(edt_referance.getText().toString());
            customer.setDate(common_methods.getCurrentDateFromat());
            customer.save();
            mActivity.onBackPressed();
        }
    }

    private boolean checkValidation(String name) {
        if (!Validation.isRequiredField(name)) {
            edt_name.requestFocus();
            common_methods.openValidationDialog(mActivity, getString(R.string.valid_enter_name), false);
            return false;
        } else if (name.length() < 2) {
            common_methods.openValidationDialog(mActivity, getString(R.string.valid_enter_name_min), false);
            edt_name.requestFocus();
            return false;
        }
        return true;
    }
}
