/*
 * Binds the dialog_famous_card_activity layout to fourteen final view fields under a LinearLayout
 * root. The fields include a RoundedImageView, two ImageViews, a ProgressBar, a LinearLayout and
 * nine TextViews. Either inflate overload produces the tree and passes its root to bind. bind
 * checks every id in a fixed order and builds the binding only when all fourteen are found.
 * Otherwise it throws a NullPointerException naming the first id that is missing, so a returned
 * binding never has a null view field.
 */
package com.albetix.phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.albetix.phone.R;

public final class DialogFamousCardActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView avatar;

  @NonNull
  public final ImageView ivAbtain;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout loTag;

  @NonNull
  public final ProgressBar processProgress;

  @NonNull
  public final TextView tag;

  @NonNull
  public final TextView tag1;

  @NonNull
  public final TextView tag2;

  @NonNull
  public final TextView tag3;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPro;

  @NonNull
  public final TextView tvSendGift;

  @NonNull
  public final TextView tvTips;

  /**
   * Only bind calls this private constructor, and it does so after every argument has been checked
   * non-null. Each view is stored unchanged in its final field.
   */
  private DialogFamousCardActivityBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView avatar, @NonNull ImageView ivAbtain, @NonNull ImageView ivClose,
      @NonNull LinearLayout loTag, @NonNull ProgressBar processProgress, @NonNull TextView tag,
      @NonNull TextView tag1, @NonNull TextView tag2, @NonNull TextView tag3,
      @NonNull TextView tvContent, @NonNull TextView tvName, @NonNull TextView tvPro,
      @NonNull TextView tvSendGift, @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.ivAbtain = ivAbtain;
    this.ivClose = ivClose;
    this.loTag = loTag;
    this.processProgress = processProgress;
    this.tag = tag;
    this.tag1 = tag1;
    this.tag2 = tag2;
    this.tag3 = tag3;
    this.tvContent = tvContent;
    this.tvName = tvName;
    this.tvPro = tvPro;
    this.tvSendGift = tvSendGift;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFamousCardActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFamousCardActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false, the inflater returns the inflated root rather than parent, and
    // parent only shapes the layout params. This is the view bind expects.
    View root = inflater.inflate(R.layout.dialog_famous_card_activity, parent, false);
    // When attachToParent is true, parent has to be non-null, because addView is invoked on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFamousCardActivityBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    // The lookups run in a fixed order from avatar to tv_tips, and id always holds the id of the
    // current lookup. A break therefore reports the earliest missing view. For example, if tag2
    // and tv_tips are both absent, the message names tag2 and the later ids are never searched.
    missingId: {
      id = R.id.avatar;
      // findChildViewById returns its result as whatever type the assignment asks for. A view with
      // this id that is not a RoundedImageView would fail with ClassCastException here, not with
      // the missing-view message.
      RoundedImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.iv_abtain;
      ImageView ivAbtain = ViewBindings.findChildViewById(rootView, id);
      if (ivAbtain == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.loTag;
      LinearLayout loTag = ViewBindings.findChildViewById(rootView, id);
      if (loTag == null) {
        break missingId;
      }

      id = R.id.processProgress;
      ProgressBar processProgress = ViewBindings.findChildViewById(rootView, id);
      if (processProgress == null) {
        break missingId;
      }

      id = R.id.tag;
      TextView tag = ViewBindings.findChildViewById(rootView, id);
      if (tag == null) {
        break missingId;
      }

      id = R.id.tag1;
      TextView tag1 = ViewBindings.findChildViewById(rootView, id);
      if (tag1 == null) {
        break missingId;
      }

      id = R.id.tag2;
      TextView tag2 = ViewBindings.findChildViewById(rootView, id);
      if (tag2 == null) {
        break missingId;
      }

      id = R.id.tag3;
      TextView tag3 = ViewBindings.findChildViewById(rootView, id);
      if (tag3 == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_pro;
      TextView tvPro = ViewBindings.findChildViewById(rootView, id);
      if (tvPro == null) {
        break missingId;
      }

      id = R.id.tv_sendGift;
      TextView tvSendGift = ViewBindings.findChildViewById(rootView, id);
      if (tvSendGift == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all fourteen lookups succeed, so a root of
      // another type throws ClassCastException at this point.
      return new DialogFamousCardActivityBinding((LinearLayout) rootView, avatar, ivAbtain, ivClose,
          loTag, processProgress, tag, tag1, tag2, tag3, tvContent, tvName, tvPro, tvSendGift,
          tvTips);
    }
    // getResourceName converts the integer id into its resource name. The exception message then
    // shows a readable id such as tv_sendGift instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
