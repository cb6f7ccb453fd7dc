/*
 * Gives typed access to the views of the add-other-account layout: two EditText fields, several
 * TextViews, a LinearLayout container, a Button and an ImageView under a LinearLayout root.
 * inflate creates the tree from R.layout.activity_add_other_account and passes it to bind. bind
 * resolves all ten children by id and fails on the first one missing, and the private constructor
 * only stores what bind found.
 */
package com.albetix.phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.albetix.phone.R;

public final class ActivityAddOtherAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText bankAccount;

  @NonNull
  public final TextView bankAccountLabel;

  @NonNull
  public final TextView bankRealName;

  /**
   * Typed EditText even though its name ends in Label, while bankRealName is a TextView. bind
   * enforces these classes, so swapping the two in the layout throws ClassCastException.
   */
  @NonNull
  public final EditText bankRealNameLabel;

  /**
   * A LinearLayout here, whereas the bank-account binding types the same id as RelativeLayout,
   * because each binding follows its own layout.
   */
  @NonNull
  public final LinearLayout bankRegionNameB;

  @NonNull
  public final Button btnAddBankAccount;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final TextView marquee;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView tvPaste;

  /**
   * Only bind calls this, after every lookup has succeeded.
   */
  private ActivityAddOtherAccountBinding(@NonNull LinearLayout rootView,
      @NonNull EditText bankAccount, @NonNull TextView bankAccountLabel,
      @NonNull TextView bankRealName, @NonNull EditText bankRealNameLabel,
      @NonNull LinearLayout bankRegionNameB, @NonNull Button btnAddBankAccount,
      @NonNull ImageView btnBack, @NonNull TextView marquee, @NonNull TextView titleView,
      @NonNull TextView tvPaste) {
    this.rootView = rootView;
    this.bankAccount = bankAccount;
    this.bankAccountLabel = bankAccountLabel;
    this.bankRealName = bankRealName;
    this.bankRealNameLabel = bankRealNameLabel;
    this.bankRegionNameB = bankRegionNameB;
    this.btnAddBankAccount = btnAddBankAccount;
    this.btnBack = btnBack;
    this.marquee = marquee;
    this.titleView = titleView;
    this.tvPaste = tvPaste;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddOtherAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no LayoutParams until the container that receives it supplies
    // them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddOtherAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build LayoutParams. Attaching happens by hand below and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_add_other_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddOtherAccountBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so breaking out leaves it at the first missing view in this
    // order. For example, with bank_realName absent the message names bank_realName even if
    // tvPaste is also missing.
    missingId: {
      id = R.id.bank_account;
      // Searches below the root only. A view of another class under this id throws
      // ClassCastException at this assignment.
      EditText bankAccount = ViewBindings.findChildViewById(rootView, id);
      if (bankAccount == null) {
        break missingId;
      }

      id = R.id.bank_accountLabel;
      TextView bankAccountLabel = ViewBindings.findChildViewById(rootView, id);
      if (bankAccountLabel == null) {
        break missingId;
      }

      id = R.id.bank_realName;
      TextView bankRealName = ViewBindings.findChildViewById(rootView, id);
      if (bankRealName == null) {
        break missingId;
      }

      id = R.id.bank_realNameLabel;
      EditText bankRealNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (bankRealNameLabel == null) {
        break missingId;
      }

      id = R.id.bank_regionNameB;
      LinearLayout bankRegionNameB = ViewBindings.findChildViewById(rootView, id);
      if (bankRegionNameB == null) {
        break missingId;
      }

      id = R.id.btn_add_bank_account;
      Button btnAddBankAccount = ViewBindings.findChildViewById(rootView, id);
      if (btnAddBankAccount == null) {
        break missingId;
      }

      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.marquee;
      TextView marquee = ViewBindings.findChildViewById(rootView, id);
      if (marquee == null) {
        break missingId;
      }

      id = R.id.titleView;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tvPaste;
      TextView tvPaste = ViewBindings.findChildViewById(rootView, id);
      if (tvPaste == null) {
        break missingId;
      }

      // All ten views were found, but the cast still fails unless the root is a LinearLayout.
      return new ActivityAddOtherAccountBinding((LinearLayout) rootView, bankAccount,
          bankAccountLabel, bankRealName, bankRealNameLabel, bankRegionNameB, btnAddBankAccount,
          btnBack, marquee, titleView, tvPaste);
    }
    // Turns the failing id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
