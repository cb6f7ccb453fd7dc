/*
 * Wraps the item_main_near_near layout so callers reach its avatar, cover, distance, name, title
 * and type views through final fields instead of repeated lookups. Both inflate overloads inflate
 * the layout detached, optionally add it to parent, and end in bind. bind finds each child by
 * resource ID and fails fast if any is absent. It then builds the holder with the root cast to
 * HomeListItemLayout. Once built, the object holds only fixed view references, so it can be kept
 * alongside one item view and reused for as long as that view lives.
 */
package com.albetix.phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.albetix.phone.R;
import com.albetix.phone.custom.DrawableTextView;
import com.albetix.phone.custom.HomeListItemLayout;

public final class ItemMainNearNearBinding implements ViewBinding {
  @NonNull
  private final HomeListItemLayout rootView;

  @NonNull
  public final RoundedImageView avatar;

  @NonNull
  public final RoundedImageView cover;

  @NonNull
  public final DrawableTextView distance;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView type;

  private ItemMainNearNearBinding(@NonNull HomeListItemLayout rootView,
      @NonNull RoundedImageView avatar, @NonNull RoundedImageView cover,
      @NonNull DrawableTextView distance, @NonNull TextView name, @NonNull TextView title,
      @NonNull ImageView type) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.cover = cover;
    this.distance = distance;
    this.name = name;
    this.title = title;
    this.type = type;
  }

  @Override
  @NonNull
  public HomeListItemLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMainNearNearBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMainNearNearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout's own root; with true the inflater would
    // return parent instead, and bind would cast the wrong view. When attachToParent is true,
    // parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.item_main_near_near, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMainNearNearBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in the order avatar, cover, distance, name, title, type; the first null breaks
    // out, and only a full run reaches the return.
    missingId: {
      id = R.id.avatar;
      RoundedImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.cover;
      RoundedImageView cover = ViewBindings.findChildViewById(rootView, id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.distance;
      DrawableTextView distance = ViewBindings.findChildViewById(rootView, id);
      if (distance == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.type;
      ImageView type = ViewBindings.findChildViewById(rootView, id);
      if (type == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a HomeListItemLayout.
      return new ItemMainNearNearBinding((HomeListItemLayout) rootView, avatar, cover, distance,
          name, title, type);
    }
    // Reached only by break. Example: avatar and cover found but distance missing leaves id at
    // R.id.distance, so the message ends with its resource name in package:id/distance form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
