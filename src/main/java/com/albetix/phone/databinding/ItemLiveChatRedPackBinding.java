/*
 * Binds the item_live_chat_red_pack layout, a LinearLayout root with one required TextView child,
 * tvContent. Both inflate methods lead into bind, which can also wrap an existing view.
 */
package com.albetix.phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.albetix.phone.R;

public final class ItemLiveChatRedPackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvContent;

  private ItemLiveChatRedPackBinding(@NonNull LinearLayout rootView, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveChatRedPackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveChatRedPackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached, so the parent only supplies layout params; attaching happens through
    // addView when attachToParent is true and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_live_chat_red_pack, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveChatRedPackBinding bind(@NonNull View rootView) {
    // Uses the same tvContent id as item_live_chat but reads it as a plain TextView; a missing
    // view throws NullPointerException naming the id.
    TextView tvContent = ViewBindings.findChildViewById(rootView, R.id.tvContent);
    if (tvContent == null) {
      String missingId = rootView.getResources().getResourceName(R.id.tvContent);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast throws ClassCastException unless the root is a LinearLayout.
    return new ItemLiveChatRedPackBinding((LinearLayout) rootView, tvContent);
  }
}
