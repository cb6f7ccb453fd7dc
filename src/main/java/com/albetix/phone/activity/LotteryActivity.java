/*
 * Shows a betting screen for the lottery type passed in the launching intent. Each load fetches
 * the round info over HTTP and fills the header: logo, title, previous result, current issue and
 * balance. The first load also builds the betting pager and its vertical tabs. A handler ticks
 * every second and counts down to the round's close time, which is worked out from the response.
 * Inside the sealing window it shows a betting-closed label, and at zero it reloads the data
 * without rebuilding the tabs. Clicks open history, recharge, rules, bet-list dialogs, or forward
 * auto-select and clear to the pager adapter.
 */
package com.albetix.phone.activity;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.github.czy1121.view.CornerLabelView;
import com.hjq.toast.ToastUtils;
import com.ryan.chatlib.SimpleChatView;
import com.albetix.phone.AppConfig;
import com.albetix.phone.HtmlConfig;
import com.albetix.phone.R;
import com.albetix.phone.adapter.LotteryMsgAdapter2;
import com.albetix.phone.adapter.LotteryOptionPagerAdapter2;
import com.albetix.phone.adapter.LotteryResultAdapter2;
import com.albetix.phone.adapter.LotteryResultNiuniuAdapter;
import com.albetix.phone.bean.LiveChatBean;
import com.albetix.phone.dialog.LotteryResHistoryFragment;
import com.albetix.phone.dialog.MyBetFragment;
import com.albetix.phone.dialog.WebFragment2;
import com.albetix.phone.glide.ImgLoader;
import com.albetix.phone.http.HttpCallback;
import com.albetix.phone.http.HttpUtil;
import com.albetix.phone.utils.NoScrollViewPager;
import com.albetix.phone.utils.StringUtil;
import com.albetix.phone.utils.WordUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import q.rorbin.verticaltablayout.VerticalTabLayout;
import q.rorbin.verticaltablayout.widget.TabView;

public class LotteryActivity extends AbsActivity implements View.OnClickListener {
    private String mLotteryType;
    private TextView mCurDateView;
    private TextView mLeftTimeView;
    private TextView mMoneyView;
    private TextView mLastDateView;
    private RecyclerView mLastRecyclerView;

    private VerticalTabLayout mTabLayout;
    private NoScrollViewPager mViewPager;
    private View optionLayoutView;

