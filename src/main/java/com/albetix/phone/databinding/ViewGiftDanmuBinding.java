/*
 * Wraps the view_gift_danmu layout, a RelativeLayout holding an avatar image and two text views,
 * in typed references. Both inflate overloads end in bind, and callers that already have an
 * inflated view can call bind directly. bind resolves every child once, so later use of the public
 * fields needs no further lookup.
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

import com.makeramen.roundedimageview.RoundedImageView;
import com.albetix.phone.R;

public final class ViewGiftDanmuBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundedImageView avatar;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView name;

  /**
   * Private, so instances come only from bind, after it has found every child.
   */
  private ViewGiftDanmuBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundedImageView avatar, @NonNull TextView content, @NonNull TextView name) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.content = content;
    this.name = name;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGiftDanmuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGiftDanmuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false, so the inflater can use the parent's layout
    // parameters without adding the view. The view is added afterwards only when attachToParent is
    // true, and in that case a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.view_gift_danmu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGiftDanmuBinding bind(@NonNull View rootView) {
    int id;
    // Children are looked up in the order avatar, content, name. The first one not found breaks
    // out of this block with id still holding its resource ID, which is then turned into a
    // resource name for the exception message.
    missingId: {
      id = R.id.avatar;
      RoundedImageView avatar = (RoundedImageView) ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails this cast with ClassCastException.
      return new ViewGiftDanmuBinding((RelativeLayout) rootView, avatar, content, name);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
