/*
 * Binds the view_live_ready layout, a RelativeLayout root with twenty-five required child views:
 * an avatar and its group, several buttons, two constraint groups with switches, text fields, an
 * EditText, a RecyclerView and a LinearLayout. The inflate overloads create the tree and hand it
 * to bind. bind resolves each id in a fixed order and builds the binding only when every one is
 * present. The constructor copies the views into final fields, which callers then read directly;
 * no listeners, adapters or text are set here.
 */
package com.albetix.phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.albetix.phone.R;
import com.albetix.phone.custom.DrawableTextView;

/**
 * Each field is final and assigned once, so a binding always refers to the views that existed when
 * bind ran.
 */
public final class ViewLiveReadyBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Typed as RoundedImageView, so the view behind this id must be that class or a subclass, or
     * the assignment in bind fails.
     */
    @NonNull
    public final RoundedImageView avatar;

    @NonNull
    public final RelativeLayout avatarGroup;

    @NonNull
    public final DrawableTextView btnBeauty;

    @NonNull
    public final ImageView btnCamera;

    @NonNull
    public final ImageView btnClose;

    /**
     * Typed as DrawableTextView like btnBeauty, so any code that reads it gets the custom type and
     * not a plain TextView.
     */
    @NonNull
    public final DrawableTextView btnRoomType;

    @NonNull
    public final TextView btnStartLive;

    @NonNull
    public final TextView btnStartObs;

    @NonNull
    public final ConstraintLayout clCommand;

    @NonNull
    public final ConstraintLayout clToy;

    /**
     * contactPrice and contactPrice1 are separate ids, and both must exist for bind to succeed.
     */
    @NonNull
    public final TextView contactPrice;

    @NonNull
    public final TextView contactPrice1;

    @NonNull
    public final TextView coverText;

    @NonNull
    public final EditText editTitle;

    /**
     * Declared as a TextView, so the layout's view with this id must be a TextView or subclass.
     */
    @NonNull
    public final TextView llCover;

    @NonNull
    public final TextView llCoverCommand;

    @NonNull
    public final TextView location;

    /**
     * Only the reference is bound. No adapter or layout manager is set here, so the caller must
     * supply both before the list shows items.
     */
    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView selectLottery;

    @NonNull
    public final LinearLayout selectLotteryBgView;

    /**
     * swCommand and swToy start in whatever checked state the layout gives them; bind attaches no
     * listeners.
     */
    @NonNull
    public final Switch swCommand;

    @NonNull
    public final Switch swToy;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView tvCommand;

    @NonNull
    public final TextView tvConnect;

    /**
     * Argument order must match the call in bind exactly. Many neighbouring parameters share the
     * TextView type, so swapping two would still compile but store the wrong view in a field.
     */
    private ViewLiveReadyBinding(@NonNull RelativeLayout rootView, @NonNull RoundedImageView avatar, @NonNull RelativeLayout avatarGroup, @NonNull DrawableTextView btnBeauty, @NonNull ImageView btnCamera, @NonNull ImageView btnClose, @NonNull DrawableTextView btnRoomType, @NonNull TextView btnStartLive, @NonNull TextView btnStartObs, @NonNull ConstraintLayout clCommand, @NonNull ConstraintLayout clToy, @NonNull TextView contactPrice, @NonNull TextView contactPrice1, @NonNull TextView coverText, @NonNull EditText editTitle, @NonNull TextView llCover, @NonNull TextView llCoverCommand, @NonNull TextView location, @NonNull RecyclerView recyclerView, @NonNull TextView selectLottery, @NonNull LinearLayout selectLotteryBgView, @NonNull Switch swCommand, @NonNull Switch swToy, @NonNull TextView titleText, @NonNull TextView tvCommand, @NonNull TextView tvConnect) {
        this.rootView = rootView;
        this.avatar = avatar;
        this.avatarGroup = avatarGroup;
        this.btnBeauty = btnBeauty;
        this.btnCamera = btnCamera;
        this.btnClose = btnClose;
        this.btnRoomType = btnRoomType;
        this.btnStartLive = btnStartLive;
        this.btnStartObs = btnStartObs;
        this.clCommand = clCommand;
        this.clToy = clToy;
        this.contactPrice = contactPrice;
        this.contactPrice1 = contactPrice1;
        this.coverText = coverText;
        this.editTitle = editTitle;
        this.llCover = llCover;
        this.llCoverCommand = llCoverCommand;
        this.location = location;
        this.recyclerView = recyclerView;
        this.selectLottery = selectLottery;
        this.selectLotteryBgView = selectLotteryBgView;
        this.swCommand = swCommand;
        this.swToy = swToy;
        this.titleText = titleText;
        this.tvCommand = tvCommand;
        this.tvConnect = tvConnect;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewLiveReadyBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and attachToParent false, so the root is returned
        // unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewLiveReadyBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attach set to false. When attachToParent is true the view is added
        // afterwards, which requires parent to be non-null.
        View root = inflater.inflate(R.layout.view_live_ready, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewLiveReadyBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        // Twenty-five lookups run one after another. The root itself is not looked up but cast
        // when the binding is built.
        missingId: {
            id = R.id.avatar;
            // findChildViewById is generic, so the result is cast to the declared type on
            // assignment. A view with this id but of another class throws ClassCastException here
            // instead of taking the break.
            RoundedImageView avatar = ViewBindings.findChildViewById(rootView, id);
            if (avatar == null) {
                break missingId;
            }

            id = R.id.avatar_group;
            RelativeLayout avatarGroup = ViewBindings.findChildViewById(rootView, id);
            if (avatarGroup == null) {
                break missingId;
            }

            id = R.id.btn_beauty;
            DrawableTextView btnBeauty = ViewBindings.findChildViewById(rootView, id);
            if (btnBeauty == null) {
                break missingId;
            }

            id = R.id.btn_camera;
            ImageView btnCamera = ViewBindings.findChildViewById(rootView, id);
            if (btnCamera == null) {
                break missingId;
            }

            id = R.id.btn_close;
            ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
            if (btnClose == null) {
                break missingId;
            }

            id = R.id.btn_room_type;
            DrawableTextView btnRoomType = ViewBindings.findChildViewById(rootView, id);
            if (btnRoomType == null) {
                break missingId;
            }

            id = R.id.btn_start_live;
            TextView btnStartLive = ViewBindings.findChildViewById(rootView, id);
            if (btnStartLive == null) {
                break missingId;
            }

            id = R.id.btn_start_obs;
            TextView btnStartObs = ViewBindings.findChildViewById(rootView, id);
            if (btnStartObs == null) {
                break missingId;
            }

            id = R.id.cl_command;
            ConstraintLayout clCommand = ViewBindings.findChildViewById(rootView, id);
            if (clCommand == null) {
                break missingId;
            }

            id = R.id.cl_toy;
            ConstraintLayout clToy = ViewBindings.findChildViewById(rootView, id);
            if (clToy == null) {
                break missingId;
            }

            id = R.id.contactPrice;
            TextView contactPrice = ViewBindings.findChildViewById(rootView, id);
            if (contactPrice == null) {
                break missingId;
            }

            id = R.id.contactPrice1;
            TextView contactPrice1 = ViewBindings.findChildViewById(rootView, id);
            if (contactPrice1 == null) {
                break missingId;
            }

            id = R.id.cover_text;
            TextView coverText = ViewBindings.findChildViewById(rootView, id);
            if (coverText == null) {
                break missingId;
            }

            id = R.id.edit_title;
            EditText editTitle = ViewBindings.findChildViewById(rootView, id);
            if (editTitle == null) {
                break missingId;
            }

            id = R.id.ll_cover;
            TextView llCover = ViewBindings.findChildViewById(rootView, id);
            if (llCover == null) {
                break missingId;
            }

            id = R.id.ll_cover_command;
            TextView llCoverCommand = ViewBindings.findChildViewById(rootView, id);
            if (llCoverCommand == null) {
                break missingId;
            }

            id = R.id.location;
            TextView location = ViewBindings.findChildViewById(rootView, id);
            if (location == null) {
                break missingId;
            }

            // Needs a view with id recyclerView under the root, and that view must be a
            // RecyclerView.
            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.selectLottery;
            TextView selectLottery = ViewBindings.findChildViewById(rootView, id);
            if (selectLottery == null) {
                break missingId;
            }

            id = R.id.selectLotteryBgView;
            LinearLayout selectLotteryBgView = ViewBindings.findChildViewById(rootView, id);
            if (selectLotteryBgView == null) {
                break missingId;
            }

            // Switch here is the framework android.widget.Switch, so the layout's view must be
            // that class or a subclass.
            id = R.id.sw_command;
            Switch swCommand = ViewBindings.findChildViewById(rootView, id);
            if (swCommand == null) {
                break missingId;
            }

            id = R.id.sw_toy;
            Switch swToy = ViewBindings.findChildViewById(rootView, id);
            if (swToy == null) {
                break missingId;
            }

            id = R.id.title_text;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.tv_command;
            TextView tvCommand = ViewBindings.findChildViewById(rootView, id);
            if (tvCommand == null) {
                break missingId;
            }

            id = R.id.tv_connect;
            TextView tvConnect = ViewBindings.findChildViewById(rootView, id);
            if (tvConnect == null) {
                break missingId;
            }

            // Reached only when all twenty-five lookups are non-null. The cast then throws
            // ClassCastException if the root is not a RelativeLayout.
            return new ViewLiveReadyBinding((RelativeLayout) rootView, avatar, avatarGroup, btnBeauty,
                    btnCamera, btnClose, btnRoomType, btnStartLive, btnStartObs, clCommand, clToy,
                    contactPrice, contactPrice1, coverText, editTitle, llCover, llCoverCommand, location,
                    recyclerView, selectLottery, selectLotteryBgView, swCommand, swToy, titleText,
                    tvCommand, tvConnect);
        }
        // For example, if both cl_toy and location are absent, the message names cl_toy, because
        // it is checked earlier and the break skips every later lookup.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
