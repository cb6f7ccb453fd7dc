/*
 * Binds item_music_class, whose root is a MyLinearLayout4 holding an ImageView img and a TextView
 * text. inflate inflates the layout detached, attaches it to parent by hand when asked, and passes
 * it to bind. bind looks up img and then text, and throws if either is absent.
 */
package com.albetix.phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.albetix.phone.R;
import com.albetix.phone.custom.MyLinearLayout4;

public final class ItemMusicClassBinding implements ViewBinding {
  /**
   * getRoot returns this with its MyLinearLayout4 type, so callers need no cast to use that
   * class's own members.
   */
  @NonNull
  private final MyLinearLayout4 rootView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView text;

  private ItemMusicClassBinding(@NonNull MyLinearLayout4 rootView, @NonNull ImageView img,
      @NonNull TextView text) {
    this.rootView = rootView;
    this.img = img;
    this.text = text;
  }

  @Override
  @NonNull
  public MyLinearLayout4 getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMusicClassBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is not attached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMusicClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout's root, not parent; attachToParent true requires a
    // non-null parent for the manual addView.
    View root = inflater.inflate(R.layout.item_music_class, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMusicClassBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // img is looked up first, so when both children are missing the message names img.
      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a MyLinearLayout4.
      return new ItemMusicClassBinding((MyLinearLayout4) rootView, img, text);
    }
    // Example: img found but text missing leaves id at R.id.text, so the message ends with
    // package:id/text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
