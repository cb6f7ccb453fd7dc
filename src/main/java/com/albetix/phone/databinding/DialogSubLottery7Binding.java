/*
 * Holds typed references to the child views of the dialog_sub_lottery7 layout, so callers can use
 * fields instead of repeated id lookups. There are two ways in: inflate builds the view tree from
 * that layout and hands its root to bind, or a caller passes an existing tree straight to bind.
 * bind searches for each required id under the root in a fixed order. It throws at the first id it
 * cannot find, naming it, and otherwise passes every view to the private constructor. An instance
 * keeps only final references into one view tree and shares no state with other instances.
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

import com.ryan.baselib.widget.CircleImageView;
import com.albetix.phone.R;
import com.albetix.phone.custom.shapeview.ShapeTextView;

/**
 * The class is final and its constructor private, so bind is the only way to build an instance.
 * All fields are final, so a binding keeps pointing at the same view objects for its whole life,
 * even if a caller later removes one of them from the tree.
 */
public final class DialogSubLottery7Binding implements ViewBinding {
  /**
   * This is the outermost view, the exact object passed to bind after a cast to LinearLayout. It
   * is kept private and exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field below holds the view found under the id of the matching name in bind. The
   * field's declared class is what bind requires that view to be.
   */
  @NonNull
  public final ImageView backtoOld;

  /**
   * betBolder1 to betBolder3 begin several numbered trios (betRate, betTitle, loBet, mineBet,
   * totalBet). Each member of a trio is a separate view with its own id, and nothing in this class
   * links index 1 of one trio to index 1 of another.
   */
  @NonNull
  public final LinearLayout betBolder1;

  @NonNull
  public final LinearLayout betBolder2;

  @NonNull
  public final LinearLayout betBolder3;

  @NonNull
  public final TextView betRate1;

  @NonNull
  public final TextView betRate2;

  @NonNull
  public final TextView betRate3;

  @NonNull
  public final TextView betTitle1;

  @NonNull
  public final TextView betTitle2;

  @NonNull
  public final TextView betTitle3;

  /**
   * btnChat is a TextView, unlike btnClose, btnGift and btnRedPack, which are ImageViews. Callers
   * that change its look must use TextView methods.
   */
  @NonNull
  public final TextView btnChat;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final ImageView btnGift;

  @NonNull
  public final ImageView btnRedPack;

  /**
   * cvKJZL is one of six RecyclerViews bound here, each under a different id. This class only
   * stores the reference and configures nothing on it.
   */
  @NonNull
  public final RecyclerView cvKJZL;

  @NonNull
  public final RecyclerView cvTZJL;

  @NonNull
  public final LinearLayout desk;

  @NonNull
  public final LinearLayout dialogtop;

  @NonNull
  public final ImageView gameCenter;

  @NonNull
  public final ImageView ivLeftChip;

  @NonNull
  public final ImageView ivMoney;

  @NonNull
  public final ImageView ivRightChip;

  @NonNull
  public final RecyclerView lastRecyclerView;

  @NonNull
  public final LinearLayout loBet1;

  @NonNull
  public final LinearLayout loBet2;

  @NonNull
  public final LinearLayout loBet3;

  @NonNull
  public final LinearLayout loBottomChipArea;

  @NonNull
  public final RelativeLayout loContent;

  @NonNull
  public final RelativeLayout loGameHistorys;

  @NonNull
  public final RelativeLayout loGameRoot;

  @NonNull
  public final ImageView loGu;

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

  @NonNull
  public final LinearLayout loResultTips;

  @NonNull
  public final LinearLayout loShow;

  @NonNull
  public final RelativeLayout loStartGameTips;

  /**
   * loStartLicensing is declared as plain View, so bind accepts a view of any class at this id. A
   * caller that needs a more specific type has to cast it.
   */
  @NonNull
  public final View loStartLicensing;

  @NonNull
  public final LinearLayout loTZJL;

  @NonNull
  public final LinearLayout loTZJLDetail;

  @NonNull
  public final RelativeLayout loToStartGameTips;

  @NonNull
  public final LinearLayout loTrend;

  @NonNull
  public final LinearLayout loTrendCondition;

  @NonNull
  public final LinearLayout loWFSM;

  @NonNull
  public final LinearLayout loZST;

  @NonNull
  public final TextView mineBet1;

