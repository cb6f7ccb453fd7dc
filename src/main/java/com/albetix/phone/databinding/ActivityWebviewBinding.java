/*
 * Wraps the activity_webview layout, whose root is a LinearLayout holding a ProgressBar, in a
 * typed holder. The root is reachable two ways: through getRoot and through the public rootView
 * field, and both hold the same object. inflate always goes through bind, which checks for the
 * progress bar and throws if it is absent.
 */
package com.albetix.phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.albetix.phone.R;

public final class ActivityWebviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final LinearLayout rootView;

  private ActivityWebviewBinding(@NonNull LinearLayout rootLayout, @NonNull ProgressBar progressbar,
      @NonNull LinearLayout rootView) {
    this.rootLayout = rootLayout;
    this.progressbar = progressbar;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here and done by hand below. A true attachToParent with a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.activity_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebviewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.progressbar;
      ProgressBar progressbar = ViewBindings.findChildViewById(rootView, id);
      if (progressbar == null) {
        break missingId;
      }

      // The root is cast rather than looked up because findChildViewById searches only the
      // descendants of the view it is given. That is why rootLayout and rootView end up as one
      // LinearLayout.
      LinearLayout rootLayout = (LinearLayout) rootView;

      return new ActivityWebviewBinding(rootLayout, progressbar, rootLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
