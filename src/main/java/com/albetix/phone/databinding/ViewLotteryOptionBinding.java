/*
 * Binds the view_lottery_option layout to an XRecyclerView and a title TextView, like the option1
 * binding but with a RelativeLayout root instead of a NestedScrollView. inflate delegates to bind,
 * which checks recyclerView, then title, and throws naming the first missing id.
 */
package com.albetix.phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.albetix.phone.R;

public final class ViewLotteryOptionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final XRecyclerView recyclerView;

  @NonNull
  public final TextView title;

  private ViewLotteryOptionBinding(@NonNull RelativeLayout rootView,
      @NonNull XRecyclerView recyclerView, @NonNull TextView title) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLotteryOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLotteryOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the layout root, not parent, reaches bind; parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.view_lottery_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLotteryOptionBinding bind(@NonNull View rootView) {
    // Lookups stop at the first missing view; id then holds that view's id.
    int id;
    missingId: {
      id = R.id.recyclerView;
      XRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is another class, which can happen only after both
      // children were found.
      return new ViewLotteryOptionBinding((RelativeLayout) rootView, recyclerView, title);
    }
    // Reached only through a break; id then holds the lookup that failed, recyclerView being
    // checked before title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
