/*
 * Binds the views of the item_control_command layout to typed, non-null fields so callers can
 * reach each child without their own findViewById calls. Callers get an instance from one of the
 * two inflate methods or from bind. Both inflate methods inflate the layout and hand the resulting
 * tree to bind, which looks up every required child by id in a fixed order. Only when every lookup
 * succeeds does bind call the private constructor, so an instance never exists with a missing
 * view. If any child is absent, bind throws a NullPointerException naming the first missing id
 * instead of returning.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ryan.baselib.widget.CircleImageView;
import com.albetix.phone.R;
import com.albetix.phone.custom.CircularProgressBar;

/**
 * Holds one reference per required view and keeps no other state, so a binding stays tied to the
 * one view tree it was built from.
 */
public final class ItemControlCommandBinding implements ViewBinding {
  /**
   * The root of the bound tree, returned by getRoot; bind fills it by casting the view it was
   * given to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field below is assigned once in the constructor from a lookup that bind has
   * already checked for null, which is what makes the NonNull annotations hold.
   */
  @NonNull
  public final CircleImageView civCover;

  @NonNull
  public final CircleImageView civHead;

  @NonNull
  public final CircleImageView civHead1;

  @NonNull
  public final CircularProgressBar civHeadBg;

  @NonNull
  public final CircularProgressBar civHeadBg1;

  @NonNull
  public final CircleImageView civHeadExpand;

  @NonNull
  public final CircularProgressBar civHeadProgressBar;

  @NonNull
  public final ConstraintLayout clBodyMain;

  @NonNull
  public final ConstraintLayout clCommandLayout;

  @NonNull
  public final ConstraintLayout clControlLayout;

  @NonNull
  public final ConstraintLayout clExpand;

  /**
   * Refers to the same object as rootView, because bind fills it by casting the root rather than
   * looking up a child, so changes made through it also change the root.
   */
  @NonNull
  public final ConstraintLayout clLayout;

  @NonNull
  public final ConstraintLayout clShrinkList2;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final ImageView imageView7;

  @NonNull
  public final ImageView ivExpanded;

  @NonNull
  public final ImageView ivZoom;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final LinearLayout llCommand;

  @NonNull
  public final LinearLayout llCommand2;

  @NonNull
  public final LinearLayout llShrinkUp;

  @NonNull
  public final LinearLayout llTime;

  /**
   * Typed as CircularProgressBar despite its ll prefix; bind assigns the ll_time_anim lookup to
   * this type, so the view under that id must be a CircularProgressBar or the assignment fails
   * with a ClassCastException.
   */
  @NonNull
  public final CircularProgressBar llTimeAnim;

  @NonNull
  public final LinearLayout llToy1;

  @NonNull
  public final LinearLayout llToy2;

  @NonNull
  public final LinearLayout llWait;

  @NonNull
  public final LinearLayout llWho;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvCharge;

  @NonNull
  public final TextView tvCommand;

  @NonNull
  public final TextView tvCommandContent;

  @NonNull
  public final TextView tvCommandName;

  @NonNull
  public final TextView tvCommandName2;

  @NonNull
  public final TextView tvCommandStatus;

  @NonNull
  public final TextView tvCommandStatus2;

  @NonNull
  public final TextView tvCommandTime;

  @NonNull
  public final TextView tvCommandTime2;

  @NonNull
  public final TextView tvControl;

  @NonNull
  public final TextView tvControlContent;

  @NonNull
  public final TextView tvControlName1;

  @NonNull
  public final TextView tvControlName2;

  @NonNull
  public final TextView tvControlPeople;

  @NonNull
  public final TextView tvControlStatus;

  @NonNull
  public final TextView tvControlStatus2;

  @NonNull
  public final TextView tvControlTime;

  @NonNull
  public final TextView tvControlTime2;

  @NonNull
  public final TextView tvIsConnect;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvLineCount;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimeLeft;

  @NonNull
  public final TextView tvTimeShrinkUp;

