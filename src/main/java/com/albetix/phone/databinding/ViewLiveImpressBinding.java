/*
 * Binds the view_live_impress layout: a LinearLayout holding a back ImageView, a save TextView and
 * a FlowLayout. Both inflate overloads end in bind, which finds the three ids in order. It returns
 * a binding only when all three exist and otherwise throws with the missing id's name.
 */
package com.albetix.phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nex3z.flowlayout.FlowLayout;
import com.albetix.phone.R;

public final class ViewLiveImpressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final TextView btnSave;

  /**
   * FlowLayout comes from a library. Its id is loImpress, in camel case, unlike the snake_case ids
   * beside it.
   */
  @NonNull
  public final FlowLayout loImpress;

  private ViewLiveImpressBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnBack,
      @NonNull TextView btnSave, @NonNull FlowLayout loImpress) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnSave = btnSave;
    this.loImpress = loImpress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLiveImpressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLiveImpressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is not attached by the inflater; parent only lends layout parameters, and a
    // non-null parent is needed once attachToParent is true.
    View root = inflater.inflate(R.layout.view_live_impress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Passes the inflated root itself, whether or not it was just added to parent.
    return bind(root);
  }

  @NonNull
  public static ViewLiveImpressBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing one can be reported.
    int id;
    // If btn_save is absent, btn_back passes, the throw names btn_save, and loImpress is never
    // looked up.
    missingId: {
      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_save;
      TextView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.loImpress;
      FlowLayout loImpress = ViewBindings.findChildViewById(rootView, id);
      if (loImpress == null) {
        break missingId;
      }

      // A root of any type other than LinearLayout throws ClassCastException here.
      return new ViewLiveImpressBinding((LinearLayout) rootView, btnBack, btnSave, loImpress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
