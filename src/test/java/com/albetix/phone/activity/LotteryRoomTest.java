package com.albetix.phone.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.albetix.phone.AppConfig;
import com.albetix.phone.AppTestBase;
import com.albetix.phone.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/** G28: new-style full-screen game rooms, opened from the game centre's lottery tile. */
@RunWith(RobolectricTestRunner.class)
public class LotteryRoomTest extends AppTestBase {

    @Test
    public void sicBoRoomTakesABetThatLowersTheBalance() {
        signIn();
        String uid = AppConfig.getInstance().getUid();
        server.credit(uid, 1000);
        CenterLotteryActivity1 room = openRoom("快三", CenterLotteryActivity1.class);
        waitFor("bet view", () -> "X1.98".contentEquals(((TextView) room.findViewById(R.id.betRate1)).getText()));
        assertEquals("1000.00", ((TextView) room.findViewById(R.id.money)).getText().toString());

        room.findViewById(R.id.betBolder1).performClick();
        room.findViewById(R.id.loContent).findViewById(R.id.ivSure).performClick();

        waitFor("bet on the server", () -> server.balance(uid) < 1000);
        assertTrue(server.calls.toString().contains("Betting"));
        String left = String.format(java.util.Locale.ENGLISH, "%.2f", server.balance(uid));
        waitFor("balance shown", () -> left.equals(((TextView) room.findViewById(R.id.money)).getText().toString()));
    }

    @Test
    public void drawnResultReachesTheRoomThroughTheLobbySocket() {
        signIn();
        CenterLotteryActivity1 room = openRoom("快三", CenterLotteryActivity1.class);
        waitFor("lobby socket", () -> ShadowLog.getLogsForTag("connect").stream().anyMatch(l -> "true".equals(l.msg)));

        server.openDraw("26", "6,6,6,6,5");

        TextView tips = room.findViewById(R.id.tvResultTipsArea);
        waitFor("draw shown", () -> tips.getText().toString().contains("大"));
        assertEquals("大 单 ", tips.getText().toString());
    }

    @Test
    public void everyNewStyleGameOpensWithIssueAndCountdown() {
        signIn();
        Object[][] games = {{"26", "快三", CenterLotteryActivity1.class}, {"27", "骰宝", CenterLotteryActivity1.class},
                {"28", "百家乐", CenterLotteryActivity2.class}, {"31", "龙虎斗", CenterLotteryActivity3.class},
                {"29", "炸金花", CenterLotteryActivity4.class}, {"30", "转盘", CenterLotteryActivity5.class},
                {"8", "六合彩", CenterLotteryActivityLHC.class}, {"6", "时时彩", CenterLotteryActivitySSC.class},
                {"11", "五分彩", CenterLotteryActivitySSC.class}, {"9", "赛车", CenterLotteryActivitySC.class},
                {"14", "一分赛车", CenterLotteryActivitySC.class}, {"10", "牛牛", CenterLotteryActivityNiuNiu.class}};
        for (Object[] g : games) {
            @SuppressWarnings("unchecked")
            CenterLotteryBaseActivity room = openRoom((String) g[1], (Class<CenterLotteryBaseActivity>) g[2]);
            TextView countdown = room.findViewById(R.id.tvStartGameCountDown);
            waitFor(g[1] + " countdown", () -> countdown.getText().toString().matches("\\d+"));
            assertEquals(g[0], room.getType());
            assertEquals(server.issue((String) g[0]), room.getData().getString("issue"));
            assertEquals(g[1], ((TextView) room.findViewById(R.id.tvGameName)).getText().toString());
            room.finish();
        }
    }

    /** Opens the game centre as the app does, waits for the tile and taps it as the user does. */
    private static <T extends android.app.Activity> T openRoom(String tile, Class<T> type) {
        GameCenterActivity centre = Robolectric.buildActivity(GameCenterActivity.class).setup().get();
        View[] found = new View[1];
        waitFor("tile " + tile, () -> (found[0] = clickableWithText(centre.getWindow().getDecorView(), tile)) != null);
        found[0].performClick();
        return startedActivity(centre, type);
    }
}
