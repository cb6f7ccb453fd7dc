/*
 * Gives typed access to the views of the activity_bind_phone_number layout, including a
 * CountryCodePicker from the com.hbb20 library alongside EditText and TextView fields. The inflate
 * overloads create the tree and pass its root to bind, which resolves the seven required children
 * in order and then calls the private constructor. Every field is final and non-null, set once
 * from a single tree. Any missing ID makes bind throw instead of returning a binding.
 */
package com.albetix.phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hbb20.CountryCodePicker;
import com.albetix.phone.R;

public final class ActivityBindPhoneNumberBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView btnBack;

    @NonNull
    public final CountryCodePicker ccp;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final EditText tvCodeVerify;

    @NonNull
    public final EditText tvPhone;

    @NonNull
    public final TextView tvSendVerify;

    @NonNull
    public final TextView tvVerify;

    private ActivityBindPhoneNumberBinding(
            @NonNull
            LinearLayout rootView,
            @NonNull ImageView btnBack, @NonNull CountryCodePicker ccp, @NonNull TextView titleView, @NonNull EditText tvCodeVerify, @NonNull EditText tvPhone, @NonNull TextView tvSendVerify, @NonNull TextView tvVerify) {
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.ccp = ccp;
        this.titleView = titleView;
        this.tvCodeVerify = tvCodeVerify;
        this.tvPhone = tvPhone;
        this.tvSendVerify = tvSendVerify;
        this.tvVerify = tvVerify;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityBindPhoneNumberBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityBindPhoneNumberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with attach set to false gives the root layout params from that
        // parent while returning the root itself. The manual addView requires parent to be
        // non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_bind_phone_number, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityBindPhoneNumberBinding bind(@NonNull View rootView) {
        // id is overwritten before each lookup, so a break leaves the first missing view's ID
        // there. For example, if ccp is absent, btnBack is found, id becomes R.id.ccp, and that
        // name is reported.
        int id;
        missingId:
        {
            id = R.id.btn_back;
            ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
            if (btnBack == null) {
                break missingId;
            }

            id = R.id.ccp;
            // The generic lookup takes its type from this assignment, so a view of another class
            // under R.id.ccp throws ClassCastException here rather than the missing-view error.
            CountryCodePicker ccp = ViewBindings.findChildViewById(rootView, id);
            if (ccp == null) {
                break missingId;
            }

            id = R.id.titleView;
            TextView titleView = ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }

            id = R.id.tv_code_verify;
            EditText tvCodeVerify = ViewBindings.findChildViewById(rootView, id);
            if (tvCodeVerify == null) {
                break missingId;
            }

            id = R.id.tv_phone;
            EditText tvPhone = ViewBindings.findChildViewById(rootView, id);
            if (tvPhone == null) {
                break missingId;
            }

            id = R.id.tv_send_verify;
            TextView tvSendVerify = ViewBindings.findChildViewById(rootView, id);
            if (tvSendVerify == null) {
                break missingId;
            }

            id = R.id.tv_verify;
            TextView tvVerify = ViewBindings.findChildViewById(rootView, id);
            if (tvVerify == null) {
                break missingId;
            }

            // Reached only when every lookup succeeded; the root cast expects a LinearLayout.
            return new ActivityBindPhoneNumberBinding((LinearLayout) rootView, btnBack, ccp, titleView,
                    tvCodeVerify, tvPhone, tvSendVerify, tvVerify);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
