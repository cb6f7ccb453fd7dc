/*
 * Builds the RecyclerView adapter that draws rows of draw results (LotteryResBean) for a game-type
 * code string. Two static factories share one dispatch over the same codes. Codes "30", "11"/"6",
 * "8"/"7"/"32" and "9"/"14" get anonymous BaseQuickAdapter subclasses whose convert splits the
 * comma-separated open_result into ball views and summary labels. Codes "29", "31", "28" and
 * "26"/"27" get dedicated adapter classes, and any other code gets a default row with two nested
 * horizontal lists. getResultAdapterByGameType uses the layouts ending in 2 where
 * getLotteryRecordAdapterByType does not, passes true instead of false to the dedicated adapters,
 * and fills some labels from different fields.
 */
package com.albetix.phone.gamecenter;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONArray;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.albetix.phone.Constants;
import com.albetix.phone.R;
import com.albetix.phone.adapter.LotteryResultAdapter;
import com.albetix.phone.adapter.LotteryResultBaiJiaLeAdapter;
import com.albetix.phone.adapter.LotteryResultKuaiSanAdapter;
import com.albetix.phone.adapter.LotteryResultLongHuAdapter;
import com.albetix.phone.adapter.LotteryResultZhaJinHuaAdapter;
import com.albetix.phone.bean.LotteryResBean;
import com.albetix.phone.utils.DisplayHelper;
import com.albetix.phone.utils.WordUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

// 功能：根据游戏类型返回不同的Adapter
public class LastResultRvHelper {