  @NonNull
  public final TextView mineBet2;

  @NonNull
  public final TextView mineBet3;

  @NonNull
  public final TextView money;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerViewChip;

  @NonNull
  public final TextView totalBet1;

  @NonNull
  public final TextView totalBet2;

  @NonNull
  public final TextView totalBet3;

  @NonNull
  public final TextView tvHistoryRecords;

  @NonNull
  public final TextView tvKJJL;

  @NonNull
  public final TextView tvLSTZ;

  @NonNull
  public final TextView tvReBet;

  @NonNull
  public final TextView tvResultTipsArea;

  @NonNull
  public final TextView tvStartGameCountDown;

  @NonNull
  public final TextView tvTZJL;

  @NonNull
  public final TextView tvToStartGameCountDown;

  /**
   * tvTrend is the only field of type ShapeTextView. The element with this id in the layout must
   * be that class or a subclass of it.
   */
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

  @NonNull
  public final ImageView vMusic;

  @NonNull
  public final LinearLayout vPlayer;

  @NonNull
  public final ImageView vRule;

  /**
   * vTop1 to vTop5 are five separate CircleImageView lookups. vTop5Logo below is an ordinary
   * ImageView with its own id, not part of that run.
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

  @NonNull
  public final ImageView vTop5Logo;

  private DialogSubLottery7Binding(@NonNull LinearLayout rootView, @NonNull ImageView backtoOld,
      @NonNull LinearLayout betBolder1, @NonNull LinearLayout betBolder2,
      @NonNull LinearLayout betBolder3, @NonNull TextView betRate1, @NonNull TextView betRate2,
      @NonNull TextView betRate3, @NonNull TextView betTitle1, @NonNull TextView betTitle2,
      @NonNull TextView betTitle3, @NonNull TextView btnChat, @NonNull ImageView btnClose,
      @NonNull ImageView btnGift, @NonNull ImageView btnRedPack, @NonNull RecyclerView cvKJZL,
      @NonNull RecyclerView cvTZJL, @NonNull LinearLayout desk, @NonNull LinearLayout dialogtop,
      @NonNull ImageView gameCenter, @NonNull ImageView ivLeftChip, @NonNull ImageView ivMoney,
      @NonNull ImageView ivRightChip, @NonNull RecyclerView lastRecyclerView,
      @NonNull LinearLayout loBet1, @NonNull LinearLayout loBet2, @NonNull LinearLayout loBet3,
      @NonNull LinearLayout loBottomChipArea, @NonNull RelativeLayout loContent,
      @NonNull RelativeLayout loGameHistorys, @NonNull RelativeLayout loGameRoot,
      @NonNull ImageView loGu, @NonNull LinearLayout loKJJL, @NonNull LinearLayout loKJJLDetail,
      @NonNull LinearLayout loLSTZ, @NonNull LinearLayout loMusic, @NonNull LinearLayout loRecord,
      @NonNull LinearLayout loResultTips, @NonNull LinearLayout loShow,
      @NonNull RelativeLayout loStartGameTips, @NonNull View loStartLicensing,
      @NonNull LinearLayout loTZJL, @NonNull LinearLayout loTZJLDetail,
      @NonNull RelativeLayout loToStartGameTips, @NonNull LinearLayout loTrend,
      @NonNull LinearLayout loTrendCondition, @NonNull LinearLayout loWFSM,
      @NonNull LinearLayout loZST, @NonNull TextView mineBet1, @NonNull TextView mineBet2,
      @NonNull TextView mineBet3, @NonNull TextView money, @NonNull RecyclerView recyclerView,
      @NonNull RecyclerView recyclerViewChip, @NonNull TextView totalBet1,
      @NonNull TextView totalBet2, @NonNull TextView totalBet3, @NonNull TextView tvHistoryRecords,
      @NonNull TextView tvKJJL, @NonNull TextView tvLSTZ, @NonNull TextView tvReBet,
      @NonNull TextView tvResultTipsArea, @NonNull TextView tvStartGameCountDown,
      @NonNull TextView tvTZJL, @NonNull TextView tvToStartGameCountDown,
      @NonNull ShapeTextView tvTrend, @NonNull TextView tvTrendCondition1,
      @NonNull TextView tvTrendCondition2, @NonNull TextView tvTrendCondition3,
      @NonNull TextView tvWFSM, @NonNull TextView tvZST, @NonNull ImageView vMusic,
      @NonNull LinearLayout vPlayer, @NonNull ImageView vRule, @NonNull CircleImageView vTop1,
      @NonNull CircleImageView vTop2, @NonNull CircleImageView vTop3,
      @NonNull CircleImageView vTop4, @NonNull CircleImageView vTop5, @NonNull ImageView vTop5Logo) {
    // These are plain copies with no further checks. The root is stored apart from the children
    // because getRoot, not a public field, exposes it.
    this.rootView = rootView;
    this.backtoOld = backtoOld;
    this.betBolder1 = betBolder1;
    this.betBolder2 = betBolder2;
    this.betBolder3 = betBolder3;
    this.betRate1 = betRate1;
    this.betRate2 = betRate2;
    this.betRate3 = betRate3;
    this.betTitle1 = betTitle1;
    this.betTitle2 = betTitle2;
    this.betTitle3 = betTitle3;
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
    this.loResultTips = loResultTips;
    this.loShow = loShow;
    this.loStartGameTips = loStartGameTips;
    this.loStartLicensing = loStartLicensing;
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
    this.money = money;
    this.recyclerView = recyclerView;
    this.recyclerViewChip = recyclerViewChip;
    this.totalBet1 = totalBet1;
    this.totalBet2 = totalBet2;
    this.totalBet3 = totalBet3;
    this.tvHistoryRecords = tvHistoryRecords;
    this.tvKJJL = tvKJJL;
    this.tvLSTZ = tvLSTZ;
    this.tvReBet = tvReBet;
    this.tvResultTipsArea = tvResultTipsArea;
    this.tvStartGameCountDown = tvStartGameCountDown;
    this.tvTZJL = tvTZJL;
    this.tvToStartGameCountDown = tvToStartGameCountDown;
    this.tvTrend = tvTrend;
    this.tvTrendCondition1 = tvTrendCondition1;
    this.tvTrendCondition2 = tvTrendCondition2;
    this.tvTrendCondition3 = tvTrendCondition3;
    this.tvWFSM = tvWFSM;
    this.tvZST = tvZST;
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
   * Satisfies ViewBinding by returning the root given to bind. Every other field is a descendant
   * of this view, because bind searches only beneath it.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and no attaching. Without a parent,
   * LayoutInflater ignores the root's layout_ attributes, and the caller must place the returned
   * root somewhere itself.
   */
  @NonNull
  public static DialogSubLottery7Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and binds it. Passing a parent lets the root's layout_ attributes resolve
   * against that parent even when the root is not attached to it.
   */
  @NonNull
  public static DialogSubLottery7Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. With true, LayoutInflater would return the parent instead
    // of the layout root, and bind would then search the wrong tree and cast the parent.
    View root = inflater.inflate(R.layout.dialog_sub_lottery7, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly with no check.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView. If an id is missing, the exception is thrown while the
    // root is already attached to parent.
    return bind(root);
  }

