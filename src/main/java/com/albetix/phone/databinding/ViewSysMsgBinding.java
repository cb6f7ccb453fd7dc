/*
 * Binds the view_sys_msg layout, a LinearLayout root containing a RefreshView child that is
 * exposed as a field. inflate builds the tree and passes the root to bind. bind looks up
 * refreshView by id and either wraps both views or throws a NullPointerException naming the
 * missing id.
 */
package com.albetix.phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.albetix.phone.R;
import com.albetix.phone.custom.RefreshView;

public final class ViewSysMsgBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RefreshView refreshView;

    private ViewSysMsgBinding(@NonNull LinearLayout rootView, @NonNull RefreshView refreshView) {
        this.rootView = rootView;
        this.refreshView = refreshView;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewSysMsgBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewSysMsgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is inflated with parent's layout params but not attached, so the call returns
        // the root itself for bind; attaching follows only if requested.
        View root = inflater.inflate(R.layout.view_sys_msg, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewSysMsgBinding bind(@NonNull View rootView) {
        int id;
        // With a single lookup the labeled block has one failure path: a missing refreshView
        // leaves id at R.id.refreshView, and the throw below reports that name.
        missingId: {
            id = R.id.refreshView;
            RefreshView refreshView = ViewBindings.findChildViewById(rootView, id);
            if (refreshView == null) {
                break missingId;
            }

            // The root is cast to LinearLayout only after the child lookup succeeds, so a missing
            // refreshView is reported before a wrong root type would be.
            return new ViewSysMsgBinding((LinearLayout) rootView, refreshView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
