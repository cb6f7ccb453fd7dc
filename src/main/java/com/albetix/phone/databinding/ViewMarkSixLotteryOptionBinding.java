/*
 * Binds the view_mark_six_lottery_option layout, whose root must be a RelativeLayout, to four
 * typed fields: an option row, a tab strip, a title text and a pager. Both inflate overloads
 * inflate without attaching and then call bind. bind checks optionLayout, tab_layout, title and
 * viewpagersss in that order and throws on the first one missing, naming its resource.
 */
package com.albetix.phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class ViewMarkSixLotteryOptionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout optionLayout;

  /**
   * Found under the layout ID tab_layout, so the field name is that ID in camel case.
   */
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView title;

  @NonNull
  public final ViewPager viewpagersss;

  private ViewMarkSixLotteryOptionBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout optionLayout, @NonNull TabLayout tabLayout, @NonNull TextView title,
      @NonNull ViewPager viewpagersss) {
    this.rootView = rootView;
    this.optionLayout = optionLayout;
    this.tabLayout = tabLayout;
    this.title = title;
    this.viewpagersss = viewpagersss;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMarkSixLotteryOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMarkSixLotteryOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root parent's LayoutParams without attaching it, so bind
    // receives the layout root and not the parent.
    View root = inflater.inflate(R.layout.view_mark_six_lottery_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMarkSixLotteryOptionBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // Each lookup sets id first, so a break leaves id naming the missing view. If title and
    // viewpagersss are both absent, the message names title, because it is checked first.
    missingId: {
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

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.viewpagersss;
      ViewPager viewpagersss = ViewBindings.findChildViewById(rootView, id);
      if (viewpagersss == null) {
        break missingId;
      }

      return new ViewMarkSixLotteryOptionBinding((RelativeLayout) rootView, optionLayout, tabLayout,
          title, viewpagersss);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
