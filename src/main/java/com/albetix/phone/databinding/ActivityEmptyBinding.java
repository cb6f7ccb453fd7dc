/*
 * Wraps the inflated activity_empty layout, whose root FrameLayout serves as both the binding root
 * and the container field. The inflate overloads end in bind; bind can also be called on a view
 * that is already inflated.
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

public final class ActivityEmptyBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * This field holds the same FrameLayout object as rootView, because bind passes the root for
   * both.
   */
  @NonNull
  public final FrameLayout container;

  private ActivityEmptyBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout container) {
    this.rootView = rootView;
    this.container = container;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind sees a detached root, then adds the root when asked;
    // attachToParent true with a null parent throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEmptyBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Casts the root directly, so a root that is not a FrameLayout fails here with a
    // ClassCastException.
    FrameLayout container = (FrameLayout) rootView;

    return new ActivityEmptyBinding((FrameLayout) rootView, container);
  }
}
