/*
 * Holds typed references to the views of the activity_centerlottery4 layout that the screen works
 * with. These include seven numbered bet panels, each with a border, a rate text and a title text,
 * plus three top borders and three win flags. It also holds the chip and money images, the tip and
 * countdown areas, the trend and chat panels, several recycler lists and a custom title bar. Both
 * inflate methods end in bind, and callers can also call bind directly on a root they inflated
 * themselves; bind looks up each id under that root in a fixed order and builds the object only
 * when every lookup succeeds. The first id that cannot be found stops the lookup and throws a
 * NullPointerException naming that id's resource name. Every field is final and set once in the
 * private constructor, so a binding never changes after bind returns it.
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

import com.albetix.phone.R;
import com.albetix.phone.gamecenter.BettingRecordRecyclerView;
import com.albetix.phone.gamecenter.LotteryResultRecyclerView;
import com.albetix.phone.gamecenter.newui.GameCenterTitleBarNewUI;

/**
 * Immutable holder; the only ways to get an instance are the static inflate and bind methods,
 * because the constructor is private.
 */
public final class ActivityCenterlottery4Binding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot; bind casts the view it is given to LinearLayout, so a
   * layout whose root is any other type fails with ClassCastException before the constructor runs.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * First of four parallel numbered groups (betBolder, betRate, betTitle, loBet) that each run
   * from 1 to 7; this class ties them together only by their shared suffix, so code that pairs
   * betBolder3 with betRate3 relies on the layout keeping that pairing.
   */
  @NonNull
  public final LinearLayout betBolder1;

  @NonNull
  public final LinearLayout betBolder2;

  @NonNull
  public final LinearLayout betBolder3;

  @NonNull
  public final LinearLayout betBolder4;

  @NonNull
  public final LinearLayout betBolder5;

  @NonNull
  public final LinearLayout betBolder6;

  @NonNull
  public final LinearLayout betBolder7;

  /**
   * Rate texts for the seven bet panels, matched to betBolder1 to betBolder7 by number only.
   */
  @NonNull
  public final TextView betRate1;

  @NonNull
  public final TextView betRate2;

  @NonNull
  public final TextView betRate3;

  @NonNull
  public final TextView betRate4;

  @NonNull
  public final TextView betRate5;

  @NonNull
  public final TextView betRate6;

  @NonNull
  public final TextView betRate7;

  /**
   * Title texts for the seven bet panels, numbered like betRate1 to betRate7.
   */
  @NonNull
  public final TextView betTitle1;

  @NonNull
  public final TextView betTitle2;

  @NonNull
  public final TextView betTitle3;

  @NonNull
  public final TextView betTitle4;

  @NonNull
  public final TextView betTitle5;

  @NonNull
  public final TextView betTitle6;

  @NonNull
  public final TextView betTitle7;

  /**
   * Only three top borders exist against seven bet panels, so index-based loops over both groups
   * must stop at 3 for this group.
   */
  @NonNull
  public final RelativeLayout betTopBolder1;

  @NonNull
  public final RelativeLayout betTopBolder2;

  @NonNull
  public final RelativeLayout betTopBolder3;

  @NonNull
  public final ImageView ivGameHistorys;

  @NonNull
  public final ImageView ivLeftChip;

  /**
   * The only field whose layout id differs from its field name: bind looks it up by R.id.iv_money.
   */
  @NonNull
  public final ImageView ivMoney;

  @NonNull
  public final ImageView ivRightChip;

  /**
   * Seven bet containers, numbered 1 to 7 like the betBolder group.
   */
  @NonNull
  public final LinearLayout loBet1;

  @NonNull
  public final LinearLayout loBet2;

  @NonNull
  public final LinearLayout loBet3;

  @NonNull
  public final LinearLayout loBet4;

  @NonNull
  public final LinearLayout loBet5;

  @NonNull
  public final LinearLayout loBet6;

  @NonNull
  public final LinearLayout loBet7;

  @NonNull
  public final LinearLayout loBottomChipArea;

  @NonNull
  public final LinearLayout loCharge;

  @NonNull
  public final LinearLayout loChat;

  @NonNull
  public final RelativeLayout loContent;

  @NonNull
  public final RelativeLayout loGameHistorys;

  @NonNull
  public final RelativeLayout loGameRoot;

  /**
   * Typed ImageView despite its lo prefix, so only ImageView and View methods apply to it.
   */
  @NonNull
  public final ImageView loGu;

  @NonNull
  public final LinearLayout loResultTips;

  @NonNull
  public final LinearLayout loStartGameTips;

  /**
   * Declared as plain View, so bind accepts a view of any type under this id and callers get only
   * View methods without a cast.
   */
  @NonNull
  public final View loStartLicensing;

  @NonNull
  public final RelativeLayout loToStartGameTips;

  @NonNull
  public final LinearLayout loTrend;

  @NonNull
  public final LinearLayout loTrendContainer;

  @NonNull
  public final TextView money;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerViewChip;

  /**
   * Custom RecyclerView subclass; the layout must declare this exact class (or a subclass) under
   * rvBettingRecord, or bind throws ClassCastException.
   */
  @NonNull
  public final BettingRecordRecyclerView rvBettingRecord;

  @NonNull
  public final RecyclerView rvChat;

  /**
   * Custom RecyclerView subclass, held under the same type-match rule as rvBettingRecord.
   */
  @NonNull
  public final LotteryResultRecyclerView rvLotteryResult;

  /**
   * Custom title bar type from the game center package, with the same type-match rule as the
   * custom recycler views.
   */
  @NonNull
  public final GameCenterTitleBarNewUI titleBar;

  @NonNull
  public final TextView tvGameName;

  @NonNull
  public final TextView tvReBet;

  @NonNull
  public final TextView tvResultTipsArea;

  @NonNull
  public final TextView tvStartGameCountDown;

  @NonNull
  public final TextView tvToStartGameCountDown;

  @NonNull
  public final TextView tvTrend;

  /**
   * Three win flags, the same count as the betTopBolder group and fewer than the seven bet panels.
   */
  @NonNull
  public final RelativeLayout winflag1;

  @NonNull
  public final RelativeLayout winflag2;

  @NonNull
  public final RelativeLayout winflag3;

  /**
   * Receives the views in the same order as the fields are declared and does no null checks of its
   * own; bind guarantees every argument is non-null before calling it.
   */
  private ActivityCenterlottery4Binding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout betBolder1, @NonNull LinearLayout betBolder2,
      @NonNull LinearLayout betBolder3, @NonNull LinearLayout betBolder4,
      @NonNull LinearLayout betBolder5, @NonNull LinearLayout betBolder6,
      @NonNull LinearLayout betBolder7, @NonNull TextView betRate1, @NonNull TextView betRate2,
      @NonNull TextView betRate3, @NonNull TextView betRate4, @NonNull TextView betRate5,
      @NonNull TextView betRate6, @NonNull TextView betRate7, @NonNull TextView betTitle1,
      @NonNull TextView betTitle2, @NonNull TextView betTitle3, @NonNull TextView betTitle4,
      @NonNull TextView betTitle5, @NonNull TextView betTitle6, @NonNull TextView betTitle7,
      @NonNull RelativeLayout betTopBolder1, @NonNull RelativeLayout betTopBolder2,
      @NonNull RelativeLayout betTopBolder3, @NonNull ImageView ivGameHistorys,
      @NonNull ImageView ivLeftChip, @NonNull ImageView ivMoney, @NonNull ImageView ivRightChip,
      @NonNull LinearLayout loBet1, @NonNull LinearLayout loBet2, @NonNull LinearLayout loBet3,
      @NonNull LinearLayout loBet4, @NonNull LinearLayout loBet5, @NonNull LinearLayout loBet6,
      @NonNull LinearLayout loBet7, @NonNull LinearLayout loBottomChipArea,
      @NonNull LinearLayout loCharge, @NonNull LinearLayout loChat, @NonNull RelativeLayout loContent,
      @NonNull RelativeLayout loGameHistorys, @NonNull RelativeLayout loGameRoot,
      @NonNull ImageView loGu, @NonNull LinearLayout loResultTips,
      @NonNull LinearLayout loStartGameTips, @NonNull View loStartLicensing,
      @NonNull RelativeLayout loToStartGameTips, @NonNull LinearLayout loTrend,
      @NonNull LinearLayout loTrendContainer, @NonNull TextView money,
      @NonNull RecyclerView recyclerView, @NonNull RecyclerView recyclerViewChip,
      @NonNull BettingRecordRecyclerView rvBettingRecord, @NonNull RecyclerView rvChat,
      @NonNull LotteryResultRecyclerView rvLotteryResult,
      @NonNull GameCenterTitleBarNewUI titleBar, @NonNull TextView tvGameName,
      @NonNull TextView tvReBet, @NonNull TextView tvResultTipsArea,
      @NonNull TextView tvStartGameCountDown, @NonNull TextView tvToStartGameCountDown,
      @NonNull TextView tvTrend, @NonNull RelativeLayout winflag1, @NonNull RelativeLayout winflag2,
      @NonNull RelativeLayout winflag3) {
    // Each parameter is stored unchanged, so the fields are the very view objects found in the
    // hierarchy, and changes made through them show on screen.
    this.rootView = rootView;
    this.betBolder1 = betBolder1;
    this.betBolder2 = betBolder2;
    this.betBolder3 = betBolder3;
    this.betBolder4 = betBolder4;
    this.betBolder5 = betBolder5;
    this.betBolder6 = betBolder6;
    this.betBolder7 = betBolder7;
    this.betRate1 = betRate1;
    this.betRate2 = betRate2;
    this.betRate3 = betRate3;
    this.betRate4 = betRate4;
    this.betRate5 = betRate5;
    this.betRate6 = betRate6;
    this.betRate7 = betRate7;
    this.betTitle1 = betTitle1;
    this.betTitle2 = betTitle2;
    this.betTitle3 = betTitle3;
    this.betTitle4 = betTitle4;
    this.betTitle5 = betTitle5;
    this.betTitle6 = betTitle6;
    this.betTitle7 = betTitle7;
    this.betTopBolder1 = betTopBolder1;
    this.betTopBolder2 = betTopBolder2;
    this.betTopBolder3 = betTopBolder3;
    this.ivGameHistorys = ivGameHistorys;
    this.ivLeftChip = ivLeftChip;
    this.ivMoney = ivMoney;
    this.ivRightChip = ivRightChip;
    this.loBet1 = loBet1;
    this.loBet2 = loBet2;
    this.loBet3 = loBet3;
    this.loBet4 = loBet4;
    this.loBet5 = loBet5;
    this.loBet6 = loBet6;
    this.loBet7 = loBet7;
    this.loBottomChipArea = loBottomChipArea;
    this.loCharge = loCharge;
    this.loChat = loChat;
    this.loContent = loContent;
    this.loGameHistorys = loGameHistorys;
    this.loGameRoot = loGameRoot;
    this.loGu = loGu;
    this.loResultTips = loResultTips;
    this.loStartGameTips = loStartGameTips;
    this.loStartLicensing = loStartLicensing;
    this.loToStartGameTips = loToStartGameTips;
    this.loTrend = loTrend;
    this.loTrendContainer = loTrendContainer;
    this.money = money;
    this.recyclerView = recyclerView;
    this.recyclerViewChip = recyclerViewChip;
    this.rvBettingRecord = rvBettingRecord;
    this.rvChat = rvChat;
    this.rvLotteryResult = rvLotteryResult;
    this.titleBar = titleBar;
    this.tvGameName = tvGameName;
    this.tvReBet = tvReBet;
    this.tvResultTipsArea = tvResultTipsArea;
    this.tvStartGameCountDown = tvStartGameCountDown;
    this.tvToStartGameCountDown = tvToStartGameCountDown;
    this.tvTrend = tvTrend;
    this.winflag1 = winflag1;
    this.winflag2 = winflag2;
    this.winflag3 = winflag3;
  }

  /**
   * Returns the LinearLayout given to bind; after inflate with attachToParent true this view
   * already has a parent, so adding it to another container first needs it removed from that
   * parent.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, which under LayoutInflater rules means layout_ attributes on the
   * layout's root are not turned into LayoutParams; the result is detached and must be added to a
   * container or set as content by the caller.
   */
  @NonNull
  public static ActivityCenterlottery4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the parent is used directly to
   * add the view.
   */
  @NonNull
  public static ActivityCenterlottery4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attaching is requested, so the inflater
    // returns the layout's own root rather than the parent; parent still supplies the LayoutParams
    // type for that root.
    View root = inflater.inflate(R.layout.activity_centerlottery4, parent, false);
    if (attachToParent) {
      // Attaches by hand so that root stays the layout root handed to bind; a null parent with
      // attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    // Runs after attaching, so when a required id is missing, the view has already been added to
    // parent before bind throws.
    return bind(root);
  }

  /**
   * Looks up all 64 child views by id in declaration order and returns a binding only if every one
   * is found. For example, if betRate3 is absent, the seven betBolder lookups and betRate1 and
   * betRate2 succeed, id holds R.id.betRate3 at the break, and the exception message ends with
   * that id's resource name. A view that is found but has the wrong class throws
   * ClassCastException at its assignment instead of taking the missing-id path.
   */
  @NonNull
  public static ActivityCenterlottery4Binding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id whose
    // lookup failed for the error message below.
    int id;
    // Labeled block: every failed lookup breaks out of it to the error code after it, and the only
    // normal exit is the return at its end, so reaching the lines after the block always means a
    // view was missing.
    missingId: {
      id = R.id.betBolder1;
      // ViewBindings.findChildViewById searches the children of rootView and their descendants,
      // not rootView itself, and returns null when nothing matches or rootView is not a ViewGroup;
      // the result is cast to the declared local type.
      LinearLayout betBolder1 = ViewBindings.findChildViewById(rootView, id);
      if (betBolder1 == null) {
        break missingId;
      }

      id = R.id.betBolder2;
      LinearLayout betBolder2 = ViewBindings.findChildViewById(rootView, id);
      if (betBolder2 == null) {
        break missingId;
      }

      id = R.id.betBolder3;
      LinearLayout betBolder3 = ViewBindings.findChildViewById(rootView, id);
      if (betBolder3 == null) {
        break missingId;
      }

      id = R.id.betBolder4;
      LinearLayout betBolder4 = ViewBindings.findChildViewById(rootView, id);
      if (betBolder4 == null) {
        break missingId;
      }

      id = R.id.betBolder5;
      LinearLayout betBolder5 = ViewBindings.findChildViewById(rootView, id);
      if (betBolder5 == null) {
        break missingId;
      }

      id = R.id.betBolder6;
      LinearLayout betBolder6 = ViewBindings.findChildViewById(rootView, id);
      if (betBolder6 == null) {
        break missingId;
      }

      id = R.id.betBolder7;
      LinearLayout betBolder7 = ViewBindings.findChildViewById(rootView, id);
      if (betBolder7 == null) {
        break missingId;
      }

      // Rate lookups follow all seven betBolder lookups, so a missing border is reported before
      // any missing rate text.
      id = R.id.betRate1;
      TextView betRate1 = ViewBindings.findChildViewById(rootView, id);
      if (betRate1 == null) {
        break missingId;
      }

      id = R.id.betRate2;
      TextView betRate2 = ViewBindings.findChildViewById(rootView, id);
      if (betRate2 == null) {
        break missingId;
      }

      id = R.id.betRate3;
      TextView betRate3 = ViewBindings.findChildViewById(rootView, id);
      if (betRate3 == null) {
        break missingId;
      }

      id = R.id.betRate4;
      TextView betRate4 = ViewBindings.findChildViewById(rootView, id);
      if (betRate4 == null) {
        break missingId;
      }

      id = R.id.betRate5;
      TextView betRate5 = ViewBindings.findChildViewById(rootView, id);
      if (betRate5 == null) {
        break missingId;
      }

      id = R.id.betRate6;
      TextView betRate6 = ViewBindings.findChildViewById(rootView, id);
      if (betRate6 == null) {
        break missingId;
      }

      id = R.id.betRate7;
      TextView betRate7 = ViewBindings.findChildViewById(rootView, id);
      if (betRate7 == null) {
        break missingId;
      }

      // Title texts are checked only after all rate texts have been found.
      id = R.id.betTitle1;
      TextView betTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (betTitle1 == null) {
        break missingId;
      }

      id = R.id.betTitle2;
      TextView betTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (betTitle2 == null) {
        break missingId;
      }

      id = R.id.betTitle3;
      TextView betTitle3 = ViewBindings.findChildViewById(rootView, id);
      if (betTitle3 == null) {
        break missingId;
      }

      id = R.id.betTitle4;
      TextView betTitle4 = ViewBindings.findChildViewById(rootView, id);
      if (betTitle4 == null) {
        break missingId;
      }

      id = R.id.betTitle5;
      TextView betTitle5 = ViewBindings.findChildViewById(rootView, id);
      if (betTitle5 == null) {
        break missingId;
      }

      id = R.id.betTitle6;
      TextView betTitle6 = ViewBindings.findChildViewById(rootView, id);
      if (betTitle6 == null) {
        break missingId;
      }

      id = R.id.betTitle7;
      TextView betTitle7 = ViewBindings.findChildViewById(rootView, id);
      if (betTitle7 == null) {
        break missingId;
      }

      // Three top-border lookups; a layout with fewer than three fails here.
      id = R.id.betTopBolder1;
      RelativeLayout betTopBolder1 = ViewBindings.findChildViewById(rootView, id);
      if (betTopBolder1 == null) {
        break missingId;
      }

      id = R.id.betTopBolder2;
      RelativeLayout betTopBolder2 = ViewBindings.findChildViewById(rootView, id);
      if (betTopBolder2 == null) {
        break missingId;
      }

      id = R.id.betTopBolder3;
      RelativeLayout betTopBolder3 = ViewBindings.findChildViewById(rootView, id);
      if (betTopBolder3 == null) {
        break missingId;
      }

      id = R.id.ivGameHistorys;
      ImageView ivGameHistorys = ViewBindings.findChildViewById(rootView, id);
      if (ivGameHistorys == null) {
        break missingId;
      }

      id = R.id.ivLeftChip;
      ImageView ivLeftChip = ViewBindings.findChildViewById(rootView, id);
      if (ivLeftChip == null) {
        break missingId;
      }

      // Uses R.id.iv_money while the local and field are named ivMoney; renaming the id in the
      // layout means changing this line, not the field.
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

      // Bet containers are looked up after the image views, completing the fourth numbered group
      // of seven.
      id = R.id.loBet1;
      LinearLayout loBet1 = ViewBindings.findChildViewById(rootView, id);
      if (loBet1 == null) {
        break missingId;
      }

      id = R.id.loBet2;
      LinearLayout loBet2 = ViewBindings.findChildViewById(rootView, id);
      if (loBet2 == null) {
        break missingId;
      }

      id = R.id.loBet3;
      LinearLayout loBet3 = ViewBindings.findChildViewById(rootView, id);
      if (loBet3 == null) {
        break missingId;
      }

      id = R.id.loBet4;
      LinearLayout loBet4 = ViewBindings.findChildViewById(rootView, id);
      if (loBet4 == null) {
        break missingId;
      }

      id = R.id.loBet5;
      LinearLayout loBet5 = ViewBindings.findChildViewById(rootView, id);
      if (loBet5 == null) {
        break missingId;
      }

      id = R.id.loBet6;
      LinearLayout loBet6 = ViewBindings.findChildViewById(rootView, id);
      if (loBet6 == null) {
        break missingId;
      }

      id = R.id.loBet7;
      LinearLayout loBet7 = ViewBindings.findChildViewById(rootView, id);
      if (loBet7 == null) {
        break missingId;
      }

      id = R.id.loBottomChipArea;
      LinearLayout loBottomChipArea = ViewBindings.findChildViewById(rootView, id);
      if (loBottomChipArea == null) {
        break missingId;
      }

      id = R.id.loCharge;
      LinearLayout loCharge = ViewBindings.findChildViewById(rootView, id);
      if (loCharge == null) {
        break missingId;
      }

      id = R.id.loChat;
      LinearLayout loChat = ViewBindings.findChildViewById(rootView, id);
      if (loChat == null) {
        break missingId;
      }

      id = R.id.loContent;
      RelativeLayout loContent = ViewBindings.findChildViewById(rootView, id);
      if (loContent == null) {
        break missingId;
      }

      id = R.id.loGameHistorys;
      RelativeLayout loGameHistorys = ViewBindings.findChildViewById(rootView, id);
      if (loGameHistorys == null) {
        break missingId;
      }

      id = R.id.loGameRoot;
      RelativeLayout loGameRoot = ViewBindings.findChildViewById(rootView, id);
      if (loGameRoot == null) {
        break missingId;
      }

      id = R.id.loGu;
      ImageView loGu = ViewBindings.findChildViewById(rootView, id);
      if (loGu == null) {
        break missingId;
      }

      id = R.id.loResultTips;
      LinearLayout loResultTips = ViewBindings.findChildViewById(rootView, id);
      if (loResultTips == null) {
        break missingId;
      }

      id = R.id.loStartGameTips;
      LinearLayout loStartGameTips = ViewBindings.findChildViewById(rootView, id);
      if (loStartGameTips == null) {
        break missingId;
      }

      // Any view class satisfies this lookup because the target type is View, so only an absent id
      // can fail it.
      id = R.id.loStartLicensing;
      View loStartLicensing = ViewBindings.findChildViewById(rootView, id);
      if (loStartLicensing == null) {
        break missingId;
      }

      id = R.id.loToStartGameTips;
      RelativeLayout loToStartGameTips = ViewBindings.findChildViewById(rootView, id);
      if (loToStartGameTips == null) {
        break missingId;
      }

      id = R.id.loTrend;
      LinearLayout loTrend = ViewBindings.findChildViewById(rootView, id);
      if (loTrend == null) {
        break missingId;
      }

      id = R.id.loTrendContainer;
      LinearLayout loTrendContainer = ViewBindings.findChildViewById(rootView, id);
      if (loTrendContainer == null) {
        break missingId;
      }

      id = R.id.money;
      TextView money = ViewBindings.findChildViewById(rootView, id);
      if (money == null) {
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

      id = R.id.rvBettingRecord;
      // The unchecked generic result is cast to BettingRecordRecyclerView here; a plain
      // RecyclerView in the layout under this id throws ClassCastException, not the missing-id
      // exception.
      BettingRecordRecyclerView rvBettingRecord = ViewBindings.findChildViewById(rootView, id);
      if (rvBettingRecord == null) {
        break missingId;
      }

      id = R.id.rvChat;
      RecyclerView rvChat = ViewBindings.findChildViewById(rootView, id);
      if (rvChat == null) {
        break missingId;
      }

      id = R.id.rvLotteryResult;
      LotteryResultRecyclerView rvLotteryResult = ViewBindings.findChildViewById(rootView, id);
      if (rvLotteryResult == null) {
        break missingId;
      }

      id = R.id.titleBar;
      // Same cast rule for the custom title bar class.
      GameCenterTitleBarNewUI titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvGameName;
      TextView tvGameName = ViewBindings.findChildViewById(rootView, id);
      if (tvGameName == null) {
        break missingId;
      }

      id = R.id.tvReBet;
      TextView tvReBet = ViewBindings.findChildViewById(rootView, id);
      if (tvReBet == null) {
        break missingId;
      }

      id = R.id.tvResultTipsArea;
      TextView tvResultTipsArea = ViewBindings.findChildViewById(rootView, id);
      if (tvResultTipsArea == null) {
        break missingId;
      }

      id = R.id.tvStartGameCountDown;
      TextView tvStartGameCountDown = ViewBindings.findChildViewById(rootView, id);
      if (tvStartGameCountDown == null) {
        break missingId;
      }

      id = R.id.tvToStartGameCountDown;
      TextView tvToStartGameCountDown = ViewBindings.findChildViewById(rootView, id);
      if (tvToStartGameCountDown == null) {
        break missingId;
      }

      id = R.id.tvTrend;
      TextView tvTrend = ViewBindings.findChildViewById(rootView, id);
      if (tvTrend == null) {
        break missingId;
      }

      id = R.id.winflag1;
      RelativeLayout winflag1 = ViewBindings.findChildViewById(rootView, id);
      if (winflag1 == null) {
        break missingId;
      }

      id = R.id.winflag2;
      RelativeLayout winflag2 = ViewBindings.findChildViewById(rootView, id);
      if (winflag2 == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means all 64 views were found.
      id = R.id.winflag3;
      RelativeLayout winflag3 = ViewBindings.findChildViewById(rootView, id);
      if (winflag3 == null) {
        break missingId;
      }

      // Casts the root to LinearLayout and passes the views in constructor order; many
      // neighbouring parameters share a type, so swapping two of them still compiles but wires the
      // wrong views to the fields.
      return new ActivityCenterlottery4Binding((LinearLayout) rootView, betBolder1, betBolder2,
          betBolder3, betBolder4, betBolder5, betBolder6, betBolder7, betRate1, betRate2,
          betRate3, betRate4, betRate5, betRate6, betRate7, betTitle1, betTitle2,
          betTitle3, betTitle4, betTitle5, betTitle6, betTitle7, betTopBolder1,
          betTopBolder2, betTopBolder3, ivGameHistorys, ivLeftChip, ivMoney, ivRightChip,
          loBet1, loBet2, loBet3, loBet4, loBet5, loBet6, loBet7, loBottomChipArea,
          loCharge, loChat, loContent, loGameHistorys, loGameRoot, loGu,
          loResultTips, loStartGameTips, loStartLicensing, loToStartGameTips, loTrend,
          loTrendContainer, money, recyclerView, recyclerViewChip, rvBettingRecord, rvChat,
          rvLotteryResult, titleBar, tvGameName, tvReBet, tvResultTipsArea,
          tvStartGameCountDown, tvToStartGameCountDown, tvTrend, winflag1, winflag2,
          winflag3);
    }
    // Converts the numeric id to its full resource name in package:type/entry form; if the id is
    // not known to these Resources, this call throws Resources.NotFoundException instead of the
    // exception below.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports a missing required view as a NullPointerException whose message carries the resource
    // name, so one failure names exactly one id even if several are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
