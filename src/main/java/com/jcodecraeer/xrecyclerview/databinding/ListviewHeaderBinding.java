/*
 * Binds the listview_header layout: a LinearLayout root and seven required child views, among them
 * a SimpleViewSwitcher, two TextViews, an ImageView and nested layouts. inflate builds the tree
 * from the layout and hands its root to bind. bind resolves each child by ID in a fixed order and
 * throws as soon as one cannot be found. Callers then reach the child views through the public
 * final fields instead of repeating lookups.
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
import com.jcodecraeer.xrecyclerview.SimpleViewSwitcher;

public final class ListviewHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout headerRefreshTimeContainer;

  @NonNull
  public final TextView lastRefreshTime;

  @NonNull
  public final ImageView listviewHeaderArrow;

  @NonNull
  public final RelativeLayout listviewHeaderContent;

  /**
   * Typed as SimpleViewSwitcher, so the layout must declare that class, or a subclass of it, under
   * listview_header_progressbar for bind to succeed.
   */
  @NonNull
  public final SimpleViewSwitcher listviewHeaderProgressbar;

  @NonNull
  public final LinearLayout listviewHeaderText;

  @NonNull
  public final TextView refreshStatusTextview;

  private ListviewHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout headerRefreshTimeContainer, @NonNull TextView lastRefreshTime,
      @NonNull ImageView listviewHeaderArrow, @NonNull RelativeLayout listviewHeaderContent,
      @NonNull SimpleViewSwitcher listviewHeaderProgressbar,
      @NonNull LinearLayout listviewHeaderText, @NonNull TextView refreshStatusTextview) {
    this.rootView = rootView;
    this.headerRefreshTimeContainer = headerRefreshTimeContainer;
    this.lastRefreshTime = lastRefreshTime;
    this.listviewHeaderArrow = listviewHeaderArrow;
    this.listviewHeaderContent = listviewHeaderContent;
    this.listviewHeaderProgressbar = listviewHeaderProgressbar;
    this.listviewHeaderText = listviewHeaderText;
    this.refreshStatusTextview = refreshStatusTextview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListviewHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root with no container layout params; attach it later with addView if
    // needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListviewHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent but with false gives the root the parent's layout params while
    // returning the root itself. Attaching, when asked for, is done by hand afterwards and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.listview_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListviewHeaderBinding bind(@NonNull View rootView) {
    // id holds the id of the view being looked up, so a missing one can be reported.
    int id;
    // Lookups run in the order the fields are declared. The first absent ID breaks out with id
    // still holding it, so the exception reports that ID and the IDs after it are never checked.
    missingId: {
      id = R.id.header_refresh_time_container;
      LinearLayout headerRefreshTimeContainer = ViewBindings.findChildViewById(rootView, id);
      if (headerRefreshTimeContainer == null) {
        break missingId;
      }

      id = R.id.last_refresh_time;
      TextView lastRefreshTime = ViewBindings.findChildViewById(rootView, id);
      if (lastRefreshTime == null) {
        break missingId;
      }

      id = R.id.listview_header_arrow;
      ImageView listviewHeaderArrow = ViewBindings.findChildViewById(rootView, id);
      if (listviewHeaderArrow == null) {
        break missingId;
      }

      id = R.id.listview_header_content;
      RelativeLayout listviewHeaderContent = ViewBindings.findChildViewById(rootView, id);
      if (listviewHeaderContent == null) {
        break missingId;
      }

      id = R.id.listview_header_progressbar;
      // findChildViewById returns a generic type, so a view of another class under this ID raises
      // ClassCastException here rather than the missing-view exception below.
      SimpleViewSwitcher listviewHeaderProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (listviewHeaderProgressbar == null) {
        break missingId;
      }

      id = R.id.listview_header_text;
      LinearLayout listviewHeaderText = ViewBindings.findChildViewById(rootView, id);
      if (listviewHeaderText == null) {
        break missingId;
      }

      id = R.id.refresh_status_textview;
      TextView refreshStatusTextview = ViewBindings.findChildViewById(rootView, id);
      if (refreshStatusTextview == null) {
        break missingId;
      }

      // All seven lookups succeeded at this point; the root must also be a LinearLayout or the
      // cast fails.
      return new ListviewHeaderBinding((LinearLayout) rootView, headerRefreshTimeContainer,
          lastRefreshTime, listviewHeaderArrow, listviewHeaderContent, listviewHeaderProgressbar,
          listviewHeaderText, refreshStatusTextview);
    }
    // getResourceName turns the numeric ID into its full resource name for the message, which
    // makes the failing view readable in the stack trace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
