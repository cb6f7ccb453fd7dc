/*
 * Wraps the view_no_data_music layout, whose root is a single TextView, in a ViewBinding with no
 * child fields. Both inflate overloads build the view tree and pass its root to bind, which
 * null-checks it, casts it and keeps it for getRoot.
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

public final class ViewNoDataMusicBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    private ViewNoDataMusicBinding(@NonNull TextView rootView) {
        this.rootView = rootView;
    }

    @NonNull
    @Override
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewNoDataMusicBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewNoDataMusicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed but not attached here, so the root gets layout params sized for
        // that parent while inflate still returns the root itself rather than the parent.
        View root = inflater.inflate(R.layout.view_no_data_music, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewNoDataMusicBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root that is not a TextView fails this cast with ClassCastException.
        return new ViewNoDataMusicBinding((TextView) rootView);
    }
}
