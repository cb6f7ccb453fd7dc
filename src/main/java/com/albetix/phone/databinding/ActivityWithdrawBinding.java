/*
 * Wraps the activity_withdraw layout in a typed holder for a LinearLayout root and eleven
 * children. These include a CommonTitleBar, a FrameLayout, one EditText, one Button and several
 * TextViews. inflate creates the views and passes the root to bind. bind looks up every child by
 * id in declaration order, then calls the private constructor with all of them. A layout that
 * lacks any one of them makes bind throw instead of returning a partial holder.
 */
package com.albetix.phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.albetix.phone.R;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public final class ActivityWithdrawBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnWithdraw;

  @NonNull
  public final TextView des;

  @NonNull
  public final EditText edNeedCharge;

  @NonNull
  public final TextView leftTitle;

  @NonNull
  public final TextView textView05;

  @NonNull
  public final TextView textView06;

  @NonNull
  public final TextView tips;

  @NonNull
  public final CommonTitleBar titlebar;

  @NonNull
  public final FrameLayout topView;

  @NonNull
  public final TextView tvTotalReward;

  @NonNull
  public final TextView withdrawBankAccount;

  private ActivityWithdrawBinding(@NonNull LinearLayout rootView, @NonNull Button btnWithdraw,
      @NonNull TextView des, @NonNull EditText edNeedCharge, @NonNull TextView leftTitle,
      @NonNull TextView textView05, @NonNull TextView textView06, @NonNull TextView tips,
      @NonNull CommonTitleBar titlebar, @NonNull FrameLayout topView,
      @NonNull TextView tvTotalReward, @NonNull TextView withdrawBankAccount) {
    this.rootView = rootView;
    this.btnWithdraw = btnWithdraw;
    this.des = des;
    this.edNeedCharge = edNeedCharge;
    this.leftTitle = leftTitle;
    this.textView05 = textView05;
    this.textView06 = textView06;
    this.tips = tips;
    this.titlebar = titlebar;
    this.topView = topView;
    this.tvTotalReward = tvTotalReward;
    this.withdrawBankAccount = withdrawBankAccount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has nothing to build layout params from, so the root's layout_
    // attributes are not applied until it is added to some container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach false keeps the parent's layout params. The view is
    // added only if attachToParent is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.activity_withdraw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWithdrawBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each step stores the id before searching, so on a miss id names exactly the view that
    // failed. Say btn_withdraw, des and ed_need_charge are present but left_title is absent: the
    // block exits with id set to R.id.left_title. The seven later ids are not searched.
    missingId: {
      id = R.id.btn_withdraw;
      Button btnWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (btnWithdraw == null) {
        break missingId;
      }

      id = R.id.des;
      TextView des = ViewBindings.findChildViewById(rootView, id);
      if (des == null) {
        break missingId;
      }

      id = R.id.ed_need_charge;
      // The result type comes from the variable, so a view with this id that is not an EditText
      // fails here with ClassCastException rather than returning null.
      EditText edNeedCharge = ViewBindings.findChildViewById(rootView, id);
      if (edNeedCharge == null) {
        break missingId;
      }

      id = R.id.left_title;
      TextView leftTitle = ViewBindings.findChildViewById(rootView, id);
      if (leftTitle == null) {
        break missingId;
      }

      id = R.id.textView05;
      TextView textView05 = ViewBindings.findChildViewById(rootView, id);
      if (textView05 == null) {
        break missingId;
      }

      id = R.id.textView06;
      TextView textView06 = ViewBindings.findChildViewById(rootView, id);
      if (textView06 == null) {
        break missingId;
      }

      id = R.id.tips;
      TextView tips = ViewBindings.findChildViewById(rootView, id);
      if (tips == null) {
        break missingId;
      }

      id = R.id.titlebar;
      CommonTitleBar titlebar = ViewBindings.findChildViewById(rootView, id);
      if (titlebar == null) {
        break missingId;
      }

      id = R.id.topView;
      FrameLayout topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.tv_total_reward;
      TextView tvTotalReward = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalReward == null) {
        break missingId;
      }

      id = R.id.withdraw_bank_account;
      TextView withdrawBankAccount = ViewBindings.findChildViewById(rootView, id);
      if (withdrawBankAccount == null) {
        break missingId;
      }

      // The root cast assumes the layout root is a LinearLayout. A different root throws
      // ClassCastException even though all children were found.
      return new ActivityWithdrawBinding((LinearLayout) rootView, btnWithdraw, des, edNeedCharge,
          leftTitle, textView05, textView06, tips, titlebar, topView, tvTotalReward,
          withdrawBankAccount);
    }
    // The numeric id becomes a package:id/name string, e.g. ending in id/left_title for the case
    // above, and the error is raised as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