    // 获取开奖记录Adapter
    public static BaseQuickAdapter<LotteryResBean, BaseViewHolder> getLotteryRecordAdapterByType(String gameType) {
        // 根据gameType判断不同游戏

        // 轮盘
        if (gameType.equals("30")) {
            // Dispatch calls equals on gameType, so a null gameType throws NullPointerException
            // before any branch runs. A code that matches no branch falls through to the default
            // adapter at the end. For "30", each row shows only the first open_result value as one
            // colored ball with the issue text beside it.
            return new BaseQuickAdapter<LotteryResBean, BaseViewHolder>(R.layout.item_lottery_kjzl_lp
            ) {
                @Override
                protected void convert(BaseViewHolder helper, LotteryResBean item) {
                    // open_result is split on commas, and only index 0 is read below, so any
                    // further entries are ignored. A null open_result throws NullPointerException
                    // here.
                    String[] openResultArray = item.getOpen_result().split(",");
                    // The loop makes a single pass with i equal to 0, so it reads index 0 and
                    // touches only the view tagged tvBall0.
                    for (int i = 0; i < 1; i++) {
                        // The lookup lists are rebuilt on every bind by splitting on "-". "0"
                        // alone is the green group, the contents of Constants.ROULETTE_RED (held
                        // in arrBlue) map to circle_red, and Constants.ROULETTE_BLACK (held in
                        // arrRed) maps to circle_black.
                        String[] arrGreen = "0".split("-");
                        String[] arrBlue = Constants.ROULETTE_RED.split("-");
                        String[] arrRed = Constants.ROULETTE_BLACK.split("-");

                        // The checks run in the order green, red constant, black constant, and the
                        // first hit wins. A value in none of the groups leaves icon at 0, and
                        // setBackgroundResource(0) removes the ball's background.
                        int icon = 0;
                        if (Arrays.asList(arrGreen).contains(openResultArray[i])) {
                            icon = R.drawable.circle_green;
                        } else if (Arrays.asList(arrBlue).contains(openResultArray[i])) {
                            icon = R.drawable.circle_red;
                        } else if (Arrays.asList(arrRed).contains(openResultArray[i])) {
                            icon = R.drawable.circle_black;
                        }

                        // The row layout must contain a TextView tagged "tvBall0". Otherwise
                        // findViewWithTag returns null and the next call throws
                        // NullPointerException.
                        TextView tvBall = helper.itemView.findViewWithTag("tvBall" + i);
                        tvBall.setText(openResultArray[i]);
                        tvBall.setBackgroundResource(icon);
                        // The issue text is formatted through the OpenHistory_DateNow string
                        // resource, with the item's issue as its argument. It is set inside the
                        // loop, but because the loop runs once it is written only once per bind.
                        helper.setText(R.id.tvIssue, WordUtil.getString(R.string.OpenHistory_DateNow, item.getIssue()));

                        // 设置球的尺寸
                        ViewGroup.LayoutParams layoutParams = tvBall.getLayoutParams();
                        // The ball is forced to 25 by 25 dp. DisplayHelper.dip2px converts that to
                        // pixels for the screen density, and setLayoutParams is called again so
                        // the view requests a layout pass with the new size.
                        layoutParams.width = DisplayHelper.dip2px(mContext, 25);
                        layoutParams.height = DisplayHelper.dip2px(mContext, 25);
                        tvBall.setLayoutParams(layoutParams);
                    }
                }
            };
        }else if (gameType.equals("11") || gameType.equals("6")) { // 时时彩
            // Rows for "11" and "6" show five balls and four summary boxes, all derived from the
            // first five draw values: their total, small or big, even or odd, and a comparison of
            // the first value with the fifth.
            return new BaseQuickAdapter<LotteryResBean, BaseViewHolder>(R.layout.item_lottery_kjzl_ssc
            ) {
                @Override
                protected void convert(BaseViewHolder helper, LotteryResBean item) {
                    // open_result must hold at least five comma-separated integers. Fewer entries
                    // throw ArrayIndexOutOfBoundsException, and non-numeric text throws
                    // NumberFormatException from parseInt.
                    String[] openResultArray = item.getOpen_result().split(",");
                    String[] summaryArray = new String[4];
                    // The total adds indexes 0 to 4. For example, 3,8,1,9,4 gives a sum of 25, and
                    // any entries after the fifth are ignored.
                    int sum = Integer.parseInt(openResultArray[0]) + Integer.parseInt(openResultArray[1])
                            + Integer.parseInt(openResultArray[2]) + Integer.parseInt(openResultArray[3])
                            + Integer.parseInt(openResultArray[4]);

                    // 龙虎：比较第一位和第五位
                    String dragonTiger;
                    int dragonTigerBg;
                    // The comparison is between index 0 and index 4. Greater gives the Dragon
                    // label on kj_red, equal gives the he label on kj_blue, and smaller gives
                    // Tiger on kj_green. With 3,8,1,9,4, 3 is less than 4, so the box shows Tiger
                    // on kj_green.
                    if (Integer.parseInt(openResultArray[0]) > Integer.parseInt(openResultArray[4])) {
                        dragonTiger = WordUtil.getString(R.string.Dragon);
                        dragonTigerBg = R.drawable.kj_red;
                    } else if (Integer.parseInt(openResultArray[0]) == Integer.parseInt(openResultArray[4])) {
                        dragonTiger = WordUtil.getString(R.string.he);
                        dragonTigerBg = R.drawable.kj_blue;
                    } else {
                        dragonTiger = WordUtil.getString(R.string.Tiger);
                        dragonTigerBg = R.drawable.kj_green;
                    }

                    summaryArray[0] = String.valueOf(sum);
                    // A sum of 22 or less is labeled small and 23 or more big, so 25 in the
                    // example is big.
                    summaryArray[1] = WordUtil.getString(sum <= 22 ? R.string.betsamll : R.string.betbig);
                    // A zero remainder selects the double label and anything else selects single.
                    // 25 % 2 is 1, so the example shows single.
                    int remainder = sum % 2;
                    summaryArray[2] = WordUtil.getString(remainder == 0 ? R.string.betdouble : R.string.betsingle);
                    // The background colors follow opposite rules for the two boxes. The size box
                    // is green for small and red for big, while the parity box is red for even and
                    // green for odd. The example therefore gets big on kj_red and single on
                    // kj_green.
                    helper.setBackgroundRes(R.id.tvTxt2, sum <= 22 ? R.drawable.kj_green : R.drawable.kj_red);
                    helper.setBackgroundRes(R.id.tvTxt3, remainder == 0 ? R.drawable.kj_red : R.drawable.kj_green);
                    summaryArray[3] = dragonTiger;

                    // Each of the five balls takes its icon from the three number groups below.
                    // icon starts as ball_red, so a value in none of the groups still gets
                    // ball_red rather than losing its background.
                    for (int i = 0; i < 5; i++) {
                        int icon = R.mipmap.ball_red;
                        // Matching is by exact string. Together the three groups hold each of 1 to
                        // 49 exactly once, so any plain integer in that range finds a color, but a
                        // padded form such as "05" matches none.
                        String[] arrGreen = "5-6-11-16-17-21-22-27-28-32-33-38-39-43-44-49".split("-");
                        String[] arrBlue = "3-4-9-10-14-15-20-25-26-31-36-37-41-42-47-48".split("-");
                        String[] arrRed = "1-2-7-8-12-13-18-19-23-24-29-30-34-35-40-45-46".split("-");
                        String color = "";
                        if (Arrays.asList(arrGreen).contains(openResultArray[i])) {
                            icon = R.mipmap.ball_green;
                            color = WordUtil.getString(R.string.green);
                        } else if (Arrays.asList(arrBlue).contains(openResultArray[i])) {
                            icon = R.mipmap.ball_blue;
                            color = WordUtil.getString(R.string.blue);
                        } else if (Arrays.asList(arrRed).contains(openResultArray[i])) {
                            icon = R.mipmap.ball_red;
                            color = WordUtil.getString(R.string.red);
                        }

                        // The layout item_lottery_kjzl_ssc must provide TextViews tagged tvBall0
                        // to tvBall4.
                        TextView tvBall = helper.itemView.findViewWithTag("tvBall" + i);
                        tvBall.setText(openResultArray[i]);
                        tvBall.setBackgroundResource(icon);
                    }
                    // The labels are written after the loop, once all five balls are drawn. tvTxt4
                    // receives the dragon/tiger text together with the background chosen by the
                    // comparison above.
                    helper.setText(R.id.tvIssue, WordUtil.getString(R.string.OpenHistory_DateNow, item.getIssue()));
                    helper.setText(R.id.tvTxt1,summaryArray[0]);
                    helper.setText(R.id.tvTxt2,summaryArray[1]);
                    helper.setText(R.id.tvTxt3,summaryArray[2]);
                    helper.setText(R.id.tvTxt4,summaryArray[3]);
                    helper.setBackgroundRes(R.id.tvTxt4, dragonTigerBg);
                }
            };

        } else if (gameType.equals("8") || gameType.equals("7") || gameType.equals("32")) { // 香港彩
            // Rows for "8", "7" and "32" draw seven balls and summarize the seventh value (index
            // 6). open_result therefore needs at least seven entries, and index 6 must parse as an
            // integer.
            return new BaseQuickAdapter<LotteryResBean, BaseViewHolder>(R.layout.item_lottery_kjzl_lhc
            ) {
                @Override
                protected void convert(BaseViewHolder helper, LotteryResBean item) {
                    String[] openResultArray = item.getOpen_result().split(",");
                    // colorStr and icon carry over from one iteration to the next. Each ball that
                    // matches a group overwrites them, so after the loop they hold the group of
                    // the last matching ball, normally index 6. Until something matches they are
                    // empty text and kj_blue.
                    String colorStr = "";
                    int icon = R.drawable.kj_blue;

                    for (int i = 0; i < 7; i++) {
                        String color = "";
                        // nResid starts at 0 for every ball. A value outside all three groups
                        // therefore gets no background, unlike the five-ball branch, which falls
                        // back to ball_red.
                        int nResid = 0;
                        String[] arrGreen = "5-6-11-16-17-21-22-27-28-32-33-38-39-43-44-49".split("-");
                        String[] arrBlue = "3-4-9-10-14-15-20-25-26-31-36-37-41-42-47-48".split("-");
                        String[] arrRed = "1-2-7-8-12-13-18-19-23-24-29-30-34-35-40-45-46".split("-");

                        if (Arrays.asList(arrGreen).contains(openResultArray[i])) {
                            nResid = R.mipmap.circle_green;
                            color = WordUtil.getString(R.string.green);
                            icon = R.drawable.kj_green;
                            colorStr = color;
                        } else if (Arrays.asList(arrBlue).contains(openResultArray[i])) {
                            nResid = R.mipmap.circle_blue;
                            color = WordUtil.getString(R.string.blue);
                            icon = R.drawable.kj_blue;
                            colorStr = color;
                        } else if (Arrays.asList(arrRed).contains(openResultArray[i])) {
                            nResid = R.mipmap.circle_red;
                            color = WordUtil.getString(R.string.red);
                            icon = R.drawable.kj_red;
                            colorStr = color;
                        }

                        TextView tvBall = helper.itemView.findViewWithTag("tvBall" + i);
                        tvBall.setText(openResultArray[i]);
                        tvBall.setBackgroundResource(nResid);
                    }

                    helper.setText(R.id.tvIssue, WordUtil.getString(R.string.OpenHistory_DateNow, item.getIssue()));
                    // Worked example: if the seventh value is 31, it is above 24, so it shows big
                    // on kj_red. It is odd, so it shows single on kj_green. 31 is in the blue
                    // group, so tvTxt4 shows the blue label on kj_blue.
                    int number = Integer.parseInt(openResultArray[6]);
                    helper.setText(R.id.tvTxt1, number + "");

                    int bigOrSmall = 0;
                    // The threshold here is 24, not the 22 used by the five-ball branch. Values 1
                    // to 24 are small, and 25 and up are big.
                    if (number <= 24) {
                        bigOrSmall = R.string.betsamll;
                    } else {
                        bigOrSmall = R.string.betbig;
                    }
                    helper.setText(R.id.tvTxt2, WordUtil.getString(bigOrSmall));

                    int singleOrDoubleStr = 0;
                    if (number % 2 == 0) {
                        singleOrDoubleStr = R.string.betdouble;
                    } else {
                        singleOrDoubleStr = R.string.betsingle;
                    }
                    helper.setText(R.id.tvTxt3, WordUtil.getString(singleOrDoubleStr));

                    int tvTxt2Bg = number <= 24 ? R.drawable.kj_green : R.drawable.kj_red;
                    helper.setBackgroundRes(R.id.tvTxt2, tvTxt2Bg);
                    int tvTxt3Bg = number % 2 == 0 ? R.drawable.kj_red : R.drawable.kj_green;
                    helper.setBackgroundRes(R.id.tvTxt3, tvTxt3Bg);

                    helper.setText(R.id.tvTxt4, colorStr);
                    helper.setBackgroundRes(R.id.tvTxt4, icon);

                    // spare_2 is read as a bracketed comma list. Square brackets are stripped, the
                    // text is split on commas, and entry 6 (the seventh) has its double quotes
                    // removed before it goes to tvTxt5. A null spare_2 throws
                    // NullPointerException, and fewer than seven entries throws
                    // ArrayIndexOutOfBoundsException. Quotes are removed only after splitting, so
                    // a comma inside a quoted entry still splits it.
                    String Spare_JM = item.getSpare_2().replaceAll("\\[", "").replaceAll("\\]", "");
                    String[] Spare_2Array = Spare_JM.split(",");
                    helper.setText(R.id.tvTxt5, Spare_2Array[6].replaceAll("\"", ""));
                }
            };

        } else if (gameType.equals("9") || gameType.equals("14")) { // 赛车
            // Rows for "9" and "14" draw ten values as numbered icons. The summary boxes describe
            // only the first value.
            return new BaseQuickAdapter<LotteryResBean, BaseViewHolder>(R.layout.item_lottery_kjzl_sc
            ) {
                @Override
                protected void convert(BaseViewHolder helper, LotteryResBean item) {
                    // open_result needs at least ten entries, and the first must parse as an
                    // integer for the summary below.
                    String[] openResultArray = item.getOpen_result().split(",");
                    int value=0;
                    for (int i = 0; i < 10; i++) {
                        int resId = 0;
                        // The exact strings "1" to "10" map to icon_sc_1 to icon_sc_10, with
                        // icon_sc_6 taken from drawable rather than mipmap. Any other text,
                        // including a padded "01", falls to icon_sc_11.
                        switch (openResultArray[i]) {
                            case "1":
                                resId = R.mipmap.icon_sc_1;
                                break;
                            case "2":
                                resId = R.mipmap.icon_sc_2;
                                break;
                            case "3":
                                resId = R.mipmap.icon_sc_3;
                                break;
                            case "4":
                                resId = R.mipmap.icon_sc_4;
                                break;
                            case "5":
                                resId = R.mipmap.icon_sc_5;
                                break;
                            case "6":
                                resId = R.drawable.icon_sc_6;
                                break;
                            case "7":
                                resId = R.mipmap.icon_sc_7;
                                break;
                            case "8":
                                resId = R.mipmap.icon_sc_8;
                                break;
                            case "9":
                                resId = R.mipmap.icon_sc_9;
                                break;
                            case "10":
                                resId = R.mipmap.icon_sc_10;
                                break;
                            default:
                                resId = R.mipmap.icon_sc_11;
                                break;
                        }
                        // The first ball's icon is kept so that tvTxt1 can reuse it as its
                        // background, making the first-place box look like ball 0.
                        if(i==0)  value=resId;
                        TextView tvBall = helper.itemView.findViewWithTag("tvBall" + i);
                        tvBall.setText(openResultArray[i]);
                        tvBall.setBackgroundResource(resId);
                    }

                    helper.setText(R.id.tvIssue, WordUtil.getString(R.string.OpenHistory_DateNow, item.getIssue()));
                    helper.setText(R.id.tvTxt1, openResultArray[0]);
                    helper.setBackgroundRes(R.id.tvTxt1, value);
                    // sum holds only the first value, not a total. Example: "7" is above 5, so it
                    // shows big on kj_red, and it is odd, so single on kj_green. "4" gives small
                    // on kj_green and double on kj_red.
                    int sum = Integer.parseInt(openResultArray[0]) ;

                    int betsamll = 0;
                    if (sum <= 5) {
                        betsamll = R.string.betsamll;
                    } else {
                        betsamll = R.string.betbig;
                    }
                    helper.setText(R.id.tvTxt2, WordUtil.getString(betsamll));

                    int betSingle = 0;
                    if (sum % 2 == 0) {
                        betSingle = R.string.betdouble;
                    } else {
                        betSingle = R.string.betsingle;
                    }
                    helper.setText(R.id.tvTxt3, WordUtil.getString(betSingle));
                    int betSamllBg = sum <= 5 ? R.drawable.kj_green : R.drawable.kj_red;
                    helper.setBackgroundRes(R.id.tvTxt2, betSamllBg);
                    int betSingleBg = sum % 2 == 0 ? R.drawable.kj_red : R.drawable.kj_green;
                    helper.setBackgroundRes(R.id.tvTxt3, betSingleBg);
                }
            };

        } else if (gameType.equals("29")) {
            // The four dedicated adapters get the same layouts in both factory methods. The
            // boolean argument is false here and true in getResultAdapterByGameType.
            return new LotteryResultZhaJinHuaAdapter(R.layout.item_lottery_kjzl_zhajinhua, false);
        } else if (gameType.equals("31")) {
            return new LotteryResultLongHuAdapter(R.layout.item_lottery_kjzl_longhu, false);
        } else if (gameType.equals("28")) {
            return new LotteryResultBaiJiaLeAdapter(R.layout.item_lottery_kjzl_bjl, false);
        } else if (gameType.equals("26") || gameType.equals("27")) {
            return new LotteryResultKuaiSanAdapter(R.layout.item_lottery_kjzl_kuaisan, false);
        }

        // 默认Adapter
        return new BaseQuickAdapter<LotteryResBean, BaseViewHolder>(R.layout.item_lottery_kjzl) {
            // Any code not matched above gets this row. The issue goes to tvOrderNo, the
            // open_result values go into one nested horizontal list, and the non-null results_data
            // entries go into a second one.
            @Override
            protected void convert(BaseViewHolder helper, LotteryResBean item) {
                helper.setText(R.id.tvOrderNo, WordUtil.getString(R.string.OpenHistory_DateNow,item.getIssue()));

                // Both nested lists are looked up by id on every bind, so item_lottery_kjzl must
                // contain RecyclerViews with the ids cvKJZLResult1 and cvKJZLResult2.
                RecyclerView clKJResult = helper.itemView.findViewById(R.id.cvKJZLResult1);
                RecyclerView clKJResult2 = helper.itemView.findViewById(R.id.cvKJZLResult2);

                // Arrays.asList wraps the split array as a fixed-size list, which is handed
                // straight to the nested adapter.
                List<String> lists = Arrays.asList(item.getOpen_result().split(","));
                List<String> lists2 = new ArrayList<>();

                // results_data is parsed as a JSON array with fastjson. A null string and a null
                // parse result are both skipped, and null elements are dropped. Each remaining
                // element becomes text through String.valueOf, so [1,null,"x"] yields the two
                // entries "1" and "x".
                if (item.getResults_data() != null) {
                    JSONArray results_data = JSONArray.parseArray(item.getResults_data());
                    if (results_data != null) {
                        for (int i = 0, len = results_data.size(); i < len; i++) {
                            if (results_data.get(i) != null) {
                                lists2.add(String.valueOf(results_data.get(i)));
                            }
                        }
                    }
                }

                //开奖结果
                clKJResult.setHasFixedSize(true);
                // A new horizontal LinearLayoutManager and a new adapter are created on every bind
                // instead of reusing those left on the recycled row. This first list passes the
                // outer gameType to LotteryResultAdapter.
                clKJResult.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
                if (lists != null && lists.size() > 0) {
                    LotteryResultAdapter lotteryResultAdapter = new LotteryResultAdapter(mContext, gameType, lists);
                    clKJResult.setAdapter(lotteryResultAdapter);
                }

                //开奖结果无需使用GameType
                //开奖结果
                clKJResult2.setHasFixedSize(true);
                clKJResult2.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
                // When results_data yields nothing, the adapter is cleared, so a recycled row
                // does not keep the adapter from its previous binding.
                if (lists2.size() > 0) {
                    // The results_data list always uses the fixed type string "other", whatever
                    // the outer gameType is.
                    LotteryResultAdapter lotteryResultAdapter2 = new LotteryResultAdapter(mContext, "other", lists2);
                    clKJResult2.setAdapter(lotteryResultAdapter2);
                } else {
                    clKJResult2.setAdapter(null);
                }
            }
        };
    }

