/*
 * Binds the thirteen required children of the recharge4_fragment layout to typed final fields.
 * Both inflate overloads inflate that layout and hand the root to bind. bind looks up each id in
 * turn and builds an instance only once all of them are found. Otherwise it throws a
 * NullPointerException that names the first id it could not find.
 */
package com.albetix.phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.albetix.phone.R;

public final class Recharge4FragmentBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ConstraintLayout con1;

    @NonNull
    public final EditText editText;

    @NonNull
    public final ImageView ivBg;

    /**
     * Typed as plain View, so the lookup for lin2 accepts a view of any class with that id and can
     * fail only by being absent.
     */
    @NonNull
    public final View lin2;

    @NonNull
    public final LinearLayout loInput;

    @NonNull
    public final RecyclerView recyclerView2;

    @NonNull
    public final TextView textView01;

    @NonNull
    public final TextView textView011;

    @NonNull
    public final TextView textView02;

    @NonNull
    public final TextView textView021;

    @NonNull
    public final TextView textView09;

    @NonNull
    public final TextView textView10;

    /**
     * Keeps the stub found at bind time. Since the field is final, it is not updated when the stub
     * is later inflated and leaves the hierarchy.
     */
    @NonNull
    public final ViewStub textView1110;

    /**
     * Reachable only from bind, which calls it after every lookup has returned non-null.
     */
    private Recharge4FragmentBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout con1,
            @NonNull EditText editText, @NonNull ImageView ivBg, @NonNull View lin2, @NonNull LinearLayout loInput,
            @NonNull RecyclerView recyclerView2, @NonNull TextView textView01, @NonNull TextView textView011,
            @NonNull TextView textView02, @NonNull TextView textView021, @NonNull TextView textView09,
            @NonNull TextView textView10, @NonNull ViewStub textView1110) {
        this.rootView = rootView;
        this.con1 = con1;
        this.editText = editText;
        this.ivBg = ivBg;
        this.lin2 = lin2;
        this.loInput = loInput;
        this.recyclerView2 = recyclerView2;
        this.textView01 = textView01;
        this.textView011 = textView011;
        this.textView02 = textView02;
        this.textView021 = textView021;
        this.textView09 = textView09;
        this.textView10 = textView10;
        this.textView1110 = textView1110;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static Recharge4FragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no container, so the root is neither attached nor given parent layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static Recharge4FragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // false keeps the inflater from attaching or returning the parent, so bind always gets the
        // layout root. Attachment happens only through the addView below.
        View root = inflater.inflate(R.layout.recharge4_fragment, parent, false);
        // With attachToParent true, parent must be non-null, because addView is called on it
        // unchecked.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static Recharge4FragmentBinding bind(@NonNull View rootView) {
        // Leaves the block with id set to the first view that is not found.
        int id;
        missingId: {
            // Lookups go in this order and stop at the first null, so only the earliest missing id
            // in the sequence is reported.
            id = R.id.con1;
            // The typed assignment casts the result, so a view with this id but another class
            // throws ClassCastException instead of returning null.
            ConstraintLayout con1 = ViewBindings.findChildViewById(rootView, id);
            if (con1 == null) {
                break missingId;
            }

            id = R.id.editText;
            EditText editText = ViewBindings.findChildViewById(rootView, id);
            if (editText == null) {
                break missingId;
            }

            id = R.id.iv_bg;
            ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
            if (ivBg == null) {
                break missingId;
            }

            id = R.id.lin2;
            View lin2 = ViewBindings.findChildViewById(rootView, id);
            if (lin2 == null) {
                break missingId;
            }

            id = R.id.loInput;
            LinearLayout loInput = ViewBindings.findChildViewById(rootView, id);
            if (loInput == null) {
                break missingId;
            }

            id = R.id.recyclerView2;
            RecyclerView recyclerView2 = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView2 == null) {
                break missingId;
            }

            id = R.id.textView01;
            TextView textView01 = ViewBindings.findChildViewById(rootView, id);
            if (textView01 == null) {
                break missingId;
            }

            id = R.id.textView011;
            TextView textView011 = ViewBindings.findChildViewById(rootView, id);
            if (textView011 == null) {
                break missingId;
            }

            id = R.id.textView02;
            TextView textView02 = ViewBindings.findChildViewById(rootView, id);
            if (textView02 == null) {
                break missingId;
            }

            id = R.id.textView021;
            TextView textView021 = ViewBindings.findChildViewById(rootView, id);
            if (textView021 == null) {
                break missingId;
            }

            id = R.id.textView09;
            TextView textView09 = ViewBindings.findChildViewById(rootView, id);
            if (textView09 == null) {
                break missingId;
            }

            id = R.id.textView10;
            // Here the id textView10 must be a TextView, so a view of any other class under that
            // id fails the cast above.
            TextView textView10 = ViewBindings.findChildViewById(rootView, id);
            if (textView10 == null) {
                break missingId;
            }

            id = R.id.textView1110;
            ViewStub textView1110 = ViewBindings.findChildViewById(rootView, id);
            if (textView1110 == null) {
                break missingId;
            }

            // rootView must itself be a LinearLayout, or this cast throws ClassCastException after
            // every lookup has already passed.
            return new Recharge4FragmentBinding((LinearLayout) rootView, con1, editText, ivBg, lin2, loInput,
                    recyclerView2, textView01, textView011, textView02, textView021, textView09, textView10,
                    textView1110);
        }
        // id holds the lookup that broke out. If, say, only loInput is absent, id is R.id.loInput
        // and the exception text ends with its full name, in id/loInput form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
