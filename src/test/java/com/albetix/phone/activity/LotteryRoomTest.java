package com.albetix.phone.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.albetix.phone.AppConfig;
import com.albetix.phone.AppTestBase;
import com.albetix.phone.R;
import com.albetix.phone.bean.TrendBean;
import com.chad.library.adapter.base.BaseQuickAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowLog;

/** New-style full-screen game rooms, opened from the game centre's lottery tile. */
@RunWith(RobolectricTestRunner.class)
public class LotteryRoomTest extends AppTestBase {

    @Test
    public void sicBoRoomTakesABetThatLowersTheBalance() throws InterruptedException {
        signIn();
        String uid = AppConfig.getInstance().getUid();
        server.credit(uid, 1000);
        ActivityController<CenterLotteryActivity1> shown = openRoom("快三", CenterLotteryActivity1.class);
        CenterLotteryActivity1 room = shown.get();
        waitFor("bet view", () -> "X1.98".contentEquals(((TextView) room.findViewById(R.id.betRate1)).getText()));
        assertEquals("1000.00", ((TextView) room.findViewById(R.id.money)).getText().toString());

        room.findViewById(R.id.betBolder1).performClick();
        room.findViewById(R.id.loContent).findViewById(R.id.ivSure).performClick();

        waitFor("bet on the server", () -> server.balance(uid) < 1000);
        assertTrue(server.calls.toString().contains("Betting"));
        String left = String.format(java.util.Locale.ENGLISH, "%.2f", server.balance(uid));
        waitFor("balance shown", () -> left.equals(((TextView) room.findViewById(R.id.money)).getText().toString()));
        // the bet history sheet lists the bet with its lottery and stake
        room.findViewById(R.id.titleBar).findViewById(R.id.loLSTZ).performClick();
        waitFor("bet history", () -> ShadowDialog.getLatestDialog() != null
                && texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("快三 | "));
        assertTrue(texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("-2.0 | "));

        // the bet wins while the next room is open; that room is left before it handles the award
        shown.pause().stop().destroy();
        waitFor("left", () -> server.socketsIn(uid, "lobby") == 0);
        ActivityController<CenterLotteryActivity1> next = openRoom("骰宝", CenterLotteryActivity1.class);
        waitFor("next room's lobby", () -> server.socketsIn(uid, "lobby") == 1);
        server.openDraw("26", "6,6,6,6,5");
        assertTrue(server.balance(uid) > Double.parseDouble(left));
        Thread.sleep(500); // the award frame reaches the app, queued for the room
        next.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(3)); // the award's 2 s delay
    }

    @Test
    public void drawnResultReachesTheRoomThroughTheLobbySocket() {
        signIn();
        server.openDraw("26", "1,1,2,2,3");
        CenterLotteryActivity1 room = openRoom("快三", CenterLotteryActivity1.class).get();
        waitFor("lobby socket", () -> ShadowLog.getLogsForTag("connect").stream().anyMatch(l -> "true".equals(l.msg)));

        server.openDraw("26", "6,6,6,6,5");

        TextView tips = room.findViewById(R.id.tvResultTipsArea);
        waitFor("draw shown", () -> tips.getText().toString().contains("大"));
        assertEquals("大 单 ", tips.getText().toString());
        // the trend grid marks the new draw (the blinking cell) as "big", read from the server's history
        RecyclerView trend = room.findViewById(R.id.recyclerView);
        waitFor("trend", () -> ((BaseQuickAdapter<TrendBean, ?>) trend.getAdapter()).getData().stream()
                .anyMatch(b -> b != null && b.isAnimate() && b.getResId() == R.mipmap.zs_04_center));
    }

    @Test
    public void customChipTakesOnlyAmountsFrom2To50000() {
        signIn();
        Intent open = new Intent(RuntimeEnvironment.getApplication(), CenterLotteryActivity1.class).putExtra("lottery_type", "26");
        CenterLotteryActivity1 room = Robolectric.buildActivity(CenterLotteryActivity1.class, open).setup().get();
        RecyclerView chips = room.findViewById(R.id.recyclerViewChip);
        String[] shown = {"5000"};
        for (String typed : new String[] {"1", "50001", "300"}) {
            ShadowToast.reset();
            chips.scrollToPosition(chips.getAdapter().getItemCount() - 1);
            View[] custom = new View[1];
            waitFor("custom chip " + shown[0], () -> (custom[0] = clickableWithText(chips, "?\n" + shown[0])) != null);
            custom[0].performClick();
            AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
            ViewGroup form = (ViewGroup) ((ViewGroup) dialog.findViewById(android.R.id.custom)).getChildAt(0);
            ((EditText) form.getChildAt(form.getChildCount() - 1)).setText(typed);
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            boolean allowed = "300".equals(typed);
            assertEquals(typed, allowed ? null : room.getString(R.string.chip_tips), ShadowToast.getTextOfLatestToast());
            shown[0] = allowed ? typed : shown[0];
        }
        waitFor("custom chip 300", () -> clickableWithText(chips, "?\n300") != null);
    }

    @Test
    public void everyNewStyleGameOpensAndTakesABet() {
        signIn();
        String uid = AppConfig.getInstance().getUid();
        server.credit(uid, 1000);
        Object[][] games = {{"26", "快三", CenterLotteryActivity1.class}, {"27", "骰宝", CenterLotteryActivity1.class},
                {"28", "百家乐", CenterLotteryActivity2.class}, {"31", "龙虎斗", CenterLotteryActivity3.class},
                {"29", "炸金花", CenterLotteryActivity4.class}, {"30", "转盘", CenterLotteryActivity5.class},
                {"8", "六合彩", CenterLotteryActivityLHC.class}, {"6", "时时彩", CenterLotteryActivitySSC.class},
                {"11", "五分彩", CenterLotteryActivitySSC.class}, {"9", "赛车", CenterLotteryActivitySC.class},
                {"14", "一分赛车", CenterLotteryActivitySC.class}, {"10", "牛牛", CenterLotteryActivityNiuNiu.class}};
        for (Object[] g : games) {
            @SuppressWarnings("unchecked")
            CenterLotteryBaseActivity room = openRoom((String) g[1], (Class<CenterLotteryBaseActivity>) g[2]).get();
            TextView countdown = room.findViewById(R.id.tvStartGameCountDown);
            waitFor(g[1] + " countdown", () -> countdown.getText().toString().matches("\\d+"));
            assertEquals(g[0], room.getType());
            assertEquals(server.issue((String) g[0]), room.getData().getString("issue"));
            assertEquals(g[1], ((TextView) room.findViewById(R.id.tvGameName)).getText().toString());
            // the first bet area of the room's board, then the confirm button that appears over it
            View area = room.findViewById(R.id.betBolder1);
            waitFor(g[1] + " board", () -> area.getTag() instanceof com.albetix.phone.bean.LotteryOptionBean);
            double before = server.balance(uid);
            area.performClick();
            room.findViewById(R.id.loContent).findViewById(R.id.ivSure).performClick();
            waitFor(g[1] + " bet", () -> server.balance(uid) < before);
            // the stand-in draws the issue: the room takes the award from its lobby socket and shows the draw
            waitFor(g[1] + " lobby", () -> server.socketsIn(uid, "lobby") == 1);
            // left and opened again in the same issue, the room shows the amount already bet
            leave(room);
            String bet = String.valueOf(Math.round(before - server.balance(uid)));
            @SuppressWarnings("unchecked")
            CenterLotteryBaseActivity again = openRoom((String) g[1], (Class<CenterLotteryBaseActivity>) g[2]).get();
            waitFor(g[1] + " amount bet " + bet, () -> again.findViewById(R.id.loContent).findViewById(R.id.tvMoney) != null
                    && bet.contentEquals(((TextView) again.findViewById(R.id.loContent).findViewById(R.id.tvMoney)).getText()));
            waitFor(g[1] + " lobby", () -> server.socketsIn(uid, "lobby") == 1);
            // frames wait for the clock, so the room's animations do not run its whole round inside one idle
            org.robolectric.shadows.ShadowChoreographer.setPaused(true);
            if ("14".equals(g[0])) { // car 6 first: the champion is big, the board's first area
                server.openDraw("14", "6,1,2,3,4,5,7,8,9,10");
                assertEquals(before + 2 * 0.98, server.balance(uid), 0.001);
            } else {
                server.openDraw((String) g[0]);
            }
            waitFor(g[1] + " draw", () -> again.gameStatus >= CenterLotteryBaseActivity.GAMESTATUS_DRAWED);
            org.robolectric.shadows.ShadowChoreographer.setPaused(false);
            leave(again);
        }
    }

    @Test
    public void reopenedRoomShowsTheSumOfTwoDifferentBetsOnOneArea() {
        CenterLotteryActivity1 room = openKuaisanToBet();
        RecyclerView chips = room.findViewById(R.id.recyclerViewChip);
        String[] amounts = {"2", "10"}; // the chip row's first two chips
        for (int i = 0; i < amounts.length; i++) {
            String chip = amounts[i];
            View[] found = new View[1];
            chips.scrollToPosition(i);
            waitFor("chip " + chip, () -> (found[0] = clickableWithText(chips, chip)) != null);
            found[0].performClick();
            room.findViewById(R.id.betBolder1).performClick();
            room.findViewById(R.id.loContent).findViewById(R.id.ivSure).performClick();
            String left = i == 0 ? "998.00" : "988.00";
            waitFor("bet " + chip, () -> left.contentEquals(((TextView) room.findViewById(R.id.money)).getText()));
        }
        leave(room);
        // the room restores both bets of the issue on the area: 2 + 10
        CenterLotteryActivity1 again = openRoom("快三", CenterLotteryActivity1.class).get();
        waitFor("amount bet 12", () -> again.findViewById(R.id.loContent).findViewById(R.id.tvMoney) != null
                && "12".contentEquals(((TextView) again.findViewById(R.id.loContent).findViewById(R.id.tvMoney)).getText()));
        leave(again);
    }

    /** A signed-in user with 1000 coins in the 快三 room, in a new issue, its board laid out. */
    private static CenterLotteryActivity1 openKuaisanToBet() {
        signIn();
        server.credit(AppConfig.getInstance().getUid(), 1000);
        server.openDraw("26"); // a new issue: the bets below are not sealed out
        CenterLotteryActivity1 room = openRoom("快三", CenterLotteryActivity1.class).get();
        waitFor("board", () -> room.findViewById(R.id.betBolder1).getTag() != null);
        return room;
    }

    private static void leave(CenterLotteryBaseActivity room) {
        room.finish();
        room.mSocketClient.disConnect(); // leaves the lobby as the room's onDestroy does
        waitFor(room.getType() + " left", () -> server.socketsIn(AppConfig.getInstance().getUid(), "lobby") == 0);
    }

    @Test
    public void zhaJinHuaPaysTheWinningHandAtItsOdds() {
        signIn();
        String uid = AppConfig.getInstance().getUid();
        server.credit(uid, 1000);
        CenterLotteryActivity4 room = openRoom("炸金花", CenterLotteryActivity4.class).get();
        waitFor("board", () -> room.findViewById(R.id.betBolder3).getTag() != null);
        assertEquals("X2.9", ((TextView) room.findViewById(R.id.betRate1)).getText().toString());
        // a chip of 2 on each of the three hands: one of them wins 2 x 2.9
        for (int area : new int[] {R.id.betBolder1, R.id.betBolder2, R.id.betBolder3}) {
            room.findViewById(area).performClick();
        }
        room.findViewById(R.id.loContent).findViewById(R.id.ivSure).performClick();
        waitFor("bets", () -> server.balance(uid) == 994);
        server.openDraw("29");
        assertEquals(999.8, server.balance(uid), 0.001);
        room.finish();
        room.mSocketClient.disConnect();
    }

    @Test
    public void roomLeftBeforeItLoadedKeepsNoLobbySocket() {
        signIn();
        String uid = AppConfig.getInstance().getUid();
        server.credit(uid, 1000);
        // 骰宝 is opened and left before its bet view comes back
        ActivityController<CenterLotteryActivity1> left = Robolectric.buildActivity(CenterLotteryActivity1.class, roomIntent("骰宝", CenterLotteryActivity1.class)).create();
        left.get().finish();
        left.destroy();
        // a bet in 快三 wins: the award shows there, and only 快三 holds a lobby socket
        CenterLotteryActivity1 room = openRoom("快三", CenterLotteryActivity1.class).get();
        waitFor("board", () -> room.findViewById(R.id.betBolder1).getTag() != null);
        room.findViewById(R.id.betBolder1).performClick();
        room.findViewById(R.id.loContent).findViewById(R.id.ivSure).performClick();
        waitFor("bet", () -> server.balance(uid) < 1000);
        waitFor("lobby", () -> server.socketsIn(uid, "lobby") >= 1);
        server.openDraw("26", "6,6,6,6,5");
        waitFor("draw", () -> room.gameStatus >= CenterLotteryBaseActivity.GAMESTATUS_DRAWED);
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(10)); // the draw's animations, then the award
        waitFor("award in 快三", () -> room.getSupportFragmentManager().findFragmentByTag("LotteryAwardCenterDialog") != null);
        assertEquals(1, server.socketsIn(uid, "lobby"));
    }

    @Test
    public void awardWonWhileAwayShowsOnReturn() {
        signIn();
        String uid = AppConfig.getInstance().getUid();
        server.credit(uid, 1000);
        ActivityController<CenterLotteryActivity1> shown = openRoom("快三", CenterLotteryActivity1.class);
        CenterLotteryActivity1 room = shown.get();
        waitFor("board", () -> room.findViewById(R.id.betBolder1).getTag() != null);
        waitFor("lobby", () -> server.socketsIn(uid, "lobby") == 1);
        room.findViewById(R.id.betBolder1).performClick();
        room.findViewById(R.id.loContent).findViewById(R.id.ivSure).performClick();
        waitFor("bet", () -> server.balance(uid) < 1000);
        // the user leaves the app while the bet is drawn and wins
        shown.pause().stop().saveInstanceState(new android.os.Bundle());
        server.openDraw("26", "6,6,6,6,5");
        waitFor("draw", () -> room.gameStatus >= CenterLotteryBaseActivity.GAMESTATUS_DRAWED);
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(15)); // the draw's animations and the award's delay
        shown.restart().resume();
        waitFor("award on return", () -> room.getSupportFragmentManager().findFragmentByTag("LotteryAwardCenterDialog") != null);
    }

    @Test
    public void betRecordTabLoadsTheNextPageOnScroll() {
        CenterLotteryActivity1 room = openKuaisanToBet();
        // six bets on the board's four areas: 24 records, more than the page of 20
        for (int round = 1; round <= 6; round++) {
            for (int area : new int[] {R.id.betBolder1, R.id.betBolder2, R.id.betBolder3, R.id.betBolder4}) {
                room.findViewById(area).performClick();
            }
            room.findViewById(R.id.loContent).findViewById(R.id.ivSure).performClick();
            String left = (1000 - 8 * round) + ".00";
            waitFor("bet " + round, () -> left.contentEquals(((TextView) room.findViewById(R.id.money)).getText()));
        }
        room.findViewById(R.id.titleBar).findViewById(R.id.loTZJL).performClick();
        RecyclerView records = room.findViewById(R.id.rvBettingRecord).findViewById(R.id.rvRecord);
        waitFor("page 1", () -> records.getAdapter().getItemCount() == 20);
        // the list laid out as on a screen (it has no size here), then scrolled to its end: page 2 follows page 1
        scrollToEnd(records);
        waitFor("page 2", () -> records.getAdapter().getItemCount() == 24);
    }

    @Test
    public void drawRecordTabLoadsTheNextPageOnScroll() {
        signIn();
        for (int i = 0; i < 25; i++) { // more draws than the page of 20
            server.openDraw("26");
        }
        CenterLotteryActivity1 room = openRoom("快三", CenterLotteryActivity1.class).get();
        room.findViewById(R.id.titleBar).findViewById(R.id.loKJJL).performClick();
        RecyclerView records = room.findViewById(R.id.rvLotteryResult).findViewById(R.id.rvRecord);
        waitFor("page 1", () -> records.getAdapter().getItemCount() == 20);
        scrollToEnd(records);
        waitFor("page 2", () -> records.getAdapter().getItemCount() > 20);
        // the tab opened again (the list scrolled back up) starts from page 1, and its load-more brings page 2 again
        records.scrollToPosition(0);
        room.findViewById(R.id.titleBar).findViewById(R.id.loKJJL).performClick();
        waitFor("page 1 again", () -> records.getAdapter().getItemCount() == 20);
        scrollToEnd(records);
        waitFor("page 2 again", () -> records.getAdapter().getItemCount() > 20);
    }

    /** Opens the game centre as the app does, waits for the tile and taps it as the user does. */
    private static <T extends android.app.Activity> ActivityController<T> openRoom(String tile, Class<T> type) {
        return Robolectric.buildActivity(type, roomIntent(tile, type)).setup();
    }

    /** The room the game centre starts when the user taps the tile. */
    private static Intent roomIntent(String tile, Class<?> type) {
        GameCenterActivity centre = Robolectric.buildActivity(GameCenterActivity.class).setup().get();
        View[] found = new View[1];
        waitFor("tile " + tile, () -> (found[0] = clickableWithText(centre.getWindow().getDecorView(), tile)) != null);
        found[0].performClick();
        Intent[] open = new Intent[1];
        waitFor(type.getSimpleName(), () -> (open[0] = shadowOf(centre).getNextStartedActivity()) != null);
        assertEquals(type.getName(), open[0].getComponent().getClassName());
        return open[0];
    }
}
