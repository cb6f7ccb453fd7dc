/*
 * Binds the popwindow_lottery layout: a RelativeLayout root that contains a RecyclerView with id
 * recyclerView. Besides getRoot, the root is also exposed through the public field root, so both
 * give the same object. inflate builds the tree and passes it to bind, which checks the
 * RecyclerView exists before building the instance.
 */
package com.albetix.phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.albetix.phone.R;

public final class PopwindowLotteryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The same object as rootView; it lets callers reach the root through a field as well as through
   * getRoot.
   */
  @NonNull
  public final RelativeLayout root;

  private PopwindowLotteryBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout root) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.root = root;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopwindowLotteryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopwindowLotteryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for the root's layout params; the root is added to parent separately
    // when attachToParent is true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.popwindow_lottery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopwindowLotteryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.recyclerView;
      // This is the only view that can be missing; when it is absent the block is left with id
      // equal to R.id.recyclerView.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root is not searched for by id, since the child lookup only examines views below
      // rootView; it is taken by casting rootView itself.
      RelativeLayout root = (RelativeLayout) rootView;

      // rootView is cast a second time for the rootView parameter, so both stored references point
      // at the same RelativeLayout.
      return new PopwindowLotteryBinding((RelativeLayout) rootView, recyclerView, root);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the resource name built from R.id.recyclerView, since that is the only
    // id bind checks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
