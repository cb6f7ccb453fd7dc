/*
 * Drives the live room end to end under Robolectric. Each audience test enters a room as a user
 * does (launcher, home list, tap), acts through its buttons and dialog fragments, then waits on
 * the shared `server` for socket joins, balances, socket traffic or recorded API calls. Anchor
 * tests instead sign in and build LiveAnchorActivity directly. The private helpers at the end are
 * shared by the tests: enterFromHome builds the activity chain, giftThroughPanel credits and
 * gifts, api sends raw HTTP queries as a second client, and shownAlert, awardDialog and listWith
 * search the UI. Two tests change a server setting and set it back so later tests meet the usual
 * room.
 */
package com.albetix.phone.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.albetix.phone.AppConfig;
import com.albetix.phone.AppTestBase;
import com.albetix.phone.R;
import com.albetix.phone.dialog.LotteryAwardCenterDialog;
import com.albetix.phone.dialog.SubLotteryFragmentLhc;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** A live room entered from the home list: chat, gifts, paid room, games, awards, follow-bets, rank; the anchor's status poll. */
@RunWith(RobolectricTestRunner.class)
public class LiveRoomTest extends AppTestBase {

    /** The home's shake animations run back to back: with frames on the clock the looper can idle. */
    @Before
    public void framesOnClock() {
        // Runs before every test, so each one starts with frame callbacks waiting on the main
        // looper's clock instead of firing as fast as they are posted.
        ShadowChoreographer.setPaused(true);
    }

    @Test
    public void chatAndGiftInRoomFromHomeList() {
        LiveAudienceActivity room = enterFromHome("Anchor A");
        // the room pager holds the hot list, so the next room is a swipe away
        assertTrue(((RecyclerView) room.findViewById(R.id.recyclerView)).getAdapter().getItemCount() > 1);
        View screen = room.getWindow().getDecorView();
        // The push below comes only once the server reports the signed-in user in room 20001,
        // Anchor A's room, so a joined client is there to receive it.
        waitFor("room socket joined", () -> server.inRoom(AppConfig.getInstance().getUid(), "20001"));
        // addUser(null) makes a second user as the author, so the line shown cannot be the
        // signed-in user's own echo.
        server.chat("20001", server.addUser(null), "hi from the room");
        waitFor("stand-in's chat line", () -> texts(screen).contains("hi from the room"));

        room.findViewById(R.id.btn_chat).performClick();
        // The chat button opens the input dialog fragment, whose view holds the text field and
        // send button.
        View input = dialogView(room, "LiveInputDialogFragment");
        ((EditText) input.findViewById(R.id.input)).setText("hello anchor");
        input.findViewById(R.id.btn_send).performClick();
        waitFor("own line back through the socket", () -> texts(screen).contains("hello anchor"));
        // The same line is checked twice: on screen after the socket round trip, and in what the
        // server's socket received.
        assertTrue(server.socketReceived().toString().contains("hello anchor"));

        // Leaves the balance at 90 with one gift sent before the contribution panel is opened.
        giftThroughPanel(room);
        // the contribution panel freezes the room pager while open; back closes it and the next room is a swipe away
        room.findViewById(R.id.btn_votes).performClick();
        room.onBackPressed();
        ((RecyclerView) room.findViewById(R.id.recyclerView)).smoothScrollToPosition(1);
        // Position 1 of the room pager is room 20002; the server seeing the user join it proves
        // the swipe switched rooms.
        waitFor("next room", () -> server.inRoom(AppConfig.getInstance().getUid(), "20002"));
    }

    /** Two fold-out tools sit at one spot: the "more" toggle spreads them so each can be tapped. */
    @Test
    public void twoFoldOutToolsOpenFromTheMoreToggle() {
        // Gives room 20001 two fold-out tools for this test only; the finally block puts back
        // three, so later tests entering Anchor A's room see their usual toolbar.
        server.setRoomTools("20001", 2);
        try {
            LiveAudienceActivity room = enterFromHome("Anchor A");
            ViewGroup more = room.findViewById(R.id.cl_more);
            String moreLabel = room.getString(R.string.live_more);
            // An exact match on the label and a single separator proves the toggle is the only
            // item before it is tapped.
            waitFor("more toggle alone", () -> texts(more).equals(moreLabel + " | "));
            itemWithText(more, moreLabel).performClick();
            waitFor("fold-out open", () -> texts(more).contains("Lucky draw | ") && texts(more).contains("Tasks | "));
            itemWithText(more, "Lucky draw").performClick();
            // Tapping one of the spread tools must open its own dialog fragment.
            dialogView(room, "LuckyDrawDialogFragment");
        } finally {
            server.setRoomTools("20001", 3);
        }
    }

