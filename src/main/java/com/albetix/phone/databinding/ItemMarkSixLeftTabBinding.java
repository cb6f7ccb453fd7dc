/*
 * Binds item_mark_six_left_tab, a FrameLayout root with a TextView child. The root doubles as
 * flContent, so bind needs only one ID lookup, for tvTabText. The inflate overloads inflate the
 * layout detached, attach it by hand when asked, and hand it to bind.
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

public final class ItemMarkSixLeftTabBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final TextView tvTabText;

  private ItemMarkSixLeftTabBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flContent,
      @NonNull TextView tvTabText) {
    this.rootView = rootView;
    this.flContent = flContent;
    this.tvTabText = tvTabText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMarkSixLeftTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMarkSixLeftTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout's root; with true the inflater would return parent.
    // If attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.item_mark_six_left_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMarkSixLeftTabBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // flContent is the root itself, so it is taken by cast rather than searched for among the
      // children. A root that is not a FrameLayout throws ClassCastException here, before any
      // lookup.
      FrameLayout flContent = (FrameLayout) rootView;

      // This is the only lookup that can fail, so whenever the error path runs, id is
      // R.id.tvTabText.
      id = R.id.tvTabText;
      TextView tvTabText = ViewBindings.findChildViewById(rootView, id);
      if (tvTabText == null) {
        break missingId;
      }

      return new ItemMarkSixLeftTabBinding((FrameLayout) rootView, flContent, tvTabText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
