/*
 * Wraps the view_live_anchor layout, a LinearLayout with seven required children: four image
 * buttons and three text views. Both inflate overloads end in bind, which finds every child before
 * constructing the binding. A layout missing any of the seven fails when bind runs, not later when
 * a field is first used.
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

public final class ViewLiveAnchorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnChat;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final TextView btnCloseAdv;

  @NonNull
  public final TextView btnCloseGame;

  @NonNull
  public final ImageView btnFunction;

  @NonNull
  public final ImageView btnPk;

  @NonNull
  public final TextView redPoint;

  /**
   * Private, so instances exist only after bind has found all seven children; the fields are
   * final.
   */
  private ViewLiveAnchorBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnChat,
      @NonNull ImageView btnClose, @NonNull TextView btnCloseAdv, @NonNull TextView btnCloseGame,
      @NonNull ImageView btnFunction, @NonNull ImageView btnPk, @NonNull TextView redPoint) {
    this.rootView = rootView;
    this.btnChat = btnChat;
    this.btnClose = btnClose;
    this.btnCloseAdv = btnCloseAdv;
    this.btnCloseGame = btnCloseGame;
    this.btnFunction = btnFunction;
    this.btnPk = btnPk;
    this.redPoint = redPoint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLiveAnchorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLiveAnchorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated against the parent's layout parameters but left unattached, so it is
    // added at most once. addView runs only when attachToParent is true, and a null parent in that
    // case throws NullPointerException.
    View root = inflater.inflate(R.layout.view_live_anchor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLiveAnchorBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order btn_chat, btn_close, btn_close_adv, btn_close_game, btn_function,
    // btn_pk, red_point, with id set before each search. If btn_close_game and red_point are both
    // absent, the fourth lookup breaks out first, so only btn_close_game is reported. Each cast
    // assumes the view has the declared ImageView or TextView type; a mismatch throws
    // ClassCastException.
    missingId: {
      id = R.id.btn_chat;
      ImageView btnChat = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnChat == null) {
        break missingId;
      }

      id = R.id.btn_close;
      ImageView btnClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_close_adv;
      TextView btnCloseAdv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnCloseAdv == null) {
        break missingId;
      }

      id = R.id.btn_close_game;
      TextView btnCloseGame = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnCloseGame == null) {
        break missingId;
      }

      id = R.id.btn_function;
      ImageView btnFunction = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnFunction == null) {
        break missingId;
      }

      id = R.id.btn_pk;
      ImageView btnPk = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnPk == null) {
        break missingId;
      }

      id = R.id.red_point;
      TextView redPoint = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (redPoint == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed. The root must be a LinearLayout or this cast
      // throws.
      return new ViewLiveAnchorBinding((LinearLayout) rootView, btnChat, btnClose, btnCloseAdv,
          btnCloseGame, btnFunction, btnPk, redPoint);
    }
    // The name comes from the ID left by the failed lookup, so the exception message identifies
    // exactly one missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
