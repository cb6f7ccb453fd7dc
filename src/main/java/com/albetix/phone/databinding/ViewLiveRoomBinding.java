/*
 * Binds the views of the view_live_room layout into one object of typed, non-null references, so
 * callers reach each child without their own findViewById calls. The inflate overloads build the
 * view tree through a LayoutInflater and hand its root to bind. bind looks up each required child
 * by id in a fixed order and either passes every view to the private constructor or throws as soon
 * as one id is absent. The constructor only stores references, so after a successful bind every
 * public field points into the same tree that getRoot returns. A binding keeps the views it was
 * built with, so a re-inflated layout needs a new binding.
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

import com.makeramen.roundedimageview.RoundedImageView;
import com.opensource.svgaplayer.SVGAImageView;
import com.ryan.chatlib.SimpleChatView;
import com.albetix.phone.R;
import com.albetix.phone.custom.ControlAndCommandView;
import com.albetix.phone.custom.DrawableTextView;
import com.albetix.phone.custom.MarqueeTextView;
import com.albetix.phone.custom.MyFrameLayout2;
import com.albetix.phone.custom.StarView;

import pl.droidsonroids.gif.GifImageView;

/**
 * Implements ViewBinding so generic code can get the root view through getRoot. Every field is
 * final and set once in the constructor, so an instance is a fixed snapshot of one inflated
 * layout.
 */
