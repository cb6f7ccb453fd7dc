/*
 * Ties the view tree of the view_video_2_play_nmc layout to typed fields, so callers reach its
 * controls without repeated id lookups. Both inflate overloads build the tree and pass it to bind.
 * bind looks up each required child by id and hands every view it finds to the private
 * constructor, which keeps one final reference per child. If any required id is absent, bind
 * throws instead of returning a partial binding, so no instance ever has a null field. getRoot and
 * the root field both return the top ConstraintLayout.
 */
package com.albetix.phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.albetix.phone.R;
import com.albetix.phone.custom.Full2PlayerView;
import com.albetix.phone.custom.NestRecyclerView;

public final class ViewVideo2PlayNmcBinding implements ViewBinding {
  /**
   * This is the top of the inflated tree and is kept only for getRoot. bind stores the same object
   * here and in root, so the two always refer to one view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView btnBackAll;

  @NonNull
  public final ConstraintLayout clEpisode;

  @NonNull
  public final ConstraintLayout clFavorite;

  @NonNull
  public final ConstraintLayout clSound;

  @NonNull
  public final ConstraintLayout clTicket;

  @NonNull
  public final ConstraintLayout clVideo;

  @NonNull
  public final ConstraintLayout clVideoAll;

  @NonNull
  public final TextView currentTIme;

  /**
   * A Guideline only positions its siblings, but it is still a required lookup, so removing it
   * from the layout makes bind fail.
   */
  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final ImageView ivFavorite;

  @NonNull
  public final ImageView ivSound;

  @NonNull
  public final ImageView ivTicket;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final ImageView ivTitleAll;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llfullscreen;

  @NonNull
  public final SeekBar progressBarVideo;

  @NonNull
  public final LinearLayout progressBarVideoLayout;

