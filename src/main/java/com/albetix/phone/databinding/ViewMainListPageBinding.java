/*
 * Binds the view_main_list_page layout, whose root is itself a RefreshView, so no child lookup is
 * needed. bind only checks for null and casts. rootView and refreshView refer to the same object,
 * and both inflate overloads end in bind.
 */
package com.albetix.phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.albetix.phone.R;
import com.albetix.phone.custom.RefreshView;

public final class ViewMainListPageBinding implements ViewBinding {
    @NonNull
    private final RefreshView rootView;

    @NonNull
    public final RefreshView refreshView;

    private ViewMainListPageBinding(@NonNull RefreshView rootView,
                                    @NonNull RefreshView refreshView) {
        this.rootView = rootView;
        this.refreshView = refreshView;
    }

    @Override
    @NonNull
    public RefreshView getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewMainListPageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewMainListPageBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // Returns the RefreshView root rather than the parent, because attachToRoot is false.
        // Attachment happens only through the explicit addView.
        View root = inflater.inflate(R.layout.view_main_list_page, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewMainListPageBinding bind(@NonNull View rootView) {
        // Rejects a null root with a NullPointerException carrying the text rootView, before any
        // cast is attempted.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The cast requires the passed view to be a RefreshView; any other type throws a
        // ClassCastException here.
        RefreshView refreshView = (RefreshView) rootView;

        return new ViewMainListPageBinding((RefreshView) rootView, refreshView);
    }
}
