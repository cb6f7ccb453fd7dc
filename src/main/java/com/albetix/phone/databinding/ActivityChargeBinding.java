/*
 * Binds the activity_charge layout, rooted in a MotionLayout, to typed references to its views.
 * Both inflate overloads inflate the layout, optionally attach it to a parent, and pass the root
 * to bind. bind looks up 20 required children by id in a fixed order and builds the binding only
 * if all are present; the first absent one is reported as a NullPointerException carrying that
 * id's resource name. Fields are final, so each binding stays tied to the tree it was bound to.
 */
package com.albetix.phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.albetix.phone.R;
import com.albetix.phone.utils.StatusBarHeightView;

import me.dkzwm.widget.srl.DynamicReboundSmoothRefreshLayout;

/**
 * Instances are created only by bind through the private constructor.
 */
public final class ActivityChargeBinding implements ViewBinding {
  /**
   * Returned by getRoot; unlike the other fields it is not found by id but is the view passed to
   * bind.
   */
  @NonNull
  private final MotionLayout rootView;

  @NonNull
  public final RecyclerView chargeList;

  @NonNull
  public final ImageView countryImg;

  @NonNull
  public final TextView countryname;

  @NonNull
  public final FrameLayout fragment;

  @NonNull
  public final ImageView ivKefu;

  /**
   * Declared as plain View, so callers see only View methods unless they cast.
   */
  @NonNull
  public final View ivMoneyBalanceRefresh;

  @NonNull
  public final ImageView ivYueBg;

  @NonNull
  public final RelativeLayout loTopBar;

  @NonNull
  public final RelativeLayout messageCon;

  @NonNull
  public final ScrollView nestedScrollView;

  @NonNull
  public final RelativeLayout payRegion;

  @NonNull
  public final DynamicReboundSmoothRefreshLayout smoothRefreshLayoutMain;

  @NonNull
  public final StatusBarHeightView statusbar;

  @NonNull
  public final TextView textView01;

  @NonNull
  public final TextView tvMoneyBalance;

  @NonNull
  public final TextView tvMoneyFlag;

  @NonNull
  public final TextView tvMoneyRecord;

  @NonNull
  public final TextView tvMoneyWithDraw;

  @NonNull
  public final TextView tvTitleYue;

  /**
   * Also held only as View, like ivMoneyBalanceRefresh.
   */
  @NonNull
  public final View vBg;

  /**
   * Assumes its arguments were already checked for null by bind, the only caller.
   */
  private ActivityChargeBinding(@NonNull MotionLayout rootView,
      @NonNull RecyclerView chargeList, @NonNull ImageView countryImg,
      @NonNull TextView countryname, @NonNull FrameLayout fragment, @NonNull ImageView ivKefu,
      @NonNull View ivMoneyBalanceRefresh, @NonNull ImageView ivYueBg,
      @NonNull RelativeLayout loTopBar, @NonNull RelativeLayout messageCon,
      @NonNull ScrollView nestedScrollView, @NonNull RelativeLayout payRegion,
      @NonNull DynamicReboundSmoothRefreshLayout smoothRefreshLayoutMain,
      @NonNull StatusBarHeightView statusbar, @NonNull TextView textView01,
      @NonNull TextView tvMoneyBalance, @NonNull TextView tvMoneyFlag,
      @NonNull TextView tvMoneyRecord, @NonNull TextView tvMoneyWithDraw,
      @NonNull TextView tvTitleYue, @NonNull View vBg) {
    this.rootView = rootView;
    this.chargeList = chargeList;
    this.countryImg = countryImg;
    this.countryname = countryname;
    this.fragment = fragment;
    this.ivKefu = ivKefu;
    this.ivMoneyBalanceRefresh = ivMoneyBalanceRefresh;
    this.ivYueBg = ivYueBg;
    this.loTopBar = loTopBar;
    this.messageCon = messageCon;
    this.nestedScrollView = nestedScrollView;
    this.payRegion = payRegion;
    this.smoothRefreshLayoutMain = smoothRefreshLayoutMain;
    this.statusbar = statusbar;
    this.textView01 = textView01;
    this.tvMoneyBalance = tvMoneyBalance;
    this.tvMoneyFlag = tvMoneyFlag;
    this.tvMoneyRecord = tvMoneyRecord;
    this.tvMoneyWithDraw = tvMoneyWithDraw;
    this.tvTitleYue = tvTitleYue;
    this.vBg = vBg;
  }

