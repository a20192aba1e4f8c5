/*
 * Shows one customer's current balance and records credit or debit entries for that customer. The
 * fragment is created through getInstance with a customer id. onViewCreated binds the views, loads
 * the customer and fills the header, wires the amount watcher, applies fonts and sets the host
 * toolbars. Credit and Debit clicks read the amount, the optional remark and the date shown on
 * screen, then compute a new running total from the value TransactionTable returns for this
 * customer. They save a row, reset the inputs and redraw the balance. The remark dialog and the
 * date picker only write into on-screen views that the save step later reads.
 */
package com.dorvidor.account.fragment;

import android.annotation.SuppressLint;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dorvidor.account.R;
import com.dorvidor.account.db.CustomerTable;
import com.dorvidor.account.db.TransactionTable;
import com.dorvidor.account.utility.CommonKeys;
import com.dorvidor.account.utility.MyPreferences;
import com.commonmodule.mi.utils.Validation;

import java.util.Calendar;

public class CustomerCreditDebitTranscation extends BaseFragment implements View.OnClickListener {

    /**
     * Bundle key shared by getInstance, which writes the customer id, and getBundlevalue, which
     * reads it; both must use the same key for the id to arrive.
     */
    public static String Key_CUSOMTER_ID = "";
    @BindView(R.id.edt_money)
    EditText edt_money;
    @BindView(R.id.tv_lettor)
    TextView tv_lettor;
    @BindView(R.id.tv_amount)
    TextView tv_amount;
    @BindView(R.id.tv_date_time)
    TextView tv_date_time;
    @BindView(R.id.tv_add_mark)
    TextView tv_add_mark;
    @BindView(R.id.tv_debit)
    TextView tv_debit;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_credit)
    TextView tv_credit;
    @BindView(R.id.tv_add_memark_static)
    TextView tv_add_memark_static;
    @BindView(R.id.tv_add_memark_data)
    TextView tv_add_memark_data;
    @BindView(R.id.rl_remover)
    RelativeLayout rl_remover;
    @BindView(R.id.tv_date_change)
    TextView tv_date_change;
    @BindView(R.id.tv_date)
    TextView tv_date;


    /**
     * Customer loaded in getBundlevalue; it is set only when the arguments hold the id key and
     * CustomerTable.getCustomer returns a row, and both the save handlers and updateBalanceAmount
     * read its unique id.
     */
    CustomerTable customerDetail;

    /**
     * Today's year, month and day, refreshed each time the date picker opens and used as its
     * starting selection; the month stays zero-based as Calendar returns it.
     */
    private int mYear, mMonth, mDay;


    public CustomerCreditDebitTranscation() {
        // Required empty public constructor
    }

    /**
     * Keeps the id in the fragment arguments rather than in a field, so the value is still there
     * when Android recreates the fragment through the empty constructor.
     */
    public static CustomerCreditDebitTranscation getInstance(int id) {
        CustomerCreditDebitTranscation fragment = new CustomerCreditDebitTranscation();
        Bundle bundle = new Bundle();
        bundle.putInt(Key_CUSOMTER_ID, id);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.customer_credit_debit_fragment, container, false);
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding must happen before the calls below, because each of them writes to the injected
        // view fields.
        ButterKnife.bind(this, view);

        getBundlevalue();
        iniComponet();
        setFont();
        setHeader();
    }

    /**
     * Reads the customer id from the arguments, loads that customer and fills the header: the
     * balance, the upper-cased first letter of the name as an avatar letter, the name with its
     * first letter capitalised, and the customer's stored date. Nothing is filled if the key or
     * the customer is absent.
     */
    private void getBundlevalue() {

        Bundle bundle = getArguments();
        if (bundle != null) {
            if (bundle.containsKey(Key_CUSOMTER_ID)) {
                int customerId = bundle.getInt(Key_CUSOMTER_ID);
                customerDetail = CustomerTable.getCustomer(customerId);

                if (customerDetail != null) {
                    updateBalanceAmount();
                    //set name
                    String name = customerDetail.getName();
                    String name_char = "" + name.charAt(0);
                    tv_lettor.setText("" + name_char.toUpperCase());
                    tv_name.setText("" + common_methods.firstLatterCapital(name));
                    tv_date_time.setText("" + customerDetail.getDate());

                }
            }
        }

    }

    /**
     * Applies one typeface to every label. With the default preference all of them use the medium
     * font except the avatar letter, which is bold; otherwise every view uses the font the
     * preference names.
     */
    private void setFont() {
        int font = MyPreferences.getPrefFont(mActivity, CommonKeys.FONT_STYLE);
        if (font == CommonKeys.FONT_DEFAULT) {
            tv_add_memark_static.setTypeface(common_methods.getFont(mActivity, CommonKeys.FONT_MEDIUM));
            tv_name.setTypeface(common_methods.getFont(mActivity, CommonKeys.FONT_MEDIUM));
            edt_money.setTypeface(common_methods.getFont(mActivity, CommonKeys.FONT_MEDIUM));
            tv_lettor.setTypeface(common_methods.getFont(mActivity, CommonKeys.FONT_BOLD));
            tv_amount.setTypeface(common_methods.getFont(mActivity, CommonKeys.FONT_MEDIUM));
            tv_add_mark.setTypeface(common_methods.getFont(mActivity, CommonKeys.FONT_MEDIUM));
            tv_date_time.setTypeface(common_methods.getFont(mActivity, CommonKeys.FONT_MEDIUM));
            tv_debit.setTypeface(common_methods.getFont(mActivity, CommonKeys.FONT_MEDIUM));
            tv_credit.setTypeface(common_methods.getFont(mActivity, CommonKeys.FONT_MEDIUM));
            tv_add_memark_data.setTypeface(common_methods.getFont(mActivity, CommonKeys.FONT_MEDIUM));
            tv_date.setTypeface(common_methods.getFont(mActivity, CommonKeys.FONT_MEDIUM));
            tv_date_change.setTypeface(common_methods.getFont(mActivity, CommonKeys.FONT_MEDIUM));

        } else {
            tv_add_memark_static.setTypeface(common_methods.getFont(mActivity, font));
            tv_name.setTypeface(common_methods.getFont(mActivity, font));
            edt_money.setTypeface(common_methods.getFont(mActivity, font));
            tv_lettor.setTypeface(common_methods.getFont(mActivity, font));
            tv_amount.setTypeface(common_methods.getFont(mActivity, font));
            tv_add_mark.setTypeface(common_methods.getFont(mActivity, font));
            tv_date_time.setTypeface(common_methods.getFont(mActivity, font));
            tv_debit.setTypeface(common_methods.getFont(mActivity, font));
            tv_credit.setTypeface(common_methods.getFont(mActivity, font));
            tv_add_memark_data.setTypeface(common_methods.getFont(mActivity, font));
            tv_date.setTypeface(common_methods.getFont(mActivity, font));
            tv_date_change.setTypeface(common_methods.getFont(mActivity, font));
        }
    }

    /**
     * Hides the host activity's top toolbar and shows its bottom toolbar.
     */
    private void setHeader() {
        mActivity.toolbarVisibility(false);
        mActivity.bottomToolbarVisibility(true);

    }

    /**
     * Shows today's date as the default transaction date and ties the state of the Credit and
     * Debit buttons to whether the amount field holds any text.
     */
    private void iniComponet() {

        tv_date.setText("" + common_methods.getCurrentDateFromat());
        edt_money.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            // Any non-empty text makes both buttons active with their coloured backgrounds;
            // clearing the field, including the reset after a save, greys them out again. Credit
            // is toggled through setEnabled, while Debit is toggled through setClickable.
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s != null && s.length() > 0) {
                    tv_credit.setEnabled(true);
                    tv_debit.setClickable(true);
                    tv_debit.setBackgroundResource(R.drawable.squer_red);
                    tv_credit.setBackgroundResource(R.drawable.btn_credit);
                } else {
                    tv_credit.setEnabled(false);
                    tv_debit.setClickable(false);
                    tv_debit.setBackgroundResource(R.drawable.squre_gray);
                    tv_credit.setBackgroundResource(R.drawable.squre_gray);

                }

            }
        });
    }

    /**
     * Colours the balance returned for this customer by its sign: below zero is red, zero or above
     * is green. So -150 shows in red and 0 shows in green, and the number itself is shown
     * unchanged.
     */
    private void updateBalanceAmount() {
        int totla = common_methods.getTotlaBalance(customerDetail.getUniqueid() + "");
        if (totla < 0) {
            tv_amount.setTextColor(mActivity.getResources().getColor(R.color.col_red));
            tv_amount.setText("" + totla);
        } else {
            tv_amount.setTextColor(mActivity.getResources().getColor(R.color.col_green));
            tv_amount.setText("" + totla);
        }
    }

    /**
     * Opens a date picker that starts at today's date.
     */
    private void openCalanderDate() {
        final Calendar c = Calendar.getInstance();
        mYear = c.get(Calendar.YEAR);
        mMonth = c.get(Calendar.MONTH);
        mDay = c.get(Calendar.DAY_OF_MONTH);


        DatePickerDialog datePickerDialog = new DatePickerDialog(mActivity,
                new DatePickerDialog.OnDateSetListener() {

                    @Override
                    public void onDateSet(DatePicker view, int year,
                                          int monthOfYear, int dayOfMonth) {
                        // The picker's month is zero-based, so 1 is added and month index 0
                        // becomes 1. The day-month-year string is then handed to
                        // getCurrentDateFromat to be converted into the display format.
                        String date = dayOfMonth + "-"
                                + (monthOfYear + 1) + "-" + year;
                        String change_data = common_methods.getCurrentDateFromat(date);

                        // Saved rows take their date from tv_date, so the picked date is stored.
                        tv_date.setText(change_data);

                    }
                }, mYear, mMonth, mDay);
        datePickerDialog.show();
    }

    /**
     * Single entry point for the five bound views; the remark label and the remark edit icon both
     * open the same dialog.
     */
    @OnClick({R.id.tv_add_mark, R.id.tv_credit, R.id.tv_debit, R.id.tv_date_change, R.id.img_update_remark})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_add_mark:
                openAddmarker();
                break;
            case R.id.img_update_remark:
                openAddmarker();
                break;

            // Credit adds the amount to the running total: with a returned total of 500 and an
            // amount of 200, the saved row carries credit 200 and total 700.
            case R.id.tv_credit: {
                String note = tv_add_memark_data.getText().toString();
                String money = edt_money.getText().toString();
                String date = tv_date.getText().toString();
                // No row is saved unless the validator accepts the amount text.
                if (Validation.isRequiredField(money)) {
                    TransactionTable table = new TransactionTable();
                    table.setNote(note);
                    table.setDate(date);
                    table.setCredit(money);
                    int amount = Integer.parseInt(money);
                    int last_transtion_amount = TransactionTable.getLastTransction_row(customerDetail.getUniqueid() + "");
                    int total = amount + last_transtion_amount;
                    table.setTotal(total + "");
                    table.setCustomer_id(customerDetail.getUniqueid() + "");
                    table.save();
                    // Resetting the amount also fires the text watcher, which greys out both
                    // buttons until a new amount is typed. The remark is cleared and its row
                    // hidden, so the next entry starts with no note.
                    edt_money.setText("");
                    rl_remover.setVisibility(View.GONE);
                    tv_add_memark_data.setText("");
                    updateBalanceAmount();
                }

                break;
            }
            // Debit subtracts the amount from the running total: with a returned total of 500 and
            // an amount of 200, the saved row carries debit 200 and total 300, and an amount above
            // the returned total gives a negative total.
            case R.id.tv_debit: {
                String note = tv_add_memark_data.getText().toString();
                String money = edt_money.getText().toString();
                String date = tv_date.getText().toString();
                if (Validation.isRequiredField(money)) {
                    TransactionTable table = new TransactionTable();
                    table.setNote(note);
                    table.setDate(date);
                    table.setDebit(money);
                    int amount = Integer.parseInt(money);
                    int last_transtion_amount = TransactionTable.getLastTransction_row(customerDetail.getUniqueid() + "");
                    int total = last_transtion_amount - amount;
                    table.setTotal(total + "");
                    table.setCustomer_id(customerDetail.getUniqueid() + "");
                    table.save();
                    edt_money.setText("");
                    updateBalanceAmount();
                    rl_remover.setVisibility(View.GONE);
                    tv_add_memark_data.setText("");

                }
                break;
            }

            case R.id.tv_date_change:
                openCalanderDate();
                break;

        }

    }

    /**
     * Shows a remark dialog prefilled with the current remark, with the cursor at its end. OK
     * copies the typed text, even when empty, into the remark view and shows the remark row only
     * when that text is non-empty; Cancel closes without changing anything. The dialog follows the
     * same font rule as setFont.
     */
    @SuppressLint("SetTextI18n")
    public void openAddmarker() {
        final Dialog dialog = new Dialog(mActivity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_addmark);
        // A transparent window background leaves only the dialog layout's own background visible.
        dialog.getWindow().setBackgroundDrawableResource(R.color.transparent);

        TextView txt_dialog_msg = dialog.findViewById(R.id.txt_dialog_msg);

        TextView txt_dialog_ok = dialog.findViewById(R.id.txt_dialog_ok);
        TextView txt_dialog_cancel = dialog.findViewById(R.id.txt_dialog_cancel);
        final EditText edt_add_remark = dialog.findViewById(R.id.edt_add_remark);
        final int font = MyPreferences.getPrefFont(mActivity, CommonKeys.FONT_STYLE);
        if (font == CommonKeys.FONT_DEFAULT) {
            txt_dialog_msg.setTypeface(common_methods.getFont(mActivity, CommonKeys.FONT_MEDIUM));
            txt_dialog_cancel.setTypeface(common_methods.getFont(mActivity, CommonKeys.FONT_MEDIUM));
            edt_add_remark.setTypeface(common_methods.getFont(mActivity, CommonKeys.FONT_MEDIUM));
            txt_dialog_ok.setTypeface(common_methods.getFont(mActivity, CommonKeys.FONT_MEDIUM));
        } else {
            txt_dialog_msg.setTypeface(common_methods.getFont(mActivity, font));
            txt_dialog_cancel.setTypeface(common_methods.getFont(mActivity, font));
            edt_add_remark.setTypeface(common_methods.getFont(mActivity, font));
            txt_dialog_ok.setTypeface(common_methods.getFont(mActivity, font));
        }
        String ok = mActivity.getResources().getString(R.string.ok);
        txt_dialog_ok.setText(ok);
        String old_description = tv_add_memark_data.getText().toString();
        if (old_description != null && !old_description.equalsIgnoreCase("")) {
            edt_add_remark.setText("" + old_description);
            edt_add_remark.setSelection(old_description.length());
        }


        txt_dialog_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String remark = edt_add_remark.getText().toString();
                tv_add_memark_data.setText("" + remark);
                if (!remark.equalsIgnoreCase("")) {
                    rl_remover.setVisibility(View.VISIBLE);

                } else {
                    rl_remover.setVisibility(View.GONE);

                }
                dialog.dismiss();
            }
        });

        txt_dialog_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        // Set dialog attributes
        Window window = dialog.getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        // Full screen width, height wrapped to the content, centred, and using the DialogAnimation
        // style for its window animations.
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        attributes.windowAnimations = R.style.DialogAnimation;
        attributes.gravity = Gravity.CENTER;
        window.setAttributes(attributes);
        dialog.show();
    }

}
