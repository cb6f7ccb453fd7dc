/*
 * Builds a typed holder for the item_chat_image_left layout: a RelativeLayout root with a
 * RoundedImageView avatar, a MyImageView img and a TextView time. inflate builds the view tree and
 * passes it to bind. bind looks up the three children by ID in a fixed order and builds an
 * immutable instance through the private constructor. If a child is absent, bind throws a
 * NullPointerException naming the first ID that was not found.
 */
package com.albetix.phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.albetix.phone.R;
import com.albetix.phone.custom.MyImageView;

public final class ItemChatImageLeftBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * bind reads R.id.avatar as a RoundedImageView, so the layout's view must be that type or a
     * subclass.
     */
    @NonNull
    public final RoundedImageView avatar;

    /**
     * This is typed as MyImageView, so the view in the layout with R.id.img must be that type or
     * the assignment in bind fails.
     */
    @NonNull
    public final MyImageView img;

    @NonNull
    public final TextView time;

    private ItemChatImageLeftBinding(@NonNull RelativeLayout rootView,
            @NonNull RoundedImageView avatar, @NonNull MyImageView img, @NonNull TextView time) {
        this.rootView = rootView;
        this.avatar = avatar;
        this.img = img;
        this.time = time;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemChatImageLeftBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemChatImageLeftBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed for layout params while attaching stays false. addView below does
        // the attaching and needs a non-null parent.
        View root = inflater.inflate(R.layout.item_chat_image_left, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemChatImageLeftBinding bind(@NonNull View rootView) {
        int id;
        // id tracks the current lookup, so on a break it names the first absent view in the order
        // avatar, img, time.
        missingId: {
            id = R.id.avatar;
            RoundedImageView avatar = ViewBindings.findChildViewById(rootView, id);
            if (avatar == null) {
                break missingId;
            }

            id = R.id.img;
            MyImageView img = ViewBindings.findChildViewById(rootView, id);
            if (img == null) {
                break missingId;
            }

            id = R.id.time;
            TextView time = ViewBindings.findChildViewById(rootView, id);
            if (time == null) {
                break missingId;
            }

            // This cast throws ClassCastException if the root is not a RelativeLayout.
            return new ItemChatImageLeftBinding((RelativeLayout) rootView, avatar, img, time);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
