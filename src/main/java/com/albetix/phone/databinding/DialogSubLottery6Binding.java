/*
 * Ties the views of the dialog_sub_lottery6 layout to typed final fields, so callers can reach
 * each view without calling findViewById themselves. Both inflate overloads build the layout and
 * pass its root to bind. bind looks up every required id in a fixed order. If all are found, it
 * builds an instance holding them; otherwise it throws and names the first id it could not find.
 * The constructor only stores what bind passes it, and getRoot returns the LinearLayout that bind
 * cast from its argument. No field is ever reassigned, so each one points at the same view for the
 * life of the binding.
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
 * Implements ViewBinding so code that knows only the interface can still call getRoot; every other
 * member is reached through this concrete type. The constructor is private, so instances come only
 * from bind, called directly or through inflate.
 */
public final class DialogSubLottery6Binding implements ViewBinding {
    /**
     * Root of the bound hierarchy, returned by getRoot. bind casts its argument to LinearLayout
     * only after all lookups have passed, so a layout whose top element is another ViewGroup fails
     * at that last step with ClassCastException, even when every id was found.
     */
    @NonNull
    private final LinearLayout rootView;
    /**
     * Every public field is final and marked NonNull, because bind will not build an instance
     * while any lookup returned null; callers may use these fields without null checks. Removing a
     * view from the hierarchy later leaves its field pointing at the detached view.
     */
    @NonNull
    public final ImageView backtoOld;
    /**
     * betBolder, betRate, betTitle, betTopBolder, loBet, mineBet, totalBet, tvTrendCondition and
     * winflag each come as three fields suffixed 1 to 3. Each field has its own id, for example
     * betBolder2 from R.id.betBolder2. Code that picks one by number must do the mapping itself,
     * for example with an array built from betRate1, betRate2 and betRate3.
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
    @NonNull
    public final RelativeLayout betTopBolder1;
    @NonNull
    public final RelativeLayout betTopBolder2;
    @NonNull
    public final RelativeLayout betTopBolder3;
    /**
     * btnChat is a TextView despite its btn prefix, while btnClose, btnGift and btnRedPack are
     * ImageViews. The assignments in bind check these types, so changing an element's class in the
     * layout means changing the field type here as well.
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
     * cvKJZL and cvTZJL are RecyclerViews, as are recyclerView and recyclerViewChip; nothing in
     * this class sets a layout manager or an adapter on any of them.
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
    public final ImageView ivGameHistorys;
    @NonNull
    public final ImageView ivLeftChip;
    @NonNull
    public final ImageView ivMoney;
    @NonNull
    public final ImageView ivRightChip;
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
    /**
     * loGu and loStartLicensing are typed as plain View, so only View methods are available on
     * them without a cast. The other lo-prefixed fields are LinearLayout or RelativeLayout.
     */
    @NonNull
    public final View loGu;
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
    public final RelativeLayout loStartGameTips;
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
     * tvTrend is the only ShapeTextView field. The layout element behind R.id.tvTrend must
     * therefore be a ShapeTextView or a subclass of it, or bind fails.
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
    /**
     * vPlayer is a LinearLayout, while the other v-prefixed fields are ImageView or
     * CircleImageView. The prefix says nothing about the type, so check the declaration before
     * casting or calling type-specific methods.
     */
    @NonNull
    public final LinearLayout vPlayer;
    @NonNull
    public final ImageView vRule;
    /**
     * vTop1 to vTop5 are five CircleImageView fields, each from its own numbered id. vTop5Logo is
     * a separate ImageView with its own id, looked up after them.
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
    @NonNull
    public final RelativeLayout winflag1;
    @NonNull
    public final RelativeLayout winflag2;
    @NonNull
    public final RelativeLayout winflag3;
    @NonNull
    public final LinearLayout zjhbgView;

    /**
     * Called only from bind, after every lookup has succeeded. The parameters are positional and
     * many share a type such as TextView, so swapping two arguments in the call inside bind still
     * compiles but binds the wrong views. Keep this parameter order and the argument order in bind
     * exactly in step.
     */
    private DialogSubLottery6Binding(@NonNull LinearLayout rootView, @NonNull ImageView backtoOld,
            @NonNull LinearLayout betBolder1, @NonNull LinearLayout betBolder2,
            @NonNull LinearLayout betBolder3, @NonNull TextView betRate1,
            @NonNull TextView betRate2, @NonNull TextView betRate3,
            @NonNull TextView betTitle1, @NonNull TextView betTitle2, @NonNull TextView betTitle3,
            @NonNull RelativeLayout betTopBolder1, @NonNull RelativeLayout betTopBolder2,
            @NonNull RelativeLayout betTopBolder3, @NonNull TextView btnChat,
            @NonNull ImageView btnClose, @NonNull ImageView btnGift, @NonNull ImageView btnRedPack,
            @NonNull RecyclerView cvKJZL, @NonNull RecyclerView cvTZJL,
            @NonNull LinearLayout desk, @NonNull LinearLayout dialogtop,
            @NonNull ImageView gameCenter, @NonNull ImageView ivGameHistorys,
            @NonNull ImageView ivLeftChip, @NonNull ImageView ivMoney,
            @NonNull ImageView ivRightChip, @NonNull LinearLayout loBet1,
            @NonNull LinearLayout loBet2, @NonNull LinearLayout loBet3,
            @NonNull LinearLayout loBottomChipArea, @NonNull RelativeLayout loContent,
            @NonNull RelativeLayout loGameHistorys, @NonNull RelativeLayout loGameRoot,
            @NonNull View loGu, @NonNull LinearLayout loKJJL,
            @NonNull LinearLayout loKJJLDetail, @NonNull LinearLayout loLSTZ,
            @NonNull LinearLayout loMusic, @NonNull LinearLayout loRecord,
            @NonNull LinearLayout loResultTips, @NonNull RelativeLayout loStartGameTips,
            @NonNull View loStartLicensing, @NonNull LinearLayout loTZJL,
            @NonNull LinearLayout loTZJLDetail, @NonNull RelativeLayout loToStartGameTips,
            @NonNull LinearLayout loTrend, @NonNull LinearLayout loTrendCondition,
            @NonNull LinearLayout loWFSM, @NonNull LinearLayout loZST,
            @NonNull TextView mineBet1, @NonNull TextView mineBet2, @NonNull TextView mineBet3,
            @NonNull TextView money, @NonNull RecyclerView recyclerView,
            @NonNull RecyclerView recyclerViewChip, @NonNull TextView totalBet1,
            @NonNull TextView totalBet2, @NonNull TextView totalBet3,
            @NonNull TextView tvHistoryRecords, @NonNull TextView tvKJJL,
            @NonNull TextView tvLSTZ, @NonNull TextView tvReBet,
            @NonNull TextView tvResultTipsArea, @NonNull TextView tvStartGameCountDown,
            @NonNull TextView tvTZJL, @NonNull TextView tvToStartGameCountDown,
            @NonNull ShapeTextView tvTrend, @NonNull TextView tvTrendCondition1,
            @NonNull TextView tvTrendCondition2, @NonNull TextView tvTrendCondition3,
            @NonNull TextView tvWFSM, @NonNull TextView tvZST,
            @NonNull ImageView vMusic, @NonNull LinearLayout vPlayer,
            @NonNull ImageView vRule, @NonNull CircleImageView vTop1,
            @NonNull CircleImageView vTop2, @NonNull CircleImageView vTop3,
            @NonNull CircleImageView vTop4, @NonNull CircleImageView vTop5,
            @NonNull ImageView vTop5Logo, @NonNull RelativeLayout winflag1,
            @NonNull RelativeLayout winflag2, @NonNull RelativeLayout winflag3,
            @NonNull LinearLayout zjhbgView) {
        // Each parameter is simply assigned to the field of the same name. No view is read or
        // checked here, because bind has already rejected any null lookup.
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
        this.betTopBolder1 = betTopBolder1;
        this.betTopBolder2 = betTopBolder2;
        this.betTopBolder3 = betTopBolder3;
        this.btnChat = btnChat;
        this.btnClose = btnClose;
        this.btnGift = btnGift;
        this.btnRedPack = btnRedPack;
        this.cvKJZL = cvKJZL;
        this.cvTZJL = cvTZJL;
        this.desk = desk;
        this.dialogtop = dialogtop;
        this.gameCenter = gameCenter;
        this.ivGameHistorys = ivGameHistorys;
        this.ivLeftChip = ivLeftChip;
        this.ivMoney = ivMoney;
        this.ivRightChip = ivRightChip;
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
        this.winflag1 = winflag1;
        this.winflag2 = winflag2;
        this.winflag3 = winflag3;
        this.zjhbgView = zjhbgView;
    }

