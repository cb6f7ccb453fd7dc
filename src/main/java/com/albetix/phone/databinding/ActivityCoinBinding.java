/*
 * Binds the activity_coin layout, a LinearLayout root with four required children: the balance
 * text, the fl_change frame, a CommonTabLayout and the top LinearLayout. inflate inflates the
 * layout, attaching it to a parent only on request, and hands the root to bind. bind looks the
 * children up in the order balance, fl_change, tabCharge, top and stops at the first absent one,
 * throwing a NullPointerException with that id's resource name; only when all four exist does it
 * build the binding.
 */
package com.albetix.phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyco.tablayout.CommonTabLayout;
import com.albetix.phone.R;

public final class ActivityCoinBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView balance;

  @NonNull
  public final FrameLayout flChange;

  /**
   * Tab widget type from an external library; a view with id tabCharge of any other class fails
   * the assignment cast in bind with ClassCastException.
   */
  @NonNull
  public final CommonTabLayout tabCharge;

  @NonNull
  public final LinearLayout top;

  private ActivityCoinBinding(@NonNull LinearLayout rootView, @NonNull TextView balance,
      @NonNull FrameLayout flChange, @NonNull CommonTabLayout tabCharge,
      @NonNull LinearLayout top) {
    this.rootView = rootView;
    this.balance = balance;
    this.flChange = flChange;
    this.tabCharge = tabCharge;
    this.top = top;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCoinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root; attaching, if asked, happens next
    // and then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_coin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCoinBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id to report it.
    int id;
    missingId: {
      id = R.id.balance;
      TextView balance = ViewBindings.findChildViewById(rootView, id);
      if (balance == null) {
        break missingId;
      }

      // The lookup uses the id fl_change, not the field name flChange.
      id = R.id.fl_change;
      FrameLayout flChange = ViewBindings.findChildViewById(rootView, id);
      if (flChange == null) {
        break missingId;
      }

      id = R.id.tabCharge;
      CommonTabLayout tabCharge = ViewBindings.findChildViewById(rootView, id);
      if (tabCharge == null) {
        break missingId;
      }

      id = R.id.top;
      LinearLayout top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after all four children were found.
      return new ActivityCoinBinding((LinearLayout) rootView, balance, flChange, tabCharge, top);
    }
    // Example: balance and fl_change present, tabCharge absent: id is R.id.tabCharge, top is never
    // looked up, and the message names tabCharge.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
