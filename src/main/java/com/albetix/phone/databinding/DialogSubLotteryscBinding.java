/*
 * Binds the views of the dialog_sub_lotterysc layout to typed fields that callers read directly.
 * Either inflate method parses the layout without attaching it, optionally adds the result to a
 * parent, and hands the root to bind. bind looks up each required child by id in one fixed
 * sequence and stops at the first absent one; if none is absent it passes every view to the
 * private constructor, which only stores them. A missing child ends in a NullPointerException
 * naming that id, so a binding object never exists with a null field. The class sets no text,
 * adapters or listeners; callers do all of that through the public fields after binding.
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
import com.albetix.phone.custom.GameSCResultView;
import com.albetix.phone.custom.shapeview.ShapeTextView;

/**
 * Every view reference is final and set once by the constructor, so a binding stays tied to the
 * one view tree it was built from, and binding the layout again yields a new, independent object.
 * Holding an instance keeps the whole tree reachable, so code that outlives the views should drop
 * its reference.
 */
public final class DialogSubLotteryscBinding implements ViewBinding {
    /**
     * The layout's top view, kept private and exposed through getRoot. Its static type is
     * LinearLayout, matching the cast in bind; if the layout's top element became another class,
     * that cast would throw ClassCastException once all children had been found.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * First id that bind checks. When several required views are absent at once, the exception
     * names whichever comes first in bind's sequence, so a missing backtoOld hides every later gap
     * until it is restored.
     */
    @NonNull
    public final ImageView backtoOld;

    /**
     * First of fourteen LinearLayouts suffixed 1 to 14. Fields, constructor parameters and lookups
     * all follow text order (1, 10, 11, 12, 13, 14, then 2 through 9), so a field's position in
     * these lists is not its numeric suffix; code that wants the n-th view should pick it by name.
     */
    @NonNull
    public final LinearLayout betBolder1;

    /**
     * Sits second only because "10" sorts before "2" as text; nothing in this class ties the
     * suffix to a place on screen.
     */
    @NonNull
    public final LinearLayout betBolder10;

    @NonNull
    public final LinearLayout betBolder11;

    @NonNull
    public final LinearLayout betBolder12;

    @NonNull
    public final LinearLayout betBolder13;

    @NonNull
    public final LinearLayout betBolder14;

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

    @NonNull
    public final LinearLayout betBolder9;

    /**
     * Fourteen TextViews numbered like betBolder. The binding ties no betRate to any betBolder;
     * whether equal suffixes sit together is decided by the layout, so code that pairs them by
     * suffix relies on the XML keeping that pairing.
     */
    @NonNull
    public final TextView betRate1;

    @NonNull
    public final TextView betRate10;

    @NonNull
    public final TextView betRate11;

    @NonNull
    public final TextView betRate12;

    @NonNull
    public final TextView betRate13;

    @NonNull
    public final TextView betRate14;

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

    @NonNull
    public final TextView betRate9;

    /**
     * Another fourteen required TextViews with the same text-ordered suffixes; removing any one of
     * them from the layout makes bind throw rather than leave this field null.
     */
    @NonNull
    public final TextView betTitle1;

    @NonNull
    public final TextView betTitle10;

    @NonNull
    public final TextView betTitle11;

    @NonNull
    public final TextView betTitle12;

    @NonNull
    public final TextView betTitle13;

    @NonNull
    public final TextView betTitle14;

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

    @NonNull
    public final TextView betTitle9;

    /**
     * Looked up by the id btn_chat, so searching the layout for btnChat finds nothing; the
     * snake_case id became this camelCase field name. It is typed as TextView, so only TextView
     * and View methods apply without a cast.
     */
    @NonNull
    public final TextView btnChat;

    /**
     * Bound from the id btn_close and typed ImageView; any click handling is attached by callers,
     * not here.
     */
    @NonNull
    public final ImageView btnClose;

    /**
     * Bound from btn_gift, with the same snake_case-to-camelCase mapping as btnClose.
     */
    @NonNull
    public final ImageView btnGift;

    /**
     * Bound from btn_red_pack; each underscore-separated word is capitalised in the field name.
     */
    @NonNull
    public final ImageView btnRedPack;

    /**
     * One of six RecyclerViews in this binding. Nothing here sets an adapter or layout manager,
     * and a RecyclerView without a layout manager lays out no items, so the caller must supply
     * both before this list shows anything.
     */
    @NonNull
    public final RecyclerView cvKJZL;

    /**
     * Same type and same setup rule as cvKJZL but a distinct id; the two are separate lists that
     * each need their own adapter.
     */
    @NonNull
    public final RecyclerView cvTZJL;

