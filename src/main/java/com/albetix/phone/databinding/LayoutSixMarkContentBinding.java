/*
 * Gives typed access to the layout_six_mark_content layout: a LinearLayout root holding rvLeftTab
 * and vpContent, a project NoScrollViewPager. The inflate overloads build the tree and pass its
 * root to bind. Bind checks both children by id before constructing, so the fields are never null
 * on an instance.
 */
package com.albetix.phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.albetix.phone.R;
import com.albetix.phone.utils.NoScrollViewPager;

public final class LayoutSixMarkContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvLeftTab;

  /**
   * Typed as the project's NoScrollViewPager. A view of another class at vpContent fails the cast
   * in bind.
   */
  @NonNull
  public final NoScrollViewPager vpContent;

  /**
   * Private, so only bind constructs instances, after both null checks.
   */
  private LayoutSixMarkContentBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvLeftTab, @NonNull NoScrollViewPager vpContent) {
    this.rootView = rootView;
    this.rvLeftTab = rvLeftTab;
    this.vpContent = vpContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSixMarkContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSixMarkContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding below still lets a given parent supply layout params.
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_six_mark_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSixMarkContentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A null result breaks out here. The return inside runs only when both children were found.
    missingId: {
      id = R.id.rvLeftTab;
      RecyclerView rvLeftTab = ViewBindings.findChildViewById(rootView, id);
      if (rvLeftTab == null) {
        break missingId;
      }

      id = R.id.vpContent;
      NoScrollViewPager vpContent = ViewBindings.findChildViewById(rootView, id);
      if (vpContent == null) {
        break missingId;
      }

      return new LayoutSixMarkContentBinding((LinearLayout) rootView, rvLeftTab, vpContent);
    }
    // id holds the lookup that failed. rvLeftTab is checked first, so a tree lacking both views is
    // reported as id/rvLeftTab.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
