/*
 * Builds a typed holder for the item_chat_image_right layout: a RelativeLayout root with five
 * required children, namely avatar, iconFail, img, loading and time. inflate builds the view tree
 * and passes it to bind. bind finds each child by ID in a fixed order and builds an immutable
 * instance through the private constructor. A binding is returned only when all five exist.
 * Otherwise a NullPointerException names the first missing ID.
 */
package com.albetix.phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.albetix.phone.R;
import com.albetix.phone.custom.MyImageView;

public final class ItemChatImageRightBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * R.id.avatar must be a RoundedImageView in the layout; otherwise the typed assignment in bind
     * throws ClassCastException.
     */
    @NonNull
    public final RoundedImageView avatar;

    @NonNull
    public final ImageView iconFail;

    /**
     * R.id.img is taken as a MyImageView, so the layout must use that type for it.
     */
    @NonNull
    public final MyImageView img;

    /**
     * bind looks up R.id.loading as a ProgressBar, so the layout must use a ProgressBar for it.
     */
    @NonNull
    public final ProgressBar loading;

    @NonNull
    public final TextView time;

    private ItemChatImageRightBinding(@NonNull RelativeLayout rootView,
            @NonNull RoundedImageView avatar, @NonNull ImageView iconFail,
            @NonNull MyImageView img, @NonNull ProgressBar loading, @NonNull TextView time) {
        this.rootView = rootView;
        this.avatar = avatar;
        this.iconFail = iconFail;
        this.img = img;
        this.loading = loading;
        this.time = time;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemChatImageRightBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemChatImageRightBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is done by addView below rather than by the inflater. A true attachToParent
        // therefore requires a non-null parent.
        View root = inflater.inflate(R.layout.item_chat_image_right, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemChatImageRightBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in the order avatar, icon_fail, img, loading, time, and id is updated before
        // each one. For example, if avatar and icon_fail exist but img does not, id holds R.id.img
        // at the break, and loading and time are never checked.
        missingId: {
            id = R.id.avatar;
            RoundedImageView avatar = ViewBindings.findChildViewById(rootView, id);
            if (avatar == null) {
                break missingId;
            }

            id = R.id.icon_fail;
            ImageView iconFail = ViewBindings.findChildViewById(rootView, id);
            if (iconFail == null) {
                break missingId;
            }

            id = R.id.img;
            MyImageView img = ViewBindings.findChildViewById(rootView, id);
            if (img == null) {
                break missingId;
            }

            id = R.id.loading;
            ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
            if (loading == null) {
                break missingId;
            }

            id = R.id.time;
            TextView time = ViewBindings.findChildViewById(rootView, id);
            if (time == null) {
                break missingId;
            }

            // This cast throws ClassCastException when the root is not a RelativeLayout.
            return new ItemChatImageRightBinding((RelativeLayout) rootView, avatar, iconFail, img,
                    loading, time);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
