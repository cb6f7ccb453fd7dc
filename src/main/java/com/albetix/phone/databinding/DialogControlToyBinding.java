/*
 * Binds the dialog_control_toy layout, whose ConstraintLayout root holds eight required views, to
 * final fields. Both inflate overloads inflate the tree and delegate to bind, which finds each
 * child by id in a fixed order. bind either returns a fully populated binding or throws a
 * NullPointerException naming the missing view. Because the fields are final and set only in the
 * private constructor, a binding always refers to the views it was created with.
 */
package com.albetix.phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.albetix.phone.R;

public final class DialogControlToyBinding implements ViewBinding {
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clDiamond;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final ConstraintLayout rootBackground;

  /**
   * bind never searches for this field. It holds the root view cast to ConstraintLayout, so it and
   * getRoot are the same instance.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final RecyclerView rvItem;

  @NonNull
  public final TextView tvCoin;

  @NonNull
  public final TextView tvCurrent;

  private DialogControlToyBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout rootView,
      @NonNull ConstraintLayout clDiamond, @NonNull ImageView ivLogo,
      @NonNull ProgressBar loading, @NonNull ConstraintLayout rootBackground,
      @NonNull ConstraintLayout rootLayout, @NonNull RecyclerView rvItem,
      @NonNull TextView tvCoin, @NonNull TextView tvCurrent) {
    this.rootView = rootView;
    this.clDiamond = clDiamond;
    this.ivLogo = ivLogo;
    this.loading = loading;
    this.rootBackground = rootBackground;
    this.rootLayout = rootLayout;
    this.rvItem = rvItem;
    this.tvCoin = tvCoin;
    this.tvCurrent = tvCurrent;
  }

  @Override
  @NonNull
  public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogControlToyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogControlToyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view, so it returns the inflated root
    // itself. parent still supplies the layout params.
    View root = inflater.inflate(R.layout.dialog_control_toy, parent, false);
    // A true attachToParent with a null parent fails here, because addView is called on parent
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogControlToyBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    // id is reassigned before every lookup, and the break leaves it pointing at the view that was
    // not found. Success exits through the return at the end of the block, so the throw runs only
    // after a break.
    missingId: {
      id = R.id.cl_diamond;
      ConstraintLayout clDiamond = ViewBindings.findChildViewById(rootView, id);
      if (clDiamond == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.root_background;
      ConstraintLayout rootBackground = ViewBindings.findChildViewById(rootView, id);
      if (rootBackground == null) {
        break missingId;
      }

      // This cast is not checked against an id. If the root is not a ConstraintLayout,
      // ClassCastException is thrown here, after the first four lookups and before rv_item is
      // searched.
      androidx.constraintlayout.widget.ConstraintLayout rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) rootView;

      id = R.id.rv_item;
      RecyclerView rvItem = ViewBindings.findChildViewById(rootView, id);
      if (rvItem == null) {
        break missingId;
      }

      id = R.id.tv_coin;
      TextView tvCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvCoin == null) {
        break missingId;
      }

      id = R.id.tv_current;
      TextView tvCurrent = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrent == null) {
        break missingId;
      }

      return new DialogControlToyBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView,
          clDiamond, ivLogo, loading, rootBackground, rootLayout, rvItem, tvCoin, tvCurrent);
    }
    // The message carries the resource name of the missing id rather than its integer. For
    // example, an absent tv_coin yields that id's full name after the fixed prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
