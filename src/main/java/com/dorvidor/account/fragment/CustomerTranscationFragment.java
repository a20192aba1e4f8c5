/*
 * Shows one customer's ledger: their name, join date and running balance, plus a list of their
 * transactions. From this screen the user can add a credit or debit, delete an entry, call or edit
 * the customer, export a PDF, or send a payment reminder by SMS, a share sheet or a WhatsApp
 * screenshot. The customer id arrives in the fragment arguments, and onViewCreated loads the
 * customer from CustomerTable and the transactions from TransactionTable. Every change to the
 * ledger saves or removes a row, reloads the list into TranscationAdaptor and recomputes the
 * balance through updateBalance. The balance text set there also decides whether a reminder is
 * allowed and supplies the amount in the shared message.
 */
package com.dorvidor.account.fragment;

import android.Manifest;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.BottomSheetBehavior;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.FileProvider;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dorvidor.account.MainActivity;
import com.dorvidor.account.R;
import com.dorvidor.account.db.CustomerTable;
import com.dorvidor.account.db.TransactionTable;
import com.dorvidor.account.utility.CommonKeys;
import com.dorvidor.account.utility.Common_Methods;
import com.dorvidor.account.utility.MyPreferences;
import com.commonmodule.mi.utils.Validation;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class CustomerTranscationFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Argument key under which getInstance stores the customer id and getBandleValue reads it
     * back.
     */
    public static String KEY_CUSTOEMR_ID = "customer_id";
    @BindView(R.id.tv_balance_amount)
    TextView tv_balance_amount;
    @BindView(R.id.tv_lab_debit)
    TextView tv_lab_debit;
    @BindView(R.id.tv_lab_credit)
    TextView tv_lab_credit;
    @BindView(R.id.iv_edit)
    ImageView iv_edit;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.tv_join_date)
    TextView tv_join_date;
    @BindView(R.id.tv_remind_name)
    TextView tv_remind_name;
    @BindView(R.id.bottom_sheet)
    RelativeLayout layoutBottomSheet;
    @BindView(R.id.rl_share_view)
    RelativeLayout rl_share_view;
    @BindView(R.id.tv_date)
    TextView tv_date_whatapp;
    @BindView(R.id.tv_lab_join_date)
    TextView tv_lab_join_date;
    @BindView(R.id.tv_transccation)
    TextView tv_transccation;
    /**
     * Not bound from the fragment layout: it holds the date label of the most recently opened
     * debit/credit dialog, and openCalanderDate writes the picked date into it, so it is only set
     * once openDebitCreditDialog has run.
     */
    TextView tv_date;
    @BindView(R.id.tv_not_found)
    TextView tv_not_found;
    @BindView(R.id.tv_developer_by)
    TextView tv_developer_by;

    @BindView(R.id.tv_total_amount)
    TextView tv_total_amount_what_app;

    @BindView(R.id.tv_blance_lab)
    TextView tv_blance_lab;
    @BindView(R.id.tv_first_leller)
    TextView tv_first_leller;
    /**
     * Customer loaded in getBandleValue; it stays null when the arguments carry no id or
     * CustomerTable.getCustomer finds nothing for it.
     */
    CustomerTable cusomerTable;
    /**
     * Behavior of the bottom sheet holding the shareable summary; the WhatsApp option of the
     * reminder dialog expands or collapses it.
     */
    BottomSheetBehavior sheetBehavior;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    /**
     * The adapter is given this same list object, and it is replaced by a fresh query after each
     * save, so a row removed through the delete dialog disappears from both.
     */
    private List<TransactionTable> transcationList = new ArrayList<>();
    private TranscationAdaptor mAdapter;
    int cusomer_id;
    /**
     * Path of the last screenshot written by storeBitmapInStorege; shareImage reads it, so it must
     * be set first.
     */
    String screenshotPath = "";

    /**
     * The id goes into the arguments Bundle rather than a field because Fragment arguments are
     * kept when the system recreates the fragment.
     */
    public static CustomerTranscationFragment getInstance(int customer_id) {
        CustomerTranscationFragment fragment = new CustomerTranscationFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(KEY_CUSTOEMR_ID, customer_id);
        fragment.setArguments(bundle);
        return fragment;
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.customer_transcation_fragment, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        getBandleValue();
        initComponet();
        setFont();
        header();
    }

    /**
     * Without the id key nothing is loaded and cusomer_id stays 0; with a matching customer it
     * fills the header views and the balance. The avatar letter is the first character of the
     * name, upper-cased, so a name "ravi" shows "R".
     */
    private void getBandleValue() {
        if (getArguments() != null && getArguments().containsKey(KEY_CUSTOEMR_ID)) {
            cusomer_id = getArguments().getInt(KEY_CUSTOEMR_ID);
            cusomerTable = CustomerTable.getCustomer(cusomer_id);
            if (cusomerTable != null) {
                tv_remind_name.setText("" + cusomerTable.getName());
                tv_title.setText("" + common_methods.firstLatterCapital(cusomerTable.getName()));
                tv_join_date.setText("" + cusomerTable.getDate());
                updateBalance();
                String name = "" + cusomerTable.getName().charAt(0);
                tv_first_leller.setText(name.toUpperCase());
            }

        }

    }

    /**
     * Reads the customer's total from common_methods.getTotlaBalance using the unique id. The
     * header keeps the sign while the shareable view shows the magnitude: a balance of -250 shows
     * "-250" in red at the top and "250" in red in the share view. Zero counts as non-negative and
     * is shown green.
     */
    private void updateBalance() {
        int balance = common_methods.getTotlaBalance("" + cusomerTable.getUniqueid());
        if (balance < 0) {
            tv_balance_amount.setTextColor(mActivity.getResources().getColor(R.color.col_red));
            tv_balance_amount.setText(balance + "");
            tv_total_amount_what_app.setTextColor(mActivity.getResources().getColor(R.color.col_red));
            tv_total_amount_what_app.setText(Math.abs(balance) + "");
        } else {
            tv_balance_amount.setTextColor(mActivity.getResources().getColor(R.color.col_green));
            tv_balance_amount.setText(balance + "");
            tv_total_amount_what_app.setTextColor(mActivity.getResources().getColor(R.color.col_green));
            tv_total_amount_what_app.setText(balance + "");
        }
    }

    @OnClick({R.id.iv_back, R.id.iv_download, R.id.ll_credit_debit, R.id.iv_nofiy, R.id.img_share_whatapp, R.id.iv_call, R.id.iv_edit})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                mActivity.onBackPressed();
                break;
            case R.id.iv_call:
                String mobile = cusomerTable.getMobile();
                // The dialer only opens when the stored mobile passes Validation.isRequiredField;
                // ACTION_DIAL only pre-fills the number, so no call permission is needed.
                if (Validation.isRequiredField(mobile)) {
                    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", mobile, null));
                    startActivity(intent);
                }
                break;
            case R.id.iv_edit:
                mActivity.pushFragmentDontIgnoreCurrent(EditCustomerFragment.getInstance(cusomerTable.getUniqueid()), 3);
                break;
            case R.id.ll_credit_debit:
                openDebitCreditDialog();
                break;
            case R.id.iv_download:
                // PDF export only runs when there is at least one transaction to write.
                if (transcationList != null && transcationList.size() > 0) {
                    verifyStoragePermissions();
                }
                break;
            case R.id.iv_nofiy:
                // The reminder decision reuses the header text written by updateBalance, which
                // always holds an integer. Only a negative balance (the customer owes money) opens
                // the reminder dialog; zero or positive shows the amount_is_not_debit message
                // instead.
                String amount = tv_balance_amount.getText().toString();
                if (amount != null && !amount.equalsIgnoreCase("")) {
                    int balance = Integer.parseInt(amount);
                    if (balance < 0) {
                        openShareReminderDialog();
                    } else {
                        common_methods.openValidationDialog(mActivity, getString(R.string.amount_is_not_debit), true);
                    }
                }

                break;
            case R.id.img_share_whatapp:
                checkPermissionStoreg();
                break;
        }
    }

    /**
     * Permissions asked for before the PDF export, under request code REQUEST_EXTERNAL_STORAGE;
     * the screenshot share asks separately under code 123.
     */
    private static String[] PERMISSIONS_STORAGE = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };

    private static final int REQUEST_EXTERNAL_STORAGE = 1;

    /**
     * Creates the PDF when storage can be written, otherwise asks for the storage permissions.
     */
    public void verifyStoragePermissions() {
        if (ContextCompat.checkSelfPermission(mActivity,
                Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            // When the system reports that a rationale should be shown, this method neither
            // requests the permission nor creates the PDF.
            if (!ActivityCompat.shouldShowRequestPermissionRationale(mActivity,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                ActivityCompat.requestPermissions(mActivity,
                        PERMISSIONS_STORAGE,
                        REQUEST_EXTERNAL_STORAGE);
            }
        } else {
            // The final false argument is passed straight through to common_methods.createPDF
            // together with the current list and the customer's name.
            common_methods.createPDF(mActivity, transcationList, cusomerTable.getName(), false);
        }
    }

    private void setFont() {
        // Font preference 7 applies a fixed mix of font indices per view (1 for the avatar, name
        // and credit/debit labels, 6 for tv_developer_by, 3 for most of the rest). Any other
        // stored value is passed unchanged to getFont for every view.
        int font = MyPreferences.getPrefFont(mActivity, CommonKeys.FONT_STYLE);
        if (font == CommonKeys.FONT_DEFAULT) {
            tv_first_leller.setTypeface(common_methods.getFont(mActivity, CommonKeys.FONT_BOLD));
            tv_date_whatapp.setTypeface(common_methods.getFont(mActivity, CommonKeys.FONT_MEDIUM));
            tv_not_found.setTypeface(common_methods.getFont(mActivity, CommonKeys.FONT_BOLD));
            tv_remind_name.setTypeface(common_methods.getFont(mActivity, CommonKeys.FONT_BOLD));
            tv_developer_by.setTypeface(common_methods.getFont(mActivity, CommonKeys.FONT_THIN));
            tv_lab_debit.setTypeface(common_methods.getFont(mActivity, CommonKeys.FONT_BOLD));
            tv_lab_credit.setTypeface(common_methods.getFont(mActivity, CommonKeys.FONT_BOLD));
            tv_join_date.setTypeface(common_methods.getFont(mActivity, CommonKeys.FONT_MEDIUM));
            tv_title.setTypeface(common_methods.getFont(mActivity, CommonKeys.FONT_MEDIUM));
            tv_balance_amount.setTypeface(common_methods.getFont(mActivity, CommonKeys.FONT_MEDIUM));
            tv_blance_lab.setTypeface(common_methods.getFont(mActivity, CommonKeys.FONT_MEDIUM));
            tv_lab_join_date.setTypeface(common_methods.getFont(mActivity, CommonKeys.FONT_MEDIUM));
            tv_transccation.setTypeface(common_methods.getFont(mActivity, CommonKeys.FONT_MEDIUM));
            tv_total_amount_what_app.setTypeface(common_methods.getFont(mActivity, CommonKeys.FONT_MEDIUM));
        } else {
            tv_first_leller.setTypeface(common_methods.getFont(mActivity, font));
            tv_date_whatapp.setTypeface(common_methods.getFont(mActivity, font));
            tv_not_found.setTypeface(common_methods.getFont(mActivity, font));
            tv_remind_name.setTypeface(common_methods.getFont(mActivity, font));
            tv_developer_by.setTypeface(common_methods.getFont(mActivity, font));
            tv_lab_debit.setTypeface(common_methods.getFont(mActivity, font));
            tv_lab_credit.setTypeface(common_methods.getFont(mActivity, font));
            tv_join_date.setTypeface(common_methods.getFont(mActivity, font));
            tv_title.setTypeface(common_methods.getFont(mActivity, font));
            tv_balance_amount.setTypeface(common_methods.getFont(mActivity, font));
            tv_blance_lab.setTypeface(common_methods.getFont(mActivity, font));
            tv_lab_join_date.setTypeface(common_methods.getFont(mActivity, font));
            tv_transccation.setTypeface(common_methods.getFont(mActivity, font));
            tv_total_amount_what_app.setTypeface(common_methods.getFont(mActivity, font));
        }
    }

    /**
     * Hides both the top and bottom toolbars of the hosting activity while this screen is visible.
     */
    private void header() {
        mActivity.toolbarVisibility(false);
        mActivity.bottomToolbarVisibility(false);
    }

    private void initComponet() {
        // Stamps the share view with today's date and loads this customer's transactions into a
        // vertical list.
        tv_date_whatapp.setText("" + common_methods.getCurrentDateFromat());
        transcationList = TransactionTable.getTranscationList(cusomer_id + "");
        mAdapter = new TranscationAdaptor(transcationList);
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(mActivity);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(mAdapter);

        sheetBehavior = BottomSheetBehavior.from(layoutBottomSheet);
        // Every bottom-sheet state is handled as a no-op; the sheet is driven only by setState in
        // the reminder dialog.
        sheetBehavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                switch (newState) {
                    case BottomSheetBehavior.STATE_COLLAPSED:
                        break;
                    case BottomSheetBehavior.STATE_DRAGGING:
                        break;
                    case BottomSheetBehavior.STATE_EXPANDED:
                        break;
                    case BottomSheetBehavior.STATE_SETTLING:
                        break;
                }

            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {

            }
        });


    }

    private void openDebitCreditDialog() {
        final Dialog dialog = new Dialog(mActivity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.debit_credit_dialog);
        TextView tv_date_change = dialog.findViewById(R.id.tv_date_change);
        tv_date = dialog.findViewById(R.id.tv_date);

        tv_date.setText("" + common_methods.getCurrentDateFromat());
        final EditText edt_money = dialog.findViewById(R.id.edt_money);
        final TextView tv_debit = dialog.findViewById(R.id.tv_debit);
        final TextView tv_credit = dialog.findViewById(R.id.tv_credit);
        TextView tv_cancel = dialog.findViewById(R.id.tv_cancel_transcation);
        //set font
        int font = MyPreferences.getPrefFont(mActivity, CommonKeys.FONT_STYLE);
        // Same preference rule as setFont, with index 3 for every dialog view when the preference
        // is 7.
        if (font == CommonKeys.FONT_DEFAULT) {
            tv_credit.setTypeface(common_methods.getFont(mActivity, CommonKeys.FONT_MEDIUM));
            tv_debit.setTypeface(common_methods.getFont(mActivity, CommonKeys.FONT_MEDIUM));
            tv_cancel.setTypeface(common_methods.getFont(mActivity, CommonKeys.FONT_MEDIUM));
            edt_money.setTypeface(common_methods.getFont(mActivity, CommonKeys.FONT_MEDIUM));
            tv_date.setTypeface(common_methods.getFont(mActivity, CommonKeys.FONT_MEDIUM));
            tv_date_change.setTypeface(common_methods.getFont(mActivity, CommonKeys.FONT_MEDIUM));
        } else {
            tv_credit.setTypeface(common_methods.getFont(mActivity, font));
            tv_debit.setTypeface(common_methods.getFont(mActivity, font));
            tv_cancel.setTypeface(common_methods.getFont(mActivity, font));
            edt_money.setTypeface(common_methods.getFont(mActivity, font));
            tv_date.setTypeface(common_methods.getFont(mActivity, font));
            tv_date_change.setTypeface(common_methods.getFont(mActivity, font));
        }
        // These four views are set to index 3 whatever the preference, overriding the branch
        // above, so only the two date labels follow the user's font choice.
        tv_credit.setTypeface(common_methods.getFont(mActivity, CommonKeys.FONT_MEDIUM));
        tv_debit.setTypeface(common_methods.getFont(mActivity, CommonKeys.FONT_MEDIUM));
        tv_cancel.setTypeface(common_methods.getFont(mActivity, CommonKeys.FONT_MEDIUM));
        edt_money.setTypeface(common_methods.getFont(mActivity, CommonKeys.FONT_MEDIUM));

        edt_money.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
            }

            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            // The buttons follow whether the amount is empty: non-empty text enables credit, makes
            // debit clickable and gives both their coloured backgrounds; empty text greys them out
            // again.
            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {
                String amount = s.toString();
                if (amount != null && s.length() > 0) {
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

        tv_date_change.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openCalanderDate();
            }
        });

        tv_debit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Validation.isRequiredField is checked again here because a click can still
                // arrive from the debit button while it is only made unclickable.
                String msg = edt_money.getText().toString();
                if (Validation.isRequiredField(msg)) {
                    String date = tv_date.getText().toString();
                    TransactionTable table = new TransactionTable();
                    table.setDate(date);
                    table.setDebit(msg);
                    // A debit lowers the running total: if getLastTransction_row returns 500 for
                    // this customer and the user enters 200, the new row stores total 300. The
                    // amount is parsed as an int, so it must be a whole number.
                    int totalAmount = TransactionTable.getLastTransction_row("" + cusomer_id) - Integer.parseInt(msg);
                    table.setTotal("" + totalAmount);
                    table.setCustomer_id(cusomer_id + "");
                    table.save();
                    edt_money.setText("");
                    dialog.dismiss();
                    // The list is re-queried from the table instead of appending the new row, so
                    // the order and totals match what is stored, and then the header balance is
                    // refreshed.
                    transcationList = TransactionTable.getTranscationList(cusomer_id + "");
                    mAdapter.update(transcationList);
                    updateBalance();

                }
            }
        });

        tv_credit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String msg = edt_money.getText().toString();
                if (Validation.isRequiredField(msg)) {
                    String date = tv_date.getText().toString();
                    TransactionTable table = new TransactionTable();
                    table.setDate(date);
                    table.setCredit(msg);
                    // A credit raises the running total: a last total of 500 plus 200 entered
                    // stores 700 on the new row.
                    int totalAmount = TransactionTable.getLastTransction_row("" + cusomer_id) + Integer.parseInt(msg);
                    table.setTotal("" + totalAmount);
                    table.setCustomer_id(cusomer_id + "");
                    table.save();
                    edt_money.setText("");
                    dialog.dismiss();
                    transcationList = TransactionTable.getTranscationList(cusomer_id + "");
                    mAdapter.update(transcationList);
                    updateBalance();

                }
            }
        });

        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        // The dialog fills the screen width, sizes its height to the content, is centred and uses
        // the DialogAnimation style.
        Window window = dialog.getWindow();
        WindowManager.LayoutParams wlp = window.getAttributes();
        window.setLayout(LinearLayout.LayoutParams.FILL_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        wlp.windowAnimations = R.style.DialogAnimation;
        wlp.gravity = Gravity.CENTER;
        window.setAttributes(wlp);
        dialog.show();
    }

    private int mYear;
    private int mMonth;
    private int mDay;

    /**
     * The picker opens on today's date; mYear, mMonth and mDay only hold that starting value.
     */
    private void openCalanderDate() {
        Calendar calendar = Calendar.getInstance();
        mYear = calendar.get(Calendar.YEAR);
        mMonth = calendar.get(Calendar.MONTH);
        mDay = calendar.get(Calendar.DAY_OF_MONTH);
        DatePickerDialog datePickerDialog = new DatePickerDialog(mActivity,
                new DatePickerDialog.OnDateSetListener() {

                    @Override
                    public void onDateSet(DatePicker view, int year,
                                          int monthOfYear, int dayOfMonth) {
                        // DatePicker months start at zero, so one is added: day 5 with monthOfYear
                        // 2 builds "5-3-" followed by the year, which getCurrentDateFromat then
                        // reformats for the dialog label.
                        String date = dayOfMonth + "-" + (monthOfYear + 1) + "-" + year;
                        String currentDate = common_methods.getCurrentDateFromat(date);
                        tv_date.setText(currentDate);
                    }
                }, mYear, mMonth, mDay);
        datePickerDialog.show();
    }

    /**
     * Confirmation dialog for deleting the transaction at position in the given list.
     */
    public void openDeleteTranscationDialog(MainActivity con, String message, boolean cancelVisible, final List<TransactionTable> transcationList, final int position) {
        final Dialog dialog = new Dialog(con);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.validation_dialog);
        dialog.getWindow().setBackgroundDrawableResource(R.color.transparent);
        TextView txt_dialog_msg = dialog.findViewById(R.id.txt_dialog_msg);
        TextView txt_dialog_ok = dialog.findViewById(R.id.txt_dialog_ok);
        TextView txt_dialog_cancel = dialog.findViewById(R.id.txt_dialog_cancel);

        // A true cancelVisible hides the cancel button; the adapter passes false, so the delete
        // prompt shows both buttons.
        if (cancelVisible) {
            txt_dialog_cancel.setVisibility(View.GONE);
        } else {
            txt_dialog_cancel.setVisibility(View.VISIBLE);
        }
        txt_dialog_msg.setText("" + message);
        int font = MyPreferences.getPrefFont(mActivity, CommonKeys.FONT_STYLE);
        if (font == CommonKeys.FONT_DEFAULT) {
            txt_dialog_msg.setTypeface(common_methods.getFont(mActivity, CommonKeys.FONT_MEDIUM));
            txt_dialog_cancel.setTypeface(common_methods.getFont(mActivity, CommonKeys.FONT_MEDIUM));
            txt_dialog_ok.setTypeface(common_methods.getFont(mActivity, CommonKeys.FONT_MEDIUM));
        } else {
            txt_dialog_msg.setTypeface(common_methods.getFont(mActivity, font));
            txt_dialog_cancel.setTypeface(common_methods.getFont(mActivity, font));
            txt_dialog_ok.setTypeface(common_methods.getFont(mActivity, font));
        }
        txt_dialog_ok.setText(mActivity.getResources().getString(R.string.ok));
        txt_dialog_ok.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // On OK the row is removed from the table by its transaction id and from the
                // shared list, the adapter is refreshed, and the header balance is recomputed. The
                // position used is the one captured when the row was bound.
                TransactionTable.removeTrnascation(transcationList.get(position).getTrans_id());
                transcationList.remove(position);
                mAdapter.update(transcationList);
                dialog.dismiss();
                updateBalance();

            }
        });

        txt_dialog_cancel.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        Window window = dialog.getWindow();
        WindowManager.LayoutParams wlp = window.getAttributes();
        window.setLayout(LinearLayout.LayoutParams.FILL_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        wlp.windowAnimations = R.style.DialogAnimation;
        wlp.gravity = Gravity.CENTER;
        window.setAttributes(wlp);

        dialog.show();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Re-applies the hidden toolbars and reloads the customer (an edit may have changed it)
        // each time this fragment becomes visible again after being hidden.
        if (!hidden) {
            header();
            getBandleValue();
        }
    }

    /**
     * Inner (non-static) adapter so it can reach the fragment's mActivity, common_methods,
     * tv_not_found and the delete dialog.
     */
    public class TranscationAdaptor extends RecyclerView.Adapter<TranscationAdaptor.MyViewHolder> {

        private List<TransactionTable> transcationList;

        public TranscationAdaptor(List<TransactionTable> transcationList) {
            this.transcationList = transcationList;
        }

        /**
         * Swaps in the new list and redraws every row; getItemCount then updates the empty-state
         * label.
         */
        public void update(List<TransactionTable> transcationList) {
            this.transcationList = transcationList;
            notifyDataSetChanged();
        }

        @Override
        public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.row_customer_transaction, parent, false);

            return new MyViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(MyViewHolder holder, final int position) {
            // Only the row at position 0 shows a delete icon; the others use INVISIBLE rather than
            // GONE so they keep the icon's space and stay aligned.
            if (position == 0) {
                holder.iv_delete.setVisibility(View.VISIBLE);
            } else {
                holder.iv_delete.setVisibility(View.INVISIBLE);
            }
            final TransactionTable table = transcationList.get(position);
            // The "bill" label only appears when the transaction has a bill image path.
            if (Validation.isRequiredField(table.getBill_img())) {
                holder.tv_bill.setVisibility(View.VISIBLE);
            } else {
                holder.tv_bill.setVisibility(View.GONE);
            }
            // Preference 7 uses index 3 for the bill and amount and index 4 for the date; other
            // values apply to all three.
            int font = MyPreferences.getPrefFont(mActivity, CommonKeys.FONT_STYLE);
            if (font == CommonKeys.FONT_DEFAULT) {
                holder.tv_bill.setTypeface(common_methods.getFont(mActivity, CommonKeys.FONT_MEDIUM));
                holder.tv_amount.setTypeface(common_methods.getFont(mActivity, CommonKeys.FONT_MEDIUM));
                holder.tv_date.setTypeface(common_methods.getFont(mActivity, CommonKeys.FONT_REGULAR));
            } else {
                holder.tv_bill.setTypeface(common_methods.getFont(mActivity, font));
                holder.tv_amount.setTypeface(common_methods.getFont(mActivity, font));
                holder.tv_date.setTypeface(common_methods.getFont(mActivity, font));
            }

            holder.tv_date.setText(table.getDate());
            // The running total is shown in parentheses and coloured by sign: "-300" becomes
            // "(-300)" in red, and "300" becomes "(300)" in green.
            String total = table.getTotal();
            if (Validation.isRequiredField(total)) {
                int balance = Integer.parseInt(total);
                if (balance < 0) {
                    holder.tv_total.setText("(" + total + ")");
                    holder.tv_total.setTextColor(mActivity.getResources().getColor(R.color.col_red));
                } else {
                    holder.tv_total.setText("(" + total + ")");
                    holder.tv_total.setTextColor(mActivity.getResources().getColor(R.color.col_green));
                }

            }

            if (Validation.isRequiredField(table.getCredit())) {
                holder.tv_amount.setText(table.getCredit());
                holder.tv_amount.setTextColor(mActivity.getResources().getColor(R.color.col_green));
            }

            // Debit is applied after credit, so if a row held both, the amount would show as the
            // negative debit in red.
            if (Validation.isRequiredField(table.getDebit())) {
                holder.tv_amount.setText("-" + table.getDebit());
                holder.tv_amount.setTextColor(mActivity.getResources().getColor(R.color.col_red));
            }
            holder.iv_delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    openDeleteTranscationDialog(mActivity, mActivity.getResources().getString(R.string.trasncation_delete_alert), false, transcationList, position);
                }
            });
            // Tapping a row opens its details by transaction id, pushed on top of this screen.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mActivity.pushFragmentDontIgnoreCurrent(TransactionDetailFragment.getInstance(transcationList.get(position).getTrans_id()), 3);
                }
            });

        }

        /**
         * RecyclerView calls this whenever it lays out or refreshes, so the empty-state label
         * keeps pace with each update.
         */
        @Override
        public int getItemCount() {
            // Shows the empty-state text when there are no transactions
            if (transcationList.size() > 0) {
                tv_not_found.setVisibility(View.GONE);
            } else {
                tv_not_found.setVisibility(View.VISIBLE);
            }
            return transcationList.size();
        }

        /**
         * Row views for one transaction, bound by ButterKnife from row_customer_transaction.
         */
        public class MyViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.iv_delete)
            ImageView iv_delete;
            @BindView(R.id.tv_date)
            TextView tv_date;
            @BindView(R.id.tv_total)
            TextView tv_total;
            @BindView(R.id.tv_amount)
            TextView tv_amount;

            @BindView(R.id.tv_bill)
            TextView tv_bill;

            public MyViewHolder(View view) {
                super(view);
                ButterKnife.bind(this, view);
            }
        }
    }

    /**
     * Dialog offering three ways to send a payment reminder for the amount now shown in the share
     * view.
     */
    public void openShareReminderDialog() {
        final Dialog dialog = new Dialog(mActivity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.share_with_dialog);
        TextView tv_lab_share_with = dialog.findViewById(R.id.tv_lab_share_with);
        TextView tv_whatapp = dialog.findViewById(R.id.tv_whatapp);
        final TextView tv_sms = dialog.findViewById(R.id.tv_sms);
        TextView tv_more = dialog.findViewById(R.id.tv_more);

        RelativeLayout rl_sms = dialog.findViewById(R.id.rl_sms);
        RelativeLayout rl_whatapp = dialog.findViewById(R.id.rl_whatapp);
        int font = MyPreferences.getPrefFont(mActivity, CommonKeys.FONT_STYLE);
        if (font == CommonKeys.FONT_DEFAULT) {
            tv_sms.setTypeface(common_methods.getFont(mActivity, CommonKeys.FONT_MEDIUM));
            tv_whatapp.setTypeface(common_methods.getFont(mActivity, CommonKeys.FONT_MEDIUM));
            tv_lab_share_with.setTypeface(common_methods.getFont(mActivity, CommonKeys.FONT_BOLD));
            tv_more.setTypeface(common_methods.getFont(mActivity, CommonKeys.FONT_MEDIUM));
        } else {
            tv_sms.setTypeface(common_methods.getFont(mActivity, font));
            tv_whatapp.setTypeface(common_methods.getFont(mActivity, font));
            tv_lab_share_with.setTypeface(common_methods.getFont(mActivity, font));
            tv_more.setTypeface(common_methods.getFont(mActivity, font));
        }

        rl_whatapp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // The WhatsApp choice does not send anything directly; it toggles the bottom sheet
                // with the shareable summary between expanded and collapsed.
                if (sheetBehavior.getState() != BottomSheetBehavior.STATE_EXPANDED) {
                    sheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                } else {
                    sheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                }

            }
        });
        // The message is built once, when the dialog opens, from the customer's name and the
        // unsigned amount in tv_total_amount_what_app, with lines joined by the platform line
        // separator.
        String contan = getResources().getString(R.string.dear) + cusomerTable.getName() + System.getProperty("line.separator") +
                getResources().getString(R.string.recive_payment_msg) + " " + tv_total_amount_what_app.getText().toString() +
                System.getProperty("line.separator") + " Please pay." +
                System.getProperty("line.separator") + "Thanks," + System.getProperty("line.separator") + "John Doe";
        rl_sms.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // Without a stored mobile number the SMS app opens with no recipient; the body is
                // passed through the "sms_body" extra either way.
                Uri smsUri = Uri.parse("smsto:");
                if (Validation.isRequiredField(cusomerTable.getMobile())) {
                    smsUri = Uri.parse("smsto:" + cusomerTable.getMobile());
                }
                Intent smsIntent = new Intent(Intent.ACTION_SENDTO, smsUri);
                smsIntent.putExtra("sms_body", contan);
                startActivity(smsIntent);
            }
        });

        tv_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // Plain-text ACTION_SEND through a chooser, letting the user pick any app that
                // accepts text.
                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                sendIntent.putExtra(
                        Intent.EXTRA_TEXT, contan);
                sendIntent.setType("text/plain");
                startActivity(Intent.createChooser(sendIntent, "Share Text"));
            }
        });


        Window window = dialog.getWindow();
        WindowManager.LayoutParams wlp = window.getAttributes();
        window.setLayout(LinearLayout.LayoutParams.FILL_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        wlp.windowAnimations = R.style.DialogAnimation;
        wlp.gravity = Gravity.CENTER;
        window.setAttributes(wlp);
        dialog.show();

    }

    /**
     * Writes the bitmap as a PNG under CommonKeys.DIRECTORY, creating the directory first if
     * needed. The file name is fixed, so each share overwrites the previous screenshot. Returns
     * false when the write fails, so that nothing is shared.
     */
    public boolean storeBitmapInStorege(Bitmap screnShot) {
        screenshotPath = CommonKeys.DIRECTORY + "fileName.png";
        File f = new File(CommonKeys.DIRECTORY);
        if (!f.exists()) {
            f.mkdirs();
        }
        File imageFile = new File(screenshotPath);
        try (FileOutputStream fileOutputStream = new FileOutputStream(imageFile)) {
            // PNG is lossless, so the quality value 85 has no effect on the output. A failure
            // while writing closes the stream and is printed.
            screnShot.compress(Bitmap.CompressFormat.PNG, 85, fileOutputStream);
            fileOutputStream.flush();
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Shares the file at screenshotPath with WhatsApp when that package is installed, otherwise shows
     * app_not_install.
     */
    private void shareImage() {

        if (appInstalledOrNot("com.whatsapp")) {
            // The file goes through the FileProvider as a content Uri that WhatsApp may read, so
            // storeBitmapInStorege must have run first.
            Uri uri1 = FileProvider.getUriForFile(mActivity, "com.dorvidor.account.fileprovider", new File(screenshotPath));
            Intent whatsappIntent = new Intent();
            whatsappIntent.setAction(Intent.ACTION_SEND);
            whatsappIntent.setType("image/*");
            whatsappIntent.setPackage("com.whatsapp");

            whatsappIntent.putExtra(Intent.EXTRA_SUBJECT, "");
            whatsappIntent.putExtra(Intent.EXTRA_TEXT, "");


            whatsappIntent.putExtra(Intent.EXTRA_STREAM, uri1);
            whatsappIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

            // setPackage restricts the chooser to WhatsApp; if no activity there can take the
            // intent, a toast is shown instead of a crash.
            try {
                startActivity(Intent.createChooser(whatsappIntent, "Share Screenshot"));
            } catch (ActivityNotFoundException ex) {
                Toast.makeText(mActivity, getResources().getString(R.string.whatapp_in), Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(mActivity, R.string.app_not_install, Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Captures the rl_share_view found in the activity's window, not the passed view.
     */
    public static Bitmap getScreenShot(View view) {
        View screenView = mActivity.getWindow().getDecorView().getRootView().findViewById(R.id.rl_share_view);
        screenView.setDrawingCacheEnabled(true);
        // createBitmap copies the drawing cache, so the bitmap stays valid after the cache is
        // turned off on the next line.
        Bitmap bitmap = Bitmap.createBitmap(screenView.getDrawingCache());
        screenView.setDrawingCacheEnabled(false);
        return bitmap;
    }

    /**
     * An app counts as installed when the package manager returns its info; NameNotFoundException
     * means it is not.
     */
    private boolean appInstalledOrNot(String packageName) {
        PackageManager pm = mActivity.getPackageManager();
        boolean app_installed = false;
        try {
            pm.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
            app_installed = true;
        } catch (PackageManager.NameNotFoundException e) {
            app_installed = false;
        }
        return app_installed;
    }

    /**
     * On Android M and above the camera and storage permissions are requested under code 123 if
     * any is missing, and the share happens only once they are all granted. Earlier versions grant
     * permissions at install time, so those go straight to capture, save and share.
     */
    public void checkPermissionStoreg() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            String[] strings = {Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
            if (Common_Methods.isPermissionNotGranted(mActivity, strings)) {
                requestPermissions(strings, CommonKeys.PERMISSION_CODE);
            } else {
                Bitmap screnShot = getScreenShot(rl_share_view);
                if (screnShot != null) {
                    if (storeBitmapInStorege(screnShot)) {
                        shareImage();
                    }
                }
            }
        } else {
            Bitmap screnShot = getScreenShot(rl_share_view);
            if (screnShot != null) {
                if (storeBitmapInStorege(screnShot)) {
                    shareImage();
                }
            }
        }
    }
}