    private Handler mHandler;
    /**
     * Issue number of the running round; it stays null until a response that includes lastResult
     * arrives.
     */
    private String mCurIssue;
    /**
     * Epoch seconds at which the current round closes. Zero means not yet known, and the countdown
     * ignores ticks while it is zero.
     */
    private long mLotteryFinishTime;
    /**
     * Latest parsed response. The ticker reads sealingTim from it only after mLotteryFinishTime is
     * non-zero, and that value is set only after this field has been assigned.
     */
    private JSONObject mLotteryInfo;
    private View mLastNiuNiuView;
    private RecyclerView lastRecyclerViewniu1;
    private RecyclerView lastRecyclerViewniu2;
    private TextView win_t1, win_t2;
    private CornerLabelView image_win_i1, image_win_i2;
    private ImageView lotteryicon;
    SimpleChatView<LiveChatBean,LotteryMsgAdapter2> mRecyclerView;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_lottery;
    }

    @Override
    protected void main() {
        mLotteryType = getIntent().getStringExtra("lottery_type");
        mCurDateView = findViewById(R.id.curDateDes);
        mLeftTimeView = findViewById(R.id.leftTime);
        mMoneyView = findViewById(R.id.money);
        mLastDateView = findViewById(R.id.lastDateDes);
        mLastRecyclerView = findViewById(R.id.lastRecyclerView);
        mTabLayout = findViewById(R.id.tablayout);
        lotteryicon = findViewById(R.id.lotteryicon);
        mViewPager = findViewById(R.id.viewpager);
        optionLayoutView = findViewById(R.id.optionLayout);

        // Consuming every touch stops the pager from being swiped, so pages change only through
        // the tab layout.
        mViewPager.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });

        findViewById(R.id.btnMore).setOnClickListener(this);
        mMoneyView.setOnClickListener(this);
        findViewById(R.id.lastLayout).setOnClickListener(this);
        findViewById(R.id.btnDes).setOnClickListener(this);
        findViewById(R.id.btnMyBetAuto).setOnClickListener(this);
        findViewById(R.id.btnMyBetClear).setOnClickListener(this);
        findViewById(R.id.btnMyBet).setOnClickListener(this);
        findViewById(R.id.btnMyBetMore).setOnClickListener(this);

        mLastNiuNiuView = findViewById(R.id.lastNiuNiu);
        lastRecyclerViewniu1 = findViewById(R.id.lastRecyclerViewniu1);
        lastRecyclerViewniu2 = findViewById(R.id.lastRecyclerViewniu2);
        win_t1 = findViewById(R.id.win_t1);
        win_t2 = findViewById(R.id.win_t2);
        image_win_i1 = findViewById(R.id.image_win_i1);
        image_win_i2 = findViewById(R.id.image_win_i2);


        // The first load passes true so the pager and tabs are created once the response arrives.
        loadData(true);

        mLotteryFinishTime = 0;
        mHandler = new Handler();
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // The tick re-posts itself before anything else, so the loop keeps running even
                // when it returns early.
                mHandler.postDelayed(this, 1000);
                if (mLotteryFinishTime <= 0) {
                    return;
                }
                //剩余时间
                long curTimestamp = System.currentTimeMillis() / 1000;
                // Example with sealingTim 10 and a finish time of 1000: at 970 leftTime is 30, so
                // the display shows a 20-second time string. At 995 leftTime is 5, which gives the
                // betEnd label with ":5" in orange.
                long leftTime = mLotteryFinishTime - curTimestamp;
                int buffertime = mLotteryInfo.getInteger("sealingTim");
                String showText;
                // The orange colour set here is not changed by the else branch; it turns red and
                // then grey only once the round opens.
                if (leftTime <= buffertime) {
                    showText = String.format(WordUtil.getString(R.string.LobbyLotteryVC_betEnd) + ":%s", leftTime);
                    mLeftTimeView.setTextColor(Color.parseColor("#ec7345"));
                } else {
                    showText = StringUtil.getTimeString((int) (leftTime - buffertime));
                }
                // While leftTime is zero or less, each tick requests fresh data until a response
                // moves mLotteryFinishTime forward.
                if (leftTime <= 0) {
                    showText = WordUtil.getString(R.string.LobbyLotteryVC_betOpen);
                    mLeftTimeView.setTextColor(Color.parseColor("#ec4e4f"));
                    // Posted on the same handler to turn the text back to grey one second later.
                    mHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            mLeftTimeView.setTextColor(Color.parseColor("#646464"));
                        }
                    }, 1000);
                    loadData(false);

                }

                mLeftTimeView.setText(showText);
            }
        }, 1000);

    }

    /**
     * With first false, only the header views, countdown target and balance are refreshed. A null
     * type shows a warning toast and sends no request.
     */
    public void loadData(boolean first) {
        if (mLotteryType == null) {
            ToastUtils.show(WordUtil.getString(R.string.LobbyBet_selecte_Warning));
            return;
        }
        HttpUtil.getHomeBetViewInfo(mLotteryType, new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] data) {
                if (code == 0) {
                    try {
                        // An empty data array leaves every view and field as it was.
                        if (data.length <= 0) return;
                        mLotteryInfo = JSON.parseObject(data[0]);

                        ImgLoader.displayAvatar(mLotteryInfo.getString("logo"), lotteryicon);


                        setTitle(String.format("%s", mLotteryInfo.getString("name")));
                        JSONObject lastResult = mLotteryInfo.getJSONObject("lastResult");
                        // The issue, countdown target, balance and result views are updated only
                        // when lastResult is present. Otherwise the ticker keeps counting toward
                        // the previous finish time.
                        if (lastResult != null) {
                            // The "{0}" placeholder in the string resource is replaced with the
                            // issue, and Html.fromHtml then renders any markup in it.
                            String str = WordUtil.getString(R.string.LotteryActivity_lastDateInfo).replace("{0}", lastResult.getString("issue"));
                            mLastDateView.setText(Html.fromHtml(str));

                            mCurIssue = mLotteryInfo.getString("issue");

                            str = WordUtil.getString(R.string.LotteryActivity_currently).replace("{0}", mCurIssue);
                            mCurDateView.setText(Html.fromHtml(str));

                            // "time" is treated as seconds remaining and turned into an absolute
                            // epoch second. For example, time 45 received at 1000 gives 1045.
                            mLotteryFinishTime = mLotteryInfo.getInteger("time") + System.currentTimeMillis() / 1000;

                            // left_coin is divided by 10.0 and shown with two decimals, so 12345
                            // becomes "¥ 1234.50".
                            mMoneyView.setText(String.format("¥ %.2f", mLotteryInfo.getInteger("left_coin") / 10.0));


                            // Type "10" uses a two-row card view for the red and blue sides, and
                            // every other type uses a single horizontal result list.
                            if (mLotteryType.equals("10")) {
                                mLastNiuNiuView.setVisibility(View.VISIBLE);
                                mLastRecyclerView.setVisibility(View.GONE);
                                RecyclerView.Adapter adapter;

                                JSONObject streamers1 = mLotteryInfo.getJSONObject("lastResult").getJSONObject("vs").getJSONObject("red");
                                JSONObject streamers2 = mLotteryInfo.getJSONObject("lastResult").getJSONObject("vs").getJSONObject("blue");
                                String redNiu = streamers1.getString("niu");
                                String blueNiu = streamers2.getString("niu");
                                // The first row shows blue (its niu text and its pai list from
                                // streamers2), and the second row shows red.
                                win_t1.setText(blueNiu);
                                win_t2.setText(redNiu);

                                lastRecyclerViewniu1.setVisibility(View.VISIBLE);
                                lastRecyclerViewniu2.setVisibility(View.VISIBLE);
                                lastRecyclerViewniu1.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
                                lastRecyclerViewniu2.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
                                JSONArray pai = streamers2.getJSONArray("pai");

                                JSONArray pai1 = streamers1.getJSONArray("pai");
                                List<String> numberList = new ArrayList<>();
                                List<String> numberList1 = new ArrayList<>();
                                // The raw cast lets for-each treat the JSONArray elements as
                                // strings. A non-string element throws, and the catch at the end
                                // of onSuccess swallows it.
                                for (String number : (Iterable<String>) (Iterable) pai) {   // 把所有的点数扔到一个数字集合
                                    numberList.add(number);
                                }
                                for (String number : (Iterable<String>) (Iterable) pai1) {
                                    numberList1.add(number);
                                }
                                String openResultAnother = mLotteryInfo.getJSONObject("lastResult").getString("open_result_another");
                                // When the first character of open_result_another contains the
                                // blue label text, the first row's corner label is shown;
                                // otherwise the second row's is.
                                if (openResultAnother.substring(0, 1).contains(WordUtil.getString(R.string.OpenAward_NiuNiu_Blue))) {  // 第一行
                                    image_win_i1.setVisibility(View.VISIBLE);
                                    image_win_i2.setVisibility(View.GONE);
                                } else {
                                    image_win_i1.setVisibility(View.GONE);
                                    image_win_i2.setVisibility(View.VISIBLE);

                                }
                                // One adapter variable is reused, with a separate adapter instance
                                // created for each row.
                                adapter = new LotteryResultNiuniuAdapter(numberList, R.layout.item_niu); // 转化成适配器
                                lastRecyclerViewniu1.setAdapter(adapter);
                                adapter = new LotteryResultNiuniuAdapter(numberList1, R.layout.item_niu);
                                lastRecyclerViewniu2.setAdapter(adapter);

                            } else {
                                mLastNiuNiuView.setVisibility(View.GONE);
                                mLastRecyclerView.setVisibility(View.VISIBLE);
                                mLastRecyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
                                RecyclerView.Adapter adapter = new LotteryResultAdapter2(mContext, mLotteryType, lastResult);
                                mLastRecyclerView.setAdapter(adapter);
                            }
                        }

                        //只有第一次需要将左侧选项按钮加入tab
                        if (first) {
                            LotteryOptionPagerAdapter2 adapter = new LotteryOptionPagerAdapter2(mContext,mLotteryInfo);
                            mViewPager.setAdapter(adapter);
                            mTabLayout.setupWithViewPager(mViewPager);
                            mTabLayout.addOnTabSelectedListener(new VerticalTabLayout.OnTabSelectedListener() {
                                @Override
                                public void onTabSelected(TabView tab, int position) {
                                    // Tab selections are forwarded to the pager adapter as well as
                                    // switching pages through setupWithViewPager.
                                    adapter.onTabSelected(position);
                                }

                                @Override
                                public void onTabReselected(TabView tabView, int i) {
                                }
                            });
                        }
                    } catch (Exception e) {
                        // Any parse or view error is printed and the remaining steps are skipped,
                        // so views updated before the failure keep their new values.
                        e.printStackTrace();
                    }
                } else {
                    // A non-zero code shows the server's message and changes nothing else.
                    ToastUtils.show(msg);
                }
            }
        });
    }

    /**
     * 重新加载动作
     */
    public void reloadLotteryData(String type) {
        // A reload happens only when the type differs. It passes true, so a new pager adapter and
        // a new tab listener are set up for the new type.
        if (!mLotteryType.equals(type)) {
            mLotteryType = type;
            loadData(true);
        }
    }

    public String getLotteryType() {
        return mLotteryType;
    }

    public String getLotteryIssue() {
        return mCurIssue;
    }

    /**
     * Takes an already formatted amount, unlike loadData, which formats left_coin itself.
     */
    public void setMoney(String v) {
        mMoneyView.setText(String.format("¥ %s", v));
    }

    @Override
    public void onClick(View v) {
        if (!canClick()) {
            return;
        }
        int id = v.getId();
        if (id == R.id.btnMore || id == R.id.lastLayout) { //最近结果
            LotteryResHistoryFragment fragment = new LotteryResHistoryFragment();
            fragment.setType(mLotteryType);
            // The cast requires mContext to be this activity, or it throws ClassCastException.
            fragment.show(((LotteryActivity) mContext).getSupportFragmentManager(), "LotteryResHistory");
        } else if (id == R.id.money) {// 点击余额
            ChargeActivity.forward(mContext);
        } else if (id == R.id.titlebar || id == R.id.btnDes) {// 玩法说明
            if (mLotteryType == null) return;
            // The URL is the article base address plus the current language suffix, followed by
            // lotteryType, uid and token query parameters.
            String url = String.format("%s&lotteryType=%s&uid=%s&token=%s", HtmlConfig.LOTTERY_ARTICLE + AppConfig.currentLanguageServer, mLotteryType, AppConfig.getInstance().getUid(), AppConfig.getInstance().getToken());
            WebFragment2 fragment = new WebFragment2();
            Bundle bundle = new Bundle();
            bundle.putString("web_url", url);
            // The web dialog is told to keep its title bar visible.
            bundle.putBoolean("web_title_hide", false);
            fragment.setArguments(bundle);
            fragment.show(((LotteryActivity) mContext).getSupportFragmentManager(), "WebFragment");
        } else if (id == R.id.btnMyBetAuto) {//自动选择
            try {
                ((LotteryOptionPagerAdapter2) Objects.requireNonNull(mViewPager.getAdapter())).randomSelecte();
            } catch (Exception ignored) {
            }
        } else if (id == R.id.btnMyBetClear) { //清空
            try {
                ((LotteryOptionPagerAdapter2) Objects.requireNonNull(mViewPager.getAdapter())).clearAllSelected();
            } catch (Exception ignored) {
            }
        } else if (id == R.id.btnMyBet) {
            //我的投注
            MyBetFragment fragment = new MyBetFragment();
            fragment.show(((LotteryActivity) mContext).getSupportFragmentManager(), "MyBetFragment");
        } else if (id == R.id.btnMyBetMore) {
            //我的投注（更多)

        }
    }

    /**
     * 改变下注面板位置
     */
    public void resetViewFrame(Boolean runing) {
        // The cast requires the option layout's parent to be a LinearLayout. A true argument gives
        // a 140dp bottom margin and false gives 40dp.
        LinearLayout.LayoutParams mLp = (LinearLayout.LayoutParams) optionLayoutView.getLayoutParams();
        mLp.bottomMargin = dp2px(this, runing ? 140 : 40);

        // Re-setting the params is what makes the view re-layout with the new margin.
        optionLayoutView.setLayoutParams(mLp);// 设置这个布局的属性 自动选择和查看余额布局
    }

    public static int dp2px(Context context, float dp) {
        // Converts using the screen density and truncates the result. At a density of 2.0, 40dp
        // becomes 80px.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        // Cancels any pending round-info request by its name so its callback does not run against
        // a destroyed screen.
        HttpUtil.cancel("getHomeBetViewInfo");
        if (mHandler != null) {
            // Passing null removes both the countdown ticker and any pending colour-reset
            // runnable.
            mHandler.removeCallbacksAndMessages(null);
            mHandler = null;
        }
        super.onDestroy();
    }
}
