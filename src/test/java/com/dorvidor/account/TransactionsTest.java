/*
 * Tests the transactions tabs, the entry screen for one customer, and the credit/debit summary
 * with its PDF report. customer and entry write rows straight to the database. tab selects a
 * TabLayout position and finds the matching child fragment, and row and rows read each adapter
 * position's name and amount. Lists show the newest saved entry first.
 */
package com.dorvidor.account;

import android.Manifest;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.dorvidor.account.db.CustomerTable;
import com.dorvidor.account.db.TransactionTable;
import com.dorvidor.account.fragment.CustomerCreditDebitTranscation;
import com.dorvidor.account.fragment.DebitCreditFragment;
import com.dorvidor.account.fragment.transcation.AllTranscationFragment;
import com.dorvidor.account.fragment.transcation.CreditFragment;
import com.dorvidor.account.fragment.transcation.DebitFragment;
import com.dorvidor.account.fragment.transcation.TranscationFragment;
import com.dorvidor.account.utility.CommonKeys;
import com.dorvidor.account.utility.Common_Methods;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static com.dorvidor.account.AppDriver.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class TransactionsTest {
    /**
     * The app's own date formatter supplies today, so seeded entries count as today's and match
     * the date stamped on new entries at 535.
     */
    private static final String TODAY = new Common_Methods().getCurrentDateFromat();

    private static int customer(String name) {
        CustomerTable customer = new CustomerTable();
        customer.setName(name);
        customer.setDate("01-01-2024");
        customer.save();
        return customer.getUniqueid();
    }

    private static void entry(int customer, String credit, String debit, String total, String date) {
        TransactionTable entry = new TransactionTable();
        entry.setCustomer_id("" + customer);
        entry.setCredit(credit);
        entry.setDebit(debit);
        entry.setTotal(total);
        entry.setDate(date);
        entry.save();
    }

    /**
     * idle lets the pager attach the selected page before the child fragments are searched. An
     * AssertionError is thrown if no page of that type is attached.
     */
    private static Fragment tab(MainActivity activity, int position, Class<? extends Fragment> type) {
        Fragment tabs = screen(activity);
        ((TabLayout) tabs.getView().findViewById(R.id.tab_layout)).getTabAt(position).select();
        idle();
        for (Fragment page : tabs.getChildFragmentManager().getFragments()) {
            if (type.isInstance(page)) {
                return page;
            }
        }
        throw new AssertionError(type + " not shown");
    }

    private static View row(Fragment page, int position) {
        RecyclerView list = page.getView().findViewById(R.id.recycler_view);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        // Returns null past the last item, which is what ends the loop in rows.
        return position < list.getAdapter().getItemCount() ? list.findViewHolderForAdapterPosition(position).itemView : null;
    }

    private static List<String> rows(Fragment page) {
        List<String> rows = new ArrayList<>();
        // The list's current size is the next position to read, so rows reads 0, 1, 2 and so on
        // until row returns null.
        for (View row; (row = row(page, rows.size())) != null; ) {
            rows.add(text(row.findViewById(R.id.tv_user_name)) + " " + text(row.findViewById(R.id.tv_amount)));
        }
        return rows;
    }

    @Test
    public void tabsListEntriesAndARowOpensThatCustomersCreditScreen() {
        int ravi = customer("ravi");
        int amit = customer("amit");
        entry(ravi, "500", null, "500", TODAY);
        entry(amit, null, "200", "-200", TODAY);
        entry(ravi, null, "100", "400", TODAY);
        MainActivity activity = startAtDashboard();
        tap(activity, R.id.rl_transcation);
        assertTrue(screen(activity) instanceof TranscationFragment);

        Fragment all = tab(activity, 0, AllTranscationFragment.class);
        // Names are shown capitalised and the amount is the entry's own credit or minus its debit,
        // not its total. Ravi's 100 debit shows "-100" though its total is 400. The three entries
        // appear in reverse of their save order.
        assertEquals(Arrays.asList("Ravi -100", "Amit -200", "Ravi 500"), rows(all));
        assertEquals(Arrays.asList("Ravi 500"), rows(tab(activity, 1, CreditFragment.class)));
        Fragment debit = tab(activity, 2, DebitFragment.class);
        assertEquals(Arrays.asList("Ravi -100", "Amit -200"), rows(debit));

        // Row 1 of the debit tab is Amit's -200 entry, so the credit screen opens for Amit.
        tap(row(debit, 1));
        assertTrue(screen(activity) instanceof CustomerCreditDebitTranscation);
        assertEquals("Amit", text(activity, R.id.tv_name));
        assertEquals("-200", text(activity, R.id.tv_amount));
        type(view(activity, R.id.edt_money), "300");
        tap(activity, R.id.tv_credit);

        // Index 0 is Amit's newest entry. Crediting 300 on a -200 balance gives the total 100, and
        // the amount field is emptied after saving.
        TransactionTable saved = TransactionTable.getTranscationList("" + amit).get(0);
        assertEquals("300", saved.getCredit());
        assertEquals("100", saved.getTotal());
        assertEquals(TODAY, saved.getDate());
        assertEquals("100", text(activity, R.id.tv_amount));
        assertEquals("", text(activity, R.id.edt_money));
    }

    @Test
    public void creditScreenIgnoresAnEmptyAmountKeepsTheRemarkAndDebitSubtractsOnThePickedDate() {
        int ravi = customer("ravi");
        entry(ravi, "500", null, "500", "01-01-2024");
        MainActivity activity = startAtDashboard();
        tap(activity, R.id.rl_transcation);
        tap(row(tab(activity, 0, AllTranscationFragment.class), 0));
        // With an empty amount, tapping credit saves nothing, so one entry remains.
        tap(activity, R.id.tv_credit);
        assertEquals(1, TransactionTable.getTranscationList().size());

        tap(activity, R.id.tv_add_mark);
        type(dialog().findViewById(R.id.edt_add_remark), "cash");
        tapInDialog(R.id.txt_dialog_ok);
        tap(activity, R.id.tv_date_change);
        DatePickerDialog picker = (DatePickerDialog) dialog();
        // DatePickerDialog months count from zero, so (2024, 2, 5) is 5 March, stored as
        // "05-03-2024".
        picker.updateDate(2024, 2, 5);
        tap(picker.getButton(DialogInterface.BUTTON_POSITIVE));
        type(view(activity, R.id.edt_money), "800");
        tap(activity, R.id.tv_debit);

        TransactionTable saved = TransactionTable.getTranscationList().get(0);
        assertEquals("800", saved.getDebit());
        // A debit of 800 on Ravi's 500 balance gives the total -300. The remark "cash" typed
        // before it is saved with the entry, and the remark row is hidden afterwards.
        assertEquals("-300", saved.getTotal());
        assertEquals("cash", saved.getNote());
        assertEquals("05-03-2024", saved.getDate());
        assertEquals("-300", text(activity, R.id.tv_amount));
        assertEquals(View.GONE, view(activity, R.id.rl_remover).getVisibility());
    }

    @Test
    public void summaryTotalsAllAndTodaysEntriesAndTheReportHoldsEveryEntry() throws Exception {
        int ravi = customer("ravi");
        int amit = customer("amit (shop)");
        entry(ravi, "500", null, "500", TODAY);
        entry(amit, null, "200", "-200", TODAY);
        entry(ravi, "1000", null, "1500", "01-01-2024");
        entry(amit, null, "50", "-250", "01-01-2024");
        MainActivity activity = startAtDashboard();
        tap(activity, R.id.rl_debit_credit);
        assertTrue(screen(activity) instanceof DebitCreditFragment);
        // The "today" fields hold sums over all entries: credits 500 + 1000 = 1500 and debits 200
        // + 50 = 250. tv_cradit and tv_debit hold only today's 500 and 200.
        assertEquals("Rs.1500", text(activity, R.id.tv_cradit_today));
        assertEquals("Rs.250", text(activity, R.id.tv_debit_today));
        assertEquals("500/-", text(activity, R.id.tv_cradit));
        assertEquals("200/-", text(activity, R.id.tv_debit));

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        tap(activity, R.id.tv_downlaod_report);
        // Exactly one PDF must be in the folder after the tap, and the dialog names its full path.
        File[] pdfs = new File(CommonKeys.DIRECTORY).listFiles((dir, name) -> name.endsWith(".pdf"));
        assertEquals(1, pdfs.length);
        assertEquals("Report saved to " + pdfs[0].getPath(), dialogText(R.id.txt_dialog_msg));
        // ISO-8859-1 maps each byte to one character, so the raw PDF bytes can be searched as text
        // without decoding errors.
        String pdf = new String(Files.readAllBytes(pdfs[0].toPath()), StandardCharsets.ISO_8859_1);
        assertTrue(pdf.startsWith("%PDF-"));
        // Each value must appear as a PDF text-show operation "(value) Tj". Parentheses inside a
        // PDF string are escaped with backslashes, hence "amit \(shop\)". Names appear in lower
        // case, as stored, unlike the capitalised list rows.
        for (String cell : new String[]{"ravi", "amit \\(shop\\)", "500", "200", "1000", "50", "-250", "1500",
                TODAY, "01-01-2024"}) {
            assertTrue(cell, pdf.contains("(" + cell + ") Tj"));
        }
    }
}
