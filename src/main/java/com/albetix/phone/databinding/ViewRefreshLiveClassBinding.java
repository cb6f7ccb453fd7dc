/*
 * Binds the view_refresh_live_class layout, rooted at a RefreshLayout, to a ViewBinding exposing a
 * reload TextView, a load-failure LinearLayout, a ProgressBar, a no-data RelativeLayout and a
 * RecyclerView. inflate creates the views and calls bind. bind resolves the five children by id
 * one after another, stops at the first absent one and throws naming it. The root appears both as
 * getRoot's result and as the refreshLayout field.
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

public final class ViewRefreshLiveClassBinding implements ViewBinding {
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
     * Same instance as rootView; bind fills it by casting the root instead of searching for an id.
     */
    @NonNull
    public final RefreshLayout refreshLayout;

    private ViewRefreshLiveClassBinding(@NonNull RefreshLayout rootView, @NonNull TextView btnReload,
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
    public static ViewRefreshLiveClassBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewRefreshLiveClassBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false yields the layout root with parent-appropriate
        // layout params instead of returning parent, so bind gets the right view.
        View root = inflater.inflate(R.layout.view_refresh_live_class, parent, false);
        // A true attachToParent requires a non-null parent, because addView is invoked on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewRefreshLiveClassBinding bind(@NonNull View rootView) {
        int id;
        // Labeled block used as one failure exit: each lookup sets id first, so a break leaves id
        // naming the view that was not found. Example: with btn_reload present but load_failure
        // missing, id ends as R.id.load_failure and later lookups never run.
        missingId: {
            id = R.id.btn_reload;
            // findChildViewById looks only beneath rootView and yields null rather than throwing
            // when no descendant has the id.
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

            // Throws ClassCastException if the root is not a RefreshLayout; this runs only after
            // all five children were found.
            RefreshLayout refreshLayout = (RefreshLayout) rootView;

            return new ViewRefreshLiveClassBinding((RefreshLayout) rootView, btnReload, loadFailure,
                    loading, noData, recyclerView, refreshLayout);
        }
        // getResourceName maps the int id to its resource name, so the message reads e.g. a name
        // ending in id/recyclerView rather than a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
