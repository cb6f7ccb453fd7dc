/*
 * Binds view_main_home_follow, rooted in a CoordinatorLayout, to fields for an AppBarLayout, a
 * RecyclerView, a ClassicSmoothRefreshLayout, a StatusBarHeightView and a FrameLayout. The inflate
 * overloads create the tree and pass it to bind. bind can also take a tree from the same layout
 * inflated elsewhere. Each of the five children is required: bind finds them by ID in a fixed
 * order and throws on the first one absent. Otherwise it hands all five, with the root, to the
 * private constructor.
 */
package com.albetix.phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.albetix.phone.R;
import com.albetix.phone.utils.StatusBarHeightView;

import me.dkzwm.widget.srl.ClassicSmoothRefreshLayout;

public final class ViewMainHomeFollowBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final RecyclerView gameRecyclerView;

  @NonNull
  public final ClassicSmoothRefreshLayout refreshLayout;

  @NonNull
  public final StatusBarHeightView statusbar;

  @NonNull
  public final FrameLayout topContainer;

  /**
   * Only bind calls this, after every argument has passed its null check.
   */
  private ViewMainHomeFollowBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull RecyclerView gameRecyclerView,
      @NonNull ClassicSmoothRefreshLayout refreshLayout, @NonNull StatusBarHeightView statusbar,
      @NonNull FrameLayout topContainer) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.gameRecyclerView = gameRecyclerView;
    this.refreshLayout = refreshLayout;
    this.statusbar = statusbar;
    this.topContainer = topContainer;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Returns the root typed as CoordinatorLayout, the type bind cast it to.
    return rootView;
  }

  @NonNull
  public static ViewMainHomeFollowBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the returned root is detached and has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMainHomeFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root, not the parent, which bind needs
    // for its cast.
    View root = inflater.inflate(R.layout.view_main_home_follow, parent, false);
    if (attachToParent) {
      // Adds the root only after inflation; a null parent with attachToParent true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMainHomeFollowBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips the constructor call and goes to the error path, with id
    // holding the missing view's ID.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.gameRecyclerView;
      RecyclerView gameRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (gameRecyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      // The assignment casts to ClassicSmoothRefreshLayout, so a view of another class under this
      // ID throws ClassCastException instead of being reported as missing.
      ClassicSmoothRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.statusbar;
      StatusBarHeightView statusbar = ViewBindings.findChildViewById(rootView, id);
      if (statusbar == null) {
        break missingId;
      }

      id = R.id.top_container;
      FrameLayout topContainer = ViewBindings.findChildViewById(rootView, id);
      if (topContainer == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a CoordinatorLayout.
      return new ViewMainHomeFollowBinding((CoordinatorLayout) rootView, appBarLayout,
          gameRecyclerView, refreshLayout, statusbar, topContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is a NullPointerException naming only the first missing view in lookup order.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
