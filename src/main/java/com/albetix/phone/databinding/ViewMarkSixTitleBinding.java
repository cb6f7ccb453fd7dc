/*
 * Wraps the view_mark_six_title layout, a FrameLayout root holding one TextView with ID tvHead,
 * and exposes that text view as a typed field.
 */
package com.albetix.phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.albetix.phone.R;

public final class ViewMarkSixTitleBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvHead;

  private ViewMarkSixTitleBinding(@NonNull FrameLayout rootView, @NonNull TextView tvHead) {
    this.rootView = rootView;
    this.tvHead = tvHead;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMarkSixTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMarkSixTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_mark_six_title, parent, false);
    // attachToParent true needs a non-null parent, because addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMarkSixTitleBinding bind(@NonNull View rootView) {
    // With only one child there is no labeled block. The check throws directly, naming tvHead's
    // resource, so a returned binding never has a null tvHead.
    int id = R.id.tvHead;
    TextView tvHead = ViewBindings.findChildViewById(rootView, id);
    if (tvHead == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast requires the layout's root to be a FrameLayout; any other root type fails here with
    // ClassCastException.
    return new ViewMarkSixTitleBinding((FrameLayout) rootView, tvHead);
  }
}
