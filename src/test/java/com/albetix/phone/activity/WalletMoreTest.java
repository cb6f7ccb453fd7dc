/*
 * Drives the wallet screens end to end under Robolectric. Each test signs in and seeds the server
 * with balances, rewards or cash accounts. It then opens a screen with Robolectric.buildActivity,
 * clicks its real views and polls with waitFor until both the shown text and the server's figures
 * match. The package-level helpers addAccount, confirmInput, laidOut and pickerRows are also used
 * by WalletWithdrawTest. The tests that withdraw bind a phone through WalletWithdrawTest.bindPhone
 * before they add an account.
 */
package com.albetix.phone.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.albetix.phone.AppConfig;
import com.albetix.phone.AppTestBase;
import com.albetix.phone.R;
import com.albetix.phone.dialog.RechargeFragment06;
import com.albetix.phone.dialog.SelectBankFragment;
import com.albetix.phone.http.HttpCallback;
import com.albetix.phone.http.HttpUtil;
import com.albetix.phone.utils.WordUtil;

import java.util.Arrays;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Promotion, reward withdraw, transfer and account kinds; recharge pages 03 and 06. */
@RunWith(RobolectricTestRunner.class)
public class WalletMoreTest extends AppTestBase {

    /** Promotion reward moved into the balance, then the rest withdrawn to an account. */
    @Test
    public void promotionRewardIntoBalanceThenWithdraw() {
        signIn();
        WalletWithdrawTest.bindPhone("13800000019");
        String uid = AppConfig.getInstance().getUid();
        String friend = server.addUser(null);
        server.invite(friend, uid); // 5 for the friend, then a tenth of the friend's recharge
        server.credit(friend, 200);
        // The 275 comes on top of the 5 for the invite and the 20 that is a tenth of the 200
        // recharge, so the reward total is 300, the figure waited for on the promotion page.
        server.creditReward(uid, 275);
        // The balance is read before any reward moves, so later checks compare against this amount
        // instead of a fixed number.
        double before = server.balance(uid);
        // Type 3 is the same value the withdraw screen in WalletWithdrawTest reports as its
        // bank-card bankType.
        addAccount("6222000000001919", 3);
        PopularizeActivity promo = Robolectric.buildActivity(PopularizeActivity.class).setup().get();
        TextView reward = promo.findViewById(R.id.tv_total_reward);
        // The page fills its labels from a server reply, so the test polls instead of reading them
        // right after setup.
        waitFor("promotion info", () -> "300.00".equals(reward.getText().toString()));
        assertEquals("+ 5.00", ((TextView) promo.findViewById(R.id.tv_invite_got)).getText().toString());
        assertTrue(((TextView) promo.findViewById(R.id.tv_charge)).getText().toString().contains("200.00"));
        assertEquals("+ 20.00", ((TextView) promo.findViewById(R.id.tv_charge_got)).getText().toString());
        assertEquals("Invite friends.", ((TextView) promo.findViewById(R.id.tv_rule)).getText().toString()); // shown as plain text

        promo.findViewById(R.id.btn_operate_1).performClick();
        // 1000 is more than the 300 of reward, so the page refuses it with the not-enough toast
        // and nothing moves.
        confirmInput("1000");
        assertTrue(ShadowToast.showedToast(WordUtil.getString(R.string.Popularize_notEnough, AppConfig.getInstance().getCoinName())));
        // 100 fits, so the reward drops from 300 to 200 and the moved-in cost shows "- 100.00"
        // while the account balance rises by 100.
        confirmInput("100");
        waitFor("reward moved", () -> "200.00".equals(reward.getText().toString())
                && "- 100.00".contentEquals(((TextView) promo.findViewById(R.id.tv_charge_into_cost)).getText()));
        assertEquals(before + 100, server.balance(uid), 0.001);

        // The second button opens the withdraw screen for the 200 of reward that remains.
        promo.findViewById(R.id.btn_operate_2).performClick();
        WithdrawActivity withdraw = startedActivity(promo, WithdrawActivity.class);
        EditText amount = withdraw.findViewById(R.id.ed_need_charge);
        // 50 is below the 100 minimum, and the expected toast is built from the same string with
        // 100f and the coin name.
        amount.setText("50");
        withdraw.findViewById(R.id.btn_withdraw).performClick();
        assertTrue(ShadowToast.showedToast(WordUtil.getString(R.string.WithdrawActivityMinWithdrawLimit, 100f, AppConfig.getInstance().getCoinName())));

        // The account is picked before the second attempt, from the rows of the picker dialog.
        withdraw.findViewById(R.id.withdraw_bank_account).performClick();
        RecyclerView rows = pickerRows(withdraw);
        rows.getChildAt(0).findViewById(R.id.bankselected).performClick();
        // Withdrawing 150 of the 200 reward leaves 50.00 on the page once it succeeds.
        amount.setText("150");
        withdraw.findViewById(R.id.btn_withdraw).performClick();
        TextView left = withdraw.findViewById(R.id.tv_total_reward);
        waitFor("reward withdrawn", () -> "50.00".equals(left.getText().toString()));
    }