    /**
     * Narrows the ViewBinding return type from View to LinearLayout, so callers can use
     * LinearLayout methods on the root without a cast.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the view that was passed to bind, the same object on every call. For a binding
        // made by inflate, this is the newly inflated root, which is inside a parent only if
        // attachToParent was true.
        return rootView;
    }

    /**
     * The result has no parent, so the caller must add getRoot() to a container, or set it as
     * dialog content, before anything is shown.
     */
    @NonNull
    public static DialogSubLottery6Binding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, LayoutInflater has nothing to build layout parameters from, so
        // layout_width, layout_height and other layout_ attributes on the layout's root element
        // are dropped. The container that later receives the root supplies its parameters instead.
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false. If attachToParent is true and parent
     * is null, the addView call below throws NullPointerException after inflation has already run.
     */
    @NonNull
    public static DialogSubLottery6Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, even when the caller wants attachment, so the
        // inflater returns the layout's own root rather than parent. A non-null parent still lets
        // the root's layout_ attributes become LayoutParams of the parent's type.
        View root = inflater.inflate(R.layout.dialog_sub_lottery6, parent, false);
        // Attaching after inflation keeps root as the layout's top view. Passing true to the
        // inflater would make it return parent instead, and bind would then search and cast the
        // wrong view.
        if (attachToParent) {
            parent.addView(root);
        }
        // Inflation does not check ids; bind does. A layout missing any required id fails here
        // with bind's exception, and if attachToParent was true the root has already been added to
        // parent by then.
        return bind(root);
    }

    /**
     * Accepts any view, not only one produced by inflate, for example a layout inflated elsewhere.
     * rootView must be a LinearLayout whose descendants include every required id with a
     * compatible class.
     */
    @NonNull
    public static DialogSubLottery6Binding bind(@NonNull View rootView) {
        // The first missing view breaks out with its id for the error message.
        int id;
// Every lookup sets id before it searches, so a failed lookup only has to break out; the breaks
// skip the constructor call and leave the failing resource in id.
missingId: {
            // findChildViewById returns a generic type, so the result can be assigned to ImageView
            // without a cast in the source. If the view under this id has another class, the
            // hidden cast throws ClassCastException instead of taking the missing-view path.
            id = R.id.backtoOld;
            ImageView backtoOld = ViewBindings.findChildViewById(rootView, id);
            if (backtoOld == null) {
                break missingId;
            }

            // The lookups run in this fixed order and stop at the first absent id, so only one
            // name is reported per failure. If both betBolder1 and money are missing, the message
            // names betBolder1, and money is reported only after betBolder1 is restored.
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

            // Layout ids that contain underscores, such as btn_chat, btn_red_pack, game_center,
            // iv_money and tv_history_records, appear here as camelCase fields like btnChat.
            // Search the layout for the underscore form when tracing a field back to its element.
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

            // loGu is looked up as a plain View, so any element class under this id passes. The
            // typed lookups around it also check the class through the assignment.
            id = R.id.loGu;
            View loGu = ViewBindings.findChildViewById(rootView, id);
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

            // As with loGu, the View type means only the presence of R.id.loStartLicensing is
            // checked, not its class.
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

            // recyclerView and recyclerViewChip differ only in id and share a type. Swapping the
            // two ids in the layout still passes every check here and silently exchanges the two
            // fields.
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

            // The assignment to ShapeTextView makes this the only lookup that requires this custom
            // view class. A plain TextView under R.id.tvTrend would throw ClassCastException at
            // this point.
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

            id = R.id.vRule;
            ImageView vRule = ViewBindings.findChildViewById(rootView, id);
            if (vRule == null) {
                break missingId;
            }

            // vTop1 through vTop5 are looked up one by one. A layout that has only the first four
            // fails at the fifth, and the message names vTop5.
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

            id = R.id.vTop5Logo;
            ImageView vTop5Logo = ViewBindings.findChildViewById(rootView, id);
            if (vTop5Logo == null) {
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

            id = R.id.winflag3;
            RelativeLayout winflag3 = ViewBindings.findChildViewById(rootView, id);
            if (winflag3 == null) {
                break missingId;
            }

            // This is the last lookup, so reaching the return below means every required id was
            // found with a class compatible with its field.
            id = R.id.zjhbgView;
            LinearLayout zjhbgView = ViewBindings.findChildViewById(rootView, id);
            if (zjhbgView == null) {
                break missingId;
            }

            // The cast of rootView happens only here, after all lookups have passed, so a root of
            // another type ends in ClassCastException rather than the missing-view exception. The
            // argument list must follow the constructor's parameter order exactly.
            return new DialogSubLottery6Binding((LinearLayout) rootView, backtoOld, betBolder1,
                    betBolder2, betBolder3, betRate1, betRate2, betRate3, betTitle1, betTitle2,
                    betTitle3, betTopBolder1, betTopBolder2, betTopBolder3, btnChat, btnClose,
                    btnGift, btnRedPack, cvKJZL, cvTZJL, desk, dialogtop, gameCenter,
                    ivGameHistorys, ivLeftChip, ivMoney, ivRightChip, loBet1, loBet2, loBet3,
                    loBottomChipArea, loContent, loGameHistorys, loGameRoot, loGu, loKJJL,
                    loKJJLDetail, loLSTZ, loMusic, loRecord, loResultTips, loStartGameTips,
                    loStartLicensing, loTZJL, loTZJLDetail, loToStartGameTips, loTrend,
                    loTrendCondition, loWFSM, loZST, mineBet1, mineBet2, mineBet3, money,
                    recyclerView, recyclerViewChip, totalBet1, totalBet2, totalBet3,
                    tvHistoryRecords, tvKJJL, tvLSTZ, tvReBet, tvResultTipsArea,
                    tvStartGameCountDown, tvTZJL, tvToStartGameCountDown, tvTrend, tvTrendCondition1,
                    tvTrendCondition2, tvTrendCondition3, tvWFSM, tvZST, vMusic, vPlayer, vRule,
                    vTop1, vTop2, vTop3, vTop4, vTop5, vTop5Logo, winflag1, winflag2, winflag3,
                    zjhbgView);
        }
        // Only reached through a break, when id still holds the lookup that failed.
        // getResourceName gives the "package:type/entry" form, e.g. "com.albetix.phone:id/loGu"
        // when loGu is absent.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null means bind and both inflate overloads never return an
        // instance with unbound fields. The message uses the resource name rather than the raw id
        // number, so the log shows which layout element is absent.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
