/*
 * Binds the activity_chat_room layout: a FrameLayout root holding a LinearLayout with id
 * container. Both inflate overloads end in bind, which must find container before building the
 * binding and otherwise throws a NullPointerException naming the missing id. The root field is the
 * root view itself, so root and getRoot() return one object.
 */
package com.albetix.phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.albetix.phone.R;

public final class ActivityChatRoomBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final FrameLayout root;

  private ActivityChatRoomBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout container,
      @NonNull FrameLayout root) {
    this.rootView = rootView;
    this.container = container;
    this.root = root;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_chat_room, parent, false);
    // attachToParent true requires a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatRoomBinding bind(@NonNull View rootView) {
    // On a missing view, leave the block with its id to report it.
    int id;
    missingId: {
      // container is the only required lookup, so any failure report names container.
      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // The cast comes after the lookup, so a missing container is reported before a wrong root
      // type could raise ClassCastException.
      FrameLayout root = (FrameLayout) rootView;

      return new ActivityChatRoomBinding((FrameLayout) rootView, container, root);
    }
    // Only a break reaches this line, and then id is R.id.container, giving a message ending in a
    // name of the form package:id/container.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
