/*
 * Shows live rooms to a viewer as a vertical pager: a RecyclerView with PagerSnapHelper has one
 * page per room, taken from the list cached in LiveStorge under the caller's key, or only the
 * tapped room when that list does not match. When scrolling settles on a new page, enterRoom calls
 * leaveRoom to drop the previous room's socket, player and holders. It then builds the player,
 * room holder and bottom bar inside the new page and asks the server to enter. onEnterRoomSuccess
 * fills in the room, starts charging for paid types and connects the chat socket. The static
 * lottery helpers pick and show a betting panel by game type and are shared with the anchor
 * activity.
 */
package com.albetix.phone.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.hjq.toast.ToastUtils;
import com.albetix.phone.AppConfig;
import com.albetix.phone.Constants;
import com.albetix.phone.MyApplicationAssistant;
import com.albetix.phone.R;
import com.albetix.phone.bean.IconBean;
import com.albetix.phone.bean.LiveBean;
import com.albetix.phone.bean.LiveGuardInfo;
import com.albetix.phone.dialog.LiveGiftDialogFragment;
import com.albetix.phone.dialog.LotteryFragment;
import com.albetix.phone.dialog.SubLotteryFragment2;
import com.albetix.phone.dialog.SubLotteryFragment3;
import com.albetix.phone.dialog.SubLotteryFragment4;
import com.albetix.phone.dialog.SubLotteryFragment5;
import com.albetix.phone.dialog.SubLotteryFragment6;
import com.albetix.phone.dialog.SubLotteryFragment7;
import com.albetix.phone.dialog.SubLotteryFragment8;
import com.albetix.phone.dialog.SubLotteryFragment9;
import com.albetix.phone.dialog.SubLotteryFragmentLhc;
import com.albetix.phone.dialog.SubLotteryFragmentNiuniu;
import com.albetix.phone.dialog.SubLotteryFragmentSc;
import com.albetix.phone.http.HttpCallback;
import com.albetix.phone.http.HttpUtil;
import com.albetix.phone.interfaces.CommonCallback;
import com.albetix.phone.socket.SocketClient;
import com.albetix.phone.utils.LiveStorge;
import com.albetix.phone.views.LiveAudienceViewHolder;
import com.albetix.phone.views.LiveRoomPlayViewHolder;
import com.albetix.phone.views.LiveRoomViewHolder;

import java.util.ArrayList;
import java.util.List;

import pl.droidsonroids.gif.GifImageView;
import com.opensource.svgaplayer.SVGAImageView;

/**
 * Audience live room. Rooms of the list the user came from (LiveStorge key) are paged
 * vertically (activity_live_audience_2, one view_audience_page per room); the room on screen
 * gets the player, the room holder, the bottom bar and the chat socket.
 */
public class LiveAudienceActivity extends LiveActivity {

    /**
     * Intent extra keys; the room bean travels as a JSON string rather than as a parcelable.
     */
    private static final String LIVE_BEAN = "liveBean";
    private static final String LIVE_KEY = "liveKey";
    private static final String LIVE_POSITION = "livePosition";

    private RecyclerView mRecyclerView;
    private LinearLayoutManager mLayoutManager;
    /**
     * Rooms in page order; its size is the adapter's item count.
     */
    private final List<LiveBean> mRooms = new ArrayList<>();
    /**
     * Position of the room entered; -1 until the first enterRoom, which keeps position 0 from
     * matching it.
     */
    private int mCurrentPosition = -1;
    private LiveRoomPlayViewHolder mLivePlayViewHolder;
    /**
     * While true the layout manager refuses vertical scrolling, so the viewer cannot swipe to
     * another room.
     */
    private boolean mScrollFrozen;
    /**
     * Set from outside when the viewer runs short of coins in a paid room; onChargeSuccess uses it
     * to resume, and leaveRoom clears it.
     */
    private boolean mCoinNotEnough;
    /**
     * Keeps exitLiveRoom from tearing down and finishing twice.
     */
    private boolean mExiting;

