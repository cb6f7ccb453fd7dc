/*
 * Binds the pull_to_refresh_head layout to a LinearLayout root and five required children: two
 * ImageViews, two TextViews and a RelativeLayout for the head content. Either inflate overload
 * builds the view tree and passes its root to bind. bind looks each child up by ID and throws on
 * the first that is absent, so a returned binding always has every field set.
 */
package com.jcodecraeer.xrecyclerview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jcodecraeer.xrecyclerview.R;

public final class PullToRefreshHeadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView headArrowImageView;

  @NonNull
  public final RelativeLayout headContentLayout;

  @NonNull
  public final TextView headLastUpdatedTextView;

  /**
   * Declared as an ImageView rather than a ProgressBar, so the view under head_progressBar must be
   * an ImageView or a subclass for the lookup's cast to succeed.
   */
  @NonNull
  public final ImageView headProgressBar;

  @NonNull
  public final TextView headTipsTextView;

  private PullToRefreshHeadBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView headArrowImageView, @NonNull RelativeLayout headContentLayout,
      @NonNull TextView headLastUpdatedTextView, @NonNull ImageView headProgressBar,
      @NonNull TextView headTipsTextView) {
    this.rootView = rootView;
    this.headArrowImageView = headArrowImageView;
    this.headContentLayout = headContentLayout;
    this.headLastUpdatedTextView = headLastUpdatedTextView;
    this.headProgressBar = headProgressBar;
    this.headTipsTextView = headTipsTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PullToRefreshHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the returned root is detached and has no
    // container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PullToRefreshHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params here; the root is added separately below when
    // attachToParent is true, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.pull_to_refresh_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PullToRefreshHeadBinding bind(@NonNull View rootView) {
    // id holds the id of the view being looked up, so a missing one can be reported.
    int id;
    // id always holds the ID of the most recent lookup. When a view is missing, the break skips
    // the constructor and leaves id pointing at that view. For example, if only head_tipsTextView
    // is absent, four lookups pass and the fifth breaks with that ID.
    missingId: {
      id = R.id.head_arrowImageView;
      ImageView headArrowImageView = ViewBindings.findChildViewById(rootView, id);
      if (headArrowImageView == null) {
        break missingId;
      }

      id = R.id.head_contentLayout;
      RelativeLayout headContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (headContentLayout == null) {
        break missingId;
      }

      id = R.id.head_lastUpdatedTextView;
      TextView headLastUpdatedTextView = ViewBindings.findChildViewById(rootView, id);
      if (headLastUpdatedTextView == null) {
        break missingId;
      }

      id = R.id.head_progressBar;
      ImageView headProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (headProgressBar == null) {
        break missingId;
      }

      id = R.id.head_tipsTextView;
      TextView headTipsTextView = ViewBindings.findChildViewById(rootView, id);
      if (headTipsTextView == null) {
        break missingId;
      }

      // Reached only after all five children were found; a root that is not a LinearLayout fails
      // the cast with ClassCastException.
      return new PullToRefreshHeadBinding((LinearLayout) rootView, headArrowImageView,
          headContentLayout, headLastUpdatedTextView, headProgressBar, headTipsTextView);
    }
    // Converts the ID into its resource name so the NullPointerException message names the layout
    // entry that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
