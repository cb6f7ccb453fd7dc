/*
 * Plays one round of the YYKJ draw end to end. With the server flag on, the home screen shows the
 * YYKJ button, which opens the round screen. Shares are bought one at a time and then in bulk
 * until the round of 10 is full. The round then draws, pays its only buyer and resets, and the
 * history screen lists the buys and the winner.
 */
package com.albetix.phone.activity;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import com.albetix.phone.AppConfig;
import com.albetix.phone.AppTestBase;
import com.albetix.phone.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;

/** The home YYKJ button (config is_fuckactivity on) opens the round draw. */
@RunWith(RobolectricTestRunner.class)
public class YykjTest extends AppTestBase {

    /** One share bought twice, then the rest of the round: it draws its only buyer, who gets the prize; the winners tab shows it. */
    @Test
    public void buySharesUntilTheRoundDraws() {
        // Switched on before signing in, so the config the app loads has it.
        server.setFuckactivity(true);
        signIn();
        String uid = AppConfig.getInstance().getUid();
        server.credit(uid, 100);
        // Pauses Robolectric's Choreographer shadow before MainActivity is built, the same setting
        // LiveToolsTest applies before each case.
        ShadowChoreographer.setPaused(true);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View button = main.findViewById(R.id.btnFuck);
        assertEquals(View.VISIBLE, button.getVisibility());
        button.performClick();
        YYKJActivity a = startedActivity(main, YYKJActivity.class);
        TextView progress = a.findViewById(R.id.current_progressnumber);
        waitFor("the round", () -> "0/10".contentEquals(progress.getText()));
        a.findViewById(R.id.paySureButton).performClick();
        waitFor("one share", () -> "1/10".contentEquals(progress.getText()));
        a.findViewById(R.id.paySureButton).performClick();
        waitFor("two shares", () -> "2/10".contentEquals(progress.getText()));
        // Each share costs 1, so two shares take the balance from 100 to 98.
        assertEquals(98, server.balance(uid), 0.001);

        for (int i = 0; i < 9; i++) {
            a.findViewById(R.id.payaddImg).performClick(); // stops at the 8 shares left
        }
        // Buying the remaining 8 fills the round to 10/10, which triggers the draw.
        a.findViewById(R.id.paySureButton).performClick();
        TextView winner = a.findViewById(R.id.win_last_username);
        waitFor("the draw", () -> winner.getText().length() > 0);
        // Only one user bought shares, so that user must win, shown as "user" followed by the uid.
        assertEquals("user" + uid, winner.getText().toString());
        assertEquals("0/10", progress.getText().toString());
        // 98 less 8 for the last shares, plus the prize of 10, brings the balance back to 100.
        assertEquals(100, server.balance(uid), 0.001);

        a.findViewById(R.id.historyLastRecord).performClick();
        YYKJHistoryActivity history = startedActivity(a, YYKJHistoryActivity.class);
        View list = history.findViewById(R.id.recyclerView);
        // The first tab lists the last round's buys, where the latest entry is the block of 8.
        waitFor("the last round's buys", () -> texts(list).contains("Round 1: user" + uid + " took 8"));
        history.findViewById(R.id.menuTitle4).performClick();
        // menuTitle4 switches to the winners tab, where the prize shows as 10.00.
        waitFor("the winner row", () -> texts(list).contains("Round 1: user" + uid + " won 10.00"));
    }
}
