/*
 * Binds the view_live_gift_2 layout, whose root is a FrameLayout, to fields for an avatar, several
 * TextViews, a gift icon and two plain views, bg and star. inflate produces the tree and hands the
 * root to bind. bind checks nine ids in a fixed order and throws, naming the first one it cannot
 * find. The root is exposed twice: through getRoot and through the field root, which bind fills by
 * a cast rather than a lookup.
 */
package com.albetix.phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.albetix.phone.R;

public final class ViewLiveGift2Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RoundedImageView avatar;

  /**
   * Typed as plain View, so any view class under bg passes the lookup, and only View methods are
   * available without a cast.
   */
  @NonNull
  public final View bg;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView giftCount;

  @NonNull
  public final TextView giftGroupCount;

  @NonNull
  public final ImageView giftIcon;

  @NonNull
  public final TextView mulSign;

  @NonNull
  public final TextView name;

  /**
   * Holds the same object as rootView. It is never searched for, so it cannot cause the
   * missing-view exception.
   */
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final View star;

  private ViewLiveGift2Binding(@NonNull FrameLayout rootView, @NonNull RoundedImageView avatar,
      @NonNull View bg, @NonNull TextView content, @NonNull TextView giftCount,
      @NonNull TextView giftGroupCount, @NonNull ImageView giftIcon, @NonNull TextView mulSign,
      @NonNull TextView name, @NonNull FrameLayout root, @NonNull View star) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.bg = bg;
    this.content = content;
    this.giftCount = giftCount;
    this.giftGroupCount = giftGroupCount;
    this.giftIcon = giftIcon;
    this.mulSign = mulSign;
    this.name = name;
    this.root = root;
    this.star = star;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLiveGift2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLiveGift2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so parent, when given, only shapes the layout
    // parameters. addView below adds the root if attachToParent is true, which then requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.view_live_gift_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLiveGift2Binding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing one can be reported.
    int id;
    // The nine lookups run in this order: avatar, bg, content, gift_count, gift_group_count,
    // gift_icon, mul_sign, name, star. For example, if only gift_icon is absent, five pass, id is
    // left at R.id.gift_icon, and the exception names it.
    missingId: {
      id = R.id.avatar;
      RoundedImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.bg;
      View bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.gift_count;
      TextView giftCount = ViewBindings.findChildViewById(rootView, id);
      if (giftCount == null) {
        break missingId;
      }

      id = R.id.gift_group_count;
      TextView giftGroupCount = ViewBindings.findChildViewById(rootView, id);
      if (giftGroupCount == null) {
        break missingId;
      }

      id = R.id.gift_icon;
      ImageView giftIcon = ViewBindings.findChildViewById(rootView, id);
      if (giftIcon == null) {
        break missingId;
      }

      id = R.id.mul_sign;
      TextView mulSign = ViewBindings.findChildViewById(rootView, id);
      if (mulSign == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // This is a cast, not a lookup, so it leaves id untouched. A root that is not a FrameLayout
      // fails here with ClassCastException, after eight lookups and before star is looked up.
      FrameLayout root = (FrameLayout) rootView;

      id = R.id.star;
      View star = ViewBindings.findChildViewById(rootView, id);
      if (star == null) {
        break missingId;
      }

      // The first argument and root are the same object.
      return new ViewLiveGift2Binding((FrameLayout) rootView, avatar, bg, content, giftCount,
          giftGroupCount, giftIcon, mulSign, name, root, star);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
