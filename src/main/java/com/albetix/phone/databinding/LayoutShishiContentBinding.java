/*
 * Gives typed access to the layout_shishi_content layout: a LinearLayout root holding rvLeftTab
 * and vpContent, a ViewPager2. The inflate overloads build the tree and pass its root to bind.
 * Bind checks both children before constructing, so both fields are non-null on any instance.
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
import androidx.viewpager2.widget.ViewPager2;

import com.albetix.phone.R;

public final class LayoutShishiContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvLeftTab;

  @NonNull
  public final ViewPager2 vpContent;

  /**
   * Private, so only bind creates instances, after both lookups have been checked.
   */
  private LayoutShishiContentBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvLeftTab, @NonNull ViewPager2 vpContent) {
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
  public static LayoutShishiContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShishiContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False here plus the manual addView below still lets a given parent supply layout params.
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_shishi_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutShishiContentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A null lookup breaks out of this block, so the return runs only when both views exist.
    missingId: {
      id = R.id.rvLeftTab;
      RecyclerView rvLeftTab = ViewBindings.findChildViewById(rootView, id);
      if (rvLeftTab == null) {
        break missingId;
      }

      id = R.id.vpContent;
      ViewPager2 vpContent = ViewBindings.findChildViewById(rootView, id);
      if (vpContent == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException after both lookups
      // have passed.
      return new LayoutShishiContentBinding((LinearLayout) rootView, rvLeftTab, vpContent);
    }
    // id is left at the failed lookup. Because rvLeftTab is checked first, it is the one named
    // when both views are missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
