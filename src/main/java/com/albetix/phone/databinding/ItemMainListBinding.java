/*
 * Binds the views of the item_main_list layout. inflate builds the view tree from that layout, and
 * bind finds ten required child views by id and stores them, with the RelativeLayout root, in one
 * holder whose fields never change. Callers read the public fields instead of repeating
 * findViewById. The constructor is private and only bind calls it, so a holder exists only when
 * every lookup succeeded; otherwise bind throws.
 */
package com.albetix.phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.albetix.phone.R;
import com.albetix.phone.custom.MyRadioButton;

import pl.droidsonroids.gif.GifImageView;

public final class ItemMainListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundedImageView avatar;

  @NonNull
  public final MyRadioButton btnFollow;

  @NonNull
  public final GifImageView ivLiving;

  @NonNull
  public final FrameLayout ivLivingbg;

  @NonNull
  public final ImageView level;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView order;

  @NonNull
  public final RoundedImageView regionIcon;

  @NonNull
  public final ImageView sex;

  @NonNull
  public final TextView votes;

  /**
   * Private so that bind is the only way to get an instance; it stores the references it is given
   * and does no checking of its own.
   */
  private ItemMainListBinding(@NonNull RelativeLayout rootView, @NonNull RoundedImageView avatar,
      @NonNull MyRadioButton btnFollow, @NonNull GifImageView ivLiving,
      @NonNull FrameLayout ivLivingbg, @NonNull ImageView level, @NonNull TextView name,
      @NonNull TextView order, @NonNull RoundedImageView regionIcon, @NonNull ImageView sex,
      @NonNull TextView votes) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.btnFollow = btnFollow;
    this.ivLiving = ivLiving;
    this.ivLivingbg = ivLivingbg;
    this.level = level;
    this.name = name;
    this.order = order;
    this.regionIcon = regionIcon;
    this.sex = sex;
    this.votes = votes;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMainListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached, and the root's layout_ attributes have no container to
    // resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMainListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout's own root rather than the parent,
    // which bind needs; passing parent still lets the parent's layout params apply. Attaching is
    // then done by hand, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_main_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMainListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // Lookups run in field order, and the first null breaks out of this labelled block. That skips
    // the return and falls to the throw, with id still set to the missing view. For example, if
    // avatar is found but btn_follow is not, id holds R.id.btn_follow and the later ids are never
    // tried.
    missingId: {
      id = R.id.avatar;
      RoundedImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.btn_follow;
      MyRadioButton btnFollow = ViewBindings.findChildViewById(rootView, id);
      if (btnFollow == null) {
        break missingId;
      }

      id = R.id.ivLiving;
      GifImageView ivLiving = ViewBindings.findChildViewById(rootView, id);
      if (ivLiving == null) {
        break missingId;
      }

      id = R.id.ivLivingbg;
      FrameLayout ivLivingbg = ViewBindings.findChildViewById(rootView, id);
      if (ivLivingbg == null) {
        break missingId;
      }

      id = R.id.level;
      ImageView level = ViewBindings.findChildViewById(rootView, id);
      if (level == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.order;
      TextView order = ViewBindings.findChildViewById(rootView, id);
      if (order == null) {
        break missingId;
      }

      id = R.id.region_icon;
      RoundedImageView regionIcon = ViewBindings.findChildViewById(rootView, id);
      if (regionIcon == null) {
        break missingId;
      }

      id = R.id.sex;
      ImageView sex = ViewBindings.findChildViewById(rootView, id);
      if (sex == null) {
        break missingId;
      }

      id = R.id.votes;
      TextView votes = ViewBindings.findChildViewById(rootView, id);
      if (votes == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a RelativeLayout; any other root type ends in
      // ClassCastException rather than the missing-view error.
      return new ItemMainListBinding((RelativeLayout) rootView, avatar, btnFollow, ivLiving,
          ivLivingbg, level, name, order, regionIcon, sex, votes);
    }
    // getResourceName turns the numeric id left by the failed lookup into its full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
