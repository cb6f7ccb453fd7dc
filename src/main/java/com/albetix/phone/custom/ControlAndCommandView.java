/*
 * Shows a draggable floating panel for a live room, listing queued gift entries, each a toy or a
 * command, and counting down the entry at the head of the queue. setData merges incoming entries
 * into giftBeanList through editControlAndCommandList, then refreshUI splits the entries behind
 * the head into toy and command lists, fills the expanded and shrunk views, and starts a
 * CountDownTimer for the head. When that timer finishes, the head is removed and refreshUI runs
 * again, so the queue drains one entry at a time until the panel falls back to the wait layout.
 * setConnectStatus switches among the wait, expanded and shrunk layouts, title taps toggle between
 * them, and touch handlers move the whole panel. release resets the queue, timers and layout once
 * the queue is over.
 */
package com.albetix.phone.custom;

import android.content.Context;
import android.os.Build;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.ryan.baselib.widget.CircleImageView;
import com.albetix.phone.AppConfig;
import com.albetix.phone.R;
import com.albetix.phone.activity.LiveAnchorActivity;
import com.albetix.phone.bean.LiveReceiveGiftBean;
import com.albetix.phone.dialog.CommandType;
import com.albetix.phone.event.ConnectDeviceEvent;
import com.albetix.phone.event.GiftCountDownEvent;
import com.albetix.phone.glide.ImgLoader;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;

/**
 * 控制指令View
 * 直播间控制指令展示
 */
public class ControlAndCommandView extends LinearLayout {

    //等待控制
    public static final int CONNECT_WAIT = 0;
    //控制成功，内容展开
    public static final int CONNECT_SUCCESS_EXPAND = 1;
    //控制成功，内容收起
    public static final int CONNECT_SUCCESS_SHRINK = 2;
    /**
     * Root inflated from item_control_command and added as this layout's child in initView; it
     * starts hidden, setControlOrCommandStatus makes it visible and release hides it again.
     */
    private View view;
    //标题
    private TextView tvTitle;
    //整个View容器，包括拖动状态下的View
    private ConstraintLayout clBodyMain;
    //标题的容器
    private ConstraintLayout clLayout;
    //等待状态的容器
    private LinearLayout llWait;
    //展开箭头
    private ImageView ivExpanded;
    //缩小箭头
    private ImageView ivZoom;
    //收起状态整个View容器
    private LinearLayout llShrinkUp;
    //收起时，头像
    private CircleImageView civHead;
    //收起时，玩具
    private TextView tvToy;
    //收起时，玩具使用人
    private TextView tvToyContent;
    //收起时，头像
    private CircleImageView civHead1;
    //收起时，指令
    private TextView tvCommand;
    //收起时，指令使用人
    private TextView tvCommandContent;
    //收起时，玩具或指令执行的剩余时间
    private TextView tvTimeShrinkUp;
    //收起时，玩具或指令超过1条，显示下一条玩具或指令
    private ConstraintLayout clShrinkList2;
    //展开时的View
    private ConstraintLayout clExpand;
    //展开时显示的剩余时间容器
    private LinearLayout llTime;
    //展开控制显示剩余时间
    private TextView tvTime;
    //玩具或指令label
    private TextView tvLabel;
    //控制使用人头像
    private CircleImageView civHeadExpand;
    //控制使用人
    private TextView tvToyPeople;
    //任务队列中的人数
    private TextView tvLineCount;
    //玩具1使用人
    private TextView tvToyName;
    //玩具1时间
    private TextView tvToyTime;
    //玩具1名字
    private TextView tvToyStatus;
    //玩具2使用人
    private TextView tvToyName2;
    //玩具2时间
    private TextView tvToyTime2;
    //玩具2名字
    private TextView tvToyStatus2;
    //指令1使用人
    private TextView tvCommandName;
    //指令1时间
    private TextView tvCommandTime;
    //指令1名字
    private TextView tvCommandStatus;
    //指令2使用人
    private TextView tvCommandName2;
    //指令2时间
    private TextView tvCommandTime2;
    //指令2名字
    private TextView tvCommandStatus2;
    //指令2容器
    private LinearLayout llCommand2;
    //指令1容器
    private LinearLayout llCommand1;
    //指令倒计时
    private CircularProgressBar progressBar;
    //展开头像
    private CircularProgressBar civHeadExpandProgressBar;
    //收起头像
    private CircularProgressBar civHeadBg;
    /**
     * Its max and progress are both fixed at 1000 in initView and no countdown updates it, so its
     * ring stays full.
     */
    private CircularProgressBar civHeadBg1;
    //剩余执行时间
    private TextView tvTimeLeft;
    /**
     * Counts 100 ms timer ticks spent on the head entry, so it holds tenths of a second; refreshUI
     * divides it by 10 to get whole seconds when it restarts the timer without an expire time,
     * e.g. 35 ticks give 3 s, so a 10 s entry resumes with 7 s.
     */
    private int elapsedTime = 0;
    private CountDownTimer downTimer1;
    private CountDownTimer downTimer2;
    private Context mContext;
    //显示玩具或指令
    private ToyAndCommandListener listener;
    //玩具1容器
    private LinearLayout llToy1;
    //玩具2容器
    private LinearLayout llToy2;
    private ConstraintLayout clCommandLayout;
    private ConstraintLayout clControlLayout;

