/*
 * Gives typed access to the views of the activity_cash layout, whose root is a RelativeLayout. The
 * inflate overloads create the tree and hand it to bind. bind resolves six children by ID, uses
 * the root itself as the root field, and calls the private constructor. A missing child makes bind
 * throw with the ID's resource name, so no partly filled binding is returned.
 */
package com.albetix.phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.albetix.phone.R;

public final class ActivityCashBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView btnAdd;

    @NonNull
    public final ImageView btnBack;

    @NonNull
    public final TextView noAccount;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Same object as rootView and getRoot(), so no separate lookup or null check is needed for it.
     */
    @NonNull
    public final RelativeLayout root;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final FrameLayout top;

    private ActivityCashBinding(
            @NonNull RelativeLayout rootView, @NonNull TextView btnAdd, @NonNull ImageView btnBack, @NonNull TextView noAccount, @NonNull RecyclerView recyclerView, @NonNull RelativeLayout root, @NonNull TextView titleView, @NonNull FrameLayout top) {
        this.rootView = rootView;
        this.btnAdd = btnAdd;
        this.btnBack = btnBack;
        this.noAccount = noAccount;
        this.recyclerView = recyclerView;
        this.root = root;
        this.titleView = titleView;
        this.top = top;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCashBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater uses the parent only for the root's layout params. addView below runs on
        // parent directly, so parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_cash, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCashBinding bind(@NonNull View rootView) {
        // id keeps the ID of the current lookup, and the first null breaks out with that ID. For
        // example, a tree without no_account passes btn_add and btn_back, then reports
        // R.id.no_account.
        int id;
        missingId:
        {
            id = R.id.btn_add;
            TextView btnAdd = ViewBindings.findChildViewById(rootView, id);
            if (btnAdd == null) {
                break missingId;
            }

            id = R.id.btn_back;
            ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
            if (btnBack == null) {
                break missingId;
            }

            id = R.id.no_account;
            TextView noAccount = ViewBindings.findChildViewById(rootView, id);
            if (noAccount == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            // The layout's root view is itself the "root" view
            RelativeLayout root = (RelativeLayout) rootView;

            // The root cast above runs before this lookup, so a root of another type fails with
            // ClassCastException even if later views are also missing.
            id = R.id.titleView;
            TextView titleView = ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }

            id = R.id.top;
            FrameLayout top = ViewBindings.findChildViewById(rootView, id);
            if (top == null) {
                break missingId;
            }

            // rootView and root receive the same RelativeLayout, which keeps getRoot() and root in
            // agreement.
            return new ActivityCashBinding((RelativeLayout) rootView, btnAdd, btnBack, noAccount,
                    recyclerView, root, titleView, top);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
