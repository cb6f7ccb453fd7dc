/*
 * Wraps the view_chat_face_page layout, whose root is itself a RecyclerView with no child views to
 * look up. bind only null-checks and casts the given root, so after inflate the binding's getRoot
 * returns the list directly.
 */
package com.albetix.phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.albetix.phone.R;

public final class ViewChatFacePageBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  private ViewChatFacePageBinding(@NonNull RecyclerView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewChatFacePageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewChatFacePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_chat_face_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewChatFacePageBinding bind(@NonNull View rootView) {
    // This check runs despite the @NonNull annotation, so a caller that passes null anyway fails
    // here with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any type other than RecyclerView throws ClassCastException here.
    return new ViewChatFacePageBinding((RecyclerView) rootView);
  }
}
