/*
 * Maps the item_bet_option layout to six views under a RelativeLayout root: a delete image,
 * btnDelete, and the text views des, money, option, rate and rateText. Callers inflate the layout
 * through the inflate overloads, which attach it to a parent only on request, or pass an existing
 * root to bind. bind checks all six ids in a fixed order and builds the binding only when every
 * one is found. A missing view stops binding with an exception that names its resource.
 */
package com.albetix.phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.albetix.phone.R;

public final class ItemBetOptionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Found by R.id.btn_delete; the lookup in bind uses that id, not the field name.
   */
  @NonNull
  public final ImageView btnDelete;

  @NonNull
  public final TextView des;

  @NonNull
  public final TextView money;

  @NonNull
  public final TextView option;

  @NonNull
  public final TextView rate;

  @NonNull
  public final TextView rateText;

  /**
   * Arguments follow the lookup order in bind; swapping two same-typed TextView arguments, such as
   * rate and rateText, would still compile but would bind the wrong views.
   */
  private ItemBetOptionBinding(@NonNull RelativeLayout rootView, @NonNull ImageView btnDelete,
      @NonNull TextView des, @NonNull TextView money, @NonNull TextView option,
      @NonNull TextView rate, @NonNull TextView rateText) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.des = des;
    this.money = money;
    this.option = option;
    this.rate = rate;
    this.rateText = rateText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBetOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBetOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, with parent used only for layout params; addView below attaches when
    // attachToParent is true and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_bet_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBetOptionBinding bind(@NonNull View rootView) {
    // Looks up each required child view; a missing one breaks out with its id.
    int id;
    // Lookups go btn_delete, des, money, option, rate, rateText; for a layout missing both rate
    // and rateText, id is R.id.rate when the first break fires.
    missingId: {
      id = R.id.btn_delete;
      ImageView btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.des;
      TextView des = ViewBindings.findChildViewById(rootView, id);
      if (des == null) {
        break missingId;
      }

      id = R.id.money;
      TextView money = ViewBindings.findChildViewById(rootView, id);
      if (money == null) {
        break missingId;
      }

      id = R.id.option;
      TextView option = ViewBindings.findChildViewById(rootView, id);
      if (option == null) {
        break missingId;
      }

      id = R.id.rate;
      TextView rate = ViewBindings.findChildViewById(rootView, id);
      if (rate == null) {
        break missingId;
      }

      id = R.id.rateText;
      TextView rateText = ViewBindings.findChildViewById(rootView, id);
      if (rateText == null) {
        break missingId;
      }

      // This runs only after all six lookups have succeeded; the cast still throws
      // ClassCastException if the root is not a RelativeLayout.
      return new ItemBetOptionBinding((RelativeLayout) rootView, btnDelete, des, money, option,
          rate, rateText);
    }
    // getResourceName converts the failing int id into a readable name for the message, so the
    // error shows which view is missing instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
