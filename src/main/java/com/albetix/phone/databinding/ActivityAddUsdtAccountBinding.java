/*
 * Gives typed access to the views of the add-usdt-account layout: one EditText, several TextViews,
 * a LinearLayout container, a Button, an ImageView, and a RadioGroup with two RadioButtons.
 * inflate builds the tree from R.layout.activity_add_usdt_account and then calls bind. bind looks
 * up the twelve children by id in a fixed order and throws on the first absent one. Otherwise it
 * hands them all to the private constructor, so no field is ever null.
 */
package com.albetix.phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.albetix.phone.R;

public final class ActivityAddUsdtAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText bankAccount;

  @NonNull
  public final TextView bankAccountLabel;

  @NonNull
  public final TextView bankRegionName;

  @NonNull
  public final LinearLayout bankRegionNameB;

  @NonNull
  public final Button btnAddBankAccount;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final TextView marquee;

  /**
   * rb01, rb02 and rgType are bound as three independent fields. bind requires all three but does
   * not check that the buttons sit inside the group.
   */
  @NonNull
  public final RadioButton rb01;

  @NonNull
  public final RadioButton rb02;

  @NonNull
  public final RadioGroup rgType;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView tvPaste;

  /**
   * Private. bind is the only caller and passes each view after its null check.
   */
  private ActivityAddUsdtAccountBinding(@NonNull LinearLayout rootView,
      @NonNull EditText bankAccount, @NonNull TextView bankAccountLabel,
      @NonNull TextView bankRegionName, @NonNull LinearLayout bankRegionNameB,
      @NonNull Button btnAddBankAccount, @NonNull ImageView btnBack, @NonNull TextView marquee,
      @NonNull RadioButton rb01, @NonNull RadioButton rb02, @NonNull RadioGroup rgType,
      @NonNull TextView titleView, @NonNull TextView tvPaste) {
    this.rootView = rootView;
    this.bankAccount = bankAccount;
    this.bankAccountLabel = bankAccountLabel;
    this.bankRegionName = bankRegionName;
    this.bankRegionNameB = bankRegionNameB;
    this.btnAddBankAccount = btnAddBankAccount;
    this.btnBack = btnBack;
    this.marquee = marquee;
    this.rb01 = rb01;
    this.rb02 = rb02;
    this.rgType = rgType;
    this.titleView = titleView;
    this.tvPaste = tvPaste;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same root object on every call.
    return rootView;
  }

  @NonNull
  public static ActivityAddUsdtAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach: the root has no LayoutParams until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddUsdtAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is false here, so attaching happens below. With attachToParent true, parent
    // must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_add_usdt_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding follows the attach, so a missing view throws after the root was already added to
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActivityAddUsdtAccountBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in this order and each sets id first, so rb01 and rb02 are checked before
    // rgType. If the whole radio group is missing, the message names rb01.
    missingId: {
      id = R.id.bank_account;
      // Finds descendants only and returns null for an absent id. A view of another class under
      // this id fails the assignment with ClassCastException.
      EditText bankAccount = ViewBindings.findChildViewById(rootView, id);
      if (bankAccount == null) {
        break missingId;
      }

      id = R.id.bank_accountLabel;
      TextView bankAccountLabel = ViewBindings.findChildViewById(rootView, id);
      if (bankAccountLabel == null) {
        break missingId;
      }

      id = R.id.bank_regionName;
      TextView bankRegionName = ViewBindings.findChildViewById(rootView, id);
      if (bankRegionName == null) {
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

      id = R.id.rb01;
      RadioButton rb01 = ViewBindings.findChildViewById(rootView, id);
      if (rb01 == null) {
        break missingId;
      }

      id = R.id.rb02;
      RadioButton rb02 = ViewBindings.findChildViewById(rootView, id);
      if (rb02 == null) {
        break missingId;
      }

      id = R.id.rgType;
      RadioGroup rgType = ViewBindings.findChildViewById(rootView, id);
      if (rgType == null) {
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

      // All twelve views exist. The root must also be a LinearLayout or this cast throws.
      return new ActivityAddUsdtAccountBinding((LinearLayout) rootView, bankAccount,
          bankAccountLabel, bankRegionName, bankRegionNameB, btnAddBankAccount, btnBack, marquee,
          rb01, rb02, rgType, titleView, tvPaste);
    }
    // id holds the first missing view, and its full resource name goes into the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
