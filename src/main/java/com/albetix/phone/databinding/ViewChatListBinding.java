/*
 * Binds the view_chat_list layout, a LinearLayout root with ten children exposed as fields: an
 * avatar, back and ignore controls, the btnSystemMsg and top RelativeLayouts, msg, name, redPoint
 * and time TextViews, and a RecyclerView. inflate builds the hierarchy and passes the root to
 * bind. bind searches the ten ids in a fixed order and aborts at the first miss with a
 * NullPointerException naming it; otherwise it constructs the binding with all ten views.
 */
package com.albetix.phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.albetix.phone.R;

public final class ViewChatListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView avatar;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final TextView btnIgnore;

  /**
   * Typed as RelativeLayout rather than a button widget, so the field exposes container methods
   * and is not a TextView or ImageView.
   */
  @NonNull
  public final RelativeLayout btnSystemMsg;

  @NonNull
  public final TextView msg;

  @NonNull
  public final TextView name;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView redPoint;

  @NonNull
  public final TextView time;

  @NonNull
  public final RelativeLayout top;

  /**
   * The arguments are positional, and five of them are TextView (btnIgnore, msg, name, redPoint,
   * time), so swapping two of those in bind would compile but point the fields at the wrong views.
   */
  private ViewChatListBinding(@NonNull LinearLayout rootView, @NonNull RoundedImageView avatar,
      @NonNull ImageView btnBack, @NonNull TextView btnIgnore,
      @NonNull RelativeLayout btnSystemMsg, @NonNull TextView msg, @NonNull TextView name,
      @NonNull RecyclerView recyclerView, @NonNull TextView redPoint, @NonNull TextView time,
      @NonNull RelativeLayout top) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.btnBack = btnBack;
    this.btnIgnore = btnIgnore;
    this.btnSystemMsg = btnSystemMsg;
    this.msg = msg;
    this.name = name;
    this.recyclerView = recyclerView;
    this.redPoint = redPoint;
    this.time = time;
    this.top = top;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewChatListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewChatListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view; the addView below does that, and it requires a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_chat_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewChatListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The order matters for the message. A layout missing both msg and time fails on msg,
      // because msg is searched fifth and time ninth, and the break skips every later lookup.
      id = R.id.avatar;
      RoundedImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_ignore;
      TextView btnIgnore = ViewBindings.findChildViewById(rootView, id);
      if (btnIgnore == null) {
        break missingId;
      }

      id = R.id.btn_system_msg;
      RelativeLayout btnSystemMsg = ViewBindings.findChildViewById(rootView, id);
      if (btnSystemMsg == null) {
        break missingId;
      }

      id = R.id.msg;
      TextView msg = ViewBindings.findChildViewById(rootView, id);
      if (msg == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.red_point;
      TextView redPoint = ViewBindings.findChildViewById(rootView, id);
      if (redPoint == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.top;
      RelativeLayout top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }

      // This cast comes last, so a root that is not a LinearLayout throws ClassCastException only
      // after all ten children were found.
      return new ViewChatListBinding((LinearLayout) rootView, avatar, btnBack, btnIgnore,
          btnSystemMsg, msg, name, recyclerView, redPoint, time, top);
    }
    // id here is the one assigned just before the failed lookup, turned into its resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
