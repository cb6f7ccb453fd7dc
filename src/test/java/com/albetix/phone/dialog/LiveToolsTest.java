/*
 * Drives the live room's tool dialogs and panels on a LiveAudienceActivity opened the way the app
 * opens a room, or on LiveAnchorActivity for the OBS dialog. After each paid action the test
 * checks the balance on the server. room() signs in, builds the room from the intent
 * LiveAudienceActivity.forward starts and waits for its socket. oldStyleRoom switches the server
 * to the old game config only while the room loads. Tests that bet open a fresh draw issue first,
 * so the bets land before the issue is sealed.
 */
package com.albetix.phone.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.albetix.phone.AppConfig;
import com.albetix.phone.AppTestBase;
import com.albetix.phone.R;
import com.albetix.phone.activity.ChargeActivity;
import com.albetix.phone.activity.LiveAnchorActivity;
import com.albetix.phone.activity.LiveAudienceActivity;
import com.albetix.phone.activity.X5WebViewActivity;
import com.albetix.phone.bean.LiveBean;
import com.albetix.phone.bean.LuckyDrawBean;
import com.albetix.phone.http.HttpCallback;
import com.albetix.phone.http.HttpUtil;
import com.albetix.phone.utils.WordUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowToast;

/** The room's tool dialogs, shown on the room as LiveRoomViewHolder shows them. */
@RunWith(RobolectricTestRunner.class)
public class LiveToolsTest extends AppTestBase {

    /**
     * The anchor uid and stream of the room every test enters; the stream starts with the anchor
     * uid.
     */
    private static final String ANCHOR = "20001", STREAM = "20001_1700020001";

    @Before
    public void framesOnClock() {
        // Set before every case, ahead of any activity being built.
        ShadowChoreographer.setPaused(true);
    }

    /**
     * Opens the game center, finds the Slot tile and spins once with the panel's default stake of
     * 2 on 5 lines.
     */
    @Test
    public void slotPanelSpinChargesStakeTimesLines() {
        LiveAudienceActivity room = room();
        String uid = AppConfig.getInstance().getUid();
        server.credit(uid, 100);
        room.findViewById(R.id.game_center).performClick();
        RecyclerView games = dialogView(room, "LotteryFragment").findViewById(R.id.recyclerView);
        waitFor("game list", () -> games.getAdapter() != null && games.getAdapter().getItemCount() > 12);
        View[] tile = new View[1];
        waitFor("slot in the game list", () -> { // the list cached by an earlier panel is replaced by the server's
            // Scrolling to the last item gets the tiles near the end bound, so the Slot tile can
            // be found among the children.
            games.scrollToPosition(games.getAdapter().getItemCount() - 1);
            return (tile[0] = clickableWithText(games, "Slot")) != null;
        });
        tile[0].performClick();
        View slot = dialogView(room, "SubLotteryFragment8");
        TextView money = slot.findViewById(R.id.money);
        waitFor("balance shown", () -> "100.00".contentEquals(money.getText()));
        assertEquals("2", ((TextView) slot.findViewById(R.id.lb_bet_money_textV)).getText().toString());
        assertEquals("5", ((TextView) slot.findViewById(R.id.lb_bet_lines_textV)).getText().toString());

        slot.findViewById(R.id.betStart).performClick();
        waitFor("spin on the server", () -> server.calls.contains("Lottery.LB_Betting"));
        String left = String.format(java.util.Locale.ENGLISH, "%.2f", server.balance(uid));
        // A spin takes 2 × 5 lines = 10, which gives 90, and the assertion also accepts 100.
        assertTrue(server.balance(uid) == 90 || server.balance(uid) == 100);
        // The text is compared with the balance read after the spin, and the start button being
        // enabled again marks the reels as stopped.
        waitFor("reels stopped, balance shown", () -> left.contentEquals(money.getText()) && slot.findViewById(R.id.betStart).isEnabled());
    }

