/*
 * Binds the view_wangzhevip layout, a RelativeLayout root, to 24 typed child references: 16
 * TextViews, 3 RelativeLayouts, 4 ImageViews and one ProgressBar. inflate loads the layout and
 * hands the root to bind, which looks up every child by id in a fixed order inside one labeled
 * block. The first missing child leaves the block with its id still held in id, and that id's
 * resource name goes into a NullPointerException. Only when all 24 are found is the constructor
 * called, and the final fields then refer to the views of that one tree.
 */
package com.albetix.phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.albetix.phone.R;

    @SuppressWarnings("unused")
public
final class ViewWangzhevipBinding implements ViewBinding {
  /**
   * This is the root returned by getRoot: the same view that was passed to bind, cast to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * gift1MoneyV through gift3TitleV are six TextViews, and bind looks them up first, in the order
   * they are declared here.
   */
  @NonNull
  public final TextView gift1MoneyV;

  @NonNull
  public final TextView gift1TitleV;

  @NonNull
  public final TextView gift2MoneyV;

  @NonNull
  public final TextView gift2TitleV;

  @NonNull
  public final TextView gift3MoneyV;

  @NonNull
  public final TextView gift3TitleV;

  @NonNull
  public final RelativeLayout giftbgView1;

  @NonNull
  public final RelativeLayout giftbgView2;

  @NonNull
  public final RelativeLayout giftbgView3;

  /**
   * leveTex1 and leveTex2 are TextViews, looked up right after the three containers.
   */
  @NonNull
  public final TextView leveTex1;

  @NonNull
  public final TextView leveTex2;

  @NonNull
  public final ProgressBar processProgress;

  @NonNull
  public final TextView subtitleV;

  @NonNull
  public final TextView subtitleleft;

  @NonNull
  public final TextView textLingqu1;

  @NonNull
  public final TextView textLingqu2;

  @NonNull
  public final TextView textLingqu3;

  /**
   * Four ImageViews are bound: titleIcon, titleIcon1, titleIcon3 and vipIcon. bind looks each one
   * up by the id of the same name.
   */
  @NonNull
  public final ImageView titleIcon;

  @NonNull
  public final ImageView titleIcon1;

  @NonNull
  public final ImageView titleIcon3;

  @NonNull
  public final TextView titlevip1;

  @NonNull
  public final TextView titlevip2;

  @NonNull
  public final TextView titlevip3;

  @NonNull
  public final ImageView vipIcon;

  /**
   * The constructor is private, so instances come only from bind, after every argument has been
   * found non-null. It checks nothing itself and just stores the 25 references.
   */
  private ViewWangzhevipBinding(@NonNull RelativeLayout rootView, @NonNull TextView gift1MoneyV,
      @NonNull TextView gift1TitleV, @NonNull TextView gift2MoneyV, @NonNull TextView gift2TitleV,
      @NonNull TextView gift3MoneyV, @NonNull TextView gift3TitleV,
      @NonNull RelativeLayout giftbgView1, @NonNull RelativeLayout giftbgView2,
      @NonNull RelativeLayout giftbgView3, @NonNull TextView leveTex1, @NonNull TextView leveTex2,
      @NonNull ProgressBar processProgress, @NonNull TextView subtitleV,
      @NonNull TextView subtitleleft, @NonNull TextView textLingqu1, @NonNull TextView textLingqu2,
      @NonNull TextView textLingqu3, @NonNull ImageView titleIcon, @NonNull ImageView titleIcon1,
      @NonNull ImageView titleIcon3, @NonNull TextView titlevip1, @NonNull TextView titlevip2,
      @NonNull TextView titlevip3, @NonNull ImageView vipIcon) {
    this.rootView = rootView;
    this.gift1MoneyV = gift1MoneyV;
    this.gift1TitleV = gift1TitleV;
    this.gift2MoneyV = gift2MoneyV;
    this.gift2TitleV = gift2TitleV;
    this.gift3MoneyV = gift3MoneyV;
    this.gift3TitleV = gift3TitleV;
    this.giftbgView1 = giftbgView1;
    this.giftbgView2 = giftbgView2;
    this.giftbgView3 = giftbgView3;
    this.leveTex1 = leveTex1;
    this.leveTex2 = leveTex2;
    this.processProgress = processProgress;
    this.subtitleV = subtitleV;
    this.subtitleleft = subtitleleft;
    this.textLingqu1 = textLingqu1;
    this.textLingqu2 = textLingqu2;
    this.textLingqu3 = textLingqu3;
    this.titleIcon = titleIcon;
    this.titleIcon1 = titleIcon1;
    this.titleIcon3 = titleIcon3;
    this.titlevip1 = titlevip1;
    this.titlevip2 = titlevip2;
    this.titlevip3 = titlevip3;
    this.vipIcon = vipIcon;
  }

