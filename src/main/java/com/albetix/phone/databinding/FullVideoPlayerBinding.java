/*
 * Binds the full_video_player layout, giving typed, non-null access to its RelativeLayout root and
 * fifteen child views found by id, among them an ENDownloadView under the id loading and a
 * FrameLayout surface container. Both inflate overloads inflate the layout and pass the result to
 * bind, which resolves each child in a fixed order before calling the private constructor. A
 * failed lookup ends bind with a NullPointerException naming the first absent id, so no partly
 * filled instance is ever returned.
 */
package com.albetix.phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.albetix.phone.R;

import moe.codeest.enviews.ENDownloadView;

public final class FullVideoPlayerBinding implements ViewBinding {
  /**
   * Holds the same object as the public rlLayout field, because bind passes the root view for
   * both.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar bottomProgressbar;

  @NonNull
  public final ImageView btnStop;

  @NonNull
  public final TextView current;

  @NonNull
  public final ImageView fullscreen;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final LinearLayout layoutTop;

  @NonNull
  public final ENDownloadView loading;

  @NonNull
  public final ImageView lockScreen;

  @NonNull
  public final ImageView player;

  @NonNull
  public final RelativeLayout rlLayout;

  @NonNull
  public final ImageView smallClose;

  @NonNull
  public final FrameLayout surfaceContainer;

  @NonNull
  public final RelativeLayout thumb;

  @NonNull
  public final ImageView thumbImage;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView total;

  /**
   * Only bind calls this, and only after every lookup succeeded, so each field is non-null from
   * construction on.
   */
  private FullVideoPlayerBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar bottomProgressbar, @NonNull ImageView btnStop,
      @NonNull TextView current, @NonNull ImageView fullscreen,
      @NonNull LinearLayout layoutBottom, @NonNull LinearLayout layoutTop,
      @NonNull ENDownloadView loading, @NonNull ImageView lockScreen, @NonNull ImageView player,
      @NonNull RelativeLayout rlLayout, @NonNull ImageView smallClose,
      @NonNull FrameLayout surfaceContainer, @NonNull RelativeLayout thumb,
      @NonNull ImageView thumbImage, @NonNull TextView title, @NonNull TextView total) {
    this.rootView = rootView;
    this.bottomProgressbar = bottomProgressbar;
    this.btnStop = btnStop;
    this.current = current;
    this.fullscreen = fullscreen;
    this.layoutBottom = layoutBottom;
    this.layoutTop = layoutTop;
    this.loading = loading;
    this.lockScreen = lockScreen;
    this.player = player;
    this.rlLayout = rlLayout;
    this.smallClose = smallClose;
    this.surfaceContainer = surfaceContainer;
    this.thumb = thumb;
    this.thumbImage = thumbImage;
    this.title = title;
    this.total = total;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Without a parent the root's layout attributes from the XML get no layout params, so the
   * returned root is unattached and must be added to a container by the caller.
   */
  @NonNull
  public static FullVideoPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FullVideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can make layout params for it; false stops the
    // inflater from attaching, and attaching is done below when requested.
    View root = inflater.inflate(R.layout.full_video_player, parent, false);
    // Requires a non-null parent when true, as addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on a root inflated anywhere, as long as its descendants carry these ids and the root is
   * a RelativeLayout, which both casts below rely on.
   */
  @NonNull
  public static FullVideoPlayerBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.bottom_progressbar;
      // findChildViewById looks only below rootView and yields null for an absent id, which is
      // what each check tests.
      ProgressBar bottomProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (bottomProgressbar == null) {
        break missingId;
      }

      id = R.id.btn_stop;
      ImageView btnStop = ViewBindings.findChildViewById(rootView, id);
      if (btnStop == null) {
        break missingId;
      }

      id = R.id.current;
      TextView current = ViewBindings.findChildViewById(rootView, id);
      if (current == null) {
        break missingId;
      }

      id = R.id.fullscreen;
      ImageView fullscreen = ViewBindings.findChildViewById(rootView, id);
      if (fullscreen == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      LinearLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.layout_top;
      LinearLayout layoutTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.loading;
      ENDownloadView loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.lock_screen;
      ImageView lockScreen = ViewBindings.findChildViewById(rootView, id);
      if (lockScreen == null) {
        break missingId;
      }

      id = R.id.player;
      ImageView player = ViewBindings.findChildViewById(rootView, id);
      if (player == null) {
        break missingId;
      }

      // Taken from the root by cast rather than looked up, since findChildViewById does not search
      // rootView itself; this step never breaks out with a missing id.
      RelativeLayout rlLayout = (RelativeLayout) rootView;

      id = R.id.small_close;
      ImageView smallClose = ViewBindings.findChildViewById(rootView, id);
      if (smallClose == null) {
        break missingId;
      }

      id = R.id.surface_container;
      FrameLayout surfaceContainer = ViewBindings.findChildViewById(rootView, id);
      if (surfaceContainer == null) {
        break missingId;
      }

      id = R.id.thumb;
      RelativeLayout thumb = ViewBindings.findChildViewById(rootView, id);
      if (thumb == null) {
        break missingId;
      }

      id = R.id.thumbImage;
      ImageView thumbImage = ViewBindings.findChildViewById(rootView, id);
      if (thumbImage == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.total;
      TextView total = ViewBindings.findChildViewById(rootView, id);
      if (total == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded; rootView is cast a second time here for
      // the private root field.
      return new FullVideoPlayerBinding((RelativeLayout) rootView, bottomProgressbar, btnStop,
          current, fullscreen, layoutBottom, layoutTop, loading, lockScreen, player, rlLayout,
          smallClose, surfaceContainer, thumb, thumbImage, title, total);
    }
    // id still holds the first id that failed: with thumb and title both absent, the loop-free
    // sequence stops at R.id.thumb, and the message carries its package:type/entry name, such as
    // com.albetix.phone:id/thumb.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
