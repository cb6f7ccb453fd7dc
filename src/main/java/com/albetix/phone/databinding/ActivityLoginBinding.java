/*
 * Wraps the inflated login screen, holding a typed, non-null reference to its FrameLayout root and
 * to each of the twenty-one child views the layout must contain. Both inflate overloads end in
 * bind, and callers holding an already inflated view call bind directly. bind looks every child up
 * by resource ID and passes them to the private constructor only when all are present. The
 * instance holds nothing but these final references, set once and only read afterwards.
 */
package com.albetix.phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hbb20.CountryCodePicker;
import com.albetix.phone.R;

/**
 * The constructor is private, so the only way to get an instance is through bind and its null
 * checks.
 */
public final class ActivityLoginBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot. Its FrameLayout type comes from the cast in bind,
     * so a layout whose root is of another class fails there.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final CountryCodePicker ccp;

    @NonNull
    public final EditText etPhone;

    @NonNull
    public final EditText etVerifyCode;

    @NonNull
    public final ImageView ivClear;

    /**
     * Declared as a TextView, so ImageView members are not available on it without a cast.
     */
    @NonNull
    public final TextView ivLogin;

    @NonNull
    public final LinearLayout llContact;

    @NonNull
    public final LinearLayout llLoginAc;

    @NonNull
    public final LinearLayout llTitle;

    @NonNull
    public final ConstraintLayout loginContent;

    @NonNull
    public final RadioButton radioButton7;

    @NonNull
    public final TextView tvLoginGuest;

    @NonNull
    public final TextView tvLoginKefu;

    @NonNull
    public final TextView tvLoginKefu1;

    @NonNull
    public final TextView tvLoginRegister;

    @NonNull
    public final TextView tvLoginRegisterEmail;

    @NonNull
    public final TextView tvLoginRegisterUsername;

    @NonNull
    public final RelativeLayout tvLoginRegisterbg;

    @NonNull
    public final TextView tvLoginTxt;

    @NonNull
    public final TextView tvSendVerify;

    @NonNull
    public final TextView tvStandby;

    @NonNull
    public final TextView versionTextV;

    /**
     * Arguments arrive in the order bind looks them up. Many share the TextView type, so a swapped
     * pair would still compile; keep this list, the field list and the call in bind in step when
     * adding a view.
     */
    private ActivityLoginBinding(@NonNull FrameLayout rootView, @NonNull CountryCodePicker ccp,
            @NonNull EditText etPhone, @NonNull EditText etVerifyCode, @NonNull ImageView ivClear,
            @NonNull TextView ivLogin, @NonNull LinearLayout llContact, @NonNull LinearLayout llLoginAc,
            @NonNull LinearLayout llTitle, @NonNull ConstraintLayout loginContent,
            @NonNull RadioButton radioButton7, @NonNull TextView tvLoginGuest, @NonNull TextView tvLoginKefu,
            @NonNull TextView tvLoginKefu1, @NonNull TextView tvLoginRegister,
            @NonNull TextView tvLoginRegisterEmail, @NonNull TextView tvLoginRegisterUsername,
            @NonNull RelativeLayout tvLoginRegisterbg, @NonNull TextView tvLoginTxt,
            @NonNull TextView tvSendVerify, @NonNull TextView tvStandby, @NonNull TextView versionTextV) {
        this.rootView = rootView;
        this.ccp = ccp;
        this.etPhone = etPhone;
        this.etVerifyCode = etVerifyCode;
        this.ivClear = ivClear;
        this.ivLogin = ivLogin;
        this.llContact = llContact;
        this.llLoginAc = llLoginAc;
        this.llTitle = llTitle;
        this.loginContent = loginContent;
        this.radioButton7 = radioButton7;
        this.tvLoginGuest = tvLoginGuest;
        this.tvLoginKefu = tvLoginKefu;
        this.tvLoginKefu1 = tvLoginKefu1;
        this.tvLoginRegister = tvLoginRegister;
        this.tvLoginRegisterEmail = tvLoginRegisterEmail;
        this.tvLoginRegisterUsername = tvLoginRegisterUsername;
        this.tvLoginRegisterbg = tvLoginRegisterbg;
        this.tvLoginTxt = tvLoginTxt;
        this.tvSendVerify = tvSendVerify;
        this.tvStandby = tvStandby;
        this.versionTextV = versionTextV;
    }

    /**
     * Returns the same root on every call. For a binding made by inflate with attachToParent true,
     * this view is already a child of the parent.
     */
    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Same as inflate(inflater, null, false): there is no parent to derive layout params from, and
     * the root is not attached anywhere.
     */
    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attachToRoot false even when attaching and then adds the root by hand. This
     * way the view handed to bind is always the layout's own root, not the parent, while the
     * parent still lets LayoutInflater build the root's layout params. With attachToParent true
     * the parent must be non-null, since addView is called on it.
     */
    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_login, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * IDs are tried in field order, so only the first absent child is named. For example, if both
     * et_phone and tv_standby are missing, the NullPointerException names et_phone.
     */
    @NonNull
    public static ActivityLoginBinding bind(@NonNull View rootView) {
        // Looks up each required child view; the first one missing leaves the block and is reported by ID.
        int id;
        missingId: {
            // id is overwritten before every lookup, so after a break it still holds the ID that
            // just failed, ready for the name lookup below the block.
            id = R.id.ccp;
            // The generic lookup result is cast to the declared type on assignment. A view with
            // this ID but another class therefore throws ClassCastException here instead of
            // reaching the null check.
            CountryCodePicker ccp = ViewBindings.findChildViewById(rootView, id);
            if (ccp == null) {
                break missingId;
            }

            id = R.id.et_phone;
            EditText etPhone = ViewBindings.findChildViewById(rootView, id);
            if (etPhone == null) {
                break missingId;
            }

            id = R.id.et_verify_code;
            EditText etVerifyCode = ViewBindings.findChildViewById(rootView, id);
            if (etVerifyCode == null) {
                break missingId;
            }

            id = R.id.iv_clear;
            ImageView ivClear = ViewBindings.findChildViewById(rootView, id);
            if (ivClear == null) {
                break missingId;
            }

            id = R.id.iv_login;
            TextView ivLogin = ViewBindings.findChildViewById(rootView, id);
            if (ivLogin == null) {
                break missingId;
            }

            id = R.id.ll_contact;
            LinearLayout llContact = ViewBindings.findChildViewById(rootView, id);
            if (llContact == null) {
                break missingId;
            }

            id = R.id.ll_login_ac;
            LinearLayout llLoginAc = ViewBindings.findChildViewById(rootView, id);
            if (llLoginAc == null) {
                break missingId;
            }

            id = R.id.ll_title;
            LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
            if (llTitle == null) {
                break missingId;
            }

            id = R.id.login_content;
            ConstraintLayout loginContent = ViewBindings.findChildViewById(rootView, id);
            if (loginContent == null) {
                break missingId;
            }

            id = R.id.radioButton7;
            RadioButton radioButton7 = ViewBindings.findChildViewById(rootView, id);
            if (radioButton7 == null) {
                break missingId;
            }

            id = R.id.tv_login_guest;
            TextView tvLoginGuest = ViewBindings.findChildViewById(rootView, id);
            if (tvLoginGuest == null) {
                break missingId;
            }

            id = R.id.tv_login_kefu;
            TextView tvLoginKefu = ViewBindings.findChildViewById(rootView, id);
            if (tvLoginKefu == null) {
                break missingId;
            }

            id = R.id.tv_login_kefu1;
            TextView tvLoginKefu1 = ViewBindings.findChildViewById(rootView, id);
            if (tvLoginKefu1 == null) {
                break missingId;
            }

            id = R.id.tv_login_register;
            TextView tvLoginRegister = ViewBindings.findChildViewById(rootView, id);
            if (tvLoginRegister == null) {
                break missingId;
            }

            id = R.id.tv_login_register_email;
            TextView tvLoginRegisterEmail = ViewBindings.findChildViewById(rootView, id);
            if (tvLoginRegisterEmail == null) {
                break missingId;
            }

            id = R.id.tv_login_register_username;
            TextView tvLoginRegisterUsername = ViewBindings.findChildViewById(rootView, id);
            if (tvLoginRegisterUsername == null) {
                break missingId;
            }

            id = R.id.tv_login_registerbg;
            RelativeLayout tvLoginRegisterbg = ViewBindings.findChildViewById(rootView, id);
            if (tvLoginRegisterbg == null) {
                break missingId;
            }

            id = R.id.tv_login_txt;
            TextView tvLoginTxt = ViewBindings.findChildViewById(rootView, id);
            if (tvLoginTxt == null) {
                break missingId;
            }

            id = R.id.tv_send_verify;
            TextView tvSendVerify = ViewBindings.findChildViewById(rootView, id);
            if (tvSendVerify == null) {
                break missingId;
            }

            id = R.id.tv_standby;
            TextView tvStandby = ViewBindings.findChildViewById(rootView, id);
            if (tvStandby == null) {
                break missingId;
            }

            id = R.id.versionTextV;
            TextView versionTextV = ViewBindings.findChildViewById(rootView, id);
            if (versionTextV == null) {
                break missingId;
            }

            // Reached only after all twenty-one lookups succeed. Because the FrameLayout cast
            // comes last, missing children are reported before a wrong root type would raise
            // ClassCastException.
            return new ActivityLoginBinding((FrameLayout) rootView, ccp, etPhone, etVerifyCode, ivClear,
                    ivLogin, llContact, llLoginAc, llTitle, loginContent, radioButton7, tvLoginGuest,
                    tvLoginKefu, tvLoginKefu1, tvLoginRegister, tvLoginRegisterEmail, tvLoginRegisterUsername,
                    tvLoginRegisterbg, tvLoginTxt, tvSendVerify, tvStandby, versionTextV);
        }
        // getResourceName turns the numeric ID into its full package:type/entry name, so the
        // message ends in a readable form such as id/et_phone rather than a raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
