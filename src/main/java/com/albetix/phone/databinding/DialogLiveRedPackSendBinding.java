/*
 * Binds the dialog_live_red_pack_send layout, turning fifteen id-bearing views into final public
 * fields: two DrawableRadioButton choices, five EditText inputs, a CheckBox and several TextViews
 * and LinearLayouts. Inflate builds the view tree and passes its root to bind, and bind can also
 * be called on a root inflated elsewhere. Bind resolves the ids one after another and builds the
 * binding only if every lookup succeeds, throwing on the first absent view. The Pj and Psq names
 * come in matched sets of radio button, group, coin field and count field, which the binding keeps
 * side by side without linking them.
 */
package com.albetix.phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.albetix.phone.R;
import com.albetix.phone.custom.DrawableRadioButton;

public final class DialogLiveRedPackSendBinding implements ViewBinding {
  /**
   * Top view of the layout, stored as the FrameLayout that bind cast it to.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Uses the app's own DrawableRadioButton type. The lookup in bind is unchecked, so a view of
   * another class under btn_pj shows up as a ClassCastException in bind, not as the missing-view
   * error.
   */
  @NonNull
  public final DrawableRadioButton btnPj;

  @NonNull
  public final DrawableRadioButton btnPsq;

  @NonNull
  public final TextView btnSend;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final TextView coinName1;

  @NonNull
  public final TextView coinName2;

  /**
   * The EditText fields only reference the inputs. Reading or checking their text is left to the
   * code that holds the binding.
   */
  @NonNull
  public final EditText editCoinPj;

  @NonNull
  public final EditText editCoinPsq;

  @NonNull
  public final EditText editCountPj;

  @NonNull
  public final EditText editCountPsq;

  @NonNull
  public final EditText editTitle;

  @NonNull
  public final LinearLayout groupPj;

  @NonNull
  public final LinearLayout groupPsq;

  @NonNull
  public final TextView tvAllMoneyLabel;

  @NonNull
  public final TextView tvMoneyLabel;

  /**
   * Private, so bind is its only caller, and it only stores views that bind has already checked.
   */
  private DialogLiveRedPackSendBinding(@NonNull FrameLayout rootView,
      @NonNull DrawableRadioButton btnPj, @NonNull DrawableRadioButton btnPsq,
      @NonNull TextView btnSend, @NonNull CheckBox checkbox, @NonNull TextView coinName1,
      @NonNull TextView coinName2, @NonNull EditText editCoinPj, @NonNull EditText editCoinPsq,
      @NonNull EditText editCountPj, @NonNull EditText editCountPsq, @NonNull EditText editTitle,
      @NonNull LinearLayout groupPj, @NonNull LinearLayout groupPsq,
      @NonNull TextView tvAllMoneyLabel, @NonNull TextView tvMoneyLabel) {
    this.rootView = rootView;
    this.btnPj = btnPj;
    this.btnPsq = btnPsq;
    this.btnSend = btnSend;
    this.checkbox = checkbox;
    this.coinName1 = coinName1;
    this.coinName2 = coinName2;
    this.editCoinPj = editCoinPj;
    this.editCoinPsq = editCoinPsq;
    this.editCountPj = editCountPj;
    this.editCountPsq = editCountPsq;
    this.editTitle = editTitle;
    this.groupPj = groupPj;
    this.groupPsq = groupPsq;
    this.tvAllMoneyLabel = tvAllMoneyLabel;
    this.tvMoneyLabel = tvMoneyLabel;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLiveRedPackSendBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the caller must add getRoot() somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLiveRedPackSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. attachToRoot is false so the returned view is
    // the layout root that bind expects.
    View root = inflater.inflate(R.layout.dialog_live_red_pack_send, parent, false);
    // A null parent combined with a true attachToParent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLiveRedPackSendBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, keeping its id for the error message.
    int id;
    // The label and the later String local share a name, which Java allows because labels have
    // their own namespace.
    missingId: {
      // Setting id before each lookup lets a break report exactly that view. With this order, a
      // layout lacking both btn_send and tvMoneyLabel reports btn_send.
      id = R.id.btn_pj;
      DrawableRadioButton btnPj = ViewBindings.findChildViewById(rootView, id);
      if (btnPj == null) {
        break missingId;
      }

      id = R.id.btn_psq;
      DrawableRadioButton btnPsq = ViewBindings.findChildViewById(rootView, id);
      if (btnPsq == null) {
        break missingId;
      }

      id = R.id.btn_send;
      TextView btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.checkbox;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.coin_name_1;
      TextView coinName1 = ViewBindings.findChildViewById(rootView, id);
      if (coinName1 == null) {
        break missingId;
      }

      id = R.id.coin_name_2;
      TextView coinName2 = ViewBindings.findChildViewById(rootView, id);
      if (coinName2 == null) {
        break missingId;
      }

      id = R.id.edit_coin_pj;
      EditText editCoinPj = ViewBindings.findChildViewById(rootView, id);
      if (editCoinPj == null) {
        break missingId;
      }

      id = R.id.edit_coin_psq;
      EditText editCoinPsq = ViewBindings.findChildViewById(rootView, id);
      if (editCoinPsq == null) {
        break missingId;
      }

      id = R.id.edit_count_pj;
      EditText editCountPj = ViewBindings.findChildViewById(rootView, id);
      if (editCountPj == null) {
        break missingId;
      }

      id = R.id.edit_count_psq;
      EditText editCountPsq = ViewBindings.findChildViewById(rootView, id);
      if (editCountPsq == null) {
        break missingId;
      }

      id = R.id.edit_title;
      EditText editTitle = ViewBindings.findChildViewById(rootView, id);
      if (editTitle == null) {
        break missingId;
      }

      id = R.id.group_pj;
      LinearLayout groupPj = ViewBindings.findChildViewById(rootView, id);
      if (groupPj == null) {
        break missingId;
      }

      id = R.id.group_psq;
      LinearLayout groupPsq = ViewBindings.findChildViewById(rootView, id);
      if (groupPsq == null) {
        break missingId;
      }

      // These two ids use camel case in the layout, so their R names match the field names
      // unchanged.
      id = R.id.tvAllMoneyLabel;
      TextView tvAllMoneyLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvAllMoneyLabel == null) {
        break missingId;
      }

      id = R.id.tvMoneyLabel;
      TextView tvMoneyLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvMoneyLabel == null) {
        break missingId;
      }

      // The root cast requires a FrameLayout at the top of the layout, and any other root type
      // throws ClassCastException here.
      return new DialogLiveRedPackSendBinding((FrameLayout) rootView, btnPj, btnPsq, btnSend,
          checkbox, coinName1, coinName2, editCoinPj, editCoinPsq, editCountPj, editCountPsq,
          editTitle, groupPj, groupPsq, tvAllMoneyLabel, tvMoneyLabel);
    }
    // Turns the numeric id into its package:type/entry name for the error message, for example one
    // ending in id/edit_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
