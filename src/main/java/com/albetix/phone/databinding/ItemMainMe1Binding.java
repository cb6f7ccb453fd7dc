/*
 * Binds the item_main_me_1 layout, which has a FrameLayout root and four required children: arrow,
 * desc, name and thumb. inflate creates the tree and passes it to bind. bind returns the holder
 * only when every id resolves, and otherwise throws with the name of the first absent one.
 */
package com.albetix.phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.albetix.phone.R;

public final class ItemMainMe1Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final TextView desc;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView thumb;

  /**
   * Private, so every instance comes from bind with all four references already checked non-null.
   */
  private ItemMainMe1Binding(@NonNull FrameLayout rootView, @NonNull ImageView arrow,
      @NonNull TextView desc, @NonNull TextView name, @NonNull ImageView thumb) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.desc = desc;
    this.name = name;
    this.thumb = thumb;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMainMe1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMainMe1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the FrameLayout root itself, which bind casts;
    // attachToParent true then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_main_me_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMainMe1Binding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // thumb is tried last, so a layout without it fails only after arrow, desc and name are found,
    // and the message ends in id/thumb.
    missingId: {
      id = R.id.arrow;
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.thumb;
      ImageView thumb = ViewBindings.findChildViewById(rootView, id);
      if (thumb == null) {
        break missingId;
      }

      return new ItemMainMe1Binding((FrameLayout) rootView, arrow, desc, name, thumb);
    }
    // getResourceName gives the package-qualified name of the id left set by the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
