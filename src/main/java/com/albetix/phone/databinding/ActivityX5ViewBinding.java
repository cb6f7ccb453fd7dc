/*
 * Wraps the activity_x5_view layout, a LinearLayout root with a back image, a title bar frame
 * holding a TextView, and a WebView, in a typed holder. inflate builds the tree and passes it to
 * bind. bind resolves each child by id and casts the root for the mainLayout field. The holder is
 * built only when every lookup succeeds, and otherwise an exception naming the missing id is
 * thrown.
 */
package com.albetix.phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.albetix.phone.R;

public final class ActivityX5ViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final TextView title;

  @NonNull
  public final FrameLayout titleView;

  @NonNull
  public final WebView x5WebView;

  private ActivityX5ViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnBack,
      @NonNull LinearLayout mainLayout, @NonNull TextView title,
      @NonNull FrameLayout titleView, @NonNull WebView x5WebView) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.mainLayout = mainLayout;
    this.title = title;
    this.titleView = titleView;
    this.x5WebView = x5WebView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityX5ViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityX5ViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is kept false so that adding is controlled by attachToParent below, which needs a
    // non-null parent when true.
    View root = inflater.inflate(R.layout.activity_x5_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityX5ViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups stop at the first miss: if btnBack and title are found but titleView is not, id
    // holds R.id.titleView and x5WebView is never searched.
    missingId: {
      id = R.id.btnBack;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      // mainLayout is the root itself, cast instead of found, because findChildViewById skips the
      // view it is given. The cast runs before the later lookups, so a non-LinearLayout root
      // throws ClassCastException even if title or titleView is also missing.
      LinearLayout mainLayout = (LinearLayout) rootView;

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.titleView;
      FrameLayout titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.x5WebView;
      // A view with this id that is not a WebView fails with ClassCastException on assignment, not
      // with the missing-view error.
      WebView x5WebView = ViewBindings.findChildViewById(rootView, id);
      if (x5WebView == null) {
        break missingId;
      }

      // rootView and mainLayout receive the same LinearLayout.
      return new ActivityX5ViewBinding((LinearLayout) rootView, btnBack, mainLayout, title,
          titleView, x5WebView);
    }
    // Converts the id to a package:id/name string for the message, e.g. ending in id/titleView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
