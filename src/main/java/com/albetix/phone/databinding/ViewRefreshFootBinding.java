/*
 * Binds the view_refresh_foot layout, a RelativeLayout holding an ImageView, a ProgressBar and a
 * TextView, and exposes those three children as final fields. inflate builds the tree and hands
 * its root to bind. bind looks the children up by id in the order img, loading, text, and either
 * builds the binding from all three or throws a NullPointerException naming the first id it could
 * not find.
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

public final class ViewRefreshFootBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView img;

    @NonNull
    public final ProgressBar loading;

    @NonNull
    public final TextView text;

    private ViewRefreshFootBinding(@NonNull RelativeLayout rootView, @NonNull ImageView img,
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
    public static ViewRefreshFootBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewRefreshFootBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only for layout params here; attaching is done separately below so
        // the returned view stays the layout root.
        View root = inflater.inflate(R.layout.view_refresh_foot, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewRefreshFootBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block is the single failure exit: any missing child breaks past the return,
        // and id still holds the id being searched, so the error names exactly that view.
        missingId: {
            id = R.id.img;
            // findChildViewById searches the root's descendants rather than the root itself, and
            // returns null instead of throwing when nothing matches.
            ImageView img = ViewBindings.findChildViewById(rootView, id);
            if (img == null) {
                break missingId;
            }

            id = R.id.loading;
            ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
            if (loading == null) {
                break missingId;
            }

            id = R.id.text;
            TextView text = ViewBindings.findChildViewById(rootView, id);
            if (text == null) {
                break missingId;
            }

            // The root is cast only after all three lookups succeed, so a missing child is
            // reported before a wrong root type would be.
            return new ViewRefreshFootBinding((RelativeLayout) rootView, img, loading, text);
        }
        // Example: if img and loading are found but text is not, id is R.id.text and
        // getResourceName gives a name ending in id/text for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