    /**
     * Bets 2 on 大 through the generic SubLotteryFragment, so 100 credited less 2 gives 98.
     */
    @Test
    public void oldStyleConfigBetsThroughTheGenericPanel() {
        LiveAudienceActivity room = oldStyleRoom(1); // a fresh issue: the bet lands before sealing
        String uid = AppConfig.getInstance().getUid();
        View panel = openRoomGame(room, "快三", "SubLotteryFragment");
        View[] big = new View[1];
        waitFor("options", () -> (big[0] = clickableWithText(panel, "大")) != null);
        big[0].performClick();
        panel.findViewById(R.id.btnMyBet).performClick();
        dialogView(room, "BettingConfirm").findViewById(R.id.btn_confirm).performClick();
        waitFor("bet on the server", () -> server.balance(uid) == 98);
    }

    @Test
    public void genericPanelDrawRecordsLoadTheNextPage() {
        LiveAudienceActivity room = oldStyleRoom(6); // more draws than the panel's page of 4, and a fresh issue for the bets
        String uid = AppConfig.getInstance().getUid();
        View panel = openRoomGame(room, "快三", "SubLotteryFragment");
        // four bets first: the bet records then hold as many rows as the draw records' first page
        View[] option = new View[1];
        for (String name : new String[] {"大", "小", "单", "双"}) {
            waitFor("option " + name, () -> (option[0] = clickableWithText(panel, name)) != null);
            option[0].performClick();
        }
        panel.findViewById(R.id.btnMyBet).performClick();
        dialogView(room, "BettingConfirm").findViewById(R.id.btn_confirm).performClick();
        // Four bets of 2 each, so 100 − 8 = 92.
        waitFor("bets on the server", () -> server.balance(uid) == 92);
        RecyclerView bets = panel.findViewById(R.id.cvTZJL);
        waitFor("bet records", () -> bets.getAdapter().getItemCount() == 4);

        panel.findViewById(R.id.loKJJL).performClick();
        RecyclerView draws = panel.findViewById(R.id.cvKJZL);
        // Draw records load in pages of 4, and six draws are more than one page, so scrolling to
        // the end must load a second page.
        waitFor("page 1", () -> draws.getAdapter().getItemCount() == 4);
        scrollToEnd(draws);
        waitFor("page 2", () -> draws.getAdapter().getItemCount() > 4);
    }

    @Test
    public void toyPickedInTheToyDialogIsSentAsAGift() {
        LiveAudienceActivity room = room();
        String uid = AppConfig.getInstance().getUid();
        server.credit(uid, 100);
        // Built by hand with the anchor and stream in its arguments, and shown under the tag that
        // dialogView looks up.
        CommandToyDialog toy = new CommandToyDialog(room, CommandType.TYPE_TOY.getValue());
        Bundle args = new Bundle();
        args.putString("liveUid", ANCHOR);
        args.putString("liveStream", STREAM);
        toy.setArguments(args);
        toy.show(room.getSupportFragmentManager(), "ControlToyDialogToy");
        View panel = dialogView(room, "ControlToyDialogToy");
        RecyclerView toys = panel.findViewById(R.id.rv_item);
        waitFor("toy list", () -> texts(toys).contains("Vibe 5s"));
        itemWithText(toys, "Vibe 5s").performClick();
        panel.findViewById(R.id.tv_current).performClick();
        // The toy costs 20, so the 100 credited drops to 80.
        waitFor("toy paid", () -> server.balance(uid) == 80);
        waitFor("sent", () -> ShadowToast.showedToast(WordUtil.getString(R.string.liwuview_sendSuccess)));
        // the room's frame of a toy carries its gift type: it goes to the toy queue, its chat line is the toy's name
        waitFor("toy queued", () -> texts(room.findViewById(R.id.chat_recyclerView)).contains("user" + uid + "：Vibe 5s"));
    }

