/*
 * Wraps the view_link_mic_play layout, a RelativeLayout holding a close button image and a loading
 * ProgressBar, in typed references. Both inflate overloads end in bind, which finds both children
 * before building the object. A layout lacking either child fails at bind time with an exception
 * naming the absent ID.
 */
package com.albetix.phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.albetix.phone.R;

public final class ViewLinkMicPlayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnCloseLinkMic;

  @NonNull
  public final ProgressBar loading;

  /**
   * Private, so instances come only from bind, after both children have been found.
   */
  private ViewLinkMicPlayBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView btnCloseLinkMic, @NonNull ProgressBar loading) {
    this.rootView = rootView;
    this.btnCloseLinkMic = btnCloseLinkMic;
    this.loading = loading;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLinkMicPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLinkMicPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated against the parent's layout parameters without being attached. It is
    // then added only when attachToParent is true; a null parent in that case makes addView throw.
    View root = inflater.inflate(R.layout.view_link_mic_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLinkMicPlayBinding bind(@NonNull View rootView) {
    int id;
    // btn_close_link_mic is searched first, then loading. If the close button is missing, loading
    // is never searched, and id still holds R.id.btn_close_link_mic for the message below.
    missingId: {
      id = R.id.btn_close_link_mic;
      ImageView btnCloseLinkMic = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnCloseLinkMic == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails this cast with ClassCastException.
      return new ViewLinkMicPlayBinding((RelativeLayout) rootView, btnCloseLinkMic, loading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