    @Test
    public void liveEndingWhileWatchingClosesTheOpenPanel() {
        LiveAudienceActivity room = enterFromHome("Anchor C"); // a room no other case enters: the end reaches this room only
        waitFor("room socket joined", () -> server.inRoom(AppConfig.getInstance().getUid(), "20003"));
        room.findViewById(R.id.btn_gift).performClick();
        // The gift panel is opened first so that its closing by the live end can be observed.
        dialogView(room, "LiveGiftDialogFragment");
        server.endLive("20003");
        // The toast shows the room handled the end notice before the panel check runs.
        waitFor("end notice", () -> ShadowToast.showedToast(room.getString(R.string.Livebroadcast_no_open)));
        waitFor("gift panel closed", () -> room.getSupportFragmentManager().findFragmentByTag("LiveGiftDialogFragment") == null);
    }

    @Test
    public void paidRoomWithLowBalanceStopsAndOffersRecharge() {
        // Anchor B's room is the one that charges for time watched.
        LiveAudienceActivity room = enterFromHome("Anchor B");
        waitFor("room socket", () -> room.getSocketClient() != null);
        // Moves the main looper's clock past a minute so the room's time charge comes due; this
        // test gives the user no credit, so the charge meets a low balance.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        String lowText = room.getString(R.string.live_coin_not_enough);
        // A one-slot array carries the dialog out of the lambda, which can only capture
        // effectively final locals; the assignment inside the condition stores each match.
        AlertDialog[] found = new AlertDialog[1];
        waitFor("low balance dialog", () -> (found[0] = shownAlert(lowText)) != null);
        AlertDialog lowBalance = found[0];
        assertTrue(server.calls.contains("Live.timeCharge"));
        // The positive button of the low-balance dialog leads to the recharge screen.
        lowBalance.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        startedActivity(room, ChargeActivity.class);
    }

    @Test
    public void giftRankShowsTheRoomsAnchorOnTop() {
        LiveAudienceActivity room = enterFromHome("Anchor A");
        giftThroughPanel(room);
        room.findViewById(R.id.rank_info).performClick();
        View rank = dialogView(room, "RankFragment");
        waitFor("rank list", () -> texts(rank.findViewById(R.id.recyclerView)).contains("Anchor A"));
        // After the gift in the room, the anchor is ranked first.
        assertEquals("1", ((TextView) rank.findViewById(R.id.rank)).getText().toString());
        assertEquals(room.getString(R.string.TopTodayView_Top_title), ((TextView) rank.findViewById(R.id.info)).getText().toString());
    }

    @Test
    public void followAnchorAndLeave() {
        LiveAudienceActivity room = enterFromHome("Anchor A");
        String uid = AppConfig.getInstance().getUid();
        waitFor("room socket joined", () -> server.inRoom(uid, "20001"));
        View follow = room.findViewById(R.id.btn_follow);
        assertEquals(View.VISIBLE, follow.getVisibility());
        follow.performClick();
        waitFor("follow on the server", () -> server.follows(uid).contains("20001"));
        // Following hides the button; the wait covers the server reply arriving after the click.
        waitFor("follow button gone", () -> follow.getVisibility() == View.GONE);
        // The follow is also announced to the room as a "SystemNot" message on the socket.
        waitFor("follow notice to the room", () -> server.socketReceived().toString().contains("SystemNot"));
        room.findViewById(R.id.btn_close).performClick();
        // Closing the room offers a follow-and-exit dialog; here the anchor is already followed.
        dialogView(room, "FollowAnchorDialogFragment").findViewById(R.id.FollowExit).performClick();
        waitFor("room left", room::isFinishing);
        assertTrue(server.follows(uid).contains("20001")); // following again does not unfollow
    }

