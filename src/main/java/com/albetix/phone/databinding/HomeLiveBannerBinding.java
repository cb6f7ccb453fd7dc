/*
 * Wraps the home_live_banner layout and exposes its single BannerViewPager child alongside the
 * RelativeLayout root. Both inflate overloads end in bind, which resolves banner_view once and
 * throws if the layout does not contain it, so a binding object always holds a usable pager
 * reference.
 */
package com.albetix.phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.albetix.phone.R;
import com.zhpan.bannerview.BannerViewPager;

public final class HomeLiveBannerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Found by R.id.banner_view, so renaming that id in the layout means changing the lookup in bind
   * as well.
   */
  @NonNull
  public final BannerViewPager bannerView;

  private HomeLiveBannerBinding(@NonNull RelativeLayout rootView,
      @NonNull BannerViewPager bannerView) {
    this.rootView = rootView;
    this.bannerView = bannerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeLiveBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeLiveBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is built with attachToParent false, and addView runs below only on request; a null
    // parent is fine only when attachToParent is false.
    View root = inflater.inflate(R.layout.home_live_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeLiveBannerBinding bind(@NonNull View rootView) {
    // Looks up each required child view; a missing one breaks out with its id.
    int id;
    // With a single lookup, a break here can only mean banner_view was not found.
    missingId: {
      id = R.id.banner_view;
      BannerViewPager bannerView = ViewBindings.findChildViewById(rootView, id);
      if (bannerView == null) {
        break missingId;
      }

      // Throws ClassCastException if the given root is not a RelativeLayout.
      return new HomeLiveBannerBinding((RelativeLayout) rootView, bannerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
