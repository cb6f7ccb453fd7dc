/*
 * Gathers every id-bearing view of the dialog_live_red_pack_rob layout into final public fields,
 * so dialog code reads them directly instead of searching the tree each time. Callers either
 * inflate the layout through one of the inflate overloads, which pass the new root to bind, or
 * pass an already inflated root straight to bind. Bind looks up eighteen ids in a fixed order. It
 * builds the binding only when all of them are found, and otherwise throws and returns nothing.
 */
package com.albetix.phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.albetix.phone.R;

public final class DialogLiveRedPackRobBinding implements ViewBinding {
  /**
   * Top view of the layout. Bind casts the root it receives to FrameLayout and stores that same
   * reference here, and getRoot hands it back.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Each public field from here on is assigned once in the constructor from a lookup that bind has
   * already checked for null, so none of them is null on a constructed binding.
   */
  @NonNull
  public final RoundedImageView avatar;

  @NonNull
  public final TextView btnDetail;

  @NonNull
  public final TextView btnDetail2;

  @NonNull
  public final FrameLayout btnRob;

  @NonNull
  public final TextView countDown;

  @NonNull
  public final TextView msg;

  @NonNull
  public final TextView name;

  @NonNull
  public final FrameLayout resultGroup;

  @NonNull
  public final RelativeLayout robGroup;

  @NonNull
  public final FrameLayout robGroup1;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView title1;

  @NonNull
  public final TextView title2;

  @NonNull
  public final RelativeLayout waitGroup;

  @NonNull
  public final TextView winCoin;

  @NonNull
  public final RelativeLayout winGroup;

  @NonNull
  public final TextView winTip;

  /**
   * Private, so bind is the only way to get an instance. It receives the views in the order bind
   * resolves them and only stores them.
   */
  private DialogLiveRedPackRobBinding(@NonNull FrameLayout rootView,
      @NonNull RoundedImageView avatar, @NonNull TextView btnDetail, @NonNull TextView btnDetail2,
      @NonNull FrameLayout btnRob, @NonNull TextView countDown, @NonNull TextView msg,
      @NonNull TextView name, @NonNull FrameLayout resultGroup, @NonNull RelativeLayout robGroup,
      @NonNull FrameLayout robGroup1, @NonNull TextView text, @NonNull TextView title,
      @NonNull TextView title1, @NonNull TextView title2, @NonNull RelativeLayout waitGroup,
      @NonNull TextView winCoin, @NonNull RelativeLayout winGroup, @NonNull TextView winTip) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.btnDetail = btnDetail;
    this.btnDetail2 = btnDetail2;
    this.btnRob = btnRob;
    this.countDown = countDown;
    this.msg = msg;
    this.name = name;
    this.resultGroup = resultGroup;
    this.robGroup = robGroup;
    this.robGroup1 = robGroup1;
    this.text = text;
    this.title = title;
    this.title1 = title1;
    this.title2 = title2;
    this.waitGroup = waitGroup;
    this.winCoin = winCoin;
    this.winGroup = winGroup;
    this.winTip = winTip;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLiveRedPackRobBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a parent and is attached
    // nowhere, so the caller must place getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLiveRedPackRobBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. attachToRoot
    // is forced to false so the call returns the layout's own root, and attaching is done by hand
    // below.
    View root = inflater.inflate(R.layout.dialog_live_red_pack_rob, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLiveRedPackRobBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, keeping its id for the error message.
    int id;
    // The label shares its name with the String local declared after the block. Java keeps labels
    // in a separate namespace, so both compile.
    missingId: {
      // Each id is stored before its lookup, so a break leaves it naming the view that failed.
      // Because lookups run in this order, only the first absent view is reported: losing both
      // btn_rob and win_tip reports btn_rob.
      id = R.id.avatar;
      RoundedImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.btn_detail;
      TextView btnDetail = ViewBindings.findChildViewById(rootView, id);
      if (btnDetail == null) {
        break missingId;
      }

      id = R.id.btn_detail_2;
      TextView btnDetail2 = ViewBindings.findChildViewById(rootView, id);
      if (btnDetail2 == null) {
        break missingId;
      }

      id = R.id.btn_rob;
      FrameLayout btnRob = ViewBindings.findChildViewById(rootView, id);
      if (btnRob == null) {
        break missingId;
      }

      id = R.id.count_down;
      TextView countDown = ViewBindings.findChildViewById(rootView, id);
      if (countDown == null) {
        break missingId;
      }

      id = R.id.msg;
      TextView msg = ViewBindings.findChildViewById(rootView, id);
      if (msg == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.result_group;
      FrameLayout resultGroup = ViewBindings.findChildViewById(rootView, id);
      if (resultGroup == null) {
        break missingId;
      }

      id = R.id.rob_group;
      RelativeLayout robGroup = ViewBindings.findChildViewById(rootView, id);
      if (robGroup == null) {
        break missingId;
      }

      id = R.id.rob_group_1;
      FrameLayout robGroup1 = ViewBindings.findChildViewById(rootView, id);
      if (robGroup1 == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_1;
      TextView title1 = ViewBindings.findChildViewById(rootView, id);
      if (title1 == null) {
        break missingId;
      }

      id = R.id.title2;
      TextView title2 = ViewBindings.findChildViewById(rootView, id);
      if (title2 == null) {
        break missingId;
      }

      id = R.id.wait_group;
      RelativeLayout waitGroup = ViewBindings.findChildViewById(rootView, id);
      if (waitGroup == null) {
        break missingId;
      }

      id = R.id.win_coin;
      TextView winCoin = ViewBindings.findChildViewById(rootView, id);
      if (winCoin == null) {
        break missingId;
      }

      id = R.id.win_group;
      RelativeLayout winGroup = ViewBindings.findChildViewById(rootView, id);
      if (winGroup == null) {
        break missingId;
      }

      id = R.id.win_tip;
      TextView winTip = ViewBindings.findChildViewById(rootView, id);
      if (winTip == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout and throws ClassCastException
      // otherwise, instead of the missing-view error.
      return new DialogLiveRedPackRobBinding((FrameLayout) rootView, avatar, btnDetail, btnDetail2,
          btnRob, countDown, msg, name, resultGroup, robGroup, robGroup1, text, title, title1,
          title2, waitGroup, winCoin, winGroup, winTip);
    }
    // getResourceName returns the full package:type/entry form, so a missing win_tip gives a
    // message ending in id/win_tip.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException, so no partly filled binding ever
    // reaches a caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
