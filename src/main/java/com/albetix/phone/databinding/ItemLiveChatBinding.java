/*
 * Binds the item_live_chat layout, a LinearLayout root with one required child of type
 * TextViewFixTouchConsume, kept in tvContent. The inflate overloads build the tree and hand it to
 * bind, which can also wrap a view inflated elsewhere.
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

import com.albetix.phone.R;
import com.albetix.phone.custom.TextViewFixTouchConsume;

public final class ItemLiveChatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextViewFixTouchConsume tvContent;

  private ItemLiveChatBinding(@NonNull LinearLayout rootView,
      @NonNull TextViewFixTouchConsume tvContent) {
    this.rootView = rootView;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false, so the parent only provides layout params; addView attaches when
    // attachToParent is true and then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_live_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveChatBinding bind(@NonNull View rootView) {
    // findChildViewById returns the view typed as TextViewFixTouchConsume, so a view with this id
    // of another type would fail with ClassCastException here instead of the NullPointerException
    // below.
    TextViewFixTouchConsume tvContent = ViewBindings.findChildViewById(rootView, R.id.tvContent);
    if (tvContent == null) {
      String missingId = rootView.getResources().getResourceName(R.id.tvContent);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ItemLiveChatBinding((LinearLayout) rootView, tvContent);
  }
}
