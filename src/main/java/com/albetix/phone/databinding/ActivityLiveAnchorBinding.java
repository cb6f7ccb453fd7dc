/*
 * Binds the anchor screen's FrameLayout to typed references for four nested containers, a GIF view
 * and an SVGA animation view, plus a root field. inflate feeds bind, which checks six ids in order
 * and throws naming the first one missing. The root field is not looked up; it is the root view
 * itself.
 */
package com.albetix.phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.opensource.svgaplayer.SVGAImageView;
import com.albetix.phone.R;

import pl.droidsonroids.gif.GifImageView;

public final class ActivityLiveAnchorBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final FrameLayout containerWrap;

  @NonNull
  public final GifImageView giftGif;

  @NonNull
  public final SVGAImageView giftSvga;

  @NonNull
  public final FrameLayout pageContainer;

  @NonNull
  public final FrameLayout previewContainer;

  /**
   * Holds the same object as rootView and getRoot(), exposed as a public field so code can reach
   * the root without the getter.
   */
  @NonNull
  public final FrameLayout root;

  private ActivityLiveAnchorBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout container,
      @NonNull FrameLayout containerWrap, @NonNull GifImageView giftGif,
      @NonNull SVGAImageView giftSvga, @NonNull FrameLayout pageContainer,
      @NonNull FrameLayout previewContainer, @NonNull FrameLayout root) {
    this.rootView = rootView;
    this.container = container;
    this.containerWrap = containerWrap;
    this.giftGif = giftGif;
    this.giftSvga = giftSvga;
    this.pageContainer = pageContainer;
    this.previewContainer = previewContainer;
    this.root = root;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLiveAnchorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLiveAnchorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Like the other holders, it inflates with attachment off and attaches by hand, so bind gets
    // the inflated root.
    View root = inflater.inflate(R.layout.activity_live_anchor, parent, false);
    // Needs a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLiveAnchorBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.container_wrap;
      FrameLayout containerWrap = ViewBindings.findChildViewById(rootView, id);
      if (containerWrap == null) {
        break missingId;
      }

      id = R.id.gift_gif;
      GifImageView giftGif = ViewBindings.findChildViewById(rootView, id);
      if (giftGif == null) {
        break missingId;
      }

      id = R.id.gift_svga;
      // The result is cast to SVGAImageView at this assignment. If a view of another class sits
      // under gift_svga, it fails with ClassCastException rather than returning null.
      SVGAImageView giftSvga = ViewBindings.findChildViewById(rootView, id);
      if (giftSvga == null) {
        break missingId;
      }

      id = R.id.page_container;
      FrameLayout pageContainer = ViewBindings.findChildViewById(rootView, id);
      if (pageContainer == null) {
        break missingId;
      }

      id = R.id.preview_container;
      FrameLayout previewContainer = ViewBindings.findChildViewById(rootView, id);
      if (previewContainer == null) {
        break missingId;
      }

      // Cast only after all six lookups succeed; root and the constructor's first argument are the
      // same instance.
      FrameLayout root = (FrameLayout) rootView;

      return new ActivityLiveAnchorBinding((FrameLayout) rootView, container, containerWrap, giftGif,
          giftSvga, pageContainer, previewContainer, root);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
