/*
 * Binds the view_live_record_play layout: a RelativeLayout root holding one ProgressBar found by
 * id. inflate builds the tree from the resource and passes it to bind, which either returns the
 * binding or throws naming the missing id.
 */
package com.albetix.phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.albetix.phone.R;

public final class ViewLiveRecordPlayBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Looked up once in bind. Showing, hiding or updating the progress is left to callers.
     */
    @NonNull
    public final ProgressBar loading;

    private ViewLiveRecordPlayBinding(@NonNull RelativeLayout rootView, @NonNull ProgressBar loading) {
        this.rootView = rootView;
        this.loading = loading;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewLiveRecordPlayBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attach, so the returned root is not part of any
        // hierarchy.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewLiveRecordPlayBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with false lets layout params be generated for parent without adding the
        // view; with attachToParent true, parent must be non-null.
        View root = inflater.inflate(R.layout.view_live_record_play, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewLiveRecordPlayBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.loading;
            // The generic result is cast to ProgressBar on assignment, so a view with this id of
            // another class throws ClassCastException rather than taking the break.
            ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
            if (loading == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a RelativeLayout, which
            // happens only after loading was found.
            return new ViewLiveRecordPlayBinding((RelativeLayout) rootView, loading);
        }
        // With a single lookup, this path can only report the id/loading entry, as a resource name
        // rather than a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
