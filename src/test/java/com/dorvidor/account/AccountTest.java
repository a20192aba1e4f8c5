/*
 * Robolectric tests that drive the account screen through AppDriver, starting past the tutorial.
 * One test checks that a chosen font is saved in MyPreferences and applied when the screen opens
 * again, one that Contact Us opens its text screen, and one that restore reports a missing folder
 * and then an empty folder. openAccount is also the starting point for the tests in BackupTest.
 */
package com.dorvidor.account;

import android.Manifest;
import android.os.Environment;
import android.widget.Spinner;
import android.widget.TextView;

import com.dorvidor.account.fragment.AccountFragment;
import com.dorvidor.account.fragment.ContactFragment;
import com.dorvidor.account.utility.Common_Methods;
import com.dorvidor.account.utility.MyPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import static com.dorvidor.account.AppDriver.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AccountTest {

    /**
     * Taps the dashboard's account label, and the assert stops a caller early if that tap opened
     * some other screen.
     */
    static MainActivity openAccount() {
        MainActivity activity = startAtDashboard();
        tap(activity.findViewById(R.id.tv_account));
        assertTrue(screen(activity) instanceof AccountFragment);
        return activity;
    }

    @Test
    public void chosenFontIsStoredAndUsedWhenTheScreenOpensAgain() {
        MainActivity activity = openAccount();
        ((Spinner) view(activity, R.id.spinner_font)).setSelection(5);
        // idle() runs the work queued on the main thread, so the selection's effects are in place
        // before they are checked.
        idle();
        // Spinner position 5 is stored as font value 6, one more than the position.
        assertEquals(6, MyPreferences.getPrefFont(activity, "font_style"));
        assertEquals("Selected: Thin", ShadowToast.getTextOfLatestToast());

        // A second tap reopens the account screen, and the checks below expect the spinner to show
        // the stored "Thin" and each menu label to use the typeface for value 6.
        tap(activity.findViewById(R.id.tv_account));

        assertEquals("Thin", ((Spinner) view(activity, R.id.spinner_font)).getSelectedItem());
        // Each of the five labels is compared with assertEquals against what
        // Common_Methods.getFont returns for value 6.
        for (int id : new int[]{R.id.tv_back_up, R.id.tv_import, R.id.tv_pdf, R.id.tv_contact_us, R.id.tv_clear_db}) {
            assertEquals(new Common_Methods().getFont(activity, 6), ((TextView) view(activity, id)).getTypeface());
        }
    }

    @Test
    public void contactUsShowsTheContactText() {
        MainActivity activity = openAccount();
        tap(activity, R.id.card_view_contact_us);

        assertTrue(screen(activity) instanceof ContactFragment);
        assertEquals(activity.getString(R.string.contact_text), text(activity, R.id.tv_contact));
        assertEquals(activity.getString(R.string.contact_title), activity.getSupportActionBar().getTitle());
    }

    @Test
    public void restoreWithoutBackupsSaysSo() {
        // Both storage permissions are granted first, so the import taps reach the folder checks.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        MainActivity activity = openAccount();

        tap(activity, R.id.card_view_import);
        // With no Account folder on external storage, the message dialog shows the folder error.
        assertEquals(activity.getString(R.string.folder_error), dialogText(R.id.txt_dialog_msg));

        // mkdirs returns true only when it creates the folder, so the folder was absent before; an
        // empty folder then gives the no-backup-file message.
        assertTrue(new File(Environment.getExternalStorageDirectory(), "Account").mkdirs());
        tap(activity, R.id.card_view_import);
        assertEquals(activity.getString(R.string.not_found_excel_file), dialogText(R.id.txt_dialog_msg));
    }
}
