/*
 * Robolectric tests for a customer's ledger screen at a fixed 360×800 dp size. The tests cover
 * credit and debit entry with running totals and a coloured balance, and deleting the newest
 * entry. They also cover the dial, SMS, share and WhatsApp-screenshot reminders, which are offered
 * only while the customer owes money, and a PDF download that needs storage permission first.
 * customer and entry write rows straight to the database. openLedger walks from the dashboard
 * through the customer list to row 0, and the row helpers read the RecyclerView by adapter
 * position. EditCustomerTest reuses these helpers.
 */
package com.dorvidor.account;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.support.design.widget.BottomSheetBehavior;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.dorvidor.account.db.CustomerTable;
import com.dorvidor.account.db.TransactionTable;
import com.dorvidor.account.fragment.CustomerTranscationFragment;
import com.dorvidor.account.utility.CommonKeys;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;

import static com.dorvidor.account.AppDriver.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp")
public class LedgerTest {

    /**
     * Saves a customer with a fixed creation date and returns it, so callers can link entries
     * through its unique id.
     */
    static CustomerTable customer(String name, String mobile) {
        CustomerTable c = new CustomerTable();
        c.setName(name);
        c.setMobile(mobile);
        c.setDate("01-01-2024");
        c.save();
        return c;
    }

    /**
     * Saves one entry directly: credit or debit may be null, and total is the running balance as
     * the caller gives it, stored without being computed.
     */
    static void entry(CustomerTable c, String credit, String debit, String total) {
        TransactionTable t = new TransactionTable();
        // Entries hold the customer's id as a string, hence the "" + concatenation.
        t.setCustomer_id("" + c.getUniqueid());
        t.setDate("02-01-2024");
        t.setCredit(credit);
        t.setDebit(debit);
        t.setTotal(total);
        t.save();
    }

    /** Dashboard → customer list → the customer's (only) row. */
    static MainActivity openLedger() {
        MainActivity activity = startAtDashboard();
        tap(activity, R.id.rl_customer);
        // Row 0 is the intended customer only while it is the first or only one in the list. Tests
        // that need other customers create them after this call.
        tap(row(activity, 0));
        assertTrue(screen(activity) instanceof CustomerTranscationFragment);
        return activity;
    }

    static View row(MainActivity activity, int position) {
        RecyclerView list = (RecyclerView) view(activity, R.id.recycler_view);
        // findViewHolderForAdapterPosition returns null for a position that is not laid out, so
        // this call fails for such a row. In the ledger, position 0 is the newest entry.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    static String rowText(MainActivity activity, int position, int id) {
        return text(row(activity, position).findViewById(id));
    }

    static int color(MainActivity activity, int id) {
        return ((TextView) view(activity, id)).getCurrentTextColor();
    }

    static int res(int colorId) {
        // Resolves a colour resource to the same int form that getCurrentTextColor returns, so the
        // two can be compared.
        return RuntimeEnvironment.getApplication().getResources().getColor(colorId);
    }

    /**
     * Opens the amount dialog, types the amount, and taps the credit or debit button passed in.
     */
    static void enter(MainActivity activity, String amount, int button) {
        tap(activity, R.id.ll_credit_debit);
        type(dialog().findViewById(R.id.edt_money), amount);
        tapInDialog(button);
    }

    @Test
    public void creditAndDebitKeepRunningTotalsAndDeletingNewestRestoresBalance() {
        CustomerTable ravi = customer("ravi", "9876543210");
        MainActivity activity = openLedger();

        // Credit with no amount typed leaves the dialog open and saves no entry.
        tap(activity, R.id.ll_credit_debit);
        tapInDialog(R.id.tv_credit);
        assertTrue(dialog().isShowing());
        assertTrue(TransactionTable.getTranscationList("" + ravi.getUniqueid()).isEmpty());
        type(dialog().findViewById(R.id.edt_money), "500");
        tapInDialog(R.id.tv_credit);
        assertFalse(dialog().isShowing());
        // Crediting 500 gives a balance of 500, shown in green.
        assertEquals("500", text(activity, R.id.tv_balance_amount));
        assertEquals(res(R.color.col_green), color(activity, R.id.tv_balance_amount));

        // Debiting 800 from 500 gives a balance of -300, shown in red, while the total amount
        // field shows 300, the size of the balance without its sign.
        enter(activity, "800", R.id.tv_debit);
        assertEquals("-300", text(activity, R.id.tv_balance_amount));
        assertEquals(res(R.color.col_red), color(activity, R.id.tv_balance_amount));
        assertEquals("300", text(activity, R.id.tv_total_amount));
        // The newest entry is at position 0, with its amount signed and its running total in
        // brackets: -800 with (-300), then the older 500 with (500).
        assertEquals("-800", rowText(activity, 0, R.id.tv_amount));
        assertEquals("(-300)", rowText(activity, 0, R.id.tv_total));
        assertEquals("500", rowText(activity, 1, R.id.tv_amount));
        assertEquals("(500)", rowText(activity, 1, R.id.tv_total));
        // The delete icon is invisible on the older row, so only the newest entry can be deleted.
        assertEquals(View.INVISIBLE, row(activity, 1).findViewById(R.id.iv_delete).getVisibility());

        // Deleting the newest entry, once confirmed, brings the balance back to the previous
        // running total of 500 in green, and leaves one entry in both the database and the
        // adapter.
        tap(row(activity, 0).findViewById(R.id.iv_delete));
        tapInDialog(R.id.txt_dialog_ok);
        assertEquals("500", text(activity, R.id.tv_balance_amount));
        assertEquals(res(R.color.col_green), color(activity, R.id.tv_balance_amount));
        assertEquals("(500)", rowText(activity, 0, R.id.tv_total));
        assertEquals(1, TransactionTable.getTranscationList("" + ravi.getUniqueid()).size());
        assertEquals(1, ((RecyclerView) view(activity, R.id.recycler_view)).getAdapter().getItemCount());
    }

