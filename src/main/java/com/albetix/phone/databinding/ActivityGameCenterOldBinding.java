/*
 * Wraps the activity_game_center_old layout, whose only bound view is its FrameLayout root.
 * inflate builds the layout and passes the root to bind. bind has no children to look up, so it
 * cannot fail on a missing ID.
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

public final class ActivityGameCenterOldBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The same object as rootView; callers can use either this field or getRoot.
   */
  @NonNull
  public final FrameLayout flRoot;

  private ActivityGameCenterOldBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flRoot) {
    this.rootView = rootView;
    this.flRoot = flRoot;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGameCenterOldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGameCenterOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_game_center_old, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGameCenterOldBinding bind(@NonNull View rootView) {
    // Casting null succeeds, so this check is what stops a null root from giving a binding that
    // holds null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any class other than FrameLayout throws ClassCastException here.
    FrameLayout flRoot = (FrameLayout) rootView;

    return new ActivityGameCenterOldBinding((FrameLayout) rootView, flRoot);
  }
}
