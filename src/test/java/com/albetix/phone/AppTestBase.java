package com.albetix.phone;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.albetix.phone.bean.ConfigBean;
import com.albetix.phone.http.HttpUtil;
import com.albetix.phone.interfaces.CommonCallback;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.util.function.BooleanSupplier;

import me.dkzwm.widget.srl.SmoothRefreshLayout;
import stubserver.BackendStub;

/** Starts the backend stand-in on 127.0.0.1 and points the app at it through AppConfig.testDomainAddress. */
public abstract class AppTestBase {

    protected static BackendStub server;

    @BeforeClass
    public static void startServer() {
        if (server == null) {
            server = new BackendStub().start();
        }
    }

    @AfterClass
    public static void stopServer() {
        if (server != null) {
            server.stop();
            server = null;
        }
    }

    @Before
    public void pointAppAtServer() {
        AppConfig.testDomainAddress = server.url();
        AppConfig.setHost(server.url());
        try { // the app takes one click per 800 ms of wall clock, app-wide: a click at the end of the previous case must not block this one
            java.lang.reflect.Field last = com.albetix.phone.utils.ClickUtil.class.getDeclaredField("sLastClickTime");
            last.setAccessible(true);
            last.setLong(null, 0);
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }

    /** Runs the main looper until the condition holds (network answers arrive on other threads). */
    protected static void waitFor(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 20000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        throw new AssertionError("timed out waiting for " + what + "; server calls " + server.calls);
    }

    /** Signs in as a guest and loads the server's config through the app's own calls (as the launcher does). */
    protected static void signIn() {
        boolean[] done = new boolean[2];
        HttpUtil.getConfig(false, new CommonCallback<ConfigBean>() {
            @Override
            public void callback(ConfigBean bean) {
                done[0] = true;
            }
        });
        HttpUtil.guestlogin(RuntimeEnvironment.getApplication(), false, new CommonCallback<Boolean>() {
            @Override
            public void callback(Boolean ok) {
                done[1] = ok;
            }
        });
        waitFor("config and guest login", () -> done[0] && done[1]);
    }

    /** Waits until the app starts an activity of the type, then creates and resumes it. */
    protected static <T extends Activity> T startedActivity(Activity from, Class<T> type) {
        Intent[] found = new Intent[1];
        waitFor(type.getSimpleName(), () -> {
            for (Intent next = shadowOf(from).getNextStartedActivity(); next != null && found[0] == null;
                 next = shadowOf(from).getNextStartedActivity()) {
                if (next.getComponent() != null && next.getComponent().getClassName().equals(type.getName())) {
                    found[0] = next;
                }
            }
            return found[0] != null;
        });
        return Robolectric.buildActivity(type, found[0]).setup().get();
    }

    /** The child of the list (a row) that shows the text. */
    protected static View itemWithText(ViewGroup list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (texts(list.getChildAt(i)).contains(text)) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no item " + text + " in " + texts(list));
    }

    /** The clickable view (the text or a parent of it) that shows exactly the text, or null. */
    protected static View clickableWithText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            for (View v = view; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
                if (v.hasOnClickListeners()) {
                    return v;
                }
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View f = clickableWithText(((ViewGroup) view).getChildAt(i), text);
                if (f != null) {
                    return f;
                }
            }
        }
        return null;
    }

    /** All texts shown below a view, for checks and for the start command. */
    public static String texts(View view) {
        StringBuilder sb = new StringBuilder();
        collect(view, sb);
        return sb.toString();
    }

    private static void collect(View view, StringBuilder sb) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence t = ((TextView) view).getText();
            if (t != null && t.length() > 0) {
                sb.append(t).append(" | ");
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), sb);
            }
        }
    }

    /** The decor view of the dialog fragment shown under the tag, once it shows. */
    protected static View dialogView(androidx.fragment.app.FragmentActivity room, String tag) {
        androidx.fragment.app.DialogFragment[] f = new androidx.fragment.app.DialogFragment[1];
        waitFor(tag, () -> (f[0] = (androidx.fragment.app.DialogFragment) room.getSupportFragmentManager().findFragmentByTag(tag)) != null
                && f[0].getDialog() != null && f[0].getDialog().isShowing());
        return f[0].getDialog().getWindow().getDecorView();
    }

    /** Opens the game from the room's game picker (its game-centre button) and returns the game's panel. */
    protected static View openRoomGame(androidx.fragment.app.FragmentActivity room, String game, String panelTag) {
        room.findViewById(R.id.game_center).performClick();
        androidx.recyclerview.widget.RecyclerView games = dialogView(room, "LotteryFragment").findViewById(R.id.recyclerView);
        waitFor("game list", () -> texts(games).contains(game));
        itemWithText(games, game).performClick();
        return dialogView(room, panelTag);
    }

    /** The refresh listener of the SmoothRefreshLayout that is the view or holds it, for a pull or a pull-up the layout has no header to drag for here. */
    protected static SmoothRefreshLayout.OnRefreshListener refreshListenerOf(View view) {
        View layout = view;
        while (!(layout instanceof SmoothRefreshLayout)) {
            layout = (View) layout.getParent();
        }
        return ReflectionHelpers.getField(layout, "mRefreshListener");
    }

    /** The first list at or below the view (shown or not) whose adapter's class has the simple name, or null. */
    protected static RecyclerView listWithAdapter(View view, String adapter) {
        if (view instanceof RecyclerView && ((RecyclerView) view).getAdapter() != null
                && ((RecyclerView) view).getAdapter().getClass().getSimpleName().equals(adapter)) {
            return (RecyclerView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            RecyclerView f = listWithAdapter(((ViewGroup) view).getChildAt(i), adapter);
            if (f != null) {
                return f;
            }
        }
        return null;
    }

    /** Lays the list out as on a 480x800 screen (views have no size here) and scrolls it to its end, as a user's swipe does. */
    protected static void scrollToEnd(androidx.recyclerview.widget.RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        list.scrollBy(0, 100000);
    }
}
