/*
 * Binds the activity_patternsetting layout, a RelativeLayout root with a PatternIndicatorView, a
 * PatternLockerView and two TextViews. inflate turns the resource into a view tree, and bind looks
 * up the four children in a fixed order. It returns a holder with them as public fields or throws
 * a NullPointerException that names the first absent id.
 */
package com.albetix.phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.ihsg.patternlocker.PatternIndicatorView;
import com.github.ihsg.patternlocker.PatternLockerView;
import com.albetix.phone.R;

public final class ActivityPatternsettingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final PatternIndicatorView patternIndicatorView;

  @NonNull
  public final PatternLockerView patternLockerView;

  @NonNull
  public final TextView textMsg;

  /**
   * tvIgnore takes the slot that tvForgetPw fills in the checking layout; the other three fields
   * have the same ids and types there.
   */
  @NonNull
  public final TextView tvIgnore;

  private ActivityPatternsettingBinding(@NonNull RelativeLayout rootView,
      @NonNull PatternIndicatorView patternIndicatorView,
      @NonNull PatternLockerView patternLockerView, @NonNull TextView textMsg,
      @NonNull TextView tvIgnore) {
    this.rootView = rootView;
    this.patternIndicatorView = patternIndicatorView;
    this.patternLockerView = patternLockerView;
    this.textMsg = textMsg;
    this.tvIgnore = tvIgnore;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPatternsettingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no attachment and no layout params derived from a parent for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPatternsettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is added to parent by hand only when attachToParent is true, which then requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_patternsetting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPatternsettingBinding bind(@NonNull View rootView) {
    // Each lookup breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.patternIndicatorView;
      PatternIndicatorView patternIndicatorView = ViewBindings.findChildViewById(rootView, id);
      if (patternIndicatorView == null) {
        break missingId;
      }

      id = R.id.patternLockerView;
      PatternLockerView patternLockerView = ViewBindings.findChildViewById(rootView, id);
      if (patternLockerView == null) {
        break missingId;
      }

      id = R.id.textMsg;
      TextView textMsg = ViewBindings.findChildViewById(rootView, id);
      if (textMsg == null) {
        break missingId;
      }

      id = R.id.tvIgnore;
      TextView tvIgnore = ViewBindings.findChildViewById(rootView, id);
      if (tvIgnore == null) {
        break missingId;
      }

      // Views are passed in field order. The cast assumes a RelativeLayout root and would throw
      // ClassCastException otherwise.
      return new ActivityPatternsettingBinding((RelativeLayout) rootView, patternIndicatorView,
          patternLockerView, textMsg, tvIgnore);
    }
    // Example: if tvIgnore is the only missing view, the three earlier lookups succeed and the
    // message names the tvIgnore resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
