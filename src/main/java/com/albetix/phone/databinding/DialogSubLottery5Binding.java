/*
 * Turns the layout R.layout.dialog_sub_lottery5 into a LinearLayout root plus typed references to
 * every child view the layout must contain, so callers can use fields instead of repeated id
 * lookups. Control runs from either inflate overload into bind, which looks up each required id
 * under the root and passes all results to the private constructor. An instance exists only if
 * every lookup succeeded. If any view is absent, bind stops at the first gap in its fixed lookup
 * order and throws a NullPointerException naming that id's resource entry. Instances hold only
 * final references and keep no other state.
 */
package com.albetix.phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ryan.baselib.widget.CircleImageView;
import com.albetix.phone.R;
import com.albetix.phone.custom.shapeview.ShapeTextView;

/**
 * Implements ViewBinding, whose contract is getRoot. Every public field is final and set once in
 * the constructor, so the references cannot be swapped later. The view objects they point to are
 * shared with the inflated hierarchy, so changing a field's view changes what is on screen.
 * Instances are created only through bind, reached directly or through inflate.
 */
public final class DialogSubLottery5Binding implements ViewBinding {
  /**
   * Top of the bound hierarchy, which getRoot returns. bind casts the view it receives to
   * LinearLayout before storing it, so a layout whose root is any other type fails with a
   * ClassCastException before the required child views are checked.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound to R.id.backtoOld as an ImageView. It is the first lookup in bind, so when it is missing
   * the error message names this id even if other views are missing too.
   */
  @NonNull
  public final ImageView backtoOld;

  /**
   * betBolder1 through betBolder8 are eight LinearLayouts bound to ids betBolder1 to betBolder8.
   * The digit pairs them only by name with the betRate, betTitle, loBet, mineBet and totalBet
   * fields of the same number; nothing in this code links them.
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

  @NonNull
  public final LinearLayout betBolder8;

  /**
   * Eight TextViews bound to ids betRate1 to betRate8, each looked up separately, so every one of
   * the eight must exist in the layout.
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

  @NonNull
  public final TextView betRate8;

  /**
   * Eight TextViews bound to ids betTitle1 to betTitle8. Because they share a declared type with
   * betRate and others, a swapped argument in the constructor call would compile without error.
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

  @NonNull
  public final TextView betTitle8;

  /**
   * Bound to R.id.btn_chat and declared as a TextView, not an ImageView like the neighbouring btn
   * fields, so the layout element must be a TextView or a subclass of it.
   */
  @NonNull
  public final TextView btnChat;

  /**
   * btnClose, btnGift and btnRedPack are ImageViews bound to btn_close, btn_gift and btn_red_pack;
   * the underscored ids become camelCase field names.
   */
  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final ImageView btnGift;

  @NonNull
  public final ImageView btnRedPack;

  /**
   * RecyclerView bound to R.id.cvKJZL; this class sets no adapter or layout manager, so the caller
   * must attach both before any items can show.
   */
  @NonNull
  public final RecyclerView cvKJZL;

  /**
   * RecyclerView bound to R.id.cvTZJL. Like every RecyclerView here, it comes with no adapter or
   * layout manager.
   */
  @NonNull
  public final RecyclerView cvTZJL;

  /**
   * LinearLayout bound to R.id.desk, looked up after the two RecyclerViews and before dialogtop in
   * bind's sequence.
   */
  @NonNull
  public final LinearLayout desk;

  @NonNull
  public final LinearLayout dialogtop;

  /**
   * ImageView bound to R.id.game_center; the underscore in the id becomes the camelCase field name
   * gameCenter.
   */
  @NonNull
  public final ImageView gameCenter;

  /**
   * ivLeftChip and ivRightChip are ImageViews bound to ivLeftChip and ivRightChip. ivMoney,
   * between them, comes from the underscored id iv_money.
   */
  @NonNull
  public final ImageView ivLeftChip;

  @NonNull
  public final ImageView ivMoney;

  @NonNull
  public final ImageView ivRightChip;

  /**
   * Third of the five RecyclerViews in this binding, bound to R.id.lastRecyclerView. bind sets no
   * adapter on it.
   */
  @NonNull
  public final RecyclerView lastRecyclerView;

