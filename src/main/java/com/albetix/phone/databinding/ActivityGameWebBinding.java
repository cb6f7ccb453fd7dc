/*
 * Binds the activity_game_web layout, giving typed access to a WebView and an AttachButton inside
 * a RelativeLayout root, which is also exposed as mainLayout. Both inflate overloads end by
 * calling bind on the layout root. bind looks up the two children by ID. Only after both are found
 * does it cast the root and build the instance; otherwise it throws with the resource name of the
 * first missing ID.
 */
package com.albetix.phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.albetix.phone.R;
import com.albetix.phone.custom.AttachButton;

public final class ActivityGameWebBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as the project's AttachButton. If the view under this ID is of another class, the
   * assignment in bind throws ClassCastException instead of reporting a missing ID.
   */
  @NonNull
  public final AttachButton floatingActionButton;

  @NonNull
  public final WebView gameWebView;

  @NonNull
  public final RelativeLayout mainLayout;

  private ActivityGameWebBinding(@NonNull RelativeLayout rootView,
      @NonNull AttachButton floatingActionButton, @NonNull WebView gameWebView,
      @NonNull RelativeLayout mainLayout) {
    this.rootView = rootView;
    this.floatingActionButton = floatingActionButton;
    this.gameWebView = gameWebView;
    this.mainLayout = mainLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGameWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGameWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that bind receives the layout root and not the parent; attaching
    // happens by hand just below, and only with a non-null parent.
    View root = inflater.inflate(R.layout.activity_game_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGameWebBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.floatingActionButton;
      AttachButton floatingActionButton = ViewBindings.findChildViewById(rootView, id);
      if (floatingActionButton == null) {
        break missingId;
      }

      id = R.id.gameWebView;
      WebView gameWebView = ViewBindings.findChildViewById(rootView, id);
      if (gameWebView == null) {
        break missingId;
      }

      // Unlike the children, the root is not searched for. It is cast directly, and because the
      // cast comes after the lookups, a missing child is reported before a wrong root type would
      // be.
      RelativeLayout mainLayout = (RelativeLayout) rootView;

      return new ActivityGameWebBinding((RelativeLayout) rootView, floatingActionButton, gameWebView,
          mainLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
