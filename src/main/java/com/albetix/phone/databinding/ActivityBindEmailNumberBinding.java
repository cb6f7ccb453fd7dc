/*
 * Gives typed access to the views of the activity_bind_email_number layout: two EditText inputs
 * and several TextViews under a LinearLayout root. inflate creates the tree and hands it to bind,
 * which finds the six required children by ID and builds the binding through the private
 * constructor. A missing child aborts bind with an exception naming the ID, so every field of a
 * returned binding refers to a view in the same tree.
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

import com.albetix.phone.R;

public final class ActivityBindEmailNumberBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView btnBack;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final EditText tvCodeVerify;

    @NonNull
    public final EditText tvEmail;

    @NonNull
    public final TextView tvSendVerify;

    @NonNull
    public final TextView tvVerify;

    private ActivityBindEmailNumberBinding(
            @NonNull
            LinearLayout rootView,
            @NonNull ImageView btnBack, @NonNull TextView titleView, @NonNull EditText tvCodeVerify, @NonNull EditText tvEmail, @NonNull TextView tvSendVerify, @NonNull TextView tvVerify) {
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.titleView = titleView;
        this.tvCodeVerify = tvCodeVerify;
        this.tvEmail = tvEmail;
        this.tvSendVerify = tvSendVerify;
        this.tvVerify = tvVerify;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityBindEmailNumberBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityBindEmailNumberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can derive the root's layout params.
        // Attachment is done separately below and needs a non-null parent when attachToParent is
        // true.
        View root = inflater.inflate(R.layout.activity_bind_email_number, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityBindEmailNumberBinding bind(@NonNull View rootView) {
        // Lookups run in field order and stop at the first null, leaving that view's ID in id. If
        // only tv_email were missing, btnBack, titleView and tvCodeVerify would be found, and then
        // R.id.tv_email would be reported.
        int id;
        missingId:
        {
            id = R.id.btn_back;
            ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
            if (btnBack == null) {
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

            id = R.id.tv_email;
            EditText tvEmail = ViewBindings.findChildViewById(rootView, id);
            if (tvEmail == null) {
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

            // The cast of the root to LinearLayout throws ClassCastException if the layout root
            // has another type.
            return new ActivityBindEmailNumberBinding((LinearLayout) rootView, btnBack, titleView,
                    tvCodeVerify, tvEmail, tvSendVerify, tvVerify);
        }
        // Runs only after a break and converts the saved ID to its full resource name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
