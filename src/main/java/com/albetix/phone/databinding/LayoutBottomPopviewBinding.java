/*
 * Exposes the views of layout_bottom_popview as typed final fields. The layout has three parallel
 * slots (left, middle and right), and each slot has a LinearLayout container, an ImageView and a
 * TextView. inflate always creates the view unattached, optionally adds it to a parent, and passes
 * the root to bind. bind performs nine id lookups in a fixed order and either builds the binding
 * or throws a NullPointerException that names the first id it could not find. Once built, a
 * binding never changes its references, so code that holds it can reach the same nine views for as
 * long as the hierarchy is kept.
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

/**
 * Binding for layout_bottom_popview: three slots (left, middle, right), each an icon over a title.
 */
public final class LayoutBottomPopviewBinding implements ViewBinding {
  /**
   * The layout root, cast to LinearLayout in bind. Passing a root of any other type fails there.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPopIconLeft;

  @NonNull
  public final ImageView ivPopIconRight;

  @NonNull
  public final ImageView ivPopMiddle;

  @NonNull
  public final LinearLayout llLeft;

  @NonNull
  public final LinearLayout llMiddle;

  @NonNull
  public final LinearLayout llRight;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvMiddle;

  @NonNull
  public final TextView tvRight;

  /**
   * Only bind calls this constructor, and only after all nine lookups have returned views.
   */
  private LayoutBottomPopviewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivPopIconLeft, @NonNull ImageView ivPopIconRight,
      @NonNull ImageView ivPopMiddle, @NonNull LinearLayout llLeft, @NonNull LinearLayout llMiddle,
      @NonNull LinearLayout llRight, @NonNull TextView tvLeft, @NonNull TextView tvMiddle,
      @NonNull TextView tvRight) {
    this.rootView = rootView;
    this.ivPopIconLeft = ivPopIconLeft;
    this.ivPopIconRight = ivPopIconRight;
    this.ivPopMiddle = ivPopMiddle;
    this.llLeft = llLeft;
    this.llMiddle = llMiddle;
    this.llRight = llRight;
    this.tvLeft = tvLeft;
    this.tvMiddle = tvMiddle;
    this.tvRight = tvRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBottomPopviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is created without layout params from a parent and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, since addView is called on it. With false, the
   * parent only shapes the root's layout params.
   */
  @NonNull
  public static LayoutBottomPopviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here so that the returned view is the layout root itself. The
    // parent is added to separately, which keeps bind working on the right view.
    View root = inflater.inflate(R.layout.layout_bottom_popview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBottomPopviewBinding bind(@NonNull View rootView) {
    // On the first missing child view, id holds its resource id.
    int id;
    // Each lookup sets id before it searches, so leaving this block early carries the name of the
    // missing view to the exception below.
    missingId: {
      // The order of the checks decides which id gets reported when several are missing. If both
      // ivPopMiddle and tvLeft are absent, only ivPopMiddle is named.
      id = R.id.ivPopIconLeft;
      ImageView ivPopIconLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivPopIconLeft == null) {
        break missingId;
      }

      id = R.id.ivPopIconRight;
      ImageView ivPopIconRight = ViewBindings.findChildViewById(rootView, id);
      if (ivPopIconRight == null) {
        break missingId;
      }

      id = R.id.ivPopMiddle;
      ImageView ivPopMiddle = ViewBindings.findChildViewById(rootView, id);
      if (ivPopMiddle == null) {
        break missingId;
      }

      id = R.id.llLeft;
      LinearLayout llLeft = ViewBindings.findChildViewById(rootView, id);
      if (llLeft == null) {
        break missingId;
      }

      id = R.id.llMiddle;
      LinearLayout llMiddle = ViewBindings.findChildViewById(rootView, id);
      if (llMiddle == null) {
        break missingId;
      }

      id = R.id.llRight;
      LinearLayout llRight = ViewBindings.findChildViewById(rootView, id);
      if (llRight == null) {
        break missingId;
      }

      id = R.id.tvLeft;
      TextView tvLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tvMiddle;
      TextView tvMiddle = ViewBindings.findChildViewById(rootView, id);
      if (tvMiddle == null) {
        break missingId;
      }

      id = R.id.tvRight;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      // All nine views were found here. The cast of rootView is the last point at which this
      // method can fail.
      return new LayoutBottomPopviewBinding((LinearLayout) rootView, ivPopIconLeft, ivPopIconRight,
          ivPopMiddle, llLeft, llMiddle, llRight, tvLeft, tvMiddle, tvRight);
    }
    // getResourceName turns the numeric id into its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
