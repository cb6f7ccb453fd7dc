/*
 * Builds coloured chat text for live-room rows with SpannableStringBuilder. render writes a row
 * into a TextView as a highlighted name followed by plain content. The renderXxx methods return a
 * whole message in one colour for lottery, bet and game rows. All of them share append, which
 * colours exactly the text it adds.
 */
package com.albetix.phone.utils;

import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import com.albetix.phone.bean.LiveChatBean;

/**
 * Styled texts of live-room chat rows.
 */
public class TextRender {

    private static final int NAME_COLOR = Color.parseColor("#ffdd00");
    private static final int LOTTERY_COLOR = Color.parseColor("#ffc53d");
    private static final int BET_COLOR = Color.parseColor("#a6e4f7");
    private static final int GAME_COLOR = Color.parseColor("#7cf2a4");

    /**
     * "name：content" with the name highlighted; system rows (types 3 and 4) and rows without a
     * name show the content only. Lottery rows (7 profit, 8 bet, 9 dividend) already hold the
     * text from their own render method and are left as they are.
     */
    public static void render(TextView textView, LiveChatBean bean) {
        if (textView == null || bean == null) {
            return;
        }
        int type = bean.getType();
        // Types 7 and 9 return early only when the profit message is set. With it null, they fall
        // through and are drawn as a normal name-and-content row. Type 8 below works the same with
        // its bet message.
        if ((type == 7 || type == 9) && bean.getLotteryProfitMsg() != null) {
            return;
        }
        if (type == 8 && bean.getLotteryBetMsg() != null) {
            return;
        }
        SpannableStringBuilder builder = new SpannableStringBuilder();
        String name = bean.getUserNiceName();
        // Name "A" and content "hi" give "A：hi" with "A：" in NAME_COLOR. The separator is a
        // full-width colon.
        if (type != 3 && type != 4 && !TextUtils.isEmpty(name)) {
            append(builder, name + "：", NAME_COLOR);
        }
        String content = bean.getContent();
        // Null content leaves only the name, or an empty text for system rows.
        if (content != null) {
            builder.append(content);
        }
        textView.setText(builder);
    }

    public static SpannableStringBuilder renderLotteryMsg(String ct) {
        return colored(ct, LOTTERY_COLOR);
    }

    public static SpannableStringBuilder renderLotteryDividendMsg(String ct) {
        return colored(ct, LOTTERY_COLOR);
    }

    public static SpannableStringBuilder renderLotteryBetMsg(String ct) {
        return colored(ct, BET_COLOR);
    }

    public static SpannableStringBuilder renderKyGameMsg(String ct) {
        return colored(ct, GAME_COLOR);
    }

    private static SpannableStringBuilder colored(String text, int color) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        // Null or empty text gives an empty builder.
        if (!TextUtils.isEmpty(text)) {
            append(builder, text, color);
        }
        return builder;
    }

    private static void append(SpannableStringBuilder builder, String text, int color) {
        int start = builder.length();
        builder.append(text);
        // If the builder holds "ab" and "cd" is added, the span covers 2..4, so only the new text
        // is coloured. EXCLUSIVE_EXCLUSIVE keeps text added later from picking up the colour.
        builder.setSpan(new ForegroundColorSpan(color), start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }
}
