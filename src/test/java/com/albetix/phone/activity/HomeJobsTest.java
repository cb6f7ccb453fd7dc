/*
 * Robolectric tests of startup and main-screen flows. They cover guest login refused and falling
 * back to code login, the pattern lock's setup, check, update and lock-out, the bonus panel and
 * queued notices, maintenance and update dialogs, region filtering of the home list, and the hot,
 * game and follow lists. Most tests sign in through the test base, build MainActivity or
 * LauncherActivity, and follow the intents each screen starts. noAnimations runs before each test
 * and clearPickedRegion after it, because region picks live in static fields shared across tests.
 * draw turns a list of cell numbers into one touch gesture on the pattern view, and message reads
 * the text the pattern screens show.
 */
package com.albetix.phone.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.albetix.phone.AppConfig;
import com.albetix.phone.AppTestBase;
import com.albetix.phone.MyApplicationAssistant;
import com.albetix.phone.R;
import com.albetix.phone.utils.PatternHelper;
import com.albetix.phone.utils.SpUtil;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;

import me.dkzwm.widget.srl.SmoothRefreshLayout;

/** The login screen, the pattern lock, the main-screen bonus, notices and top buttons. */
@RunWith(RobolectricTestRunner.class)
public class HomeJobsTest extends AppTestBase {

    /** Animations end at once, as with animations switched off on a device (the main screen shakes its buttons for ever). */
    @Before
    public void noAnimations() {
        // setDurationScale is not public API, so it is reached by reflection with an explicit
        // float parameter type.
        ReflectionHelpers.callStaticMethod(ValueAnimator.class, "setDurationScale", ReflectionHelpers.ClassParameter.from(float.class, 0f));
    }

    /** A picked region is kept in static fields that outlive the test. This runs after the test's last step, so a test that first lets pending answers in (they set the region again) still does so before the clear. */
    @After
    public void clearPickedRegion() {
        CountryFilterActivity.setSelectedLiveRegion(null);
        CountryFilterActivity.setSelectedGameRegion(null);
    }

    @Test
    public void refusedGuestLoginGoesToLoginWhichOpensMain() {
        // Clearing the stored login means the launcher has no session to reuse.
        AppConfig.getInstance().clearLoginInfo(RuntimeEnvironment.getApplication(), null);
        server.setGuestLoginOpen(false);
        LoginActivity login;
        // The finally block reopens guest login even if the launcher step fails, so later tests
        // find it open.
        try {
            LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
            login = startedActivity(launcher, LoginActivity.class);
        } finally {
            server.setGuestLoginOpen(true);
        }
        login.findViewById(R.id.tv_login_kefu).performClick(); // the customer-service page: its title and back
        WebViewActivity web = startedActivity(login, WebViewActivity.class);
        assertEquals(web.getString(R.string.activity_login_connectkefu1), ((TextView) web.findViewById(R.id.titleView)).getText().toString());
        web.findViewById(R.id.btn_back).performClick();
        assertTrue(web.isFinishing());
        // an account that exists and was sent no code: any code is refused
        server.addUser("13800000017");
        ((EditText) login.findViewById(R.id.et_phone)).setText("13800000017");
        ((EditText) login.findViewById(R.id.et_verify_code)).setText("123456");
        login.findViewById(R.id.iv_login).performClick();
        // The refusal shows as a toast and starts no activity.
        waitFor("refused", () -> ShadowToast.showedToast("wrong code"));
        assertEquals(null, shadowOf(login).getNextStartedActivity());

        ((EditText) login.findViewById(R.id.et_phone)).setText("13800000007");
        login.findViewById(R.id.tv_send_verify).performClick();
        waitFor("code sent", () -> server.lastCode("13800000007") != null);
        ((EditText) login.findViewById(R.id.et_verify_code)).setText(server.lastCode("13800000007"));
        login.findViewById(R.id.iv_login).performClick();
        startedActivity(login, MainActivity.class);
        String uid = AppConfig.getInstance().getUid();
        // The stored token equals the one the server issued for this uid.
        assertEquals(server.tokenOf(uid), AppConfig.getInstance().getToken());
        assertTrue(server.calls.contains("User.Login"));
    }

