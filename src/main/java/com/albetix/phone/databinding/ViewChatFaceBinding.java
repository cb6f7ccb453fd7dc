/*
 * Binds the view_chat_face layout: a LinearLayout root with a send TextView, a RadioGroup and a
 * ViewPager as public fields. inflate creates the hierarchy and hands its root to bind. bind
 * checks the three children in order and throws a NullPointerException naming the first one it
 * cannot find; the binding is built only when all three exist.
 */
package com.albetix.phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.albetix.phone.R;

public final class ViewChatFaceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnSend;

  /**
   * The binding stores the radio group and the view pager side by side but does not link them;
   * nothing here keeps the selected button and the current page in step.
   */
  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final ViewPager viewPager;

  private ViewChatFaceBinding(@NonNull LinearLayout rootView, @NonNull TextView btnSend,
      @NonNull RadioGroup radioGroup, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.btnSend = btnSend;
    this.radioGroup = radioGroup;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewChatFaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewChatFaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself. A parent, if given, shapes the layout params, and it
    // receives the view only through the addView below, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.view_chat_face, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewChatFaceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.btn_send;
      TextView btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.radio_group;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      // If btn_send and radio_group resolve but viewPager does not, id still holds R.id.viewPager
      // at the break, so the exception names viewPager.
      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only with all three children found, and it throws ClassCastException if the root
      // is not a LinearLayout.
      return new ViewChatFaceBinding((LinearLayout) rootView, btnSend, radioGroup, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
