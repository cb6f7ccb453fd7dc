/*
 * Builds a typed holder for the item_charge_view layout. Its only field, llContainer, is the
 * LinearLayout root itself. bind does no child lookups: it checks for null and casts the root.
 */
package com.albetix.phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.albetix.phone.R;

public final class ItemChargeViewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout llContainer;

    private ItemChargeViewBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout llContainer) {
        this.rootView = rootView;
        this.llContainer = llContainer;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemChargeViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent, leaving the caller to add getRoot() to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemChargeViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // addView below runs on parent, so attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.item_charge_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemChargeViewBinding bind(@NonNull View rootView) {
        // Because no child is looked up, this null check is the only ID-free validation before the
        // casts.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // llContainer and getRoot() are the same object. A root that is not a LinearLayout throws
        // ClassCastException here.
        LinearLayout llContainer = (LinearLayout) rootView;

        return new ItemChargeViewBinding((LinearLayout) rootView, llContainer);
    }
}