    // 获取开奖结果Adapter
    public static BaseQuickAdapter<LotteryResBean, BaseViewHolder> getResultAdapterByGameType(String gameType) {
        // 轮盘
        if (gameType.equals("30")) {
            // getResultAdapterByGameType checks the same codes in the same order. Its "30" row
            // uses item_lottery_kjzl_lp2 and, unlike the row in the first method, sets no issue
            // text.
            return new BaseQuickAdapter<LotteryResBean, BaseViewHolder>(R.layout.item_lottery_kjzl_lp2
            ) {
                @Override
                protected void convert(BaseViewHolder helper, LotteryResBean item) {
                    String[] openResultArray = item.getOpen_result().split(",");
                    // This is again a single pass. Only index 0 of open_result is shown, in the
                    // view tagged tvBall0, with the same three-group color lookup and the same
                    // forced 25 dp size as in the first method.
                    for (int i = 0; i < 1; i++) {
                        String[] arrGreen = "0".split("-");
                        String[] arrBlue = Constants.ROULETTE_RED.split("-");
                        String[] arrRed = Constants.ROULETTE_BLACK.split("-");

                        int icon = 0;
                        if (Arrays.asList(arrGreen).contains(openResultArray[i])) {
                            icon = R.drawable.circle_green;
                        } else if (Arrays.asList(arrBlue).contains(openResultArray[i])) {
                            icon = R.drawable.circle_red;
                        } else if (Arrays.asList(arrRed).contains(openResultArray[i])) {
                            icon = R.drawable.circle_black;
                        }

                        TextView tvBall = helper.itemView.findViewWithTag("tvBall" + i);
                        tvBall.setText(openResultArray[i]);
                        tvBall.setBackgroundResource(icon);

                        // 设置球的尺寸
                        ViewGroup.LayoutParams layoutParams = tvBall.getLayoutParams();
                        layoutParams.width = DisplayHelper.dip2px(mContext, 25);
                        layoutParams.height = DisplayHelper.dip2px(mContext, 25);
                        tvBall.setLayoutParams(layoutParams);
                    }
                }
            };
        }else if (gameType.equals("11") || gameType.equals("6")) { // 时时彩
            // For "11" and "6" this variant computes no sum or dragon/tiger comparison. The three
            // summary boxes take their text directly from spare_2.
            return new BaseQuickAdapter<LotteryResBean, BaseViewHolder>(R.layout.item_lottery_kjzl_ssc2
            ) {
                @Override
                protected void convert(BaseViewHolder helper, LotteryResBean item) {
                    String[] openResultArray = item.getOpen_result().split(",");
                    // spare_2 is flattened by removing spaces, double quotes and square brackets,
                    // then split on commas. Entries 0 to 2 fill tvTxt1 to tvTxt3, so at least
                    // three entries are needed. For example, ["a", "b", "c"] becomes a, b and c.
                    // Spaces inside an entry are removed as well.
                    String Spare_2 = item.getSpare_2().replaceAll(" ", "").replaceAll("\"", "").replaceAll("\\[", "").replaceAll("\\]", "");
                    String[] Spare_2Array = Spare_2.split(",");

                    for (int i = 0; i < 5; i++) {
                        // Ball icons use the same three number groups as the first method's
                        // five-ball row, with ball_red as the fallback for unmatched values.
                        int icon = R.mipmap.ball_red;
                        String[] arrGreen = "5-6-11-16-17-21-22-27-28-32-33-38-39-43-44-49".split("-");
                        String[] arrBlue = "3-4-9-10-14-15-20-25-26-31-36-37-41-42-47-48".split("-");
                        String[] arrRed = "1-2-7-8-12-13-18-19-23-24-29-30-34-35-40-45-46".split("-");

                        String color = "";
                        if (Arrays.asList(arrGreen).contains(openResultArray[i])) {
                            icon = R.mipmap.ball_green;
                            color = WordUtil.getString(R.string.green);
                        } else if (Arrays.asList(arrBlue).contains(openResultArray[i])) {
                            icon = R.mipmap.ball_blue;
                            color = WordUtil.getString(R.string.blue);
                        } else if (Arrays.asList(arrRed).contains(openResultArray[i])) {
                            icon = R.mipmap.ball_red;
                            color = WordUtil.getString(R.string.red);
                        }

                        TextView tvBall = helper.itemView.findViewWithTag("tvBall" + i);
                        tvBall.setText(openResultArray[i]);
                        tvBall.setBackgroundResource(icon);
                    }
                    // No background is set on these three boxes here, so they keep the one they
                    // already have.
                    helper.setText(R.id.tvTxt1,Spare_2Array[0]);
                    helper.setText(R.id.tvTxt2,Spare_2Array[1]);
                    helper.setText(R.id.tvTxt3,Spare_2Array[2]);
                }
            };

        } else if (gameType.equals("8") || gameType.equals("7") || gameType.equals("32")) { // 香港彩
            // For "8", "7" and "32" the row works like the one in the first method except that it
            // sets no issue text. The summary still comes from the seventh open_result value and
            // the seventh spare_2 entry.
            return new BaseQuickAdapter<LotteryResBean, BaseViewHolder>(R.layout.item_lottery_kjzl_lhc2
            ) {
                @Override
                protected void convert(BaseViewHolder helper, LotteryResBean item) {
                    String[] openResultArray = item.getOpen_result().split(",");
                    String colorStr = "";
                    int icon = R.drawable.kj_blue;

                    for (int i = 0; i < 7; i++) {
                        String color = "";
                        int nResid = 0;
                        String[] arrGreen = "5-6-11-16-17-21-22-27-28-32-33-38-39-43-44-49".split("-");
                        String[] arrBlue = "3-4-9-10-14-15-20-25-26-31-36-37-41-42-47-48".split("-");
                        String[] arrRed = "1-2-7-8-12-13-18-19-23-24-29-30-34-35-40-45-46".split("-");

                        if (Arrays.asList(arrGreen).contains(openResultArray[i])) {
                            nResid = R.mipmap.circle_green;
                            color = WordUtil.getString(R.string.green);
                            icon = R.drawable.kj_green;
                            colorStr = color;
                        } else if (Arrays.asList(arrBlue).contains(openResultArray[i])) {
                            nResid = R.mipmap.circle_blue;
                            color = WordUtil.getString(R.string.blue);
                            icon = R.drawable.kj_blue;
                            colorStr = color;
                        } else if (Arrays.asList(arrRed).contains(openResultArray[i])) {
                            nResid = R.mipmap.circle_red;
                            color = WordUtil.getString(R.string.red);
                            icon = R.drawable.kj_red;
                            colorStr = color;
                        }

                        TextView tvBall = helper.itemView.findViewWithTag("tvBall" + i);
                        tvBall.setText(openResultArray[i]);
                        tvBall.setBackgroundResource(nResid);
                    }

                    // The same rules apply as before: 24 or less is small on kj_green and above is
                    // big on kj_red, while even is double on kj_red and odd is single on kj_green.
                    int number = Integer.parseInt(openResultArray[6]);
                    helper.setText(R.id.tvTxt1, number + "");

                    int bigOrSmall = 0;
                    if (number <= 24) {
                        bigOrSmall = R.string.betsamll;
                    } else {
                        bigOrSmall = R.string.betbig;
                    }
                    helper.setText(R.id.tvTxt2, WordUtil.getString(bigOrSmall));

                    int singleOrDoubleStr = 0;
                    if (number % 2 == 0) {
                        singleOrDoubleStr = R.string.betdouble;
                    } else {
                        singleOrDoubleStr = R.string.betsingle;
                    }
                    helper.setText(R.id.tvTxt3, WordUtil.getString(singleOrDoubleStr));

                    int tvTxt2Bg = number <= 24 ? R.drawable.kj_green : R.drawable.kj_red;
                    helper.setBackgroundRes(R.id.tvTxt2, tvTxt2Bg);
                    int tvTxt3Bg = number % 2 == 0 ? R.drawable.kj_red : R.drawable.kj_green;
                    helper.setBackgroundRes(R.id.tvTxt3, tvTxt3Bg);

                    helper.setText(R.id.tvTxt4, colorStr);
                    helper.setBackgroundRes(R.id.tvTxt4, icon);

                    // Entry 6 of spare_2 again feeds tvTxt5 after brackets and quotes are removed,
                    // so spare_2 needs at least seven comma-separated parts.
                    String Spare_JM = item.getSpare_2().replaceAll("\\[", "").replaceAll("\\]", "");
                    String[] Spare_2Array = Spare_JM.split(",");
                    helper.setText(R.id.tvTxt5, Spare_2Array[6].replaceAll("\"", ""));
                }
            };

        } else if (gameType.equals("9") || gameType.equals("14")) { // 赛车
            // For "9" and "14" the ten-icon row works like the one in the first method but without
            // the issue text.
            return new BaseQuickAdapter<LotteryResBean, BaseViewHolder>(R.layout.item_lottery_kjzl_sc2
            ) {
                @Override
                protected void convert(BaseViewHolder helper, LotteryResBean item) {
                    String[] openResultArray = item.getOpen_result().split(",");
                    int value=0;
                    for (int i = 0; i < 10; i++) {
                        int resId = 0;
                        switch (openResultArray[i]) {
                            case "1":
                                resId = R.mipmap.icon_sc_1;
                                break;
                            case "2":
                                resId = R.mipmap.icon_sc_2;
                                break;
                            case "3":
                                resId = R.mipmap.icon_sc_3;
                                break;
                            case "4":
                                resId = R.mipmap.icon_sc_4;
                                break;
                            case "5":
                                resId = R.mipmap.icon_sc_5;
                                break;
                            case "6":
                                resId = R.drawable.icon_sc_6;
                                break;
                            case "7":
                                resId = R.mipmap.icon_sc_7;
                                break;
                            case "8":
                                resId = R.mipmap.icon_sc_8;
                                break;
                            case "9":
                                resId = R.mipmap.icon_sc_9;
                                break;
                            case "10":
                                resId = R.mipmap.icon_sc_10;
                                break;
                            default:
                                resId = R.mipmap.icon_sc_11;
                                break;
                        }
                        // value keeps ball 0's icon so that tvTxt1 repeats it as its background.
                        if(i==0)  value=resId;
                        TextView tvBall;
                        tvBall = helper.itemView.findViewWithTag("tvBall" + i);
                        tvBall.setText(openResultArray[i]);
                        tvBall.setBackgroundResource(resId);
                    }


                    helper.setText(R.id.tvTxt1, openResultArray[0]);
                    // Only the first value is summarized: 1 to 5 is small and above 5 is big, and
                    // parity picks double or single. Example: "10" gives big on kj_red and double
                    // on kj_red.
                    int sum = Integer.parseInt(openResultArray[0]);
                    helper.setBackgroundRes(R.id.tvTxt1, value);

                    int betsamll = 0;
                    if (sum <= 5) {
                        betsamll = R.string.betsamll;
                    } else {
                        betsamll = R.string.betbig;
                    }
                    helper.setText(R.id.tvTxt2, WordUtil.getString(betsamll));

                    int betSingle = 0;
                    if (sum % 2 == 0) {
                        betSingle = R.string.betdouble;
                    } else {
                        betSingle = R.string.betsingle;
                    }
                    helper.setText(R.id.tvTxt3, WordUtil.getString(betSingle));
                    int betSamllBg = sum <= 5 ? R.drawable.kj_green : R.drawable.kj_red;
                    helper.setBackgroundRes(R.id.tvTxt2, betSamllBg);
                    int betSingleBg = sum % 2 == 0 ? R.drawable.kj_red : R.drawable.kj_green;
                    helper.setBackgroundRes(R.id.tvTxt3, betSingleBg);
                }
            };

        } else if (gameType.equals("29")) {
            // These are the same four dedicated adapters with the same layouts, now constructed
            // with true.
            return new LotteryResultZhaJinHuaAdapter(R.layout.item_lottery_kjzl_zhajinhua, true);
        } else if (gameType.equals("31")) {
            return new LotteryResultLongHuAdapter(R.layout.item_lottery_kjzl_longhu, true);
        } else if (gameType.equals("28")) {
            return new LotteryResultBaiJiaLeAdapter(R.layout.item_lottery_kjzl_bjl, true);
        } else if (gameType.equals("26") || gameType.equals("27")) {
            return new LotteryResultKuaiSanAdapter(R.layout.item_lottery_kjzl_kuaisan, true);
        }

        // 默认Adapter
        return new BaseQuickAdapter<LotteryResBean, BaseViewHolder>(R.layout.item_lottery_kjzl) {
            @Override
            protected void convert(BaseViewHolder helper, LotteryResBean item) {
                // This default row behaves exactly like the default in
                // getLotteryRecordAdapterByType, including clearing the second adapter when
                // results_data is empty.
                helper.setText(R.id.tvOrderNo,WordUtil.getString(R.string.OpenHistory_DateNow,item.getIssue()));

                RecyclerView clKJResult = helper.itemView.findViewById(R.id.cvKJZLResult1);
                RecyclerView clKJResult2 = helper.itemView.findViewById(R.id.cvKJZLResult2);

                List<String> lists = Arrays.asList(item.getOpen_result().split(","));
                List<String> lists2 = new ArrayList<>();

                // results_data passes through the same checks as in the first method: a null
                // string, a null parse result and null elements are all skipped.
                if (item.getResults_data() != null) {
                    JSONArray results_data = JSONArray.parseArray(item.getResults_data());
                    if (results_data != null) {
                        for (int i = 0, len = results_data.size(); i < len; i++) {
                            if (results_data.get(i) != null) {
                                lists2.add(String.valueOf(results_data.get(i)));
                            }
                        }
                    }
                }

                //开奖结果
                clKJResult.setHasFixedSize(true);
                // As in the first method, the layout manager and adapter are rebuilt on each bind,
                // and only the first nested list receives the outer gameType.
                clKJResult.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
                if (lists != null && lists.size() > 0) {
                    LotteryResultAdapter lotteryResultAdapter = new LotteryResultAdapter(mContext, gameType, lists);
                    clKJResult.setAdapter(lotteryResultAdapter);
                }

                //开奖结果无需使用GameType
                //开奖结果
                clKJResult2.setHasFixedSize(true);
                clKJResult2.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
                if (lists2.size() > 0) {
                    LotteryResultAdapter lotteryResultAdapter2 = new LotteryResultAdapter(mContext, "other", lists2);
                    clKJResult2.setAdapter(lotteryResultAdapter2);
                } else {
                    clKJResult2.setAdapter(null);
                }
            }
        };
    }
}