public final class ViewLiveRoomBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; bind stores the same object here and in the
   * public root field.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundedImageView avatar;

  @NonNull
  public final TextView btnFollow;

  @NonNull
  public final LinearLayout btnGuard;

  @NonNull
  public final ImageView btnRedPack;

  @NonNull
  public final LinearLayout btnVotes;

  @NonNull
  public final TextView chatNewsId;

  /**
   * Found under chat_recyclerView. It and othersRecyclerView have the same type but are separate
   * views under separate ids, so the field chosen decides which one is changed.
   */
  @NonNull
  public final SimpleChatView chatRecyclerView;

  @NonNull
  public final ConstraintLayout clMore;

  @NonNull
  public final GifImageView enterRoomGif;

  @NonNull
  public final MyFrameLayout2 enterRoomGroup;

  @NonNull
  public final SVGAImageView enterRoomSvga;

  @NonNull
  public final TextView enterRoomWord;

  @NonNull
  public final TextView gifGiftTip;

  @NonNull
  public final LinearLayout gifGiftTipGroup;

  @NonNull
  public final FrameLayout giftGroup1;

  @NonNull
  public final FrameLayout giftGroup2;

  @NonNull
  public final RelativeLayout group1;

  @NonNull
  public final TextView guardNum;

  @NonNull
  public final TextView idVal;

  @NonNull
  public final FrameLayout innerContainer;

  @NonNull
  public final RoundedImageView jgAvatar;

  @NonNull
  public final ImageView jgBg;

  @NonNull
  public final TextView jgName;

  @NonNull
  public final TextView jgNameWelcome;

  @NonNull
  public final RelativeLayout jgUser;

  @NonNull
  public final DrawableTextView liveTime;

  @NonNull
  public final LinearLayout llIcons;

  @NonNull
  public final LinearLayout loChat;

  @NonNull
  public final LinearLayout lotteryClickTo;

  @NonNull
  public final RelativeLayout lotteryInfo;

  @NonNull
  public final ImageView lotteryLogo;

  @NonNull
  public final LinearLayout lotteryShowClickqq;

  @NonNull
  public final ImageView lotteryShowGitI;

  @NonNull
  public final LinearLayout lotteryShowGitLlll;

  @NonNull
  public final TextView lotteryShowGitT;

  @NonNull
  public final TextView lotteryTime;

  @NonNull
  public final FrameLayout marquee;

  @NonNull
  public final TextView name;

  @NonNull
  public final LinearLayout nameIdLayout;

  @NonNull
  public final SimpleChatView othersRecyclerView;

  @NonNull
  public final TextView rankInfo;

  @NonNull
  public final MarqueeTextView roomMarquee;

  /**
   * Same object as rootView, typed as RelativeLayout. bind gets it by casting the root, not by an
   * id lookup, so it is never the cause of a missing-view error.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final StarView star;

  @NonNull
  public final TextView userIntoMsg;

  /**
   * Declared as a plain RecyclerView, unlike the two SimpleChatView fields, so only the standard
   * RecyclerView API is visible through this field.
   */
  @NonNull
  public final RecyclerView userRecyclerView;

  @NonNull
  public final ControlAndCommandView viewControlCommand;

  @NonNull
  public final TextView votes;

  @NonNull
  public final TextView votesName;

  @NonNull
  public final LinearLayout yykjIcon;

  @NonNull
  public final LinearLayout zhubompIcon;

  /**
   * Private, so instances come only from bind, which has already checked each argument for null.
   * The constructor does no checking of its own and only copies references.
   */
  private ViewLiveRoomBinding(@NonNull RelativeLayout rootView, @NonNull RoundedImageView avatar,
      @NonNull TextView btnFollow, @NonNull LinearLayout btnGuard, @NonNull ImageView btnRedPack,
      @NonNull LinearLayout btnVotes, @NonNull TextView chatNewsId,
      @NonNull SimpleChatView chatRecyclerView, @NonNull ConstraintLayout clMore,
      @NonNull GifImageView enterRoomGif, @NonNull MyFrameLayout2 enterRoomGroup,
      @NonNull SVGAImageView enterRoomSvga, @NonNull TextView enterRoomWord,
      @NonNull TextView gifGiftTip, @NonNull LinearLayout gifGiftTipGroup,
      @NonNull FrameLayout giftGroup1, @NonNull FrameLayout giftGroup2,
      @NonNull RelativeLayout group1, @NonNull TextView guardNum, @NonNull TextView idVal,
      @NonNull FrameLayout innerContainer, @NonNull RoundedImageView jgAvatar,
      @NonNull ImageView jgBg, @NonNull TextView jgName, @NonNull TextView jgNameWelcome,
      @NonNull RelativeLayout jgUser, @NonNull DrawableTextView liveTime,
      @NonNull LinearLayout llIcons, @NonNull LinearLayout loChat,
      @NonNull LinearLayout lotteryClickTo, @NonNull RelativeLayout lotteryInfo,
      @NonNull ImageView lotteryLogo, @NonNull LinearLayout lotteryShowClickqq,
      @NonNull ImageView lotteryShowGitI, @NonNull LinearLayout lotteryShowGitLlll,
      @NonNull TextView lotteryShowGitT, @NonNull TextView lotteryTime,
      @NonNull FrameLayout marquee, @NonNull TextView name, @NonNull LinearLayout nameIdLayout,
      @NonNull SimpleChatView othersRecyclerView, @NonNull TextView rankInfo,
      @NonNull MarqueeTextView roomMarquee, @NonNull RelativeLayout root, @NonNull StarView star,
      @NonNull TextView userIntoMsg, @NonNull RecyclerView userRecyclerView,
      @NonNull ControlAndCommandView viewControlCommand, @NonNull TextView votes,
      @NonNull TextView votesName, @NonNull LinearLayout yykjIcon,
      @NonNull LinearLayout zhubompIcon) {
    // Adding a view takes a field, a constructor parameter, an assignment here and a lookup in
    // bind, with the argument in the matching position of the constructor call in bind.
    this.rootView = rootView;
    this.avatar = avatar;
    this.btnFollow = btnFollow;
    this.btnGuard = btnGuard;
    this.btnRedPack = btnRedPack;
    this.btnVotes = btnVotes;
    this.chatNewsId = chatNewsId;
    this.chatRecyclerView = chatRecyclerView;
    this.clMore = clMore;
    this.enterRoomGif = enterRoomGif;
    this.enterRoomGroup = enterRoomGroup;
    this.enterRoomSvga = enterRoomSvga;
    this.enterRoomWord = enterRoomWord;
    this.gifGiftTip = gifGiftTip;
    this.gifGiftTipGroup = gifGiftTipGroup;
    this.giftGroup1 = giftGroup1;
    this.giftGroup2 = giftGroup2;
    this.group1 = group1;
    this.guardNum = guardNum;
    this.idVal = idVal;
    this.innerContainer = innerContainer;
    this.jgAvatar = jgAvatar;
    this.jgBg = jgBg;
    this.jgName = jgName;
    this.jgNameWelcome = jgNameWelcome;
    this.jgUser = jgUser;
    this.liveTime = liveTime;
    this.llIcons = llIcons;
    this.loChat = loChat;
    this.lotteryClickTo = lotteryClickTo;
    this.lotteryInfo = lotteryInfo;
    this.lotteryLogo = lotteryLogo;
    this.lotteryShowClickqq = lotteryShowClickqq;
    this.lotteryShowGitI = lotteryShowGitI;
    this.lotteryShowGitLlll = lotteryShowGitLlll;
    this.lotteryShowGitT = lotteryShowGitT;
    this.lotteryTime = lotteryTime;
    this.marquee = marquee;
    this.name = name;
    this.nameIdLayout = nameIdLayout;
    this.othersRecyclerView = othersRecyclerView;
    this.rankInfo = rankInfo;
    this.roomMarquee = roomMarquee;
    this.root = root;
    this.star = star;
    this.userIntoMsg = userIntoMsg;
    this.userRecyclerView = userRecyclerView;
    this.viewControlCommand = viewControlCommand;
    this.votes = votes;
    this.votesName = votesName;
    this.yykjIcon = yykjIcon;
    // The constructor touches none of the views, so creating a binding never changes their
    // visibility, text or listeners.
    this.zhubompIcon = zhubompIcon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the top view that was inflated or passed to bind. Unless inflate attached it, the
    // caller must add it to a window or parent.
    return rootView;
  }

  /**
   * Inflates without a parent, so layout parameters declared on the layout's root are not resolved
   * against any container, and the root stays detached until the caller adds it.
   */
  @NonNull
  public static ViewLiveRoomBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with attachToParent false, so the addView branch never runs on this
    // path.
    return inflate(inflater, null, false);
  }

  /**
   * LayoutInflater uses parent to build layout parameters for the root even when attachToParent is
   * false. When attachToParent is true, parent must be non-null, because it is dereferenced at the
   * addView call.
   */
  @NonNull
  public static ViewLiveRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the layout's own root rather than
    // parent. bind needs that root to cast it to RelativeLayout and to search beneath it; if
    // inflation attached it, the returned view would be parent and the lookups would search the
    // wrong tree.
    View root = inflater.inflate(R.layout.view_live_room, parent, false);
    if (attachToParent) {
      // Attaching after inflation keeps root pointing at the inflated view while giving the same
      // parent-child result as attaching during inflation.
      parent.addView(root);
    }
    // A missing child surfaces here as the NullPointerException thrown by bind, after root may
    // already have been added to parent.
    return bind(root);
  }

  /**
   * Works on a view tree from any source, such as one inflated elsewhere, as long as its top view
   * is a RelativeLayout and every required id is present below it. Each lookup searches the
   * children of rootView, not rootView itself. The generic result is cast at the assignment, so an
   * id held by a view of another type fails with ClassCastException rather than the missing-view
   * error.
   */
  @NonNull
  public static ViewLiveRoomBinding bind(@NonNull View rootView) {
    // Breaking out of the block leaves id set to the first view that was not found.
    int id;
    // The labeled block lets each failed lookup jump straight to the error path with one break
    // instead of nested ifs. Control cannot fall off its end normally, because the block ends with
    // a return.
    missingId: {
      id = R.id.avatar;
      // If rootView is not a ViewGroup, every lookup yields null, so the error then names avatar
      // even though the whole tree is wrong.
      RoundedImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      // Lookups run in this fixed order and stop at the first null, so when several views are
      // missing only the earliest in this sequence is reported. For example, with btn_follow and
      // votes both absent, the message names btn_follow.
      id = R.id.btn_follow;
      TextView btnFollow = ViewBindings.findChildViewById(rootView, id);
      if (btnFollow == null) {
        break missingId;
      }

      id = R.id.btn_guard;
      LinearLayout btnGuard = ViewBindings.findChildViewById(rootView, id);
      if (btnGuard == null) {
        break missingId;
      }

      id = R.id.btn_red_pack;
      ImageView btnRedPack = ViewBindings.findChildViewById(rootView, id);
      if (btnRedPack == null) {
        break missingId;
      }

      id = R.id.btn_votes;
      LinearLayout btnVotes = ViewBindings.findChildViewById(rootView, id);
      if (btnVotes == null) {
        break missingId;
      }

      id = R.id.chat_news_id;
      TextView chatNewsId = ViewBindings.findChildViewById(rootView, id);
      if (chatNewsId == null) {
        break missingId;
      }

      // findChildViewById returns the first match from a depth-first search over the children in
      // order, so if a layout repeats an id, the earlier view in the tree is bound.
      id = R.id.chat_recyclerView;
      SimpleChatView chatRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (chatRecyclerView == null) {
        break missingId;
      }

      id = R.id.cl_more;
      ConstraintLayout clMore = ViewBindings.findChildViewById(rootView, id);
      if (clMore == null) {
        break missingId;
      }

      id = R.id.enter_room_gif;
      GifImageView enterRoomGif = ViewBindings.findChildViewById(rootView, id);
      if (enterRoomGif == null) {
        break missingId;
      }

      id = R.id.enter_room_group;
      MyFrameLayout2 enterRoomGroup = ViewBindings.findChildViewById(rootView, id);
      if (enterRoomGroup == null) {
        break missingId;
      }

      id = R.id.enter_room_svga;
      SVGAImageView enterRoomSvga = ViewBindings.findChildViewById(rootView, id);
      if (enterRoomSvga == null) {
        break missingId;
      }

      id = R.id.enter_room_word;
      TextView enterRoomWord = ViewBindings.findChildViewById(rootView, id);
      if (enterRoomWord == null) {
        break missingId;
      }

      id = R.id.gif_gift_tip;
      TextView gifGiftTip = ViewBindings.findChildViewById(rootView, id);
      if (gifGiftTip == null) {
        break missingId;
      }

      id = R.id.gif_gift_tip_group;
      LinearLayout gifGiftTipGroup = ViewBindings.findChildViewById(rootView, id);
      if (gifGiftTipGroup == null) {
        break missingId;
      }

      id = R.id.gift_group_1;
      FrameLayout giftGroup1 = ViewBindings.findChildViewById(rootView, id);
      if (giftGroup1 == null) {
        break missingId;
      }

      id = R.id.gift_group_2;
      FrameLayout giftGroup2 = ViewBindings.findChildViewById(rootView, id);
      if (giftGroup2 == null) {
        break missingId;
      }

      id = R.id.group_1;
      RelativeLayout group1 = ViewBindings.findChildViewById(rootView, id);
      if (group1 == null) {
        break missingId;
      }

      id = R.id.guard_num;
      TextView guardNum = ViewBindings.findChildViewById(rootView, id);
      if (guardNum == null) {
        break missingId;
      }

      id = R.id.id_val;
      TextView idVal = ViewBindings.findChildViewById(rootView, id);
      if (idVal == null) {
        break missingId;
      }

      id = R.id.inner_container;
      FrameLayout innerContainer = ViewBindings.findChildViewById(rootView, id);
      if (innerContainer == null) {
        break missingId;
      }

      id = R.id.jg_avatar;
      RoundedImageView jgAvatar = ViewBindings.findChildViewById(rootView, id);
      if (jgAvatar == null) {
        break missingId;
      }

      id = R.id.jg_bg;
      ImageView jgBg = ViewBindings.findChildViewById(rootView, id);
      if (jgBg == null) {
        break missingId;
      }

      id = R.id.jg_name;
      TextView jgName = ViewBindings.findChildViewById(rootView, id);
      if (jgName == null) {
        break missingId;
      }

      id = R.id.jg_name_welcome;
      TextView jgNameWelcome = ViewBindings.findChildViewById(rootView, id);
      if (jgNameWelcome == null) {
        break missingId;
      }

      id = R.id.jg_user;
      RelativeLayout jgUser = ViewBindings.findChildViewById(rootView, id);
      if (jgUser == null) {
        break missingId;
      }

      // Like the other custom types, DrawableTextView is enforced only by the cast at this
      // assignment, so the layout must declare exactly that class or a subclass under this id.
      id = R.id.live_time;
      DrawableTextView liveTime = ViewBindings.findChildViewById(rootView, id);
      if (liveTime == null) {
        break missingId;
      }

      id = R.id.ll_icons;
      LinearLayout llIcons = ViewBindings.findChildViewById(rootView, id);
      if (llIcons == null) {
        break missingId;
      }

      id = R.id.loChat;
      LinearLayout loChat = ViewBindings.findChildViewById(rootView, id);
      if (loChat == null) {
        break missingId;
      }

      id = R.id.lottery_clickTo;
      LinearLayout lotteryClickTo = ViewBindings.findChildViewById(rootView, id);
      if (lotteryClickTo == null) {
        break missingId;
      }

      id = R.id.lottery_info;
      RelativeLayout lotteryInfo = ViewBindings.findChildViewById(rootView, id);
      if (lotteryInfo == null) {
        break missingId;
      }

      id = R.id.lottery_logo;
      ImageView lotteryLogo = ViewBindings.findChildViewById(rootView, id);
      if (lotteryLogo == null) {
        break missingId;
      }

      id = R.id.lottery_show_clickqq;
      LinearLayout lotteryShowClickqq = ViewBindings.findChildViewById(rootView, id);
      if (lotteryShowClickqq == null) {
        break missingId;
      }

      id = R.id.lottery_show_git_i;
      ImageView lotteryShowGitI = ViewBindings.findChildViewById(rootView, id);
      if (lotteryShowGitI == null) {
        break missingId;
      }

      id = R.id.lottery_show_git_llll;
      LinearLayout lotteryShowGitLlll = ViewBindings.findChildViewById(rootView, id);
      if (lotteryShowGitLlll == null) {
        break missingId;
      }

      id = R.id.lottery_show_git_t;
      TextView lotteryShowGitT = ViewBindings.findChildViewById(rootView, id);
      if (lotteryShowGitT == null) {
        break missingId;
      }

      id = R.id.lottery_time;
      TextView lotteryTime = ViewBindings.findChildViewById(rootView, id);
      if (lotteryTime == null) {
        break missingId;
      }

      id = R.id.marquee;
      FrameLayout marquee = ViewBindings.findChildViewById(rootView, id);
      if (marquee == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.nameIdLayout;
      LinearLayout nameIdLayout = ViewBindings.findChildViewById(rootView, id);
      if (nameIdLayout == null) {
        break missingId;
      }

      id = R.id.others_recyclerView;
      SimpleChatView othersRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (othersRecyclerView == null) {
        break missingId;
      }

      id = R.id.rank_info;
      TextView rankInfo = ViewBindings.findChildViewById(rootView, id);
      if (rankInfo == null) {
        break missingId;
      }

      id = R.id.room_marquee;
      MarqueeTextView roomMarquee = ViewBindings.findChildViewById(rootView, id);
      if (roomMarquee == null) {
        break missingId;
      }

      // The root needs no lookup because it is rootView itself, and the cast throws
      // ClassCastException if bind was given a view of another type. It does not change id, so a
      // later failed lookup still reports the right name.
      RelativeLayout root = (RelativeLayout) rootView;

      id = R.id.star;
      StarView star = ViewBindings.findChildViewById(rootView, id);
      if (star == null) {
        break missingId;
      }

      id = R.id.user_into_msg;
      TextView userIntoMsg = ViewBindings.findChildViewById(rootView, id);
      if (userIntoMsg == null) {
        break missingId;
      }

      id = R.id.user_recyclerView;
      RecyclerView userRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (userRecyclerView == null) {
        break missingId;
      }

      id = R.id.view_control_command;
      ControlAndCommandView viewControlCommand = ViewBindings.findChildViewById(rootView, id);
      if (viewControlCommand == null) {
        break missingId;
      }

      id = R.id.votes;
      TextView votes = ViewBindings.findChildViewById(rootView, id);
      if (votes == null) {
        break missingId;
      }

      id = R.id.votes_name;
      TextView votesName = ViewBindings.findChildViewById(rootView, id);
      if (votesName == null) {
        break missingId;
      }

      id = R.id.yykj_icon;
      LinearLayout yykjIcon = ViewBindings.findChildViewById(rootView, id);
      if (yykjIcon == null) {
        break missingId;
      }

      // This is the last lookup; reaching the return below means every required view was found.
      id = R.id.zhubomp_icon;
      LinearLayout zhubompIcon = ViewBindings.findChildViewById(rootView, id);
      if (zhubompIcon == null) {
        break missingId;
      }

      // rootView is cast again and also passed as root, so rootView and root in the new binding
      // are the same object.
      return new ViewLiveRoomBinding((RelativeLayout) rootView, avatar, btnFollow, btnGuard,
          btnRedPack, btnVotes, chatNewsId, chatRecyclerView, clMore, enterRoomGif, enterRoomGroup,
          enterRoomSvga, enterRoomWord, gifGiftTip, gifGiftTipGroup, giftGroup1, giftGroup2, group1,
          guardNum, idVal, innerContainer, jgAvatar, jgBg, jgName, jgNameWelcome, jgUser, liveTime,
          llIcons, loChat, lotteryClickTo, lotteryInfo, lotteryLogo, lotteryShowClickqq,
          lotteryShowGitI, lotteryShowGitLlll, lotteryShowGitT, lotteryTime, marquee, name,
          nameIdLayout, othersRecyclerView, rankInfo, roomMarquee, root, star, userIntoMsg,
          userRecyclerView, viewControlCommand, votes, votesName, yykjIcon, zhubompIcon);
    }
    // Reached only through a break. The resource name has the package:type/entry form, for example
    // "com.albetix.phone:id/avatar", so the message names the exact missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // bind throws rather than returning null, so callers of bind and inflate never receive a
    // partly built binding. The message uses the id assigned just before the failed lookup.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
