/*
 * Wraps the view_no_data_music_class layout, whose root is a LinearLayout, in a ViewBinding that
 * exposes no child views. The inflate overloads create the tree and route the root through bind,
 * whose only work is a null check and a cast before the root is stored for getRoot.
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

public final class ViewNoDataMusicClassBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private ViewNoDataMusicClassBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewNoDataMusicClassBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewNoDataMusicClassBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the returned view is the layout root that bind expects,
        // while parent still supplies matching layout params.
        View root = inflater.inflate(R.layout.view_no_data_music_class, parent, false);
        // When attachToParent is true, parent must be non-null because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewNoDataMusicClassBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new ViewNoDataMusicClassBinding((LinearLayout) rootView);
    }
}
