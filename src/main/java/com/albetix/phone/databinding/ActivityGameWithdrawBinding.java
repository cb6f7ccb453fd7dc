/*
 * Binds the activity_game_withdraw layout to thirty typed fields under a LinearLayout root,
 * covering labels, image views, a button, two input fields, four nested LinearLayouts and three
 * RecyclerViews. Both inflate overloads inflate the layout detached, attach it to the parent on
 * request and pass the root to bind. bind searches for every child by ID in a fixed order and
 * builds the instance only when all thirty were found. The first absent ID ends the search and is
 * reported by its resource name, so every public field of an instance refers to a real view.
 */
package com.albetix.phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.albetix.phone.R;
import com.albetix.phone.utils.StatusBarHeightView;

public final class ActivityGameWithdrawBinding implements ViewBinding {
  /**
   * Returned by getRoot; because bind casts the root, the layout root must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up first in bind, so if this view is absent the error names banktype_list, even when
   * other views are missing too.
   */
  @NonNull
  public final RecyclerView banktypeList;

  /**
   * An ImageView; if the layout puts a view of another class under btn_back, the assignment in
   * bind throws ClassCastException instead of the missing-ID error.
   */
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView btnSx;

  @NonNull
  public final Button btnWithdraw;

  @NonNull
  public final TextView btnWithdrawLog;

  @NonNull
  public final TextView canMoneyshow;

  @NonNull
  public final TextView canWithdrawScore;

  @NonNull
  public final TextView canWithdrawValue;

  @NonNull
  public final TextView canWithdrawValueMTZC;

  @NonNull
  public final TextView currenyUnit;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final TextView leftTitle;

  /**
   * All four LinearLayout containers are required. A view set to GONE is still found by the
   * lookup, so hiding one at runtime is fine, but removing it from the layout makes bind throw.
   */
  @NonNull
  public final LinearLayout loBank;

  @NonNull
  public final LinearLayout loFormMTZC;

  @NonNull
  public final LinearLayout loFormOthers;

  @NonNull
  public final LinearLayout loMianTiZhiChong;

  @NonNull
  public final RecyclerView recyclerViewMianTiZhiChong;

  /**
   * Of the project's StatusBarHeightView class; the view under R.id.statusbar must be that class
   * or a subclass for the assignment in bind to succeed.
   */
  @NonNull
  public final StatusBarHeightView statusbar;

  @NonNull
  public final TextView textView07;

  @NonNull
  public final TextView textView08;

  @NonNull
  public final TextView textViewTit;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView titleWithdraw;

  @NonNull
  public final TextView titleWithdrawalert;

  @NonNull
  public final FrameLayout topView;

  @NonNull
  public final TextView withdrawBank;

  @NonNull
  public final ImageView withdrawBankMore;

  /**
   * One of three RecyclerViews bound here; binding only finds the view, so any adapter or layout
   * manager still has to be set by the caller.
   */
  @NonNull
  public final RecyclerView withdrawList;

  /**
   * withdrawValue and withdrawValueMTZC are separate EditTexts under IDs that differ only by the
   * _MTZC suffix, and bind looks them up last.
   */
  @NonNull
  public final EditText withdrawValue;

  @NonNull
  public final EditText withdrawValueMTZC;