    /**
     * Has its own id, desk, and is not a zero-numbered member of desk1 to desk3; all four are
     * required LinearLayouts checked one after another in bind.
     */
    @NonNull
    public final LinearLayout desk;

    @NonNull
    public final LinearLayout desk1;

    @NonNull
    public final LinearLayout desk2;

    @NonNull
    public final LinearLayout desk3;

    /**
     * The id is dialogtop in lower case, so field and id share the same spelling here.
     */
    @NonNull
    public final LinearLayout dialogtop;

    /**
     * Bound from the id game_center, unlike ivLeftChip, whose id keeps its camelCase spelling; the
     * layout mixes both styles, so the id named in bind is the one to search for.
     */
    @NonNull
    public final ImageView gameCenter;

    @NonNull
    public final ImageView ivLeftChip;

    /**
     * Bound from iv_money, while the neighbouring ivLeftChip and ivRightChip use ids spelled
     * exactly like their fields.
     */
    @NonNull
    public final ImageView ivMoney;

    @NonNull
    public final ImageView ivRightChip;

    /**
     * Required RecyclerView under the id lastRecyclerView; the caller supplies its adapter and
     * layout manager like the other lists.
     */
    @NonNull
    public final RecyclerView lastRecyclerView;

    /**
     * Fourteen more LinearLayouts with text-ordered suffixes; bind checks this group after
     * lastRecyclerView and before loBottomChipArea.
     */
    @NonNull
    public final LinearLayout loBet1;

    @NonNull
    public final LinearLayout loBet10;

    @NonNull
    public final LinearLayout loBet11;

    @NonNull
    public final LinearLayout loBet12;

    @NonNull
    public final LinearLayout loBet13;

    @NonNull
    public final LinearLayout loBet14;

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

    @NonNull
    public final LinearLayout loBet9;

    /**
     * Required LinearLayout, looked up separately from recyclerViewChip, which has its own id and
     * type.
     */
    @NonNull
    public final LinearLayout loBottomChipArea;

    /**
     * The lo prefix does not fix the class: loCharge, loContent, loGameHistorys, loGameRoot,
     * loStartGameTips and loToStartGameTips are RelativeLayouts, loGu is a FrameLayout and the
     * other lo fields are LinearLayouts. Changing a container's class in the layout means changing
     * its type here and in bind, or the assignment in bind throws ClassCastException.
     */
    @NonNull
    public final RelativeLayout loCharge;

    @NonNull
    public final RelativeLayout loContent;

    @NonNull
    public final RelativeLayout loGameHistorys;

    @NonNull
    public final RelativeLayout loGameRoot;

    /**
     * The only FrameLayout field; children placed in it take FrameLayout.LayoutParams rather than
     * the LinearLayout or RelativeLayout kinds used by the other containers.
     */
    @NonNull
    public final FrameLayout loGu;

    /**
     * loKJJL and loKJJLDetail are separate required ids; bind checks loKJJL first, so if both
     * vanish only loKJJL is named in the exception.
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

    @NonNull
    public final LinearLayout loResultTips;

    /**
     * Easily confused with loToStartGameTips, a separate RelativeLayout; likewise
     * tvStartGameCountDown and tvToStartGameCountDown are two distinct TextViews under their own
     * ids.
     */
    @NonNull
    public final RelativeLayout loStartGameTips;

    /**
     * Paired by name with loTZJLDetail, but each is required on its own and either one missing
     * makes bind throw.
     */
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

    /**
     * loWFSM and tvWFSM, like loZST and tvZST, are a LinearLayout and a TextView under separate
     * ids; this class keeps no link between them beyond the shared suffix.
     */
    @NonNull
    public final LinearLayout loWFSM;

    @NonNull
    public final LinearLayout loZST;

    /**
     * Fourteen TextViews in the same text order as betRate and totalBet; the binding stores them
     * but gives them no text.
     */
    @NonNull
    public final TextView mineBet1;

    @NonNull
    public final TextView mineBet10;

    @NonNull
    public final TextView mineBet11;

    @NonNull
    public final TextView mineBet12;

    @NonNull
    public final TextView mineBet13;

    @NonNull
    public final TextView mineBet14;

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

    @NonNull
    public final TextView mineBet9;

    /**
     * Required TextView under the plain id money; ivMoney is the separate ImageView bound from
     * iv_money.
     */
    @NonNull
    public final TextView money;

    /**
     * A RecyclerView distinct from lastRecyclerView; each of the six lists needs its own adapter
     * and layout manager.
     */
    @NonNull
    public final RecyclerView rcLastResultTips;

