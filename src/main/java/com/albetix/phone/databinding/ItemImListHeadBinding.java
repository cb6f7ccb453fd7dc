/*
 * Binds the item_im_list_head layout, which has the same eight required children as item_im_list
 * but a FrameLayout root: a RoundedImageView avatar, ImageViews level and sex, and TextViews
 * btnDelete, msg, name, redPoint and time. The inflate methods produce the view tree and feed it
 * to bind, which resolves each child once. Callers then use the final fields and getRoot with no
 * further lookups.
 */
package com.albetix.phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.albetix.phone.R;

public final class ItemImListHeadBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RoundedImageView avatar;

  @NonNull
  public final TextView btnDelete;

  @NonNull
  public final ImageView level;

  @NonNull
  public final TextView msg;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView redPoint;

  @NonNull
  public final ImageView sex;

  @NonNull
  public final TextView time;

  private ItemImListHeadBinding(@NonNull FrameLayout rootView, @NonNull RoundedImageView avatar,
      @NonNull TextView btnDelete, @NonNull ImageView level, @NonNull TextView msg,
      @NonNull TextView name, @NonNull TextView redPoint, @NonNull ImageView sex,
      @NonNull TextView time) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.btnDelete = btnDelete;
    this.level = level;
    this.msg = msg;
    this.name = name;
    this.redPoint = redPoint;
    this.sex = sex;
    this.time = time;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImListHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImListHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false here whatever attachToParent says; the explicit addView does the attaching,
    // and it needs a non-null parent.
    View root = inflater.inflate(R.layout.item_im_list_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImListHeadBinding bind(@NonNull View rootView) {
    // On the first missing child view, id holds its resource id.
    int id;
    // The checks run from avatar first to time last, and id is set before every search. Breaking
    // out on a null therefore leaves id holding the resource id of the first missing view; for
    // example, it holds msg when msg is the only absent child.
    missingId: {
      id = R.id.avatar;
      RoundedImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.btn_delete;
      TextView btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.level;
      ImageView level = ViewBindings.findChildViewById(rootView, id);
      if (level == null) {
        break missingId;
      }

      id = R.id.msg;
      TextView msg = ViewBindings.findChildViewById(rootView, id);
      if (msg == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.red_point;
      TextView redPoint = ViewBindings.findChildViewById(rootView, id);
      if (redPoint == null) {
        break missingId;
      }

      id = R.id.sex;
      ImageView sex = ViewBindings.findChildViewById(rootView, id);
      if (sex == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the root is a FrameLayout.
      return new ItemImListHeadBinding((FrameLayout) rootView, avatar, btnDelete, level, msg, name,
          redPoint, sex, time);
    }
    // getResourceName gives the full name of the id, so the NullPointerException message shows
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
