/*
 * Inflates the view_main_home_top layout, or wraps one already inflated, and exposes its root and
 * twelve required child views as final fields. Both inflate overloads end in bind. bind looks up
 * each child by id in a fixed order and builds the object only when every lookup succeeds;
 * otherwise it throws and names the first id it could not find. The fields are set once in the
 * private constructor, so a binding always matches the view tree it was built from.
 */
package com.albetix.phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.albetix.phone.R;
import com.albetix.phone.custom.ViewPagerIndicator;
import com.albetix.phone.utils.StatusBarHeightView;

public final class ViewMainHomeTopBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final AppBarLayout appBarLayout;
    @NonNull
    public final ImageView btnChat;
    @NonNull
    public final ImageView btnMsg;
    @NonNull
    public final ImageView btnRank;
    @NonNull
    public final ImageView btnSearch;
    @NonNull
    public final ImageView btnTask;
    @NonNull
    public final TextView chatBadge;
    @NonNull
    public final ImageView countryfileter;
    @NonNull
    public final ImageView countryselect;
    @NonNull
    public final ViewPagerIndicator indicator;
    @NonNull
    public final StatusBarHeightView statusbar;
    @NonNull
    public final RelativeLayout topContainer;

    /**
     * Private, and only bind calls it after every lookup has returned non-null, so each public
     * field is non-null by construction.
     */
    private ViewMainHomeTopBinding(@NonNull RelativeLayout rootView,
                                   @NonNull AppBarLayout appBarLayout, @NonNull ImageView btnChat, @NonNull ImageView btnMsg,
                                   @NonNull ImageView btnRank, @NonNull ImageView btnSearch, @NonNull ImageView btnTask,
                                   @NonNull TextView chatBadge, @NonNull ImageView countryfileter,
                                   @NonNull ImageView countryselect, @NonNull ViewPagerIndicator indicator,
                                   @NonNull StatusBarHeightView statusbar, @NonNull RelativeLayout topContainer) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.btnChat = btnChat;
        this.btnMsg = btnMsg;
        this.btnRank = btnRank;
        this.btnSearch = btnSearch;
        this.btnTask = btnTask;
        this.chatBadge = chatBadge;
        this.countryfileter = countryfileter;
        this.countryselect = countryselect;
        this.indicator = indicator;
        this.statusbar = statusbar;
        this.topContainer = topContainer;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewMainHomeTopBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the root gets no layout params from a container and is not attached to
        // one; the caller adds it to a hierarchy itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewMainHomeTopBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false so that inflate returns the layout's own root rather than
        // the parent. The parent is still passed so the root can take layout params from it, and
        // the manual addView below does the attaching.
        View root = inflater.inflate(R.layout.view_main_home_top, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewMainHomeTopBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress, so after a break it still names the view that
        // was not found.
        int id;
        // Any break leaves this block before the constructor runs and jumps straight to the error
        // path below, so a binding is never built with a missing view.
        missingId:
        {
            id = R.id.appBarLayout;
            // The lookups run in this order. When several views are absent, the first absent one
            // in this sequence is the one reported.
            AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
            if (appBarLayout == null) {
                break missingId;
            }

            id = R.id.btn_chat;
            ImageView btnChat = ViewBindings.findChildViewById(rootView, id);
            if (btnChat == null) {
                break missingId;
            }

            id = R.id.btn_msg;
            ImageView btnMsg = ViewBindings.findChildViewById(rootView, id);
            if (btnMsg == null) {
                break missingId;
            }

            id = R.id.btn_rank;
            ImageView btnRank = ViewBindings.findChildViewById(rootView, id);
            if (btnRank == null) {
                break missingId;
            }

            id = R.id.btn_search;
            ImageView btnSearch = ViewBindings.findChildViewById(rootView, id);
            if (btnSearch == null) {
                break missingId;
            }

            id = R.id.btn_task;
            ImageView btnTask = ViewBindings.findChildViewById(rootView, id);
            if (btnTask == null) {
                break missingId;
            }

            id = R.id.chat_badge;
            TextView chatBadge = ViewBindings.findChildViewById(rootView, id);
            if (chatBadge == null) {
                break missingId;
            }

            id = R.id.countryfileter;
            ImageView countryfileter = ViewBindings.findChildViewById(rootView, id);
            if (countryfileter == null) {
                break missingId;
            }

            id = R.id.countryselect;
            ImageView countryselect = ViewBindings.findChildViewById(rootView, id);
            if (countryselect == null) {
                break missingId;
            }

            id = R.id.indicator;
            ViewPagerIndicator indicator = ViewBindings.findChildViewById(rootView, id);
            if (indicator == null) {
                break missingId;
            }

            id = R.id.statusbar;
            StatusBarHeightView statusbar = ViewBindings.findChildViewById(rootView, id);
            if (statusbar == null) {
                break missingId;
            }

            id = R.id.top_container;
            RelativeLayout topContainer = ViewBindings.findChildViewById(rootView, id);
            if (topContainer == null) {
                break missingId;
            }

            // The root must itself be a RelativeLayout. A view of another type passes the lookups
            // above but fails this cast with a ClassCastException.
            return new ViewMainHomeTopBinding((RelativeLayout) rootView, appBarLayout, btnChat, btnMsg,
                    btnRank, btnSearch, btnTask, chatBadge, countryfileter, countryselect, indicator,
                    statusbar, topContainer);
        }
        // getResourceName returns the full package:type/entry form. For example, if chat_badge is
        // absent, the six earlier lookups succeed, the break leaves id equal to R.id.chat_badge,
        // and the message ends in id/chat_badge.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