  /**
   * Accepts any View, but at the end the root is cast to LinearLayout. A root of another class
   * therefore fails with ClassCastException, and only after every child lookup has succeeded.
   * findChildViewById searches the root's children and their descendants, never the root itself.
   * If rootView is not a ViewGroup, every lookup returns null and backtoOld is the id reported.
   */
  @NonNull
  public static DialogSubLottery7Binding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // with its id still in "id" for the error message.
    int id;
    // A labeled block lets each break jump straight past the return to the error lines below.
    // Because every local is declared inside the block, none of them can be seen at the error
    // lines, so only id carries information out.
    missingId: {
      // The lookup order decides which id is reported when several are missing. For example, if
      // both btn_close and tvZST were absent, only btn_close would appear in the message, and
      // tvZST would be reported only on a later run once btn_close exists.
      id = R.id.backtoOld;
      // findChildViewById returns its generic type, so the assignment also checks the class. A
      // view at this id that is not an ImageView throws ClassCastException on this line, not the
      // missing-view exception.
      ImageView backtoOld = ViewBindings.findChildViewById(rootView, id);
      if (backtoOld == null) {
        break missingId;
      }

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

      // The resource id is btn_chat, while the local and the field are btnChat. When renaming, the
      // R.id constant must match the layout file, and the Java name may differ from it.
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

      // The id game_center is in snake_case but maps to the camelCase field gameCenter. The same
      // pattern applies to iv_money and tv_history_records further down.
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

      id = R.id.loBottomChipArea;
      LinearLayout loBottomChipArea = ViewBindings.findChildViewById(rootView, id);
      if (loBottomChipArea == null) {
        break missingId;
      }

      // loContent, loGameHistorys, loGameRoot and the two start-game tip views must be
      // RelativeLayouts. A layout edit that turns one into a LinearLayout fails at its assignment
      // with ClassCastException.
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

      // loGu is checked as an ImageView, whatever the prefix of its name suggests. The declared
      // type here is what the layout element must satisfy.
      id = R.id.loGu;
      ImageView loGu = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.loResultTips;
      LinearLayout loResultTips = ViewBindings.findChildViewById(rootView, id);
      if (loResultTips == null) {
        break missingId;
      }

      id = R.id.loShow;
      LinearLayout loShow = ViewBindings.findChildViewById(rootView, id);
      if (loShow == null) {
        break missingId;
      }

      id = R.id.loStartGameTips;
      RelativeLayout loStartGameTips = ViewBindings.findChildViewById(rootView, id);
      if (loStartGameTips == null) {
        break missingId;
      }

      // Since the declared type is View, this step only requires that some view carries the id.
      // Its class is not tested.
      id = R.id.loStartLicensing;
      View loStartLicensing = ViewBindings.findChildViewById(rootView, id);
      if (loStartLicensing == null) {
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

      // mineBet1 to mineBet3 and totalBet1 to totalBet3 are six separate TextView lookups.
      // Swapping two of these ids in the layout would still bind without error, just to the other
      // views.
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

      // The layout id tv_history_records maps to the field tvHistoryRecords. A search for the
      // field name in layout files will not find it.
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

      id = R.id.tvTrend;
      // The assignment checks for ShapeTextView here. A plain TextView at tvTrend passes the null
      // check's precondition but throws ClassCastException on this line.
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

      id = R.id.vTop1;
      // Each of the five vTop lookups checks for CircleImageView. An ordinary ImageView at any of
      // these ids fails the cast before its null check is reached.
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

      // This is the last required id. Getting past this check means every lookup found a view and
      // every local is non-null for the constructor call.
      id = R.id.vTop5Logo;
      ImageView vTop5Logo = ViewBindings.findChildViewById(rootView, id);
      if (vTop5Logo == null) {
        break missingId;
      }

      // The cast of rootView is the only check made on the root's own class. The arguments must
      // follow the constructor's parameter order exactly. Many neighbouring parameters share a
      // type, so a swapped pair would still compile and bind two views to each other's fields.
      return new DialogSubLottery7Binding((LinearLayout) rootView, backtoOld, betBolder1,
          betBolder2, betBolder3, betRate1, betRate2, betRate3, betTitle1, betTitle2, betTitle3,
          btnChat, btnClose, btnGift, btnRedPack, cvKJZL, cvTZJL, desk, dialogtop, gameCenter,
          ivLeftChip, ivMoney, ivRightChip, lastRecyclerView, loBet1, loBet2, loBet3,
          loBottomChipArea, loContent, loGameHistorys, loGameRoot, loGu, loKJJL, loKJJLDetail,
          loLSTZ, loMusic, loRecord, loResultTips, loShow, loStartGameTips, loStartLicensing, loTZJL,
          loTZJLDetail, loToStartGameTips, loTrend, loTrendCondition, loWFSM, loZST, mineBet1,
          mineBet2, mineBet3, money, recyclerView, recyclerViewChip, totalBet1, totalBet2, totalBet3,
          tvHistoryRecords, tvKJJL, tvLSTZ, tvReBet, tvResultTipsArea, tvStartGameCountDown, tvTZJL,
          tvToStartGameCountDown, tvTrend, tvTrendCondition1, tvTrendCondition2, tvTrendCondition3,
          tvWFSM, tvZST, vMusic, vPlayer, vRule, vTop1, vTop2, vTop3, vTop4, vTop5, vTop5Logo);
    }
    // This line is reached only through a break, with id holding the first missing lookup.
    // getResourceName turns that int into the full package:type/entry name, so the message names
    // the id rather than printing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout edit that drops or renames any required id fails here, at bind time, with that id's
    // name. It does not surface later as a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
