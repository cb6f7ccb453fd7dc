/*
 * Binds the twenty-three required children of the recharge5_fragment layout, among them two
 * EditText inputs and two ViewStubs, to typed final fields. Either inflate overload inflates that
 * layout and passes the root to bind, and bind resolves each id in a fixed order. bind creates an
 * instance through the private constructor only when every lookup returns a view. The first absent
 * id stops the process and is turned into a NullPointerException that carries that id's resource
 * name. After construction no state changes, and getRoot simply returns the LinearLayout that bind
 * was given.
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

public final class Recharge5FragmentBinding implements ViewBinding {
    /**
     * Set from the view passed to bind after a cast to LinearLayout, so it is the layout root and
     * not a child found by id.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ConstraintLayout con1;

    @NonNull
    public final TextView currenyUnit;

    @NonNull
    public final EditText editText;

    /**
     * A second EditText besides editText. bind requires both to be present, so a layout lacking
     * either one fails.
     */
    @NonNull
    public final EditText etPassWord;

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
     * Stores the stub found at bind time. Being final, it keeps that reference even after the stub
     * is inflated and swapped out of the hierarchy.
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

    @NonNull
    public final TextView tvMoney;

    @NonNull
    public final TextView tvMoneyLabel;

    /**
     * Private, so the only way to get an instance is bind, after all twenty-three lookups have
     * returned non-null. The constructor itself stores the references without checks.
     */
    private Recharge5FragmentBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout con1,
            @NonNull TextView currenyUnit, @NonNull EditText editText, @NonNull EditText etPassWord,
            @NonNull ImageView image01, @NonNull ImageView ivBg, @NonNull LinearLayout loInput,
            @NonNull RecyclerView recyclerView, @NonNull RelativeLayout relativeLayout, @NonNull TextView text11,
            @NonNull TextView textView01, @NonNull TextView textView02, @NonNull TextView textView03,
            @NonNull TextView textView04, @NonNull TextView textView09, @NonNull RelativeLayout textView099,
            @NonNull ViewStub textView10, @NonNull TextView textView101, @NonNull TextView textView11,
            @NonNull ViewStub textView1110, @NonNull TextView textView12, @NonNull TextView tvMoney,
            @NonNull TextView tvMoneyLabel) {
        this.rootView = rootView;
        this.con1 = con1;
        this.currenyUnit = currenyUnit;
        this.editText = editText;
        this.etPassWord = etPassWord;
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
    public static Recharge5FragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Calls the three-argument form with a null parent and no attachment, so the root receives
        // no container layout params.
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false. With true, parent.addView runs
     * directly on it.
     */
    @NonNull
    public static Recharge5FragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // false keeps the inflater from attaching the root or returning the parent in its place,
        // so bind always sees the layout root. A non-null parent still supplies the root's layout
        // params.
        View root = inflater.inflate(R.layout.recharge5_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on a view that is already inflated and never inflates anything. It returns a complete
     * binding or throws, with no partial result.
     */
    @NonNull
    public static Recharge5FragmentBinding bind(@NonNull View rootView) {
        // Leaves the block with id set to the first view that is not found.
        int id;
        missingId: {
            // The order of these steps decides which id is reported when several are absent: only
            // the first missing one in this sequence reaches the exception.
            id = R.id.con1;
            // findChildViewById looks beneath rootView and returns null when nothing has the id.
            // The typed assignment casts the result, so a wrong view class throws
            // ClassCastException here instead.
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

            id = R.id.etPassWord;
            EditText etPassWord = ViewBindings.findChildViewById(rootView, id);
            if (etPassWord == null) {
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

            // The lookup uses the resource id textView10_1 but stores the result in the field
            // textView101.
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

            // The last required lookup. Only after it succeeds does the code fall through to the
            // constructor call rather than break out.
            id = R.id.tvMoneyLabel;
            TextView tvMoneyLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvMoneyLabel == null) {
                break missingId;
            }

            // rootView must itself be a LinearLayout. Any other root throws ClassCastException
            // here, even though all twenty-three children were found.
            return new Recharge5FragmentBinding((LinearLayout) rootView, con1, currenyUnit, editText, etPassWord,
                    image01, ivBg, loInput, recyclerView, relativeLayout, text11, textView01, textView02, textView03,
                    textView04, textView09, textView099, textView10, textView101, textView11, textView1110, textView12,
                    tvMoney, tvMoneyLabel);
        }
        // Only a break reaches this line, so id is the failed lookup. For example, if every view
        // up to etPassWord is found but etPassWord is not, id is R.id.etPassWord and the name ends
        // in id/etPassWord.
        String missingId = rootView.getResources().getResourceName(id);
        // The failure is thrown instead of returned, so callers that want to tolerate a missing
        // view have to catch NullPointerException.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
