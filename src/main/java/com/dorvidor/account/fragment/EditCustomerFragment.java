/*
 * Edits one stored customer. getInstance puts the customer's unique id in the arguments, and after
 * the view is bound, getBandleValue loads that CustomerTable record and copies its name, mobile
 * and reference into the edit fields, with the name's first letter shown uppercased. The add
 * button writes the edited values back to the record and leaves the screen. The delete icon opens
 * a confirmation dialog whose ok button removes the record and pushes a new DashBoardFragment. The
 * loaded record is held in the customer field, which both the save path and the dialog use.
 */
package com.dorvidor.account.fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dorvidor.account.MainActivity;
import com.dorvidor.account.R;
import com.dorvidor.account.db.CustomerTable;
import com.dorvidor.account.utility.CommonKeys;
import com.dorvidor.account.utility.MyPreferences;
import com.commonmodule.mi.utils.Validation;

public class EditCustomerFragment extends BaseFragment implements View.OnClickListener {

  /**
   * Bundle key written by getInstance and read by getBandleValue; both must use the same key for
   * the customer to load.
   */
  public static String KEY_CUSTOEMR_ID = "customer_id";
  @BindView(R.id.edt_name)
  EditText edt_name;
  @BindView(R.id.edt_mobile)
  EditText edt_mobile;
  @BindView(R.id.edt_referance)
  EditText edt_referance;
  @BindView(R.id.tv_add)
  TextView tv_add;
  @BindView(R.id.tv_first_leller)
  TextView tv_first_leller;
  /**
   * Stays null until getBandleValue finds a record. The save and delete paths both read it, so
   * they rely on a customer having been loaded.
   */
  CustomerTable customer;

