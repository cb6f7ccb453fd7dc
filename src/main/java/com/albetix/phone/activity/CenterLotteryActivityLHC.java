/*
 * Drives a betting board inside a game screen. main binds 68 numbered bet slots from the layout,
 * updateDestInfo fills them from the "ways" entries of mData and records each placed title in two
 * maps, and chip views are animated from a source view onto a slot's drop area. When a draw
 * arrives, onOpenAward plays the numbers in vResultShow and then onStartAward lights the winning
 * cells, sweeps the chips of every other keyed title to loGu and decides whether the player won. A
 * WeakRefHandler then carries the round through delayed message codes: 4 spreads the swept chips
 * over winning areas, 5 sends every chip to vPlayer or tvReBet, and 3 clears the board.
 * setGameStatus switches panels, sounds and rebet state between statuses 0, 2, 3 and 4, and status
 * 4 ends in a four-second countdown that reloads data and returns to 0, while the isOpening and
 * isFinance flags, the title-keyed maps and the inherited chipViews list are shared by all of
 * these steps.
 */
package com.albetix.phone.activity;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.media.SoundPool;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hjq.toast.ToastUtils;
import com.albetix.phone.AppConfig;
import com.albetix.phone.R;
import com.albetix.phone.bean.GameChipBean;
import com.albetix.phone.bean.LotteryOptionBean;
import com.albetix.phone.bean.LotteryResBean;
import com.albetix.phone.bean.ViewBgBean;
import com.albetix.phone.custom.GameLHCResultView;
import com.albetix.phone.custom.WeakRefHandler;
import com.albetix.phone.dialog.BettingConfirmFragment;
import com.albetix.phone.utils.CommonUtil;
import com.albetix.phone.utils.DpUtil;
import com.albetix.phone.utils.WordUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Random;

/**
 * Slots are numbered 1 to 68, and each number names four views: betTitleN, betRateN, betBolderN
 * and loBetN. updateDestInfo fills slots 1 to 7 from the titles 特码B_红波, 特码B_蓝波, 特码B_绿波, 特码B_大,
 * 特码B_小, 特码B_单 and 特码B_双 in that order. It fills slots 8 to 19 from the 特肖 entries whose sort is 1
 * to 12, and slots 20 to 68 from 特码B_1 to 特码B_49, so 特码B_n lands in slot n + 19.
 */
public class CenterLotteryActivityLHC extends CenterLotteryBaseActivity {
    /**
     * Value that main stores into the inherited typeSelect field before any data is loaded;
     * TYPESELECT_DS is the other selectable value.
     */
    public static final int TYPESELECT_DX = 1;
    public static final int TYPESELECT_DS = 2;

    private RecyclerView mLastResultView;
    /**
     * Adapter for lastRecyclerView. onStartAward and showView each replace its data with a
     * one-item list holding the newest result, and tapping an item opens the bet history, just as
     * the loGameHistorys button does.
     */
    private BaseQuickAdapter lastOpenResultListAdapter;
    /**
     * Adapter for rcLastResultTips. It is built by the same factory as lastOpenResultListAdapter
     * but with a different item layout, and only onStartAward feeds it, with the same one-item
     * list.
     */
    private BaseQuickAdapter mTipsResultListAdapter;
    private RecyclerView rcLastResultTips;
    /**
     * Plays the draw. setGameStatus(2) starts its looping animation, and onOpenAward hands it the
     * drawn numbers together with the listener that calls onStartAward once it finishes.
     */
    private GameLHCResultView vResultShow;
    /**
     * Set true when a draw starts in onOpenAward and cleared only when the status-4 countdown
     * reaches zero. While it is true, a further onOpenAward is dropped and onLotteryBetCach
     * re-posts incoming bets instead of drawing them.
     */
    private boolean isOpening = false;

    /**
     * Title labels for the 68 slots; updateDestInfo writes each placed option's st text into the
     * matching one.
     */
    private TextView betTitle1,betTitle2,betTitle3,betTitle4,betTitle5,betTitle6,betTitle7,betTitle8,betTitle9,betTitle10,betTitle11,betTitle12,betTitle13,betTitle14,betTitle15;
    private TextView betTitle16,betTitle17,betTitle18,betTitle19,betTitle20,betTitle21,betTitle22,betTitle23,betTitle24,betTitle25,betTitle26,betTitle27,betTitle28,betTitle29,betTitle30;
    private TextView betTitle31,betTitle32,betTitle33,betTitle34,betTitle35,betTitle36,betTitle37,betTitle38,betTitle39,betTitle40,betTitle41,betTitle42,betTitle43,betTitle44,betTitle45;
    private TextView betTitle46,betTitle47,betTitle48,betTitle49,betTitle50,betTitle51,betTitle52,betTitle53,betTitle54,betTitle55,betTitle56,betTitle57,betTitle58,betTitle59,betTitle60;
    private TextView betTitle61,betTitle62,betTitle63,betTitle64,betTitle65,betTitle66,betTitle67,betTitle68;

    /**
     * Rate labels, shown as X followed by the option's value. They are looked up by tag inside
     * loGameRoot rather than by id, so every tag from betRate1 to betRate68 must exist under that
     * root, or the field stays null.
     */
    private TextView betRate1,betRate2,betRate3,betRate4,betRate5,betRate6,betRate7,betRate8,betRate9,betRate10,betRate11,betRate12,betRate13,betRate14,betRate15;
    private TextView betRate16,betRate17,betRate18,betRate19,betRate20,betRate21,betRate22,betRate23,betRate24,betRate25,betRate26,betRate27,betRate28,betRate29,betRate30;
    private TextView betRate31,betRate32,betRate33,betRate34,betRate35,betRate36,betRate37,betRate38,betRate39,betRate40,betRate41,betRate42,betRate43,betRate44,betRate45;
    private TextView betRate46,betRate47,betRate48,betRate49,betRate50,betRate51,betRate52,betRate53,betRate54,betRate55,betRate56,betRate57,betRate58,betRate59,betRate60;
    private TextView betRate61,betRate62,betRate63,betRate64,betRate65,betRate66,betRate67,betRate68;

    /**
     * Clickable cells. Each one routes clicks to this activity, carries its LotteryOptionBean as
     * tag once updateDestInfo places an option in it, gets a win highlight through bgViews in
     * onStartAward, and has its background reset in closeAndReadyToBegain.
     */
    private LinearLayout betBolder1,betBolder2,betBolder3,betBolder4,betBolder5,betBolder6,betBolder7,betBolder8,betBolder9,betBolder10,betBolder11,betBolder12,betBolder13,betBolder14,betBolder15;
    private LinearLayout betBolder16,betBolder17,betBolder18,betBolder19,betBolder20,betBolder21,betBolder22,betBolder23,betBolder24,betBolder25,betBolder26,betBolder27,betBolder28,betBolder29,betBolder30;
    private LinearLayout betBolder31,betBolder32,betBolder33,betBolder34,betBolder35,betBolder36,betBolder37,betBolder38,betBolder39,betBolder40,betBolder41,betBolder42,betBolder43,betBolder44,betBolder45;
    private LinearLayout betBolder46,betBolder47,betBolder48,betBolder49,betBolder50,betBolder51,betBolder52,betBolder53,betBolder54,betBolder55,betBolder56,betBolder57,betBolder58,betBolder59,betBolder60;
    private LinearLayout betBolder61,betBolder62,betBolder63,betBolder64,betBolder65,betBolder66,betBolder67,betBolder68;

    /**
     * Drop areas that chips fly to. Each one's tag also holds an Integer count of landed chips:
     * addChipView's animation end raises it, and closeAndReadyToBegain and onBetClear set it back
     * to 0.
     */
    private View loBet1,loBet2,loBet3,loBet4,loBet5,loBet6,loBet7,loBet8,loBet9,loBet10,loBet11,loBet12,loBet13,loBet14,loBet15;
    private View loBet16,loBet17,loBet18,loBet19,loBet20,loBet21,loBet22,loBet23,loBet24,loBet25,loBet26,loBet27,loBet28,loBet29,loBet30;
    private View loBet31,loBet32,loBet33,loBet34,loBet35,loBet36,loBet37,loBet38,loBet39,loBet40,loBet41,loBet42,loBet43,loBet44,loBet45;
    private View loBet46,loBet47,loBet48,loBet49,loBet50,loBet51,loBet52,loBet53,loBet54,loBet55,loBet56,loBet57,loBet58,loBet59,loBet60;
    private View loBet61,loBet62,loBet63,loBet64,loBet65,loBet66,loBet67,loBet68;

