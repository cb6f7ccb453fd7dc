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
import com.youth.banner.Banner;

/**
 * Holds the views of home_live_banner_view: a RelativeLayout root with one Banner child. It is
 * created only through bind, directly or through inflate, and it keeps the banner reference that
 * bind found, so the holder never has to look the view up again.
 */
public final class HomeLiveBannerViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Banner banner;

  /**
   * Private, so code outside the class cannot create a binding whose banner is missing.
   */
  private HomeLiveBannerViewBinding(@NonNull RelativeLayout rootView, @NonNull Banner banner) {
    this.rootView = rootView;
    this.banner = banner;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeLiveBannerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeLiveBannerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false the root is returned detached; with true, it is added as the
    // parent's last child.
    View root = inflater.inflate(R.layout.home_live_banner_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeLiveBannerViewBinding bind(@NonNull View rootView) {
    // Looks up each required child view; a missing one breaks out with its id.
    int id;
    // Only R.id.banner is checked here, so extra views in the layout do not affect binding.
    missingId: {
      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      // If the layout's root is changed to another container type, this cast throws
      // ClassCastException.
      return new HomeLiveBannerViewBinding((RelativeLayout) rootView, banner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Missing views surface as a NullPointerException that names the id, rather than as a null
    // field read later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
