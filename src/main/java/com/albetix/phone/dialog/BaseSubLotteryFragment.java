/*
 * Runs the shared bottom dialog for in-room lottery games, whose behaviour is chosen by the game
 * type string from getType(). onActivityCreated wires the header buttons and three collapsible
 * panels: the ZST trend grid, the TZJL bet list and the KJJL draw list. Each panel has its own
 * adapter and paging listener. toggleTools keeps at most one panel open and grows the
 * bottom-anchored window by 105dp while one is. onSortRes rebuilds the trend grid from
 * histroyList, which onLoadHistroy or onLoadHistroy2 fill with index 0 treated as newest. Showing
 * and destroying the panel are announced on EventBus as BetStatus "0" and "1", and
 * setTypeAndLiveID has to be called before the dialog is created.
 */
package com.albetix.phone.dialog;

import android.animation.ValueAnimator;
import android.app.Dialog;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hjq.toast.ToastUtils;
import com.albetix.phone.AppConfig;
import com.albetix.phone.Constants;
import com.albetix.phone.HtmlConfig;
import com.albetix.phone.R;
import com.albetix.phone.activity.LiveActivity;
import com.albetix.phone.activity.LiveAnchorActivity;
import com.albetix.phone.activity.LiveAudienceActivity;
import com.albetix.phone.adapter.LotteryNiuParentAdapter;
import com.albetix.phone.adapter.LotteryResultAdapter;
import com.albetix.phone.adapter.LotteryResultBaiJiaLeAdapter;
import com.albetix.phone.adapter.LotteryResultKuaiSanAdapter;
import com.albetix.phone.adapter.LotteryResultLongHuAdapter;
import com.albetix.phone.adapter.LotteryResultZhaJinHuaAdapter;
import com.albetix.phone.bean.BetRecordBean2;
import com.albetix.phone.bean.BetRecordBean2DetailBean;
import com.albetix.phone.bean.BetStatus;
import com.albetix.phone.bean.GameChipBean;
import com.albetix.phone.bean.LotteryInfoBean;
import com.albetix.phone.bean.LotteryOptionBean;
import com.albetix.phone.bean.LotteryRecordPageBean2;
import com.albetix.phone.bean.LotteryResBean;
import com.albetix.phone.bean.LotteryStatusInfoBean;
import com.albetix.phone.bean.ToogleToolsToChatSizeEvent;
import com.albetix.phone.bean.TrendBean;
import com.albetix.phone.custom.EndLessOnScrollListener;
import com.albetix.phone.http.HttpCallback;
import com.albetix.phone.http.HttpUtil;
import com.albetix.phone.utils.CommonUtil;
import com.albetix.phone.utils.DpUtil;
import com.albetix.phone.utils.WordUtil;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.TreeSet;

import me.dkzwm.widget.decoration.GridItemDecoration;
import me.dkzwm.widget.decoration.divider.ColorDivider;

import org.greenrobot.eventbus.EventBus;

/**
 * The layout from getLayoutId() must contain every id looked up in onActivityCreated, because each
 * found view is used directly; subclasses must implement onLotteryRebet to place the chips rebuilt
 * from a bet record.
 */