    /**
     * Drop areas keyed by the option title taken from updateDestInfo; for example, 特码B_1 maps to
     * loBet20. Only titles that matched a slot get a key. Every chip animation looks up its target
     * here, so a title without a key has no place for chips.
     */
    private HashMap<String,View> mLobetViewsShengXiao = new HashMap<>();
    /**
     * Cells under the same keys as mLobetViewsShengXiao, since both maps are filled in the same
     * step. onStartAward walks these keys to split winning titles from losing ones, and
     * onLotteryRebet uses them to decide whether a bet can be replayed on this board.
     */
    private HashMap<String,View> mBetBolderViewsShengXiao = new HashMap<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_centerlotterylhc;
    }
    /**
     * Builds the message callback, binds and wires all 68 slots and both result strips, and then
     * starts the first load. The handler exists before any line below can post to mHandler.
     */
    @Override
    protected void main() {
        // The inherited setup runs first. The code below reads loGameRoot, tvReBet, mContext and
        // the other shared views, but this class never assigns them itself.
        super.main();
        typeSelect = TYPESELECT_DX;
        // Message codes: 1 flies a GameChipBean from vPlayer, 2 hands a bet JSON to onLotteryBet,
        // 3 resets the board, 4 spreads swept chips over the winning titles in its list, and 5
        // returns every chip to the player or the rebet button. After a draw they run as a chain:
        // onStartAward posts 4 after 1000 ms, 4 posts 5 after another 1000 ms, and onWinnerChips
        // posts 3 after 1000 ms more. Each pause lets the 500 ms chip moves before it finish.
        mCallback = new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                switch (msg.what) {
                    case 1:
                        GameChipBean bean = (GameChipBean) msg.obj;
                        onChipStart(bean);
                        break;
                    case 2:
                        JSONObject cb = (JSONObject) msg.obj;
                        onLotteryBet(cb);
                        break;
                    case 3:
                        closeAndReadyToBegain();
                        break;
                    case 4:
                        // The sender must put an ArrayList of strings in obj, because the cast is
                        // unchecked and the elements are used later as way titles.
                        ArrayList<String> waysNempty = (ArrayList<String>) msg.obj;
                        onWinnerChipsToWinArea(waysNempty);
                        mHandler.sendEmptyMessageDelayed(5, 1000);
                        break;
                    case 5:
                        onWinnerChips();
                        break;
                }
                // Returning true marks every code as handled, known or not.
                return true;
            }
        };
        // mHandler wraps the callback in WeakRefHandler, and every delayed step in this class
        // posts through it.
        mHandler = new WeakRefHandler(mCallback);
        tvReBet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A clone is handed over because onLotteryRebet clears bets before it walks the
                // list it receives. Passing bets itself would leave nothing to replay.
                onLotteryRebet((List<GameChipBean>) bets.clone());
            }
        });
        // Drop areas are bound by id in slot order. The number after loBet is the slot number that
        // updateDestInfo's switches refer to.
        loBet1 = findViewById(R.id.loBet1);
        loBet2 = findViewById(R.id.loBet2);
        loBet3 = findViewById(R.id.loBet3);
        loBet4 = findViewById(R.id.loBet4);
        loBet5 = findViewById(R.id.loBet5);
        loBet6 = findViewById(R.id.loBet6);
        loBet7 = findViewById(R.id.loBet7);
        loBet8 = findViewById(R.id.loBet8);
        loBet9 = findViewById(R.id.loBet9);
        loBet10 = findViewById(R.id.loBet10);
        loBet11 = findViewById(R.id.loBet11);
        loBet12 = findViewById(R.id.loBet12);
        loBet13 = findViewById(R.id.loBet13);
        loBet14 = findViewById(R.id.loBet14);
        loBet15 = findViewById(R.id.loBet15);
        loBet16 = findViewById(R.id.loBet16);
        loBet17 = findViewById(R.id.loBet17);
        loBet18 = findViewById(R.id.loBet18);
        loBet19 = findViewById(R.id.loBet19);
        loBet20 = findViewById(R.id.loBet20);
        loBet21 = findViewById(R.id.loBet21);
        loBet22 = findViewById(R.id.loBet22);
        loBet23 = findViewById(R.id.loBet23);
        loBet24 = findViewById(R.id.loBet24);
        loBet25 = findViewById(R.id.loBet25);
        loBet26 = findViewById(R.id.loBet26);
        loBet27 = findViewById(R.id.loBet27);
        loBet28 = findViewById(R.id.loBet28);
        loBet29 = findViewById(R.id.loBet29);
        loBet30 = findViewById(R.id.loBet30);
        loBet31 = findViewById(R.id.loBet31);
        loBet32 = findViewById(R.id.loBet32);
        loBet33 = findViewById(R.id.loBet33);
        loBet34 = findViewById(R.id.loBet34);
        loBet35 = findViewById(R.id.loBet35);
        loBet36 = findViewById(R.id.loBet36);
        loBet37 = findViewById(R.id.loBet37);
        loBet38 = findViewById(R.id.loBet38);
        loBet39 = findViewById(R.id.loBet39);
        loBet40 = findViewById(R.id.loBet40);
        loBet41 = findViewById(R.id.loBet41);
        loBet42 = findViewById(R.id.loBet42);
        loBet43 = findViewById(R.id.loBet43);
        loBet44 = findViewById(R.id.loBet44);
        loBet45 = findViewById(R.id.loBet45);
        loBet46 = findViewById(R.id.loBet46);
        loBet47 = findViewById(R.id.loBet47);
        loBet48 = findViewById(R.id.loBet48);
        loBet49 = findViewById(R.id.loBet49);
        loBet50 = findViewById(R.id.loBet50);
        loBet51 = findViewById(R.id.loBet51);
        loBet52 = findViewById(R.id.loBet52);
        loBet53 = findViewById(R.id.loBet53);
        loBet54 = findViewById(R.id.loBet54);
        loBet55 = findViewById(R.id.loBet55);
        loBet56 = findViewById(R.id.loBet56);
        loBet57 = findViewById(R.id.loBet57);
        loBet58 = findViewById(R.id.loBet58);
        loBet59 = findViewById(R.id.loBet59);
        loBet60 = findViewById(R.id.loBet60);
        loBet61 = findViewById(R.id.loBet61);
        loBet62 = findViewById(R.id.loBet62);
        loBet63 = findViewById(R.id.loBet63);
        loBet64 = findViewById(R.id.loBet64);
        loBet65 = findViewById(R.id.loBet65);
        loBet66 = findViewById(R.id.loBet66);
        loBet67 = findViewById(R.id.loBet67);
        loBet68 = findViewById(R.id.loBet68);
        // Title labels are bound by id, unlike the rate labels and cells below, which are found by
        // tag.
        betTitle1 = (TextView)findViewById(R.id.betTitle1);
        betTitle2 = (TextView)findViewById(R.id.betTitle2);
        betTitle3 = (TextView)findViewById(R.id.betTitle3);
        betTitle4 = (TextView)findViewById(R.id.betTitle4);
        betTitle5 = (TextView)findViewById(R.id.betTitle5);
        betTitle6 = (TextView)findViewById(R.id.betTitle6);
        betTitle7 = (TextView)findViewById(R.id.betTitle7);
        betTitle8 = (TextView)findViewById(R.id.betTitle8);
        betTitle9 = (TextView)findViewById(R.id.betTitle9);
        betTitle10 = (TextView)findViewById(R.id.betTitle10);
        betTitle11 = (TextView)findViewById(R.id.betTitle11);
        betTitle12 = (TextView)findViewById(R.id.betTitle12);
        betTitle13 = (TextView)findViewById(R.id.betTitle13);
        betTitle14 = (TextView)findViewById(R.id.betTitle14);
        betTitle15 = (TextView)findViewById(R.id.betTitle15);
        betTitle16 = (TextView)findViewById(R.id.betTitle16);
        betTitle17 = (TextView)findViewById(R.id.betTitle17);
        betTitle18 = (TextView)findViewById(R.id.betTitle18);
        betTitle19 = (TextView)findViewById(R.id.betTitle19);
        betTitle20 = (TextView)findViewById(R.id.betTitle20);
        betTitle21 = (TextView)findViewById(R.id.betTitle21);
        betTitle22 = (TextView)findViewById(R.id.betTitle22);
        betTitle23 = (TextView)findViewById(R.id.betTitle23);
        betTitle24 = (TextView)findViewById(R.id.betTitle24);
        betTitle25 = (TextView)findViewById(R.id.betTitle25);
        betTitle26 = (TextView)findViewById(R.id.betTitle26);
        betTitle27 = (TextView)findViewById(R.id.betTitle27);
        betTitle28 = (TextView)findViewById(R.id.betTitle28);
        betTitle29 = (TextView)findViewById(R.id.betTitle29);
        betTitle30 = (TextView)findViewById(R.id.betTitle30);
        betTitle31 = (TextView)findViewById(R.id.betTitle31);
        betTitle32 = (TextView)findViewById(R.id.betTitle32);
        betTitle33 = (TextView)findViewById(R.id.betTitle33);
        betTitle34 = (TextView)findViewById(R.id.betTitle34);
        betTitle35 = (TextView)findViewById(R.id.betTitle35);
        betTitle36 = (TextView)findViewById(R.id.betTitle36);
        betTitle37 = (TextView)findViewById(R.id.betTitle37);
        betTitle38 = (TextView)findViewById(R.id.betTitle38);
        betTitle39 = (TextView)findViewById(R.id.betTitle39);
        betTitle40 = (TextView)findViewById(R.id.betTitle40);
        betTitle41 = (TextView)findViewById(R.id.betTitle41);
        betTitle42 = (TextView)findViewById(R.id.betTitle42);
        betTitle43 = (TextView)findViewById(R.id.betTitle43);
        betTitle44 = (TextView)findViewById(R.id.betTitle44);
        betTitle45 = (TextView)findViewById(R.id.betTitle45);
        betTitle46 = (TextView)findViewById(R.id.betTitle46);
        betTitle47 = (TextView)findViewById(R.id.betTitle47);
        betTitle48 = (TextView)findViewById(R.id.betTitle48);
        betTitle49 = (TextView)findViewById(R.id.betTitle49);
        betTitle50 = (TextView)findViewById(R.id.betTitle50);
        betTitle51 = (TextView)findViewById(R.id.betTitle51);
        betTitle52 = (TextView)findViewById(R.id.betTitle52);
        betTitle53 = (TextView)findViewById(R.id.betTitle53);
        betTitle54 = (TextView)findViewById(R.id.betTitle54);
        betTitle55 = (TextView)findViewById(R.id.betTitle55);
        betTitle56 = (TextView)findViewById(R.id.betTitle56);
        betTitle57 = (TextView)findViewById(R.id.betTitle57);
        betTitle58 = (TextView)findViewById(R.id.betTitle58);
        betTitle59 = (TextView)findViewById(R.id.betTitle59);
        betTitle60 = (TextView)findViewById(R.id.betTitle60);
        betTitle61 = (TextView)findViewById(R.id.betTitle61);
        betTitle62 = (TextView)findViewById(R.id.betTitle62);
        betTitle63 = (TextView)findViewById(R.id.betTitle63);
        betTitle64 = (TextView)findViewById(R.id.betTitle64);
        betTitle65 = (TextView)findViewById(R.id.betTitle65);
        betTitle66 = (TextView)findViewById(R.id.betTitle66);
        betTitle67 = (TextView)findViewById(R.id.betTitle67);
        betTitle68 = (TextView)findViewById(R.id.betTitle68);

        // findViewWithTag searches only loGameRoot's subtree and returns the first view whose tag
        // is equal, so each of these tags must be unique within it.
        betRate1 = (TextView) loGameRoot.findViewWithTag("betRate1");
        betRate2 = (TextView) loGameRoot.findViewWithTag("betRate2");
        betRate3 = (TextView) loGameRoot.findViewWithTag("betRate3");
        betRate4 = (TextView) loGameRoot.findViewWithTag("betRate4");
        betRate5 = (TextView) loGameRoot.findViewWithTag("betRate5");
        betRate6 = (TextView) loGameRoot.findViewWithTag("betRate6");
        betRate7 = (TextView) loGameRoot.findViewWithTag("betRate7");
        betRate8 = (TextView) loGameRoot.findViewWithTag("betRate8");
        betRate9 = (TextView) loGameRoot.findViewWithTag("betRate9");
        betRate10 = (TextView) loGameRoot.findViewWithTag("betRate10");
        betRate11 = (TextView) loGameRoot.findViewWithTag("betRate11");
        betRate12 = (TextView) loGameRoot.findViewWithTag("betRate12");
        betRate13 = (TextView) loGameRoot.findViewWithTag("betRate13");
        betRate14 = (TextView) loGameRoot.findViewWithTag("betRate14");
        betRate15 = (TextView) loGameRoot.findViewWithTag("betRate15");
        betRate16 = (TextView) loGameRoot.findViewWithTag("betRate16");
        betRate17 = (TextView) loGameRoot.findViewWithTag("betRate17");
        betRate18 = (TextView) loGameRoot.findViewWithTag("betRate18");
        betRate19 = (TextView) loGameRoot.findViewWithTag("betRate19");
        betRate20 = (TextView) loGameRoot.findViewWithTag("betRate20");
        betRate21 = (TextView) loGameRoot.findViewWithTag("betRate21");
        betRate22 = (TextView) loGameRoot.findViewWithTag("betRate22");
        betRate23 = (TextView) loGameRoot.findViewWithTag("betRate23");
        betRate24 = (TextView) loGameRoot.findViewWithTag("betRate24");
        betRate25 = (TextView) loGameRoot.findViewWithTag("betRate25");
        betRate26 = (TextView) loGameRoot.findViewWithTag("betRate26");
        betRate27 = (TextView) loGameRoot.findViewWithTag("betRate27");
        betRate28 = (TextView) loGameRoot.findViewWithTag("betRate28");
        betRate29 = (TextView) loGameRoot.findViewWithTag("betRate29");
        betRate30 = (TextView) loGameRoot.findViewWithTag("betRate30");
        betRate31 = (TextView) loGameRoot.findViewWithTag("betRate31");
        betRate32 = (TextView) loGameRoot.findViewWithTag("betRate32");
        betRate33 = (TextView) loGameRoot.findViewWithTag("betRate33");
        betRate34 = (TextView) loGameRoot.findViewWithTag("betRate34");
        betRate35 = (TextView) loGameRoot.findViewWithTag("betRate35");
        betRate36 = (TextView) loGameRoot.findViewWithTag("betRate36");
        betRate37 = (TextView) loGameRoot.findViewWithTag("betRate37");
        betRate38 = (TextView) loGameRoot.findViewWithTag("betRate38");
        betRate39 = (TextView) loGameRoot.findViewWithTag("betRate39");
        betRate40 = (TextView) loGameRoot.findViewWithTag("betRate40");
        betRate41 = (TextView) loGameRoot.findViewWithTag("betRate41");
        betRate42 = (TextView) loGameRoot.findViewWithTag("betRate42");
        betRate43 = (TextView) loGameRoot.findViewWithTag("betRate43");
        betRate44 = (TextView) loGameRoot.findViewWithTag("betRate44");
        betRate45 = (TextView) loGameRoot.findViewWithTag("betRate45");
        betRate46 = (TextView) loGameRoot.findViewWithTag("betRate46");
        betRate47 = (TextView) loGameRoot.findViewWithTag("betRate47");
        betRate48 = (TextView) loGameRoot.findViewWithTag("betRate48");
        betRate49 = (TextView) loGameRoot.findViewWithTag("betRate49");
        betRate50 = (TextView) loGameRoot.findViewWithTag("betRate50");
        betRate51 = (TextView) loGameRoot.findViewWithTag("betRate51");
        betRate52 = (TextView) loGameRoot.findViewWithTag("betRate52");
        betRate53 = (TextView) loGameRoot.findViewWithTag("betRate53");
        betRate54 = (TextView) loGameRoot.findViewWithTag("betRate54");
        betRate55 = (TextView) loGameRoot.findViewWithTag("betRate55");
        betRate56 = (TextView) loGameRoot.findViewWithTag("betRate56");
        betRate57 = (TextView) loGameRoot.findViewWithTag("betRate57");
        betRate58 = (TextView) loGameRoot.findViewWithTag("betRate58");
        betRate59 = (TextView) loGameRoot.findViewWithTag("betRate59");
        betRate60 = (TextView) loGameRoot.findViewWithTag("betRate60");
        betRate61 = (TextView) loGameRoot.findViewWithTag("betRate61");
        betRate62 = (TextView) loGameRoot.findViewWithTag("betRate62");
        betRate63 = (TextView) loGameRoot.findViewWithTag("betRate63");
        betRate64 = (TextView) loGameRoot.findViewWithTag("betRate64");
        betRate65 = (TextView) loGameRoot.findViewWithTag("betRate65");
        betRate66 = (TextView) loGameRoot.findViewWithTag("betRate66");
        betRate67 = (TextView) loGameRoot.findViewWithTag("betRate67");
        betRate68 = (TextView) loGameRoot.findViewWithTag("betRate68");
        // The cells are cast to LinearLayout, so each betBolder tag must sit on a LinearLayout
        // under loGameRoot.
        betBolder1 = (LinearLayout) loGameRoot.findViewWithTag("betBolder1");
        betBolder2 = (LinearLayout) loGameRoot.findViewWithTag("betBolder2");
        betBolder3 = (LinearLayout) loGameRoot.findViewWithTag("betBolder3");
        betBolder4 = (LinearLayout) loGameRoot.findViewWithTag("betBolder4");
        betBolder5 = (LinearLayout) loGameRoot.findViewWithTag("betBolder5");
        betBolder6 = (LinearLayout) loGameRoot.findViewWithTag("betBolder6");
        betBolder7 = (LinearLayout) loGameRoot.findViewWithTag("betBolder7");
        betBolder8 = (LinearLayout) loGameRoot.findViewWithTag("betBolder8");
        betBolder9 = (LinearLayout) loGameRoot.findViewWithTag("betBolder9");
        betBolder10 = (LinearLayout) loGameRoot.findViewWithTag("betBolder10");
        betBolder11 = (LinearLayout) loGameRoot.findViewWithTag("betBolder11");
        betBolder12 = (LinearLayout) loGameRoot.findViewWithTag("betBolder12");
        betBolder13 = (LinearLayout) loGameRoot.findViewWithTag("betBolder13");
        betBolder14 = (LinearLayout) loGameRoot.findViewWithTag("betBolder14");
        betBolder15 = (LinearLayout) loGameRoot.findViewWithTag("betBolder15");
        betBolder16 = (LinearLayout) loGameRoot.findViewWithTag("betBolder16");
        betBolder17 = (LinearLayout) loGameRoot.findViewWithTag("betBolder17");
        betBolder18 = (LinearLayout) loGameRoot.findViewWithTag("betBolder18");
        betBolder19 = (LinearLayout) loGameRoot.findViewWithTag("betBolder19");
        betBolder20 = (LinearLayout) loGameRoot.findViewWithTag("betBolder20");
        betBolder21 = (LinearLayout) loGameRoot.findViewWithTag("betBolder21");
        betBolder22 = (LinearLayout) loGameRoot.findViewWithTag("betBolder22");
        betBolder23 = (LinearLayout) loGameRoot.findViewWithTag("betBolder23");
        betBolder24 = (LinearLayout) loGameRoot.findViewWithTag("betBolder24");
        betBolder25 = (LinearLayout) loGameRoot.findViewWithTag("betBolder25");
        betBolder26 = (LinearLayout) loGameRoot.findViewWithTag("betBolder26");
        betBolder27 = (LinearLayout) loGameRoot.findViewWithTag("betBolder27");
        betBolder28 = (LinearLayout) loGameRoot.findViewWithTag("betBolder28");
        betBolder29 = (LinearLayout) loGameRoot.findViewWithTag("betBolder29");
        betBolder30 = (LinearLayout) loGameRoot.findViewWithTag("betBolder30");
        betBolder31 = (LinearLayout) loGameRoot.findViewWithTag("betBolder31");
        betBolder32 = (LinearLayout) loGameRoot.findViewWithTag("betBolder32");
        betBolder33 = (LinearLayout) loGameRoot.findViewWithTag("betBolder33");
        betBolder34 = (LinearLayout) loGameRoot.findViewWithTag("betBolder34");
        betBolder35 = (LinearLayout) loGameRoot.findViewWithTag("betBolder35");
        betBolder36 = (LinearLayout) loGameRoot.findViewWithTag("betBolder36");
        betBolder37 = (LinearLayout) loGameRoot.findViewWithTag("betBolder37");
        betBolder38 = (LinearLayout) loGameRoot.findViewWithTag("betBolder38");
        betBolder39 = (LinearLayout) loGameRoot.findViewWithTag("betBolder39");
        betBolder40 = (LinearLayout) loGameRoot.findViewWithTag("betBolder40");
        betBolder41 = (LinearLayout) loGameRoot.findViewWithTag("betBolder41");
        betBolder42 = (LinearLayout) loGameRoot.findViewWithTag("betBolder42");
        betBolder43 = (LinearLayout) loGameRoot.findViewWithTag("betBolder43");
        betBolder44 = (LinearLayout) loGameRoot.findViewWithTag("betBolder44");
        betBolder45 = (LinearLayout) loGameRoot.findViewWithTag("betBolder45");
        betBolder46 = (LinearLayout) loGameRoot.findViewWithTag("betBolder46");
        betBolder47 = (LinearLayout) loGameRoot.findViewWithTag("betBolder47");
        betBolder48 = (LinearLayout) loGameRoot.findViewWithTag("betBolder48");
        betBolder49 = (LinearLayout) loGameRoot.findViewWithTag("betBolder49");
        betBolder50 = (LinearLayout) loGameRoot.findViewWithTag("betBolder50");
        betBolder51 = (LinearLayout) loGameRoot.findViewWithTag("betBolder51");
        betBolder52 = (LinearLayout) loGameRoot.findViewWithTag("betBolder52");
        betBolder53 = (LinearLayout) loGameRoot.findViewWithTag("betBolder53");
        betBolder54 = (LinearLayout) loGameRoot.findViewWithTag("betBolder54");
        betBolder55 = (LinearLayout) loGameRoot.findViewWithTag("betBolder55");
        betBolder56 = (LinearLayout) loGameRoot.findViewWithTag("betBolder56");
        betBolder57 = (LinearLayout) loGameRoot.findViewWithTag("betBolder57");
        betBolder58 = (LinearLayout) loGameRoot.findViewWithTag("betBolder58");
        betBolder59 = (LinearLayout) loGameRoot.findViewWithTag("betBolder59");
        betBolder60 = (LinearLayout) loGameRoot.findViewWithTag("betBolder60");
        betBolder61 = (LinearLayout) loGameRoot.findViewWithTag("betBolder61");
        betBolder62 = (LinearLayout) loGameRoot.findViewWithTag("betBolder62");
        betBolder63 = (LinearLayout) loGameRoot.findViewWithTag("betBolder63");
        betBolder64 = (LinearLayout) loGameRoot.findViewWithTag("betBolder64");
        betBolder65 = (LinearLayout) loGameRoot.findViewWithTag("betBolder65");
        betBolder66 = (LinearLayout) loGameRoot.findViewWithTag("betBolder66");
        betBolder67 = (LinearLayout) loGameRoot.findViewWithTag("betBolder67");
        betBolder68 = (LinearLayout) loGameRoot.findViewWithTag("betBolder68");

        // Every cell shares the activity as its click listener, so one handler serves all 68
        // slots.
        betBolder1.setOnClickListener(this);
        betBolder2.setOnClickListener(this);
        betBolder3.setOnClickListener(this);
        betBolder4.setOnClickListener(this);
        betBolder5.setOnClickListener(this);
        betBolder6.setOnClickListener(this);
        betBolder7.setOnClickListener(this);
        betBolder8.setOnClickListener(this);
        betBolder9.setOnClickListener(this);
        betBolder10.setOnClickListener(this);
        betBolder11.setOnClickListener(this);
        betBolder12.setOnClickListener(this);
        betBolder13.setOnClickListener(this);
        betBolder14.setOnClickListener(this);
        betBolder15.setOnClickListener(this);
        betBolder16.setOnClickListener(this);
        betBolder17.setOnClickListener(this);
        betBolder18.setOnClickListener(this);
        betBolder19.setOnClickListener(this);
        betBolder20.setOnClickListener(this);
        betBolder21.setOnClickListener(this);
        betBolder22.setOnClickListener(this);
        betBolder23.setOnClickListener(this);
        betBolder24.setOnClickListener(this);
        betBolder25.setOnClickListener(this);
        betBolder26.setOnClickListener(this);
        betBolder27.setOnClickListener(this);
        betBolder28.setOnClickListener(this);
        betBolder29.setOnClickListener(this);
        betBolder30.setOnClickListener(this);
        betBolder31.setOnClickListener(this);
        betBolder32.setOnClickListener(this);
        betBolder33.setOnClickListener(this);
        betBolder34.setOnClickListener(this);
        betBolder35.setOnClickListener(this);
        betBolder36.setOnClickListener(this);
        betBolder37.setOnClickListener(this);
        betBolder38.setOnClickListener(this);
        betBolder39.setOnClickListener(this);
        betBolder40.setOnClickListener(this);
        betBolder41.setOnClickListener(this);
        betBolder42.setOnClickListener(this);
        betBolder43.setOnClickListener(this);
        betBolder44.setOnClickListener(this);
        betBolder45.setOnClickListener(this);
        betBolder46.setOnClickListener(this);
        betBolder47.setOnClickListener(this);
        betBolder48.setOnClickListener(this);
        betBolder49.setOnClickListener(this);
        betBolder50.setOnClickListener(this);
        betBolder51.setOnClickListener(this);
        betBolder52.setOnClickListener(this);
        betBolder53.setOnClickListener(this);
        betBolder54.setOnClickListener(this);
        betBolder55.setOnClickListener(this);
        betBolder56.setOnClickListener(this);
        betBolder57.setOnClickListener(this);
        betBolder58.setOnClickListener(this);
        betBolder59.setOnClickListener(this);
        betBolder60.setOnClickListener(this);
        betBolder61.setOnClickListener(this);
        betBolder62.setOnClickListener(this);
        betBolder63.setOnClickListener(this);
        betBolder64.setOnClickListener(this);
        betBolder65.setOnClickListener(this);
        betBolder66.setOnClickListener(this);
        betBolder67.setOnClickListener(this);
        betBolder68.setOnClickListener(this);

        vResultShow = (GameLHCResultView)findViewById(R.id.vResultShow);
        // Both result strips scroll horizontally and get their convert logic from
        // getLastOpenResultListAdapterBig. Only the item layouts differ.
        rcLastResultTips = (RecyclerView) findViewById(R.id.rcLastResultTips);
        rcLastResultTips.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        // The tips strip uses the Big adapter too, so item_lottery_kjzl_lhcnew2 must contain the
        // tvBall0 to tvBall6 tags and the tvTxt1 to tvTxt5 ids that this adapter fills.
        mTipsResultListAdapter = getLastOpenResultListAdapterBig(R.layout.item_lottery_kjzl_lhcnew2);
        rcLastResultTips.setAdapter(mTipsResultListAdapter);
        mLastResultView = (RecyclerView) findViewById(R.id.lastRecyclerView);
        mLastResultView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        lastOpenResultListAdapter = getLastOpenResultListAdapterBig(R.layout.item_lottery_kjzl_gamecenterlhc);
        mLastResultView.setAdapter(lastOpenResultListAdapter);

        // The history button and any tap on the latest-result strip both open HistoryBet.
        findViewById(R.id.loGameHistorys).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                HistoryBet();
            }
        });
        lastOpenResultListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                HistoryBet();
            }
        });

        // mSealingTim is zeroed before the first load. loadData gets true here, whereas the
        // status-4 countdown later calls loadData(false).
        mSealingTim = 0;
        loadData(true);
    }

    /**
     * Loads four effects into soundID, keyed by where they are played. Key 1 plays when chips
     * land, key 2 when chips are swept or returned, key 3 loops during status 2, and key 4 is the
     * cue at status 3. The pool allows at most 4 streams on stream type 3, the music stream. A
     * load failure is swallowed, so mSoundPool can stay unset and soundID can be partly filled.
     */
    @Override
    public void initMusic(){
        try {
            mSoundPool = new SoundPool(4,3,5);
            soundID.put(1, mSoundPool.load(mContext, R.raw.game_addchip, 1));
            soundID.put(2, mSoundPool.load(mContext, R.raw.game_closechip, 1));
            soundID.put(3, mSoundPool.load(mContext, R.raw.game_lhc, 1));
            soundID.put(4, mSoundPool.load(mContext, R.raw.game_opening, 1));
        }catch (Exception e){

        }
    }

    /**
     * Creates a 24 dp chip for bean, places it at startView's top-left inside loGameRoot and
     * animates it to a random spot fully inside endView. The chip is tagged with bean's area and
     * appended to chipViews. Only chips with a non-zero duration, such as those from onChipStart,
     * also go to chipViewsPreOrder, so chips restored with duration 0 stay out of it.
     */
    public void addChipView(View startView,View endView, GameChipBean bean, boolean isNotifySound, long duration) {
        int[] toLoc = new int[2];
        endView.getLocationOnScreen(toLoc);
        int[] fromLoc = new int[2];
        startView.getLocationOnScreen(fromLoc);
        // The horizontal move is the plain difference of the two screen x positions.
        float offsetWidth = toLoc[0] - fromLoc[0];
        // The vertical move is corrected by the tops of loGameRoot and of its grandparent and by
        // that grandparent's scroll offset. For example, a target at screen y 900 and a start at
        // 1500, with loGameRoot top 0, grandparent top 200 and scroll 50, give 900 - 1500 - 0 -
        // 200 + 50 = -750 pixels.
        float offsetHeight = toLoc[1] - fromLoc[1] - loGameRoot.getTop() - ((View)loGameRoot.getParent().getParent()).getTop() + ((View)loGameRoot.getParent().getParent()).getScrollY();
        Random random = new Random();
        View chipView = makeChipLayout(bean);
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(DpUtil.dp2px(24), DpUtil.dp2px(24));
        lp.topMargin = startView.getTop();
        lp.leftMargin = startView.getLeft();
        chipView.setLayoutParams(lp);
        loGameRoot.addView(chipView);
        // The area tag lets later steps find this bet's chips. onChipPutTheFailed replaces it with
        // loGu when the area loses.
        chipView.setTag(bean.getArea());
        chipViews.add(chipView);
        if (duration != 0){
            chipViewsPreOrder.add(chipView);
        }
        try {
            // The random offset keeps the chip's 24 dp square inside endView. With a 100 px wide
            // area and 24 dp = 72 px, offsetX falls between 0 and 27. If the area is no larger
            // than the chip, nextInt throws, and the catch leaves the chip, already added, at its
            // start position.
            int offsetX = random.nextInt(endView.getWidth() - DpUtil.dp2px(24));
            int offsetY = random.nextInt(endView.getHeight() - DpUtil.dp2px(24));
            // Duration 0 still runs the animation and its end callback, so restored chips jump
            // straight into place and still raise the area's count.
            chipView.animate().translationX(offsetWidth + offsetX).translationY(offsetHeight + offsetY).setDuration(duration).setInterpolator(new AccelerateInterpolator()).setListener(new Animator.AnimatorListener()
            {
                @Override
                public void onAnimationStart(Animator animation) {
                }
                @Override
                public void onAnimationEnd(Animator animation) {
                    //gamemusic为false时，应该是声音不能播放
                    if(gamemusic && isNotifySound){
                        playAddChipMusic();
                    }
                    // endView's tag counts landed chips. A missing tag counts as 0, so the first
                    // chip stores 1 and the third stores 3.
                    Integer integer = (Integer) endView.getTag();
                    if (integer == null){
                        integer = 0;
                    }
                    integer++;
                    endView.setTag(integer);
                }
                @Override
                public void onAnimationCancel(Animator animation) {

                }
                @Override
                public void onAnimationRepeat(Animator animation) {

                }
            }).start();
        }catch (Exception ex){
            ex.printStackTrace();
        }
    }
    /**
     * Time of the last chip-landing sound, which playAddChipMusic uses to throttle.
     */
    long lastPlayAddChipTime = 0;
    /**
     * Stream id returned when setGameStatus(2) starts the looping sound. Statuses 3 and 4 stop
     * that stream with it.
     */
    int shaiziMusic = 0;
    /**
     * Plays the chip-landing sound at most once per 300 ms. The time is saved only when a sound
     * actually passes the gap check, so landings at 1000, 1200 and 1350 ms play at 1000 and 1350
     * and skip 1200.
     */
    private void playAddChipMusic(){
        long now = System.currentTimeMillis();
        if (now-lastPlayAddChipTime<300){
            return;
        }
        lastPlayAddChipTime=now;
        if (gamemusic){
            mSoundPool.play(soundID.get(1), 1, 1, 0, 0, 1);
        }
    }

    /**
     * Sweeps every chip still tagged with the losing title ways to loGu. Each chip is retagged
     * loGu so that onWinnerChipsToWinArea can pick it up, and is hidden when its 500 ms move ends.
     * Any exception, for example from a chip without a tag, ends the sweep for the remaining chips
     * of this title and is only logged.
     */
    private void onChipPutTheFailed(String ways){
        try {
            View mLoWay =  mLobetViewsShengXiao.get(ways);
            int[] toLoc = new int[2];
            mLoWay.getLocationOnScreen(toLoc);
            Random random = new Random();
            int[] fromLoc = new int[2];
            // fromLoc is loGu's screen position, the common destination of every chip in this
            // sweep.
            loGu.getLocationOnScreen(fromLoc);
            int i = 0;
            for (final View chipItem : chipViews) {
                // Chips are matched by the area tag that addChipView set. Chips already retagged
                // loGu by an earlier title no longer match.
                if (chipItem.getTag().equals(ways)) {
                    chipItem.setTag("loGu");
                    int[] fromLoc2 = new int[2];
                    chipItem.getLocationOnScreen(fromLoc2);
                    // The deltas are taken from the chip's current screen position and include
                    // half of loGu's size, so the chip's top-left corner ends at loGu's centre.
                    float offsetWidth2 = fromLoc[0] - fromLoc2[0] + (loGu.getWidth() / 2);
                    float offsetHeight2 = fromLoc[1] - fromLoc2[1] + (loGu.getHeight() / 2);
                    // finalI is the chip's index in the whole of chipViews, not among this title's
                    // chips. The sweep sound therefore plays only when the final chip of chipViews
                    // belongs to this title.
                    final int finalI = i;
                    chipItem.animate().translationXBy(offsetWidth2).translationYBy(offsetHeight2).setDuration(500)
                            .setListener(new Animator.AnimatorListener() {
                                @Override
                                public void onAnimationStart(Animator animation) {

                                }
                                @Override
                                public void onAnimationEnd(Animator animation) {
                                    if (gamemusic && finalI == chipViews.size() - 1) {
                                        mSoundPool.play(soundID.get(2), 1, 1, 0, 0, 1);
                                    }
                                    // Hidden chips stay in chipViews and in loGameRoot;
                                    // onWinnerChipsToWinArea shows them again when it moves them.
                                    chipItem.setVisibility(View.GONE);
                                }
                                @Override
                                public void onAnimationCancel(Animator animation) {

                                }
                                @Override
                                public void onAnimationRepeat(Animator animation) {

                                }
                            })
                            .start();
                }
                i++;
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Moves every chip tagged loGu, that is, every chip onChipPutTheFailed swept, to a random
     * winning title from ways and a random spot inside that title's drop area. It runs 1000 ms
     * after the sweep, so the 500 ms sweep has ended and getLocationOnScreen reads each chip at
     * loGu. ways must not be empty whenever such a chip exists, because nextInt(0) throws outside
     * the try.
     */
    public void onWinnerChipsToWinArea(ArrayList<String> ways) {
        int groupSize = ways.size();
        Random random = new Random();
        int i = 0;
        for (final View chipItem : chipViews) {
            // Only swept chips move. Chips already on winning titles keep their area tag and stay
            // in place until onWinnerChips.
            if (chipItem.getTag().equals("loGu")) {
                // Each chip picks its own title independently, so with two winning titles the
                // swept chips are split at random between them.
                String ways2 = ways.get(random.nextInt(groupSize));
                View mLoWay2 =  mLobetViewsShengXiao.get(ways2);
                int[] toLoc2 = new int[2];
                mLoWay2.getLocationOnScreen(toLoc2);
                int[] fromLoc2 = new int[2];
                chipItem.getLocationOnScreen(fromLoc2);
                float offsetWidth2 = toLoc2[0] - fromLoc2[0];
                float offsetHeight2 = toLoc2[1] - fromLoc2[1];
                try {
                    // As in addChipView, the random offset keeps the chip inside the target area.
                    // It throws, and the catch here logs it, when the area is no larger than the
                    // chip.
                    int offsetX = random.nextInt(mLoWay2.getWidth() - DpUtil.dp2px(24));
                    int offsetY = random.nextInt(mLoWay2.getHeight() - DpUtil.dp2px(24));
                    final int finalI = i;
                    chipItem.animate().translationXBy(offsetWidth2 + offsetX).translationYBy(offsetHeight2 + offsetY).setDuration(500)
                            .setInterpolator(new AccelerateInterpolator())
                            .setListener(new Animator.AnimatorListener() {
                                @Override
                                public void onAnimationStart(Animator animation) {
                                    // The sweep left the chip GONE, so it is shown again as its
                                    // move begins.
                                    chipItem.setVisibility(View.VISIBLE);
                                }

                                @Override
                                public void onAnimationEnd(Animator animation) {
                                    // finalI indexes all of chipViews, so the landing sound plays
                                    // only when the last chip in the list is a swept one.
                                    if (gamemusic && finalI == chipViews.size() - 1) {
                                        mSoundPool.play(soundID.get(1), 1, 1, 0, 0, 1);
                                    }
                                    // onMoneyChange runs with the current balance at the end of
                                    // every chip's move, not just once per round.
                                    onMoneyChange(balance);
                                }

                                @Override
                                public void onAnimationCancel(Animator animation) {

                                }

                                @Override
                                public void onAnimationRepeat(Animator animation) {

                                }
                            })
                            .start();
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
            i++;
        }
    }

    /**
     * Refreshes the history, betting and lottery records, then sends every chip in chipViews to
     * vPlayer when mineWin is set, or to tvReBet otherwise. Each chip is removed from its parent
     * as its 500 ms move ends.
     */
    public void onWinnerChips() {
        onLoadHistroy();
        getBettingRecord(1);
        getLotteryRecord(0);
        // groupSize equals the chip count, so finalI runs from 0 to size - 1 and the sound plays
        // once, at the end of the last chip's move.
        int groupSize = chipViews.size() / 1;
        int i = 0;
        for (final View chipItem : chipViews) {
            if (i == groupSize) {
                i = 0;
            }
            // mineWin was set by onStartAward when one of the player's bets sat on a winning
            // title.
            View mView = mineWin ? vPlayer : tvReBet;
            int[] fromLoc2 = new int[2];
            chipItem.getLocationOnScreen(fromLoc2);
            int[] toLoc2 = new int[2];
            mView.getLocationOnScreen(toLoc2);
            float offsetWidth2 = toLoc2[0] - fromLoc2[0];
            float offsetHeight2 = toLoc2[1] - fromLoc2[1];
            final int finalI = i;
            chipItem.animate().translationXBy(offsetWidth2).translationYBy(offsetHeight2).setDuration(500)
                    .setInterpolator(new AccelerateInterpolator())
                    .setListener(new Animator.AnimatorListener() {
                        @Override
                        public void onAnimationStart(Animator animation) {
                        }

                        @Override
                        public void onAnimationEnd(Animator animation) {
                            if (gamemusic && finalI == groupSize - 1) {
                                mSoundPool.play(soundID.get(2), 1, 1, 0, 0, 1);
                            }
                            // A chip whose parent is already gone is only hidden; any failure here
                            // is only logged.
                            try {
                                if (chipItem!=null){
                                    chipItem.setVisibility(View.GONE);
                                    if (((ViewGroup) chipItem.getParent())!=null){
                                        ((ViewGroup) chipItem.getParent()).removeView(chipItem);
                                    }
                                }
                            }catch (Exception ex){
                                ex.printStackTrace();
                            }

                        }

                        @Override
                        public void onAnimationCancel(Animator animation) {

                        }

                        @Override
                        public void onAnimationRepeat(Animator animation) {

                        }
                    })
                    .start();
            i++;
        }
        // Code 3 waits 1000 ms, longer than the 500 ms return moves, before closeAndReadyToBegain
        // empties chipViews.
        mHandler.sendEmptyMessageDelayed(3,1000);
    }

    /**
     * gamemusic is cleared first, so chip animations that are still ending, each of which checks
     * it before playing, no longer reach the pool being released.
     */
    @Override
    public void onDestroy() {
        gamemusic = false;
        mSoundPool.autoPause();
        // release frees the loaded sounds. mSoundPool is then nulled, which the null checks in
        // setGameStatus look for.
        mSoundPool.release();
        mSoundPool = null;
        super.onDestroy();
    }

    /**
     * Runs when vResultShow has finished showing the numbers. For a draw of this screen's type, it
     * shows the new result in both strips, enters status 3, highlights the cells of winning
     * titles, sweeps chips off every other keyed title, decides mineWin and posts code 4 to
     * continue the chip sequence one second later. A draw of another type triggers only the
     * balance reload.
     */
    public void onStartAward(JSONObject cb) {
        loadBalanceData();
        if (cb.getString("lotteryType").equals(getType())) {
            String result = cb.getString("result");
            String spare_2 = cb.getString("spare_2");
            // When spare_2 is empty, it is built from the winWays text: the character just after
            // the first 特肖_ becomes the seventh entry after six zeros, which is the only entry the
            // result adapter reads. With winWays ["特码B_5","特肖_Y"], the result is 0,0,0,0,0,0,Y. If
            // 特肖_ is missing, indexOf returns -1 and the character at index 2 is taken instead.
            if (TextUtils.isEmpty(spare_2)){
                String winWays = cb.getString("winWays");
                int startIndex = winWays.indexOf("特肖_")+3;
                spare_2 = "0,0,0,0,0,0,"+winWays.substring(startIndex,startIndex + 1);
            }
            // Both strips receive the same one-item list, which replaces whatever they showed
            // before.
            if (lastOpenResultListAdapter != null){
                List<LotteryResBean> mListData = new ArrayList<>();
                LotteryResBean item = new LotteryResBean();
                item.setOpen_result(result);
                item.setSpare_2(spare_2);
                mListData.add(item);
                lastOpenResultListAdapter.setNewData(mListData);
                mTipsResultListAdapter.setNewData(mListData);
            }

            isFinance = true;
            isOpening = true;
            // winWays is read again, this time as an array; the loops below compare its elements
            // with the board keys.
            JSONArray ways = cb.getJSONArray("winWays");
            // Status 3 comes before the highlight and the sweep. It clears the confirm views and
            // stops the looped sound, and from then on setGameStatus ignores a request for status
            // 2.
            setGameStatus(3);
            // Only winning titles that have a cell on this board are queued in bgViews for
            // startWinBackground; titles that updateDestInfo did not place are skipped.
            for (int i = 0; i < ways.size(); i++) {
                String way = ways.getString(i);
                if (mBetBolderViewsShengXiao.containsKey(way)){
                    bgViews.add(new ViewBgBean(mBetBolderViewsShengXiao.get(way)));
                }
            }
            startWinBackground();
            onLoadHistroy();
            // waysNempty starts as every keyed title and ends as the winning ones. The loop walks
            // a second copy because removing from the list being iterated would throw
            // ConcurrentModificationException.
            ArrayList<String> waysNempty = new ArrayList<>();
            ArrayList<String> irresponsibleWays = new ArrayList<>();
            waysNempty.addAll(mBetBolderViewsShengXiao.keySet());
            irresponsibleWays.addAll(mBetBolderViewsShengXiao.keySet());
            for (String way : irresponsibleWays) {
                // Winning is decided by comparing each board key with the elements of winWays.
                // Each board key not found among them counts as losing: its chips are sent to
                // loGu and the key is dropped from waysNempty.
                if (!ways.contains(way)) {
                    onChipPutTheFailed(way);
                    waysNempty.remove(way);
                }
            }
            // mineWin becomes true if any bet in bets names a winning title. This check only ever
            // sets it; it never clears it.
            for (GameChipBean bean : bets) {
                for (String way : waysNempty) {
                    if (way.equals(bean.getArea())){
                        mineWin = true;
                        break;
                    }
                }

            }
            // Code 4 waits 1000 ms, so the 500 ms sweeps started above have ended before the swept
            // chips move again.
            Message msg = Message.obtain();
            msg.obj = waysNempty;
            msg.what = 4;
            mHandler.sendMessageDelayed(msg,1000);

        }
    }
    /**
     * Static, so it counts retries across every instance of this screen. It is reset to 0 whenever
     * a call gets past the wait.
     */
    static int repeatCount =0;
    /**
     * Entry point for a draw. Pushes that arrive while isOpening is true are ignored. Otherwise,
     * while waysLanguageMap is still empty, the call is retried every 1000 ms. repeatCount allows
     * four such retries, at counts 0 to 3, and the fifth call goes ahead even with an empty map.
     */
    @Override
    public void onOpenAward(final JSONObject cb) {
        if (isOpening) return ;
        // Retry a few times while the way names have not been loaded yet
        if (waysLanguageMap.size() < 1 && repeatCount<4){
            repeatCount++;
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    onOpenAward(cb);
                }
            },1000);
            return;
        }
        repeatCount = 0;
        // isFinance and isOpening are set before the result animation starts, so bets and repeated
        // draws that arrive during it are held off.
        if (cb.getString("lotteryType").equals(getType())) {
            isFinance = true;
            isOpening = true;

            // result is a comma-separated list. Each piece goes to vResultShow unchanged, and
            // onStartAward receives the same cb once the animation calls onFinish.
            String result = cb.getString("result");
            List<String> list = Arrays.asList(result.split(","));
            vResultShow.setResultDatas(list, new GameLHCResultView.OnFinishListener() {
                @Override
                public void onFinish() {
                    onStartAward(cb);
                }
            });
        }
    }

    /**
     * Clears the board after a round: drop-area counts go back to 0, every keyed cell gets its
     * default background again, chipViews is emptied, and the inherited box animation is closed.
     * Code 3 calls it after onWinnerChips has moved the chip views out, so here only the list is
     * cleared.
     */
    @Override
    public void closeAndReadyToBegain() {
        for (String way : mLobetViewsShengXiao.keySet()) {
            mLobetViewsShengXiao.get(way).setTag(0);
        }
        for (String way : mBetBolderViewsShengXiao.keySet()) {
            mBetBolderViewsShengXiao.get(way).setBackgroundResource(R.mipmap.bg_centerlottery_tzx);
        }
        chipViews.clear();
        closeShaiguBoxAnimation();
    }

    /**
     * Handles an incoming bet JSON. During a draw, the same JSON is posted once as code 2 after
     * 200 ms, which hands it to onLotteryBet instead of drawing it here. Otherwise, a bet for this
     * lottery type becomes a GameChipBean. A bet from the current user is also queued in
     * betsPreOrder and disables rebet, and addChip then takes every bet.
     */
    @Override
    public void onLotteryBetCach(JSONObject cb) {
        if (isFinance|isOpening) {
            Message msg = Message.obtain();
            msg.obj = cb;
            msg.what = 2;
            mHandler.sendMessageDelayed(msg, 200);
            return;
        }
        if (!cb.getString("lotteryType").equals(mType)) return;
        String way = cb.getString("way");
        int amount = cb.getIntValue("totalMoney");
        String uid = cb.getString("uid");
        GameChipBean bean = new GameChipBean();
        bean.setUid(uid);
        bean.setArea(way);
        bean.setAmount(amount);
        bean.setStartViewIndex(-1);
        // The bet's uid is compared with the signed-in user's. cb must carry a uid, because equals
        // is called on it.
        if (uid.equals(AppConfig.getInstance().getUid())){
            betsPreOrder.add(bean);
            setReBetStatus(false);
        }
        addChip(bean);
    }

    /**
     * Restores an existing bet with zero animation time: the chip starts at loGu and appears at
     * once inside its area, with sound only if isNotifySound is set. bean's area must be a key of
     * mLobetViewsShengXiao, because a missing key reaches addChipView as a null endView.
     */
    public void onAddChipToOrderedArea(GameChipBean bean, boolean isNotifySound) {
        if (bean == null) {
            return;
        }
        View mLoArea = mLobetViewsShengXiao.get(bean.getArea());
        addChipView(loGu, mLoArea, bean, isNotifySound, 0);
    }
    /**
     * Handler code 1. A new bet flies from vPlayer for 500 ms with sound, and because its duration
     * is not zero it is also recorded in chipViewsPreOrder.
     */
    private void onChipStart(GameChipBean bean){
        if (bean==null) {
            return;
        }
        View mLoArea = mLobetViewsShengXiao.get(bean.getArea());
        addChipView(vPlayer, mLoArea, bean, true, 500);

    }

    /**
     * Refreshes the board from mData and, when val is true, shows lastResult in
     * lastOpenResultListAdapter. updateDestInfo runs outside the try, so only the result parsing,
     * the adapter update and the history load are guarded against exceptions.
     */
    @Override
    public void showView(boolean val) {
        updateDestInfo();
        try {
            String result = parseKey(mData.getJSONObject("lastResult"), "open_result");
            final List<String> list = new ArrayList<>(Arrays.asList(result.split(",")));
            if (val) {
                LotteryResBean lastResultBean = JSON.toJavaObject(mData.getJSONObject("lastResult"), LotteryResBean.class);
                List<LotteryResBean> mListData = new ArrayList<>();
                mListData.add(lastResultBean);
                lastOpenResultListAdapter.setNewData(mListData);
            }
            onLoadHistroy();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
    /**
     * Rebuilds the slots from mData's ways array, reading only the groups named 特码生肖 and 特码. The
     * first supplies the 特肖 options, placed by their sort field; the second supplies the 特码 text
     * options followed by its num options, placed by title. For each option, the method records
     * title to st in waysLanguageMap, fills the slot, keys both maps by title, and restores the
     * user's earlier bets as chips and order entries.
     */
    private void updateDestInfo() {
        // Rebet is enabled at the start of every refresh; status 2 and later turn it off again.
        setReBetStatus(true);
        // Each entry of ways is a group with a name and an options array.
        JSONArray wayStatArray = mData.getJSONArray("ways");
        for (int j = 0; j < wayStatArray.size(); j++) {
            JSONObject wayStatObj = wayStatArray.getJSONObject(j);
            String name = wayStatObj.getString("name");
            if (name.equals("特码") || name.equals("特码生肖")){
                JSONArray options = wayStatObj.getJSONArray("options");
                if (name.equals("特码生肖")){
                    for (int i = 0; i < options.size(); i++) {
                        JSONObject o = options.getJSONObject(i);
                        if ("特肖".equals(o.getString("name"))){
                            // options now points at the 特肖 text array. Each item in it is one
                            // option, carrying title, st, value, bet amounts and sort.
                            options = o.getJSONObject("data").getJSONArray("text");
                            for (int i1 = 0; i1 < options.size(); i1++) {
                                JSONObject item = (JSONObject) options.get(i1);
                                String title = item.getString("title");
                                String st = item.getString("st");
                                // waysLanguageMap receives every title, whether or not it gets a
                                // slot. onOpenAward waits until this map is non-empty.
                                waysLanguageMap.put(title,st);
                                final String value = item.getString("value");
                                String betall = item.getString("betall");
                                String betmine = item.getString("betmine");
                                JSONArray betlist = item.getJSONArray("betlist");
                                final String sort = item.getString("sort");

                                // The same item is also parsed into a LotteryOptionBean, which
                                // becomes the cell's tag and the basis of each restored order
                                // entry.
                                LotteryOptionBean it = JSON.parseObject(options.getString(i1), LotteryOptionBean.class);

                                TextView betTitle;
                                TextView betRate;
                                // betBolder starts at slot 8, so it is not null when title is
                                // empty and the switch is skipped. A non-empty title with an
                                // unknown sort sets it to null.
                                LinearLayout betBolder = betBolder8;
                                View loBet = null;
                                if (!TextUtils.isEmpty(title)){
                                    // Sort 1 to 12 maps to slots 8 to 19, that is, slot = sort +
                                    // 7, so sort "5" fills slot 12. Any other sort leaves every
                                    // view null, and nothing is shown or keyed for that title.
                                    switch (sort){
                                        case "1":
                                            betTitle = betTitle8;
                                            betRate = betRate8;
                                            betBolder = betBolder8;
                                            loBet = loBet8;
                                            break;
                                        case "2":
                                            betTitle = betTitle9;
                                            betRate = betRate9;
                                            betBolder = betBolder9;
                                            loBet = loBet9;
                                            break;
                                        case "3":
                                            betTitle = betTitle10;
                                            betRate = betRate10;
                                            betBolder = betBolder10;
                                            loBet = loBet10;
                                            break;
                                        case "4":
                                            betTitle = betTitle11;
                                            betRate = betRate11;
                                            betBolder = betBolder11;
                                            loBet = loBet11;
                                            break;
                                        case "5":
                                            betTitle = betTitle12;
                                            betRate = betRate12;
                                            betBolder = betBolder12;
                                            loBet = loBet12;
                                            break;
                                        case "6":
                                            betTitle = betTitle13;
                                            betRate = betRate13;
                                            betBolder = betBolder13;
                                            loBet = loBet13;
                                            break;
                                        case "7":
                                            betTitle = betTitle14;
                                            betRate = betRate14;
                                            betBolder = betBolder14;
                                            loBet = loBet14;
                                            break;
                                        case "8":
                                            betTitle = betTitle15;
                                            betRate = betRate15;
                                            betBolder = betBolder15;
                                            loBet = loBet15;
                                            break;
                                        case "9":
                                            betTitle = betTitle16;
                                            betRate = betRate16;
                                            betBolder = betBolder16;
                                            loBet = loBet16;
                                            break;
                                        case "10":
                                            betTitle = betTitle17;
                                            betRate = betRate17;
                                            betBolder = betBolder17;
                                            loBet = loBet17;
                                            break;
                                        case "11":
                                            betTitle = betTitle18;
                                            betRate = betRate18;
                                            betBolder = betBolder18;
                                            loBet = loBet18;
                                            break;
                                        case "12":
                                            betTitle = betTitle19;
                                            betRate = betRate19;
                                            betBolder = betBolder19;
                                            loBet = loBet19;
                                            break;
                                        default:
                                            betTitle = null;
                                            betRate = null;
                                            betBolder = null;
                                            loBet = null;
                                            break;
                                    }
                                    // A slot is written only when the switch found one. It gets
                                    // the title text, the rate as X plus value (value 1.95 shows
                                    // X1.95), the option bean as tag, and an entry in both maps.
                                    if (betTitle!=null){
                                        betTitle.setText(st);
                                        betRate.setText("X"+value);
                                        betBolder.setTag(it);
                                        mLobetViewsShengXiao.put(title,loBet);
                                        mBetBolderViewsShengXiao.put(title,betBolder);
                                    }
                                }
                                // When there is no betlist but betmine is neither empty nor 0, the
                                // single amount in betmine is wrapped as a one-entry list, so 200
                                // becomes ["200"].
                                if ((betlist==null||betlist.isEmpty())&&(!TextUtils.isEmpty(betmine)&&!betmine.equals("0"))){
                                    betlist = JSONArray.parseArray("[\"" + betmine + "\"]");
                                }
                                if (betlist!=null){
                                    for (Object betitem : betlist) {
                                        GameChipBean bean = new GameChipBean();
                                        bean.setAmount(Integer.valueOf(betitem.toString()));
                                        bean.setArea(title);
                                        // Each amount restores a chip with zero animation time.
                                        // Sound is requested only when the list has exactly one
                                        // entry, so a list of three amounts is restored silently.
                                        onAddChipToOrderedArea(bean,betlist.size()-1 == 0);
                                        // betOrderList is keyed by the cell's view id and gains
                                        // one option per amount, so amounts 100 and 50 give two
                                        // entries carrying those amounts. Each amount must be
                                        // whole-number text, or Integer.valueOf throws.
                                        ArrayList<LotteryOptionBean> orders = betOrderList.get(betBolder.getId());
                                        if (orders == null) {
                                            orders = new ArrayList<>();
                                        }
                                        orders.add(optionWithAmount(it, Integer.valueOf(betitem.toString())));
                                        betOrderList.put(betBolder.getId(), orders);
                                        // A confirm view is built for the cell for each restored
                                        // amount, with its cancel and sure icons hidden.
                                        View confirmView = makeConfirmView(betBolder);
                                        setupConfirmView(confirmView);
                                        ivConfirmCancel.setVisibility(View.INVISIBLE);
                                        ivConfirmSure.setVisibility(View.INVISIBLE);
                                    }
                                }
                            }

                        }
                    }
                }else if (name.equals("特码")){
                    for (int i = 0; i < options.size(); i++) {
                        JSONObject o = options.getJSONObject(i);
                        if ("特码".equals(o.getString("name"))){
                            // The 特码 option's text and num arrays are walked as one list: the text
                            // items come first, followed by the num items that addAll appends.
                            options = o.getJSONObject("data").getJSONArray("text");
                            o = o.getJSONObject("data");
                            options.addAll(o.getJSONArray("num"));
                            for (int i1 = 0; i1 < options.size(); i1++) {
                                JSONObject item = (JSONObject) options.get(i1);
                                String title = item.getString("title");
                                String st = item.getString("st");
                                waysLanguageMap.put(title,st);
                                final String value = item.getString("value");
                                String betall = item.getString("betall");
                                String betmine = item.getString("betmine");
                                JSONArray betlist = item.getJSONArray("betlist");
                                LotteryOptionBean it = JSON.parseObject(options.getString(i1), LotteryOptionBean.class);
                                TextView betTitle;
                                TextView betRate;
                                LinearLayout betBolder = this.betBolder1;
                                View loBet = null;
                                if (!TextUtils.isEmpty(title)){
                                    // Titles are matched exactly. The seven 特码B_ titles ending in
                                    // 红波, 蓝波, 绿波, 大, 小, 单 and 双 take slots 1 to 7, and 特码B_1 to
                                    // 特码B_49 take slots 20 to 68, so 特码B_12 lands in slot 31. Any
                                    // other title, such as 特码B_50, fills no slot.
                                    switch (title){
                                        case "特码B_红波":
                                            betTitle = betTitle1;
                                            betRate = betRate1;
                                            betBolder = betBolder1;
                                            loBet = loBet1;
                                            break;
                                        case "特码B_蓝波":
                                            betTitle = betTitle2;
                                            betRate = betRate2;
                                            betBolder = betBolder2;
                                            loBet = loBet2;
                                            break;
                                        case "特码B_绿波":
                                            betTitle = betTitle3;
                                            betRate = betRate3;
                                            betBolder = betBolder3;
                                            loBet = loBet3;
                                            break;
                                        case "特码B_大":
                                            betTitle = betTitle4;
                                            betRate = betRate4;
                                            betBolder = betBolder4;
                                            loBet = loBet4;
                                            break;
                                        case "特码B_小":
                                            betTitle = betTitle5;
                                            betRate = betRate5;
                                            betBolder = betBolder5;
                                            loBet = loBet5;
                                            break;
                                        case "特码B_单":
                                            betTitle = betTitle6;
                                            betRate = betRate6;
                                            betBolder = betBolder6;
                                            loBet = loBet6;
                                            break;
                                        case "特码B_双":
                                            betTitle = betTitle7;
                                            betRate = betRate7;
                                            betBolder = betBolder7;
                                            loBet = loBet7;
                                            break;
                                        case "特码B_1":
                                            betTitle = betTitle20;
                                            betRate = betRate20;
                                            betBolder = betBolder20;
                                            loBet = loBet20;
                                            break;
                                        case "特码B_2":
                                            betTitle = betTitle21;
                                            betRate = betRate21;
                                            betBolder = betBolder21;
                                            loBet = loBet21;
                                            break;
                                        case "特码B_3":
                                            betTitle = betTitle22;
                                            betRate = betRate22;
                                            betBolder = betBolder22;
                                            loBet = loBet22;
                                            break;
                                        case "特码B_4":
                                            betTitle = betTitle23;
                                            betRate = betRate23;
                                            betBolder = betBolder23;
                                            loBet = loBet23;
                                            break;
                                        case "特码B_5":
                                            betTitle = betTitle24;
                                            betRate = betRate24;
                                            betBolder = betBolder24;
                                            loBet = loBet24;
                                            break;
                                        case "特码B_6":
                                            betTitle = betTitle25;
                                            betRate = betRate25;
                                            betBolder = betBolder25;
                                            loBet = loBet25;
                                            break;
                                        case "特码B_7":
                                            betTitle = betTitle26;
                                            betRate = betRate26;
                                            betBolder = betBolder26;
                                            loBet = loBet26;
                                            break;
                                        case "特码B_8":
                                            betTitle = betTitle27;
                                            betRate = betRate27;
                                            betBolder = betBolder27;
                                            loBet = loBet27;
                                            break;
                                        case "特码B_9":
                                            betTitle = betTitle28;
                                            betRate = betRate28;
                                            betBolder = betBolder28;
                                            loBet = loBet28;
                                            break;
                                        case "特码B_10":
                                            betTitle = betTitle29;
                                            betRate = betRate29;
                                            betBolder = betBolder29;
                                            loBet = loBet29;
                                            break;
                                        case "特码B_11":
                                            betTitle = betTitle30;
                                            betRate = betRate30;
                                            betBolder = betBolder30;
                                            loBet = loBet30;
                                            break;
                                        case "特码B_12":
                                            betTitle = betTitle31;
                                            betRate = betRate31;
                                            betBolder = betBolder31;
                                            loBet = loBet31;
                                            break;
                                        case "特码B_13":
                                            betTitle = betTitle32;
                                            betRate = betRate32;
                                            betBolder = betBolder32;
                                            loBet = loBet32;
                                            break;
                                        case "特码B_14":
                                            betTitle = betTitle33;
                                            betRate = betRate33;
                                            betBolder = betBolder33;
                                            loBet = loBet33;
                                            break;
                                        case "特码B_15":
                                            betTitle = betTitle34;
                                            betRate = betRate34;
                                            betBolder = betBolder34;
                                            loBet = loBet34;
                                            break;
                                        case "特码B_16":
                                            betTitle = betTitle35;
                                            betRate = betRate35;
                                            betBolder = betBolder35;
                                            loBet = loBet35;
                                            break;
                                        case "特码B_17":
                                            betTitle = betTitle36;
                                            betRate = betRate36;
                                            betBolder = betBolder36;
                                            loBet = loBet36;
                                            break;
                                        case "特码B_18":
                                            betTitle = betTitle37;
                                            betRate = betRate37;
                                            betBolder = betBolder37;
                                            loBet = loBet37;
                                            break;
                                        case "特码B_19":
                                            betTitle = betTitle38;
                                            betRate = betRate38;
                                            betBolder = betBolder38;
                                            loBet = loBet38;
                                            break;
                                        case "特码B_20":
                                            betTitle = betTitle39;
                                            betRate = betRate39;
                                            betBolder = betBolder39;
                                            loBet = loBet39;
                                            break;
                                        case "特码B_21":
                                            betTitle = betTitle40;
                                            betRate = betRate40;
                                            betBolder = betBolder40;
                                            loBet = loBet40;
                                            break;
                                        case "特码B_22":
                                            betTitle = betTitle41;
                                            betRate = betRate41;
                                            betBolder = betBolder41;
                                            loBet = loBet41;
                                            break;
                                        case "特码B_23":
                                            betTitle = betTitle42;
                                            betRate = betRate42;
                                            betBolder = betBolder42;
                                            loBet = loBet42;
                                            break;
                                        case "特码B_24":
                                            betTitle = betTitle43;
                                            betRate = betRate43;
                                            betBolder = betBolder43;
                                            loBet = loBet43;
                                            break;
                                        case "特码B_25":
                                            betTitle = betTitle44;
                                            betRate = betRate44;
                                            betBolder = betBolder44;
                                            loBet = loBet44;
                                            break;
                                        case "特码B_26":
                                            betTitle = betTitle45;
                                            betRate = betRate45;
                                            betBolder = betBolder45;
                                            loBet = loBet45;
                                            break;
                                        case "特码B_27":
                                            betTitle = betTitle46;
                                            betRate = betRate46;
                                            betBolder = betBolder46;
                                            loBet = loBet46;
                                            break;
                                        case "特码B_28":
                                            betTitle = betTitle47;
                                            betRate = betRate47;
                                            betBolder = betBolder47;
                                            loBet = loBet47;
                                            break;
                                        case "特码B_29":
                                            betTitle = betTitle48;
                                            betRate = betRate48;
                                            betBolder = betBolder48;
                                            loBet = loBet48;
                                            break;
                                        case "特码B_30":
                                            betTitle = betTitle49;
                                            betRate = betRate49;
                                            betBolder = betBolder49;
                                            loBet = loBet49;
                                            break;
                                        case "特码B_31":
                                            betTitle = betTitle50;
                                            betRate = betRate50;
                                            betBolder = betBolder50;
                                            loBet = loBet50;
                                            break;
                                        case "特码B_32":
                                            betTitle = betTitle51;
                                            betRate = betRate51;
                                            betBolder = betBolder51;
                                            loBet = loBet51;
                                            break;
                                        case "特码B_33":
                                            betTitle = betTitle52;
                                            betRate = betRate52;
                                            betBolder = betBolder52;
                                            loBet = loBet52;
                                            break;
                                        case "特码B_34":
                                            betTitle = betTitle53;
                                            betRate = betRate53;
                                            betBolder = betBolder53;
                                            loBet = loBet53;
                                            break;
                                        case "特码B_35":
                                            betTitle = betTitle54;
                                            betRate = betRate54;
                                            betBolder = betBolder54;
                                            loBet = loBet54;
                                            break;
                                        case "特码B_36":
                                            betTitle = betTitle55;
                                            betRate = betRate55;
                                            betBolder = betBolder55;
                                            loBet = loBet55;
                                            break;
                                        case "特码B_37":
                                            betTitle = betTitle56;
                                            betRate = betRate56;
                                            betBolder = betBolder56;
                                            loBet = loBet56;
                                            break;
                                        case "特码B_38":
                                            betTitle = betTitle57;
                                            betRate = betRate57;
                                            betBolder = betBolder57;
                                            loBet = loBet57;
                                            break;
                                        case "特码B_39":
                                            betTitle = betTitle58;
                                            betRate = betRate58;
                                            betBolder = betBolder58;
                                            loBet = loBet58;
                                            break;
                                        case "特码B_40":
                                            betTitle = betTitle59;
                                            betRate = betRate59;
                                            betBolder = betBolder59;
                                            loBet = loBet59;
                                            break;
                                        case "特码B_41":
                                            betTitle = betTitle60;
                                            betRate = betRate60;
                                            betBolder = betBolder60;
                                            loBet = loBet60;
                                            break;
                                        case "特码B_42":
                                            betTitle = betTitle61;
                                            betRate = betRate61;
                                            betBolder = betBolder61;
                                            loBet = loBet61;
                                            break;
                                        case "特码B_43":
                                            betTitle = betTitle62;
                                            betRate = betRate62;
                                            betBolder = betBolder62;
                                            loBet = loBet62;
                                            break;
                                        case "特码B_44":
                                            betTitle = betTitle63;
                                            betRate = betRate63;
                                            betBolder = betBolder63;
                                            loBet = loBet63;
                                            break;
                                        case "特码B_45":
                                            betTitle = betTitle64;
                                            betRate = betRate64;
                                            betBolder = betBolder64;
                                            loBet = loBet64;
                                            break;
                                        case "特码B_46":
                                            betTitle = betTitle65;
                                            betRate = betRate65;
                                            betBolder = betBolder65;
                                            loBet = loBet65;
                                            break;
                                        case "特码B_47":
                                            betTitle = betTitle66;
                                            betRate = betRate66;
                                            betBolder = betBolder66;
                                            loBet = loBet66;
                                            break;
                                        case "特码B_48":
                                            betTitle = betTitle67;
                                            betRate = betRate67;
                                            betBolder = betBolder67;
                                            loBet = loBet67;
                                            break;
                                        case "特码B_49":
                                            betTitle = betTitle68;
                                            betRate = betRate68;
                                            betBolder = betBolder68;
                                            loBet = loBet68;
                                            break;
                                        default:
                                            betTitle = null;
                                            betRate = null;
                                            betBolder = null;
                                            loBet = null;
                                            break;
                                    }
                                    // This is the same write-back as in the 特码生肖 branch. A title
                                    // that matched no case is neither shown nor keyed, so chips
                                    // and highlights cannot reach it.
                                    if (betTitle!=null){
                                        betTitle.setText(st);
                                        betRate.setText("X"+value);
                                        betBolder.setTag(it);
                                        mLobetViewsShengXiao.put(title,loBet);
                                        mBetBolderViewsShengXiao.put(title,betBolder);
                                    }
                                }
                                if ((betlist==null||betlist.isEmpty())&&(!TextUtils.isEmpty(betmine)&&!betmine.equals("0"))){
                                    betlist = JSONArray.parseArray("[\"" + betmine + "\"]");
                                }
                                // Bets are restored as in the 特码生肖 branch: one chip, one order
                                // entry and one confirm view per amount, with sound only for a
                                // single amount.
                                if (betlist!=null){
                                    for (Object betitem : betlist) {
                                        GameChipBean bean = new GameChipBean();
                                        bean.setAmount(Integer.valueOf(betitem.toString()));
                                        bean.setArea(title);
                                        onAddChipToOrderedArea(bean,betlist.size()-1 == 0);
                                        ArrayList<LotteryOptionBean> orders = betOrderList.get(betBolder.getId());
                                        if (orders == null) {
                                            orders = new ArrayList<>();
                                        }
                                        orders.add(optionWithAmount(it, Integer.valueOf(betitem.toString())));
                                        betOrderList.put(betBolder.getId(), orders);
                                        View confirmView = makeConfirmView(betBolder);
                                        setupConfirmView(confirmView);
                                        ivConfirmCancel.setVisibility(View.INVISIBLE);
                                        ivConfirmSure.setVisibility(View.INVISIBLE);
                                    }
                                }
                            }
                        }
                    }

                }
            }
        }
    }


    /**
     * Moves the round between statuses and ignores a repeat of the current one. Only 0, 2, 3 and 4
     * have effects; any other value, such as 1, just updates gameStatus.
     */
    @Override
    public void setGameStatus(int status) {
        if (status == this.gameStatus) {
            return;
        }
        // Status 2 is refused while in 3, so once the opening has begun, a status 2 cannot restart
        // the rolling view or its looped sound.
        if (status == 2 && this.gameStatus == 3){
            return;
        }
        this.gameStatus = status;
        switch (status) {
            // Status 0 reopens betting: the countdown panel goes away, the start tips show and
            // rebet is enabled.
            case 0: {
                loToStartGameTips.setVisibility(View.GONE);
                loStartGameTips.setVisibility(View.VISIBLE);
                setReBetStatus(true);
            }
                break;
            // Status 2 turns rebet off, clears bets and drop-area counts through onBetClear, hides
            // the start tips and starts vResultShow's loop.
            case 2: {
                setReBetStatus(false);
                onBetClear();
                loStartGameTips.setVisibility(View.GONE);
                vResultShow.onStartLoop();
                // A loop count of -1 repeats the sound until it is stopped. The returned stream id
                // is kept in shaiziMusic for statuses 3 and 4.
                if (gamemusic)
                    shaiziMusic =   mSoundPool.play(soundID.get(3), 1, 1, 0, -1, 1);

            }
                break;
            // Status 3 is entered from onStartAward. The confirm views and the betAgain and
            // betClear flags are cleared, the looped sound is stopped, the opening cue plays and
            // the result tips appear.
            case 3: {
                clearAllConfirm();
                setReBetStatus(false);
                betAgain = false;
                betClear = false;
                loStartGameTips.setVisibility(View.GONE);
                if (mSoundPool!=null){
                    mSoundPool.stop(shaiziMusic);
                }
                if (gamemusic)
                    mSoundPool.play(soundID.get(4), 1, 1, 0, 0, 1);
                loResultTips.setVisibility(View.VISIBLE);
            }
                break;
            // Status 4 closes the round. It stops the loop, hides both tip panels, refreshes the
            // balance label and runs a four-second countdown on tvToStartGameCountDown, starting
            // from 4 with a shake.
            case 4: {
                setReBetStatus(false);
                if (mSoundPool!=null){
                    mSoundPool.stop(shaiziMusic);
                }

                loStartGameTips.setVisibility(View.GONE);
                loResultTips.setVisibility(View.GONE);

                mMoneyView.setText(balance);

                loToStartGameTips.setVisibility(View.VISIBLE);

                final TextView tv = tvToStartGameCountDown;
                tvToStartGameCountDown.setText("4");
                CommonUtil.startShakeByPropertyAnim(tvToStartGameCountDown, 0.6f, 1, 16, 2000, 1);
                // Counts from 4 down to 0 over 4000 ms. A null interpolator makes the steps
                // linear, so the label changes about once a second.
                ValueAnimator mAnimator = ValueAnimator.ofInt(4, 0);
                mAnimator.setInterpolator(null);
                mAnimator.setDuration(4000);
                mAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator animation) {
                        final int num = (int) animation.getAnimatedValue();
                        tv.setText(""+num);
                        // The update listener fires many times for each displayed number. On the
                        // first value of 0 it removes itself, so the reload, the flag reset and
                        // status 0 run exactly once. Clearing isFinance and isOpening here lets
                        // the next draw and incoming bets through again.
                        if (num==0){
                            animation.removeUpdateListener(this);

                            loadData(false);
                            isFinance = false;
                            isOpening = false;
                            setGameStatus(0);
                        }
                    }
                });
                mAnimator.start();
                mCountDownAnimator = mAnimator;
            }
                break;
        }
    }

    /**
     * Zeroes the chip count on every keyed drop area before the inherited clear runs; status 2
     * calls this.
     */
    @Override
    public void onBetClear() {
        for (String way : mLobetViewsShengXiao.keySet()) {
            mLobetViewsShengXiao.get(way).setTag(0);
        }
        super.onBetClear();
    }

    /**
     * Maps 1 to 9 to their number images; 0 and every other value fall back to ic_gamessc_number0.
     * A null num throws, because the switch unboxes it.
     */
    @Override
    public int getNumberResID(Integer num) {
        int res = R.mipmap.ic_gamessc_number0;
        switch (num) {
            case 1:
                res = R.mipmap.ic_gamessc_number1;
                break;
            case 2:
                res = R.mipmap.ic_gamessc_number2;
                break;
            case 3:
                res = R.mipmap.ic_gamessc_number3;
                break;
            case 4:
                res = R.mipmap.ic_gamessc_number4;
                break;
            case 5:
                res = R.mipmap.ic_gamessc_number5;
                break;
            case 6:
                res = R.mipmap.ic_gamessc_number6;
                break;
            case 7:
                res = R.mipmap.ic_gamessc_number7;
                break;
            case 8:
                res = R.mipmap.ic_gamessc_number8;
                break;
            case 9:
                res = R.mipmap.ic_gamessc_number9;
                break;
        }
        return res;
    }


    /**
     * Builds a strip adapter that shows the first seven numbers of open_result as balls, each
     * given a background by membership in three fixed lists. Numbers are compared as text, so 5 is
     * found in the green list but 05 matches no list. open_result needs at least seven
     * comma-separated entries, or indexing throws.
     */
    public BaseQuickAdapter getLastOpenResultListAdapter(int layout) {
        BaseQuickAdapter adapter = new BaseQuickAdapter<LotteryResBean, BaseViewHolder>(layout) {
            @Override
            protected void convert(BaseViewHolder holder, LotteryResBean bean) {
                String openCodeStr = bean.getOpen_result();
                String[] openCodes = openCodeStr.split(",");

                // Exactly seven balls are drawn, at indices 0 to 6.
                for (int i = 0; i < 7; i++) {
                    int img = 0;
                    String color = "";

                    String greenVal = "5-6-11-16-17-21-22-27-28-32-33-38-39-43-44-49";
                    String[] greenList = greenVal.split("-");

                    String blueVal = "3-4-9-10-14-15-20-25-26-31-36-37-41-42-47-48";
                    String[] blueList = blueVal.split("-");

                    String redVal = "1-2-7-8-12-13-18-19-23-24-29-30-34-35-40-45-46";
                    String[] redList = redVal.split("-");

                    // The lists are checked green, then blue, then red; for example, 3 takes
                    // circle_blue and 30 takes circle_red.
                    if (Arrays.asList(greenList).contains(openCodes[i])){
                        img = R.mipmap.circle_green;
                        color = WordUtil.getString(R.string.green);
                    } else if (Arrays.asList(blueList).contains(openCodes[i])) {
                        img = R.mipmap.circle_blue;
                        color = WordUtil.getString(R.string.blue);
                    } else if (Arrays.asList(redList).contains(openCodes[i])) {
                        img = R.mipmap.circle_red;
                        color = WordUtil.getString(R.string.red);
                    }

                    // Ball views are found by the tags tvBall0 to tvBall6 in the item layout.
                    // setBackgroundResource(0) clears the background of a number that is in no
                    // list.
                    TextView tvBall = holder.itemView.findViewWithTag("tvBall" + i);
                    tvBall.setText(openCodes[i]);
                    tvBall.setBackgroundResource(img);
                }
            }
        };
        return adapter;
    }

    /**
     * Renders the same balls as getLastOpenResultListAdapter, plus a summary of the seventh number
     * in tvTxt1 to tvTxt5.
     */
    public BaseQuickAdapter getLastOpenResultListAdapterBig(int layout) {
        BaseQuickAdapter adapter = new BaseQuickAdapter<LotteryResBean, BaseViewHolder>(layout) {
            @Override
            protected void convert(BaseViewHolder holder, LotteryResBean bean) {
                String openCodeStr = bean.getOpen_result();
                String[] openCodes = openCodeStr.split(",");
                int color_text = R.drawable.kj_red;
                String color = "";
                // color and color_text live outside the loop, so afterwards they describe the
                // seventh ball. If the seventh ball matches no list, they keep the values of the
                // last ball that did match.
                for (int i = 0; i < 7; i++) {
                    int img = 0;

                    String greenVal = "5-6-11-16-17-21-22-27-28-32-33-38-39-43-44-49";
                    String[] greenList = greenVal.split("-");

                    String blueVal = "3-4-9-10-14-15-20-25-26-31-36-37-41-42-47-48";
                    String[] blueList = blueVal.split("-");

                    String redVal = "1-2-7-8-12-13-18-19-23-24-29-30-34-35-40-45-46";
                    String[] redList = redVal.split("-");

                    if (Arrays.asList(greenList).contains(openCodes[i])){
                        img = R.mipmap.circle_green;
                        color = WordUtil.getString(R.string.green);
                        color_text = R.drawable.kj_green;
                    } else if (Arrays.asList(blueList).contains(openCodes[i])) {
                        img = R.mipmap.circle_blue;
                        color = WordUtil.getString(R.string.blue);
                        color_text = R.drawable.kj_blue;
                    } else if (Arrays.asList(redList).contains(openCodes[i])) {
                        img = R.mipmap.circle_red;
                        color = WordUtil.getString(R.string.red);
                        color_text = R.drawable.kj_red;
                    }

                    TextView tvBall = holder.itemView.findViewWithTag("tvBall" + i);
                    tvBall.setText(openCodes[i]);
                    tvBall.setBackgroundResource(img);
                }
                // The seventh entry must parse as an int. For open_result 1,2,3,4,5,6,30: 30 is
                // above 24, so tvTxt2 shows betbig on kj_red; 30 is even, so tvTxt3 shows
                // betdouble on kj_red; tvTxt1 shows 30; and tvTxt4 shows the red label on kj_red.
                int data = Integer.parseInt(openCodes[6]);
                if (data<=24)
                    holder.setText(R.id.tvTxt2 ,WordUtil.getString(R.string.betsamll));
                else
                    holder.setText(R.id.tvTxt2 ,WordUtil.getString(R.string.betbig));

                if (data % 2 == 0)
                    holder.setText(R.id.tvTxt3 ,WordUtil.getString(R.string.betdouble));
                else
                    holder.setText(R.id.tvTxt3 ,WordUtil.getString(R.string.betsingle));
                holder.setText(R.id.tvTxt1 ,""+data);
                holder.setText(R.id.tvTxt4 ,color);
                holder.setBackgroundRes(R.id.tvTxt2 ,data<=24?R.drawable.kj_green:R.drawable.kj_red);
                holder.setBackgroundRes(R.id.tvTxt3 ,data % 2 == 0?R.drawable.kj_red:R.drawable.kj_green);
                holder.setBackgroundRes(R.id.tvTxt4 , color_text);
                // spare_2 has its brackets removed and is split on commas, and entry 6, with its
                // quotes stripped, fills tvTxt5. So ["a","b","c","d","e","f","g"] shows g, and
                // 0,0,0,0,0,0,Y shows Y. spare_2 must be non-null and have at least seven entries.
                String spare_2 = bean.getSpare_2().replaceAll("\\[","").replaceAll("\\]","");
                String[] shengxiao = spare_2.split(",");
                holder.setText(R.id.tvTxt5 ,shengxiao[6].replaceAll("\"",""));
            }
        };
        return adapter;
    }


    /**
     * Receives balance at the end of each win-area chip move and passes it straight to the
     * inherited handler.
     */
    @Override
    public void onMoneyChange(String val) {
        super.onMoneyChange(val);
    }

    /**
     * Replays a list of bets, but only while the status is 0. bets is cleared first, and each
     * entry is replayed through onBetClick on its cell with its amount.
     */
    @Override
    public void onLotteryRebet(List<GameChipBean> beans) {
        if (gameStatus!=0) return;
        betAgain = true;
        bets.clear();
        for (GameChipBean b : beans) {
            if (!mBetBolderViewsShengXiao.containsKey(b.getArea())){
                // An area not on this board sends the whole list to the confirm dialog and stops
                onLotteryReBetFromOldVersionDialog(beans);
                return;
            }
            // Entries before the first unknown area have already gone through onBetClick by the
            // time the dialog path takes over, and the dialog then receives the whole list, those
            // entries included.
            onBetClick(mBetBolderViewsShengXiao.get(b.getArea()),b.getAmount());
        }
    }

    /**
     * Shows the betting confirm dialog for bets given as area names. Each area becomes an option
     * whose title and st are the area itself, paired by position with its amount. mContext must be
     * a LiveAudienceActivity or a LiveAnchorActivity to supply a fragment manager. An empty list
     * shows a warning toast instead of the dialog.
     */
    public void onLotteryReBetFromOldVersionDialog(List<GameChipBean> betarr) {
        List<LotteryOptionBean> list = new ArrayList<>();
        LotteryOptionBean it;
        for (GameChipBean b : betarr) {
            it = new LotteryOptionBean();
            it.setTitle(b.getArea());
            it.setSt(b.getArea());
            list.add(it);
        }
        FragmentManager mFragmentManager = null;
        if (mContext instanceof LiveAudienceActivity)
            mFragmentManager = ((LiveAudienceActivity) mContext).getSupportFragmentManager();

        else if (mContext instanceof LiveAnchorActivity)
            mFragmentManager = ((LiveAnchorActivity) mContext).getSupportFragmentManager();
        // A fragment held in the field, or found under the BettingConfirm tag, is reused, so
        // repeated calls update one dialog rather than stacking new ones.
        if (bettingConfirmFragment == null){
            bettingConfirmFragment = (BettingConfirmFragment)mFragmentManager.findFragmentByTag("BettingConfirm");
            if (bettingConfirmFragment == null){
                bettingConfirmFragment = new BettingConfirmFragment();
            }
        }
        bettingConfirmFragment.setSubLotteryInterface(this);
        if (list.size() == 0) {
            ToastUtils.show(WordUtil.getString(R.string.LobbyBet_selecte_Warning));
        } else {
            bettingConfirmFragment.setTitle(mWay);
            bettingConfirmFragment.setTitleSt(mWay);

            // The coin value is divided by 10 and shown with two decimals, so a coin of 1234 reads
            // 123.40. Locale.ENGLISH keeps the decimal separator a dot, and the coin text must
            // parse as a float.
            String balance = String.format(Locale.ENGLISH,"%.2f", (Float.parseFloat(AppConfig.getInstance().getUserBean().getCoin()) / 10d));
            bettingConfirmFragment.setBalance(balance);
            // Each amount pairs with the option at the same position, since both come from betarr
            // in the same order.
            ArrayList<Integer> amounts = new ArrayList<>();
            for (int i = 0; i < list.size(); i++) {
                amounts.add(betarr.get(i).getAmount());
            }
            bettingConfirmFragment.setAmount(amounts);
            bettingConfirmFragment.setList(list);
            // A fragment that is neither added nor registered under the tag is added through a
            // transaction; otherwise, show is called on it with the same tag.
            if(bettingConfirmFragment != null && !bettingConfirmFragment.isAdded()&& mFragmentManager.findFragmentByTag("BettingConfirm")==null){
                FragmentTransaction fragmentTransaction = mFragmentManager.beginTransaction();
                fragmentTransaction.add(bettingConfirmFragment,"BettingConfirm");
                fragmentTransaction.commit();
            }else{
                bettingConfirmFragment.show(mFragmentManager,"BettingConfirm");
            }
        }
    }


    public void onLotteryBet(JSONObject data) {

    }


}
