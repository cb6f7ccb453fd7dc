/*
 * Connects the guard_list_head layout to typed references for its avatar, level, name, sex and
 * votes views, with a LinearLayout as the root. Both inflate overloads read the layout resource
 * and then pass the root to bind. bind looks up each child once and stores it in a final field, so
 * callers read the views directly instead of calling findViewById again. A caller that already
 * holds an inflated view can skip inflate and call bind directly.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.albetix.phone.R;

/**
 * Instances come only from bind, which returns only after every lookup has succeeded, so each
 * public field is non-null on any object a caller receives.
 */
public final class GuardListHeadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView avatar;

  @NonNull
  public final ImageView level;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView sex;

  @NonNull
  public final TextView votes;

  private GuardListHeadBinding(@NonNull LinearLayout rootView, @NonNull RoundedImageView avatar,
      @NonNull ImageView level, @NonNull TextView name, @NonNull ImageView sex,
      @NonNull TextView votes) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.level = level;
    this.name = name;
    this.sex = sex;
    this.votes = votes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params from a container and is left detached, so the
   * caller must add it to a view tree itself.
   */
  @NonNull
  public static GuardListHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuardListHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false and attaches by hand below, so here parent only supplies
    // layout params; passing true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.guard_list_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuardListHeadBinding bind(@NonNull View rootView) {
    // Looks up each required child view; a missing one breaks out with its id.
    int id;
    // When all five lookups succeed, the return inside this block leaves the method, so the lines
    // after the block run only after a break, with id still set to the view that was not found.
    missingId: {
      id = R.id.avatar;
      RoundedImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.level;
      ImageView level = ViewBindings.findChildViewById(rootView, id);
      if (level == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.sex;
      ImageView sex = ViewBindings.findChildViewById(rootView, id);
      if (sex == null) {
        break missingId;
      }

      id = R.id.votes;
      TextView votes = ViewBindings.findChildViewById(rootView, id);
      if (votes == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed to bind is not a LinearLayout.
      return new GuardListHeadBinding((LinearLayout) rootView, avatar, level, name, sex, votes);
    }
    // getResourceName turns the failing id into its full resource name; for example, a layout
    // without the votes view reports the name of R.id.votes in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
