/*
 * Binds the dialog_rangedate_picker layout, rooted in a LinearLayout, to six typed final fields:
 * two DatePickers, a Button, a LinearLayout and two TextViews. The inflate overloads load the
 * layout and pass its root to bind, which looks up each child by ID and builds the binding only
 * when all are found, otherwise throwing a NullPointerException that names the first missing one.
 */
package com.albetix.phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.albetix.phone.R;

public final class DialogRangedatePickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as TextView, so the btn_cancel entry may be any TextView, a Button included, since
   * Button extends TextView.
   */
  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final LinearLayout container;

  /**
   * datePickerEnd is looked up before datePickerStart, so if both are missing the message names
   * datePickerEnd.
   */
  @NonNull
  public final DatePicker datePickerEnd;

  @NonNull
  public final DatePicker datePickerStart;

  @NonNull
  public final TextView tvTitle;

  private DialogRangedatePickerBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnCancel, @NonNull Button btnConfirm, @NonNull LinearLayout container,
      @NonNull DatePicker datePickerEnd, @NonNull DatePicker datePickerStart,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.container = container;
    this.datePickerEnd = datePickerEnd;
    this.datePickerStart = datePickerStart;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRangedatePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRangedatePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the view; addView attaches it only when asked, and
    // then parent must not be null.
    View root = inflater.inflate(R.layout.dialog_rangedate_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRangedatePickerBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // A null lookup breaks out of this block with id still set to the ID just searched for.
    missingId: {
      id = R.id.btn_cancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.datePickerEnd;
      DatePicker datePickerEnd = ViewBindings.findChildViewById(rootView, id);
      if (datePickerEnd == null) {
        break missingId;
      }

      id = R.id.datePickerStart;
      DatePicker datePickerStart = ViewBindings.findChildViewById(rootView, id);
      if (datePickerStart == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root; any other root type throws ClassCastException here.
      return new DialogRangedatePickerBinding((LinearLayout) rootView, btnCancel, btnConfirm,
          container, datePickerEnd, datePickerStart, tvTitle);
    }
    // Reached only after a break; the package:id/entry name of id tells which required view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
