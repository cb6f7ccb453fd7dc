/*
 * Binds the dialog_sub_lottery2 layout, a RelativeLayout root with many descendants, to typed
 * public fields so callers reach each view directly. Both inflate overloads inflate the layout
 * detached, optionally add it to a parent, and pass the root to bind. bind looks up every required
 * id beneath the root in a fixed order. At the first id it cannot find, it stops and throws an
 * exception naming that id. Only when every view is present does it call the private constructor,
 * which just stores the references. A binding therefore holds every view or is never created, and
 * its fields point at the same view objects as the inflated tree.
 */
package com.albetix.phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.albetix.phone.R;
import com.albetix.phone.custom.shapeview.ShapeTextView;

public final class DialogSubLottery2Binding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the ViewBinding return type to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Every public field is final and set once by the constructor; none is null, because bind checks
   * each lookup before the constructor runs.
   */
  @NonNull
  public final LinearLayout activityTabFragment;

  @NonNull
  public final TextView btnChat;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final ImageView btnGift;

  @NonNull
  public final TextView btnMyBet;

  @NonNull
  public final ImageView btnRedPack;

  /**
   * None of the RecyclerView fields get an adapter or layout manager from the binding; it only
   * locates them, and configuring them is left to the caller.
   */
  @NonNull
  public final RecyclerView cvKJZL;

  @NonNull
  public final RecyclerView cvTZJL;

  @NonNull
  public final LinearLayout dialogtop;

  @NonNull
  public final ImageView gameCenter;

  /**
   * imageWinI1 and imageWinI2 are declared as TextViews, matching the type bind assigns them, so
   * only TextView methods apply to them.
   */
  @NonNull
  public final TextView imageWinI1;

  @NonNull
  public final TextView imageWinI2;

  @NonNull
  public final ImageView ivLeftChip;

  @NonNull
  public final ImageView ivMoney;

  @NonNull
  public final ImageView ivRightChip;

  @NonNull
  public final RecyclerView lastRecyclerView;

  @NonNull
  public final RecyclerView lastRecyclerViewniu1;

  @NonNull
  public final RecyclerView lastRecyclerViewniu2;

  @NonNull
  public final LinearLayout lastRoot;

  @NonNull
  public final LinearLayout linearlayout;

  @NonNull
  public final LinearLayout lltime;

  @NonNull
  public final RelativeLayout loCharge;

  @NonNull
  public final LinearLayout loKJJL;

  @NonNull
  public final LinearLayout loKJJLDetail;

  @NonNull
  public final LinearLayout loLSTZ;

  @NonNull
  public final LinearLayout loRecord;

  @NonNull
  public final LinearLayout loTZJL;

  @NonNull
  public final LinearLayout loTZJLDetail;

  @NonNull
  public final LinearLayout loTrend;

  @NonNull
  public final LinearLayout loTrendCondition;

  @NonNull
  public final LinearLayout loWFSM;

  @NonNull
  public final LinearLayout loZST;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final TextView money;

  @NonNull
  public final ImageView openNewgame;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerViewChip;

  @NonNull
  public final LinearLayout rl00;

  /**
   * top is a descendant RelativeLayout found by id and is a different object from the private
   * rootView, even though both have the same type.
   */
  @NonNull
  public final RelativeLayout top;

  @NonNull
  public final TextView tvIssue;

  @NonNull
  public final TextView tvKJJL;

  @NonNull
  public final TextView tvLSTZ;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTZJL;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final ShapeTextView tvTrend;

  @NonNull
  public final TextView tvTrendCondition1;

  @NonNull
  public final TextView tvTrendCondition2;

  @NonNull
  public final TextView tvTrendCondition3;

  @NonNull
  public final TextView tvWFSM;

  @NonNull
  public final TextView tvZST;

  /**
   * Declared as the androidx.viewpager ViewPager, which takes a PagerAdapter, not the
   * RecyclerView-based ViewPager2.
   */
  @NonNull
  public final ViewPager viewpager;

  @NonNull
  public final TextView winT1;

  @NonNull
  public final TextView winT2;

  /**
   * Private so that instances come only from bind, which has already checked every argument. The
   * argument order must match the call in bind exactly, because many parameters share a type and a
   * swapped pair would still compile.
   */
  private DialogSubLottery2Binding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout activityTabFragment, @NonNull TextView btnChat,
      @NonNull ImageView btnClose, @NonNull ImageView btnGift, @NonNull TextView btnMyBet,
      @NonNull ImageView btnRedPack, @NonNull RecyclerView cvKJZL, @NonNull RecyclerView cvTZJL,
      @NonNull LinearLayout dialogtop, @NonNull ImageView gameCenter, @NonNull TextView imageWinI1,
      @NonNull TextView imageWinI2, @NonNull ImageView ivLeftChip, @NonNull ImageView ivMoney,
      @NonNull ImageView ivRightChip, @NonNull RecyclerView lastRecyclerView,
      @NonNull RecyclerView lastRecyclerViewniu1, @NonNull RecyclerView lastRecyclerViewniu2,
      @NonNull LinearLayout lastRoot, @NonNull LinearLayout linearlayout,
      @NonNull LinearLayout lltime, @NonNull RelativeLayout loCharge,
      @NonNull LinearLayout loKJJL, @NonNull LinearLayout loKJJLDetail,
      @NonNull LinearLayout loLSTZ, @NonNull LinearLayout loRecord, @NonNull LinearLayout loTZJL,
      @NonNull LinearLayout loTZJLDetail, @NonNull LinearLayout loTrend,
      @NonNull LinearLayout loTrendCondition, @NonNull LinearLayout loWFSM,
      @NonNull LinearLayout loZST, @NonNull ImageView logo, @NonNull TextView money,
      @NonNull ImageView openNewgame, @NonNull RecyclerView recyclerView,
      @NonNull RecyclerView recyclerViewChip, @NonNull LinearLayout rl00,
      @NonNull RelativeLayout top, @NonNull TextView tvIssue, @NonNull TextView tvKJJL,
      @NonNull TextView tvLSTZ, @NonNull TextView tvName, @NonNull TextView tvTZJL,
      @NonNull TextView tvTime, @NonNull ShapeTextView tvTrend,
      @NonNull TextView tvTrendCondition1, @NonNull TextView tvTrendCondition2,
      @NonNull TextView tvTrendCondition3, @NonNull TextView tvWFSM, @NonNull TextView tvZST,
      @NonNull ViewPager viewpager, @NonNull TextView winT1, @NonNull TextView winT2) {
    this.rootView = rootView;
    this.activityTabFragment = activityTabFragment;
    this.btnChat = btnChat;
    this.btnClose = btnClose;
    this.btnGift = btnGift;
    this.btnMyBet = btnMyBet;
    this.btnRedPack = btnRedPack;
    this.cvKJZL = cvKJZL;
    this.cvTZJL = cvTZJL;
    this.dialogtop = dialogtop;
    this.gameCenter = gameCenter;
    this.imageWinI1 = imageWinI1;
    this.imageWinI2 = imageWinI2;
    this.ivLeftChip = ivLeftChip;
    this.ivMoney = ivMoney;
    this.ivRightChip = ivRightChip;
    this.lastRecyclerView = lastRecyclerView;
    this.lastRecyclerViewniu1 = lastRecyclerViewniu1;
    this.lastRecyclerViewniu2 = lastRecyclerViewniu2;
    this.lastRoot = lastRoot;
    this.linearlayout = linearlayout;
    this.lltime = lltime;
    this.loCharge = loCharge;
    this.loKJJL = loKJJL;
    this.loKJJLDetail = loKJJLDetail;
    this.loLSTZ = loLSTZ;
    this.loRecord = loRecord;
    this.loTZJL = loTZJL;
    this.loTZJLDetail = loTZJLDetail;
    this.loTrend = loTrend;
    this.loTrendCondition = loTrendCondition;
    this.loWFSM = loWFSM;
    this.loZST = loZST;
    this.logo = logo;
    this.money = money;
    this.openNewgame = openNewgame;
    this.recyclerView = recyclerView;
    this.recyclerViewChip = recyclerViewChip;
    this.rl00 = rl00;
    this.top = top;
    this.tvIssue = tvIssue;
    this.tvKJJL = tvKJJL;
    this.tvLSTZ = tvLSTZ;
    this.tvName = tvName;
    this.tvTZJL = tvTZJL;
    this.tvTime = tvTime;
    this.tvTrend = tvTrend;
    this.tvTrendCondition1 = tvTrendCondition1;
    this.tvTrendCondition2 = tvTrendCondition2;
    this.tvTrendCondition3 = tvTrendCondition3;
    this.tvWFSM = tvWFSM;
    this.tvZST = tvZST;
    this.viewpager = viewpager;
    this.winT1 = winT1;
    this.winT2 = winT2;
  }

  /**
   * Returns the RelativeLayout that was passed to bind; every field of this binding lies in its
   * subtree.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSubLottery2Binding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's XML layout params are not resolved against any container,
    // and the returned tree is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSubLottery2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only parent, not attachToParent, reaches the inflater, so the root gets suitable layout
    // params while the addView below does the attaching. Passing attachToParent true with a null
    // parent fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.dialog_sub_lottery2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing id throws while the root is already inside
    // parent's hierarchy.
    return bind(root);
  }

  /**
   * Accepts any already inflated view, not just one from inflate. rootView must be a
   * RelativeLayout that contains every id looked up below; a root of another type throws
   * ClassCastException at the final cast.
   */
  @NonNull
  public static DialogSubLottery2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labelled block lets any failed lookup jump straight to the error path with break. The
    // normal path returns from inside the block, so execution falls past it only after a break.
    // Java keeps labels apart from variable names, so the String called missingId after the block
    // does not clash with this label.
    missingId: {
      // id is reassigned before each lookup so that, after a break, it still holds the id that was
      // not found.
      id = R.id.activity_tab_fragment;
      // findChildViewById takes its return type from this variable. A view of the wrong class
      // under this id therefore fails with ClassCastException here, rather than with the
      // missing-view message.
      LinearLayout activityTabFragment = ViewBindings.findChildViewById(rootView, id);
      if (activityTabFragment == null) {
        break missingId;
      }

      id = R.id.btn_chat;
      TextView btnChat = ViewBindings.findChildViewById(rootView, id);
      if (btnChat == null) {
        break missingId;
      }

      id = R.id.btn_close;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_gift;
      ImageView btnGift = ViewBindings.findChildViewById(rootView, id);
      if (btnGift == null) {
        break missingId;
      }

      // This R.id name is camel-case, btnMyBet, unlike btn_gift and btn_red_pack around it. R.id
      // names must match the layout exactly.
      id = R.id.btnMyBet;
      TextView btnMyBet = ViewBindings.findChildViewById(rootView, id);
      if (btnMyBet == null) {
        break missingId;
      }

      id = R.id.btn_red_pack;
      ImageView btnRedPack = ViewBindings.findChildViewById(rootView, id);
      if (btnRedPack == null) {
        break missingId;
      }

      id = R.id.cvKJZL;
      RecyclerView cvKJZL = ViewBindings.findChildViewById(rootView, id);
      if (cvKJZL == null) {
        break missingId;
      }

      id = R.id.cvTZJL;
      RecyclerView cvTZJL = ViewBindings.findChildViewById(rootView, id);
      if (cvTZJL == null) {
        break missingId;
      }

      id = R.id.dialogtop;
      LinearLayout dialogtop = ViewBindings.findChildViewById(rootView, id);
      if (dialogtop == null) {
        break missingId;
      }

      id = R.id.game_center;
      ImageView gameCenter = ViewBindings.findChildViewById(rootView, id);
      if (gameCenter == null) {
        break missingId;
      }

      id = R.id.image_win_i1;
      TextView imageWinI1 = ViewBindings.findChildViewById(rootView, id);
      if (imageWinI1 == null) {
        break missingId;
      }

      id = R.id.image_win_i2;
      TextView imageWinI2 = ViewBindings.findChildViewById(rootView, id);
      if (imageWinI2 == null) {
        break missingId;
      }

      id = R.id.ivLeftChip;
      ImageView ivLeftChip = ViewBindings.findChildViewById(rootView, id);
      if (ivLeftChip == null) {
        break missingId;
      }

      id = R.id.iv_money;
      ImageView ivMoney = ViewBindings.findChildViewById(rootView, id);
      if (ivMoney == null) {
        break missingId;
      }

      id = R.id.ivRightChip;
      ImageView ivRightChip = ViewBindings.findChildViewById(rootView, id);
      if (ivRightChip == null) {
        break missingId;
      }

      // Lookups run in this fixed order and stop at the first null, so if both lastRecyclerView
      // and lltime are missing, only lastRecyclerView is reported.
      id = R.id.lastRecyclerView;
      RecyclerView lastRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (lastRecyclerView == null) {
        break missingId;
      }

      id = R.id.lastRecyclerViewniu1;
      RecyclerView lastRecyclerViewniu1 = ViewBindings.findChildViewById(rootView, id);
      if (lastRecyclerViewniu1 == null) {
        break missingId;
      }

      id = R.id.lastRecyclerViewniu2;
      RecyclerView lastRecyclerViewniu2 = ViewBindings.findChildViewById(rootView, id);
      if (lastRecyclerViewniu2 == null) {
        break missingId;
      }

      id = R.id.last_root;
      LinearLayout lastRoot = ViewBindings.findChildViewById(rootView, id);
      if (lastRoot == null) {
        break missingId;
      }

      id = R.id.linearlayout;
      LinearLayout linearlayout = ViewBindings.findChildViewById(rootView, id);
      if (linearlayout == null) {
        break missingId;
      }

      id = R.id.lltime;
      LinearLayout lltime = ViewBindings.findChildViewById(rootView, id);
      if (lltime == null) {
        break missingId;
      }

      // loCharge is read as a RelativeLayout, unlike the other lo views. A LinearLayout with this
      // id would throw ClassCastException instead of reaching the null check.
      id = R.id.loCharge;
      RelativeLayout loCharge = ViewBindings.findChildViewById(rootView, id);
      if (loCharge == null) {
        break missingId;
      }

      id = R.id.loKJJL;
      LinearLayout loKJJL = ViewBindings.findChildViewById(rootView, id);
      if (loKJJL == null) {
        break missingId;
      }

      id = R.id.loKJJLDetail;
      LinearLayout loKJJLDetail = ViewBindings.findChildViewById(rootView, id);
      if (loKJJLDetail == null) {
        break missingId;
      }

      id = R.id.loLSTZ;
      LinearLayout loLSTZ = ViewBindings.findChildViewById(rootView, id);
      if (loLSTZ == null) {
        break missingId;
      }

      id = R.id.loRecord;
      LinearLayout loRecord = ViewBindings.findChildViewById(rootView, id);
      if (loRecord == null) {
        break missingId;
      }

      id = R.id.loTZJL;
      LinearLayout loTZJL = ViewBindings.findChildViewById(rootView, id);
      if (loTZJL == null) {
        break missingId;
      }

      id = R.id.loTZJLDetail;
      LinearLayout loTZJLDetail = ViewBindings.findChildViewById(rootView, id);
      if (loTZJLDetail == null) {
        break missingId;
      }

      id = R.id.loTrend;
      LinearLayout loTrend = ViewBindings.findChildViewById(rootView, id);
      if (loTrend == null) {
        break missingId;
      }

      id = R.id.loTrendCondition;
      LinearLayout loTrendCondition = ViewBindings.findChildViewById(rootView, id);
      if (loTrendCondition == null) {
        break missingId;
      }

      id = R.id.loWFSM;
      LinearLayout loWFSM = ViewBindings.findChildViewById(rootView, id);
      if (loWFSM == null) {
        break missingId;
      }

      id = R.id.loZST;
      LinearLayout loZST = ViewBindings.findChildViewById(rootView, id);
      if (loZST == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.money;
      TextView money = ViewBindings.findChildViewById(rootView, id);
      if (money == null) {
        break missingId;
      }

      id = R.id.openNewgame;
      ImageView openNewgame = ViewBindings.findChildViewById(rootView, id);
      if (openNewgame == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.recyclerViewChip;
      RecyclerView recyclerViewChip = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewChip == null) {
        break missingId;
      }

      // The layout id rl_00 becomes the field rl00. If the id is renamed in the XML, R.id.rl_00
      // disappears and this line stops compiling.
      id = R.id.rl_00;
      LinearLayout rl00 = ViewBindings.findChildViewById(rootView, id);
      if (rl00 == null) {
        break missingId;
      }

      // The search runs beneath rootView, so this finds a child RelativeLayout with the id top,
      // never the root itself.
      id = R.id.top;
      RelativeLayout top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }

      id = R.id.tvIssue;
      TextView tvIssue = ViewBindings.findChildViewById(rootView, id);
      if (tvIssue == null) {
        break missingId;
      }

      id = R.id.tvKJJL;
      TextView tvKJJL = ViewBindings.findChildViewById(rootView, id);
      if (tvKJJL == null) {
        break missingId;
      }

      id = R.id.tvLSTZ;
      TextView tvLSTZ = ViewBindings.findChildViewById(rootView, id);
      if (tvLSTZ == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvTZJL;
      TextView tvTZJL = ViewBindings.findChildViewById(rootView, id);
      if (tvTZJL == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast target is the app's own ShapeTextView; a plain TextView with this id would throw
      // ClassCastException instead of producing a binding.
      id = R.id.tvTrend;
      ShapeTextView tvTrend = ViewBindings.findChildViewById(rootView, id);
      if (tvTrend == null) {
        break missingId;
      }

      id = R.id.tvTrendCondition1;
      TextView tvTrendCondition1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTrendCondition1 == null) {
        break missingId;
      }

      id = R.id.tvTrendCondition2;
      TextView tvTrendCondition2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTrendCondition2 == null) {
        break missingId;
      }

      id = R.id.tvTrendCondition3;
      TextView tvTrendCondition3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTrendCondition3 == null) {
        break missingId;
      }

      id = R.id.tvWFSM;
      TextView tvWFSM = ViewBindings.findChildViewById(rootView, id);
      if (tvWFSM == null) {
        break missingId;
      }

      id = R.id.tvZST;
      TextView tvZST = ViewBindings.findChildViewById(rootView, id);
      if (tvZST == null) {
        break missingId;
      }

      // A ViewPager2 or any other class under this id would fail on this assignment rather than be
      // reported as missing.
      id = R.id.viewpager;
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      id = R.id.win_t1;
      TextView winT1 = ViewBindings.findChildViewById(rootView, id);
      if (winT1 == null) {
        break missingId;
      }

      id = R.id.win_t2;
      TextView winT2 = ViewBindings.findChildViewById(rootView, id);
      if (winT2 == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null. rootView is cast here, so a root
      // of the wrong type is detected only after all children were found.
      return new DialogSubLottery2Binding((RelativeLayout) rootView, activityTabFragment, btnChat,
          btnClose, btnGift, btnMyBet, btnRedPack, cvKJZL, cvTZJL, dialogtop, gameCenter,
          imageWinI1, imageWinI2, ivLeftChip, ivMoney, ivRightChip, lastRecyclerView,
          lastRecyclerViewniu1, lastRecyclerViewniu2, lastRoot, linearlayout, lltime, loCharge, loKJJL,
          loKJJLDetail, loLSTZ, loRecord, loTZJL, loTZJLDetail, loTrend, loTrendCondition, loWFSM,
          loZST, logo, money, openNewgame, recyclerView, recyclerViewChip, rl00, top, tvIssue,
          tvKJJL, tvLSTZ, tvName, tvTZJL, tvTime, tvTrend, tvTrendCondition1, tvTrendCondition2,
          tvTrendCondition3, tvWFSM, tvZST, viewpager, winT1, winT2);
    }
    // id holds the failing lookup's id, and getResourceName turns it into a full
    // package:type/entry name; with btn_close missing, the message ends in id/btn_close.
    String missingId = rootView.getResources().getResourceName(id);
    // bind throws instead of returning null, so callers relying on the @NonNull return never
    // receive a partial binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
