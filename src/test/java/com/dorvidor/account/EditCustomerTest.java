/*
 * Robolectric tests for editing and deleting a customer, started from the ledger screen through
 * LedgerTest's customer, entry and openLedger helpers, with the same fixed screen size as
 * LedgerTest. Editing rejects a too-short name and then saves the new name and mobile onto the
 * same record. It then goes back to the ledger, whose title and dial number show the new values.
 * Deleting, after confirmation, removes the customer together with its entries, keeps another
 * customer's entries, and leaves only the dashboard.
 */
package com.dorvidor.account;

import android.content.Intent;

import com.dorvidor.account.db.CustomerTable;
import com.dorvidor.account.db.TransactionTable;
import com.dorvidor.account.fragment.CustomerTranscationFragment;
import com.dorvidor.account.fragment.DashBoardFragment;
import com.dorvidor.account.fragment.EditCustomerFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static com.dorvidor.account.AppDriver.*;
import static com.dorvidor.account.LedgerTest.customer;
import static com.dorvidor.account.LedgerTest.entry;
import static com.dorvidor.account.LedgerTest.openLedger;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp")
public class EditCustomerTest {

    @Test
    public void editSavesNameAndMobileAndGoesBackToTheLedger() {
        CustomerTable ravi = customer("ravi", "9876543210");
        MainActivity activity = openLedger();
        tap(activity, R.id.iv_edit);
        assertTrue(screen(activity) instanceof EditCustomerFragment);
        assertEquals("ravi", text(activity, R.id.edt_name));
        assertEquals("9876543210", text(activity, R.id.edt_mobile));

        // A one-letter name gets the minimum-length message, the form stays open, and the stored
        // name is still "ravi".
        type(view(activity, R.id.edt_name), "R");
        tap(activity, R.id.tv_add);
        assertEquals(activity.getString(R.string.valid_enter_name_min), dialogText(R.id.txt_dialog_msg));
        assertTrue(screen(activity) instanceof EditCustomerFragment);
        assertEquals("ravi", CustomerTable.getCustomer(ravi.getUniqueid()).getName());

        type(view(activity, R.id.edt_name), "Ravi Kumar");
        type(view(activity, R.id.edt_mobile), "9000000001");
        tap(activity, R.id.tv_add);
        // The record is read back by its unique id, and the list size of 1 shows the edit updated
        // that row rather than adding a new one.
        CustomerTable saved = CustomerTable.getCustomer(ravi.getUniqueid());
        assertEquals("Ravi Kumar", saved.getName());
        assertEquals("9000000001", saved.getMobile());
        assertEquals(1, CustomerTable.getCustomerList().size());
        assertTrue(screen(activity) instanceof CustomerTranscationFragment);

        // The dial intent uses the newly saved mobile, so the ledger shows the saved record, not
        // the values it was opened with.
        tap(activity, R.id.iv_call);
        Intent dial = shadowOf(activity).getNextStartedActivity();
        assertEquals("tel:9000000001", dial.getData().toString());
        assertEquals("Ravi Kumar", text(activity, R.id.tv_title));
    }

    @Test
    public void deleteRemovesCustomerWithItsEntriesAndShowsDashboard() {
        CustomerTable ravi = customer("ravi", "9876543210");
        // Each entry carries its credit or debit and the running total after it: a 500 credit
        // leaves 500, then a 200 debit leaves 300.
        entry(ravi, "500", null, "500");
        entry(ravi, null, "200", "300");
        MainActivity activity = openLedger();
        // The second customer is added after the ledger is open, so openLedger's tap on row 0
        // still opened ravi. Sita's entry checks that deleting ravi removes only ravi's entries.
        CustomerTable other = customer("sita", null);
        entry(other, "100", null, "100");

        tap(activity, R.id.iv_edit);
        tap(activity, R.id.img_delete);
        assertEquals(activity.getString(R.string.customer_delete_alert), dialogText(R.id.txt_dialog_msg));
        tapInDialog(R.id.txt_dialog_ok);

        assertNull(CustomerTable.getCustomer(ravi.getUniqueid()));
        assertTrue(TransactionTable.getTranscationList("" + ravi.getUniqueid()).isEmpty());
        assertEquals(1, TransactionTable.getTranscationList("" + other.getUniqueid()).size());
        assertTrue(screen(activity) instanceof DashBoardFragment);
        // Only one fragment remains, so deleting returns to a single dashboard instead of leaving
        // the earlier screens stacked under it.
        assertEquals(1, activity.getSupportFragmentManager().getFragments().size());
    }
}
