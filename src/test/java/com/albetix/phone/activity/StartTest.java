/*
 * Builds the launcher without signing in and waits for it to start MainActivity with "Anchor C" in
 * its list. It then asserts that the server received both the guest login and the follow-list
 * calls.
 */
package com.albetix.phone.activity;

import static org.junit.Assert.assertTrue;

import com.albetix.phone.AppTestBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The launcher finds the server, logs in as guest and opens the home list. */
@RunWith(RobolectricTestRunner.class)
public class StartTest extends AppTestBase {

    @Test
    public void launcherReachesHomeWithLiveList() {
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        MainActivity main = startedActivity(launcher, MainActivity.class);
        waitFor("home list", () -> texts(main.getWindow().getDecorView()).contains("Anchor C"));
        // Prints the home screen's texts to the test output to help read a failing run.
        System.out.println("SCREEN " + main.getClass().getSimpleName() + ": " + texts(main.getWindow().getDecorView()));
        assertTrue(server.calls.contains("User.guestlogin"));
        assertTrue(server.calls.contains("Home.getFollow"));
    }
}
