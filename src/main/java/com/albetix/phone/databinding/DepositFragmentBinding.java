/*
 * Gives typed, non-null access to the views of the deposit_fragment layout. Callers either inflate
 * the layout through one of the two inflate methods or pass an already inflated root to bind. Both
 * routes end in bind, which looks up all 24 child views by id and passes them, with the root cast
 * to ScrollView, to the private constructor. If the layout lacks any of these ids, bind throws
 * instead of returning a partial binding, so every public field is set once the object exists.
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
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.albetix.phone.R;

public final class DepositFragmentBinding implements ViewBinding {
  /**
   * Returned through getRoot; it is the top view of the inflated layout, which bind casts to
   * ScrollView before storing it here.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView chargeTip;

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
  public final RecyclerView recyclerView2;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final TextView textView01;

  @NonNull
  public final TextView textView02;

  @NonNull
  public final TextView textView03;

  @NonNull
  public final TextView textView04;

  @NonNull
  public final TextView textView05;

  /**
   * Typed as EditText rather than TextView, so the user can type into it; textView08 is also an
   * EditText.
   */
  @NonNull
  public final EditText textView06;

  @NonNull
  public final TextView textView07;

  @NonNull
  public final EditText textView08;

  @NonNull
  public final TextView textView09;

  /**
   * Held as a ViewStub. Once the stub is inflated it removes itself from the hierarchy, so this
   * field keeps pointing at the detached stub rather than at the view it produced, and a second
   * inflate call on it fails; textView1110 behaves the same way.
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
   * Only bind calls this, after every lookup has returned a view, so all fields come from non-null
   * results and are final.
   */
  private DepositFragmentBinding(@NonNull ScrollView rootView, @NonNull TextView chargeTip,
      @NonNull ConstraintLayout con1, @NonNull TextView currenyUnit, @NonNull EditText editText,
      @NonNull ImageView image01, @NonNull ImageView ivBg, @NonNull LinearLayout loInput,
      @NonNull RecyclerView recyclerView, @NonNull RecyclerView recyclerView2,
      @NonNull RelativeLayout relativeLayout, @NonNull TextView textView01,
      @NonNull TextView textView02, @NonNull TextView textView03, @NonNull TextView textView04,
      @NonNull TextView textView05, @NonNull EditText textView06, @NonNull TextView textView07,
      @NonNull EditText textView08, @NonNull TextView textView09, @NonNull ViewStub textView10,
      @NonNull TextView textView101, @NonNull TextView textView11, @NonNull ViewStub textView1110,
      @NonNull TextView textView12) {
    this.rootView = rootView;
    this.chargeTip = chargeTip;
    this.con1 = con1;
    this.currenyUnit = currenyUnit;
    this.editText = editText;
    this.image01 = image01;
    this.ivBg = ivBg;
    this.loInput = loInput;
    this.recyclerView = recyclerView;
    this.recyclerView2 = recyclerView2;
    this.relativeLayout = relativeLayout;
    this.textView01 = textView01;
    this.textView02 = textView02;
    this.textView03 = textView03;
    this.textView04 = textView04;
    this.textView05 = textView05;
    this.textView06 = textView06;
    this.textView07 = textView07;
    this.textView08 = textView08;
    this.textView09 = textView09;
    this.textView10 = textView10;
    this.textView101 = textView101;
    this.textView11 = textView11;
    this.textView1110 = textView1110;
    this.textView12 = textView12;
  }

  /**
   * Narrows ViewBinding's View return type to ScrollView, so callers can use ScrollView methods
   * without a cast.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout params declared on the root element are not applied and
   * the root is left unattached; the caller must add getRoot() to a view tree itself.
   */
  @NonNull
  public static DepositFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DepositFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when a parent is given, so the parent only supplies
    // layout params. Attaching happens separately just below, which means bind always receives the
    // layout's own root and not the parent that inflate would otherwise return.
    View root = inflater.inflate(R.layout.deposit_fragment, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in a fixed order and stop at the first missing id, so only that id is named in the
   * error even if several are absent. For example, if both iv_bg and textView12 were missing, the
   * exception would report iv_bg, since it is the sixth lookup.
   */
  @NonNull
  public static DepositFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported after the block.
    int id;
    missingId: {
      id = R.id.chargeTip;
      // findChildViewById searches the views inside rootView, not rootView itself, and returns
      // null for an absent id rather than throwing; the null check turns that into a jump out of
      // the labeled block.
      TextView chargeTip = ViewBindings.findChildViewById(rootView, id);
      if (chargeTip == null) {
        break missingId;
      }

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

      id = R.id.recyclerView2;
      RecyclerView recyclerView2 = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView2 == null) {
        break missingId;
      }

      id = R.id.relative_layout;
      RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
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

      id = R.id.textView05;
      TextView textView05 = ViewBindings.findChildViewById(rootView, id);
      if (textView05 == null) {
        break missingId;
      }

      id = R.id.textView06;
      EditText textView06 = ViewBindings.findChildViewById(rootView, id);
      if (textView06 == null) {
        break missingId;
      }

      id = R.id.textView07;
      TextView textView07 = ViewBindings.findChildViewById(rootView, id);
      if (textView07 == null) {
        break missingId;
      }

      id = R.id.textView08;
      EditText textView08 = ViewBindings.findChildViewById(rootView, id);
      if (textView08 == null) {
        break missingId;
      }

      id = R.id.textView09;
      TextView textView09 = ViewBindings.findChildViewById(rootView, id);
      if (textView09 == null) {
        break missingId;
      }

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

      // The cast assumes the layout's top element is a ScrollView; any other root type raises
      // ClassCastException here, after all lookups have succeeded.
      return new DepositFragmentBinding((ScrollView) rootView, chargeTip, con1, currenyUnit,
          editText, image01, ivBg, loInput, recyclerView, recyclerView2, relativeLayout, textView01,
          textView02, textView03, textView04, textView05, textView06, textView07, textView08,
          textView09, textView10, textView101, textView11, textView1110, textView12);
    }
    // This line is reached only through a break, so id still holds the id of the lookup that
    // failed; getResourceName turns it into a readable package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The unchecked NullPointerException surfaces at inflate or bind time, with the missing view's
    // name in the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