  /**
   * Takes the root and thirty views by position, in field order. Fourteen of the parameters are
   * TextViews, so swapping two arguments in bind still compiles but crosses the references. An
   * added view needs its field, parameter, assignment and argument kept in matching positions.
   */
  private ActivityGameWithdrawBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView banktypeList, @NonNull ImageView btnBack, @NonNull ImageView btnSx,
      @NonNull Button btnWithdraw, @NonNull TextView btnWithdrawLog,
      @NonNull TextView canMoneyshow, @NonNull TextView canWithdrawScore,
      @NonNull TextView canWithdrawValue, @NonNull TextView canWithdrawValueMTZC,
      @NonNull TextView currenyUnit, @NonNull ImageView ivBg, @NonNull TextView leftTitle,
      @NonNull LinearLayout loBank, @NonNull LinearLayout loFormMTZC,
      @NonNull LinearLayout loFormOthers, @NonNull LinearLayout loMianTiZhiChong,
      @NonNull RecyclerView recyclerViewMianTiZhiChong, @NonNull StatusBarHeightView statusbar,
      @NonNull TextView textView07, @NonNull TextView textView08, @NonNull TextView textViewTit,
      @NonNull TextView titleView, @NonNull TextView titleWithdraw,
      @NonNull TextView titleWithdrawalert, @NonNull FrameLayout topView,
      @NonNull TextView withdrawBank, @NonNull ImageView withdrawBankMore,
      @NonNull RecyclerView withdrawList, @NonNull EditText withdrawValue,
      @NonNull EditText withdrawValueMTZC) {
    this.rootView = rootView;
    this.banktypeList = banktypeList;
    this.btnBack = btnBack;
    this.btnSx = btnSx;
    this.btnWithdraw = btnWithdraw;
    this.btnWithdrawLog = btnWithdrawLog;
    this.canMoneyshow = canMoneyshow;
    this.canWithdrawScore = canWithdrawScore;
    this.canWithdrawValue = canWithdrawValue;
    this.canWithdrawValueMTZC = canWithdrawValueMTZC;
    this.currenyUnit = currenyUnit;
    this.ivBg = ivBg;
    this.leftTitle = leftTitle;
    this.loBank = loBank;
    this.loFormMTZC = loFormMTZC;
    this.loFormOthers = loFormOthers;
    this.loMianTiZhiChong = loMianTiZhiChong;
    this.recyclerViewMianTiZhiChong = recyclerViewMianTiZhiChong;
    this.statusbar = statusbar;
    this.textView07 = textView07;
    this.textView08 = textView08;
    this.textViewTit = textViewTit;
    this.titleView = titleView;
    this.titleWithdraw = titleWithdraw;
    this.titleWithdrawalert = titleWithdrawalert;
    this.topView = topView;
    this.withdrawBank = withdrawBank;
    this.withdrawBankMore = withdrawBankMore;
    this.withdrawList = withdrawList;
    this.withdrawValue = withdrawValue;
    this.withdrawValueMTZC = withdrawValueMTZC;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGameWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_ attributes are not turned into layout params until the
    // view is added to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGameWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to build layout params and is never attached here, so the returned
    // view is the layout root that bind expects.
    View root = inflater.inflate(R.layout.activity_game_withdraw, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; otherwise this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGameWithdrawBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Thirty lookups run in the order written below, and the first failure wins. For example, if
    // both iv_bg and topView are absent, iv_bg is checked earlier, so id still equals R.id.iv_bg
    // at the break and the message names only iv_bg.
    missingId: {
      id = R.id.banktype_list;
      RecyclerView banktypeList = ViewBindings.findChildViewById(rootView, id);
      if (banktypeList == null) {
        break missingId;
      }

      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_sx;
      ImageView btnSx = ViewBindings.findChildViewById(rootView, id);
      if (btnSx == null) {
        break missingId;
      }

      id = R.id.btn_withdraw;
      Button btnWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (btnWithdraw == null) {
        break missingId;
      }

      id = R.id.btn_withdraw_log;
      TextView btnWithdrawLog = ViewBindings.findChildViewById(rootView, id);
      if (btnWithdrawLog == null) {
        break missingId;
      }

      id = R.id.can_moneyshow;
      TextView canMoneyshow = ViewBindings.findChildViewById(rootView, id);
      if (canMoneyshow == null) {
        break missingId;
      }

      id = R.id.can_withdraw_score;
      TextView canWithdrawScore = ViewBindings.findChildViewById(rootView, id);
      if (canWithdrawScore == null) {
        break missingId;
      }

      id = R.id.can_withdraw_value;
      TextView canWithdrawValue = ViewBindings.findChildViewById(rootView, id);
      if (canWithdrawValue == null) {
        break missingId;
      }

      // A separate required view from can_withdraw_value; the layout must contain both IDs, or
      // bind stops at whichever is absent.
      id = R.id.can_withdraw_value_MTZC;
      TextView canWithdrawValueMTZC = ViewBindings.findChildViewById(rootView, id);
      if (canWithdrawValueMTZC == null) {
        break missingId;
      }

      id = R.id.curreny_unit;
      TextView currenyUnit = ViewBindings.findChildViewById(rootView, id);
      if (currenyUnit == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.left_title;
      TextView leftTitle = ViewBindings.findChildViewById(rootView, id);
      if (leftTitle == null) {
        break missingId;
      }

      id = R.id.loBank;
      LinearLayout loBank = ViewBindings.findChildViewById(rootView, id);
      if (loBank == null) {
        break missingId;
      }

      id = R.id.loFormMTZC;
      LinearLayout loFormMTZC = ViewBindings.findChildViewById(rootView, id);
      if (loFormMTZC == null) {
        break missingId;
      }

      id = R.id.loFormOthers;
      LinearLayout loFormOthers = ViewBindings.findChildViewById(rootView, id);
      if (loFormOthers == null) {
        break missingId;
      }

      id = R.id.loMianTiZhiChong;
      LinearLayout loMianTiZhiChong = ViewBindings.findChildViewById(rootView, id);
      if (loMianTiZhiChong == null) {
        break missingId;
      }

      id = R.id.recyclerViewMianTiZhiChong;
      RecyclerView recyclerViewMianTiZhiChong = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewMianTiZhiChong == null) {
        break missingId;
      }

      id = R.id.statusbar;
      StatusBarHeightView statusbar = ViewBindings.findChildViewById(rootView, id);
      if (statusbar == null) {
        break missingId;
      }

      id = R.id.textView07;
      TextView textView07 = ViewBindings.findChildViewById(rootView, id);
      if (textView07 == null) {
        break missingId;
      }

      id = R.id.textView08;
      TextView textView08 = ViewBindings.findChildViewById(rootView, id);
      if (textView08 == null) {
        break missingId;
      }

      id = R.id.textViewTit;
      TextView textViewTit = ViewBindings.findChildViewById(rootView, id);
      if (textViewTit == null) {
        break missingId;
      }

      id = R.id.titleView;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.title_withdraw;
      TextView titleWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (titleWithdraw == null) {
        break missingId;
      }

      id = R.id.title_withdrawalert;
      TextView titleWithdrawalert = ViewBindings.findChildViewById(rootView, id);
      if (titleWithdrawalert == null) {
        break missingId;
      }

      id = R.id.topView;
      // Found by ID like the others, even though it is a FrameLayout nested inside the
      // LinearLayout root; the FrameLayout type must match the layout.
      FrameLayout topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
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

      id = R.id.withdraw_list;
      RecyclerView withdrawList = ViewBindings.findChildViewById(rootView, id);
      if (withdrawList == null) {
        break missingId;
      }

      id = R.id.withdraw_value;
      EditText withdrawValue = ViewBindings.findChildViewById(rootView, id);
      if (withdrawValue == null) {
        break missingId;
      }

      id = R.id.withdraw_value_MTZC;
      EditText withdrawValueMTZC = ViewBindings.findChildViewById(rootView, id);
      if (withdrawValueMTZC == null) {
        break missingId;
      }

      // The root cast runs only after all thirty lookups succeed, so a root that is not a
      // LinearLayout fails with ClassCastException only once every child was found.
      return new ActivityGameWithdrawBinding((LinearLayout) rootView, banktypeList, btnBack, btnSx,
          btnWithdraw, btnWithdrawLog, canMoneyshow, canWithdrawScore, canWithdrawValue,
          canWithdrawValueMTZC, currenyUnit, ivBg, leftTitle, loBank, loFormMTZC, loFormOthers,
          loMianTiZhiChong, recyclerViewMianTiZhiChong, statusbar, textView07, textView08,
          textViewTit, titleView, titleWithdraw, titleWithdrawalert, topView, withdrawBank,
          withdrawBankMore, withdrawList, withdrawValue, withdrawValueMTZC);
    }
    // Maps the numeric ID left in id back to its resource name, so the message identifies the view
    // by name and not by number.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so no caller ever holds a partly bound instance with
    // missing views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
