/*
 * Binds the view_no_data_music_collect layout, a lone TextView root, to a ViewBinding object.
 * Inflating goes through the three-argument inflate, which hands the root to bind. bind rejects
 * null with a NullPointerException naming rootView, casts it to TextView and keeps it for getRoot.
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

public final class ViewNoDataMusicCollectBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    private ViewNoDataMusicCollectBinding(@NonNull TextView rootView) {
        this.rootView = rootView;
    }

    @NonNull
    @Override
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewNoDataMusicCollectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewNoDataMusicCollectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching keeps the layout root as the return value and
        // still applies that parent's layout params to it.
        View root = inflater.inflate(R.layout.view_no_data_music_collect, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewNoDataMusicCollectBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root of any other view type throws ClassCastException here.
        return new ViewNoDataMusicCollectBinding((TextView) rootView);
    }
}
