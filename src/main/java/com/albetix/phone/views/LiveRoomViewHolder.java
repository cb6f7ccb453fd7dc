package com.albetix.phone.views;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.Point;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.Html;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.lzy.okgo.model.Response;
import com.opensource.svgaplayer.SVGAImageView;
import com.ryan.chatlib.ChatDecoration;
import com.ryan.chatlib.SimpleChatManager;
import com.ryan.chatlib.SimpleChatView;
import com.albetix.phone.AppConfig;
import com.albetix.phone.Constants;
import com.albetix.phone.R;
import com.albetix.phone.activity.ChargeActivity;
import com.albetix.phone.activity.GameWebActivity;
import com.albetix.phone.activity.LiveActivity;
import com.albetix.phone.activity.LiveAnchorActivity;
import com.albetix.phone.activity.LiveAudienceActivity;
import com.albetix.phone.activity.X5WebViewActivity;
import com.albetix.phone.activity.YYKJActivity;
import com.albetix.phone.adapter.LiveChatAdapter2;
import com.albetix.phone.adapter.LiveIconAdapter;
import com.albetix.phone.adapter.LiveUserAdapter;
import com.albetix.phone.bean.IconBean;
import com.albetix.phone.bean.LiveBean;
import com.albetix.phone.bean.LiveBuyGuardMsgBean;
import com.albetix.phone.bean.LiveChatBean;
import com.albetix.phone.bean.LiveDanMuBean;
import com.albetix.phone.bean.LiveEnterRoomBean;
import com.albetix.phone.bean.LiveGuardInfo;
import com.albetix.phone.bean.LiveReceiveGiftBean;
import com.albetix.phone.bean.LiveUserGiftBean;
import com.albetix.phone.bean.LuckyDrawBean;
import com.albetix.phone.bean.UserBean;
import com.albetix.phone.custom.ControlAndCommandView;
import com.albetix.phone.custom.MyFrameLayout2;
import com.albetix.phone.custom.ToyAndCommandListener;
import com.albetix.phone.dialog.CommandToyDialog;
import com.albetix.phone.dialog.CommandType;
import com.albetix.phone.dialog.FamousCardDialogFragment;
import com.albetix.phone.dialog.FollowAnchorDialogFragment;
import com.albetix.phone.dialog.GameOrderDialogFragment;
import com.albetix.phone.dialog.LiveChargeInfoDialogFragment;
import com.albetix.phone.dialog.LiveUserDialogFragment;
import com.albetix.phone.dialog.LotteryAwardCenterDialog;
import com.albetix.phone.dialog.LuckyDrawDialogFragment;
import com.albetix.phone.dialog.RankFragment;
import com.albetix.phone.dialog.SubLotteryFragment2;
import com.albetix.phone.dialog.SubLotteryFragment3;
import com.albetix.phone.dialog.SubLotteryFragment4;
import com.albetix.phone.dialog.SubLotteryFragment5;
import com.albetix.phone.dialog.SubLotteryFragment6;
import com.albetix.phone.dialog.SubLotteryFragment7;
import com.albetix.phone.dialog.SubLotteryFragment8;
import com.albetix.phone.dialog.TaskDialogFragment;
import com.albetix.phone.dialog.WebFragment;
import com.albetix.phone.glide.ImgLoader;
import com.albetix.phone.http.HttpCallback;
import com.albetix.phone.http.HttpUtil;
import com.albetix.phone.http.JsonBean;
import com.albetix.phone.interfaces.CommonCallback;
import com.albetix.phone.interfaces.LifeCycleAdapter;
import com.albetix.phone.interfaces.OnItemClickListener;
import com.albetix.phone.presenter.LiveDanmuPresenter;
import com.albetix.phone.presenter.LiveEnterRoomAnimPresenter;
import com.albetix.phone.presenter.LiveGiftAnimPresenter2;
import com.albetix.phone.presenter.LiveLightAnimPresenter;
import com.albetix.phone.socket.SocketChatUtil;
import com.albetix.phone.socket.SocketClient;
import com.albetix.phone.utils.DialogUitl;
import com.albetix.phone.utils.DpUtil;
import com.albetix.phone.utils.L;
import com.albetix.phone.utils.ScreenDimenUtil;
import com.albetix.phone.utils.StringUtil;
import com.albetix.phone.utils.TextRender;
import com.albetix.phone.utils.WordUtil;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;
import java.util.Queue;

import pl.droidsonroids.gif.GifImageView;

/**
 * 直播间主页面 (礼物icon-game-chat-user-等)
 */
public class LiveRoomViewHolder extends AbsViewHolder implements View.OnClickListener {
    /**
     * Static, so one list is shared by every instance of this holder in the process.
     * showLotteryOpenAward appends one presenter for each lottery result it shows, and both
     * release() and clearData() release every entry and then empty the list.
     */
    public static List<LiveGiftAnimPresenter2> arrayLotteryAnimationShows = new ArrayList<>();
    private GifImageView mGifImageView;
    private SVGAImageView mSVGAImageView;
    private ViewGroup mRoot;
    private ImageView mAvatar;
    private TextView mName;
    private TextView mID;
    public TextView mVotes;
    private TextView mVotesName;
    public View mBtnFollow;
    private View mBtnRedPack;
    private TextView mGuardNum;
    private TextView mUserIntoMsg;
    private TextView mLiveTimeTextView;
    private RecyclerView mUserRecyclerView;
    private RecyclerView mChatRecyclerView;
    private SimpleChatView<LiveChatBean, LiveChatAdapter2> mOthersRecyclerView;
    private LiveIconAdapter mLiveIconAdapter;
    private LiveUserAdapter mLiveUserAdapter;
    private LiveChatAdapter2 mLiveChatAdapter;
    private LiveChatAdapter2 mLiveOthersAdapter;
    private String mLiveUid;
    private String mStream;
    private String mLiveUserName;
    private String mLiveUserPhoto;
    /**
     * Requested delay between viewer-list refreshes in milliseconds; startRefreshUserList clamps
     * it into the 10000 to 60000 range before scheduling.
     */
    protected int mUserListInterval;
    /**
     * When true, requestTimeCharge and requestTicket send no charge request. Set by the
     * constructor and by setIsPreWatch.
     */
    private Boolean mIsPreWatch;

    private LiveGuardInfo mGuardInfo;
    /**
     * True on the audience side. setShowBarrage returns at once when it is false, and the rank
     * dialog uses it to pick which activity type to cast the context to.
     */
    private boolean mUserClient;
    private LiveLightAnimPresenter mLightAnimPresenter;
    private LiveGiftAnimPresenter2 mLiveGiftAnimPresenter;
    private LiveDanmuPresenter mLiveDanmuPresenter;
    private LiveEnterRoomAnimPresenter mLiveEnterRoomAnimPresenter;
    private LiveRoomHandler mLiveRoomHandler;
    private HttpCallback mRefreshUserListCallback;
    private HttpCallback mTimeChargeCallback;
    /**
     * Seconds the "user entered" banner stays up: onUserEnterRoom resets it to 3, each marquee
     * tick subtracts one, and the banner is hidden once it reaches 0.
     */
    private int mLeftTime;//剩余时间
    /**
     * These four animators slide the icon columns in from 100dp to -10dp over one second. The
     * showed flag keeps them from being played more than once per holder lifetime.
     */
    private ObjectAnimator mLotteryShowAnimator;//彩种图标显示
    private ObjectAnimator mLotteryShowAnimator1;//彩种图标显示
    private ObjectAnimator mLotteryShowAnimator2;//彩种图标显示
    private ObjectAnimator mLotteryShowAnimator3;//彩种图标显示
    private RelativeLayout mLotteryLayout;//下注游戏信息
    private GameOrderDialogFragment mOrderFragment;
    private TextView mRankLayout;//贡献榜

    /**
     * Held in epoch seconds as written by onLotterySync; a value of 0 turns the countdown branch
     * of the marquee tick off completely.
     */
    private long mLotteryFinishTime;//封盘时间:当前时间+剩余时间
    /**
     * Number of seconds before close at which betting stops. Example: with 50 s left to close and
     * 10 s here, the tick shows 40 s for betting.
     */
    private long mSealingTime;//可投注到时间：封盘时间-提前时间
    /**
     * Issue number of the current round. It starts as "" so the first onLotterySync gets past the
     * "0" check, and it is replaced whenever the server sends a different issue.
     */
    private String mLotteryDate;//期号
    private JSONObject mLotteryInfo;
    private LinearLayout loChat;
    private RelativeLayout mTop;

    private long mLastSyncLotteryTime;
    /**
     * Set by onLotterySync when a new issue arrives; the next tick after close skips its sync
     * request because of it, then resets it to false.
     */
    private boolean mSynced;

    private ImageView mLotteryLogo;
    private TextView mLotteryTime;//剩余时间

    /**
     * Time of the last anchor live-status check; the marquee tick checks again only once 60 s have
     * passed since this value.
     */
    private long mLastSyncLiveTime;
    private SocketClient mSocketClient;
    private FragmentManager mFragmentManager;
    private TextView mRoomMarquee;
    LinearLayoutManager layoutManager;
    /**
     * Anchor broadcast duration in milliseconds, grown by 1000 on each WHAT_ANCHOR_LIVE_TIME
     * message.
     */
    private long mAnchorLiveTime;//主播直播时长统计

    private RelativeLayout mTaskLayout;
    private float with = 0.0f;
    int dyState = 0;
    /**
     * True while the main chat list is stretched to 280dp and the other list is hidden. Message 1
     * on mChatSizeHandler undoes it.
     */
    private boolean fullTop = false;
    /**
     * True while the main chat list is squeezed to 0 height to leave room for the other list.
     * Message 2 on mChatSizeHandler undoes it.
     */
    private boolean fullBottom = false;
    /**
     * Height given to loChat by hiddenThumbnail or toogleToolsToChatSize; message 2 reads it for
     * its 6/10 cap.
     */
    public int loChatHeight = 0;
    /**
     * True after hiddenThumbnail(false); while it is set, onEnterRoom drops entry animations.
     */
    public boolean smallThumb = false;
    /**
     * Guards the one-time slide-in of the icon columns in setLotteryInfo and onLotterySync.
     */
    private boolean showed;
    private MyFrameLayout2 mEnter_room_group;
    public LinearLayout llIcons;
    public ConstraintLayout clMore;
    public LinearLayout zhubomp_icon;
    public LinearLayout yykj_icon;
    private FollowAnchorDialogFragment followAnchorDialogFragment;
    private CommandToyDialog commandDialog;
    private CommandToyDialog toyDialog;
    public ControlAndCommandView viewControlCommand;

