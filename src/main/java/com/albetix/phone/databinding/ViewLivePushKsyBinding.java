/*
 * Wraps the view_live_push_ksy layout and exposes a GLSurfaceView and five container views as
 * typed final fields. Both inflate overloads funnel into bind. bind resolves each id under the
 * root in order and constructs the binding only when none is missing; otherwise it throws with the
 * resource name of the first absent id. Callers keep the returned instance, since nothing here
 * looks the views up again.
 */
package com.albetix.phone.databinding;

import android.opengl.GLSurfaceView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.albetix.phone.R;
import com.albetix.phone.custom.MyFrameLayout3;
import com.albetix.phone.custom.MyFrameLayout4;

public final class ViewLivePushKsyBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final FrameLayout bigContainer;

    /**
     * Found by id like the containers. The binding holds only the reference and does not configure
     * or start the GL surface.
     */
    @NonNull
    public final GLSurfaceView cameraPreview;

    @NonNull
    public final MyFrameLayout4 leftContainer;

    @NonNull
    public final FrameLayout pkContainer;

    @NonNull
    public final MyFrameLayout4 rightContainer;

    @NonNull
    public final MyFrameLayout3 smallContainer;

    /**
     * Reached only from bind once every lookup succeeded; the argument order must match the call
     * in bind.
     */
    private ViewLivePushKsyBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout bigContainer, @NonNull GLSurfaceView cameraPreview, @NonNull MyFrameLayout4 leftContainer, @NonNull FrameLayout pkContainer, @NonNull MyFrameLayout4 rightContainer, @NonNull MyFrameLayout3 smallContainer) {
        this.rootView = rootView;
        this.bigContainer = bigContainer;
        this.cameraPreview = cameraPreview;
        this.leftContainer = leftContainer;
        this.pkContainer = pkContainer;
        this.rightContainer = rightContainer;
        this.smallContainer = smallContainer;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewLivePushKsyBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attach, so the caller decides where the root goes.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewLivePushKsyBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.view_live_push_ksy, parent, false);
        // parent must be non-null when this is true; the view is added only after inflation with
        // attach set to false.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewLivePushKsyBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.big_container;
            FrameLayout bigContainer = ViewBindings.findChildViewById(rootView, id);
            if (bigContainer == null) {
                break missingId;
            }

            id = R.id.camera_preview;
            // If camera_preview is missing, the checks stop here, so left_container and the later
            // ids are never looked up.
            GLSurfaceView cameraPreview = ViewBindings.findChildViewById(rootView, id);
            if (cameraPreview == null) {
                break missingId;
            }

            id = R.id.left_container;
            MyFrameLayout4 leftContainer = ViewBindings.findChildViewById(rootView, id);
            if (leftContainer == null) {
                break missingId;
            }

            id = R.id.pk_container;
            FrameLayout pkContainer = ViewBindings.findChildViewById(rootView, id);
            if (pkContainer == null) {
                break missingId;
            }

            id = R.id.right_container;
            MyFrameLayout4 rightContainer = ViewBindings.findChildViewById(rootView, id);
            if (rightContainer == null) {
                break missingId;
            }

            id = R.id.small_container;
            MyFrameLayout3 smallContainer = ViewBindings.findChildViewById(rootView, id);
            if (smallContainer == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a RelativeLayout, and it
            // happens only after all six lookups passed.
            return new ViewLivePushKsyBinding((RelativeLayout) rootView, bigContainer, cameraPreview,
                    leftContainer, pkContainer, rightContainer, smallContainer);
        }
        // Turns the first failing id into its resource name, for example the id/camera_preview
        // entry, so the error points at the layout rather than at a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
