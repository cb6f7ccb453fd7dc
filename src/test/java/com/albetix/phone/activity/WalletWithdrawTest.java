/*
 * Runs the withdraw flow of GameWithdrawActivity. openWithdraw credits 500 and reaches that screen
 * through the charge screen's withdraw button, where a bank card is added or found and paid out,
 * and the server balance is checked afterwards. bindPhone, also used by WalletMoreTest, binds a
 * mobile number through the real bind screen with the code the server recorded. The static
 * GameWithdrawActivity.bankType is reset and read to learn which withdraw type the screen has
 * chosen.
 */
package com.albetix.phone.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.albetix.phone.AppConfig;
import com.albetix.phone.AppTestBase;
import com.albetix.phone.R;
import com.albetix.phone.utils.WordUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Cash accounts, withdraw, transfer and promotion against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class WalletWithdrawTest extends AppTestBase {

    /** Add a bank card from the withdraw screen, then withdraw to it; below 100 is refused. */
    @Test
    public void addBankCardThenWithdrawToIt() {
        signIn();
        bindPhone("13800000001");
        String uid = AppConfig.getInstance().getUid();
        // Cleared first, so the wait below only passes once the screen has set the type itself.
        GameWithdrawActivity.bankType = "";
        GameWithdrawActivity withdraw = openWithdraw(uid);
        TextView bank = withdraw.findViewById(R.id.withdraw_bank);
        // bankType is static: a screen of an earlier test may have left another type in it
        waitFor("withdraw types", () -> "3".equals(GameWithdrawActivity.bankType));

        bank.performClick();
        // picker() returns null until both the fragment and its dialog exist, so isShowing is only
        // reached on a non-null result.
        waitFor("account picker", () -> picker(withdraw) != null && picker(withdraw).getDialog().isShowing());
        picker(withdraw).getDialog().findViewById(R.id.addbank_account).performClick();
        AddBankAccountActivity add = startedActivity(withdraw, AddBankAccountActivity.class);
        ((EditText) add.findViewById(R.id.name)).setText("Card Owner");
        ((EditText) add.findViewById(R.id.bank_account)).setText("6222000011112222");
        add.findViewById(R.id.btn_add_bank_account).performClick();
        // The screen shows the new card masked to its last four digits, ****2222, once the form
        // has closed and the card is chosen.
        waitFor("card added and chosen", () -> add.isFinishing() && bank.getText().toString().contains("****2222"));
        // a refresh keeps the chosen withdraw type (USDT: no account yet)
        androidx.recyclerview.widget.RecyclerView types = withdraw.findViewById(R.id.withdraw_list);
        // Row 1 of the withdraw types sets bankType 6, USDT, and no masked number shows because no
        // USDT account exists.
        WalletMoreTest.laidOut(types).getChildAt(1).performClick();
        waitFor("USDT type", () -> "6".equals(GameWithdrawActivity.bankType) && !bank.getText().toString().contains("****"));
        // The call count is taken before the refresh, so only requests sent after it are searched
        // for the account-list call.
        int calls = server.calls.size();
        withdraw.findViewById(R.id.btn_sx).performClick();
        waitFor("refreshed", () -> server.calls.subList(calls, server.calls.size()).contains("Cash.getCashAccountList"));
        assertEquals("6", GameWithdrawActivity.bankType);
        // Row 0 switches back to the bank type, which chooses the added card again.
        WalletMoreTest.laidOut(types).getChildAt(0).performClick();
        waitFor("bank type", () -> bank.getText().toString().contains("****2222"));

        ((EditText) withdraw.findViewById(R.id.withdraw_value)).setText("50");
        withdraw.findViewById(R.id.btn_withdraw).performClick();
        // 50 is under the limit of 100, so the screen refuses it with a toast.
        assertTrue(ShadowToast.showedToast(WordUtil.getString(R.string.ApplywithdrawLimit100, AppConfig.getInstance().getCoinName())));

        ((EditText) withdraw.findViewById(R.id.withdraw_value)).setText("200");
        withdraw.findViewById(R.id.btn_withdraw).performClick();
        // 200 taken from the 500 credited leaves 300 on the server.
        waitFor("withdraw done", withdraw::isFinishing);
        assertEquals(300.0, server.balance(uid), 0.001);
    }

    /** A withdraw with cents takes the cents too (it was cut to whole coins). */
    @Test
    public void withdrawKeepsCents() {
        signIn();
        bindPhone("13800000002");
        String uid = AppConfig.getInstance().getUid();
        WalletMoreTest.addAccount("6222000033334444", 3);
        GameWithdrawActivity withdraw = openWithdraw(uid);
        TextView bank = withdraw.findViewById(R.id.withdraw_bank);
        // No picker step here: the one account added before the screen opened is chosen by the
        // screen itself.
        waitFor("card chosen", () -> bank.getText().toString().contains("****4444"));

        ((EditText) withdraw.findViewById(R.id.withdraw_value)).setText("150.5");
        withdraw.findViewById(R.id.btn_withdraw).performClick();
        waitFor("withdraw done", withdraw::isFinishing);
        // 150.5 withdrawn from 500 must leave exactly 349.5, which shows the cents reached the
        // server.
        assertEquals(349.5, server.balance(uid), 0.001);
    }

    /** Credits 500, opens the charge screen until it shows that balance, and opens the withdraw screen from it. */
    private static GameWithdrawActivity openWithdraw(String uid) {
        server.credit(uid, 500);
        ChargeActivity charge = Robolectric.buildActivity(ChargeActivity.class).setup().get();
        // A prefix check on "500" accepts both "500" and "500.00" for the credited balance.
        waitFor("balance", () -> ((TextView) charge.findViewById(R.id.tvMoneyBalance)).getText().toString().startsWith("500"));
        charge.findViewById(R.id.tvMoneyWithDraw).performClick();
        return startedActivity(charge, GameWithdrawActivity.class);
    }

    /**
     * Returns the picker only once its dialog exists, else null.
     */
    private static DialogFragment picker(GameWithdrawActivity withdraw) {
        DialogFragment f = (DialogFragment) withdraw.getSupportFragmentManager().findFragmentByTag("SelectBankFragment");
        return f == null || f.getDialog() == null ? null : f;
    }

    /** Binds a phone through the app's own bind screen with the code the server sent. */
    static void bindPhone(String phone) {
        BindPhoneNumberActivity a = Robolectric.buildActivity(BindPhoneNumberActivity.class).setup().get();
        ((EditText) a.findViewById(R.id.tv_phone)).setText(phone);
        a.findViewById(R.id.tv_send_verify).performClick();
        // Both checks must hold: the server has a code for this phone and the send button is
        // disabled after sending.
        waitFor("code sent", () -> server.lastCode(phone) != null && !a.findViewById(R.id.tv_send_verify).isEnabled());
        ((EditText) a.findViewById(R.id.tv_code_verify)).setText(server.lastCode(phone));
        a.findViewById(R.id.tv_verify).performClick();
        waitFor("phone bound", a::isFinishing);
        // Binding is confirmed from the app's own config and not only from the screen closing.
        assertTrue(AppConfig.getInstance().getIsBindMobile());
    }
}
