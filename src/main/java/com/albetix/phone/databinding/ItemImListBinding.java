/*
 * Binds the item_im_list layout, a RelativeLayout root with eight required children: avatar as a
 * RoundedImageView, level and sex as ImageViews, and btnDelete, msg, name, redPoint and time as
 * TextViews. The inflate overloads create the tree and hand it to bind, which finds every child
 * once and stores it in a final field. A missing child stops the build with an exception, so a
 * returned binding always has all eight views.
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

import com.makeramen.roundedimageview.RoundedImageView;
import com.albetix.phone.R;

public final class ItemImListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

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

  private ItemImListBinding(@NonNull RelativeLayout rootView, @NonNull RoundedImageView avatar,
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
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false, so parent only provides layout params; the addView below is the only
    // attaching step and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_im_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImListBinding bind(@NonNull View rootView) {
    // On the first missing child view, id holds its resource id.
    int id;
    // The eight lookups run in the same order as the fields, and each sets id before searching, so
    // on the first null result the break leaves id naming that view. For example, if red_point and
    // time are both absent, the lookups for avatar through name succeed and the message reports
    // red_point.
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

      // Reached only when all eight lookups succeed; the cast throws ClassCastException if the
      // root is not a RelativeLayout.
      return new ItemImListBinding((RelativeLayout) rootView, avatar, btnDelete, level, msg, name,
          redPoint, sex, time);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
