/*
 * Binds the view_main_home_video layout, whose root is a CoordinatorLayout, to three required
 * children: the app bar, a RefreshView and a FrameLayout container. The inflate overloads funnel
 * into bind. bind finds each child by id and either constructs the binding or throws with the name
 * of the first id that has no matching view.
 */
package com.albetix.phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.albetix.phone.R;
import com.albetix.phone.custom.RefreshView;

public final class ViewMainHomeVideoBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final AppBarLayout appBarLayout;
    @NonNull
    public final RefreshView refreshView;
    @NonNull
    public final FrameLayout topContainer;

    /**
     * Reached only from bind after all three lookups return non-null views.
     */
    private ViewMainHomeVideoBinding(@NonNull CoordinatorLayout rootView,
                                     @NonNull AppBarLayout appBarLayout, @NonNull RefreshView refreshView,
                                     @NonNull FrameLayout topContainer) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.refreshView = refreshView;
        this.topContainer = topContainer;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewMainHomeVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewMainHomeVideoBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false so that the inflated root, not the parent, comes back, and attaches
        // manually only when asked. A null parent with attachToParent true fails at addView.
        View root = inflater.inflate(R.layout.view_main_home_video, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewMainHomeVideoBinding bind(@NonNull View rootView) {
        // The break below leaves id set to the failing lookup, and the error message is built from
        // it.
        int id;
        missingId:
        {
            // Checked in the order appBarLayout, refreshView, top_container; the first absent one
            // ends the block.
            id = R.id.appBarLayout;
            AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
            if (appBarLayout == null) {
                break missingId;
            }

            id = R.id.refreshView;
            RefreshView refreshView = ViewBindings.findChildViewById(rootView, id);
            if (refreshView == null) {
                break missingId;
            }

            id = R.id.top_container;
            FrameLayout topContainer = ViewBindings.findChildViewById(rootView, id);
            if (topContainer == null) {
                break missingId;
            }

            // Requires the root view to be a CoordinatorLayout, or the cast throws.
            return new ViewMainHomeVideoBinding((CoordinatorLayout) rootView, appBarLayout, refreshView,
                    topContainer);
        }
        // For example, a layout lacking refreshView stops after the first lookup succeeds, and the
        // message ends in id/refreshView.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
