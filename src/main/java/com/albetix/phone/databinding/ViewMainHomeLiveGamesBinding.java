/*
 * Binds the view_main_home_live_games layout, rooted in a LinearLayout, to its game list,
 * background image and two text views. The inflate methods produce a root and hand it to bind,
 * which checks four child ids in order and either returns a full binding or throws a
 * NullPointerException naming the first id it did not find.
 */
package com.albetix.phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.albetix.phone.R;

public final class ViewMainHomeLiveGamesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView gameRecyclerView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final TextView more;

  @NonNull
  public final TextView text;

  private ViewMainHomeLiveGamesBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView gameRecyclerView, @NonNull ImageView ivBg, @NonNull TextView more,
      @NonNull TextView text) {
    this.rootView = rootView;
    this.gameRecyclerView = gameRecyclerView;
    this.ivBg = ivBg;
    this.more = more;
    this.text = text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMainHomeLiveGamesBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the inflated root detached and without layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMainHomeLiveGamesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is a separate addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_main_home_live_games, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMainHomeLiveGamesBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run in field order, and the first one that returns null decides which id the
      // exception reports.
      id = R.id.gameRecyclerView;
      RecyclerView gameRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (gameRecyclerView == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.more;
      TextView more = ViewBindings.findChildViewById(rootView, id);
      if (more == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // Runs only after all four views were found; a root that is not a LinearLayout throws
      // ClassCastException.
      return new ViewMainHomeLiveGamesBinding((LinearLayout) rootView, gameRecyclerView, ivBg, more,
          text);
    }
    // For example, if iv_bg is missing, id still holds R.id.iv_bg and getResourceName gives its
    // full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
