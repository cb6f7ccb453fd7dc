/*
 * Wraps the item_list_face layout, whose root is a SquareImageView with no children looked up, so
 * the binding holds just that root.
 */
package com.albetix.phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.albetix.phone.R;
import com.albetix.phone.custom.SquareImageView;

public final class ItemListFaceBinding implements ViewBinding {
  @NonNull
  private final SquareImageView rootView;

  private ItemListFaceBinding(@NonNull SquareImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public SquareImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListFaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListFaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false; addView attaches only when attachToParent is true, and a null parent in
    // that case throws NullPointerException.
    View root = inflater.inflate(R.layout.item_list_face, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListFaceBinding bind(@NonNull View rootView) {
    // This is the lone check; a root of any type other than SquareImageView passes it and then
    // fails at the cast with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemListFaceBinding((SquareImageView) rootView);
  }
}
