/*
 * Wraps one inflated copy of the view_audience_page layout and exposes its FrameLayout root, two
 * nested FrameLayouts, a GIF view and an SVGA view as typed final fields. Both inflate overloads
 * end in bind, and callers can also pass an existing root to bind directly. bind resolves every
 * child before it calls the private constructor, so a binding object is never created with a
 * missing view.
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

public final class ViewAudiencePageBinding implements ViewBinding {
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

  private ViewAudiencePageBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout container,
      @NonNull FrameLayout containerWrap, @NonNull GifImageView giftGif,
      @NonNull SVGAImageView giftSvga) {
    this.rootView = rootView;
    this.container = container;
    this.containerWrap = containerWrap;
    this.giftGif = giftGif;
    this.giftSvga = giftSvga;
  }

  /**
   * Returns the root as a FrameLayout rather than the plain View that ViewBinding declares, so
   * callers need no cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAudiencePageBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToParent false means the root's layout params from the XML are not
    // applied against any parent, and the view stays detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAudiencePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true; a non-null
    // parent still supplies layout params, and the addView below does the attaching. parent must
    // be non-null whenever attachToParent is true, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.view_audience_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAudiencePageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is set before each lookup so that after any break it names the view that was not found.
      // For example, if container exists but container_wrap does not, the exception reads "Missing
      // required view with ID: " followed by the resource name of container_wrap.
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
      SVGAImageView giftSvga = ViewBindings.findChildViewById(rootView, id);
      if (giftSvga == null) {
        break missingId;
      }

      // This cast runs only after all four children are found, and it throws ClassCastException if
      // the root passed in is not a FrameLayout.
      return new ViewAudiencePageBinding((FrameLayout) rootView, container, containerWrap, giftGif,
          giftSvga);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
