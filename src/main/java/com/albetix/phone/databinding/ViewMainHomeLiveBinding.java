/*
 * Binds the view_main_home_live layout to typed references for nine views under a
 * CoordinatorLayout root, among them a MarqueeTextView named systemMsg, two FrameLayouts and an
 * ImageView. Both inflate methods funnel into bind, which resolves the nine ids one after another.
 * bind either returns a complete binding or throws a NullPointerException naming the first id it
 * could not find, so callers can read every public field without null checks.
 */
package com.albetix.phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.albetix.phone.R;
import com.albetix.phone.custom.MarqueeTextView;
import com.albetix.phone.utils.StatusBarHeightView;

import me.dkzwm.widget.srl.ClassicSmoothRefreshLayout;

public final class ViewMainHomeLiveBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * Holds the view found under R.id.imageView3 as a FrameLayout. Because findChildViewById is
   * generic, a layout that puts another view type under that id fails with ClassCastException at
   * the assignment in bind.
   */
  @NonNull
  public final FrameLayout imageView3;

  @NonNull
  public final RecyclerView mainRecyclerView;

  @NonNull
  public final FrameLayout notificationBar;

  @NonNull
  public final ClassicSmoothRefreshLayout refreshLayout;

  @NonNull
  public final StatusBarHeightView statusbar;

  @NonNull
  public final MarqueeTextView systemMsg;

  /**
   * Holds the view under R.id.textView14 typed as ImageView, with the same type rule as
   * imageView3.
   */
  @NonNull
  public final ImageView textView14;

  @NonNull
  public final FrameLayout topContainer;

  private ViewMainHomeLiveBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull FrameLayout imageView3,
      @NonNull RecyclerView mainRecyclerView, @NonNull FrameLayout notificationBar,
      @NonNull ClassicSmoothRefreshLayout refreshLayout, @NonNull StatusBarHeightView statusbar,
      @NonNull MarqueeTextView systemMsg, @NonNull ImageView textView14,
      @NonNull FrameLayout topContainer) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.imageView3 = imageView3;
    this.mainRecyclerView = mainRecyclerView;
    this.notificationBar = notificationBar;
    this.refreshLayout = refreshLayout;
    this.statusbar = statusbar;
    this.systemMsg = systemMsg;
    this.textView14 = textView14;
    this.topContainer = topContainer;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMainHomeLiveBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no layout params from a parent, and the root is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMainHomeLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so that attaching is done by hand below, and bind then runs on the inflated
    // root itself. A true attachToParent needs a non-null parent, because addView is called on it.
    View root = inflater.inflate(R.layout.view_main_home_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMainHomeLiveBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this labeled block and skips the return, so the error code
    // after it is written once for all nine views.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.imageView3;
      FrameLayout imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.mainRecyclerView;
      RecyclerView mainRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mainRecyclerView == null) {
        break missingId;
      }

      id = R.id.notificationBar;
      FrameLayout notificationBar = ViewBindings.findChildViewById(rootView, id);
      if (notificationBar == null) {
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

      id = R.id.systemMsg;
      MarqueeTextView systemMsg = ViewBindings.findChildViewById(rootView, id);
      if (systemMsg == null) {
        break missingId;
      }

      id = R.id.textView14;
      ImageView textView14 = ViewBindings.findChildViewById(rootView, id);
      if (textView14 == null) {
        break missingId;
      }

      id = R.id.top_container;
      FrameLayout topContainer = ViewBindings.findChildViewById(rootView, id);
      if (topContainer == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned views; a root that is not a CoordinatorLayout
      // throws ClassCastException here.
      return new ViewMainHomeLiveBinding((CoordinatorLayout) rootView, appBarLayout, imageView3,
          mainRecyclerView, notificationBar, refreshLayout, statusbar, systemMsg, textView14,
          topContainer);
    }
    // Example: if appBarLayout and imageView3 are found but mainRecyclerView is not, id holds
    // R.id.mainRecyclerView and the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
