/*
 * Binds the item_live_background layout, a RelativeLayout root with one required ImageView child.
 * The root is reachable both through getRoot and through the mainLayout field, and both inflate
 * methods end in bind.
 */
package com.albetix.phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.albetix.phone.R;

public final class ItemLiveBackgroundBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView liveBackground;

  @NonNull
  public final RelativeLayout mainLayout;

  private ItemLiveBackgroundBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView liveBackground, @NonNull RelativeLayout mainLayout) {
    this.rootView = rootView;
    this.liveBackground = liveBackground;
    this.mainLayout = mainLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveBackgroundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveBackgroundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached, so parent only supplies layout params; addView does any attaching and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_live_background, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveBackgroundBinding bind(@NonNull View rootView) {
    // live_background is the only child searched for; a null result throws NullPointerException
    // with the name of that id.
    ImageView liveBackground = ViewBindings.findChildViewById(rootView, R.id.live_background);
    if (liveBackground == null) {
      String missingId = rootView.getResources().getResourceName(R.id.live_background);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // mainLayout is the root itself rather than a found child, so mainLayout and getRoot return
    // the same object; a root that is not a RelativeLayout throws ClassCastException here.
    RelativeLayout mainLayout = (RelativeLayout) rootView;

    return new ItemLiveBackgroundBinding((RelativeLayout) rootView, liveBackground, mainLayout);
  }
}
