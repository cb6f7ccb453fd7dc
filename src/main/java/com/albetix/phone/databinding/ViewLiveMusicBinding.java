/*
 * Holds the view_live_music layout's RelativeLayout root together with a btn_end TextView, a time
 * TextView and an LrcTextView. inflate creates the tree and passes it to bind. bind checks
 * btn_end, lrc and time in that order and throws with the first missing id's name.
 */
package com.albetix.phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.albetix.phone.R;
import com.albetix.phone.music.LrcTextView;

public final class ViewLiveMusicBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnEnd;

  /**
   * LrcTextView is an app type. The layout's lrc entry must be of that class for the lookup's cast
   * to succeed.
   */
  @NonNull
  public final LrcTextView lrc;

  @NonNull
  public final TextView time;

  private ViewLiveMusicBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnEnd,
      @NonNull LrcTextView lrc, @NonNull TextView time) {
    this.rootView = rootView;
    this.btnEnd = btnEnd;
    this.lrc = lrc;
    this.time = time;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLiveMusicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLiveMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching through addView instead of the inflater keeps the returned view as the layout
    // root, which bind needs. Asking to attach with no parent fails at addView.
    View root = inflater.inflate(R.layout.view_live_music, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLiveMusicBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing one can be reported.
    int id;
    // For example, a tree with btn_end and time but no lrc stops at the second lookup and reports
    // lrc, even though time exists.
    missingId: {
      id = R.id.btn_end;
      TextView btnEnd = ViewBindings.findChildViewById(rootView, id);
      if (btnEnd == null) {
        break missingId;
      }

      id = R.id.lrc;
      LrcTextView lrc = ViewBindings.findChildViewById(rootView, id);
      if (lrc == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      // Requires a RelativeLayout root; any other type throws ClassCastException.
      return new ViewLiveMusicBinding((RelativeLayout) rootView, btnEnd, lrc, time);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
