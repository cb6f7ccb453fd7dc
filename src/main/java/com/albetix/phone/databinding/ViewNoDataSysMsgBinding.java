/*
 * Binds the view_no_data_sys_msg layout, whose root is a single TextView, to a ViewBinding with no
 * child fields. inflate builds the view and passes it to bind, which null-checks and casts the
 * root; getRoot then returns that same TextView.
 */
package com.albetix.phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.albetix.phone.R;

public final class ViewNoDataSysMsgBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    private ViewNoDataSysMsgBinding(@NonNull TextView rootView) {
        this.rootView = rootView;
    }

    @NonNull
    @Override
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewNoDataSysMsgBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewNoDataSysMsgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false gives the root layout params suited to parent,
        // yet returns the root rather than parent, which bind needs.
        View root = inflater.inflate(R.layout.view_no_data_sys_msg, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewNoDataSysMsgBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the layout root is not a TextView.
        return new ViewNoDataSysMsgBinding((TextView) rootView);
    }
}