    @Test
    public void guardBoughtInTheRoomCountsInTheRoom() throws InterruptedException {
        LiveAudienceActivity room = enterFromHome("Anchor A");
        String uid = AppConfig.getInstance().getUid();
        waitFor("room socket joined", () -> server.inRoom(uid, "20001"));
        // 1000 coins so the week guard at 100 leaves exactly 900, checked below.
        server.credit(uid, 1000);
        room.findViewById(R.id.btn_guard).performClick();
        dialogView(room, "LiveGuardDialogFragment").findViewById(R.id.btn_buy).performClick();
        View buy = dialogView(room, "LiveGuardBuyDialogFragment");
        RadioGroup guards = buy.findViewById(R.id.radio_group);
        waitFor("guard offers", () -> texts(guards).contains("Week guard  100coin"));
        ((RadioButton) guards.getChildAt(0)).setChecked(true);
        buy.findViewById(R.id.btn_buy).performClick();
        waitFor("guard paid", () -> server.balance(uid) == 900);
        // The room's guard count rises to 1 once the purchase is reported back.
        waitFor("guard count in the room", () -> "1".contentEquals(((TextView) room.findViewById(R.id.guard_num)).getText()));
        // "my guard" shows the end as a date, not epoch seconds
        Thread.sleep(800); // the room takes clicks 800 ms apart (wall clock)
        room.findViewById(R.id.btn_guard).performClick();
        String mine = ((TextView) dialogView(room, "LiveGuardDialogFragment").findViewById(R.id.my_guard)).getText().toString();
        // The text must start as four digits, dash, two digits, dash, two digits and a space; a
        // run of epoch seconds cannot match.
        assertTrue(mine, mine.matches("\\d{4}-\\d\\d-\\d\\d .*"));
    }

    @Test
    public void leavingOffersFollowThatFollowsAndLeaves() {
        LiveAudienceActivity room = enterFromHome("Anchor A");
        // Leaving without a prior follow: the exit button of the dialog both follows and finishes
        // the room.
        room.findViewById(R.id.btn_close).performClick();
        dialogView(room, "FollowAnchorDialogFragment").findViewById(R.id.FollowExit).performClick();
        waitFor("room left", room::isFinishing);
        assertTrue(server.follows(AppConfig.getInstance().getUid()).contains("20001"));
    }

    @Test
    public void barrageIsPaidAndComesBackThroughTheSocket() {
        LiveAudienceActivity room = enterFromHome("Anchor A");
        String uid = AppConfig.getInstance().getUid();
        waitFor("room socket joined", () -> server.inRoom(uid, "20001"));
        // 10 coins; the barrage costs 1, so the balance must read 9 afterwards.
        server.credit(uid, 10);
        room.findViewById(R.id.btn_chat).performClick();
        View input = dialogView(room, "LiveInputDialogFragment");
        // The danmu toggle switches the input to barrage mode before the text is sent.
        input.findViewById(R.id.danmu).performClick();
        ((EditText) input.findViewById(R.id.input)).setText("flying words");
        input.findViewById(R.id.btn_send).performClick();
        waitFor("barrage on screen", () -> texts(room.getWindow().getDecorView()).contains("flying words"));
        assertEquals(9, server.balance(uid), 0.001);
        // The barrage travels as a "SendBarrage" message, unlike the plain chat lines.
        assertTrue(server.socketReceived().toString().contains("SendBarrage"));
    }

    @Test
    public void lowLevelChatStopsAfterTheFreeLinesAndOffersRecharge() {
        // Chat level 5 limits this user to free lines; the limit dialog text is built from that
        // same "5".
        server.setChatLevel(5);
        LiveAudienceActivity room = enterFromHome("Anchor A");
        waitFor("room socket joined", () -> server.inRoom(AppConfig.getInstance().getUid(), "20001"));
        room.findViewById(R.id.btn_chat).performClick();
        View input = dialogView(room, "LiveInputDialogFragment");
        for (int i = 1; i <= 6; i++) {
            ((EditText) input.findViewById(R.id.input)).setText("line " + i);
            input.findViewById(R.id.btn_send).performClick();
        }
        View limit = dialogView(room, "SendMsgLimitDialogFragment");
        // The level is reset before the assertions, so a failing assertion below does not leave
        // level 5 for later tests.
        server.setChatLevel(0);
        assertEquals(room.getString(R.string.LivePlay_SayRule, "5"), ((TextView) limit.findViewById(R.id.al_content)).getText().toString());
        waitFor("free lines sent", () -> server.socketReceived().toString().contains("line 5"));
        // Five lines reach the socket and the sixth is held back by the limit dialog.
        assertTrue(!server.socketReceived().toString().contains("line 6"));
        limit.findViewById(R.id.al_sure).performClick();
        startedActivity(room, ChargeActivity.class);
    }

