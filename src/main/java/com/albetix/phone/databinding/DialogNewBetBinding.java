/*
 * Inflates or wraps the new-bet dialog layout and hands out its seven child views as final fields.
 * inflate creates the view tree and passes it to bind. bind looks up the ids in field order and
 * builds the binding only if every view is found. Otherwise it throws, naming the first id it
 * could not find.
 */
package com.albetix.phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.albetix.phone.R;

/**
 * Binding for dialog_new_bet: the amount field, its preview and the quick-amount and confirm/cancel buttons.
 */
public final class DialogNewBetBinding implements ViewBinding {
  /**
   * bind casts the given view to LinearLayout, so a root of any other type fails with a
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etBet;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvHalf;

  @NonNull
  public final TextView tvMax;

  @NonNull
  public final TextView tvMul;

  /**
   * Private, so instances come only from bind, after all seven views have been found.
   */
  private DialogNewBetBinding(@NonNull LinearLayout rootView, @NonNull EditText etBet,
      @NonNull TextView tvAmount, @NonNull TextView tvCancel, @NonNull TextView tvConfirm,
      @NonNull TextView tvHalf, @NonNull TextView tvMax, @NonNull TextView tvMul) {
    this.rootView = rootView;
    this.etBet = etBet;
    this.tvAmount = tvAmount;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvHalf = tvHalf;
    this.tvMax = tvMax;
    this.tvMul = tvMul;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNewBetBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a parent and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, since addView is called on it. With false, the
   * parent only shapes the root's layout params.
   */
  @NonNull
  public static DialogNewBetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and then attaches by hand, so the returned root is the layout's own
    // root rather than the parent.
    View root = inflater.inflate(R.layout.dialog_new_bet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNewBetBinding bind(@NonNull View rootView) {
    // On the first missing child view, id holds its resource id.
    int id;
    // A labelled block: any failed lookup breaks out to the throw below, so the return inside is
    // reached only on the successful path.
    missingId: {
      id = R.id.etBet;
      // The lookup searches the root's descendants by id, so views nested at any depth are found.
      EditText etBet = ViewBindings.findChildViewById(rootView, id);
      if (etBet == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvHalf;
      TextView tvHalf = ViewBindings.findChildViewById(rootView, id);
      if (tvHalf == null) {
        break missingId;
      }

      id = R.id.tvMax;
      TextView tvMax = ViewBindings.findChildViewById(rootView, id);
      if (tvMax == null) {
        break missingId;
      }

      id = R.id.tvMul;
      TextView tvMul = ViewBindings.findChildViewById(rootView, id);
      if (tvMul == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded. The cast requires the root to be a
      // LinearLayout.
      return new DialogNewBetBinding((LinearLayout) rootView, etBet, tvAmount, tvCancel, tvConfirm,
          tvHalf, tvMax, tvMul);
    }
    // getResourceName turns the numeric id into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
