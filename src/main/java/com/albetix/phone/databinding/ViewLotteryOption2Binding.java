/*
 * Binds the view_lottery_option2 layout, rooted in a RelativeLayout, to four required children: a
 * LinearLayout, a TabLayout, a title TextView and a ViewPager. inflate builds the tree and passes
 * it to bind, which looks up the ids in that order and builds the instance only if all are found;
 * otherwise it throws naming the first missing id.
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

public final class ViewLotteryOption2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout optionLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView title;

  /**
   * Bound from the viewpagersss id; use that exact spelling when searching the layout.
   */
  @NonNull
  public final ViewPager viewpagersss;

  private ViewLotteryOption2Binding(@NonNull RelativeLayout rootView,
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
  public static ViewLotteryOption2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLotteryOption2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for the root
    // without adding it; the add happens below so bind still receives the layout root.
    View root = inflater.inflate(R.layout.view_lottery_option2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLotteryOption2Binding bind(@NonNull View rootView) {
    // Lookups stop at the first missing view; id then holds that view's id.
    int id;
    missingId: {
      id = R.id.optionLayout;
      LinearLayout optionLayout = ViewBindings.findChildViewById(rootView, id);
      if (optionLayout == null) {
        break missingId;
      }

      // The id is tab_layout while the field is tabLayout; renaming the id in the layout requires
      // changing this lookup too.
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

      // Since the constructor is private and reached only here after four null checks and this
      // cast, an instance always holds four non-null children and a RelativeLayout root.
      return new ViewLotteryOption2Binding((RelativeLayout) rootView, optionLayout, tabLayout,
          title, viewpagersss);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
