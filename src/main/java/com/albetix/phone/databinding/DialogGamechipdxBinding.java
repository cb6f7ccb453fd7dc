/*
 * Binds the dialog_gamechipdx layout to final fields under a LinearLayout root: four FrameLayouts
 * and one RelativeLayout. inflate creates the view tree and passes its root to bind. bind resolves
 * the five ids in a fixed order and throws a NullPointerException naming the first one not found,
 * so a returned binding has every field set.
 */
package com.albetix.phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.albetix.phone.R;

public final class DialogGamechipdxBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout loBaozi;

  @NonNull
  public final FrameLayout loDa;

  @NonNull
  public final FrameLayout loPlayer;

  /**
   * loRoot is a child found by id, not the root. getRoot returns the LinearLayout that contains
   * the found views.
   */
  @NonNull
  public final RelativeLayout loRoot;

  @NonNull
  public final FrameLayout loXiao;

  private DialogGamechipdxBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout loBaozi,
      @NonNull FrameLayout loDa, @NonNull FrameLayout loPlayer, @NonNull RelativeLayout loRoot,
      @NonNull FrameLayout loXiao) {
    this.rootView = rootView;
    this.loBaozi = loBaozi;
    this.loDa = loDa;
    this.loPlayer = loPlayer;
    this.loRoot = loRoot;
    this.loXiao = loXiao;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGamechipdxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGamechipdxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives layout params for that parent. The call
    // still returns the new root, which bind then searches.
    View root = inflater.inflate(R.layout.dialog_gamechipdx, parent, false);
    // Requires a non-null parent, because addView is called on it when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGamechipdxBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    // id records which lookup is running. If loDa is absent, the block breaks after loBaozi and
    // loDa is the name thrown; the later three ids are not searched.
    missingId: {
      id = R.id.loBaozi;
      FrameLayout loBaozi = ViewBindings.findChildViewById(rootView, id);
      if (loBaozi == null) {
        break missingId;
      }

      id = R.id.loDa;
      FrameLayout loDa = ViewBindings.findChildViewById(rootView, id);
      if (loDa == null) {
        break missingId;
      }

      id = R.id.loPlayer;
      FrameLayout loPlayer = ViewBindings.findChildViewById(rootView, id);
      if (loPlayer == null) {
        break missingId;
      }

      id = R.id.loRoot;
      RelativeLayout loRoot = ViewBindings.findChildViewById(rootView, id);
      if (loRoot == null) {
        break missingId;
      }

      id = R.id.loXiao;
      FrameLayout loXiao = ViewBindings.findChildViewById(rootView, id);
      if (loXiao == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, once all five lookups
      // have succeeded.
      return new DialogGamechipdxBinding((LinearLayout) rootView, loBaozi, loDa, loPlayer, loRoot,
          loXiao);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
