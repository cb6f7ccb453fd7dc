/*
 * Binds include_noticewebview, whose whole layout is a single WebView, so there are no child views
 * to look up. inflate reads the layout and optionally attaches it, and bind only checks the view
 * for null and casts it.
 */
package com.albetix.phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.albetix.phone.R;

public final class IncludeNoticewebviewBinding implements ViewBinding {
  @NonNull
  private final WebView rootView;

  @NonNull
  public final WebView myWebview;

  /**
   * rootView and myWebview receive the same object from bind, so getRoot and myWebview refer to
   * one WebView.
   */
  private IncludeNoticewebviewBinding(@NonNull WebView rootView, @NonNull WebView myWebview) {
    this.rootView = rootView;
    this.myWebview = myWebview;
  }

  @Override
  @NonNull
  public WebView getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeNoticewebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeNoticewebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing true for attachToParent requires a non-null parent, because addView is called on it
    // directly.
    View root = inflater.inflate(R.layout.include_noticewebview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeNoticewebviewBinding bind(@NonNull View rootView) {
    // Unlike bindings that look up children, a null root is rejected here, with a message naming
    // the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself is the WebView, so a root of any other type throws ClassCastException here.
    WebView myWebview = (WebView) rootView;

    return new IncludeNoticewebviewBinding((WebView) rootView, myWebview);
  }
}
