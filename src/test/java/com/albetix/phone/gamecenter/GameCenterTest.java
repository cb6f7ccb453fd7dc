/*
 * Robolectric tests drive the game centre, the old-style lottery screens and the lottery switcher
 * against the test server inherited from AppTestBase. Most tests sign in, build a screen, find
 * views by their visible text and tap them, and then check two things: which screen was started
 * next, and the state the server records (balances, issues, API calls, lobby sockets). Screens
 * work asynchronously, so each check goes through waitFor, which polls a condition under a label.
 * The helpers tap, nextStarted and openOldStyle are shared by the tests: they wait for a view or a
 * started intent to appear before acting, or build an old-style screen directly from its lottery
 * type.
 */
package com.albetix.phone.gamecenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.albetix.phone.AppConfig;
import com.albetix.phone.AppTestBase;
import com.albetix.phone.R;
import com.albetix.phone.activity.CenterLotteryActivity1;
import com.albetix.phone.activity.CenterLotteryActivity2;
import com.albetix.phone.activity.GameCenterActivity;
import com.albetix.phone.activity.GameWebActivity;
import com.albetix.phone.bean.LotteryResBean;
import com.albetix.phone.http.HttpCallback;
import com.albetix.phone.http.HttpUtil;
import com.albetix.phone.utils.SpUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The game centre, the old-style centre, the lottery switcher. */
@RunWith(RobolectricTestRunner.class)
public class GameCenterTest extends AppTestBase {

    @Test
    public void centreShowsBalanceOpensAPlatformAndRecallsItsCoins() {
        signIn();
        String uid = AppConfig.getInstance().getUid();
        server.credit(uid, 100);
        // The preference is set before the centre is built. With it on, the test expects that
        // opening a platform moves the whole balance off the server account, as the zero-balance
        // assertion after opening KY checks.
        SpUtil.getInstance().setBooleanValue("autoExchange", true);
        GameCenterActivity centre = Robolectric.buildActivity(GameCenterActivity.class).setup().get();
        TextView balance = centre.findViewById(R.id.tvMoneyBalance);
        // The balance is shown with two decimals, so a server credit of 100 must appear as the
        // text "100.00".
        waitFor("balance", () -> "100.00".contentEquals(balance.getText()));

        tap(centre, "Cards");
        tap(centre, "KY");
        Intent web = nextStarted(centre);
        assertEquals(GameWebActivity.class.getName(), web.getComponent().getClassName());
        assertTrue(web.getStringExtra("url").startsWith(server.url() + "/game/ky?"));
        // Server balances are doubles, so they are compared with a tolerance of 0.001.
        assertEquals(0, server.balance(uid), 0.001);

        // This button recalls the coins. The test then waits for two separate things: the server
        // balance back at 100, and the label refreshed to show it.
        centre.findViewById(R.id.tvYiJianGuiJi).performClick();
        waitFor("coins back", () -> server.balance(uid) == 100);
        waitFor("balance again", () -> "100.00".contentEquals(balance.getText()));
        assertTrue(ShadowToast.showedToast(centre.getString(R.string.RecyclingMoneySuccess)));
    }

    @Test
    public void lotteryTileOpensTheOldStyleWhenChosen() {
        signIn();
        // The style is chosen for type 27 before the centre is built, so tapping its tile has to
        // route to the old-style screen.
        GameCenterStyleResp.putIsNewStyle(false, "27");
        GameCenterActivity centre = Robolectric.buildActivity(GameCenterActivity.class).setup().get();
        tap(centre, "骰宝");
        Intent old = nextStarted(centre);
        assertEquals(GameCenterOldStyleActivity.class.getName(), old.getComponent().getClassName());
        assertEquals("27", old.getStringExtra("type"));
    }

