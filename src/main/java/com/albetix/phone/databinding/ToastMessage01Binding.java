/*
 * Binds the toast_message01 layout, a LinearLayout root with two required TextViews, tv01 and
 * tv02. The inflate overloads create the view tree and pass it to bind, which looks up both
 * children under the root and fails with a NullPointerException naming the first absent id.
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

public final class ToastMessage01Binding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tv01;

    @NonNull
    public final TextView tv02;

    private ToastMessage01Binding(@NonNull LinearLayout rootView, @NonNull TextView tv01,
            @NonNull TextView tv02) {
        this.rootView = rootView;
        this.tv01 = tv01;
        this.tv02 = tv02;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ToastMessage01Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ToastMessage01Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.toast_message01, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ToastMessage01Binding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // tv01 is sought before tv02, so if both are missing the exception names tv01; id is left
        // at whichever lookup failed.
        missingId: {
            id = R.id.tv01;
            TextView tv01 = ViewBindings.findChildViewById(rootView, id);
            if (tv01 == null) {
                break missingId;
            }

            id = R.id.tv02;
            TextView tv02 = ViewBindings.findChildViewById(rootView, id);
            if (tv02 == null) {
                break missingId;
            }

            // The root cast runs only after both lookups succeed, so a root that is not a
            // LinearLayout fails here with ClassCastException.
            return new ToastMessage01Binding((LinearLayout) rootView, tv01, tv02);
        }
        // getResourceName converts the stored int id into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