    //控制和指令数据
    private List<LiveReceiveGiftBean> giftBeanList = new ArrayList<>();
    //展开或收起状态
    private int status = CONNECT_SUCCESS_EXPAND;
    /**
     * True while no head countdown is running; refreshUI starts a new timer when this is true, and
     * onFinish and release set it back to true.
     */
    private boolean dowTimerFinish1 = true;
    private boolean dowTimerFinish2 = true;
    //显示第一条的数据
    private LiveReceiveGiftBean tempFirst = new LiveReceiveGiftBean();
    /**
     * The uid, gift id and duration of the entry being counted down; refreshUI compares them with
     * the current head to detect that merged entries added seconds to the same user's same gift,
     * which restarts the timer.
     */
    private String tempFirstUid = "";
    private String tempFirstGiftId = "";
    private String tempFirstSwftime = "";
    private ViewGroup.LayoutParams temptLayoutParams;
    private ViewGroup.LayoutParams tempTitleParams;
    //连接设备充电状态
    private TextView tvCharge;
    //连接状态
    private TextView tvIsConnect;
    /**
     * Pixels per dp, used to turn the 95, 180, 60 and 10 dp sizes in setConnectStatus into pixels.
     */
    private float density = getResources().getDisplayMetrics().density;
    //设备是否已连接
    private boolean isConnect = false;
    /**
     * Time of the last ACTION_DOWN; move compares it on ACTION_UP to tell a tap from a drag.
     */
    private long currentTimeMillis = 0;

    /**
     * Raw screen coordinates of the press, and the offset between the finger and the view's
     * position, so the view keeps the same grip point while dragged.
     */
    private float startX;
    private float startY;
    private int dx;
    private int dy;

    public ControlAndCommandView(Context context) {
        super(context);
    }

