/*
 * Builds a typed holder for the item_charge_3 layout. inflate creates the view tree and hands it
 * to bind, which finds four required child views by ID and stores them with the RelativeLayout
 * root. The constructor is private, so the static methods are the only way to get an instance. No
 * instance is ever returned with fields missing: bind either fills every field or throws.
 */
package com.albetix.phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.albetix.phone.R;

public final class ItemCharge3Binding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView giveInfo;

    @NonNull
    public final ImageView ivCheck;

    @NonNull
    public final RelativeLayout mainLayout;

    @NonNull
    public final TextView textView02;

    private ItemCharge3Binding(@NonNull RelativeLayout rootView, @NonNull TextView giveInfo,
            @NonNull ImageView ivCheck, @NonNull RelativeLayout mainLayout,
            @NonNull TextView textView02) {
        this.rootView = rootView;
        this.giveInfo = giveInfo;
        this.ivCheck = ivCheck;
        // This is a separate child found by R.id.main_layout, not the root itself, so it and
        // getRoot() are different views.
        this.mainLayout = mainLayout;
        this.textView02 = textView02;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCharge3Binding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the inflater builds no layout params for the root, and nothing is
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCharge3Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can create layout params that suit it.
        // Attaching is always false here and is done by addView below instead, so parent must be
        // non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.item_charge_3, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCharge3Binding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup, so a break leaves it holding the first absent view in the
        // order giveInfo, ivCheck, main_layout, textView02. That ID's resource name goes into the
        // exception.
        missingId: {
            id = R.id.giveInfo;
            TextView giveInfo = ViewBindings.findChildViewById(rootView, id);
            if (giveInfo == null) {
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

            id = R.id.textView02;
            TextView textView02 = ViewBindings.findChildViewById(rootView, id);
            if (textView02 == null) {
                break missingId;
            }

            // This cast throws ClassCastException when the root is not a RelativeLayout, even
            // after all four children were found.
            return new ItemCharge3Binding((RelativeLayout) rootView, giveInfo, ivCheck, mainLayout,
                    textView02);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
