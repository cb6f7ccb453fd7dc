/*
 * Binds the activity_patternchecking layout: a RelativeLayout root holding a PatternIndicatorView
 * and a PatternLockerView from the patternlocker library, plus two TextViews. inflate creates the
 * tree and passes the root to bind, which resolves the four children by id in order. It either
 * returns a holder exposing them as public fields or throws a NullPointerException naming the
 * first missing id.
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

public final class ActivityPatterncheckingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The ids patternIndicatorView, patternLockerView and textMsg are also used by the pattern
   * setting and update layouts. Each bind searches only under its own root, so the shared ids do
   * not collide.
   */
  @NonNull
  public final PatternIndicatorView patternIndicatorView;

  @NonNull
  public final PatternLockerView patternLockerView;

  @NonNull
  public final TextView textMsg;

  @NonNull
  public final TextView tvForgetPw;

  private ActivityPatterncheckingBinding(@NonNull RelativeLayout rootView,
      @NonNull PatternIndicatorView patternIndicatorView,
      @NonNull PatternLockerView patternLockerView, @NonNull TextView textMsg,
      @NonNull TextView tvForgetPw) {
    this.rootView = rootView;
    this.patternIndicatorView = patternIndicatorView;
    this.patternLockerView = patternLockerView;
    this.textMsg = textMsg;
    this.tvForgetPw = tvForgetPw;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPatterncheckingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPatterncheckingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only supplies layout params here; attaching happens below, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_patternchecking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPatterncheckingBinding bind(@NonNull View rootView) {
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

      id = R.id.tvForgetPw;
      TextView tvForgetPw = ViewBindings.findChildViewById(rootView, id);
      if (tvForgetPw == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout, and it runs only after all four
      // lookups have succeeded.
      return new ActivityPatterncheckingBinding((RelativeLayout) rootView, patternIndicatorView,
          patternLockerView, textMsg, tvForgetPw);
    }
    // id still holds the lookup that failed: for example, R.id.textMsg when the indicator and
    // locker were found but the message view was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
