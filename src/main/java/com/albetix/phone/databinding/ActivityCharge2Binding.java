/*
 * Binds the activity_charge2 layout, whose root is a MotionLayout, to typed references to its
 * views. Callers either use one of the two inflate overloads, which both end in bind, or call bind
 * on a view tree they already have. bind looks up each required child by id in a fixed order and
 * passes them all to the private constructor, so a binding exists only when every view was found.
 * The first absent id instead becomes a NullPointerException naming that resource. All fields are
 * final and set once, so a binding stays tied to one inflated tree for its whole life.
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
 * Instances come only from bind, because the constructor is private.
 */
public final class ActivityCharge2Binding implements ViewBinding {
  /**
   * Layout root returned by getRoot; ContentView refers to this same MotionLayout object.
   */
  @NonNull
  private final MotionLayout rootView;

  /**
   * Not looked up by id but taken from the root itself in bind, so ContentView and getRoot()
   * return one object and changes through either affect both.
   */
  @NonNull
  public final MotionLayout ContentView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final RecyclerView chargeList;

  @NonNull
  public final ImageView countryImg;

  @NonNull
  public final TextView countryname;

  @NonNull
  public final FrameLayout fragment;

  /**
   * Held as a plain View, so only View methods are reachable without a further cast.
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
  public final TextView titleView;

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
   * Like ivMoneyBalanceRefresh, typed only as View.
   */
  @NonNull
  public final View vBg;

  /**
   * Only stores views that bind has already checked; bind passes rootView twice, once as the root
   * and once as ContentView.
   */
  private ActivityCharge2Binding(@NonNull MotionLayout rootView, @NonNull MotionLayout ContentView,
      @NonNull ImageView btnBack, @NonNull RecyclerView chargeList, @NonNull ImageView countryImg,
      @NonNull TextView countryname, @NonNull FrameLayout fragment,
      @NonNull View ivMoneyBalanceRefresh, @NonNull ImageView ivYueBg,
      @NonNull RelativeLayout loTopBar, @NonNull RelativeLayout messageCon,
      @NonNull ScrollView nestedScrollView, @NonNull RelativeLayout payRegion,
      @NonNull DynamicReboundSmoothRefreshLayout smoothRefreshLayoutMain,
      @NonNull StatusBarHeightView statusbar, @NonNull TextView textView01,
      @NonNull TextView titleView, @NonNull TextView tvMoneyBalance, @NonNull TextView tvMoneyFlag,
      @NonNull TextView tvMoneyRecord, @NonNull TextView tvMoneyWithDraw,
      @NonNull TextView tvTitleYue, @NonNull View vBg) {
    this.rootView = rootView;
    this.ContentView = ContentView;
    this.btnBack = btnBack;
    this.chargeList = chargeList;
    this.countryImg = countryImg;
    this.countryname = countryname;
    this.fragment = fragment;
    this.ivMoneyBalanceRefresh = ivMoneyBalanceRefresh;
    this.ivYueBg = ivYueBg;
    this.loTopBar = loTopBar;
    this.messageCon = messageCon;
    this.nestedScrollView = nestedScrollView;
    this.payRegion = payRegion;
    this.smoothRefreshLayoutMain = smoothRefreshLayoutMain;
    this.statusbar = statusbar;
    this.textView01 = textView01;
    this.titleView = titleView;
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
  public static ActivityCharge2Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no parent layout params and stays detached until the caller
    // adds it, for example through setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCharge2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only supplies layout params; with true, inflate would
    // return the parent instead of the layout root, and bind must receive the layout root.
    View root = inflater.inflate(R.layout.activity_charge2, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent; with a null parent this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCharge2Binding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id to report it.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a MotionLayout fails here with
      // ClassCastException and never reaches the missing-view report.
      MotionLayout ContentView = (MotionLayout) rootView;

      // Each id is stored before its lookup, so after a break id still holds the id of the view
      // that was not found.
      id = R.id.btn_back;
      // findChildViewById is generic, so its result is cast to the declared local type; a view
      // with this id but of another class fails with ClassCastException rather than a null.
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.charge_list;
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

      id = R.id.titleView;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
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

      // Reached only when all 21 lookups returned non-null views; rootView is cast again here and
      // is the same object as ContentView.
      return new ActivityCharge2Binding((MotionLayout) rootView, ContentView, btnBack, chargeList,
          countryImg, countryname, fragment, ivMoneyBalanceRefresh, ivYueBg, loTopBar, messageCon,
          nestedScrollView, payRegion, smoothRefreshLayoutMain, statusbar, textView01, titleView,
          tvMoneyBalance, tvMoneyFlag, tvMoneyRecord, tvMoneyWithDraw, tvTitleYue, vBg);
    }
    // Reached only through a break, and later lookups are never tried, so just the first missing
    // view is reported. Example: btn_back found, charge_list absent, so id holds R.id.charge_list
    // and getResourceName gives a full name of the form package:id/charge_list.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here means a layout lacking a required view is caught at bind time, not later as a
    // null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
