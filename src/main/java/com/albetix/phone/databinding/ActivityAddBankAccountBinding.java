/*
 * Holds typed references to the views of the add-bank-account layout, so screen code can read the
 * inputs and wire the controls without repeated lookups. inflate builds the tree from
 * R.layout.activity_add_bank_account and hands it to bind, and bind can also be called on a tree
 * inflated elsewhere. bind resolves every required child by id and throws if one is absent. The
 * private constructor is reached only from bind, so each public field is non-null once an instance
 * exists.
 */
package com.albetix.phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.albetix.phone.R;

public final class ActivityAddBankAccountBinding implements ViewBinding {
  /**
   * The outer view of the layout. bind casts the passed root to LinearLayout, so the layout's top
   * element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The four text inputs (bankAccount, bankGate, bankName, name) are EditText. Each has a TextView
   * field whose name adds Label, and bind requires every one of them to exist.
   */
  @NonNull
  public final EditText bankAccount;

  @NonNull
  public final TextView bankAccountLabel;

  /**
   * bankAddress, bankInfo and bankRegionNameB are RelativeLayout containers. bind finds them by id
   * like the leaf views and fails if any is missing.
   */
  @NonNull
  public final RelativeLayout bankAddress;

  @NonNull
  public final EditText bankGate;

  @NonNull
  public final TextView bankGateLabel;

  @NonNull
  public final RelativeLayout bankInfo;

  @NonNull
  public final EditText bankName;

  @NonNull
  public final TextView bankNameLabel;

  @NonNull
  public final TextView bankProvince;

  @NonNull
  public final TextView bankProvinceLabel;

  @NonNull
  public final TextView bankRegionID;

  @NonNull
  public final TextView bankRegionName;

  @NonNull
  public final RelativeLayout bankRegionNameB;

  @NonNull
  public final Button btnAddBankAccount;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final TextView marquee;

  @NonNull
  public final EditText name;

  @NonNull
  public final TextView nameLabel;

  @NonNull
  public final TextView titleView;

  /**
   * Private, so instances come only from bind, which passes each view only after its null check.
   */
  private ActivityAddBankAccountBinding(@NonNull LinearLayout rootView,
      @NonNull EditText bankAccount, @NonNull TextView bankAccountLabel,
      @NonNull RelativeLayout bankAddress, @NonNull EditText bankGate,
      @NonNull TextView bankGateLabel, @NonNull RelativeLayout bankInfo,
      @NonNull EditText bankName, @NonNull TextView bankNameLabel,
      @NonNull TextView bankProvince, @NonNull TextView bankProvinceLabel,
      @NonNull TextView bankRegionID, @NonNull TextView bankRegionName,
      @NonNull RelativeLayout bankRegionNameB, @NonNull Button btnAddBankAccount,
      @NonNull ImageView btnBack, @NonNull TextView marquee, @NonNull EditText name,
      @NonNull TextView nameLabel, @NonNull TextView titleView) {
    this.rootView = rootView;
    this.bankAccount = bankAccount;
    this.bankAccountLabel = bankAccountLabel;
    this.bankAddress = bankAddress;
    this.bankGate = bankGate;
    this.bankGateLabel = bankGateLabel;
    this.bankInfo = bankInfo;
    this.bankName = bankName;
    this.bankNameLabel = bankNameLabel;
    this.bankProvince = bankProvince;
    this.bankProvinceLabel = bankProvinceLabel;
    this.bankRegionID = bankRegionID;
    this.bankRegionName = bankRegionName;
    this.bankRegionNameB = bankRegionNameB;
    this.btnAddBankAccount = btnAddBankAccount;
    this.btnBack = btnBack;
    this.marquee = marquee;
    this.name = name;
    this.nameLabel = nameLabel;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout given to the constructor on every call, not a new wrapper.
    return rootView;
  }

  @NonNull
  public static ActivityAddBankAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the root gets no LayoutParams from a parent until some
    // container assigns them when it is added.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddBankAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed even though attaching is false, so the inflater can build LayoutParams
    // of the parent's type from the root's layout attributes. Attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_add_bank_account, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent. A null parent throws NullPointerException
      // here, before bind runs.
      parent.addView(root);
    }
    // bind runs after any attach, so a missing child throws while the root is already a child of
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActivityAddBankAccountBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step writes id before the lookup, so a break leaves id naming the view that failed.
    // Because the checks run in this order, if bank_account is present but bank_accountLabel is
    // missing, id ends as R.id.bank_accountLabel even if later views are missing too.
    missingId: {
      id = R.id.bank_account;
      // findChildViewById searches the root's descendants, not the root itself, and returns null
      // when the id is absent. A view of another class under that id fails this assignment with
      // ClassCastException instead.
      EditText bankAccount = ViewBindings.findChildViewById(rootView, id);
      if (bankAccount == null) {
        break missingId;
      }

      id = R.id.bank_accountLabel;
      TextView bankAccountLabel = ViewBindings.findChildViewById(rootView, id);
      if (bankAccountLabel == null) {
        break missingId;
      }

      id = R.id.bank_address;
      RelativeLayout bankAddress = ViewBindings.findChildViewById(rootView, id);
      if (bankAddress == null) {
        break missingId;
      }

      id = R.id.bank_gate;
      EditText bankGate = ViewBindings.findChildViewById(rootView, id);
      if (bankGate == null) {
        break missingId;
      }

      id = R.id.bank_gateLabel;
      TextView bankGateLabel = ViewBindings.findChildViewById(rootView, id);
      if (bankGateLabel == null) {
        break missingId;
      }

      id = R.id.bank_info;
      RelativeLayout bankInfo = ViewBindings.findChildViewById(rootView, id);
      if (bankInfo == null) {
        break missingId;
      }

      id = R.id.bank_name;
      EditText bankName = ViewBindings.findChildViewById(rootView, id);
      if (bankName == null) {
        break missingId;
      }

      id = R.id.bank_nameLabel;
      TextView bankNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (bankNameLabel == null) {
        break missingId;
      }

      id = R.id.bank_province;
      TextView bankProvince = ViewBindings.findChildViewById(rootView, id);
      if (bankProvince == null) {
        break missingId;
      }

      id = R.id.bank_provinceLabel;
      TextView bankProvinceLabel = ViewBindings.findChildViewById(rootView, id);
      if (bankProvinceLabel == null) {
        break missingId;
      }

      id = R.id.bank_regionID;
      TextView bankRegionID = ViewBindings.findChildViewById(rootView, id);
      if (bankRegionID == null) {
        break missingId;
      }

      id = R.id.bank_regionName;
      TextView bankRegionName = ViewBindings.findChildViewById(rootView, id);
      if (bankRegionName == null) {
        break missingId;
      }

      id = R.id.bank_regionNameB;
      RelativeLayout bankRegionNameB = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.name;
      EditText name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.nameLabel;
      TextView nameLabel = ViewBindings.findChildViewById(rootView, id);
      if (nameLabel == null) {
        break missingId;
      }

      id = R.id.titleView;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups found a view. The cast still requires the root
      // itself to be a LinearLayout.
      return new ActivityAddBankAccountBinding((LinearLayout) rootView, bankAccount,
          bankAccountLabel, bankAddress, bankGate, bankGateLabel, bankInfo, bankName, bankNameLabel,
          bankProvince, bankProvinceLabel, bankRegionID, bankRegionName, bankRegionNameB,
          btnAddBankAccount, btnBack, marquee, name, nameLabel, titleView);
    }
    // getResourceName turns the failing id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as a NullPointerException carrying that name, never as a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
