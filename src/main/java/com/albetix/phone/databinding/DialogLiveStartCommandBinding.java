/*
 * Binds the dialog_live_start_command layout. Its ConstraintLayout root holds back and title
 * containers, a loading ProgressBar, a background container, a RecyclerView and two TextViews.
 * Inflate passes the new root to bind, which looks up seven ids in order and throws, naming the
 * first one that is absent. The root is also exposed as rootLayout, so the binding has eight
 * public views but only seven come from lookups.
 */
package com.albetix.phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.albetix.phone.R;

public final class DialogLiveStartCommandBinding implements ViewBinding {
  /**
   * Same reference as rootLayout below.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBack;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final ConstraintLayout rootBackground;

  /**
   * Not a child lookup but the root itself, cast in bind, so it can never be missing, only of the
   * wrong type.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final RecyclerView rvItem;

  @NonNull
  public final TextView tvSelectAll;

  @NonNull
  public final TextView tvSend;

  /**
   * Called only from bind, after every lookup has passed.
   */
  private DialogLiveStartCommandBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBack, @NonNull ConstraintLayout clTitle,
      @NonNull ProgressBar loading, @NonNull ConstraintLayout rootBackground,
      @NonNull ConstraintLayout rootLayout, @NonNull RecyclerView rvItem,
      @NonNull TextView tvSelectAll, @NonNull TextView tvSend) {
    this.rootView = rootView;
    this.clBack = clBack;
    this.clTitle = clTitle;
    this.loading = loading;
    this.rootBackground = rootBackground;
    this.rootLayout = rootLayout;
    this.rvItem = rvItem;
    this.tvSelectAll = tvSelectAll;
    this.tvSend = tvSend;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLiveStartCommandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLiveStartCommandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is forced off here so the returned view is the layout root. A true attachToParent
    // then adds it by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_live_start_command, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLiveStartCommandBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, keeping its id for the error message.
    int id;
    missingId: {
      // id holds the current lookup's resource so that a break reports that view. For example, if
      // loading is missing, cl_back and cl_title pass and the error names loading.
      id = R.id.cl_back;
      ConstraintLayout clBack = ViewBindings.findChildViewById(rootView, id);
      if (clBack == null) {
        break missingId;
      }

      id = R.id.cl_title;
      ConstraintLayout clTitle = ViewBindings.findChildViewById(rootView, id);
      if (clTitle == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.root_background;
      ConstraintLayout rootBackground = ViewBindings.findChildViewById(rootView, id);
      if (rootBackground == null) {
        break missingId;
      }

      // Takes the root directly instead of searching by id, so id is left unchanged here. It is
      // reassigned on the next line before any further break can read it, and a
      // non-ConstraintLayout root throws ClassCastException at this cast.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.rv_item;
      RecyclerView rvItem = ViewBindings.findChildViewById(rootView, id);
      if (rvItem == null) {
        break missingId;
      }

      id = R.id.tv_select_all;
      TextView tvSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectAll == null) {
        break missingId;
      }

      id = R.id.tv_send;
      TextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed. The root cast repeats the one made for
      // rootLayout, so it cannot fail here.
      return new DialogLiveStartCommandBinding((ConstraintLayout) rootView, clBack, clTitle,
          loading, rootBackground, rootLayout, rvItem, tvSelectAll, tvSend);
    }
    // getResourceName turns the id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
