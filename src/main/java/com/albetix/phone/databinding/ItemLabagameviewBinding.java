/*
 * Binds the item_labagameview layout, a LinearLayout root with one required ImageView child. The
 * root is exposed twice, through getRoot and through the loBg field, and the inflate overloads
 * build the view and pass it to bind.
 */
package com.albetix.phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.albetix.phone.R;

public final class ItemLabagameviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout loBg;

  private ItemLabagameviewBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivIcon,
      @NonNull LinearLayout loBg) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.loBg = loBg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLabagameviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLabagameviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached, so parent only supplies layout params; addView does any attaching and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_labagameview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLabagameviewBinding bind(@NonNull View rootView) {
    // Only ivIcon is searched for; a null result throws NullPointerException naming that id.
    ImageView ivIcon = ViewBindings.findChildViewById(rootView, R.id.ivIcon);
    if (ivIcon == null) {
      String missingId = rootView.getResources().getResourceName(R.id.ivIcon);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // loBg is the root view itself, not a looked-up child, so loBg and getRoot return the same
    // object; a root that is not a LinearLayout throws ClassCastException here.
    LinearLayout loBg = (LinearLayout) rootView;

    return new ItemLabagameviewBinding((LinearLayout) rootView, ivIcon, loBg);
  }
}