public abstract class BaseSubLotteryFragment extends AbsDialogFragment implements SubLotteryInterface{
    /**
     * Static, so one value is shared by every instance: onActivityCreated sets it to true and the
     * backtoOld handler clears it just before dismiss, which makes onDestroy skip posting status
     * "1" for that dismissal.
     */
    public static boolean hidenWindowNotification=true;
    /**
     * mType is the game id string compared against literals such as "26" throughout; mLiveUid is
     * compared with the signed-in uid to detect the room owner; mWay becomes the confirm dialog
     * title in onLotteryReBetFromOldVersionDialog.
     */
    public String mType,mLiveUid,mWay;
    /**
     * Headers of the three toggle panels plus the bet-history button; toggleTools compares the
     * clicked view's id with these ids to tell the panels apart.
     */
    public ViewGroup loZST,loTZJL,loKJJL,loLSTZ;
    /**
     * Root view height before any panel opened. It is read at the end of onActivityCreated, before
     * any layout pass, where getHeight() normally returns 0, so toggleTools re-reads it while it
     * is still 0 and adds 105dp to it when opening.
     */
    private int windowDefaultHeight=0;
    /**
     * Open flags of the ZST, TZJL and KJJL panels; toggleTools flips the clicked one and forces
     * the other two false, so at most one is true after each toggle.
     */
    public boolean zst_on=false,tzjl_on=false,kjjl_on=false;
    public ImageView gameCenter;
    /**
     * Trend mode read by getTrendBeanFromResult. 1 is the default, and onTrendCondition sets it
     * from the tag of the tapped condition TextView, so those tags must be integer strings.
     */
    public int typeSelect=1;
    public TextView mBtn_chat;
    public ImageView mBtn_gift;
    public ImageView mBtn_red_pack,mBtn_close;
    /**
     * Draw results feeding the trend grid, with index 0 as the newest: addHistroyItem inserts at 0
     * and onSortRes walks from the end so the oldest round is placed first.
     */
    public ArrayList<LotteryResBean> histroyList=new ArrayList<>();
    /**
     * Trend grid adapter; it holds the flattened pb matrix from onSortRes, where null entries are
     * unfilled slots drawn as transparent blanks.
     */
    private BaseQuickAdapter<TrendBean, BaseViewHolder> adapter;
    private RecyclerView recyclerView;
    public TextView tvTrendCondition1,tvTrendCondition2;
    /**
     * Pixel height of the open record area (105dp converted), or 0 when all panels are closed; it
     * is posted in ToogleToolsToChatSizeEvent after every toggle.
     */
    public int loRecorddheight=0;
    public BaseQuickAdapter<BetRecordBean2,BaseViewHolder> adapterTZJL;
    public RecyclerView cvTZJL;
    public RecyclerView cvKJJL;
    public BaseQuickAdapter adapterKJZL;
    /**
     * Shared by both loadKJZLData overloads: a call made while a request is pending returns at
     * once, and the flag is cleared in both onSuccess and onError.
     */
    boolean loadingKJZL=false;
    /**
     * mTZJLStatus is sent as the status argument of getBetList3 for every TZJL page.
     */
    private String mTZJLType="0",mTZJLStatus="-1";
    /**
     * Bounds of the TZJL query, sent as epoch milliseconds: cStart is moved to midnight when the
     * TZJL panel opens, and cEnd is set to the current time on opening and on each page-1 load.
     */
    final Calendar cStart = Calendar.getInstance();
    final Calendar cEnd = Calendar.getInstance();
    /**
     * One instance created in onActivityCreated and posted with status "0" there and with "1" in
     * onDestroy, so subscribers receive the same object both times.
     */
    public BetStatus betStatus;
    private List<LotteryStatusInfoBean> mStatusList;
    private List<LotteryInfoBean> mTypeList;
    /**
     * Reused across calls to onLotteryReBetFromOldVersionDialog, or recovered from the fragment
     * manager by the "BettingConfirm" tag when the field is still null.
     */
    public BettingConfirmFragment bettingConfirmFragment;
    /**
     * Endless-scroll listeners that page the TZJL and KJJL lists; loadTZJLData calls
     * ObserList.clearAll() on page 1 and loadKJZLData calls ObserListKJJL.clearAll() on page 0.
     */
    EndLessOnScrollListener ObserList,ObserListKJJL;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // mContext is first assigned here. Several handlers in onActivityCreated cast it straight
        // to LiveActivity or LiveAudienceActivity, which requires the host activity to be of that
        // type whenever those handlers run.
        mContext=getActivity();
        // Inflated without a parent; setContentView then places it in the dialog's content frame,
        // whose FrameLayout.LayoutParams toggleTools casts to in order to shift it with a top
        // margin.
        mRootView=LayoutInflater.from(mContext).inflate(getLayoutId(),null);
        AppConfig.getInstance().switchLanguage(mContext);
        Dialog dialog=new Dialog(mContext,getDialogStyle());
        dialog.setContentView(mRootView);
        dialog.setCancelable(canCancel());
        dialog.setCanceledOnTouchOutside(canCancel());
        // The window is configured after setContentView. onActivityCreated later pins its gravity
        // to BOTTOM, and the height changes in toggleTools rely on that anchoring.
        fullScreen(dialog.getWindow());
        setWindowAttributes(dialog.getWindow());
        return dialog;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Applies the same style that onCreateDialog passes to the Dialog constructor.
        setStyle(STYLE_NORMAL,getDialogStyle());
    }



    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Reset on every show, so a previous dismissal through backtoOld does not suppress this
        // instance's status "1" post in onDestroy.
        hidenWindowNotification=true;
        // Announces that the panel is open with status "0"; onDestroy posts "1" on this same
        // object.
        betStatus=new BetStatus();
        betStatus.setStatus("0");
        EventBus.getDefault().post(betStatus);
        mBtn_chat = mRootView.findViewById(R.id.btn_chat);
        mBtn_gift = mRootView.findViewById(R.id.btn_gift);
        mBtn_red_pack = mRootView.findViewById(R.id.btn_red_pack);
        mBtn_close = mRootView.findViewById(R.id.btn_close);

        mBtn_chat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Fades the root out over 200ms, but after only 100ms hides it and opens chat, so
                // it goes GONE halfway through the fade. The dialog itself stays open with its
                // content hidden.
                Animation disappear= new AlphaAnimation(1.0f,0.0f);
                disappear.setDuration(200);
                mRootView.startAnimation(disappear);
                mRootView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mRootView.setVisibility(View.GONE);
                        ((LiveActivity)mContext).openChatWindow();
                    }
                },100);


            }
        });

        mBtn_gift.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((LiveAudienceActivity)mContext).openGiftWindow();
            }
        });

        mBtn_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        // Opens the red packet sender and then dismisses, so onDestroy posts status "1" as usual.
        mBtn_red_pack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((LiveActivity)mContext).openRedPackSendWindow();
                dismiss();
            }
        });

        gameCenter=mRootView.findViewById(R.id.game_center);
        // When the signed-in user owns the room, the game center, gift and red packet buttons are
        // hidden. A null mLiveUid keeps all three visible.
        if(mLiveUid!=null && mLiveUid.equals(AppConfig.getInstance().getUid()) ){
            gameCenter.setVisibility(View.GONE);
            mBtn_gift.setVisibility(View.GONE);
            mBtn_red_pack.setVisibility(View.GONE);
        }

        // Reopens the game picker on the audience activity and closes this panel.
        gameCenter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((LiveAudienceActivity)mContext).openLotteryWindow();
                dismiss();
            }
        });

        //抖动祝礼物按钮
        CommonUtil.startShakeByPropertyAnim(gameCenter, 0.8f, 1.0f, 15f, 1500L,-1);
        CommonUtil.startShakeByPropertyAnim(mBtn_gift, 0.8f, 1.0f, 15f, 1500L,-1);

        View loWFSM=mRootView.findViewById(R.id.loWFSM);
        loWFSM.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Type, uid and token are appended with '&', so the base built from
                // LOTTERY_ARTICLE and the current language server is expected to already carry a
                // query part. Locale.ENGLISH keeps the formatting independent of the device
                // locale.
                String url=String.format(Locale.ENGLISH, "%s&lotteryType=%s&uid=%s&token=%s", HtmlConfig.LOTTERY_ARTICLE+AppConfig.currentLanguageServer, getType(),AppConfig.getInstance().getUid(),AppConfig.getInstance().getToken());
                WebFragment2 fragment = new WebFragment2();
                Bundle bundle2 = new Bundle();
                bundle2.putString("web_url", url);
                bundle2.putBoolean("web_title_hide", false);
                fragment.setArguments(bundle2);
                // The page is shown from whichever live activity hosts the panel; with any other
                // host nothing is shown.
                if(mContext instanceof LiveAudienceActivity){
                    fragment.show(((LiveAudienceActivity) mContext).getSupportFragmentManager(), "WebFragment");
                }
                else if(mContext instanceof LiveAnchorActivity){
                    fragment.show(((LiveAnchorActivity) mContext).getSupportFragmentManager(), "WebFragment");
                }


            }
        });

        View backtoOld=mRootView.findViewById(R.id.backtoOld);
        // The switch to the old-style lottery is offered for every type except "40"; with no type
        // set it stays hidden.
        if(getType()!=null && !getType().equals("40") ){
            backtoOld.setVisibility(View.VISIBLE);
        }else {
            backtoOld.setVisibility(View.GONE);
        }
        backtoOld.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(mContext instanceof LiveAnchorActivity){
                    ((LiveAnchorActivity)mContext).openOldLottery(getType());
                }
                else {
                    ((LiveAudienceActivity)mContext).openOldLottery(getType());
                }
                // Cleared before dismiss so onDestroy does not post status "1"; the next
                // onActivityCreated sets it back to true.
                hidenWindowNotification=false;
                dismiss();
            }
        });



        loZST=mRootView.findViewById(R.id.loZST);
        // The trend panel is shown for these eleven types. tvTrend, which toggles the condition
        // row, is visible for a subset of seven, and its click handler is attached for six of
        // them, leaving out "10".
        if(getType()!=null && (getType().equals("26") ||getType().equals("27") || getType().equals("28") || getType().equals("30") || getType().equals("31") || getType().equals("29") || getType().equals("14") || getType().equals("6") || getType().equals("11") || getType().equals("8") || getType().equals("10") )){
            loZST.setVisibility(View.VISIBLE);
            mRootView.findViewById(R.id.tvTrend).setVisibility(getType().equals("26")|| getType().equals("27") || getType().equals("14") || getType().equals("6") || getType().equals("11") || getType().equals("8") || getType().equals("10") ? View.VISIBLE:View.GONE);
            if(   getType().equals("26") ||getType().equals("27") || getType().equals("14") || getType().equals("6")|| getType().equals("8")|| getType().equals("11")){
                mRootView.findViewById(R.id.tvTrend).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        onTrendCondition(view);

                    }
                });
            }

            // Type "8" also gets a third condition, which sets the typeSelect value that uses the
            // three number sets in getTrendBeanFromResult.
            if(getType().equals("8")){
                mRootView.findViewById(R.id.tvTrendCondition3).setVisibility(View.VISIBLE);
                mRootView.findViewById(R.id.tvTrendCondition3).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        onTrendCondition(view);
                    }
                });
            }
        }







        loTZJL=mRootView.findViewById(R.id.loTZJL);
        loKJJL=mRootView.findViewById(R.id.loKJJL);
        loLSTZ=mRootView.findViewById(R.id.loLSTZ);
        // Type "40" has no draw-record panel, just as it has no backtoOld button.
        if(getType()!=null && getType().equals("40")){
            loKJJL.setVisibility(View.GONE);
        }



        tvTrendCondition1=mRootView.findViewById(R.id.tvTrendCondition1);
        tvTrendCondition2=mRootView.findViewById(R.id.tvTrendCondition2);
        cvTZJL=mRootView.findViewById(R.id.cvTZJL);
        cvTZJL.setHasFixedSize(true);
        LinearLayoutManager layoutManager=new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL,false);
        cvTZJL.setLayoutManager(layoutManager);
        // Each bet row shows its issue and its stake with a '-' sign. State 0 shows the
        // LobbyLotteryVC_betOpen text instead of a profit, and any other state shows '+' and
        // total_profit. The state must be an integer string or parseInt throws during binding.
        adapterTZJL=new BaseQuickAdapter<BetRecordBean2,BaseViewHolder>(R.layout.item_lottery_betrecord_yfks) {
            @Override
            protected void convert(BaseViewHolder helper, BetRecordBean2 item) {
                helper.setText(R.id.tvOrderNo, WordUtil.getString(R.string.OpenHistory_DateNow, item.getIssue()));
                if(Integer.parseInt(item.getState())==0)
                {
                    helper.setText(R.id.tvMoney, "-" + item.getTotal_money());
                    helper.setText(R.id.tvProfit, WordUtil.getString(R.string.LobbyLotteryVC_betOpen));
                }else{
                    helper.setText(R.id.tvMoney, "-" + item.getTotal_money());
                    helper.setText(R.id.tvProfit,"+"+item.getTotal_profit());
                }
                helper.addOnClickListener(R.id.loReBet);
            }
        };
        // Tapping a row's loReBet child rebuilds that record's chips from its detail and hands
        // them to onLotteryRebet through onRebetFromTZJL.
        adapterTZJL.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                BetRecordBean2DetailBean given=adapterTZJL.getItem(position).getDetail();
                onRebetFromTZJL(given);
            }
        });
        // With no rows the adapter shows empty_tzjl, including after a failed page-1 load sets the
        // data to null.
        adapterTZJL.isUseEmpty(true);
        View empty= LayoutInflater.from(mContext).inflate(R.layout.empty_tzjl, null);
        adapterTZJL.setEmptyView(empty);

        cvTZJL.setAdapter(adapterTZJL);
        // Scrolling near the end requests the next page. loadTZJLData treats page 1 as the restart
        // page, while the KJJL list below restarts at page 0.
        ObserList=new EndLessOnScrollListener(layoutManager) {
            @Override
            public void onLoadMore(int currentPage) {
                loadTZJLData(currentPage);
            }
        };
        cvTZJL.addOnScrollListener(ObserList);

        cvKJJL=mRootView.findViewById(R.id.cvKJZL);
        cvKJJL.setHasFixedSize(true);
        LinearLayoutManager layoutManager2=new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL,false);
        cvKJJL.setLayoutManager(layoutManager2);
        // getAdapterByGameType calls getType().equals directly, so mType has to be set before the
        // dialog is shown; the adapter is chosen once and not replaced if the type changes later.
        adapterKJZL=getAdapterByGameType();
        if(getType()!=null){
            cvKJJL.setAdapter(adapterKJZL);
        }
        ObserListKJJL=new EndLessOnScrollListener(layoutManager2) {
            @Override
            public void onLoadMore(int currentPage) {
                // Types 10, 28, 29, 30 and 31 page through getOpenHistory, and all others page
                // through getOpenAwardList with the literal issue "4". toggleTools uses the same
                // split when it loads page 0.
                if(getType()!=null && (getType().equals("10") | getType().equals("28")|getType().equals("29")|getType().equals("30")|getType().equals("31"))){
                    loadKJZLData(currentPage);
                }else {
                    loadKJZLData("4", currentPage);
                }

            }
        };
        cvKJJL.addOnScrollListener(ObserListKJJL);



        // All three panel headers go through toggleTools, which also resizes the window and
        // notifies the chat size listeners.
        loZST.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toggleTools(v);
            }
        });
        loTZJL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toggleTools(v);
            }
        });
        loKJJL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toggleTools(v);

            }
        });
        // The full bet history opens as a separate MyBetFragment from whichever live activity
        // hosts the panel.
        loLSTZ.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(mContext instanceof LiveAudienceActivity){
                    MyBetFragment fragment=new MyBetFragment();
                    fragment.show(((LiveAudienceActivity) mContext).getSupportFragmentManager(), "MyBetFragment");
                }
                else if(mContext instanceof LiveAnchorActivity){
                    MyBetFragment fragment=new MyBetFragment();
                    fragment.show(((LiveAnchorActivity) mContext).getSupportFragmentManager(), "MyBetFragment");
                }

            }
        });


        // The two shared conditions recolour the picker, set typeSelect from their tag and redraw
        // the grid through onTrendCondition.
        tvTrendCondition1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onTrendCondition(view);

            }
        });
        tvTrendCondition2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onTrendCondition(view);
            }
        });


        recyclerView = mRootView.findViewById(R.id.recyclerView);
        // A horizontal grid with 6 rows fills each column top to bottom, so every 6 consecutive
        // entries of the flattened pb matrix form one column of the trend road.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 6, LinearLayoutManager.HORIZONTAL, false));
        adapter = new BaseQuickAdapter<TrendBean, BaseViewHolder>(R.layout.item_centerlotterytrend2) {
            @Override
            protected void convert(BaseViewHolder helper, TrendBean item) {
                // The number text is cleared first because views are recycled. A null cell, an
                // unfilled slot in pb, becomes a transparent blank with no he marker.
                helper.setText(R.id.tvNum,"");
                if(item==null){
                    helper.setImageResource(R.id.ivCircle,R.color.transparent);
                    helper.setVisible(R.id.ivHe,false);
                    return;
                }
                // ivHe marks a round that was followed by zs_he rounds. When the cell carries a
                // number, set for the "1,1,1" and "6,6,6" cases, the number replaces the marker.
                helper.setImageResource(R.id.ivCircle,item.getResId());
                helper.setVisible(R.id.ivHe,item.isHe());
                if(!TextUtils.isEmpty(item.getNum())){
                    helper.setVisible(R.id.ivHe,false);
                    helper.setText(R.id.tvNum, item.getNum() );
                }
                // The newest cell blinks: alpha 0 to 1 over 1000ms, repeated 8 times in reverse
                // mode, which gives nine passes lasting about 9 seconds in total.
                if(item.isAnimate()){
                    AlphaAnimation alphaAnimation=new AlphaAnimation(0,1);
                    alphaAnimation.setDuration(1000);
                    alphaAnimation.setInterpolator(new LinearInterpolator());
                    alphaAnimation.setRepeatCount(8);
                    alphaAnimation.setRepeatMode(Animation.REVERSE);
                    helper.itemView.startAnimation(alphaAnimation);
                }
            }
        };
        recyclerView.setAdapter(adapter);
        GridItemDecoration itemDecoration
                = new GridItemDecoration.Builder(getContext())
                .drawInsideEachOfItem(true)
                .columnDivider(new ColorDivider(ContextCompat.getColor(getContext(), R.color.white)))
                .rowDivider(new ColorDivider(ContextCompat.getColor(getContext(), R.color.white)))
                .build();
        recyclerView.addItemDecoration(itemDecoration);

        // Anchors the dialog to the bottom, so the height changes in toggleTools grow and shrink
        // it upward.
        Window window = getDialog().getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            params.gravity = Gravity.BOTTOM;
            window.setAttributes(params);
        }
        windowDefaultHeight=mRootView.getHeight();
    }

    /**
     * Money and way are paired by index and the loop runs over money, so way needs at least as
     * many entries. Amounts go through BigDecimal.intValue, which drops the fraction, so "12.50"
     * becomes 12. Every chip is tagged with the signed-in uid before the list reaches
     * onLotteryRebet.
     */
    private void onRebetFromTZJL(BetRecordBean2DetailBean given) {
        List<String> money=given.getMoney();
        List<String> way=given.getWay();
        List<GameChipBean> lastBets=new ArrayList<>();
        for(int i=0;i<money.size();i++){
            GameChipBean bean=new GameChipBean();
            bean.setArea(way.get(i));
            bean.setAmount(new BigDecimal(money.get(i)).intValue());
            bean.setUid(AppConfig.getInstance().getUid());
            lastBets.add(bean);
        }
        onLotteryRebet(lastBets);
    }

    /**
     * Each chip's area becomes both the option title and its st, and the amounts are copied by the
     * same index into the confirm dialog. An empty list only shows the selection warning toast and
     * opens nothing.
     */
    public void onLotteryReBetFromOldVersionDialog(List<GameChipBean> list) {
        List<LotteryOptionBean> options=new ArrayList<>();
        for(GameChipBean bean : list){
            LotteryOptionBean tmp=new LotteryOptionBean();
            tmp.setTitle(bean.getArea());
            tmp.setSt(bean.getArea());
            options.add(tmp);
        }

        // Fragment manager of the hosting live activity; it stays null for any other host.
        FragmentManager fm=null;
        if(mContext instanceof LiveAudienceActivity) {
            fm = ((LiveAudienceActivity) mContext).getSupportFragmentManager();
        }else if(mContext instanceof LiveAnchorActivity){
            fm = ((LiveAnchorActivity) mContext).getSupportFragmentManager();
        }
        // Uses the field first, then a fragment already registered under "BettingConfirm", and
        // creates a new one only when both are missing, so repeated calls share one confirm
        // dialog.
        if(bettingConfirmFragment==null) {
            if (bettingConfirmFragment==null && (bettingConfirmFragment = (BettingConfirmFragment) fm.findFragmentByTag("BettingConfirm")) == null) {
                bettingConfirmFragment = new BettingConfirmFragment();
            }
        }
        bettingConfirmFragment.setSubLotteryInterface(this);
        if(options.size()!=0) {
            bettingConfirmFragment.setTitle(mWay);
            bettingConfirmFragment.setTitleSt(mWay);
            // The balance shown is the user's coin value divided by 10 with two decimals.
            // Locale.ENGLISH makes the separator always '.', so coin "1234" gives "123.40". A
            // non-numeric coin string makes parseFloat throw.
            String s=String.format(Locale.ENGLISH, "%.2f", Float.parseFloat(AppConfig.getInstance().getUserBean().getCoin()) /10d);
            bettingConfirmFragment.setBalance(s);
            ArrayList<Integer> betAmount=new ArrayList<>();
            for(int i=0;i<options.size();i++){
                betAmount.add(list.get(i).getAmount());
            }
            bettingConfirmFragment.setAmount(betAmount);
            bettingConfirmFragment.setList(options);
            // A fragment that is neither added nor found by tag is committed through a plain add
            // transaction; otherwise show is called with the same tag.
            if (bettingConfirmFragment != null && !bettingConfirmFragment.isAdded()&& fm.findFragmentByTag("BettingConfirm") == null) {
                FragmentTransaction transaction = fm.beginTransaction();
                transaction.add(bettingConfirmFragment, "BettingConfirm");
                transaction.commit();
            }
            else{
                bettingConfirmFragment.show(fm, "BettingConfirm");
            }
        }else{
            ToastUtils.show(WordUtil.getString(R.string.LobbyBet_selecte_Warning));
        }

    }

    /**
     * Must be called before the dialog is created: onActivityCreated reads both values, and the
     * type picks the adapters, visible panels and endpoints.
     */
    public void setTypeAndLiveID(String type, String uid) {
        this.mType=type;
        this.mLiveUid=uid;
    }



    @Override
    public String getType(){
        return mType;
    }


    private void toggleTools(View v) {
        // Each block flips its own flag when its panel is the clicked view and forces the flag
        // false otherwise; the tab label, header background and detail area all follow the flag.
        if(v.getId()==R.id.loZST){
            zst_on=!zst_on;
            mRootView.findViewById(R.id.tvZST).setVisibility(zst_on ? View.VISIBLE:View.GONE );
            loZST.setBackgroundResource(zst_on? R.mipmap.yfks_anniu2:R.mipmap.yfks_game_di);
            mRootView.findViewById(R.id.loTrend).setVisibility(zst_on ? View.VISIBLE:View.GONE );
        }else{
            zst_on=false;
            mRootView.findViewById(R.id.tvZST).setVisibility(zst_on ? View.VISIBLE:View.GONE );
            loZST.setBackgroundResource(zst_on? R.mipmap.yfks_anniu2:R.mipmap.yfks_game_di);
            mRootView.findViewById(R.id.loTrend).setVisibility(zst_on ? View.VISIBLE:View.GONE );
        }

        if(v.getId()==R.id.loTZJL){
            tzjl_on=!tzjl_on;
            mRootView.findViewById(R.id.tvTZJL).setVisibility(tzjl_on ? View.VISIBLE:View.GONE );
            loTZJL.setBackgroundResource(tzjl_on? R.mipmap.yfks_anniu2:R.mipmap.yfks_game_di);
            mRootView.findViewById(R.id.loTZJLDetail).setVisibility(tzjl_on ? View.VISIBLE:View.GONE );
            // The date reset runs only when TZJL is being opened, not on close.
            if(tzjl_on) {
                // Truncates cStart to local midnight of its day. Repeating it does nothing more,
                // so the range start stays on the day cStart was created.
                cStart.set(Calendar.HOUR_OF_DAY, 0);
                cStart.set(Calendar.MINUTE, 0);
                cStart.set(Calendar.SECOND, 0);
                cStart.set(Calendar.MILLISECOND, 0);
                cEnd.setTime(new Date());
            }
        }
        else{
            tzjl_on=false;
            mRootView.findViewById(R.id.tvTZJL).setVisibility(tzjl_on ? View.VISIBLE:View.GONE );
            loTZJL.setBackgroundResource(tzjl_on? R.mipmap.yfks_anniu2:R.mipmap.yfks_game_di);
            mRootView.findViewById(R.id.loTZJLDetail).setVisibility(tzjl_on ? View.VISIBLE:View.GONE );
        }

        if(v.getId()==R.id.loKJJL){
            kjjl_on=!kjjl_on;
            mRootView.findViewById(R.id.tvKJJL).setVisibility(kjjl_on ? View.VISIBLE:View.GONE );
            loKJJL.setBackgroundResource(kjjl_on? R.mipmap.yfks_anniu2:R.mipmap.yfks_game_di);
            mRootView.findViewById(R.id.loKJJLDetail).setVisibility(kjjl_on ? View.VISIBLE:View.GONE );
            // Opening KJJL always reloads from page 0; closing it keeps the rows already loaded.
            if(kjjl_on) {
                if(getType()!=null && (getType().equals("10") | getType().equals("28") | getType().equals("29")|getType().equals("30") |getType().equals("31"))){
                    loadKJZLData(0);
                }
                else {
                    loadKJZLData( "4",0);
                }
            }
        }
        else{
            kjjl_on=false;
            mRootView.findViewById(R.id.tvKJJL).setVisibility(kjjl_on ? View.VISIBLE:View.GONE );
            loKJJL.setBackgroundResource(kjjl_on? R.mipmap.yfks_anniu2:R.mipmap.yfks_game_di);
            mRootView.findViewById(R.id.loKJJLDetail).setVisibility(kjjl_on ? View.VISIBLE:View.GONE );
        }


        // While a panel is open the record area is 105dp tall. If it was closed, the window first
        // grows by 105dp and the root gets an equal top margin so nothing jumps. The animation
        // then grows loRecord while shrinking that margin by the same amount. At a density of 2.0,
        // 105dp is 210px, and at the midpoint loRecord is 105px with a margin of 105px.
        if(zst_on|| tzjl_on || tzjl_on ||kjjl_on) {
            int finalHeight=DpUtil.dip2px(mContext,105);
            loRecorddheight=finalHeight;
            int currentheight=mRootView.findViewById(R.id.loRecord).getHeight();

            if(windowDefaultHeight==0){
                windowDefaultHeight=mRootView.getHeight();
            }
            if (getDialog().getWindow() != null && currentheight<=0) {
                WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();
                params.gravity = Gravity.BOTTOM;
                params.height=windowDefaultHeight + finalHeight;
                getDialog().getWindow().setAttributes(params);

                // The root sits in the dialog's content frame, so its params are
                // FrameLayout.LayoutParams; the margin equal to the added height holds the visible
                // content in place until the animation starts.
                FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) mRootView.getLayoutParams();
                lp.topMargin=finalHeight;
                mRootView.setLayoutParams(lp);
            }
            //animation
            ValueAnimator go = ValueAnimator.ofInt(currentheight, DpUtil.dip2px(mContext,105)).setDuration(300);
            go.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator valueAnimator) {
                    View loRecord=mRootView.findViewById(R.id.loRecord) ;
                    loRecord.getLayoutParams().height=(int) valueAnimator.getAnimatedValue();
                    loRecord.requestLayout();
                    FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) mRootView.getLayoutParams();
                    // The margin is 105dp minus the current loRecord height, so the two always add
                    // up to 105dp during the animation.
                    lp.topMargin=finalHeight -((int) valueAnimator.getAnimatedValue());
                    mRootView.setLayoutParams(lp);
                }
            });
            go.setInterpolator(new AccelerateDecelerateInterpolator());
            go.start();
            // Posts the open height in pixels; the closing branch below posts 0.
            EventBus.getDefault().post(new ToogleToolsToChatSizeEvent(loRecorddheight));

            }
        else{
            // Closing all panels shrinks the window by 105dp from the current root height and
            // collapses loRecord to 0 at once, without animation.
            loRecorddheight=0;
            int finalHeight=DpUtil.dip2px(mContext,105);
            WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();
            if (getDialog().getWindow() != null) {
                params.gravity = Gravity.BOTTOM;
                params.height=mRootView.getHeight() - finalHeight;
                getDialog().getWindow().setAttributes(params);
            }
            ViewGroup.LayoutParams layoutParams=mRootView.findViewById(R.id.loRecord).getLayoutParams();
            layoutParams.height=0;
            mRootView.findViewById(R.id.loRecord).requestLayout();
            EventBus.getDefault().post(new ToogleToolsToChatSizeEvent(loRecorddheight));
        }
    }


    /**
     * Loads one page of draw records from getOpenAwardList. Page 0 empties the list before the
     * request, and later pages append. Each response is sorted and deduplicated by
     * removeDupliByIssue within that response only, so an issue returned on two pages appears
     * twice. A parse failure shows the server message as a toast.
     */
    public void loadKJZLData( String issue, int page) {
        // Overlapping calls are dropped, including scroll loads issued while a page-0 reload is
        // pending; a dropped page is not retried here.
        if(loadingKJZL){
            return;
        }
        loadingKJZL=true;
        if(page==0) {
            ObserListKJJL.clearAll();
            adapterKJZL.setNewData(null);
        }
        System.out.println("kjzl============="+System.currentTimeMillis());
        HttpUtil.getOpenAwardList(getType(), issue,page, new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                if(info!=null && info.length>0){
                    try {
                        System.out.println("kjzl====fanhui========="+System.currentTimeMillis());
                        JSONObject jsonData = JSON.parseObject(info[0]);
                        LotteryResBean[] list=JSON.parseObject(jsonData.getString("list"),LotteryResBean[].class);
                        List ret=removeDupliByIssue(Arrays.asList(list));
                        if(page==0) {
                            adapterKJZL.setNewData(ret);
                        }
                        else{
                            adapterKJZL.addData(ret);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        ToastUtils.show(msg);
                    }
                }
                // Cleared even when info is empty, so the next call is allowed to run.
                loadingKJZL=false;
            }
            @Override
            public void onError() {
                loadingKJZL=false;
            }
        });
    }
    /**
     * Same flow as the other overload but through getOpenHistory. Type "10" keeps the rows as raw
     * JSONObjects, matching the LotteryNiuParentAdapter chosen for it. Other types are mapped to
     * LotteryResBean.
     */
    public void loadKJZLData(int page) {
        if(loadingKJZL){
            return;
        }
        loadingKJZL=true;
        if(page==0) {
            ObserListKJJL.clearAll();
            adapterKJZL.setNewData(null);
        }
        HttpUtil.getOpenHistory(getType(),page, new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                if(info!=null && info.length>0){
                    try {
                        JSONObject jsonData = JSON.parseObject(info[0]);
                        if(getType()!=null && getType().equals("10")) {
                            JSONArray jsonArray=jsonData.getJSONArray("list");
                            List<JSONObject> list=new ArrayList<>();
                            for(int i=0;i<jsonArray.size();i++){
                                list.add((JSONObject)jsonArray.get(i));
                            }
                            List ret=removeDupliByJsonIssue(list);
                            if(page==0) {
                                adapterKJZL.setNewData(ret);
                            }
                            else{
                                adapterKJZL.addData(ret);
                            }
                        }else {
                            LotteryResBean[] list=JSON.parseObject(jsonData.getString("list"),LotteryResBean[].class);
                            List ret=removeDupliByIssue(Arrays.asList(list));
                            if(page==0) {
                                adapterKJZL.setNewData(ret);
                            }
                            else{
                                adapterKJZL.addData(ret);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        ToastUtils.show(msg);
                    }
                }
                loadingKJZL=false;
            }
            @Override
            public void onError() {
                loadingKJZL=false;
            }
        });
    }


    /**
     * The lambda names its parameters (o2, o1), so it returns second.compareTo(first) and sorts
     * issues in descending order. The TreeSet keeps the first row for each issue and drops later
     * ones. Issues compare as text, so "9", "12" and "7" sort as "9", "7", "12"; issues of equal
     * length sort numerically.
     */
    public List removeDupliByIssue( List<LotteryResBean> list){
        Set set = new TreeSet<LotteryResBean>((Comparator<LotteryResBean>) (o2, o1) -> o1.getIssue().compareTo(o2.getIssue()));
        set.addAll(list);
        return new ArrayList( set);
    }
    /**
     * Same descending order and deduplication for raw JSON rows, keyed on their "issue" string.
     */
    public List removeDupliByJsonIssue( List<JSONObject> list){
        Set set = new TreeSet<JSONObject>((Comparator<JSONObject>) (o2, o1) -> o1.getString("issue").compareTo(o2.getString("issue")));
        set.addAll(list);
        return new ArrayList( set);
    }

    /**
     * Maps one round's result strings to a trend icon and, for triples, a number. zs_he is the
     * default, and onSortRes does not give a zs_he round its own cell. typeSelect chooses which
     * property decides the icon, so the same history redraws differently after a condition change.
     */
    private TrendBean getTrendBeanFromResult(List<String> results) {
        TrendBean bean=new TrendBean();
        int animalResult = R.mipmap.zs_he;
        String type=getType();
        switch (type){
            case "10":
            case "14":
            case "6":
            case "11":
                // For these types, typeSelect 1 tests the listed size labels and any other value
                // tests the listed odd labels. A hit gives zs_04 and a miss gives zs_08.
                if (typeSelect == 1) {
                    //大
                    animalResult =  (results.contains("大") || results.contains("开奖记录_大") ||results.contains("大双") ||results.contains("大单") ||results.contains("红方胜")) ? R.mipmap.zs_04 : R.mipmap.zs_08;
                } else{
                    //单
                    animalResult =  (results.contains("单") ||  results.contains("开奖记录_单") || results.contains("小单") || results.contains("大单")) ? R.mipmap.zs_04 : R.mipmap.zs_08;
                }
                // A list element equal to "1,1,1" or "6,6,6" turns the round into zs_he carrying
                // the face number 1 or 6; otherwise the number is cleared.
                if(results.contains("1,1,1")){
                    animalResult =  R.mipmap.zs_he;
                    bean.setNum("1");
                }
                else if(results.contains("6,6,6")){
                    animalResult =  R.mipmap.zs_he;
                    bean.setNum("6");
                }
                else{
                    bean.setNum("");
                }
                break;
            // One label set gives zs_08, the other gives zs_04, and neither leaves zs_he, which
            // onSortRes attaches to the previous cell.
            case  "28":
                animalResult = (results.contains("闲胜") || results.contains("开奖记录_闲胜") )  ? R.mipmap.zs_08 : (results.contains("庄胜") || results.contains("开奖记录_庄胜")) ? R.mipmap.zs_04: R.mipmap.zs_he;
                break;
            case  "26":
            case  "27":
                if (typeSelect == 1) {
                    //大
                    animalResult =  (results.contains("大") || results.contains("开奖记录_大") || results.contains("大双") || results.contains("大单") || results.contains("红方胜")) ? R.mipmap.zs_04 : R.mipmap.zs_08;
                } else{
                    //单
                    animalResult =  (results.contains("单") ||  results.contains("开奖记录_单") || results.contains("小单") || results.contains("大单")) ? R.mipmap.zs_04 : R.mipmap.zs_08;
                }
                // contains matches whole list elements, and onSortRes appends the full open_result
                // as one element for 26 and 27. For example, open_result "6,6,6" gives zs_he with
                // number "6".
                if(results.contains("1,1,1")){
                    animalResult =  R.mipmap.zs_he;
                    bean.setNum("1");
                }
                else if(results.contains("6,6,6")){
                    animalResult =  R.mipmap.zs_he;
                    bean.setNum("6");
                }
                else{
                    bean.setNum("");
                }
                break;
            case  "29":
                // Every outcome here maps to a colour, never zs_he, so each round of this type
                // gets its own cell.
                animalResult = (results.contains("玩家一") || results.contains("开奖记录_玩家一") )  ? R.mipmap.zs_08 : (results.contains("玩家二") || results.contains("开奖记录_玩家二")) ? R.mipmap.zs_06: R.mipmap.zs_04;
                break;
            case  "31":
                animalResult = (results.contains("龙") || results.contains("开奖记录_龙") )  ? R.mipmap.zs_08 : (results.contains("虎") || results.contains("开奖记录_虎")) ? R.mipmap.zs_04:R.mipmap.zs_he;
                break;
            // Only the last number decides. With 30, typeSelect 1 gives zs_04 (over 24), 2 gives
            // zs_08 (even) and 3 gives zs_04 (first set). The three sets equal the red, blue and
            // green strings of the type 8 draw adapter. A number in none of them, such as 0, or
            // any other typeSelect keeps zs_he.
            case  "8":
                int result=0;
                result=Integer.parseInt(results.get(results.size() - 1));
                if(typeSelect==1){
                    animalResult = result<=24 ? R.mipmap.zs_08 : R.mipmap.zs_04;
                }
                else if(typeSelect==2){
                    animalResult =  result%2==0 ? R.mipmap.zs_08 : R.mipmap.zs_04;
                }
                else if(typeSelect==3){
                    {
                        if(result==1 || result==2 || result==7 || result==8 || result==12 || result==13
                                || result==18 || result==19 || result==23 || result==24 || result==29 || result==30
                                || result==34 || result==35 || result==40 || result==45 || result==46)
                        {
                            animalResult = R.mipmap.zs_04;
                        }
                        else if(result==3 || result==4 || result==9 || result==10 || result==14 || result==15
                                || result==20 || result==25 || result==26 || result==31 || result==36 || result==37
                                || result==41 || result==42 || result==47 || result==48)
                        {
                            animalResult = R.mipmap.zs_08;
                        }
                        else if(result==5 || result==6 || result==11 || result==16 || result==17 || result==21
                                || result==22 || result==27 || result==28 || result==32 || result==33 || result==38
                                || result==39 || result==43 || result==44 || result==49)
                        {
                            animalResult = R.mipmap.zs_06;
                        }
                    }
                }
                break;
            // Uses the first number. typeSelect 1: 1 to 18 is zs_08, 19 and up zs_04, 0 zs_he.
            // typeSelect 2: 0 is zs_he, members of Constants.ROULETTE_RED zs_04, others zs_08.
            // typeSelect 3: 1-12, 13-24 and 25-36 give zs_08, zs_06 and zs_04. So 25 is zs_04
            // under modes 1 and 3.
            case  "30":
                try {
                    Integer num = Integer.valueOf(results.get(0));
                    if (typeSelect == 1) {
                        if (num > 0 && num < 19) {
                            animalResult = R.mipmap.zs_08;
                        } else if (num > 18) {
                            animalResult = R.mipmap.zs_04;
                        }
                        else if(num==0){
                            animalResult =R.mipmap.zs_he;
                        }
                    } else if (typeSelect == 2) {
                        animalResult = num==0 ? R.mipmap.zs_he : (Arrays.asList(Constants.ROULETTE_RED.split("-")).contains(String.valueOf(num)) ? R.mipmap.zs_04 : R.mipmap.zs_08);
                    }else if(typeSelect==3) {
                        if (num == 0) animalResult = R.mipmap.zs_he;
                        else if (num>=1 && num<=12) animalResult = R.mipmap.zs_08;
                        else if (num>=13 && num<=24) animalResult= R.mipmap.zs_06;
                        else if (num>=25 && num<=36) animalResult= R.mipmap.zs_04;
                    }
                } catch (Exception e) {
                    // unparsable result keeps the default icon
                }
                break;
            // Other types keep zs_he for every round, so onSortRes places none of their rounds in
            // the grid.
            default:
                break;
        }
        bean.setResId(animalResult);
        return bean;
    }

    /**
     * Rounds are walked oldest to newest. A result equal to the previous icon goes below it, and a
     * different one starts a new column. A zs_he round is not placed; it marks the previous cell
     * with isHe and its number. When the column is full or the cell below is taken, repeats turn
     * right along the current row. animate makes the newest round blink.
     */
    public void onSortRes(boolean animate) {
        if(histroyList.isEmpty()){
            return;
        }
        // The column count is at least 51, and one more than the number of rounds once there are
        // more than 50. For example, 30 rounds give 51 columns (306 cells) and 80 rounds give 81
        // columns.
        int startY=0,startX=0, line=histroyList.size()>50? histroyList.size()+1:51 ;
        TrendBean[][] pb = new TrendBean[line][6];
        TrendBean last=null;
        int addY=1;
        for (int i=histroyList.size()-1;i>=0;i--) {
            LotteryResBean item = histroyList.get(i);
            // The source field differs by type: 26/27 use each entry of results_data_zh plus the
            // whole open_result; 14, 11 and 6 strip spaces, quotes and brackets from spare_2; 8
            // splits open_result; 10 strips spaces, quotes and '(' from open_result; all others
            // use open_result_zh when present, else open_result.
            List<String> results =new ArrayList<>();
            if (getType().equals("26") || getType().equals("27")) {
                JSONArray res=JSONArray.parseArray(item.getResults_data_zh());
                for(Object s:res){
                    results.add(String.valueOf(s));
                }
                results.add(item.getOpen_result());
            } else  if(getType().equals("14") || getType().equals("11") || getType().equals("6") ){
                results.addAll(Arrays.asList(item.getSpare_2().replaceAll(" ","").replaceAll("\"","").replaceAll("\\[","").replaceAll("\\]","").split(",")));
            }
            else if(getType().equals("8")){
                results.addAll(Arrays.asList(item.getOpen_result().split(",")));
            }
            else if(getType().equals("10")){
                results.addAll(Arrays.asList(item.getOpen_result().replaceAll(" ","").replaceAll("\"","").replaceAll("\\(","").split(",")));
            }
            else if(TextUtils.isEmpty(item.getOpen_result_zh())){
                results.addAll(Arrays.asList(item.getOpen_result().split(",")));
            }else{
                results.addAll(Arrays.asList(item.getOpen_result_zh().split(",")));
            }

            TrendBean trendBean=getTrendBeanFromResult(results);
            if(animate && i==0){
                trendBean.setAnimate(true);
            }
            // A zs_he round before any placed cell is dropped, because last is still null.
            if (trendBean.getResId() == R.mipmap.zs_he) {
                if (last != null) {
                    last.setHe(true);
                    last.setNum(trendBean.getNum());
                }
            }
            else   {
                if (last == null) {
                    pb[startY][startX] = trendBean;
                }
                else if (trendBean.getResId() == last.getResId()) {
                    // A repeat moves down while rows 0 to 5 remain and the cell is free. Otherwise
                    // it steps back to the last row used and is placed addY columns to the right.
                    // addY grows with each tail cell and returns to 1 once a repeat fits below.
                    // After six repeats fill column c, the seventh goes to column c+1 row 5 and
                    // the eighth to c+2 row 5.
                    if (++startX <= 5&&pb[startY][startX]==null) {
                        pb[startY][startX] = trendBean;
                        addY=1;
                    }
                    else{
                        startX=startX-1;
                        pb[startY+addY][startX] = trendBean;
                        addY++;
                    }

                } else {
                    // A different icon starts the next column at row 0.
                    startY++;
                    startX = 0;
                    pb[startY][startX] = trendBean;
                }

                // After a tail placement, startX still names the current column's cell, so last
                // refers to that cell rather than to the tail cell.
                last = pb[startY][startX];
            }
        }
        // Each pb row becomes 6 consecutive items, which matches the 6-row horizontal grid so one
        // row of pb renders as one column.
        List<TrendBean> list=new ArrayList<>();
        for (TrendBean[] beans:pb){
            list.addAll(Arrays.asList(beans));
        }
        adapter.setNewData(list);
        // Scrolls only once the latest cell is past index 120, beyond column 20, aiming 7 items
        // further. A latest cell at index 130 (column 21, row 4) scrolls to 137 (column 22, row
        // 5). With no placed cell indexOf returns -1 and nothing scrolls.
        int pos=list.indexOf(last) + 5 + 2 ;
        if(list.indexOf(last)>120 && pos<list.size()) {
            recyclerView.scrollToPosition(pos);
        }
    }

    /**
     * tvTrend only toggles the condition row. Any other view is a condition: all TextViews in the
     * row turn black, the tapped one turns pk_blue, typeSelect is read from its tag and the grid
     * is redrawn without animation. The row's visibility is then toggled too, so picking a
     * condition from the open row also closes it.
     */
    public void onTrendCondition(View v){
        ViewGroup group=mRootView.findViewById(R.id.loTrendCondition);
        if(v.getId()!=R.id.tvTrend) {
            for(int i=0;i<group.getChildCount();i++){
                View child=group.getChildAt(i);
                if(child instanceof  TextView){
                    ((TextView)child).setTextColor(ContextCompat.getColor(getContext(),R.color.black));
                }
            }
            typeSelect = Integer.parseInt((String) v.getTag());
            ((TextView) v).setTextColor(ContextCompat.getColor(getContext(), R.color.pk_blue));
            onSortRes(false);
        }
        group.setVisibility(group.getVisibility()==View.VISIBLE? View.GONE:View.VISIBLE);



    }

    /**
     * Loads one page of bet records for the cStart..cEnd range and mTZJLStatus, with the end moved
     * to now on page 1. There is no in-flight guard. A failed first page empties the list.
     */
    public void loadTZJLData(int page){
        // Page 1 restarts the list and moves the end of the range to now, so bets placed after the
        // panel opened fall inside the range.
        if(page==1){
            ObserList.clearAll();
            cEnd.setTime(new Date());
        }
        HttpUtil.getBetList3(getType(), mTZJLStatus,cStart.getTimeInMillis(),cEnd.getTimeInMillis(),page, new HttpCallback(){
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                // With no payload the list is left as it was.
                if(!(info!=null && info.length>0)){
                    return;
                }
                try {
                    LotteryRecordPageBean2 list=JSON.parseObject(info[0],LotteryRecordPageBean2.class);
                    // Page 1 replaces the rows, and a null list leaves the adapter empty; later
                    // pages append only non-empty lists.
                    if(page==1) {
                        adapterTZJL.setNewData(list.getList());
                    }
                    else{
                        if(list.getList()!=null && !list.getList().isEmpty()){
                            adapterTZJL.addData(list.getList());
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    if(page==1) {
                        adapterTZJL.setNewData(null);
                    }
                    ToastUtils.show(msg);
                }
            }
            @Override
            public void onError() {
                if(page==1) {
                    adapterTZJL.setNewData(null);
                }
            }
        });
    }

    /**
     * Appends without clearing; within this class it is only called while histroyList is empty.
     */
    public void setHistroyList(LotteryResBean[] body_list) {
        histroyList.addAll(Arrays.asList(body_list));
    }
    /**
     * Inserts only the first, newest record of the response at index 0. It is skipped when
     * histroyList.contains already finds it, which depends on LotteryResBean.equals. A null array
     * is ignored.
     */
    public void addHistroyItem(LotteryResBean[] body_list){
        if(body_list!=null && !histroyList.contains(body_list[0])){
            histroyList.add(0,body_list[0]);
        }
    }

    public ArrayList<LotteryResBean>  getHistroyList() {
        return histroyList;
    }

    /**
     * Fetches page 0 of getOpenHistory. With an empty history the whole page is stored and drawn
     * without animation. Afterwards only the page's first record is added, and the grid is redrawn
     * with the newest cell blinking. Errors are only printed.
     */
    public void onLoadHistroy2(){
        HttpUtil.getOpenHistory(getType(),0, new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                if(!(info!=null && info.length>0)){
                    return;
                }
                try {
                    JSONObject jsonData = JSON.parseObject(info[0]);
                    LotteryResBean[] list=JSON.parseObject(jsonData.getString("list"),LotteryResBean[].class);
                    if(getHistroyList().isEmpty()) {
                        setHistroyList(list);
                        onSortRes(false);
                    }
                    else{
                        addHistroyItem(list);
                        onSortRes(true);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Same as onLoadHistroy2 but reads getOpenAwardList with the literal issue "4", the source the
     * KJJL list uses for most types.
     */
    public void onLoadHistroy(){
        HttpUtil.getOpenAwardList(getType(),"4",0, new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                if(!(info!=null && info.length>0)){
                    return;
                }
                try {
                    JSONObject jsonData = JSON.parseObject(info[0]);
                    LotteryResBean[] list=JSON.parseObject(jsonData.getString("list"),LotteryResBean[].class);
                    if(getHistroyList().isEmpty()) {
                        setHistroyList(list);
                        onSortRes(false);
                    }
                    else{
                        addHistroyItem(list);
                        onSortRes(true);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Builds the KJJL row adapter for the current type. open_result must hold at least as many
     * comma-separated numbers as the branch reads: 1 for "30", 5 for "11"/"6", 7 for "8"/"7"/"32",
     * and 10 for "9"/"14". Ball views are found by the tags "tvBall0" upward, so those layouts
     * must set them.
     */
    private BaseQuickAdapter getAdapterByGameType() {
            if (getType().equals("30")) {
                return new BaseQuickAdapter<LotteryResBean, BaseViewHolder>(R.layout.item_lottery_kjzl_lp) {
                    @Override
                    protected void convert(BaseViewHolder helper, LotteryResBean item) {
                        int ballBg;
                        String[] results = item.getOpen_result().split(",");
                        for(int pos=0;pos<1;pos++){
                            String[] zero="0".split("-");
                            String[] first_level=Constants.ROULETTE_RED.split("-");
                            String[] second_level=Constants.ROULETTE_BLACK.split("-");
                            // One ball only: "0" is green, members of ROULETTE_RED are red,
                            // members of ROULETTE_BLACK are black, and anything else gets no
                            // background.
                            ballBg= Arrays.asList(zero).contains(results[pos] )  ? R.drawable.circle_green :( Arrays.asList(first_level).contains(results[pos]) ? R.drawable.circle_red : Arrays.asList(second_level).contains(results[pos]) ? R.drawable.circle_black:  0 );
                            TextView ball = helper.itemView.findViewWithTag("tvBall" + pos );
                            ball.setText(results[pos]);
                            ball.setBackgroundResource(ballBg);

                            helper.setText(R.id.tvIssue, WordUtil.getString(R.string.OpenHistory_DateNow, item.getIssue()));
                        }

                    }
                };
            } else if (getType().equals("10")) {
                return new LotteryNiuParentAdapter();
            }
            else if(getType().equals("11") || getType().equals("6")){
                return new BaseQuickAdapter<LotteryResBean, BaseViewHolder>(R.layout.item_lottery_kjzl_ssc) {
                    @Override
                    protected void convert(BaseViewHolder helper, LotteryResBean item) {
                        int ballBg;
                        String[] results = item.getOpen_result().split(",");
                        String data_st;
                        int bg=R.drawable.kj_blue;
                        // The first number against the fifth decides tvTxt4: greater shows Dragon
                        // on red, equal shows he on blue, smaller shows Tiger on green.
                        if(Integer.parseInt(results[0])>Integer.parseInt(results[4])){
                            data_st= WordUtil.getString( R.string.Dragon);
                            bg=R.drawable.kj_red;
                        }
                        else if(Integer.parseInt(results[0])==Integer.parseInt(results[4])){
                            data_st= WordUtil.getString(R.string.he);
                            bg=R.drawable.kj_blue;
                        }
                        else{
                            data_st= WordUtil.getString(R.string.Tiger);
                            bg=R.drawable.kj_green;
                        }
                        //size
                        int value=Integer.parseInt(results[0])+Integer.parseInt(results[1])+Integer.parseInt(results[2])+Integer.parseInt(results[3])+Integer.parseInt(results[4]);
                        // The five numbers are summed: 22 or less is small on green, more is big
                        // on red, even is double on red and odd is single on green. For 3,8,1,9,5,
                        // 3 < 5 gives Tiger, and the sum 26 is big and double.
                        helper.setText(R.id.tvTxt1,  String.valueOf(value));
                        String size= WordUtil.getString(value<=22? R.string.betsamll: R.string.betbig);
                        helper.setBackgroundRes(R.id.tvTxt2,  value<=22?  R.drawable.kj_green: R.drawable.kj_red);

                        String odd_even= WordUtil.getString(value % 2==0? R.string.betdouble : R.string.betsingle);
                        helper.setBackgroundRes(R.id.tvTxt3,  value % 2==0 ?  R.drawable.kj_red : R.drawable.kj_green);

                        helper.setText(R.id.tvTxt2,  size);
                        helper.setText(R.id.tvTxt3,  odd_even);

                        helper.setText(R.id.tvTxt4,  data_st);
                        helper.setBackgroundRes(R.id.tvTxt4, bg);

                        // Each ball is coloured by the set its number belongs to, or red when it
                        // is in none.
                        for(int pos=0;pos<5;pos++){
                            ballBg=  R.mipmap.ball_red;
                            String green="5-6-11-16-17-21-22-27-28-32-33-38-39-43-44-49";
                            String blue="3-4-9-10-14-15-20-25-26-31-36-37-41-42-47-48";
                            String red="1-2-7-8-12-13-18-19-23-24-29-30-34-35-40-45-46";

                            if(Arrays.asList(green.split("-")).contains(results[pos])){
                                ballBg= R.mipmap.ball_green;
                                data_st= WordUtil.getString(R.string.green);
                            }
                            else if(Arrays.asList(blue.split("-")).contains(results[pos])){
                                ballBg= R.mipmap.ball_blue;
                                data_st= WordUtil.getString(R.string.blue);
                            }
                            else if(Arrays.asList(red.split("-")).contains(results[pos])) {
                                ballBg = R.mipmap.ball_red;
                                data_st= WordUtil.getString(R.string.red);
                            }
                            TextView ball=helper.itemView.findViewWithTag("tvBall" + pos);
                            ball.setText(results[pos]);
                            ball.setBackgroundResource(ballBg);

                        }

                        helper.setText(R.id.tvIssue, WordUtil.getString(R.string.OpenHistory_DateNow, item.getIssue()));

                    }
                };
            }
            else  if(getType().equals("8")||getType().equals("7")||getType().equals("32")){
                return new BaseQuickAdapter<LotteryResBean, BaseViewHolder>(R.layout.item_lottery_kjzl_lhc) {
                    @Override
                    protected void convert(BaseViewHolder helper, LotteryResBean item) {
                        int ballBg;
                        int bg=R.drawable.kj_blue;
                        String st="";
                        String[] results = item.getOpen_result().split(",");
                        // Each of the seven balls gets the colour of its set, or no background
                        // when in none. st and bg keep the colour of the last ball that matched,
                        // and that goes to tvTxt4.
                        for(int pos=0;pos<7;pos++){
                            String green="5-6-11-16-17-21-22-27-28-32-33-38-39-43-44-49";
                            String blue="3-4-9-10-14-15-20-25-26-31-36-37-41-42-47-48";
                            String red="1-2-7-8-12-13-18-19-23-24-29-30-34-35-40-45-46";
                            if(Arrays.asList(green.split("-")).contains(results[pos])){
                                ballBg= R.mipmap.circle_green;
                                st= WordUtil.getString(R.string.green);
                                bg=R.drawable.kj_green;
                            }
                            else if(Arrays.asList(blue.split("-")).contains(results[pos])){
                                ballBg= R.mipmap.circle_blue;
                                st= WordUtil.getString(R.string.blue);
                                bg=R.drawable.kj_blue;
                            }
                            else if(Arrays.asList(red.split("-")).contains(results[pos])) {
                                ballBg = R.mipmap.circle_red;
                                st= WordUtil.getString(R.string.red);
                                bg=R.drawable.kj_red;
                            }
                            else{
                                ballBg=0;
                            }
                            TextView ball=helper.itemView.findViewWithTag("tvBall" + pos);
                            ball.setText(results[pos]);
                            ball.setBackgroundResource(ballBg);
                        }
                        helper.setText(R.id.tvIssue, WordUtil.getString(R.string.OpenHistory_DateNow, item.getIssue()));

                        // The seventh number decides: 24 or less is small and more is big, and
                        // parity picks double or single. With 30 as the seventh ball, it is big on
                        // red, double on red, and tvTxt4 is red because 30 is in the red set.
                        int value=Integer.parseInt(results[6]);
                        helper.setText(R.id.tvTxt1,  value+"");
                        String size= WordUtil.getString(value<=24? R.string.betsamll: R.string.betbig);
                        helper.setBackgroundRes(R.id.tvTxt2,  value<=24?  R.drawable.kj_green: R.drawable.kj_red);

                        String odd_even= WordUtil.getString(value % 2==0? R.string.betdouble : R.string.betsingle);
                        helper.setBackgroundRes(R.id.tvTxt3,  value % 2==0 ?  R.drawable.kj_red : R.drawable.kj_green);

                        helper.setText(R.id.tvTxt2,  size);
                        helper.setText(R.id.tvTxt3,  odd_even);

                        helper.setText(R.id.tvTxt4,  st);
                        helper.setBackgroundRes(R.id.tvTxt4, bg);

                        // tvTxt5 shows the seventh entry of spare_2 with brackets and quotes
                        // removed, so spare_2 needs at least seven comma-separated entries.
                        String[] qxw=item.getSpare_2().replaceAll("\\[","").replaceAll("\\]","").split(",");
                        helper.setText(R.id.tvTxt5,  qxw[6].replaceAll("\"",""));




                    }
                };
            } else if (getType().equals("9")||getType().equals("14")) {
                return new BaseQuickAdapter<LotteryResBean, BaseViewHolder>(R.layout.item_lottery_kjzl_sc) {
                    @Override
                    protected void convert(BaseViewHolder helper, LotteryResBean item) {
                        int ballBg;
                        int icon1Bg=0;
                        String[] results = item.getOpen_result().split(",");
                        // Values "1" to "10" each map to their own icon and anything else maps to
                        // icon_sc_11; the first position's icon is kept for tvTxt1.
                        for(int pos=0;pos<10;pos++){
                            switch (results[pos]){
                                case "1":ballBg=R.mipmap.icon_sc_1;break;
                                case "2":ballBg=R.mipmap.icon_sc_2;break;
                                case "3":ballBg=R.mipmap.icon_sc_3;break;
                                case "4":ballBg=R.mipmap.icon_sc_4;break;
                                case "5":ballBg=R.mipmap.icon_sc_5;break;
                                case "6":ballBg=R.drawable.icon_sc_6;break;
                                case "7":ballBg=R.mipmap.icon_sc_7;break;
                                case "8":ballBg=R.mipmap.icon_sc_8;break;
                                case "9":ballBg=R.mipmap.icon_sc_9;break;
                                case "10":ballBg=R.mipmap.icon_sc_10;break;
                                default:ballBg=R.mipmap.icon_sc_11;
                            }
                            if(pos==0){
                                icon1Bg=ballBg;
                        }
                            TextView ball=helper.itemView.findViewWithTag("tvBall" + pos);
                            ball.setText(results[pos]);
                            ball.setBackgroundResource(ballBg);
                        }
                        helper.setText(R.id.tvIssue, WordUtil.getString(R.string.OpenHistory_DateNow, item.getIssue()));

                        helper.setText(R.id.tvTxt1,  results[0]);
                        helper.setBackgroundRes(R.id.tvTxt1, icon1Bg);
                        //size
                        int value=Integer.parseInt(results[0]);
                        helper.setText(R.id.tvTxt2 , WordUtil.getString(  value<=5? R.string.betsamll: R.string.betbig));
                        helper.setText(R.id.tvTxt3 , WordUtil.getString( value % 2==0? R.string.betdouble : R.string.betsingle));
                        helper.setBackgroundRes(R.id.tvTxt2,  value<=5?  R.drawable.kj_green: R.drawable.kj_red);
                        helper.setBackgroundRes(R.id.tvTxt3,   value % 2==0? R.drawable.kj_red:R.drawable.kj_green);


                    }
                };
            }else if (getType().equals("29")) {
                // Types 29, 31, 28 and 26/27 use dedicated result adapters, each with its own
                // layout.
                return new LotteryResultZhaJinHuaAdapter(R.layout.item_lottery_kjzl_zhajinhua, false);
            }
            else if (getType().equals("31")) {
                return new LotteryResultLongHuAdapter(R.layout.item_lottery_kjzl_longhu, false);
            }
            else if (getType().equals("28")) {
                return new LotteryResultBaiJiaLeAdapter(R.layout.item_lottery_kjzl_bjl, false);
            }
            else if (getType().equals("26") || getType().equals("27")) {
                return new LotteryResultKuaiSanAdapter(R.layout.item_lottery_kjzl_kuaisan, false);
            } else {
                // The fallback row shows the issue, a horizontal list of the open_result numbers
                // rendered for the game type, and a second list of the non-null entries of
                // results_data rendered as "other". Both nested adapters are created anew on each
                // bind.
                return new BaseQuickAdapter<LotteryResBean, BaseViewHolder>(R.layout.item_lottery_kjzl) {
                    @Override
                    protected void convert(BaseViewHolder helper, LotteryResBean item) {
                        helper.setText(R.id.tvOrderNo, WordUtil.getString(R.string.OpenHistory_DateNow, item.getIssue()));
                        RecyclerView cvKJZLResult1 = helper.itemView.findViewById(R.id.cvKJZLResult1);
                        RecyclerView cvKJZLResult2 = helper.itemView.findViewById(R.id.cvKJZLResult2);
                        List<String> ls = Arrays.asList(item.getOpen_result().split(","));
                        List<String> ls2 = new ArrayList<>();

                        if (item.getResults_data() != null) {
                            JSONArray jsonArr = JSONArray.parseArray(item.getResults_data());
                            if (jsonArr != null) {
                                for (Object objStr : jsonArr) {
                                    if (objStr != null) {
                                        ls2.add(String.valueOf(objStr));
                                    }
                                }
                            }
                        }


                        cvKJZLResult1.setHasFixedSize(true);
                        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false);
                        cvKJZLResult1.setLayoutManager(layoutManager);
                        // split always yields at least one element, so this first nested adapter
                        // is set on every bind.
                        if (ls != null && ls.size() > 0) {
                            LotteryResultAdapter resultAdapter = new LotteryResultAdapter(mContext, getType(), ls);
                            cvKJZLResult1.setAdapter(resultAdapter);
                        }

                        cvKJZLResult2.setHasFixedSize(true);
                        LinearLayoutManager layoutManager2 = new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false);
                        cvKJZLResult2.setLayoutManager(layoutManager2);
                        // results_data may be absent or parse to null; in that case no second
                        // adapter is set.
                        if (ls2.size() > 0) {
                            LotteryResultAdapter resultAdapter2 = new LotteryResultAdapter(mContext, "other", ls2);
                            cvKJZLResult2.setAdapter(resultAdapter2);
                        }
                    }
                };
            }
    }

    /**
     * Receives the chips rebuilt from a TZJL bet record; each chip holds an area, an integer
     * amount and the signed-in uid.
     */
    public abstract void onLotteryRebet(List<GameChipBean> list);

    /** The panel's countdown to the next round, cancelled when the panel is destroyed. */
    protected ValueAnimator mCloseAnimator;

    /** The panel's countdown of the betting time left in the round, cancelled when the panel is destroyed. */
    protected CountDownTimer mTimer;


    @Override
    public void onDestroy() {
        // Stops both countdowns before the fragment is torn down. Then, unless backtoOld cleared
        // hidenWindowNotification, it posts status "1" on the betStatus object created when the
        // panel was shown.
        if (mCloseAnimator != null) {
            mCloseAnimator.cancel();
        }
        if (mTimer != null) {
            mTimer.cancel();
        }
        super.onDestroy();
        if( hidenWindowNotification){
            betStatus.setStatus("1");
            EventBus.getDefault().post(betStatus);
        }
    }
}