    @Test
    public void winningRoomBetIsAwardedWithTheCentreDialog() {
        // Opening an issue of type 26 with no result starts a fresh one, leaving time to bet
        // before it is sealed.
        server.openDraw("26"); // a fresh issue: the bet lands before sealing
        LiveAudienceActivity room = enterFromHome("Anchor A");
        String uid = AppConfig.getInstance().getUid();
        waitFor("room socket joined", () -> server.inRoom(uid, "20001"));
        server.credit(uid, 1000);
        View panel = openRoomGame(room, "快三", "SubLotteryFragment3");
        waitFor("bet view", () -> "X1.98".contentEquals(((TextView) panel.findViewById(R.id.betRate1)).getText()));
        panel.findViewById(R.id.betBolder1).performClick();
        // The confirm button appears inside loContent once an area is picked.
        panel.findViewById(R.id.loContent).findViewById(R.id.ivSure).performClick();
        waitFor("bet on the server", () -> server.balance(uid) < 1000);
        assertTrue(server.calls.contains("Lottery.Betting"));
        // The stake is derived from the balance drop, not from a chip value, so the test holds
        // whatever the default chip is.
        double stake = 1000 - server.balance(uid);

        server.openDraw("26", "6,6,6,6,5"); // 29: big
        LotteryAwardCenterDialog[] award = new LotteryAwardCenterDialog[1];
        waitFor("award dialog", () -> (award[0] = awardDialog(room)) != null);
        String won = ((TextView) award[0].getDialog().findViewById(R.id.tv_money)).getText().toString();
        // The payout is stake × 1.98; for a stake of 2 the dialog must show 3.96.
        assertEquals(stake * 1.98, Double.parseDouble(won), 0.001);
        // For a stake of 2: 1000 − 2 + 3.96 = 1001.96.
        assertEquals(1000 - stake + stake * 1.98, server.balance(uid), 0.001);
    }

    @Test
    public void markSixPanelInTheRoomBetsDrawsAndPaysTheWins() {
        server.openDraw("8"); // a fresh issue: the bets land before sealing
        LiveAudienceActivity room = enterFromHome("Anchor A");
        String uid = AppConfig.getInstance().getUid();
        waitFor("room socket joined", () -> server.inRoom(uid, "20001"));
        server.credit(uid, 1000);
        View panel = openRoomGame(room, "六合彩", "SubLotteryFragmentLhc");
        waitFor("bet view", () -> panel.findViewById(R.id.betBolder8).getTag() != null);
        panel.findViewById(R.id.betBolder1).performClick(); // 特码A_大
        panel.findViewById(R.id.betBolder8).performClick(); // 特肖_鼠
        panel.findViewById(R.id.loContent).findViewById(R.id.ivSure).performClick();
        waitFor("bets on the server", () -> server.balance(uid) < 1000);
        // Both areas take the same chip, so each stake is half the total drop.
        double stake = (1000 - server.balance(uid)) / 2;
        SubLotteryFragmentLhc lhc = (SubLotteryFragmentLhc) room.getSupportFragmentManager().findFragmentByTag("SubLotteryFragmentLhc");
        // The issue is kept to check below that the panel moves on to the next one after the draw.
        String issue = lhc.getData().getString("issue");

        server.openDraw("8", "1,2,3,4,5,6,37"); // the last ball 37: big, odd, blue, rat
        waitFor("draw on the panel", () -> texts(panel.findViewById(R.id.rcLastResultTips)).contains("6 | 37 | "));
        // Both bets win, at 1.98 and 11; for a stake of 2: 1000 − 4 + 3.96 + 22 = 1021.96.
        assertEquals(1000 - 2 * stake + stake * 1.98 + stake * 11, server.balance(uid), 0.001);
        waitFor("next issue on the panel", () -> !issue.equals(lhc.getData().getString("issue")));
    }

