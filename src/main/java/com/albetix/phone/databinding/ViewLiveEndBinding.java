/*
 * Resolves the ten child views of the view_live_end layout, under a RelativeLayout root, into
 * final public fields: two avatar images, a group LinearLayout and seven TextViews. inflate builds
 * the view tree and passes its root to bind, and bind can also be called on a tree inflated
 * elsewhere. Lookups run in a fixed order and stop at the first absent id. So one call reports at
 * most one missing view, even when several are gone.
 */
package com.albetix.phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.albetix.phone.R;

public final class ViewLiveEndBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView avatar1;

  /**
   * RoundedImageView comes from a library. The layout's avatar_2 entry must use that class, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RoundedImageView avatar2;

  @NonNull
  public final TextView btnBack;

  @NonNull
  public final TextView duration;

  /**
   * group is a container found by id like the other views, not the root; the root is reachable
   * only through getRoot.
   */
  @NonNull
  public final LinearLayout group;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView votes;

  @NonNull
  public final TextView votesName;

  @NonNull
  public final TextView watchNum;

  private ViewLiveEndBinding(@NonNull RelativeLayout rootView, @NonNull ImageView avatar1,
      @NonNull RoundedImageView avatar2, @NonNull TextView btnBack, @NonNull TextView duration,
      @NonNull LinearLayout group, @NonNull TextView name, @NonNull TextView text1,
      @NonNull TextView votes, @NonNull TextView votesName, @NonNull TextView watchNum) {
    this.rootView = rootView;
    this.avatar1 = avatar1;
    this.avatar2 = avatar2;
    this.btnBack = btnBack;
    this.duration = duration;
    this.group = group;
    this.name = name;
    this.text1 = text1;
    this.votes = votes;
    this.votesName = votesName;
    this.watchNum = watchNum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLiveEndBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLiveEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching. When a parent is given, the root still gets
    // that parent's layout parameters, and addView below adds it only when asked.
    View root = inflater.inflate(R.layout.view_live_end, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLiveEndBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing one can be reported.
    int id;
    // Lookups follow the order avatar_1 to watch_num. For example, if both duration and votes were
    // absent, the block exits at duration, the fourth lookup, so only duration is named.
    missingId: {
      id = R.id.avatar_1;
      ImageView avatar1 = ViewBindings.findChildViewById(rootView, id);
      if (avatar1 == null) {
        break missingId;
      }

      id = R.id.avatar_2;
      // The lookup casts to the variable's type. A view of another class under avatar_2 therefore
      // raises ClassCastException, not the missing-view error.
      RoundedImageView avatar2 = ViewBindings.findChildViewById(rootView, id);
      if (avatar2 == null) {
        break missingId;
      }

      id = R.id.btn_back;
      TextView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.duration;
      TextView duration = ViewBindings.findChildViewById(rootView, id);
      if (duration == null) {
        break missingId;
      }

      id = R.id.group;
      LinearLayout group = ViewBindings.findChildViewById(rootView, id);
      if (group == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.text_1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.votes;
      TextView votes = ViewBindings.findChildViewById(rootView, id);
      if (votes == null) {
        break missingId;
      }

      id = R.id.votes_name;
      TextView votesName = ViewBindings.findChildViewById(rootView, id);
      if (votesName == null) {
        break missingId;
      }

      id = R.id.watch_num;
      TextView watchNum = ViewBindings.findChildViewById(rootView, id);
      if (watchNum == null) {
        break missingId;
      }

      // The root passed in must be a RelativeLayout.
      return new ViewLiveEndBinding((RelativeLayout) rootView, avatar1, avatar2, btnBack, duration,
          group, name, text1, votes, votesName, watchNum);
    }
    // Reached only after a break, so id always holds an id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
