/*
 * Binds the withdrawal screen's layout to typed view references, so callers can reach its button,
 * input field, images, lists and text labels without looking each one up again. A caller either
 * inflates the layout through one of the two inflate methods, which both end in bind, or passes an
 * already inflated root straight to bind. bind resolves every required child by id in a fixed
 * order and builds the holder only when all of them are found; otherwise it throws, and no holder
 * exists. The root must be a LinearLayout, because bind casts it to that type.
 */
package com.albetix.phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.albetix.phone.R;

/**
 * Holds one final reference for each required child view plus the root. The private constructor
 * sets every field once, so a holder never changes which views it points to.
 */
public final class ActivityGameWithdrawNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnWithdraw;

  @NonNull
  public final EditText etWithdrawValue;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivRefresh;

  @NonNull
  public final ImageView ivWithdrawTips;

  @NonNull
  public final LinearLayout llWithdrawBank;

  @NonNull
  public final RecyclerView rvBankType;

  @NonNull
  public final RecyclerView rvWithdrawTypes;

  @NonNull
  public final TextView titleWithdrawalert;

  @NonNull
  public final TextView tvBalanceDiamond;

  @NonNull
  public final TextView tvBalancePrice;

  @NonNull
  public final TextView tvBalanceTitle;

  @NonNull
  public final TextView tvCanWithdraw;

  @NonNull
  public final TextView tvUnit1;

  @NonNull
  public final TextView tvWithdrawAlert;

  @NonNull
  public final TextView tvWithdrawBank;

  @NonNull
  public final TextView tvWithdrawLog;

  @NonNull
  public final TextView tvWithdrawTips;

  /**
   * withdrawBank and tvWithdrawBank are separate views resolved from different ids (withdraw_bank
   * and tvWithdrawBank), so keep them distinct when editing.
   */
  @NonNull
  public final TextView withdrawBank;

  @NonNull
  public final ImageView withdrawBankMore;

  /**
   * Private, so instances come only from bind, which guarantees every argument was found in the
   * same view tree. The arguments must stay in the order bind passes them.
   */
  private ActivityGameWithdrawNewBinding(@NonNull LinearLayout rootView, @NonNull Button btnWithdraw,
      @NonNull EditText etWithdrawValue, @NonNull ImageView ivBack, @NonNull ImageView ivRefresh,
      @NonNull ImageView ivWithdrawTips, @NonNull LinearLayout llWithdrawBank,
      @NonNull RecyclerView rvBankType, @NonNull RecyclerView rvWithdrawTypes,
      @NonNull TextView titleWithdrawalert, @NonNull TextView tvBalanceDiamond,
      @NonNull TextView tvBalancePrice, @NonNull TextView tvBalanceTitle,
      @NonNull TextView tvCanWithdraw, @NonNull TextView tvUnit1,
      @NonNull TextView tvWithdrawAlert, @NonNull TextView tvWithdrawBank,
      @NonNull TextView tvWithdrawLog, @NonNull TextView tvWithdrawTips,
      @NonNull TextView withdrawBank, @NonNull ImageView withdrawBankMore) {
    this.rootView = rootView;
    this.btnWithdraw = btnWithdraw;
    this.etWithdrawValue = etWithdrawValue;
    this.ivBack = ivBack;
    this.ivRefresh = ivRefresh;
    this.ivWithdrawTips = ivWithdrawTips;
    this.llWithdrawBank = llWithdrawBank;
    this.rvBankType = rvBankType;
    this.rvWithdrawTypes = rvWithdrawTypes;
    this.titleWithdrawalert = titleWithdrawalert;
    this.tvBalanceDiamond = tvBalanceDiamond;
    this.tvBalancePrice = tvBalancePrice;
    this.tvBalanceTitle = tvBalanceTitle;
    this.tvCanWithdraw = tvCanWithdraw;
    this.tvUnit1 = tvUnit1;
    this.tvWithdrawAlert = tvWithdrawAlert;
    this.tvWithdrawBank = tvWithdrawBank;
    this.tvWithdrawLog = tvWithdrawLog;
    this.tvWithdrawTips = tvWithdrawTips;
    this.withdrawBank = withdrawBank;
    this.withdrawBankMore = withdrawBankMore;
  }

  /**
   * Returns the root that was given to bind, narrowed to LinearLayout as a covariant override of
   * the interface method.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root's layout attributes from the XML are not resolved against any
   * container and nothing is attached.
   */
  @NonNull
  public static ActivityGameWithdrawNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGameWithdrawNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, even when a parent is given. Passing the parent still
    // lets it build matching layout params for the root, and attaching by hand below keeps the
    // returned view the layout root rather than the parent.
    View root = inflater.inflate(R.layout.activity_game_withdraw_new, parent, false);
    // When attachToParent is true the parent must not be null, since addView is called on it
    // directly. The one-argument overload never takes this branch.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any root, inflated here or elsewhere, as long as it is a LinearLayout with every
   * required id somewhere beneath it. A missing id throws before the root is cast; a root of the
   * wrong type throws ClassCastException at construction.
   */
  @NonNull
  public static ActivityGameWithdrawNewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // The labelled block lets each failed lookup jump to the shared error path with id still
    // holding the id that failed. For example, if rvBankType is absent, id equals R.id.rvBankType
    // and the six views found before it are dropped.
    missingId: {
      id = R.id.btn_withdraw;
      // findChildViewById searches rootView's descendants by id and returns null when none
      // matches, and that null drives each break below.
      Button btnWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (btnWithdraw == null) {
        break missingId;
      }

      id = R.id.etWithdrawValue;
      EditText etWithdrawValue = ViewBindings.findChildViewById(rootView, id);
      if (etWithdrawValue == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivRefresh;
      ImageView ivRefresh = ViewBindings.findChildViewById(rootView, id);
      if (ivRefresh == null) {
        break missingId;
      }

      id = R.id.ivWithdrawTips;
      ImageView ivWithdrawTips = ViewBindings.findChildViewById(rootView, id);
      if (ivWithdrawTips == null) {
        break missingId;
      }

      id = R.id.llWithdrawBank;
      LinearLayout llWithdrawBank = ViewBindings.findChildViewById(rootView, id);
      if (llWithdrawBank == null) {
        break missingId;
      }

      id = R.id.rvBankType;
      RecyclerView rvBankType = ViewBindings.findChildViewById(rootView, id);
      if (rvBankType == null) {
        break missingId;
      }

      id = R.id.rvWithdrawTypes;
      RecyclerView rvWithdrawTypes = ViewBindings.findChildViewById(rootView, id);
      if (rvWithdrawTypes == null) {
        break missingId;
      }

      id = R.id.title_withdrawalert;
      TextView titleWithdrawalert = ViewBindings.findChildViewById(rootView, id);
      if (titleWithdrawalert == null) {
        break missingId;
      }

      id = R.id.tvBalanceDiamond;
      TextView tvBalanceDiamond = ViewBindings.findChildViewById(rootView, id);
      if (tvBalanceDiamond == null) {
        break missingId;
      }

      id = R.id.tvBalancePrice;
      TextView tvBalancePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvBalancePrice == null) {
        break missingId;
      }

      id = R.id.tvBalanceTitle;
      TextView tvBalanceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBalanceTitle == null) {
        break missingId;
      }

      id = R.id.tvCanWithdraw;
      TextView tvCanWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (tvCanWithdraw == null) {
        break missingId;
      }

      id = R.id.tvUnit1;
      TextView tvUnit1 = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit1 == null) {
        break missingId;
      }

      id = R.id.tvWithdrawAlert;
      TextView tvWithdrawAlert = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawAlert == null) {
        break missingId;
      }

      id = R.id.tvWithdrawBank;
      TextView tvWithdrawBank = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawBank == null) {
        break missingId;
      }

      id = R.id.tvWithdrawLog;
      TextView tvWithdrawLog = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawLog == null) {
        break missingId;
      }

      id = R.id.tvWithdrawTips;
      TextView tvWithdrawTips = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawTips == null) {
        break missingId;
      }

      id = R.id.withdraw_bank;
      TextView withdrawBank = ViewBindings.findChildViewById(rootView, id);
      if (withdrawBank == null) {
        break missingId;
      }

      id = R.id.withdraw_bankMore;
      ImageView withdrawBankMore = ViewBindings.findChildViewById(rootView, id);
      if (withdrawBankMore == null) {
        break missingId;
      }

      // Reached only after all twenty lookups succeed, which makes the root's type the last thing
      // checked.
      return new ActivityGameWithdrawNewBinding((LinearLayout) rootView, btnWithdraw, etWithdrawValue,
          ivBack, ivRefresh, ivWithdrawTips, llWithdrawBank, rvBankType, rvWithdrawTypes,
          titleWithdrawalert, tvBalanceDiamond, tvBalancePrice, tvBalanceTitle, tvCanWithdraw,
          tvUnit1, tvWithdrawAlert, tvWithdrawBank, tvWithdrawLog, tvWithdrawTips, withdrawBank,
          withdrawBankMore);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message points
    // at the layout entry instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
