/*
 * Drives a betting game screen: it fetches the game's bet-view info over HTTP, runs the round
 * countdown, and publishes chips, timer text, game info, result history, a trend grid, bet records
 * and lottery records through LiveData for the screen to observe. setTypeAndLiveID has to be
 * called before loadData or any history call, because every request and the trend parser read
 * mType. The usual flow is loadData, then the HTTP reply, then showView, which restarts the timer,
 * posts game info and sends a history request whose reply feeds initTrendData. In full-screen mode
 * a lobby socket can be opened, and each award-open push on it reloads info, trend, bets and
 * records. Subclasses supply the game-specific content through initGameContentData.
 */
package com.albetix.phone.gamecenter;

import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.hjq.toast.ToastUtils;
import com.albetix.phone.AppConfig;
import com.albetix.phone.Constants;
import com.albetix.phone.R;
import com.albetix.phone.bean.BetRecordBean2;
import com.albetix.phone.bean.ChipBean;
import com.albetix.phone.bean.LiveBuyGuardMsgBean;
import com.albetix.phone.bean.LiveChatBean;
import com.albetix.phone.bean.LiveDanMuBean;
import com.albetix.phone.bean.LiveEnterRoomBean;
import com.albetix.phone.bean.LiveReceiveGiftBean;
import com.albetix.phone.bean.LiveUserGiftBean;
import com.albetix.phone.bean.LotteryOptionBean;
import com.albetix.phone.bean.LotteryRecordPageBean2;
import com.albetix.phone.bean.LotteryResBean;
import com.albetix.phone.bean.TrendBean;
import com.albetix.phone.bean.UserBean;
import com.albetix.phone.http.HttpCallback;
import com.albetix.phone.http.HttpUtil;
import com.albetix.phone.socket.SocketChatUtil;
import com.albetix.phone.socket.SocketClient;
import com.albetix.phone.socket.SocketMessageListener;
import com.albetix.phone.utils.SpUtil;
import com.albetix.phone.utils.TimeUtil;
import com.albetix.phone.utils.WordUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.TreeSet;

import kotlin.jvm.functions.Function2;

/**
 * The ViewModel is itself the socket listener passed to SocketClient, so pushes arrive on these
 * overrides. Of all the listener methods, onLotteryOpenAward is the only one with a body.
 */
public abstract class BaseGameCenterOldStyleViewModel extends ViewModel implements SocketMessageListener {
    /**
     * Posted once, from the constructor. The list is built by getChipList and is never rebuilt
     * afterwards.
     */
    public MutableLiveData<List<ChipBean>> chipListData = new MutableLiveData<>();
    public MutableLiveData<String> timeViewData = new MutableLiveData<>();
    public MutableLiveData<GameInfoBean> gameInfoData = new MutableLiveData<>();
    public MutableLiveData<List<LotteryResBean>> historyListData = new MutableLiveData<>();

    public MutableLiveData<LotteryResBean> normalLotteryResData = new MutableLiveData<>();

    public MutableLiveData<List<LotteryOptionBean>> lotteryOptionsData =new MutableLiveData<>();

    /**
     * Holds the raw JSON from the most recent bet-view load, posted before any parsing so that
     * observers receive it even when showView fails part way.
     */
    public MutableLiveData<JSONObject> mDataData = new MutableLiveData<>();
    /**
     * Index in chipListData of the chip that carries the saved "amount" value. It is 0 when that
     * amount equals the saved bet money, because that chip is then already first in the list.
     */
    public int editAmoutPos = 0;//自定义数量的位置，-默认5000
    private String mType;
    private String mLiveUid;
    private SocketClient mSocketClient;
    private CountDownTimer mTimer;
    /**
     * Checked before each sync request sent from the timer, and set back to false on every tick at
     * or after zero.
     */
    private boolean mSynced;
    /**
     * Remembered so that onLotteryOpenAward reloads through the same endpoint the screen first
     * used.
     */
    private boolean mIsFullScreenGame;
    /**
     * Assigned only by the full-screen load, from the "issue" field of the reply, before showView
     * runs.
     */
    public String mCurrentIssue;
    private Callback mCallback;
    /**
     * Read each time a bead is classified, so a change only shows after the next initTrendData
     * call. For the dice-style groups, 1 picks the first label set and any other value picks the
     * second; for types 7, 8, 32 and 30, values other than 1 to 3 leave the tie icon.
     */
    private int typeSelect = 1;//路珠选择状态

    public String getCurrentIssue() {
        return mCurrentIssue;
    }

    public void setTypeSelect(int typeSelect) {
        this.typeSelect = typeSelect;
    }

    /**
     * Disconnects any existing client before creating the new one, so this ViewModel keeps at most
     * one connection and is the listener for it.
     */
    public void requestSocketOpen(String baseUrl) {
        if (mSocketClient != null) {
            mSocketClient.disConnect();
        }
        SocketClient client = new SocketClient(baseUrl, this);
        mSocketClient = client;
        client.connect();
    }




