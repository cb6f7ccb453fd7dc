/*
 * Binds the guard_right layout: a RelativeLayout root holding two text views, des and title, and
 * an icon image. inflate reads the layout resource and, if asked, adds the root to the parent,
 * then hands it to bind. bind finds the three children in turn and keeps them in final fields, and
 * it throws as soon as one of them is absent.
 */
package com.albetix.phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.albetix.phone.R;

public final class GuardRightBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView des;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView title;

  /**
   * Private, so the only way to get a binding is through bind, after all three lookups have
   * passed.
   */
  private GuardRightBinding(@NonNull RelativeLayout rootView, @NonNull TextView des,
      @NonNull ImageView icon, @NonNull TextView title) {
    this.rootView = rootView;
    this.des = des;
    this.icon = icon;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuardRightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuardRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and calling addView afterwards means the parent only shapes the layout params
    // during inflation; attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.guard_right, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuardRightBinding bind(@NonNull View rootView) {
    // Looks up each required child view; a missing one breaks out with its id.
    int id;
    // Lookups run in the order des, icon, title; if both icon and title are missing, only icon is
    // named, because the first break stops the search.
    missingId: {
      id = R.id.des;
      TextView des = ViewBindings.findChildViewById(rootView, id);
      if (des == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout, and it throws ClassCastException
      // for any other root type.
      return new GuardRightBinding((RelativeLayout) rootView, des, icon, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the resource name of id, which is the last id assigned before the break.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