    /** Recharge page 06: pay from the withdrawable balance goes to the user's first type-12 account. */
    @Test
    public void payFromWithdrawableBalance() {
        signIn();
        WalletWithdrawTest.bindPhone("13800000006");
        String uid = AppConfig.getInstance().getUid();
        server.credit(uid, 500);
        double before = server.balance(uid);
        addAccount("wallet-0612", 12);
        ChargeActivity charge = Robolectric.buildActivity(ChargeActivity.class).setup().get();
        RecyclerView classes = charge.findViewById(R.id.charge_list);
        // Rows exist only after a layout pass, which laidOut forces on every poll, and the class
        // at position 2 is the one that opens page 06.
        waitFor("classes", () -> laidOut(classes).getChildCount() > 2);
        classes.getChildAt(2).performClick();
        // The page fragment is looked up on each poll until it exists and has a view, since its
        // widgets are read from that view.
        waitFor("balance page", () -> WalletChargeTest.find(charge.getSupportFragmentManager(), RechargeFragment06.class) != null
                && WalletChargeTest.find(charge.getSupportFragmentManager(), RechargeFragment06.class).getView() != null);
        View page = WalletChargeTest.find(charge.getSupportFragmentManager(), RechargeFragment06.class).getView();
        // The balance is formatted with two decimals in Locale.ENGLISH, so 500 becomes "500.00"
        // whatever the device locale.
        waitFor("balance shown", () -> texts(page.findViewById(R.id.tvMoney)).startsWith(String.format(Locale.ENGLISH, "%.2f", before)));
        page.findViewById(R.id.textView11).performClick();
        // An exact double comparison is used, which holds here because all amounts are whole, e.g.
        // 500 must reach 400.
        waitFor("paid from balance", () -> server.balance(uid) == before - 100);
        // The page reads its balance again after paying, and it must show the old figure less 100
        // with two decimals.
        waitFor("page balance refreshed", () -> texts(page.findViewById(R.id.tvMoney)).startsWith(String.format(Locale.ENGLISH, "%.2f", before - 100)));
    }

    /** The VIP salary page shows the level the user's recharges reached and the next one. */
    @Test
    public void vipPageShowsLevelFromRecharges() {
        signIn();
        // A recharge of 500 is the amount this test expects to put the user at level 1, with level
        // 2 on the pager as the next one.
        server.credit(AppConfig.getInstance().getUid(), 500);
        WangZheVIPActivity vip = Robolectric.buildActivity(WangZheVIPActivity.class).setup().get();
        ViewPager pager = vip.findViewById(R.id.viewpagersss);
        waitFor("VIP page", () -> {
            // ViewPager adds its page views while it is measured, so each poll forces measure and
            // layout before counting children.
            pager.measure(0, 0);
            pager.layout(0, 0, 1080, 1920);
            return pager.getChildCount() > 0 && texts(pager).contains(WordUtil.getString(R.string.kingLevelTitle, "2"));
        });
        // The " | " separators in the output of texts() are stripped to compare against the bare
        // level title.
        assertEquals(WordUtil.getString(R.string.kingLevelTitle, "1"), texts(pager.findViewById(R.id.leveTex1)).replace(" | ", ""));
        assertEquals(2, pager.getAdapter().getCount());
    }

