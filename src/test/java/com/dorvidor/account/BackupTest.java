/*
 * Robolectric tests for backup, restore and clearing the database from the account screen. A
 * backup is written under the name typed in the dialog as a .db file in the Account folder on
 * external storage, and restore lists that folder's backups in a chooser and loads the one picked.
 * Clearing the database asks for confirmation and then for the admin password: only the accepted
 * password empties the customer and transaction tables, while a wrong or empty one leaves the
 * prompt open. openClearPassword seeds rows in both tables and leaves the password prompt showing
 * for the clear tests.
 */
package com.dorvidor.account;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Environment;
import android.widget.ListAdapter;

import com.dorvidor.account.db.CustomerTable;
import com.dorvidor.account.db.TransactionTable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import static com.dorvidor.account.AppDriver.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class BackupTest {

    /**
     * Saves a customer with a fixed mobile and returns it, so callers can read its unique id
     * afterwards.
     */
    private static CustomerTable customer(String name) {
        CustomerTable customer = new CustomerTable();
        customer.setName(name);
        customer.setMobile("9800000000");
        customer.save();
        return customer;
    }

    /**
     * One customer with one credit entry puts a row in each table, so it shows whether clearing
     * empties both. After the confirmation's OK, the latest dialog is the password prompt that
     * callers type into.
     */
    private static MainActivity openClearPassword() {
        CustomerTable asha = customer("Asha");
        TransactionTable entry = new TransactionTable();
        // The entry links to its customer through the customer's unique id, stored as a string.
        entry.setCustomer_id(String.valueOf(asha.getUniqueid()));
        entry.setCredit("100");
        entry.save();
        MainActivity activity = AccountTest.openAccount();
        tap(activity, R.id.card_view_clear_db);
        assertEquals(activity.getString(R.string.confirm_message_for_database_clear), dialogText(R.id.txt_dialog_msg));
        tapInDialog(R.id.txt_dialog_ok);
        return activity;
    }

    @Test
    public void backupToANamedFileAndRestoreItBringsTheDataBack() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        CustomerTable asha = customer("Asha");
        MainActivity activity = AccountTest.openAccount();

        tap(activity, R.id.card_view_database_backup);
        // The backup dialog proposes a name starting with "backup_". Typing replaces it, and the
        // file checked below gets ".db" added to the typed name.
        assertTrue(dialogText(R.id.edt_add_remark).startsWith("backup_"));
        type(dialog().findViewById(R.id.edt_add_remark), "before_change");
        tapInDialog(R.id.txt_dialog_ok);

        File folder = new File(Environment.getExternalStorageDirectory(), "Account");
        // length() is 0 for a missing file, so this checks both that the file exists and that data
        // was written to it.
        assertTrue(new File(folder, "before_change.db").length() > 0);
        assertEquals("Backup Completed", ShadowToast.getTextOfLatestToast());
        // A file without the .db extension is placed beside the backup. The chooser's count of 1
        // below shows that only .db files are listed.
        assertTrue(new File(folder, "notes.txt").createNewFile());

        // The data is changed after the backup: Asha is removed and Ravi added. Only Asha
        // remaining afterwards shows that restore replaces the tables rather than merging into
        // them.
        CustomerTable.removeCustomer(String.valueOf(asha.getUniqueid()));
        customer("Ravi");
        tap(activity, R.id.card_view_import);
        AlertDialog chooser = ShadowAlertDialog.getLatestAlertDialog();
        ListAdapter files = chooser.getListView().getAdapter();
        assertEquals(1, files.getCount());
        assertEquals("before_change.db", files.getItem(0));
        // Picking the only item starts the restore, and idle() lets it finish and post its toast.
        shadowOf(chooser).clickOnItem(0);
        idle();

        assertEquals("Import Completed", ShadowToast.getTextOfLatestToast());
        assertEquals(1, CustomerTable.getCustomerList().size());
        assertEquals("Asha", CustomerTable.getCustomerList().get(0).getName());
    }

    @Test
    public void clearingWithTheAdminPasswordEmptiesBothTables() {
        MainActivity activity = openClearPassword();
        // The text the app accepts as the admin password. Both tables end empty and the dialog
        // shows the database-cleared message.
        type(dialog().findViewById(R.id.edt_add_remark), "YOUR_ADMIN_PASSWORD");
        tapInDialog(R.id.txt_dialog_ok);

        assertTrue(CustomerTable.getCustomerList().isEmpty());
        assertTrue(TransactionTable.getTranscationList().isEmpty());
        assertEquals(activity.getString(R.string.database_clear), dialogText(R.id.txt_dialog_msg));
    }

    @Test
    public void wrongOrEmptyPasswordDeletesNothing() {
        MainActivity activity = openClearPassword();
        // The same password dialog is kept and reused, so the checks can show it stays open after
        // each rejected entry.
        Dialog password = dialog();

        type(password.findViewById(R.id.edt_add_remark), "letmein");
        tap(password.findViewById(R.id.txt_dialog_ok));
        // A wrong password gets the contact-admin message.
        assertEquals(activity.getString(R.string.password_wrong_contact_addmin), dialogText(R.id.txt_dialog_msg));

        type(password.findViewById(R.id.edt_add_remark), "");
        tap(password.findViewById(R.id.txt_dialog_ok));
        // An empty password gets its own message, the enter-password hint, rather than the
        // wrong-password one.
        assertEquals(activity.getString(R.string.hint_enter_password), dialogText(R.id.txt_dialog_msg));

        // Neither rejection closes the prompt or deletes the seeded customer or entry.
        assertTrue(password.isShowing());
        assertEquals(1, CustomerTable.getCustomerList().size());
        assertEquals(1, TransactionTable.getTranscationList().size());
    }
}
