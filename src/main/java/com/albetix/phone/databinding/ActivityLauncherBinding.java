/*
 * Binds the launcher screen's RelativeLayout to typed references for its progress bar, launch
 * image, layout containers and text views. Either inflate overload ends in bind, which resolves
 * eight children by id in declaration order and stops at, and reports, the first one absent. The
 * root is cast to RelativeLayout only once all eight are found.
 */
package com.albetix.phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.albetix.phone.R;

public final class ActivityLauncherBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout hsballIdProgressBarMain;

  @NonNull
  public final ImageView launchImg;

  @NonNull
  public final ProgressBar processProgress;

  @NonNull
  public final LinearLayout surfaceView1;

  @NonNull
  public final TextView tvCustomer;

  @NonNull
  public final TextView tvLogs;

  @NonNull
  public final TextView tvVersion;

  @NonNull
  public final TextView versionTextView;

  /**
   * Private; bind is its only caller and supplies the views in parameter order.
   */
  private ActivityLauncherBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout hsballIdProgressBarMain, @NonNull ImageView launchImg,
      @NonNull ProgressBar processProgress, @NonNull LinearLayout surfaceView1,
      @NonNull TextView tvCustomer, @NonNull TextView tvLogs, @NonNull TextView tvVersion,
      @NonNull TextView versionTextView) {
    this.rootView = rootView;
    this.hsballIdProgressBarMain = hsballIdProgressBarMain;
    this.launchImg = launchImg;
    this.processProgress = processProgress;
    this.surfaceView1 = surfaceView1;
    this.tvCustomer = tvCustomer;
    this.tvLogs = tvLogs;
    this.tvVersion = tvVersion;
    this.versionTextView = versionTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLauncherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLauncherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is turned off here so the parent only shapes the root's layout params. The root
    // is then added by hand when asked, so bind receives the inflated root itself.
    View root = inflater.inflate(R.layout.activity_launcher, parent, false);
    // Needs a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLauncherBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // Lookup order decides which id is reported when several are missing. For example, with both
      // tv_logs and tvVersion absent, the search stops at tv_logs and only that name appears in
      // the exception.
      id = R.id.hsball_id_progress_bar_main;
      LinearLayout hsballIdProgressBarMain = ViewBindings.findChildViewById(rootView, id);
      if (hsballIdProgressBarMain == null) {
        break missingId;
      }

      id = R.id.launchImg;
      ImageView launchImg = ViewBindings.findChildViewById(rootView, id);
      if (launchImg == null) {
        break missingId;
      }

      id = R.id.processProgress;
      ProgressBar processProgress = ViewBindings.findChildViewById(rootView, id);
      if (processProgress == null) {
        break missingId;
      }

      id = R.id.surface_view1;
      LinearLayout surfaceView1 = ViewBindings.findChildViewById(rootView, id);
      if (surfaceView1 == null) {
        break missingId;
      }

      id = R.id.tv_customer;
      TextView tvCustomer = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomer == null) {
        break missingId;
      }

      id = R.id.tv_logs;
      TextView tvLogs = ViewBindings.findChildViewById(rootView, id);
      if (tvLogs == null) {
        break missingId;
      }

      // tvVersion and versionTextView come from two different ids and are two separate views; both
      // must exist for binding to succeed.
      id = R.id.tvVersion;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      id = R.id.versionTextView;
      TextView versionTextView = ViewBindings.findChildViewById(rootView, id);
      if (versionTextView == null) {
        break missingId;
      }

      return new ActivityLauncherBinding((RelativeLayout) rootView, hsballIdProgressBarMain,
          launchImg, processProgress, surfaceView1, tvCustomer, tvLogs, tvVersion, versionTextView);
    }
    // Reached only through a break, so id is always the id of the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