    /**
     * Chips are built synchronously, but they reach observers through postValue, so delivery
     * happens on the main thread after construction.
     */
    public BaseGameCenterOldStyleViewModel() {
        initData();

    }

    private void initData() {
        List<ChipBean> chipBeans = getChipList();
        chipListData.postValue(chipBeans);
    }

    public void setTypeAndLiveID(String type, String liveUid) {
        mType = type;
        mLiveUid = liveUid;
    }

    public void setCallback(Callback callback) {
        mCallback = callback;
    }

    /**
     * Puts the saved bet money first when it is positive, then 2, 10, 100, 200, 500 and 1000,
     * skipping whichever equals it, then the saved amount. For example, bet money 100 and amount
     * 5000 give [100, 2, 10, 200, 500, 1000, 5000] with editAmoutPos 6. Bet money 0 gives [2, 10,
     * 100, 200, 500, 1000, 5000]. At least six chips always exist, so get(0) is safe.
     */
    private List<ChipBean> getChipList() {
        int currentBetmoney = SpUtil.getInstance().getIntValue("current_betmoney", 0);

        List<ChipBean> list = new ArrayList<>();
        if(currentBetmoney>0){
            ChipBean cBean = new ChipBean();
            cBean.setAmount(currentBetmoney);
            list.add(cBean);
        }
        if (currentBetmoney != 2) {
            ChipBean chipBean1 = new ChipBean();
            chipBean1.setAmount(2);
            list.add(chipBean1);
        }
        if (currentBetmoney != 10) {
            ChipBean chipBean1 = new ChipBean();
            chipBean1.setAmount(10);
            list.add(chipBean1);
        }
        if (currentBetmoney != 100) {
            ChipBean chipBean1 = new ChipBean();
            chipBean1.setAmount(100);
            list.add(chipBean1);
        }
        if (currentBetmoney != 200) {
            ChipBean chipBean1 = new ChipBean();
            chipBean1.setAmount(200);
            list.add(chipBean1);
        }

        if (currentBetmoney != 500) {
            ChipBean chipBean1 = new ChipBean();
            chipBean1.setAmount(500);
            list.add(chipBean1);
        }

        if (currentBetmoney != 1000) {
            ChipBean chipBean1 = new ChipBean();
            chipBean1.setAmount(1000);
            list.add(chipBean1);
        }

        // Falls back to 5000 when no custom amount has been stored.
        int oldAmount = SpUtil.getInstance().getIntValue("amount", 5000);

        if (currentBetmoney != oldAmount) {
            ChipBean chipBean1 = new ChipBean();
            chipBean1.setAmount(oldAmount);
            list.add(chipBean1);
            editAmoutPos = list.size() - 1;
        } else {
            editAmoutPos = 0;
        }

        //设置第一个默认选中
        list.get(0).setSelect(true);
        return list;
    }