    public static void forward(Context context, LiveBean liveBean, String key, int position) {
        if (context == null || liveBean == null) {
            return;
        }
        Intent intent = new Intent(context, LiveAudienceActivity.class);
        intent.putExtra(LIVE_BEAN, JSON.toJSONString(liveBean));
        intent.putExtra(LIVE_KEY, key);
        intent.putExtra(LIVE_POSITION, position);
        // Starting an activity from a non-activity context needs FLAG_ACTIVITY_NEW_TASK on
        // Android.
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_live_audience_2;
    }

    @Override
    protected void main() {
        super.main();
        // Parsed back from the JSON string written by forward.
        LiveBean liveBean = JSON.parseObject(getIntent().getStringExtra(LIVE_BEAN), LiveBean.class);
        String key = getIntent().getStringExtra(LIVE_KEY);
        int position = getIntent().getIntExtra(LIVE_POSITION, -1);
        // The list of the page the room was opened from, when the position points into it.
        List<LiveBean> list = TextUtils.isEmpty(key) ? null : LiveStorge.getInstance().get(key);
        int start = 0;
        // The cached list is used only when position is in range and the room there has the passed
        // bean's uid; if index 3 now holds another anchor, only the passed bean is paged. With a
        // null bean and no match, mRooms stays empty.
        if (list != null && position >= 0 && position < list.size()
                && liveBean != null && TextUtils.equals(list.get(position).getUid(), liveBean.getUid())) {
            mRooms.addAll(list);
            start = position;
        } else if (liveBean != null) {
            mRooms.add(liveBean);
        }
        mRecyclerView = findViewById(R.id.recyclerView);
        mLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                // Frozen or not, the base manager's own vertical scroll rule still applies.
                return !mScrollFrozen && super.canScrollVertically();
            }
        };
        mRecyclerView.setLayoutManager(mLayoutManager);
        // Snapping makes each fling stop on exactly one full page.
        new PagerSnapHelper().attachToRecyclerView(mRecyclerView);
        mRecyclerView.setAdapter(new PageAdapter());
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // Only a fully visible page counts, so a half-scrolled state enters nothing,
                    // and settling back on the current page does not reenter it.
                    int pos = mLayoutManager.findFirstCompletelyVisibleItemPosition();
                    if (pos >= 0 && pos != mCurrentPosition) {
                        enterRoom(pos);
                    }
                }
            }
        });
        final int first = start;
        // The first room is entered in a post because its page view exists only after layout;
        // before that findViewByPosition returns null and enterRoom does nothing.
        mLayoutManager.scrollToPosition(first);
        mRecyclerView.post(new Runnable() {
            @Override
            public void run() {
                enterRoom(first);
            }
        });
    }

    private class PageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View v = LayoutInflater.from(mContext).inflate(R.layout.view_audience_page, parent, false);
            return new RecyclerView.ViewHolder(v) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            // Pages hold no room data; enterRoom adds the room's views into the page at the
            // current position.
            holder.itemView.setTag(position);
        }

        @Override
        public int getItemCount() {
            return mRooms.size();
        }
    }

    /**
     * Leaves the current room (if any) and enters the room at position in its page.
     */
    private void enterRoom(int position) {
        // Out-of-range positions, including any position when the room list is empty, are ignored.
        if (position < 0 || position >= mRooms.size() || isFinishing()) {
            return;
        }
        View page = mLayoutManager.findViewByPosition(position);
        if (page == null) {
            return;
        }
        // The previous room is torn down before the shared fields below are overwritten.
        leaveRoom();
        mCurrentPosition = position;
        mLiveBean = mRooms.get(position);
        mLiveUid = mLiveBean.getUid();
        mStream = mLiveBean.getStream();
        mLiveType = mLiveBean.getType();
        try {
            // typeVal is a string; a missing or non-numeric value gives 0, which
            // roomChargeUpdateVotes then sends.
            mLiveTypeVal = Float.parseFloat(mLiveBean.getTypeVal());
        } catch (Exception e) {
            mLiveTypeVal = 0;
        }
        mContainer = page.findViewById(R.id.container);
        ViewGroup containerWrap = page.findViewById(R.id.container_wrap);
        mPageContainer = containerWrap;
        GifImageView gifImageView = page.findViewById(R.id.gift_gif);
        SVGAImageView svgaImageView = page.findViewById(R.id.gift_svga);

        // player (the app's player holder, chosen by the installed DifferenceClass)
        mLivePlayViewHolder = MyApplicationAssistant.getInstance().getDifferenceClass()
                .liveAnchorNewLiveksyPlayView(mContext, mContainer);
        if (mLivePlayViewHolder != null) {
            mLivePlayViewHolder.addToParent();
            addLifeCycleListener(mLivePlayViewHolder.getLifeCycleListener());
            // Playback starts right away, before the server reply to enterRoom.
            mLivePlayViewHolder.play(mLiveBean, 1f);
        }
        mLiveRoomViewHolder = new LiveRoomViewHolder(mContext, containerWrap, gifImageView, svgaImageView, false);
        mLiveRoomViewHolder.addToParent();
        addLifeCycleListener(mLiveRoomViewHolder.getLifeCycleListener());
        mLiveRoomViewHolder.setAvatar(mLiveBean.getAvatar());
        mLiveRoomViewHolder.setName(mLiveBean.getUserNiceName());
        mLiveRoomViewHolder.setRoomNum(mLiveUid);
        ViewGroup inner = mLiveRoomViewHolder.getInnerContainer();
        LiveAudienceViewHolder bottom = new LiveAudienceViewHolder(mContext, inner != null ? inner : containerWrap);
        bottom.addToParent();
        mLiveAudienceViewHolder = bottom;
        // The same bottom holder is stored in both inherited fields, and leaveRoom clears them
        // together.
        mLiveBottomViewHolder = bottom;

        // Captured so a reply arriving after the viewer swiped to another room is dropped by the
        // uid check below.
        final String liveUid = mLiveUid;
        HttpUtil.enterRoom(mLiveUid, mStream, new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                if (isFinishing() || !TextUtils.equals(liveUid, mLiveUid) || mLiveRoomViewHolder == null) {
                    return;
                }
                // On failure the server message is shown; the player and holders stay on the page
                // without room data.
                if (code != 0 || info.length == 0) {
                    ToastUtils.show(msg);
                    return;
                }
                onEnterRoomSuccess(JSON.parseObject(info[0]));
            }
        });
    }

    private void onEnterRoomSuccess(JSONObject obj) {
        mDanmuPrice = obj.getString("barrage_fee");
        mShutTime = obj.getString("shut_time");
        // Free-chat counts for this room go into inherited fields that the chat input uses.
        chat_free_times = obj.getIntValue("chat_free_times");
        chat_total_free_times = obj.getIntValue("chat_total_free_times");
        if (obj.containsKey("guard")) {
            mLiveGuardInfo = JSON.parseObject(obj.getString("guard"), LiveGuardInfo.class);
        } else {
            mLiveGuardInfo = null;
        }
        // userlist_time comes in seconds and is passed in milliseconds, e.g. 30 becomes 30000.
        mLiveRoomViewHolder.setLiveInfo(mLiveUid, mStream, obj.getIntValue("userlist_time") * 1000, mLiveGuardInfo, true);
        mLiveRoomViewHolder.setIcons(JSON.parseArray(obj.getString("icons"), IconBean.class));
        if (obj.getJSONObject("lottery") != null) { // the room's game, opened by the icon bar's lottery icon
            mLiveRoomViewHolder.setLotteryInfo(obj.getJSONObject("lottery"));
        }
        mLiveRoomViewHolder.setVotes(obj.getString("votestotal"));
        mLiveRoomViewHolder.setAttention(obj.getIntValue("isattention"));
        if (mLiveGuardInfo != null) {
            mLiveRoomViewHolder.setGuardNum(mLiveGuardInfo.getGuardNum());
        }
        mLiveRoomViewHolder.startRefreshUserList();
        // paid rooms (ticket / per minute) are charged by the room holder
        if (mLiveType == 2) {
            mLiveRoomViewHolder.requestTicket();
        } else if (mLiveType == 3) {
            mLiveRoomViewHolder.startRequestTimeCharge();
        }
        String chatServer = obj.getString("chatserver");
        // Without a chatserver address no socket is made and mSocketClient stays null.
        if (!TextUtils.isEmpty(chatServer)) {
            mSocketClient = new SocketClient(chatServer, this);
            mLiveRoomViewHolder.setSocketClient(mSocketClient);
            mSocketClient.connect(mLiveUid, mStream);
        }
    }

    /**
     * Drops the player, holders and socket of the current room.
     */
    private void leaveRoom() {
        // The socket goes first so no messages reach holders being torn down.
        if (mSocketClient != null) {
            mSocketClient.disConnect();
            mSocketClient = null;
        }
        // Cancels a pending enterRoom request; with the uid check in its callback, this keeps a
        // late reply from filling the next room.
        HttpUtil.cancel("enterRoom");
        if (mLivePlayViewHolder != null) {
            // Each listener is removed before release so lifecycle events stop reaching a released
            // holder.
            removeLifeCycleListener(mLivePlayViewHolder.getLifeCycleListener());
            mLivePlayViewHolder.stopPlay();
            mLivePlayViewHolder.release();
            mLivePlayViewHolder.removeFromParent();
            mLivePlayViewHolder = null;
        }
        if (mLiveAudienceViewHolder != null) {
            mLiveAudienceViewHolder.removeFromParent();
            mLiveAudienceViewHolder = null;
            mLiveBottomViewHolder = null;
        }
        if (mLiveRoomViewHolder != null) {
            removeLifeCycleListener(mLiveRoomViewHolder.getLifeCycleListener());
            mLiveRoomViewHolder.release();
            mLiveRoomViewHolder.removeFromParent();
            mLiveRoomViewHolder = null;
        }
        // A newly entered room starts without the coin-short state.
        mCoinNotEnough = false;
    }

    public SocketClient getSocketClient() {
        return mSocketClient;
    }

    public void openGiftWindow() {
        // Before any room is entered there is no anchor to send gifts to.
        if (TextUtils.isEmpty(mLiveUid)) {
            return;
        }
        LiveGiftDialogFragment fragment = new LiveGiftDialogFragment();
        fragment.setLiveGuardInfo(mLiveGuardInfo);
        Bundle bundle = new Bundle();
        bundle.putString("liveUid", mLiveUid);
        bundle.putString("liveStream", mStream);
        fragment.setArguments(bundle);
        fragment.show(getSupportFragmentManager(), "LiveGiftDialogFragment");
    }

    /**
     * The in-room game list.
     */
    public void openLotteryWindow() {
        LotteryFragment fragment = new LotteryFragment();
        fragment.setmLiveUid(mLiveUid);
        fragment.show(getSupportFragmentManager(), "LotteryFragment");
    }

    /**
     * Opens the betting panel of one game directly (e.g. from a chat line or a barrage).
     */
    public void openLotteryWindow(String lotteryType) {
        // The old or new panel style comes from the app config default.
        showLotteryPanel(this, lotteryType, mLiveUid, AppConfig.getInstance().getDefault_old_view());
    }

    public void openNewLottery(String type) {
        // Open panels are dismissed first so only the new one stays on screen.
        closeLotteryPanels(getSupportFragmentManager());
        showLotteryPanel(this, type, mLiveUid, false);
    }

    public void openOldLottery(String type) {
        closeLotteryPanels(getSupportFragmentManager());
        showLotteryPanel(this, type, mLiveUid, true);
    }

    /**
     * The tags showLotteryPanel uses; each panel it can open is in this list, so
     * closeLotteryPanels finds whichever is showing.
     */
    private static final String[] PANEL_TAGS = {"SubLotteryFragment", "SubLotteryFragment3", "SubLotteryFragment4",
            "SubLotteryFragment5", "SubLotteryFragment6", "SubLotteryFragment7", "SubLotteryFragment8",
            "SubLotteryFragment9", "SubLotteryFragmentSc", "SubLotteryFragmentLhc", "SubLotteryFragmentNiuniu"};

    static void closeLotteryPanels(FragmentManager fm) {
        for (String tag : PANEL_TAGS) {
            Fragment f = fm.findFragmentByTag(tag);
            // Only dialog fragments are dismissed; the state-loss variant works even after the
            // activity has saved its state.
            if (f instanceof DialogFragment) {
                ((DialogFragment) f).dismissAllowingStateLoss();
            }
        }
    }

    /**
     * Same choice of panel as the game list (LotteryFragment): the new-style panel of the game,
     * or the generic panel when oldStyle.
     */
    static void showLotteryPanel(FragmentActivity activity, String type, String liveUid, boolean oldStyle) {
        if (TextUtils.isEmpty(type)) {
            return;
        }
        // Type "0" opens the game center screen instead of a panel.
        if ("0".equals(type)) {
            GameCenterActivity.forward(activity);
            return;
        }
        FragmentManager fm = activity.getSupportFragmentManager();
        // Only the new style has game-specific panels; with oldStyle, or a type not matched below,
        // the generic panel at the end is shown.
        if (!oldStyle) {
            // Each branch adds its panel under its class name, e.g. type "28" opens
            // SubLotteryFragment4 tagged SubLotteryFragment4.
            if (type.equals("26") || type.equals("27")) {
                SubLotteryFragment3 f = new SubLotteryFragment3();
                f.setTypeAndLiveID(type, liveUid);
                f.showAllowingStateLoss(fm, "SubLotteryFragment3");
                return;
            } else if (type.equals("28")) {
                SubLotteryFragment4 f = new SubLotteryFragment4();
                f.setTypeAndLiveID(type, liveUid);
                f.showAllowingStateLoss(fm, "SubLotteryFragment4");
                return;
            } else if (type.equals("29")) {
                SubLotteryFragment6 f = new SubLotteryFragment6();
                f.setTypeAndLiveID(type, liveUid);
                f.showAllowingStateLoss(fm, "SubLotteryFragment6");
                return;
            } else if (type.equals("30")) {
                SubLotteryFragment5 f = new SubLotteryFragment5();
                f.setTypeAndLiveID(type, liveUid);
                f.show(fm, "SubLotteryFragment5");
                return;
            } else if (type.equals("31")) {
                SubLotteryFragment7 f = new SubLotteryFragment7();
                f.setTypeAndLiveID(type, liveUid);
                f.show(fm, "SubLotteryFragment7");
                return;
            } else if (type.equals("40")) {
                SubLotteryFragment8 f = new SubLotteryFragment8();
                f.setTypeAndLiveID(type, liveUid);
                f.show(fm, "SubLotteryFragment8");
                return;
            } else if (type.equals("6") || type.equals("11")) {
                SubLotteryFragment9 f = new SubLotteryFragment9();
                f.setTypeAndLiveID(type, liveUid);
                f.show(fm, "SubLotteryFragment9");
                return;
            } else if (type.equals("9") || type.equals("14")) {
                SubLotteryFragmentSc f = new SubLotteryFragmentSc();
                f.setTypeAndLiveID(type, liveUid);
                f.show(fm, "SubLotteryFragmentSc");
                return;
            } else if (type.equals("7") || type.equals("8") || type.equals("32")) {
                SubLotteryFragmentLhc f = new SubLotteryFragmentLhc();
                f.setTypeAndLiveID(type, liveUid);
                f.show(fm, "SubLotteryFragmentLhc");
                return;
            } else if (type.equals("10")) {
                SubLotteryFragmentNiuniu f = new SubLotteryFragmentNiuniu();
                f.setTypeAndLiveID(type, liveUid);
                f.show(fm, "SubLotteryFragmentNiuniu");
                return;
            }
        }
        SubLotteryFragment2 f = new SubLotteryFragment2();
        f.setTypeAndLiveID(type, liveUid);
        // The generic panel is tagged "SubLotteryFragment" rather than by its class name, matching
        // the first entry of PANEL_TAGS.
        f.showAllowingStateLoss(fm, "SubLotteryFragment");
    }

    /**
     * Tap on the room: the heart animation plays here (no socket message for it).
     */
    public void light() {
        onLight();
    }

    public void onChargeSuccess() {
        // after a top-up a paused paid room plays again
        if (mCoinNotEnough && mLiveRoomViewHolder != null) {
            mCoinNotEnough = false;
            mLiveRoomViewHolder.requestTicket();
            if (mLivePlayViewHolder != null) {
                mLivePlayViewHolder.resumePlay();
            }
        }
    }

    public void pausePlay() {
        if (mLivePlayViewHolder != null) {
            mLivePlayViewHolder.pausePlay();
        }
    }

    /**
     * Called before another room is opened over this one.
     */
    public void pausePlayViewChange() {
        if (mLivePlayViewHolder != null) {
            mLivePlayViewHolder.pausePageChangePlay();
        }
    }

    public void roomChargeUpdateVotes() {
        // Sends the room's typeVal parsed in enterRoom, 0 when it could not be parsed.
        sendUpdateVotesMessage(mLiveTypeVal);
    }

    public void setCoinNotEnough(boolean coinNotEnough) {
        mCoinNotEnough = coinNotEnough;
    }

    public void setScrollFrozen(boolean frozen) {
        mScrollFrozen = frozen;
    }

    /**
     * Leaves the room; with showFollow the "follow the anchor?" prompt comes first.
     */
    public void exitLiveRoom(boolean showFollow) {
        if (mExiting) {
            return;
        }
        // With showFollow and a loaded room only the prompt is shown, and the room stays open.
        if (showFollow && mLiveRoomViewHolder != null) {
            mLiveRoomViewHolder.showFollowAnchorWindows();
            return;
        }
        // Set before teardown so any later call returns at once.
        mExiting = true;
        leaveRoom();
        finish();
    }

    public void followAndExit() {
        // an anchor already followed (follow button gone) stays followed: setAttention toggles
        if (TextUtils.isEmpty(mLiveUid) || mLiveRoomViewHolder == null
                || mLiveRoomViewHolder.findViewById(R.id.btn_follow).getVisibility() != View.VISIBLE) {
            exitLiveRoom(false);
            return;
        }
        // Exits once the follow request calls back, whatever value it passes.
        HttpUtil.setAttention(mContext, Constants.FOLLOW_FROM_LIVE, mLiveUid, new CommonCallback<Integer>() {
            @Override
            public void callback(Integer isAttention) {
                exitLiveRoom(false);
            }
        });
    }

    @Override
    public void onBackPressed() {
        if (!canBackPressed()) {
            return;
        }
        if (mLiveRoomViewHolder != null) {
            // While a room is loaded, back always shows the follow prompt; without one it exits
            // directly.
            mLiveRoomViewHolder.showFollowAnchorWindows();
        } else {
            exitLiveRoom(false);
        }
    }

    @Override
    public void onLiveEnd() {
        super.onLiveEnd();
        // The player pauses and a toast is shown, but the viewer stays in the pager and can swipe
        // to another room.
        pausePlay();
        ToastUtils.show(com.albetix.phone.utils.WordUtil.getString(R.string.Livebroadcast_no_open));
    }

    @Override
    protected void release() {
        // The current room is torn down before the base class releases its own state.
        leaveRoom();
        super.release();
    }
}
