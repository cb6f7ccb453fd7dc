/*
 * Wraps the view_link_mic_push layout, whose root is a GLSurfaceView that also serves as the
 * camera preview. inflate creates the view, adds it to the parent if asked, and passes it to bind.
 * bind makes no child lookup; it only checks for null and casts.
 */
package com.albetix.phone.databinding;

import android.opengl.GLSurfaceView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.albetix.phone.R;

import java.util.Objects;

public final class ViewLinkMicPushBinding implements ViewBinding {
  @NonNull
  private final GLSurfaceView rootView;

  @NonNull
  public final GLSurfaceView cameraPreview;

  private ViewLinkMicPushBinding(@NonNull GLSurfaceView rootView,
      @NonNull GLSurfaceView cameraPreview) {
    this.rootView = rootView;
    this.cameraPreview = cameraPreview;
  }

  @Override
  @NonNull
  public GLSurfaceView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLinkMicPushBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLinkMicPushBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached against the parent's layout parameters; it is added only on
    // request, and a null parent then makes addView throw.
    View root = inflater.inflate(R.layout.view_link_mic_push, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLinkMicPushBinding bind(@NonNull View rootView) {
    // Throws NullPointerException with the message "rootView" when the argument is null.
    Objects.requireNonNull(rootView, "rootView");

    // The root view is itself the preview, so the same object fills both fields: getRoot() and
    // cameraPreview return one instance. A root of another type fails this cast with
    // ClassCastException.
    GLSurfaceView cameraPreview = (GLSurfaceView) rootView;

    return new ViewLinkMicPushBinding(cameraPreview, cameraPreview);
  }
}
