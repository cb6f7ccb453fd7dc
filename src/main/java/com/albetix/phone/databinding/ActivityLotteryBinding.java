/*
 * Binds the lottery screen layout: a RelativeLayout root plus thirty-one required children. Among
 * them are text and image views, three RecyclerViews, a VerticalTabLayout, a NoScrollViewPager and
 * two CornerLabelViews. As in the other bindings here, both inflate overloads end in bind, which
 * checks each ID in turn and only then builds an instance of final references. No adapters,
 * listeners or text are set here; callers configure the views through the public fields once bind
 * returns.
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

import com.github.czy1121.view.CornerLabelView;
import com.albetix.phone.R;
import com.albetix.phone.utils.NoScrollViewPager;

import q.rorbin.verticaltablayout.VerticalTabLayout;

/**
 * Every field is final and non-null once bind returns, so readers can skip null checks on any of
 * them.
 */
public final class ActivityLotteryBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView btnBack;

    @NonNull
    public final ImageView btnDes;

    /**
     * Held as a RelativeLayout, so only ViewGroup members are available on it without a cast.
     */
    @NonNull
    public final RelativeLayout btnMore;

    @NonNull
    public final TextView btnMyBet;

    @NonNull
    public final TextView btnMyBetAuto;

    @NonNull
    public final TextView btnMyBetClear;

    @NonNull
    public final TextView btnMyBetMore;

    @NonNull
    public final TextView curDateDes;

    @NonNull
    public final ImageView historyLottery;

    /**
     * The binding only checks that a view with image_win_i1 exists and is of this class. Its label
     * content is left as the layout declares it.
     */
    @NonNull
    public final CornerLabelView imageWinI1;

    @NonNull
    public final CornerLabelView imageWinI2;

    @NonNull
    public final TextView lastDateDes;

    @NonNull
    public final RelativeLayout lastLayout;

    @NonNull
    public final LinearLayout lastNiuNiu;

    /**
     * The three RecyclerViews get no adapter or layout manager from this class. Until a caller
     * sets them, they have only what the layout itself declares.
     */
    @NonNull
    public final RecyclerView lastRecyclerView;

    @NonNull
    public final RecyclerView lastRecyclerViewniu1;

    @NonNull
    public final RecyclerView lastRecyclerViewniu2;

    @NonNull
    public final TextView leftTime;

    @NonNull
    public final ImageView lotteryicon;

    @NonNull
    public final TextView money;

    @NonNull
    public final RelativeLayout navigation;

    @NonNull
    public final LinearLayout optionLayout;

    @NonNull
    public final VerticalTabLayout tablayout;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final LinearLayout top;

    @NonNull
    public final FrameLayout topView;

    /**
     * The field is typed to the project's NoScrollViewPager, so a plain pager under this ID would
     * fail the cast at its lookup in bind.
     */
    @NonNull
    public final NoScrollViewPager viewpager;

    /**
     * winR1/winR2, winT1/winT2 and imageWinI1/imageWinI2 are each looked up separately. One
     * missing member of any pair fails the whole bind.
     */
    @NonNull
    public final RelativeLayout winR1;

    @NonNull
    public final RelativeLayout winR2;

    @NonNull
    public final TextView winT1;

    @NonNull
    public final TextView winT2;

    /**
     * The arguments are positional and most share a type with their neighbours, so a swap compiles
     * silently. Keep this order equal to the field order and to the call at the end of bind.
     */
    private ActivityLotteryBinding(@NonNull RelativeLayout rootView, @NonNull ImageView btnBack,
            @NonNull ImageView btnDes, @NonNull RelativeLayout btnMore, @NonNull TextView btnMyBet,
            @NonNull TextView btnMyBetAuto, @NonNull TextView btnMyBetClear, @NonNull TextView btnMyBetMore,
            @NonNull TextView curDateDes, @NonNull ImageView historyLottery,
            @NonNull CornerLabelView imageWinI1, @NonNull CornerLabelView imageWinI2,
            @NonNull TextView lastDateDes, @NonNull RelativeLayout lastLayout,
            @NonNull LinearLayout lastNiuNiu, @NonNull RecyclerView lastRecyclerView,
            @NonNull RecyclerView lastRecyclerViewniu1, @NonNull RecyclerView lastRecyclerViewniu2,
            @NonNull TextView leftTime, @NonNull ImageView lotteryicon, @NonNull TextView money,
            @NonNull RelativeLayout navigation, @NonNull LinearLayout optionLayout,
            @NonNull VerticalTabLayout tablayout, @NonNull TextView titleView, @NonNull LinearLayout top,
            @NonNull FrameLayout topView, @NonNull NoScrollViewPager viewpager,
            @NonNull RelativeLayout winR1, @NonNull RelativeLayout winR2, @NonNull TextView winT1,
            @NonNull TextView winT2) {
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.btnDes = btnDes;
        this.btnMore = btnMore;
        this.btnMyBet = btnMyBet;
        this.btnMyBetAuto = btnMyBetAuto;
        this.btnMyBetClear = btnMyBetClear;
        this.btnMyBetMore = btnMyBetMore;
        this.curDateDes = curDateDes;
        this.historyLottery = historyLottery;
        this.imageWinI1 = imageWinI1;
        this.imageWinI2 = imageWinI2;
        this.lastDateDes = lastDateDes;
        this.lastLayout = lastLayout;
        this.lastNiuNiu = lastNiuNiu;
        this.lastRecyclerView = lastRecyclerView;
        this.lastRecyclerViewniu1 = lastRecyclerViewniu1;
        this.lastRecyclerViewniu2 = lastRecyclerViewniu2;
        this.leftTime = leftTime;
        this.lotteryicon = lotteryicon;
        this.money = money;
        this.navigation = navigation;
        this.optionLayout = optionLayout;
        this.tablayout = tablayout;
        this.titleView = titleView;
        this.top = top;
        this.topView = topView;
        this.viewpager = viewpager;
        this.winR1 = winR1;
        this.winR2 = winR2;
        this.winT1 = winT1;
        this.winT2 = winT2;
    }

    /**
     * Returns the RelativeLayout root checked by the cast in bind; the same object comes back on
     * every call.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityLotteryBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root gets no parent-derived layout params and stays detached.
        return inflate(inflater, null, false);
    }

    /**
     * Passes parent to the inflater only for layout params and adds the root itself when asked.
     * bind therefore sees this layout's root, never the parent, and attachToParent true requires a
     * non-null parent.
     */
    @NonNull
    public static ActivityLotteryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_lottery, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups run from btn_back to win_t2. If both of those are absent, the message names
     * btn_back, and no later ID is tried.
     */
    @NonNull
    public static ActivityLotteryBinding bind(@NonNull View rootView) {
        // Looks up each required child view; the first one missing leaves the block and is reported by ID.
        int id;
        missingId: {
            // id is reassigned before each lookup, so after any break it holds exactly the ID that
            // failed.
            id = R.id.btn_back;
            // The generic result is cast on assignment, so a view with this ID but a different
            // class throws ClassCastException instead of breaking out.
            ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
            if (btnBack == null) {
                break missingId;
            }

            // IDs here mix underscore and camel-case styles. Each R.id constant must match the ID
            // exactly as the layout spells it, or this line will not compile.
            id = R.id.btnDes;
            ImageView btnDes = ViewBindings.findChildViewById(rootView, id);
            if (btnDes == null) {
                break missingId;
            }

            id = R.id.btnMore;
            RelativeLayout btnMore = ViewBindings.findChildViewById(rootView, id);
            if (btnMore == null) {
                break missingId;
            }

            id = R.id.btnMyBet;
            TextView btnMyBet = ViewBindings.findChildViewById(rootView, id);
            if (btnMyBet == null) {
                break missingId;
            }

            id = R.id.btnMyBetAuto;
            TextView btnMyBetAuto = ViewBindings.findChildViewById(rootView, id);
            if (btnMyBetAuto == null) {
                break missingId;
            }

            id = R.id.btnMyBetClear;
            TextView btnMyBetClear = ViewBindings.findChildViewById(rootView, id);
            if (btnMyBetClear == null) {
                break missingId;
            }

            id = R.id.btnMyBetMore;
            TextView btnMyBetMore = ViewBindings.findChildViewById(rootView, id);
            if (btnMyBetMore == null) {
                break missingId;
            }

            id = R.id.curDateDes;
            TextView curDateDes = ViewBindings.findChildViewById(rootView, id);
            if (curDateDes == null) {
                break missingId;
            }

            id = R.id.historyLottery;
            ImageView historyLottery = ViewBindings.findChildViewById(rootView, id);
            if (historyLottery == null) {
                break missingId;
            }

            id = R.id.image_win_i1;
            CornerLabelView imageWinI1 = ViewBindings.findChildViewById(rootView, id);
            if (imageWinI1 == null) {
                break missingId;
            }

            id = R.id.image_win_i2;
            CornerLabelView imageWinI2 = ViewBindings.findChildViewById(rootView, id);
            if (imageWinI2 == null) {
                break missingId;
            }

            id = R.id.lastDateDes;
            TextView lastDateDes = ViewBindings.findChildViewById(rootView, id);
            if (lastDateDes == null) {
                break missingId;
            }

            id = R.id.lastLayout;
            RelativeLayout lastLayout = ViewBindings.findChildViewById(rootView, id);
            if (lastLayout == null) {
                break missingId;
            }

            id = R.id.lastNiuNiu;
            LinearLayout lastNiuNiu = ViewBindings.findChildViewById(rootView, id);
            if (lastNiuNiu == null) {
                break missingId;
            }

            // The first of three RecyclerView lookups. Each is required, so hiding one in a layout
            // variant by removing it from the XML would make bind throw.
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

            id = R.id.leftTime;
            TextView leftTime = ViewBindings.findChildViewById(rootView, id);
            if (leftTime == null) {
                break missingId;
            }

            id = R.id.lotteryicon;
            ImageView lotteryicon = ViewBindings.findChildViewById(rootView, id);
            if (lotteryicon == null) {
                break missingId;
            }

            id = R.id.money;
            TextView money = ViewBindings.findChildViewById(rootView, id);
            if (money == null) {
                break missingId;
            }

            id = R.id.navigation;
            RelativeLayout navigation = ViewBindings.findChildViewById(rootView, id);
            if (navigation == null) {
                break missingId;
            }

            id = R.id.optionLayout;
            LinearLayout optionLayout = ViewBindings.findChildViewById(rootView, id);
            if (optionLayout == null) {
                break missingId;
            }

            id = R.id.tablayout;
            // A VerticalTabLayout with this ID is required. Another tab class under the same ID
            // would fail the assignment cast.
            VerticalTabLayout tablayout = ViewBindings.findChildViewById(rootView, id);
            if (tablayout == null) {
                break missingId;
            }

            id = R.id.titleView;
            TextView titleView = ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }

            id = R.id.top;
            LinearLayout top = ViewBindings.findChildViewById(rootView, id);
            if (top == null) {
                break missingId;
            }

            id = R.id.topView;
            FrameLayout topView = ViewBindings.findChildViewById(rootView, id);
            if (topView == null) {
                break missingId;
            }

            id = R.id.viewpager;
            // The cast to NoScrollViewPager happens here, so the layout must declare that exact
            // class or a subclass.
            NoScrollViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
            if (viewpager == null) {
                break missingId;
            }

            id = R.id.win_r1;
            RelativeLayout winR1 = ViewBindings.findChildViewById(rootView, id);
            if (winR1 == null) {
                break missingId;
            }

            id = R.id.win_r2;
            RelativeLayout winR2 = ViewBindings.findChildViewById(rootView, id);
            if (winR2 == null) {
                break missingId;
            }

            id = R.id.win_t1;
            TextView winT1 = ViewBindings.findChildViewById(rootView, id);
            if (winT1 == null) {
                break missingId;
            }

            // The last lookup. Passing it means all thirty-one children exist with the expected
            // classes.
            id = R.id.win_t2;
            TextView winT2 = ViewBindings.findChildViewById(rootView, id);
            if (winT2 == null) {
                break missingId;
            }

            // Built only after every lookup succeeds. The RelativeLayout cast comes last, so
            // missing children are reported ahead of a wrong root type.
            return new ActivityLotteryBinding((RelativeLayout) rootView, btnBack, btnDes, btnMore, btnMyBet,
                    btnMyBetAuto, btnMyBetClear, btnMyBetMore, curDateDes, historyLottery, imageWinI1,
                    imageWinI2, lastDateDes, lastLayout, lastNiuNiu, lastRecyclerView, lastRecyclerViewniu1,
                    lastRecyclerViewniu2, leftTime, lotteryicon, money, navigation, optionLayout, tablayout,
                    titleView, top, topView, viewpager, winR1, winR2, winT1, winT2);
        }
        // Converts the failed ID into its package:type/entry name so the exception message names
        // the view, for example ending in id/btn_back.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
