/*
 * Binds the view_main_near layout, whose root must be a RelativeLayout, to two fields: the
 * top_container frame and the viewPager child. Both inflate overloads inflate without attaching
 * and then call bind, which checks the two IDs in that order. A missing child makes bind throw
 * with the resource name of the first ID not found, so a returned binding always has both fields
 * set.
 */
package com.albetix.phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.albetix.phone.R;
import com.albetix.phone.custom.MyViewPager;

public final class ViewMainNearBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Found under the layout ID top_container; the field name is its camel-case form.
   */
  @NonNull
  public final FrameLayout topContainer;

  @NonNull
  public final MyViewPager viewPager;

  private ViewMainNearBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout topContainer, @NonNull MyViewPager viewPager) {
    this.rootView = rootView;
    this.topContainer = topContainer;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMainNearBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMainNearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_main_near, parent, false);
    // attachToParent true needs a non-null parent. The root is added before bind runs, so it stays
    // in parent if bind throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMainNearBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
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

      // The root is cast only here, after both lookups have succeeded.
      return new ViewMainNearBinding((RelativeLayout) rootView, topContainer, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