    @Test
    public void meTabSetsUpPatternThatUnlocksNextStart() {
        signIn();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((ViewGroup) main.findViewById(R.id.tab_group)).getChildAt(3).performClick();
        PatternSettingActivity setting = startedActivity(main, PatternSettingActivity.class);
        // Cells 0, 1, 2, 5 trace the top row left to right, then drop to the middle row's right
        // cell. The first drawing asks for a repeat, and the same drawing again saves the pattern
        // and closes the screen.
        draw(setting, 0, 1, 2, 5);
        assertEquals(setting.getString(R.string.activity_patternsettings_pattern2), message(setting));
        draw(setting, 0, 1, 2, 5);
        assertTrue(setting.isFinishing());
        // The lock flag is stored per user, under "setLock" followed by the uid.
        assertTrue(SpUtil.getInstance().getBooleanValue("setLock" + AppConfig.getInstance().getUid(), false));

        // With the lock set, a new MainActivity start must open the checking screen.
        MainActivity.forward(main);
        MainActivity next = startedActivity(main, MainActivity.class);
        PatternCheckingActivity check = startedActivity(next, PatternCheckingActivity.class);
        draw(check, 0, 1, 2, 5);
        assertTrue(check.isFinishing());

        // the Me page's lock-update row: the old pattern, then a new one twice
        ((ViewGroup) next.findViewById(R.id.tab_group)).getChildAt(3).performClick();
        View[] row = new View[1];
        // The holder array lets the lambda hand out the row it found.
        waitFor("lock-update row", () -> (row[0] = clickableWithText(next.getWindow().getDecorView(), next.getString(R.string.main_me_lock_update))) != null);
        row[0].performClick();
        PatternUpdateActivity update = startedActivity(next, PatternUpdateActivity.class);
        // First the old pattern, then the new one twice: 0, 3, 6, 7 runs down the left column and
        // then right along the bottom row.
        draw(update, 0, 1, 2, 5);
        draw(update, 0, 3, 6, 7);
        draw(update, 0, 3, 6, 7);
        assertTrue(update.isFinishing());
        // The saved pattern is the cell list in its string form.
        assertEquals("[0, 3, 6, 7]", SpUtil.getInstance().getStringValue(PatternHelper.GESTURE_PWD_KEY));
    }

    @Test
    public void fiveWrongPatternsLogOut() {
        signIn();
        String uid = AppConfig.getInstance().getUid();
        // The pattern and lock flag are written straight to preferences instead of going through
        // the setting screen.
        SpUtil.getInstance().setStringValue(PatternHelper.GESTURE_PWD_KEY, "[0, 1, 2, 5]");
        SpUtil.getInstance().setBooleanValue("setLock" + uid, true);
        PatternCheckingActivity check = Robolectric.buildActivity(PatternCheckingActivity.class).setup().get();
        // Four wrong drawings leave one try, so the wrong message is shown with "1".
        for (int i = 0; i < 4; i++) {
            draw(check, 0, 3, 6, 7);
        }
        assertEquals(check.getString(R.string.activity_patternsettings_wrong, "1"), message(check));
        // The fifth wrong drawing logs out: the lock flag is cleared, the uid emptied, and
        // LoginActivity started.
        draw(check, 0, 3, 6, 7);
        startedActivity(check, LoginActivity.class);
        assertFalse(SpUtil.getInstance().getBooleanValue("setLock" + uid, false));
        assertTrue(AppConfig.getInstance().getUid() == null || AppConfig.getInstance().getUid().isEmpty());
    }

    @Test
    public void mainShowsBonusAndNoticesAndOpensSearchAndRank() throws Exception {
        // Opening the bonus on the server before sign-in makes MainActivity show the sign-in
        // panel.
        server.setBonusOpen(true);
        signIn();
        String uid = AppConfig.getInstance().getUid();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor("bonus panel", () -> main.findViewById(R.id.btn_sign) != null);
        main.findViewById(R.id.btn_sign).performClick();
        // Signing in on day one credits 10 coins.
        waitFor("day 1 coins", () -> server.balance(uid) == 10);
        waitFor("day 1 coins shown", () -> "10".contentEquals(((TextView) main.findViewById(R.id.coin)).getText())); // the answer reaches the app after the server's state
        // notices of type 0 come together first; closing them shows the next one (type 1) alone
        dialogView(main, "HomeNoticesDialogFragment").findViewById(R.id.iv_close).performClick();
        // Closing the first notices dialog by its close icon brings up MoreNoticesDialogFragment
        // with the queued notice.
        waitFor("queued notice", () -> main.getSupportFragmentManager().findFragmentByTag("MoreNoticesDialogFragment") != null);

        main.findViewById(R.id.btn_search).performClick();
        startedActivity(main, SearchActivity.class);
        Thread.sleep(850); // the main screen takes one click per 800 ms
        main.findViewById(R.id.btn_rank).performClick();
        startedActivity(main, LiveRankActivity.class);
    }