    /**
     * With a null argument it reuses the current history, which is how onLotteryOpenAward rebuilds
     * the trend. It walks the list from the last element to the first, so element 0 is placed last
     * and is the one flagged to animate. Beads go into a grid of 6 cells per row, and a streak of
     * the same icon stays in one row.
     */
    public void initTrendData(List<LotteryResBean> lotteryList) {
        List<LotteryResBean> list = historyListData.getValue();
        if (lotteryList != null) {
            list = lotteryList;
        }
        if (list == null || list.isEmpty()) {
            return;
        }
        int size = list.size();

        // Sized to at least 51 rows of 6. For example, 30 results give 51 rows and 306 cells, most
        // of them null; 80 results give 81 rows.
        int rows = size > 50 ? (size + 1) : 51;
        TrendBean[][] beans1 = new TrendBean[rows][6];

        TrendBean preBean = null;
        int row = 0;
        int col = 0;
        int oldCol = 1;
        for (int i = size - 1; i >= 0; i--) {
            LotteryResBean lotteryResBean = list.get(i);
            List<String> openResult = new ArrayList<>();

            // Each branch turns one record into the list of strings that getTrendBeanFromResult
            // tests with contains. Here the entries of the results_data_zh JSON array are followed
            // by open_result.
            if (mType.equals("26") || mType.equals("27")) {
                JSONArray jsonArray = JSONArray.parseArray(lotteryResBean.getResults_data_zh());
                if (jsonArray != null) {
                    for (Object o : jsonArray) {
                        openResult.add(String.valueOf(o));
                    }
                }

                openResult.add(lotteryResBean.getOpen_result());
            } else if (mType.equals("14")) {
                // Spaces, quotes and brackets are stripped and the string is kept as one entry,
                // not split. For example, ["1","1","1"] becomes the single entry "1,1,1", which is
                // what the triple check later matches.
                String spare2 = lotteryResBean.getSpare_2();
                spare2 = spare2.replaceAll(" ", "").replaceAll("\"", "")
                        .replaceAll("\\[", "").replaceAll("\\]", "");
                openResult.addAll(Arrays.asList(spare2));
            } else if (mType.equals("11") || mType.equals("6")) {
                // The same stripping as above, but here the string is split on commas into
                // separate entries.
                String spare2 = lotteryResBean.getSpare_2();
                spare2 = spare2.replaceAll(" ", "").replaceAll("\"", "")
                        .replaceAll("\\[", "").replaceAll("\\]", "");
                openResult.addAll(Arrays.asList(spare2.split(",")));
            } else if (mType.equals("8") || mType.equals("7") || mType.equals("32")) {
                openResult.addAll(Arrays.asList(lotteryResBean.getOpen_result().split(",")));
            } else if (mType.equals("10")) {
                // Spaces, quotes and opening parentheses are removed before splitting on commas.
                String openResult1 = lotteryResBean.getOpen_result();
                openResult1 = openResult1.replaceAll(" ", "").replaceAll("\"", "")
                        .replaceAll("\\(", "");
                openResult.addAll(Arrays.asList(openResult1.split(",")));
            } else {
                // The localised result is preferred when it is non-empty; otherwise the raw
                // open_result is split.
                if (!TextUtils.isEmpty(lotteryResBean.getOpen_result_zh())) {
                    openResult.addAll(Arrays.asList(lotteryResBean.getOpen_result_zh().split(",")));

                } else {
                    openResult.addAll(Arrays.asList(lotteryResBean.getOpen_result().split(",")));

                }

            }

            TrendBean trendBean = getTrendBeanFromResult(openResult);
            if (i == 0) {
                trendBean.setAnimate(true);
            }
            // A tie does not take a cell of its own. It marks the previously placed bead and
            // copies its number onto it. A tie that comes before any placed bead is dropped, and
            // preBean is not moved, so a streak carries on across ties.
            if (trendBean.getResId() == R.mipmap.zs_he) {
                if (preBean != null) {
                    preBean.setHe(true);
                    preBean.setNum(trendBean.getNum());
                }
            } else {
                if (preBean == null) {
                    beans1[row][col] = trendBean;
                } else if (trendBean.getResId() == preBean.getResId()) {
                    col += 1;
                    if (col <= 5 && beans1[row][col] == null) {
                        beans1[row][col] = trendBean;
                        // A normal placement resets the offset, so the next overflow starts again
                        // one row below.
                        oldCol = 1;
                    } else {
                        col -= 1;
                        beans1[row + oldCol][col] = trendBean;
                        oldCol += 1;
                    }
                } else {
                    // A different icon starts the next row at column 0.
                    row += 1;
                    col = 0;
                    beans1[row][col] = trendBean;
                }

                preBean = trendBean;
            }
        }
        // Flattened row by row with the nulls kept, so observers get a fixed layout of 6 cells per
        // row.
        ArrayList<TrendBean> mBeanList = new ArrayList<>();
        for (TrendBean[] trendBeanArr : beans1) {
            mBeanList.addAll(Arrays.asList(trendBeanArr));
        }
        trendData.postValue(mBeanList);
    }

