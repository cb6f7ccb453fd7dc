/*
 * Binds the view_main_game layout, giving typed access to a banner, two RecyclerViews, a refresh
 * layout, a marquee text view, a title bar, an image view and seven text views. Both inflate
 * overloads create the tree from that layout and finish in bind. bind finds fourteen required
 * children by ID in a fixed order and hands them, with the root, to the private constructor. If
 * any lookup fails, bind stops there and throws, so a returned binding has every field non-null
 * and final. Callers that already hold a tree from the same layout can skip inflation and call
 * bind directly.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.albetix.phone.R;
import com.albetix.phone.custom.MarqueeTextView;
import com.albetix.phone.views.ConflictBannerView;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import me.dkzwm.widget.srl.ClassicSmoothRefreshLayout;

public final class ViewMainGameBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot; it holds the very view bind received, not a lookup
   * result.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConflictBannerView banner;

  @NonNull
  public final ImageView ivMoneyBalanceRefresh;

  @NonNull
  public final RecyclerView recyclerContent;

  @NonNull
  public final RecyclerView recyclerViewMenu;

  @NonNull
  public final ClassicSmoothRefreshLayout refreshLayout;

  @NonNull
  public final MarqueeTextView systemMsg;

  @NonNull
  public final CommonTitleBar titlebar;

  @NonNull
  public final TextView tvBaobiao;

  @NonNull
  public final TextView tvCharge;

  @NonNull
  public final TextView tvMoneyBalance;

  @NonNull
  public final TextView tvMoneyWithDraw;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvYiJianGuiJi;

  private ViewMainGameBinding(@NonNull LinearLayout rootView, @NonNull ConflictBannerView banner,
      @NonNull ImageView ivMoneyBalanceRefresh, @NonNull RecyclerView recyclerContent,
      @NonNull RecyclerView recyclerViewMenu, @NonNull ClassicSmoothRefreshLayout refreshLayout,
      @NonNull MarqueeTextView systemMsg, @NonNull CommonTitleBar titlebar,
      @NonNull TextView tvBaobiao, @NonNull TextView tvCharge, @NonNull TextView tvMoneyBalance,
      @NonNull TextView tvMoneyWithDraw, @NonNull TextView tvMore, @NonNull TextView tvUserName,
      @NonNull TextView tvYiJianGuiJi) {
    this.rootView = rootView;
    this.banner = banner;
    this.ivMoneyBalanceRefresh = ivMoneyBalanceRefresh;
    this.recyclerContent = recyclerContent;
    this.recyclerViewMenu = recyclerViewMenu;
    this.refreshLayout = refreshLayout;
    this.systemMsg = systemMsg;
    this.titlebar = titlebar;
    this.tvBaobiao = tvBaobiao;
    this.tvCharge = tvCharge;
    this.tvMoneyBalance = tvMoneyBalance;
    this.tvMoneyWithDraw = tvMoneyWithDraw;
    this.tvMore = tvMore;
    this.tvUserName = tvUserName;
    this.tvYiJianGuiJi = tvYiJianGuiJi;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root typed as LinearLayout, the type bind cast it to.
    return rootView;
  }

  @NonNull
  public static ViewMainGameBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the root has no parent-derived layout params
    // until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMainGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attachToParent is true, so inflate returns the layout's
    // own root and not the parent; bind depends on this because it casts that root to
    // LinearLayout.
    View root = inflater.inflate(R.layout.view_main_game, parent, false);
    if (attachToParent) {
      // The view is added after inflation, using the params the parent produced; a null parent
      // with attachToParent true throws here before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMainGameBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block stands in for nested ifs. Each failed lookup breaks to the code after the
    // block, with the failing ID still held in id.
    missingId: {
      id = R.id.banner;
      // findChildViewById searches the views under rootView and yields null when none has this ID.
      // The assignment casts the result to ConflictBannerView, so a view of another class under
      // this ID throws ClassCastException instead.
      ConflictBannerView banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.ivMoneyBalanceRefresh;
      ImageView ivMoneyBalanceRefresh = ViewBindings.findChildViewById(rootView, id);
      if (ivMoneyBalanceRefresh == null) {
        break missingId;
      }

      id = R.id.recyclerContent;
      RecyclerView recyclerContent = ViewBindings.findChildViewById(rootView, id);
      if (recyclerContent == null) {
        break missingId;
      }

      id = R.id.recyclerViewMenu;
      RecyclerView recyclerViewMenu = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewMenu == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      ClassicSmoothRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.systemMsg;
      MarqueeTextView systemMsg = ViewBindings.findChildViewById(rootView, id);
      if (systemMsg == null) {
        break missingId;
      }

      id = R.id.titlebar;
      CommonTitleBar titlebar = ViewBindings.findChildViewById(rootView, id);
      if (titlebar == null) {
        break missingId;
      }

      id = R.id.tvBaobiao;
      TextView tvBaobiao = ViewBindings.findChildViewById(rootView, id);
      if (tvBaobiao == null) {
        break missingId;
      }

      id = R.id.tvCharge;
      TextView tvCharge = ViewBindings.findChildViewById(rootView, id);
      if (tvCharge == null) {
        break missingId;
      }

      id = R.id.tvMoneyBalance;
      TextView tvMoneyBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvMoneyBalance == null) {
        break missingId;
      }

      id = R.id.tvMoneyWithDraw;
      TextView tvMoneyWithDraw = ViewBindings.findChildViewById(rootView, id);
      if (tvMoneyWithDraw == null) {
        break missingId;
      }

      id = R.id.tvMore;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tvYiJianGuiJi;
      TextView tvYiJianGuiJi = ViewBindings.findChildViewById(rootView, id);
      if (tvYiJianGuiJi == null) {
        break missingId;
      }

      // The root is never looked up, so the cast throws ClassCastException if it is not a
      // LinearLayout. The arguments must follow the constructor's parameter order exactly, because
      // many share the TextView type and swapping two of them would still compile.
      return new ViewMainGameBinding((LinearLayout) rootView, banner, ivMoneyBalanceRefresh,
          recyclerContent, recyclerViewMenu, refreshLayout, systemMsg, titlebar, tvBaobiao, tvCharge,
          tvMoneyBalance, tvMoneyWithDraw, tvMore, tvUserName, tvYiJianGuiJi);
    }
    // getResourceName yields the full name, for example "com.albetix.phone:id/tvMore", so the
    // message names the missing view directly.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout mismatch surfaces as a NullPointerException, so code that guards calls to bind must
    // catch that type. The name in the message is the earliest missing view in lookup order, even
    // if later ones are also absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
