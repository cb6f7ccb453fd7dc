/*
 * Holds typed references to the views of the view_main_me layout, so callers read fields instead
 * of searching the tree by ID. A caller either inflates the layout through one of the inflate
 * overloads or passes an already-inflated root to bind. Both paths end in bind, which looks up all
 * thirty-eight child IDs in a fixed order and hands them to the private constructor. If any ID is
 * absent, bind throws rather than returning a partly filled object, so every public field of a
 * returned instance is non-null. An instance keeps no other state and is not changed after
 * construction.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.albetix.phone.R;
import com.albetix.phone.utils.StatusBarHeightView;
import com.youth.banner.Banner;

import me.dkzwm.widget.srl.ClassicSmoothRefreshLayout;

/**
 * Implementing ViewBinding lets code that only knows the interface reach the root through getRoot.
 * Every field is final and set once in the constructor.
 */
public final class ViewMainMeBinding implements ViewBinding {
  /**
   * The inflated layout's top-level view, returned by getRoot. bind casts it to RelativeLayout
   * only after all lookups succeed, so a layout with another root type fails there with
   * ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundedImageView avatar;

  @NonNull
  public final Banner banner;

  @NonNull
  public final LinearLayout bannerView;

  @NonNull
  public final ImageView bindPhoneNumIcon;

  @NonNull
  public final TextView bindPhoneNumText;

  /**
   * Found under the layout ID btn_live; the field name is that ID in camel case.
   */
  @NonNull
  public final LinearLayout btnLive;

  @NonNull
  public final FrameLayout contentBa;

  @NonNull
  public final FrameLayout contentBackground;

  @NonNull
  public final LinearLayout editProfile;

  /**
   * Found under the layout ID edit_ProfileAc, whose mixed case the lookup in bind uses exactly as
   * declared in R.
   */
  @NonNull
  public final ImageView editProfileAc;

  @NonNull
  public final LinearLayout exchange;

  @NonNull
  public final TextView idCopy;

  @NonNull
  public final TextView idVal;

  @NonNull
  public final ImageView imageView10;

  @NonNull
  public final ImageView imageView7;

  @NonNull
  public final ImageView imageView8;

  @NonNull
  public final ImageView level;

  @NonNull
  public final ImageView levelAnchor;

  @NonNull
  public final FrameLayout mainBg;

  @NonNull
  public final RelativeLayout mainLayout;

  @NonNull
  public final TextView name;

  @NonNull
  public final RelativeLayout navigation;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final LinearLayout optionLayout;

  @NonNull
  public final LinearLayout recharge;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView setUp;

  @NonNull
  public final ImageView sex;

  /**
   * Found under the layout ID smoothRefreshLayout_test_recyclerView_in_nestedScrollView, with the
   * underscores folded into camel case.
   */
  @NonNull
  public final ClassicSmoothRefreshLayout smoothRefreshLayoutTestRecyclerViewInNestedScrollView;

  @NonNull
  public final StatusBarHeightView statusbar;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final TextView totalCapital;

  @NonNull
  public final TextView totalCapitalTitle;

  @NonNull
  public final LinearLayout withdraw;

  @NonNull
  public final ImageView xiaoxiXin;

  @NonNull
  public final TextView xiaoxiXinNnumber;