    @Test
    public void anotherUsersBetInTheRoomCanBeFollowed() throws Exception {
        server.openDraw("26"); // a fresh issue: both bets land before sealing
        LiveAudienceActivity room = enterFromHome("Anchor A");
        String uid = AppConfig.getInstance().getUid();
        waitFor("room socket joined", () -> server.inRoom(uid, "20001"));
        server.credit(uid, 100);
        String other = server.addUser(null);
        server.credit(other, 100);
        // The other user bets 10 on 总和_大 through the raw API, tied to room 20001 by liveuid; money
        // and way are JSON arrays.
        String answer = api("Lottery.Betting", "uid", other, "token", server.tokenOf(other), "lotteryType", "26",
                "money", "[10]", "way", "[\"总和_大\"]", "issue", server.issue("26"), "liveuid", "20001");
        assertTrue(answer, answer.contains("left_coin"));

        RecyclerView others = room.findViewById(R.id.others_recyclerView);
        // The room lists the other user's bet in its others list as "user<id> bet 10".
        waitFor("bet line in the room", () -> texts(others).contains("user" + other + " bet 10"));
        itemWithText(others, "user" + other + " bet 10").performClick();
        View order = dialogView(room, "GameOrderDialogFragment");
        assertTrue(texts(order).contains("10.0"));
        // Placing the order copies the 10 bet for the signed-in user: 100 falls to 90, while the
        // other user's 90 is unchanged.
        order.findViewById(R.id.placeAnOrder).performClick();
        waitFor("followed bet on the server", () -> server.balance(uid) == 90);
        assertEquals(90, server.balance(other), 0.001);
    }

    @Test
    public void redPackSentFromAPanelIsGrabbedByTwoViewers() throws Exception {
        LiveAudienceActivity room = enterFromHome("Anchor A");
        String uid = AppConfig.getInstance().getUid();
        waitFor("room socket joined", () -> server.inRoom(uid, "20001"));
        server.credit(uid, 100);
        View redPack = room.findViewById(R.id.btn_red_pack);
        // The room's red-pack button stays hidden until a pack exists.
        assertTrue(redPack.getVisibility() != View.VISIBLE);
        openRoomGame(room, "快三", "SubLotteryFragment3").findViewById(R.id.btn_red_pack).performClick();
        View send = dialogView(room, "LiveRedPackSendDialogFragment");
        ((EditText) send.findViewById(R.id.edit_coin_psq)).setText("30");
        ((EditText) send.findViewById(R.id.edit_count_psq)).setText("2");
        // 30 coins in 2 shares, taken from the 100 credited, leaving 70.
        send.findViewById(R.id.btn_send).performClick();
        String nick = AppConfig.getInstance().getUserBean().getUserNiceName();
        waitFor("red-pack line and button", () -> texts(room.getWindow().getDecorView()).contains(nick + " sent a red pack") && redPack.getVisibility() == View.VISIBLE);
        assertEquals(70, server.balance(uid), 0.001);

        String other = server.addUser(null);
        // The other user finds the pack by the room's stream and grabs one share through the raw
        // API.
        String packs = api("Live.getRedPackList", "uid", other, "token", server.tokenOf(other), "stream", room.mStream);
        String id = com.alibaba.fastjson.JSON.parseObject(packs).getJSONObject("data").getJSONArray("info").getJSONObject(0).getString("id");
        api("Live.robRedPack", "uid", other, "token", server.tokenOf(other), "stream", room.mStream, "redid", id);
        // The signed-in user grabs the remaining share from the room's red-pack list.
        redPack.performClick();
        RecyclerView list = dialogView(room, "LiveRedPackListDialogFragment").findViewById(R.id.recyclerView);
        waitFor("pack in the list", () -> texts(list).contains(nick));
        itemWithText(list, nick).performClick();
        waitFor("last share grabbed", () -> server.balance(uid) > 70);
        // The other user gets no credit here, so the two balances add up to 100 only if both
        // shares of 30 were paid out.
        assertEquals(100, server.balance(uid) + server.balance(other), 0.001);
    }

