/*
 * Gives typed access to the views of the layout_game_title_newui layout. It follows the same
 * inflate-then-bind path as its sibling binding and adds ivMusic and llMusic. The inflate
 * overloads build the tree and pass its root to bind. Bind resolves each required child by id and
 * hands them to the private constructor. Bind also works on a tree inflated elsewhere. All public
 * fields are non-null after construction. A missing child makes bind throw rather than return a
 * partial binding.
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

public final class LayoutGameTitleNewuiBinding implements ViewBinding {
  /**
   * Exposed through getRoot. Bind passes this same view as llRoot, so replacing one without the
   * other is not possible.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final ImageView gameCenter;

  @NonNull
  public final ImageView ivMusic;

  @NonNull
  public final LinearLayout llMusic;

  /**
   * Refers to the root view itself, not to a child.
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final LinearLayout loKJJL;

  @NonNull
  public final LinearLayout loLSTZ;

  @NonNull
  public final LinearLayout loTZJL;

  @NonNull
  public final LinearLayout loWFSM;

  @NonNull
  public final LinearLayout loZST;

  @NonNull
  public final ImageView openNewgame;

  @NonNull
  public final TextView tvKJJL;

  @NonNull
  public final TextView tvLSTZ;

  @NonNull
  public final TextView tvTZJL;

  @NonNull
  public final TextView tvWFSM;

  @NonNull
  public final TextView tvZST;

  /**
   * Private, so only bind creates instances, after every lookup has been checked for null.
   */
  private LayoutGameTitleNewuiBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnClose,
      @NonNull ImageView gameCenter, @NonNull ImageView ivMusic, @NonNull LinearLayout llMusic,
      @NonNull LinearLayout llRoot, @NonNull LinearLayout loKJJL, @NonNull LinearLayout loLSTZ,
      @NonNull LinearLayout loTZJL, @NonNull LinearLayout loWFSM, @NonNull LinearLayout loZST,
      @NonNull ImageView openNewgame, @NonNull TextView tvKJJL, @NonNull TextView tvLSTZ,
      @NonNull TextView tvTZJL, @NonNull TextView tvWFSM, @NonNull TextView tvZST) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.gameCenter = gameCenter;
    this.ivMusic = ivMusic;
    this.llMusic = llMusic;
    this.llRoot = llRoot;
    this.loKJJL = loKJJL;
    this.loLSTZ = loLSTZ;
    this.loTZJL = loTZJL;
    this.loWFSM = loWFSM;
    this.loZST = loZST;
    this.openNewgame = openNewgame;
    this.tvKJJL = tvKJJL;
    this.tvLSTZ = tvLSTZ;
    this.tvTZJL = tvTZJL;
    this.tvWFSM = tvWFSM;
    this.tvZST = tvZST;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGameTitleNewuiBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is left detached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGameTitleNewuiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed so attachment happens in the next step. A supplied parent still provides
    // layout params. Calling with attachToParent true and a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_game_title_newui, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGameTitleNewuiBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each null result breaks out of this block to the exception below. The return inside runs
    // only when every child lookup succeeded.
    missingId: {
      id = R.id.btn_close;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.game_center;
      ImageView gameCenter = ViewBindings.findChildViewById(rootView, id);
      if (gameCenter == null) {
        break missingId;
      }

      // The music views are checked before the root cast. So a tree missing llMusic reports that
      // id even if its root is not a LinearLayout.
      id = R.id.ivMusic;
      ImageView ivMusic = ViewBindings.findChildViewById(rootView, id);
      if (ivMusic == null) {
        break missingId;
      }

      id = R.id.llMusic;
      LinearLayout llMusic = ViewBindings.findChildViewById(rootView, id);
      if (llMusic == null) {
        break missingId;
      }

      // findChildViewById searches below the root, so the root is cast directly. A root of any
      // other type throws ClassCastException at this point.
      LinearLayout llRoot = (LinearLayout) rootView;

      id = R.id.loKJJL;
      LinearLayout loKJJL = ViewBindings.findChildViewById(rootView, id);
      if (loKJJL == null) {
        break missingId;
      }

      id = R.id.loLSTZ;
      LinearLayout loLSTZ = ViewBindings.findChildViewById(rootView, id);
      if (loLSTZ == null) {
        break missingId;
      }

      id = R.id.loTZJL;
      LinearLayout loTZJL = ViewBindings.findChildViewById(rootView, id);
      if (loTZJL == null) {
        break missingId;
      }

      id = R.id.loWFSM;
      LinearLayout loWFSM = ViewBindings.findChildViewById(rootView, id);
      if (loWFSM == null) {
        break missingId;
      }

      id = R.id.loZST;
      LinearLayout loZST = ViewBindings.findChildViewById(rootView, id);
      if (loZST == null) {
        break missingId;
      }

      id = R.id.openNewgame;
      ImageView openNewgame = ViewBindings.findChildViewById(rootView, id);
      if (openNewgame == null) {
        break missingId;
      }

      id = R.id.tvKJJL;
      TextView tvKJJL = ViewBindings.findChildViewById(rootView, id);
      if (tvKJJL == null) {
        break missingId;
      }

      id = R.id.tvLSTZ;
      TextView tvLSTZ = ViewBindings.findChildViewById(rootView, id);
      if (tvLSTZ == null) {
        break missingId;
      }

      id = R.id.tvTZJL;
      TextView tvTZJL = ViewBindings.findChildViewById(rootView, id);
      if (tvTZJL == null) {
        break missingId;
      }

      id = R.id.tvWFSM;
      TextView tvWFSM = ViewBindings.findChildViewById(rootView, id);
      if (tvWFSM == null) {
        break missingId;
      }

      id = R.id.tvZST;
      TextView tvZST = ViewBindings.findChildViewById(rootView, id);
      if (tvZST == null) {
        break missingId;
      }

      // The root is cast again for the rootView argument, so rootView and llRoot end up as the
      // same object.
      return new LayoutGameTitleNewuiBinding((LinearLayout) rootView, btnClose, gameCenter, ivMusic,
          llMusic, llRoot, loKJJL, loLSTZ, loTZJL, loWFSM, loZST, openNewgame, tvKJJL, tvLSTZ,
          tvTZJL, tvWFSM, tvZST);
    }
    // Only reachable by a break, and id holds the id whose lookup returned null. Because the
    // checks run in a fixed order, only the first absent view is reported. For example, if both
    // ivMusic and tvZST are missing, the message ends in id/ivMusic.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