    @Test
    public void backOnTheNoticesStillShowsTheQueuedNotice() {
        signIn();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        dialogView(main, "HomeNoticesDialogFragment");
        ((DialogFragment) main.getSupportFragmentManager().findFragmentByTag("HomeNoticesDialogFragment")).getDialog().onBackPressed();
        waitFor("queued notice", () -> main.getSupportFragmentManager().findFragmentByTag("MoreNoticesDialogFragment") != null);
    }

    @Test
    public void returningFromBackgroundAsksForThePattern() {
        signIn();
        SpUtil.getInstance().setStringValue(PatternHelper.GESTURE_PWD_KEY, "[0, 1, 2, 5]");
        SpUtil.getInstance().setBooleanValue("setLock" + AppConfig.getInstance().getUid(), true);
        MyApplicationAssistant.getInstance().setBackground(false); // a fresh start: no activity counted yet
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        // Intents started during setup are dropped, so the next one read is the one started after
        // resuming.
        shadowOf(main.get()).clearNextStartedActivities();
        main.pause().stop(); // home button: the app goes to the background
        // Coming back to the foreground with a lock set starts the checking screen.
        main.start().resume();
        PatternCheckingActivity check = startedActivity(main.get(), PatternCheckingActivity.class);
        draw(check, 0, 1, 2, 5);
        assertTrue(check.isFinishing());
    }

