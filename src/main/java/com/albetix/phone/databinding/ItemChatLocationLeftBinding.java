/*
 * Builds a typed holder for the item_chat_location_left layout: a RelativeLayout root with
 * TextViews address, time and title and RoundedImageViews avatar and map. inflate creates the view
 * tree and passes it to bind. bind looks up the five children by ID and returns an immutable
 * binding only when all are found. Otherwise it throws a NullPointerException naming the first ID
 * that was not found.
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

public final class ItemChatLocationLeftBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView address;

    @NonNull
    public final RoundedImageView avatar;

    /**
     * Like avatar, R.id.map is read as a RoundedImageView, so both views in the layout must be
     * that type.
     */
    @NonNull
    public final RoundedImageView map;

    @NonNull
    public final TextView time;

    @NonNull
    public final TextView title;

    private ItemChatLocationLeftBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView address, @NonNull RoundedImageView avatar,
            @NonNull RoundedImageView map, @NonNull TextView time, @NonNull TextView title) {
        this.rootView = rootView;
        this.address = address;
        this.avatar = avatar;
        this.map = map;
        this.time = time;
        this.title = title;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemChatLocationLeftBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attaching; the caller places getRoot() itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemChatLocationLeftBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent serves only for layout params. addView below attaches the root and requires a
        // non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.item_chat_location_left, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemChatLocationLeftBinding bind(@NonNull View rootView) {
        int id;
        // Lookups go address, avatar, map, time, title, with id set before each. For example, if
        // only title is absent, all four earlier lookups succeed and id holds R.id.title at the
        // break.
        missingId: {
            id = R.id.address;
            TextView address = ViewBindings.findChildViewById(rootView, id);
            if (address == null) {
                break missingId;
            }

            id = R.id.avatar;
            RoundedImageView avatar = ViewBindings.findChildViewById(rootView, id);
            if (avatar == null) {
                break missingId;
            }

            id = R.id.map;
            RoundedImageView map = ViewBindings.findChildViewById(rootView, id);
            if (map == null) {
                break missingId;
            }

            id = R.id.time;
            TextView time = ViewBindings.findChildViewById(rootView, id);
            if (time == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // This cast throws ClassCastException if the root is not a RelativeLayout, even when
            // all five children were found.
            return new ItemChatLocationLeftBinding((RelativeLayout) rootView, address, avatar, map,
                    time, title);
        }
        // getResourceName turns the numeric ID into its resource name so the message identifies
        // which view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
