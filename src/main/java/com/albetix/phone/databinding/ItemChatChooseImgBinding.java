/*
 * Builds a typed holder for the item_chat_choose_img layout: a RelativeLayout root with a
 * SquareImageView named cover and an ImageView named img. inflate creates the view tree and hands
 * it to bind. bind looks up both children by ID and returns a binding only when both exist.
 * Otherwise it throws a NullPointerException naming the first missing ID.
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
import com.albetix.phone.custom.SquareImageView;

public final class ItemChatChooseImgBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * bind reads R.id.cover as a SquareImageView, so the view in the layout must be of that type
     * or the assignment throws ClassCastException.
     */
    @NonNull
    public final SquareImageView cover;

    @NonNull
    public final ImageView img;

    private ItemChatChooseImgBinding(@NonNull RelativeLayout rootView,
            @NonNull SquareImageView cover, @NonNull ImageView img) {
        this.rootView = rootView;
        this.cover = cover;
        this.img = img;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemChatChooseImgBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemChatChooseImgBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only. Attaching happens through addView below, which
        // requires a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.item_chat_choose_img, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemChatChooseImgBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup, so a break reports cover if it is absent, otherwise img.
        // img is checked only after cover was found.
        missingId: {
            id = R.id.cover;
            SquareImageView cover = ViewBindings.findChildViewById(rootView, id);
            if (cover == null) {
                break missingId;
            }

            id = R.id.img;
            ImageView img = ViewBindings.findChildViewById(rootView, id);
            if (img == null) {
                break missingId;
            }

            // This cast throws ClassCastException when the root is not a RelativeLayout.
            return new ItemChatChooseImgBinding((RelativeLayout) rootView, cover, img);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
