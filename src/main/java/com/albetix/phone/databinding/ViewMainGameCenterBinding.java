/*
 * Binds the view_main_game_center layout to typed fields for a banner, three image views, two
 * RecyclerViews, a marquee text view and eight text views. Inflation through either overload ends
 * in bind. bind checks fifteen required children by ID in order, takes the root itself as
 * gameCenterLayout without a lookup, and passes everything to the private constructor. The first
 * missing child stops bind with an exception naming it, so a returned binding never holds a null
 * field. getRoot and gameCenterLayout refer to the same LinearLayout.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.albetix.phone.R;
import com.albetix.phone.custom.MarqueeTextView;
import com.youth.banner.Banner;

public final class ViewMainGameCenterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView btnCustom;

  /**
   * Same object as rootView: bind takes it from the root rather than finding it by ID, so it is
   * never null-checked on its own.
   */
  @NonNull
  public final LinearLayout gameCenterLayout;

  @NonNull
  public final ImageView ivMoneyBalanceRefresh;

  @NonNull
  public final RecyclerView recyclerContent;

  @NonNull
  public final RecyclerView recyclerViewMenu;

  @NonNull
  public final MarqueeTextView systemMsg;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvBaobiao;

  @NonNull
  public final TextView tvCharge;

  @NonNull
  public final TextView tvMoneyBalance;

  @NonNull
  public final TextView tvMoneyWithDraw;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvYiJianGuiJi;

  /**
   * Receives the root twice, as rootView and as gameCenterLayout, both from the view bind was
   * given.
   */
  private ViewMainGameCenterBinding(@NonNull LinearLayout rootView, @NonNull Banner banner,
      @NonNull ImageView btnBack, @NonNull ImageView btnCustom,
      @NonNull LinearLayout gameCenterLayout, @NonNull ImageView ivMoneyBalanceRefresh,
      @NonNull RecyclerView recyclerContent, @NonNull RecyclerView recyclerViewMenu,
      @NonNull MarqueeTextView systemMsg, @NonNull TextView title, @NonNull TextView tvBaobiao,
      @NonNull TextView tvCharge, @NonNull TextView tvMoneyBalance,
      @NonNull TextView tvMoneyWithDraw, @NonNull TextView tvMore, @NonNull TextView tvUserName,
      @NonNull TextView tvYiJianGuiJi) {
    this.rootView = rootView;
    this.banner = banner;
    this.btnBack = btnBack;
    this.btnCustom = btnCustom;
    this.gameCenterLayout = gameCenterLayout;
    this.ivMoneyBalanceRefresh = ivMoneyBalanceRefresh;
    this.recyclerContent = recyclerContent;
    this.recyclerViewMenu = recyclerViewMenu;
    this.systemMsg = systemMsg;
    this.title = title;
    this.tvBaobiao = tvBaobiao;
    this.tvCharge = tvCharge;
    this.tvMoneyBalance = tvMoneyBalance;
    this.tvMoneyWithDraw = tvMoneyWithDraw;
    this.tvMore = tvMore;
    this.tvUserName = tvUserName;
    this.tvYiJianGuiJi = tvYiJianGuiJi;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same object that the public gameCenterLayout field holds.
    return rootView;
  }

  @NonNull
  public static ViewMainGameCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, leaving the root detached and without parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMainGameCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root itself, which bind casts to
    // LinearLayout; with true it would return the parent instead.
    View root = inflater.inflate(R.layout.view_main_game_center, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but parent is null, before any
      // binding is made.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMainGameCenterBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID last looked up, so a break leaves it naming the view that was not
    // found.
    missingId: {
      id = R.id.banner;
      // findChildViewById yields null when no view under rootView has this ID. The assignment
      // casts to Banner, so a view of another class here throws ClassCastException rather than
      // being reported as missing.
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.btnBack;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnCustom;
      ImageView btnCustom = ViewBindings.findChildViewById(rootView, id);
      if (btnCustom == null) {
        break missingId;
      }

      // Taken straight from the root with no lookup or null check, so this field can never trigger
      // the missing-view exception. The cast throws ClassCastException if the root is not a
      // LinearLayout.
      LinearLayout gameCenterLayout = (LinearLayout) rootView;

      id = R.id.ivMoneyBalanceRefresh;
      ImageView ivMoneyBalanceRefresh = ViewBindings.findChildViewById(rootView, id);
      if (ivMoneyBalanceRefresh == null) {
        break missingId;
      }

      id = R.id.recyclerContent;
      RecyclerView recyclerContent = ViewBindings.findChildViewById(rootView, id);
      if (recyclerContent == null) {
        break missingId;
      }

      id = R.id.recyclerViewMenu;
      RecyclerView recyclerViewMenu = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewMenu == null) {
        break missingId;
      }

      id = R.id.systemMsg;
      MarqueeTextView systemMsg = ViewBindings.findChildViewById(rootView, id);
      if (systemMsg == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tvBaobiao;
      TextView tvBaobiao = ViewBindings.findChildViewById(rootView, id);
      if (tvBaobiao == null) {
        break missingId;
      }

      id = R.id.tvCharge;
      TextView tvCharge = ViewBindings.findChildViewById(rootView, id);
      if (tvCharge == null) {
        break missingId;
      }

      id = R.id.tvMoneyBalance;
      TextView tvMoneyBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvMoneyBalance == null) {
        break missingId;
      }

      id = R.id.tvMoneyWithDraw;
      TextView tvMoneyWithDraw = ViewBindings.findChildViewById(rootView, id);
      if (tvMoneyWithDraw == null) {
        break missingId;
      }

      id = R.id.tvMore;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tvYiJianGuiJi;
      TextView tvYiJianGuiJi = ViewBindings.findChildViewById(rootView, id);
      if (tvYiJianGuiJi == null) {
        break missingId;
      }

      // Arguments must line up with the constructor's parameter order. Eight are TextViews and
      // three are ImageViews, so swapping two of the same type would still compile but bind the
      // wrong views.
      return new ViewMainGameCenterBinding((LinearLayout) rootView, banner, btnBack, btnCustom,
          gameCenterLayout, ivMoneyBalanceRefresh, recyclerContent, recyclerViewMenu, systemMsg,
          title, tvBaobiao, tvCharge, tvMoneyBalance, tvMoneyWithDraw, tvMore, tvUserName,
          tvYiJianGuiJi);
    }
    // The message carries the full resource name of the missing view, for example
    // "com.albetix.phone:id/btnBack".
    String missingId = rootView.getResources().getResourceName(id);
    // The failure type is NullPointerException, not an exception specific to layouts, so any
    // handler around bind must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