  /**
   * Private so that bind is the only way to create an instance; it stores each argument as given
   * and does no checking itself, relying on bind to have rejected nulls.
   */
  private ItemControlCommandBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView civCover, @NonNull CircleImageView civHead,
      @NonNull CircleImageView civHead1, @NonNull CircularProgressBar civHeadBg,
      @NonNull CircularProgressBar civHeadBg1, @NonNull CircleImageView civHeadExpand,
      @NonNull CircularProgressBar civHeadProgressBar, @NonNull ConstraintLayout clBodyMain,
      @NonNull ConstraintLayout clCommandLayout, @NonNull ConstraintLayout clControlLayout,
      @NonNull ConstraintLayout clExpand, @NonNull ConstraintLayout clLayout,
      @NonNull ConstraintLayout clShrinkList2, @NonNull ImageView imageView6,
      @NonNull ImageView imageView7, @NonNull ImageView ivExpanded, @NonNull ImageView ivZoom,
      @NonNull View line1, @NonNull View line2, @NonNull View line3, @NonNull LinearLayout llCommand,
      @NonNull LinearLayout llCommand2, @NonNull LinearLayout llShrinkUp,
      @NonNull LinearLayout llTime, @NonNull CircularProgressBar llTimeAnim,
      @NonNull LinearLayout llToy1, @NonNull LinearLayout llToy2, @NonNull LinearLayout llWait,
      @NonNull LinearLayout llWho, @NonNull TextView title, @NonNull TextView tvCharge,
      @NonNull TextView tvCommand, @NonNull TextView tvCommandContent,
      @NonNull TextView tvCommandName, @NonNull TextView tvCommandName2,
      @NonNull TextView tvCommandStatus, @NonNull TextView tvCommandStatus2,
      @NonNull TextView tvCommandTime, @NonNull TextView tvCommandTime2,
      @NonNull TextView tvControl, @NonNull TextView tvControlContent,
      @NonNull TextView tvControlName1, @NonNull TextView tvControlName2,
      @NonNull TextView tvControlPeople, @NonNull TextView tvControlStatus,
      @NonNull TextView tvControlStatus2, @NonNull TextView tvControlTime,
      @NonNull TextView tvControlTime2, @NonNull TextView tvIsConnect, @NonNull TextView tvLabel,
      @NonNull TextView tvLineCount, @NonNull TextView tvTime, @NonNull TextView tvTimeLeft,
      @NonNull TextView tvTimeShrinkUp) {
    this.rootView = rootView;
    this.civCover = civCover;
    this.civHead = civHead;
    this.civHead1 = civHead1;
    this.civHeadBg = civHeadBg;
    this.civHeadBg1 = civHeadBg1;
    this.civHeadExpand = civHeadExpand;
    this.civHeadProgressBar = civHeadProgressBar;
    this.clBodyMain = clBodyMain;
    this.clCommandLayout = clCommandLayout;
    this.clControlLayout = clControlLayout;
    this.clExpand = clExpand;
    this.clLayout = clLayout;
    this.clShrinkList2 = clShrinkList2;
    this.imageView6 = imageView6;
    this.imageView7 = imageView7;
    this.ivExpanded = ivExpanded;
    this.ivZoom = ivZoom;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.llCommand = llCommand;
    this.llCommand2 = llCommand2;
    this.llShrinkUp = llShrinkUp;
    this.llTime = llTime;
    this.llTimeAnim = llTimeAnim;
    this.llToy1 = llToy1;
    this.llToy2 = llToy2;
    this.llWait = llWait;
    this.llWho = llWho;
    this.title = title;
    this.tvCharge = tvCharge;
    this.tvCommand = tvCommand;
    this.tvCommandContent = tvCommandContent;
    this.tvCommandName = tvCommandName;
    this.tvCommandName2 = tvCommandName2;
    this.tvCommandStatus = tvCommandStatus;
    this.tvCommandStatus2 = tvCommandStatus2;
    this.tvCommandTime = tvCommandTime;
    this.tvCommandTime2 = tvCommandTime2;
    this.tvControl = tvControl;
    this.tvControlContent = tvControlContent;
    this.tvControlName1 = tvControlName1;
    this.tvControlName2 = tvControlName2;
    this.tvControlPeople = tvControlPeople;
    this.tvControlStatus = tvControlStatus;
    this.tvControlStatus2 = tvControlStatus2;
    this.tvControlTime = tvControlTime;
    this.tvControlTime2 = tvControlTime2;
    this.tvIsConnect = tvIsConnect;
    this.tvLabel = tvLabel;
    this.tvLineCount = tvLineCount;
    this.tvTime = tvTime;
    this.tvTimeLeft = tvTimeLeft;
    this.tvTimeShrinkUp = tvTimeShrinkUp;
  }

  /**
   * Satisfies ViewBinding with a narrower return type, so callers get the ConstraintLayout without
   * a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and does not attach; with no parent, LayoutInflater ignores the root
   * element's layout_ attributes, so the caller must supply layout params when adding the root
   * somewhere.
   */
  @NonNull
  public static ItemControlCommandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout under parent and then binds it; attachToParent true requires a non-null
   * parent, since parent.addView is called directly and a null parent there throws a
   * NullPointerException.
   */
  @NonNull
  public static ItemControlCommandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater so parent is used only to resolve the root's layout
    // params; this keeps the returned view equal to the inflated layout root rather than the
    // parent, which bind needs because it casts that root to ConstraintLayout.
    View root = inflater.inflate(R.layout.item_control_command, parent, false);
    if (attachToParent) {
      // Adding the root here, after inflating, attaches the same view that bind then receives.
      parent.addView(root);
    }
    // bind runs after any attach, so if a view is missing the exception is thrown after the root
    // has already been added to parent.
    return bind(root);
  }

  /**
   * Builds a binding for a tree already inflated from this layout; rootView must be a
   * ConstraintLayout and must contain every id looked up below, or this throws instead of
   * returning.
   */
  @NonNull
  public static ItemControlCommandBinding bind(@NonNull View rootView) {
    // Each lookup breaks out of the block with the id of the first missing view.
    int id;
    // Lookups run in this fixed order and stop at the first null, so later ids are never checked
    // once one fails; a tree missing both civ_head and tv_time reports only civ_head.
    missingId: {
      // id is assigned before each lookup, not after, so when a lookup returns null the value left
      // in id is the one the error path resolves to a name.
      id = R.id.civ_cover;
      // findChildViewById searches the descendants of rootView, so the ids looked up here must
      // belong to views inside the tree, not to the root itself.
      CircleImageView civCover = ViewBindings.findChildViewById(rootView, id);
      if (civCover == null) {
        break missingId;
      }

      id = R.id.civ_head;
      CircleImageView civHead = ViewBindings.findChildViewById(rootView, id);
      if (civHead == null) {
        break missingId;
      }

      id = R.id.civ_head_1;
      CircleImageView civHead1 = ViewBindings.findChildViewById(rootView, id);
      if (civHead1 == null) {
        break missingId;
      }

      id = R.id.civ_head_bg;
      CircularProgressBar civHeadBg = ViewBindings.findChildViewById(rootView, id);
      if (civHeadBg == null) {
        break missingId;
      }

      id = R.id.civ_head_bg_1;
      CircularProgressBar civHeadBg1 = ViewBindings.findChildViewById(rootView, id);
      if (civHeadBg1 == null) {
        break missingId;
      }

      id = R.id.civ_head_expand;
      CircleImageView civHeadExpand = ViewBindings.findChildViewById(rootView, id);
      if (civHeadExpand == null) {
        break missingId;
      }

      id = R.id.civ_head_progress_bar;
      CircularProgressBar civHeadProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (civHeadProgressBar == null) {
        break missingId;
      }

      id = R.id.cl_body_main;
      ConstraintLayout clBodyMain = ViewBindings.findChildViewById(rootView, id);
      if (clBodyMain == null) {
        break missingId;
      }

      id = R.id.cl_command_layout;
      ConstraintLayout clCommandLayout = ViewBindings.findChildViewById(rootView, id);
      if (clCommandLayout == null) {
        break missingId;
      }

      id = R.id.cl_control_layout;
      ConstraintLayout clControlLayout = ViewBindings.findChildViewById(rootView, id);
      if (clControlLayout == null) {
        break missingId;
      }

      id = R.id.cl_expand;
      ConstraintLayout clExpand = ViewBindings.findChildViewById(rootView, id);
      if (clExpand == null) {
        break missingId;
      }

      // The root itself is bound here instead of being looked up, because a search over children
      // would not find it; the cast throws ClassCastException if rootView is not a
      // ConstraintLayout, and it only runs once the earlier lookups have all succeeded.
      ConstraintLayout clLayout = (ConstraintLayout) rootView;

      id = R.id.cl_shrink_list_2;
      ConstraintLayout clShrinkList2 = ViewBindings.findChildViewById(rootView, id);
      if (clShrinkList2 == null) {
        break missingId;
      }

      id = R.id.imageView6;
      ImageView imageView6 = ViewBindings.findChildViewById(rootView, id);
      if (imageView6 == null) {
        break missingId;
      }

      id = R.id.imageView7;
      ImageView imageView7 = ViewBindings.findChildViewById(rootView, id);
      if (imageView7 == null) {
        break missingId;
      }

      id = R.id.iv_expanded;
      ImageView ivExpanded = ViewBindings.findChildViewById(rootView, id);
      if (ivExpanded == null) {
        break missingId;
      }

      id = R.id.iv_zoom;
      ImageView ivZoom = ViewBindings.findChildViewById(rootView, id);
      if (ivZoom == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.line3;
      View line3 = ViewBindings.findChildViewById(rootView, id);
      if (line3 == null) {
        break missingId;
      }

      id = R.id.ll_command;
      LinearLayout llCommand = ViewBindings.findChildViewById(rootView, id);
      if (llCommand == null) {
        break missingId;
      }

      id = R.id.ll_command_2;
      LinearLayout llCommand2 = ViewBindings.findChildViewById(rootView, id);
      if (llCommand2 == null) {
        break missingId;
      }

      id = R.id.ll_shrink_up;
      LinearLayout llShrinkUp = ViewBindings.findChildViewById(rootView, id);
      if (llShrinkUp == null) {
        break missingId;
      }

      id = R.id.ll_time;
      LinearLayout llTime = ViewBindings.findChildViewById(rootView, id);
      if (llTime == null) {
        break missingId;
      }

      // A mismatch between the declared type and the view's class in the layout surfaces here as a
      // ClassCastException, not through the missing-view path.
      id = R.id.ll_time_anim;
      CircularProgressBar llTimeAnim = ViewBindings.findChildViewById(rootView, id);
      if (llTimeAnim == null) {
        break missingId;
      }

      id = R.id.ll_toy_1;
      LinearLayout llToy1 = ViewBindings.findChildViewById(rootView, id);
      if (llToy1 == null) {
        break missingId;
      }

      id = R.id.ll_toy_2;
      LinearLayout llToy2 = ViewBindings.findChildViewById(rootView, id);
      if (llToy2 == null) {
        break missingId;
      }

      id = R.id.ll_wait;
      LinearLayout llWait = ViewBindings.findChildViewById(rootView, id);
      if (llWait == null) {
        break missingId;
      }

      id = R.id.ll_who;
      LinearLayout llWho = ViewBindings.findChildViewById(rootView, id);
      if (llWho == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_charge;
      TextView tvCharge = ViewBindings.findChildViewById(rootView, id);
      if (tvCharge == null) {
        break missingId;
      }

      id = R.id.tv_command;
      TextView tvCommand = ViewBindings.findChildViewById(rootView, id);
      if (tvCommand == null) {
        break missingId;
      }

      id = R.id.tv_command_content;
      TextView tvCommandContent = ViewBindings.findChildViewById(rootView, id);
      if (tvCommandContent == null) {
        break missingId;
      }

      id = R.id.tv_command_name;
      TextView tvCommandName = ViewBindings.findChildViewById(rootView, id);
      if (tvCommandName == null) {
        break missingId;
      }

      id = R.id.tv_command_name_2;
      TextView tvCommandName2 = ViewBindings.findChildViewById(rootView, id);
      if (tvCommandName2 == null) {
        break missingId;
      }

      id = R.id.tv_command_status;
      TextView tvCommandStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvCommandStatus == null) {
        break missingId;
      }

      id = R.id.tv_command_status_2;
      TextView tvCommandStatus2 = ViewBindings.findChildViewById(rootView, id);
      if (tvCommandStatus2 == null) {
        break missingId;
      }

      id = R.id.tv_command_time;
      TextView tvCommandTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCommandTime == null) {
        break missingId;
      }

      id = R.id.tv_command_time_2;
      TextView tvCommandTime2 = ViewBindings.findChildViewById(rootView, id);
      if (tvCommandTime2 == null) {
        break missingId;
      }

      id = R.id.tv_control;
      TextView tvControl = ViewBindings.findChildViewById(rootView, id);
      if (tvControl == null) {
        break missingId;
      }

      id = R.id.tv_control_content;
      TextView tvControlContent = ViewBindings.findChildViewById(rootView, id);
      if (tvControlContent == null) {
        break missingId;
      }

      id = R.id.tv_control_name_1;
      TextView tvControlName1 = ViewBindings.findChildViewById(rootView, id);
      if (tvControlName1 == null) {
        break missingId;
      }

      id = R.id.tv_control_name_2;
      TextView tvControlName2 = ViewBindings.findChildViewById(rootView, id);
      if (tvControlName2 == null) {
        break missingId;
      }

      id = R.id.tv_control_people;
      TextView tvControlPeople = ViewBindings.findChildViewById(rootView, id);
      if (tvControlPeople == null) {
        break missingId;
      }

      id = R.id.tv_control_status;
      TextView tvControlStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvControlStatus == null) {
        break missingId;
      }

      id = R.id.tv_control_status_2;
      TextView tvControlStatus2 = ViewBindings.findChildViewById(rootView, id);
      if (tvControlStatus2 == null) {
        break missingId;
      }

      id = R.id.tv_control_time;
      TextView tvControlTime = ViewBindings.findChildViewById(rootView, id);
      if (tvControlTime == null) {
        break missingId;
      }

      id = R.id.tv_control_time_2;
      TextView tvControlTime2 = ViewBindings.findChildViewById(rootView, id);
      if (tvControlTime2 == null) {
        break missingId;
      }

      id = R.id.tv_is_connect;
      TextView tvIsConnect = ViewBindings.findChildViewById(rootView, id);
      if (tvIsConnect == null) {
        break missingId;
      }

      id = R.id.tv_label;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tv_line_count;
      TextView tvLineCount = ViewBindings.findChildViewById(rootView, id);
      if (tvLineCount == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_time_left;
      TextView tvTimeLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeLeft == null) {
        break missingId;
      }

      // This is the last required view; reaching the return below means every lookup above found a
      // non-null view.
      id = R.id.tv_time_shrink_up;
      TextView tvTimeShrinkUp = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeShrinkUp == null) {
        break missingId;
      }

      // The root is cast again here for the rootView field, so getRoot and clLayout return the
      // same object; the argument order must match the constructor exactly, since many parameters
      // share a type and a swap would still compile.
      return new ItemControlCommandBinding((ConstraintLayout) rootView, civCover, civHead, civHead1,
          civHeadBg, civHeadBg1, civHeadExpand, civHeadProgressBar, clBodyMain, clCommandLayout,
          clControlLayout, clExpand, clLayout, clShrinkList2, imageView6, imageView7, ivExpanded,
          ivZoom, line1, line2, line3, llCommand, llCommand2, llShrinkUp, llTime, llTimeAnim,
          llToy1, llToy2, llWait, llWho, title, tvCharge, tvCommand, tvCommandContent, tvCommandName,
          tvCommandName2, tvCommandStatus, tvCommandStatus2, tvCommandTime, tvCommandTime2,
          tvControl, tvControlContent, tvControlName1, tvControlName2, tvControlPeople,
          tvControlStatus, tvControlStatus2, tvControlTime, tvControlTime2, tvIsConnect, tvLabel,
          tvLineCount, tvTime, tvTimeLeft, tvTimeShrinkUp);
    }
    // getResourceName turns the numeric id back into its full resource name, so a missing tv_label
    // is reported with a name ending in id/tv_label rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here makes a layout that no longer matches these fields fail at bind time rather
    // than leaving a null field for a later caller to trip over.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
