/*
 * Wraps the activity_yykj layout in a typed holder for a RelativeLayout root and twenty-five child
 * views. These include a RoundedImageView avatar, several ImageViews used as buttons and
 * backgrounds, one Button, a FrameLayout and many TextViews. The two inflate overloads create the
 * view tree and delegate to bind. bind looks up every child by id in declaration order and passes
 * them all to the private constructor. Because the constructor is private and bind throws on any
 * missing view, each public field of a returned holder is non-null.
 */
package com.albetix.phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.albetix.phone.R;

public final class ActivityYykjBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Declared with the RoundedImageView library type, so the layout must use that class for the
   * avatar id or bind fails on the cast.
   */
  @NonNull
  public final RoundedImageView avatar;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final TextView btnDes;

  @NonNull
  public final TextView currentProgressRate;

  @NonNull
  public final TextView currentProgressnumber;

  @NonNull
  public final TextView historyCurentRecord;

  @NonNull
  public final TextView historyLastRecord;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView payButtonBg;

  @NonNull
  public final TextView payContent;

  @NonNull
  public final TextView payRateContent;

  @NonNull
  public final Button paySureButton;

  @NonNull
  public final ImageView payaddImg;

  @NonNull
  public final ImageView paycutImg;

  @NonNull
  public final TextView priceTextView;

  @NonNull
  public final TextView tip;

  @NonNull
  public final TextView tip1;

  @NonNull
  public final TextView tip2;

  @NonNull
  public final TextView tip3;

  @NonNull
  public final TextView title1;

  @NonNull
  public final TextView title2;

  @NonNull
  public final TextView titleTime;

  /**
   * Typed TextView here, unlike a FrameLayout field of the same name in the activity_x5_view
   * holder.
   */
  @NonNull
  public final TextView titleView;

  @NonNull
  public final FrameLayout top;

  @NonNull
  public final TextView winLastUsername;

  /**
   * Only bind calls this, and only after all twenty-five lookups succeeded, which is what backs
   * the NonNull annotations on every field.
   */
  private ActivityYykjBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundedImageView avatar, @NonNull ImageView btnBack, @NonNull TextView btnDes,
      @NonNull TextView currentProgressRate, @NonNull TextView currentProgressnumber,
      @NonNull TextView historyCurentRecord, @NonNull TextView historyLastRecord,
      @NonNull ImageView imageView2, @NonNull ImageView payButtonBg, @NonNull TextView payContent,
      @NonNull TextView payRateContent, @NonNull Button paySureButton,
      @NonNull ImageView payaddImg, @NonNull ImageView paycutImg,
      @NonNull TextView priceTextView, @NonNull TextView tip, @NonNull TextView tip1,
      @NonNull TextView tip2, @NonNull TextView tip3, @NonNull TextView title1,
      @NonNull TextView title2, @NonNull TextView titleTime, @NonNull TextView titleView,
      @NonNull FrameLayout top, @NonNull TextView winLastUsername) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.btnBack = btnBack;
    this.btnDes = btnDes;
    this.currentProgressRate = currentProgressRate;
    this.currentProgressnumber = currentProgressnumber;
    this.historyCurentRecord = historyCurentRecord;
    this.historyLastRecord = historyLastRecord;
    this.imageView2 = imageView2;
    this.payButtonBg = payButtonBg;
    this.payContent = payContent;
    this.payRateContent = payRateContent;
    this.paySureButton = paySureButton;
    this.payaddImg = payaddImg;
    this.paycutImg = paycutImg;
    this.priceTextView = priceTextView;
    this.tip = tip;
    this.tip1 = tip1;
    this.tip2 = tip2;
    this.tip3 = tip3;
    this.title1 = title1;
    this.title2 = title2;
    this.titleTime = titleTime;
    this.titleView = titleView;
    this.top = top;
    this.winLastUsername = winLastUsername;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the private root with the narrower RelativeLayout type in place of the View declared
    // by ViewBinding.
    return rootView;
  }

  @NonNull
  public static ActivityYykjBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the inflater nothing to build layout params from, so the root's layout_
    // attributes are not applied until it is placed in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityYykjBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params, and attach stays false. The explicit addView
    // below runs only when attachToParent is true, and then a null parent throws at that call.
    View root = inflater.inflate(R.layout.activity_yykj, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end here, so inflating and binding an existing root share one set of
    // checks.
    return bind(root);
  }

  @NonNull
  public static ActivityYykjBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups follow field order and the first miss ends the search with id still set to that
    // view. For example, if every view up to paySureButton is found but payaddImg is not, the
    // block exits with id equal to R.id.payaddImg. paycutImg and the twelve views after it are
    // never searched. With several views missing, only the earliest in this order is reported.
    missingId: {
      id = R.id.avatar;
      // findChildViewById is generic, so the type comes from this variable. A view with this id
      // that is not a RoundedImageView fails with ClassCastException here instead of the
      // missing-view error.
      RoundedImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_des;
      TextView btnDes = ViewBindings.findChildViewById(rootView, id);
      if (btnDes == null) {
        break missingId;
      }

      id = R.id.current_progressRate;
      TextView currentProgressRate = ViewBindings.findChildViewById(rootView, id);
      if (currentProgressRate == null) {
        break missingId;
      }

      id = R.id.current_progressnumber;
      TextView currentProgressnumber = ViewBindings.findChildViewById(rootView, id);
      if (currentProgressnumber == null) {
        break missingId;
      }

      id = R.id.historyCurentRecord;
      TextView historyCurentRecord = ViewBindings.findChildViewById(rootView, id);
      if (historyCurentRecord == null) {
        break missingId;
      }

      id = R.id.historyLastRecord;
      TextView historyLastRecord = ViewBindings.findChildViewById(rootView, id);
      if (historyLastRecord == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.payButtonBg;
      ImageView payButtonBg = ViewBindings.findChildViewById(rootView, id);
      if (payButtonBg == null) {
        break missingId;
      }

      id = R.id.payContent;
      TextView payContent = ViewBindings.findChildViewById(rootView, id);
      if (payContent == null) {
        break missingId;
      }

      id = R.id.payRateContent;
      TextView payRateContent = ViewBindings.findChildViewById(rootView, id);
      if (payRateContent == null) {
        break missingId;
      }

      id = R.id.paySureButton;
      // Declared as Button, so the paySureButton id must be on a Button or one of its subclasses.
      Button paySureButton = ViewBindings.findChildViewById(rootView, id);
      if (paySureButton == null) {
        break missingId;
      }

      id = R.id.payaddImg;
      ImageView payaddImg = ViewBindings.findChildViewById(rootView, id);
      if (payaddImg == null) {
        break missingId;
      }

      id = R.id.paycutImg;
      ImageView paycutImg = ViewBindings.findChildViewById(rootView, id);
      if (paycutImg == null) {
        break missingId;
      }

      id = R.id.priceTextView;
      TextView priceTextView = ViewBindings.findChildViewById(rootView, id);
      if (priceTextView == null) {
        break missingId;
      }

      id = R.id.tip;
      TextView tip = ViewBindings.findChildViewById(rootView, id);
      if (tip == null) {
        break missingId;
      }

      id = R.id.tip1;
      TextView tip1 = ViewBindings.findChildViewById(rootView, id);
      if (tip1 == null) {
        break missingId;
      }

      id = R.id.tip2;
      TextView tip2 = ViewBindings.findChildViewById(rootView, id);
      if (tip2 == null) {
        break missingId;
      }

      id = R.id.tip3;
      TextView tip3 = ViewBindings.findChildViewById(rootView, id);
      if (tip3 == null) {
        break missingId;
      }

      id = R.id.title1;
      TextView title1 = ViewBindings.findChildViewById(rootView, id);
      if (title1 == null) {
        break missingId;
      }

      id = R.id.title2;
      TextView title2 = ViewBindings.findChildViewById(rootView, id);
      if (title2 == null) {
        break missingId;
      }

      id = R.id.title_time;
      TextView titleTime = ViewBindings.findChildViewById(rootView, id);
      if (titleTime == null) {
        break missingId;
      }

      id = R.id.titleView;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.top;
      // top must be a FrameLayout. Unlike the earlier lookups, any other class fails on assignment
      // with ClassCastException.
      FrameLayout top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }

      id = R.id.win_last_username;
      TextView winLastUsername = ViewBindings.findChildViewById(rootView, id);
      if (winLastUsername == null) {
        break missingId;
      }

      // Reached only when all twenty-five lookups succeeded. The root must be a RelativeLayout or
      // this cast throws ClassCastException.
      return new ActivityYykjBinding((RelativeLayout) rootView, avatar, btnBack, btnDes,
          currentProgressRate, currentProgressnumber, historyCurentRecord, historyLastRecord,
          imageView2, payButtonBg, payContent, payRateContent, paySureButton, payaddImg, paycutImg,
          priceTextView, tip, tip1, tip2, tip3, title1, title2, titleTime, titleView, top,
          winLastUsername);
    }
    // getResourceName turns the numeric id into a package:id/name string, e.g. ending in
    // id/payaddImg for the case above.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as NullPointerException, so a caller that wants to catch this case
    // must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