    /**
     * The id recyclerView is generic, and the field name gives no other hint of which list it is,
     * so the layout is the reference for where it sits.
     */
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * The last RecyclerView that bind checks, just before the totalBet group.
     */
    @NonNull
    public final RecyclerView recyclerViewChip;

    /**
     * Final fourteen-member group; with betBolder, betRate, betTitle, loBet and mineBet it makes
     * six groups of fourteen, all checked in the same 1, 10 to 14, 2 to 9 order.
     */
    @NonNull
    public final TextView totalBet1;

    @NonNull
    public final TextView totalBet10;

    @NonNull
    public final TextView totalBet11;

    @NonNull
    public final TextView totalBet12;

    @NonNull
    public final TextView totalBet13;

    @NonNull
    public final TextView totalBet14;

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

    @NonNull
    public final TextView totalBet9;

    /**
     * A TextView distinct from the loKJJL container; tvLSTZ and loLSTZ, and tvTZJL and loTZJL,
     * follow the same split between a LinearLayout and a TextView.
     */
    @NonNull
    public final TextView tvKJJL;

    @NonNull
    public final TextView tvLSTZ;

    /**
     * Required TextView with the id tvReBet; any action behind it is attached by callers.
     */
    @NonNull
    public final TextView tvReBet;

    @NonNull
    public final TextView tvStartGameCountDown;

    @NonNull
    public final TextView tvTZJL;

    @NonNull
    public final TextView tvToStartGameCountDown;

    /**
     * The only ShapeTextView. bind assigns the found view to this type, so the layout must place
     * that class, or a subclass of it, at the id tvTrend; any other class there throws
     * ClassCastException in bind.
     */
    @NonNull
    public final ShapeTextView tvTrend;

    /**
     * Three numbered TextViews, checked in order 1, 2, 3, since single-digit suffixes sort the
     * same as text and as numbers.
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
     * An ImageView separate from loMusic, the LinearLayout checked earlier; both must exist for
     * bind to succeed.
     */
    @NonNull
    public final ImageView vMusic;

    /**
     * A LinearLayout despite sharing the v prefix with the ImageView vMusic and the vTop views.
     */
    @NonNull
    public final LinearLayout vPlayer;

    /**
     * Typed as the app's GameSCResultView; the layout must declare that class at the id
     * vResultShow or the assignment in bind fails with ClassCastException.
     */
    @NonNull
    public final GameSCResultView vResultShow;

    /**
     * vTop1 to vTop5 are CircleImageViews from the baselib widget package, looked up in order 1 to
     * 5.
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
     * A plain ImageView, not a CircleImageView like vTop5; it is the last id bind checks, so it is
     * found only after every other lookup has succeeded.
     */
    @NonNull
    public final ImageView vTop5Logo;

