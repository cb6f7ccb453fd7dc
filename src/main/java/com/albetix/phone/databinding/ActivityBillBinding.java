/*
 * Gives typed access to the views of the activity_bill layout, including an XRecyclerView from the
 * com.jcodecraeer library. The inflate overloads create the tree and delegate to bind. bind
 * resolves the seven required children in declaration order and passes them, with the cast root,
 * to the private constructor. Because the fields are final, a binding describes one inflated tree
 * only. bind throws NullPointerException if any child ID is not found, so callers never see a
 * partly populated binding.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.albetix.phone.R;

public final class ActivityBillBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView btnBack;

    @NonNull
    public final TextView dateView;

    @NonNull
    public final ImageView imgdown;

    @NonNull
    public final RelativeLayout navigation;

    @NonNull
    public final TextView subTitleView;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final XRecyclerView xRecyclerView;

    private ActivityBillBinding(
            @NonNull
            LinearLayout rootView,
            @NonNull
            ImageView btnBack, @NonNull TextView dateView, @NonNull ImageView imgdown, @NonNull RelativeLayout navigation, @NonNull TextView subTitleView, @NonNull TextView titleView, @NonNull XRecyclerView xRecyclerView) {
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.dateView = dateView;
        this.imgdown = imgdown;
        this.navigation = navigation;
        this.subTitleView = subTitleView;
        this.titleView = titleView;
        this.xRecyclerView = xRecyclerView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityBillBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attaching, which leaves placing getRoot() in a
        // container to the caller.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityBillBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is always false here, so the call returns the layout root. The manual addView
        // that follows requires a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.activity_bill, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityBillBinding bind(@NonNull View rootView) {
        // Holds the ID being looked up, so the first null result breaks out of the labelled block
        // with id still set. For example, a tree lacking imgdown leaves id equal to R.id.imgdown
        // after btnBack and dateView are found, and that name goes into the exception message.
        int id;
        missingId:
        {
            id = R.id.btn_back;
            ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
            if (btnBack == null) {
                break missingId;
            }

            id = R.id.dateView;
            TextView dateView = ViewBindings.findChildViewById(rootView, id);
            if (dateView == null) {
                break missingId;
            }

            id = R.id.imgdown;
            ImageView imgdown = ViewBindings.findChildViewById(rootView, id);
            if (imgdown == null) {
                break missingId;
            }

            id = R.id.navigation;
            RelativeLayout navigation = ViewBindings.findChildViewById(rootView, id);
            if (navigation == null) {
                break missingId;
            }

            id = R.id.subTitleView;
            TextView subTitleView = ViewBindings.findChildViewById(rootView, id);
            if (subTitleView == null) {
                break missingId;
            }

            id = R.id.titleView;
            TextView titleView = ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }

            id = R.id.xRecyclerView;
            XRecyclerView xRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (xRecyclerView == null) {
                break missingId;
            }

            // Only reached when all seven lookups returned views; the root must be a LinearLayout
            // or the cast throws ClassCastException.
            return new ActivityBillBinding((LinearLayout) rootView, btnBack, dateView, imgdown, navigation, subTitleView, titleView, xRecyclerView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
