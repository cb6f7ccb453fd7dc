/*
 * Binds the activity_my_profit layout, a LinearLayout root with twenty-three named children: text
 * views, image views, a Button, an EditText, two RecyclerViews and several frame and container
 * layouts. inflate builds the tree from the resource and passes its root to bind. bind checks each
 * id in a fixed order, stops at the first absent view and throws a NullPointerException naming it,
 * and otherwise hands all of them to the private constructor. Callers then reach the views through
 * the public final fields and the root through getRoot.
 */
package com.albetix.phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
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

import com.albetix.phone.R;

public final class ActivityMyProfitBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView account;

  @NonNull
  public final LinearLayout accountGroup;

  @NonNull
  public final ImageView accountIcon;

  /**
   * The fields prefixed btn are of mixed types: ImageView here, and Button, TextView and
   * RelativeLayout below. Only the View API is common to all of them, so click handling cannot
   * assume a Button.
   */
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final Button btnCash;

  @NonNull
  public final TextView btnCashRecord;

  @NonNull
  public final RelativeLayout btnChooseAccount;

  @NonNull
  public final TextView can;

  @NonNull
  public final TextView canName;

  @NonNull
  public final TextView canWithdrawScore;

  @NonNull
  public final TextView chooseTip;

  /**
   * The only input field in this binding; the binding holds it and does not read, parse or check
   * its text.
   */
  @NonNull
  public final EditText edit;

  @NonNull
  public final TextView getName;

  /**
   * listpaydetail and listpaytypes are two separate RecyclerViews with distinct ids; the binding
   * only holds them and sets no adapter on either.
   */
  @NonNull
  public final RecyclerView listpaydetail;

  @NonNull
  public final RecyclerView listpaytypes;

  @NonNull
  public final TextView money;

  @NonNull
  public final TextView textView08;

  @NonNull
  public final TextView textViewTit;

  @NonNull
  public final TextView tip;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView titleWithdrawalert;

  /**
   * top and topView are both FrameLayouts and sit next to each other in the constructor, so their
   * order there must match the order in which bind passes them.
   */
  @NonNull
  public final FrameLayout top;

  @NonNull
  public final FrameLayout topView;

  /**
   * Parameters follow field order, and thirteen of them are TextViews. A mismatch with the
   * argument list in bind would still compile but would store one text view in another's field.
   */
  private ActivityMyProfitBinding(@NonNull LinearLayout rootView, @NonNull TextView account,
      @NonNull LinearLayout accountGroup, @NonNull ImageView accountIcon,
      @NonNull ImageView btnBack, @NonNull Button btnCash, @NonNull TextView btnCashRecord,
      @NonNull RelativeLayout btnChooseAccount, @NonNull TextView can, @NonNull TextView canName,
      @NonNull TextView canWithdrawScore, @NonNull TextView chooseTip, @NonNull EditText edit,
      @NonNull TextView getName, @NonNull RecyclerView listpaydetail,
      @NonNull RecyclerView listpaytypes, @NonNull TextView money, @NonNull TextView textView08,
      @NonNull TextView textViewTit, @NonNull TextView tip, @NonNull TextView titleView,
      @NonNull TextView titleWithdrawalert, @NonNull FrameLayout top,
      @NonNull FrameLayout topView) {
    this.rootView = rootView;
    this.account = account;
    this.accountGroup = accountGroup;
    this.accountIcon = accountIcon;
    this.btnBack = btnBack;
    this.btnCash = btnCash;
    this.btnCashRecord = btnCashRecord;
    this.btnChooseAccount = btnChooseAccount;
    this.can = can;
    this.canName = canName;
    this.canWithdrawScore = canWithdrawScore;
    this.chooseTip = chooseTip;
    this.edit = edit;
    this.getName = getName;
    this.listpaydetail = listpaydetail;
    this.listpaytypes = listpaytypes;
    this.money = money;
    this.textView08 = textView08;
    this.textViewTit = textViewTit;
    this.tip = tip;
    this.titleView = titleView;
    this.titleWithdrawalert = titleWithdrawalert;
    this.top = top;
    this.topView = topView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyProfitBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given layout params derived from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyProfitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only supplies layout params here; the view is attached by hand afterwards,
    // so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_my_profit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyProfitBinding bind(@NonNull View rootView) {
    // Each lookup breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.account;
      TextView account = ViewBindings.findChildViewById(rootView, id);
      if (account == null) {
        break missingId;
      }

      // Example: with account present and account_group absent, id is R.id.account_group when the
      // break runs. The message names that entry, and the remaining twenty-one ids are never
      // checked.
      id = R.id.account_group;
      LinearLayout accountGroup = ViewBindings.findChildViewById(rootView, id);
      if (accountGroup == null) {
        break missingId;
      }

      id = R.id.account_icon;
      ImageView accountIcon = ViewBindings.findChildViewById(rootView, id);
      if (accountIcon == null) {
        break missingId;
      }

      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_cash;
      Button btnCash = ViewBindings.findChildViewById(rootView, id);
      if (btnCash == null) {
        break missingId;
      }

      id = R.id.btn_cash_record;
      TextView btnCashRecord = ViewBindings.findChildViewById(rootView, id);
      if (btnCashRecord == null) {
        break missingId;
      }

      id = R.id.btn_choose_account;
      RelativeLayout btnChooseAccount = ViewBindings.findChildViewById(rootView, id);
      if (btnChooseAccount == null) {
        break missingId;
      }

      id = R.id.can;
      TextView can = ViewBindings.findChildViewById(rootView, id);
      if (can == null) {
        break missingId;
      }

      id = R.id.can_name;
      TextView canName = ViewBindings.findChildViewById(rootView, id);
      if (canName == null) {
        break missingId;
      }

      id = R.id.can_withdraw_score;
      TextView canWithdrawScore = ViewBindings.findChildViewById(rootView, id);
      if (canWithdrawScore == null) {
        break missingId;
      }

      id = R.id.choose_tip;
      TextView chooseTip = ViewBindings.findChildViewById(rootView, id);
      if (chooseTip == null) {
        break missingId;
      }

      id = R.id.edit;
      EditText edit = ViewBindings.findChildViewById(rootView, id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.get_name;
      TextView getName = ViewBindings.findChildViewById(rootView, id);
      if (getName == null) {
        break missingId;
      }

      id = R.id.listpaydetail;
      RecyclerView listpaydetail = ViewBindings.findChildViewById(rootView, id);
      if (listpaydetail == null) {
        break missingId;
      }

      id = R.id.listpaytypes;
      RecyclerView listpaytypes = ViewBindings.findChildViewById(rootView, id);
      if (listpaytypes == null) {
        break missingId;
      }

      id = R.id.money;
      TextView money = ViewBindings.findChildViewById(rootView, id);
      if (money == null) {
        break missingId;
      }

      id = R.id.textView08;
      TextView textView08 = ViewBindings.findChildViewById(rootView, id);
      if (textView08 == null) {
        break missingId;
      }

      id = R.id.textViewTit;
      TextView textViewTit = ViewBindings.findChildViewById(rootView, id);
      if (textViewTit == null) {
        break missingId;
      }

      id = R.id.tip;
      TextView tip = ViewBindings.findChildViewById(rootView, id);
      if (tip == null) {
        break missingId;
      }

      id = R.id.titleView;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.title_withdrawalert;
      TextView titleWithdrawalert = ViewBindings.findChildViewById(rootView, id);
      if (titleWithdrawalert == null) {
        break missingId;
      }

      id = R.id.top;
      FrameLayout top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }

      id = R.id.topView;
      FrameLayout topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      // The root is only cast here, after every child was found. A root element that is not a
      // LinearLayout would throw ClassCastException at this point instead of the missing-view
      // error.
      return new ActivityMyProfitBinding((LinearLayout) rootView, account, accountGroup,
          accountIcon, btnBack, btnCash, btnCashRecord, btnChooseAccount, can, canName,
          canWithdrawScore, chooseTip, edit, getName, listpaydetail, listpaytypes, money,
          textView08, textViewTit, tip, titleView, titleWithdrawalert, top, topView);
    }
    // getResourceName yields the package-qualified resource name for id, so the message points to
    // the layout entry rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
