/*
 * Maps the home_live_system_msg layout, whose root is a FrameLayout, to three child references:
 * imageView3, systemMsg and textView14. The inflate overloads read the layout and optionally
 * attach it to a parent, then pass the root to bind. bind checks the three ids in a fixed order
 * and stops at the first one not found, reporting it by resource name.
 */
package com.albetix.phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.albetix.phone.R;
import com.albetix.phone.custom.MarqueeTextView;

public final class HomeLiveSystemMsgBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Declared as a FrameLayout, so code using imageView3 gets container methods rather than
   * ImageView methods.
   */
  @NonNull
  public final FrameLayout imageView3;

  /**
   * Typed as the app's MarqueeTextView, so the layout must declare that class for this id.
   */
  @NonNull
  public final MarqueeTextView systemMsg;

  /**
   * Declared as an ImageView; callers must treat textView14 as an image view, not a text view.
   */
  @NonNull
  public final ImageView textView14;

  private HomeLiveSystemMsgBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout imageView3, @NonNull MarqueeTextView systemMsg,
      @NonNull ImageView textView14) {
    this.rootView = rootView;
    this.imageView3 = imageView3;
    this.systemMsg = systemMsg;
    this.textView14 = textView14;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeLiveSystemMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeLiveSystemMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent throws at addView, because nothing checks parent
    // first.
    View root = inflater.inflate(R.layout.home_live_system_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeLiveSystemMsgBinding bind(@NonNull View rootView) {
    // Looks up each required child view; a missing one breaks out with its id.
    int id;
    // The order is imageView3, systemMsg, textView14; if systemMsg and textView14 are both absent,
    // the exception names systemMsg.
    missingId: {
      id = R.id.imageView3;
      FrameLayout imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.systemMsg;
      MarqueeTextView systemMsg = ViewBindings.findChildViewById(rootView, id);
      if (systemMsg == null) {
        break missingId;
      }

      id = R.id.textView14;
      ImageView textView14 = ViewBindings.findChildViewById(rootView, id);
      if (textView14 == null) {
        break missingId;
      }

      // The cast requires the root to be a FrameLayout, and it throws ClassCastException
      // otherwise.
      return new HomeLiveSystemMsgBinding((FrameLayout) rootView, imageView3, systemMsg,
          textView14);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
