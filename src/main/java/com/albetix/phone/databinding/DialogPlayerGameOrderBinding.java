/*
 * Binds the dialog_player_game_order layout, rooted in a FrameLayout, to nineteen typed final
 * fields. The inflate overloads load that layout and pass the root to bind, which looks up each
 * child by ID in field order and, once all are found, hands them to the private constructor;
 * getRoot then returns the FrameLayout. The five RadioButtons and the MultiLineRadioGroup are each
 * looked up by their own ID, so each gets its own field and each is required. A missing child ends
 * bind with a NullPointerException naming its resource.
 */
package com.albetix.phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.albetix.phone.R;
import com.albetix.phone.custom.MultiLineRadioGroup;

public final class DialogPlayerGameOrderBinding implements ViewBinding {
  /**
   * Kept private; getRoot returns it with the return type narrowed to FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView balance;

  @NonNull
  public final TextView balanceName;

  @NonNull
  public final ConstraintLayout bottom;

  @NonNull
  public final ImageView close;

  /**
   * The five llScroll button fields are separate; bind resolves each by its own ID, so removing
   * any one of ll_scroll_01 to ll_scroll_05 from the layout makes bind throw.
   */
  @NonNull
  public final RadioButton llScroll01;

  @NonNull
  public final RadioButton llScroll02;

  @NonNull
  public final RadioButton llScroll03;

  @NonNull
  public final RadioButton llScroll04;

  @NonNull
  public final RadioButton llScroll05;

  /**
   * Typed as MultiLineRadioGroup, so the view with ID ll_scroll_radioGroup must be of that class;
   * a view of another class under that ID fails with ClassCastException when the lookup result is
   * assigned.
   */
  @NonNull
  public final MultiLineRadioGroup llScrollRadioGroup;

  @NonNull
  public final RecyclerView orderList;

  @NonNull
  public final TextView orderMoney;

  @NonNull
  public final TextView placeAnOrder;

  @NonNull
  public final TextView qishu;

  @NonNull
  public final TextView quantity;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text4;

  @NonNull
  public final TextView text6;

  @NonNull
  public final TextView textView49;

  /**
   * Only bind calls this, passing views it has already checked for null, with the root cast to
   * FrameLayout in the argument list.
   */
  private DialogPlayerGameOrderBinding(@NonNull FrameLayout rootView, @NonNull TextView balance,
      @NonNull TextView balanceName, @NonNull ConstraintLayout bottom, @NonNull ImageView close,
      @NonNull RadioButton llScroll01, @NonNull RadioButton llScroll02,
      @NonNull RadioButton llScroll03, @NonNull RadioButton llScroll04,
      @NonNull RadioButton llScroll05, @NonNull MultiLineRadioGroup llScrollRadioGroup,
      @NonNull RecyclerView orderList, @NonNull TextView orderMoney,
      @NonNull TextView placeAnOrder, @NonNull TextView qishu, @NonNull TextView quantity,
      @NonNull TextView text1, @NonNull TextView text4, @NonNull TextView text6,
      @NonNull TextView textView49) {
    this.rootView = rootView;
    this.balance = balance;
    this.balanceName = balanceName;
    this.bottom = bottom;
    this.close = close;
    this.llScroll01 = llScroll01;
    this.llScroll02 = llScroll02;
    this.llScroll03 = llScroll03;
    this.llScroll04 = llScroll04;
    this.llScroll05 = llScroll05;
    this.llScrollRadioGroup = llScrollRadioGroup;
    this.orderList = orderList;
    this.orderMoney = orderMoney;
    this.placeAnOrder = placeAnOrder;
    this.qishu = qishu;
    this.quantity = quantity;
    this.text1 = text1;
    this.text4 = text4;
    this.text6 = text6;
    this.textView49 = textView49;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPlayerGameOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, leaving the caller to place the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPlayerGameOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so that parent, when given, only supplies layout
    // parameters; the view is attached by the explicit addView, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_player_game_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPlayerGameOrderBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Each lookup writes its ID to id before searching, so a break leaves id naming the view that
    // was not found.
    missingId: {
      id = R.id.balance;
      TextView balance = ViewBindings.findChildViewById(rootView, id);
      if (balance == null) {
        break missingId;
      }

      id = R.id.balance_name;
      TextView balanceName = ViewBindings.findChildViewById(rootView, id);
      if (balanceName == null) {
        break missingId;
      }

      id = R.id.bottom;
      ConstraintLayout bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      // For example, if the first four views are found and ll_scroll_01 is missing, the block
      // breaks with id equal to R.id.ll_scroll_01, and the lookups for ll_scroll_02 to
      // ll_scroll_05 and everything after them never run.
      id = R.id.ll_scroll_01;
      RadioButton llScroll01 = ViewBindings.findChildViewById(rootView, id);
      if (llScroll01 == null) {
        break missingId;
      }

      id = R.id.ll_scroll_02;
      RadioButton llScroll02 = ViewBindings.findChildViewById(rootView, id);
      if (llScroll02 == null) {
        break missingId;
      }

      id = R.id.ll_scroll_03;
      RadioButton llScroll03 = ViewBindings.findChildViewById(rootView, id);
      if (llScroll03 == null) {
        break missingId;
      }

      id = R.id.ll_scroll_04;
      RadioButton llScroll04 = ViewBindings.findChildViewById(rootView, id);
      if (llScroll04 == null) {
        break missingId;
      }

      id = R.id.ll_scroll_05;
      RadioButton llScroll05 = ViewBindings.findChildViewById(rootView, id);
      if (llScroll05 == null) {
        break missingId;
      }

      // Like every lookup here, this searches only the root's descendants, so the group must sit
      // below the root rather than be the root itself.
      id = R.id.ll_scroll_radioGroup;
      MultiLineRadioGroup llScrollRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (llScrollRadioGroup == null) {
        break missingId;
      }

      id = R.id.order_list;
      RecyclerView orderList = ViewBindings.findChildViewById(rootView, id);
      if (orderList == null) {
        break missingId;
      }

      id = R.id.order_money;
      TextView orderMoney = ViewBindings.findChildViewById(rootView, id);
      if (orderMoney == null) {
        break missingId;
      }

      id = R.id.placeAnOrder;
      TextView placeAnOrder = ViewBindings.findChildViewById(rootView, id);
      if (placeAnOrder == null) {
        break missingId;
      }

      id = R.id.qishu;
      TextView qishu = ViewBindings.findChildViewById(rootView, id);
      if (qishu == null) {
        break missingId;
      }

      id = R.id.quantity;
      TextView quantity = ViewBindings.findChildViewById(rootView, id);
      if (quantity == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.text4;
      TextView text4 = ViewBindings.findChildViewById(rootView, id);
      if (text4 == null) {
        break missingId;
      }

      id = R.id.text6;
      TextView text6 = ViewBindings.findChildViewById(rootView, id);
      if (text6 == null) {
        break missingId;
      }

      id = R.id.textView49;
      TextView textView49 = ViewBindings.findChildViewById(rootView, id);
      if (textView49 == null) {
        break missingId;
      }

      // The FrameLayout cast assumes that root type; any other root class throws
      // ClassCastException here instead of the missing-view exception.
      return new DialogPlayerGameOrderBinding((FrameLayout) rootView, balance, balanceName, bottom,
          close, llScroll01, llScroll02, llScroll03, llScroll04, llScroll05, llScrollRadioGroup,
          orderList, orderMoney, placeAnOrder, qishu, quantity, text1, text4, text6, textView49);
    }
    // Reached only after a break; the resource name of id points the message at the exact layout
    // entry that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
