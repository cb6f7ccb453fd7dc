/*
 * Binds the view_main_list layout, whose root is a FrameLayout, to twelve required children: a
 * back button, eight radio buttons in two sets of four (con and pro, each with all, day, month and
 * week), an indicator, the radio group wrapper and a ViewPager. The inflate overloads inflate
 * without attaching, optionally attach to the parent, then call bind. bind resolves every id in
 * declaration order and constructs the binding only when all twelve exist; otherwise it throws
 * naming the first missing id.
 */
package com.albetix.phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.albetix.phone.R;
import com.albetix.phone.custom.MyLinearLayout1;
import com.albetix.phone.custom.ViewPagerIndicator;

public final class ViewMainListBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView btnBack;
    @NonNull
    public final RadioButton btnConAll;
    @NonNull
    public final RadioButton btnConDay;
    @NonNull
    public final RadioButton btnConMonth;
    @NonNull
    public final RadioButton btnConWeek;
    @NonNull
    public final RadioButton btnProAll;
    @NonNull
    public final RadioButton btnProDay;
    @NonNull
    public final RadioButton btnProMonth;
    @NonNull
    public final RadioButton btnProWeek;
    @NonNull
    public final ViewPagerIndicator indicator;
    @NonNull
    public final MyLinearLayout1 radioGroupWrap;
    @NonNull
    public final ViewPager viewPager;

    /**
     * Private, so the only route to an instance is through bind, which guarantees all twelve
     * arguments are non-null.
     */
    private ViewMainListBinding(@NonNull FrameLayout rootView, @NonNull ImageView btnBack,
                                @NonNull RadioButton btnConAll, @NonNull RadioButton btnConDay,
                                @NonNull RadioButton btnConMonth, @NonNull RadioButton btnConWeek,
                                @NonNull RadioButton btnProAll, @NonNull RadioButton btnProDay,
                                @NonNull RadioButton btnProMonth, @NonNull RadioButton btnProWeek,
                                @NonNull ViewPagerIndicator indicator, @NonNull MyLinearLayout1 radioGroupWrap,
                                @NonNull ViewPager viewPager) {
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.btnConAll = btnConAll;
        this.btnConDay = btnConDay;
        this.btnConMonth = btnConMonth;
        this.btnConWeek = btnConWeek;
        this.btnProAll = btnProAll;
        this.btnProDay = btnProDay;
        this.btnProMonth = btnProMonth;
        this.btnProWeek = btnProWeek;
        this.indicator = indicator;
        this.radioGroupWrap = radioGroupWrap;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewMainListBinding inflate(@NonNull LayoutInflater inflater) {
        // Produces a detached root with no parent layout params; the caller is responsible for
        // placing it in a hierarchy.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewMainListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                              boolean attachToParent) {
        // attachToRoot is false so that inflate returns the FrameLayout root rather than the
        // parent. The parent still provides layout params for the root.
        View root = inflater.inflate(R.layout.view_main_list, parent, false);
        // parent must be non-null whenever attachToParent is true, since addView is invoked on it
        // without a check.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewMainListBinding bind(@NonNull View rootView) {
        // Always holds the id of the most recent lookup, which is the one that failed when control
        // breaks out of the block.
        int id;
        // Each failed lookup breaks out of this labeled block, skipping the constructor and
        // falling through to the exception.
        missingId:
        {
            // The sequence runs from btn_back through the eight radio buttons, then indicator,
            // radio_group_wrap and viewPager. Only the first absent view in that order is
            // reported.
            id = R.id.btn_back;
            ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
            if (btnBack == null) {
                break missingId;
            }

            id = R.id.btn_con_all;
            RadioButton btnConAll = ViewBindings.findChildViewById(rootView, id);
            if (btnConAll == null) {
                break missingId;
            }

            id = R.id.btn_con_day;
            RadioButton btnConDay = ViewBindings.findChildViewById(rootView, id);
            if (btnConDay == null) {
                break missingId;
            }

            id = R.id.btn_con_month;
            RadioButton btnConMonth = ViewBindings.findChildViewById(rootView, id);
            if (btnConMonth == null) {
                break missingId;
            }

            id = R.id.btn_con_week;
            RadioButton btnConWeek = ViewBindings.findChildViewById(rootView, id);
            if (btnConWeek == null) {
                break missingId;
            }

            // The pro set is looked up only after all four con buttons are found, so a layout
            // missing both btn_con_week and btn_pro_all reports btn_con_week.
            id = R.id.btn_pro_all;
            RadioButton btnProAll = ViewBindings.findChildViewById(rootView, id);
            if (btnProAll == null) {
                break missingId;
            }

            id = R.id.btn_pro_day;
            RadioButton btnProDay = ViewBindings.findChildViewById(rootView, id);
            if (btnProDay == null) {
                break missingId;
            }

            id = R.id.btn_pro_month;
            RadioButton btnProMonth = ViewBindings.findChildViewById(rootView, id);
            if (btnProMonth == null) {
                break missingId;
            }

            id = R.id.btn_pro_week;
            RadioButton btnProWeek = ViewBindings.findChildViewById(rootView, id);
            if (btnProWeek == null) {
                break missingId;
            }

            id = R.id.indicator;
            ViewPagerIndicator indicator = ViewBindings.findChildViewById(rootView, id);
            if (indicator == null) {
                break missingId;
            }

            id = R.id.radio_group_wrap;
            MyLinearLayout1 radioGroupWrap = ViewBindings.findChildViewById(rootView, id);
            if (radioGroupWrap == null) {
                break missingId;
            }

            id = R.id.viewPager;
            ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // The root passed to bind must be a FrameLayout, or this cast throws a
            // ClassCastException after every lookup has already succeeded.
            return new ViewMainListBinding((FrameLayout) rootView, btnBack, btnConAll, btnConDay,
                    btnConMonth, btnConWeek, btnProAll, btnProDay, btnProMonth, btnProWeek, indicator,
                    radioGroupWrap, viewPager);
        }
        // Turns the failing id into its package:id/name form. For example, a missing viewPager
        // makes the message end in id/viewPager once the eleven earlier lookups have passed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
