/*
 * Binds the item_main_list_head layout, which has three parallel slots under a FrameLayout root
 * plus one shared vShape view. Each slot has its own avatar, follow button, group and item
 * containers, live GIF and its background, level, name, region icon, sex and votes views. inflate
 * builds the tree and hands it to bind, which looks up all thirty-four children by id and returns
 * a holder only when every one is present. The digit 1, 2 or 3 in a field name matches the digit
 * in its id, so code that fills slot n must use the fields ending in n.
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
import com.albetix.phone.custom.MyRadioButton;

import pl.droidsonroids.gif.GifImageView;

public final class ItemMainListHeadBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Avatar of each slot; like every field here, it is set once by the constructor and never
   * reassigned.
   */
  @NonNull
  public final RoundedImageView avatar1;

  @NonNull
  public final RoundedImageView avatar2;

  @NonNull
  public final RoundedImageView avatar3;

  /**
   * Follow buttons are typed as MyRadioButton, so the view with each btn_follow id must be that
   * class or a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final MyRadioButton btnFollow1;

  @NonNull
  public final MyRadioButton btnFollow2;

  @NonNull
  public final MyRadioButton btnFollow3;

  /**
   * Each slot has both a group and an item LinearLayout; bind requires both ids, so a layout that
   * drops either one fails to bind.
   */
  @NonNull
  public final LinearLayout group1;

  @NonNull
  public final LinearLayout group2;

  @NonNull
  public final LinearLayout group3;

  @NonNull
  public final LinearLayout item1;

  @NonNull
  public final LinearLayout item2;

  @NonNull
  public final LinearLayout item3;

  @NonNull
  public final GifImageView ivLiving1;

  @NonNull
  public final GifImageView ivLiving2;

  @NonNull
  public final GifImageView ivLiving3;

  @NonNull
  public final FrameLayout ivLivingbg1;

  @NonNull
  public final FrameLayout ivLivingbg2;

  @NonNull
  public final FrameLayout ivLivingbg3;

  @NonNull
  public final ImageView level1;

  @NonNull
  public final ImageView level2;

  @NonNull
  public final ImageView level3;

  @NonNull
  public final TextView name1;

  @NonNull
  public final TextView name2;

  @NonNull
  public final TextView name3;

  /**
   * Region icons share the RoundedImageView type with the avatars, so swapping ids between them
   * would still bind without any error.
   */
  @NonNull
  public final RoundedImageView regionIcon1;

  @NonNull
  public final RoundedImageView regionIcon2;

  @NonNull
  public final RoundedImageView regionIcon3;

  @NonNull
  public final ImageView sex1;

  @NonNull
  public final ImageView sex2;

  @NonNull
  public final ImageView sex3;

  /**
   * vShape is the only view with no slot number and is typed as plain View, so any view class with
   * that id satisfies the lookup.
   */
  @NonNull
  public final View vShape;

  @NonNull
  public final TextView votes1;

  @NonNull
  public final TextView votes2;

  @NonNull
  public final TextView votes3;

  /**
   * Private: instances come only from bind, after all thirty-four lookups returned non-null, so
   * none of these fields can hold null.
   */
  private ItemMainListHeadBinding(@NonNull FrameLayout rootView,
      @NonNull RoundedImageView avatar1, @NonNull RoundedImageView avatar2,
      @NonNull RoundedImageView avatar3, @NonNull MyRadioButton btnFollow1,
      @NonNull MyRadioButton btnFollow2, @NonNull MyRadioButton btnFollow3,
      @NonNull LinearLayout group1, @NonNull LinearLayout group2, @NonNull LinearLayout group3,
      @NonNull LinearLayout item1, @NonNull LinearLayout item2, @NonNull LinearLayout item3,
      @NonNull GifImageView ivLiving1, @NonNull GifImageView ivLiving2,
      @NonNull GifImageView ivLiving3, @NonNull FrameLayout ivLivingbg1,
      @NonNull FrameLayout ivLivingbg2, @NonNull FrameLayout ivLivingbg3, @NonNull ImageView level1,
      @NonNull ImageView level2, @NonNull ImageView level3, @NonNull TextView name1,
      @NonNull TextView name2, @NonNull TextView name3, @NonNull RoundedImageView regionIcon1,
      @NonNull RoundedImageView regionIcon2, @NonNull RoundedImageView regionIcon3,
      @NonNull ImageView sex1, @NonNull ImageView sex2, @NonNull ImageView sex3,
      @NonNull View vShape, @NonNull TextView votes1, @NonNull TextView votes2,
      @NonNull TextView votes3) {
    this.rootView = rootView;
    this.avatar1 = avatar1;
    this.avatar2 = avatar2;
    this.avatar3 = avatar3;
    this.btnFollow1 = btnFollow1;
    this.btnFollow2 = btnFollow2;
    this.btnFollow3 = btnFollow3;
    this.group1 = group1;
    this.group2 = group2;
    this.group3 = group3;
    this.item1 = item1;
    this.item2 = item2;
    this.item3 = item3;
    this.ivLiving1 = ivLiving1;
    this.ivLiving2 = ivLiving2;
    this.ivLiving3 = ivLiving3;
    this.ivLivingbg1 = ivLivingbg1;
    this.ivLivingbg2 = ivLivingbg2;
    this.ivLivingbg3 = ivLivingbg3;
    this.level1 = level1;
    this.level2 = level2;
    this.level3 = level3;
    this.name1 = name1;
    this.name2 = name2;
    this.name3 = name3;
    this.regionIcon1 = regionIcon1;
    this.regionIcon2 = regionIcon2;
    this.regionIcon3 = regionIcon3;
    this.sex1 = sex1;
    this.sex2 = sex2;
    this.sex3 = sex3;
    this.vShape = vShape;
    this.votes1 = votes1;
    this.votes2 = votes2;
    this.votes3 = votes3;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the FrameLayout root stored by the constructor, which is the same view inflate added
    // to a parent when asked to.
    return rootView;
  }

  @NonNull
  public static ItemMainListHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached, and the root's layout_ attributes have no container to
    // resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMainListHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the FrameLayout root itself, which bind must
    // cast. The parent still supplies layout params, and attaching is done afterwards, which needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_main_list_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMainListHeadBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // The order of checks decides which id the error names. Within each view kind the lookups go
    // slot 1, 2, 3, and the kinds follow field order; the first null jumps past the return to the
    // throw.
    missingId: {
      id = R.id.avatar_1;
      RoundedImageView avatar1 = ViewBindings.findChildViewById(rootView, id);
      if (avatar1 == null) {
        break missingId;
      }

      id = R.id.avatar_2;
      RoundedImageView avatar2 = ViewBindings.findChildViewById(rootView, id);
      if (avatar2 == null) {
        break missingId;
      }

      id = R.id.avatar_3;
      RoundedImageView avatar3 = ViewBindings.findChildViewById(rootView, id);
      if (avatar3 == null) {
        break missingId;
      }

      id = R.id.btn_follow_1;
      MyRadioButton btnFollow1 = ViewBindings.findChildViewById(rootView, id);
      if (btnFollow1 == null) {
        break missingId;
      }

      // If every earlier view is found but btn_follow_2 is absent, id stays at R.id.btn_follow_2
      // and the later lookups are skipped. Any other missing ids then go unreported until this one
      // is fixed.
      id = R.id.btn_follow_2;
      MyRadioButton btnFollow2 = ViewBindings.findChildViewById(rootView, id);
      if (btnFollow2 == null) {
        break missingId;
      }

      id = R.id.btn_follow_3;
      MyRadioButton btnFollow3 = ViewBindings.findChildViewById(rootView, id);
      if (btnFollow3 == null) {
        break missingId;
      }

      id = R.id.group_1;
      LinearLayout group1 = ViewBindings.findChildViewById(rootView, id);
      if (group1 == null) {
        break missingId;
      }

      id = R.id.group_2;
      LinearLayout group2 = ViewBindings.findChildViewById(rootView, id);
      if (group2 == null) {
        break missingId;
      }

      id = R.id.group_3;
      LinearLayout group3 = ViewBindings.findChildViewById(rootView, id);
      if (group3 == null) {
        break missingId;
      }

      id = R.id.item_1;
      LinearLayout item1 = ViewBindings.findChildViewById(rootView, id);
      if (item1 == null) {
        break missingId;
      }

      id = R.id.item_2;
      LinearLayout item2 = ViewBindings.findChildViewById(rootView, id);
      if (item2 == null) {
        break missingId;
      }

      id = R.id.item_3;
      LinearLayout item3 = ViewBindings.findChildViewById(rootView, id);
      if (item3 == null) {
        break missingId;
      }

      // The ivLiving and ivLivingbg ids have no underscore before the digit, unlike most ids here;
      // the field names drop the underscore either way.
      id = R.id.ivLiving1;
      GifImageView ivLiving1 = ViewBindings.findChildViewById(rootView, id);
      if (ivLiving1 == null) {
        break missingId;
      }

      id = R.id.ivLiving2;
      GifImageView ivLiving2 = ViewBindings.findChildViewById(rootView, id);
      if (ivLiving2 == null) {
        break missingId;
      }

      id = R.id.ivLiving3;
      GifImageView ivLiving3 = ViewBindings.findChildViewById(rootView, id);
      if (ivLiving3 == null) {
        break missingId;
      }

      id = R.id.ivLivingbg1;
      FrameLayout ivLivingbg1 = ViewBindings.findChildViewById(rootView, id);
      if (ivLivingbg1 == null) {
        break missingId;
      }

      id = R.id.ivLivingbg2;
      FrameLayout ivLivingbg2 = ViewBindings.findChildViewById(rootView, id);
      if (ivLivingbg2 == null) {
        break missingId;
      }

      id = R.id.ivLivingbg3;
      FrameLayout ivLivingbg3 = ViewBindings.findChildViewById(rootView, id);
      if (ivLivingbg3 == null) {
        break missingId;
      }

      id = R.id.level_1;
      ImageView level1 = ViewBindings.findChildViewById(rootView, id);
      if (level1 == null) {
        break missingId;
      }

      id = R.id.level_2;
      ImageView level2 = ViewBindings.findChildViewById(rootView, id);
      if (level2 == null) {
        break missingId;
      }

      id = R.id.level_3;
      ImageView level3 = ViewBindings.findChildViewById(rootView, id);
      if (level3 == null) {
        break missingId;
      }

      id = R.id.name_1;
      TextView name1 = ViewBindings.findChildViewById(rootView, id);
      if (name1 == null) {
        break missingId;
      }

      id = R.id.name_2;
      TextView name2 = ViewBindings.findChildViewById(rootView, id);
      if (name2 == null) {
        break missingId;
      }

      id = R.id.name_3;
      TextView name3 = ViewBindings.findChildViewById(rootView, id);
      if (name3 == null) {
        break missingId;
      }

      id = R.id.region_icon_1;
      RoundedImageView regionIcon1 = ViewBindings.findChildViewById(rootView, id);
      if (regionIcon1 == null) {
        break missingId;
      }

      id = R.id.region_icon_2;
      RoundedImageView regionIcon2 = ViewBindings.findChildViewById(rootView, id);
      if (regionIcon2 == null) {
        break missingId;
      }

      id = R.id.region_icon_3;
      RoundedImageView regionIcon3 = ViewBindings.findChildViewById(rootView, id);
      if (regionIcon3 == null) {
        break missingId;
      }

      id = R.id.sex_1;
      ImageView sex1 = ViewBindings.findChildViewById(rootView, id);
      if (sex1 == null) {
        break missingId;
      }

      id = R.id.sex_2;
      ImageView sex2 = ViewBindings.findChildViewById(rootView, id);
      if (sex2 == null) {
        break missingId;
      }

      id = R.id.sex_3;
      ImageView sex3 = ViewBindings.findChildViewById(rootView, id);
      if (sex3 == null) {
        break missingId;
      }

      // vShape is looked up once rather than per slot; a failure here means all ten per-slot view
      // kinds before it were found for every slot.
      id = R.id.vShape;
      View vShape = ViewBindings.findChildViewById(rootView, id);
      if (vShape == null) {
        break missingId;
      }

      id = R.id.votes_1;
      TextView votes1 = ViewBindings.findChildViewById(rootView, id);
      if (votes1 == null) {
        break missingId;
      }

      id = R.id.votes_2;
      TextView votes2 = ViewBindings.findChildViewById(rootView, id);
      if (votes2 == null) {
        break missingId;
      }

      id = R.id.votes_3;
      TextView votes3 = ViewBindings.findChildViewById(rootView, id);
      if (votes3 == null) {
        break missingId;
      }

      // The FrameLayout cast is the last check: a root of another type passes every lookup and
      // then fails with ClassCastException, not the missing-view message. The argument order must
      // match the constructor's parameter list, because many neighbouring parameters share a type
      // and a swap would still compile.
      return new ItemMainListHeadBinding((FrameLayout) rootView, avatar1, avatar2, avatar3,
          btnFollow1, btnFollow2, btnFollow3, group1, group2, group3, item1, item2, item3,
          ivLiving1, ivLiving2, ivLiving3, ivLivingbg1, ivLivingbg2, ivLivingbg3, level1, level2,
          level3, name1, name2, name3, regionIcon1, regionIcon2, regionIcon3, sex1, sex2, sex3,
          vShape, votes1, votes2, votes3);
    }
    // Resolves the id left by the failed lookup to its package:type/entry name; for example, the
    // name ends in id/votes_3 when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
