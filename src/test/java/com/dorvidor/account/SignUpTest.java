/*
 * Drives the sign-up form. It starts the app, taps the first screen to reach SignupFragment, fills
 * name, password and confirm, and submits. A valid form leads to WelcomeFragment, whose continue
 * control opens the dashboard. Each invalid form shows a dialog message and leaves the form on
 * screen.
 */
package com.dorvidor.account;

import com.dorvidor.account.fragment.DashBoardFragment;
import com.dorvidor.account.fragment.SignupFragment;
import com.dorvidor.account.fragment.WelcomeFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.dorvidor.account.AppDriver.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class SignUpTest {

    private static MainActivity openSignUp() {
        MainActivity activity = start();
        // Tapping the root view of the first screen is what moves on to the form, and the assert
        // below checks this.
        tap(screen(activity).getView());
        assertTrue(screen(activity) instanceof SignupFragment);
        return activity;
    }

    /**
     * All three fields are typed on every call, in the same order, and then submit is tapped.
     */
    private static void submit(MainActivity activity, String name, String password, String confirm) {
        type(view(activity, R.id.edt_name), name);
        type(view(activity, R.id.edt_password), password);
        type(view(activity, R.id.edt_cofirm_pass), confirm);
        tap(activity, R.id.btn_submit);
    }

    @Test
    public void validFormReachesWelcomeWhoseContinueOpensTheDashboard() {
        MainActivity activity = openSignUp();

        submit(activity, "Ravi", "1234", "1234");

        assertTrue(screen(activity) instanceof WelcomeFragment);
        tap(activity, R.id.tv_continune);
        assertTrue(screen(activity) instanceof DashBoardFragment);
        // A single fragment left in the manager shows the sign-up and welcome screens were not
        // kept under the dashboard.
        assertEquals(1, activity.getSupportFragmentManager().getFragments().size());
    }

    @Test
    public void eachInvalidFormShowsItsMessageAndKeepsTheForm() {
        MainActivity activity = openSignUp();
        // Each row holds name, password, confirm and the expected message. Each row breaks one
        // rule and keeps the others valid: for example, "123" is three characters, one below the
        // four needed.
        String[][] cases = {
                {"", "1234", "1234", "Please enter name"},
                {"Ravi", "", "", "Please enter password"},
                {"Ravi", "123", "123", "Password must have at least 4 characters"},
                {"Ravi", "1234", "", "Please re-enter password"},
                {"Ravi", "1234", "1235", "Passwords do not match"},
        };
        for (String[] c : cases) {
            submit(activity, c[0], c[1], c[2]);

            assertTrue(dialog().isShowing());
            assertEquals(c[3], dialogText(R.id.txt_dialog_msg));
            assertTrue(screen(activity) instanceof SignupFragment);
            // OK closes each message before the next case is submitted on the same form.
            tapInDialog(R.id.txt_dialog_ok);
        }
    }
}