  private ViewMainMeBinding(@NonNull RelativeLayout rootView, @NonNull RoundedImageView avatar,
      @NonNull Banner banner, @NonNull LinearLayout bannerView, @NonNull ImageView bindPhoneNumIcon,
      @NonNull TextView bindPhoneNumText, @NonNull LinearLayout btnLive,
      @NonNull FrameLayout contentBa, @NonNull FrameLayout contentBackground,
      @NonNull LinearLayout editProfile, @NonNull ImageView editProfileAc,
      @NonNull LinearLayout exchange, @NonNull TextView idCopy, @NonNull TextView idVal,
      @NonNull ImageView imageView10, @NonNull ImageView imageView7, @NonNull ImageView imageView8,
      @NonNull ImageView level, @NonNull ImageView levelAnchor, @NonNull FrameLayout mainBg,
      @NonNull RelativeLayout mainLayout, @NonNull TextView name, @NonNull RelativeLayout navigation,
      @NonNull NestedScrollView nestedScrollView, @NonNull LinearLayout optionLayout,
      @NonNull LinearLayout recharge, @NonNull RecyclerView recyclerView, @NonNull ImageView setUp,
      @NonNull ImageView sex,
      @NonNull ClassicSmoothRefreshLayout smoothRefreshLayoutTestRecyclerViewInNestedScrollView,
      @NonNull StatusBarHeightView statusbar, @NonNull TextView textView10,
      @NonNull TextView textView12, @NonNull TextView textView9, @NonNull TextView totalCapital,
      @NonNull TextView totalCapitalTitle, @NonNull LinearLayout withdraw,
      @NonNull ImageView xiaoxiXin, @NonNull TextView xiaoxiXinNnumber) {
    // Many parameters share a type, such as the ten TextViews and nine ImageViews. An argument
    // swapped in bind's call would still compile but would bind one field to another view, so the
    // order there must match this parameter list.
    this.rootView = rootView;
    this.avatar = avatar;
    this.banner = banner;
    this.bannerView = bannerView;
    this.bindPhoneNumIcon = bindPhoneNumIcon;
    this.bindPhoneNumText = bindPhoneNumText;
    this.btnLive = btnLive;
    this.contentBa = contentBa;
    this.contentBackground = contentBackground;
    this.editProfile = editProfile;
    this.editProfileAc = editProfileAc;
    this.exchange = exchange;
    this.idCopy = idCopy;
    this.idVal = idVal;
    this.imageView10 = imageView10;
    this.imageView7 = imageView7;
    this.imageView8 = imageView8;
    this.level = level;
    this.levelAnchor = levelAnchor;
    this.mainBg = mainBg;
    this.mainLayout = mainLayout;
    this.name = name;
    this.navigation = navigation;
    this.nestedScrollView = nestedScrollView;
    this.optionLayout = optionLayout;
    this.recharge = recharge;
    this.recyclerView = recyclerView;
    this.setUp = setUp;
    this.sex = sex;
    this.smoothRefreshLayoutTestRecyclerViewInNestedScrollView = smoothRefreshLayoutTestRecyclerViewInNestedScrollView;
    this.statusbar = statusbar;
    this.textView10 = textView10;
    this.textView12 = textView12;
    this.textView9 = textView9;
    this.totalCapital = totalCapital;
    this.totalCapitalTitle = totalCapitalTitle;
    this.withdraw = withdraw;
    this.xiaoxiXin = xiaoxiXin;
    this.xiaoxiXinNnumber = xiaoxiXinNnumber;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same view bind received, typed as RelativeLayout so callers need no cast.
    return rootView;
  }

