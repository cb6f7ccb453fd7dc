/*
 * Holds typed references to eleven views of the lottery_open_view layout under a RelativeLayout
 * root: two win rows, each a RelativeLayout with an ImageView and a TextView, two RecyclerViews
 * inside a LinearLayout, a result RecyclerView and a title TextView. The inflate overloads build
 * the view tree and pass it to bind. bind finds each view by id in a fixed order and either
 * returns an instance in which every field is set or throws naming the first view it did not find.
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

import com.albetix.phone.R;

/**
 * ViewBinding for {@code lottery_open_view.xml}.
 */
public final class LotteryOpenViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * imageWinI1, winR1 and winT1 form the first numbered group of views and imageWinI2, winR2 and
   * winT2 the second; they are looked up by matching id names ending in 1 and 2.
   */
  @NonNull
  public final ImageView imageWinI1;

  @NonNull
  public final ImageView imageWinI2;

  @NonNull
  public final RecyclerView lastRecyclerViewniu1;

  @NonNull
  public final RecyclerView lastRecyclerViewniu2;

  /**
   * lastRoot is looked up separately from lastRecyclerViewniu1 and lastRecyclerViewniu2, so the
   * fields do not record whether those RecyclerViews sit inside it; that nesting is set only by
   * the layout file.
   */
  @NonNull
  public final LinearLayout lastRoot;

  @NonNull
  public final RecyclerView lotteryResView;

  @NonNull
  public final TextView lotteryTitle;

  @NonNull
  public final RelativeLayout winR1;

  @NonNull
  public final RelativeLayout winR2;

  @NonNull
  public final TextView winT1;

  @NonNull
  public final TextView winT2;

  private LotteryOpenViewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageWinI1,
      @NonNull ImageView imageWinI2,
      @NonNull RecyclerView lastRecyclerViewniu1,
      @NonNull RecyclerView lastRecyclerViewniu2,
      @NonNull LinearLayout lastRoot,
      @NonNull RecyclerView lotteryResView,
      @NonNull TextView lotteryTitle,
      @NonNull RelativeLayout winR1,
      @NonNull RelativeLayout winR2,
      @NonNull TextView winT1,
      @NonNull TextView winT2) {
    this.rootView = rootView;
    this.imageWinI1 = imageWinI1;
    this.imageWinI2 = imageWinI2;
    this.lastRecyclerViewniu1 = lastRecyclerViewniu1;
    this.lastRecyclerViewniu2 = lastRecyclerViewniu2;
    this.lastRoot = lastRoot;
    this.lotteryResView = lotteryResView;
    this.lotteryTitle = lotteryTitle;
    this.winR1 = winR1;
    this.winR2 = winR2;
    this.winT1 = winT1;
    this.winT2 = winT2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LotteryOpenViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LotteryOpenViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching gives the root proper layout params; the
    // explicit addView afterwards needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.lottery_open_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LotteryOpenViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookup order is image_win_i1, image_win_i2, lastRecyclerViewniu1,
      // lastRecyclerViewniu2, last_root, lottery_res_view, lottery_title, win_r1, win_r2, win_t1,
      // win_t2; id is reassigned before each search so a break always refers to the view that was
      // just looked for.
      id = R.id.image_win_i1;
      ImageView imageWinI1 = ViewBindings.findChildViewById(rootView, id);
      if (imageWinI1 == null) {
        break missingId;
      }

      id = R.id.image_win_i2;
      ImageView imageWinI2 = ViewBindings.findChildViewById(rootView, id);
      if (imageWinI2 == null) {
        break missingId;
      }

      id = R.id.lastRecyclerViewniu1;
      RecyclerView lastRecyclerViewniu1 = ViewBindings.findChildViewById(rootView, id);
      if (lastRecyclerViewniu1 == null) {
        break missingId;
      }

      id = R.id.lastRecyclerViewniu2;
      RecyclerView lastRecyclerViewniu2 = ViewBindings.findChildViewById(rootView, id);
      if (lastRecyclerViewniu2 == null) {
        break missingId;
      }

      id = R.id.last_root;
      LinearLayout lastRoot = ViewBindings.findChildViewById(rootView, id);
      if (lastRoot == null) {
        break missingId;
      }

      id = R.id.lottery_res_view;
      RecyclerView lotteryResView = ViewBindings.findChildViewById(rootView, id);
      if (lotteryResView == null) {
        break missingId;
      }

      id = R.id.lottery_title;
      TextView lotteryTitle = ViewBindings.findChildViewById(rootView, id);
      if (lotteryTitle == null) {
        break missingId;
      }

      // win_r1 and win_r2 are expected to be RelativeLayouts; findChildViewById returns whatever
      // view carries the id, so a different widget type under this id fails at the assignment with
      // ClassCastException rather than being reported as missing.
      id = R.id.win_r1;
      RelativeLayout winR1 = ViewBindings.findChildViewById(rootView, id);
      if (winR1 == null) {
        break missingId;
      }

      id = R.id.win_r2;
      RelativeLayout winR2 = ViewBindings.findChildViewById(rootView, id);
      if (winR2 == null) {
        break missingId;
      }

      id = R.id.win_t1;
      TextView winT1 = ViewBindings.findChildViewById(rootView, id);
      if (winT1 == null) {
        break missingId;
      }

      id = R.id.win_t2;
      TextView winT2 = ViewBindings.findChildViewById(rootView, id);
      if (winT2 == null) {
        break missingId;
      }

      // Reached only after all eleven lookups returned non-null views; the arguments must follow
      // the constructor's parameter order, as several share a type and a swap would still compile.
      return new LotteryOpenViewBinding((RelativeLayout) rootView, imageWinI1, imageWinI2,
          lastRecyclerViewniu1, lastRecyclerViewniu2, lastRoot, lotteryResView,
          lotteryTitle, winR1, winR2, winT1, winT2);
    }
    // Only the first failure is reported: if lottery_title and win_t2 were both missing, the loop
    // of checks breaks at lottery_title, the seventh lookup, and the remaining four are never
    // searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