    /**
     * Private, so bind is the only caller and every argument has already passed a null check. Many
     * parameters share a type, so swapping two TextView arguments in the call in bind would still
     * compile yet bind the wrong views; the argument list must stay in exactly this parameter
     * order.
     */
    private DialogSubLotteryscBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView backtoOld, @NonNull LinearLayout betBolder1,
            @NonNull LinearLayout betBolder10, @NonNull LinearLayout betBolder11,
            @NonNull LinearLayout betBolder12, @NonNull LinearLayout betBolder13,
            @NonNull LinearLayout betBolder14, @NonNull LinearLayout betBolder2,
            @NonNull LinearLayout betBolder3, @NonNull LinearLayout betBolder4,
            @NonNull LinearLayout betBolder5, @NonNull LinearLayout betBolder6,
            @NonNull LinearLayout betBolder7, @NonNull LinearLayout betBolder8,
            @NonNull LinearLayout betBolder9, @NonNull TextView betRate1,
            @NonNull TextView betRate10, @NonNull TextView betRate11, @NonNull TextView betRate12,
            @NonNull TextView betRate13, @NonNull TextView betRate14, @NonNull TextView betRate2,
            @NonNull TextView betRate3, @NonNull TextView betRate4, @NonNull TextView betRate5,
            @NonNull TextView betRate6, @NonNull TextView betRate7, @NonNull TextView betRate8,
            @NonNull TextView betRate9, @NonNull TextView betTitle1, @NonNull TextView betTitle10,
            @NonNull TextView betTitle11, @NonNull TextView betTitle12, @NonNull TextView betTitle13,
            @NonNull TextView betTitle14, @NonNull TextView betTitle2, @NonNull TextView betTitle3,
            @NonNull TextView betTitle4, @NonNull TextView betTitle5, @NonNull TextView betTitle6,
            @NonNull TextView betTitle7, @NonNull TextView betTitle8, @NonNull TextView betTitle9,
            @NonNull TextView btnChat, @NonNull ImageView btnClose, @NonNull ImageView btnGift,
            @NonNull ImageView btnRedPack, @NonNull RecyclerView cvKJZL,
            @NonNull RecyclerView cvTZJL, @NonNull LinearLayout desk, @NonNull LinearLayout desk1,
            @NonNull LinearLayout desk2, @NonNull LinearLayout desk3,
            @NonNull LinearLayout dialogtop, @NonNull ImageView gameCenter,
            @NonNull ImageView ivLeftChip, @NonNull ImageView ivMoney,
            @NonNull ImageView ivRightChip, @NonNull RecyclerView lastRecyclerView,
            @NonNull LinearLayout loBet1, @NonNull LinearLayout loBet10,
            @NonNull LinearLayout loBet11, @NonNull LinearLayout loBet12,
            @NonNull LinearLayout loBet13, @NonNull LinearLayout loBet14,
            @NonNull LinearLayout loBet2, @NonNull LinearLayout loBet3,
            @NonNull LinearLayout loBet4, @NonNull LinearLayout loBet5,
            @NonNull LinearLayout loBet6, @NonNull LinearLayout loBet7,
            @NonNull LinearLayout loBet8, @NonNull LinearLayout loBet9,
            @NonNull LinearLayout loBottomChipArea, @NonNull RelativeLayout loCharge,
            @NonNull RelativeLayout loContent, @NonNull RelativeLayout loGameHistorys,
            @NonNull RelativeLayout loGameRoot, @NonNull FrameLayout loGu,
            @NonNull LinearLayout loKJJL, @NonNull LinearLayout loKJJLDetail,
            @NonNull LinearLayout loLSTZ, @NonNull LinearLayout loMusic,
            @NonNull LinearLayout loRecord, @NonNull LinearLayout loResultTips,
            @NonNull RelativeLayout loStartGameTips, @NonNull LinearLayout loTZJL,
            @NonNull LinearLayout loTZJLDetail, @NonNull RelativeLayout loToStartGameTips,
            @NonNull LinearLayout loTrend, @NonNull LinearLayout loTrendCondition,
            @NonNull LinearLayout loWFSM, @NonNull LinearLayout loZST,
            @NonNull TextView mineBet1, @NonNull TextView mineBet10, @NonNull TextView mineBet11,
            @NonNull TextView mineBet12, @NonNull TextView mineBet13, @NonNull TextView mineBet14,
            @NonNull TextView mineBet2, @NonNull TextView mineBet3, @NonNull TextView mineBet4,
            @NonNull TextView mineBet5, @NonNull TextView mineBet6, @NonNull TextView mineBet7,
            @NonNull TextView mineBet8, @NonNull TextView mineBet9, @NonNull TextView money,
            @NonNull RecyclerView rcLastResultTips, @NonNull RecyclerView recyclerView,
            @NonNull RecyclerView recyclerViewChip, @NonNull TextView totalBet1,
            @NonNull TextView totalBet10, @NonNull TextView totalBet11, @NonNull TextView totalBet12,
            @NonNull TextView totalBet13, @NonNull TextView totalBet14, @NonNull TextView totalBet2,
            @NonNull TextView totalBet3, @NonNull TextView totalBet4, @NonNull TextView totalBet5,
            @NonNull TextView totalBet6, @NonNull TextView totalBet7, @NonNull TextView totalBet8,
            @NonNull TextView totalBet9, @NonNull TextView tvKJJL, @NonNull TextView tvLSTZ,
            @NonNull TextView tvReBet, @NonNull TextView tvStartGameCountDown,
            @NonNull TextView tvTZJL, @NonNull TextView tvToStartGameCountDown,
            @NonNull ShapeTextView tvTrend, @NonNull TextView tvTrendCondition1,
            @NonNull TextView tvTrendCondition2, @NonNull TextView tvTrendCondition3,
            @NonNull TextView tvWFSM, @NonNull TextView tvZST, @NonNull ImageView vMusic,
            @NonNull LinearLayout vPlayer, @NonNull GameSCResultView vResultShow,
            @NonNull CircleImageView vTop1, @NonNull CircleImageView vTop2,
            @NonNull CircleImageView vTop3, @NonNull CircleImageView vTop4,
            @NonNull CircleImageView vTop5, @NonNull ImageView vTop5Logo) {
        // Plain stores with no checks or side effects; the @NonNull marks are annotations for
        // tools and verify nothing at run time, so the non-null guarantee comes only from bind.
        this.rootView = rootView;
        this.backtoOld = backtoOld;
        this.betBolder1 = betBolder1;
        this.betBolder10 = betBolder10;
        this.betBolder11 = betBolder11;
        this.betBolder12 = betBolder12;
        this.betBolder13 = betBolder13;
        this.betBolder14 = betBolder14;
        this.betBolder2 = betBolder2;
        this.betBolder3 = betBolder3;
        this.betBolder4 = betBolder4;
        this.betBolder5 = betBolder5;
        this.betBolder6 = betBolder6;
        this.betBolder7 = betBolder7;
        this.betBolder8 = betBolder8;
        this.betBolder9 = betBolder9;
        this.betRate1 = betRate1;
        this.betRate10 = betRate10;
        this.betRate11 = betRate11;
        this.betRate12 = betRate12;
        this.betRate13 = betRate13;
        this.betRate14 = betRate14;
        this.betRate2 = betRate2;
        this.betRate3 = betRate3;
        this.betRate4 = betRate4;
        this.betRate5 = betRate5;
        this.betRate6 = betRate6;
        this.betRate7 = betRate7;
        this.betRate8 = betRate8;
        this.betRate9 = betRate9;
        this.betTitle1 = betTitle1;
        this.betTitle10 = betTitle10;
        this.betTitle11 = betTitle11;
        this.betTitle12 = betTitle12;
        this.betTitle13 = betTitle13;
        this.betTitle14 = betTitle14;
        this.betTitle2 = betTitle2;
        this.betTitle3 = betTitle3;
        this.betTitle4 = betTitle4;
        this.betTitle5 = betTitle5;
        this.betTitle6 = betTitle6;
        this.betTitle7 = betTitle7;
        this.betTitle8 = betTitle8;
        this.betTitle9 = betTitle9;
        this.btnChat = btnChat;
        this.btnClose = btnClose;
        this.btnGift = btnGift;
        this.btnRedPack = btnRedPack;
        this.cvKJZL = cvKJZL;
        this.cvTZJL = cvTZJL;
        this.desk = desk;
        this.desk1 = desk1;
        this.desk2 = desk2;
        this.desk3 = desk3;
        this.dialogtop = dialogtop;
        this.gameCenter = gameCenter;
        this.ivLeftChip = ivLeftChip;
        this.ivMoney = ivMoney;
        this.ivRightChip = ivRightChip;
        this.lastRecyclerView = lastRecyclerView;
        this.loBet1 = loBet1;
        this.loBet10 = loBet10;
        this.loBet11 = loBet11;
        this.loBet12 = loBet12;
        this.loBet13 = loBet13;
        this.loBet14 = loBet14;
        this.loBet2 = loBet2;
        this.loBet3 = loBet3;
        this.loBet4 = loBet4;
        this.loBet5 = loBet5;
        this.loBet6 = loBet6;
        this.loBet7 = loBet7;
        this.loBet8 = loBet8;
        this.loBet9 = loBet9;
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
        this.mineBet10 = mineBet10;
        this.mineBet11 = mineBet11;
        this.mineBet12 = mineBet12;
        this.mineBet13 = mineBet13;
        this.mineBet14 = mineBet14;
        this.mineBet2 = mineBet2;
        this.mineBet3 = mineBet3;
        this.mineBet4 = mineBet4;
        this.mineBet5 = mineBet5;
        this.mineBet6 = mineBet6;
        this.mineBet7 = mineBet7;
        this.mineBet8 = mineBet8;
        this.mineBet9 = mineBet9;
        this.money = money;
        this.rcLastResultTips = rcLastResultTips;
        this.recyclerView = recyclerView;
        this.recyclerViewChip = recyclerViewChip;
        this.totalBet1 = totalBet1;
        this.totalBet10 = totalBet10;
        this.totalBet11 = totalBet11;
        this.totalBet12 = totalBet12;
        this.totalBet13 = totalBet13;
        this.totalBet14 = totalBet14;
        this.totalBet2 = totalBet2;
        this.totalBet3 = totalBet3;
        this.totalBet4 = totalBet4;
        this.totalBet5 = totalBet5;
        this.totalBet6 = totalBet6;
        this.totalBet7 = totalBet7;
        this.totalBet8 = totalBet8;
        this.totalBet9 = totalBet9;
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
        this.vTop5Logo = vTop5Logo;
    }

    /**
     * Covariant override of ViewBinding's getRoot that returns LinearLayout, so callers can use
     * its API without a cast. This is the view to attach or hand to the host; every other field
     * points into its subtree.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so LayoutInflater has no container to build layout params for the
     * root, and the root's layout_width and layout_height go unused until it is added somewhere.
     */
    @NonNull
    public static DialogSubLotteryscBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with attachToParent false, which is what a null parent requires.
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false; passing true with a null parent
     * reaches parent.addView and throws NullPointerException.
     */
    @NonNull
    public static DialogSubLotteryscBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here so that inflate returns the layout's own root and not
        // parent; with true it would return parent, and bind would search and cast the wrong view.
        // A non-null parent still gives the root matching layout params.
        View root = inflater.inflate(R.layout.dialog_sub_lotterysc, parent, false);
        // Attaching by hand after inflation keeps the root returned above as the view passed to
        // bind.
        if (attachToParent) {
            // Adds the root as the last child of parent, using the layout params built during
            // inflation.
            parent.addView(root);
        }
        // bind searches only below root, so whether root was just attached does not change which
        // views it finds.
        return bind(root);
    }

    /**
     * Works on any already-inflated root of this layout, for example one nested in a larger tree,
     * as long as the view passed in is that root and not its parent.
     */
    @NonNull
    public static DialogSubLotteryscBinding bind(@NonNull View rootView) {
        // Each lookup records its id first, so a missing view can be named in the exception.
        int id;
        // A labeled block: each failed lookup breaks to the code after it, while full success
        // returns from inside, so the lines after the block run only on failure.
        missingId: {
            id = R.id.backtoOld;
            // findChildViewById is generic, so the cast to ImageView happens at this assignment; a
            // view of the wrong class under this id throws ClassCastException here instead of
            // yielding null.
            ImageView backtoOld = ViewBindings.findChildViewById(rootView, id);
            // A null result means nothing with this id was found under rootView; breaking now
            // leaves the backtoOld id in place for the message built after the block.
            if (backtoOld == null) {
                break missingId;
            }

            id = R.id.betBolder1;
            LinearLayout betBolder1 = ViewBindings.findChildViewById(rootView, id);
            if (betBolder1 == null) {
                break missingId;
            }

            id = R.id.betBolder10;
            LinearLayout betBolder10 = ViewBindings.findChildViewById(rootView, id);
            if (betBolder10 == null) {
                break missingId;
            }

            id = R.id.betBolder11;
            LinearLayout betBolder11 = ViewBindings.findChildViewById(rootView, id);
            if (betBolder11 == null) {
                break missingId;
            }

            id = R.id.betBolder12;
            LinearLayout betBolder12 = ViewBindings.findChildViewById(rootView, id);
            if (betBolder12 == null) {
                break missingId;
            }

            id = R.id.betBolder13;
            LinearLayout betBolder13 = ViewBindings.findChildViewById(rootView, id);
            if (betBolder13 == null) {
                break missingId;
            }

            id = R.id.betBolder14;
            LinearLayout betBolder14 = ViewBindings.findChildViewById(rootView, id);
            if (betBolder14 == null) {
                break missingId;
            }

            // Lookups follow the field order, so with betBolder2 and betRate1 both absent the
            // exception names betBolder2, which is checked first; restoring it then exposes
            // betRate1 on the next bind.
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

            id = R.id.betBolder9;
            LinearLayout betBolder9 = ViewBindings.findChildViewById(rootView, id);
            if (betBolder9 == null) {
                break missingId;
            }

            // From here the betRate group is checked in the same 1, 10 to 14, 2 to 9 order as
            // betBolder.
            id = R.id.betRate1;
            TextView betRate1 = ViewBindings.findChildViewById(rootView, id);
            if (betRate1 == null) {
                break missingId;
            }

            id = R.id.betRate10;
            TextView betRate10 = ViewBindings.findChildViewById(rootView, id);
            if (betRate10 == null) {
                break missingId;
            }

            id = R.id.betRate11;
            TextView betRate11 = ViewBindings.findChildViewById(rootView, id);
            if (betRate11 == null) {
                break missingId;
            }

            id = R.id.betRate12;
            TextView betRate12 = ViewBindings.findChildViewById(rootView, id);
            if (betRate12 == null) {
                break missingId;
            }

            id = R.id.betRate13;
            TextView betRate13 = ViewBindings.findChildViewById(rootView, id);
            if (betRate13 == null) {
                break missingId;
            }

            id = R.id.betRate14;
            TextView betRate14 = ViewBindings.findChildViewById(rootView, id);
            if (betRate14 == null) {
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

            id = R.id.betRate9;
            TextView betRate9 = ViewBindings.findChildViewById(rootView, id);
            if (betRate9 == null) {
                break missingId;
            }

            id = R.id.betTitle1;
            TextView betTitle1 = ViewBindings.findChildViewById(rootView, id);
            if (betTitle1 == null) {
                break missingId;
            }

            id = R.id.betTitle10;
            TextView betTitle10 = ViewBindings.findChildViewById(rootView, id);
            if (betTitle10 == null) {
                break missingId;
            }

            id = R.id.betTitle11;
            TextView betTitle11 = ViewBindings.findChildViewById(rootView, id);
            if (betTitle11 == null) {
                break missingId;
            }

            id = R.id.betTitle12;
            TextView betTitle12 = ViewBindings.findChildViewById(rootView, id);
            if (betTitle12 == null) {
                break missingId;
            }

            id = R.id.betTitle13;
            TextView betTitle13 = ViewBindings.findChildViewById(rootView, id);
            if (betTitle13 == null) {
                break missingId;
            }

            id = R.id.betTitle14;
            TextView betTitle14 = ViewBindings.findChildViewById(rootView, id);
            if (betTitle14 == null) {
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

            id = R.id.betTitle9;
            TextView betTitle9 = ViewBindings.findChildViewById(rootView, id);
            if (betTitle9 == null) {
                break missingId;
            }

            // The id is btn_chat while the local and field are btnChat; renaming the id in the
            // layout means changing the constant used here as well.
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

            id = R.id.desk3;
            LinearLayout desk3 = ViewBindings.findChildViewById(rootView, id);
            if (desk3 == null) {
                break missingId;
            }

            id = R.id.dialogtop;
            LinearLayout dialogtop = ViewBindings.findChildViewById(rootView, id);
            if (dialogtop == null) {
                break missingId;
            }

            // Another snake_case id, game_center, feeding the camelCase local gameCenter.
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

            id = R.id.loBet10;
            LinearLayout loBet10 = ViewBindings.findChildViewById(rootView, id);
            if (loBet10 == null) {
                break missingId;
            }

            id = R.id.loBet11;
            LinearLayout loBet11 = ViewBindings.findChildViewById(rootView, id);
            if (loBet11 == null) {
                break missingId;
            }

            id = R.id.loBet12;
            LinearLayout loBet12 = ViewBindings.findChildViewById(rootView, id);
            if (loBet12 == null) {
                break missingId;
            }

            id = R.id.loBet13;
            LinearLayout loBet13 = ViewBindings.findChildViewById(rootView, id);
            if (loBet13 == null) {
                break missingId;
            }

            id = R.id.loBet14;
            LinearLayout loBet14 = ViewBindings.findChildViewById(rootView, id);
            if (loBet14 == null) {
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

            id = R.id.loBet9;
            LinearLayout loBet9 = ViewBindings.findChildViewById(rootView, id);
            if (loBet9 == null) {
                break missingId;
            }

            id = R.id.loBottomChipArea;
            LinearLayout loBottomChipArea = ViewBindings.findChildViewById(rootView, id);
            if (loBottomChipArea == null) {
                break missingId;
            }

            // The target type changes to RelativeLayout for this and the next three lookups; loGu
            // follows as a FrameLayout.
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

            // Cast to FrameLayout at this assignment; a LinearLayout under this id would fail here
            // with ClassCastException.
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

            id = R.id.mineBet10;
            TextView mineBet10 = ViewBindings.findChildViewById(rootView, id);
            if (mineBet10 == null) {
                break missingId;
            }

            id = R.id.mineBet11;
            TextView mineBet11 = ViewBindings.findChildViewById(rootView, id);
            if (mineBet11 == null) {
                break missingId;
            }

            id = R.id.mineBet12;
            TextView mineBet12 = ViewBindings.findChildViewById(rootView, id);
            if (mineBet12 == null) {
                break missingId;
            }

            id = R.id.mineBet13;
            TextView mineBet13 = ViewBindings.findChildViewById(rootView, id);
            if (mineBet13 == null) {
                break missingId;
            }

            id = R.id.mineBet14;
            TextView mineBet14 = ViewBindings.findChildViewById(rootView, id);
            if (mineBet14 == null) {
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

            id = R.id.mineBet9;
            TextView mineBet9 = ViewBindings.findChildViewById(rootView, id);
            if (mineBet9 == null) {
                break missingId;
            }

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

            id = R.id.totalBet1;
            TextView totalBet1 = ViewBindings.findChildViewById(rootView, id);
            if (totalBet1 == null) {
                break missingId;
            }

            id = R.id.totalBet10;
            TextView totalBet10 = ViewBindings.findChildViewById(rootView, id);
            if (totalBet10 == null) {
                break missingId;
            }

            id = R.id.totalBet11;
            TextView totalBet11 = ViewBindings.findChildViewById(rootView, id);
            if (totalBet11 == null) {
                break missingId;
            }

            id = R.id.totalBet12;
            TextView totalBet12 = ViewBindings.findChildViewById(rootView, id);
            if (totalBet12 == null) {
                break missingId;
            }

            id = R.id.totalBet13;
            TextView totalBet13 = ViewBindings.findChildViewById(rootView, id);
            if (totalBet13 == null) {
                break missingId;
            }

            id = R.id.totalBet14;
            TextView totalBet14 = ViewBindings.findChildViewById(rootView, id);
            if (totalBet14 == null) {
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

            id = R.id.totalBet9;
            TextView totalBet9 = ViewBindings.findChildViewById(rootView, id);
            if (totalBet9 == null) {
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

            // The local is declared as ShapeTextView, so the cast at this assignment checks for
            // that class.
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

            // Checked against the app's own GameSCResultView class at this assignment.
            id = R.id.vResultShow;
            GameSCResultView vResultShow = ViewBindings.findChildViewById(rootView, id);
            if (vResultShow == null) {
                break missingId;
            }

            // Each of the five vTop lookups casts to CircleImageView, while vTop5Logo afterwards
            // casts only to ImageView.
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

            // Last lookup; when only this view is missing, every earlier search has already run
            // before the break.
            id = R.id.vTop5Logo;
            ImageView vTop5Logo = ViewBindings.findChildViewById(rootView, id);
            if (vTop5Logo == null) {
                break missingId;
            }

            // The root is cast to LinearLayout only here, after all children were found; a root of
            // another class with every child present throws ClassCastException rather than the
            // missing-view message below.
            return new DialogSubLotteryscBinding((LinearLayout) rootView, backtoOld, betBolder1,
                    betBolder10, betBolder11, betBolder12, betBolder13, betBolder14, betBolder2,
                    betBolder3, betBolder4, betBolder5, betBolder6, betBolder7, betBolder8,
                    betBolder9, betRate1, betRate10, betRate11, betRate12, betRate13, betRate14,
                    betRate2, betRate3, betRate4, betRate5, betRate6, betRate7, betRate8, betRate9,
                    betTitle1, betTitle10, betTitle11, betTitle12, betTitle13, betTitle14,
                    betTitle2, betTitle3, betTitle4, betTitle5, betTitle6, betTitle7, betTitle8,
                    betTitle9, btnChat, btnClose, btnGift, btnRedPack, cvKJZL, cvTZJL, desk, desk1,
                    desk2, desk3, dialogtop, gameCenter, ivLeftChip, ivMoney, ivRightChip,
                    lastRecyclerView, loBet1, loBet10, loBet11, loBet12, loBet13, loBet14, loBet2,
                    loBet3, loBet4, loBet5, loBet6, loBet7, loBet8, loBet9, loBottomChipArea,
                    loCharge, loContent, loGameHistorys, loGameRoot, loGu, loKJJL, loKJJLDetail,
                    loLSTZ, loMusic, loRecord, loResultTips, loStartGameTips, loTZJL, loTZJLDetail,
                    loToStartGameTips, loTrend, loTrendCondition, loWFSM, loZST, mineBet1, mineBet10,
                    mineBet11, mineBet12, mineBet13, mineBet14, mineBet2, mineBet3, mineBet4,
                    mineBet5, mineBet6, mineBet7, mineBet8, mineBet9, money, rcLastResultTips,
                    recyclerView, recyclerViewChip, totalBet1, totalBet10, totalBet11, totalBet12,
                    totalBet13, totalBet14, totalBet2, totalBet3, totalBet4, totalBet5, totalBet6,
                    totalBet7, totalBet8, totalBet9, tvKJJL, tvLSTZ, tvReBet, tvStartGameCountDown,
                    tvTZJL, tvToStartGameCountDown, tvTrend, tvTrendCondition1, tvTrendCondition2,
                    tvTrendCondition3, tvWFSM, tvZST, vMusic, vPlayer, vResultShow, vTop1, vTop2,
                    vTop3, vTop4, vTop5, vTop5Logo);
        }
        // Reached only through a break. A local may share the label's name because Java keeps
        // labels in a separate namespace. getResourceName returns the full name in
        // package:type/entry form, so a missing tvZST gives a name ending in id/tvZST.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing, rather than returning null, means callers never receive a half-filled binding;
        // the views found before the gap are simply discarded.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
