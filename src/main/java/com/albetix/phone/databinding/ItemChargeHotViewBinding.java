/*
 * Builds a typed holder for the item_charge_hot_view layout: a RelativeLayout root holding one
 * required ImageView. inflate builds the view tree and passes it to bind. bind finds the ImageView
 * by ID and throws a NullPointerException naming R.id.iv_hot if it is absent.
 */
package com.albetix.phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.albetix.phone.R;

public final class ItemChargeHotViewBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivHot;

    private ItemChargeHotViewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivHot) {
        this.rootView = rootView;
        this.ivHot = ivHot;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemChargeHotViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so no layout params are built from a parent and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemChargeHotViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only for layout params here. addView below attaches the root, so
        // parent must not be null when attachToParent is true.
        View root = inflater.inflate(R.layout.item_charge_hot_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemChargeHotViewBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // id holds R.id.iv_hot before the lookup, so the code after the block can turn it into
            // a resource name for the message.
            id = R.id.iv_hot;
            ImageView ivHot = ViewBindings.findChildViewById(rootView, id);
            if (ivHot == null) {
                break missingId;
            }

            // This cast throws ClassCastException if the root is not a RelativeLayout.
            return new ItemChargeHotViewBinding((RelativeLayout) rootView, ivHot);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
