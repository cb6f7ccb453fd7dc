/*
 * Robolectric tests that drive account screens by clicking their views and checking the results
 * against the test base's server. The tests cover binding a phone or e-mail with a code that
 * server issued, saving contacts, and opening web and game pages whose URLs must carry the
 * signed-in uid and token. Each test calls signIn first. It then builds an activity directly or
 * opens one from the Me tab of MainActivity through openMeRow, which clicks a row found by its
 * visible text and returns the activity that row started. find and collectViews gather only shown
 * views of one type into a reused list, and webView searches a view tree depth-first for the first
 * WebView.
 */
package com.albetix.phone.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.albetix.phone.AppConfig;
import com.albetix.phone.AppTestBase;
import com.albetix.phone.R;
import com.albetix.phone.utils.SpUtil;
import com.albetix.phone.utils.WordUtil;

import java.util.ArrayList;
import java.util.List;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;

/** Bind phone rules, binding an email, editing contacts; web pages and a third-party game. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest extends AppTestBase {

    /** Empty phone or code is refused on the field; a phone another account owns (1006) logs out to login. */
    @Test
    public void bindPhoneRules() {
        signIn();
        String phone = "13900000022";
        // addUser gives this number to a separate account, so the bind attempted below must fail
        // instead of succeeding.
        server.addUser(phone);
        BindPhoneNumberActivity a = Robolectric.buildActivity(BindPhoneNumberActivity.class).setup().get();
        EditText phoneEdit = a.findViewById(R.id.tv_phone);
        EditText codeEdit = a.findViewById(R.id.tv_code_verify);
        // With both fields empty, the error lands on the phone field. The code field is checked
        // only once a phone is typed, as the next click shows.
        a.findViewById(R.id.tv_verify).performClick();
        assertEquals(WordUtil.getString(R.string.loginActivity_login_input_phone), phoneEdit.getError().toString());

        phoneEdit.setText(phone);
        a.findViewById(R.id.tv_verify).performClick();
        assertEquals(WordUtil.getString(R.string.loginActivity_login_input_pwd), codeEdit.getError().toString());
        // Neither refused click may reach the server. Call names are compared in lower case, so
        // any casing of a bindphone endpoint counts.
        assertTrue(server.calls.stream().noneMatch(c -> c.toLowerCase().contains("bindphone")));

        a.findViewById(R.id.tv_send_verify).performClick();
        // Waiting until the server holds a code for this phone and the send button is disabled
        // shows the send request went through.
        waitFor("code sent", () -> server.lastCode(phone) != null && !a.findViewById(R.id.tv_send_verify).isEnabled());
        codeEdit.setText(server.lastCode(phone));
        a.findViewById(R.id.tv_verify).performClick();
        // Binding a number that another account owns ends in an AlertDialog. Its positive button
        // is what leads on to LoginActivity.
        waitFor("re-login prompt", () -> ShadowDialog.getLatestDialog() instanceof AlertDialog
                && ShadowDialog.getLatestDialog().isShowing());
        AlertDialog prompt = (AlertDialog) ShadowDialog.getLatestDialog();
        prompt.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // One-element array so the lambda passed to waitFor can hand back the Intent it found,
        // since a local variable cannot be assigned inside a lambda.
        Intent[] login = new Intent[1];
        // getNextStartedActivity removes one intent from the queue on each call, so every poll
        // consumes an intent. The wait ends only when the intent removed targets LoginActivity.
        waitFor("login page", () -> (login[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null
                && login[0].getComponent().getClassName().equals(LoginActivity.class.getName()));
        // The login page gets the phone as its account extra, possibly with spaces for grouping.
        // Spaces are removed before comparing.
        assertEquals(phone, login[0].getStringExtra("account").replace(" ", ""));
        // The refused bind leaves the local bind flag false.
        assertFalse(AppConfig.getInstance().getIsBindMobile());
    }

    /** A space typed after a partly entered number is dropped and the number stays. */
    @Test
    public void bindPhoneDropsSpaceTypedAtTheEnd() {
        signIn();
        BindPhoneNumberActivity a = Robolectric.buildActivity(BindPhoneNumberActivity.class).setup().get();
        EditText phoneEdit = a.findViewById(R.id.tv_phone);
        phoneEdit.setText("1381");
        // After "1381" the field already reads "138 1", with a space placed after the third digit.
        // The appended trailing space is then removed, so the text stays "138 1".
        phoneEdit.getText().append(" ");
        assertEquals("138 1", phoneEdit.getText().toString());
    }

    /** From the Me page, bind an email with the code the server sent. */
    @Test
    public void bindEmailFromMePage() {
        signIn();
        MainActivity main = openMain();
        BindEmailActivity a = openMeRow(main, R.string.main_me_bind_email, BindEmailActivity.class);
        String email = "e23@example.com";
        ((EditText) a.findViewById(R.id.tv_email)).setText(email);
        a.findViewById(R.id.tv_send_verify).performClick();
        waitFor("code sent", () -> server.lastCode(email) != null && !a.findViewById(R.id.tv_send_verify).isEnabled());
        ((EditText) a.findViewById(R.id.tv_code_verify)).setText(server.lastCode(email));
        a.findViewById(R.id.tv_verify).performClick();
        // The activity finishing is the sign that the server accepted the code.
        waitFor("email bound", a::isFinishing);
        String uid = AppConfig.getInstance().getUid();
        // The server now records the e-mail against the signed-in uid.
        assertEquals(email, server.email(uid));

        // the bound e-mail logs in to the same account
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.et_phone)).setText(email);
        login.findViewById(R.id.tv_send_verify).performClick();
        // lastCode(email) is already non-null from the bind, so it cannot show that this send
        // happened. Counting exactly two e-mail code calls does: the bind's one and this login's
        // one.
        waitFor("login code sent", () -> server.calls.stream().filter("User.getRegisterCodeByEmail"::equals).count() == 2);
        ((EditText) login.findViewById(R.id.et_verify_code)).setText(server.lastCode(email));
        login.findViewById(R.id.iv_login).performClick();
        startedActivity(login, MainActivity.class);
        // Logging in by e-mail lands on the same uid as before, which ties the bound address to
        // that account.
        assertEquals(uid, AppConfig.getInstance().getUid());
    }

    /** From the Me page, the typed contact is saved to the server; the untouched one is not sent. */
    @Test
    public void editContactSavesToServer() {
        signIn();
        MainActivity main = openMain();
        EditContactActivity a = openMeRow(main, R.string.activity_edit_profile_mycontact, EditContactActivity.class);
        List<EditText> edits = new ArrayList<>();
        // find clears and refills edits on every poll, so edits holds only the EditTexts shown at
        // the moment the two fields appear.
        waitFor("contact fields", () -> find(a.findViewById(R.id.xRecyclerView), EditText.class, edits).size() == 2);
        // Only the first field is typed into. The assertions below show it is stored under key
        // "1", while key "2" is never sent.
        edits.get(0).setText("wx_e24");
        a.findViewById(R.id.btn_save).performClick();
        waitFor("saved", () -> server.contacts(AppConfig.getInstance().getUid()).containsKey("1"));
        assertEquals("wx_e24", server.contacts(AppConfig.getInstance().getUid()).get("1"));
        assertFalse(server.contacts(AppConfig.getInstance().getUid()).containsKey("2"));

        // a restart forgets the config; the main screen fetches it again with the saved contact
        AppConfig.getInstance().setConfigInfo(null);
        MainActivity again = openMain();
        // Two app list items in the config show that the main screen fetched the config again
        // after it was cleared.
        waitFor("config again", () -> AppConfig.getInstance().getAppListItemList().size() == 2);
        EditContactActivity b = openMeRow(again, R.string.activity_edit_profile_mycontact, EditContactActivity.class);
        // The reopened editor fills its first field from the value the server saved.
        waitFor("saved contact shown", () -> find(b.findViewById(R.id.xRecyclerView), EditText.class, edits).size() == 2
                && "wx_e24".contentEquals(edits.get(0).getText()));
    }

    /** The Me page's server rows and the game tab's report open the stand-in's pages of the user. */
    @Test
    public void meRowsAndGameReportOpenServerPages() {
        signIn();
        // The query part every authenticated page URL must carry, followed by the language
        // parameter.
        String auth = "&uid=" + AppConfig.getInstance().getUid() + "&token=" + AppConfig.getInstance().getToken();
        MainActivity main = openMain();
        X5WebViewActivity cash = openMeRow(main, "Cash records", X5WebViewActivity.class);
        // The Cash records row builds the URL from the server base, the path, the auth pair and
        // the server language code. In the expected string, "?" is followed directly by "&uid".
        assertEquals(server.url() + "/h5/cash/record?" + auth + "&l=" + AppConfig.currentLanguageServer, cash.getIntent().getStringExtra("url"));
        ((ViewGroup) main.findViewById(R.id.tab_group)).getChildAt(2).performClick();
        main.findViewById(R.id.tvBaobiao).performClick();
        X5WebViewActivity report = startedActivity(main, X5WebViewActivity.class);
        assertEquals(server.url() + "/h5/GamesReport?" + auth + "&l=" + AppConfig.currentLanguageServer, report.getIntent().getStringExtra("url"));
    }

    /** Forward adds uid/token (and the language for the app's own host); a copy:// link fills the clipboard. */
    @Test
    public void webPagesCarryAuthAndCopyLinks() {
        signIn();
        // A plain Activity serves as the caller so that the intents it starts can be read from its
        // shadow.
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        String auth = "&uid=" + AppConfig.getInstance().getUid() + "&token=" + AppConfig.getInstance().getToken();
        // This URL already has a query, a=1. The auth pair and language are appended after it,
        // giving /h5/report?a=1&uid=…&token=…&l=….
        WebViewActivity.forward(from, server.url() + "/h5/report?a=1");
        WebViewActivity page = startedActivity(from, WebViewActivity.class);
        // The URL actually loaded, read from the WebView found in the page's decor view.
        assertEquals(server.url() + "/h5/report?a=1" + auth + "&l=" + AppConfig.currentLanguageServer,
                shadowOf(webView(page.getWindow().getDecorView())).getLastLoadedUrl());

        X5WebViewActivity.forward(from, server.url() + "/h5/cash?b=2", true);
        X5WebViewActivity x5 = startedActivity(from, X5WebViewActivity.class);
        WebView web = x5.findViewById(R.id.x5WebView);
        assertEquals(server.url() + "/h5/cash?b=2" + auth + "&l=" + AppConfig.currentLanguageServer,
                shadowOf(web).getLastLoadedUrl());
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "copy://ORDER-778"));
        ClipboardManager clip = (ClipboardManager) x5.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("ORDER-778", clip.getPrimaryClip().getItemAt(0).getText().toString());
    }

    /** The game page loads the server's URL; phonelive://pay opens charge; leaving calls backAllCoin. */
    @Test
    public void enterGameThroughServer() {
        signIn();
        String uid = AppConfig.getInstance().getUid();
        // Crediting 100 coins with autoExchange on means entering the game moves the whole
        // balance, so the server balance drops to 0.
        server.credit(uid, 100);
        SpUtil.getInstance().setBooleanValue("autoExchange", true);
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        GameWebActivity.enterGame(from, "ky", "620");
        GameWebActivity game = startedActivity(from, GameWebActivity.class);
        WebView web = game.findViewById(R.id.gameWebView);
        // The game URL comes from the server's answer for platform ky and kind 620.
        assertEquals(server.url() + "/game/ky?kind=620", shadowOf(web).getLastLoadedUrl());
        assertEquals(0, server.balance(uid), 0.001); // moved into the game with auto-exchange on

        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "phonelive://pay?x=1"));
        startedActivity(game, ChargeActivity.class);

        game.findViewById(R.id.floatingActionButton).performClick();
        // The floating button opens a list dialog. Choosing its item 0 raises the leave prompt
        // that is confirmed below.
        shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).clickOnItem(0);
        waitFor("leave prompt", () -> ShadowDialog.getLatestDialog().isShowing());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Confirming calls Game.backAllCoin, and the balance returns to the 100 credited.
        waitFor("coins back", () -> server.calls.contains("Game.backAllCoin") && server.balance(uid) == 100);
        assertTrue(game.isFinishing());
    }

    /** Taps on a game while its enter request is pending send no second request. */
    @Test
    public void gameTappedThriceEntersOnce() throws InterruptedException {
        signIn();
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        // The count taken before the loop makes the check independent of enterGame calls made
        // earlier in the test.
        long before = server.calls.stream().filter("Game.enterGame"::equals).count();
        // Three enterGame calls in a row, all before any answer arrives.
        for (int i = 0; i < 3; i++) {
            GameWebActivity.enterGame(from, "ky", "620");
        }
        // The single request starts one GameWebActivity, whose intent is consumed here.
        startedActivity(from, GameWebActivity.class);
        // Sleeping in real time lets late network answers arrive. Idling the main looper then runs
        // their callbacks, so a second request or start would show up.
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(before + 1, server.calls.stream().filter("Game.enterGame"::equals).count());
        // No further activity start is queued after the one consumed above.
        assertNull(shadowOf(from).getNextStartedActivity());
    }

    /** The main screen; frames wait for the clock, so its endless button shake cannot run the clock on by itself. */
    private static MainActivity openMain() {
        ShadowChoreographer.setPaused(true);
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** Opens the Me tab and clicks the account row with the text. */
    private static <T extends android.app.Activity> T openMeRow(MainActivity main, int text, Class<T> type) {
        // Resolves the string resource, then matches the row by its displayed text.
        return openMeRow(main, WordUtil.getString(text), type);
    }

    private static <T extends android.app.Activity> T openMeRow(MainActivity main, String label, Class<T> type) {
        ((ViewGroup) main.findViewById(R.id.tab_group)).getChildAt(3).performClick();
        List<TextView> names = new ArrayList<>();
        waitFor("row " + label, () -> {
            // The Me rows live in the RecyclerView whose adapter class is named RowAdapter. Until
            // that list exists, the wait keeps polling.
            RecyclerView rows = listWithAdapter(main.getWindow().getDecorView(), "RowAdapter");
            if (rows == null) {
                return false;
            }
            // Only shown TextViews whose text equals the label are kept. Exactly one must remain,
            // so the click reaches the intended row.
            find(rows, TextView.class, names).removeIf(t -> !label.contentEquals(t.getText()));
            return names.size() == 1;
        });
        ((View) names.get(0).getParent()).performClick();
        return startedActivity(main, type);
    }

    private static <V extends View> List<V> find(View view, Class<V> type, List<V> into) {
        // Clearing first lets callers reuse one list across polls and still see only the current
        // result.
        into.clear();
        collectViews(view, type, into);
        return into;
    }

    private static <V extends View> void collectViews(View view, Class<V> type, List<V> into) {
        // isShown is false when the view or any ancestor is not visible, so hidden fields in the
        // tree are not collected.
        if (type.isInstance(view) && view.isShown()) {
            into.add(type.cast(view));
        }
        // Children are visited depth-first in order, so matches appear in tree order and index 0
        // is the first in the layout.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectViews(((ViewGroup) view).getChildAt(i), type, into);
            }
        }
    }

    /**
     * Returns the view itself if it is a WebView, else the first WebView found depth-first among
     * its descendants, else null.
     */
    private static WebView webView(View view) {
        if (view instanceof WebView) {
            return (WebView) view;
        }
        // The instanceof test in the loop condition guards the casts: a view that is not a group
        // runs zero iterations and falls through to null.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            WebView found = webView(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
