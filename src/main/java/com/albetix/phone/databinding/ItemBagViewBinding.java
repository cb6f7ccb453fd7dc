/*
 * Binds the item_bag_view layout: a RelativeLayout root containing an image ivBag, a nested
 * RelativeLayout rlMain, and two text views, tvMutile and tvTitle. inflate reads the layout and
 * optionally attaches it, then hands the root to bind. bind finds all four children by id in a
 * fixed order and throws at the first missing one, so a returned binding always has every field
 * set.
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

public final class ItemBagViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBag;

  /**
   * A RelativeLayout found by R.id.rl_main, separate from the root field, which comes from the
   * cast in bind instead.
   */
  @NonNull
  public final RelativeLayout rlMain;

  /**
   * Filled from R.id.tv_mutile; the field name follows that id as written.
   */
  @NonNull
  public final TextView tvMutile;

  @NonNull
  public final TextView tvTitle;

  /**
   * Field order matches the argument order used in bind: ivBag, rlMain, tvMutile, tvTitle.
   */
  private ItemBagViewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBag,
      @NonNull RelativeLayout rlMain, @NonNull TextView tvMutile, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBag = ivBag;
    this.rlMain = rlMain;
    this.tvMutile = tvMutile;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBagViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBagViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is created unattached; attaching with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_bag_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBagViewBinding bind(@NonNull View rootView) {
    // Looks up each required child view; a missing one breaks out with its id.
    int id;
    // The four lookups run iv_bag, rl_main, tv_mutile, tv_title, and only the first missing id is
    // reported.
    missingId: {
      id = R.id.iv_bag;
      ImageView ivBag = ViewBindings.findChildViewById(rootView, id);
      if (ivBag == null) {
        break missingId;
      }

      id = R.id.rl_main;
      RelativeLayout rlMain = ViewBindings.findChildViewById(rootView, id);
      if (rlMain == null) {
        break missingId;
      }

      id = R.id.tv_mutile;
      TextView tvMutile = ViewBindings.findChildViewById(rootView, id);
      if (tvMutile == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Casting assumes the layout root is a RelativeLayout, and a different root type throws
      // ClassCastException.
      return new ItemBagViewBinding((RelativeLayout) rootView, ivBag, rlMain, tvMutile, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The thrown message names the id recorded in id at the break, for example the resource name
    // of R.id.tv_title when only that view is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
