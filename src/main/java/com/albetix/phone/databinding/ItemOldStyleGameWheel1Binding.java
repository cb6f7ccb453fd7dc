/*
 * Wraps the wheel option cell layout. inflate builds the view tree, and bind finds its four child
 * views by id in field order. bind then either returns a binding holding them or throws, naming
 * the first one absent.
 */
package com.albetix.phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.albetix.phone.R;

/**
 * Binding for item_old_style_game_wheel1, an option cell with its name, rate and description icon.
 */
public final class ItemOldStyleGameWheel1Binding implements ViewBinding {
  /**
   * bind casts the root to FrameLayout, so the layout's root must be a FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivDesc;

  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView rate;

  /**
   * Only bind calls this constructor, once all four views have been found.
   */
  private ItemOldStyleGameWheel1Binding(@NonNull FrameLayout rootView, @NonNull ImageView ivDesc,
      @NonNull LinearLayout mainLayout, @NonNull TextView name, @NonNull TextView rate) {
    this.rootView = rootView;
    this.ivDesc = ivDesc;
    this.mainLayout = mainLayout;
    this.name = name;
    this.rate = rate;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOldStyleGameWheel1Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent leaves the root without parent-derived layout params, and it is
    // not attached anywhere.
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, since addView is called on it. With false, the
   * parent only shapes the root's layout params.
   */
  @NonNull
  public static ItemOldStyleGameWheel1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached even when attachToParent is true, so the cell root itself is bound and
    // then added to the parent.
    View root = inflater.inflate(R.layout.item_old_style_game_wheel1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOldStyleGameWheel1Binding bind(@NonNull View rootView) {
    // On the first missing child view, id holds its resource id.
    int id;
    // A break jumps past the return to the throw, and id still holds the lookup that failed.
    missingId: {
      id = R.id.ivDesc;
      ImageView ivDesc = ViewBindings.findChildViewById(rootView, id);
      // A null here ends the search, and the ids after it are not checked.
      if (ivDesc == null) {
        break missingId;
      }

      id = R.id.mainLayout;
      LinearLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.rate;
      TextView rate = ViewBindings.findChildViewById(rootView, id);
      if (rate == null) {
        break missingId;
      }

      // All four views were found, so every field of the binding is non-null.
      return new ItemOldStyleGameWheel1Binding((FrameLayout) rootView, ivDesc, mainLayout, name,
          rate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A layout lacking any of these ids fails here, at bind time, with a NullPointerException
    // carrying the id's name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
