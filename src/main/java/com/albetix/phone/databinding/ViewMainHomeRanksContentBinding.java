/*
 * Binds the view_main_home_ranks_content layout, rooted in a FrameLayout, to a back button, two
 * sets of four RadioButtons, a ViewPagerIndicator, a MyLinearLayout1 and a ViewPager. The con set
 * and the pro set each have all, day, week and month buttons. Both inflate methods end in bind,
 * which resolves twelve child ids in a fixed order. bind returns a binding only when every id
 * resolves; otherwise it throws a NullPointerException naming the first absent id.
 */
package com.albetix.phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.albetix.phone.R;
import com.albetix.phone.custom.MyLinearLayout1;
import com.albetix.phone.custom.ViewPagerIndicator;

public final class ViewMainHomeRanksContentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final RadioButton btnConAll;

  @NonNull
  public final RadioButton btnConDay;

  @NonNull
  public final RadioButton btnConMonth;

  @NonNull
  public final RadioButton btnConWeek;

  @NonNull
  public final RadioButton btnProAll;

  @NonNull
  public final RadioButton btnProDay;

  @NonNull
  public final RadioButton btnProMonth;

  @NonNull
  public final RadioButton btnProWeek;

  @NonNull
  public final ViewPagerIndicator indicator;

  @NonNull
  public final MyLinearLayout1 radioGroupWrap;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Private, so instances come only from bind, after every argument has been checked for null.
   */
  private ViewMainHomeRanksContentBinding(@NonNull FrameLayout rootView, @NonNull ImageView btnBack,
      @NonNull RadioButton btnConAll, @NonNull RadioButton btnConDay,
      @NonNull RadioButton btnConMonth, @NonNull RadioButton btnConWeek,
      @NonNull RadioButton btnProAll, @NonNull RadioButton btnProDay,
      @NonNull RadioButton btnProMonth, @NonNull RadioButton btnProWeek,
      @NonNull ViewPagerIndicator indicator, @NonNull MyLinearLayout1 radioGroupWrap,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnConAll = btnConAll;
    this.btnConDay = btnConDay;
    this.btnConMonth = btnConMonth;
    this.btnConWeek = btnConWeek;
    this.btnProAll = btnProAll;
    this.btnProDay = btnProDay;
    this.btnProMonth = btnProMonth;
    this.btnProWeek = btnProWeek;
    this.indicator = indicator;
    this.radioGroupWrap = radioGroupWrap;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMainHomeRanksContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate with a null parent and no attaching, so the root has no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMainHomeRanksContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; a true attachToParent then needs a non-null
    // parent for addView.
    View root = inflater.inflate(R.layout.view_main_home_ranks_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMainHomeRanksContentBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this labeled block to the error code after it, skipping the
    // constructor call.
    missingId: {
      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      // The con buttons are looked up in the order all, day, month, week, and then the pro buttons
      // in the same order; that order decides which id gets reported when several are missing.
      id = R.id.btn_con_all;
      RadioButton btnConAll = ViewBindings.findChildViewById(rootView, id);
      if (btnConAll == null) {
        break missingId;
      }

      id = R.id.btn_con_day;
      RadioButton btnConDay = ViewBindings.findChildViewById(rootView, id);
      if (btnConDay == null) {
        break missingId;
      }

      id = R.id.btn_con_month;
      RadioButton btnConMonth = ViewBindings.findChildViewById(rootView, id);
      if (btnConMonth == null) {
        break missingId;
      }

      id = R.id.btn_con_week;
      RadioButton btnConWeek = ViewBindings.findChildViewById(rootView, id);
      if (btnConWeek == null) {
        break missingId;
      }

      id = R.id.btn_pro_all;
      RadioButton btnProAll = ViewBindings.findChildViewById(rootView, id);
      if (btnProAll == null) {
        break missingId;
      }

      id = R.id.btn_pro_day;
      RadioButton btnProDay = ViewBindings.findChildViewById(rootView, id);
      if (btnProDay == null) {
        break missingId;
      }

      id = R.id.btn_pro_month;
      RadioButton btnProMonth = ViewBindings.findChildViewById(rootView, id);
      if (btnProMonth == null) {
        break missingId;
      }

      id = R.id.btn_pro_week;
      RadioButton btnProWeek = ViewBindings.findChildViewById(rootView, id);
      if (btnProWeek == null) {
        break missingId;
      }

      // The indicator, radio_group_wrap and viewPager lookups come last, so they are checked only
      // once all nine buttons exist.
      id = R.id.indicator;
      ViewPagerIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.radio_group_wrap;
      MyLinearLayout1 radioGroupWrap = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupWrap == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed; the cast throws ClassCastException if the
      // root is not a FrameLayout.
      return new ViewMainHomeRanksContentBinding((FrameLayout) rootView, btnBack, btnConAll,
          btnConDay, btnConMonth, btnConWeek, btnProAll, btnProDay, btnProMonth, btnProWeek,
          indicator, radioGroupWrap, viewPager);
    }
    // Example: if btn_back and btn_con_all are found but btn_con_day is missing, id still holds
    // R.id.btn_con_day. getResourceName then names that id, and no later lookup runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
