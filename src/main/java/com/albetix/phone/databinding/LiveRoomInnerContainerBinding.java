/*
 * Binding for the live_room_inner_container layout, which exposes only its FrameLayout root and no
 * child views. With no children to look up, bind has no missing-view case: it checks for a null
 * root and casts it, so getRoot is the only way to reach the content.
 */
package com.albetix.phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.albetix.phone.R;

import java.util.Objects;

public final class LiveRoomInnerContainerBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    private LiveRoomInnerContainerBinding(@NonNull FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LiveRoomInnerContainerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LiveRoomInnerContainerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only provides layout params during inflation; a true attachToParent then adds
        // the root to it and requires that parent is not null.
        View root = inflater.inflate(R.layout.live_room_inner_container, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LiveRoomInnerContainerBinding bind(@NonNull View rootView) {
        // A null root fails here with a NullPointerException whose message is rootView, before the
        // cast is attempted.
        Objects.requireNonNull(rootView, "rootView");
        // The cast throws ClassCastException if the given view is not a FrameLayout.
        return new LiveRoomInnerContainerBinding((FrameLayout) rootView);
    }
}
