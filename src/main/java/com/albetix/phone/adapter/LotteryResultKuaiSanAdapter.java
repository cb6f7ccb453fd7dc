/*
 * Binds each LotteryResBean row of a dice result: the issue label, one die image for each
 * comma-separated value of open_result, and summary labels built from spare_2. Die views are found
 * by the tags tvBall0, tvBall1, … rather than by ids. In result mode the issue and all summary
 * labels are hidden and binding stops after the dice. Otherwise up to three summary parts fill
 * tvTxt1 to tvTxt3, or a single part goes to tvTxt4.
 */
package com.albetix.phone.adapter;

import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.albetix.phone.R;
import com.albetix.phone.bean.LotteryResBean;
import com.albetix.phone.utils.WordUtil;

public class LotteryResultKuaiSanAdapter extends BaseQuickAdapter<LotteryResBean, BaseViewHolder> {

    boolean isResult = false;

    public LotteryResultKuaiSanAdapter(int layoutResId, boolean isResult) {
        super(layoutResId);
        this.isResult = isResult;
    }

    @Override
    protected void convert(BaseViewHolder helper, LotteryResBean item) {
        helper.setText(R.id.tvIssue, WordUtil.getString(R.string.OpenHistory_DateNow, item.getIssue()));

        String[] array = item.getOpen_result().split(",");

        for (int i = 0; i < array.length; i++) {
            TextView tvBall = (TextView) helper.itemView.findViewWithTag("tvBall" + i);
            int id = 0;
            // Values "1" to "6" pick kuaisan_bg01 to kuaisan_bg06; anything else leaves id at 0,
            // which clears the background. More values than tagged views gives a null view and a
            // NullPointerException outside the try block.
            switch (array[i]) {
                case "1":
                    id = R.mipmap.kuaisan_bg01;
                    break;
                case "2":
                    id = R.mipmap.kuaisan_bg02;
                    break;
                case "3":
                    id = R.mipmap.kuaisan_bg03;
                    break;
                case "4":
                    id = R.mipmap.kuaisan_bg04;
                    break;
                case "5":
                    id = R.mipmap.kuaisan_bg05;
                    break;
                case "6":
                    id = R.mipmap.kuaisan_bg06;
                    break;
            }

            tvBall.setBackgroundResource(id);
        }

        // setGone(id, false) hides the view, and returning here skips all summary parsing.
        if (isResult) {
            helper.setGone(R.id.tvIssue, false);
            helper.setGone(R.id.tvTxt1, false);
            helper.setGone(R.id.tvTxt2, false);
            helper.setGone(R.id.tvTxt3, false);
            helper.setGone(R.id.tvTxt4, false);
            return;
        }

        try {
            String res = item.getSpare_2();
            // A non-empty spare_2 is used; otherwise the raw open_result is parsed instead.
            if (TextUtils.isEmpty(res)) {
                res = item.getOpen_result();
            }
            // Strips the JSON-array punctuation. Example: ["10","大","双"] becomes 10,大,双 and splits
            // into three parts, so tvTxt1 shows 10, and 大 and 双 each land on kj_red.
            res = res.replaceAll("\\[", "").replaceAll("\\]", "").replaceAll("\"", "");
            String[] res_array = res.split(",");
            helper.setText(R.id.tvTxt1, "");
            helper.setText(R.id.tvTxt2, "");
            helper.setText(R.id.tvTxt3, "");

            helper.setText(R.id.tvTxt1, res_array[0]);
            // With a single part, tvTxt1 shows the first die value instead, the part moves to
            // tvTxt4, and tvTxt2 and tvTxt3 are hidden.
            if (res_array.length == 1) {
                helper.setText(R.id.tvTxt1, array[0]);
                helper.setText(R.id.tvTxt4, res_array[0]);
                helper.setGone(R.id.tvTxt4, true);
                helper.setGone(R.id.tvTxt2, false);
                helper.setGone(R.id.tvTxt3, false);
            } else {
                helper.setGone(R.id.tvTxt4, false);
                if (res_array.length > 1) {
                    helper.setText(R.id.tvTxt2, res_array[1]);
                    helper.setGone(R.id.tvTxt2, true);
                    // Only 大 gets kj_red, and every other second part gets kj_green; the third
                    // part is judged the same way against 双.
                    if (res_array[1].equals("大")) {
                        helper.setBackgroundRes(R.id.tvTxt2, R.drawable.kj_red);
                    } else {
                        helper.setBackgroundRes(R.id.tvTxt2, R.drawable.kj_green);
                    }
                } else {
                    helper.setGone(R.id.tvTxt2, false);
                    helper.setGone(R.id.tvTxt3, false);
                }
                if (res_array.length > 2) {
                    helper.setText(R.id.tvTxt3, res_array[2]);
                    helper.setGone(R.id.tvTxt3, true);
                    if (res_array[2].equals("双")) {
                        helper.setBackgroundRes(R.id.tvTxt3, R.drawable.kj_red);
                    } else {
                        helper.setBackgroundRes(R.id.tvTxt3, R.drawable.kj_green);
                    }
                } else {
                    helper.setGone(R.id.tvTxt3, false);
                }
            }
        } catch (Exception e) {
            helper.setText(R.id.tvTxt1, item.getResults_data());
            helper.setText(R.id.tvTxt2, "");
            helper.setText(R.id.tvTxt3, "");
            e.printStackTrace();
        }
    }
}