  /**
   * The id travels in the arguments Bundle rather than in a field, so it survives the system
   * recreating the fragment.
   */
  public static EditCustomerFragment getInstance(int customeUniqueId) {
    Bundle bundle = new Bundle();
    bundle.putInt(KEY_CUSTOEMR_ID, customeUniqueId);
    EditCustomerFragment fragment = new EditCustomerFragment();
    fragment.setArguments(bundle);
    return fragment;
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View rootView = inflater.inflate(R.layout.edit_customer_fragment, container, false);
    return rootView;
  }

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    ButterKnife.bind(this, view);
    // Must run after ButterKnife.bind, because it writes into the bound EditTexts.
    getBandleValue();
    setHeader();
    initComponet();
    setFont();
  }

  private void getBandleValue() {
    Bundle bundle = getArguments();
    if (bundle != null) {
      if (bundle.containsKey(KEY_CUSTOEMR_ID)) {
        // Without arguments or the key, or when getCustomer returns null, the fields keep their
        // layout text and customer stays null.
        customer = CustomerTable.getCustomer(bundle.getInt(KEY_CUSTOEMR_ID));
        if (customer != null) {
          if (Validation.isRequiredField(customer.getName())) {
            edt_name.setText("" + customer.getName());
            // charAt(0) is reached only after the name has passed Validation.isRequiredField; a
            // name of "abc" puts "A" in tv_first_leller.
            String name = "" + customer.getName().charAt(0);
            tv_first_leller.setText("" + name.toUpperCase());
          }
          if (Validation.isRequiredField(customer.getMobile())) {
            edt_mobile.setText("" + customer.getMobile());
          }
          if (Validation.isRequiredField(customer.getRefrence())) {
            edt_referance.setText("" + customer.getRefrence());
          }
        }
      }
    }
  }

  @OnClick({R.id.tv_add,R.id.img_delete})
  @Override
  public void onClick(View v) {
    switch (v.getId()) {
      case R.id.tv_add:
        String name = edt_name.getText().toString();
        String mobile = edt_mobile.getText().toString();
        String reference = edt_referance.getText().toString();
        // Values are written to customer only when checkValidation passes; otherwise nothing
        // changes and the screen stays open.
        if (checkValidation(name, mobile, reference)) {
          customer.setName(name);
          customer.setMobile(mobile);
          customer.setRefrence(reference);
          customer.update();
          customer.save();
          mActivity.onBackPressed();
        }
        break;

      case R.id.img_delete:
        // cancelStatus false keeps the cancel button visible, so the user can back out of the
        // delete.
        deleteCustomerAlertDialog(mActivity,mActivity.getResources().getString(R.string.customer_delete_alert),false);
        break;
    }

  }


  private void setHeader() {
    mActivity.setToolbarTitle(mActivity.getResources().getString(R.string.update_customer), false);
  }

  private void setFont() {
    int fontPos = MyPreferences.getPrefFont(mActivity, CommonKeys.FONT_STYLE);
    if(fontPos==CommonKeys.FONT_DEFAULT){
      tv_first_leller.setTypeface(common_methods.getFont(mActivity,CommonKeys.FONT_MEDIUM));
      tv_add.setTypeface(common_methods.getFont(mActivity,CommonKeys.FONT_MEDIUM));
      edt_name.setTypeface(common_methods.getFont(mActivity,CommonKeys.FONT_REGULAR));
      edt_mobile.setTypeface(common_methods.getFont(mActivity,CommonKeys.FONT_REGULAR));
      edt_referance.setTypeface(common_methods.getFont(mActivity,CommonKeys.FONT_REGULAR));
    }else {
      tv_first_leller.setTypeface(common_methods.getFont(mActivity,fontPos));
      tv_add.setTypeface(common_methods.getFont(mActivity,fontPos));
      edt_name.setTypeface(common_methods.getFont(mActivity,fontPos));
      edt_mobile.setTypeface(common_methods.getFont(mActivity,fontPos));
      edt_referance.setTypeface(common_methods.getFont(mActivity,fontPos));
    }
  }

  /**
   * Builds a Dialog with no title from validation_dialog, on a transparent background.
   * cancelStatus true hides the cancel view and false shows it. Fonts follow the same preference
   * rule as setFont, except that FONT_DEFAULT maps to FONT_MEDIUM for all three texts.
   */
  public void deleteCustomerAlertDialog(final MainActivity mainActivity,String message, boolean cancelStatus) {
    final Dialog dialog = new Dialog(mainActivity);
    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
    dialog.setContentView(R.layout.validation_dialog);
    dialog.getWindow().setBackgroundDrawableResource(R.color.transparent);

    final TextView txt_dialog_msg = dialog.findViewById(R.id.txt_dialog_msg);
    final TextView txt_dialog_ok = dialog.findViewById(R.id.txt_dialog_ok);
    final TextView txt_dialog_cancel = dialog.findViewById(R.id.txt_dialog_cancel);

    if (cancelStatus) {
      txt_dialog_cancel.setVisibility(View.GONE);
    } else {
      txt_dialog_cancel.setVisibility(View.VISIBLE);
    }
    txt_dialog_msg.setText("" + message);
    int fontPos = MyPreferences.getPrefFont(mActivity, CommonKeys.FONT_STYLE);
    if(fontPos==CommonKeys.FONT_DEFAULT){
      txt_dialog_msg.setTypeface(common_methods.getFont(mActivity,CommonKeys.FONT_MEDIUM));
      txt_dialog_cancel.setTypeface(common_methods.getFont(mActivity,CommonKeys.FONT_MEDIUM));
      txt_dialog_ok.setTypeface(common_methods.getFont(mActivity,CommonKeys.FONT_MEDIUM));
    }else {
      txt_dialog_msg.setTypeface(common_methods.getFont(mActivity,fontPos));
      txt_dialog_cancel.setTypeface(common_methods.getFont(mActivity,fontPos));
      txt_dialog_ok.setTypeface(common_methods.getFont(mActivity,fontPos));
    }
    txt_dialog_ok.setText(""+mActivity.getResources().getString(R.string.ok));
    // ok deletes the customer and returns to the home screen
    txt_dialog_ok.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // The toast appears before removeCustomer runs, and the unique id is passed as a string
        // built by concatenation.
        Toast.makeText(mActivity,mActivity.getResources().getString(R.string.customer_delete_success),Toast.LENGTH_LONG).show();
        CustomerTable.removeCustomer(customer.getUniqueid()+"");
        // Both clear calls run before the push, and the dialog is dismissed last, after navigation
        // has been requested.
        mainActivity.clearBackStack();
        mainActivity.clearBackStackFragmets();
        mainActivity.pushFragmentDontIgnoreCurrent(new DashBoardFragment(), 1);
        dialog.dismiss();
      }
    });

    // cancel only closes the dialog
    txt_dialog_cancel.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        dialog.dismiss();
      }
    });

    // Size and attributes are applied before show: full width, content height, centered, with
    // DialogAnimation as the window animation.
    Window window = dialog.getWindow();
    WindowManager.LayoutParams wlp = window.getAttributes();

    window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    wlp.windowAnimations = R.style.DialogAnimation;
    wlp.gravity = Gravity.CENTER;
    window.setAttributes(wlp);
    dialog.show();
  }


  private boolean checkValidation(String name, String mobile, String reference) {
    // The result is checkName applied to edt_name and the name string.
    return checkName(edt_name, name);
  }


  private void initComponet() {

  }



}
