/*
 * Holds typed references to the views of the view_bonus layout: a background, a close control,
 * seven day entries, a sign button, coin and day text, dialog and result containers, three images
 * and a top image. inflate builds the hierarchy and passes its root to bind. bind looks up each
 * child in a fixed order and stops at the first one that is absent, throwing a
 * NullPointerException that names it. The root is stored twice, in root and in rootView, as one
 * and the same object.
 */
package com.albetix.phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.albetix.phone.R;
import com.albetix.phone.custom.BonusItemView;
import com.albetix.phone.custom.RatioImageView;

public final class ViewBonusBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  /**
   * Typed as plain View, so whatever widget carries the bg id is accepted without a narrower cast.
   * The same holds for btnClose.
   */
  @NonNull
  public final View bg;

  @NonNull
  public final View btnClose;

  @NonNull
  public final BonusItemView btnDay1;

  @NonNull
  public final BonusItemView btnDay2;

  @NonNull
  public final BonusItemView btnDay3;

  @NonNull
  public final BonusItemView btnDay4;

  @NonNull
  public final BonusItemView btnDay5;

  @NonNull
  public final BonusItemView btnDay6;

  /**
   * Unlike btnDay1 to btnDay6, which are BonusItemView, the seventh entry is a RatioImageView, so
   * code that handles all seven days alike must treat this field separately.
   */
  @NonNull
  public final RatioImageView btnDay7;

  @NonNull
  public final TextView btnSign;

  @NonNull
  public final TextView coin;

  @NonNull
  public final TextView day;

  @NonNull
  public final RelativeLayout dialog;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final ImageView img2;

  @NonNull
  public final ImageView imgBg;

  @NonNull
  public final RelativeLayout result;

  /**
   * This field is not found by id. bind fills it from the root it was given, so it is identical to
   * root and non-null whenever construction succeeds.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView top;

  /**
   * Many parameters share a type: six BonusItemView, four ImageView, four RelativeLayout, three
   * TextView and two View. bind must pass them in exactly this order, because swapping two of the
   * same type would still compile but would store the wrong view in a field.
   */
  private ViewBonusBinding(@NonNull RelativeLayout root, @NonNull View bg, @NonNull View btnClose,
      @NonNull BonusItemView btnDay1, @NonNull BonusItemView btnDay2,
      @NonNull BonusItemView btnDay3, @NonNull BonusItemView btnDay4,
      @NonNull BonusItemView btnDay5, @NonNull BonusItemView btnDay6, @NonNull RatioImageView btnDay7,
      @NonNull TextView btnSign, @NonNull TextView coin, @NonNull TextView day,
      @NonNull RelativeLayout dialog, @NonNull ImageView img1, @NonNull ImageView img2,
      @NonNull ImageView imgBg, @NonNull RelativeLayout result, @NonNull RelativeLayout rootView,
      @NonNull ImageView top) {
    this.root = root;
    this.bg = bg;
    this.btnClose = btnClose;
    this.btnDay1 = btnDay1;
    this.btnDay2 = btnDay2;
    this.btnDay3 = btnDay3;
    this.btnDay4 = btnDay4;
    this.btnDay5 = btnDay5;
    this.btnDay6 = btnDay6;
    this.btnDay7 = btnDay7;
    this.btnSign = btnSign;
    this.coin = coin;
    this.day = day;
    this.dialog = dialog;
    this.img1 = img1;
    this.img2 = img2;
    this.imgBg = imgBg;
    this.result = result;
    this.rootView = rootView;
    this.top = top;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ViewBonusBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the caller decides where the returned root
    // goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBonusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater. When attachToParent is true the caller must supply
    // a non-null parent; that parent lends layout params during inflation and then receives the
    // view through addView.
    View root = inflater.inflate(R.layout.view_bonus, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBonusBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The 18 lookups run in the listed order, and each break skips everything after it. For
      // example, if bg and btn_close resolve but btn_day_1 does not, the remaining 15 ids are
      // never searched and the message names btn_day_1.
      id = R.id.bg;
      View bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.btn_close;
      View btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_day_1;
      BonusItemView btnDay1 = ViewBindings.findChildViewById(rootView, id);
      if (btnDay1 == null) {
        break missingId;
      }

      id = R.id.btn_day_2;
      BonusItemView btnDay2 = ViewBindings.findChildViewById(rootView, id);
      if (btnDay2 == null) {
        break missingId;
      }

      id = R.id.btn_day_3;
      BonusItemView btnDay3 = ViewBindings.findChildViewById(rootView, id);
      if (btnDay3 == null) {
        break missingId;
      }

      id = R.id.btn_day_4;
      BonusItemView btnDay4 = ViewBindings.findChildViewById(rootView, id);
      if (btnDay4 == null) {
        break missingId;
      }

      id = R.id.btn_day_5;
      BonusItemView btnDay5 = ViewBindings.findChildViewById(rootView, id);
      if (btnDay5 == null) {
        break missingId;
      }

      id = R.id.btn_day_6;
      BonusItemView btnDay6 = ViewBindings.findChildViewById(rootView, id);
      if (btnDay6 == null) {
        break missingId;
      }

      id = R.id.btn_day_7;
      RatioImageView btnDay7 = ViewBindings.findChildViewById(rootView, id);
      if (btnDay7 == null) {
        break missingId;
      }

      id = R.id.btn_sign;
      TextView btnSign = ViewBindings.findChildViewById(rootView, id);
      if (btnSign == null) {
        break missingId;
      }

      id = R.id.coin;
      TextView coin = ViewBindings.findChildViewById(rootView, id);
      if (coin == null) {
        break missingId;
      }

      id = R.id.day;
      TextView day = ViewBindings.findChildViewById(rootView, id);
      if (day == null) {
        break missingId;
      }

      id = R.id.dialog;
      RelativeLayout dialog = ViewBindings.findChildViewById(rootView, id);
      if (dialog == null) {
        break missingId;
      }

      id = R.id.img_1;
      ImageView img1 = ViewBindings.findChildViewById(rootView, id);
      if (img1 == null) {
        break missingId;
      }

      id = R.id.img_2;
      ImageView img2 = ViewBindings.findChildViewById(rootView, id);
      if (img2 == null) {
        break missingId;
      }

      id = R.id.img_bg;
      ImageView imgBg = ViewBindings.findChildViewById(rootView, id);
      if (imgBg == null) {
        break missingId;
      }

      id = R.id.result;
      RelativeLayout result = ViewBindings.findChildViewById(rootView, id);
      if (result == null) {
        break missingId;
      }

      // This cast does not change id. If the root is not a RelativeLayout, a ClassCastException is
      // thrown here before top is looked up, instead of the missing-view NullPointerException.
      RelativeLayout rootView_ = (RelativeLayout) rootView;

      id = R.id.top;
      ImageView top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }

      // The root is passed twice, once cast here for root and once as rootView_, so both fields
      // end up referring to one object.
      return new ViewBonusBinding((RelativeLayout) rootView, bg, btnClose, btnDay1, btnDay2,
          btnDay3, btnDay4, btnDay5, btnDay6, btnDay7, btnSign, coin, day, dialog, img1, img2,
          imgBg, result, rootView_, top);
    }
    // This line is reached only through a break, at which point id still holds the view that
    // failed to resolve.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