    @Test
    public void roomGameCountsDownFromJoiningAndAgainAfterTheDraw() {
        server.openDraw("26"); // a fresh issue: 60 s, betting closes 10 s before
        LiveAudienceActivity room = enterFromHome("Anchor A");
        View screen = room.getWindow().getDecorView();
        String second = room.getString(R.string.Second);
        // The first countdown must read 10 to 44, time having passed on the wall clock since the
        // issue opened.
        waitFor("countdown on the lottery icon", () -> texts(screen).matches("(?s).*\\b([1-3]\\d|4[0-4])" + second + ".*")); // on the wall clock
        server.openDraw("26");
        // A new issue restarts the count; 45 to 50 shows it restarted from the top, betting
        // closing 10 s before the 60 s issue ends.
        waitFor("next issue's countdown", () -> texts(screen).matches("(?s).*\\b(4[5-9]|50)" + second + ".*"));
    }

    @Test
    public void anchorsRoomGameCountsDownOnItsIconWhichOpensThePanel() {
        signIn();
        LiveAnchorActivity anchor = Robolectric.buildActivity(LiveAnchorActivity.class).setup().get();
        anchor.findViewById(R.id.btn_start_live).performClick();
        waitFor("live started", anchor::isStartLive);
        ViewGroup icons = anchor.findViewById(R.id.ll_icons);
        String second = anchor.getString(R.string.Second);
        waitFor("countdown on the lottery icon", () -> texts(icons).matches("(?s).*\\b\\d+" + second + ".*"));
        // The first child of the icon row is the lottery icon carrying the countdown.
        icons.getChildAt(0).performClick();
        dialogView(anchor, "SubLotteryFragment3");
    }

    /** Both taps land before the create-room reply is handled. */
    @Test
    public void startTappedTwiceOpensOneRoom() {
        signIn();
        LiveAnchorActivity anchor = Robolectric.buildActivity(LiveAnchorActivity.class).setup().get();
        // Calls are counted before the taps, so calls from earlier steps do not affect the check.
        long before = server.calls.stream().filter("Live.createRoom"::equals).count();
        anchor.findViewById(R.id.btn_start_live).performClick();
        anchor.findViewById(R.id.btn_start_live).performClick();
        waitFor("live started", anchor::isStartLive);
        // An anchor's room id is the anchor's own uid.
        waitFor("room socket joined", () -> server.inRoom(AppConfig.getInstance().getUid(), AppConfig.getInstance().getUid()));
        // Two taps must add exactly one createRoom call.
        assertEquals(before + 1, server.calls.stream().filter("Live.createRoom"::equals).count());
    }

    /** The room's state is saved and restored (rotation, process death) while the toy panel is open. */
    @Test
    public void toyPanelOpenWhileTheRoomIsRecreatedComesBackAsTheToyPanel() {
        // The room entered from home serves only for its intent; a second activity is built from
        // it so its lifecycle can be driven directly.
        Intent intent = enterFromHome("Anchor A").getIntent();
        ActivityController<LiveAudienceActivity> room = Robolectric.buildActivity(LiveAudienceActivity.class, intent).setup();
        View[] toys = new View[1];
        waitFor("toys icon", () -> (toys[0] = clickableWithText(room.get().getWindow().getDecorView(), "Toys")) != null);
        toys[0].performClick();
        dialogView(room.get(), "ControlToyDialogToy");
        Bundle state = new Bundle();
        // The state is saved with the toy panel open, then the activity is torn down as on
        // rotation or process death.
        room.saveInstanceState(state).pause().stop().destroy();
        LiveAudienceActivity restored = Robolectric.buildActivity(LiveAudienceActivity.class, intent).setup(state).get();
        View panel = dialogView(restored, "ControlToyDialogToy");
        waitFor("toy list", () -> texts(panel).contains("Vibe 5s"));
        // The restored panel lists the toys, not the command entries.
        assertFalse(texts(panel).contains("Command wave"));
    }

