/*
 * Wraps the views of the recharge3_fragment layout so callers reach each one through a typed final
 * field instead of repeated lookups. Both inflate overloads inflate that layout and pass its root
 * to bind. bind looks up all twenty required children by id in a fixed order and builds an
 * instance through the private constructor only when every lookup succeeds. The first absent id
 * ends the lookups and is reported as a NullPointerException that carries that id's resource name.
 * Once built, the instance only holds these references, and getRoot hands back the inflated
 * LinearLayout for the caller to display.
 */
package com.albetix.phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.albetix.phone.R;

public final class Recharge3FragmentBinding implements ViewBinding {
    /**
     * bind casts the view it was given to LinearLayout and stores it here, so this is the layout
     * root itself, not one of its children.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ConstraintLayout con1;

    @NonNull
    public final TextView currenyUnit;

    @NonNull
    public final EditText editText;

    @NonNull
    public final ImageView image01;

    @NonNull
    public final ImageView ivBg;

    @NonNull
    public final LinearLayout loInput;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final RelativeLayout relativeLayout;

    @NonNull
    public final TextView text11;

    @NonNull
    public final TextView textView01;

    @NonNull
    public final TextView textView02;

    @NonNull
    public final TextView textView03;

    @NonNull
    public final TextView textView04;

    @NonNull
    public final TextView textView09;

    @NonNull
    public final RelativeLayout textView099;

    /**
     * Holds the ViewStub that was present at bind time. The field is final, so it keeps pointing
     * at the stub even after the stub is inflated and replaced in the hierarchy.
     */
    @NonNull
    public final ViewStub textView10;

    @NonNull
    public final TextView textView101;

    @NonNull
    public final TextView textView11;

    @NonNull
    public final ViewStub textView1110;

    @NonNull
    public final TextView textView12;

    /**
     * Private, so instances come only from bind after every lookup has returned non-null. The
     * constructor just stores the references and checks nothing.
     */
    private Recharge3FragmentBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout con1,
            @NonNull TextView currenyUnit, @NonNull EditText editText, @NonNull ImageView image01,
            @NonNull ImageView ivBg, @NonNull LinearLayout loInput, @NonNull RecyclerView recyclerView,
            @NonNull RelativeLayout relativeLayout, @NonNull TextView text11, @NonNull TextView textView01,
            @NonNull TextView textView02, @NonNull TextView textView03, @NonNull TextView textView04,
            @NonNull TextView textView09, @NonNull RelativeLayout textView099, @NonNull ViewStub textView10,
            @NonNull TextView textView101, @NonNull TextView textView11, @NonNull ViewStub textView1110,
            @NonNull TextView textView12) {
        this.rootView = rootView;
        this.con1 = con1;
        this.currenyUnit = currenyUnit;
        this.editText = editText;
        this.image01 = image01;
        this.ivBg = ivBg;
        this.loInput = loInput;
        this.recyclerView = recyclerView;
        this.relativeLayout = relativeLayout;
        this.text11 = text11;
        this.textView01 = textView01;
        this.textView02 = textView02;
        this.textView03 = textView03;
        this.textView04 = textView04;
        this.textView09 = textView09;
        this.textView099 = textView099;
        this.textView10 = textView10;
        this.textView101 = textView101;
        this.textView11 = textView11;
        this.textView1110 = textView1110;
        this.textView12 = textView12;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container and is not
     * attached anywhere.
     */
    @NonNull
    public static Recharge3FragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * A non-null parent supplies the root's layout params even when attachToParent is false. When
     * attachToParent is true, parent must be non-null, because parent.addView is then called
     * directly.
     */
    @NonNull
    public static Recharge3FragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing false stops the inflater from attaching the root itself. Attachment then happens
        // only through the explicit addView below, and bind always receives the layout root rather
        // than the parent.
        View root = inflater.inflate(R.layout.recharge3_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on any already inflated view whose children carry this layout's ids. It inflates
     * nothing and throws rather than returning a partly filled binding.
     */
    @NonNull
    public static Recharge3FragmentBinding bind(@NonNull View rootView) {
        // Leaves the block with id set to the first view that is not found.
        int id;
        missingId: {
            // The lookups run in this order, so when several ids are absent, the exception names
            // only the earliest one in the sequence.
            id = R.id.con1;
            // findChildViewById searches beneath rootView and returns null when no view has the
            // id. Assigning to a typed local adds a cast, so a view with this id but a different
            // class throws ClassCastException instead of reaching the null check.
            ConstraintLayout con1 = ViewBindings.findChildViewById(rootView, id);
            if (con1 == null) {
                break missingId;
            }

            id = R.id.curreny_unit;
            TextView currenyUnit = ViewBindings.findChildViewById(rootView, id);
            if (currenyUnit == null) {
                break missingId;
            }

            id = R.id.editText;
            EditText editText = ViewBindings.findChildViewById(rootView, id);
            if (editText == null) {
                break missingId;
            }

            id = R.id.image01;
            ImageView image01 = ViewBindings.findChildViewById(rootView, id);
            if (image01 == null) {
                break missingId;
            }

            id = R.id.iv_bg;
            ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
            if (ivBg == null) {
                break missingId;
            }

            id = R.id.loInput;
            LinearLayout loInput = ViewBindings.findChildViewById(rootView, id);
            if (loInput == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.relative_layout;
            RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
            if (relativeLayout == null) {
                break missingId;
            }

            id = R.id.text11;
            TextView text11 = ViewBindings.findChildViewById(rootView, id);
            if (text11 == null) {
                break missingId;
            }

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

            id = R.id.textView09;
            TextView textView09 = ViewBindings.findChildViewById(rootView, id);
            if (textView09 == null) {
                break missingId;
            }

            id = R.id.textView099;
            RelativeLayout textView099 = ViewBindings.findChildViewById(rootView, id);
            if (textView099 == null) {
                break missingId;
            }

            id = R.id.textView10;
            ViewStub textView10 = ViewBindings.findChildViewById(rootView, id);
            if (textView10 == null) {
                break missingId;
            }

            // The resource id is textView10_1 while the field is textView101, so the lookup here
            // is what connects the two names.
            id = R.id.textView10_1;
            TextView textView101 = ViewBindings.findChildViewById(rootView, id);
            if (textView101 == null) {
                break missingId;
            }

            id = R.id.textView11;
            TextView textView11 = ViewBindings.findChildViewById(rootView, id);
            if (textView11 == null) {
                break missingId;
            }

            id = R.id.textView1110;
            ViewStub textView1110 = ViewBindings.findChildViewById(rootView, id);
            if (textView1110 == null) {
                break missingId;
            }

            id = R.id.textView12;
            TextView textView12 = ViewBindings.findChildViewById(rootView, id);
            if (textView12 == null) {
                break missingId;
            }

            // The cast requires rootView itself to be a LinearLayout. Any other root type throws
            // ClassCastException here, after all twenty lookups have already succeeded.
            return new Recharge3FragmentBinding((LinearLayout) rootView, con1, currenyUnit, editText, image01, ivBg,
                    loInput, recyclerView, relativeLayout, text11, textView01, textView02, textView03, textView04,
                    textView09, textView099, textView10, textView101, textView11, textView1110, textView12);
        }
        // Only a break reaches this line, so id holds the lookup that failed. For example, if con1
        // is found but curreny_unit is not, id is R.id.curreny_unit and the resulting name ends in
        // id/curreny_unit.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
