/*
 * Wraps the activity_main layout in a typed holder: inflate builds the view tree from the layout
 * resource and passes its root to bind. bind looks up each required child by id and stops at the
 * first one that is absent, throwing a NullPointerException that names that id; otherwise it
 * passes every view to the private constructor. The root is a RelativeLayout and is exposed twice,
 * through getRoot and through the public rootView field, and both refer to the same object.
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

import com.albetix.phone.R;
import com.albetix.phone.custom.MyViewPager;
import com.albetix.phone.custom.TabButtonGroup;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final FrameLayout bottom;

  @NonNull
  public final ImageView btnFuck;

  @NonNull
  public final ImageView btnShare;

  @NonNull
  public final ImageView btnStart;

  @NonNull
  public final RelativeLayout leftButtons;

  /**
   * Holds the same RelativeLayout as root; bind does not search for it by id but reuses the cast
   * root view.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TabButtonGroup tabGroup;

  @NonNull
  public final TextView textView13;

  @NonNull
  public final MyViewPager viewPager;

  /**
   * Arguments go straight into the fields in the order bind passes them. Three of them are
   * ImageViews, so swapping two in that call would still compile yet wire the wrong views.
   */
  private ActivityMainBinding(@NonNull RelativeLayout root, @NonNull FrameLayout bottom,
      @NonNull ImageView btnFuck, @NonNull ImageView btnShare, @NonNull ImageView btnStart,
      @NonNull RelativeLayout leftButtons, @NonNull RelativeLayout rootView,
      @NonNull TabButtonGroup tabGroup, @NonNull TextView textView13,
      @NonNull MyViewPager viewPager) {
    this.root = root;
    this.bottom = bottom;
    this.btnFuck = btnFuck;
    this.btnShare = btnShare;
    this.btnStart = btnStart;
    this.leftButtons = leftButtons;
    this.rootView = rootView;
    this.tabGroup = tabGroup;
    this.textView13 = textView13;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not resolved against any container and the
    // view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets a non-null parent supply layout params for the
    // root. Attaching is then done by hand, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Each lookup breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.bottom;
      FrameLayout bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.btnFuck;
      ImageView btnFuck = ViewBindings.findChildViewById(rootView, id);
      if (btnFuck == null) {
        break missingId;
      }

      id = R.id.btnShare;
      ImageView btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.btn_start;
      ImageView btnStart = ViewBindings.findChildViewById(rootView, id);
      if (btnStart == null) {
        break missingId;
      }

      id = R.id.leftButtons;
      RelativeLayout leftButtons = ViewBindings.findChildViewById(rootView, id);
      if (leftButtons == null) {
        break missingId;
      }

      // The root itself is only cast, not looked up. A root that is not a RelativeLayout fails
      // here with ClassCastException rather than with the missing-id message.
      RelativeLayout rootView_ = (RelativeLayout) rootView;

      id = R.id.tab_group;
      TabButtonGroup tabGroup = ViewBindings.findChildViewById(rootView, id);
      if (tabGroup == null) {
        break missingId;
      }

      id = R.id.textView13;
      TextView textView13 = ViewBindings.findChildViewById(rootView, id);
      if (textView13 == null) {
        break missingId;
      }

      id = R.id.viewPager;
      MyViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new ActivityMainBinding((RelativeLayout) rootView, bottom, btnFuck, btnShare, btnStart,
          leftButtons, rootView_, tabGroup, textView13, viewPager);
    }
    // getResourceName turns the numeric id into its full resource name. For example, a missing
    // btnShare is reported by name after bottom and btnFuck were found, and no later id is tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
