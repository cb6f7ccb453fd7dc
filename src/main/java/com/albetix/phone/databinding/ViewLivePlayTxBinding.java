/*
 * Inflates the view_live_play_tx layout, or wraps a view already inflated from it, and gives back
 * one object whose final fields hold its views by type. Both inflate overloads build the tree and
 * then pass it to bind. bind looks up each required id once, in a fixed order, and either builds
 * the binding or throws naming the first id it could not find. The binding keeps only these
 * references, so callers hold on to it rather than looking views up again.
 */
package com.albetix.phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.albetix.phone.R;
import com.albetix.phone.custom.MyFrameLayout3;
import com.albetix.phone.custom.MyFrameLayout4;

public final class ViewLivePlayTxBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView cover;

    @NonNull
    public final ImageView coverBg;

    @NonNull
    public final MyFrameLayout4 leftContainer;

    @NonNull
    public final ProgressBar loading;

    @NonNull
    public final FrameLayout pkContainer;

    @NonNull
    public final MyFrameLayout4 rightContainer;

    /**
     * Taken by casting the bound view itself rather than by a child lookup, so it is the same
     * instance that getRoot returns.
     */
    @NonNull
    public final RelativeLayout root;

    @NonNull
    public final MyFrameLayout3 smallContainer;

    private ViewLivePlayTxBinding(@NonNull RelativeLayout rootView, @NonNull ImageView cover, @NonNull ImageView coverBg, @NonNull MyFrameLayout4 leftContainer, @NonNull ProgressBar loading, @NonNull FrameLayout pkContainer, @NonNull MyFrameLayout4 rightContainer, @NonNull RelativeLayout root, @NonNull MyFrameLayout3 smallContainer) {
        this.rootView = rootView;
        this.cover = cover;
        this.coverBg = coverBg;
        this.leftContainer = leftContainer;
        this.loading = loading;
        this.pkContainer = pkContainer;
        this.rightContainer = rightContainer;
        this.root = root;
        this.smallContainer = smallContainer;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewLivePlayTxBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflated root gets no layout params from a container and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewLivePlayTxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                boolean attachToParent) {
        // Passing parent with false lets the inflater build layout params suited to parent without
        // adding the view; the attach is done separately below.
        View root = inflater.inflate(R.layout.view_live_play_tx, parent, false);
        // parent must be non-null whenever attachToParent is true, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewLivePlayTxBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.cover;
            ImageView cover = ViewBindings.findChildViewById(rootView, id);
            if (cover == null) {
                break missingId;
            }

            id = R.id.coverBg;
            ImageView coverBg = ViewBindings.findChildViewById(rootView, id);
            if (coverBg == null) {
                break missingId;
            }

            id = R.id.left_container;
            MyFrameLayout4 leftContainer = ViewBindings.findChildViewById(rootView, id);
            if (leftContainer == null) {
                break missingId;
            }

            id = R.id.loading;
            ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
            if (loading == null) {
                break missingId;
            }

            id = R.id.pk_container;
            FrameLayout pkContainer = ViewBindings.findChildViewById(rootView, id);
            if (pkContainer == null) {
                break missingId;
            }

            id = R.id.right_container;
            MyFrameLayout4 rightContainer = ViewBindings.findChildViewById(rootView, id);
            if (rightContainer == null) {
                break missingId;
            }

            // This cast runs before the small_container lookup, so a root that is not a
            // RelativeLayout throws ClassCastException even if small_container is also missing.
            RelativeLayout root = (RelativeLayout) rootView;

            id = R.id.small_container;
            MyFrameLayout3 smallContainer = ViewBindings.findChildViewById(rootView, id);
            if (smallContainer == null) {
                break missingId;
            }

            return new ViewLivePlayTxBinding((RelativeLayout) rootView, cover, coverBg, leftContainer,
                    loading, pkContainer, rightContainer, root, smallContainer);
        }
        // For example, if the layout lacks both coverBg and loading, the message names coverBg,
        // because the checks stop at the first null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