  @NonNull
  public static ViewMainMeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes from the XML are not turned into LayoutParams,
    // and the view is left detached; the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMainMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always false here and done separately below. That way the value handed to bind
    // is the inflated layout root itself, not the parent that inflating with attach set to true
    // would return.
    View root = inflater.inflate(R.layout.view_main_me, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it. The root is
    // added before bind runs, so if bind throws, the root stays inside parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks each required child of rootView by ID, in the same order as the fields are declared. It
   * returns a binding only if all of them are found, so it works on any view tree inflated from
   * this layout.
   */
  @NonNull
  public static ViewMainMeBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // The labeled block lets a failed lookup jump past the constructor call while id still holds
    // the ID just tried. The success path returns from inside the block, so the code after it runs
    // only after a break.
    missingId: {
      // id is reassigned before each lookup so that a break always names the view that was
      // missing. For example, if avatar is found but banner is not, id holds R.id.banner at the
      // break and the message names banner.
      id = R.id.avatar;
      // findChildViewById returns null rather than throwing when no view beneath rootView has the
      // ID, which is why a null check is the failure test. A view with this ID but of another
      // class fails instead with ClassCastException at the assignment.
      RoundedImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.bannerView;
      LinearLayout bannerView = ViewBindings.findChildViewById(rootView, id);
      if (bannerView == null) {
        break missingId;
      }

      id = R.id.bindPhoneNumIcon;
      ImageView bindPhoneNumIcon = ViewBindings.findChildViewById(rootView, id);
      if (bindPhoneNumIcon == null) {
        break missingId;
      }

      id = R.id.bindPhoneNumText;
      TextView bindPhoneNumText = ViewBindings.findChildViewById(rootView, id);
      if (bindPhoneNumText == null) {
        break missingId;
      }

      id = R.id.btn_live;
      LinearLayout btnLive = ViewBindings.findChildViewById(rootView, id);
      if (btnLive == null) {
        break missingId;
      }

      id = R.id.contentBa;
      FrameLayout contentBa = ViewBindings.findChildViewById(rootView, id);
      if (contentBa == null) {
        break missingId;
      }

      id = R.id.contentBackground;
      FrameLayout contentBackground = ViewBindings.findChildViewById(rootView, id);
      if (contentBackground == null) {
        break missingId;
      }

      id = R.id.editProfile;
      LinearLayout editProfile = ViewBindings.findChildViewById(rootView, id);
      if (editProfile == null) {
        break missingId;
      }

      id = R.id.edit_ProfileAc;
      ImageView editProfileAc = ViewBindings.findChildViewById(rootView, id);
      if (editProfileAc == null) {
        break missingId;
      }

      id = R.id.exchange;
      LinearLayout exchange = ViewBindings.findChildViewById(rootView, id);
      if (exchange == null) {
        break missingId;
      }

      id = R.id.id_copy;
      TextView idCopy = ViewBindings.findChildViewById(rootView, id);
      if (idCopy == null) {
        break missingId;
      }

      id = R.id.id_val;
      TextView idVal = ViewBindings.findChildViewById(rootView, id);
      if (idVal == null) {
        break missingId;
      }

      id = R.id.imageView10;
      ImageView imageView10 = ViewBindings.findChildViewById(rootView, id);
      if (imageView10 == null) {
        break missingId;
      }

      id = R.id.imageView7;
      ImageView imageView7 = ViewBindings.findChildViewById(rootView, id);
      if (imageView7 == null) {
        break missingId;
      }

      id = R.id.imageView8;
      ImageView imageView8 = ViewBindings.findChildViewById(rootView, id);
      if (imageView8 == null) {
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

      id = R.id.mainBg;
      FrameLayout mainBg = ViewBindings.findChildViewById(rootView, id);
      if (mainBg == null) {
        break missingId;
      }

      id = R.id.mainLayout;
      RelativeLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.navigation;
      RelativeLayout navigation = ViewBindings.findChildViewById(rootView, id);
      if (navigation == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.optionLayout;
      LinearLayout optionLayout = ViewBindings.findChildViewById(rootView, id);
      if (optionLayout == null) {
        break missingId;
      }

      id = R.id.recharge;
      LinearLayout recharge = ViewBindings.findChildViewById(rootView, id);
      if (recharge == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.setUp;
      ImageView setUp = ViewBindings.findChildViewById(rootView, id);
      if (setUp == null) {
        break missingId;
      }

      id = R.id.sex;
      ImageView sex = ViewBindings.findChildViewById(rootView, id);
      if (sex == null) {
        break missingId;
      }

      id = R.id.smoothRefreshLayout_test_recyclerView_in_nestedScrollView;
      ClassicSmoothRefreshLayout smoothRefreshLayoutTestRecyclerViewInNestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (smoothRefreshLayoutTestRecyclerViewInNestedScrollView == null) {
        break missingId;
      }

      id = R.id.statusbar;
      StatusBarHeightView statusbar = ViewBindings.findChildViewById(rootView, id);
      if (statusbar == null) {
        break missingId;
      }

      id = R.id.textView10;
      TextView textView10 = ViewBindings.findChildViewById(rootView, id);
      if (textView10 == null) {
        break missingId;
      }

      id = R.id.textView12;
      TextView textView12 = ViewBindings.findChildViewById(rootView, id);
      if (textView12 == null) {
        break missingId;
      }

      id = R.id.textView9;
      TextView textView9 = ViewBindings.findChildViewById(rootView, id);
      if (textView9 == null) {
        break missingId;
      }

      id = R.id.totalCapital;
      TextView totalCapital = ViewBindings.findChildViewById(rootView, id);
      if (totalCapital == null) {
        break missingId;
      }

      id = R.id.totalCapitalTitle;
      TextView totalCapitalTitle = ViewBindings.findChildViewById(rootView, id);
      if (totalCapitalTitle == null) {
        break missingId;
      }

      id = R.id.withdraw;
      LinearLayout withdraw = ViewBindings.findChildViewById(rootView, id);
      if (withdraw == null) {
        break missingId;
      }

      id = R.id.xiaoxiXin;
      ImageView xiaoxiXin = ViewBindings.findChildViewById(rootView, id);
      if (xiaoxiXin == null) {
        break missingId;
      }

      id = R.id.xiaoxiXinNnumber;
      TextView xiaoxiXinNnumber = ViewBindings.findChildViewById(rootView, id);
      if (xiaoxiXinNnumber == null) {
        break missingId;
      }

      // Reached only when all thirty-eight lookups returned non-null views, in the same order as
      // the constructor's parameter list.
      return new ViewMainMeBinding((RelativeLayout) rootView, avatar, banner, bannerView,
          bindPhoneNumIcon, bindPhoneNumText, btnLive, contentBa, contentBackground, editProfile,
          editProfileAc, exchange, idCopy, idVal, imageView10, imageView7, imageView8, level,
          levelAnchor, mainBg, mainLayout, name, navigation, nestedScrollView, optionLayout,
          recharge, recyclerView, setUp, sex, smoothRefreshLayoutTestRecyclerViewInNestedScrollView,
          statusbar, textView10, textView12, textView9, totalCapital, totalCapitalTitle, withdraw,
          xiaoxiXin, xiaoxiXinNnumber);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so the message names
    // the layout ID instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so it also passes up through both inflate overloads to their callers.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
