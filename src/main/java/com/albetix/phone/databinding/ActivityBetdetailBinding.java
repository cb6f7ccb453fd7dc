/*
 * Gives typed access to the views of the activity_betdetail layout. Either inflate overload builds
 * the view tree and passes its root to bind, which looks up each of the ten required children by
 * ID and only then calls the private constructor. bind can also wrap a tree that was inflated
 * elsewhere. The fields are final and set once, so a binding stays tied to the tree it was built
 * from. A missing child makes bind throw rather than return a partly filled binding.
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

import com.albetix.phone.R;

public final class ActivityBetdetailBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Every public view field is non-null by construction, because the constructor is reached only
     * after all lookups in bind succeed.
     */
    @NonNull
    public final ImageView btnBack;

    @NonNull
    public final RelativeLayout navigation;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final TextView tvAfterCoin;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvIssue;

    @NonNull
    public final TextView tvMoney;

    @NonNull
    public final TextView tvNo;

    @NonNull
    public final TextView tvProfit;

    @NonNull
    public final TextView tvStatus;

    private ActivityBetdetailBinding(
            @NonNull
            LinearLayout rootView,
            @NonNull
            ImageView btnBack,
              @NonNull
              RelativeLayout navigation,
             @NonNull
             TextView titleView,
             @NonNull
             TextView tvAfterCoin, 
             @NonNull
             TextView tvContent, 
             @NonNull
            TextView tvIssue, @NonNull TextView tvMoney, @NonNull TextView tvNo, @NonNull TextView tvProfit, @NonNull TextView tvStatus) {
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.navigation = navigation;
        this.titleView = titleView;
        this.tvAfterCoin = tvAfterCoin;
        this.tvContent = tvContent;
        this.tvIssue = tvIssue;
        this.tvMoney = tvMoney;
        this.tvNo = tvNo;
        this.tvProfit = tvProfit;
        this.tvStatus = tvStatus;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityBetdetailBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the inflater cannot build layout params for the root, so the layout_
        // attributes on the XML root are not applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityBetdetailBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Handing the parent to the inflater with attach set to false lets it create matching
        // layout params while still returning the layout root rather than the parent, and that
        // root is what bind needs. When attachToParent is true, parent must be non-null, because
        // addView is called on it directly.
        View root = inflater.inflate(R.layout.activity_betdetail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityBetdetailBinding bind(@NonNull View rootView) {
        // id tracks the lookup in progress, so after a break it names the first missing view. For
        // example, if tvIssue is absent, the checks for btnBack through tvContent pass, id is set
        // to R.id.tvIssue, the lookup returns null and the message reports that ID's name.
        int id;
        missingId:
        {
            id = R.id.btn_back;
            ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
            if (btnBack == null) {
                break missingId;
            }

            id = R.id.navigation;
            RelativeLayout navigation = ViewBindings.findChildViewById(rootView, id);
            if (navigation == null) {
                break missingId;
            }

            id = R.id.titleView;
            TextView titleView = ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }

            id = R.id.tvAfterCoin;
            TextView tvAfterCoin = ViewBindings.findChildViewById(rootView, id);
            if (tvAfterCoin == null) {
                break missingId;
            }

            id = R.id.tvContent;
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tvIssue;
            TextView tvIssue = ViewBindings.findChildViewById(rootView, id);
            if (tvIssue == null) {
                break missingId;
            }

            id = R.id.tvMoney;
            TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
            if (tvMoney == null) {
                break missingId;
            }

            id = R.id.tvNo;
            TextView tvNo = ViewBindings.findChildViewById(rootView, id);
            if (tvNo == null) {
                break missingId;
            }

            id = R.id.tvProfit;
            TextView tvProfit = ViewBindings.findChildViewById(rootView, id);
            if (tvProfit == null) {
                break missingId;
            }

            id = R.id.tvStatus;
            TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvStatus == null) {
                break missingId;
            }

            // The cast assumes a LinearLayout at the layout root; any other root type fails here
            // with ClassCastException instead of the missing-view error.
            return new ActivityBetdetailBinding((LinearLayout) rootView, btnBack, navigation, titleView, tvAfterCoin, tvContent, tvIssue, tvMoney, tvNo, tvProfit, tvStatus);
        }
        // Reached only through a break; getResourceName turns the numeric ID into its
        // package:type/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
