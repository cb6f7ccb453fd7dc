/*
 * Each row binds one draw's JSON object: the issue text, then for the blue and red side the "niu"
 * hand name and a nested horizontal card list. The hand name becomes an empty string when the side
 * or its field is missing. On every bind the card values are turned into strings and handed to a
 * new LotteryResultNiuniuAdapter. The nested RecyclerView's layout manager is created only on its
 * first bind and then reused.
 */
package com.albetix.phone.adapter;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.albetix.phone.R;

import java.util.ArrayList;
import java.util.List;

/**
 * NiuNiu draw history (item_lottery_niu_parent rows): issue, then the blue and the red hand, each
 * with its cards (LotteryResultNiuniuAdapter) and hand name. Rows are raw draw JSON with
 * "issue" and "vs": {"blue"|"red": {"niu", "pai": [...]}}.
 */
public class LotteryNiuParentAdapter extends BaseQuickAdapter<JSONObject, BaseViewHolder> {

    public LotteryNiuParentAdapter() {
        super(R.layout.item_lottery_niu_parent);
    }

    @Override
    protected void convert(BaseViewHolder helper, JSONObject item) {
        helper.setText(R.id.tvIssue, item.getString("issue"));
        JSONObject vs = item.getJSONObject("vs");
        // A missing "vs" leaves both sides null, which bind as an empty hand name and no cards
        // instead of failing.
        JSONObject blue = vs != null ? vs.getJSONObject("blue") : null;
        JSONObject red = vs != null ? vs.getJSONObject("red") : null;
        helper.setText(R.id.tvBlue, blue != null && blue.getString("niu") != null ? blue.getString("niu") : "");
        helper.setText(R.id.tvRed, red != null && red.getString("niu") != null ? red.getString("niu") : "");
        bindCards(helper.getView(R.id.rvBlue), blue);
        bindCards(helper.getView(R.id.rvRed), red);
    }

    private void bindCards(RecyclerView recyclerView, JSONObject side) {
        List<String> cards = new ArrayList<>();
        // A null side or a missing "pai" gives an empty card list; each entry, number or string,
        // is stored as its String.valueOf text, so 10 becomes "10".
        JSONArray pai = side != null ? side.getJSONArray("pai") : null;
        if (pai != null) {
            for (Object o : pai) {
                cards.add(String.valueOf(o));
            }
        }
        // Recycled rows already hold a layout manager, so only the first bind of a given nested
        // RecyclerView creates one.
        if (recyclerView.getLayoutManager() == null) {
            recyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        }
        // A new adapter on every bind makes a recycled row show this row's cards, not those of the
        // draw it showed before.
        recyclerView.setAdapter(new LotteryResultNiuniuAdapter(cards, R.layout.item_niu));
    }
}
