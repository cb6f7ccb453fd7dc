/*
 * Binds the lucky-rules dialog layout to references for a close ImageView, three RelativeLayouts,
 * a TextView and a ViewStub. inflate builds the tree from the layout resource and passes the root
 * to bind. bind checks the six ids in order and either returns a complete binding or throws with
 * the name of the first absent one.
 */
package com.albetix.phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.albetix.phone.R;

public final class DialogLuckyRulesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RelativeLayout rlMain;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final RelativeLayout rlTop2;

  @NonNull
  public final TextView tvContent;

  /**
   * Although the name starts with tv, the field is a ViewStub, not a TextView; once the stub is
   * inflated it leaves the hierarchy, so later work must use the view returned by its inflate().
   */
  @NonNull
  public final ViewStub tvContentWeb;

  /**
   * Only bind calls this, after all six lookups have returned non-null views.
   */
  private DialogLuckyRulesBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivClose,
      @NonNull RelativeLayout rlMain, @NonNull RelativeLayout rlTop,
      @NonNull RelativeLayout rlTop2, @NonNull TextView tvContent,
      @NonNull ViewStub tvContentWeb) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.rlMain = rlMain;
    this.rlTop = rlTop;
    this.rlTop2 = rlTop2;
    this.tvContent = tvContent;
    this.tvContentWeb = tvContentWeb;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLuckyRulesBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attachment, so the root carries no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLuckyRulesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attachToRoot false means inflate returns the layout's root, which bind casts to
    // RelativeLayout; a true here would hand bind the parent instead.
    View root = inflater.inflate(R.layout.dialog_lucky_rules, parent, false);
    if (attachToParent) {
      // Callers passing true must supply a parent; a null one fails here with
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLuckyRulesBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out with its id.
    int id;
    // Exiting this block early skips the return, leaving id set to the lookup that failed, e.g. a
    // missing tv_content is reported even when tv_contentWeb is also absent, because it is checked
    // first.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rl_main;
      RelativeLayout rlMain = ViewBindings.findChildViewById(rootView, id);
      if (rlMain == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.rl_top2;
      RelativeLayout rlTop2 = ViewBindings.findChildViewById(rootView, id);
      if (rlTop2 == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_contentWeb;
      ViewStub tvContentWeb = ViewBindings.findChildViewById(rootView, id);
      if (tvContentWeb == null) {
        break missingId;
      }

      // Throws ClassCastException if the view passed to bind is not a RelativeLayout.
      return new DialogLuckyRulesBinding((RelativeLayout) rootView, ivClose, rlMain, rlTop, rlTop2,
          tvContent, tvContentWeb);
    }
    // The full resource name identifies which layout entry is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
