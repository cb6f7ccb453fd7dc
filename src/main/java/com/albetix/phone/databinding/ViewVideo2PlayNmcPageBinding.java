/*
 * Binds the view_video_2_play_nmc_page layout, whose root is a ConstraintLayout holding a
 * NestRecyclerView and an ImageView. It follows the same inflate, bind and constructor path as
 * ViewVideo2PlayNmcBinding, with two required lookups.
 */
package com.albetix.phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.albetix.phone.R;
import com.albetix.phone.custom.NestRecyclerView;

public final class ViewVideo2PlayNmcPageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NestRecyclerView recyclerView;

  @NonNull
  public final ImageView thumbImage;

  private ViewVideo2PlayNmcPageBinding(@NonNull ConstraintLayout rootView,
      @NonNull NestRecyclerView recyclerView, @NonNull ImageView thumbImage) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.thumbImage = thumbImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewVideo2PlayNmcPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewVideo2PlayNmcPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps root as the layout's own view rather than parent. A null
    // parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.view_video_2_play_nmc_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewVideo2PlayNmcPageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // recyclerView is checked before thumbImage, so if both are absent the error names
    // recyclerView. id keeps the failed id for the message after the block.
    missingId: {
      id = R.id.recyclerView;
      NestRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.thumbImage;
      ImageView thumbImage = ViewBindings.findChildViewById(rootView, id);
      if (thumbImage == null) {
        break missingId;
      }

      // rootView is cast only here, so a root of the wrong type surfaces as ClassCastException
      // only after both children were found.
      return new ViewVideo2PlayNmcPageBinding((ConstraintLayout) rootView, recyclerView, thumbImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
