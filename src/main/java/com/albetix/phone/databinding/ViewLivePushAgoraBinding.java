/*
 * Binds the view_live_push_agora layout. inflate builds the tree from that resource, bind looks up
 * five container views by id inside it, and the private constructor stores them in final fields
 * together with the root. Every inflate path ends in bind, so a binding object exists only when
 * all five views were found and the root is a RelativeLayout.
 */
package com.albetix.phone.databinding;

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

public final class ViewLivePushAgoraBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final FrameLayout bigContainer;

    @NonNull
    public final MyFrameLayout4 leftContainer;

    @NonNull
    public final FrameLayout pkContainer;

    @NonNull
    public final MyFrameLayout4 rightContainer;

    @NonNull
    public final MyFrameLayout3 smallContainer;

    /**
     * Called only from bind after all five lookups returned non-null, so none of the stored fields
     * is ever null.
     */
    private ViewLivePushAgoraBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout bigContainer, @NonNull MyFrameLayout4 leftContainer, @NonNull FrameLayout pkContainer, @NonNull MyFrameLayout4 rightContainer, @NonNull MyFrameLayout3 smallContainer) {
        this.rootView = rootView;
        this.bigContainer = bigContainer;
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
    public static ViewLivePushAgoraBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets only the layout params the inflater falls back to and is
        // attached to nothing.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewLivePushAgoraBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached. When attachToParent is true, the view is added to parent afterwards,
        // which requires parent to be non-null.
        View root = inflater.inflate(R.layout.view_live_push_agora, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewLivePushAgoraBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.big_container;
            FrameLayout bigContainer = ViewBindings.findChildViewById(rootView, id);
            if (bigContainer == null) {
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

            // The cast throws ClassCastException if the root is not a RelativeLayout. It runs only
            // after all five ids have been found.
            return new ViewLivePushAgoraBinding((RelativeLayout) rootView, bigContainer, leftContainer,
                    pkContainer, rightContainer, smallContainer);
        }
        // getResourceName turns the numeric id into its package:type/entry name, so the message
        // shows, say, the id/pk_container entry rather than a raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
