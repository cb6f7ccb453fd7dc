/*
 * Binds the dialog_mybet layout to typed, final view fields so callers reach each child without
 * their own lookups. Callers either use one of the two inflate overloads, which both end in bind,
 * or pass an already inflated root to bind directly. bind finds each required child by ID, and
 * only when all sixteen are present does it pass them to the private constructor, which stores
 * them once; getRoot then returns the LinearLayout root. A missing child becomes a
 * NullPointerException naming its resource, so a layout edit that drops or renames an ID fails at
 * bind time rather than later.
 */
package com.albetix.phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.albetix.phone.R;

public final class DialogMybetBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the ViewBinding return type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final CheckBox cbStatus;

  @NonNull
  public final CheckBox cbType;

  @NonNull
  public final TextView emptyView;

  @NonNull
  public final SwipeRefreshLayout layoutSwipeRefresh;

  @NonNull
  public final LinearLayout loCondition;

  @NonNull
  public final LinearLayout loTime;

  @NonNull
  public final LinearLayout loTotal;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvBottomBet;

  @NonNull
  public final TextView tvBottomDifference;

  @NonNull
  public final TextView tvBottomProfit;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimeSelect;

  private DialogMybetBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnBack,
      @NonNull CheckBox cbStatus, @NonNull CheckBox cbType, @NonNull TextView emptyView,
      @NonNull SwipeRefreshLayout layoutSwipeRefresh, @NonNull LinearLayout loCondition,
      @NonNull LinearLayout loTime, @NonNull LinearLayout loTotal,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout rlTitle, @NonNull TextView title,
      @NonNull TextView tvBottomBet, @NonNull TextView tvBottomDifference,
      @NonNull TextView tvBottomProfit, @NonNull TextView tvTime, @NonNull TextView tvTimeSelect) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.cbStatus = cbStatus;
    this.cbType = cbType;
    this.emptyView = emptyView;
    this.layoutSwipeRefresh = layoutSwipeRefresh;
    this.loCondition = loCondition;
    this.loTime = loTime;
    this.loTotal = loTotal;
    this.recyclerView = recyclerView;
    this.rlTitle = rlTitle;
    this.title = title;
    this.tvBottomBet = tvBottomBet;
    this.tvBottomDifference = tvBottomDifference;
    this.tvBottomProfit = tvBottomProfit;
    this.tvTime = tvTime;
    this.tvTimeSelect = tvTimeSelect;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMybetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the caller must place the returned root in a
    // window or view hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMybetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater even when attachToParent is true, so the parent only supplies
    // layout parameters here and the view joins it through the addView below; when attachToParent
    // is true the parent must not be null, because addView is called on it.
    View root = inflater.inflate(R.layout.dialog_mybet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end here, so the missing-view check in bind also covers freshly inflated
    // layouts.
    return bind(root);
  }

  @NonNull
  public static DialogMybetBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // The labeled block lets each failed lookup jump straight to the exception code after it,
    // while id still holds the ID that was being searched for.
    missingId: {
      // findChildViewById searches the root's descendants, not the root itself, and finds nothing
      // when the root is not a ViewGroup, in which case btnBack is the ID reported. For example,
      // if btnBack and cbStatus are found but cbType is absent, the block breaks with id equal to
      // R.id.cbType, and the later lookups never run.
      id = R.id.btnBack;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.cbStatus;
      CheckBox cbStatus = ViewBindings.findChildViewById(rootView, id);
      if (cbStatus == null) {
        break missingId;
      }

      id = R.id.cbType;
      CheckBox cbType = ViewBindings.findChildViewById(rootView, id);
      if (cbType == null) {
        break missingId;
      }

      id = R.id.emptyView;
      TextView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.layout_swipe_refresh;
      SwipeRefreshLayout layoutSwipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (layoutSwipeRefresh == null) {
        break missingId;
      }

      id = R.id.loCondition;
      LinearLayout loCondition = ViewBindings.findChildViewById(rootView, id);
      if (loCondition == null) {
        break missingId;
      }

      id = R.id.loTime;
      LinearLayout loTime = ViewBindings.findChildViewById(rootView, id);
      if (loTime == null) {
        break missingId;
      }

      id = R.id.loTotal;
      LinearLayout loTotal = ViewBindings.findChildViewById(rootView, id);
      if (loTotal == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tvBottomBet;
      TextView tvBottomBet = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomBet == null) {
        break missingId;
      }

      id = R.id.tvBottomDifference;
      TextView tvBottomDifference = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomDifference == null) {
        break missingId;
      }

      id = R.id.tvBottomProfit;
      TextView tvBottomProfit = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomProfit == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTimeSelect;
      TextView tvTimeSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeSelect == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type makes this throw
      // ClassCastException instead of the missing-view exception.
      return new DialogMybetBinding((LinearLayout) rootView, btnBack, cbStatus, cbType, emptyView,
          layoutSwipeRefresh, loCondition, loTime, loTotal, recyclerView, rlTitle, title,
          tvBottomBet, tvBottomDifference, tvBottomProfit, tvTime, tvTimeSelect);
    }
    // Only reached through a break, so id is the first missing ID; getResourceName turns it into a
    // readable name of the form package:id/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
