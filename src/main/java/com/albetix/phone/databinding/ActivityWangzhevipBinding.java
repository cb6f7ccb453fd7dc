/*
 * Wraps the activity_wangzhevip layout, a RelativeLayout root holding a back image, an option row,
 * a TabLayout, a title and a ViewPager, in a typed holder. Both inflate overloads inflate the
 * layout and end in bind. bind finds each child in a fixed order and builds the holder only when
 * all five are present. Otherwise it throws naming the first id it could not find.
 */
package com.albetix.phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.albetix.phone.R;

public final class ActivityWangzhevipBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final LinearLayout optionLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final ViewPager viewpagersss;

  private ActivityWangzhevipBinding(@NonNull RelativeLayout rootView, @NonNull ImageView btnBack,
      @NonNull LinearLayout optionLayout, @NonNull TabLayout tabLayout,
      @NonNull TextView titleView, @NonNull ViewPager viewpagersss) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.optionLayout = optionLayout;
    this.tabLayout = tabLayout;
    this.titleView = titleView;
    this.viewpagersss = viewpagersss;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWangzhevipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWangzhevipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the inflater the parent lets it resolve the root's layout_ attributes against it.
    // Attachment is left to the check below.
    View root = inflater.inflate(R.layout.activity_wangzhevip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWangzhevipBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups run in field order and stop at the first miss. For example, if btn_back and
    // optionLayout are found but tab_layout is not, id still holds R.id.tab_layout when the block
    // is left. titleView and viewpagersss are then never searched.
    missingId: {
      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.optionLayout;
      LinearLayout optionLayout = ViewBindings.findChildViewById(rootView, id);
      if (optionLayout == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.titleView;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.viewpagersss;
      ViewPager viewpagersss = ViewBindings.findChildViewById(rootView, id);
      if (viewpagersss == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded. The root cast fails with ClassCastException
      // if the layout root is not a RelativeLayout.
      return new ActivityWangzhevipBinding((RelativeLayout) rootView, btnBack, optionLayout,
          tabLayout, titleView, viewpagersss);
    }
    // getResourceName turns the numeric id into a readable package:id/name string, so the message
    // names the view, e.g. ending in id/tab_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
