/*
 * Binds the lucky-draw dialog layout to typed references for its thirteen child views, including a
 * WheelSurfView and a ViewStub. Both inflate overloads end in bind, which looks each view up by
 * id. bind either returns a fully populated instance or throws naming the first id it could not
 * find, so callers never see a partly filled binding. Callers read views from the public final
 * fields and show getRoot() in the dialog or container that hosts it.
 */
package com.albetix.phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.albetix.phone.R;
import com.albetix.phone.views.wheel.view.WheelSurfView;

public final class DialogLuckyDrawBinding implements ViewBinding {
  /**
   * The layout's outer view; bind casts whatever view it receives to LinearLayout, so passing a
   * root of another type fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout backView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final LinearLayout line;

  @NonNull
  public final TextView tag;

  /**
   * Holds the stub itself; after its inflate() runs, the stub removes itself from the hierarchy,
   * so the inflated content must be reached through the view that call returns, not through this
   * field.
   */
  @NonNull
  public final ViewStub textView1110;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvRecords;

  @NonNull
  public final TextView tvRule;

  @NonNull
  public final WheelSurfView wheelSurfView2;

  /**
   * Private so that an instance exists only after bind has found every view; it just stores the
   * references.
   */
  private DialogLuckyDrawBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout backView,
      @NonNull ImageView ivBg, @NonNull ImageView ivClose, @NonNull ImageView ivTop,
      @NonNull LinearLayout line, @NonNull TextView tag, @NonNull ViewStub textView1110,
      @NonNull TextView textView12, @NonNull TextView tvAmount, @NonNull TextView tvNum,
      @NonNull TextView tvRecords, @NonNull TextView tvRule, @NonNull WheelSurfView wheelSurfView2) {
    this.rootView = rootView;
    this.backView = backView;
    this.ivBg = ivBg;
    this.ivClose = ivClose;
    this.ivTop = ivTop;
    this.line = line;
    this.tag = tag;
    this.textView1110 = textView1110;
    this.textView12 = textView12;
    this.tvAmount = tvAmount;
    this.tvNum = tvNum;
    this.tvRecords = tvRecords;
    this.tvRule = tvRule;
    this.wheelSurfView2 = wheelSurfView2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLuckyDrawBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container; use the
    // three-argument form when the host container is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLuckyDrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so the parent only supplies layout params; attaching happens below
    // because inflate would otherwise return the parent, and bind needs the layout's own root.
    View root = inflater.inflate(R.layout.dialog_lucky_draw, parent, false);
    if (attachToParent) {
      // Precondition: parent must be non-null whenever attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLuckyDrawBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out with its id.
    int id;
    // Each break jumps past the return to the throw, with id still holding the failed lookup; e.g.
    // if iv_close and tv_rule are both absent, the message names iv_close because it is checked
    // first.
    missingId: {
      id = R.id.backView;
      LinearLayout backView = ViewBindings.findChildViewById(rootView, id);
      if (backView == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_top;
      ImageView ivTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.line;
      LinearLayout line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tag;
      TextView tag = ViewBindings.findChildViewById(rootView, id);
      if (tag == null) {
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

      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_records;
      TextView tvRecords = ViewBindings.findChildViewById(rootView, id);
      if (tvRecords == null) {
        break missingId;
      }

      id = R.id.tv_rule;
      TextView tvRule = ViewBindings.findChildViewById(rootView, id);
      if (tvRule == null) {
        break missingId;
      }

      id = R.id.wheelSurfView2;
      WheelSurfView wheelSurfView2 = ViewBindings.findChildViewById(rootView, id);
      if (wheelSurfView2 == null) {
        break missingId;
      }

      // Each child's declared type is checked where its lookup result is assigned, so a view of
      // the wrong class fails there rather than here.
      return new DialogLuckyDrawBinding((LinearLayout) rootView, backView, ivBg, ivClose, ivTop,
          line, tag, textView1110, textView12, tvAmount, tvNum, tvRecords, tvRule, wheelSurfView2);
    }
    // getResourceName yields the full package:type/entry form, which makes the message point at
    // the exact layout id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
