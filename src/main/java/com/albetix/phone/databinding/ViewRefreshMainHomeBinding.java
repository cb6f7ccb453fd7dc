/*
 * Binds the view_refresh_main_home layout, whose RefreshLayout root holds a reload TextView, a
 * load-failure LinearLayout, a ProgressBar, a no-data RelativeLayout and a RecyclerView. inflate
 * produces the tree and delegates to bind. bind checks the five children by id in a fixed sequence
 * and either returns a binding holding them all or throws with the first missing id. rootView and
 * refreshLayout end up as the same object.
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

public final class ViewRefreshMainHomeBinding implements ViewBinding {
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
     * Not found by id: bind sets it from the root cast, so it always matches what getRoot returns.
     */
    @NonNull
    public final RefreshLayout refreshLayout;

    private ViewRefreshMainHomeBinding(@NonNull RefreshLayout rootView, @NonNull TextView btnReload,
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
    public static ViewRefreshMainHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewRefreshMainHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with parent but attachToRoot false gives the root parent-based layout params
        // and returns that root, not parent; the manual addView below handles attaching.
        View root = inflater.inflate(R.layout.view_refresh_main_home, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewRefreshMainHomeBinding bind(@NonNull View rootView) {
        int id;
        // Order of lookups is btn_reload, load_failure, loading, no_data, recyclerView. When
        // several are missing only the earliest is reported, since the first null breaks out with
        // id still set to it.
        missingId: {
            id = R.id.btn_reload;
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

            // Reached only after btn_reload, load_failure and loading were all found; a null here
            // reports no_data.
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

            // A root of another type throws ClassCastException here, after every child lookup has
            // passed.
            RefreshLayout refreshLayout = (RefreshLayout) rootView;

            return new ViewRefreshMainHomeBinding((RefreshLayout) rootView, btnReload, loadFailure,
                    loading, noData, recyclerView, refreshLayout);
        }
        // Example: if recyclerView is the only missing child, id is R.id.recyclerView and the
        // message ends with that resource's name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
