/*
 * Binds item_niu, a layout that is a single ImageView with no children. Both niuI and the root
 * refer to that one view, so bind does no ID lookup and fails only on a null or non-ImageView
 * root.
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

public final class ItemNiuBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  /**
   * Same object as rootView.
   */
  @NonNull
  public final ImageView niuI;

  private ItemNiuBinding(@NonNull ImageView rootView, @NonNull ImageView niuI) {
    this.rootView = rootView;
    this.niuI = niuI;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNiuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNiuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // false keeps the returned view the ImageView itself rather than parent; attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_niu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNiuBinding bind(@NonNull View rootView) {
    // With no lookup to fail, this is the only null check; a null root gets an NPE with the
    // message rootView before any cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if item_niu's root is not an ImageView.
    ImageView niuI = (ImageView) rootView;
    return new ItemNiuBinding((ImageView) rootView, niuI);
  }
}