  /**
   * This is the same ConstraintLayout as rootView and getRoot. It comes from casting the bound
   * view rather than from an id search.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final NestRecyclerView rvEpisode;

  @NonNull
  public final TextView totalTime;

  @NonNull
  public final TextView tvNoVideo;

  @NonNull
  public final TextView tvNote;

  @NonNull
  public final TextView tvNoteAll;

  @NonNull
  public final TextView tvPaid;

  @NonNull
  public final TextView tvTicket;

  @NonNull
  public final TextView tvVideoEpisode;

  @NonNull
  public final TextView tvVideoName;

  @NonNull
  public final TextView tvVideoTitle;

  @NonNull
  public final TextView tvVideoTitleAll;

  @NonNull
  public final TextView tvVideoTitleEpisode;

  /**
   * This view is found under the id video_view, the one lookup whose id name differs from its
   * field name. It is also the last view bind checks.
   */
  @NonNull
  public final Full2PlayerView videoView;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so each argument is a
   * non-null view from the same tree. The constructor just stores them and does no checking of its
   * own.
   */
  private ViewVideo2PlayNmcBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnBack,
      @NonNull ImageView btnBackAll, @NonNull ConstraintLayout clEpisode,
      @NonNull ConstraintLayout clFavorite, @NonNull ConstraintLayout clSound,
      @NonNull ConstraintLayout clTicket, @NonNull ConstraintLayout clVideo,
      @NonNull ConstraintLayout clVideoAll, @NonNull TextView currentTIme,
      @NonNull Guideline guideline2, @NonNull ImageView ivFavorite, @NonNull ImageView ivSound,
      @NonNull ImageView ivTicket, @NonNull ImageView ivTitle, @NonNull ImageView ivTitleAll,
      @NonNull LinearLayout llBottom, @NonNull LinearLayout llfullscreen,
      @NonNull SeekBar progressBarVideo, @NonNull LinearLayout progressBarVideoLayout,
      @NonNull ConstraintLayout root, @NonNull NestRecyclerView rvEpisode,
      @NonNull TextView totalTime, @NonNull TextView tvNoVideo, @NonNull TextView tvNote,
      @NonNull TextView tvNoteAll, @NonNull TextView tvPaid, @NonNull TextView tvTicket,
      @NonNull TextView tvVideoEpisode, @NonNull TextView tvVideoName,
      @NonNull TextView tvVideoTitle, @NonNull TextView tvVideoTitleAll,
      @NonNull TextView tvVideoTitleEpisode, @NonNull Full2PlayerView videoView) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnBackAll = btnBackAll;
    this.clEpisode = clEpisode;
    this.clFavorite = clFavorite;
    this.clSound = clSound;
    this.clTicket = clTicket;
    this.clVideo = clVideo;
    this.clVideoAll = clVideoAll;
    this.currentTIme = currentTIme;
    this.guideline2 = guideline2;
    this.ivFavorite = ivFavorite;
    this.ivSound = ivSound;
    this.ivTicket = ivTicket;
    this.ivTitle = ivTitle;
    this.ivTitleAll = ivTitleAll;
    this.llBottom = llBottom;
    this.llfullscreen = llfullscreen;
    this.progressBarVideo = progressBarVideo;
    this.progressBarVideoLayout = progressBarVideoLayout;
    this.root = root;
    this.rvEpisode = rvEpisode;
    this.totalTime = totalTime;
    this.tvNoVideo = tvNoVideo;
    this.tvNote = tvNote;
    this.tvNoteAll = tvNoteAll;
    this.tvPaid = tvPaid;
    this.tvTicket = tvTicket;
    this.tvVideoEpisode = tvVideoEpisode;
    this.tvVideoName = tvVideoName;
    this.tvVideoTitle = tvVideoTitle;
    this.tvVideoTitleAll = tvVideoTitleAll;
    this.tvVideoTitleEpisode = tvVideoTitleEpisode;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewVideo2PlayNmcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewVideo2PlayNmcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params suited to parent without
    // adding the view. Adding then happens only below, and bind always receives the layout's own
    // root rather than parent.
    View root = inflater.inflate(R.layout.view_video_2_play_nmc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewVideo2PlayNmcBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Every lookup sits inside this labeled block. The first lookup that returns null leaves the
    // block with break and skips the constructor, and id still holds the id that failed, which the
    // code after the block turns into the error message.
    missingId: {
      // Lookups run in the order the fields are declared, so when several views are absent only
      // the first in this order is reported. For example, if both clSound and tvNote are gone, the
      // message names clSound.
      id = R.id.btnBack;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnBackAll;
      ImageView btnBackAll = ViewBindings.findChildViewById(rootView, id);
      if (btnBackAll == null) {
        break missingId;
      }

      id = R.id.clEpisode;
      ConstraintLayout clEpisode = ViewBindings.findChildViewById(rootView, id);
      if (clEpisode == null) {
        break missingId;
      }

      id = R.id.clFavorite;
      ConstraintLayout clFavorite = ViewBindings.findChildViewById(rootView, id);
      if (clFavorite == null) {
        break missingId;
      }

      id = R.id.clSound;
      ConstraintLayout clSound = ViewBindings.findChildViewById(rootView, id);
      if (clSound == null) {
        break missingId;
      }

      id = R.id.clTicket;
      ConstraintLayout clTicket = ViewBindings.findChildViewById(rootView, id);
      if (clTicket == null) {
        break missingId;
      }

      id = R.id.clVideo;
      ConstraintLayout clVideo = ViewBindings.findChildViewById(rootView, id);
      if (clVideo == null) {
        break missingId;
      }

      id = R.id.clVideoAll;
      ConstraintLayout clVideoAll = ViewBindings.findChildViewById(rootView, id);
      if (clVideoAll == null) {
        break missingId;
      }

      id = R.id.currentTIme;
      TextView currentTIme = ViewBindings.findChildViewById(rootView, id);
      if (currentTIme == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.ivFavorite;
      ImageView ivFavorite = ViewBindings.findChildViewById(rootView, id);
      if (ivFavorite == null) {
        break missingId;
      }

      id = R.id.ivSound;
      ImageView ivSound = ViewBindings.findChildViewById(rootView, id);
      if (ivSound == null) {
        break missingId;
      }

      id = R.id.ivTicket;
      ImageView ivTicket = ViewBindings.findChildViewById(rootView, id);
      if (ivTicket == null) {
        break missingId;
      }

      id = R.id.ivTitle;
      ImageView ivTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.ivTitleAll;
      ImageView ivTitleAll = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleAll == null) {
        break missingId;
      }

      id = R.id.llBottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.llfullscreen;
      LinearLayout llfullscreen = ViewBindings.findChildViewById(rootView, id);
      if (llfullscreen == null) {
        break missingId;
      }

      id = R.id.progressBarVideo;
      SeekBar progressBarVideo = ViewBindings.findChildViewById(rootView, id);
      if (progressBarVideo == null) {
        break missingId;
      }

      id = R.id.progressBarVideoLayout;
      LinearLayout progressBarVideoLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressBarVideoLayout == null) {
        break missingId;
      }

      // The root is not looked up by id but taken as rootView itself. A rootView that is not a
      // ConstraintLayout throws ClassCastException here, before rvEpisode and the later ids are
      // checked.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.rvEpisode;
      NestRecyclerView rvEpisode = ViewBindings.findChildViewById(rootView, id);
      if (rvEpisode == null) {
        break missingId;
      }

      id = R.id.totalTime;
      TextView totalTime = ViewBindings.findChildViewById(rootView, id);
      if (totalTime == null) {
        break missingId;
      }

      id = R.id.tvNoVideo;
      TextView tvNoVideo = ViewBindings.findChildViewById(rootView, id);
      if (tvNoVideo == null) {
        break missingId;
      }

      id = R.id.tvNote;
      TextView tvNote = ViewBindings.findChildViewById(rootView, id);
      if (tvNote == null) {
        break missingId;
      }

      id = R.id.tvNoteAll;
      TextView tvNoteAll = ViewBindings.findChildViewById(rootView, id);
      if (tvNoteAll == null) {
        break missingId;
      }

      id = R.id.tvPaid;
      TextView tvPaid = ViewBindings.findChildViewById(rootView, id);
      if (tvPaid == null) {
        break missingId;
      }

      id = R.id.tvTicket;
      TextView tvTicket = ViewBindings.findChildViewById(rootView, id);
      if (tvTicket == null) {
        break missingId;
      }

      id = R.id.tvVideoEpisode;
      TextView tvVideoEpisode = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoEpisode == null) {
        break missingId;
      }

      id = R.id.tvVideoName;
      TextView tvVideoName = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoName == null) {
        break missingId;
      }

      id = R.id.tvVideoTitle;
      TextView tvVideoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoTitle == null) {
        break missingId;
      }

      id = R.id.tvVideoTitleAll;
      TextView tvVideoTitleAll = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoTitleAll == null) {
        break missingId;
      }

      id = R.id.tvVideoTitleEpisode;
      TextView tvVideoTitleEpisode = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoTitleEpisode == null) {
        break missingId;
      }

      id = R.id.video_view;
      Full2PlayerView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // This line is reached only when every lookup succeeded. The cast repeats the one used for
      // root, so rootView and root end up as the same object.
      return new ViewVideo2PlayNmcBinding((ConstraintLayout) rootView, btnBack, btnBackAll,
          clEpisode, clFavorite, clSound, clTicket, clVideo, clVideoAll, currentTIme, guideline2,
          ivFavorite, ivSound, ivTicket, ivTitle, ivTitleAll, llBottom, llfullscreen,
          progressBarVideo, progressBarVideoLayout, root, rvEpisode, totalTime, tvNoVideo, tvNote,
          tvNoteAll, tvPaid, tvTicket, tvVideoEpisode, tvVideoName, tvVideoTitle, tvVideoTitleAll,
          tvVideoTitleEpisode, videoView);
    }
    // getResourceName turns the numeric id back into its full package:type/entry name, so the
    // message ends with the failed view's name, such as id/tvPaid after the package.
    String missingId = rootView.getResources().getResourceName(id);
    // The method throws instead of returning, so no binding with a null field is ever created.
    // Nothing in bind catches the exception, so it also propagates out of inflate.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