  /**
   * loBet1 through loBet8 are LinearLayouts bound to ids loBet1 to loBet8. They are distinct views
   * from betBolder1 to betBolder8, even though both groups have eight numbered members.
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
  public final LinearLayout loBet8;

  /**
   * LinearLayout bound to R.id.loBottomChipArea, looked up just before the three RelativeLayouts
   * loContent, loGameHistorys and loGameRoot.
   */
  @NonNull
  public final LinearLayout loBottomChipArea;

  /**
   * loContent, loGameHistorys and loGameRoot are RelativeLayouts. Declaring one as LinearLayout
   * instead would make bind throw a ClassCastException at its lookup, not the missing-view error.
   */
  @NonNull
  public final RelativeLayout loContent;

  @NonNull
  public final RelativeLayout loGameHistorys;

  @NonNull
  public final RelativeLayout loGameRoot;

  /**
   * Bound to R.id.loGu as a FrameLayout. The lo prefix does not fix the container type here; each
   * field's declared type is what the layout must supply.
   */
  @NonNull
  public final FrameLayout loGu;

  /**
   * loKJJL and loKJJLDetail are separate LinearLayouts with their own ids, and each must be
   * present for bind to succeed.
   */
  @NonNull
  public final LinearLayout loKJJL;

  @NonNull
  public final LinearLayout loKJJLDetail;

  @NonNull
  public final LinearLayout loLSTZ;

  @NonNull
  public final LinearLayout loMusic;

  @NonNull
  public final LinearLayout loRecord;

  /**
   * Despite the lo prefix used by container fields, this is an ImageView bound to
   * R.id.loResultTipZP. loResultTips, next, is a FrameLayout.
   */
  @NonNull
  public final ImageView loResultTipZP;

  @NonNull
  public final FrameLayout loResultTips;

  /**
   * loStartGameTips and loToStartGameTips are RelativeLayouts bound to separate ids.
   * tvStartGameCountDown and tvToStartGameCountDown are TextViews whose names pair with them by
   * name only.
   */
  @NonNull
  public final RelativeLayout loStartGameTips;

  /**
   * loTZJL and loTZJLDetail are LinearLayouts bound to their same-named ids, parallel in naming to
   * loKJJL and loKJJLDetail.
   */
  @NonNull
  public final LinearLayout loTZJL;

  @NonNull
  public final LinearLayout loTZJLDetail;

  @NonNull
  public final RelativeLayout loToStartGameTips;

  /**
   * loTrend and loTrendCondition are LinearLayouts. The tvTrend and tvTrendCondition1 to 3 fields
   * share these names, but this code does not nest or link them.
   */
  @NonNull
  public final LinearLayout loTrend;

  @NonNull
  public final LinearLayout loTrendCondition;

  @NonNull
  public final LinearLayout loWFSM;

  @NonNull
  public final LinearLayout loZST;

  /**
   * mineBet1 through mineBet8 are TextViews bound to ids mineBet1 to mineBet8, the fifth group of
   * eight numbered fields.
   */
  @NonNull
  public final TextView mineBet1;

  @NonNull
  public final TextView mineBet2;

  @NonNull
  public final TextView mineBet3;

  @NonNull
  public final TextView mineBet4;

  @NonNull
  public final TextView mineBet5;

  @NonNull
  public final TextView mineBet6;

  @NonNull
  public final TextView mineBet7;

  @NonNull
  public final TextView mineBet8;

  /**
   * TextView bound to R.id.money; ivMoney, bound to iv_money, is a separate ImageView.
   */
  @NonNull
  public final TextView money;

  /**
   * recyclerView and recyclerViewChip are distinct RecyclerViews with their own ids. Neither gets
   * an adapter or layout manager from this class.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerViewChip;

  /**
   * totalBet1 through totalBet8 are TextViews bound to ids totalBet1 to totalBet8, the last
   * numbered group of eight.
   */
  @NonNull
  public final TextView totalBet1;

  @NonNull
  public final TextView totalBet2;

  @NonNull
  public final TextView totalBet3;

  @NonNull
  public final TextView totalBet4;

  @NonNull
  public final TextView totalBet5;

  @NonNull
  public final TextView totalBet6;

  @NonNull
  public final TextView totalBet7;

  @NonNull
  public final TextView totalBet8;

