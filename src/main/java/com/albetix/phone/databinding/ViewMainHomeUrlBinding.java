/*
 * Binds the view_main_home_url layout, whose root is a CoordinatorLayout, to five required child
 * views held as final fields. The one-argument inflate delegates to the three-argument one, which
 * inflates without attaching, optionally adds the root to the parent, and then calls bind. bind
 * resolves the ids in a fixed order and either builds the binding or throws with the name of the
 * first missing id.
 */
package com.albetix.phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.albetix.phone.R;
import com.albetix.phone.utils.StatusBarHeightView;

public final class ViewMainHomeUrlBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final AppBarLayout appBarLayout;
    @NonNull
    public final LinearLayout loWeb;
    @NonNull
    public final ProgressBar progressbar;
    @NonNull
    public final StatusBarHeightView statusbar;
    @NonNull
    public final FrameLayout topContainer;

    /**
     * Only bind calls this constructor, and only once all five lookups have succeeded, so no field
     * is ever null.
     */
    private ViewMainHomeUrlBinding(@NonNull CoordinatorLayout rootView,
                                   @NonNull AppBarLayout appBarLayout, @NonNull LinearLayout loWeb,
                                   @NonNull ProgressBar progressbar, @NonNull StatusBarHeightView statusbar,
                                   @NonNull FrameLayout topContainer) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.loWeb = loWeb;
        this.progressbar = progressbar;
        this.statusbar = statusbar;
        this.topContainer = topContainer;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewMainHomeUrlBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewMainHomeUrlBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false makes the call return the layout root itself. The
        // parent only supplies layout params until the explicit addView below.
        View root = inflater.inflate(R.layout.view_main_home_url, parent, false);
        // A true attachToParent with a null parent fails at addView, so callers must pass a parent
        // whenever they ask for attachment.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewMainHomeUrlBinding bind(@NonNull View rootView) {
        // Tracks the id being resolved, so the error path can report the view that was absent.
        int id;
        missingId:
        {
            // Lookup order matters: if both appBarLayout and loWeb are missing, only
            // appBarLayout's id is reported.
            id = R.id.appBarLayout;
            AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
            if (appBarLayout == null) {
                break missingId;
            }

            id = R.id.loWeb;
            LinearLayout loWeb = ViewBindings.findChildViewById(rootView, id);
            if (loWeb == null) {
                break missingId;
            }

            id = R.id.progressbar;
            ProgressBar progressbar = ViewBindings.findChildViewById(rootView, id);
            if (progressbar == null) {
                break missingId;
            }

            id = R.id.statusbar;
            StatusBarHeightView statusbar = ViewBindings.findChildViewById(rootView, id);
            if (statusbar == null) {
                break missingId;
            }

            id = R.id.top_container;
            FrameLayout topContainer = ViewBindings.findChildViewById(rootView, id);
            if (topContainer == null) {
                break missingId;
            }

            // The root must be a CoordinatorLayout, or this cast throws a ClassCastException even
            // though every child was found.
            return new ViewMainHomeUrlBinding((CoordinatorLayout) rootView, appBarLayout, loWeb,
                    progressbar, statusbar, topContainer);
        }
        // Converts the numeric id into its package:id/name form, so the message reads as a
        // resource name rather than an integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
