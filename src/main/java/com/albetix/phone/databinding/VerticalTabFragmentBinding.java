/*
 * Binds the vertical_tab_fragment layout: a LinearLayout root, a FrameLayout fragment container
 * and a VerticalTabLayout from the q.rorbin.verticaltablayout library. The inflate overloads
 * create the tree first; bind then collects the two children, checking each for null, and builds
 * the binding. The root appears twice, once through getRoot and once as activityTabFragment.
 */
package com.albetix.phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.albetix.phone.R;

import q.rorbin.verticaltablayout.VerticalTabLayout;

public final class VerticalTabFragmentBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * The same object as rootView: bind assigns the cast root to it rather than searching for it.
     */
    @NonNull
    public final LinearLayout activityTabFragment;

    @NonNull
    public final FrameLayout fragmentContainer;

    @NonNull
    public final VerticalTabLayout tablayout;

    private VerticalTabFragmentBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout activityTabFragment, @NonNull FrameLayout fragmentContainer,
            @NonNull VerticalTabLayout tablayout) {
        this.rootView = rootView;
        this.activityTabFragment = activityTabFragment;
        this.fragmentContainer = fragmentContainer;
        this.tablayout = tablayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static VerticalTabFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VerticalTabFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.vertical_tab_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VerticalTabFragmentBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        missingId: {
            // The root is taken by cast instead of a lookup because findChildViewById searches
            // only below rootView and would never match the root's own id; a root of another type
            // throws ClassCastException here, before any child is checked.
            LinearLayout activityTabFragment = (LinearLayout) rootView;

            id = R.id.fragment_container;
            FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
            if (fragmentContainer == null) {
                break missingId;
            }

            // Looked up after fragment_container, so when both are missing the exception names
            // fragment_container.
            id = R.id.tablayout;
            VerticalTabLayout tablayout = ViewBindings.findChildViewById(rootView, id);
            if (tablayout == null) {
                break missingId;
            }

            return new VerticalTabFragmentBinding((LinearLayout) rootView, activityTabFragment,
                    fragmentContainer, tablayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
