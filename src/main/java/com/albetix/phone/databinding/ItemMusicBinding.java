/*
 * Binds item_music, a LinearLayout row with seven required children: the author, length and title
 * TextViews, btnCollect as an ImageView, btnPlay as a MyImageView2, btnUse as a RatioImageView and
 * img as a RoundedImageView. inflate inflates the layout detached, optionally adds it to parent,
 * then calls bind. bind finds each child by ID in a fixed order and throws, naming the first one
 * absent. The resulting object keeps those references for as long as the row view is used.
 */
package com.albetix.phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.albetix.phone.R;
import com.albetix.phone.custom.MyImageView2;
import com.albetix.phone.custom.RatioImageView;

public final class ItemMusicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView author;

  @NonNull
  public final ImageView btnCollect;

  /**
   * The field type fixes what the layout must declare: if btn_play is some other View class, the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final MyImageView2 btnPlay;

  @NonNull
  public final RatioImageView btnUse;

  @NonNull
  public final RoundedImageView img;

  @NonNull
  public final TextView length;

  @NonNull
  public final TextView title;

  private ItemMusicBinding(@NonNull LinearLayout rootView, @NonNull TextView author,
      @NonNull ImageView btnCollect, @NonNull MyImageView2 btnPlay, @NonNull RatioImageView btnUse,
      @NonNull RoundedImageView img, @NonNull TextView length, @NonNull TextView title) {
    this.rootView = rootView;
    this.author = author;
    this.btnCollect = btnCollect;
    this.btnPlay = btnPlay;
    this.btnUse = btnUse;
    this.img = img;
    this.length = length;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMusicBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and no container layout params apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout's root rather than parent, which bind relies on.
    // Attaching is done by hand and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_music, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMusicBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.author;
      TextView author = ViewBindings.findChildViewById(rootView, id);
      if (author == null) {
        break missingId;
      }

      // The lookup goes by the R.id value (btn_collect), not by the field name, so renaming
      // btnCollect does not change which view is found.
      id = R.id.btn_collect;
      ImageView btnCollect = ViewBindings.findChildViewById(rootView, id);
      if (btnCollect == null) {
        break missingId;
      }

      id = R.id.btn_play;
      MyImageView2 btnPlay = ViewBindings.findChildViewById(rootView, id);
      if (btnPlay == null) {
        break missingId;
      }

      id = R.id.btn_use;
      RatioImageView btnUse = ViewBindings.findChildViewById(rootView, id);
      if (btnUse == null) {
        break missingId;
      }

      id = R.id.img;
      RoundedImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.length;
      TextView length = ViewBindings.findChildViewById(rootView, id);
      if (length == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if item_music's root is not a LinearLayout.
      return new ItemMusicBinding((LinearLayout) rootView, author, btnCollect, btnPlay, btnUse, img,
          length, title);
    }
    // Example: if author, btn_collect and btn_play are found but btn_use is missing, id is
    // R.id.btn_use here and the message ends with package:id/btn_use.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
