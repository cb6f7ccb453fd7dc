/*
 * Binds the more-notices dialog layout, a RelativeLayout root, to typed references for five child
 * views. inflate creates the tree and passes its root to bind. bind resolves each id in order and
 * either returns a full binding or throws a NullPointerException naming the first missing id.
 * Callers then use the public fields directly.
 */
package com.albetix.phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.albetix.phone.R;

public final class DialogMoreNoticesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivClose;

  /**
   * A LinearLayout container looked up by id loWeb; no content is placed in it here.
   */
  @NonNull
  public final LinearLayout loWeb;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final RelativeLayout rlMain;

  /**
   * Despite the rl prefix, this is typed as LinearLayout, so the view with id rl_top must be a
   * LinearLayout or bind fails with ClassCastException.
   */
  @NonNull
  public final LinearLayout rlTop;

  /**
   * Private; bind is the only caller and passes only non-null views.
   */
  private DialogMoreNoticesBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivClose,
      @NonNull LinearLayout loWeb, @NonNull RelativeLayout rlContent,
      @NonNull RelativeLayout rlMain, @NonNull LinearLayout rlTop) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.loWeb = loWeb;
    this.rlContent = rlContent;
    this.rlMain = rlMain;
    this.rlTop = rlTop;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMoreNoticesBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut that inflates detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMoreNoticesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the return value the layout's root rather than the parent, so bind's
    // RelativeLayout cast applies to the right view.
    View root = inflater.inflate(R.layout.dialog_more_notices, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMoreNoticesBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out with its id.
    int id;
    // id tracks the lookup in progress; a break leaves it pointing at the view that was not found,
    // e.g. a missing loWeb is reported before rl_content is even checked.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.loWeb;
      LinearLayout loWeb = ViewBindings.findChildViewById(rootView, id);
      if (loWeb == null) {
        break missingId;
      }

      id = R.id.rl_content;
      RelativeLayout rlContent = ViewBindings.findChildViewById(rootView, id);
      if (rlContent == null) {
        break missingId;
      }

      id = R.id.rl_main;
      RelativeLayout rlMain = ViewBindings.findChildViewById(rootView, id);
      if (rlMain == null) {
        break missingId;
      }

      id = R.id.rl_top;
      LinearLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed.
      return new DialogMoreNoticesBinding((RelativeLayout) rootView, ivClose, loWeb, rlContent,
          rlMain, rlTop);
    }
    // The resource name, not the raw integer, goes into the message so the absent id can be
    // matched to the layout file.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