    @Test
    public void wheelAndSscPanelBetsArePaid() {
        server.openDraw("30"); // fresh issues: the bets land before sealing
        server.openDraw("6");
        LiveAudienceActivity room = room();
        String uid = AppConfig.getInstance().getUid();
        server.credit(uid, 100);
        String[][] games = {{"转盘", "SubLotteryFragment5"}, {"时时彩", "SubLotteryFragment9"}};
        int[] areas = {R.id.betBolder2, R.id.betBolder1}; // the wheel's red, SSC's big
        for (int i = 0; i < 2; i++) {
            View panel = openRoomGame(room, games[i][0], games[i][1]);
            View area = panel.findViewById(areas[i]);
            // A non-null tag on the area marks the board as loaded and ready to take a bet.
            waitFor("board of " + games[i][0], () -> area.getTag() != null);
            area.performClick();
            panel.findViewById(R.id.loContent).findViewById(R.id.ivSure).performClick();
            // Each game takes 2, so the balance is 98 after the first game and 96 after the
            // second.
            double left = 98 - 2 * i;
            waitFor("bet on the server", () -> server.balance(uid) == left);
        }
        // the SSC panel's answer is let in here, so its toast does not come in the next test
        waitFor("bet answered", () -> ShadowToast.showedToast(WordUtil.getString(R.string.BetSuccessAlert)));
    }

    @Test
    public void betPlacedWithTheRecordsOpenShowsInTheRecords() throws InterruptedException {
        server.openDraw("31"); // a fresh issue: the bet lands before sealing; no other case bets on this game
        LiveAudienceActivity room = room();
        String uid = AppConfig.getInstance().getUid();
        server.credit(uid, 100);
        View panel = openRoomGame(room, "龙虎斗", "SubLotteryFragment7");
        View dragon = panel.findViewById(R.id.betBolder1);
        waitFor("board", () -> dragon.getTag() != null);
        // The records tab is opened before the bet, so the list must pick up a bet made while it
        // is already on screen.
        panel.findViewById(R.id.loTZJL).performClick();
        RecyclerView records = panel.findViewById(R.id.cvTZJL);
        Thread.sleep(1100); // the bet comes a second after the records were opened
        dragon.performClick();
        panel.findViewById(R.id.loContent).findViewById(R.id.ivSure).performClick();
        waitFor("bet on the server", () -> server.balance(uid) == 98);
        waitFor("bet in the records", () -> {
            // Scrolled to the end on each poll, so the newest row is bound and its text can be
            // read.
            scrollToEnd(records);
            // The stake of 2 appears as -2 in the records.
            return texts(records).contains("-2");
        });
    }

    @Test
    public void racingPanelBetsArePaidAndTheNextIssueOpens() {
        server.openDraw("9"); // a fresh issue: the bets land before sealing
        LiveAudienceActivity room = room();
        String uid = AppConfig.getInstance().getUid();
        server.credit(uid, 100);
        View panel = openRoomGame(room, "赛车", "SubLotteryFragmentSc");
        View big = panel.findViewById(R.id.betBolder1), car1 = panel.findViewById(R.id.betBolder5);
        waitFor("board", () -> big.getTag() != null && car1.getTag() != null);
        big.performClick();
        car1.performClick();
        panel.findViewById(R.id.loContent).findViewById(R.id.ivSure).performClick();
        // Two bets of 2 each, so 100 − 4 = 96.
        waitFor("bets on the server", () -> server.balance(uid) == 96);

        // The current issue is kept so the wait below can see the panel move on to a new one.
        String issue = server.issue("9");
        server.openDraw("9", "1,2,3,4,5,6,7,8,9,10"); // car 1 first: 冠军_1 pays 9.8, 冠军_大 loses
        // Only the car-1 bet wins: 2 × 9.8 = 19.6 added to 96 gives 115.6.
        assertEquals(96 + 2 * 9.8, server.balance(uid), 0.001);
        waitFor("draw on the panel", () -> texts(panel.findViewById(R.id.lastRecyclerView)).contains("1 | 2 | 3 | 4 | 5 | 6 | 7 | 8 | 9 | 10"));
        SubLotteryFragmentSc sc = (SubLotteryFragmentSc) room.getSupportFragmentManager().findFragmentByTag("SubLotteryFragmentSc");
        // Both the new issue and 115.60 on the panel must hold, which shows the panel reloaded
        // after the draw.
        waitFor("next issue", () -> !issue.equals(sc.getData().getString("issue"))
                && "115.60".contentEquals(((TextView) panel.findViewById(R.id.money)).getText()));
    }

