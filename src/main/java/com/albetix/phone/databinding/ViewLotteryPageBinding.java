/*
 * Wraps the view_lottery_page layout, whose root is itself a RecyclerView with no bound children,
 * so bind only checks and casts the root.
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

public final class ViewLotteryPageBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  private ViewLotteryPageBinding(@NonNull RecyclerView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLotteryPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLotteryPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view the RecyclerView itself rather than parent.
    View root = inflater.inflate(R.layout.view_lottery_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLotteryPageBinding bind(@NonNull View rootView) {
    // With no child lookups, the only checks are this null test and the cast below, which throws
    // ClassCastException if the root is another class.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ViewLotteryPageBinding((RecyclerView) rootView);
  }
}