    /**
     * Restores chat heights after a gesture. Message 1 ends the fullTop state and message 2 the
     * fullBottom state. Each case sets the main list to the smaller of a 6/10 height cap and the
     * measured height of all its items, then pins both lists to their newest message.
     */
    private Handler mChatSizeHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1://返回消息列表
                    if (fullTop) {
                        mOthersRecyclerView.setVisibility(View.VISIBLE);
                        fullTop = false;

                        if (mLiveChatAdapter.getItemCount() > 3) {
                            // Example at density 3: 280dp is 840 px, and 6/10 of it is 504 px. If
                            // the items measure 500 px the target is 500; if they measure 900 the
                            // target is 504.
                            final int originHeight = DpUtil.dp2px(280) * 6 / 10;
                            // getChatRecyclerViewHeight returns 0 when the adapter is empty; in
                            // that case the previous measurement is kept instead of shrinking the
                            // list to nothing.
                            int chatRecyclerViewHeight = getChatRecyclerViewHeight(loChat.getMeasuredWidth());
                            if (chatRecyclerViewHeight != 0) {
                                computeVerticalScrollRangeHeight = chatRecyclerViewHeight;
                            }
                            int targetHeight = originHeight <= computeVerticalScrollRangeHeight ? originHeight : computeVerticalScrollRangeHeight;
                            // Scrolling before the animation keeps the newest message in view
                            // while the list shrinks.
                            mChatRecyclerView.scrollToPosition(mLiveChatAdapter.getItemCount() - 1);
                            mOthersRecyclerView.setVisibility(View.VISIBLE);


                            // Animates from the current on-screen height to the target over 200
                            // ms, writing the height into the layout params on each frame.
                            ValueAnimator valueAnimator1 = ValueAnimator.ofInt(mChatRecyclerView.getMeasuredHeight(), targetHeight).setDuration(200);
                            valueAnimator1.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                                @Override
                                public void onAnimationUpdate(ValueAnimator animation) {
                                    int animatorValue = (int) animation.getAnimatedValue();
                                    // 动态更新布局参数
                                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) mChatRecyclerView.getLayoutParams();
                                    params.height = animatorValue;
                                    mChatRecyclerView.setLayoutParams(params);
                                }
                            });
                            valueAnimator1.addListener(new AnimatorListenerAdapter() {
                                @Override
                                public void onAnimationEnd(Animator animation) {
                                    super.onAnimationEnd(animation);
                                    // Once the height settles, both lists are pinned to their last
                                    // item again and the others list's new-message indicator is
                                    // allowed to show again.
                                    mChatRecyclerView.scrollToPosition(mLiveChatAdapter.getItemCount() - 1);
                                    mOthersRecyclerView.mSimpleChatManager.setHidenNewMessageView(false);
                                    mOthersRecyclerView.runToBottom();

                                }
                            });
                            valueAnimator1.start();
                        } else {
                            mOthersRecyclerView.setVisibility(View.VISIBLE);
                            int chatRecyclerViewHeight = getChatRecyclerViewHeight(loChat.getMeasuredWidth());
                            if (chatRecyclerViewHeight != 0) {
                                computeVerticalScrollRangeHeight = chatRecyclerViewHeight;
                            }
                            // With a single value a plain ValueAnimator starts from 0, so the list
                            // visibly grows from empty to the content height.
                            ValueAnimator valueAnimator0 = ValueAnimator.ofInt(computeVerticalScrollRangeHeight).setDuration(200);
                            valueAnimator0.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                                @Override
                                public void onAnimationUpdate(ValueAnimator animation) {
                                    int animatorValue = (int) animation.getAnimatedValue();
                                    // 动态更新布局参数
                                    ViewGroup.LayoutParams layoutParams = mChatRecyclerView.getLayoutParams();
                                    layoutParams.height = animatorValue;
                                    mChatRecyclerView.setLayoutParams(layoutParams);
                                }
                            });
                            valueAnimator0.addListener(new AnimatorListenerAdapter() {
                                @Override
                                public void onAnimationEnd(Animator animation) {
                                    super.onAnimationEnd(animation);
                                    // 设置最终高度
                                    ViewGroup.LayoutParams layoutParamsChat = mChatRecyclerView.getLayoutParams();
                                    // WRAP_CONTENT replaces the fixed animated height, so a short
                                    // list sizes itself from then on.
                                    layoutParamsChat.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                                    mChatRecyclerView.setLayoutParams(layoutParamsChat);

                                    mChatRecyclerView.scrollToPosition(mLiveChatAdapter.getItemCount() - 1);
                                    mOthersRecyclerView.mSimpleChatManager.setHidenNewMessageView(false);
                                    mOthersRecyclerView.runToBottom();
                                }
                            });
                            valueAnimator0.start();
                        }
                    }
                    break;
                // Restores the main list after a swipe on the others list collapsed it to 0. The
                // final three statements after the if run for every message 2, even when
                // fullBottom is already false.
                case 2:
                    if (fullBottom) {
                        fullBottom = false;
                        // More than three items: animate to min(cap, content height), the same
                        // rule message 1 uses but with a cap based on loChat's height.
                        if (mLiveChatAdapter.getItemCount() > 3) {

                            mChatRecyclerView.scrollToPosition(mLiveChatAdapter.getItemCount() - 1);
                            // loChatHeight stays 0 until hiddenThumbnail or toogleToolsToChatSize
                            // assigns it. Until then the cap is 6/10 of loChat's measured height.
                            final int originHeight = (loChatHeight != 0 ? loChatHeight : loChat.getMeasuredHeight()) * 6 / 10;
                            int chatRecyclerViewHeight = getChatRecyclerViewHeight(loChat.getMeasuredWidth());
                            if (chatRecyclerViewHeight != 0) {
                                computeVerticalScrollRangeHeight = chatRecyclerViewHeight;
                            }
                            int targetHeight = originHeight <= computeVerticalScrollRangeHeight ? originHeight : computeVerticalScrollRangeHeight;

                            ValueAnimator valueAnimator1 = ValueAnimator.ofInt(mChatRecyclerView.getMeasuredHeight(), targetHeight).setDuration(200);
                            valueAnimator1.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                                @Override
                                public void onAnimationUpdate(ValueAnimator animation) {
                                    int animatorValue = (int) animation.getAnimatedValue();
                                    // 动态更新布局参数
                                    ViewGroup.LayoutParams layoutParams = mChatRecyclerView.getLayoutParams();
                                    layoutParams.height = animatorValue;
                                    mChatRecyclerView.setLayoutParams(layoutParams);
                                }
                            });

                            valueAnimator1.addListener(new AnimatorListenerAdapter() {
                                @Override
                                public void onAnimationEnd(Animator animation) {
                                    super.onAnimationEnd(animation);
                                    mChatRecyclerView.scrollToPosition(mLiveChatAdapter.getItemCount() - 1);
                                    mOthersRecyclerView.mSimpleChatManager.setHidenNewMessageView(false);
                                    mOthersRecyclerView.runToBottom();

                                }
                            });
                            valueAnimator1.start();
                        } else {
                            // Few items: grow from 0 to the content height and then fall back to
                            // WRAP_CONTENT.
                            int chatRecyclerViewHeight = getChatRecyclerViewHeight(loChat.getMeasuredWidth());
                            if (chatRecyclerViewHeight != 0) {
                                computeVerticalScrollRangeHeight = chatRecyclerViewHeight;
                            }
                            ValueAnimator valueAnimator0 = ValueAnimator.ofInt(computeVerticalScrollRangeHeight).setDuration(200);
                            valueAnimator0.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                                @Override
                                public void onAnimationUpdate(ValueAnimator animation) {
                                    int animatorValue = (int) animation.getAnimatedValue();
                                    // 动态更新布局参数
                                    ViewGroup.LayoutParams layoutParams = mChatRecyclerView.getLayoutParams();
                                    layoutParams.height = animatorValue;
                                    mChatRecyclerView.setLayoutParams(layoutParams);
                                }
                            });
                            valueAnimator0.addListener(new AnimatorListenerAdapter() {
                                @Override
                                public void onAnimationEnd(Animator animation) {
                                    super.onAnimationEnd(animation);
                                    // 设置最终高度
                                    ViewGroup.LayoutParams layoutParamsChat = mChatRecyclerView.getLayoutParams();
                                    layoutParamsChat.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                                    mChatRecyclerView.setLayoutParams(layoutParamsChat);
                                    mChatRecyclerView.scrollToPosition(mLiveChatAdapter.getItemCount() - 1);
                                    mOthersRecyclerView.mSimpleChatManager.setHidenNewMessageView(false);
                                    mOthersRecyclerView.runToBottom();
                                }
                            });
                            valueAnimator0.start();
                        }

                    }
                    // Runs for every message 2, so tapping the new-message indicator always jumps
                    // both lists to their latest entries, whether or not fullBottom was set.
                    mChatRecyclerView.scrollToPosition(mLiveChatAdapter.getItemCount() - 1);
                    mOthersRecyclerView.mSimpleChatManager.setHidenNewMessageView(false);
                    mOthersRecyclerView.runToBottom();
                    break;
            }
        }
    };

    /**
     * Exposes the main chat adapter to callers.
     */
    public LiveChatAdapter2 getmLiveChatAdapter() {
        return mLiveChatAdapter;
    }


    /**
     * Public way into the fullTop state: stretches the main list to 280dp and hides the others
     * list once the animation ends. It does nothing when already expanded or when the main list
     * holds three items or fewer.
     */
    public void showOnlyChatList() {
        if (fullTop) {
            return;
        }
        if (mLiveChatAdapter.getItemCount() > 3) {
            fullTop = true;
            final int originHeight = DpUtil.dp2px(280);
            ValueAnimator valueAnimator1 = ValueAnimator.ofInt(mChatRecyclerView.getMeasuredHeight(), originHeight).setDuration(200);
            valueAnimator1.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    // Each frame installs fresh LinearLayout params, MATCH_PARENT wide with the
                    // animated height.
                    int animatorValue = (int) animation.getAnimatedValue();

                    // 动态更新布局参数
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                    params.height = animatorValue;
                    mChatRecyclerView.setLayoutParams(params);
                }
            });
            valueAnimator1.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    mOthersRecyclerView.setVisibility(View.GONE);
                }
            });
            valueAnimator1.start();

            // The indicator is suppressed at once, before the 200 ms animation finishes.
            mOthersRecyclerView.mSimpleChatManager.setHidenNewMessageView(true);
        }
    }


    /**
     * 隐藏缩略图 和聊天区域高度变小
     */
    public void hiddenThumbnail(boolean bl) {
        // bl true restores the full room layout; bl false shrinks chat into a raised left half and
        // hides the header extras, the icon columns and the entry banner.
        findViewById(R.id.btn_votes).setVisibility(bl ? View.VISIBLE : View.GONE);
        findViewById(R.id.btn_guard).setVisibility(bl ? View.VISIBLE : View.GONE);
        findViewById(R.id.rank_info).setVisibility(bl ? View.VISIBLE : View.GONE);
        findViewById(R.id.marquee).setVisibility(bl ? View.VISIBLE : View.GONE);

        // Drops any pending resize message from an earlier gesture so it cannot run after this
        // layout change and undo it.
        mChatSizeHandler.removeCallbacksAndMessages(null);
        smallThumb = !bl;
        if (bl) {//显示
            // A stretched list is restored through message 1, which runs after this method
            // returns, once the new loChat size has been applied.
            if (fullTop) {
                mChatSizeHandler.sendEmptyMessage(1);
            }
            zhubomp_icon.setVisibility(View.VISIBLE);
            yykj_icon.setVisibility(View.VISIBLE);
            llIcons.setVisibility(View.VISIBLE);

            // Margins are bottom offsets from the parent in dp; the full layout parks the
            // entry-animation group at 395dp, the banner at 55dp and the news view at 10dp.
            RelativeLayout.LayoutParams layoutParamsE = (RelativeLayout.LayoutParams) mEnter_room_group.getLayoutParams();
            layoutParamsE.setMargins(0, 0, 0, DpUtil.dp2px(395));
            mEnter_room_group.setLayoutParams(layoutParamsE);


            RelativeLayout.LayoutParams layoutParamsU = (RelativeLayout.LayoutParams) mRoot.findViewById(R.id.user_into_msg).getLayoutParams();
            layoutParamsU.setMargins(0, 0, 0, DpUtil.dp2px(55));
            mRoot.findViewById(R.id.user_into_msg).setLayoutParams(layoutParamsU);

            RelativeLayout.LayoutParams layoutParamsC = (RelativeLayout.LayoutParams) mRoot.findViewById(R.id.chat_news_id).getLayoutParams();
            layoutParamsC.setMargins(0, 0, 0, DpUtil.dp2px(10));
            mRoot.findViewById(R.id.chat_news_id).setLayoutParams(layoutParamsC);

            // Full layout: loChat is the whole screen wide and 280dp high, and that height is
            // recorded in loChatHeight for message 2.
            RelativeLayout.LayoutParams chatLayoutParams = (RelativeLayout.LayoutParams) loChat.getLayoutParams();
            chatLayoutParams.width = ScreenDimenUtil.getInstance().getScreenWdith();
            chatLayoutParams.height = loChatHeight = DpUtil.dp2px(280);
            loChat.setLayoutParams(chatLayoutParams);
            // translationY 0 undoes the -340dp lift applied by the hidden branch or by
            // toogleToolsToChatSize.
            loChat.animate()
                    .translationY(0)
                    .setDuration(500)
                    .setListener(new Animator.AnimatorListener() {
                        @Override
                        public void onAnimationStart(Animator animation) {

                        }

                        @Override
                        public void onAnimationEnd(Animator animation) {

                        }

                        @Override
                        public void onAnimationCancel(Animator animation) {

                        }

                        @Override
                        public void onAnimationRepeat(Animator animation) {

                        }
                    })
                    .start();

            // The list gets the 6/10 cap when its items are at least that tall, otherwise
            // WRAP_CONTENT. Example at density 3: cap 504 px; items of 700 px give 504, items of
            // 300 px give WRAP_CONTENT.
            final int originHeight = (DpUtil.dp2px(280) * 6 / 10);
            // Measured at the new loChat width, since item heights change with wrapping width.
            int chatRecyclerViewHeight = getChatRecyclerViewHeight(chatLayoutParams.width);
            if (chatRecyclerViewHeight != 0) {
                computeVerticalScrollRangeHeight = chatRecyclerViewHeight;
            }
            int targetHeight = originHeight <= computeVerticalScrollRangeHeight ? originHeight : LinearLayout.LayoutParams.WRAP_CONTENT;
            ViewGroup.LayoutParams layoutParams = mChatRecyclerView.getLayoutParams();
            layoutParams.height = targetHeight; // 设置为新的高度
            mChatRecyclerView.setLayoutParams(layoutParams);
        } else {//隐藏
            mUserIntoMsg.setVisibility(View.GONE);
            zhubomp_icon.setVisibility(View.GONE);
            yykj_icon.setVisibility(View.GONE);
            llIcons.setVisibility(View.GONE);
            RelativeLayout.LayoutParams layoutParamsE = (RelativeLayout.LayoutParams) mEnter_room_group.getLayoutParams();
            layoutParamsE.setMargins(0, 0, 0, DpUtil.dp2px(350));
            mEnter_room_group.setLayoutParams(layoutParamsE);

            RelativeLayout.LayoutParams layoutParamsE2 = (RelativeLayout.LayoutParams) mRoot.findViewById(R.id.chat_news_id).getLayoutParams();
            layoutParamsE2.setMargins(0, 0, 0, DpUtil.dp2px(345));
            mRoot.findViewById(R.id.chat_news_id).setLayoutParams(layoutParamsE2);

            RelativeLayout.LayoutParams layoutParamsE3 = (RelativeLayout.LayoutParams) mRoot.findViewById(R.id.user_into_msg).getLayoutParams();
            layoutParamsE3.setMargins(0, 0, 0, DpUtil.dp2px(395));
            mRoot.findViewById(R.id.user_into_msg).setLayoutParams(layoutParamsE3);

            RelativeLayout.LayoutParams chatLayoutParams = (RelativeLayout.LayoutParams) loChat.getLayoutParams();
            // Compact layout: loChat is half the screen wide minus 10dp.
            chatLayoutParams.width = ScreenDimenUtil.getInstance().getScreenWdith() / 2 - DpUtil.dp2px(10);
            // Height is what remains above the 335dp bottom band and below the top bar. Example at
            // density 3 on a 2400 px screen with mTop bottom at 300: 2400 - 1005 - 300 - 30 = 1065
            // px.
            chatLayoutParams.height = loChatHeight = ScreenDimenUtil.getInstance().getScreenHeight() - DpUtil.dp2px(335) - mTop.getBottom() - DpUtil.dp2px(10);
            loChat.setLayoutParams(chatLayoutParams);
            // Lifts the chat box 340dp so it sits above the bottom band.
            loChat.animate()
                    .translationY(-DpUtil.dp2px(340))
                    .setDuration(500)
                    .start();

            // Same 6/10 rule on the compact height: 1065 px in the example gives a 639 px cap.
            int originHeight = ((ScreenDimenUtil.getInstance().getScreenHeight() - DpUtil.dp2px(335) - mTop.getBottom() - DpUtil.dp2px(10)) * 6 / 10);
            int chatRecyclerViewHeight = getChatRecyclerViewHeight(chatLayoutParams.width);
            if (chatRecyclerViewHeight != 0) {
                computeVerticalScrollRangeHeight = chatRecyclerViewHeight;
            }
            int targetHeight = originHeight <= computeVerticalScrollRangeHeight ? originHeight : LinearLayout.LayoutParams.WRAP_CONTENT;
            ViewGroup.LayoutParams layoutParams = mChatRecyclerView.getLayoutParams();
            layoutParams.height = targetHeight; // 设置为新的高度
            mChatRecyclerView.setLayoutParams(layoutParams);
        }
        // Both branches end by pinning both lists to their newest item and re-enabling the
        // indicator.
        mChatRecyclerView.scrollToPosition(mLiveChatAdapter.getItemCount() - 1);
        mOthersRecyclerView.mSimpleChatManager.setHidenNewMessageView(false);
        mOthersRecyclerView.runToBottom();
    }

    /**
     * 打开工具/显示其他弹窗时调整聊天区域
     */
    public void toogleToolsToChatSize(int maxKeyBorderHeight) {
        // Same compact layout as hiddenThumbnail(false), except each bottom offset grows and
        // loChat shrinks by maxKeyBorderHeight. Example: a 600 px panel moves the entry group to
        // 455dp + 600 px and the chat box up by a further 600 px.
        RelativeLayout.LayoutParams layoutParamsE = (RelativeLayout.LayoutParams) mEnter_room_group.getLayoutParams();
        layoutParamsE.setMargins(0, 0, 0, DpUtil.dp2px(455) + maxKeyBorderHeight);
        mEnter_room_group.setLayoutParams(layoutParamsE);


        RelativeLayout.LayoutParams chatLayoutParams = (RelativeLayout.LayoutParams) loChat.getLayoutParams();
        chatLayoutParams.width = ScreenDimenUtil.getInstance().getScreenWdith() / 2 - DpUtil.dp2px(10);
        // loChatHeight is updated so a later message 2 caps the list against the reduced height.
        chatLayoutParams.height = loChatHeight = ScreenDimenUtil.getInstance().getScreenHeight() - DpUtil.dp2px(335) - mTop.getBottom() - DpUtil.dp2px(10) - maxKeyBorderHeight;
        loChat.setLayoutParams(chatLayoutParams);
        loChat.animate()
                .translationY(-DpUtil.dp2px(340) - maxKeyBorderHeight)
                .setDuration(500)
                .start();

        RelativeLayout.LayoutParams laC = (RelativeLayout.LayoutParams) mRoot.findViewById(R.id.chat_news_id).getLayoutParams();
        laC.setMargins(0, 0, 0, DpUtil.dp2px(345) + maxKeyBorderHeight);
        mRoot.findViewById(R.id.chat_news_id).setLayoutParams(laC);

        RelativeLayout.LayoutParams laU = (RelativeLayout.LayoutParams) mRoot.findViewById(R.id.user_into_msg).getLayoutParams();
        laU.setMargins(0, 0, 0, DpUtil.dp2px(395) + maxKeyBorderHeight);
        mRoot.findViewById(R.id.user_into_msg).setLayoutParams(laU);

        mChatRecyclerView.scrollToPosition(mLiveChatAdapter.getItemCount() - 1);
        mOthersRecyclerView.mSimpleChatManager.setHidenNewMessageView(false);
        mOthersRecyclerView.runToBottom();
    }

    /**
     * 停止滑动聊天信息
     */
    public void stopScollChatView() {
        // Only the others list's new-message indicator is affected; its messages keep arriving.
        mOthersRecyclerView.mSimpleChatManager.setHidenNewMessageView(true);
    }

    /**
     * 显示 弹幕 主播等聊天区域
     */
    public void showChatView(boolean show) {
        // Hiding also suppresses the indicator; showing re-enables it.
        mOthersRecyclerView.mSimpleChatManager.setHidenNewMessageView(!show);
        if (show) {
            mChatRecyclerView.setVisibility(View.VISIBLE);
            zhubomp_icon.setVisibility(View.VISIBLE);
            yykj_icon.setVisibility(View.VISIBLE);
            llIcons.setVisibility(View.VISIBLE);
            // The entry-animation group sits at 365dp with chat shown and 425dp with chat hidden.
            RelativeLayout.LayoutParams layoutParamsE = (RelativeLayout.LayoutParams) mEnter_room_group.getLayoutParams();
            layoutParamsE.setMargins(0, 0, 0, DpUtil.dp2px(365));
            mEnter_room_group.setLayoutParams(layoutParamsE);
        } else {
            mChatRecyclerView.setVisibility(View.GONE);
            mUserIntoMsg.setVisibility(View.GONE);
            zhubomp_icon.setVisibility(View.GONE);
            yykj_icon.setVisibility(View.GONE);
            llIcons.setVisibility(View.GONE);
            RelativeLayout.LayoutParams layoutParamsE = (RelativeLayout.LayoutParams) mEnter_room_group.getLayoutParams();
            layoutParamsE.setMargins(0, 0, 0, DpUtil.dp2px(425));
            mEnter_room_group.setLayoutParams(layoutParamsE);
        }
    }

    public void setLotteryInfo(JSONObject info) {
        // Stored here and on the host LiveActivity, so the host must be a LiveActivity.
        mLotteryInfo = info;
        ((LiveActivity) mContext).mLotteryInfo = info;
        String type = info.getString("lotteryType");
        // Only lotteryType "40" is handled here; any other type is stored and left for
        // onLotterySync to drive.
        if (type.equals("40")) {
            // Plays the slide-in of llIcons, zhubomp_icon and yykj_icon once.
            if (!showed) {
                mLotteryShowAnimator.start();
                mLotteryShowAnimator1.start();
                mLotteryShowAnimator2.start();
                showed = true;
            }
            String logoUrl = info.getString("logo");
            // An empty logo falls back to a fixed default image URL.
            if (TextUtils.isEmpty(logoUrl)) {
                logoUrl = "http://static.cdn.example/lottery/yfssc.png";
            }
            if (mLotteryLogo != null) {
                ImgLoader.display(logoUrl, mLotteryLogo);
            }
            // Zeroing the close time stops the marquee countdown until the next onLotterySync sets
            // it again.
            mLotteryFinishTime = 0;
            mSealingTime = 0;
        }
    }

    /**
     * The socket is used for lottery sync requests from the marquee tick and showLotteryOpenAward;
     * release() and clearData() disconnect it.
     */
    public SocketClient getSocketClient() {
        return mSocketClient;
    }

    public void setSocketClient(SocketClient socketClient) {
        mSocketClient = socketClient;
    }


    /**
     * The GIF and SVGA views are kept for the gift and lottery-result presenters, which are
     * created lazily.
     */
    public LiveRoomViewHolder(Context context, ViewGroup parentView, GifImageView mGifImageView, SVGAImageView mSVGAImageView, boolean isPreWath) {
        super(context, parentView);
        this.mGifImageView = mGifImageView;
        this.mSVGAImageView = mSVGAImageView;
        mIsPreWatch = isPreWath;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_live_room;
    }

    /**
     * Looks up every view, builds the chat lists and their gesture handling, starts the one-second
     * marquee tick and prepares the HTTP callbacks. The context must be an Activity, since it is
     * cast to one on the first line.
     */
    @Override
    public void init() {
        WindowManager wm = ((Activity) mContext).getWindowManager();
        DisplayMetrics metrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(metrics);
        // Screen width in pixels, later printed by setShowBarrage.
        width = metrics.widthPixels;
        mRoot = (ViewGroup) findViewById(R.id.root);
        mAvatar = (ImageView) findViewById(R.id.avatar);
        mName = (TextView) findViewById(R.id.name);
        mID = (TextView) findViewById(R.id.id_val);
        mBtnFollow = findViewById(R.id.btn_follow);
        mVotesName = (TextView) findViewById(R.id.votes_name);
        mVotes = (TextView) findViewById(R.id.votes);
        mGuardNum = (TextView) findViewById(R.id.guard_num);
        mTop = (RelativeLayout) findViewById(R.id.group_1);
        mEnter_room_group = (MyFrameLayout2) findViewById(R.id.enter_room_group);
        loChat = (LinearLayout) findViewById(R.id.loChat);

        // Pushes the top bar below the status bar plus 5 px.
        int statusBarHeight = ScreenDimenUtil.getInstance().getStatusBarHeight();
        RelativeLayout.LayoutParams lay = (RelativeLayout.LayoutParams) mTop.getLayoutParams();
        lay.setMargins(0, statusBarHeight + 5, 0, 0);
        mTop.setLayoutParams(lay);

        llIcons = (LinearLayout) findViewById(R.id.ll_icons);
        clMore = (ConstraintLayout) findViewById(R.id.cl_more);
        zhubomp_icon = (LinearLayout) findViewById(R.id.zhubomp_icon);
        yykj_icon = (LinearLayout) findViewById(R.id.yykj_icon);
        viewControlCommand = (ControlAndCommandView) findViewById(R.id.view_control_command);
        // The toy/command view forwards its two actions to the dialogs, which cast the context to
        // LiveAudienceActivity.
        viewControlCommand.setListener(new ToyAndCommandListener() {
            @Override
            public void showToy() {
                showToyDialog();
            }

            @Override
            public void showCommand() {
                showCommandDialog();
            }
        });

        // Its click handler is empty; setIcons builds icon views itself and attaches clickListener
        // to each.
        mLiveIconAdapter = new LiveIconAdapter(mContext);
        mLiveIconAdapter.setOnItemClickListener(new OnItemClickListener<IconBean>() {
            @Override
            public void onItemClick(IconBean bean, int position) {

            }
        });
        // Horizontal viewer strip; tapping a viewer opens their user card.
        mUserRecyclerView = (RecyclerView) findViewById(R.id.user_recyclerView);
        mUserRecyclerView.setHasFixedSize(true);
        mUserRecyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        mLiveUserAdapter = new LiveUserAdapter(mContext);
        mLiveUserAdapter.setOnItemClickListener(new OnItemClickListener<UserBean>() {
            @Override
            public void onItemClick(UserBean bean, int position) {
                showUserDialog(bean.getId());
            }
        });
        mUserRecyclerView.setAdapter(mLiveUserAdapter);
        mLeftTime = 3;
        mUserIntoMsg = (TextView) findViewById(R.id.user_into_msg);
        mLastSyncLotteryTime = System.currentTimeMillis();
        mLastSyncLiveTime = System.currentTimeMillis();
        // The fragment manager is only set for audience and anchor hosts; several later lookups of
        // lottery panels read it.
        if (mContext instanceof LiveAudienceActivity) {
            mFragmentManager = ((LiveAudienceActivity) mContext).getSupportFragmentManager();

        } else if (mContext instanceof LiveAnchorActivity) {
            mFragmentManager = ((LiveAnchorActivity) mContext).getSupportFragmentManager();

        }

        // Handler() binds to the looper of the thread running init.
        marqueeHandler = new Handler();
        Runnable marqueeRunnable = new Runnable() {
            @Override
            public void run() {
                // Re-posting first keeps a fixed one-second cadence regardless of which branches
                // below run, until release() clears the handler.
                marqueeHandler.postDelayed(this, 1000);//循环运行
                mLeftTime--;
                // The banner hides once mLeftTime has counted down, and only if it is still
                // showing.
                if (mLeftTime <= 0 && mUserIntoMsg.getVisibility() == View.VISIBLE) {
                    mUserIntoMsg.setVisibility(View.GONE);
                }
                if (mLotteryFinishTime > 0) {//封盘时间
                    // Compared with mLotteryFinishTime, which is also in epoch seconds.
                    long serverTime = (System.currentTimeMillis() / 1000);
                    long lastTime = mLotteryFinishTime - serverTime;//封盘时间
                    // Betting time left is time to close minus sealing time, floored at "0".
                    // Example: 50 s to close and 10 s sealing gives "40"; 8 s to close gives "0".
                    String displayTime = lastTime <= mSealingTime ? "0" : lastTime - mSealingTime + "";//下注时间
                    String type = "";
                    try {
                        type = mLotteryInfo.getString("lotteryType");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Type "40" gets no countdown text on the icon.
                    if (mLotteryTime != null && mLotteryInfo != null && type != null && !type.equals("40")) {
                        mLotteryTime.setText(displayTime + mContext.getString(R.string.Second));//剩余时间
                    }
                    // Past close: the label switches to the draw text, and displayTime becomes
                    // sealing plus the negative remainder, e.g. 10 + (-3) gives "7".
                    if (lastTime <= 0) {
                        if (mLotteryTime != null && mLotteryInfo != null && type != null && !type.equals("40")) {
                            mLotteryTime.setText(WordUtil.getString(R.string.LobbyLotteryVC_betOpen));//开奖时间
                        }
                        displayTime = String.valueOf((mSealingTime + lastTime));
                        // Requests a resync every 4 s once at least 5 s past close: at -8, -12,
                        // -16 and so on, since -5, -6 and -7 are not multiples of 4.
                        if (lastTime <= -5 && lastTime % 4 == 0) {
                            if (!mSynced) {
                                SocketChatUtil.sendLotterySync(getSocketClient(), type);
                            }
                        }
                        // Reset on every tick after close, so a new issue from onLotterySync
                        // suppresses at most one request.
                        mSynced = false;
                    }
                    // The order dialog opened from a bet message gets the issue and the remaining
                    // time each second.
                    if (mOrderFragment != null) {
                        mOrderFragment.onLotteryUpdate(mLotteryDate, displayTime);
                    }
                }
                // Anchor side only, while broadcasting: once every 60 s the live status is
                // checked, and a non-zero code with a message shows a dialog that ends the
                // broadcast on confirm.
                if (mContext instanceof LiveAnchorActivity && !((LiveAnchorActivity) mContext).isFinishing() && ((LiveAnchorActivity) mContext).isStartLive()) {
                    if ((System.currentTimeMillis() - mLastSyncLiveTime) >= 60000) {
                        mLastSyncLiveTime = System.currentTimeMillis();
                        HttpUtil.getLiveStatus(new HttpCallback() {
                            @Override
                            public void onSuccess(int code, String msg, String[] info) {
                                if (code != 0) {
                                    if (!TextUtils.isEmpty(msg)) {
                                        DialogUitl.showSimpleDialog(mContext, msg, (dialog, content) -> ((LiveAnchorActivity) mContext).endLive());
                                    }
                                }
                            }
                        });
                        // The same 60 s step asks an open SubLotteryFragment8 to reload its data.
                        SubLotteryFragment8 subLotteryFragment8 = (SubLotteryFragment8) mFragmentManager.findFragmentByTag("SubLotteryFragment8");
                        if (subLotteryFragment8 != null) {
                            subLotteryFragment8.loadData(false);
                        }
                    }

                }
            }
        };
        marqueeHandler.postDelayed(marqueeRunnable, 1000);
        mRoomMarquee = (TextView) findViewById(R.id.room_marquee);
        // Scrolling ad text from app config; the view is hidden when the text is null or empty.
        String adtxt = AppConfig.getInstance().getLiveAdText();
        if (adtxt != null && !"".equals(adtxt)) {
            mRoomMarquee.setText(adtxt);
            mRoomMarquee.setOnClickListener(v -> {
                String path = AppConfig.getInstance().getLiveAdUrl();
                // A click opens the ad URL in a WebFragment, only for audience hosts and only when
                // the URL is non-empty.
                if (!path.equals("")) {
                    WebFragment adWeb = new WebFragment();
                    Bundle weBundle = new Bundle();
                    weBundle.putString("web_url", path);
                    weBundle.putBoolean("web_LanguageSupportDisable", true);
                    adWeb.setArguments(weBundle);
                    if (mContext instanceof LiveAudienceActivity) {
                        adWeb.show(((LiveAudienceActivity) mContext).getSupportFragmentManager(), "WebFragment");
                    }
                }
            });
        } else {
            mRoomMarquee.setVisibility(View.GONE);
        }
        mLotteryLayout = (RelativeLayout) findViewById(R.id.lottery_info);


        mRankLayout = (TextView) findViewById(R.id.rank_info);
        // Opens the contribution ranking with the anchor's id, stream, name, photo and guard info.
        mRankLayout.setOnClickListener(v -> {
            RankFragment rankFragment = new RankFragment();

            rankFragment.setGuardInfo(mGuardInfo);
            Bundle bundle = new Bundle();
            bundle.putString("liveUid", mLiveUid);
            bundle.putString("liveStream", mStream);
            bundle.putString("liveUserName", mLiveUserName);
            bundle.putString("liveUserPhoto", mLiveUserPhoto);
            bundle.putBoolean("isUserClient", mUserClient);

            rankFragment.setArguments(bundle);

            // Any exception while showing the ranking, such as a host of the wrong type, is
            // swallowed.
            try {
                if (mUserClient) {
                    rankFragment.show(((LiveAudienceActivity) mContext).getSupportFragmentManager(), "RankFragment");
                } else {
                    rankFragment.show(((LiveAnchorActivity) mContext).getSupportFragmentManager(), "RankFragment");
                }
            } catch (Exception ex) {

            }
        });
        // Lottery state starts cleared: no countdown, an empty issue and the icons not yet slid
        // in.
        mLotteryFinishTime = 0;
        mSealingTime = 0;
        mLotteryDate = "";
        showed = false;
        mLotteryShowAnimator = ObjectAnimator.ofFloat(llIcons, "translationX", DpUtil.dp2px(100), DpUtil.dp2px(-10));//创建属性动画
        mLotteryShowAnimator.setDuration(1000);
        mLotteryShowAnimator.setInterpolator(new LinearInterpolator());
        mLotteryShowAnimator1 = ObjectAnimator.ofFloat(zhubomp_icon, "translationX", DpUtil.dp2px(100), DpUtil.dp2px(-10));//创建属性动画
        mLotteryShowAnimator1.setDuration(1000);
        mLotteryShowAnimator1.setInterpolator(new LinearInterpolator());
        mLotteryShowAnimator2 = ObjectAnimator.ofFloat(yykj_icon, "translationX", DpUtil.dp2px(100), DpUtil.dp2px(-10));//创建属性动画
        mLotteryShowAnimator2.setDuration(1000);
        mLotteryShowAnimator2.setInterpolator(new LinearInterpolator());
        mLotteryShowAnimator3 = ObjectAnimator.ofFloat(clMore, "translationX", DpUtil.dp2px(100), DpUtil.dp2px(-10));//创建属性动画
        mLotteryShowAnimator3.setDuration(1000);
        mLotteryShowAnimator3.setInterpolator(new LinearInterpolator());

        // Main chat list: item decoration of 3dp, stacked from the end so few messages hug the
        // bottom.
        mChatRecyclerView = (RecyclerView) findViewById(R.id.chat_recyclerView);
        mChatRecyclerView.addItemDecoration(new ChatDecoration(DpUtil.dp2px(3)));
        mChatRecyclerView.setHasFixedSize(true);
        mChatRecyclerView.setNestedScrollingEnabled(false);

        layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setStackFromEnd(true);
        mChatRecyclerView.setLayoutManager(layoutManager);

        mLiveChatAdapter = new LiveChatAdapter2(mContext);
        mChatRecyclerView.setAdapter(mLiveChatAdapter);
        // Dragging the main list more than 8 px vertically stretches it to 280dp (fullTop) when it
        // holds more than three items; lifting the finger schedules message 1 three seconds later,
        // and a new touch cancels that.
        mChatRecyclerView.setOnTouchListener(new View.OnTouchListener() {
            float posX, posY, curPosX, curPosY;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        dyState = 0;
                        posX = event.getX();
                        posY = event.getY();
                        // A new touch cancels any pending restore, so the list stays stretched
                        // while the user reads.
                        mChatSizeHandler.removeCallbacksAndMessages(null);
                        break;
                    case MotionEvent.ACTION_MOVE:
                        curPosX = event.getX();
                        curPosY = event.getY();
                        // Only the first qualifying move starts the stretch; fullTop blocks
                        // repeats until message 1 clears it.
                        if (Math.abs(curPosY - posY) > 8 && !fullTop && mLiveChatAdapter.getItemCount() > 3) {
                            fullTop = true;
                            final int originHeight = DpUtil.dp2px(280);
                            ValueAnimator valueAnimator1 = ValueAnimator.ofInt(mChatRecyclerView.getMeasuredHeight(), originHeight).setDuration(200);
                            valueAnimator1.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                                @Override
                                public void onAnimationUpdate(ValueAnimator animation) {
                                    int animatorValue = (int) animation.getAnimatedValue();

                                    // 动态更新布局参数
                                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                                            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                                    params.height = animatorValue;
                                    mChatRecyclerView.setLayoutParams(params);
                                }
                            });
                            valueAnimator1.addListener(new AnimatorListenerAdapter() {
                                @Override
                                public void onAnimationEnd(Animator animation) {
                                    super.onAnimationEnd(animation);
                                    mOthersRecyclerView.setVisibility(View.GONE);
                                }
                            });
                            valueAnimator1.start();

                            mOthersRecyclerView.mSimpleChatManager.setHidenNewMessageView(true);
                        }
                        // Every move also clears pending messages, so only the final lift sets the
                        // restore timer.
                        mChatSizeHandler.removeCallbacksAndMessages(null);

                        break;
                    case MotionEvent.ACTION_UP:
                        mChatSizeHandler.sendEmptyMessageDelayed(1, 3000);
                        break;
                }
                // Returning false lets the RecyclerView keep handling the touch and scroll
                // normally.
                return false;
            }
        });
        mLiveChatAdapter.setOnItemClickListener(new OnItemClickListener<LiveChatBean>() {
            @Override
            public void onItemClick(LiveChatBean bean, int position) {
                showUserDialog(bean.getId());
            }
        });
        // Second list for the remaining message types, driven by SimpleChatView with a 50 ms
        // buffer between messages.
        mOthersRecyclerView = (SimpleChatView) findViewById(R.id.others_recyclerView);
        mOthersRecyclerView.setHasFixedSize(true);

        mOthersRecyclerView.setNestedScrollingEnabled(false);

        mLiveOthersAdapter = new LiveChatAdapter2(mContext);
        mOthersRecyclerView.setAdapter(mLiveOthersAdapter)
                .setBufferTime(50)
                .setUp();
        // Tapping the others list's new-message indicator posts message 2, which restores the main
        // list and jumps both lists to the end.
        mOthersRecyclerView.mSimpleChatManager.setOnNewsClickListener(new SimpleChatManager.OnNewsClickListener() {
            @Override
            public void onNewsClick() {
                mChatSizeHandler.sendEmptyMessage(2);
            }
        });
        // isToLast remembers whether the latest scroll moved toward the end; an idle stop with the
        // last item fully visible after such a scroll posts message 2.
        mOthersRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            boolean isToLast = false;

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                isToLast = dy > 0;
            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // While the main list is stretched, the others list is hidden and its scroll end
                // is ignored.
                if (fullTop) {
                    return;
                }
                LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                //停止滚动且最后一个item完全可见
                if (newState == RecyclerView.SCROLL_STATE_IDLE
                        && isToLast
                        && (linearLayoutManager.findLastCompletelyVisibleItemPosition() == linearLayoutManager.getItemCount() - 1)
                ) {
                    mChatSizeHandler.sendEmptyMessage(2);
                }
            }
        });
        // Dragging the others list more than 8 px collapses the main list to 0 (fullBottom) when
        // it holds any item; the lift restores it immediately or after three seconds.
        mOthersRecyclerView.setOnTouchListener(new View.OnTouchListener() {
            float posX, posY, curPosX, curPosY;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        posX = event.getX();
                        posY = event.getY();
                        mChatSizeHandler.removeCallbacksAndMessages(null);
                        break;
                    case MotionEvent.ACTION_MOVE:
                        curPosX = event.getX();
                        curPosY = event.getY();
                        // Needs at least one main item so the collapse animation has something to
                        // shrink.
                        if (Math.abs(curPosY - posY) > 8 && !fullBottom && mLiveChatAdapter.getItemCount() != 0) {
                            fullBottom = true;
                            final int originHeight = DpUtil.dp2px(0);
                            ValueAnimator valueAnimator1 = ValueAnimator.ofInt(mChatRecyclerView.getMeasuredHeight(), originHeight).setDuration(200);
                            valueAnimator1.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                                @Override
                                public void onAnimationUpdate(ValueAnimator animation) {
                                    int animatorValue = (int) animation.getAnimatedValue();
                                    // 动态更新布局参数
                                    ViewGroup.LayoutParams layoutParams = mChatRecyclerView.getLayoutParams();
                                    layoutParams.height = animatorValue;
                                    mChatRecyclerView.setLayoutParams(layoutParams);
                                }
                            });
                            valueAnimator1.start();
                        }
                        mChatSizeHandler.removeCallbacksAndMessages(null);

                        break;
                    case MotionEvent.ACTION_UP:

                        // An upward swipe that leaves the last visible item within the final three
                        // entries restores at once, since the user has reached the latest
                        // messages.
                        if ((curPosY - posY) < 0 && Math.abs(curPosY - posY) > 8) {
                            if (fullBottom
                                    && (((LinearLayoutManager) (mOthersRecyclerView.getLayoutManager())).findLastVisibleItemPosition() > mLiveOthersAdapter.getItemCount() - 3)) {
                                //已经置底（或手指向上滑）
                                mChatSizeHandler.sendEmptyMessage(2);
                            }
                        }
                        // In every case a delayed restore is also queued for three seconds later.
                        mChatSizeHandler.sendEmptyMessageDelayed(2, 3000);
                        break;
                }
                return false;
            }
        });
        mLiveOthersAdapter.setOnItemClickListener(new OnItemClickListener<LiveChatBean>() {
            @Override
            public void onItemClick(LiveChatBean bean, int position) {
                // Types 6 and 10 are game messages: on the audience side they open the game from
                // the message's gamePlat and gameKindID, and the anchor side ignores them.
                if (bean.getType() == 6 | bean.getType() == 10) {
                    if (mContext instanceof LiveAnchorActivity) {
                        return;
                    }
                    String gamePlat = bean.getKyGameMsg().getString("gamePlat");
                    String gameKindID = bean.getKyGameMsg().getString("gameKindID");
                    // Type 10 reads the game fields from getplatGameMsg instead of getKyGameMsg.
                    if (bean.getType() == 10) {
                        gamePlat = bean.getplatGameMsg().getString("gamePlat");
                        gameKindID = bean.getplatGameMsg().getString("gameKindID");
                    }
                    GameWebActivity.enterGame(mContext, gamePlat, gameKindID);
                    // SubLotteryFragment2 is registered under the tag "SubLotteryFragment", while
                    // the others use their own class names as tags.
                    SubLotteryFragment2 subLotteryFragment2 = (SubLotteryFragment2) mFragmentManager.findFragmentByTag("SubLotteryFragment");
                    if (subLotteryFragment2 != null) {
                        subLotteryFragment2.dismiss();
                    }
                    SubLotteryFragment3 subLotteryFragment3 = (SubLotteryFragment3) mFragmentManager.findFragmentByTag("SubLotteryFragment3");
                    if (subLotteryFragment3 != null) {
                        subLotteryFragment3.dismiss();
                    }
                    SubLotteryFragment4 subLotteryFragment4 = (SubLotteryFragment4) mFragmentManager.findFragmentByTag("SubLotteryFragment4");
                    if (subLotteryFragment4 != null) {
                        subLotteryFragment4.dismiss();
                    }
                    SubLotteryFragment5 subLotteryFragment5 = (SubLotteryFragment5) mFragmentManager.findFragmentByTag("SubLotteryFragment5");
                    if (subLotteryFragment5 != null) {
                        subLotteryFragment5.dismiss();
                    }
                    SubLotteryFragment6 subLotteryFragment6 = (SubLotteryFragment6) mFragmentManager.findFragmentByTag("SubLotteryFragment6");
                    if (subLotteryFragment6 != null) {
                        subLotteryFragment6.dismiss();
                    }
                    SubLotteryFragment7 subLotteryFragment7 = (SubLotteryFragment7) mFragmentManager.findFragmentByTag("SubLotteryFragment7");
                    if (subLotteryFragment7 != null) {
                        subLotteryFragment7.dismiss();
                    }
                    SubLotteryFragment8 subLotteryFragment8 = (SubLotteryFragment8) mFragmentManager.findFragmentByTag("SubLotteryFragment8");
                    if (subLotteryFragment8 != null) {
                        subLotteryFragment8.dismiss();
                    }
                } else if (bean.getType() == 8) {//下注
                    String type = bean.getLotteryBetMsg().getString("lotteryType");
                    if ("水果拉霸".equals(bean.getLotteryBetMsg().getString("optionName"))) {
                        SubLotteryFragment8 subLotteryFragment8 = new SubLotteryFragment8();
                        subLotteryFragment8.setTypeAndLiveID(type, mLiveUid);
                        subLotteryFragment8.show(((FragmentActivity) mContext).getSupportFragmentManager(), "SubLotteryFragment8");
                    } else {
                        // Kept in a field so the marquee tick can push countdown updates into it.
                        mOrderFragment = new GameOrderDialogFragment();
                        mOrderFragment.setData(bean.getLotteryBetMsg());
                        if (mContext instanceof LiveAudienceActivity) {
                            mOrderFragment.show(((LiveAudienceActivity) mContext).getSupportFragmentManager(), "GameOrderDialogFragment");
                        } else if (mContext instanceof LiveAnchorActivity) {
                            mOrderFragment.show(((LiveAnchorActivity) mContext).getSupportFragmentManager(), "GameOrderDialogFragment");
                        }
                    }
                } else {
                    showUserDialog(bean.getId());
                }
            }
        });
        // Requests the base user info with a callback that does nothing with the result.
        HttpUtil.getBaseInfo(new CommonCallback<UserBean>() {
            @Override
            public void callback(UserBean bean) {

            }
        });
        mVotesName.setText(AppConfig.getInstance().getVotesName());
        mBtnFollow.setOnClickListener(this);

        mAvatar.setOnClickListener(this);
        findViewById(R.id.btn_votes).setOnClickListener(this);
        findViewById(R.id.btn_guard).setOnClickListener(this);
        mBtnRedPack = findViewById(R.id.btn_red_pack);
        mBtnRedPack.setOnClickListener(this);
        // Tapping empty room space sends a light only on the audience side; the anchor side shows
        // the live-time label instead.
        if (mContext instanceof LiveAudienceActivity) {
            mRoot.setOnClickListener(this);
        } else {
            mLiveTimeTextView = (TextView) findViewById(R.id.live_time);
            mLiveTimeTextView.setVisibility(View.VISIBLE);
        }
        // Cancels the tagged HTTP requests when the host's lifecycle reports destroy.
        mLifeCycleListener = new LifeCycleAdapter() {
            @Override
            public void onDestroy() {
                HttpUtil.cancel("getUserList");
                HttpUtil.cancel("timeCharge");
                HttpUtil.cancel("setAttention");
                // The marquee handler is cleared by release(), which every host runs first.
                L.e("LiveRoomViewHolder-------->onDestroy");
            }
        };
        // Light and entry presenters are built up front; danmu and gift presenters are built on
        // first use.
        mLightAnimPresenter = new LiveLightAnimPresenter(mContext, mParentView);
        mLiveEnterRoomAnimPresenter = new LiveEnterRoomAnimPresenter(mContext, mContentView);
        mLiveRoomHandler = new LiveRoomHandler(this);
        mRefreshUserListCallback = new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                // Replaces the viewer strip with the "userlist" array from the first info element;
                // non-zero codes and empty info are ignored.
                if (code == 0 && info.length > 0) {
                    if (mLiveUserAdapter != null) {
                        JSONObject obj = JSON.parseObject(info[0]);
                        List<LiveUserGiftBean> list = JSON.parseArray(obj.getString("userlist"), LiveUserGiftBean.class);
                        mLiveUserAdapter.refreshList(list);
                    }
                }
            }


        };
        mTimeChargeCallback = new HttpCallback() {
            @Override
            public void onSuccess(int code, final String msg, final String[] info) {
                // Only an audience host is billed. On success the vote count is updated and the
                // chat box shown; on failure further charges are stopped and playback paused.
                if (mContext instanceof LiveAudienceActivity) {
                    final LiveAudienceActivity liveAudienceActivity = (LiveAudienceActivity) mContext;
                    if (code == 0) {
                        try {
                            JSONObject obj = JSON.parseObject(info[0]);

                            mVotes.setText(obj.getString("live_votes"));
                            chatLayout(RelativeLayout.VISIBLE);
                        } catch (Exception e) {
                            e.printStackTrace();
                            liveAudienceActivity.roomChargeUpdateVotes();
                        }
                    } else {

                        // Removing pending charge messages keeps a failed room from being billed
                        // again.
                        if (mLiveRoomHandler != null) {
                            mLiveRoomHandler.removeMessages(LiveRoomHandler.WHAT_TIME_CHARGE);
                        }
                        liveAudienceActivity.pausePlay();
                        // Code 1008 marks a low balance: the dialog leads to the charge page on
                        // confirm and leaves the room on cancel.
                        if (code == 1008) {
                            liveAudienceActivity.setCoinNotEnough(true);
                            //余额不足用这个code来区分 这种情况就进充值页面
                            DialogUitl.showSimpleDialog(mContext, WordUtil.getString(R.string.live_coin_not_enough), false, new DialogUitl.SimpleCallback2() {
                                @Override
                                public void onConfirmClick(Dialog dialog, String content) {
                                    ChargeActivity.forward(mContext);
                                }

                                @Override
                                public void onCancelClick() {

                                    liveAudienceActivity.exitLiveRoom(true);
                                }
                            });
                        }
                    }
                }
            }
        };

    }


    public void setAvatar(String avatarUrl) {
        // Null or empty URLs are ignored; the stored photo is reused by the rank, follow and
        // contact-card dialogs.
        if (mAvatar != null && avatarUrl != null && avatarUrl.length() > 0) {
            ImgLoader.displayAvatar(avatarUrl, mAvatar);
            mLiveUserPhoto = avatarUrl;
        }
    }

    public void setName(String name) {
        if (mName != null) {
            // The stored name is passed to the rank and contact-card dialogs.
            mName.setText(name);
            mLiveUserName = name;
        }
    }

    public void setRoomNum(String roomNum) {
        if (mID != null) {
            mID.setText(roomNum);
        }
    }


    /***
     * 全服通知弹窗
     */
    private Queue<String> queueAwardCenterDialog = new LinkedList<>();
    private boolean isAwardCenterDialogShowing = false;

    /**
     * Queues the amount and shows it at once when SubLotteryFragment2 is open, otherwise after
     * LiveActivity.LotteryAwardDelayTime plus 2500 ms.
     */
    public void setLotteryAward(String money) {

        queueAwardCenterDialog.offer(money);

        SubLotteryFragment2 subLotteryFragment2 = (SubLotteryFragment2) mFragmentManager.findFragmentByTag("SubLotteryFragment");
        if (subLotteryFragment2 != null) {
            handler.sendEmptyMessageDelayed(0, 0);
        } else {
            handler.sendEmptyMessageDelayed(0, LiveActivity.LotteryAwardDelayTime + 2500);
        }
    }

    /**
     * Each message, whatever its what, tries to show the next queued award.
     */
    Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            showLotteryAward();
        }
    };

    private void showLotteryAward() {
        // While a dialog is up, extra messages leave their amounts queued; the dismiss listener
        // drains them in order.
        if (isAwardCenterDialogShowing) return;
        isAwardCenterDialogShowing = true;

        String money = queueAwardCenterDialog.poll();
        // An empty queue returns null, which clears the flag and stops the chain.
        if (TextUtils.isEmpty(money)) {
            isAwardCenterDialogShowing = false;
            return;
        }

        LotteryAwardCenterDialog dialog = new LotteryAwardCenterDialog();
        dialog.setMoney(money);
        dialog.show(((FragmentActivity) mContext).getSupportFragmentManager(), "");
        // Dismissal frees the flag and immediately shows the next queued amount, if any.
        dialog.setOnDismissListener(new LotteryAwardCenterDialog.OnDismissListener() {
            @Override
            public void onDismiss() {
                isAwardCenterDialogShowing = false;
                showLotteryAward();
            }
        });
    }

    /**
     * Filled with the screen width by init; only read by the log line in setShowBarrage.
     */
    private int width = 0;

    /**
     * Audience-side banner: type 1 or 2 picks its own icon, and 3 or any other value the default.
     * The banner is parked at -500dp and slid in 500 ms later by mHandlerDelayShowAnima. Tapping
     * the text, icon or click area calls gotoLotteryRoom.
     */
    public synchronized void setShowBarrage(int type, String lotteryType, int liveUid, String content) {
        Log.e("setShowBarrage ", "" + width);
        if (!mUserClient) {
            return;
        }
        int res = R.mipmap.ic_show_yunqi;
        switch (type) {
            case 1:
                res = R.mipmap.ic_show_daxian;
                break;
            case 2:
                res = R.mipmap.ic_show_jinren;
                break;
            case 3:
                res = R.mipmap.ic_show_yunqi;
                break;
        }
        final TextView t = (TextView) findViewById(R.id.lottery_show_git_t);
        // content is rendered as HTML.
        t.setText(Html.fromHtml(content));
        ImageView i = (ImageView) findViewById(R.id.lottery_show_git_i);
        i.setImageResource(res);
        findViewById(R.id.lottery_show_git_llll).setX(DpUtil.dp2px(-500));
        Message msg = Message.obtain();
        msg.what = 1;
        mHandlerDelayShowAnima.sendMessageDelayed(msg, 500);

        findViewById(R.id.lottery_show_clickqq).setOnClickListener((v) -> {
            gotoLotteryRoom(liveUid, lotteryType);
        });
        i.setOnClickListener((v) -> {
            gotoLotteryRoom(liveUid, lotteryType);
        });
        t.setOnClickListener((v) -> {
            gotoLotteryRoom(liveUid, lotteryType);
        });
    }

    /**
     * A liveUid of 0 opens the lottery window in the current room. Otherwise a confirm dialog
     * loads that room's info and, when it is the room already open, opens the lottery there; for a
     * different room it pauses the current one and forwards to it.
     */
    private void gotoLotteryRoom(int liveUid, String lotteryType) {
        if (liveUid != 0) {
            String mTips = WordUtil.getString(R.string.gameLiveJump);
            AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
            builder.setTitle(WordUtil.getString(R.string.gameLiveJumpTitle));
            builder.setMessage(mTips);
            builder.setPositiveButton(WordUtil.getString(R.string.publictool_confirm), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();

                    Dialog loadingDialog = DialogUitl.loadingDialog(mContext);
                    loadingDialog.show();

                    HttpUtil.getLiveInfo(liveUid, new HttpCallback() {
                        @Override
                        public void onSuccess(int code, String msg, String[] info) {
                            loadingDialog.dismiss();
                            // An empty response only dismisses the loading dialog.
                            if (info == null || info.length <= 0) return;
                            try {
                                JSONObject infoOneData = JSON.parseObject(info[0]);
                                // The room data is the first element of the "info" array inside
                                // the first response string.
                                JSONObject obj = (JSONObject) infoOneData.getJSONArray("info").get(0);
                                if (obj != null) {
                                    LiveBean liveBean = new LiveBean();
                                    String uid = obj.getString("uid");
                                    liveBean.setUid(uid);

                                    liveBean.setAvatar(obj.getString("avatar"));
                                    liveBean.setAvatarThumb(obj.getString("avatar_thumb"));
                                    liveBean.setUserNiceName(obj.getString("user_nicename"));//昵称
                                    liveBean.setTitle(obj.getString("title"));
                                    liveBean.setCity(obj.getString("city"));
                                    liveBean.setStream(obj.getString("stream"));
                                    liveBean.setPull(obj.getString("pull"));
                                    liveBean.setThumb(obj.getString("thumb"));
                                    liveBean.setType(obj.getInteger("type"));
                                    liveBean.setTypeVal(obj.getString("type_val"));
                                    liveBean.setGameAction(obj.getInteger("game_action"));
                                    liveBean.setLevelAnchor(obj.getInteger("level_anchor"));
                                    liveBean.setGoodNum(obj.getString("goodnum"));      //靓号
                                    liveBean.setLottery_name("lottery_name");
                                    liveBean.setSex(obj.getInteger("sex"));
                                    liveBean.setNums(obj.getString("nums"));

                                    liveBean.setPos(obj.getInteger("live_pos"));
                                    liveBean.setGame(obj.getString("game"));
                                    liveBean.setLottery_name(obj.getString("lottery_name"));
                                    if (mContext instanceof LiveAudienceActivity) {
                                        LiveAudienceActivity liveAudienceActivity = (LiveAudienceActivity) mContext;
                                        String mLiveUid = liveAudienceActivity.getLiveUid();
                                        // Same anchor as the room already open: no navigation,
                                        // only the lottery window for lotteryType if one was
                                        // given.
                                        if (!TextUtils.isEmpty(mLiveUid) && uid.equals(mLiveUid)) {
                                            if (!TextUtils.isEmpty(lotteryType)) {
                                                if (mContext instanceof LiveAudienceActivity) {
                                                    ((LiveAudienceActivity) mContext).openLotteryWindow(lotteryType);
                                                } else if (mContext instanceof LiveAnchorActivity) {
                                                    ((LiveAnchorActivity) mContext).openLotteryWindow(lotteryType);
                                                }
                                            }
                                            return;
                                        } else {
                                            // A different room: the current player view is paused
                                            // before forwarding to the new room.
                                            liveAudienceActivity.pausePlayViewChange();
                                        }
                                    }
                                    LiveAudienceActivity.forward(mContext, liveBean, "", -1);
                                }

                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                        }

                        @Override
                        public void onError(Response<JsonBean> response) {
                            super.onError(response);
                            loadingDialog.dismiss();
                        }
                    });
                }
            });
            builder.setNegativeButton(WordUtil.getString(R.string.publictool_cancel), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
            builder.create().show();
        } else {
            if (!TextUtils.isEmpty(lotteryType)) {
                if (mContext instanceof LiveAudienceActivity) {
                    ((LiveAudienceActivity) mContext).openLotteryWindow(lotteryType);
                } else if (mContext instanceof LiveAnchorActivity) {
                    ((LiveAnchorActivity) mContext).openLotteryWindow(lotteryType);
                }
            }
        }
    }

    /**
     * Computed once and cached in a static field for the rest of the process.
     */
    public static int getScreenWidth(Context context) {
        if (screenWidthNm == 0) {
            WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            DisplayMetrics outMetrics = new DisplayMetrics();
            wm.getDefaultDisplay().getMetrics(outMetrics);
            screenWidthNm = outMetrics.widthPixels;
        }
        return screenWidthNm;
    }

    /**
     * Three-phase slide of the lottery banner: 1 s from -500dp to -(screen - text width), 4 s
     * across to |screen - text - icon width|, then 1 s to twice the screen width, off the right
     * edge. Example with screen 1080, text 400, icon 60: -680, then 620, then 2160.
     */
    private Handler mHandlerDelayShowAnima = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);

            final View mShowGiftl = findViewById(R.id.lottery_show_git_llll);
            final TextView mShowGift = (TextView) findViewById(R.id.lottery_show_git_t);
            final ImageView mShowGifti = (ImageView) findViewById(R.id.lottery_show_git_i);
            ObjectAnimator objectAnimator_LO_01 = ObjectAnimator.ofFloat(mShowGiftl, "translationX", DpUtil.dp2px(-500), -(getScreenWidth(mContext) - mShowGift.getWidth()));//创建属性动画
            objectAnimator_LO_01.setDuration(1000);
            objectAnimator_LO_01.start();
            objectAnimator_LO_01.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {

                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    ObjectAnimator objectAnimator_LO_02 = ObjectAnimator.ofFloat(mShowGiftl, "translationX", -(getScreenWidth(mContext) - mShowGift.getWidth()), Math.abs((getScreenWidth(mContext) - mShowGift.getWidth() - mShowGifti.getWidth())));//创建属性动画
                    objectAnimator_LO_02.setDuration(4000);
                    objectAnimator_LO_02.start();
                    objectAnimator_LO_02.addListener(new Animator.AnimatorListener() {
                        @Override
                        public void onAnimationStart(Animator animation) {

                        }

                        @Override
                        public void onAnimationEnd(Animator animation) {
                            ObjectAnimator objectAnimator_LO_03 = ObjectAnimator.ofFloat(mShowGiftl, "translationX", Math.abs((getScreenWidth(mContext) - mShowGift.getWidth() - mShowGifti.getWidth())), getScreenWidth(mContext) * 2);//创建属性动画
                            objectAnimator_LO_03.setDuration(1000);
                            objectAnimator_LO_03.start();
                        }

                        @Override
                        public void onAnimationCancel(Animator animation) {

                        }

                        @Override
                        public void onAnimationRepeat(Animator animation) {

                        }
                    });
                }

                @Override
                public void onAnimationCancel(Animator animation) {

                }

                @Override
                public void onAnimationRepeat(Animator animation) {

                }
            });

        }
    };
    private static int screenWidthNm = 0;

    /**
     * 设置关注按钮的显示或者隐藏
     */
    public void setAttention(int isAttention) {
        // 0 means not followed and shows the button; any other value hides it.
        if (mBtnFollow != null) {
            if (isAttention == 0) {
                if (mBtnFollow.getVisibility() != View.VISIBLE) {
                    mBtnFollow.setVisibility(View.VISIBLE);
                }
            } else {
                if (mBtnFollow.getVisibility() == View.VISIBLE) {
                    mBtnFollow.setVisibility(View.GONE);
                }
            }
        }
    }

    public void setUserList(List<LiveUserGiftBean> list) {
        // Replaces the whole viewer strip.
        if (mLiveUserAdapter != null) {
            mLiveUserAdapter.refreshList(list);
        }
    }

    public void chatLayout(int isgone) {
        // Takes a View visibility constant such as VISIBLE or GONE.
        loChat.setVisibility(isgone);
    }

    public void showCommandDialog() {
        // Command dialog for this room's anchor and stream; the host must be a
        // LiveAudienceActivity.
        commandDialog = new CommandToyDialog(mContext, CommandType.TYPE_COMMAND.getValue());
        Bundle bundle = new Bundle();
        bundle.putString("liveUid", mLiveUid);
        bundle.putString("liveStream", mStream);
        commandDialog.setArguments(bundle);
        commandDialog.show(((LiveAudienceActivity) mContext).getSupportFragmentManager(), "ControlToyDialogCommand");
    }

    public void showToyDialog() {
        // Toy dialog for this room's anchor and stream; the host must be a LiveAudienceActivity.
        toyDialog = new CommandToyDialog(mContext, CommandType.TYPE_TOY.getValue());
        Bundle bundle = new Bundle();
        bundle.putString("liveUid", mLiveUid);
        bundle.putString("liveStream", mStream);
        toyDialog.setArguments(bundle);
        toyDialog.show(((LiveAudienceActivity) mContext).getSupportFragmentManager(), "ControlToyDialogToy");
    }

    /**
     * positions are start x, y, control x, y and end x, y in translation pixels. The view follows
     * the quadratic curve over 500 ms, is shown at start, and at the end stays visible only if it
     * is selected.
     */
    private void startBezierAnimation(final View view, float... positions) {
        Path path = new Path();

        // 设置起点
        path.moveTo(positions[0], positions[1]);

        // 设置控制点和终点
        path.quadTo(positions[2], positions[3], positions[4], positions[5]);

        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        animator.addUpdateListener(animation -> {
            float value = (float) animation.getAnimatedValue();
            // The path is re-measured on every frame; the point at fraction value of its length
            // becomes the translation.
            PathMeasure pathMeasure = new PathMeasure(path, false);
            float[] point = new float[2];
            pathMeasure.getPosTan(pathMeasure.getLength() * value, point, null);

            view.setTranslationX(point[0]);
            view.setTranslationY(point[1]);
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                view.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // clickListener flips the selected flag right after starting this animation, so
                // opening ends VISIBLE and closing ends GONE.
                view.setVisibility(view.isSelected() ? View.VISIBLE : View.GONE);
            }
        });
        animator.setDuration(500);
        animator.start();
    }

    /**
     * Scales about the view centre from positions[0] to positions[1] over 400 ms. A third value
     * hides the view at start; at the end its selected flag decides whether it stays visible.
     */
    private void startScaleAnimation(final View view, float... positions) {
        // 创建缩放动画
        ScaleAnimation scaleAnimation = new ScaleAnimation(
                positions[0], positions[1], positions[0], positions[1],
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f
        );

        // 添加动画监听
        scaleAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                // 动画开始时的处理
                if (positions.length >= 3) {
                    view.setVisibility(View.GONE);
                } else {
                    view.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                view.setVisibility(view.isSelected() ? View.VISIBLE : View.GONE);
            }
        });

        // 配置动画持续时间
        scaleAnimation.setDuration(400);

        // 开始动画
        view.startAnimation(scaleAnimation);
    }

    private void goLuckyDraw() {
        // Shows a loading dialog, then opens the lucky draw dialog with the parsed bean; empty
        // info or a null bean does nothing.
        HttpUtil.getLuckyDraw(new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                if (info == null || info.length <= 0) return;
                LuckyDrawBean luckyDrawBean = JSON.parseObject(info[0], LuckyDrawBean.class);
                if (luckyDrawBean != null) {
                    LuckyDrawDialogFragment luckyDrawDialogFragment = new LuckyDrawDialogFragment();
                    luckyDrawDialogFragment.setLuckyDrawBean(luckyDrawBean);
                    try {
                        if (mContext != null) {
                            // The cast requires an audience host; any failure while showing is
                            // printed and swallowed.
                            luckyDrawDialogFragment.show(((LiveAudienceActivity) mContext).getSupportFragmentManager(), "LuckyDrawDialogFragment");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onError() {
                super.onError();
            }

            @Override
            public Dialog createLoadingDialog() {
                return DialogUitl.loadingDialog(mContext);
            }

            @Override
            public boolean showLoadingDialog() {
                return true;
            }
        });
    }

    private int pxToDp(int px) {
        float density = ((Activity) mContext).getResources().getDisplayMetrics().xdpi / 160;
        return Math.round(px / density);
    }

    /**
     * The custom_url icon view; it is hidden while the "more" fan is open.
     */
    private View customUrl;
    /**
     * Background view of the "more" fan. It is also in listViewsForMore without a tag, so each
     * "more" click toggles its selected flag too.
     */
    private View moreBgView;

    /**
     * Rebuilds every icon column from scratch. Sizes come from the screen height: icons are
     * height/16 square and spacing uses height/124, e.g. a 2400 px screen gives 150 px icons, a 19
     * px unit and a 209 px top margin for clMore.
     */
    public void setIcons(List<IconBean> list) {

        float density = ((Activity) mContext).getResources().getDisplayMetrics().density;

        Display display = ((Activity) mContext).getWindowManager().getDefaultDisplay();
        // 获取屏幕分辨率
        Point size = new Point();
        display.getSize(size);
        int height = size.y;

        int widVal = height / 16;
        int heiVal = height / 124;

        RelativeLayout.LayoutParams coL = (RelativeLayout.LayoutParams) clMore.getLayoutParams();
        coL.topMargin = heiVal * 11;
        clMore.setLayoutParams(coL);
        // Old icon views and the fan list are cleared so repeated calls do not stack duplicates.
        if (llIcons.getChildCount() != 0) {
            llIcons.removeAllViews();
        }
        if (clMore.getChildCount() != 0) {
            clMore.removeAllViews();
        }
        listViewsForMore.clear();
        if (zhubomp_icon != null && zhubomp_icon.getChildCount() != 0) {
            zhubomp_icon.removeAllViews();
        }
        if (yykj_icon != null && yykj_icon.getChildCount() != 0) {
            yykj_icon.removeAllViews();
        }

        IconBean lotteryIcon = new IconBean();
        lotteryIcon.setType("lottery");

        // No icons: only the lottery icon is built into llIcons, and mLotteryLogo and mLotteryTime
        // point at it for later updates.
        if (list == null || list.size() == 0) {
            View vg = LayoutInflater.from(mContext).inflate(R.layout.item_live_icon, null);
            mLotteryLogo = (ImageView) vg.findViewById(R.id.live_logo);

            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) mLotteryLogo.getLayoutParams();
            layoutParams.height = widVal;
            layoutParams.width = widVal;
            mLotteryLogo.setLayoutParams(layoutParams);
            mLotteryTime = (TextView) vg.findViewById(R.id.live_name);
            vg.setTag(lotteryIcon);
            vg.setOnClickListener(new clickListener());
            LinearLayout.LayoutParams layoutParamsV = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            layoutParamsV.setMargins(10, heiVal * 2, 10, heiVal * 2);
            llIcons.addView(vg, layoutParamsV);
        } else {

            // The caller's list is changed in place, so it must be modifiable. The lottery icon
            // goes second when live_contact leads, otherwise first.
            if (TextUtils.equals(list.get(0).getType(), "live_contact")) {
                list.add(1, lotteryIcon);
            } else {
                list.add(0, lotteryIcon);
            }
            // Only "fuckactivity", "task" and "luckdraw" count toward the fold-out area. With two or
            // more of them, a "more" toggle and its background view are added.
            int countForMore = 0;
            for (int i = 0; i < list.size(); i++) {//数量
                final IconBean iconBean = list.get(i);
                if (Arrays.asList("fuckactivity", "task", "luckdraw").contains(iconBean.getType())) {
                    countForMore++;
                }
            }
            // Example: a task and a luckdraw icon give countForMore 2, so a "more" toggle and its
            // background view are added.
            final boolean hasMore = countForMore >= 2;
            if (hasMore) {
                IconBean moreBean = new IconBean();
                moreBean.setType("more");
                list.add(moreBean);

                View vg = LayoutInflater.from(mContext).inflate(R.layout.item_live_background, null);
                vg.setId(View.generateViewId());

                vg.setVisibility(View.VISIBLE);
                ImageView backgroundImageView = (ImageView) vg.findViewById(R.id.live_background);
                backgroundImageView.setImageResource(R.mipmap.icon_background_more);
                backgroundImageView.setVisibility(View.INVISIBLE);
                RelativeLayout.LayoutParams layoutParamsTemp = (RelativeLayout.LayoutParams) backgroundImageView.getLayoutParams();
                layoutParamsTemp.height = layoutParamsTemp.width = widVal * 3;
                backgroundImageView.setLayoutParams(layoutParamsTemp);
                moreBgView = vg;

                clMore.addView(vg);
                // The background starts offset 40 px and invisible; the "more" toggle scales it
                // in.
                vg.setTranslationX(40);
                listViewsForMore.add(vg);
                ConstraintSet constraintSet = new ConstraintSet();
                constraintSet.clone(clMore);
                constraintSet.connect(vg.getId(), ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP);
                constraintSet.connect(vg.getId(), ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM);
                constraintSet.connect(vg.getId(), ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END);
                constraintSet.setMargin(vg.getId(), ConstraintSet.END, 0);
                // The background is anchored to clMore's top, bottom and end, with a bottom margin
                // of three spacing units.
                constraintSet.setMargin(vg.getId(), ConstraintSet.BOTTOM, heiVal * 3);
                constraintSet.applyTo(clMore);
            }
            // Sorts by the fixed order list. Types not in it, such as "more" or ones containing
            // "A", get index -1 and sort ahead of all listed types.
            Collections.sort(list, (o1, o2) -> {
                List<String> stringList = Arrays.asList("lottery", "custom_url", "live_contact", "live_toy", "live_command", "charge", "fuckactivity", "luckdraw", "task");
                return Integer.valueOf(stringList.indexOf(o1.getType()))
                        .compareTo(Integer.valueOf(stringList.indexOf(o2.getType())));
            });

            for (int i = 0; i < list.size(); i++) {

                final IconBean iconBean = list.get(i);
                View vg = LayoutInflater.from(mContext).inflate(R.layout.item_live_icon, null);
                // Each view starts hidden and becomes visible only in the branch that places it.
                vg.setVisibility(View.GONE);

                ImageView logo = (ImageView) vg.findViewById(R.id.live_logo);
                ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) logo.getLayoutParams();
                layoutParams.width = widVal;
                layoutParams.height = widVal;
                logo.setLayoutParams(layoutParams);

                TextView name = (TextView) vg.findViewById(R.id.live_name);
                TextView logoName = (TextView) vg.findViewById(R.id.live_logo_name);
                vg.setTag(iconBean);
                vg.setOnClickListener(new clickListener());
                // The lottery icon's logo and label become mLotteryLogo and mLotteryTime, which
                // the lottery code fills in later.
                if (TextUtils.equals(iconBean.getType(), "lottery")) {
                    mLotteryLogo = logo;
                    mLotteryTime = name;
                } else if (TextUtils.equals(iconBean.getType(), "more")) {
                    logoName.setText(mContext.getResources().getString(R.string.live_more));
                    logo.setImageResource(R.mipmap.icon_untouch_more);
                } else {
                    ImgLoader.displayAvatar(iconBean.getIcon(), logo);
                    name.setText(iconBean.getName());
                }

                LinearLayout.LayoutParams layoutParamsV = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                layoutParamsV.setMargins(10, heiVal, 10, heiVal);
                // Routing: contact, toy, command and charge go to zhubomp_icon; lottery and
                // custom_url go to llIcons; any type containing "A" goes to zhubomp_icon; the rest
                // go into the clMore fan.
                if (Arrays.asList("live_contact", "live_toy", "live_command", "charge").contains(iconBean.getType())) {//通用主播
                    zhubomp_icon.addView(vg, layoutParamsV);
                    vg.setVisibility(View.VISIBLE);
                } else if (Arrays.asList("lottery", "custom_url").contains(iconBean.getType())) {//固定彩种
                    if (iconBean.getType().equals("custom_url")) {
                        customUrl = vg;
                    }
                    llIcons.addView(vg, layoutParamsV);
                    vg.setVisibility(View.VISIBLE);
                } else if (iconBean.getType().contains("A")) {//专属主播
                    zhubomp_icon.addView(vg, layoutParamsV);
                    vg.setVisibility(View.VISIBLE);
                } else {//其他功能放入"更多"区域
                    // Fan items are all anchored to clMore's top, bottom and end. With a "more"
                    // toggle only the toggle starts visible, raised to elevation 20 over the
                    // others' 5; without one every item is shown.
                    vg.setId(View.generateViewId());
                    vg.setSelected(false);
                    if (hasMore) {
                        vg.setElevation(TextUtils.equals(iconBean.getType(), "more") ? 20 : 5);
                    }
                    vg.setVisibility(TextUtils.equals(iconBean.getType(), "more") || !hasMore ? View.VISIBLE : View.GONE);
                    clMore.addView(vg);
                    listViewsForMore.add(vg);
                    ConstraintSet constraintSet = new ConstraintSet();
                    constraintSet.clone(clMore);
                    constraintSet.connect(vg.getId(), ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP);
                    constraintSet.connect(vg.getId(), ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM);
                    constraintSet.connect(vg.getId(), ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END);
                    constraintSet.applyTo(clMore);
                }
            }
        }
    }

    /**
     * Views in the clMore fan, including the background and the toggle; clickListener walks it to
     * open or close the fan.
     */
    private List<View> listViewsForMore = new ArrayList<>();

    public void showControlAndCommand(String message, int type) {
        // Shows the message with its type and sets the view to the waiting connection state.
        viewControlCommand.setControlOrCommandStatus(message, type);
        viewControlCommand.setConnectStatus(ControlAndCommandView.CONNECT_WAIT);
    }

    public void insertCommandOrToy(List<LiveReceiveGiftBean> data) {
        viewControlCommand.setData(data);
    }

    public void hiddenControlAndCommandView(boolean bool) {
        // true is passed as 1 and false as 2.
        viewControlCommand.toggleView(bool ? 1 : 2);
    }

    public void setVotes(String votes) {
        if (mVotes != null) {
            mVotes.setText(votes);
        }
    }

    public void setGuardNum(int guardNum) {
        if (mGuardNum != null) {
            // Zero and negative counts both show "0".
            if (guardNum > 0) {
                mGuardNum.setText("" + guardNum);
            } else {
                mGuardNum.setText("0");
            }
        }
    }

    /**
     * Stores the room identity used by dialogs and timed requests. When the logged-in user is this
     * room's anchor, the icon column is rebuilt with only the lottery icon.
     */
    public void setLiveInfo(String liveUid, String stream, int userListInterval, LiveGuardInfo guardInfo, boolean isUserClient) {
        mLiveUid = liveUid;
        mStream = stream;
        mUserListInterval = userListInterval;
        mGuardInfo = guardInfo;
        mUserClient = isUserClient;
        if (liveUid.equals(AppConfig.getInstance().getUserBean().getId())) {
            setIcons(null);
        }
    }

    public void onGuardInfoChanged(LiveBuyGuardMsgBean bean) {
        setGuardNum(bean.getGuardNum());
        setVotes(bean.getVotes());
        if (mLiveUserAdapter != null) {
            mLiveUserAdapter.onGuardChanged(bean.getUid(), bean.getGuardType());
        }
    }

    public void setRedPackBtnVisible(boolean show) {
        if (mBtnRedPack != null) {
            if (show) {
                if (mBtnRedPack.getVisibility() != View.VISIBLE) {
                    mBtnRedPack.setVisibility(View.VISIBLE);
                }
            } else {
                if (mBtnRedPack.getVisibility() == View.VISIBLE) {
                    // INVISIBLE keeps the button's space in the layout.
                    mBtnRedPack.setVisibility(View.INVISIBLE);
                }
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Returns at once when canClick() reports false.
        if (!canClick()) {
            return;
        }
        int i = v.getId();
        if (i == R.id.avatar) {
            showAnchorUserDialog();

        } else if (i == R.id.btn_follow) {
            follow();
        } else if (i == R.id.btn_votes) {
            openContributeWindow();
        } else if (i == R.id.btn_guard) {
            ((LiveActivity) mContext).openGuardListWindow();
        } else if (i == R.id.root) {
            light();
        } else if (i == R.id.btn_red_pack) {
            ((LiveActivity) mContext).openRedPackListWindow();
        }
    }

    private void follow() {
        if (TextUtils.isEmpty(mLiveUid)) {
            return;
        }
        HttpUtil.setAttention(mContext, Constants.FOLLOW_FROM_LIVE, mLiveUid, new CommonCallback<Integer>() {
            @Override
            public void callback(Integer bean) {
                // A result of 1 posts a follow notice as a system message in the room.
                if (bean == 1) {
                    ((LiveActivity) mContext).sendSystemMessage(WordUtil.getString(R.string.live_follow_anchor));
                }
            }
        });
    }

    public void insertUser(LiveUserGiftBean bean) {
        if (mLiveUserAdapter != null) {
            mLiveUserAdapter.insertItem(bean);
        }
    }

    public void insertUser(List<LiveUserGiftBean> list) {
        if (mLiveUserAdapter != null) {
            mLiveUserAdapter.insertList(list);
        }
    }

    public void removeUser(String uid) {
        if (mLiveUserAdapter != null) {
            mLiveUserAdapter.removeItem(uid);
        }
    }

    /**
     * 定时刷新观众列表
     */
    private void refreshUserList() {
        // Requires an anchor id, the callback and the adapter, all of which release() can null.
        // Each run cancels the previous request, fetches again and schedules the next run.
        if (!TextUtils.isEmpty(mLiveUid) && mRefreshUserListCallback != null && mLiveUserAdapter != null) {
            HttpUtil.cancel("getUserList");
            HttpUtil.getUserList(mLiveUid, mStream, mRefreshUserListCallback);
            startRefreshUserList();
        }
    }

    public void startRefreshUserList() {
        if (mLiveRoomHandler != null) {
            // Clamped to 10 to 60 seconds: an interval of 5000 waits 10000, one of 90000 waits
            // 60000, and an unset 0 waits 10000.
            mLiveRoomHandler.sendEmptyMessageDelayed(LiveRoomHandler.WHAT_REFRESH_USER_LIST,
                    Math.min(Math.max(10000, mUserListInterval), 60000));
        }
    }

    public void setIsPreWatch(boolean isPreWatch) {
        mIsPreWatch = isPreWatch;
    }

    /**
     * 时间计费
     */
    private void requestTimeCharge() {
        // Charges once and schedules the next charge 60 s later, so the loop continues until a
        // failure code removes the pending message or release() runs.
        if (!TextUtils.isEmpty(mLiveUid) && mTimeChargeCallback != null && !mIsPreWatch) {
            HttpUtil.cancel("timeCharge");
            HttpUtil.timeCharge(mLiveUid, mStream, mTimeChargeCallback);
            startRequestTimeCharge();
        }
    }

    public void requestTicket() {
        // One charge request without scheduling another.
        if (!TextUtils.isEmpty(mLiveUid) && mTimeChargeCallback != null && !mIsPreWatch) {
            HttpUtil.cancel("timeCharge");
            HttpUtil.timeCharge(mLiveUid, mStream, mTimeChargeCallback);
        }
    }

    public void startRequestTimeCharge() {
        if (mLiveRoomHandler != null) {
            mLiveRoomHandler.sendEmptyMessageDelayed(LiveRoomHandler.WHAT_TIME_CHARGE, 60000);
        }
    }

    public void insertChat(LiveChatBean bean) {
        // Types 0, 11, 2, 5 and 12 go to the main list; every other type is sent to the others
        // list.
        if (bean.getType() == 0
                | bean.getType() == 11
                | bean.getType() == 2
                | bean.getType() == 5
                | bean.getType() == 12
        ) {

            mLiveChatAdapter.addItem(bean);

            // While no gesture state is active and the list holds more than three items, its
            // height is reset to the 6/10 cap of loChat, or WRAP_CONTENT when the items are
            // shorter than the cap.
            if (!fullTop && !fullBottom && mLiveChatAdapter.getItemCount() > 3) {

                ViewGroup.LayoutParams layoutParams = mChatRecyclerView.getLayoutParams();
                final int originHeight = loChat.getMeasuredHeight() * 6 / 10;
                int chatRecyclerViewHeight = getChatRecyclerViewHeight(loChat.getMeasuredWidth());
                if (chatRecyclerViewHeight != 0) {
                    computeVerticalScrollRangeHeight = chatRecyclerViewHeight;
                }
                int targetHeight = originHeight <= computeVerticalScrollRangeHeight ? originHeight : LinearLayout.LayoutParams.WRAP_CONTENT;

                layoutParams.height = targetHeight;
                mChatRecyclerView.setLayoutParams(layoutParams);
            }
            // During a gesture the list is not scrolled, so the user's reading position is kept.
            if (!fullTop && !fullBottom) {
                mChatRecyclerView.scrollToPosition(mLiveChatAdapter.getItemCount() - 1);
            }
        } else {
            mOthersRecyclerView.sendSingleMsg(bean);
        }
    }

    public void onChatNotifyDataSetChanged() {
        mLiveChatAdapter.notifyDataSetChanged();
    }

    public void onUserEnterRoom(LiveChatBean bean) {
        // Each arrival restarts the 3 s banner. It appears only while the main chat list is
        // visible, and its text is re-rendered for every arrival.
        mLeftTime = (3);
        if (mUserIntoMsg.getVisibility() == View.GONE && mChatRecyclerView.getVisibility() == View.VISIBLE) {
            mUserIntoMsg.setVisibility(View.VISIBLE);
        }
        TextRender.render(mUserIntoMsg, bean);
    }

    public void playLightAnim() {
        if (mLightAnimPresenter != null) {
            // Plays one light animation.
            mLightAnimPresenter.play();
        }
    }

    private void light() {
        ((LiveAudienceActivity) mContext).light();
    }

    /***
     * 键盘显示占用的高度
     * @param keyHeight 键盘高度
     */
    public void onKeyBoardChanged(int statu, int keyHeight) {
        // keyHeight 0 means the keyboard closed: on the audience side any open lottery panel is
        // shown again, and the room is reset only when none is open. A non-zero height lifts the
        // room by that amount, unless a lottery panel is open on the audience side.
        if (mRoot != null) {
            if (keyHeight == 0) {
                if (mContext instanceof LiveAudienceActivity) {
                    SubLotteryFragment2 subLotteryFragment2 = (SubLotteryFragment2) mFragmentManager.findFragmentByTag("SubLotteryFragment");
                    if (subLotteryFragment2 != null) {
                        subLotteryFragment2.mRootView.setVisibility(View.VISIBLE);
                    }
                    SubLotteryFragment3 subLotteryFragment3 = (SubLotteryFragment3) mFragmentManager.findFragmentByTag("SubLotteryFragment3");
                    if (subLotteryFragment3 != null) {
                        subLotteryFragment3.mRootView.setVisibility(View.VISIBLE);
                    }
                    SubLotteryFragment4 subLotteryFragment4 = (SubLotteryFragment4) mFragmentManager.findFragmentByTag("SubLotteryFragment4");
                    if (subLotteryFragment4 != null) {
                        subLotteryFragment4.mRootView.setVisibility(View.VISIBLE);
                    }
                    SubLotteryFragment5 subLotteryFragment5 = (SubLotteryFragment5) mFragmentManager.findFragmentByTag("SubLotteryFragment5");
                    if (subLotteryFragment5 != null) {
                        subLotteryFragment5.mRootView.setVisibility(View.VISIBLE);
                    }
                    SubLotteryFragment6 subLotteryFragment6 = (SubLotteryFragment6) mFragmentManager.findFragmentByTag("SubLotteryFragment6");
                    if (subLotteryFragment6 != null) {
                        subLotteryFragment6.mRootView.setVisibility(View.VISIBLE);
                    }
                    SubLotteryFragment7 subLotteryFragment7 = (SubLotteryFragment7) mFragmentManager.findFragmentByTag("SubLotteryFragment7");
                    if (subLotteryFragment7 != null) {
                        subLotteryFragment7.mRootView.setVisibility(View.VISIBLE);
                    }
                    SubLotteryFragment8 subLotteryFragment8 = (SubLotteryFragment8) mFragmentManager.findFragmentByTag("SubLotteryFragment8");
                    if (subLotteryFragment8 != null) {
                        subLotteryFragment8.mRootView.setVisibility(View.VISIBLE);
                    }
                    // With an open lottery panel the room keeps its current offset.
                    if (subLotteryFragment2 != null | subLotteryFragment3 != null | subLotteryFragment4 != null | subLotteryFragment5 != null | subLotteryFragment6 != null | subLotteryFragment7 != null | subLotteryFragment8 != null) {
                        return;
                    }
                    mRoot.setTranslationY(0);
                } else {
                    mRoot.setTranslationY(0);
                }
            } else {
                if (mContext instanceof LiveAudienceActivity) {
                    SubLotteryFragment2 subLotteryFragment2 = (SubLotteryFragment2) mFragmentManager.findFragmentByTag("SubLotteryFragment");
                    SubLotteryFragment3 subLotteryFragment3 = (SubLotteryFragment3) mFragmentManager.findFragmentByTag("SubLotteryFragment3");
                    SubLotteryFragment4 subLotteryFragment4 = (SubLotteryFragment4) mFragmentManager.findFragmentByTag("SubLotteryFragment4");
                    SubLotteryFragment5 subLotteryFragment5 = (SubLotteryFragment5) mFragmentManager.findFragmentByTag("SubLotteryFragment5");
                    SubLotteryFragment6 subLotteryFragment6 = (SubLotteryFragment6) mFragmentManager.findFragmentByTag("SubLotteryFragment6");
                    SubLotteryFragment7 subLotteryFragment7 = (SubLotteryFragment7) mFragmentManager.findFragmentByTag("SubLotteryFragment7");
                    SubLotteryFragment8 subLotteryFragment8 = (SubLotteryFragment8) mFragmentManager.findFragmentByTag("SubLotteryFragment8");
                    if (subLotteryFragment2 != null | subLotteryFragment3 != null | subLotteryFragment4 != null | subLotteryFragment5 != null | subLotteryFragment6 != null | subLotteryFragment7 != null | subLotteryFragment8 != null) {
                        return;
                    }
                    mRoot.setTranslationY(-keyHeight);
                } else {
                    mRoot.setTranslationY(-keyHeight);
                }

            }
        }
    }

    public void onEnterRoom(LiveEnterRoomBean bean) {
        // Entry animations are dropped while the compact layout is active.
        if (smallThumb) {
            return;
        }
        if (bean == null) {
            return;
        }
        if (mLiveEnterRoomAnimPresenter != null) {
            mLiveEnterRoomAnimPresenter.enterRoom(bean);
        }
    }

    public void showDanmu(LiveDanMuBean bean) {
        // The danmu message also carries the updated vote total for the header.
        if (mVotes != null) {
            mVotes.setText(bean.getVotes());
        }
        if (mLiveDanmuPresenter == null) {
            // Built on first use over the parent view.
            mLiveDanmuPresenter = new LiveDanmuPresenter(mContext, mParentView);
        }
        mLiveDanmuPresenter.showDanmu(bean);
    }


    private void showAnchorUserDialog() {
        // Opens the anchor's own user card when the anchor id is known.
        if (TextUtils.isEmpty(mLiveUid)) {
            return;
        }
        showUserDialog(mLiveUid);
    }

    /**
     * Both the room anchor id and the target id are required; any exception while showing, such as
     * a host that is not a LiveActivity, is printed and swallowed.
     */
    private void showUserDialog(String toUid) {
        try {
            if (TextUtils.isEmpty(mLiveUid) || TextUtils.isEmpty(toUid)) {
                return;
            }
            LiveUserDialogFragment fragment = new LiveUserDialogFragment();
            Bundle bundle = new Bundle();
            bundle.putString("liveUid", mLiveUid);
            bundle.putString("toUid", toUid);
            fragment.setArguments(bundle);
            fragment.show(((LiveActivity) mContext).getSupportFragmentManager(), "LiveUserDialogFragment");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void openContributeWindow() {
        ((LiveActivity) mContext).openContributeWindow();
    }

    public void showGiftMessage(LiveReceiveGiftBean bean) {
        // Updates the vote total, then builds the gift presenter on first use and queues the
        // animation.
        mVotes.setText(bean.getVotes());
        if (mLiveGiftAnimPresenter == null) {
            mLiveGiftAnimPresenter = new LiveGiftAnimPresenter2(mContext, mContentView, mGifImageView, mSVGAImageView);
        }

        mLiveGiftAnimPresenter.showGiftAnim(bean);
    }

    /**
     * Applies a server lottery sync. It needs stored lottery info, a lotteryInfo object, a
     * non-null issue other than "0", and a lotteryType matching this room's; it then slides all
     * four icon columns in once, loads the logo and resets the countdown.
     */
    public void onLotterySync(JSONObject data) {
        if (mLotteryInfo == null) {
            return;
        }
        JSONObject lotteryInfo = data.getJSONObject("lotteryInfo");
        if (lotteryInfo == null) {
            return;
        }
        if (mLotteryDate == null) {
            return;
        }
        String serverTime = lotteryInfo.getString("issue");
        // An issue of "0" stops processing; an empty server issue is also ignored.
        if (mLotteryDate.equals("0")) {
            return;
        }
        if (TextUtils.isEmpty(serverTime)) {
            return;
        }
        // A new issue replaces the stored one and marks mSynced, so the next tick after close
        // skips one sync request.
        if (!mLotteryDate.equals(serverTime)) {
            mLotteryDate = serverTime;
            mSynced = true;
        }
        try {
            String type = mLotteryInfo.getString("lotteryType");
            String type2 = data.getString("lotteryType");
            if (type == null || !type.equals(type2)) {
                return;
            }
            // Unlike setLotteryInfo, this path slides in clMore as well.
            if (!showed) {
                mLotteryShowAnimator.start();
                mLotteryShowAnimator1.start();
                mLotteryShowAnimator2.start();
                mLotteryShowAnimator3.start();
                showed = true;
            }
            String logoUrl = mLotteryInfo.getString("logo");
            if (TextUtils.isEmpty(logoUrl)) {
                logoUrl = "http://static.cdn.example/lottery/yfssc.png";
            }
            if (mLotteryLogo != null) {
                ImgLoader.display(logoUrl, mLotteryLogo);
            }
            // Example: time 55 at 1000000 epoch seconds sets the close to 1000055, so the tick
            // shows 55 minus sealing seconds for betting.
            mLotteryFinishTime = lotteryInfo.getInteger("time") + (System.currentTimeMillis() / 1000);//封盘时间
            mSealingTime = lotteryInfo.getInteger("sealingTim");//可投注到时间
        } catch (Exception ignored) {
        }
    }

    private LiveChargeInfoDialogFragment chargeInfoDialogFragment;

    /**
     * Shows the charge-info dialog for either host type; on failure the field is set back to null.
     */
    public void showChargeInfoWindows() {
        try {
            chargeInfoDialogFragment = new LiveChargeInfoDialogFragment();
            if (mContext instanceof LiveAudienceActivity) {
                chargeInfoDialogFragment.show(((LiveAudienceActivity) mContext).getSupportFragmentManager(), "LiveChargeInfoDialogFragment");
            } else if (mContext instanceof LiveAnchorActivity) {
                chargeInfoDialogFragment.show(((LiveAnchorActivity) mContext).getSupportFragmentManager(), "LiveChargeInfoDialogFragment");
            }
        } catch (Exception ex) {
            chargeInfoDialogFragment = null;
        }
    }

    /**
     * The follow dialog reuses the anchor photo stored by setAvatar; on failure the field is set
     * back to null.
     */
    public void showFollowAnchorWindows() {
        try {
            followAnchorDialogFragment = new FollowAnchorDialogFragment();
            followAnchorDialogFragment.avatarStr = mLiveUserPhoto;
            if (mContext instanceof LiveAudienceActivity) {
                followAnchorDialogFragment.show(((LiveAudienceActivity) mContext).getSupportFragmentManager(), "FollowAnchorDialogFragment");
            } else if (mContext instanceof LiveAnchorActivity) {
                followAnchorDialogFragment.show(((LiveAnchorActivity) mContext).getSupportFragmentManager(), "FollowAnchorDialogFragment");
            }
        } catch (Exception ex) {
            followAnchorDialogFragment = null;
        }
    }

    /***
     * 开奖Toast展示
     */
    public void showLotteryOpenAward(JSONObject liveOpenMsg, String lotteryType) {
        // Shows a lottery result. Results whose type matches neither this room's lottery type nor
        // lotteryType are dropped, and "-1" drops every result.
        if (mLotteryInfo == null || liveOpenMsg == null || lotteryType.equals("-1")) {
            return;
        }
        try {
            String type = mLotteryInfo.getString("lotteryType");
            String type2 = liveOpenMsg.getString("lotteryType");
            // The filter reads as: skip when the room type differs from the result type and
            // lotteryType differs too.
            if (type != null && type.equals(type2) == false && lotteryType.equals(type2) == false) {
                return;
            }
        } catch (Exception ex) {
            return;
        }

        String type = liveOpenMsg.getString("lotteryType");
        // Only result types 6, 8, 10, 11, 14, 26, 27, 28, 29, 30 and 31 get an on-screen
        // animation.
        if (type != null && type.equals("6") | type.equals("8") | type.equals("10")
                | type.equals("11") | type.equals("14") | type.equals("26") | type.equals("27")
                | type.equals("28") | type.equals("29") | type.equals("30") | type.equals("31")) {
            // Each result gets its own presenter, kept in the static list until release() or
            // clearData().
            LiveGiftAnimPresenter2 last = new LiveGiftAnimPresenter2(mContext, mContentView, mGifImageView, mSVGAImageView);
            arrayLotteryAnimationShows.add(last);

            // Title is the game name followed by the issue, formatted from a string resource.
            String gameTypeName = String.format("%s %s", liveOpenMsg.getString("name"), WordUtil.getString(R.string.OpenHistory_DateNow, liveOpenMsg.getString("issue")));
            String result = liveOpenMsg.getString("result");
            RecyclerView mRR1 = last.mLotteryResView;
            RecyclerView mRR2 = last.lastRecyclerViewniu1;
            RecyclerView mRR3 = last.lastRecyclerViewniu2;
            View last_root = last.last_root;
            //牛牛
            if (type.equals("10")) {
                if (mRR1 != null) {
                    mRR1.setVisibility(View.GONE);
                }
                if (mRR2 != null && mRR3 != null) {
                    last_root.setVisibility(View.VISIBLE);
                    mRR2.setVisibility(View.VISIBLE);
                    mRR3.setVisibility(View.VISIBLE);
                    String redData = liveOpenMsg.getJSONObject("niu").getString("red_niu");
                    String blueData = liveOpenMsg.getJSONObject("niu").getString("blue_niu");
                    last.win_t1.setText(blueData);
                    last.win_t2.setText(redData);
                    String info = liveOpenMsg.getString("sum_result_str");
                    if (info.contains("蓝")) {
                        last.image_win_i1.setVisibility(View.VISIBLE);
                        last.image_win_i2.setVisibility(View.GONE);
                    } else {
                        last.image_win_i1.setVisibility(View.GONE);
                        last.image_win_i2.setVisibility(View.VISIBLE);
                    }
                }
                // The side labels are stripped so the comma split below yields bare values.
                result = result.replace("红方:", "").replace("蓝方:", "");
            } else {
                // Any other type shows the single result list and hides the two-side views.
                if (mRR1 != null) {
                    mRR1.setVisibility(View.VISIBLE);
                }
                if (mRR2 != null && mRR3 != null) {
                    last_root.setVisibility(View.GONE);
                    mRR2.setVisibility(View.GONE);
                    mRR3.setVisibility(View.GONE);
                }
            }
            // The result is passed both split on commas and as the raw string.
            last.showLotteryOpenResult(mLiveUid, gameTypeName, type, result.split(","), result, liveOpenMsg);
        }
        // A result for the issue this room is tracking prompts a new sync request to fetch the
        // next round.
        String issue = liveOpenMsg.getString("issue");
        if (issue.equals(mLotteryDate)) {
            SocketChatUtil.sendLotterySync(getSocketClient(), mLotteryInfo.getString("lotteryType"));
        }
    }

    /**
     * Adds votes to the number already displayed, e.g. "120.5" plus "30" gives
     * StringUtil.format(150.5). An empty display is left as is, and unparsable text is printed and
     * ignored.
     */
    public void updateVotes(String votes) {
        if (mVotes == null) {
            return;
        }
        String voteStr = mVotes.getText().toString().trim();
        if (TextUtils.isEmpty(voteStr)) {
            return;
        }
        try {
            double v = Double.parseDouble(voteStr);
            double v2 = Double.parseDouble(votes);
            mVotes.setText(StringUtil.format(v + v2));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public ViewGroup getInnerContainer() {
        // Looks up the inner container on each call.
        return (ViewGroup) findViewById(R.id.inner_container);
    }

    private void showAnchorLiveTime() {
        // Adds one second, redraws the duration text and reschedules itself, so the clock runs
        // while the handler lives; it stops when mLiveTimeTextView is null.
        if (mLiveTimeTextView != null) {
            mAnchorLiveTime += 1000;
            mLiveTimeTextView.setText(StringUtil.getDurationText(mAnchorLiveTime));
            startAnchorLiveTime();
        }
    }

    public void startAnchorLiveTime() {
        if (mLiveRoomHandler != null) {
            // Starts or continues the one-second anchor clock.
            mLiveRoomHandler.sendEmptyMessageDelayed(LiveRoomHandler.WHAT_ANCHOR_LIVE_TIME, 1000);
        }
    }

    public void anchorPause() {
        if (mLiveRoomHandler != null) {
            // After 50 s without anchorResume, the anchor's broadcast is ended.
            mLiveRoomHandler.sendEmptyMessageDelayed(LiveRoomHandler.WHAT_ANCHOR_PAUSE, 50000);
        }
    }

    public void anchorResume() {
        if (mLiveRoomHandler != null) {
            // Cancels a pending auto end from anchorPause.
            mLiveRoomHandler.removeMessages(LiveRoomHandler.WHAT_ANCHOR_PAUSE);
        }
    }

    private void anchorEndLive() {
        // Only an anchor host can be ended; other hosts are ignored.
        if (mContext instanceof LiveAnchorActivity) {
            ((LiveAnchorActivity) mContext).endLive();
        }
    }

    public void release() {
        // Teardown: cancels tagged requests, stops all three handlers, releases the others list,
        // the presenters and result animations, drops the callbacks, disconnects the socket and
        // clears the icon columns.
        HttpUtil.cancel("getUserList");
        HttpUtil.cancel("timeCharge");
        HttpUtil.cancel("setAttention");
        if (mLiveRoomHandler != null) {
            mLiveRoomHandler.release();
        }
        if (mChatSizeHandler != null) {
            mChatSizeHandler.removeCallbacksAndMessages(null);
        }
        if (marqueeHandler != null) {
            marqueeHandler.removeCallbacksAndMessages(null);
        }
        if (mOthersRecyclerView != null) {
            mOthersRecyclerView.release();
        }
        // With the handler gone, later start* calls do nothing.
        mLiveRoomHandler = null;
        if (mLightAnimPresenter != null) {
            mLightAnimPresenter.release();
        }
        if (mLiveEnterRoomAnimPresenter != null) {
            mLiveEnterRoomAnimPresenter.release();
        }
        if (mLiveGiftAnimPresenter != null) {
            mLiveGiftAnimPresenter.release();
            mLiveGiftAnimPresenter = null;
        }
        for (LiveGiftAnimPresenter2 item : arrayLotteryAnimationShows) {
            item.release();
        }
        arrayLotteryAnimationShows.clear();
        // Nulled callbacks also stop refreshUserList and requestTimeCharge, since both check them.
        mRefreshUserListCallback = null;
        mTimeChargeCallback = null;
        if (mSocketClient != null) {
            mSocketClient.disConnect();
        }

        if (llIcons != null && llIcons.getChildCount() != 0) {
            llIcons.removeAllViews();
        }
        if (zhubomp_icon != null && zhubomp_icon.getChildCount() != 0) {
            zhubomp_icon.removeAllViews();
        }
        if (yykj_icon != null && yykj_icon.getChildCount() != 0) {
            yykj_icon.removeAllViews();
        }
    }

    /**
     * Resets the room in place: dismisses every lottery panel, empties both chat lists and the
     * viewer strip, blanks the header, cancels requests and timed messages, stops animations, and
     * rebuilds the default lottery icon.
     */
    public void clearData() {
        SubLotteryFragment2 subLotteryFragment2 = (SubLotteryFragment2) mFragmentManager.findFragmentByTag("SubLotteryFragment");
        if (subLotteryFragment2 != null) {
            subLotteryFragment2.dismiss();
        }
        SubLotteryFragment3 subLotteryFragment3 = (SubLotteryFragment3) mFragmentManager.findFragmentByTag("SubLotteryFragment3");
        if (subLotteryFragment3 != null) {
            subLotteryFragment3.dismiss();
        }
        SubLotteryFragment4 subLotteryFragment4 = (SubLotteryFragment4) mFragmentManager.findFragmentByTag("SubLotteryFragment4");
        if (subLotteryFragment4 != null) {
            subLotteryFragment4.dismiss();
        }
        SubLotteryFragment5 subLotteryFragment5 = (SubLotteryFragment5) mFragmentManager.findFragmentByTag("SubLotteryFragment5");
        if (subLotteryFragment5 != null) {
            subLotteryFragment5.dismiss();
        }
        SubLotteryFragment6 subLotteryFragment6 = (SubLotteryFragment6) mFragmentManager.findFragmentByTag("SubLotteryFragment6");
        if (subLotteryFragment6 != null) {
            subLotteryFragment6.dismiss();
        }
        SubLotteryFragment7 subLotteryFragment7 = (SubLotteryFragment7) mFragmentManager.findFragmentByTag("SubLotteryFragment7");
        if (subLotteryFragment7 != null) {
            subLotteryFragment7.dismiss();
        }
        SubLotteryFragment8 subLotteryFragment8 = (SubLotteryFragment8) mFragmentManager.findFragmentByTag("SubLotteryFragment8");
        if (subLotteryFragment8 != null) {
            subLotteryFragment8.dismiss();
        }
        mLiveOthersAdapter.clear();
        mLiveChatAdapter.clear();
        // The main list goes back to WRAP_CONTENT so the next room starts from its natural height.
        ViewGroup.LayoutParams layoutParams = mChatRecyclerView.getLayoutParams();
        layoutParams.height = LinearLayout.LayoutParams.WRAP_CONTENT; // 设置为新的高度
        mChatRecyclerView.setLayoutParams(layoutParams);
        if (mSocketClient != null) {
            mSocketClient.disConnect();
        }
        if (llIcons != null && llIcons.getChildCount() != 0) {
            llIcons.removeAllViews();
        }
        if (zhubomp_icon != null && zhubomp_icon.getChildCount() != 0) {
            zhubomp_icon.removeAllViews();
        }
        if (yykj_icon != null && yykj_icon.getChildCount() != 0) {
            yykj_icon.removeAllViews();
        }
        HttpUtil.cancel("getUserList");
        HttpUtil.cancel("timeCharge");
        HttpUtil.cancel("setAttention");
        if (mLiveRoomHandler != null) {
            // Unlike release(), the handler is kept, so timers can be started again for the next
            // room.
            mLiveRoomHandler.removeCallbacksAndMessages(null);
        }
        if (mOthersRecyclerView != null) {
            mOthersRecyclerView.clearData();
        }
        if (mAvatar != null) {
            mAvatar.setImageDrawable(null);
        }
        if (mName != null) {
            mName.setText("");
        }
        if (mID != null) {
            mID.setText("");
        }
        if (mVotes != null) {
            mVotes.setText("");
        }
        if (mGuardNum != null) {
            mGuardNum.setText("");
        }
        if (mLiveUserAdapter != null) {
            mLiveUserAdapter.clear();
        }
        // Entry animations are cancelled and their views reset rather than released.
        if (mLiveEnterRoomAnimPresenter != null) {
            mLiveEnterRoomAnimPresenter.cancelAnim();
            mLiveEnterRoomAnimPresenter.resetAnimView();
        }
        if (mLiveDanmuPresenter != null) {
            mLiveDanmuPresenter.release();
            mLiveDanmuPresenter.reset();
        }
        // The gift presenter is dropped and rebuilt on the next gift.
        if (mLiveGiftAnimPresenter != null) {
            mLiveGiftAnimPresenter.cancelAllAnim();
            mLiveGiftAnimPresenter = null;
        }
        for (LiveGiftAnimPresenter2 item : arrayLotteryAnimationShows) {
            item.release();
        }
        arrayLotteryAnimationShows.clear();
        if (viewControlCommand != null) {
            viewControlCommand.release();
        }
        // Leaves only the lottery icon in llIcons.
        setIcons(null);
    }

    public void onChatQueClear() {
        // Empties both chat adapters without touching layout or state flags.
        mLiveOthersAdapter.clear();
        mLiveChatAdapter.clear();
    }


    public void chatScrollToBottom() {

    }

    public void setAnchorLevel(int level) {

    }

    /**
     * Last non-zero total height of all main-list items, in pixels; it is kept as is when a
     * measurement returns 0.
     */
    public int computeVerticalScrollRangeHeight = 0;

    /**
     * 计算聊天框高度
     */
    public int getChatRecyclerViewHeight(int viewWidth) {
        // 获取聊天框 Item 数量
        int itemCount = mLiveChatAdapter.getItemCount();
        // Builds and binds a throwaway view for each item, measures it at the given width with
        // unlimited height, and sums the heights. Cost grows with item count on every call.
        // Example: items of 60, 90 and 60 px return 210; the 3dp decoration spacing is not
        // counted.
        int totalHeight = 0;
        for (int i = 0; i < itemCount; i++) {
            // 创建 item 视图
            View itemView = mLiveChatAdapter.onCreateViewHolder(mChatRecyclerView, mLiveChatAdapter.getItemViewType(i)).itemView;

            // 将数据绑定到 VH
            mLiveChatAdapter.onBindViewHolder(new LiveChatAdapter2.Vh(itemView, null), i);
            // 宽度设置为聊天框宽度进行测量
            itemView.measure(View.MeasureSpec.makeMeasureSpec(
                    viewWidth, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            int height = itemView.getMeasuredHeight();
            totalHeight += height;
        }
        return totalHeight;
    }

    /**
     * Timer messages for the holder: 1 refreshes the viewer list, 2 charges the audience, 3
     * advances the anchor clock and 4 ends the broadcast. release() clears the queue and drops the
     * holder, so late messages do nothing.
     */
    private static class LiveRoomHandler extends Handler {

        private static final int WHAT_REFRESH_USER_LIST = 1;
        private static final int WHAT_TIME_CHARGE = 2;
        private static final int WHAT_ANCHOR_LIVE_TIME = 3;
        private static final int WHAT_ANCHOR_PAUSE = 4;

        private LiveRoomViewHolder mLiveRoomViewHolder;

        public LiveRoomHandler(LiveRoomViewHolder liveRoomViewHolder) {
            mLiveRoomViewHolder = new WeakReference<>(liveRoomViewHolder).get();
        }

        @Override
        public void handleMessage(Message msg) {
            // After release() the holder is null and every message is ignored.
            if (mLiveRoomViewHolder != null) {
                switch (msg.what) {
                    case WHAT_REFRESH_USER_LIST:
                        mLiveRoomViewHolder.refreshUserList();
                        break;

                    case WHAT_TIME_CHARGE:
                        mLiveRoomViewHolder.requestTimeCharge();
                        break;
                    case WHAT_ANCHOR_LIVE_TIME:
                        mLiveRoomViewHolder.showAnchorLiveTime();
                        break;
                    case WHAT_ANCHOR_PAUSE:
                        mLiveRoomViewHolder.anchorEndLive();
                        break;

                }
            }
        }

        public void release() {
            removeCallbacksAndMessages(null);
            mLiveRoomViewHolder = null;
        }

    }

    /**
     * Drives the one-second tick set up in init; release() clears it.
     */
    private Handler marqueeHandler;

    /**
     * Handles taps on icons built by setIcons, dispatching on the IconBean type stored in the
     * view's tag.
     */
    private class clickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            IconBean iconBean = (IconBean) v.getTag();
            String iconBeanType = iconBean.getType();
            if (TextUtils.equals(iconBeanType, "lottery")) {
                // Opens the lottery window for this room's lottery type; nothing happens before
                // lottery info arrives.
                if (mLotteryInfo != null) {
                    String type = mLotteryInfo.getString("lotteryType");
                    if (type != null) {
                        if (mContext instanceof LiveAudienceActivity) {
                            ((LiveAudienceActivity) mContext).openLotteryWindow(type);
                        } else if (mContext instanceof LiveAnchorActivity) {
                            ((LiveAnchorActivity) mContext).openLotteryWindow(type);
                        }
                    }
                }
            } else if (TextUtils.equals(iconBeanType, "live_contact")) {
                // Contact card with the anchor's id, photo and name; the host must be an audience
                // activity.
                FamousCardDialogFragment followAnchorDialogFragment = new FamousCardDialogFragment();
                followAnchorDialogFragment.setLiveuid(mLiveUid);
                followAnchorDialogFragment.setAvatar(mLiveUserPhoto);
                followAnchorDialogFragment.setNameStr(mLiveUserName);
                if (mContext != null) {
                    followAnchorDialogFragment.show(((LiveAudienceActivity) mContext).getSupportFragmentManager(), "FamousCardDialogFragment");
                }
            } else if (TextUtils.equals(iconBeanType, "task")) {
                TaskDialogFragment taskDialogFragment = new TaskDialogFragment();
                if (mContext != null) {
                    // The task dialog opens only on the audience side.
                    if (mContext instanceof LiveAudienceActivity){
                        taskDialogFragment.show(((LiveAudienceActivity) mContext).getSupportFragmentManager(), "TaskDialogFragment");
                    }
                }
            } else if (TextUtils.equals(iconBeanType, "luckdraw")) {
                goLuckyDraw();
            } else if (TextUtils.equals(iconBeanType, "custom_url")) {
                String jumpUrl = iconBean.getJump_url();
                // An empty jump URL does nothing.
                if (!TextUtils.isEmpty(jumpUrl)) {
                    X5WebViewActivity.forward(mContext, jumpUrl, false);
                }
            } else if (TextUtils.equals(iconBeanType, "charge")) {
                ChargeActivity.forward(mContext);
            } else if (TextUtils.equals(iconBeanType, "fuckactivity")) {
                YYKJActivity.forward(mContext);
            } else if (TextUtils.equals(iconBeanType, "more")) {
                // Toggles the fan: the toggle swaps its image and selected state, and custom_url
                // hides while the fan is open. Every other fan view animates along its curve and
                // flips its own selected flag.
                for (int i = 0; i < listViewsForMore.size(); i++) {
                    View views = listViewsForMore.get(i);
                    String tagType = views.getTag() != null ? ((IconBean) views.getTag()).getType() : "";
                    if (TextUtils.equals(tagType, "more")) {
                        ImageView imageView = (ImageView) views.findViewById(R.id.live_logo);
                        // The image is chosen from the old state before the flag flips: unselected
                        // shows the "touch" image and becomes selected.
                        imageView.setImageResource(imageView.isSelected() ? R.mipmap.icon_untouch_more : R.mipmap.icon_touch_more);
                        imageView.setSelected(!imageView.isSelected());
                        if (customUrl != null) {
                            customUrl.setVisibility(imageView.isSelected() ? View.GONE : View.VISIBLE);
                        }
                    } else {
                        switch (tagType) {
                            case "luckdraw":
                                if (!views.isSelected()) {
                                    // luckdraw moves from rest to 160 px down, bowing out to the
                                    // left; closing runs the same curve backwards.
                                    startBezierAnimation(views, 0, 0, -100, 100, 0, 160);
                                } else {
                                    startBezierAnimation(views, 0, 160, -100, 100, 0, 0);
                                }
                                break;
                            case "task":
                                if (!views.isSelected()) {
                                    // task moves 160 px left, bowing upward.
                                    startBezierAnimation(views, 0, 0, -100, -100, -160, 0);
                                } else {
                                    startBezierAnimation(views, -160, 0, -100, -100, 0, 0);
                                }
                                break;
                            case "fuckactivity":
                                if (!views.isSelected()) {
                                    // The third fan item moves 190 px up, bowing right.
                                    startBezierAnimation(views, 0, 0, 100, -100, 0, -190);
                                } else {
                                    startBezierAnimation(views, 0, -190, 100, -100, 0, 0);
                                }
                                break;
                        }
                        // The background scales 0.3 to 1 on opening and 1 to 0.3 on closing. It
                        // runs once per non-toggle view, including the background itself, which
                        // has no curve case.
                        if (!views.isSelected()) {
                            moreBgView.findViewById(R.id.live_background).setVisibility(View.VISIBLE);
                            startScaleAnimation(moreBgView, 0.3f, 1f);
                        } else {
                            moreBgView.findViewById(R.id.live_background).setVisibility(View.VISIBLE);
                            startScaleAnimation(moreBgView, 1f, 0.3f);
                        }
                        // Flipped after the animations start, so their end listeners see the new
                        // state and leave opened views visible and closed ones gone.
                        views.setSelected(!views.isSelected());
                    }
                }
            } else if (TextUtils.equals(iconBeanType, "live_toy")) {
                showToyDialog();
            } else if (TextUtils.equals(iconBeanType, "live_command")) {
                showCommandDialog();
            }
        }
    }
}
