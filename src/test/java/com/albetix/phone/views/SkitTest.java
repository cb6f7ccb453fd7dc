/*
 * Drives the skit screens end to end under Robolectric: each test signs in, builds the feed
 * activity, opens a skit's player from it, then waits until the fake server's recorded calls, its
 * ticket or progress state, AppConfig's favourites or the local video database show the expected
 * effect. openFeed and openSkit carry the path from a feed row to a running Video2Activity by
 * building the player from the Intent the feed started. confirmBuy presses the positive button of
 * the newest alert dialog, and find searches a view tree for a type. server.calls is cleared
 * wherever a check must see only the calls made after that step.
 */
package com.albetix.phone.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.AudioManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.albetix.phone.AppConfig;
import com.albetix.phone.AppTestBase;
import com.albetix.phone.R;
import com.albetix.phone.activity.MainVideoActivity;
import com.albetix.phone.activity.Video2Activity;
import com.albetix.phone.bean.VideoBean;
import com.albetix.phone.custom.NestRecyclerView;
import com.albetix.phone.db.VideoDbManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** The skit feed, paying episodes with tickets, favourites, history and watch progress. */
@RunWith(RobolectricTestRunner.class)
public class SkitTest extends AppTestBase {

    @Test
    public void feedListsSkitsAndOpensPlayer() {
        signIn();
        MainVideoActivity feed = openFeed();
        // Cleared after the feed has loaded, so the wait below only passes on calls the player
        // made while starting.
        server.calls.clear();
        Video2Activity player = openSkit(feed, "Skit Two").get();
        // The player receives the skit as the "videoBean" parcelable extra, and "302" is the id
        // the other tests also use for Skit Two.
        assertEquals("302", ((VideoBean) player.getIntent().getParcelableExtra("videoBean")).getId());
        waitFor("first episode plays", () -> server.calls.contains("Skit.getSkitListById") && server.calls.contains("Skit.watchSkit"));
        waitFor("episode line", () -> texts(player.getWindow().getDecorView()).contains("Video episode 1 Skit Two 1 |"));
    }

    @Test
    public void paidEpisodeSpendsTickets() {
        signIn();
        MainVideoActivity feed = openFeed();
        Video2Activity player = openSkit(feed, "Skit Two").get();
        String uid = AppConfig.getInstance().getUid();
        // Passing null accepts any dialog; the user has no tickets yet, so confirming this first
        // buy must end in the refusal toast.
        Dialog first = confirmBuy(null);
        waitFor("no tickets message", () -> ShadowToast.showedToast("not enough tickets"));
        server.addSkitTickets(uid, 3);
        // the user swipes to the paid episode 2 and is asked again
        NestRecyclerView episodes = find(player.getWindow().getDecorView(), NestRecyclerView.class);
        episodes.scrollToPosition(1);
        // Giving the first dialog makes the wait hold out for a new one, because
        // getLatestAlertDialog would otherwise return the old dialog at once.
        confirmBuy(first);
        // The balance goes from 3 to 1, so buying episode 2 takes two tickets.
        waitFor("ticket spent", () -> server.skitTickets(uid) == 1 && texts(episodes).contains("x1"));
    }

    @Test
    public void favouriteShowsUnderFavourites() {
        signIn();
        MainVideoActivity feed = openFeed();
        Video2Activity player = openSkit(feed, "Skit One").get();
        waitFor("episodes", () -> player.findViewById(R.id.ivFavorite) != null);
        player.findViewById(R.id.ivFavorite).performClick();
        waitFor("favourite saved", () -> server.calls.contains("Skit.toggleFavoriteSkit"));
        feed.findViewById(R.id.btnFavorite).performClick();
        ViewGroup container = feed.findViewById(R.id.container);
        // The favourites page is taken as the last child of the container, the one the button has
        // just added.
        View favourites = container.getChildAt(container.getChildCount() - 1);
        waitFor("favourites list", () -> texts(favourites).contains("Video collect") && texts(favourites).contains("Skit One"));
        // Skit Two was never favourited in this test, so it must not appear in the list.
        assertFalse(texts(favourites).contains("Skit Two"));
        // the favourite opens the player on that skit
        itemWithText(favourites.findViewById(R.id.rvList), "Skit One").performClick();
        // Cleared before the second player is built, so the watchSkit call awaited below comes
        // from the player opened from favourites, not from the one opened earlier.
        server.calls.clear();
        Robolectric.buildActivity(Video2Activity.class, shadowOf(feed).getNextStartedActivity()).setup();
        waitFor("favourite plays", () -> server.calls.contains("Skit.watchSkit"));
    }