  /**
   * TextView bound to R.id.tv_history_records, one of the few ids here written with underscores
   * instead of camelCase.
   */
  @NonNull
  public final TextView tvHistoryRecords;

  @NonNull
  public final TextView tvKJJL;

  /**
   * tvLSTZ, tvReBet and the other tv fields up to tvZST are TextViews bound one-to-one to ids of
   * the same spelling, except tvTrend, which has its own type.
   */
  @NonNull
  public final TextView tvLSTZ;

  @NonNull
  public final TextView tvReBet;

  @NonNull
  public final TextView tvStartGameCountDown;

  @NonNull
  public final TextView tvTZJL;

  @NonNull
  public final TextView tvToStartGameCountDown;

  /**
   * Declared as ShapeTextView from the project's shapeview package, so the layout must use that
   * class or a subclass at R.id.tvTrend, or the typed lookup in bind fails with a
   * ClassCastException.
   */
  @NonNull
  public final ShapeTextView tvTrend;

  /**
   * tvTrendCondition1 to tvTrendCondition3 are three TextViews, so this group runs to three, not
   * to the eight of the bet groups.
   */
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
   * FrameLayout bound to R.id.vDrawPlayingBall. vDrawPlayingZP, next, is an ImageView, so the two
   * share a naming prefix but not a type.
   */
  @NonNull
  public final FrameLayout vDrawPlayingBall;

  @NonNull
  public final ImageView vDrawPlayingZP;

  /**
   * vMusic is an ImageView and loMusic a LinearLayout, each bound to its own id.
   */
  @NonNull
  public final ImageView vMusic;

  /**
   * LinearLayout bound to R.id.vPlayer, looked up between vMusic and vRule.
   */
  @NonNull
  public final LinearLayout vPlayer;

  @NonNull
  public final ImageView vRule;

  /**
   * vTop1 through vTop5 are CircleImageViews from the baselib widget package. Each must be that
   * class or a subclass in the layout.
   */
  @NonNull
  public final CircleImageView vTop1;

  @NonNull
  public final CircleImageView vTop2;

  @NonNull
  public final CircleImageView vTop3;

  @NonNull
  public final CircleImageView vTop4;

  @NonNull
  public final CircleImageView vTop5;

  /**
   * Plain ImageView bound to R.id.vTop5Logo, unlike the CircleImageView vTop fields. It is the
   * last lookup in bind.
   */
  @NonNull
  public final ImageView vTop5Logo;

