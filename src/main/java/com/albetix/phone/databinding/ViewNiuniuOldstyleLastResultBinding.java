/*
 * Binds the view_niuniu_oldstyle_last_result layout, which has a ConstraintLayout root, to two
 * list views and four text views arranged as left and right pairs. Callers inflate it through
 * either overload or pass an existing root to bind. bind resolves the six IDs in a fixed order and
 * returns only when all are present. A missing ID ends bind with a NullPointerException whose
 * message carries the resource name of the first missing view.
 */
package com.albetix.phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.albetix.phone.R;

public final class ViewNiuniuOldstyleLastResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvLeft;

  @NonNull
  public final RecyclerView rvRight;

  @NonNull
  public final TextView tvLeftBottom;

  @NonNull
  public final TextView tvRightBottom;

  @NonNull
  public final TextView tvWinLeft;

  @NonNull
  public final TextView tvWinRight;

  /**
   * Left and right views share types, so arguments swapped in bind's constructor call would still
   * compile but bind each side to the other's view. The argument order there must match this
   * parameter list.
   */
  private ViewNiuniuOldstyleLastResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvLeft, @NonNull RecyclerView rvRight, @NonNull TextView tvLeftBottom,
      @NonNull TextView tvRightBottom, @NonNull TextView tvWinLeft, @NonNull TextView tvWinRight) {
    this.rootView = rootView;
    this.rvLeft = rvLeft;
    this.rvRight = rvRight;
    this.tvLeftBottom = tvLeftBottom;
    this.tvRightBottom = tvRightBottom;
    this.tvWinLeft = tvWinLeft;
    this.tvWinRight = tvWinRight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNiuniuOldstyleLastResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNiuniuOldstyleLastResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout parameters. Attaching is done by addView below when
    // requested, which requires a non-null parent.
    View root = inflater.inflate(R.layout.view_niuniu_oldstyle_last_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNiuniuOldstyleLastResultBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // The success path returns inside the block, so code after it runs only after a break, with id
    // set to the lookup that failed. For example, with rvRight absent, rvLeft is found, id becomes
    // R.id.rvRight, and the message names rvRight.
    missingId: {
      id = R.id.rvLeft;
      RecyclerView rvLeft = ViewBindings.findChildViewById(rootView, id);
      if (rvLeft == null) {
        break missingId;
      }

      id = R.id.rvRight;
      RecyclerView rvRight = ViewBindings.findChildViewById(rootView, id);
      if (rvRight == null) {
        break missingId;
      }

      id = R.id.tvLeftBottom;
      TextView tvLeftBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftBottom == null) {
        break missingId;
      }

      id = R.id.tvRightBottom;
      TextView tvRightBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvRightBottom == null) {
        break missingId;
      }

      id = R.id.tvWinLeft;
      TextView tvWinLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvWinLeft == null) {
        break missingId;
      }

      id = R.id.tvWinRight;
      TextView tvWinRight = ViewBindings.findChildViewById(rootView, id);
      if (tvWinRight == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens only after all six views are found; a different root
      // type fails here.
      return new ViewNiuniuOldstyleLastResultBinding((ConstraintLayout) rootView, rvLeft, rvRight,
          tvLeftBottom, tvRightBottom, tvWinLeft, tvWinRight);
    }
    // getResourceName yields a package:type/entry name, which makes the message readable instead
    // of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
