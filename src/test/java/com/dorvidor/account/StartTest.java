/*
 * Checks the first launch and a later one. The first launch shows a tutorial with a Skip label,
 * and tapping it opens sign-up as the only fragment. A second start() in the same test then opens
 * straight on the dashboard, showing that leaving the tutorial is remembered between launches.
 */
package com.dorvidor.account;

import com.dorvidor.account.fragment.DashBoardFragment;
import com.dorvidor.account.fragment.SignupFragment;
import com.dorvidor.account.fragment.splacescreen.SplashMainFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.dorvidor.account.AppDriver.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void tutorialShowsFirstAndLeavingItOpensSignUpThenTheDashboardOnNextStart() {
        MainActivity activity = start();
        assertTrue(screen(activity) instanceof SplashMainFragment);
        assertEquals("Skip", text(activity, R.id.tv_skip));

        tap(screen(activity).getView());

        assertTrue(screen(activity) instanceof SignupFragment);
        assertEquals(1, activity.getSupportFragmentManager().getFragments().size());

        assertTrue(screen(start()) instanceof DashBoardFragment);
    }
}