  /**
   * Private, so bind is the only way in, and it first checks for null every child view it passes.
   * Parameter order is the contract with the call in bind: many neighbours share a type, for
   * example betRate1 and betRate2, so swapping two arguments compiles and silently binds the wrong
   * view.
   */
  private DialogSubLottery5Binding(@NonNull LinearLayout rootView, @NonNull ImageView backtoOld,
      @NonNull LinearLayout betBolder1, @NonNull LinearLayout betBolder2,
      @NonNull LinearLayout betBolder3, @NonNull LinearLayout betBolder4,
      @NonNull LinearLayout betBolder5, @NonNull LinearLayout betBolder6,
      @NonNull LinearLayout betBolder7, @NonNull LinearLayout betBolder8,
      @NonNull TextView betRate1, @NonNull TextView betRate2, @NonNull TextView betRate3,
      @NonNull TextView betRate4, @NonNull TextView betRate5, @NonNull TextView betRate6,
      @NonNull TextView betRate7, @NonNull TextView betRate8, @NonNull TextView betTitle1,
      @NonNull TextView betTitle2, @NonNull TextView betTitle3, @NonNull TextView betTitle4,
      @NonNull TextView betTitle5, @NonNull TextView betTitle6, @NonNull TextView betTitle7,
      @NonNull TextView betTitle8, @NonNull TextView btnChat, @NonNull ImageView btnClose,
      @NonNull ImageView btnGift, @NonNull ImageView btnRedPack, @NonNull RecyclerView cvKJZL,
      @NonNull RecyclerView cvTZJL, @NonNull LinearLayout desk, @NonNull LinearLayout dialogtop,
      @NonNull ImageView gameCenter, @NonNull ImageView ivLeftChip, @NonNull ImageView ivMoney,
      @NonNull ImageView ivRightChip, @NonNull RecyclerView lastRecyclerView,
      @NonNull LinearLayout loBet1, @NonNull LinearLayout loBet2, @NonNull LinearLayout loBet3,
      @NonNull LinearLayout loBet4, @NonNull LinearLayout loBet5, @NonNull LinearLayout loBet6,
      @NonNull LinearLayout loBet7, @NonNull LinearLayout loBet8,
      @NonNull LinearLayout loBottomChipArea, @NonNull RelativeLayout loContent,
      @NonNull RelativeLayout loGameHistorys, @NonNull RelativeLayout loGameRoot,
      @NonNull FrameLayout loGu, @NonNull LinearLayout loKJJL,
      @NonNull LinearLayout loKJJLDetail, @NonNull LinearLayout loLSTZ,
      @NonNull LinearLayout loMusic, @NonNull LinearLayout loRecord,
      @NonNull ImageView loResultTipZP, @NonNull FrameLayout loResultTips,
      @NonNull RelativeLayout loStartGameTips, @NonNull LinearLayout loTZJL,
      @NonNull LinearLayout loTZJLDetail, @NonNull RelativeLayout loToStartGameTips,
      @NonNull LinearLayout loTrend, @NonNull LinearLayout loTrendCondition,
      @NonNull LinearLayout loWFSM, @NonNull LinearLayout loZST, @NonNull TextView mineBet1,
      @NonNull TextView mineBet2, @NonNull TextView mineBet3, @NonNull TextView mineBet4,
      @NonNull TextView mineBet5, @NonNull TextView mineBet6, @NonNull TextView mineBet7,
      @NonNull TextView mineBet8, @NonNull TextView money, @NonNull RecyclerView recyclerView,
      @NonNull RecyclerView recyclerViewChip, @NonNull TextView totalBet1,
      @NonNull TextView totalBet2, @NonNull TextView totalBet3, @NonNull TextView totalBet4,
      @NonNull TextView totalBet5, @NonNull TextView totalBet6, @NonNull TextView totalBet7,
      @NonNull TextView totalBet8, @NonNull TextView tvHistoryRecords, @NonNull TextView tvKJJL,
      @NonNull TextView tvLSTZ, @NonNull TextView tvReBet, @NonNull TextView tvStartGameCountDown,
      @NonNull TextView tvTZJL, @NonNull TextView tvToStartGameCountDown,
      @NonNull ShapeTextView tvTrend, @NonNull TextView tvTrendCondition1,
      @NonNull TextView tvTrendCondition2, @NonNull TextView tvTrendCondition3,
      @NonNull TextView tvWFSM, @NonNull TextView tvZST, @NonNull FrameLayout vDrawPlayingBall,
      @NonNull ImageView vDrawPlayingZP, @NonNull ImageView vMusic, @NonNull LinearLayout vPlayer,
      @NonNull ImageView vRule, @NonNull CircleImageView vTop1, @NonNull CircleImageView vTop2,
      @NonNull CircleImageView vTop3, @NonNull CircleImageView vTop4,
      @NonNull CircleImageView vTop5, @NonNull ImageView vTop5Logo) {
    // The NonNull annotations are not checked at run time, so these assignments store whatever
    // bind passes. bind's null checks are what make every field non-null.
    this.rootView = rootView;
    this.backtoOld = backtoOld;
    this.betBolder1 = betBolder1;
    this.betBolder2 = betBolder2;
    this.betBolder3 = betBolder3;
    this.betBolder4 = betBolder4;
    this.betBolder5 = betBolder5;
    this.betBolder6 = betBolder6;
    this.betBolder7 = betBolder7;
    this.betBolder8 = betBolder8;
    this.betRate1 = betRate1;
    this.betRate2 = betRate2;
    this.betRate3 = betRate3;
    this.betRate4 = betRate4;
    this.betRate5 = betRate5;
    this.betRate6 = betRate6;
    this.betRate7 = betRate7;
    this.betRate8 = betRate8;
    this.betTitle1 = betTitle1;
    this.betTitle2 = betTitle2;
    this.betTitle3 = betTitle3;
    this.betTitle4 = betTitle4;
    this.betTitle5 = betTitle5;
    this.betTitle6 = betTitle6;
    this.betTitle7 = betTitle7;
    this.betTitle8 = betTitle8;
    this.btnChat = btnChat;
    this.btnClose = btnClose;
    this.btnGift = btnGift;
    this.btnRedPack = btnRedPack;
    this.cvKJZL = cvKJZL;
    this.cvTZJL = cvTZJL;
    this.desk = desk;
    this.dialogtop = dialogtop;
    this.gameCenter = gameCenter;
    this.ivLeftChip = ivLeftChip;
    this.ivMoney = ivMoney;
    this.ivRightChip = ivRightChip;
    this.lastRecyclerView = lastRecyclerView;
    this.loBet1 = loBet1;
    this.loBet2 = loBet2;
    this.loBet3 = loBet3;
    this.loBet4 = loBet4;
    this.loBet5 = loBet5;
    this.loBet6 = loBet6;
    this.loBet7 = loBet7;
    this.loBet8 = loBet8;
    this.loBottomChipArea = loBottomChipArea;
    this.loContent = loContent;
    this.loGameHistorys = loGameHistorys;
    this.loGameRoot = loGameRoot;
    this.loGu = loGu;
    this.loKJJL = loKJJL;
    this.loKJJLDetail = loKJJLDetail;
    this.loLSTZ = loLSTZ;
    this.loMusic = loMusic;
    this.loRecord = loRecord;
    this.loResultTipZP = loResultTipZP;
    this.loResultTips = loResultTips;
    this.loStartGameTips = loStartGameTips;
    this.loTZJL = loTZJL;
    this.loTZJLDetail = loTZJLDetail;
    this.loToStartGameTips = loToStartGameTips;
    this.loTrend = loTrend;
    this.loTrendCondition = loTrendCondition;
    this.loWFSM = loWFSM;
    this.loZST = loZST;
    this.mineBet1 = mineBet1;
    this.mineBet2 = mineBet2;
    this.mineBet3 = mineBet3;
    this.mineBet4 = mineBet4;
    this.mineBet5 = mineBet5;
    this.mineBet6 = mineBet6;
    this.mineBet7 = mineBet7;
    this.mineBet8 = mineBet8;
    this.money = money;
    this.recyclerView = recyclerView;
    this.recyclerViewChip = recyclerViewChip;
    this.totalBet1 = totalBet1;
    this.totalBet2 = totalBet2;
    this.totalBet3 = totalBet3;
    this.totalBet4 = totalBet4;
    this.totalBet5 = totalBet5;
    this.totalBet6 = totalBet6;
    this.totalBet7 = totalBet7;
    this.totalBet8 = totalBet8;
    this.tvHistoryRecords = tvHistoryRecords;
    this.tvKJJL = tvKJJL;
    this.tvLSTZ = tvLSTZ;
    this.tvReBet = tvReBet;
    this.tvStartGameCountDown = tvStartGameCountDown;
    this.tvTZJL = tvTZJL;
    this.tvToStartGameCountDown = tvToStartGameCountDown;
    this.tvTrend = tvTrend;
    this.tvTrendCondition1 = tvTrendCondition1;
    this.tvTrendCondition2 = tvTrendCondition2;
    this.tvTrendCondition3 = tvTrendCondition3;
    this.tvWFSM = tvWFSM;
    this.tvZST = tvZST;
    this.vDrawPlayingBall = vDrawPlayingBall;
    this.vDrawPlayingZP = vDrawPlayingZP;
    this.vMusic = vMusic;
    this.vPlayer = vPlayer;
    this.vRule = vRule;
    this.vTop1 = vTop1;
    this.vTop2 = vTop2;
    this.vTop3 = vTop3;
    this.vTop4 = vTop4;
    this.vTop5 = vTop5;
    this.vTop5Logo = vTop5Logo;
  }

