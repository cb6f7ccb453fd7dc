/*
 * Binds the item_bank_account layout: three text views, a nested RelativeLayout bankselected, and
 * the RelativeLayout root, which is also exposed as mainLayout. Both inflate overloads read the
 * layout and then call bind. bind looks up the four child ids in order and takes mainLayout from
 * the root itself. It throws with the first missing id's name, so every field is set on a binding
 * it returns.
 */
package com.albetix.phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.albetix.phone.R;

public final class ItemBankAccountBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView bankAccount;

  @NonNull
  public final TextView bankDelecte;

  @NonNull
  public final TextView bankName;

  /**
   * Looked up by R.id.bankselected, so it must be a RelativeLayout in the layout, or the
   * assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final RelativeLayout bankselected;

  /**
   * The same object as the root, so reading mainLayout and calling getRoot give the same view.
   */
  @NonNull
  public final RelativeLayout mainLayout;

  /**
   * Reached only from bind, after the four lookups have succeeded and mainLayout has been taken
   * from the root.
   */
  private ItemBankAccountBinding(@NonNull RelativeLayout rootView, @NonNull TextView bankAccount,
      @NonNull TextView bankDelecte, @NonNull TextView bankName,
      @NonNull RelativeLayout bankselected, @NonNull RelativeLayout mainLayout) {
    this.rootView = rootView;
    this.bankAccount = bankAccount;
    this.bankDelecte = bankDelecte;
    this.bankName = bankName;
    this.bankselected = bankselected;
    this.mainLayout = mainLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBankAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBankAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation passes false and attaches below only on request; a true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_bank_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBankAccountBinding bind(@NonNull View rootView) {
    // Looks up each required child view; a missing one breaks out with its id.
    int id;
    // Order is bankAccount, bankDelecte, bankName, bankselected; if bankName and bankselected are
    // both missing, the message names bankName.
    missingId: {
      id = R.id.bankAccount;
      TextView bankAccount = ViewBindings.findChildViewById(rootView, id);
      if (bankAccount == null) {
        break missingId;
      }

      id = R.id.bankDelecte;
      TextView bankDelecte = ViewBindings.findChildViewById(rootView, id);
      if (bankDelecte == null) {
        break missingId;
      }

      id = R.id.bankName;
      TextView bankName = ViewBindings.findChildViewById(rootView, id);
      if (bankName == null) {
        break missingId;
      }

      id = R.id.bankselected;
      RelativeLayout bankselected = ViewBindings.findChildViewById(rootView, id);
      if (bankselected == null) {
        break missingId;
      }

      // No lookup is needed here because this reference is the root itself, so it cannot trigger
      // the missing-view exception.
      RelativeLayout mainLayout = (RelativeLayout) rootView;

      // The root is cast a second time here; both casts throw ClassCastException if the root is
      // not a RelativeLayout.
      return new ItemBankAccountBinding((RelativeLayout) rootView, bankAccount, bankDelecte,
          bankName, bankselected, mainLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
