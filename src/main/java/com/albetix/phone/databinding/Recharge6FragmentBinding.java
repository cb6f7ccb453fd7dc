/*
 * Connects the views of the recharge6_fragment layout to typed final fields so callers reach each
 * widget directly. A caller either inflates the layout through one of the two inflate overloads,
 * both of which end in bind, or passes an already inflated root straight to bind. bind looks up
 * twenty-two required descendants in a fixed order and throws on the first one that is absent, so
 * a binding exists only when every field is filled. The fields are final, and getRoot returns the
 * top-level LinearLayout.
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

/**
 * The constructor is private, so instances come only from bind, and each one holds the views of
 * exactly one inflated tree.
 */
public final class Recharge6FragmentBinding implements ViewBinding {
    /**
     * Returned by getRoot; bind casts the passed root to LinearLayout, so the recharge6_fragment
     * layout's top level must be of that type.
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

    /**
     * Holds an ImageView even though its id is textView01, so callers must use ImageView methods
     * on it.
     */
    @NonNull
    public final ImageView textView01;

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
     * A ViewStub: once the stub is inflated it removes itself from the tree, so this field keeps
     * pointing at the detached stub, not at the inflated content.
     */
    @NonNull
    public final ViewStub textView10;

    @NonNull
    public final TextView textView101;

    @NonNull
    public final TextView textView11;

    /**
     * Also a ViewStub, and the same rule as for textView10 applies.
     */
    @NonNull
    public final ViewStub textView1110;

    @NonNull
    public final TextView textView12;

    @NonNull
    public final TextView tvMoney;

    @NonNull
    public final TextView tvMoneyLabel;

    private Recharge6FragmentBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout con1,
            @NonNull TextView currenyUnit, @NonNull EditText editText, @NonNull ImageView image01,
            @NonNull ImageView ivBg, @NonNull LinearLayout loInput, @NonNull RecyclerView recyclerView,
            @NonNull RelativeLayout relativeLayout, @NonNull TextView text11, @NonNull ImageView textView01,
            @NonNull TextView textView02, @NonNull TextView textView03, @NonNull TextView textView04,
            @NonNull TextView textView09, @NonNull RelativeLayout textView099, @NonNull ViewStub textView10,
            @NonNull TextView textView101, @NonNull TextView textView11, @NonNull ViewStub textView1110,
            @NonNull TextView textView12, @NonNull TextView tvMoney, @NonNull TextView tvMoneyLabel) {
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
        this.tvMoney = tvMoney;
        this.tvMoneyLabel = tvMoneyLabel;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static Recharge6FragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflater cannot build layout params for the root, so the root's
        // layout_width and layout_height are not applied; use the three-argument form to keep
        // them.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static Recharge6FragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always passes false and attaches by hand below, so a given parent only supplies the
        // root's layout params during inflation.
        View root = inflater.inflate(R.layout.recharge6_fragment, parent, false);
        // parent must be non-null when attachToParent is true, otherwise addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * ViewBindings.findChildViewById searches the children of rootView and their descendants,
     * never rootView itself, and returns null when rootView is not a ViewGroup; each required view
     * is sought in field order, and the first null ends the search.
     */
    @NonNull
    public static Recharge6FragmentBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Every failed lookup breaks out of this label to the shared error path below, with id
        // still holding the id that failed; only a full set of views reaches the return inside.
        missingId: {
            id = R.id.con1;
            ConstraintLayout con1 = ViewBindings.findChildViewById(rootView, id);
            if (con1 == null) {
                break missingId;
            }

            id = R.id.curreny_unit;
            TextView currenyUnit = ViewBindings.findChildViewById(rootView, id);
            if (currenyUnit == null) {
                break missingId;
            }

            // Example: if con1 and curreny_unit are found but editText is not, the break leaves id
            // at R.id.editText, so the exception names editText and no later view is sought.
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
            ImageView textView01 = ViewBindings.findChildViewById(rootView, id);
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

            // A ViewStub is found only while it is still in the tree, so binding a root whose stub
            // has already been inflated fails on this id.
            id = R.id.textView10;
            ViewStub textView10 = ViewBindings.findChildViewById(rootView, id);
            if (textView10 == null) {
                break missingId;
            }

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

            id = R.id.tvMoney;
            TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
            if (tvMoney == null) {
                break missingId;
            }

            id = R.id.tvMoneyLabel;
            TextView tvMoneyLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvMoneyLabel == null) {
                break missingId;
            }

            // The root is cast only after all twenty-two lookups succeed, so a root of another
            // type fails here with ClassCastException rather than with the missing-view exception.
            return new Recharge6FragmentBinding((LinearLayout) rootView, con1, currenyUnit, editText, image01, ivBg,
                    loInput, recyclerView, relativeLayout, text11, textView01, textView02, textView03, textView04,
                    textView09, textView099, textView10, textView101, textView11, textView1110, textView12, tvMoney,
                    tvMoneyLabel);
        }
        // getResourceName turns the int id into a package:type/entry string, for example one
        // ending in id/tvMoney when tvMoney was the first view not found.
        String missingId = rootView.getResources().getResourceName(id);
        // The failure is an unchecked NullPointerException, so nothing at compile time forces
        // callers to handle a layout that lacks a required id.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
