/*
 * Binds the view_main_home_ranks layout to its CoordinatorLayout root, app bar, RefreshView and
 * top container. The inflate methods inflate the layout and call bind, which resolves the three
 * child ids in order. A binding comes back only when all three are present; otherwise bind throws
 * a NullPointerException naming the first missing id.
 */
package com.albetix.phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.albetix.phone.R;
import com.albetix.phone.custom.RefreshView;

public final class ViewMainHomeRanksBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final RefreshView refreshView;

  @NonNull
  public final FrameLayout topContainer;

  private ViewMainHomeRanksBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull RefreshView refreshView,
      @NonNull FrameLayout topContainer) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.refreshView = refreshView;
    this.topContainer = topContainer;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMainHomeRanksBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the inflated root no layout params from a parent and leaves it detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMainHomeRanksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so addView below does it; a true attachToParent with a null parent
    // fails at that call.
    View root = inflater.inflate(R.layout.view_main_home_ranks, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMainHomeRanksBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      // The view under R.id.refreshView must be a RefreshView, or the assignment throws
      // ClassCastException.
      id = R.id.refreshView;
      RefreshView refreshView = ViewBindings.findChildViewById(rootView, id);
      if (refreshView == null) {
        break missingId;
      }

      id = R.id.top_container;
      FrameLayout topContainer = ViewBindings.findChildViewById(rootView, id);
      if (topContainer == null) {
        break missingId;
      }

      // Only reachable after all three lookups returned views; the cast requires the root to be a
      // CoordinatorLayout.
      return new ViewMainHomeRanksBinding((CoordinatorLayout) rootView, appBarLayout, refreshView,
          topContainer);
    }
    // Example: if appBarLayout is found but refreshView is not, id holds R.id.refreshView and the
    // message reports that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