    /**
     * Adds a cash account through HttpUtil directly instead of a screen and waits until the server
     * answers with code 0. The one-element array lets the callback set a flag the polling lambda
     * can read, because captured locals must be effectively final. Only the number and the type
     * vary between callers; the other fields are fixed.
     */
    static void addAccount(String account, int type) {
        boolean[] added = new boolean[1];
        HttpUtil.addCashAccount(account, "Owner", "", "Stand-in Bank", "", "", type, new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                // Any non-zero code leaves the flag false, so the wait below does not end on a
                // refused account.
                added[0] = code == 0;
            }
        });
        waitFor("account added", () -> added[0]);
    }

    /** Main balance into a game platform, part of it back out, then recall the rest. */
    @Test
    public void transferToGamePlatformAndBack() throws InterruptedException {
        signIn();
        String uid = AppConfig.getInstance().getUid();
        server.credit(uid, 500);
        double before = server.balance(uid);
        GameCapitalExchangeActivity ex = Robolectric.buildActivity(GameCapitalExchangeActivity.class).setup().get();
        RecyclerView plats = ex.findViewById(R.id.platList);
        TextView main = ex.findViewById(R.id.left_capital);
        String shown = String.format(Locale.ENGLISH, "%.2f", before);
        // The platform list and the main balance arrive in separate replies, so a single wait
        // covers both the two rows and the balance text.
        waitFor("platforms", () -> laidOut(plats).getChildCount() == 2 && main.getText().toString().startsWith(shown));

        plats.getChildAt(0).findViewById(R.id.btnIn).performClick();
        // The input is one more than the whole main balance (501 when the balance is 500), so the
        // transfer in is refused with its tip.
        confirmInput(String.valueOf((int) before + 1));
        assertTrue(ShadowToast.showedToast(WordUtil.getString(R.string.InputTranforInNumTip)));
        plats.getChildAt(0).findViewById(R.id.btnIn).performClick();
        // Moving 200 in shows 200.00 on the platform and takes 200 off the main balance.
        confirmInput("200");
        waitFor("moved in", () -> ((TextView) laidOut(plats).getChildAt(0).findViewById(R.id.capital)).getText().toString().startsWith("200.00"));
        assertEquals(before - 200, server.balance(uid), 0.001);
        waitFor("main balance", () -> main.getText().toString().startsWith(String.format(Locale.ENGLISH, "%.2f", before - 200)));

        // out, 5 s after the transfer in (the screen takes one transfer per 5 s): more than the
        // platform holds is refused, a part of it is moved back
        Thread.sleep(5000);
        plats.getChildAt(0).findViewById(R.id.btnOut).performClick();
        // 250 is more than the 200 the platform holds, so the transfer out is refused.
        confirmInput("250");
        assertTrue(ShadowToast.showedToast(WordUtil.getString(R.string.InputTranforOutNumTip)));
        plats.getChildAt(0).findViewById(R.id.btnOut).performClick();
        // Moving 150 back out leaves 50 on the platform and the main balance at its starting
        // amount less 50.
        confirmInput("150");
        waitFor("moved out", () -> ((TextView) laidOut(plats).getChildAt(0).findViewById(R.id.capital)).getText().toString().startsWith("50.00"));
        assertEquals(before - 50, server.balance(uid), 0.001);

        // Recall pulls the remaining 50 back, which restores the starting balance both on screen
        // and on the server.
        ex.findViewById(R.id.recover).performClick();
        waitFor("recalled", () -> main.getText().toString().startsWith(shown));
        assertEquals(before, server.balance(uid), 0.001);
    }

    /** A USDT and an e-wallet account added by type from the picker, then one deleted. */
    @Test
    public void addUsdtAndOtherWalletThenDelete() {
        signIn();
        String uid = AppConfig.getInstance().getUid();
        Robolectric.buildActivity(ChargeActivity.class).setup(); // loads the account types the user may add
        // supportWithdrawTypeBeanList is a static field, and the host screen is built only after
        // it holds all three account types.
        waitFor("account types", () -> GameWithdrawActivity.supportWithdrawTypeBeanList != null
                && GameWithdrawActivity.supportWithdrawTypeBeanList.length == 3);
        WithdrawActivity host = Robolectric.buildActivity(WithdrawActivity.class).setup().get();
        // The count is taken before anything is added, so the later checks are offsets from the
        // accounts the user already had.
        int had = server.cashAccounts(uid).size();

        // Index 1 in the type chooser opens the USDT form.
        addByType(host, 1);
        AddUSDTAccountActivity usdt = startedActivity(host, AddUSDTAccountActivity.class);
        ((EditText) usdt.findViewById(R.id.bank_account)).setText("TUsdtAddress0001");
        usdt.findViewById(R.id.btn_add_bank_account).performClick();
        waitFor("USDT added", usdt::isFinishing);

        // Index 2 opens the form for other accounts, whose label must mention an e-wallet.
        addByType(host, 2);
        AddOtherAccountActivity other = startedActivity(host, AddOtherAccountActivity.class);
        assertTrue(texts(other.findViewById(R.id.bank_accountLabel)).contains("E-wallet"));
        ((EditText) other.findViewById(R.id.bank_account)).setText("wallet-0002");
        ((EditText) other.findViewById(R.id.bank_realNameLabel)).setText("Wallet Owner");
        other.findViewById(R.id.btn_add_bank_account).performClick();
        waitFor("wallet added", other::isFinishing);
        // The server lists each account as type, number and a third field: type 6 with TRC20 for
        // USDT and type 12 with the holder name for the wallet. The two new entries are expected
        // right after the ones counted in had.
        assertEquals(Arrays.asList("6 TUsdtAddress0001 TRC20", "12 wallet-0002 Wallet Owner"),
                server.cashAccounts(uid).subList(had, had + 2));

        host.findViewById(R.id.withdraw_bank_account).performClick();
        // Deleting row 0 first asks for confirmation, and only the alert's positive button sends
        // the delete, leaving had + 1 accounts.
        pickerRows(host).getChildAt(0).findViewById(R.id.bankDelecte).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitFor("account deleted", () -> server.cashAccounts(uid).size() == had + 1);
    }

    /** Opens the account picker, presses add and chooses the account type at the index. */
    private static void addByType(WithdrawActivity host, int index) {
        host.findViewById(R.id.withdraw_bank_account).performClick();
        // DialogFragment.show commits asynchronously, so the test waits until the picker dialog is
        // actually showing.
        waitFor("account picker", () -> {
            SelectBankFragment f = (SelectBankFragment) host.getSupportFragmentManager().findFragmentByTag("SelectBankFragment");
            return f != null && f.getDialog() != null && f.getDialog().isShowing();
        });
        SelectBankFragment f = (SelectBankFragment) host.getSupportFragmentManager().findFragmentByTag("SelectBankFragment");
        f.getDialog().findViewById(R.id.addbank_account).performClick();
        // The add button opens an AlertDialog list of account types, and clickOnItem picks the row
        // at index.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(index);
        // The picker closes after a choice, and waiting for its removal keeps the next call from
        // finding the old fragment.
        waitFor("picker closed", () -> host.getSupportFragmentManager().findFragmentByTag("SelectBankFragment") == null);
    }

    /** Types into the latest input dialog and presses its positive button. */
    static void confirmInput(String text) {
        // Takes the most recent dialog, so it must be called right after the click that opened the
        // input dialog.
        Dialog dialog = ShadowDialog.getLatestDialog();
        WalletChargeTest.editText(dialog.getWindow().getDecorView(), View.NO_ID).setText(text);
        // android.R.id.button1 is the positive button of an AlertDialog.
        dialog.findViewById(android.R.id.button1).performClick();
    }

    /**
     * Forces one measure and layout pass at 1080x1920 so a RecyclerView under Robolectric creates
     * its child rows. measure(0, 0) passes UNSPECIFIED specs, and only rows that fit that size get
     * views. It returns the same list so calls can be chained.
     */
    static RecyclerView laidOut(RecyclerView list) {
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    /** Waits for the account picker's rows. */
    static RecyclerView pickerRows(androidx.fragment.app.FragmentActivity host) {
        // Holder for the list found inside the polling lambda, returned once it has rows.
        RecyclerView[] rows = new RecyclerView[1];
        waitFor("account rows", () -> {
            SelectBankFragment f = (SelectBankFragment) host.getSupportFragmentManager().findFragmentByTag("SelectBankFragment");
            // The fragment and its dialog can exist before their rows, so the poll returns false
            // until both are present.
            if (f == null || f.getDialog() == null) {
                return false;
            }
            rows[0] = laidOut(f.getDialog().findViewById(R.id.recyclerView));
            return rows[0].getChildCount() > 0;
        });
        return rows[0];
    }
}
