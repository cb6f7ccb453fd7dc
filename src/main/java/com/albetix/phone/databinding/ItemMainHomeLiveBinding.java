/*
 * Holds typed references to the LinearLayout root of the item_main_home_live layout and to its 15
 * child views. Both inflate overloads inflate that layout and pass the root to bind, which can
 * also take a root inflated elsewhere. bind checks the children in declaration order and
 * constructs the instance only if all are found. The first absent child ends the search and is
 * named in the thrown exception.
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

import com.makeramen.roundedimageview.RoundedImageView;
import com.albetix.phone.R;

import pl.droidsonroids.gif.GifImageView;

/**
 * Fields map to layout IDs with snake case turned into camel case. ivFire is read from
 * R.id.iv_fire, while IDs such as ivBottomMark and loLottery are used as written, so searching the
 * layout for ivFire finds nothing.
 */
public final class ItemMainHomeLiveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView cover;

  @NonNull
  public final ImageView ivBottomMark;

  @NonNull
  public final ImageView ivFire;

  /**
   * Typed as GifImageView from pl.droidsonroids.gif, so the view under the ivLiving ID must be
   * that class or a subclass.
   */
  @NonNull
  public final GifImageView ivLiving;

  /**
   * ivLivingbg is typed as FrameLayout, not ImageView, so the view under that ID must be a
   * FrameLayout or a subclass.
   */
  @NonNull
  public final FrameLayout ivLivingbg;

  @NonNull
  public final ImageView ivRegion;

  @NonNull
  public final LinearLayout loLottery;

  @NonNull
  public final LinearLayout loRegion;

  @NonNull
  public final TextView lotteryName;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView online;

  @NonNull
  public final ImageView redpack;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvRegion;

  @NonNull
  public final TextView type;

  private ItemMainHomeLiveBinding(@NonNull LinearLayout rootView, @NonNull RoundedImageView cover,
      @NonNull ImageView ivBottomMark, @NonNull ImageView ivFire, @NonNull GifImageView ivLiving,
      @NonNull FrameLayout ivLivingbg, @NonNull ImageView ivRegion,
      @NonNull LinearLayout loLottery, @NonNull LinearLayout loRegion,
      @NonNull TextView lotteryName, @NonNull TextView name, @NonNull TextView online,
      @NonNull ImageView redpack, @NonNull TextView title, @NonNull TextView tvRegion,
      @NonNull TextView type) {
    this.rootView = rootView;
    this.cover = cover;
    this.ivBottomMark = ivBottomMark;
    this.ivFire = ivFire;
    this.ivLiving = ivLiving;
    this.ivLivingbg = ivLivingbg;
    this.ivRegion = ivRegion;
    this.loLottery = loLottery;
    this.loRegion = loRegion;
    this.lotteryName = lotteryName;
    this.name = name;
    this.online = online;
    this.redpack = redpack;
    this.title = title;
    this.tvRegion = tvRegion;
    this.type = type;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMainHomeLiveBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes yield no layout params and the
    // root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMainHomeLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params for the root. Attaching is left to the explicit addView, which
    // runs only when attachToParent is true and then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_main_home_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a LinearLayout and its descendants must include all 15 IDs, or this method
   * throws.
   */
  @NonNull
  public static ItemMainHomeLiveBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    // Because id is assigned just before each lookup, a break leaves it at the missing view. If
    // cover through lotteryName are found but name is not, id is R.id.name and the five later
    // lookups are skipped.
    missingId: {
      id = R.id.cover;
      RoundedImageView cover = ViewBindings.findChildViewById(rootView, id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.ivBottomMark;
      ImageView ivBottomMark = ViewBindings.findChildViewById(rootView, id);
      if (ivBottomMark == null) {
        break missingId;
      }

      id = R.id.iv_fire;
      ImageView ivFire = ViewBindings.findChildViewById(rootView, id);
      if (ivFire == null) {
        break missingId;
      }

      id = R.id.ivLiving;
      // The found view is cast to GifImageView through the generic return of findChildViewById, so
      // a plain ImageView under this ID throws ClassCastException.
      GifImageView ivLiving = ViewBindings.findChildViewById(rootView, id);
      if (ivLiving == null) {
        break missingId;
      }

      id = R.id.ivLivingbg;
      FrameLayout ivLivingbg = ViewBindings.findChildViewById(rootView, id);
      if (ivLivingbg == null) {
        break missingId;
      }

      id = R.id.ivRegion;
      ImageView ivRegion = ViewBindings.findChildViewById(rootView, id);
      if (ivRegion == null) {
        break missingId;
      }

      id = R.id.loLottery;
      LinearLayout loLottery = ViewBindings.findChildViewById(rootView, id);
      if (loLottery == null) {
        break missingId;
      }

      id = R.id.loRegion;
      LinearLayout loRegion = ViewBindings.findChildViewById(rootView, id);
      if (loRegion == null) {
        break missingId;
      }

      id = R.id.lotteryName;
      TextView lotteryName = ViewBindings.findChildViewById(rootView, id);
      if (lotteryName == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.online;
      TextView online = ViewBindings.findChildViewById(rootView, id);
      if (online == null) {
        break missingId;
      }

      id = R.id.redpack;
      ImageView redpack = ViewBindings.findChildViewById(rootView, id);
      if (redpack == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tvRegion;
      TextView tvRegion = ViewBindings.findChildViewById(rootView, id);
      if (tvRegion == null) {
        break missingId;
      }

      id = R.id.type;
      TextView type = ViewBindings.findChildViewById(rootView, id);
      if (type == null) {
        break missingId;
      }

      // Reached only when every lookup found a view; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new ItemMainHomeLiveBinding((LinearLayout) rootView, cover, ivBottomMark, ivFire,
          ivLiving, ivLivingbg, ivRegion, loLottery, loRegion, lotteryName, name, online, redpack,
          title, tvRegion, type);
    }
    // getResourceName gives the package:type/entry name for the message, for example ending in
    // id/name rather than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