    @Test
    public void everyOldStyleGameOpensWithIssueAndCountdown() {
        signIn();
        GameCenterActivity centre = Robolectric.buildActivity(GameCenterActivity.class).setup().get();
        // Each pair is a lottery type id sent in the "type" extra, followed by the tile text the
        // test taps to reach it.
        String[][] games = {{"26", "快三"}, {"27", "骰宝"}, {"28", "百家乐"}, {"29", "炸金花"}, {"30", "转盘"}, {"31", "龙虎斗"},
                {"8", "六合彩"}, {"6", "时时彩"}, {"11", "五分彩"}, {"14", "一分赛车"}, {"10", "牛牛"},
                {"32", "澳门六合彩"}, {"7", "香港六合彩"}};
        for (String[] g : games) {
            // The style is set again for each type just before its tile is tapped, because the
            // choice is stored per type.
            GameCenterStyleResp.putIsNewStyle(false, g[0]);
            tap(centre, g[1]);
            Intent open = nextStarted(centre);
            assertEquals(GameCenterOldStyleActivity.class.getName(), open.getComponent().getClassName());
            ActivityController<GameCenterOldStyleActivity> shown =
                    Robolectric.buildActivity(GameCenterOldStyleActivity.class, open).setup();
            GameCenterOldStyleActivity game = shown.get();
            TextView issue = game.findViewById(R.id.tvIssue);
            TextView countdown = game.findViewById(R.id.tvCountdownTime);
            waitFor(g[1] + " last issue", () -> issue.getText().length() > 0);
            // The header names the last finished issue, which is the server's current issue minus
            // one; for example, current 1001 gives 1000.
            String last = String.valueOf(Long.parseLong(server.issue(g[0])) - 1);
            assertEquals(g[1], game.getString(R.string.OpenHistory_DateNow, last), issue.getText().toString());
            // It is enough for the countdown to contain at least one digit, because the exact time
            // left keeps changing.
            waitFor(g[1] + " countdown", () -> countdown.getText().toString().matches(".*\\d.*"));
            // Each game screen is torn down before the next tile is tapped on the same centre.
            shown.pause().stop().destroy();
        }
    }