    /**
     * Calls init, which inflates and binds the child views and registers the listeners; every
     * other method here reads the fields that init sets.
     */
    public ControlAndCommandView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ControlAndCommandView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public ControlAndCommandView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);

    }

    /**
     * Views must be bound before bindEvents attaches listeners to them, so this order matters.
     */
    private void init(Context context) {
        initView(context);
        bindEvents();
        loadData();
    }

    /**
     * The wait row's click handler calls this listener without a null check, so it has to be set
     * before that row can be tapped.
     */
    public void setListener(ToyAndCommandListener listener) {
        this.listener = listener;
    }

    private void initView(Context context) {
        mContext = context;
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().isRegistered(this);
        }
        // Inflated with no parent, so the child gets its layout params from setConnectStatus
        // instead of the XML root.
        view = LayoutInflater.from(mContext).inflate(R.layout.item_control_command, null);
        view.setVisibility(View.GONE);
        tvTitle = view.findViewById(R.id.title);
        clBodyMain = view.findViewById(R.id.cl_body_main);
        tempTitleParams = tvTitle.getLayoutParams();
        clLayout = view.findViewById(R.id.cl_layout);
        ivExpanded = view.findViewById(R.id.iv_expanded);
        ivZoom = view.findViewById(R.id.iv_zoom);
        ivZoom.setVisibility(View.GONE);
        llWait = view.findViewById(R.id.ll_wait);
        tvCharge = view.findViewById(R.id.tv_charge);
        tvCharge.setVisibility(View.GONE);
        llShrinkUp = view.findViewById(R.id.ll_shrink_up);
        civHead = view.findViewById(R.id.civ_head);
        tvToy = view.findViewById(R.id.tv_control);
        tvToyContent = view.findViewById(R.id.tv_control_content);
        civHead1 = view.findViewById(R.id.civ_head_1);
        tvCommand = view.findViewById(R.id.tv_command);
        tvCommandContent = view.findViewById(R.id.tv_command_content);
        tvTimeShrinkUp = view.findViewById(R.id.tv_time_shrink_up);
        clShrinkList2 = view.findViewById(R.id.cl_shrink_list_2);
        clExpand = view.findViewById(R.id.cl_expand);
        llTime = view.findViewById(R.id.ll_time);
        tvTime = view.findViewById(R.id.tv_time);
        tvLabel = view.findViewById(R.id.tv_label);
        civHeadExpand = view.findViewById(R.id.civ_head_expand);
        tvToyPeople = view.findViewById(R.id.tv_control_people);
        tvLineCount = view.findViewById(R.id.tv_line_count);
        tvToyName = view.findViewById(R.id.tv_control_name_1);
        tvToyTime = view.findViewById(R.id.tv_control_time);
        tvToyStatus = view.findViewById(R.id.tv_control_status);
        tvToyName2 = view.findViewById(R.id.tv_control_name_2);
        tvToyTime2 = view.findViewById(R.id.tv_control_time_2);
        tvToyStatus2 = view.findViewById(R.id.tv_control_status_2);
        tvCommandName = view.findViewById(R.id.tv_command_name);
        tvCommandTime = view.findViewById(R.id.tv_command_time);
        tvCommandStatus = view.findViewById(R.id.tv_command_status);
        tvCommandName2 = view.findViewById(R.id.tv_command_name_2);
        tvCommandTime2 = view.findViewById(R.id.tv_command_time_2);
        tvCommandStatus2 = view.findViewById(R.id.tv_command_status_2);
        llCommand2 = view.findViewById(R.id.ll_command_2);
        llCommand1 = view.findViewById(R.id.ll_command);
        tvTimeLeft = view.findViewById(R.id.tv_time_left);
        progressBar = view.findViewById(R.id.ll_time_anim);
        tvIsConnect = view.findViewById(R.id.tv_is_connect);
        tvIsConnect.setVisibility(View.GONE);
        civHeadExpandProgressBar = view.findViewById(R.id.civ_head_progress_bar);
        civHeadExpandProgressBar.setShowBackground(false);
        civHeadExpandProgressBar.setMaxProgress(1000);
        civHeadExpandProgressBar.setProgress(1000);
        civHeadBg = view.findViewById(R.id.civ_head_bg);
        civHeadBg.setShowBackground(false);
        civHeadBg1 = view.findViewById(R.id.civ_head_bg_1);
        civHeadBg1.setShowBackground(false);
        civHeadBg1.setMaxProgress(1000);
        civHeadBg1.setProgress(1000);
        llToy1 = view.findViewById(R.id.ll_toy_1);
        llToy2 = view.findViewById(R.id.ll_toy_2);
        clCommandLayout = view.findViewById(R.id.cl_command_layout);
        clCommandLayout.setVisibility(View.GONE);
        clControlLayout = view.findViewById(R.id.cl_control_layout);
        clControlLayout.setVisibility(View.GONE);
        this.addView(view);
        // Status 3 is not the connected value 2, so this gives tvIsConnect its not-connected text
        // and color from the start.
        setConnectDeviceStatus(new ConnectDeviceEvent(3, ""));
        // Gives tempFirst placeholder fields so it is non-null before the first countdown assigns
        // a real head entry to it.
        tempFirst.setSwftime("0");
        tempFirst.setGiftId("-1");
        tempFirst.setUid("");
        // Restores the body visibility that title taps in the wait state save to AppConfig.
        clBodyMain.setVisibility(AppConfig.getInstance().getClBodyMainVisibility());
    }

    /**
     * 连接设备状态
     */
    public void setConnectDeviceStatus(ConnectDeviceEvent e) {

        // Only status 2 counts as connected; any other value, such as the 3 used by initView and
        // release, takes the not-connected branch.
        isConnect = e.getStatus() == 2;

        // The connected branch shows the charge and label; the other branch changes only text and
        // color, so visibility there is left to setControlOrCommandStatus and release.
        if (isConnect) {
            tvCharge.setVisibility(View.VISIBLE);
            tvIsConnect.setVisibility(View.VISIBLE);
            tvIsConnect.setText(mContext.getResources().getString(R.string.live_device_connected));
            tvIsConnect.setTextColor(mContext.getResources().getColor(R.color.green));
            // setCompoundDrawableTintList needs API 23, so on older devices the drawable keeps its
            // default tint.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                tvIsConnect.setCompoundDrawableTintList(ContextCompat.getColorStateList(mContext, R.color.green));
            }
        } else {
            tvIsConnect.setText(mContext.getResources().getString(R.string.live_device_not_connected));
            tvIsConnect.setTextColor(mContext.getResources().getColor(R.color.red));
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                tvIsConnect.setCompoundDrawableTintList(ContextCompat.getColorStateList(mContext, R.color.red));
            }
        }

    }

    /**
     * 设置设备电量
     */
    public void setCharge(int chargeLevel) {
        // The text is the same either way; only the color changes at the threshold, e.g. 21 shows
        // "21%" in enterRoom color and 20 shows "20%" in red.
        if (chargeLevel > 20) {
            tvCharge.setText(chargeLevel + "%");
            tvCharge.setTextColor(mContext.getResources().getColor(R.color.enterRoom));
        } else {
            tvCharge.setText(chargeLevel + "%");
            tvCharge.setTextColor(mContext.getResources().getColor(R.color.red));
        }
    }


    private void bindEvents() {
        tvTitle.setOnClickListener(v -> {
            // In the wait state a title tap only shows or hides the body, and the choice is saved
            // to AppConfig so setConnectStatus(CONNECT_WAIT) can bring it back later.
            if (llWait.getVisibility() == View.VISIBLE) {
                if (clBodyMain.getVisibility() == View.GONE) {
                    AppConfig.getInstance().setClBodyMainVisibility(View.VISIBLE);
                    clBodyMain.setVisibility(View.VISIBLE);
                } else {
                    AppConfig.getInstance().setClBodyMainVisibility(View.GONE);
                    clBodyMain.setVisibility(View.GONE);
                }

            } else {
                // Otherwise the tap swaps the expanded and shrunk containers and turns the arrow
                // by 180 degrees each time; status records which one now shows so refreshUI can
                // reapply it.
                ivExpanded.setRotation(ivExpanded.getRotation() + 180);
                int clExpandView = clExpand.getVisibility();
                clExpand.setVisibility(llShrinkUp.getVisibility());
                llShrinkUp.setVisibility(clExpandView);
                status = llShrinkUp.getVisibility() == View.GONE ? CONNECT_SUCCESS_EXPAND : CONNECT_SUCCESS_SHRINK;
            }

        });
        // Opens the toy choice when a device is connected and the command choice otherwise.
        llWait.setOnClickListener(v -> {
            if (isConnect) {
                listener.showToy();
            } else {
                listener.showCommand();
            }
        });
        // Casts the context to LiveAnchorActivity, so this view must be hosted there or the tap
        // throws ClassCastException.
        tvIsConnect.setOnClickListener(v -> {
            ((LiveAnchorActivity) mContext).lovense();
        });
        // Touches on the title, the wait row and the panel itself all move this whole panel, not
        // the touched child.
        tvTitle.setOnTouchListener((v, event) -> move(ControlAndCommandView.this, event));
        llWait.setOnTouchListener((v, event) -> move(ControlAndCommandView.this, event));
        ControlAndCommandView.this.setOnTouchListener((v, event) -> move(v, event));
    }

    /**
     * Returns false on ACTION_DOWN so a clickable child's own touch handling still sees the press,
     * and asks the parent not to intercept so the drag is not taken over by a scrolling parent.
     */
    private boolean move(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                currentTimeMillis = System.currentTimeMillis();
                startX = event.getRawX();
                startY = event.getRawY();
                // The offset between finger and view, e.g. finger at raw x 300 with the view at x
                // 250 gives dx 50, so moving the finger to 400 puts the view at 350.
                dx = (int) (startX - v.getX());
                dy = (int) (startY - v.getY());
                v.getParent().requestDisallowInterceptTouchEvent(true);
                return false;

            case MotionEvent.ACTION_MOVE:
                v.setX(event.getRawX() - dx);
                v.setY(event.getRawY() - dy);
                // 处理控件移动逻辑
                v.getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_UP:
                // A press held longer than 150 ms counts as a drag and the up event is consumed,
                // so no click fires; a shorter one returns false so the tap reaches the click
                // listener.
                if (System.currentTimeMillis() - currentTimeMillis > 150) {
                    v.getParent().requestDisallowInterceptTouchEvent(true);
                    return true;
                } else {
                    v.getParent().requestDisallowInterceptTouchEvent(false);
                    return false;
                }

            default:
                return false;
        }
    }

    /**
     * 展示控制和指令数据
     */
    public void setData(List<LiveReceiveGiftBean> list) {
        // Merges the new entries into the queue first, then redraws from the merged giftBeanList
        // rather than from the incoming list.
        editControlAndCommandList(list, null, 0);
        refreshUI(giftBeanList);
    }

    /**
     * @param editType 默认为0  1为删除
     */
    public synchronized void editControlAndCommandList(List<LiveReceiveGiftBean> list, LiveReceiveGiftBean bean, int editType) {

        if (editType == 1) {
            giftBeanList.remove(bean);
        } else {
            giftBeanList.addAll(list);
            if (giftBeanList.size() > 0) {
                List<LiveReceiveGiftBean> tempBeans = new ArrayList<>();
                LiveReceiveGiftBean tempGiftBean = giftBeanList.get(0);
                boolean isFirst = true;
                for (int i = 1; i < giftBeanList.size(); i++) {
                    if (Objects.equals(tempGiftBean.getUid(), giftBeanList.get(i).getUid()) && Objects.equals(tempGiftBean.getGiftId(), giftBeanList.get(i).getGiftId())) {
                        // The surviving entry is changed in place, so a head already held in
                        // tempFirst gets the longer swftime, while tempFirstSwftime keeps the old
                        // text for refreshUI to compare.
                        int swfTime = Integer.parseInt(tempGiftBean.getSwftime()) + Integer.parseInt(giftBeanList.get(i).getSwftime());
                        tempGiftBean.setSwftime(swfTime + "");
                        int giftCount = tempGiftBean.getGiftCount() + giftBeanList.get(i).getGiftCount();
                        tempGiftBean.setGiftCount(giftCount);
                        // isFirst stays true until the first break in the list; merges into that
                        // first run take the later entry's expire time, and merges in later runs
                        // set "-1", so their countdown is worked out from swftime and elapsedTime
                        // instead.
                        if (isFirst) {
                            tempGiftBean.setExpireTime(giftBeanList.get(i).getExpireTime());
                        } else {
                            tempGiftBean.setExpireTime("-1");
                        }
                    } else {
                        tempBeans.add(tempGiftBean);
                        tempGiftBean = giftBeanList.get(i);
                        isFirst = false;
                    }
                }
                tempBeans.add(tempGiftBean);
                // Replaces the list reference, so callers must read giftBeanList again after a
                // merge, as setData and onFinish do.
                giftBeanList = tempBeans;
            }
        }
    }

    /**
     * 任务队列结束后，UI归位
     */
    public void release() {
        // Clears the texts, stops the head timer, empties the queue and hides the panel, then
        // returns to the wait layout with not-connected device text.
        clear();
        if (downTimer2 != null) {
            downTimer2.cancel();
        }
        dowTimerFinish1 = true;
        elapsedTime = 0;
        giftBeanList = new ArrayList<>();
        view.setVisibility(View.GONE);
        tvCharge.setVisibility(View.GONE);
        tvIsConnect.setVisibility(View.GONE);
        setConnectStatus(ControlAndCommandView.CONNECT_WAIT);
        setConnectDeviceStatus(new ConnectDeviceEvent(3, ""));
    }


    /**
     * Blanks the text views only; visibility, avatars and progress rings keep their current state.
     */
    public void clear() {
        tvToy.setText("");
        tvToyContent.setText("");
        tvCommand.setText("");
        tvCommandContent.setText("");
        tvLineCount.setText("");
        tvToyName.setText("");
        tvToyTime.setText("");
        tvToyStatus.setText("");
        tvToyName2.setText("");
        tvToyTime2.setText("");
        tvToyStatus2.setText("");
        tvCommandName.setText("");
        tvCommandTime.setText("");
        tvCommandStatus.setText("");
        tvCommandName2.setText("");
        tvCommandTime2.setText("");
        tvCommandStatus2.setText("");
        tvTimeLeft.setText("");
    }

    public void refreshUI(List<LiveReceiveGiftBean> list) {
        // An empty queue shows the wait layout; otherwise the last expanded or shrunk choice held
        // in status is reapplied.
        if (list.size() == 0) {
            setConnectStatus(ControlAndCommandView.CONNECT_WAIT);
        } else {
            setConnectStatus(status);
        }
        clear();
        List<LiveReceiveGiftBean> toyList = new ArrayList<>();
        List<LiveReceiveGiftBean> commandList = new ArrayList<>();
        LiveReceiveGiftBean firstBean = null;
        int totalTime = 0;
        // The first entry is the head being counted down, so it is left out of the toy and command
        // lists and out of totalTime. For example, head 10 s, toy 5 s, command 3 s gives totalTime
        // 8 and a line count of 2.
        for (LiveReceiveGiftBean bean : list) {
            if (firstBean == null) {
                firstBean = bean;
                continue;
            }
            totalTime += Integer.parseInt(bean.getSwftime());
            // An entry counts as a toy when its gif number equals the TYPE_TOY value parsed as an
            // int; everything else is treated as a command.
            if (bean.getGif() == Integer.parseInt(CommandType.TYPE_TOY.getValue())) {
                toyList.add(bean);
            } else {
                commandList.add(bean);
            }
        }
        if (toyList.size() > 0) {
            clControlLayout.setVisibility(View.VISIBLE);
        } else {
            clControlLayout.setVisibility(View.GONE);
        }
        if (commandList.size() > 0) {
            clCommandLayout.setVisibility(View.VISIBLE);
        } else {
            clCommandLayout.setVisibility(View.GONE);
        }
        if (totalTime == 0) {
            tvTimeLeft.setVisibility(View.GONE);
        } else {
            tvTimeLeft.setVisibility(View.VISIBLE);
            tvTimeLeft.setText(getResources().getString(R.string.live_remaining_execution_time) + totalTime + getResources().getString(R.string.second));
        }

        if (list.size() > 0) {
            // The waiting count leaves out the head, hence size minus one.
            tvLineCount.setText(getResources().getString(R.string.live_in_line) + (list.size() - 1) + getResources().getString(R.string.live_bit));
        }

        if (firstBean != null) {
            ImgLoader.displayAvatar(firstBean.getAvatar(), civHeadExpand);
            tvToyPeople.setText(getResources().getString(R.string.live_toy_person) + ": " + firstBean.getUserNiceName());
            ImgLoader.displayAvatar(firstBean.getAvatar(), civHead);
            tvToyContent.setText(getResources().getString(R.string.live_toy_person) + ": " + firstBean.getUserNiceName());
            if (firstBean.getGif() == Integer.parseInt(CommandType.TYPE_TOY.getValue())) {
                tvToy.setText(getResources().getString(R.string.live_toy) + ": " + firstBean.getGiftName());
            } else {
                tvToy.setText(getResources().getString(R.string.live_command) + ": " + firstBean.getGiftName());
            }

            // Because && binds tighter than ||, a timer starts when none is running, or when the
            // head is the same uid and gift but its swftime changed through a merge; otherwise the
            // running timer keeps going.
            if ((dowTimerFinish1 || tempFirstUid.equals(firstBean.getUid()) && tempFirstGiftId.equals(firstBean.getGiftId()) && !tempFirstSwftime.equals(firstBean.getSwftime()))) {
                dowTimerFinish1 = false;
                tempFirst = firstBean;
                tempFirstUid = firstBean.getUid();
                tempFirstGiftId = tempFirst.getGiftId();
                tempFirstSwftime = firstBean.getSwftime();
                if (downTimer2 != null) {
                    downTimer2.cancel();
                }
                long time = 0;
                // The expire time is compared with the clock in seconds; the remaining time is
                // expire minus now plus 2, and elapsedTime is backed out in ticks. E.g. swftime 30
                // with expiry 20 s away gives time 22 and elapsedTime (30 - 22) * 10 = 80. The
                // head's expire time is then set to "-1" so later restarts take the elapsedTime
                // path.
                if (firstBean.getExpireTime() != null && !firstBean.getExpireTime().equals("-1")) {
                    time = (Math.round(Long.parseLong(firstBean.getExpireTime()) - System.currentTimeMillis() / 1000)) + 2;
                    elapsedTime = (int) (Integer.parseInt(firstBean.getSwftime()) - time);
                    elapsedTime *= 10;
                    giftBeanList.get(0).setExpireTime("-1");
                } else {
                    // Resumes from the ticks already counted, e.g. a head merged from 10 s to 15 s
                    // after 40 ticks gets 15 - 4 = 11 s.
                    time = Integer.parseInt(firstBean.getSwftime()) - elapsedTime / 10;
                }

                // The max is in milliseconds to match the millisUntilFinished values given to
                // setProgress, so the rings shrink as the timer runs.
                progressBar.setMaxProgress(Integer.parseInt(firstBean.getSwftime()) * 1000L);
                civHeadBg.setMaxProgress(Integer.parseInt(firstBean.getSwftime()) * 1000L);
                if (firstBean.getGif() == Integer.parseInt(CommandType.TYPE_TOY.getValue())) {
                    // Only toy heads post GiftCountDownEvent with the remaining seconds; command
                    // heads post nothing.
                    EventBus.getDefault().post(new GiftCountDownEvent(time, firstBean.getGitType()));
                }
                // Ticks every 100 ms, so each tick adds one tenth of a second to elapsedTime; the
                // labels show whole seconds, truncated by integer division.
                downTimer2 = new CountDownTimer(time * 1000, 100) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        elapsedTime++;
                        tvTime.setText(Integer.parseInt(String.valueOf((int) millisUntilFinished / 1000)) + getResources().getString(R.string.second));
                        tvTimeShrinkUp.setText(Integer.parseInt(String.valueOf((int) millisUntilFinished / 1000)) + getResources().getString(R.string.second));
                        progressBar.setProgress(millisUntilFinished);
                        civHeadBg.setProgress(millisUntilFinished);
                    }

                    @Override
                    public void onFinish() {
                        tvToyPeople.setText("");
                        elapsedTime = 0;
                        progressBar.setProgress(0);
                        civHeadExpandProgressBar.setMaxProgress(0);
                        if (downTimer2 != null) {
                            downTimer2.cancel();
                        }
                        dowTimerFinish1 = true;
                        editControlAndCommandList(null, tempFirst, 1);
                        refreshUI(giftBeanList);
                    }
                };
                downTimer2.start();
            }
        }

        // Each row is hidden first and shown again only when its entry exists, so rows left from a
        // longer earlier queue disappear; at most two toys and two commands are listed.
        llToy1.setVisibility(View.GONE);
        if (toyList.size() > 0) {
            llToy1.setVisibility(View.VISIBLE);
            tvToyName.setText(toyList.get(0).getUserNiceName());
            tvToyTime.setText(toyList.get(0).getSwftime() + getResources().getString(R.string.second));
            tvToyStatus.setText(toyList.get(0).getGiftName());
        }
        llToy2.setVisibility(View.GONE);
        if (toyList.size() > 1) {
            llToy2.setVisibility(View.VISIBLE);
            tvToyName2.setText(toyList.get(1).getUserNiceName());
            tvToyTime2.setText(toyList.get(1).getSwftime() + getResources().getString(R.string.second));
            tvToyStatus2.setText(toyList.get(1).getGiftName());
        }
        llCommand1.setVisibility(View.GONE);
        if (commandList.size() > 0) {
            llCommand1.setVisibility(View.VISIBLE);
            tvCommandName.setText(commandList.get(0).getUserNiceName());
            tvCommandTime.setText(commandList.get(0).getSwftime() + getResources().getString(R.string.second));
            tvCommandStatus.setText(commandList.get(0).getGiftName());
        }
        llCommand2.setVisibility(View.GONE);
        if (commandList.size() > 1) {
            llCommand2.setVisibility(View.VISIBLE);
            tvCommandName2.setText(commandList.get(1).getUserNiceName());
            tvCommandTime2.setText(commandList.get(1).getSwftime() + getResources().getString(R.string.second));
            tvCommandStatus2.setText(commandList.get(1).getGiftName());
        }

        clShrinkList2.setVisibility(View.GONE);

        // The shrunk view shows the second queue entry, the one to run after the head.
        if (list.size() > 1) {//收起状态，显示第二条
            clShrinkList2.setVisibility(View.VISIBLE);
            ImgLoader.displayAvatar(list.get(1).getAvatar(), civHead1);
            if (list.get(1).getGif() == Integer.parseInt(CommandType.TYPE_TOY.getValue())) {
                tvCommand.setText(getResources().getString(R.string.live_toy) + ": " + list.get(1).getGiftName());
            } else {
                tvCommand.setText(getResources().getString(R.string.live_command) + ": " + list.get(1).getGiftName());
            }
            tvCommandContent.setText(getResources().getString(R.string.live_toy_person) + list.get(1).getUserNiceName());
        }
    }

    /**
     * CONNECT_WAIT uses a 95 dp wide, full-height layout and restores the saved body visibility;
     * CONNECT_SUCCESS_EXPAND and any other value use 180 dp wide wrap-content layouts with the
     * title moved right by a 60 dp margin. tvTitle must sit in a ConstraintLayout for the params
     * cast to succeed.
     */
    public void setConnectStatus(int connectStatus) {
        if (connectStatus == CONNECT_WAIT) {
            ivExpanded.setVisibility(View.GONE);
            clExpand.setVisibility(View.GONE);
            llShrinkUp.setVisibility(View.GONE);
            llWait.setVisibility(View.VISIBLE);
            clBodyMain.setVisibility(AppConfig.getInstance().getClBodyMainVisibility());
            ivZoom.setVisibility(View.VISIBLE);
            LinearLayout.LayoutParams params2 = new LinearLayout.LayoutParams((int) (95 * density), ViewGroup.LayoutParams.MATCH_PARENT);
            clLayout.setLayoutParams(params2);
            view.setLayoutParams(params2);
            ConstraintLayout.LayoutParams strParams = (ConstraintLayout.LayoutParams) tvTitle.getLayoutParams();
            strParams.leftMargin = 0;
            tvTitle.setLayoutParams(strParams);
            tvTitle.setPadding((int) (10 * density), 0, (int) (10 * density), 0);
        } else if (connectStatus == CONNECT_SUCCESS_EXPAND) {
            ivExpanded.setVisibility(View.VISIBLE);
            clExpand.setVisibility(View.VISIBLE);
            llShrinkUp.setVisibility(View.GONE);
            llWait.setVisibility(View.GONE);
            clBodyMain.setVisibility(View.VISIBLE);
            ivZoom.setVisibility(View.GONE);
            clLayout.setLayoutParams(new LinearLayout.LayoutParams((int) (180 * density), ViewGroup.LayoutParams.WRAP_CONTENT));
            view.setLayoutParams(new LinearLayout.LayoutParams((int) (180 * density), ViewGroup.LayoutParams.WRAP_CONTENT));
            ConstraintLayout.LayoutParams strParams = (ConstraintLayout.LayoutParams) tvTitle.getLayoutParams();
            strParams.leftMargin = (int) (60 * density);
            tvTitle.setLayoutParams(strParams);
            tvTitle.setPadding(0, 0, (int) (60 * density), 0);
        } else {
            ivExpanded.setVisibility(View.VISIBLE);
            clExpand.setVisibility(View.GONE);
            llShrinkUp.setVisibility(View.VISIBLE);
            llWait.setVisibility(View.GONE);
            clBodyMain.setVisibility(View.VISIBLE);
            ivZoom.setVisibility(View.GONE);
            clLayout.setLayoutParams(new LinearLayout.LayoutParams((int) (180 * density), ViewGroup.LayoutParams.WRAP_CONTENT));
            view.setLayoutParams(new LinearLayout.LayoutParams((int) (180 * density), ViewGroup.LayoutParams.WRAP_CONTENT));
            ConstraintLayout.LayoutParams strParams = (ConstraintLayout.LayoutParams) tvTitle.getLayoutParams();
            strParams.leftMargin = (int) (60 * density);
            tvTitle.setLayoutParams(strParams);
            tvTitle.setPadding(0, 0, (int) (60 * density), 0);
        }
    }


    /**
     * Does nothing when the requested state is already shown; any state other than
     * CONNECT_SUCCESS_SHRINK counts as expanded. Otherwise it fires a title click, which swaps the
     * two views, but not in the wait state, where that click would toggle the body instead.
     */
    public void toggleView(int state) {
        if (state == ControlAndCommandView.CONNECT_SUCCESS_SHRINK) {
            if (llShrinkUp.getVisibility() == View.VISIBLE) {
                return;
            }
        } else if (clExpand.getVisibility() == View.VISIBLE) {
            return;
        }
        if (llWait.getVisibility() != View.VISIBLE) {
            tvTitle.performClick();
        }
    }

    /**
     * @param type       toy 玩具
     *                   command 指令
     * @param controlled 对应的设备是否连接
     *                   0 未连接
     */
    public void setControlOrCommandStatus(String type, int controlled) {
        // Shows the panel; a command type shows the command section, a toy type shows the control
        // section and shows the device labels unless controlled is 0, and other types only show
        // the panel. refreshUI later sets both sections again from the queue contents.
        view.setVisibility(View.VISIBLE);
        if (type.equals(CommandType.TYPE_COMMAND.getValue())) {
            clCommandLayout.setVisibility(View.VISIBLE);
        } else if (type.equals(CommandType.TYPE_TOY.getValue())) {
            clControlLayout.setVisibility(View.VISIBLE);
            if (controlled == 0) {
                tvIsConnect.setVisibility(View.GONE);
                tvCharge.setVisibility(View.GONE);
            } else {
                tvIsConnect.setVisibility(View.VISIBLE);
                tvCharge.setVisibility(View.VISIBLE);
            }
        }
    }

    public void loadData() {

    }


}
