/*
 * Binds the view_refresh_head layout, a RelativeLayout root with an ImageView, a ProgressBar and a
 * TextView, and publishes the three children as final fields. Both inflate overloads end in bind.
 * bind finds img, loading and text by id in that order and constructs the binding only when all
 * three exist. Otherwise it throws a NullPointerException naming the missing id.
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

import com.albetix.phone.R;

public final class ViewRefreshHeadBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView img;

    @NonNull
    public final ProgressBar loading;

    @NonNull
    public final TextView text;

    private ViewRefreshHeadBinding(@NonNull RelativeLayout rootView, @NonNull ImageView img,
                                   @NonNull ProgressBar loading, @NonNull TextView text) {
        this.rootView = rootView;
        this.img = img;
        this.loading = loading;
        this.text = text;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewRefreshHeadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewRefreshHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching applies parent's layout params but returns
        // the layout root itself, which is what bind must receive.
        View root = inflater.inflate(R.layout.view_refresh_head, parent, false);
        // parent must be non-null whenever attachToParent is true, since addView is called on it
        // without a check.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewRefreshHeadBinding bind(@NonNull View rootView) {
        int id;
        // Breaking out of this block skips the return and reaches the throw with id still set to
        // the lookup that failed; earlier lookups that succeeded are simply discarded.
        missingId: {
            id = R.id.img;
            ImageView img = ViewBindings.findChildViewById(rootView, id);
            if (img == null) {
                break missingId;
            }

            id = R.id.loading;
            // Reached only if img was found; a missing img has already left the block with id
            // equal to R.id.img.
            ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
            if (loading == null) {
                break missingId;
            }

            id = R.id.text;
            TextView text = ViewBindings.findChildViewById(rootView, id);
            if (text == null) {
                break missingId;
            }

            // The RelativeLayout cast comes after the child checks, so a missing child is reported
            // ahead of a wrong root type.
            return new ViewRefreshHeadBinding((RelativeLayout) rootView, img, loading, text);
        }
        // Example: if loading is absent, id is R.id.loading here and the message ends with its
        // resource name, id/loading.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
