/*
 * Binds the fragment_recharge_method layout: a LinearLayout root holding a LinearLayout named
 * chanel, a RecyclerView and a FrameLayout, each required. inflate creates the tree and passes its
 * root to bind. bind checks the three ids in order and throws on the first absent one, using its
 * resource name.
 */
package com.albetix.phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.albetix.phone.R;

public final class FragmentRechargeMethodBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout chanel;

  @NonNull
  public final RecyclerView chanelList;

  @NonNull
  public final FrameLayout container;

  /**
   * Private, so only bind builds instances, after every lookup has returned a view.
   */
  private FragmentRechargeMethodBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout chanel, @NonNull RecyclerView chanelList,
      @NonNull FrameLayout container) {
    this.rootView = rootView;
    this.chanel = chanel;
    this.chanelList = chanelList;
    this.container = container;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRechargeMethodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRechargeMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching applies its layout params yet returns the
    // inflated root, which is what bind needs.
    View root = inflater.inflate(R.layout.fragment_recharge_method, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRechargeMethodBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.chanel;
      LinearLayout chanel = ViewBindings.findChildViewById(rootView, id);
      if (chanel == null) {
        break missingId;
      }

      // The resource id is chanel_list while the field is chanelList.
      id = R.id.chanel_list;
      RecyclerView chanelList = ViewBindings.findChildViewById(rootView, id);
      if (chanelList == null) {
        break missingId;
      }

      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      return new FragmentRechargeMethodBinding((LinearLayout) rootView, chanel, chanelList,
          container);
    }
    // id still holds whichever of the three lookups failed. For example, a layout lacking the
    // FrameLayout leaves id at R.id.container, after chanel and chanel_list were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
