/*
 * Holds typed references to the twenty-one required descendants of the
 * fragment_game_center_old_base layout, plus its LinearLayout root, so callers reach them without
 * repeated findViewById calls. Both inflate overloads build the view tree and hand its root to
 * bind. bind looks up each child by id, stops at the first one it cannot find, and throws with
 * that id's resource name. The trendRootLayout child is wrapped in its own LayoutGameTrendBinding
 * instead of being stored as a View. The constructor is private, so every instance comes from
 * bind, and all fields are final once set.
 */
package com.albetix.phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ryan.baselib.widget.CircleImageView;
import com.albetix.phone.R;
import com.albetix.phone.gamecenter.BettingRecordRecyclerView;
import com.albetix.phone.gamecenter.GameCenterTitleBar;
import com.albetix.phone.gamecenter.LotteryResultRecyclerView;

public final class FragmentGameCenterOldBaseBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose return type is narrowed to LinearLayout. bind
   * casts the view it receives to this type, so a root of any other class fails there with
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnMyBet;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final LinearLayout flContent;

  @NonNull
  public final FrameLayout flContentContainer;

  @NonNull
  public final FrameLayout flLastResult;

  @NonNull
  public final CircleImageView ivGameLogo;

  @NonNull
  public final ImageView ivMoney;

  @NonNull
  public final LinearLayout llBottomBar;

  @NonNull
  public final RelativeLayout loCharge;

  @NonNull
  public final RecyclerView recyclerViewChip;

  @NonNull
  public final BettingRecordRecyclerView rvBettingRecord;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final RecyclerView rvLastResult;

  @NonNull
  public final LotteryResultRecyclerView rvLotteryResult;

  @NonNull
  public final GameCenterTitleBar titleBar;

  /**
   * Unlike the other fields, this is a nested binding over the included trend layout rather than a
   * View, built from the view found under the trendRootLayout id.
   */
  @NonNull
  public final LayoutGameTrendBinding trendRootLayout;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvCountdownTime;

  @NonNull
  public final TextView tvCountdownTimeTitle;

  @NonNull
  public final TextView tvGameName;

  @NonNull
  public final TextView tvIssue;

  /**
   * Only stores references and does no checking of its own, because bind calls it only after every
   * lookup has returned a view.
   */
  private FragmentGameCenterOldBaseBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnMyBet, @NonNull ConstraintLayout clContent,
      @NonNull LinearLayout flContent, @NonNull FrameLayout flContentContainer,
      @NonNull FrameLayout flLastResult, @NonNull CircleImageView ivGameLogo,
      @NonNull ImageView ivMoney, @NonNull LinearLayout llBottomBar,
      @NonNull RelativeLayout loCharge, @NonNull RecyclerView recyclerViewChip,
      @NonNull BettingRecordRecyclerView rvBettingRecord, @NonNull RecyclerView rvContent,
      @NonNull RecyclerView rvLastResult, @NonNull LotteryResultRecyclerView rvLotteryResult,
      @NonNull GameCenterTitleBar titleBar, @NonNull LayoutGameTrendBinding trendRootLayout,
      @NonNull TextView tvBalance, @NonNull TextView tvCountdownTime,
      @NonNull TextView tvCountdownTimeTitle, @NonNull TextView tvGameName,
      @NonNull TextView tvIssue) {
    this.rootView = rootView;
    this.btnMyBet = btnMyBet;
    this.clContent = clContent;
    this.flContent = flContent;
    this.flContentContainer = flContentContainer;
    this.flLastResult = flLastResult;
    this.ivGameLogo = ivGameLogo;
    this.ivMoney = ivMoney;
    this.llBottomBar = llBottomBar;
    this.loCharge = loCharge;
    this.recyclerViewChip = recyclerViewChip;
    this.rvBettingRecord = rvBettingRecord;
    this.rvContent = rvContent;
    this.rvLastResult = rvLastResult;
    this.rvLotteryResult = rvLotteryResult;
    this.titleBar = titleBar;
    this.trendRootLayout = trendRootLayout;
    this.tvBalance = tvBalance;
    this.tvCountdownTime = tvCountdownTime;
    this.tvCountdownTimeTitle = tvCountdownTimeTitle;
    this.tvGameName = tvGameName;
    this.tvIssue = tvIssue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGameCenterOldBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGameCenterOldBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so LayoutInflater can build layout params for the root.
    // attachToRoot stays false so that inflate returns the new root rather than the parent, which
    // is what bind must receive; attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_game_center_old_base, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws NullPointerException
    // before any binding happens.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGameCenterOldBaseBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    // The labeled block lets any failed lookup jump straight to the throw after it. id always
    // holds the last id tried, so the message names exactly the absent child. For example, if
    // titleBar is missing, the fourteen earlier lookups succeed, id is left at R.id.titleBar, and
    // the later lookups never run.
    missingId: {
      id = R.id.btnMyBet;
      // findChildViewById searches the descendants of rootView, not rootView itself. The result is
      // cast to the declared type on assignment, so a view with this id but another class fails
      // with ClassCastException.
      TextView btnMyBet = ViewBindings.findChildViewById(rootView, id);
      if (btnMyBet == null) {
        break missingId;
      }

      id = R.id.clContent;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.flContent;
      LinearLayout flContent = ViewBindings.findChildViewById(rootView, id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.flContentContainer;
      FrameLayout flContentContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContentContainer == null) {
        break missingId;
      }

      id = R.id.flLastResult;
      FrameLayout flLastResult = ViewBindings.findChildViewById(rootView, id);
      if (flLastResult == null) {
        break missingId;
      }

      id = R.id.ivGameLogo;
      CircleImageView ivGameLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivGameLogo == null) {
        break missingId;
      }

      // The id is iv_money while the field is ivMoney, so renaming either side means updating this
      // lookup.
      id = R.id.iv_money;
      ImageView ivMoney = ViewBindings.findChildViewById(rootView, id);
      if (ivMoney == null) {
        break missingId;
      }

      id = R.id.llBottomBar;
      LinearLayout llBottomBar = ViewBindings.findChildViewById(rootView, id);
      if (llBottomBar == null) {
        break missingId;
      }

      id = R.id.loCharge;
      RelativeLayout loCharge = ViewBindings.findChildViewById(rootView, id);
      if (loCharge == null) {
        break missingId;
      }

      id = R.id.recyclerViewChip;
      RecyclerView recyclerViewChip = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewChip == null) {
        break missingId;
      }

      id = R.id.rvBettingRecord;
      BettingRecordRecyclerView rvBettingRecord = ViewBindings.findChildViewById(rootView, id);
      if (rvBettingRecord == null) {
        break missingId;
      }

      id = R.id.rvContent;
      RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.rvLastResult;
      RecyclerView rvLastResult = ViewBindings.findChildViewById(rootView, id);
      if (rvLastResult == null) {
        break missingId;
      }

      id = R.id.rvLotteryResult;
      LotteryResultRecyclerView rvLotteryResult = ViewBindings.findChildViewById(rootView, id);
      if (rvLotteryResult == null) {
        break missingId;
      }

      id = R.id.titleBar;
      GameCenterTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.trendRootLayout;
      // Fetched as a plain View because only the nested binding needs it. The null check runs
      // first, so a missing include is reported by this id.
      View trendRootLayout = ViewBindings.findChildViewById(rootView, id);
      if (trendRootLayout == null) {
        break missingId;
      }
      // Any exception the nested bind throws is not caught here and leaves this method unchanged.
      LayoutGameTrendBinding binding_trendRootLayout = LayoutGameTrendBinding.bind(trendRootLayout);

      id = R.id.tvBalance;
      TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tvCountdownTime;
      TextView tvCountdownTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCountdownTime == null) {
        break missingId;
      }

      id = R.id.tvCountdownTimeTitle;
      TextView tvCountdownTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCountdownTimeTitle == null) {
        break missingId;
      }

      id = R.id.tvGameName;
      TextView tvGameName = ViewBindings.findChildViewById(rootView, id);
      if (tvGameName == null) {
        break missingId;
      }

      id = R.id.tvIssue;
      TextView tvIssue = ViewBindings.findChildViewById(rootView, id);
      if (tvIssue == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups returned non-null. The arguments follow the
      // constructor's order, and the trend binding, not the raw view, is passed.
      return new FragmentGameCenterOldBaseBinding((LinearLayout) rootView, btnMyBet, clContent,
          flContent, flContentContainer, flLastResult, ivGameLogo, ivMoney, llBottomBar, loCharge,
          recyclerViewChip, rvBettingRecord, rvContent, rvLastResult, rvLotteryResult, titleBar,
          binding_trendRootLayout, tvBalance, tvCountdownTime, tvCountdownTimeTitle, tvGameName,
          tvIssue);
    }
    // getResourceName yields the full package:type/entry name, which makes the message point to
    // the layout id. It throws Resources.NotFoundException instead if the id is unknown to
    // rootView's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
