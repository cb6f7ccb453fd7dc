/*
 * Binds the main-start dialog layout to a close ImageView and two DrawableTextView views under a
 * LinearLayout root. inflate creates the tree and passes it to bind. bind checks btn_close,
 * btn_live and btn_video in that order, returning a complete binding or throwing for the first id
 * not found.
 */
package com.albetix.phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.albetix.phone.R;
import com.albetix.phone.custom.DrawableTextView;

public final class DialogMainStartBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnClose;

  /**
   * The lookup result must be assignable to DrawableTextView, so a view of another class under
   * btn_live fails at assignment inside bind.
   */
  @NonNull
  public final DrawableTextView btnLive;

  @NonNull
  public final DrawableTextView btnVideo;

  /**
   * Called only from bind once all three views have been found.
   */
  private DialogMainStartBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnClose,
      @NonNull DrawableTextView btnLive, @NonNull DrawableTextView btnVideo) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnLive = btnLive;
    this.btnVideo = btnVideo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMainStartBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMainStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout's own root because attachToRoot is false; the parent, if any, only
    // supplies layout params.
    View root = inflater.inflate(R.layout.dialog_main_start, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMainStartBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out with its id.
    int id;
    // If btn_close is missing, the exception names it even when btn_live and btn_video are also
    // absent, since lookups stop at the first failure.
    missingId: {
      id = R.id.btn_close;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_live;
      DrawableTextView btnLive = ViewBindings.findChildViewById(rootView, id);
      if (btnLive == null) {
        break missingId;
      }

      id = R.id.btn_video;
      DrawableTextView btnVideo = ViewBindings.findChildViewById(rootView, id);
      if (btnVideo == null) {
        break missingId;
      }

      // The cast demands a LinearLayout root and throws ClassCastException otherwise.
      return new DialogMainStartBinding((LinearLayout) rootView, btnClose, btnLive, btnVideo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
