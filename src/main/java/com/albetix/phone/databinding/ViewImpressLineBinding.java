/*
 * Wraps the view_impress_line layout, whose root is a single LinearLayout with no child
 * references, so the binding exposes only that root. inflate creates the view, adds it to the
 * parent if asked, and hands it to bind.
 */
package com.albetix.phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.albetix.phone.R;

import java.util.Objects;

public final class ViewImpressLineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ViewImpressLineBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewImpressLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewImpressLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated against the parent's layout parameters but left unattached; it is added
    // only on request, and a null parent then makes addView throw.
    View root = inflater.inflate(R.layout.view_impress_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewImpressLineBinding bind(@NonNull View rootView) {
    // A null argument throws NullPointerException with the message "rootView"; a root that is not
    // a LinearLayout fails the cast below with ClassCastException.
    Objects.requireNonNull(rootView, "rootView");

    return new ViewImpressLineBinding((LinearLayout) rootView);
  }
}