    /**
     * Starts from the tie icon, so any type missing from the switch, and any case that no branch
     * sets, yields a tie bead. It also sets num, which initTrendData copies onto the previous bead
     * when a tie is found.
     */
    private TrendBean getTrendBeanFromResult(List<String> openResult) {
        TrendBean trendBean = new TrendBean();
        int imgId = R.mipmap.zs_he;
        switch (mType) {
            case "6":
            case "10":
            case "11":
            case "14":
            case "26":
            case "27":
                // typeSelect 1 tests the first set of result labels; every other value tests the
                // second set. A match gives zs_04 and anything else gives zs_08.
                if (typeSelect == 1) {
                    if (openResult.contains("大")
                            || openResult.contains("开奖记录_大")
                            || openResult.contains("大双")
                            || openResult.contains("大单")
                            || openResult.contains("红方胜")) {
                        imgId = R.mipmap.zs_04;
                    } else {
                        imgId = R.mipmap.zs_08;
                    }
                } else {
                    if (openResult.contains("单")
                            || openResult.contains("开奖记录_单")
                            || openResult.contains("小单")
                            || openResult.contains("大单")
                    ) {
                        imgId = R.mipmap.zs_04;
                    } else {
                        imgId = R.mipmap.zs_08;
                    }
                }

                // A triple entry overrides the colour chosen above. It forces the tie icon and
                // records the repeated digit as num. All other results get an empty num.
                if (openResult.contains("1,1,1")) {
                    imgId = R.mipmap.zs_he;
                    trendBean.setNum("1");
                } else if (openResult.contains("6,6,6")) {
                    imgId = R.mipmap.zs_he;
                    trendBean.setNum("6");
                } else {
                    trendBean.setNum("");
                }

                break;

            case "7":
            case "8":
            case "32":
                // Uses the last entry as the number. For example, 25 gives zs_04 under choice 1
                // (above 24), zs_04 under choice 2 (odd), and zs_08 under choice 3 (second group).
                // Under choice 3, numbers outside all three lists keep the tie icon.
                int index = Integer.parseInt(openResult.get(openResult.size() - 1));
                if (typeSelect == 1) {
                    if (index <= 24) {
                        imgId = R.mipmap.zs_08;
                    } else {
                        imgId = R.mipmap.zs_04;
                    }
                } else if (typeSelect == 2) {
                    if (index % 2 == 0) {
                        imgId = R.mipmap.zs_08;
                    } else {
                        imgId = R.mipmap.zs_04;
                    }
                } else if (typeSelect == 3) {
                    if (index == 1 || index == 2 || index == 7 || index == 8 || index == 12 || index == 13 ||
                            index == 18 || index == 19 || index == 23 || index == 24 || index == 29 || index == 30
                            || index == 34 || index == 35 || index == 40 || index == 45 ||
                            index == 46) {
                        imgId = R.mipmap.zs_04;
                    } else if (index == 3 || index == 4 || index == 9 || index == 10 || index == 14 || index == 15
                            || index == 20 || index == 25 || index == 26 || index == 31 || index == 36 || index == 37 ||
                            index == 41 || index == 42 || index == 47 || index == 48) {
                        imgId = R.mipmap.zs_08;
                    } else if (index == 5 || index == 6 || index == 11 || index == 16 || index == 17 || index == 21 ||
                            index == 22 || index == 27 || index == 28 || index == 32 || index == 33 || index == 38 ||
                            index == 39 || index == 43 || index == 44 ||
                            index == 49) {
                        imgId = R.mipmap.zs_06;
                    }
                }

                break;

            // Two labels map to zs_08 and zs_04; any other result is a tie.
            case "28":
                if (openResult.contains("闲胜") || openResult.contains("开奖记录_闲胜")) {
                    imgId = R.mipmap.zs_08;
                } else if (openResult.contains("庄胜") || openResult.contains("开奖记录_庄胜")) {
                    imgId = R.mipmap.zs_04;
                } else {
                    imgId = R.mipmap.zs_he;
                }
                break;

            // Unlike the neighbouring cases, the fallback here is zs_04 rather than the tie icon,
            // so this type never produces tie beads.
            case "29":
                if (openResult.contains("玩家一") || openResult.contains("开奖记录_玩家一")) {
                    imgId = R.mipmap.zs_08;
                } else if (openResult.contains("玩家二") || openResult.contains("开奖记录_玩家二")) {
                    imgId = R.mipmap.zs_06;
                } else {
                    imgId = R.mipmap.zs_04;
                }
                break;

            case "30":
                try {
                    // Zero is a tie under every choice. Choice 1 is 1 to 18 against 19 and up,
                    // choice 2 is the red roulette numbers against the rest, and choice 3 is three
                    // blocks of twelve. A parse failure keeps the tie icon.
                    int number = Integer.parseInt(openResult.get(0));
                    // Worked example: 19 gives zs_04 under choice 1, and zs_06 under choice 3 (13
                    // to 24). Under choice 3, a number above 36 keeps the tie icon.
                    if (typeSelect == 1) {
                        if (number > 0 && number < 19) {
                            imgId = R.mipmap.zs_08;
                        } else if (number > 18) {
                            imgId = R.mipmap.zs_04;
                        } else if (number == 0) {
                            imgId = R.mipmap.zs_he;
                        }
                    } else if (typeSelect == 2) {
                        if (number == 0) {
                            imgId = R.mipmap.zs_he;
                        } else if (Arrays.asList(Constants.ROULETTE_RED.split("-")).contains(String.valueOf(number))) {
                            imgId = R.mipmap.zs_04;
                        } else {
                            imgId = R.mipmap.zs_08;
                        }
                    } else if (typeSelect == 3) {
                        if (number == 0) {
                            imgId = R.mipmap.zs_he;
                        } else if (number >= 1 && number <= 12) {
                            imgId = R.mipmap.zs_08;
                        } else if (number >= 13 && number <= 24) {
                            imgId = R.mipmap.zs_06;
                        } else if (number >= 25 && number <= 36) {
                            imgId = R.mipmap.zs_04;
                        }
                    }
                } catch (Exception e) {
                    // 结果无法解析时保持默认图标
                }
                break;

            // Two labels map to zs_08 and zs_04; anything else is a tie.
            case "31":
                if (openResult.contains("龙") || openResult.contains("开奖记录_龙")) {
                    imgId = R.mipmap.zs_08;
                } else if (openResult.contains("虎") || openResult.contains("开奖记录_虎")) {
                    imgId = R.mipmap.zs_04;
                } else {
                    imgId = R.mipmap.zs_he;
                }
                break;

            default:
                break;
        }


        trendBean.setResId(imgId);
        return trendBean;
    }