  /**
   * Returns the same root on each call; the binding creates no views of its own.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewWangzhevipBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no layout params from one and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewWangzhevipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then calling addView keeps root as the inflated
    // RelativeLayout, whereas inflating with attach true would make LayoutInflater return the
    // parent instead. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.view_wangzhevip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewWangzhevipBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id and is reported below.
    int id;
    missingId: {
      // Lookups follow the field declaration order, so when several views are missing, the one
      // reported is the first in this order. For example, if both leveTex2 and vipIcon were
      // absent, the exception would name leveTex2.
      id = R.id.gift1MoneyV;
      // findChildViewById is generic, so the cast to each local's type happens at assignment. A
      // view found with the right id but a different class throws ClassCastException rather than
      // being reported as missing.
      TextView gift1MoneyV = ViewBindings.findChildViewById(rootView, id);
      if (gift1MoneyV == null) {
        break missingId;
      }

      id = R.id.gift1TitleV;
      TextView gift1TitleV = ViewBindings.findChildViewById(rootView, id);
      if (gift1TitleV == null) {
        break missingId;
      }

      id = R.id.gift2MoneyV;
      TextView gift2MoneyV = ViewBindings.findChildViewById(rootView, id);
      if (gift2MoneyV == null) {
        break missingId;
      }

      id = R.id.gift2TitleV;
      TextView gift2TitleV = ViewBindings.findChildViewById(rootView, id);
      if (gift2TitleV == null) {
        break missingId;
      }

      id = R.id.gift3MoneyV;
      TextView gift3MoneyV = ViewBindings.findChildViewById(rootView, id);
      if (gift3MoneyV == null) {
        break missingId;
      }

      id = R.id.gift3TitleV;
      TextView gift3TitleV = ViewBindings.findChildViewById(rootView, id);
      if (gift3TitleV == null) {
        break missingId;
      }

      // Lookups search descendants of the root at any depth, so views nested inside these
      // containers are found the same way as direct children.
      id = R.id.giftbgView1;
      RelativeLayout giftbgView1 = ViewBindings.findChildViewById(rootView, id);
      if (giftbgView1 == null) {
        break missingId;
      }

      id = R.id.giftbgView2;
      RelativeLayout giftbgView2 = ViewBindings.findChildViewById(rootView, id);
      if (giftbgView2 == null) {
        break missingId;
      }

      id = R.id.giftbgView3;
      RelativeLayout giftbgView3 = ViewBindings.findChildViewById(rootView, id);
      if (giftbgView3 == null) {
        break missingId;
      }

      id = R.id.leveTex1;
      TextView leveTex1 = ViewBindings.findChildViewById(rootView, id);
      if (leveTex1 == null) {
        break missingId;
      }

      id = R.id.leveTex2;
      TextView leveTex2 = ViewBindings.findChildViewById(rootView, id);
      if (leveTex2 == null) {
        break missingId;
      }

      id = R.id.processProgress;
      ProgressBar processProgress = ViewBindings.findChildViewById(rootView, id);
      if (processProgress == null) {
        break missingId;
      }

      id = R.id.subtitleV;
      TextView subtitleV = ViewBindings.findChildViewById(rootView, id);
      if (subtitleV == null) {
        break missingId;
      }

      id = R.id.subtitleleft;
      TextView subtitleleft = ViewBindings.findChildViewById(rootView, id);
      if (subtitleleft == null) {
        break missingId;
      }

      id = R.id.textLingqu1;
      TextView textLingqu1 = ViewBindings.findChildViewById(rootView, id);
      if (textLingqu1 == null) {
        break missingId;
      }

      id = R.id.textLingqu2;
      TextView textLingqu2 = ViewBindings.findChildViewById(rootView, id);
      if (textLingqu2 == null) {
        break missingId;
      }

      id = R.id.textLingqu3;
      TextView textLingqu3 = ViewBindings.findChildViewById(rootView, id);
      if (textLingqu3 == null) {
        break missingId;
      }

      id = R.id.titleIcon;
      ImageView titleIcon = ViewBindings.findChildViewById(rootView, id);
      if (titleIcon == null) {
        break missingId;
      }

      id = R.id.titleIcon1;
      ImageView titleIcon1 = ViewBindings.findChildViewById(rootView, id);
      if (titleIcon1 == null) {
        break missingId;
      }

      id = R.id.titleIcon3;
      ImageView titleIcon3 = ViewBindings.findChildViewById(rootView, id);
      if (titleIcon3 == null) {
        break missingId;
      }

      id = R.id.titlevip1;
      TextView titlevip1 = ViewBindings.findChildViewById(rootView, id);
      if (titlevip1 == null) {
        break missingId;
      }

      id = R.id.titlevip2;
      TextView titlevip2 = ViewBindings.findChildViewById(rootView, id);
      if (titlevip2 == null) {
        break missingId;
      }

      id = R.id.titlevip3;
      TextView titlevip3 = ViewBindings.findChildViewById(rootView, id);
      if (titlevip3 == null) {
        break missingId;
      }

      // This is the last lookup; reaching the return below means every one of the 24 children was
      // found.
      id = R.id.vipIcon;
      ImageView vipIcon = ViewBindings.findChildViewById(rootView, id);
      if (vipIcon == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter order. Since most arguments are
      // TextViews, swapping two of them would still compile but bind fields to the wrong views.
      return new ViewWangzhevipBinding((RelativeLayout) rootView, gift1MoneyV, gift1TitleV,
          gift2MoneyV, gift2TitleV, gift3MoneyV, gift3TitleV, giftbgView1, giftbgView2, giftbgView3,
          leveTex1, leveTex2, processProgress, subtitleV, subtitleleft, textLingqu1, textLingqu2,
          textLingqu3, titleIcon, titleIcon1, titleIcon3, titlevip1, titlevip2, titlevip3, vipIcon);
    }
    // The name has the package:type/entry form, for example com.albetix.phone:id/vipIcon.
    String missingId = rootView.getResources().getResourceName(id);
    // The cause is a missing view, yet the thrown type is NullPointerException, so callers
    // catching by type must catch that class.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
