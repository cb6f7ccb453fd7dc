/*
 * Builds a typed holder for the item_charge layout, which has a LinearLayout root. inflate creates
 * the view tree and passes it to bind. bind looks up six required children (three ImageViews, a
 * RelativeLayout and two TextViews) by ID and stores them in final fields. A caller gets either a
 * binding with every view set or a NullPointerException naming the first missing ID.
 */
package com.albetix.phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.albetix.phone.R;

public final class ItemChargeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView image01;

    @NonNull
    public final ImageView image02;

    @NonNull
    public final ImageView ivCheck;

    /**
     * This is a child looked up by R.id.main_layout, unlike the LinearLayout root returned by
     * getRoot().
     */
    @NonNull
    public final RelativeLayout mainLayout;

    @NonNull
    public final TextView textView01;

    @NonNull
    public final TextView textView02;

    private ItemChargeBinding(@NonNull LinearLayout rootView, @NonNull ImageView image01,
            @NonNull ImageView image02, @NonNull ImageView ivCheck,
            @NonNull RelativeLayout mainLayout, @NonNull TextView textView01,
            @NonNull TextView textView02) {
        this.rootView = rootView;
        this.image01 = image01;
        this.image02 = image02;
        this.ivCheck = ivCheck;
        this.mainLayout = mainLayout;
        this.textView01 = textView01;
        this.textView02 = textView02;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemChargeBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent and no attaching, so the caller owns placing the returned root in a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemChargeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params, but attaching is done by addView below. That requires
        // a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.item_charge, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemChargeBinding bind(@NonNull View rootView) {
        int id;
        // Each step assigns id before its lookup. A break then leaves id at the first absent view
        // in the order image01, image02, ivCheck, main_layout, textView01, textView02, and the
        // remaining lookups are skipped.
        missingId: {
            id = R.id.image01;
            ImageView image01 = ViewBindings.findChildViewById(rootView, id);
            if (image01 == null) {
                break missingId;
            }

            id = R.id.image02;
            ImageView image02 = ViewBindings.findChildViewById(rootView, id);
            if (image02 == null) {
                break missingId;
            }

            id = R.id.ivCheck;
            ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
            if (ivCheck == null) {
                break missingId;
            }

            id = R.id.main_layout;
            RelativeLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
            if (mainLayout == null) {
                break missingId;
            }

            id = R.id.textView01;
            TextView textView01 = ViewBindings.findChildViewById(rootView, id);
            if (textView01 == null) {
                break missingId;
            }

            id = R.id.textView02;
            TextView textView02 = ViewBindings.findChildViewById(rootView, id);
            if (textView02 == null) {
                break missingId;
            }

            // This cast throws ClassCastException if the layout's root is not a LinearLayout. That
            // check comes only after all six children were found.
            return new ItemChargeBinding((LinearLayout) rootView, image01, image02, ivCheck,
                    mainLayout, textView01, textView02);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
