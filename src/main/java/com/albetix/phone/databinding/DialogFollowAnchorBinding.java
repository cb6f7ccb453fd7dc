/*
 * Binds the dialog_follow_anchor layout to nine final view fields under a RelativeLayout root. The
 * fields are four TextViews, a RoundedImageView, an ImageView and three RelativeLayouts. inflate
 * builds the tree and forwards its root to bind. bind looks up each id in turn and either
 * constructs the binding or throws a NullPointerException that names the first id it did not find.
 * The constructor is private, so bind is the only way to obtain an instance.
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

public final class DialogFollowAnchorBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView FollowExit;

  @NonNull
  public final RoundedImageView avatar;

  @NonNull
  public final TextView exit;

  @NonNull
  public final ImageView ivClose;

  /**
   * rlContent, rlMain and rlTop are all found by searching beneath the root, so none of them is
   * the root view returned by getRoot.
   */
  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final RelativeLayout rlMain;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final TextView tip;

  @NonNull
  public final TextView tip2;

  private DialogFollowAnchorBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView FollowExit, @NonNull RoundedImageView avatar, @NonNull TextView exit,
      @NonNull ImageView ivClose, @NonNull RelativeLayout rlContent, @NonNull RelativeLayout rlMain,
      @NonNull RelativeLayout rlTop, @NonNull TextView tip, @NonNull TextView tip2) {
    this.rootView = rootView;
    this.FollowExit = FollowExit;
    this.avatar = avatar;
    this.exit = exit;
    this.ivClose = ivClose;
    this.rlContent = rlContent;
    this.rlMain = rlMain;
    this.rlTop = rlTop;
    this.tip = tip;
    this.tip2 = tip2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFollowAnchorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFollowAnchorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given for layout params only. Because attach is false, the return value is the
    // inflated root, which bind needs.
    View root = inflater.inflate(R.layout.dialog_follow_anchor, parent, false);
    // parent must not be null when attachToParent is true, since addView is called on it with no
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFollowAnchorBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    // id is updated before each of the nine lookups, so after a break it still names the view that
    // was missing. For example, with rl_main absent, FollowExit through rl_content are found
    // first, and rl_main is the id reported.
    missingId: {
      id = R.id.FollowExit;
      TextView FollowExit = ViewBindings.findChildViewById(rootView, id);
      if (FollowExit == null) {
        break missingId;
      }

      id = R.id.avatar;
      // The lookup result is taken as a RoundedImageView. If the view with this id has another
      // type, the assignment throws ClassCastException rather than breaking out.
      RoundedImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.exit;
      TextView exit = ViewBindings.findChildViewById(rootView, id);
      if (exit == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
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
      RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.tip;
      TextView tip = ViewBindings.findChildViewById(rootView, id);
      if (tip == null) {
        break missingId;
      }

      id = R.id.tip2;
      TextView tip2 = ViewBindings.findChildViewById(rootView, id);
      if (tip2 == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast to RelativeLayout throws
      // ClassCastException if the layout's root is some other view type.
      return new DialogFollowAnchorBinding((RelativeLayout) rootView, FollowExit, avatar, exit,
          ivClose, rlContent, rlMain, rlTop, tip, tip2);
    }
    // The integer id is turned into its resource name so the NullPointerException message
    // identifies the view readably.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
