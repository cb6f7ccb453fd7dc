/*
 * Robolectric tests send carousel and deep-link strings to ClickUtil.clickCarouselAction and check
 * what each opens. Charge and room links are expected to start activities, read from the host
 * screen's started intents. Task and web links are expected to show fragments, found by their
 * tags. Every check waits through waitFor, and startedOf skips unrelated intents that the main
 * screen starts by itself.
 */
package com.albetix.phone.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.animation.ValueAnimator;
import android.content.Intent;

import androidx.fragment.app.DialogFragment;

import com.alibaba.fastjson.JSON;
import com.albetix.phone.AppTestBase;
import com.albetix.phone.activity.ChargeActivity;
import com.albetix.phone.activity.GameCenterActivity;
import com.albetix.phone.activity.GameWebActivity;
import com.albetix.phone.activity.LiveAudienceActivity;
import com.albetix.phone.activity.MainActivity;
import com.albetix.phone.bean.LiveBean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

/** Carousel / deep-link actions dispatched by ClickUtil.clickCarouselAction from the main screen. */
@RunWith(RobolectricTestRunner.class)
public class ClickUtilTest extends AppTestBase {

    /** Animations end at once (the main screen's endless animations otherwise keep the looper busy). */
    @Before
    public void noAnimations() {
        // ValueAnimator.setDurationScale is not public API, so it is called by reflection; a scale
        // of 0 makes every animation finish at once.
        ReflectionHelpers.callStaticMethod(ValueAnimator.class, "setDurationScale", ReflectionHelpers.ClassParameter.from(float.class, 0f));
    }

    @Test
    public void chargeAndEnterRoomLinksOpenTheirScreens() {
        signIn();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Screens the main activity starts while it is being set up are cleared first, so only
        // intents caused by the links are examined.
        shadowOf(main).clearNextStartedActivities();

        ClickUtil.clickCarouselAction("charge://", "0", main);
        assertEquals(ChargeActivity.class.getName(), startedOf(main, ChargeActivity.class).getComponent().getClassName());

        // enterroom:// asks the server for the room, then the main screen enters it
        ClickUtil.clickCarouselAction("enterroom://?liveuid=20002", "0", main);
        Intent room = startedOf(main, LiveAudienceActivity.class);
        // The room intent carries the live room as a JSON string, which is parsed back here to
        // check the uid and the anchor's name.
        LiveBean bean = JSON.parseObject(room.getStringExtra("liveBean"), LiveBean.class);
        assertEquals("20002", bean.getUid());
        assertEquals("Anchor B", bean.getUserNiceName());
        assertTrue(server.calls.contains("Live.getLiveInfo2"));
    }

    @Test
    public void gameLinkEntersGameAndTaskLinkListsTasks() {
        signIn();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(main).clearNextStartedActivities();

        ClickUtil.clickCarouselAction("thirdgame://?game=ky&kindid=620", "0", main);
        // The link's game and kindid parameters have to end up as the path and the kind query of
        // the game URL: ky and 620 give "/game/ky?kind=620".
        assertEquals(server.url() + "/game/ky?kind=620", startedOf(main, GameWebActivity.class).getStringExtra("url"));

        ClickUtil.clickCarouselAction("task://", "0", main);
        DialogFragment[] tasks = new DialogFragment[1];
        // The task list counts as shown only when the fragment exists, its dialog has been
        // created, and the dialog contains a task text taken from the server.
        waitFor("task list", () -> (tasks[0] = (DialogFragment) main.getSupportFragmentManager().findFragmentByTag("TaskDialogFragment")) != null
                && tasks[0].getDialog() != null && texts(tasks[0].getDialog().getWindow().getDecorView()).contains("Bet 10 today"));
    }

    @Test
    public void webLinkOpensTheWebPageOutsideTheMainScreen() {
        signIn();
        GameCenterActivity centre = Robolectric.buildActivity(GameCenterActivity.class).setup().get();
        // A plain web URL opened from the game centre must be shown in a WebFragment inside that
        // screen, and not as a started activity.
        ClickUtil.clickCarouselAction(server.url() + "/h5/x", "0", centre);
        waitFor("web page", () -> centre.getSupportFragmentManager().findFragmentByTag("WebFragment") != null);
    }

    /**
     * Inside a waitFor, pulls started intents until one targets the given class; intents it pulls
     * for other classes are dropped.
     */
    private static Intent startedOf(MainActivity main, Class<?> type) {
        Intent[] found = new Intent[1];
        waitFor(type.getSimpleName(), () -> {
            for (Intent next = shadowOf(main).getNextStartedActivity(); next != null && found[0] == null;
                 next = shadowOf(main).getNextStartedActivity()) {
                if (next.getComponent() != null && next.getComponent().getClassName().equals(type.getName())) {
                    found[0] = next;
                }
            }
            // Returning false with an empty queue makes waitFor poll again, in case the screen is
            // started later.
            return found[0] != null;
        });
        return found[0];
    }
}
