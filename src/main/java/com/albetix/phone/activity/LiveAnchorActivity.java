/*
 * Runs the anchor's side of a live broadcast. A ready panel comes first, and startLive asks the
 * server to create a room. On success, onRoomCreated replaces the panel with the room holder and
 * the anchor bottom bar, starts the push when a push holder exists, and connects the chat socket.
 * Device work (camera, push, pause, resume, Bluetooth) goes to the application's DifferenceClass,
 * whose push holder may be null. The flags mCreating, mStartLive and mEnding keep the create and
 * stop requests from being sent twice. endLive stops the room on the server, and showEnd tears the
 * room down and shows the end page with the broadcast duration.
 */
package com.albetix.phone.activity;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.hjq.toast.ToastUtils;
import com.albetix.phone.AppConfig;
import com.albetix.phone.MyApplicationAssistant;
import com.albetix.phone.R;
import com.albetix.phone.bean.LiveGuardInfo;
import com.albetix.phone.bean.UserBean;
import com.albetix.phone.dialog.LotteryFragment;
import com.albetix.phone.http.HttpCallback;
import com.albetix.phone.http.HttpUtil;
import com.albetix.phone.socket.SocketClient;
import com.albetix.phone.views.AbsLivePushViewHolder;
import com.albetix.phone.views.AbsLiveViewHolder;
import com.albetix.phone.views.LiveEndViewHolder;
import com.albetix.phone.views.LiveReadyViewHolder;
import com.albetix.phone.views.LiveRoomViewHolder;

import pl.droidsonroids.gif.GifImageView;
import com.opensource.svgaplayer.SVGAImageView;

/**
 * Anchor live room (activity_live_anchor). First the pre-live panel; "start" creates the room on
 * the server, then the room holder, the anchor bottom bar and the chat socket come up. Camera
 * and stream push belong to the device: the push holder comes from the DifferenceClass and may
 * be absent, the room then runs without a picture.
 */
public class LiveAnchorActivity extends LiveActivity {

