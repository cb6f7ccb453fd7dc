/*
 * Binds the lucky-records dialog layout, whose root is a RelativeLayout, to typed references for
 * its eight child views, among them a RecyclerView. inflate creates the view tree and hands its
 * root to bind. bind resolves every id in a fixed order and throws a NullPointerException naming
 * the first one missing. Only a binding whose fields are all found is ever built.
 */
package com.albetix.phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.albetix.phone.R;

public final class DialogLuckyRecordsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivMy;

  @NonNull
  public final ImageView ivPrize;

  @NonNull
  public final LinearLayout llTop;

  /**
   * Only the view reference is captured here; nothing in this class sets an adapter or layout
   * manager on it.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlMain;

  @NonNull
  public final RelativeLayout rlRecords;

  @NonNull
  public final RelativeLayout rlTop3;

  /**
   * Reachable only from bind, which guarantees every argument is non-null.
   */
  private DialogLuckyRecordsBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivClose,
      @NonNull ImageView ivMy, @NonNull ImageView ivPrize, @NonNull LinearLayout llTop,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout rlMain,
      @NonNull RelativeLayout rlRecords, @NonNull RelativeLayout rlTop3) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivMy = ivMy;
    this.ivPrize = ivPrize;
    this.llTop = llTop;
    this.recyclerView = recyclerView;
    this.rlMain = rlMain;
    this.rlRecords = rlRecords;
    this.rlTop3 = rlTop3;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLuckyRecordsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached root with no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLuckyRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used only to build layout params; passing false keeps the return
    // value the layout's root so bind searches the right tree.
    View root = inflater.inflate(R.layout.dialog_lucky_records, parent, false);
    if (attachToParent) {
      // With attachToParent true this needs a non-null parent, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLuckyRecordsBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out with its id.
    int id;
    // The labeled block lets one throw site serve all eight lookups; the id assigned just before a
    // failed lookup is the one reported.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_my;
      ImageView ivMy = ViewBindings.findChildViewById(rootView, id);
      if (ivMy == null) {
        break missingId;
      }

      id = R.id.iv_prize;
      ImageView ivPrize = ViewBindings.findChildViewById(rootView, id);
      if (ivPrize == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rl_main;
      RelativeLayout rlMain = ViewBindings.findChildViewById(rootView, id);
      if (rlMain == null) {
        break missingId;
      }

      id = R.id.rl_records;
      RelativeLayout rlRecords = ViewBindings.findChildViewById(rootView, id);
      if (rlRecords == null) {
        break missingId;
      }

      id = R.id.rl_top3;
      RelativeLayout rlTop3 = ViewBindings.findChildViewById(rootView, id);
      if (rlTop3 == null) {
        break missingId;
      }

      // The root cast requires a RelativeLayout; the iv_my and iv_prize lookups succeed only if
      // those views are ImageViews.
      return new DialogLuckyRecordsBinding((RelativeLayout) rootView, ivClose, ivMy, ivPrize, llTop,
          recyclerView, rlMain, rlRecords, rlTop3);
    }
    // Resolves the numeric id to its resource name so the exception reads as an id from the layout
    // instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
