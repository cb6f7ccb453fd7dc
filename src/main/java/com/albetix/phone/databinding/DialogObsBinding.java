/*
 * Binds the dialog_obs layout, whose root is a ConstraintLayout, to typed final fields. The
 * inflate overloads load the layout and hand its root to bind, which looks up each required child
 * by ID and passes a complete set to the private constructor. rootLayout is not searched for but
 * is the root itself, so that field and getRoot return the same object. A missing child stops bind
 * with a NullPointerException naming the first absent resource.
 */
package com.albetix.phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.albetix.phone.R;

/**
 * Provides a direct reference to each view in the page. You most likely
 * start by calling the static <code>inflate()</code> method included in
 * this class, which will inflate all necessary resources and give you
 * access to the view hierarchy.
 */
public final class DialogObsBinding implements ViewBinding {
  /**
   * Held privately and returned by getRoot; the same reference is also stored in the public
   * rootLayout field.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgKeyCopy;

  @NonNull
  public final AppCompatImageView imgLogo;

  @NonNull
  public final AppCompatImageView imgServerCopy;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final ConstraintLayout rootBackground;

  /**
   * Refers to the root view, not a child; bind fills it by casting rootView rather than by an ID
   * lookup.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvHelper;

  @NonNull
  public final TextView tvKeyTitle;

  @NonNull
  public final TextView tvKeyUrl;

  @NonNull
  public final TextView tvLiveHelper;

  @NonNull
  public final TextView tvLiveStart;

  @NonNull
  public final TextView tvServerTitle;

  @NonNull
  public final TextView tvServerUrl;

  /**
   * bind passes the same object as rootView and rootLayout, so those two fields always alias each
   * other.
   */
  private DialogObsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgKeyCopy, @NonNull AppCompatImageView imgLogo,
      @NonNull AppCompatImageView imgServerCopy, @NonNull LinearLayout linearLayout2,
      @NonNull ConstraintLayout rootBackground, @NonNull ConstraintLayout rootLayout,
      @NonNull TextView tvCancel, @NonNull TextView tvHelper, @NonNull TextView tvKeyTitle,
      @NonNull TextView tvKeyUrl, @NonNull TextView tvLiveHelper, @NonNull TextView tvLiveStart,
      @NonNull TextView tvServerTitle, @NonNull TextView tvServerUrl) {
    this.rootView = rootView;
    this.imgKeyCopy = imgKeyCopy;
    this.imgLogo = imgLogo;
    this.imgServerCopy = imgServerCopy;
    this.linearLayout2 = linearLayout2;
    this.rootBackground = rootBackground;
    this.rootLayout = rootLayout;
    this.tvCancel = tvCancel;
    this.tvHelper = tvHelper;
    this.tvKeyTitle = tvKeyTitle;
    this.tvKeyUrl = tvKeyUrl;
    this.tvLiveHelper = tvLiveHelper;
    this.tvLiveStart = tvLiveStart;
    this.tvServerTitle = tvServerTitle;
    this.tvServerUrl = tvServerUrl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogObsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogObsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the view, so the addView below is the only place it
    // joins parent; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_obs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogObsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Each lookup stores its ID in id before searching, so a null result breaks out of this block
    // with id naming the view that was not found.
    missingId: {
      id = R.id.img_key_copy;
      AppCompatImageView imgKeyCopy = ViewBindings.findChildViewById(rootView, id);
      if (imgKeyCopy == null) {
        break missingId;
      }

      id = R.id.img_logo;
      AppCompatImageView imgLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.img_server_copy;
      AppCompatImageView imgServerCopy = ViewBindings.findChildViewById(rootView, id);
      if (imgServerCopy == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      // Found among the root's descendants, so root_background is always a different
      // ConstraintLayout from rootLayout.
      id = R.id.root_background;
      ConstraintLayout rootBackground = ViewBindings.findChildViewById(rootView, id);
      if (rootBackground == null) {
        break missingId;
      }

      // findChildViewById only searches descendants and cannot return the root, so the root is
      // taken by cast; if it is not a ConstraintLayout this throws ClassCastException after the
      // first five lookups have passed.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      // For example, if every view up to root_background exists but tv_cancel does not, id is
      // R.id.tv_cancel at the break and the message names tv_cancel, with no check made for the
      // views after it.
      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_helper;
      TextView tvHelper = ViewBindings.findChildViewById(rootView, id);
      if (tvHelper == null) {
        break missingId;
      }

      id = R.id.tv_key_title;
      TextView tvKeyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvKeyTitle == null) {
        break missingId;
      }

      id = R.id.tv_key_url;
      TextView tvKeyUrl = ViewBindings.findChildViewById(rootView, id);
      if (tvKeyUrl == null) {
        break missingId;
      }

      id = R.id.tv_live_helper;
      TextView tvLiveHelper = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveHelper == null) {
        break missingId;
      }

      id = R.id.tv_live_start;
      TextView tvLiveStart = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveStart == null) {
        break missingId;
      }

      id = R.id.tv_server_title;
      TextView tvServerTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvServerTitle == null) {
        break missingId;
      }

      id = R.id.tv_server_url;
      TextView tvServerUrl = ViewBindings.findChildViewById(rootView, id);
      if (tvServerUrl == null) {
        break missingId;
      }

      // Casting rootView again yields the same object already held in rootLayout.
      return new DialogObsBinding((ConstraintLayout) rootView, imgKeyCopy, imgLogo, imgServerCopy,
          linearLayout2, rootBackground, rootLayout, tvCancel, tvHelper, tvKeyTitle, tvKeyUrl,
          tvLiveHelper, tvLiveStart, tvServerTitle, tvServerUrl);
    }
    // Reached only through a break; getResourceName maps the failing ID to its package:id/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
