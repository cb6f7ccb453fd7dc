package com.albetix.phone.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.content.ClipboardManager;
import android.content.Context;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.albetix.phone.AppConfig;
import com.albetix.phone.AppTestBase;
import com.albetix.phone.R;
import com.albetix.phone.bean.ChargeConfigBean;
import com.albetix.phone.dialog.RechargeFragment01;
import com.albetix.phone.dialog.RechargeFragment03;
import com.albetix.phone.dialog.RechargeFragment04;
import com.albetix.phone.dialog.RechargeFragment05;
import com.albetix.phone.utils.WordUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The recharge screen and its method pages against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class WalletChargeTest extends AppTestBase {

    /** Page 01: pay config shown, a bank-transfer order goes through newOrder and stays unpaid. */
    @Test
    public void bankTransferOrderStaysUnpaid() {
        signIn();
        String uid = AppConfig.getInstance().getUid();
        ChargeActivity charge = Robolectric.buildActivity(ChargeActivity.class).setup().get();
        View screen = charge.getWindow().getDecorView();
        waitFor("pay config", () -> texts(screen).contains("Orders are confirmed by the stand-in only.")
                && find(charge.getSupportFragmentManager(), RechargeFragment01.class) != null);
        assertTrue(texts(screen).contains("Online pay"));
        // the pay-region list: the current region stands in it too, as itself (no $ref)
        charge.findViewById(R.id.payRegion).performClick();
        CountryFilterActivity regions = startedActivity(charge, CountryFilterActivity.class);
        assertEquals("China", texts(WalletMoreTest.laidOut(regions.findViewById(R.id.xRecyclerView))).replace(" | ", ""));

        RechargeFragment01 page = find(charge.getSupportFragmentManager(), RechargeFragment01.class);
        // a card's copy button copies that card's account
        WalletMoreTest.laidOut(page.getView().findViewById(R.id.recyclerView2)).getChildAt(1).findViewById(R.id.textView05).performClick();
        ClipboardManager clip = (ClipboardManager) charge.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("6228000000000002", clip.getPrimaryClip().getItemAt(0).getText().toString());
        editText(page.getView(), R.id.textView06).setText("Payer One");
        page.getView().findViewById(R.id.textView11).performClick();
        // the guest has no phone: continue without binding, then confirm the transfer
        pressRight(page.getChildFragmentManager(), "bind phone offer");
        pressRight(page.getChildFragmentManager(), "transfer confirmation");

        startedActivity(charge, RechargeResultActivity.class);
        assertTrue(server.calls.contains("Charge.newOrder"));
        assertEquals(0.0, server.balance(uid), 0.001);
    }

    /** Page 03: a third-party order opens its turnUrl in the browser and stays unpaid. */
    @Test
    public void thirdPartyOrderOpensBrowser() {
        signIn();
        ChargeActivity charge = Robolectric.buildActivity(ChargeActivity.class).setup().get();
        RecyclerView classes = charge.findViewById(R.id.charge_list);
        waitFor("classes", () -> WalletMoreTest.laidOut(classes).getChildCount() > 1);
        classes.getChildAt(1).performClick();
        waitFor("third-party page", () -> find(charge.getSupportFragmentManager(), RechargeFragment03.class) != null
                && find(charge.getSupportFragmentManager(), RechargeFragment03.class).getView() != null);
        RechargeFragment03 page = find(charge.getSupportFragmentManager(), RechargeFragment03.class);
        page.getView().findViewById(R.id.textView11).performClick();
        pressRight(page.getChildFragmentManager(), "bind phone offer");

        Intent[] browser = new Intent[1];
        waitFor("browser", () -> (browser[0] = shadowOf(charge).getNextStartedActivity()) != null);
        assertEquals(Intent.ACTION_VIEW, browser[0].getAction());
        String url = browser[0].getDataString();
        assertTrue(url.startsWith(server.url() + "/pay/order?id="));
        assertEquals("unpaid", server.orderStatus(url.substring(url.indexOf("id=") + 3)));
    }

    /** Page 01 rule: an amount under the class's minimum gives the code's range message and no order. */
    @Test
    public void amountUnderMinimumOrdersNothing() {
        signIn();
        ChargeActivity charge = Robolectric.buildActivity(ChargeActivity.class).setup().get();
        RechargeFragment01 page = page(charge, RechargeFragment01.class);
        int orders = server.orderIds().size();
        editText(page.getView(), R.id.editText).setText("50");
        editText(page.getView(), R.id.textView06).setText("Payer One");
        page.getView().findViewById(R.id.textView11).performClick();
        assertTrue(ShadowToast.showedToast(WordUtil.getString(R.string.RechargeFragment01ChargeRange, "100.00", "50000.00", "\u00a5")));
        assertEquals(orders, server.orderIds().size());
    }

    /** Page 01 for a model without a channelClass entry: opens with the default unit. */
    @Test
    public void bankModelWithoutChannelEntryOpens() {
        signIn();
        ChargeActivity charge = Robolectric.buildActivity(ChargeActivity.class).setup().get();
        RechargeFragment01 shown = page(charge, RechargeFragment01.class);
        ChargeConfigBean.DataBean.ChargeClassBean.ModelsBean model = (ChargeConfigBean.DataBean.ChargeClassBean.ModelsBean) shown.getArguments().getSerializable("KEY");
        model.getSubContent().removeIf(sub -> sub.getType().equals("channelClass"));
        RechargeFragment01 page = RechargeFragment01.newInstance(model);
        shown.getParentFragmentManager().beginTransaction().replace(R.id.container, page).commitNow();
        assertEquals("\u00a5", ((TextView) page.getView().findViewById(R.id.textView01)).getText().toString());
        editText(page.getView(), R.id.editText).setText("500");
    }

    /** Page 04: the agents of the pay config are listed; tapping a QQ contact copies it for the QQ app. */
    @Test
    public void agentContactIsCopied() {
        signIn();
        ChargeActivity charge = Robolectric.buildActivity(ChargeActivity.class).setup().get();
        RechargeFragment04 page = page(charge, RechargeFragment04.class);
        RecyclerView agents = WalletMoreTest.laidOut(page.getView().findViewById(R.id.recyclerView2));
        assertTrue(texts(agents).contains("QQ: 80010001"));
        agents.getChildAt(0).findViewById(R.id.item2).performClick();
        pressRight(page.getChildFragmentManager(), "bind phone offer");
        ClipboardManager clip = (ClipboardManager) charge.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("80010001", clip.getPrimaryClip().getItemAt(0).getText().toString());
        assertTrue(ShadowToast.showedToast("80010001")); // no QQ app installed: the account is shown
    }

    /** Page 05: a wrong password is refused by the server; a voucher it issued raises the shown balance. */
    @Test
    public void passwordPayNeedsIssuedVoucher() throws InterruptedException {
        signIn();
        String uid = AppConfig.getInstance().getUid();
        ChargeActivity charge = Robolectric.buildActivity(ChargeActivity.class).setup().get();
        RechargeFragment05 page = page(charge, RechargeFragment05.class);
        TextView shown = page.getView().findViewById(R.id.tvMoney);
        assertEquals("0.00", shown.getText().toString());
        editText(page.getView(), R.id.etPassWord).setText("guess");
        page.getView().findViewById(R.id.textView11).performClick();
        pressRight(page.getChildFragmentManager(), "bind phone offer");
        waitFor("refusal", () -> ShadowToast.showedToast("wrong password"));
        assertEquals(0.0, server.balance(uid), 0.001);

        Thread.sleep(1100); // the page ignores a second tap within a second
        editText(page.getView(), R.id.etPassWord).setText(server.issueVoucher(100));
        page.getView().findViewById(R.id.textView11).performClick();
        pressRight(page.getChildFragmentManager(), "bind phone offer");
        waitFor("balance refreshed", () -> "100.00".contentEquals(shown.getText()));
        assertEquals(100.0, server.balance(uid), 0.001);
    }

    /** Opens the charge class whose method page is of the type and waits for that page's view. */
    private static <T extends Fragment> T page(ChargeActivity charge, Class<T> type) {
        RecyclerView classes = charge.findViewById(R.id.charge_list);
        waitFor("classes", () -> WalletMoreTest.laidOut(classes).getChildCount() > 4);
        if (type == RechargeFragment04.class || type == RechargeFragment05.class) {
            classes.getChildAt(type == RechargeFragment04.class ? 3 : 4).performClick();
        }
        waitFor(type.getSimpleName(), () -> find(charge.getSupportFragmentManager(), type) != null
                && find(charge.getSupportFragmentManager(), type).getView() != null);
        return find(charge.getSupportFragmentManager(), type);
    }

    /** Waits for the topmost dialog fragment in the manager and presses its right button. */
    private static void pressRight(FragmentManager fm, String what) {
        DialogFragment[] shown = new DialogFragment[1];
        waitFor(what, () -> {
            for (Fragment f : fm.getFragments()) {
                if (f instanceof DialogFragment && ((DialogFragment) f).getDialog() != null
                        && ((DialogFragment) f).getDialog().isShowing()) {
                    shown[0] = (DialogFragment) f;
                }
            }
            return shown[0] != null;
        });
        Dialog dialog = shown[0].getDialog();
        dialog.findViewById(R.id.tv_right).performClick();
        waitFor(what + " closed", () -> !dialog.isShowing());
    }

    /** The first fragment of the type, searched through child fragment managers. */
    static <T extends Fragment> T find(FragmentManager fm, Class<T> type) {
        for (Fragment f : fm.getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
            T inner = f.isAdded() ? find(f.getChildFragmentManager(), type) : null;
            if (inner != null) {
                return inner;
            }
        }
        return null;
    }

    /** The EditText with the id (list rows may reuse the id for other views). */
    static EditText editText(View root, int id) {
        if (root.getId() == id && root instanceof EditText) {
            return (EditText) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                EditText found = editText(((ViewGroup) root).getChildAt(i), id);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
