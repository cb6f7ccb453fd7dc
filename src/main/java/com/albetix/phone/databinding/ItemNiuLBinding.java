/*
 * Binds item_niu_l, whose entire content is one ImageView. That view serves as both root and niuI,
 * so bind only null-checks and casts the given view; there are no child lookups.
 */
package com.albetix.phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.albetix.phone.R;

public final class ItemNiuLBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  /**
   * Refers to the same view as rootView.
   */
  @NonNull
  public final ImageView niuI;

  private ItemNiuLBinding(@NonNull ImageView rootView, @NonNull ImageView niuI) {
    this.rootView = rootView;
    this.niuI = niuI;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNiuLBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the ImageView is left unattached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNiuLBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false returns the ImageView itself instead of parent; attaching is manual and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_niu_l, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNiuLBinding bind(@NonNull View rootView) {
    // Explicit guard: a null root throws NPE with message rootView, since there is no ID lookup to
    // catch it.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // ClassCastException if the layout's root is not an ImageView.
    ImageView niuI = (ImageView) rootView;
    return new ItemNiuLBinding((ImageView) rootView, niuI);
  }
}
