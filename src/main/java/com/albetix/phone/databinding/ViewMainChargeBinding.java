/*
 * Binds the view_main_charge layout to typed fields so callers reach its views without repeated
 * lookups. Either inflate overload builds the view tree and hands it to bind. bind looks up six
 * required children by ID and passes them, with the root, to the private constructor. bind can
 * also be called on a tree inflated elsewhere. A binding is returned only when every listed child
 * exists, so its public fields are set once and none is null.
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
import com.google.android.material.appbar.AppBarLayout;
import com.albetix.phone.R;

public final class ViewMainChargeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final TextView balance;

  @NonNull
  public final FrameLayout flChange;

  @NonNull
  public final CommonTabLayout tabCharge;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final LinearLayout top;

  /**
   * Private, so every instance comes from bind, which has already checked each argument for null.
   */
  private ViewMainChargeBinding(@NonNull LinearLayout rootView, @NonNull AppBarLayout appBarLayout,
      @NonNull TextView balance, @NonNull FrameLayout flChange,
      @NonNull CommonTabLayout tabCharge, @NonNull TextView textView3,
      @NonNull LinearLayout top) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.balance = balance;
    this.flChange = flChange;
    this.tabCharge = tabCharge;
    this.textView3 = textView3;
    this.top = top;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the object bind received, typed as the LinearLayout it was cast to rather than as a
    // plain View.
    return rootView;
  }

  @NonNull
  public static ViewMainChargeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no parent-derived layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMainChargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so it can supply layout params; attaching is a separate step
    // below.
    View root = inflater.inflate(R.layout.view_main_charge, parent, false);
    if (attachToParent) {
      // If attachToParent is true while parent is null, this call throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMainChargeBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before searching, so breaking out of this block leaves id set
    // to the first missing view in this order.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.balance;
      TextView balance = ViewBindings.findChildViewById(rootView, id);
      if (balance == null) {
        break missingId;
      }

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

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.top;
      LinearLayout top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root of the given tree is not a LinearLayout.
      return new ViewMainChargeBinding((LinearLayout) rootView, appBarLayout, balance, flChange,
          tabCharge, textView3, top);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException even though nothing was dereferenced,
    // and the message uses the name getResourceName produced.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