    /** The anchor's live-status poll runs on the wall clock (60 s): this test takes a minute. */
    @Test
    public void anchorsLiveShutByThePlatformEndsAtTheStatusPoll() throws InterruptedException {
        signIn();
        LiveAnchorActivity anchor = Robolectric.buildActivity(LiveAnchorActivity.class).setup().get();
        anchor.findViewById(R.id.btn_start_live).performClick();
        waitFor("live started", anchor::isStartLive);
        server.shutLive(AppConfig.getInstance().getUid(), "Live closed by the platform");
        AlertDialog notice = null;
        // Sleeps and idles 250 ms each turn, for up to 75 s, because the status poll runs on the
        // wall clock and the alert appears on the main looper.
        for (long end = System.currentTimeMillis() + 75000; notice == null && System.currentTimeMillis() < end; Thread.sleep(250)) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
            notice = shownAlert("Live closed by the platform");
        }
        // The message lists the server's calls, to show whether the poll ever ran.
        assertTrue("shut notice after the poll " + server.calls, notice != null && server.calls.contains("Live.getLiveStatus"));
        // Confirming the alert ends the live: the server gets stopRoom and the activity leaves the
        // live state.
        notice.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitFor("live ended on the server", () -> server.calls.contains("Live.stopRoom") && !anchor.isStartLive());
    }

    // ---- helpers ----

    /** Credits 100 and sends a Heart (10) from the room's gift panel. */
    private static void giftThroughPanel(LiveAudienceActivity room) {
        String uid = AppConfig.getInstance().getUid();
        server.credit(uid, 100);
        room.findViewById(R.id.btn_gift).performClick();
        View panel = dialogView(room, "LiveGiftDialogFragment");
        RecyclerView gifts = panel.findViewById(R.id.recyclerView);
        waitFor("gift list", () -> texts(gifts).contains("Heart"));
        itemWithText(gifts, "Heart").performClick();
        panel.findViewById(R.id.btn_send).performClick();
        // 100 credited less the 10 Heart leaves 90; the wait also proves the gift reached the
        // server.
        waitFor("balance lowered", () -> server.balance(uid) == 90);
    }

    /** Launcher → home list → tap the room of the anchor, as a user does. */
    private static LiveAudienceActivity enterFromHome(String anchor) {
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        MainActivity main = startedActivity(launcher, MainActivity.class);
        RecyclerView[] list = new RecyclerView[1];
        // The home screen may hold several lists; only a shown one listing the anchor is tapped.
        waitFor("home list", () -> (list[0] = listWith(main.getWindow().getDecorView(), anchor)) != null);
        itemWithText(list[0], anchor).performClick();
        LiveAudienceActivity room = startedActivity(main, LiveAudienceActivity.class);
        // The room counts as entered once the anchor's name appears on its screen.
        waitFor("room of " + anchor, () -> texts(room.getWindow().getDecorView()).contains(anchor));
        return room;
    }

    /**
     * Depth-first search: a view is checked before its children, so an outer matching RecyclerView
     * is returned before any nested one.
     */
    private static RecyclerView listWith(View view, String text) {
        if (view instanceof RecyclerView && view.isShown() && texts(view).contains(text)) {
            return (RecyclerView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView found = listWith(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }


    private static LotteryAwardCenterDialog awardDialog(LiveAudienceActivity room) {
        for (androidx.fragment.app.Fragment f : room.getSupportFragmentManager().getFragments()) {
            // Only a fragment whose dialog is showing counts; an award fragment still attached
            // after its dialog closed is skipped.
            if (f instanceof LotteryAwardCenterDialog && ((DialogFragment) f).getDialog() != null && ((DialogFragment) f).getDialog().isShowing()) {
                return (LotteryAwardCenterDialog) f;
            }
        }
        return null;
    }

    /** A call to the stand-in's HTTP API as another client would make it. */
    private static String api(String service, String... params) throws Exception {
        // Parameters come in name and value pairs; only the values are URL-encoded, e.g. service X
        // with "uid","7" gives ".../api/public/?service=X&uid=7".
        StringBuilder q = new StringBuilder(server.url() + "/api/public/?service=" + service);
        // An odd number of parameters makes params[i + 1] throw ArrayIndexOutOfBoundsException.
        for (int i = 0; i < params.length; i += 2) {
            q.append('&').append(params[i]).append('=').append(java.net.URLEncoder.encode(params[i + 1], "UTF-8"));
        }
        try (java.io.InputStream in = new java.net.URL(q.toString()).openStream()) {
            // The whole reply body is read and decoded as UTF-8, then returned as-is for the
            // caller to check or parse.
            return new String(in.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
        }
    }

    private static AlertDialog shownAlert(String message) {
        for (android.app.Dialog d : ShadowDialog.getShownDialogs()) {
            // The message must match exactly; String.valueOf turns a missing message into "null",
            // so it matches no real text.
            if (d instanceof AlertDialog && d.isShowing() && message.equals(String.valueOf(shadowOf((AlertDialog) d).getMessage()))) {
                return (AlertDialog) d;
            }
        }
        return null;
    }
}
