/*
 * Wraps an inflated item_sicbo_dice layout so callers get its five child views as typed final
 * fields instead of repeated findViewById calls. Both inflate overloads inflate the layout without
 * attaching it, add it to the parent only on request, and pass the root to bind. bind is the only
 * caller of the private constructor. It looks up each child in turn and throws on the first
 * missing one, so any binding it returns has every field filled. The layout root must be a
 * FrameLayout, because bind casts it.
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
 * Binding for item_sicbo_dice. llDice starts empty; the dice ImageViews are added by the item.
 */
public final class ItemSicboDiceBinding implements ViewBinding {
  /**
   * The layout root that getRoot returns. It is kept private and typed as FrameLayout by the cast
   * in bind.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivDesc;

  @NonNull
  public final LinearLayout llDice;

  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView rate;

  /**
   * Private, so every instance comes through bind after all five lookups have succeeded.
   */
  private ItemSicboDiceBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivDesc,
      @NonNull LinearLayout llDice, @NonNull LinearLayout mainLayout, @NonNull TextView name,
      @NonNull TextView rate) {
    this.rootView = rootView;
    this.ivDesc = ivDesc;
    this.llDice = llDice;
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
  public static ItemSicboDiceBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root gets no layout params from a parent, so the caller must
    // supply them when adding it somewhere.
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, since addView is called on it. With false, the
   * parent only shapes the root's layout params.
   */
  @NonNull
  public static ItemSicboDiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false and adds the view by hand. inflate with true would return
    // the parent rather than the layout root, and bind needs the root.
    View root = inflater.inflate(R.layout.item_sicbo_dice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSicboDiceBinding bind(@NonNull View rootView) {
    // On the first missing child view, id holds its resource id.
    int id;
    // Any failed lookup breaks out of this block to the throw below. Falling through to the return
    // means all five views were found.
    missingId: {
      id = R.id.ivDesc;
      ImageView ivDesc = ViewBindings.findChildViewById(rootView, id);
      if (ivDesc == null) {
        break missingId;
      }

      id = R.id.llDice;
      LinearLayout llDice = ViewBindings.findChildViewById(rootView, id);
      if (llDice == null) {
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

      // Throws ClassCastException if the view handed to bind is not a FrameLayout.
      return new ItemSicboDiceBinding((FrameLayout) rootView, ivDesc, llDice, mainLayout, name,
          rate);
    }
    // id still holds the id that failed. If llDice is absent, the lookup stops there and the
    // message names llDice, while the ivDesc already found is dropped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
