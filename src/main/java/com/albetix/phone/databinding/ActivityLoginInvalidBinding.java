/*
 * Binds a small layout with a LinearLayout root and three TextViews: btn_confirm, content and
 * title. Both inflate overloads finish in bind, which builds the binding only when all three IDs
 * resolve and otherwise throws, naming the first missing one.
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

public final class ActivityLoginInvalidBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView btnConfirm;

    @NonNull
    public final TextView content;

    @NonNull
    public final TextView title;

    private ActivityLoginInvalidBinding(@NonNull LinearLayout rootView, @NonNull TextView btnConfirm,
            @NonNull TextView content, @NonNull TextView title) {
        this.rootView = rootView;
        this.btnConfirm = btnConfirm;
        this.content = content;
        this.title = title;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityLoginInvalidBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLoginInvalidBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached and added by hand when requested, so bind always receives the
        // layout's root. attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_login_invalid, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityLoginInvalidBinding bind(@NonNull View rootView) {
        // Looks up each required child view; the first one missing leaves the block and is reported by ID.
        int id;
        missingId: {
            // Checked in the order btn_confirm, content, title. With both content and title
            // absent, the exception names content.
            id = R.id.btn_confirm;
            TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
            if (btnConfirm == null) {
                break missingId;
            }

            id = R.id.content;
            TextView content = ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // The LinearLayout cast runs only after every lookup succeeds, so a missing child is
            // reported before any ClassCastException from a root of another type.
            return new ActivityLoginInvalidBinding((LinearLayout) rootView, btnConfirm, content, title);
        }
        // Maps the failed ID to its resource name so the message reads as an ID name rather than a
        // number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