    /**
     * The flag is stored before the request so that later reloads from onLotteryOpenAward pick the
     * same endpoint. block receives the success flag and the server message; its Boolean return
     * value is ignored.
     */
    public void loadData(boolean isFullScreenGame, boolean showLB, Function2<Boolean, String, Boolean> block) {
        mIsFullScreenGame = isFullScreenGame;
        if (isFullScreenGame) {
            loadDataByFullScreenGame(showLB, block);
        } else {
            loadData(showLB, block);
        }
    }


    /**
     * Live-room variant, keyed by mType and mLiveUid. On code 0 it parses the first info entry,
     * runs showView, then invokes block. Otherwise it shows the message as a toast. It opens no
     * socket and leaves mCurrentIssue unchanged.
     */
    private void loadData(boolean showLB, Function2<Boolean, String, Boolean> block) {
        HttpUtil.getBetViewInfo(mType, mLiveUid, new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                if (code == 0) {
                    JSONObject jsonObject = JSON.parseObject(info[0]);
                    showView(showLB, jsonObject);
                    block.invoke(true, msg);
                } else {
                    ToastUtils.show(msg);
                    block.invoke(false, msg);
                }
            }
        });
    }

    /**
     * Home variant, keyed only by mType. The lobby socket is opened only when showLB is set and
     * lobbyServer is non-empty, so reloads with showLB false keep the existing connection.
     */
    private void loadDataByFullScreenGame(boolean showLB, Function2<Boolean, String, Boolean> block) {
        HttpUtil.getHomeBetViewInfo(mType, new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                if (code == 0) {
                    JSONObject jsonObject = JSON.parseObject(info[0]);
                    if (showLB) {
                        String lobbyServer = jsonObject.getString("lobbyServer");
                        if (!TextUtils.isEmpty(lobbyServer)) {
                            requestSocketOpen(lobbyServer);
                        }

                    }
                    mCurrentIssue = jsonObject.getString("issue");
                    showView(showLB, jsonObject);
                    block.invoke(true, msg);
                } else {
                    ToastUtils.show(msg);
                    block.invoke(false, msg);
                }
            }
        });
    }

    /**
     * The whole body sits inside one try block, so an exception stops everything after it. It
     * stops only those steps: mDataData has already been posted, and a timer that was already
     * started keeps running.
     */
    public void showView(boolean showLB, JSONObject mData) {
        mDataData.postValue(mData);
        try {
            GameInfoBean gameInfoBean = new GameInfoBean();
            String gameLogo = parseKey(mData, "logo");
            gameInfoBean.logo = gameLogo;
            String name = parseKey(mData, "name");
            gameInfoBean.gameName = name;
            // These are unboxed from Integer. If either key is absent, the unboxing throws and the
            // catch skips the timer, game info and history loading.
            int sealingTim = mData.getInteger("sealingTim");
            int time = mData.getInteger("time");
            long sysTime = System.currentTimeMillis() / 1000;
            // An absolute end time in seconds lets every tick recompute the remaining time from
            // the clock instead of trusting millisUntilFinished. For example, time 60 and
            // sealingTim 10: at 45 s left the text is secToTime(35); at 8 s left it is the bet-end
            // label followed by (8).
            final long finishTime = sysTime + time;
            if (mTimer != null) {
                mTimer.cancel();
            }
            // The previous timer is cancelled first, so only one countdown drives timeViewData. It
            // runs for time seconds with one-second ticks.
            mTimer = new CountDownTimer(time * 1000L, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    long sysTime = System.currentTimeMillis() / 1000;
                    long time = finishTime - sysTime;
                    String timeStr = TimeUtil.secToTime((int) (time - sealingTim));
                    if (time < sealingTim) {
                        timeStr = String.format(Locale.ENGLISH,
                                "%s(%s)", WordUtil.getString(R.string.LobbyLotteryVC_betEnd), time);
                    }
                    String eachLottyType = "";
                    try {
                        eachLottyType = mData.getString("lotteryType");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // For lottery type 40, timeViewData is not posted, but mCallback still
                    // receives timeStr further down.
                    if (!eachLottyType.equals("40")) {
                        timeViewData.postValue(timeStr);
                    }
                    if (time <= 0) {
                        if (!eachLottyType.equals("40"))
                            timeViewData.postValue(WordUtil.getString(R.string.LobbyLotteryVC_betOpen));

                        // From zero onward, the callback text becomes the raw count sealingTim +
                        // time in seconds rather than formatted time.
                        timeStr = String.valueOf(sealingTim + time);
                        // From 5 s past the end, every fourth second sends a sync for lotteryType.
                        // The block below does the same every even second from 1 s past, sending
                        // mType. Java's % keeps the sign, so at -8 both fire and at -6 only the
                        // second one fires.
                        if (time <= -5) {
                            if (time % 4 == 0) {
                                if (!mSynced) {

                                    SocketChatUtil.sendLotterySync(mSocketClient, eachLottyType);

                                }
                            }
                        }
                        mSynced = false;
                    }
                    if (mCallback != null) {
                        mCallback.onTimer(mData, timeStr);
                    }
                    if (time <= 0) {
                        if (time <= -1) {
                            if (time % 2 == 0) {
                                if (!mSynced) {
                                    SocketChatUtil.sendLotterySync(mSocketClient, mType);
                                }
                            }
                        }
                        mSynced = false;
                    }
                }

                @Override
                public void onFinish() {
                    if (mCallback != null) {
                        mCallback.onCountdownFinish();
                    }
                }
            };
            mTimer.start();
            // parseKey returns "" when lastResult is null or has no issue, so the label is still
            // built in that case.
            JSONObject lastResult = mData.getJSONObject("lastResult");
            String issue = parseKey(lastResult, "issue");

            gameInfoBean.lastResult = WordUtil.getString(R.string.OpenHistory_DateNow, issue);
            parseLastResult(lastResult);

            // The shown balance is the coin value divided by 10 with two decimals, so 1234 becomes
            // "123.40". The user bean is given the undivided value as text, "1234.0". A missing
            // left_coin throws inside this inner try, and balance is then left unset.
            try {
                Float leftCoin = mData.getFloat("left_coin");
                double coin = leftCoin.floatValue();
                double l = coin / 10.0;
                gameInfoBean.balance = String.format(Locale.ENGLISH, "%.2f", l);
                AppConfig.getInstance().getUserBean().setCoin("" + coin);
            } catch (Exception e) {

            }

            gameInfoData.postValue(gameInfoBean);
       
            // These types load the open history. All others load the award list.
            if (mType.equals("6") || mType.equals("11") || mType.equals("14") ||
                    mType.equals(GameType.BACAARAT.type) || mType.equals("29") || mType.equals("31")) {
                onLoadHistroy2();
            } else {
                onLoadHistory();
            }
            if (showLB) {
                // Subclass content is built only on loads with showLB. The reload triggered by the
                // award push passes false, so it skips this step.
                initGameContentData(mData);
            }

            if (showLB) {
                //设置接界面，不等默认倒计时
                timeViewData.postValue("--");
            }
        } catch (Exception e) {
            e.printStackTrace();
            Log.e("test", "showView error", e);
        }
    }

    /**
     * Returns "" for a null object or a missing key, so callers can build labels without null
     * checks.
     */
    protected String parseKey(JSONObject object, String key) {
        if (object != null && object.containsKey(key)) return object.getString(key);
        return "";
    }

    /**
     * Called from showView only when showLB is true, after the timer and history requests have
     * been started.
     */
    protected abstract void initGameContentData(JSONObject data);

    @Override
    protected void onCleared() {
        super.onCleared();
        if (mTimer != null) {
            mTimer.cancel();
        }
        if (mSocketClient != null) {
            mSocketClient.disConnect();
        }
    }

    /**
     * Always fetches page 0 of the open history and ignores the response code. setValue has to run
     * on the main thread. The same list is stored as history and then turned into the trend, and a
     * parse failure leaves both unchanged.
     */
    public void onLoadHistroy2() {
        HttpUtil.getOpenHistory(mType, 0, new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                if (info == null || info.length <= 0) {
                    return;
                }
                try {
                    JSONObject obj = JSON.parseObject(info[0]);
                    String data = obj.getString("list");
                    LotteryResBean[] beans = JSON.parseObject(data, LotteryResBean[].class);
                    List<LotteryResBean> bean = Arrays.asList(beans);
                    historyListData.setValue(bean);
                    initTrendData(bean);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });
    }

    //获取开奖历史记录
    public void onLoadHistory() {
        // Same handling as onLoadHistroy2, but from the award-list endpoint, with "4" and page 0
        // passed as given.
        HttpUtil.getOpenAwardList(mType, "4", 0, new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                if (info == null || info.length <= 0) {
                    return;
                }
                try {
                    JSONObject obj = JSON.parseObject(info[0]);
                    String data = obj.getString("list");
                    LotteryResBean[] beans = JSON.parseObject(data, LotteryResBean[].class);
                    List<LotteryResBean> bean = Arrays.asList(beans);
                    historyListData.setValue(bean);
                    initTrendData(bean);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });
    }

    /**
     * 获取开奖记录
     */
    public void getLotteryRecord(int p) {
        // For p above 1 the new page is appended to the list already held; for 0 or 1 it replaces
        // that list. Duplicates are removed only within the fetched page. Type 10 keeps raw JSON
        // rows in niuniuData; every other type is mapped to LotteryResBean in lotteryRecordData.
        HttpUtil.getOpenHistory(mType, p, new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                if (info == null || info.length <= 0) {
                    return;
                }
                try {
                    JSONObject obj = JSON.parseObject(info[0]);
                    if (mType != null && mType.equals("10")) {
                        JSONArray list = obj.getJSONArray("list");
                        List<JSONObject> mList = new ArrayList<>();
                        if (p > 1) {
                            List<JSONObject> lastValue = niuniuData.getValue();
                            if (lastValue != null) {
                                mList.addAll(lastValue);
                            }
                        }
                        List<JSONObject> cacheList = new ArrayList<>();
                        for (int i = 0; i < list.size(); i++) {
                            cacheList.add(((JSONObject) list.get(i)));
                        }
                        cacheList = removeDupliByJsonIssue(cacheList);
                        mList.addAll(cacheList);
                        niuniuData.postValue(mList);
                    } else {
                        String data = obj.getString("list");
                        LotteryResBean[] beans = JSON.parseObject(data, LotteryResBean[].class);
                        List<LotteryResBean> mList = new ArrayList<>();
                        if (p > 1) {
                            List<LotteryResBean> lastValue =
                                    lotteryRecordData.getValue();
                            if (lastValue != null) {
                                mList.addAll(lastValue);
                            }
                        }
                        List<LotteryResBean> cacheList = Arrays.asList(beans);
                        cacheList = removeDupliByIssue(cacheList);
                        mList.addAll(cacheList);
                        lotteryRecordData.postValue(mList);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });
    }

    /**
     * The TreeSet keeps only the first element of each equal issue and orders the result by
     * descending issue string. Issue strings compare as text, so "99" sorts above "100". For
     * example, issues 3, 1, 3 give [3, 1]. A null issue throws.
     */
    public List removeDupliByIssue(List<LotteryResBean> list) {
        Set<LotteryResBean> set = new TreeSet<LotteryResBean>((o1, o2) -> o2.getIssue().compareTo(o1.getIssue()));
        set.addAll(list);
        return new ArrayList<>(set);

    }

    /**
     * Same ordering and collapsing as removeDupliByIssue, applied to the "issue" field of raw JSON
     * rows.
     */
    private List removeDupliByJsonIssue(List<JSONObject> list) {
        Set<JSONObject> set = new TreeSet<>((o1, o2) -> o2.getString("issue").compareTo(o1.getString("issue")));
        set.addAll(list);
        return new ArrayList<>(set);

    }

    /**
     * 获取投注记录
     */
    public void getBettingRecord(int p) {
        // Queries the last 24 hours: the start is now minus 86,400,000 ms and the end is now. Both
        // calendars are taken at the current time. Paging follows the same rule as
        // getLotteryRecord, and since onError is empty a failed request leaves betRecordData
        // unchanged.
        Calendar c = Calendar.getInstance();
        Calendar cal = Calendar.getInstance();

        long second = cal.getTimeInMillis();
        long millis = c.getTimeInMillis() - 24 * 3600 * 1000;
        HttpUtil.getBetList3(mType, "-1", millis, second, p, new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                if (info == null || info.length <= 0) {
                    return;
                }
                try {
                    LotteryRecordPageBean2 lotteryBean = JSON.parseObject(info[0], LotteryRecordPageBean2.class);
                    List<BetRecordBean2> list = lotteryBean.getList();
                    List<BetRecordBean2> mlist = new ArrayList<>();
                    if (p > 1) {
                        List<BetRecordBean2> betRecordBeans = betRecordData.getValue();
                        if (betRecordBeans != null) {
                            mlist.addAll(betRecordBeans);
                        }

                    }
                    mlist.addAll(list);
                    betRecordData.postValue(mlist);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError() {
            }
        });
    }

    /**
     * Protected so that subclasses can change how the last draw is mapped. The default converts
     * the JSON to LotteryResBean and posts it.
     */
    protected void parseLastResult(JSONObject lotteryObj) {
        LotteryResBean resBean = JSON.toJavaObject(lotteryObj, LotteryResBean.class);
        normalLotteryResData.postValue(resBean);
    }

    /**
     * Filled only by initTrendData with the flattened grid, nulls included.
     */
    public MutableLiveData<List<TrendBean>> trendData = new MutableLiveData<>();
    public MutableLiveData<List<BetRecordBean2>> betRecordData = new MutableLiveData<>();
    public MutableLiveData<List<LotteryResBean>> lotteryRecordData = new MutableLiveData<>();
    /**
     * Receives the raw JSON record rows for type 10 from getLotteryRecord.
     */
    public MutableLiveData<List<JSONObject>> niuniuData = new MutableLiveData<>(); //牛牛

    /**
     * None of the listener methods from here on has a body except onLotteryOpenAward, so those
     * socket events have no effect on this ViewModel.
     */
    @Override
    public void onConnect(boolean success) {
    }

    @Override
    public void onDisConnect() {

    }

    @Override
    public void onSetAdmin(String toUid, int type) {

    }

    @Override
    public void onEnterRoom(LiveEnterRoomBean enterRoomBean) {
    }

    @Override
    public void onLeaveRoom(UserBean u) {
    }

    @Override
    public void onChat(LiveChatBean chatBean) {

    }

    @Override
    public void onBuyGuard(LiveBuyGuardMsgBean guardMsgBean) {

    }

    @Override
    public void addFakeFans(List<LiveUserGiftBean> fanses) {

    }

    @Override
    public void onSendDanMu(LiveDanMuBean danMuBean) {

    }

    @Override
    public void onSendGift(LiveReceiveGiftBean giftBean) {

    }

    @Override
    public void onSendCommandOrToy(LiveReceiveGiftBean giftBean) {

    }

    @Override
    public void onLinkMicAnchorApply(UserBean userBean, String msg) {

    }

    @Override
    public void onAnchorBusy() {

    }

    @Override
    public void onAnchorNotResponse() {

    }

    @Override
    public void onAnchorRefuseLinkMic() {

    }

    @Override
    public void onAnchorAcceptLinkMic() {

    }

    @Override
    public void onAnchorCloseLinkMic(String stream, String userNiceName) {

    }

    @Override
    public void onAudienceApplyLinkMic(UserBean u) {

    }

    @Override
    public void onAudienceCloseLinkMic(String stream, String userNiceName) {

    }

    @Override
    public void onLinkMicAnchorPlayUrl(String url, String uid) {

    }

    @Override
    public void onLinkMicAnchorBusy() {

    }

    @Override
    public void onLinkMicAnchorNotResponse() {

    }

    @Override
    public void onLinkMicAnchorRefuse() {

    }

    @Override
    public void onLinkMicAnchorClose() {

    }

    @Override
    public void onAudienceLinkMicExitRoom(String userNiceName) {

    }

    @Override
    public void onAudienceSendLinkMicUrl(String uid, String userNiceName, String pull) {

    }

    @Override
    public void onLinkMicPkApply(UserBean userBean, String msg) {

    }

    @Override
    public void onLinkMicPkBusy() {

    }

    @Override
    public void onLinkMicPkNotResponse() {

    }

    @Override
    public void onLinkMicPkRefuse() {

    }

    @Override
    public void onLinkMicPkClose() {

    }

    @Override
    public void onLiveEnd() {

    }

    @Override
    public void onSuperCloseLive() {

    }

    @Override
    public void onShutUp(String touid, String toName) {

    }

    @Override
    public void onKick(String touid) {

    }

    @Override
    public void onSendGiftPk(long uid1, long uid2) {

    }

    @Override
    public void onShowBarrage(int type, String giftName, int giftCount, String content) {

    }

    @Override
    public void onLinkMicPkStart(String pkUid) {

    }

    @Override
    public void onLinkMicPkEnd(String pkuid) {

    }

    @Override
    public void onContactInfo(String msg) {

    }

    @Override
    public void onRedPack(LiveChatBean chatBean) {

    }

    @Override
    public void onUpdateVotes(String type, String action, int votes) {

    }

    @Override
    public void onLight() {

    }

    @Override
    public void onTranslateMsg(String id, String msg) {

    }

    @Override
    public void onChangeTimeCharge(float coin, int leftTime) {

    }

    @Override
    public void onLotteryBet(JSONObject obj) {

    }

    @Override
    public void onLotteryProfit(JSONObject obj) {

    }

    @Override
    public void onLotteryDividend(JSONObject obj) {

    }

    @Override
    public void onLotteryAward(String lotteryId) {

    }

    @Override
    public void onLotteryOpenAward(JSONObject obj) {
        // The reload passes showLB false, so the socket is not reopened and subclass content is
        // not rebuilt. initTrendData runs at once on the cached history, and the reply to the
        // history request that showView sends rebuilds it again. Lottery records are replaced,
        // because page 0 does not append.
        loadData(mIsFullScreenGame, false, (ok, msg) -> true);
        initTrendData(null);
        getBettingRecord(1);
        getLotteryRecord(0);
    }

    @Override
    public void onLotteryMoneyChange(JSONObject obj) {

    }

    @Override
    public void onLotterySync(JSONObject obj) {

    }

    @Override
    public void onKyGameMsg(JSONObject obj) {

    }

    @Override
    public void onplatGameMsg(JSONObject obj) {

    }

    /**
     * Only one callback is held, and setCallback replaces it. onTimer runs on every countdown tick
     * with the raw data and the current text; onCountdownFinish runs once when the timer ends.
     */
    public interface Callback {
        void onTimer(JSONObject obj, String timeStr);

        void onCountdownFinish();
    }

}
