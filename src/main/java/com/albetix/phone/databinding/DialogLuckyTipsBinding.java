/*
 * Binds the lucky-tips dialog layout to typed references for its eight child views: four
 * ImageViews, a LinearLayout, two RelativeLayouts and a TextView. inflate creates the tree and
 * returns bind's result. bind looks up every view by id in a fixed order and either builds the
 * binding or throws naming the first missing id. Callers access views only through the public
 * final fields and place getRoot() in the hosting dialog.
 */
package com.albetix.phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.albetix.phone.R;

public final class DialogLuckyTipsBinding implements ViewBinding {
  /**
   * Root of the inflated tree; it must be a RelativeLayout because bind casts to that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivOption;

  /**
   * Typed as LinearLayout, so a view with id ll_top of any other class makes bind fail with
   * ClassCastException.
   */
  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final RelativeLayout rlMain;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final TextView tvTips;

  /**
   * Private: the only path to an instance is bind, which has already rejected any missing view.
   */
  private DialogLuckyTipsBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBg,
      @NonNull ImageView ivClose, @NonNull ImageView ivLogo, @NonNull ImageView ivOption,
      @NonNull LinearLayout llTop, @NonNull RelativeLayout rlMain, @NonNull RelativeLayout rlTop,
      @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.ivClose = ivClose;
    this.ivLogo = ivLogo;
    this.ivOption = ivOption;
    this.llTop = llTop;
    this.rlMain = rlMain;
    this.rlTop = rlTop;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLuckyTipsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the result is a detached root
    // without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLuckyTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false regardless of attachToParent keeps the returned view the layout's root; the
    // parent only shapes its layout params.
    View root = inflater.inflate(R.layout.dialog_lucky_tips, parent, false);
    if (attachToParent) {
      // Precondition: attachToParent true requires a non-null parent, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLuckyTipsBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out with its id.
    int id;
    // The order of these checks decides which id the exception names, e.g. with iv_logo and
    // tv_tips both absent, iv_logo is reported.
    missingId: {
      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.iv_option;
      ImageView ivOption = ViewBindings.findChildViewById(rootView, id);
      if (ivOption == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.rl_main;
      RelativeLayout rlMain = ViewBindings.findChildViewById(rootView, id);
      if (rlMain == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned views; the root cast throws
      // ClassCastException if the root is not a RelativeLayout.
      return new DialogLuckyTipsBinding((RelativeLayout) rootView, ivBg, ivClose, ivLogo, ivOption,
          llTop, rlMain, rlTop, tvTips);
    }
    // Converts the failing numeric id to its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
