/*
 * Binds the view_refresh_main_list layout to a ViewBinding whose RefreshLayout root contains a
 * reload TextView, a load-failure LinearLayout, a ProgressBar, a no-data RelativeLayout and a
 * RecyclerView. inflate builds the tree and passes it to bind. bind looks the five children up by
 * id in order and fails fast on the first one that is missing, naming it in a
 * NullPointerException. The refreshLayout field repeats the root.
 */
package com.albetix.phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.albetix.phone.R;
import com.albetix.phone.custom.RefreshLayout;

public final class ViewRefreshMainListBinding implements ViewBinding {
    @NonNull
    private final RefreshLayout rootView;

    @NonNull
    public final TextView btnReload;

    @NonNull
    public final LinearLayout loadFailure;

    @NonNull
    public final ProgressBar loading;

    @NonNull
    public final RelativeLayout noData;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Holds the same RefreshLayout as rootView, taken from the root cast in bind, not from an id
     * search.
     */
    @NonNull
    public final RefreshLayout refreshLayout;

    private ViewRefreshMainListBinding(@NonNull RefreshLayout rootView, @NonNull TextView btnReload,
                                       @NonNull LinearLayout loadFailure, @NonNull ProgressBar loading, @NonNull RelativeLayout noData,
                                       @NonNull RecyclerView recyclerView, @NonNull RefreshLayout refreshLayout) {
        this.rootView = rootView;
        this.btnReload = btnReload;
        this.loadFailure = loadFailure;
        this.loading = loading;
        this.noData = noData;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    @NonNull
    @Override
    public RefreshLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewRefreshMainListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewRefreshMainListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false keeps the return value as the layout root while parent still sets its
        // layout params; attachment, if requested, is done afterward by addView.
        View root = inflater.inflate(R.layout.view_refresh_main_list, parent, false);
        // With attachToParent true, parent must not be null, since addView is called on it
        // unchecked.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewRefreshMainListBinding bind(@NonNull View rootView) {
        int id;
        // The label gives every failed lookup one shared exit: the break skips the return, and
        // since id is assigned before each search it names the failing view. Example: loading
        // missing means id equals R.id.loading at the throw.
        missingId: {
            id = R.id.btn_reload;
            // Searches the root's descendants only; null means no child view in the tree has this
            // id.
            TextView btnReload = ViewBindings.findChildViewById(rootView, id);
            if (btnReload == null) {
                break missingId;
            }

            id = R.id.load_failure;
            LinearLayout loadFailure = ViewBindings.findChildViewById(rootView, id);
            if (loadFailure == null) {
                break missingId;
            }

            id = R.id.loading;
            ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
            if (loading == null) {
                break missingId;
            }

            id = R.id.no_data;
            RelativeLayout noData = ViewBindings.findChildViewById(rootView, id);
            if (noData == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            // ClassCastException is thrown here if the root is not a RefreshLayout, and only once
            // all children have been found.
            RefreshLayout refreshLayout = (RefreshLayout) rootView;

            return new ViewRefreshMainListBinding((RefreshLayout) rootView, btnReload, loadFailure,
                    loading, noData, recyclerView, refreshLayout);
        }
        // Converts the numeric id to its resource name, so the exception text identifies the view,
        // for example a name ending in id/btn_reload.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
