/*
 * Binds the view_main_home_live2 layout to typed references for its app bar, recycler list,
 * refresh container, status bar view and top container. Both inflate methods end in bind, and
 * callers holding an already inflated root can call bind directly. bind looks up five child ids in
 * a fixed order and builds the object only when all are found, so an existing instance never holds
 * a missing view.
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

public final class ViewMainHomeLive2Binding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final RecyclerView mainRecyclerView;

  @NonNull
  public final ClassicSmoothRefreshLayout refreshLayout;

  @NonNull
  public final StatusBarHeightView statusbar;

  @NonNull
  public final FrameLayout topContainer;

  private ViewMainHomeLive2Binding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull RecyclerView mainRecyclerView,
      @NonNull ClassicSmoothRefreshLayout refreshLayout, @NonNull StatusBarHeightView statusbar,
      @NonNull FrameLayout topContainer) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.mainRecyclerView = mainRecyclerView;
    this.refreshLayout = refreshLayout;
    this.statusbar = statusbar;
    this.topContainer = topContainer;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMainHomeLive2Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMainHomeLive2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false lets the parent only supply layout params, and attaching happens below,
    // so bind sees the same root either way. attachToParent true requires a non-null parent, since
    // addView is called on it.
    View root = inflater.inflate(R.layout.view_main_home_live2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMainHomeLive2Binding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.mainRecyclerView;
      RecyclerView mainRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mainRecyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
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

      // Reached only when all five lookups succeeded; the cast throws ClassCastException if the
      // root is not a CoordinatorLayout.
      return new ViewMainHomeLive2Binding((CoordinatorLayout) rootView, appBarLayout,
          mainRecyclerView, refreshLayout, statusbar, topContainer);
    }
    // If refreshLayout is the first lookup to fail, id still holds R.id.refreshLayout here, and
    // getResourceName gives its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
