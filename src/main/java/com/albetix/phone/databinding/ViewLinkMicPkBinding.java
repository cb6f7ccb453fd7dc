/*
 * Wraps the view_link_mic_pk layout, a RelativeLayout root with eight required children, in typed
 * references. The children include plain text and image views plus the project's FrameImageView,
 * ProgressTextView2 and PkProgressBar. Both inflate overloads end in bind, which finds every child
 * before building the object. A layout lacking any one of them therefore fails at bind time, not
 * later at first use of a field.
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
import com.albetix.phone.custom.FrameImageView;
import com.albetix.phone.custom.PkProgressBar;
import com.albetix.phone.custom.ProgressTextView2;

public final class ViewLinkMicPkBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bottom;

  @NonNull
  public final FrameImageView frameImg;

  @NonNull
  public final TextView left;

  @NonNull
  public final ProgressTextView2 pkWaitProgress;

  @NonNull
  public final PkProgressBar progressbar;

  @NonNull
  public final ImageView result;

  @NonNull
  public final TextView right;

  @NonNull
  public final TextView time;

  /**
   * Private, so every instance comes from bind with all eight references already found; the fields
   * are final and never reassigned.
   */
  private ViewLinkMicPkBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout bottom,
      @NonNull FrameImageView frameImg, @NonNull TextView left,
      @NonNull ProgressTextView2 pkWaitProgress, @NonNull PkProgressBar progressbar,
      @NonNull ImageView result, @NonNull TextView right, @NonNull TextView time) {
    this.rootView = rootView;
    this.bottom = bottom;
    this.frameImg = frameImg;
    this.left = left;
    this.pkWaitProgress = pkWaitProgress;
    this.progressbar = progressbar;
    this.result = result;
    this.right = right;
    this.time = time;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLinkMicPkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLinkMicPkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated against the parent's layout parameters but not attached, so it is added
    // at most once. The later addView runs only when attachToParent is true, and it throws
    // NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.view_link_mic_pk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLinkMicPkBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order: bottom, frame_img, left, pk_wait_progress, progressbar,
    // result, right, time. Before each search, id is set to the ID being sought. For example, if
    // only result is absent, the first five succeed, the sixth returns null, and the break leaves
    // id equal to R.id.result. Each cast assumes the view found under that ID has the declared
    // type; a mismatch throws ClassCastException.
    missingId: {
      id = R.id.bottom;
      LinearLayout bottom = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.frame_img;
      FrameImageView frameImg = (FrameImageView) ViewBindings.findChildViewById(rootView, id);
      if (frameImg == null) {
        break missingId;
      }

      id = R.id.left;
      TextView left = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (left == null) {
        break missingId;
      }

      id = R.id.pk_wait_progress;
      ProgressTextView2 pkWaitProgress =
          (ProgressTextView2) ViewBindings.findChildViewById(rootView, id);
      if (pkWaitProgress == null) {
        break missingId;
      }

      id = R.id.progressbar;
      PkProgressBar progressbar = (PkProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.result;
      ImageView result = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (result == null) {
        break missingId;
      }

      id = R.id.right;
      TextView right = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (right == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded. The root must be a RelativeLayout or this
      // cast throws ClassCastException.
      return new ViewLinkMicPkBinding((RelativeLayout) rootView, bottom, frameImg, left,
          pkWaitProgress, progressbar, result, right, time);
    }
    // The numeric ID is turned into its resource name so the exception message names the missing
    // view. Because the block breaks at the first failure, only one missing ID is ever reported,
    // even when several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
