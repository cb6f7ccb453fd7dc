/*
 * Binds the dialog_contactinfo layout's five required children, four TextViews and a Guideline, to
 * final fields under a LinearLayoutCompat root. inflate creates the tree and hands its root to
 * bind. bind looks up each id in a fixed order, then either builds the binding or throws a
 * NullPointerException naming the first id it could not find.
 */
package com.albetix.phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.albetix.phone.R;

public final class DialogContactinfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView cloceT;

  @NonNull
  public final TextView copyT;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final TextView phoneT;

  @NonNull
  public final TextView textView2;

  private DialogContactinfoBinding(@NonNull LinearLayoutCompat rootView, @NonNull TextView cloceT,
      @NonNull TextView copyT, @NonNull Guideline guideline, @NonNull TextView phoneT,
      @NonNull TextView textView2) {
    this.rootView = rootView;
    this.cloceT = cloceT;
    this.copyT = copyT;
    this.guideline = guideline;
    this.phoneT = phoneT;
    this.textView2 = textView2;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogContactinfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogContactinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to create layout params. With attach set to false, the returned view is
    // the new root, which is what bind needs rather than parent.
    View root = inflater.inflate(R.layout.dialog_contactinfo, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogContactinfoBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    // Only the earliest missing id in lookup order is reported. With both copy_t and phone_t
    // absent, the message names copy_t, and phone_t is never looked up.
    missingId: {
      id = R.id.cloce_t;
      TextView cloceT = ViewBindings.findChildViewById(rootView, id);
      if (cloceT == null) {
        break missingId;
      }

      id = R.id.copy_t;
      TextView copyT = ViewBindings.findChildViewById(rootView, id);
      if (copyT == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.phone_t;
      TextView phoneT = ViewBindings.findChildViewById(rootView, id);
      if (phoneT == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat. Otherwise this cast throws ClassCastException, and
      // it does so only after all five children were found.
      return new DialogContactinfoBinding((LinearLayoutCompat) rootView, cloceT, copyT, guideline,
          phoneT, textView2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
