/*
 * Connects the item_app_contact_edit layout to its EditText edit, ImageView logContact and
 * TextView title1, held under a RelativeLayout root. The inflate overloads read the layout,
 * optionally add it to a parent, then call bind. bind resolves the three ids in order and builds
 * the binding only when all three are found, otherwise it throws with the missing id's name.
 */
package com.albetix.phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.albetix.phone.R;

public final class ItemAppContactEditBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds the editable field; it is read and written through this reference once bind has found
   * it.
   */
  @NonNull
  public final EditText edit;

  @NonNull
  public final ImageView logContact;

  @NonNull
  public final TextView title1;

  /**
   * Only bind calls this, and only after all three lookups have returned non-null views.
   */
  private ItemAppContactEditBinding(@NonNull RelativeLayout rootView, @NonNull EditText edit,
      @NonNull ImageView logContact, @NonNull TextView title1) {
    this.rootView = rootView;
    this.edit = edit;
    this.logContact = logContact;
    this.title1 = title1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAppContactEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAppContactEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent passed here affects only layout params, since inflation itself never attaches;
    // addView below does that when requested.
    View root = inflater.inflate(R.layout.item_app_contact_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAppContactEditBinding bind(@NonNull View rootView) {
    // Looks up each required child view; a missing one breaks out with its id.
    int id;
    // Search order is edit, logContact, title1; for a layout missing only title1, id is
    // R.id.title1 when the break happens.
    missingId: {
      id = R.id.edit;
      EditText edit = ViewBindings.findChildViewById(rootView, id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.logContact;
      ImageView logContact = ViewBindings.findChildViewById(rootView, id);
      if (logContact == null) {
        break missingId;
      }

      id = R.id.title1;
      TextView title1 = ViewBindings.findChildViewById(rootView, id);
      if (title1 == null) {
        break missingId;
      }

      // The root view must be a RelativeLayout, or this cast throws ClassCastException.
      return new ItemAppContactEditBinding((RelativeLayout) rootView, edit, logContact, title1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is built with concat on the name returned for id, so it ends with that
    // resource's full name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
