/*
 * Checks that one gift shows up on both sides of the rank screen. The signed-in user is credited
 * 100 on the server and sends a gift through HttpUtil, and the test waits for a success code
 * before any screen opens. Home is then built and its rank button tapped. The started
 * LiveRankActivity's pager must list "user" plus the uid under contribution, then "Anchor B" once
 * the profit tab is tapped.
 */
package com.albetix.phone.activity;

import androidx.viewpager.widget.ViewPager;

import com.albetix.phone.AppConfig;
import com.albetix.phone.AppTestBase;
import com.albetix.phone.R;
import com.albetix.phone.http.HttpCallback;
import com.albetix.phone.http.HttpUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;

/** The home top bar's rank screen: contribution and profit ranks from the gifts sent. */
@RunWith(RobolectricTestRunner.class)
public class RankTest extends AppTestBase {

    @Test
    public void ranksShowTheGiverAndTheAnchorOfAGift() {
        signIn();
        String uid = AppConfig.getInstance().getUid();
        server.credit(uid, 100);
        // A one-element array lets the callback set a flag that the waitFor condition reads, since
        // captured locals must be effectively final.
        boolean[] sent = new boolean[1];
        HttpUtil.sendGift("20002", "20002_1700020002", "2", "1", new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                sent[0] = code == 0;
            }
        });
        waitFor("a gift sent", () -> sent[0]);
        ShadowChoreographer.setPaused(true);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor("home top bar", () -> main.findViewById(R.id.btn_rank) != null);
        main.findViewById(R.id.btn_rank).performClick();
        LiveRankActivity rank = startedActivity(main, LiveRankActivity.class);
        ViewPager pager = rank.findViewById(R.id.viewPager);
        waitFor("giver in the day's contribution rank", () -> texts(pager).contains("user" + uid));
        // The profit tab is found in the indicator by its label string rather than by position.
        clickableWithText(rank.findViewById(R.id.indicator), rank.getString(R.string.rank_profit)).performClick();
        waitFor("anchor in the day's profit rank", () -> texts(pager).contains("Anchor B"));
    }
}