  /**
   * Returns the same LinearLayout instance on every call, the one bind cast and stored. Callers
   * use it as the dialog or parent content view.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent. The layout's root is inflated without parent layout params,
   * so the caller must supply params when adding the root.
   */
  @NonNull
  public static DialogSubLottery5Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the addView branch in the longer
    // overload is never reached from here.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates and binds in one step. When parent is non-null, the root gets layout params generated
   * by that parent even if it is not attached. attachToParent true with a null parent throws a
   * NullPointerException at addView.
   */
  @NonNull
  public static DialogSubLottery5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater so it returns the layout's own root rather than the
    // parent. With true, the inflater would return the parent, and bind would search and cast the
    // wrong view.
    View root = inflater.inflate(R.layout.dialog_sub_lottery5, parent, false);
    // Attachment is done here instead of by the inflater, so the root joins the parent using the
    // layout params produced during inflation.
    if (attachToParent) {
      parent.addView(root);
    }
    // Inflation already succeeded here, but a missing view in the layout still makes bind throw,
    // and the already-attached root is not removed from the parent in that case.
    return bind(root);
  }

  /**
   * Accepts any View, including one inflated elsewhere. It succeeds only if that view is a
   * LinearLayout and every lookup below finds its view. Calling it twice on one hierarchy gives
   * two bindings that share the same child views.
   */
  @NonNull
  public static DialogSubLottery5Binding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing breaks out with its id.
    int id;
    // The labelled block ends in a return, so code after it runs only through a break. id is
    // declared outside the block so the message code after it can read the last id tried; for
    // example, if betBolder2 is missing, id still holds R.id.betBolder2.
    missingId: {
      id = R.id.backtoOld;
      // findChildViewById is generic, and assigning its result to a typed local casts it. A view
      // with the right id but the wrong class throws a ClassCastException here instead of breaking
      // out.
      ImageView backtoOld = ViewBindings.findChildViewById(rootView, id);
      if (backtoOld == null) {
        break missingId;
      }

      // The lookups run in the same order as the fields, so adding a view means adding a field, a
      // constructor parameter and assignment, a lookup here, and an argument at the matching place
      // in the final constructor call.
      id = R.id.betBolder1;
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

      id = R.id.betBolder8;
      LinearLayout betBolder8 = ViewBindings.findChildViewById(rootView, id);
      if (betBolder8 == null) {
        break missingId;
      }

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

      id = R.id.betRate8;
      TextView betRate8 = ViewBindings.findChildViewById(rootView, id);
      if (betRate8 == null) {
        break missingId;
      }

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

      id = R.id.betTitle8;
      TextView betTitle8 = ViewBindings.findChildViewById(rootView, id);
      if (betTitle8 == null) {
        break missingId;
      }

      // The id is btn_chat, but the local and field are btnChat. Searches in the layout file need
      // the underscored id, while Java code uses the camelCase name.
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

      id = R.id.desk;
      LinearLayout desk = ViewBindings.findChildViewById(rootView, id);
      if (desk == null) {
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

      id = R.id.lastRecyclerView;
      RecyclerView lastRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (lastRecyclerView == null) {
        break missingId;
      }

      // From here the eight loBet lookups follow the same pattern as betBolder: one miss stops the
      // run, so later groups like mineBet are never checked.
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

      id = R.id.loBet8;
      LinearLayout loBet8 = ViewBindings.findChildViewById(rootView, id);
      if (loBet8 == null) {
        break missingId;
      }

      id = R.id.loBottomChipArea;
      LinearLayout loBottomChipArea = ViewBindings.findChildViewById(rootView, id);
      if (loBottomChipArea == null) {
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

      // A FrameLayout lookup. If the layout element at R.id.loGu has a different class, the cast
      // fails here before the null check is reached.
      id = R.id.loGu;
      FrameLayout loGu = ViewBindings.findChildViewById(rootView, id);
      if (loGu == null) {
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

      id = R.id.loMusic;
      LinearLayout loMusic = ViewBindings.findChildViewById(rootView, id);
      if (loMusic == null) {
        break missingId;
      }

      id = R.id.loRecord;
      LinearLayout loRecord = ViewBindings.findChildViewById(rootView, id);
      if (loRecord == null) {
        break missingId;
      }

      id = R.id.loResultTipZP;
      ImageView loResultTipZP = ViewBindings.findChildViewById(rootView, id);
      if (loResultTipZP == null) {
        break missingId;
      }

      id = R.id.loResultTips;
      FrameLayout loResultTips = ViewBindings.findChildViewById(rootView, id);
      if (loResultTips == null) {
        break missingId;
      }

      id = R.id.loStartGameTips;
      RelativeLayout loStartGameTips = ViewBindings.findChildViewById(rootView, id);
      if (loStartGameTips == null) {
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

      id = R.id.mineBet1;
      TextView mineBet1 = ViewBindings.findChildViewById(rootView, id);
      if (mineBet1 == null) {
        break missingId;
      }

      id = R.id.mineBet2;
      TextView mineBet2 = ViewBindings.findChildViewById(rootView, id);
      if (mineBet2 == null) {
        break missingId;
      }

      id = R.id.mineBet3;
      TextView mineBet3 = ViewBindings.findChildViewById(rootView, id);
      if (mineBet3 == null) {
        break missingId;
      }

      id = R.id.mineBet4;
      TextView mineBet4 = ViewBindings.findChildViewById(rootView, id);
      if (mineBet4 == null) {
        break missingId;
      }

      id = R.id.mineBet5;
      TextView mineBet5 = ViewBindings.findChildViewById(rootView, id);
      if (mineBet5 == null) {
        break missingId;
      }

      id = R.id.mineBet6;
      TextView mineBet6 = ViewBindings.findChildViewById(rootView, id);
      if (mineBet6 == null) {
        break missingId;
      }

      id = R.id.mineBet7;
      TextView mineBet7 = ViewBindings.findChildViewById(rootView, id);
      if (mineBet7 == null) {
        break missingId;
      }

      id = R.id.mineBet8;
      TextView mineBet8 = ViewBindings.findChildViewById(rootView, id);
      if (mineBet8 == null) {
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

      id = R.id.totalBet1;
      TextView totalBet1 = ViewBindings.findChildViewById(rootView, id);
      if (totalBet1 == null) {
        break missingId;
      }

      id = R.id.totalBet2;
      TextView totalBet2 = ViewBindings.findChildViewById(rootView, id);
      if (totalBet2 == null) {
        break missingId;
      }

      id = R.id.totalBet3;
      TextView totalBet3 = ViewBindings.findChildViewById(rootView, id);
      if (totalBet3 == null) {
        break missingId;
      }

      id = R.id.totalBet4;
      TextView totalBet4 = ViewBindings.findChildViewById(rootView, id);
      if (totalBet4 == null) {
        break missingId;
      }

      id = R.id.totalBet5;
      TextView totalBet5 = ViewBindings.findChildViewById(rootView, id);
      if (totalBet5 == null) {
        break missingId;
      }

      id = R.id.totalBet6;
      TextView totalBet6 = ViewBindings.findChildViewById(rootView, id);
      if (totalBet6 == null) {
        break missingId;
      }

      id = R.id.totalBet7;
      TextView totalBet7 = ViewBindings.findChildViewById(rootView, id);
      if (totalBet7 == null) {
        break missingId;
      }

      id = R.id.totalBet8;
      TextView totalBet8 = ViewBindings.findChildViewById(rootView, id);
      if (totalBet8 == null) {
        break missingId;
      }

      // The underscored id tv_history_records maps to tvHistoryRecords. If two views are missing,
      // for example this one and vTop5, only tv_history_records appears in the message because it
      // is checked first.
      id = R.id.tv_history_records;
      TextView tvHistoryRecords = ViewBindings.findChildViewById(rootView, id);
      if (tvHistoryRecords == null) {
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

      id = R.id.tvReBet;
      TextView tvReBet = ViewBindings.findChildViewById(rootView, id);
      if (tvReBet == null) {
        break missingId;
      }

      id = R.id.tvStartGameCountDown;
      TextView tvStartGameCountDown = ViewBindings.findChildViewById(rootView, id);
      if (tvStartGameCountDown == null) {
        break missingId;
      }

      id = R.id.tvTZJL;
      TextView tvTZJL = ViewBindings.findChildViewById(rootView, id);
      if (tvTZJL == null) {
        break missingId;
      }

      id = R.id.tvToStartGameCountDown;
      TextView tvToStartGameCountDown = ViewBindings.findChildViewById(rootView, id);
      if (tvToStartGameCountDown == null) {
        break missingId;
      }

      // The local is typed ShapeTextView, so the implicit cast checks for that class, not just
      // TextView.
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

      id = R.id.vDrawPlayingBall;
      FrameLayout vDrawPlayingBall = ViewBindings.findChildViewById(rootView, id);
      if (vDrawPlayingBall == null) {
        break missingId;
      }

      id = R.id.vDrawPlayingZP;
      ImageView vDrawPlayingZP = ViewBindings.findChildViewById(rootView, id);
      if (vDrawPlayingZP == null) {
        break missingId;
      }

      id = R.id.vMusic;
      ImageView vMusic = ViewBindings.findChildViewById(rootView, id);
      if (vMusic == null) {
        break missingId;
      }

      id = R.id.vPlayer;
      LinearLayout vPlayer = ViewBindings.findChildViewById(rootView, id);
      if (vPlayer == null) {
        break missingId;
      }

      id = R.id.vRule;
      ImageView vRule = ViewBindings.findChildViewById(rootView, id);
      if (vRule == null) {
        break missingId;
      }

      // The five vTop lookups need CircleImageView or a subclass. A plain ImageView at one of
      // these ids fails with a ClassCastException, not the missing-view error.
      id = R.id.vTop1;
      CircleImageView vTop1 = ViewBindings.findChildViewById(rootView, id);
      if (vTop1 == null) {
        break missingId;
      }

      id = R.id.vTop2;
      CircleImageView vTop2 = ViewBindings.findChildViewById(rootView, id);
      if (vTop2 == null) {
        break missingId;
      }

      id = R.id.vTop3;
      CircleImageView vTop3 = ViewBindings.findChildViewById(rootView, id);
      if (vTop3 == null) {
        break missingId;
      }

      id = R.id.vTop4;
      CircleImageView vTop4 = ViewBindings.findChildViewById(rootView, id);
      if (vTop4 == null) {
        break missingId;
      }

      id = R.id.vTop5;
      CircleImageView vTop5 = ViewBindings.findChildViewById(rootView, id);
      if (vTop5 == null) {
        break missingId;
      }

      // Last required lookup. Once it passes, every local above is non-null, so the constructor
      // call below receives only non-null views.
      id = R.id.vTop5Logo;
      ImageView vTop5Logo = ViewBindings.findChildViewById(rootView, id);
      if (vTop5Logo == null) {
        break missingId;
      }

      // Reached only when no break fired. The rootView cast to LinearLayout happens here, after
      // all children are found, so a non-LinearLayout root passes every lookup and then fails with
      // a ClassCastException.
      return new DialogSubLottery5Binding((LinearLayout) rootView, backtoOld, betBolder1, betBolder2,
          betBolder3, betBolder4, betBolder5, betBolder6, betBolder7, betBolder8, betRate1,
          betRate2, betRate3, betRate4, betRate5, betRate6, betRate7, betRate8, betTitle1,
          betTitle2, betTitle3, betTitle4, betTitle5, betTitle6, betTitle7, betTitle8, btnChat,
          btnClose, btnGift, btnRedPack, cvKJZL, cvTZJL, desk, dialogtop, gameCenter, ivLeftChip,
          ivMoney, ivRightChip, lastRecyclerView, loBet1, loBet2, loBet3, loBet4, loBet5, loBet6,
          loBet7, loBet8, loBottomChipArea, loContent, loGameHistorys, loGameRoot, loGu, loKJJL,
          loKJJLDetail, loLSTZ, loMusic, loRecord, loResultTipZP, loResultTips, loStartGameTips,
          loTZJL, loTZJLDetail, loToStartGameTips, loTrend, loTrendCondition, loWFSM, loZST,
          mineBet1, mineBet2, mineBet3, mineBet4, mineBet5, mineBet6, mineBet7, mineBet8, money,
          recyclerView, recyclerViewChip, totalBet1, totalBet2, totalBet3, totalBet4, totalBet5,
          totalBet6, totalBet7, totalBet8, tvHistoryRecords, tvKJJL, tvLSTZ, tvReBet,
          tvStartGameCountDown, tvTZJL, tvToStartGameCountDown, tvTrend, tvTrendCondition1,
          tvTrendCondition2, tvTrendCondition3, tvWFSM, tvZST, vDrawPlayingBall, vDrawPlayingZP,
          vMusic, vPlayer, vRule, vTop1, vTop2, vTop3, vTop4, vTop5, vTop5Logo);
    }
    // Turns the numeric id into its full resource name in package:type/entry form, for example
    // com.albetix.phone:id/betBolder2 when betBolder2 was the first miss, so the message names the
    // view and not a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Uses NullPointerException for a layout that lacks a required view. Callers that catch the
    // error must catch this type; a wrong view class instead surfaces earlier as a
    // ClassCastException.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
