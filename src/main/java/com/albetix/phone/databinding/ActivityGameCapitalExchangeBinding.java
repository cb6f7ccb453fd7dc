/*
 * Binds the activity_game_capital_exchange layout to typed fields, so an activity can reach its
 * eight required child views without doing its own lookups. Both inflate overloads inflate the
 * layout detached, add it to the parent only on request, then pass the root to bind. bind can also
 * wrap a root that was inflated elsewhere. It resolves every child by ID before it builds the
 * instance, so an object exists only once all eight views were found, and the root must be a
 * LinearLayout.
 */
package com.albetix.phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.albetix.phone.R;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public final class ActivityGameCapitalExchangeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as a plain View, so any widget class under this ID is accepted; callers that need a
   * specific subclass have to cast it themselves.
   */
  @NonNull
  public final View ivMoneyBalanceRefresh;

  @NonNull
  public final TextView leftCapital;

  @NonNull
  public final RecyclerView platList;

  @NonNull
  public final Button recover;

  @NonNull
  public final LinearLayout refreshMoney;

  @NonNull
  public final Switch switchAuto;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final CommonTitleBar titlebar;

  /**
   * Private, so bind is the only way to get an instance, and by then every argument has been
   * checked non-null.
   */
  private ActivityGameCapitalExchangeBinding(@NonNull LinearLayout rootView,
      @NonNull View ivMoneyBalanceRefresh, @NonNull TextView leftCapital,
      @NonNull RecyclerView platList, @NonNull Button recover, @NonNull LinearLayout refreshMoney,
      @NonNull Switch switchAuto, @NonNull TextView textView5, @NonNull CommonTitleBar titlebar) {
    this.rootView = rootView;
    this.ivMoneyBalanceRefresh = ivMoneyBalanceRefresh;
    this.leftCapital = leftCapital;
    this.platList = platList;
    this.recover = recover;
    this.refreshMoney = refreshMoney;
    this.switchAuto = switchAuto;
    this.textView5 = textView5;
    this.titlebar = titlebar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGameCapitalExchangeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build layout params from, so the root's layout_
    // attributes stay unapplied until the root is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGameCapitalExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so layout params come from it, but the view is not attached here, so
    // the call returns the layout root. Attaching inside inflate would return the parent, and bind
    // would then get the wrong view.
    View root = inflater.inflate(R.layout.activity_game_capital_exchange, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent; with a null parent this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGameCapitalExchangeBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Each break leaves this block with id still holding the ID that failed, skipping the return.
    // For example, if left_capital is absent, id equals R.id.left_capital at the break, and the
    // message names that resource.
    missingId: {
      id = R.id.ivMoneyBalanceRefresh;
      View ivMoneyBalanceRefresh = ViewBindings.findChildViewById(rootView, id);
      if (ivMoneyBalanceRefresh == null) {
        break missingId;
      }

      id = R.id.left_capital;
      TextView leftCapital = ViewBindings.findChildViewById(rootView, id);
      if (leftCapital == null) {
        break missingId;
      }

      id = R.id.platList;
      RecyclerView platList = ViewBindings.findChildViewById(rootView, id);
      if (platList == null) {
        break missingId;
      }

      id = R.id.recover;
      Button recover = ViewBindings.findChildViewById(rootView, id);
      if (recover == null) {
        break missingId;
      }

      id = R.id.refreshMoney;
      LinearLayout refreshMoney = ViewBindings.findChildViewById(rootView, id);
      if (refreshMoney == null) {
        break missingId;
      }

      id = R.id.switch_auto;
      Switch switchAuto = ViewBindings.findChildViewById(rootView, id);
      if (switchAuto == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.titlebar;
      CommonTitleBar titlebar = ViewBindings.findChildViewById(rootView, id);
      if (titlebar == null) {
        break missingId;
      }

      // The root is cast only after every lookup succeeds, so a root of the wrong type shows up as
      // a ClassCastException, not a missing-ID message.
      return new ActivityGameCapitalExchangeBinding((LinearLayout) rootView, ivMoneyBalanceRefresh,
          leftCapital, platList, recover, refreshMoney, switchAuto, textView5, titlebar);
    }
    // Turns the numeric ID into its full resource name so the message can be read.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