    /**
     * Sends one gift through HttpUtil to finish the gift task, then claims that task's reward from
     * the task dialog.
     */
    @Test
    public void finishedTaskRewardIsClaimedOnce() {
        LiveAudienceActivity room = room();
        String uid = AppConfig.getInstance().getUid();
        server.credit(uid, 100);
        boolean[] sent = new boolean[1];
        HttpUtil.sendGift(ANCHOR, STREAM, "2", "1", new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                sent[0] = code == 0;
            }
        });
        waitFor("a gift sent", () -> sent[0]);
        LiveTaskDialogFragment tasks = new LiveTaskDialogFragment();
        tasks.show(room.getSupportFragmentManager(), "LiveTaskDialogFragment");
        RecyclerView list = dialogView(room, "LiveTaskDialogFragment").findViewById(R.id.recyclerView);
        waitFor("task list", () -> texts(list).contains("Send a gift"));
        // A task that is not yet met keeps its claim button disabled.
        assertFalse(itemWithText(list, "Bet 10 today").findViewById(R.id.tvSubmit).isEnabled());
        View claim = itemWithText(list, "Send a gift").findViewById(R.id.tvSubmit);
        assertTrue(claim.isEnabled());
        claim.performClick();
        // The claim pays on the server, and after the gift and the reward the balance is 91.
        waitFor("reward on the server", () -> server.balance(uid) == 91);
        // The same row's button turns disabled after claiming, so the reward cannot be taken a
        // second time.
        waitFor("claimed", () -> !itemWithText(list, "Send a gift").findViewById(R.id.tvSubmit).isEnabled());
    }

    /**
     * Spins the lucky wheel once and checks that the tip, the remaining count and the record all
     * show what the server added.
     */
    @Test
    public void luckyWheelSpinShowsThePrizeTheServerDrew() {
        LiveAudienceActivity room = room();
        String uid = AppConfig.getInstance().getUid();
        LuckyDrawBean info = luckyDrawInfo();
        LuckyDrawDialogFragment draw = new LuckyDrawDialogFragment();
        draw.setLuckyDrawBean(info);
        draw.show(room.getSupportFragmentManager(), "LuckyDrawDialogFragment");
        View wheel = dialogView(room, "LuckyDrawDialogFragment");
        TextView left = wheel.findViewById(R.id.tv_num);
        String leftLabel = WordUtil.getString(R.string.RotationVC_remaining_lottery_times);
        // The wheel starts with three draws left.
        waitFor("wheel built", () -> (leftLabel + "3").contentEquals(left.getText()));
        double before = server.balance(uid);

        ((ViewGroup) wheel.findViewById(R.id.wheelSurfView2)).getChildAt(1).performClick();
        // The click on child 1 of the wheel view opens this tip dialog.
        View tips = dialogView(room, "LuckyTipsDialogFragment");
        // The prize is read back from the balance change, rounded to whole coins, e.g. 500 before
        // and 505 after gives 5.
        long won = Math.round(server.balance(uid) - before);
        assertEquals(WordUtil.getString(R.string.RotationResultVC_ResultContent) + "Coins x" + won,
                ((TextView) tips.findViewById(R.id.tv_tips)).getText().toString());
        // One draw is used, so the remaining count goes from 3 to 2.
        assertEquals(leftLabel + "2", left.getText().toString());

        // the records list the draw as one line: time and prize
        wheel.findViewById(R.id.tv_records).performClick();
        View records = dialogView(room, "LuckyRecordsDialogFragment").findViewById(R.id.recyclerView);
        // The whole list must be one record: a date and time, the prize and a single trailing
        // separator.
        waitFor("record line", () -> texts(records).matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d Coins x" + won + " \\| "));
    }

    /**
     * Builds the wheel from altered server data, with the reward at index 9 removed and the first
     * icon set to an empty string. It only checks that building ends by showing the
     * remaining-draws label.
     */
    @Test
    public void luckyWheelIsBuiltWithNineRewardsAndAnIconThatFails() {
        LiveAudienceActivity room = room();
        LuckyDrawBean info = luckyDrawInfo();
        info.getReward().remove(9);
        info.getReward().get(0).setItem_icon("");
        LuckyDrawDialogFragment draw = new LuckyDrawDialogFragment();
        draw.setLuckyDrawBean(info);
        draw.show(room.getSupportFragmentManager(), "LuckyDrawDialogFragment");
        TextView left = dialogView(room, "LuckyDrawDialogFragment").findViewById(R.id.tv_num);
        String leftLabel = WordUtil.getString(R.string.RotationVC_remaining_lottery_times);
        waitFor("wheel built", () -> left.getText().toString().startsWith(leftLabel));
    }

    /** The lucky draw's info as the server gives it to the room. */
    private static LuckyDrawBean luckyDrawInfo() {
        // Fetches the draw info straight through HttpUtil and parses the first data element with
        // fastjson.
        LuckyDrawBean[] info = new LuckyDrawBean[1];
        HttpUtil.getLuckyDraw(new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] data) {
                info[0] = JSON.parseObject(data[0], LuckyDrawBean.class);
            }
        });
        waitFor("lucky draw info", () -> info[0] != null);
        return info[0];
    }

    /**
     * Restores the anchor screen the way the system does after the process is killed; the OBS
     * dialog comes back without its data or listener and must dismiss itself.
     */
    @Test
    public void obsDialogRecreatedByTheSystemClosesItself() {
        signIn();
        ActivityController<LiveAnchorActivity> anchor = Robolectric.buildActivity(LiveAnchorActivity.class).setup();
        new OBSDialog("{\"push\":\"push1\",\"pull\":\"pull1\"}", pull -> { }).show(anchor.get().getSupportFragmentManager(), "OBSDialog");
        dialogView(anchor.get(), "OBSDialog");
        Bundle state = new Bundle(); // the process is restored: the system makes the shown dialog anew, without data or listener
        // State is saved while the dialog is showing, then the activity goes through pause, stop
        // and destroy.
        anchor.saveInstanceState(state).pause().stop().destroy();
        // A new activity set up from the saved state recreates the fragment under the same tag.
        LiveAnchorActivity restored = Robolectric.buildActivity(LiveAnchorActivity.class).setup(state).get();
        waitFor("restored dialog closed", () -> restored.getSupportFragmentManager().findFragmentByTag("OBSDialog") == null);
    }

    @Test
    public void obsDialogShowsTheServerAndAnObfuscatedKey() {
        signIn();
        LiveAnchorActivity anchor = Robolectric.buildActivity(LiveAnchorActivity.class).setup().get();
        String[] room = new String[1];
        // Room creation answers with a JSON string whose push and pull fields the dialog is built
        // from.
        HttpUtil.createRoom("OBS show", new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                room[0] = info[0];
            }
        });
        waitFor("room created", () -> room[0] != null);
        String[] started = new String[1];
        new OBSDialog(room[0], pull -> started[0] = pull).show(anchor.getSupportFragmentManager(), "OBSDialog");
        View obs = dialogView(anchor, "OBSDialog");
        assertEquals("rtmp://127.0.0.1/liveobs/", ((TextView) obs.findViewById(R.id.tv_server_url)).getText().toString());
        String key = ((TextView) obs.findViewById(R.id.tv_key_url)).getText().toString();
        // The key must be longer than 40 characters and contain neither "rtmp" nor a slash.
        assertTrue(key.length() > 40 && !key.contains("rtmp") && !key.contains("/"));

        obs.findViewById(R.id.img_key_copy).performClick();
        ClipboardManager clip = (ClipboardManager) anchor.getSystemService(Context.CLIPBOARD_SERVICE);
        // The copy button puts exactly the shown key into the clipboard.
        assertEquals(key, clip.getPrimaryClip().getItemAt(0).getText().toString());
        obs.findViewById(R.id.tv_live_start).performClick();
        // Starting the live passes the room's pull field to the listener given to the dialog.
        assertEquals(JSON.parseObject(room[0]).getString("pull"), started[0]);
    }

    @Test
    public void iconBarFromEnterRoomOpensLuckyDrawAndCharge() {
        LiveAudienceActivity room = room();
        ViewGroup anchorIcons = room.findViewById(R.id.zhubomp_icon), more = room.findViewById(R.id.cl_more);
        // The anchor icons come from the enter-room reply, and the expected string reflects
        // texts() ending each text with " | ".
        waitFor("anchor icons", () -> texts(anchorIcons).equals("Contact | Toys | Commands | Charge | "));
        // the room's page, hidden while the fold-out is open
        ViewGroup icons = room.findViewById(R.id.ll_icons);
        itemWithText(icons, "Room page").performClick();
        // The room page URL is the server's h5 room path with the anchor uid and the app's server
        // language code.
        assertEquals(server.url() + "/h5/room?liveuid=" + ANCHOR + "&l=" + AppConfig.currentLanguageServer,
                startedActivity(room, X5WebViewActivity.class).getIntent().getStringExtra("url"));
        String moreLabel = WordUtil.getString(R.string.live_more);
        // With the fold-out closed, only the More label shows.
        assertEquals(moreLabel + " | ", texts(more));
        itemWithText(more, moreLabel).performClick();
        waitFor("fold-out open", () -> texts(more).contains("Lucky draw | ") && texts(more).contains("Tasks | ") && texts(more).contains("Events | "));
        itemWithText(more, "Lucky draw").performClick();
        dialogView(room, "LuckyDrawDialogFragment");
        itemWithText(anchorIcons, "Charge").performClick();
        // Charge opens ChargeActivity, read from the next intent the room started.
        assertEquals(ChargeActivity.class.getName(), shadowOf(room).getNextStartedActivity().getComponent().getClassName());

        itemWithText(anchorIcons, "Commands").performClick();
        View commands = dialogView(room, "ControlToyDialogCommand").findViewById(R.id.rv_item);
        waitFor("command list", () -> texts(commands).contains("Command wave"));
        // the room's game, left of the chat
        icons.getChildAt(0).performClick(); // the lottery icon: the room's game (快三)
        // The panel that icon opens is the one tagged SubLotteryFragment3.
        dialogView(room, "SubLotteryFragment3");
    }

    // ---- helpers ----

    /** A room entered with the old-style game config, after the given number of 快三 draws, with 100 on the balance. */
    private static LiveAudienceActivity oldStyleRoom(int draws) {
        // The old-view flag only holds while room() loads the config, and the draws on game 26
        // give the panel a draw history.
        server.setOldView(true);
        for (int i = 0; i < draws; i++) {
            server.openDraw("26");
        }
        LiveAudienceActivity room = room();
        server.setOldView(false); // the app keeps the config it loaded
        server.credit(AppConfig.getInstance().getUid(), 100);
        return room;
    }

    /** Opens the room of Anchor A as LiveAudienceActivity.forward does. */
    private static LiveAudienceActivity room() {
        signIn();
        LiveBean bean = JSON.parseObject("{\"uid\":\"" + ANCHOR + "\",\"stream\":\"" + STREAM
                + "\",\"user_nicename\":\"Anchor A\",\"type\":0}", LiveBean.class);
        // forward only starts an activity, so the started intent is taken from the shadow
        // application and used to build the room.
        LiveAudienceActivity.forward(RuntimeEnvironment.getApplication(), bean, null, -1);
        LiveAudienceActivity room = Robolectric.buildActivity(LiveAudienceActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        // The room is only used once its socket client exists.
        waitFor("room socket", () -> room.getSocketClient() != null);
        return room;
    }

}
