/*
 * Builds a typed holder for the item_charge_4 layout, whose ConstraintLayout root also serves as
 * mainLayout. inflate creates the view tree and passes it to bind. bind checks seven required
 * children (four TextViews and three Buttons) by ID and wraps them in an immutable object. The
 * private constructor leaves the static methods as the only entry points. A missing child aborts
 * with a NullPointerException that names the first absent ID, so a partly filled binding is never
 * returned.
 */
package com.albetix.phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.albetix.phone.R;

public final class ItemCharge4Binding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * This is the same object as rootView: bind casts the root itself instead of searching for a
     * child.
     */
    @NonNull
    public final ConstraintLayout mainLayout;

    @NonNull
    public final TextView textView01;

    @NonNull
    public final TextView textView02;

    @NonNull
    public final TextView textView03;

    @NonNull
    public final TextView textView04;

    /**
     * bind takes R.id.textView05 through textView07 as Buttons. The views in the layout must
     * therefore be Button instances, or the assignment in bind throws ClassCastException.
     */
    @NonNull
    public final Button textView05;

    @NonNull
    public final Button textView06;

    @NonNull
    public final Button textView07;

    private ItemCharge4Binding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout mainLayout, @NonNull TextView textView01,
            @NonNull TextView textView02, @NonNull TextView textView03, @NonNull TextView textView04,
            @NonNull Button textView05, @NonNull Button textView06, @NonNull Button textView07) {
        this.rootView = rootView;
        this.mainLayout = mainLayout;
        this.textView01 = textView01;
        this.textView02 = textView02;
        this.textView03 = textView03;
        this.textView04 = textView04;
        this.textView05 = textView05;
        this.textView06 = textView06;
        this.textView07 = textView07;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCharge4Binding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attaching. A caller that wants the view shown adds
        // getRoot() to a container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCharge4Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater gets the parent for layout params but never attaches. addView below runs on
        // parent, so attachToParent true requires a non-null parent.
        View root = inflater.inflate(R.layout.item_charge_4, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCharge4Binding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // This cast runs before any lookup, so a root that is not a ConstraintLayout throws
            // ClassCastException before any missing-ID check happens.
            ConstraintLayout mainLayout = (ConstraintLayout) rootView;

            // The lookups run from textView01 to textView07, and id is updated before each one.
            // The break path therefore reports the first child that is absent, and the later IDs
            // are never checked.
            id = R.id.textView01;
            TextView textView01 = ViewBindings.findChildViewById(rootView, id);
            if (textView01 == null) {
                break missingId;
            }

            id = R.id.textView02;
            TextView textView02 = ViewBindings.findChildViewById(rootView, id);
            if (textView02 == null) {
                break missingId;
            }

            id = R.id.textView03;
            TextView textView03 = ViewBindings.findChildViewById(rootView, id);
            if (textView03 == null) {
                break missingId;
            }

            id = R.id.textView04;
            TextView textView04 = ViewBindings.findChildViewById(rootView, id);
            if (textView04 == null) {
                break missingId;
            }

            id = R.id.textView05;
            Button textView05 = ViewBindings.findChildViewById(rootView, id);
            if (textView05 == null) {
                break missingId;
            }

            id = R.id.textView06;
            Button textView06 = ViewBindings.findChildViewById(rootView, id);
            if (textView06 == null) {
                break missingId;
            }

            id = R.id.textView07;
            Button textView07 = ViewBindings.findChildViewById(rootView, id);
            if (textView07 == null) {
                break missingId;
            }

            // The root is cast again here, so the rootView and mainLayout arguments refer to one
            // object.
            return new ItemCharge4Binding((ConstraintLayout) rootView, mainLayout, textView01,
                    textView02, textView03, textView04, textView05, textView06, textView07);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
