/*
 * Binds the view_live_record layout, whose root is itself a RefreshView, so bind does no child
 * lookups: it only checks and casts the given view and stores it twice.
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

public final class ViewLiveRecordBinding implements ViewBinding {
    @NonNull
    private final RefreshView rootView;

    @NonNull
    public final RefreshView refreshView;

    private ViewLiveRecordBinding(@NonNull RefreshView rootView, @NonNull RefreshView refreshView) {
        this.rootView = rootView;
        // refreshView receives the same instance as rootView, so it and getRoot() give the same
        // view.
        this.refreshView = refreshView;
    }

    @Override
    @NonNull
    public RefreshView getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewLiveRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewLiveRecordBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached; if attachToParent is true, parent must be non-null because addView is
        // then called on it.
        View root = inflater.inflate(R.layout.view_live_record, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewLiveRecordBinding bind(@NonNull View rootView) {
        // Without any id lookup to fail, this explicit check is what reports a null view, using
        // the parameter name as the message.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException when the view is not a RefreshView, before any binding is
        // created.
        RefreshView refreshView = (RefreshView) rootView;

        return new ViewLiveRecordBinding((RefreshView) rootView, refreshView);
    }
}
