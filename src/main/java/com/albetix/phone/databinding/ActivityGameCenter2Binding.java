/*
 * Binds the activity_game_center2 layout, giving typed access to a CommonTitleBar, a
 * VerticalTabLayout and a ViewPager inside a LinearLayout root. inflate always inflates detached,
 * adds the root to the parent only on request, and hands that root to bind. bind takes the root
 * itself as gameCenterLayout, then finds the three children by ID. It throws with the resource
 * name of the first child it cannot find.
 */
package com.albetix.phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.albetix.phone.R;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import q.rorbin.verticaltablayout.VerticalTabLayout;

public final class ActivityGameCenter2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView; the layout root is reachable under this name as well as through
   * getRoot.
   */
  @NonNull
  public final LinearLayout gameCenterLayout;

  @NonNull
  public final CommonTitleBar titlebar;

  @NonNull
  public final VerticalTabLayout verticalTab;

  @NonNull
  public final ViewPager viewpager;

  private ActivityGameCenter2Binding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout gameCenterLayout, @NonNull CommonTitleBar titlebar,
      @NonNull VerticalTabLayout verticalTab, @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.gameCenterLayout = gameCenterLayout;
    this.titlebar = titlebar;
    this.verticalTab = verticalTab;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGameCenter2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGameCenter2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_game_center2, parent, false);
    if (attachToParent) {
      // Valid only with a non-null parent; a null parent here throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGameCenter2Binding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // Taken from the root by a cast instead of an ID lookup, because findChildViewById searches
      // below the root and would not match the root itself. The cast runs first, so a root that is
      // not a LinearLayout fails before any child is searched.
      LinearLayout gameCenterLayout = (LinearLayout) rootView;

      id = R.id.titlebar;
      CommonTitleBar titlebar = ViewBindings.findChildViewById(rootView, id);
      if (titlebar == null) {
        break missingId;
      }

      id = R.id.verticalTab;
      VerticalTabLayout verticalTab = ViewBindings.findChildViewById(rootView, id);
      if (verticalTab == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // Reached only when all three lookups returned non-null, so every field of the new instance
      // refers to a real view.
      return new ActivityGameCenter2Binding((LinearLayout) rootView, gameCenterLayout, titlebar,
          verticalTab, viewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