    @Test
    public void callAndReminderGoToDialerSmsShareAndSheetOnlyWhenCustomerOwes() throws Exception {
        CustomerTable ravi = customer("ravi", "9876543210");
        // A single 250 debit puts the balance at -250, so the customer owes money and the reminder
        // options are offered.
        entry(ravi, null, "250", "-250");
        MainActivity activity = openLedger();

        tap(activity, R.id.iv_call);
        Intent dial = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:9876543210", dial.getData().toString());

        tap(activity, R.id.iv_nofiy);
        tapInDialog(R.id.rl_sms);
        Intent sms = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, sms.getAction());
        assertEquals("smsto:9876543210", sms.getData().toString());
        // The SMS body names the customer and gives the amount owed as "Rs. 250", the balance of
        // -250 without its sign.
        String body = sms.getStringExtra("sms_body");
        assertTrue(body, body.contains("ravi") && body.contains("Rs. 250"));

        tap(activity, R.id.iv_nofiy);
        // The more option wraps an ACTION_SEND carrying the same text as the SMS inside a chooser.
        tapInDialog(R.id.tv_more);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals(body, send.getStringExtra(Intent.EXTRA_TEXT));

        tap(activity, R.id.iv_nofiy);
        // The WhatsApp option expands the bottom sheet rather than starting an activity right
        // away.
        tapInDialog(R.id.rl_whatapp);
        assertEquals(BottomSheetBehavior.STATE_EXPANDED,
                BottomSheetBehavior.from(view(activity, R.id.bottom_sheet)).getState());
        // The screenshot is written under CommonKeys.DIRECTORY and shared through FileProvider, so
        // storage is pinned to the folder that path was built from before the share tap.
        keepDirectoryStorage();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Installing a package named com.whatsapp lets the share target it. The chooser's inner
        // intent must name that package and carry a content: URI that decodes to a bitmap.
        PackageInfo whatsapp = new PackageInfo();
        whatsapp.packageName = "com.whatsapp";
        shadowOf(activity.getPackageManager()).installPackage(whatsapp);
        tap(activity, R.id.img_share_whatapp);
        Intent shot = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("com.whatsapp", shot.getPackage());
        Uri image = shot.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", image.getScheme());
        assertNotNull(BitmapFactory.decodeStream(activity.getContentResolver().openInputStream(image)));

        // Crediting 250 brings the balance to 0, shown in green. With nothing owed, the reminder
        // shows the not-debit message and starts no activity.
        enter(activity, "250", R.id.tv_credit);
        assertEquals("0", text(activity, R.id.tv_balance_amount));
        assertEquals(res(R.color.col_green), color(activity, R.id.tv_balance_amount));
        tap(activity, R.id.iv_nofiy);
        assertEquals(activity.getString(R.string.amount_is_not_debit), dialogText(R.id.txt_dialog_msg));
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void downloadAsksForStorageThenWritesPdfOfTheEntries() throws Exception {
        CustomerTable ravi = customer("Ravi Patel", "9876543210");
        entry(ravi, "500", null, "500");
        entry(ravi, null, "200", "300");
        MainActivity activity = openLedger();
        File dir = new File(CommonKeys.DIRECTORY);

        // Without storage permission, the first tap writes no PDF and requests
        // WRITE_EXTERNAL_STORAGE.
        tap(activity, R.id.iv_download);
        assertNull(pdf(dir));
        assertTrue(Arrays.asList(shadowOf(activity).getLastRequestedPermission().requestedPermissions)
                .contains(Manifest.permission.WRITE_EXTERNAL_STORAGE));

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        tap(activity, R.id.iv_download);
        File pdf = pdf(dir);
        assertNotNull(pdf);
        // ISO-8859-1 turns each byte into one char, so the raw PDF can be searched as text. Each
        // cell must appear as a bracketed string followed by the Tj text operator, which is only
        // visible while the page content is not compressed.
        String content = new String(Files.readAllBytes(pdf.toPath()), StandardCharsets.ISO_8859_1);
        assertTrue(content.startsWith("%PDF"));
        for (String cell : new String[]{"(Ravi Patel)", "(500)", "(200)", "(300)", "(02-01-2024)"}) {
            assertTrue(cell, content.contains(cell + " Tj"));
        }
        // The completion dialog names the file that was written.
        assertTrue(dialogText(R.id.txt_dialog_msg).contains(pdf.getName()));
    }

    private static File pdf(File dir) {
        // The file name starts with the customer's name with the space replaced by an underscore,
        // so "Ravi Patel" gives "Ravi_Patel_". listFiles returns null for a missing folder, which
        // is treated the same as no match.
        File[] files = dir.listFiles((d, name) -> name.startsWith("Ravi_Patel_") && name.endsWith(".pdf"));
        return files == null || files.length == 0 ? null : files[0];
    }
}
