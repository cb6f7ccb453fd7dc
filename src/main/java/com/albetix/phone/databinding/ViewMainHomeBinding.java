/*
 * Binds the view_main_home layout, whose root is a RelativeLayout, to fields for five required
 * children: a RelativeLayout, a RecyclerView, a plain View, a FrameLayout and a MyViewPager. Both
 * inflate overloads pass the new tree to bind. bind looks each child up by ID and throws on the
 * first one absent. Only after all five are found does it call the private constructor, so no
 * field of a returned binding is null.
 */
package com.albetix.phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.albetix.phone.R;
import com.albetix.phone.custom.MyViewPager;

public final class ViewMainHomeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout btnDismiss;

  @NonNull
  public final RecyclerView classRecyclerView;

  /**
   * Typed as a plain View, so bind accepts a view of any class under this ID.
   */
  @NonNull
  public final View shadow;

  @NonNull
  public final FrameLayout topContainer;

  @NonNull
  public final MyViewPager viewPager;

  private ViewMainHomeBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout btnDismiss, @NonNull RecyclerView classRecyclerView,
      @NonNull View shadow, @NonNull FrameLayout topContainer,
      @NonNull MyViewPager viewPager) {
    this.rootView = rootView;
    this.btnDismiss = btnDismiss;
    this.classRecyclerView = classRecyclerView;
    this.shadow = shadow;
    this.topContainer = topContainer;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMainHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the root comes back detached, with no params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMainHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of inflate so that it returns the layout's root, which bind then casts
    // to RelativeLayout.
    View root = inflater.inflate(R.layout.view_main_home, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMainHomeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // IDs are checked in this order; if several are absent, the message names only the earliest.
      id = R.id.btn_dismiss;
      RelativeLayout btnDismiss = ViewBindings.findChildViewById(rootView, id);
      if (btnDismiss == null) {
        break missingId;
      }

      id = R.id.classRecyclerView;
      RecyclerView classRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (classRecyclerView == null) {
        break missingId;
      }

      id = R.id.shadow;
      View shadow = ViewBindings.findChildViewById(rootView, id);
      if (shadow == null) {
        break missingId;
      }

      id = R.id.top_container;
      FrameLayout topContainer = ViewBindings.findChildViewById(rootView, id);
      if (topContainer == null) {
        break missingId;
      }

      id = R.id.viewPager;
      MyViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the tree's root is not a RelativeLayout.
      return new ViewMainHomeBinding((RelativeLayout) rootView, btnDismiss, classRecyclerView,
          shadow, topContainer, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException whose message carries the full resource
    // name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
