/*
 * Wraps the view_no_data_search layout, rooted at a LinearLayout, in a ViewBinding that exposes
 * only that root. Either inflate overload inflates the layout and passes the root on to bind,
 * which throws on null, casts the root and stores it for getRoot.
 */
package com.albetix.phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.albetix.phone.R;

public final class ViewNoDataSearchBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private ViewNoDataSearchBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewNoDataSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewNoDataSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is inflated with the parent's layout params but left detached, so this call
        // returns the root itself instead of the parent.
        View root = inflater.inflate(R.layout.view_no_data_search, parent, false);
        // A true attachToParent with a null parent throws here, since addView is called on parent
        // without a check.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewNoDataSearchBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new ViewNoDataSearchBinding((LinearLayout) rootView);
    }
}
