/*
 * Binds the launch-ad layout, a RelativeLayout holding a GIF image view, an inner RelativeLayout
 * and a text view, to a typed holder. inflate produces the root and hands it to bind, which
 * resolves each child by id and throws naming the first one missing.
 */
package com.albetix.phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.albetix.phone.R;

import pl.droidsonroids.gif.GifImageView;

public final class ActivityLaunchAdBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Not looked up by id: bind fills it with the root itself, so this field and getRoot() return
   * the same object.
   */
  @NonNull
  public final RelativeLayout activitySystemInit;

  @NonNull
  public final GifImageView adIv;

  @NonNull
  public final RelativeLayout adRl;

  @NonNull
  public final TextView adTimeTv;

  private ActivityLaunchAdBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activitySystemInit, @NonNull GifImageView adIv,
      @NonNull RelativeLayout adRl, @NonNull TextView adTimeTv) {
    this.rootView = rootView;
    this.activitySystemInit = activitySystemInit;
    this.adIv = adIv;
    this.adRl = adRl;
    this.adTimeTv = adTimeTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLaunchAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLaunchAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_launch_ad, parent, false);
    // Needs a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLaunchAdBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root that is not a RelativeLayout fails with
      // ClassCastException even when children are also missing.
      RelativeLayout rootRelativeLayout = (RelativeLayout) rootView;

      id = R.id.ad_iv;
      GifImageView adIv = ViewBindings.findChildViewById(rootView, id);
      if (adIv == null) {
        break missingId;
      }

      id = R.id.ad_rl;
      RelativeLayout adRl = ViewBindings.findChildViewById(rootView, id);
      if (adRl == null) {
        break missingId;
      }

      id = R.id.ad_time_tv;
      TextView adTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (adTimeTv == null) {
        break missingId;
      }

      // The first two arguments are the same instance, which makes rootView and activitySystemInit
      // one view.
      return new ActivityLaunchAdBinding((RelativeLayout) rootView, rootRelativeLayout, adIv, adRl,
          adTimeTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
