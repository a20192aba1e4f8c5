/*
 * Shows an account settings screen: a font spinner whose choice is saved in preferences and
 * applied to the screen's labels, plus cards that back up the Account.db database file to external
 * storage, restore it from a chosen .db file there, open contact or PDF screens, or delete two
 * tables after a password prompt. onViewCreated binds the views, fills the spinner and sets the
 * header and fonts. onClick sends each card tap, after a short click filter, to its flow. Backup
 * runs backUpDataBase, then performBackup's naming dialog, then backup. Restore runs
 * performRestore's file list, then importDB. Clearing runs openDilogDatabaseClearAlert's
 * confirmation, then clearDatabaseDialog's password check.
 */
package com.dorvidor.account.fragment;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Environment;
import android.os.SystemClock;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;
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
import com.dorvidor.account.utility.MyPreferences;
import com.commonmodule.mi.utils.Validation;
import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.sql.language.Delete;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class AccountFragment extends BaseFragment implements OnClickListener, AdapterView.OnItemSelectedListener {
    /**
     * Filled in by ButterKnife.bind in onViewCreated. The text views below are only restyled by
     * setFont, never read.
     */
    @BindView(R.id.spinner_font)
    Spinner spinner_font;
    @BindView(R.id.tv_back_up)
    TextView tv_back_up;
    @BindView(R.id.tv_contact_us)
    TextView tv_contact_us;
    @BindView(R.id.tv_pdf)
    TextView tv_pdf;
    @BindView(R.id.tv_import)
    TextView tv_import;
    @BindView(R.id.tv_clear_db)
    TextView tv_clear_db;

    /**
     * Request code passed with every storage permission request made by verifyStoragePermissions
     * and backUpDataBase.
     */
    public final int COEXTERNAL_STORAGE_PERMISSION_CONSTANT = 130;
    /**
     * Time of the last accepted card click on the elapsedRealtime clock. Starting at 0 lets the
     * first click through.
     */
    private long mLastClickTime = 0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, final Bundle savedInstanceState) {
        // attachToRoot is false, so the container adds the view itself. Binding waits until
        // onViewCreated.
        return inflater.inflate(R.layout.account_fragment, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Must run before iniComponet and setFont, which use the bound views.
        ButterKnife.bind(this, view);
        // Setting the adapter and selection here may raise onItemSelected, which saves the same
        // value back and shows a toast.
        iniComponet();
        setHeader();
        setFont();
    }

    /**
     * The default style maps to the medium font, and any other stored value goes straight to
     * getFont. For example, a stored FONT_THIN applies getFont(mActivity, FONT_THIN) to all five
     * labels. It runs only from onViewCreated, so a new spinner choice reaches these labels the
     * next time the view is created.
     */
    private void setFont() {
        int pref_font = MyPreferences.getPrefFont(mActivity, CommonKeys.FONT_STYLE);
        if (pref_font == CommonKeys.FONT_DEFAULT) {
            tv_back_up.setTypeface(common_methods.getFont(mActivity, CommonKeys.FONT_MEDIUM));
            tv_contact_us.setTypeface(common_methods.getFont(mActivity, CommonKeys.FONT_MEDIUM));
            tv_pdf.setTypeface(common_methods.getFont(mActivity, CommonKeys.FONT_MEDIUM));
            tv_clear_db.setTypeface(common_methods.getFont(mActivity, CommonKeys.FONT_MEDIUM));
            tv_import.setTypeface(common_methods.getFont(mActivity, CommonKeys.FONT_MEDIUM));
        } else {
            tv_back_up.setTypeface(common_methods.getFont(mActivity, pref_font));
            tv_contact_us.setTypeface(common_methods.getFont(mActivity, pref_font));
            tv_pdf.setTypeface(common_methods.getFont(mActivity, pref_font));
            tv_clear_db.setTypeface(common_methods.getFont(mActivity, pref_font));
            tv_import.setTypeface(common_methods.getFont(mActivity, pref_font));
        }
    }

    /**
     * Called from onViewCreated and again each time the fragment is shown after being hidden, so
     * the title and bottom toolbar come back on both paths.
     */
    private void setHeader() {
        mActivity.setToolbarTitle(mActivity.getResources().getString(R.string.account), true);
        mActivity.bottomToolbarVisibility(true);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // onHiddenChanged fires for hide and show transactions, not for view creation, so
        // setHeader is needed in both places.
        if (!hidden) {
            setHeader();
        }
    }

    //1 = Bold
    //2 = Light
    //3 = Medium
    //4 = Regular
    //5 = Semibold
    //6 = Thin
    private void iniComponet() {
        // The order of this list is the position rule for the switch below: positions 0 to 5 are
        // the six named styles and 6 is the default. onItemSelected matches the same label texts.
        spinner_font.setOnItemSelectedListener(this);
        List<String> categories = new ArrayList<String>();
        categories.add("Bold");
        categories.add("Light");
        categories.add("Medium");
        categories.add("Regular");
        categories.add("Semibold");
        categories.add("Thin");
        // onItemSelected matches this exact text, so renaming the label here needs the same change
        // in that switch.
        categories.add("Defualt");
        ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(mActivity, android.R.layout.simple_spinner_item, categories);
        // The dropdown layout is used for the open list, while simple_spinner_item shows the
        // closed spinner.
        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner_font.setAdapter(dataAdapter);
        // Turns the saved style back into a spinner position. A stored value that matches no case
        // leaves the spinner on its first item after setAdapter.
        switch (MyPreferences.getPrefFont(mActivity, CommonKeys.FONT_STYLE)) {
            case CommonKeys.FONT_BOLD:
                spinner_font.setSelection(0);
                break;
            case CommonKeys.FONT_LIGHT:
                spinner_font.setSelection(1);
                break;
            case CommonKeys.FONT_MEDIUM:
                spinner_font.setSelection(2);
                break;
            case CommonKeys.FONT_REGULAR:
                spinner_font.setSelection(3);
                break;
            case CommonKeys.FONT_SEMIBOLD:
                spinner_font.setSelection(4);
                break;
            case CommonKeys.FONT_THIN:
                spinner_font.setSelection(5);
                break;
            case CommonKeys.FONT_DEFAULT:
                spinner_font.setSelection(6);
                break;
        }
    }


    /**
     * Maps the chosen label, not the position, to a font constant and saves it. For example,
     * position 4 yields "Semibold", which is stored as FONT_SEMIBOLD. A label outside the switch
     * saves nothing but still shows the toast.
     */
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        String item = parent.getItemAtPosition(position).toString();
        switch (item) {
            case "Bold":
                MyPreferences.setPref(mActivity, CommonKeys.FONT_STYLE, CommonKeys.FONT_BOLD);
                break;
            case "Light":
                MyPreferences.setPref(mActivity, CommonKeys.FONT_STYLE, CommonKeys.FONT_LIGHT);
                break;
            case "Medium":
                MyPreferences.setPref(mActivity, CommonKeys.FONT_STYLE, CommonKeys.FONT_MEDIUM);
                break;
            case "Regular":
                MyPreferences.setPref(mActivity, CommonKeys.FONT_STYLE, CommonKeys.FONT_REGULAR);
                break;
            case "Semibold":
                MyPreferences.setPref(mActivity, CommonKeys.FONT_STYLE, CommonKeys.FONT_SEMIBOLD);
                break;
            case "Thin":
                MyPreferences.setPref(mActivity, CommonKeys.FONT_STYLE, CommonKeys.FONT_THIN);
                break;
            case "Defualt":
                MyPreferences.setPref(mActivity, CommonKeys.FONT_STYLE, CommonKeys.FONT_DEFAULT);
                break;
        }
        // Shown for every selection, including any raised by the initial setSelection in
        // iniComponet.
        Toast.makeText(parent.getContext(), "Selected: " + item, Toast.LENGTH_LONG).show();
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    @OnClick({R.id.card_view_database_backup, R.id.card_view_import, R.id.card_view_contact_us, R.id.card_view_pdf, R.id.card_view_clear_db})
    @Override
    public void onClick(View v) {
        // Drops a tap that comes less than 50 ms after the last accepted one. For example, with
        // taps at 1000, 1030 and 1060 ms, the second is dropped and the third runs, since 60 >=
        // 50. The timestamp only moves on accepted taps.
        if (SystemClock.elapsedRealtime() - mLastClickTime < 50) {
            return;
        }
        mLastClickTime = SystemClock.elapsedRealtime();
        switch (v.getId()) {
            case R.id.card_view_database_backup:
                backUpDataBase();
                break;
            case R.id.card_view_import:
                performRestore();
                break;
            case R.id.card_view_contact_us:
                // Pushes the contact screen while keeping this one. It passes the same argument 3
                // as the PDF card.
                mActivity.pushFragmentDontIgnoreCurrent(new ContactFragment(), 3);
                break;
            case R.id.card_view_pdf:
                mActivity.pushFragmentDontIgnoreCurrent(new PdfViewFragment(), 3);
                break;
            case R.id.card_view_clear_db:
                openDilogDatabaseClearAlert();
                break;
        }
    }

    /**
     * Lists the .db files in the app-named folder on external storage and lets the user pick one
     * to copy over the live database. verifyStoragePermissions only starts a request and returns
     * at once, so the listing below runs in the same call.
     */
    private void performRestore() {
        verifyStoragePermissions(mActivity);
        final File folder = new File(Environment.getExternalStorageDirectory()
                + File.separator + getResources().getString(R.string.app_name));
        if (folder.exists()) {
            // listFiles returns null when the folder can't be listed, hence the null check. Names
            // appear in whatever order listFiles gives, which is not sorted.
            final File[] files = folder.listFiles();
            // select_dialog_item gives each file name a single-line row in the chooser dialog.
            final ArrayAdapter<String> adapter = new ArrayAdapter<String>(mActivity, android.R.layout.select_dialog_item);
            if (files != null) {
                for (File file : files) {
                    if (file.getName().endsWith(".db")) {
                        adapter.add(file.getName());
                    }
                }
            }
            // The emptiness test uses the filtered adapter, so a folder that holds only non-.db
            // files shows the not-found message.
            if (adapter.getCount() == 0) {
                common_methods.openValidationDialog(mActivity,
                        getString(R.string.not_found_excel_file), false);
                return;
            } else {
                AlertDialog.Builder builderSingle = new AlertDialog.Builder(mActivity);
                builderSingle.setTitle(R.string.restore_dataabse);
                builderSingle.setNegativeButton(
                        "cancel",
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        });
                // A tap passes the row index as which, which fetches the same name back from the
                // adapter.
                builderSingle.setAdapter(adapter,
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                try {
                                    // the adapter only lists .db files, so resolve the chosen name against the folder
                                    importDB(new File(folder, adapter.getItem(which)).getPath());
                                    Log.e("test", "==>" + which);
                                } catch (Exception e) {
                                    common_methods.openValidationDialog(mActivity,
                                            getString(R.string.unable_try_again), false);
                                }
                            }
                        });
                builderSingle.show();
            }
        } else {
            // Shown when the folder is absent. Nothing is created on this path.
            common_methods.openValidationDialog(mActivity,
                    getString(R.string.folder_error), false);
        }
    }

    /**
     * On API levels where is_marshmallow is true, it requests both storage permissions only when
     * neither read nor write is granted. If either is already granted, no request is made. It
     * returns before the user answers.
     */
    private void verifyStoragePermissions(MainActivity activity) {
        // Check if we have write permission
        if (common_methods.is_marshmallow()) {

            int permissionRead = ContextCompat.checkSelfPermission(activity,
                    Manifest.permission.READ_EXTERNAL_STORAGE);
            int permissionWrite = ContextCompat.checkSelfPermission(activity,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE);

            if (permissionRead != PackageManager.PERMISSION_GRANTED && permissionWrite != PackageManager.PERMISSION_GRANTED) {
                // We don't have permission so prompt the user
                ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE}, COEXTERNAL_STORAGE_PERMISSION_CONSTANT);
            }
        }
    }

    /**
     * Overwrites the live Account.db with the file at path by copying bytes. The copy goes to the
     * database file directly, so an open DBFlow connection is not reopened here. On an exception
     * the streams are closed and only a toast is shown.
     */
    public void importDB(String path) {

        // The database name must match the one backup reads, so that restore and backup use the
        // same file.
        File currentDB = FlowManager.getContext().getDatabasePath(
                "Account.db");
        File backupDB = new File(path);
        // Try-with-resources closes both streams on success and on failure. FileOutputStream
        // truncates the database file before the first write.
        try (FileInputStream fis = new FileInputStream(backupDB);
             OutputStream output = new FileOutputStream(currentDB)) {
            byte[] buffer = new byte[1024];
            int length;
            // read returns -1 at end of file, which ends the loop. Each pass writes only the bytes
            // actually read, so a 2500-byte file is copied as 1024, 1024 and 452 bytes.
            while ((length = fis.read(buffer)) > 0) {
                output.write(buffer, 0, length);
            }
            output.flush();

            Toast.makeText(mContext, "Import Completed", Toast.LENGTH_SHORT).show();

        } catch (Exception e) {
            // Covers a missing source file and any read or write error. The stack trace goes to
            // the log.
            Toast.makeText(mContext, "Unable to import database. Retry", Toast.LENGTH_SHORT).show();
            e.printStackTrace();

        }
    }

    /**
     * Builds the destination folder path with a trailing separator so the naming dialog only
     * appends the name and ".db". When the check says neither permission is granted, it only
     * requests them, and the user must tap again after granting. Otherwise it opens the naming
     * dialog.
     */
    public void backUpDataBase() {
        try {
            String backupPath = Environment.getExternalStorageDirectory()
                    + File.separator + getResources().getString(R.string.app_name) + File.separator;
            if (common_methods.is_marshmallow()) {

                int permissionRead = ContextCompat.checkSelfPermission(mActivity,
                        Manifest.permission.READ_EXTERNAL_STORAGE);
                int permissionWrite = ContextCompat.checkSelfPermission(mActivity,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE);

                if (permissionRead != PackageManager.PERMISSION_GRANTED && permissionWrite != PackageManager.PERMISSION_GRANTED) {
                    // We don't have permission so prompt the user
                    ActivityCompat.requestPermissions(mActivity, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.READ_EXTERNAL_STORAGE}, COEXTERNAL_STORAGE_PERMISSION_CONSTANT);
                } else {
                    performBackup(backupPath);
                }
            } else {
                performBackup(backupPath);
            }
        } catch (Exception e) {
            common_methods.openValidationDialog(mActivity, mActivity.getResources().getString(R.string.backup_successfully), false);
            Log.e("test", "ERROR=>" + e.toString());
        }
    }

    /**
     * Ensures a folder named "Account" exists on external storage, then shows a dialog prefilled
     * with "backup_" plus getDateFileNameFormate(). OK copies the database to backupPath + name +
     * ".db", so a typed name "june" becomes june.db in that folder.
     */
    private void performBackup(final String backupPath) {
        File backupFolder = new File(Environment.getExternalStorageDirectory() + File.separator + "Account");
        boolean success = true;
        if (!backupFolder.exists()) {
            // mkdirs returns false if the folder can't be created, which leads to the toast below
            // instead of the dialog.
            success = backupFolder.mkdirs();
        }
        if (success) {

            // custom dialog
            final Dialog dialog = new Dialog(mActivity);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.dialog_addmark);
            // A transparent window background lets the layout's own background show instead of the
            // default dialog frame.
            dialog.getWindow().setBackgroundDrawableResource(R.color.transparent);
            TextView txt_dialog_msg = dialog.findViewById(R.id.txt_dialog_msg);
            TextView txt_dialog_ok = dialog.findViewById(R.id.txt_dialog_ok);
            TextView txt_dialog_cancel = dialog.findViewById(R.id.txt_dialog_cancel);
            final EditText edt_add_remark = dialog.findViewById(R.id.edt_add_remark);
            edt_add_remark.setHint(mActivity.getResources().getString(R.string.hint_enter_password));
            int pref_font = MyPreferences.getPrefFont(mActivity, CommonKeys.FONT_STYLE);
            if (pref_font == CommonKeys.FONT_DEFAULT) {
                txt_dialog_msg.setTypeface(common_methods.getFont(mActivity, CommonKeys.FONT_MEDIUM));
                txt_dialog_cancel.setTypeface(common_methods.getFont(mActivity, CommonKeys.FONT_MEDIUM));
                edt_add_remark.setTypeface(common_methods.getFont(mActivity, CommonKeys.FONT_MEDIUM));
                txt_dialog_ok.setTypeface(common_methods.getFont(mActivity, CommonKeys.FONT_MEDIUM));
            } else {
                txt_dialog_msg.setTypeface(common_methods.getFont(mActivity, pref_font));
                txt_dialog_cancel.setTypeface(common_methods.getFont(mActivity, pref_font));
                edt_add_remark.setTypeface(common_methods.getFont(mActivity, pref_font));
                txt_dialog_ok.setTypeface(common_methods.getFont(mActivity, pref_font));
            }
            txt_dialog_msg.setText(mActivity.getResources().getString(R.string.back_up_file_name));
            txt_dialog_ok.setText(mActivity.getResources().getString(R.string.ok));
            String defaultName = "backup_" + common_methods.getDateFileNameFormate();
            edt_add_remark.setText(defaultName);
            // Puts the cursor after the prefilled name so typing appends to it.
            edt_add_remark.setSelection(defaultName.length());
            // Replaces the password hint set earlier, so the field's final hint is the file-name
            // text.
            edt_add_remark.setHint(getResources().getString(R.string.data_base_file_name));
            txt_dialog_cancel.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View paramView) {
                    dialog.dismiss();
                }
            });
            txt_dialog_ok.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View paramView) {
                    // The typed text is used unchanged. An empty field gives a file named just
                    // ".db" in the backup folder.
                    String fileName = edt_add_remark.getText().toString();
                    String destinationPath = backupPath + fileName + ".db";
                    // The copy runs on the UI thread before the dialog closes. Its result is
                    // reported by toast.
                    backup(destinationPath);
                    dialog.dismiss();
                }
            });
            txt_dialog_cancel.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View paramView) {
                    dialog.dismiss();
                }
            });
            // Sizing is applied after setContentView, so the dialog spans the screen width and
            // wraps its content height, centred, with DialogAnimation.
            Window window = dialog.getWindow();
            WindowManager.LayoutParams wlp = window.getAttributes();

            window.setLayout(android.view.WindowManager.LayoutParams.MATCH_PARENT, android.view.WindowManager.LayoutParams.WRAP_CONTENT);
            wlp.windowAnimations = R.style.DialogAnimation;
            wlp.gravity = Gravity.CENTER;
            window.setAttributes(wlp);
            dialog.show();
        } else {
            Toast.makeText(mActivity, getString(R.string.unable_creat_dirrectory), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Re-initialises DBFlow from the activity and its current config before resolving the database
     * path. It then streams Account.db to destinationPath in 1024-byte chunks and overwrites any
     * file with that name.
     */
    public void backup(String destinationPath) {
        FlowManager.init(mActivity);
        FlowManager.init(FlowManager.getConfig());
        File currentDB = FlowManager.getContext().getDatabasePath("Account.db");
        Log.e("test", "backup:==>> " + currentDB);
        // A failure to open either file, for example a missing backup folder, ends in the catch
        // with the retry toast.
        try (FileInputStream fis = new FileInputStream(currentDB);
             OutputStream output = new FileOutputStream(destinationPath)) {
            byte[] buffer = new byte[1024];
            int length;
            while ((length = fis.read(buffer)) > 0) {
                output.write(buffer, 0, length);
            }
            output.flush();

            Toast.makeText(mContext, "Backup Completed", Toast.LENGTH_SHORT).show();

        } catch (Exception e) {
            Toast.makeText(mContext, "Unable to backup database. Retry", Toast.LENGTH_SHORT).show();
            e.printStackTrace();
        }
    }

    /**
     * First of the two clear-database steps. OK closes this confirmation and opens the password
     * dialog, and nothing is deleted here.
     */
    private void openDilogDatabaseClearAlert() {
        // custom dialog
        final Dialog dialog = new Dialog(mActivity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.validation_dialog);
        dialog.getWindow().setBackgroundDrawableResource(R.color.transparent);
        TextView txt_dialog_msg = dialog.findViewById(R.id.txt_dialog_msg);
        TextView txt_dialog_ok = dialog.findViewById(R.id.txt_dialog_ok);
        TextView txt_dialog_cancel = dialog.findViewById(R.id.txt_dialog_cancel);

        // Made visible so the user can back out of the confirmation.
        txt_dialog_cancel.setVisibility(View.VISIBLE);

        txt_dialog_msg.setText("" + mActivity.getResources().getString(R.string.confirm_message_for_database_clear));

        int pref_font = MyPreferences.getPrefFont(mActivity, CommonKeys.FONT_STYLE);
        if (pref_font == CommonKeys.FONT_DEFAULT) {
            txt_dialog_msg.setTypeface(common_methods.getFont(mActivity, CommonKeys.FONT_MEDIUM));
            txt_dialog_cancel.setTypeface(common_methods.getFont(mActivity, CommonKeys.FONT_MEDIUM));
            txt_dialog_ok.setTypeface(common_methods.getFont(mActivity, CommonKeys.FONT_MEDIUM));
        } else {
            txt_dialog_msg.setTypeface(common_methods.getFont(mActivity, pref_font));
            txt_dialog_cancel.setTypeface(common_methods.getFont(mActivity, pref_font));
            txt_dialog_ok.setTypeface(common_methods.getFont(mActivity, pref_font));
        }

        txt_dialog_ok.setText(mActivity.getResources().getString(R.string.ok));

        txt_dialog_ok.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View paramView) {
                // Dismissed before the next dialog opens, so only one is on screen.
                dialog.dismiss();
                clearDatabaseDialog();

            }
        });

        txt_dialog_cancel.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View paramView) {
                dialog.dismiss();
            }
        });

        Window window = dialog.getWindow();
        WindowManager.LayoutParams wlp = window.getAttributes();

        window.setLayout(android.view.WindowManager.LayoutParams.MATCH_PARENT, android.view.WindowManager.LayoutParams.WRAP_CONTENT);
        wlp.windowAnimations = R.style.DialogAnimation;
        wlp.gravity = Gravity.CENTER;
        window.setAttributes(wlp);

        dialog.show();
    }

    /**
     * Reuses the backup naming layout as a password prompt. A value that fails
     * Validation.isRequiredField shows the enter-password message. A value equal to the fixed
     * string, ignoring case, deletes both tables' rows and reports success. Any other value shows
     * the wrong-password message, and the prompt stays open for another try.
     */
    public void clearDatabaseDialog() {

        // custom dialog
        final Dialog dialog = new Dialog(mActivity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_addmark);
        dialog.getWindow().setBackgroundDrawableResource(R.color.transparent);
        TextView txt_dialog_msg = dialog.findViewById(R.id.txt_dialog_msg);
        TextView txt_dialog_ok = dialog.findViewById(R.id.txt_dialog_ok);
        TextView txt_dialog_cancel = dialog.findViewById(R.id.txt_dialog_cancel);
        final EditText edt_add_remark = dialog.findViewById(R.id.edt_add_remark);
        edt_add_remark.setHint(mActivity.getResources().getString(R.string.hint_enter_password));
        int pref_font = MyPreferences.getPrefFont(mActivity, CommonKeys.FONT_STYLE);
        if (pref_font == CommonKeys.FONT_DEFAULT) {
            txt_dialog_msg.setTypeface(common_methods.getFont(mActivity, CommonKeys.FONT_MEDIUM));
            txt_dialog_cancel.setTypeface(common_methods.getFont(mActivity, CommonKeys.FONT_MEDIUM));
            edt_add_remark.setTypeface(common_methods.getFont(mActivity, CommonKeys.FONT_MEDIUM));
            txt_dialog_ok.setTypeface(common_methods.getFont(mActivity, CommonKeys.FONT_MEDIUM));
        } else {
            txt_dialog_msg.setTypeface(common_methods.getFont(mActivity, pref_font));
            txt_dialog_cancel.setTypeface(common_methods.getFont(mActivity, pref_font));
            edt_add_remark.setTypeface(common_methods.getFont(mActivity, pref_font));
            txt_dialog_ok.setTypeface(common_methods.getFont(mActivity, pref_font));
        }
        txt_dialog_msg.setText(mActivity.getResources().getString(R.string.enter_password_one_time));
        // Unlike the other dialogs, this label is a literal rather than the R.string.ok resource.
        txt_dialog_ok.setText("Ok");
        txt_dialog_cancel.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View paramView) {
                dialog.dismiss();
            }
        });
        txt_dialog_ok.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View paramView) {
                String passWord = edt_add_remark.getText().toString();
                if (Validation.isRequiredField(passWord)) {
                    // equalsIgnoreCase accepts any letter casing of the fixed string.
                    if (passWord.equalsIgnoreCase("YOUR_ADMIN_PASSWORD")) {
                        dialog.dismiss();
                        // DBFlow's Delete.tables removes every row from each listed table and
                        // leaves the table definitions in place.
                        Delete.tables(TransactionTable.class, CustomerTable.class);
                        common_methods.openValidationDialog(mActivity,
                                getString(R.string.database_clear), false);
                    } else {
                        common_methods.openValidationDialog(mActivity,
                                getString(R.string.password_wrong_contact_addmin), false);
                    }
                } else {
                    common_methods.openValidationDialog(mActivity,
                            getString(R.string.hint_enter_password), false);
                }

            }
        });
        txt_dialog_cancel.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View paramView) {
                dialog.dismiss();
            }
        });
        // Same window setup as the other two dialogs: full width, content height, centred, with
        // DialogAnimation.
        Window window = dialog.getWindow();
        WindowManager.LayoutParams wlp = window.getAttributes();

        window.setLayout(android.view.WindowManager.LayoutParams.MATCH_PARENT, android.view.WindowManager.LayoutParams.WRAP_CONTENT);
        wlp.windowAnimations = R.style.DialogAnimation;
        wlp.gravity = Gravity.CENTER;
        window.setAttributes(wlp);

        dialog.show();
    }
}