  @Override
  @NonNull
  public MotionLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChargeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching; the caller must add getRoot() to the screen
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout root, not the parent; the
    // parent, if given, only supplies layout params.
    View root = inflater.inflate(R.layout.activity_charge, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChargeBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id to report it.
    int id;
    missingId: {
      // id is set before each lookup so that a break leaves it naming the view just found missing.
      id = R.id.charge_list;
      // The generic lookup is cast to the declared type on assignment, so a view with this id but
      // of another class throws ClassCastException instead of breaking out.
      RecyclerView chargeList = ViewBindings.findChildViewById(rootView, id);
      if (chargeList == null) {
        break missingId;
      }

      id = R.id.countryImg;
      ImageView countryImg = ViewBindings.findChildViewById(rootView, id);
      if (countryImg == null) {
        break missingId;
      }

      id = R.id.countryname;
      TextView countryname = ViewBindings.findChildViewById(rootView, id);
      if (countryname == null) {
        break missingId;
      }

      id = R.id.fragment;
      FrameLayout fragment = ViewBindings.findChildViewById(rootView, id);
      if (fragment == null) {
        break missingId;
      }

      // Present in this layout but not in activity_charge2, which has btn_back and titleView
      // instead.
      id = R.id.ivKefu;
      ImageView ivKefu = ViewBindings.findChildViewById(rootView, id);
      if (ivKefu == null) {
        break missingId;
      }

      id = R.id.ivMoneyBalanceRefresh;
      View ivMoneyBalanceRefresh = ViewBindings.findChildViewById(rootView, id);
      if (ivMoneyBalanceRefresh == null) {
        break missingId;
      }

      id = R.id.ivYueBg;
      ImageView ivYueBg = ViewBindings.findChildViewById(rootView, id);
      if (ivYueBg == null) {
        break missingId;
      }

      id = R.id.loTopBar;
      RelativeLayout loTopBar = ViewBindings.findChildViewById(rootView, id);
      if (loTopBar == null) {
        break missingId;
      }

      id = R.id.message_con;
      RelativeLayout messageCon = ViewBindings.findChildViewById(rootView, id);
      if (messageCon == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      ScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.payRegion;
      RelativeLayout payRegion = ViewBindings.findChildViewById(rootView, id);
      if (payRegion == null) {
        break missingId;
      }

      id = R.id.smoothRefreshLayout_main;
      DynamicReboundSmoothRefreshLayout smoothRefreshLayoutMain = ViewBindings.findChildViewById(rootView, id);
      if (smoothRefreshLayoutMain == null) {
        break missingId;
      }

      id = R.id.statusbar;
      StatusBarHeightView statusbar = ViewBindings.findChildViewById(rootView, id);
      if (statusbar == null) {
        break missingId;
      }

      id = R.id.textView01;
      TextView textView01 = ViewBindings.findChildViewById(rootView, id);
      if (textView01 == null) {
        break missingId;
      }

      id = R.id.tvMoneyBalance;
      TextView tvMoneyBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvMoneyBalance == null) {
        break missingId;
      }

      id = R.id.tvMoneyFlag;
      TextView tvMoneyFlag = ViewBindings.findChildViewById(rootView, id);
      if (tvMoneyFlag == null) {
        break missingId;
      }

      id = R.id.tvMoneyRecord;
      TextView tvMoneyRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvMoneyRecord == null) {
        break missingId;
      }

      id = R.id.tvMoneyWithDraw;
      TextView tvMoneyWithDraw = ViewBindings.findChildViewById(rootView, id);
      if (tvMoneyWithDraw == null) {
        break missingId;
      }

      id = R.id.tvTitleYue;
      TextView tvTitleYue = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleYue == null) {
        break missingId;
      }

      id = R.id.vBg;
      View vBg = ViewBindings.findChildViewById(rootView, id);
      if (vBg == null) {
        break missingId;
      }

      // The root is cast only here, after all 20 lookups, so a non-MotionLayout root with every
      // child present fails with ClassCastException at this point and not earlier.
      return new ActivityChargeBinding((MotionLayout) rootView, chargeList, countryImg,
          countryname, fragment, ivKefu, ivMoneyBalanceRefresh, ivYueBg, loTopBar, messageCon,
          nestedScrollView, payRegion, smoothRefreshLayoutMain, statusbar, textView01,
          tvMoneyBalance, tvMoneyFlag, tvMoneyRecord, tvMoneyWithDraw, tvTitleYue, vBg);
    }
    // Reached only by a break. Example: charge_list and countryImg found, countryname absent: id
    // is R.id.countryname, the remaining lookups are skipped, and the message ends with a full
    // name of the form package:id/countryname.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
