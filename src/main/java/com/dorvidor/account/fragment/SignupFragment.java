/*
 * Shows a sign-up form with name, password and confirm-password fields; both buttons lead to the
 * welcome screen. Cancel leaves at once. Submit first runs chechValidation, which checks the
 * fields in a fixed order and stops at the first failure, showing a dialog and focusing that
 * field. Every view's font follows the stored font preference, applied once after binding. The
 * generated binding routes clicks on the two buttons to onClick.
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

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dorvidor.account.R;
import com.dorvidor.account.utility.CommonKeys;
import com.dorvidor.account.utility.MyPreferences;
import com.commonmodule.mi.utils.Validation;

public class SignupFragment extends BaseFragment implements View.OnClickListener {

    //Views
    @BindView(R.id.tv_signup)
    TextView tv_signup;
    @BindView(R.id.tv_cancel)
    TextView tv_cancel;
    @BindView(R.id.btn_submit)
    TextView btn_submit;

    @BindView(R.id.edt_name)
    EditText edt_name;
    @BindView(R.id.edt_password)
    EditText edt_password;
    @BindView(R.id.edt_cofirm_pass)
    EditText edt_cofirm_pass;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.signup_fragment, container, false);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding must run before setFont, which uses all six bound views.
        ButterKnife.bind(this, view);
        iniComonet();
        setFont();
    }

    private void setFont() {
        int font = MyPreferences.getPrefFont(mActivity, CommonKeys.FONT_STYLE);
        // With the default preference each view gets its own weight: bold for the title, medium
        // for the button and regular for the rest. Any other preference gives all six views the
        // same font.
        if (font == CommonKeys.FONT_DEFAULT) {
            tv_signup.setTypeface(common_methods.getFont(mActivity, CommonKeys.FONT_BOLD));
            tv_cancel.setTypeface(common_methods.getFont(mActivity, CommonKeys.FONT_REGULAR));
            btn_submit.setTypeface(common_methods.getFont(mActivity, CommonKeys.FONT_MEDIUM));
            edt_name.setTypeface(common_methods.getFont(mActivity, CommonKeys.FONT_REGULAR));
            edt_password.setTypeface(common_methods.getFont(mActivity, CommonKeys.FONT_REGULAR));
            edt_cofirm_pass.setTypeface(common_methods.getFont(mActivity, CommonKeys.FONT_REGULAR));
        } else {
            tv_signup.setTypeface(common_methods.getFont(mActivity, font));
            tv_cancel.setTypeface(common_methods.getFont(mActivity, font));
            btn_submit.setTypeface(common_methods.getFont(mActivity, font));
            edt_name.setTypeface(common_methods.getFont(mActivity, font));
            edt_password.setTypeface(common_methods.getFont(mActivity, font));
            edt_cofirm_pass.setTypeface(common_methods.getFont(mActivity, font));
        }

    }

    private void iniComonet() {

    }

    @OnClick({R.id.tv_cancel, R.id.btn_submit})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                    // Cancel ends with the same three calls as a successful submit: both clear
                    // methods, then WelcomeFragment pushed with argument 1.
                    mActivity.clearBackStackFragmets();
                    mActivity.clearBackStack();
                    mActivity.pushFragmentDontIgnoreCurrentWithAnimation(new WelcomeFragment(), 1);
                break;

            case R.id.btn_submit:

                // Text is read raw without trimming, so leading or trailing spaces count toward
                // the length and the match check.
                String name = edt_name.getText().toString();
                String password = edt_password.getText().toString();
                String cofirm_pass = edt_cofirm_pass.getText().toString();

                // The screen changes only when every check passes; on failure chechValidation has
                // already shown the dialog and focused the field.
                if(chechValidation(name, password, cofirm_pass)){
                    mActivity.clearBackStackFragmets();
                    mActivity.clearBackStack();
                    mActivity.pushFragmentDontIgnoreCurrentWithAnimation(new WelcomeFragment(), 1);
                }


                break;
        }
    }

    /**
     * Checks run in order and return at the first failure: name required, password required,
     * password of at least 4 characters, confirmation required, then confirmation equal to
     * password. Example: password "abc" has length 3, so if the required checks pass it stops at
     * the length check with valid_pass_min.
     */
    private boolean chechValidation(String name, String password,String cofirm_pass) {
        if(!Validation.isRequiredField(name)){
            common_methods.openValidationDialog(mActivity, getString(R.string.valid_name), true);
            edt_name.requestFocus();
            return false;
        }else if(!Validation.isRequiredField(password)){
            common_methods.openValidationDialog(mActivity, getString(R.string.valid_pass), true);
            edt_password.requestFocus();
            return false;
        }else if(password.length() < 4){
            common_methods.openValidationDialog(mActivity, getString(R.string.valid_pass_min), true);
            edt_password.requestFocus();
            return false;
        }else if(!Validation.isRequiredField(cofirm_pass)){
            common_methods.openValidationDialog(mActivity, getString(R.string.valid_enter_re_enter_pass), true);
            edt_cofirm_pass.requestFocus();
            return false;
        }else if(!(cofirm_pass.equals(password))){
            common_methods.openValidationDialog(mActivity, getString(R.string.valid_renter_password_not_mate), true);
            edt_cofirm_pass.requestFocus();
            return false;
        }


        return true;
    }


}
