/*
 * Robolectric tests for adding customers, listing and searching them, opening a customer's ledger,
 * and the name rules on both the add form and the edit form. seed writes customers straight to the
 * database, and openCustomerList opens the list from the dashboard. shownNames reads the name
 * shown in each laid-out row. assertNameRules runs the same invalid names through whichever form
 * is showing, so the add and edit tests check one shared set of messages.
 */
package com.dorvidor.account;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.dorvidor.account.db.CustomerTable;
import com.dorvidor.account.fragment.AddCustomerFragment;
import com.dorvidor.account.fragment.CustomerFragment;
import com.dorvidor.account.fragment.CustomerTranscationFragment;
import com.dorvidor.account.fragment.DashBoardFragment;
import com.dorvidor.account.fragment.EditCustomerFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import static com.dorvidor.account.AppDriver.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class CustomersTest {

    /**
     * Writes a customer straight to the database with a fixed date, skipping the add form, so the
     * list tests start from known rows.
     */
    private static void seed(String name, String mobile) {
        CustomerTable customer = new CustomerTable();
        customer.setName(name);
        customer.setMobile(mobile);
        customer.setDate("01-02-2024");
        customer.save();
    }

    private static MainActivity openCustomerList() {
        MainActivity activity = startAtDashboard();
        tap(activity, R.id.rl_customer);
        assertTrue(screen(activity) instanceof CustomerFragment);
        return activity;
    }

    private static RecyclerView rows(MainActivity activity) {
        return (RecyclerView) view(activity, R.id.recycler_view);
    }

    /**
     * Counts the RecyclerView's child views, not its adapter items, so the result is what is
     * actually laid out on screen.
     */
    private static List<String> shownNames(MainActivity activity) {
        RecyclerView list = rows(activity);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            names.add(text(list.getChildAt(i).findViewById(R.id.tv_user_name)));
        }
        return names;
    }

    private static void search(MainActivity activity, String query) {
        type(view(activity, R.id.edt_serach), query);
    }

    /**
     * For each case it types the name, taps add, and checks the error dialog's text and that the
     * given form is still the screen. It then dismisses the dialog with OK before the next case.
     */
    private static void assertNameRules(MainActivity activity, Class<?> form) {
        // An empty name and a one-character name give different messages, and the second names 2
        // characters as the minimum.
        String[][] cases = {{"", "Please enter name"}, {"A", "Name must have at least 2 characters"}};
        for (String[] c : cases) {
            type(view(activity, R.id.edt_name), c[0]);
            tap(activity, R.id.tv_add);

            assertTrue(dialog().isShowing());
            assertEquals(c[1], dialogText(R.id.txt_dialog_msg));
            assertTrue(form.isInstance(screen(activity)));
            tapInDialog(R.id.txt_dialog_ok);
        }
    }

    @Test
    public void addCustomerFromDashboardSavesItAndGoesBack() {
        MainActivity activity = startAtDashboard();
        tap(activity, R.id.iv_add_customer);
        assertTrue(screen(activity) instanceof AddCustomerFragment);

        type(view(activity, R.id.edt_name), "Ravi");
        type(view(activity, R.id.edt_mobile), "9876543210");
        type(view(activity, R.id.edt_referance), "Shop 4");
        tap(activity, R.id.tv_add);

        // A successful add goes back to the dashboard, not to the customer list.
        assertTrue(screen(activity) instanceof DashBoardFragment);
        List<CustomerTable> customers = CustomerTable.getCustomerList();
        assertEquals(1, customers.size());
        CustomerTable saved = customers.get(0);
        assertEquals("Ravi", saved.getName());
        assertEquals("9876543210", saved.getMobile());
        assertEquals("Shop 4", saved.getRefrence());
        // The saved date is today's date in dd-MM-yyyy, formatted with Locale.US.
        assertEquals(new SimpleDateFormat("dd-MM-yyyy", Locale.US).format(new Date()), saved.getDate());
    }

    @Test
    public void customerListIsSortedSearchableAndOpensTheTappedCustomer() {
        // The names are seeded out of order and in mixed case, one with a null mobile. The list
        // shows them sorted without regard to case and with a capital first letter, for example
        // "carl" shown as "Carl".
        seed("carl", "5550001");
        seed("Bob", "7771234");
        seed("alice", null);
        MainActivity activity = openCustomerList();
        assertEquals(Arrays.asList("Alice", "Bob", "Carl"), shownNames(activity));

        // Search ignores case, so "AL" finds Alice. It also matches within the mobile: "0001" is
        // found in 5550001, which leaves only Carl.
        search(activity, "AL");
        assertEquals(Arrays.asList("Alice"), shownNames(activity));
        search(activity, "0001");
        assertEquals(Arrays.asList("Carl"), shownNames(activity));
        // A query with no match leaves no rows and shows the not-found panel.
        search(activity, "zzz");
        assertEquals(0, rows(activity).getChildCount());
        assertEquals(View.VISIBLE, view(activity, R.id.rl_not_found).getVisibility());

        // The clear icon empties the query, brings back all three rows and hides the not-found
        // panel.
        tap(activity, R.id.iv_del);
        assertEquals("", text(activity, R.id.edt_serach));
        assertEquals(Arrays.asList("Alice", "Bob", "Carl"), shownNames(activity));
        assertEquals(View.GONE, view(activity, R.id.rl_not_found).getVisibility());

        // After "777" filters the list to Bob, tapping row 0 opens Bob's ledger. Row positions
        // therefore follow the filtered list, not the full one.
        search(activity, "777");
        tap(rows(activity).getChildAt(0));
        assertTrue(screen(activity) instanceof CustomerTranscationFragment);
        assertEquals("Bob", text(activity, R.id.tv_title));
    }

    @Test
    public void addRejectsEmptyAndShortNames() {
        MainActivity activity = startAtDashboard();
        tap(activity, R.id.iv_add_customer);

        assertNameRules(activity, AddCustomerFragment.class);

        assertTrue(CustomerTable.getCustomerList().isEmpty());
    }

    @Test
    public void editRejectsEmptyAndShortNames() {
        seed("Ravi", "9876543210");
        MainActivity activity = openCustomerList();
        // The only row is Ravi. The ledger's edit icon opens the edit form with the stored name
        // filled in.
        tap(rows(activity).getChildAt(0));
        tap(activity, R.id.iv_edit);
        assertTrue(screen(activity) instanceof EditCustomerFragment);
        assertEquals("Ravi", text(activity, R.id.edt_name));

        assertNameRules(activity, EditCustomerFragment.class);

        // After both rejected names, the stored name is still the original.
        assertEquals("Ravi", CustomerTable.getCustomerList().get(0).getName());
    }
}
