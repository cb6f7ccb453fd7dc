/*
 * Binds the inflated view_live_user_home layout to typed public final fields, one per required
 * child view, so callers skip repeated id lookups. Callers go through inflate, which builds the
 * view tree and hands it to bind, or call bind on a tree they already hold. bind looks up each
 * child id in a fixed order and calls the private constructor only when every lookup succeeds, so
 * a built instance never holds a null field. A missing view makes bind throw a
 * NullPointerException naming the first absent id, and a root that is not a RelativeLayout makes
 * its cast throw ClassCastException.
 */
package com.albetix.phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.makeramen.roundedimageview.RoundedImageView;
import com.nex3z.flowlayout.FlowLayout;
import com.albetix.phone.R;
import com.albetix.phone.custom.MyViewPager;
import com.albetix.phone.custom.ViewPagerIndicator;

import pl.droidsonroids.gif.GifImageView;

/**
 * Holds the views of one inflated tree; the fields are final and set once, so a new tree needs a
 * new instance from inflate or bind.
 */
public final class ViewLiveUserHomeBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns the narrower RelativeLayout type
   * instead of plain View.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final RoundedImageView avatar;

  @NonNull
  public final ImageView bgAvatar;

  @NonNull
  public final FrameLayout bottom;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final TextView btnBlack;

  @NonNull
  public final TextView btnFans;

  @NonNull
  public final TextView btnFollow;

  /**
   * Bound from the btn_follow_2 id, so search the layout by that id rather than by the field name.
   */
  @NonNull
  public final TextView btnFollow2;

  @NonNull
  public final TextView btnPriMsg;

  @NonNull
  public final ImageView btnShare;

  @NonNull
  public final LinearLayout conGroup;

  @NonNull
  public final LinearLayout conGroupWrap;

  @NonNull
  public final LinearLayout guardGroup;

  @NonNull
  public final LinearLayout guardGroupWrap;

  @NonNull
  public final TextView idVal;

  @NonNull
  public final FlowLayout impressGroup;

  @NonNull
  public final ViewPagerIndicator indicator;

  @NonNull
  public final GifImageView ivLiving;

  @NonNull
  public final FrameLayout ivLivingbg;

  @NonNull
  public final ImageView level;

  @NonNull
  public final ImageView levelAnchor;

  /**
   * Typed as plain View, so only View methods are available without a cast; vGoLive is typed the
   * same way.
   */
  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llFans;

  @NonNull
  public final LinearLayout llFollow;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView noImpressTip;

  @NonNull
  public final ImageView sex;

  @NonNull
  public final TextView sign;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final RelativeLayout top;

  @NonNull
  public final View vGoLive;

  @NonNull
  public final MyViewPager viewPager;

  @NonNull
  public final TextView votesName;

  /**
   * Private, so bind is the only caller and every argument has already passed a null check; many
   * parameters share a type, so a swapped pair still compiles but binds the wrong view.
   */
  private ViewLiveUserHomeBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull RoundedImageView avatar,
      @NonNull ImageView bgAvatar, @NonNull FrameLayout bottom, @NonNull ImageView btnBack,
      @NonNull TextView btnBlack, @NonNull TextView btnFans, @NonNull TextView btnFollow,
      @NonNull TextView btnFollow2, @NonNull TextView btnPriMsg, @NonNull ImageView btnShare,
      @NonNull LinearLayout conGroup, @NonNull LinearLayout conGroupWrap,
      @NonNull LinearLayout guardGroup, @NonNull LinearLayout guardGroupWrap,
      @NonNull TextView idVal, @NonNull FlowLayout impressGroup,
      @NonNull ViewPagerIndicator indicator, @NonNull GifImageView ivLiving,
      @NonNull FrameLayout ivLivingbg, @NonNull ImageView level,
      @NonNull ImageView levelAnchor, @NonNull View line, @NonNull LinearLayout llFans,
      @NonNull LinearLayout llFollow, @NonNull TextView name, @NonNull TextView noImpressTip,
      @NonNull ImageView sex, @NonNull TextView sign, @NonNull TextView titleView,
      @NonNull RelativeLayout top, @NonNull View vGoLive, @NonNull MyViewPager viewPager,
      @NonNull TextView votesName) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.avatar = avatar;
    this.bgAvatar = bgAvatar;
    this.bottom = bottom;
    this.btnBack = btnBack;
    this.btnBlack = btnBlack;
    this.btnFans = btnFans;
    this.btnFollow = btnFollow;
    this.btnFollow2 = btnFollow2;
    this.btnPriMsg = btnPriMsg;
    this.btnShare = btnShare;
    this.conGroup = conGroup;
    this.conGroupWrap = conGroupWrap;
    this.guardGroup = guardGroup;
    this.guardGroupWrap = guardGroupWrap;
    this.idVal = idVal;
    this.impressGroup = impressGroup;
    this.indicator = indicator;
    this.ivLiving = ivLiving;
    this.ivLivingbg = ivLivingbg;
    this.level = level;
    this.levelAnchor = levelAnchor;
    this.line = line;
    this.llFans = llFans;
    this.llFollow = llFollow;
    this.name = name;
    this.noImpressTip = noImpressTip;
    this.sex = sex;
    this.sign = sign;
    this.titleView = titleView;
    this.top = top;
    this.vGoLive = vGoLive;
    this.viewPager = viewPager;
    this.votesName = votesName;
  }

  /**
   * Returns the view passed to bind, the top of the layout, not any of the child fields.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root's layout attributes are not turned into layout params and
   * nothing is attached; use the three-argument form when the container is known.
   */
  @NonNull
  public static ViewLiveUserHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLiveUserHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so parent only supplies layout params and the
    // returned view is the layout's own root, which bind needs rather than the parent.
    View root = inflater.inflate(R.layout.view_live_user_home, parent, false);
    // With attachToParent true, parent must not be null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the add, so a missing view throws with the root already inside parent.
    return bind(root);
  }

  /**
   * Accepts any already inflated tree and throws instead of returning null when a required view is
   * absent.
   */
  @NonNull
  public static ViewLiveUserHomeBinding bind(@NonNull View rootView) {
    // Lookups stop at the first missing view; id then holds that view's id.
    int id;
    // Each of the 34 null checks breaks to the single throw after this block; the block ends in a
    // return, so control reaches the throw only through a break.
    missingId: {
      id = R.id.appBarLayout;
      // findChildViewById searches the views below rootView and returns null when the id is
      // absent; the result is assigned to the declared type unchecked, so an id on a view of
      // another class fails here with ClassCastException instead.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.avatar;
      RoundedImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.bg_avatar;
      ImageView bgAvatar = ViewBindings.findChildViewById(rootView, id);
      if (bgAvatar == null) {
        break missingId;
      }

      id = R.id.bottom;
      FrameLayout bottom = ViewBindings.findChildViewById(rootView, id);
      // For example, if the layout lacks bottom, the first three lookups succeed, this one breaks
      // with id set to R.id.bottom, the message names that id, and the later views are never
      // searched.
      if (bottom == null) {
        break missingId;
      }

      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_black;
      TextView btnBlack = ViewBindings.findChildViewById(rootView, id);
      if (btnBlack == null) {
        break missingId;
      }

      id = R.id.btn_fans;
      TextView btnFans = ViewBindings.findChildViewById(rootView, id);
      if (btnFans == null) {
        break missingId;
      }

      id = R.id.btn_follow;
      TextView btnFollow = ViewBindings.findChildViewById(rootView, id);
      if (btnFollow == null) {
        break missingId;
      }

      id = R.id.btn_follow_2;
      TextView btnFollow2 = ViewBindings.findChildViewById(rootView, id);
      if (btnFollow2 == null) {
        break missingId;
      }

      id = R.id.btn_pri_msg;
      TextView btnPriMsg = ViewBindings.findChildViewById(rootView, id);
      if (btnPriMsg == null) {
        break missingId;
      }

      id = R.id.btn_share;
      ImageView btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.con_group;
      LinearLayout conGroup = ViewBindings.findChildViewById(rootView, id);
      if (conGroup == null) {
        break missingId;
      }

      id = R.id.con_group_wrap;
      LinearLayout conGroupWrap = ViewBindings.findChildViewById(rootView, id);
      if (conGroupWrap == null) {
        break missingId;
      }

      id = R.id.guard_group;
      LinearLayout guardGroup = ViewBindings.findChildViewById(rootView, id);
      if (guardGroup == null) {
        break missingId;
      }

      id = R.id.guard_group_wrap;
      LinearLayout guardGroupWrap = ViewBindings.findChildViewById(rootView, id);
      if (guardGroupWrap == null) {
        break missingId;
      }

      id = R.id.id_val;
      TextView idVal = ViewBindings.findChildViewById(rootView, id);
      if (idVal == null) {
        break missingId;
      }

      id = R.id.impress_group;
      FlowLayout impressGroup = ViewBindings.findChildViewById(rootView, id);
      if (impressGroup == null) {
        break missingId;
      }

      id = R.id.indicator;
      ViewPagerIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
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

      id = R.id.level_anchor;
      ImageView levelAnchor = ViewBindings.findChildViewById(rootView, id);
      if (levelAnchor == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.ll_fans;
      LinearLayout llFans = ViewBindings.findChildViewById(rootView, id);
      if (llFans == null) {
        break missingId;
      }

      id = R.id.ll_follow;
      LinearLayout llFollow = ViewBindings.findChildViewById(rootView, id);
      if (llFollow == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.no_impress_tip;
      TextView noImpressTip = ViewBindings.findChildViewById(rootView, id);
      if (noImpressTip == null) {
        break missingId;
      }

      id = R.id.sex;
      ImageView sex = ViewBindings.findChildViewById(rootView, id);
      if (sex == null) {
        break missingId;
      }

      id = R.id.sign;
      TextView sign = ViewBindings.findChildViewById(rootView, id);
      if (sign == null) {
        break missingId;
      }

      id = R.id.titleView;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.top;
      RelativeLayout top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }

      id = R.id.vGoLive;
      View vGoLive = ViewBindings.findChildViewById(rootView, id);
      if (vGoLive == null) {
        break missingId;
      }

      id = R.id.viewPager;
      MyViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.votes_name;
      TextView votesName = ViewBindings.findChildViewById(rootView, id);
      if (votesName == null) {
        break missingId;
      }

      // The root cast comes only after all child lookups pass, so a root of another class throws
      // ClassCastException here rather than the missing-view error.
      return new ViewLiveUserHomeBinding((RelativeLayout) rootView, appBarLayout, avatar, bgAvatar,
          bottom, btnBack, btnBlack, btnFans, btnFollow, btnFollow2, btnPriMsg, btnShare, conGroup,
          conGroupWrap, guardGroup, guardGroupWrap, idVal, impressGroup, indicator, ivLiving,
          ivLivingbg, level, levelAnchor, line, llFans, llFollow, name, noImpressTip, sex, sign,
          titleView, top, vGoLive, viewPager, votesName);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing keeps the @NonNull return type honest: bind never returns null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