    private LiveReadyViewHolder mLiveReadyViewHolder;
    private AbsLivePushViewHolder mLivePushViewHolder;
    /**
     * True from a successful room creation until endLive starts stopping it; back, pause and
     * resume handling branch on it.
     */
    private boolean mStartLive;
    /**
     * Set while the create request is in flight so repeated taps on start send one request;
     * cleared on both success and error.
     */
    private boolean mCreating;
    /**
     * Once set, later endLive calls return at once, whether they come from the close button, back
     * or a server end message.
     */
    private boolean mEnding;
    /**
     * Wall-clock milliseconds at room creation; showEnd subtracts it from the current time to get
     * the duration shown.
     */
    private long mStartTime;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_live_anchor;
    }

    @Override
    protected void main() {
        super.main();
        mContainer = findViewById(R.id.container);
        UserBean u = AppConfig.getInstance().getUserBean();
        // Prefers the id of the cached user bean and falls back to the stored uid when no bean is
        // loaded.
        mLiveUid = u != null ? u.getId() : AppConfig.getInstance().getUid();
        MyApplicationAssistant.getInstance().getDifferenceClass().liveAnchorInit(this, mContainer);
        ViewGroup preview = findViewById(R.id.preview_container);
        // May return null; each later use of mLivePushViewHolder is null-checked, and the room
        // then runs without pushing video.
        mLivePushViewHolder = MyApplicationAssistant.getInstance().getDifferenceClass().liveAnchorNewLiveksyPushView(mContext, preview);
        if (mLivePushViewHolder != null) {
            mLivePushViewHolder.addToParent();
            // Registering the listener lets the activity forward its lifecycle events to the push
            // holder.
            addLifeCycleListener(mLivePushViewHolder.getLifeCycleListener());
        }
        MyApplicationAssistant.getInstance().getDifferenceClass().liveAnchorBeforeCamera(this);
        // The ready panel uses container_wrap, the same parent the room holder gets once the panel
        // is removed.
        mLiveReadyViewHolder = new LiveReadyViewHolder(mContext, (ViewGroup) findViewById(R.id.container_wrap));
        mLiveReadyViewHolder.addToParent();
    }

    public boolean isStartLive() {
        return mStartLive;
    }

    public SocketClient getSocketClient() {
        return mSocketClient;
    }

    public void toggleCamera() {
        MyApplicationAssistant.getInstance().getDifferenceClass().liveAnchorToggleCamera(this);
        if (mLivePushViewHolder != null) {
            mLivePushViewHolder.toggleCamera();
        }
    }

    /**
     * Creates the room (title from the ready panel) and opens it.
     */
    public void startLive(String title) {
        // A call while creating or already live is ignored.
        if (mStartLive || mCreating) {
            return;
        }
        mCreating = true;
        HttpUtil.createRoom(title, new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                mCreating = false;
                // The reply can arrive after the activity started closing; building views then is
                // skipped.
                if (isFinishing()) {
                    return;
                }
                // On a nonzero code or empty info the server message is shown and the ready panel
                // stays, so start can be tried again because mCreating is already cleared.
                if (code != 0 || info.length == 0) {
                    ToastUtils.show(msg);
                    return;
                }
                onRoomCreated(JSON.parseObject(info[0]));
            }

            @Override
            public void onError() {
                mCreating = false;
            }
        });
    }

    private void onRoomCreated(JSONObject obj) {
        // Set before the holders are built so isStartLive already reports true to them.
        mStartLive = true;
        mStartTime = System.currentTimeMillis();
        mStream = obj.getString("stream");
        mDanmuPrice = obj.getString("barrage_fee");
        mShutTime = obj.getString("shut_time");
        if (obj.containsKey("guard")) {
            // guard arrives as a JSON string parsed into LiveGuardInfo; without the key the field
            // keeps its earlier value.
            mLiveGuardInfo = JSON.parseObject(obj.getString("guard"), LiveGuardInfo.class);
        }
        mLiveReadyViewHolder.removeFromParent();
        ViewGroup wrap = findViewById(R.id.container_wrap);
        GifImageView gif = findViewById(R.id.gift_gif);
        SVGAImageView svga = findViewById(R.id.gift_svga);
        mLiveRoomViewHolder = new LiveRoomViewHolder(mContext, wrap, gif, svga, false);
        mLiveRoomViewHolder.addToParent();
        addLifeCycleListener(mLiveRoomViewHolder.getLifeCycleListener());
        UserBean u = AppConfig.getInstance().getUserBean();
        if (u != null) {
            mLiveRoomViewHolder.setAvatar(u.getAvatar());
            mLiveRoomViewHolder.setName(u.getUserNiceName());
        }
        mLiveRoomViewHolder.setRoomNum(mLiveUid);
        // userlist_time comes in seconds and is passed in milliseconds, e.g. 60 becomes 60000.
        mLiveRoomViewHolder.setLiveInfo(mLiveUid, mStream, obj.getIntValue("userlist_time") * 1000, mLiveGuardInfo, false);
        if (obj.getJSONObject("lottery") != null) { // the room's game, opened by the icon bar's lottery icon
            mLiveRoomViewHolder.setLotteryInfo(obj.getJSONObject("lottery"));
        }
        mLiveRoomViewHolder.setVotes(obj.getString("votestotal"));
        mLiveRoomViewHolder.startAnchorLiveTime();
        mLiveRoomViewHolder.startRefreshUserList();
        ViewGroup inner = mLiveRoomViewHolder.getInnerContainer();
        // The bottom bar goes into the room holder's inner container when there is one, otherwise
        // straight into container_wrap.
        mLiveBottomViewHolder = new AnchorBottomViewHolder(inner != null ? inner : wrap);
        mLiveBottomViewHolder.addToParent();
        if (mLivePushViewHolder != null) {
            // Push starts only after the room exists, at the push address from the server's reply.
            mLivePushViewHolder.startPush(obj.getString("push"));
        }
        String chatServer = obj.getString("chatserver");
        // Without a chatserver address no socket is made and mSocketClient stays null, so
        // getSocketClient callers must allow null.
        if (!TextUtils.isEmpty(chatServer)) {
            mSocketClient = new SocketClient(chatServer, this);
            mLiveRoomViewHolder.setSocketClient(mSocketClient);
            mSocketClient.connect(mLiveUid, mStream);
        }
    }

    /**
     * Anchor bottom bar (view_live_anchor): chat, games, close.
     */
    private class AnchorBottomViewHolder extends AbsLiveViewHolder {
        AnchorBottomViewHolder(ViewGroup parent) {
            super(LiveAnchorActivity.this, parent);
        }

        @Override
        protected int getLayoutId() {
            return R.layout.view_live_anchor;
        }

        @Override
        public void init() {
            super.init();
            // The function button opens the game list; the PK button and its red dot are hidden on
            // this bar.
            findViewById(R.id.btn_function).setOnClickListener(this);
            findViewById(R.id.btn_pk).setVisibility(View.GONE);
            findViewById(R.id.red_point).setVisibility(View.GONE);
        }

        @Override
        public void onClick(View v) {
            if (v.getId() == R.id.btn_function) {
                LotteryFragment fragment = new LotteryFragment();
                fragment.setmLiveUid(mLiveUid);
                fragment.show(getSupportFragmentManager(), "LotteryFragment");
            } else {
                // Any other button falls through to the base bottom bar's handling.
                super.onClick(v);
            }
        }

        @Override
        protected void onCloseClick() {
            // Close goes through endLive, so a live room is stopped on the server rather than
            // simply left.
            endLive();
        }
    }

    public void openLotteryWindow(String lotteryType) {
        // The old or new panel style comes from the app config default; panel choice is shared
        // with the audience activity.
        LiveAudienceActivity.showLotteryPanel(this, lotteryType, mLiveUid, AppConfig.getInstance().getDefault_old_view());
    }

    public void openNewLottery(String type) {
        // Open betting panels are dismissed first so only the new one stays on screen.
        LiveAudienceActivity.closeLotteryPanels(getSupportFragmentManager());
        LiveAudienceActivity.showLotteryPanel(this, type, mLiveUid, false);
    }

    public void openOldLottery(String type) {
        LiveAudienceActivity.closeLotteryPanels(getSupportFragmentManager());
        LiveAudienceActivity.showLotteryPanel(this, type, mLiveUid, true);
    }

    /**
     * Interactive toy: Bluetooth pairing is a device matter handled by the DifferenceClass.
     */
    public void lovense() {
        MyApplicationAssistant.getInstance().getDifferenceClass().liveAnchorBluetooth(this, mContainer, mLiveReadyViewHolder);
    }

    /**
     * Link-mic with another anchor is not offered in this build.
     */
    public void openLinkMicAnchorWindow() {
    }

    /**
     * Ends the live on the server and shows the end page.
     */
    public void endLive() {
        if (mEnding) {
            return;
        }
        mEnding = true;
        // Before going live there is nothing to stop on the server, so the activity just finishes.
        if (!mStartLive) {
            finish();
            return;
        }
        // Cleared before the request so back, pause and resume no longer treat the room as live.
        mStartLive = false;
        HttpUtil.stopRoom(mStream, new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                // A failed reply still shows the end page, with empty vote and viewer counts
                // because obj is null.
                showEnd(code == 0 && info.length > 0 ? JSON.parseObject(info[0]) : null);
            }
        });
    }

    private void showEnd(JSONObject obj) {
        if (isFinishing()) {
            return;
        }
        // The socket goes first so no chat messages reach views being removed.
        if (mSocketClient != null) {
            mSocketClient.disConnect();
            mSocketClient = null;
        }
        if (mLiveRoomViewHolder != null) {
            mLiveRoomViewHolder.removeFromParent();
        }
        if (mLivePushViewHolder != null) {
            mLivePushViewHolder.release();
            // Nulling the holder makes release skip releasing it again.
            mLivePushViewHolder = null;
        }
        UserBean u = AppConfig.getInstance().getUserBean();
        LiveEndViewHolder end = new LiveEndViewHolder(mContext, (ViewGroup) findViewById(R.id.root));
        end.addToParent();
        // Whole seconds split into hours, minutes and seconds, e.g. 3725 seconds gives 01:02:05.
        long seconds = (System.currentTimeMillis() - mStartTime) / 1000;
        String duration = String.format(java.util.Locale.US, "%02d:%02d:%02d", seconds / 3600, (seconds / 60) % 60, seconds % 60);
        end.showData(u != null ? u.getAvatar() : null, u != null ? u.getUserNiceName() : "",
                duration, obj != null ? obj.getString("votes") : "", obj != null ? obj.getString("nums") : "");
    }

    @Override
    public void onLiveEnd() {
        super.onLiveEnd();
        // A server end message also stops the room and shows the end page; mEnding turns a repeat
        // into a no-op.
        endLive();
    }

    @Override
    public void onBackPressed() {
        if (!canBackPressed()) {
            return;
        }
        MyApplicationAssistant.getInstance().getDifferenceClass().liveAnchorOnBackPressed(this);
        // While live, back ends the broadcast instead of leaving; before going live it is a normal
        // back.
        if (mStartLive) {
            endLive();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The push holder is passed as is and may be null.
        MyApplicationAssistant.getInstance().getDifferenceClass().liveAnchorOnPause(mLivePushViewHolder);
        if (mStartLive && mLiveRoomViewHolder != null) {
            mLiveRoomViewHolder.anchorPause();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        MyApplicationAssistant.getInstance().getDifferenceClass().liveAnchorOnResume(mLivePushViewHolder);
        if (mStartLive && mLiveRoomViewHolder != null) {
            mLiveRoomViewHolder.anchorResume();
        }
    }

    @Override
    protected void release() {
        if (mSocketClient != null) {
            mSocketClient.disConnect();
            mSocketClient = null;
        }
        // Asks HttpUtil to cancel the createRoom request, so a late reply does not build a room on
        // a closing activity.
        HttpUtil.cancel("createRoom");
        MyApplicationAssistant.getInstance().getDifferenceClass().liveAnchorRelease();
        if (mLivePushViewHolder != null) {
            mLivePushViewHolder.release();
        }
        super.release();
    }
}
