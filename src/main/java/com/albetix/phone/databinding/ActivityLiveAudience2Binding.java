/*
 * Wraps a layout whose root is itself a RecyclerView, so binding needs no child lookups: bind only
 * checks for null and casts.
 */
package com.albetix.phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.albetix.phone.R;

public final class ActivityLiveAudience2Binding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView recyclerView;

  private ActivityLiveAudience2Binding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLiveAudience2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLiveAudience2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_live_audience_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLiveAudience2Binding bind(@NonNull View rootView) {
    // The explicit check throws a NullPointerException naming rootView before the cast runs. A
    // root that is not a RecyclerView throws ClassCastException at the cast instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // recyclerView and getRoot() return the same instance, and there is no missing-view path
    // because the root is the only view bound.
    RecyclerView recyclerView = (RecyclerView) rootView;

    return new ActivityLiveAudience2Binding((RecyclerView) rootView, recyclerView);
  }
}
