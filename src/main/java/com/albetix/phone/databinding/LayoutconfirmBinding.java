/*
 * Binds the layoutconfirm layout, a LinearLayout root with two ImageViews, ivCancel and ivSure,
 * and a TextView, tvMoney. bind looks the three views up in a fixed order and stops at the first
 * one that is missing, so the resulting instance always has all three references set. The inflate
 * overloads create the tree and pass it to bind.
 */
package com.albetix.phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.albetix.phone.R;

public final class LayoutconfirmBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final ImageView ivSure;

  @NonNull
  public final TextView tvMoney;

  private LayoutconfirmBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCancel,
      @NonNull ImageView ivSure, @NonNull TextView tvMoney) {
    this.rootView = rootView;
    this.ivCancel = ivCancel;
    this.ivSure = ivSure;
    this.tvMoney = tvMoney;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutconfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutconfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the root layout params from that parent while leaving
    // the attaching to the explicit addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layoutconfirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutconfirmBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The views are checked in the order ivCancel, ivSure, tvMoney; id is overwritten before
      // each lookup so the break reports the current one.
      id = R.id.ivCancel;
      ImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.ivSure;
      ImageView ivSure = ViewBindings.findChildViewById(rootView, id);
      if (ivSure == null) {
        break missingId;
      }

      id = R.id.tvMoney;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded; the root is cast to LinearLayout, which
      // throws ClassCastException for any other root type.
      return new LayoutconfirmBinding((LinearLayout) rootView, ivCancel, ivSure, tvMoney);
    }
    // Only the first missing view is named: if ivSure and tvMoney were both absent, the second
    // check breaks with id equal to R.id.ivSure, and tvMoney is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
