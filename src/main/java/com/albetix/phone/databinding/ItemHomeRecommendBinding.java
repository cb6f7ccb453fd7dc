/*
 * Wraps the item_home_recommend layout, whose root is a RelativeLayout, and holds direct
 * references to its GIF image view and its text view. Both inflate methods end in bind, and bind
 * can also be called on a view inflated elsewhere. bind does the child lookups once, so the public
 * fields then give the views without further searches.
 */
package com.albetix.phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.albetix.phone.R;

import pl.droidsonroids.gif.GifImageView;

public final class ItemHomeRecommendBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final GifImageView imgAd;

  @NonNull
  public final TextView tvAd;

  private ItemHomeRecommendBinding(@NonNull RelativeLayout rootView, @NonNull GifImageView imgAd,
      @NonNull TextView tvAd) {
    this.rootView = rootView;
    this.imgAd = imgAd;
    this.tvAd = tvAd;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attachToParent is true, so parent only supplies
    // layout params and the addView below does the attaching. With attachToParent true, parent
    // must not be null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_home_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeRecommendBinding bind(@NonNull View rootView) {
    // On the first missing child view, id holds its resource id.
    int id;
    // Each failed lookup breaks out of this labeled block to the error code below, so only a
    // complete set of children reaches the return.
    missingId: {
      id = R.id.img_ad;
      GifImageView imgAd = ViewBindings.findChildViewById(rootView, id);
      if (imgAd == null) {
        break missingId;
      }

      id = R.id.tv_ad;
      TextView tvAd = ViewBindings.findChildViewById(rootView, id);
      if (tvAd == null) {
        break missingId;
      }

      return new ItemHomeRecommendBinding((RelativeLayout) rootView, imgAd, tvAd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
