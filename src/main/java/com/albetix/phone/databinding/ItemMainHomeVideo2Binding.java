/*
 * Holds typed references to the HomeListItemLayout root of item_main_home_video_2 and to its five
 * children: avatar, cover, name, num and title. Either inflate overload inflates the layout and
 * hands the root to bind. bind looks up the children in that order and constructs the binding only
 * if all five exist. A missing child stops the search, and its resource name goes into the thrown
 * NullPointerException.
 */
package com.albetix.phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.albetix.phone.R;
import com.albetix.phone.custom.DrawableTextView;
import com.albetix.phone.custom.HomeListItemLayout;

/**
 * Shares its IDs, field types and root type with ItemMainHomeVideoBinding; only the layout passed
 * to the inflater differs.
 */
public final class ItemMainHomeVideo2Binding implements ViewBinding {
  @NonNull
  private final HomeListItemLayout rootView;

  @NonNull
  public final RoundedImageView avatar;

  @NonNull
  public final RoundedImageView cover;

  @NonNull
  public final TextView name;

  /**
   * num is a DrawableTextView, so a plain TextView under the num ID fails the cast in bind.
   */
  @NonNull
  public final DrawableTextView num;

  @NonNull
  public final TextView title;

  private ItemMainHomeVideo2Binding(@NonNull HomeListItemLayout rootView,
      @NonNull RoundedImageView avatar, @NonNull RoundedImageView cover, @NonNull TextView name,
      @NonNull DrawableTextView num, @NonNull TextView title) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.cover = cover;
    this.name = name;
    this.num = num;
    this.title = title;
  }

  @Override
  @NonNull
  public HomeListItemLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMainHomeVideo2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMainHomeVideo2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent lends layout params to the root. attachToParent alone decides whether addView runs,
    // and when it does, parent must be non-null.
    View root = inflater.inflate(R.layout.item_main_home_video_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMainHomeVideo2Binding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    // Lookups run avatar, cover, name, num, title. If cover and num are both absent, id stops at
    // R.id.cover and only that ID is reported.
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

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.num;
      DrawableTextView num = ViewBindings.findChildViewById(rootView, id);
      if (num == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root cast requires item_main_home_video_2 to have a HomeListItemLayout, or a subclass,
      // at its top.
      return new ItemMainHomeVideo2Binding((HomeListItemLayout) rootView, avatar, cover, name, num,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
