/*
 * Binds the view_live_audience layout to typed references: one TextView and five ImageViews under
 * a LinearLayout root. Callers either inflate the layout, optionally adding it to a parent, or
 * pass an existing view to bind. Both routes end in bind, which looks each id up in a fixed order
 * and builds the object only when all six are found. The fields are final, so a binding keeps
 * pointing at the views found in that one pass.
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

import com.albetix.phone.R;

public final class ViewLiveAudienceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnChat;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final ImageView btnGift;

  @NonNull
  public final ImageView btnRedPack;

  @NonNull
  public final ImageView gameCenter;

  @NonNull
  public final ImageView hideAd;

  /**
   * Private, so instances come only from bind, after every view has been checked for null.
   */
  private ViewLiveAudienceBinding(@NonNull LinearLayout rootView, @NonNull TextView btnChat,
      @NonNull ImageView btnClose, @NonNull ImageView btnGift, @NonNull ImageView btnRedPack,
      @NonNull ImageView gameCenter, @NonNull ImageView hideAd) {
    this.rootView = rootView;
    this.btnChat = btnChat;
    this.btnClose = btnClose;
    this.btnGift = btnGift;
    this.btnRedPack = btnRedPack;
    this.gameCenter = gameCenter;
    this.hideAd = hideAd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLiveAudienceBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the root is neither attached nor given parent
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLiveAudienceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false even when attaching, so parent only supplies layout parameters and
    // the returned view stays the layout's root for bind. The view is added by hand below, and
    // that call needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.view_live_audience, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLiveAudienceBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing one can be reported.
    int id;
    // A lookup that returns null breaks out of this block, skipping the return and landing on the
    // throw. For example, with btn_gift absent, btn_chat and btn_close pass, id is left at
    // R.id.btn_gift, and the message names btn_gift.
    missingId: {
      id = R.id.btn_chat;
      TextView btnChat = ViewBindings.findChildViewById(rootView, id);
      if (btnChat == null) {
        break missingId;
      }

      id = R.id.btn_close;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_gift;
      ImageView btnGift = ViewBindings.findChildViewById(rootView, id);
      if (btnGift == null) {
        break missingId;
      }

      id = R.id.btn_red_pack;
      ImageView btnRedPack = ViewBindings.findChildViewById(rootView, id);
      if (btnRedPack == null) {
        break missingId;
      }

      id = R.id.game_center;
      ImageView gameCenter = ViewBindings.findChildViewById(rootView, id);
      if (gameCenter == null) {
        break missingId;
      }

      id = R.id.hideAd;
      ImageView hideAd = ViewBindings.findChildViewById(rootView, id);
      if (hideAd == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type fails here with ClassCastException.
      return new ViewLiveAudienceBinding((LinearLayout) rootView, btnChat, btnClose, btnGift,
          btnRedPack, gameCenter, hideAd);
    }
    // getResourceName turns the numeric id into a readable package:type/entry name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
