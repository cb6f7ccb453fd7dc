/*
 * Binds the dialog_sub_lottery9 layout to typed view references, so callers reach each child
 * through a field instead of calling findViewById themselves. There are two ways to get an
 * instance: inflate the layout through one of the inflate methods, or hand an already inflated
 * tree to bind. Both paths end in bind, the only code that calls the private constructor. bind
 * looks up every id in a fixed order and either returns an object whose public fields all hold
 * found views, or throws a NullPointerException naming the first id it could not find. The fields
 * are final and set once, so each instance is a fixed set of references into one view tree and
 * shares no state with other instances.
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

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ryan.baselib.widget.CircleImageView;
import com.albetix.phone.R;
import com.albetix.phone.custom.GameSSCNumberView;
import com.albetix.phone.custom.shapeview.ShapeTextView;

public final class DialogSubLottery9Binding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and exposed only through getRoot. bind casts the root it
   * receives to LinearLayout, so the layout's top element has to be one.
   */
  private final LinearLayout rootView;

  public final ImageView backtoOld;
  public final TextView tvReBet;
  public final TextView money;
  public final ImageView ivMoney;
  public final ImageView gameCenter;
  /**
   * Field names follow the layout's resource ids, except where an id uses underscores. For
   * example, R.id.btn_close becomes btnClose and R.id.game_center becomes gameCenter, so search
   * the layout by the underscored name, not the field name.
   */
  public final ImageView btnClose;

  public final LinearLayout loMusic;
  public final ImageView vMusic;
  public final LinearLayout loRecord;
  public final RecyclerView recyclerView;
  public final LinearLayout loTrend;
  /**
   * Typed as ShapeTextView, so the element at R.id.tvTrend must be that class or a subclass. A
   * plain TextView there makes bind throw ClassCastException instead of taking the missing-view
   * path.
   */
  public final ShapeTextView tvTrend;

  /**
   * Seven numbered containers. In this and every numbered group below, the digit comes only from
   * the resource id. This class does nothing to tie loBet3 to betRate3 beyond the shared suffix,
   * so any pairing lives in the layout or in callers.
   */
  public final LinearLayout loBet1, loBet2, loBet3, loBet4, loBet5, loBet6, loBet7;

  // 赔率组
  public final TextView betRate1, betRate2, betRate3, betRate4, betRate5, betRate6, betRate7;

  public final TextView betTitle1, betTitle2, betTitle3, betTitle4, betTitle5, betTitle6, betTitle7;

  // 我的下注金额
  public final TextView mineBet1, mineBet2, mineBet3, mineBet4, mineBet5, mineBet6, mineBet7;

  // 全场下注总额
  public final TextView totalBet1, totalBet2, totalBet3, totalBet4, totalBet5, totalBet6, totalBet7;

  /**
   * Seven containers looked up by R.id.betBolder1 to R.id.betBolder7. The field spelling matches
   * the ids exactly, so renaming either side means changing bind as well.
   */
  public final LinearLayout betBolder1, betBolder2, betBolder3, betBolder4, betBolder5, betBolder6, betBolder7;

  public final RecyclerView recyclerViewChip;
  public final LinearLayout loBottomChipArea;

  public final RelativeLayout loStartGameTips;
  public final TextView tvStartGameCountDown;
  public final LinearLayout loTrendCondition;
  public final TextView tvTrendCondition1;
  public final TextView tvTrendCondition2;
  public final TextView tvTrendCondition3;
  /**
   * Both of these are RecyclerViews. The type comes from the locals in bind, not from the prefix
   * in the name.
   */
  public final RecyclerView cvTZJL;
  public final RecyclerView cvKJZL;

  public final LinearLayout loResultTips;
  /**
   * A project view type, held under the same rule as the other custom types here: whatever sits at
   * R.id.vResultShow must be assignable to GameSSCNumberView, or bind fails with
   * ClassCastException.
   */
  public final GameSSCNumberView vResultShow;

  public final RelativeLayout loToStartGameTips;
  public final TextView tvToStartGameCountDown;

  public final LinearLayout vPlayer;
  /**
   * Five avatar-style image views from the baselib widget package, plus one plain ImageView for
   * vTop5Logo. The numbering of vTop1 to vTop5 again comes only from the ids.
   */
  public final CircleImageView vTop1, vTop2, vTop3, vTop4, vTop5;
  public final ImageView vTop5Logo;
  public final RecyclerView lastRecyclerView;
  public final RecyclerView rcLastResultTips;

  public final LinearLayout desk, desk1, desk2;

  public final LinearLayout loKJJL;
  public final TextView tvKJJL;
  public final LinearLayout loLSTZ;
  public final TextView tvLSTZ;
  public final LinearLayout loTZJL;
  public final TextView tvTZJL;
  public final LinearLayout loZST;
  public final TextView tvZST;
  public final LinearLayout loWFSM;
  public final TextView tvWFSM;

  public final LinearLayout loKJJLDetail;
  public final RelativeLayout loGameHistorys;
  public final LinearLayout loTZJLDetail;

  public final ImageView ivLeftChip, ivRightChip;
  public final ImageView btnGift, btnRedPack;

  public final RelativeLayout loCharge;
  public final RelativeLayout loContent;
  public final RelativeLayout loGameRoot;
  public final FrameLayout loGu;
  public final TextView btnChat;
  public final LinearLayout dialogtop;

  /**
   * Private, so instances come only from bind, which passes in views it has already found and
   * null-checked. The parameters run in order of field name, not in the field declaration order
   * above. Many neighbours share a type, such as the seven betRate TextViews, so a swapped
   * argument in bind still compiles and silently points a field at the wrong view. Change the
   * parameter list and the call in bind together.
   */
  private DialogSubLottery9Binding(LinearLayout rootView,
      ImageView backtoOld, LinearLayout betBolder1, LinearLayout betBolder2, LinearLayout betBolder3,
      LinearLayout betBolder4, LinearLayout betBolder5, LinearLayout betBolder6, LinearLayout betBolder7,
      TextView betRate1, TextView betRate2, TextView betRate3, TextView betRate4,
      TextView betRate5, TextView betRate6, TextView betRate7,
      TextView betTitle1, TextView betTitle2, TextView betTitle3, TextView betTitle4,
      TextView betTitle5, TextView betTitle6, TextView betTitle7,
      TextView btnChat, ImageView btnClose, ImageView btnGift, ImageView btnRedPack,
      RecyclerView cvKJZL, RecyclerView cvTZJL, LinearLayout desk, LinearLayout desk1, LinearLayout desk2,
      LinearLayout dialogtop, ImageView gameCenter, ImageView ivLeftChip, ImageView ivMoney, ImageView ivRightChip,
      RecyclerView lastRecyclerView, LinearLayout loBet1, LinearLayout loBet2, LinearLayout loBet3, LinearLayout loBet4,
      LinearLayout loBet5, LinearLayout loBet6, LinearLayout loBet7, LinearLayout loBottomChipArea,
      RelativeLayout loCharge, RelativeLayout loContent, RelativeLayout loGameHistorys, RelativeLayout loGameRoot,
      FrameLayout loGu, LinearLayout loKJJL, LinearLayout loKJJLDetail, LinearLayout loLSTZ, LinearLayout loMusic,
      LinearLayout loRecord, LinearLayout loResultTips, RelativeLayout loStartGameTips, LinearLayout loTZJL,
      LinearLayout loTZJLDetail, RelativeLayout loToStartGameTips, LinearLayout loTrend, LinearLayout loTrendCondition,
      LinearLayout loWFSM, LinearLayout loZST, TextView mineBet1, TextView mineBet2, TextView mineBet3, TextView mineBet4,
      TextView mineBet5, TextView mineBet6, TextView mineBet7, TextView money, RecyclerView rcLastResultTips,
      RecyclerView recyclerView, RecyclerView recyclerViewChip,
      TextView totalBet1, TextView totalBet2, TextView totalBet3, TextView totalBet4, TextView totalBet5,
      TextView totalBet6, TextView totalBet7,
      TextView tvKJJL, TextView tvLSTZ, TextView tvReBet, TextView tvStartGameCountDown, TextView tvTZJL,
      TextView tvToStartGameCountDown, ShapeTextView tvTrend, TextView tvTrendCondition1,
      TextView tvTrendCondition2, TextView tvTrendCondition3, TextView tvWFSM, TextView tvZST,
      ImageView vMusic, LinearLayout vPlayer, GameSSCNumberView vResultShow,
      CircleImageView vTop1, CircleImageView vTop2, CircleImageView vTop3, CircleImageView vTop4,
      CircleImageView vTop5, ImageView vTop5Logo) {
    // Each line copies one argument into the field of the same name. No view is created, moved or
    // changed, so the binding only holds references into the tree bind was given.
    this.rootView = rootView;
    this.backtoOld = backtoOld;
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
    this.btnChat = btnChat;
    this.btnClose = btnClose;
    this.btnGift = btnGift;
    this.btnRedPack = btnRedPack;
    this.cvKJZL = cvKJZL;
    this.cvTZJL = cvTZJL;
    this.desk = desk;
    this.desk1 = desk1;
    this.desk2 = desk2;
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
    this.loBottomChipArea = loBottomChipArea;
    this.loCharge = loCharge;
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
    this.money = money;
    this.rcLastResultTips = rcLastResultTips;
    this.recyclerView = recyclerView;
    this.recyclerViewChip = recyclerViewChip;
    this.totalBet1 = totalBet1;
    this.totalBet2 = totalBet2;
    this.totalBet3 = totalBet3;
    this.totalBet4 = totalBet4;
    this.totalBet5 = totalBet5;
    this.totalBet6 = totalBet6;
    this.totalBet7 = totalBet7;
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
    this.vMusic = vMusic;
    this.vPlayer = vPlayer;
    this.vResultShow = vResultShow;
    this.vTop1 = vTop1;
    this.vTop2 = vTop2;
    this.vTop3 = vTop3;
    this.vTop4 = vTop4;
    this.vTop5 = vTop5;
    // Last assignment. Together with the null checks in bind, this leaves every public field
    // non-null once construction finishes.
    this.vTop5Logo = vTop5Logo;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching. LayoutInflater then has no parent to build the
   * root's layout params from, so the root element's layout_ attributes are not applied, and
   * whoever adds the view supplies its layout parameters.
   */
  public static DialogSubLottery9Binding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Use this overload when the view belongs inside a known parent, so the root's layout attributes
   * are honoured. Binding happens in bind after inflation, and any missing view is reported from
   * there.
   */
  public static DialogSubLottery9Binding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Always inflates with attachToRoot false, even when the caller asks to attach. The parent is
    // used only to build the root's layout params, and the call returns the inflated root rather
    // than the parent, which bind needs as its starting point.
    View root = inflater.inflate(R.layout.dialog_sub_lottery9, parent, false);
    // With attachToParent true, parent must be non-null, or addView throws NullPointerException
    // after the layout has already been inflated.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView. If a required view is missing, the exception comes out of bind
    // while the freshly inflated root is already a child of parent.
    return bind(root);
  }

  /**
   * Works on any inflated tree whose root is a LinearLayout, not only one produced by the inflate
   * methods above. Each lookup first stores its id in id, then searches the root's children. The
   * first null breaks out of the missingId block, so when control reaches the throw, id names
   * exactly the view that was missing.
   */
  public static DialogSubLottery9Binding bind(View rootView) {
    // Declared outside the labeled block so its last value survives the break and can be turned
    // into the error message.
    int id;
    // A labeled block, not a loop. Each break missingId jumps straight past the return to the
    // throw below, and the block's only normal exit is that return, reached when all lookups
    // succeed.
    missingId: {
      // Lookups run in order of field name, starting with backtoOld. If both backtoOld and
      // btn_close were absent, only backtoOld would be reported, because the first failure ends
      // the search.
      id = R.id.backtoOld;
      // The result type of findChildViewById is inferred from this local. A view of another class
      // at this id throws ClassCastException on assignment instead of reaching the null check.
      ImageView backtoOld = ViewBindings.findChildViewById(rootView, id);
      if (backtoOld == null) {
        break missingId;
      }

      // The numbered groups are checked member by member. A layout that defines only betBolder1 to
      // betBolder6 fails on the seventh, with a message naming betBolder7.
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

      // The seven betRate lookups all return TextViews. A layout that swaps one for another view
      // type fails here, not later when text is set.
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

      // Same pattern for the seven titles. The ids must exist as betTitle1 through betTitle7
      // exactly; a gap in the numbering stops bind at the missing number.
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

      // First of the underscored ids. The R.id name must match the layout (btn_chat), while the
      // local and the field use camel case (btnChat).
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

      // Both ids are bound as RecyclerViews, so the layout must use RecyclerView or a subclass at
      // these positions.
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

      // desk, desk1 and desk2 are three separate ids. Finding desk does not imply the numbered
      // ones exist, and each is checked on its own.
      id = R.id.desk;
      LinearLayout desk = ViewBindings.findChildViewById(rootView, id);
      if (desk == null) {
        break missingId;
      }

      id = R.id.desk1;
      LinearLayout desk1 = ViewBindings.findChildViewById(rootView, id);
      if (desk1 == null) {
        break missingId;
      }

      id = R.id.desk2;
      LinearLayout desk2 = ViewBindings.findChildViewById(rootView, id);
      if (desk2 == null) {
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

      // Sorted as ivMoney among the field names, which is why this underscored id sits between
      // ivLeftChip and ivRightChip.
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

      // The seven loBet containers are LinearLayouts. The searches all start from the same root,
      // so their order does not depend on where these sit in the view hierarchy.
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

      // From here several containers are RelativeLayout, and loGu is a FrameLayout. Each local's
      // type has to match the element used in the layout, and changing a container's class in the
      // layout means changing it here, in the field and in the constructor.
      id = R.id.loCharge;
      RelativeLayout loCharge = ViewBindings.findChildViewById(rootView, id);
      if (loCharge == null) {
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

      id = R.id.loResultTips;
      LinearLayout loResultTips = ViewBindings.findChildViewById(rootView, id);
      if (loResultTips == null) {
        break missingId;
      }

      // loStartGameTips and loToStartGameTips are distinct ids with distinct fields. Both must be
      // present, and each has its own countdown TextView found further down.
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

      // The seven mineBet TextViews. As with every group, all seven ids are required, even if a
      // caller only shows some of them.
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

      // money sorts after mineBet7 by field name, so a missing money view is reported only when
      // all seven mineBet views were found.
      id = R.id.money;
      TextView money = ViewBindings.findChildViewById(rootView, id);
      if (money == null) {
        break missingId;
      }

      id = R.id.rcLastResultTips;
      RecyclerView rcLastResultTips = ViewBindings.findChildViewById(rootView, id);
      if (rcLastResultTips == null) {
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

      // The seven totalBet TextViews, checked in numeric order after the three RecyclerViews just
      // above.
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

      // The only ShapeTextView lookup. The local's type decides the cast, so a layout element of
      // plain TextView class fails here with ClassCastException rather than as a missing view.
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

      // The lookup for the project's number view. Like the other custom types, it depends on the
      // class named in the layout being assignable to GameSSCNumberView.
      id = R.id.vResultShow;
      GameSSCNumberView vResultShow = ViewBindings.findChildViewById(rootView, id);
      if (vResultShow == null) {
        break missingId;
      }

      // The five CircleImageView lookups. vTop5Logo, found right after them, is a separate
      // ImageView, not part of this group.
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

      // Final lookup. Getting past this check means every id above was found with a compatible
      // type.
      id = R.id.vTop5Logo;
      ImageView vTop5Logo = ViewBindings.findChildViewById(rootView, id);
      if (vTop5Logo == null) {
        break missingId;
      }

      // Reached only when no lookup broke out. The cast of rootView to LinearLayout is the one
      // check not covered by the missingId block: a root of another class throws
      // ClassCastException here, after all children were found. The argument order must match the
      // constructor's parameters exactly.
      return new DialogSubLottery9Binding((LinearLayout) rootView, backtoOld, betBolder1, betBolder2, betBolder3, betBolder4,
          betBolder5, betBolder6, betBolder7, betRate1, betRate2, betRate3, betRate4, betRate5, betRate6, betRate7,
          betTitle1, betTitle2, betTitle3, betTitle4, betTitle5, betTitle6, betTitle7, btnChat, btnClose, btnGift,
          btnRedPack,
          cvKJZL, cvTZJL, desk, desk1, desk2, dialogtop, gameCenter, ivLeftChip, ivMoney, ivRightChip, lastRecyclerView,
          loBet1, loBet2, loBet3, loBet4, loBet5, loBet6, loBet7, loBottomChipArea, loCharge, loContent,
          loGameHistorys,
          loGameRoot, loGu, loKJJL, loKJJLDetail, loLSTZ, loMusic, loRecord, loResultTips, loStartGameTips, loTZJL,
          loTZJLDetail, loToStartGameTips, loTrend, loTrendCondition, loWFSM, loZST, mineBet1, mineBet2, mineBet3,
          mineBet4,
          mineBet5, mineBet6, mineBet7, money, rcLastResultTips, recyclerView, recyclerViewChip, totalBet1, totalBet2,
          totalBet3, totalBet4, totalBet5, totalBet6, totalBet7, tvKJJL, tvLSTZ, tvReBet, tvStartGameCountDown, tvTZJL,
          tvToStartGameCountDown, tvTrend, tvTrendCondition1, tvTrendCondition2, tvTrendCondition3, tvWFSM, tvZST,
          vMusic,
          vPlayer, vResultShow, vTop1, vTop2, vTop3, vTop4, vTop5, vTop5Logo);
    }
    // Reached only through a break, so id holds the first id whose lookup returned null.
    // getResourceName turns that number into the full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the missing view at bind time rather than leaving a null field for a later crash.
    // Every binding bind returns therefore has all of its fields set.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