    @Test
    public void removedFavouriteLeavesListOnRefresh() {
        signIn();
        MainVideoActivity feed = openFeed();
        Video2Activity player = openSkit(feed, "Skit Two").get();
        waitFor("episodes", () -> player.findViewById(R.id.ivFavorite) != null);
        player.findViewById(R.id.ivFavorite).performClick();
        // The favourites map in AppConfig is keyed by skit id.
        waitFor("favourite saved", () -> Boolean.TRUE.equals(AppConfig.getInstance().getVideoFavorite().get("302")));
        feed.findViewById(R.id.btnFavorite).performClick();
        ViewGroup container = feed.findViewById(R.id.container);
        View favourites = container.getChildAt(container.getChildCount() - 1);
        waitFor("favourites list", () -> texts(favourites).contains("Skit Two"));
        // the user takes the favourite back and pulls the favourites list down
        player.findViewById(R.id.ivFavorite).performClick();
        // The wait expects FALSE rather than null, so the id is expected to stay in the map with a
        // false value after the second toggle.
        waitFor("favourite removed", () -> Boolean.FALSE.equals(AppConfig.getInstance().getVideoFavorite().get("302")));
        // the layout has no header to drag here, so the pull is its refresh listener's call
        refreshListenerOf(favourites.findViewById(R.id.refreshLayout)).onRefreshing();
        waitFor("empty favourites", () -> texts(favourites).contains("Video favorites empty") && !texts(favourites).contains("Skit Two"));
    }

    @Test
    public void firstSoundTapMutes() {
        signIn();
        MainVideoActivity feed = openFeed();
        ((AudioManager) feed.getSystemService(Context.AUDIO_SERVICE)).setStreamVolume(AudioManager.STREAM_MUSIC, 5, 0);
        Video2Activity player = openSkit(feed, "Skit One").get();
        waitFor("player page", () -> player.findViewById(R.id.ivSound) != null);
        ImageView sound = player.findViewById(R.id.ivSound);
        sound.performClick();
        // getCreatedFromResId compares the resource the icon was loaded from, not the bitmap.
        assertEquals(R.mipmap.icon_sound_off, shadowOf(sound.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void progressReachesServerAndHistory() {
        signIn();
        MainVideoActivity feed = openFeed();
        ActivityController<Video2Activity> player = openSkit(feed, "Skit One");
        String uid = AppConfig.getInstance().getUid();
        waitFor("playing", () -> texts(player.get().getWindow().getDecorView()).contains("00:02"));
        // Pausing the player's lifecycle is what must trigger saving the progress.
        player.pause();
        // The stored value must be three fields separated by "|", with 1 first, 60 last and any
        // digits in the middle; "1|2|60" would pass, "1||60" would not.
        waitFor("progress saved", () -> String.valueOf(server.skitProgress(uid, "301")).matches("1\\|\\d+\\|60")
                && VideoDbManager.getInstace().selectByType("0").stream().anyMatch(v -> "SKIT301".equals(v.getId())));
        // A second feed is built so that the history strip is read again after the save.
        MainVideoActivity again = openFeed();
        waitFor("history strip", () -> texts(again.findViewById(R.id.rvHistory)).contains("Skit One"));
    }

    private static MainVideoActivity openFeed() {
        MainVideoActivity feed = Robolectric.buildActivity(MainVideoActivity.class).setup().get();
        // Returns only after both skits are listed, in this order.
        waitFor("skit list", () -> texts(feed.findViewById(R.id.rvList)).contains("Skit One | Skit Two"));
        return feed;
    }

    /** Taps the skit in the feed's list and starts the player it opens. */
    private static ActivityController<Video2Activity> openSkit(MainVideoActivity feed, String title) {
        ViewGroup list = feed.findViewById(R.id.rvList);
        // Only rows currently attached to the list are searched, and every row whose text contains
        // the title is clicked, not just the first.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (texts(list.getChildAt(i)).contains(title)) {
                list.getChildAt(i).performClick();
            }
        }
        // When no row matched, nothing was started, the intent is null and the test fails here
        // with a NullPointerException.
        Intent intent = shadowOf(feed).getNextStartedActivity();
        assertEquals(Video2Activity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(Video2Activity.class, intent).setup();
    }

    /** Waits for a buy dialog other than the one given and confirms it. */
    private static Dialog confirmBuy(Dialog before) {
        // The comparison with before is by identity.
        waitFor("buy dialog", () -> ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog() != before);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        return dialog;
    }

    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        // The instanceof test in the loop condition stops the search at leaf views.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            T found = find(((ViewGroup) view).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