    @Test
    public void maintenanceAndNewerVersionShowTheirDialogs() {
        server.setMaintenance("Back at 10:00");
        // Version "999.0" is published as newer, along with its notes, so an update dialog shows
        // the notes text.
        server.publishVersion("999.0", "Faster rooms", server.url() + "/app.apk");
        try {
            signIn();
            Robolectric.buildActivity(MainActivity.class).setup();
            waitFor("maintenance and update dialogs", () -> dialogSaying("Back at 10:00") != null && dialogSaying("Faster rooms") != null);
        } finally {
            // Both are reset in finally so the maintenance text and version do not reach later
            // tests.
            server.setMaintenance(null);
            server.publishVersion("0", "", "");
        }
        // The maintenance dialog takes its title from the app's own string and its message from
        // the server's text.
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.main_maintain_notice),
                shadowOf(dialogSaying("Back at 10:00")).getTitle().toString());
    }

    @Test
    public void regionFilterReloadsHomeListForPickedRegion() {
        signIn();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View hot = main.findViewById(R.id.mainRecyclerView);
        // Before any region is picked, the list shows Anchor A.
        waitFor("home list", () -> texts(hot).contains("Anchor A"));
        CountryFilterActivity filter = pickPhilippines(main);
        assertTrue(filter.isFinishing());
        // The pick is stored as code "PH" under the key SElECTEDLIVE_RegionCode.
        assertEquals("PH", SpUtil.getInstance().getStringValue("SElECTEDLIVE_RegionCode"));
        // The reload keeps only the picked region's room.
        waitFor("list of the region", () -> texts(hot).contains("Anchor B") && !texts(hot).contains("Anchor A"));
    }


    @Test
    public void closedMainScreenDropsItsHomeListListeners() {
        signIn();
        ActivityController<MainActivity> closed = Robolectric.buildActivity(MainActivity.class).setup();
        // The home holder is index 0 of the main screen's mViewHolders, and the live holder is
        // index 1 of the home holder's. Its receiver is read before destroy so it can be looked
        // for afterwards.
        Object home = ((Object[]) ReflectionHelpers.getField(closed.get(), "mViewHolders"))[0];
        Object live = ((Object[]) ReflectionHelpers.getField(home, "mViewHolders"))[1];
        Object receiver = ReflectionHelpers.getField(live, "receiver");
        // Destroying the activity must unregister the live holder from EventBus and its receiver
        // from the application.
        closed.pause().stop().destroy();
        assertFalse(EventBus.getDefault().isRegistered(live));
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getRegisteredReceivers().stream()
                .noneMatch(w -> w.getBroadcastReceiver() == receiver));
    }

    @Test
    public void splashCustomerServiceOpensChatPage() {
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        // The customer-service link is built from the config and the device id, so the test waits
        // for both.
        waitFor("config and device id", () -> server.calls.contains("Home.getConfig") && AppConfig.getInstance().getConfig() != null && AppConfig.getInstance().getPhoneDeviceId() != null);
        launcher.findViewById(R.id.tv_customer).performClick();
        WebViewActivity web = startedActivity(launcher, WebViewActivity.class);
        // The chat URL carries the first eight characters of the device id as uid and a fixed name
        // for a user who is not logged in.
        String uid = AppConfig.getInstance().getPhoneDeviceId().substring(0, 8);
        assertEquals(server.url() + "/kefu/?uid=" + uid + "&name=未登录用户android", web.getIntent().getStringExtra("url"));
    }

    @Test
    public void hotListBannerFromConfigOpensRecharge() {
        for (int i = 1; i <= 6; i++) { // the banner comes after the eighth room
            server.openRoom("2010" + i, "Host " + i);
        }
        try {
            signIn();
            MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
            RecyclerView hot = main.findViewById(R.id.mainRecyclerView);
            // More than nine items, together with scrolling to position 8, brings the banner into
            // the laid-out part of the list.
            waitFor("hot rooms", () -> texts(hot).contains("Anchor A") && hot.getAdapter().getItemCount() > 9);
            hot.scrollToPosition(8);
            View[] page = new View[1];
            // Once the banner is laid out, the test picks its first descendant that has a click
            // listener.
            waitFor("banner", () -> hot.findViewById(R.id.banner_view) != null
                    && (page[0] = firstClickable(hot.findViewById(R.id.banner_view))) != null);
            page[0].performClick();
            startedActivity(main, ChargeActivity.class);
        } finally {
            // The extra rooms are closed in finally so later tests see the default list.
            for (int i = 1; i <= 6; i++) {
                server.closeRoom("2010" + i);
            }
        }
    }

    @Test
    public void gameLiveTilesOpenLotteryRoomAndPlatformGame() {
        signIn();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View[] tab = new View[1];
        // The game category tab, found by its text in the class list.
        waitFor("tabs", () -> (tab[0] = clickableWithText(main.findViewById(R.id.classRecyclerView), main.getString(R.string.live_game))) != null);
        tab[0].performClick();
        RecyclerView games = main.findViewById(R.id.gameRecyclerView);
        waitFor("game rooms", () -> texts(games).contains("Anchor C") && games.findViewHolderForAdapterPosition(2) != null);
        assertFalse("rooms on the first page: more may follow", ((SmoothRefreshLayout) games.getParent()).isEnabledNoMoreData());
        // Position 1 is a lottery room. Its click starts CenterLotteryActivity1 with lottery_type
        // "26", read straight from the queue without waiting.
        games.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.gameImage).performClick();
        Intent lottery = shadowOf(main).getNextStartedActivity();
        assertEquals(CenterLotteryActivity1.class.getName(), lottery.getComponent().getClassName());
        assertEquals("26", lottery.getStringExtra("lottery_type"));
        // Position 2 is a platform game, whose URL from the server has kind 0.
        games.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.gameImage).performClick();
        GameWebActivity web = startedActivity(main, GameWebActivity.class);
        assertEquals(server.url() + "/game/ky?kind=0", web.getIntent().getStringExtra("url"));
    }

    @Test
    public void firstBackPressOnlyWarns() {
        signIn();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.onBackPressed(); // a second press within 2 s calls System.exit(0): not tested
        assertEquals(main.getString(R.string.main_click_next_exit), ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
    }

    @Test
    public void followListScrolledWhileItRefreshesReloads() {
        signIn();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView[] list = new RecyclerView[1];
        waitFor("follow page rooms", () -> (list[0] = listWithAdapter(main.getWindow().getDecorView(), "HomeFollowAdapter")) != null
                && texts(list[0]).contains("Anchor C"));
        list[0].measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY)); // a short screen: rows below it are not laid out
        list[0].layout(0, 0, 480, 100);
        SmoothRefreshLayout refresh = (SmoothRefreshLayout) list[0].getParent();
        // autoRefresh returns true when a refresh actually starts.
        assertTrue(refresh.autoRefresh(true, false)); // a pull to refresh
        list[0].scrollBy(0, 100000); // and a swipe up before the reply
        // After the scroll made during the refresh, the list must finish refreshing and still show
        // the rooms.
        waitFor("rooms reloaded", () -> !refresh.isRefreshing() && texts(list[0]).contains("Anchor C"));
    }

    @Test
    public void loadingMoreWhileAPickedRegionLoadsShowsOnlyThatRegion() {
        signIn();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View hot = main.findViewById(R.id.mainRecyclerView);
        waitFor("home list", () -> texts(hot).contains("Anchor A") && texts(hot).contains("Anchor B"));
        pickPhilippines(main);
        // the user pulls up for more before the region's first page answers
        refreshListenerOf(hot).onLoadingMore();
        waitFor("list of the region", () -> texts(hot).contains("Anchor B") && !texts(hot).contains("Anchor A"));
        // the load-more's answer sets the picked region again: let it in before the region is cleared (clearPickedRegion)
        okhttp3.Dispatcher calls = com.lzy.okgo.OkGo.getInstance().getOkHttpClient().dispatcher();
        // OkGo's OkHttp dispatcher has no running or queued calls once every answer is in. Idling
        // the main looper afterwards delivers their callbacks.
        waitFor("answers in", () -> calls.runningCallsCount() + calls.queuedCallsCount() == 0);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Opens the region filter from the main screen and picks Philippines in it. */
    private static CountryFilterActivity pickPhilippines(MainActivity main) {
        main.findViewById(R.id.countryfileter).performClick();
        CountryFilterActivity filter = startedActivity(main, CountryFilterActivity.class);
        View list = filter.findViewById(R.id.xRecyclerView);
        // Both regions being listed means the region list has loaded.
        waitFor("regions", () -> texts(list).contains("Philippines") && texts(list).contains("China"));
        // Picking a region finishes the filter screen, as the calling tests assert.
        itemWithText((ViewGroup) list, "Philippines").performClick();
        return filter;
    }

    /**
     * Depth-first: returns the view itself if it has a click listener, else the first such
     * descendant, else null.
     */
    private static View firstClickable(View v) {
        if (v.hasOnClickListeners()) {
            return v;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View f = firstClickable(((ViewGroup) v).getChildAt(i));
            if (f != null) {
                return f;
            }
        }
        return null;
    }

    private static android.app.AlertDialog dialogSaying(String text) {
        for (android.app.Dialog d : ShadowDialog.getShownDialogs()) {
            // Only a showing AlertDialog whose message equals the text exactly counts. null is
            // returned when none matches.
            if (d instanceof android.app.AlertDialog && d.isShowing() && text.equals(String.valueOf(shadowOf((android.app.AlertDialog) d).getMessage()))) {
                return (android.app.AlertDialog) d;
            }
        }
        return null;
    }

    private static String message(Activity a) {
        // The prompt line of the pattern screens, used for their repeat and wrong-try messages.
        return ((TextView) a.findViewById(R.id.textMsg)).getText().toString();
    }

    /** Drags a finger over the cells (0..8, row by row) of the pattern lock, then waits for it to clear. */
    private static void draw(Activity a, int... cells) {
        View v = a.findViewById(R.id.patternLockerView);
        assertTrue("pattern view laid out", v.getWidth() > 0 && v.getHeight() > 0);
        // The 3x3 grid is a square with side equal to the view's smaller dimension, centred in the
        // view, and size is one cell. For example, a 600x900 view gives size 200, left 0 and top
        // 150.
        float size = Math.min(v.getWidth(), v.getHeight()) / 3f;
        float left = (v.getWidth() - 3 * size) / 2f;
        float top = (v.getHeight() - 3 * size) / 2f;
        long t = SystemClock.uptimeMillis();
        // Sends cells.length + 1 events: DOWN on the first cell, MOVE over each later cell, and UP
        // on the last cell again. For 0, 1, 2, 5 that is DOWN(0), MOVE(1), MOVE(2), MOVE(5),
        // UP(5).
        for (int i = 0; i <= cells.length; i++) {
            int cell = cells[Math.min(i, cells.length - 1)];
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == cells.length ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            // The centre of a cell uses column cell % 3 and row cell / 3. Cell 5 is column 2, row
            // 1, at left + 2.5·size and top + 1.5·size.
            MotionEvent e = MotionEvent.obtain(t, t, action, left + size * (cell % 3 + 0.5f), top + size * (cell / 3 + 0.5f), 0);
            v.dispatchTouchEvent(e);
            // Events from MotionEvent.obtain come from a shared pool, so each is recycled once
            // dispatched.
            e.recycle();
        }
        // Running the main looper 1.1 s ahead lets the view's delayed clearing of the drawn
        // pattern happen before the next drawing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
    }
}
