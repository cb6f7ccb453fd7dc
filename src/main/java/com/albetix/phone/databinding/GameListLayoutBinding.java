/*
 * Wraps the game_list_layout layout, whose root is itself the only bound view, so getRoot and
 * gameList return the same LinearLayout.
 */
package com.albetix.phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.albetix.phone.R;

import java.util.Objects;

public final class GameListLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout gameList;

  private GameListLayoutBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout gameList) {
    this.rootView = rootView;
    this.gameList = gameList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GameListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GameListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.game_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GameListLayoutBinding bind(@NonNull View rootView) {
    // There are no child lookups, so the only checks are this null test, which throws
    // NullPointerException with the message rootView, and the cast below.
    Objects.requireNonNull(rootView, "rootView");

    // The root doubles as gameList, so a root that is not a LinearLayout fails here with
    // ClassCastException before construction.
    LinearLayout gameList = (LinearLayout) rootView;

    return new GameListLayoutBinding((LinearLayout) rootView, gameList);
  }
}