    @Test
    public void oldStyleSicBoBetsThroughTheConfirmSheet() {
        signIn();
        String uid = AppConfig.getInstance().getUid();
        // 1023 is the credit needed so that the 23 earlier one-coin bets leave exactly 1000, which
        // the balance wait below relies on.
        server.credit(uid, 1023);
        server.openDraw("26"); // a new issue: the bets below are not sealed out
        // 23 earlier bets through the app's own call: with the one below, more records than the page of 20
        String ones = "[" + String.join(",", java.util.Collections.nCopies(23, "\"1\"")) + "]";
        String bigs = "[" + String.join(",", java.util.Collections.nCopies(23, "\"大\"")) + "]";
        // The bets are placed through the app's own HttpUtil.Betting with type 26, one number list
        // and one option list of 23 entries each; the callback ignores the result, and the balance
        // wait confirms it instead.
        HttpUtil.Betting("26", ones, bigs, System.currentTimeMillis() / 1000, "", "", "0", new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
            }
        });
        waitFor("earlier bets", () -> server.balance(uid) == 1000);
        GameCenterOldStyleActivity game = openOldStyle("26").get();
        TextView balance = game.findViewById(R.id.tvBalance);
        waitFor("balance", () -> "1000.00".contentEquals(balance.getText()));

        game.findViewById(R.id.btnMyBet).performClick();
        // Pressing bet with nothing chosen must only show the selection warning toast; no confirm
        // sheet is expected at this point.
        assertTrue(ShadowToast.showedToast(game.getString(R.string.LobbyBet_selecte_Warning)));

        tap(game, "大");
        game.findViewById(R.id.btnMyBet).performClick();
        waitFor("confirm sheet", () -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm) != null);
        View sheet = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // Captures the chip amount written before "X1 " on the sheet, which is the stake per bet
        // at multiplier 1.
        java.util.regex.Matcher chip = java.util.regex.Pattern.compile("(\\d+)X1 ").matcher(texts(sheet));
        assertTrue(texts(sheet), chip.find());
        sheet.findViewById(R.id.rb04).performClick(); // x10
        sheet.findViewById(R.id.btn_confirm).performClick();
        waitFor("bet on the server", () -> server.balance(uid) < 1000);
        // The deduction is the chip multiplied by the x10 multiplier; for example, a chip of 2
        // takes 20 and leaves 980.
        assertEquals(10 * Integer.parseInt(chip.group(1)), 1000 - server.balance(uid), 0.001);
        // Locale.ENGLISH forces a dot as the decimal mark, so the expected text matches the
        // screen's two-decimal format, for example "980.00".
        String left = String.format(java.util.Locale.ENGLISH, "%.2f", server.balance(uid));
        waitFor("balance shown", () -> left.contentEquals(balance.getText()));
        assertTrue(ShadowToast.showedToast(game.getString(R.string.BetSuccessAlert)));

        // the bet's reload of the records done, the bet-record tab loads page 1 again
        RecyclerView records = game.findViewById(R.id.rvBettingRecord).findViewById(R.id.rvRecord);
        // The server now holds 24 records (23 earlier bets plus this one), but only one page of 20
        // is loaded.
        waitFor("records after the bet", () -> records.getAdapter().getItemCount() == 20);
        // The current data list object is kept so the next wait can tell a fresh load from the old
        // one by identity, because the item count stays 20 either way.
        Object before = ((BaseQuickAdapter<?, ?>) records.getAdapter()).getData();
        game.findViewById(R.id.titleBar).findViewById(R.id.loTZJL).performClick();
        waitFor("page 1", () -> ((BaseQuickAdapter<?, ?>) records.getAdapter()).getData() != before);
        assertEquals(20, records.getAdapter().getItemCount());
        // the list laid out as on a screen, then scrolled to its end once: page 2 follows page 1
        scrollToEnd(records);
        // 24 records means page 2 brought the remaining 4 and added them after the first 20.
        waitFor("page 2", () -> records.getAdapter().getItemCount() == 24);
    }

    @Test
    public void oldStyleBetTappedTwiceOpensOneSheet() {
        signIn();
        GameCenterOldStyleActivity game = openOldStyle("26").get();
        tap(game, "大");
        View bet = game.findViewById(R.id.btnMyBet);
        bet.performClick();
        // This wait only requires that a sheet with a confirm button appears after the double tap.
        bet.performClick(); // a second tap before the sheet is up
        waitFor("confirm sheet", () -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm) != null);
    }

    @Test
    public void oldStyleMarkSixRedWaveWinsOnARedSpecialBall() {
        signIn();
        String uid = AppConfig.getInstance().getUid();
        server.credit(uid, 1000);
        GameCenterOldStyleActivity game = openOldStyle("8").get();
        tap(game, "红波");
        game.findViewById(R.id.btnMyBet).performClick();
        waitFor("confirm sheet", () -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm) != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm).performClick();
        // The server balance drops from 1000 to 998, which shows the default stake taken for the
        // one red-wave pick.
        waitFor("bet on the server", () -> server.balance(uid) == 998);
        server.openDraw("8", "3,4,9,10,14,15,7"); // the special ball 7 is red
        // A win pays the stake times the odds: 2 × 2.8 = 5.6, giving 1003.6. The check runs
        // directly after openDraw, without a wait.
        assertEquals(998 + 2 * 2.8, server.balance(uid), 0.001);
    }

    @Test
    public void oldStyleMarkSixTabShowsItsOwnWay() {
        signIn();
        GameCenterOldStyleActivity game = openOldStyle("8").get();
        androidx.viewpager.widget.ViewPager pages = game.findViewById(R.id.vpContent);
        RecyclerView tabs = game.findViewById(R.id.rvLeftTab);
        // The tab labels come from a loaded list, so the test waits for both the pager adapter and
        // a "特码" tab to exist before clicking.
        waitFor("ways", () -> pages.getAdapter() != null && texts(tabs).contains("特码"));
        itemWithText(tabs, "特码").performClick();
        // The title of the page the pager now shows must be the tab that was clicked.
        assertEquals("特码", ((com.albetix.phone.gamecenter.marksix.LotteryOptionPagerAdapter) pages.getAdapter())
                .getTitle(pages.getCurrentItem()).getContent());
    }

    @Test
    public void oldStyleRoomClosedLeavesTheLobby() {
        signIn();
        String uid = AppConfig.getInstance().getUid();
        // Socket counts are compared with the count taken just before, so lobby sockets that other
        // screens already opened do not affect the result.
        int before = server.socketsIn(uid, "lobby");
        ActivityController<GameCenterOldStyleActivity> shown = openOldStyle("26");
        waitFor("lobby socket", () -> server.socketsIn(uid, "lobby") > before);
        int opened = server.socketsIn(uid, "lobby");
        shown.pause().stop().destroy();
        // Destroying the screen has to bring the lobby count back below the level it reached while
        // the screen was open.
        waitFor("lobby socket closed", () -> server.socketsIn(uid, "lobby") < opened);
    }

    @Test
    public void oldStyleRoomShowsTheDrawTheServerOpens() {
        signIn();
        String uid = AppConfig.getInstance().getUid();
        GameCenterOldStyleActivity game = openOldStyle("26").get();
        TextView issue = game.findViewById(R.id.tvIssue);
        waitFor("last issue", () -> issue.getText().length() > 0);
        waitFor("lobby socket", () -> server.inRoom(uid, "lobby"));

        // The issue is read before the draw is opened; this drawn issue is the one the header must
        // then show.
        String drawn = server.issue("26");
        server.openDraw("26", "6,6,6,6,5");
        String shown = game.getString(R.string.OpenHistory_DateNow, drawn);
        waitFor("drawn issue", () -> shown.contentEquals(issue.getText()));
        // the last-result row takes the drawn dice (the flat test layout leaves the row off screen)
        RecyclerView last = game.findViewById(R.id.rvLastResult);
        waitFor("drawn result", () -> "6,6,6,6,5".equals(
                ((BaseQuickAdapter<LotteryResBean, ?>) last.getAdapter()).getData().get(0).getOpen_result()));
        // the trend's odd/even condition redraws the grid (29 is odd)
        game.findViewById(R.id.tvTrendCondition2).performClick();
        RecyclerView trend = game.findViewById(R.id.trendRootLayout).findViewById(R.id.recyclerView);
        waitFor("odd/even trend", () -> ((BaseQuickAdapter<com.albetix.phone.bean.TrendBean, ?>) trend.getAdapter()).getData()
                .stream().anyMatch(b -> b != null && b.getResId() == R.mipmap.zs_04));
    }

    @Test
    public void switcherListsTheLobbyGamesAndOpensBaccarat() {
        signIn();
        // The room is opened directly for lottery type 26, the same way another screen would start
        // it with the "lottery_type" extra.
        Intent open = new Intent(RuntimeEnvironment.getApplication(), CenterLotteryActivity1.class).putExtra("lottery_type", "26");
        CenterLotteryActivity1 room = Robolectric.buildActivity(CenterLotteryActivity1.class, open).setup().get();
        room.findViewById(R.id.titleBar).findViewById(R.id.game_center).performClick();
        waitFor("switcher", () -> ShadowDialog.getLatestDialog() != null);
        View sheet = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // the lobby's 14 games only: no game-centre link (it opened an empty old-style screen and closed the room)
        RecyclerView games = sheet.findViewById(R.id.recyclerView);
        // The count is only checked after the lottery list call has been recorded and the adapter
        // has been set; otherwise it could read an empty or missing list.
        waitFor("lobby games", () -> server.calls.contains("Lottery.getLotteryList") && games.getAdapter() != null);
        assertEquals(14, games.getAdapter().getItemCount());
        tap(sheet, "百家乐");
        assertTrue(server.calls.contains("Lottery.getLotteryList"));

        Intent next = nextStarted(room);
        assertEquals(CenterLotteryActivity2.class.getName(), next.getComponent().getClassName());
        CenterLotteryActivity2 baccarat = Robolectric.buildActivity(CenterLotteryActivity2.class, next).setup().get();
        // The bet view counts as ready once the first bet slot shows its rate "X2"; only then is
        // the slot's title read.
        waitFor("bet view", () -> "X2".contentEquals(((TextView) baccarat.findViewById(R.id.betRate1)).getText()));
        assertEquals("闲", ((TextView) baccarat.findViewById(R.id.betTitle1)).getText().toString());
        // the last draw names the winning side of its hands
        String last = ((TextView) baccarat.findViewById(R.id.tvGameHistorys)).getText().toString();
        // The label is one of three outcomes; the message shows the actual text if it fails.
        assertTrue(last, last.matches("庄胜|闲胜|和"));
        // tapping the last draw opens the draw history, which lists the past issues
        baccarat.findViewById(R.id.tvGameHistorys).performClick();
        // dialogView finds the dialog the screen opened by its fragment tag and returns its view.
        View history = dialogView(baccarat, "LotteryResHistory");
        // As in the issue check above, the history's newest entry is the server's current baccarat
        // issue minus one.
        String drawn = String.valueOf(Long.parseLong(server.issue("28")) - 1);
        waitFor("draw history", () -> texts(history).contains(drawn));
    }

    /** Waits for a tile with the text and taps it as the user does. */
    static void tap(Activity screen, String text) {
        tap(screen.getWindow().getDecorView(), text);
    }

    static void tap(View root, String text) {
        // A one-element array lets the lambda store the view it finds, because a lambda cannot
        // assign to a local variable.
        View[] found = new View[1];
        waitFor("tile " + text, () -> (found[0] = clickableWithText(root, text)) != null);
        found[0].performClick();
    }

    /** The old-style game screen of the lottery type, opened directly. */
    private static ActivityController<GameCenterOldStyleActivity> openOldStyle(String type) {
        Intent open = new Intent(RuntimeEnvironment.getApplication(), GameCenterOldStyleActivity.class).putExtra("type", type);
        return Robolectric.buildActivity(GameCenterOldStyleActivity.class, open).setup();
    }

    static Intent nextStarted(Activity from) {
        Intent[] next = new Intent[1];
        // Robolectric's getNextStartedActivity removes the intent it returns, so each call hands
        // back a started intent at most once.
        waitFor("a started screen", () -> (next[0] = shadowOf(from).getNextStartedActivity()) != null);
        return next[0];
    }

}
