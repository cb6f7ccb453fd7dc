/*
 * Typed holder for one row of the player_game_order_item layout under a ConstraintLayout root:
 * five TextViews (betTv, context, editContent, money, name) and an ImageView, deleteCode. inflate
 * creates the row, optionally attaches it to a parent, and hands it to bind, which looks up the
 * six views in a fixed order and throws on the first one that is missing. A returned instance
 * therefore has every field set.
 */
package com.albetix.phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.albetix.phone.R;

public final class PlayerGameOrderItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView betTv;

  /**
   * Despite its name, this field is a TextView from the layout with id context, not an Android
   * Context.
   */
  @NonNull
  public final TextView context;

  @NonNull
  public final ImageView deleteCode;

  /**
   * editContent is declared as a TextView, so the view with id editContent is used through the
   * TextView type even if the layout declares a subclass.
   */
  @NonNull
  public final TextView editContent;

  @NonNull
  public final TextView money;

  @NonNull
  public final TextView name;

  private PlayerGameOrderItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView betTv,
      @NonNull TextView context, @NonNull ImageView deleteCode, @NonNull TextView editContent,
      @NonNull TextView money, @NonNull TextView name) {
    this.rootView = rootView;
    this.betTv = betTv;
    this.context = context;
    this.deleteCode = deleteCode;
    this.editContent = editContent;
    this.money = money;
    this.name = name;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayerGameOrderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayerGameOrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives the row its layout params while inflating; attaching is a separate step
    // below, and with attachToParent true the parent must not be null.
    View root = inflater.inflate(R.layout.player_game_order_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayerGameOrderItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in the order bet_tv, context, delete_code, editContent, money, name; each sets
      // id before searching so the break reports the view that failed.
      id = R.id.bet_tv;
      TextView betTv = ViewBindings.findChildViewById(rootView, id);
      if (betTv == null) {
        break missingId;
      }

      id = R.id.context;
      TextView context = ViewBindings.findChildViewById(rootView, id);
      if (context == null) {
        break missingId;
      }

      id = R.id.delete_code;
      ImageView deleteCode = ViewBindings.findChildViewById(rootView, id);
      if (deleteCode == null) {
        break missingId;
      }

      id = R.id.editContent;
      TextView editContent = ViewBindings.findChildViewById(rootView, id);
      if (editContent == null) {
        break missingId;
      }

      id = R.id.money;
      TextView money = ViewBindings.findChildViewById(rootView, id);
      if (money == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // All six views were found; five arguments share the TextView type, so their order must
      // match the constructor's parameter list exactly.
      return new PlayerGameOrderItemBinding((ConstraintLayout) rootView, betTv, context, deleteCode,
          editContent, money, name);
    }
    // Only the first missing view is named: with both money and name absent, the check for money
    // breaks first and name is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
