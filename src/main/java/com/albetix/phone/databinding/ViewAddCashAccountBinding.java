/*
 * Binds the view_add_cash_account layout, a RelativeLayout root holding a DrawableTextView, a
 * confirm TextView, eight EditText inputs and three LinearLayout input groups. Callers inflate the
 * layout or pass an existing root, and bind resolves all thirteen children in a fixed order before
 * building the binding. A single absent child makes bind throw, so every field of a constructed
 * binding is set. The root is reachable both through getRoot and through the root field, which
 * hold the same object.
 */
package com.albetix.phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.albetix.phone.R;
import com.albetix.phone.custom.DrawableTextView;

/**
 * The constructor is private, so instances come only from bind after every lookup has succeeded.
 */
public final class ViewAddCashAccountBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final DrawableTextView btnChooseType;

    @NonNull
    public final TextView btnConfirm;

    @NonNull
    public final EditText inputAliAccount;

    @NonNull
    public final EditText inputAliName;

    @NonNull
    public final EditText inputBankAccount;

    @NonNull
    public final EditText inputBankAddress;

    @NonNull
    public final EditText inputBankGate;

    @NonNull
    public final EditText inputBankName;

    @NonNull
    public final EditText inputBankUserName;

    /**
     * The three input groups are bound like any other child; nothing in the binding shows, hides
     * or fills them.
     */
    @NonNull
    public final LinearLayout inputGroup1;

    @NonNull
    public final LinearLayout inputGroup2;

    @NonNull
    public final LinearLayout inputGroup3;

    @NonNull
    public final EditText inputWxAccount;

    /**
     * Refers to the same RelativeLayout as rootView; bind fills both from the one cast root.
     */
    @NonNull
    public final RelativeLayout root;

    private ViewAddCashAccountBinding(@NonNull RelativeLayout rootView,
            @NonNull DrawableTextView btnChooseType, @NonNull TextView btnConfirm,
            @NonNull EditText inputAliAccount, @NonNull EditText inputAliName,
            @NonNull EditText inputBankAccount, @NonNull EditText inputBankAddress,
            @NonNull EditText inputBankGate, @NonNull EditText inputBankName,
            @NonNull EditText inputBankUserName, @NonNull LinearLayout inputGroup1,
            @NonNull LinearLayout inputGroup2, @NonNull LinearLayout inputGroup3,
            @NonNull EditText inputWxAccount, @NonNull RelativeLayout root) {
        this.rootView = rootView;
        this.btnChooseType = btnChooseType;
        this.btnConfirm = btnConfirm;
        this.inputAliAccount = inputAliAccount;
        this.inputAliName = inputAliName;
        this.inputBankAccount = inputBankAccount;
        this.inputBankAddress = inputBankAddress;
        this.inputBankGate = inputBankGate;
        this.inputBankName = inputBankName;
        this.inputBankUserName = inputBankUserName;
        this.inputGroup1 = inputGroup1;
        this.inputGroup2 = inputGroup2;
        this.inputGroup3 = inputGroup3;
        this.inputWxAccount = inputWxAccount;
        this.root = root;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewAddCashAccountBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewAddCashAccountBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates unattached, then adds to parent only on request; with attachToParent true and a
        // null parent, the addView call throws NullPointerException.
        View root = inflater.inflate(R.layout.view_add_cash_account, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewAddCashAccountBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Lookups run in field order from btn_choose_type to input_wx_account; id always holds the
        // one being sought, so a break leaves it naming the first missing view.
        missingId: {
            id = R.id.btn_choose_type;
            // findChildViewById is generic, so the assignment casts its result; a view of another
            // class under this id throws ClassCastException here instead of the missing-view
            // exception.
            DrawableTextView btnChooseType = ViewBindings.findChildViewById(rootView, id);
            if (btnChooseType == null) {
                break missingId;
            }

            id = R.id.btn_confirm;
            TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
            if (btnConfirm == null) {
                break missingId;
            }

            id = R.id.input_ali_account;
            EditText inputAliAccount = ViewBindings.findChildViewById(rootView, id);
            if (inputAliAccount == null) {
                break missingId;
            }

            id = R.id.input_ali_name;
            EditText inputAliName = ViewBindings.findChildViewById(rootView, id);
            if (inputAliName == null) {
                break missingId;
            }

            id = R.id.input_bank_account;
            EditText inputBankAccount = ViewBindings.findChildViewById(rootView, id);
            if (inputBankAccount == null) {
                break missingId;
            }

            id = R.id.input_bank_address;
            EditText inputBankAddress = ViewBindings.findChildViewById(rootView, id);
            if (inputBankAddress == null) {
                break missingId;
            }

            id = R.id.input_bank_gate;
            EditText inputBankGate = ViewBindings.findChildViewById(rootView, id);
            if (inputBankGate == null) {
                break missingId;
            }

            id = R.id.input_bank_name;
            EditText inputBankName = ViewBindings.findChildViewById(rootView, id);
            if (inputBankName == null) {
                break missingId;
            }

            id = R.id.input_bank_user_name;
            EditText inputBankUserName = ViewBindings.findChildViewById(rootView, id);
            if (inputBankUserName == null) {
                break missingId;
            }

            // Example: if every view up to input_bank_user_name is found but input_group_1 is not,
            // the break leaves id at R.id.input_group_1, and the thrown message ends with
            // id/input_group_1.
            id = R.id.input_group_1;
            LinearLayout inputGroup1 = ViewBindings.findChildViewById(rootView, id);
            if (inputGroup1 == null) {
                break missingId;
            }

            id = R.id.input_group_2;
            LinearLayout inputGroup2 = ViewBindings.findChildViewById(rootView, id);
            if (inputGroup2 == null) {
                break missingId;
            }

            id = R.id.input_group_3;
            LinearLayout inputGroup3 = ViewBindings.findChildViewById(rootView, id);
            if (inputGroup3 == null) {
                break missingId;
            }

            id = R.id.input_wx_account;
            EditText inputWxAccount = ViewBindings.findChildViewById(rootView, id);
            if (inputWxAccount == null) {
                break missingId;
            }

            // The root is taken by cast rather than looked up because the child search never
            // matches rootView itself; this runs only after all thirteen lookups succeed.
            RelativeLayout root = (RelativeLayout) rootView;

            return new ViewAddCashAccountBinding((RelativeLayout) rootView, btnChooseType,
                    btnConfirm, inputAliAccount, inputAliName, inputBankAccount, inputBankAddress,
                    inputBankGate, inputBankName, inputBankUserName, inputGroup1, inputGroup2,
                    inputGroup3, inputWxAccount, root);
        }
        // Resolves the int id into its package:type/entry resource name, so the message names the
        // view rather than a raw number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
