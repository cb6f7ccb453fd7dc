package com.albetix.phone.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.albetix.phone.R;
import com.albetix.phone.adapter.LuckyRecordAdapter;
import com.albetix.phone.databinding.ActivityYykjHistoryBinding;
import com.albetix.phone.http.HttpCallback;
import com.albetix.phone.http.HttpUtil;
import com.albetix.phone.utils.WordUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * One-coin draw records (activity_yykj_history), one tab each: 1 this round's buys, 2 the last
 * round's, 3 the user's own, 4 the winners.
 */
public class YYKJHistoryActivity extends AbsActivity {

    private ActivityYykjHistoryBinding mBinding;
    private LuckyRecordAdapter mAdapter;
    private int mType;

    public static void forward(Context context, int type) {
        context.startActivity(new Intent(context, YYKJHistoryActivity.class).putExtra("type", type));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_yykj_history;
    }

    @Override
    protected void main() {
        mBinding = ActivityYykjHistoryBinding.bind(((ViewGroup) findViewById(android.R.id.content)).getChildAt(0));
        mBinding.btnBack.setOnClickListener(v -> finish());
        mBinding.recyclerView.setPullRefreshEnabled(false);
        mBinding.recyclerView.setLoadingMoreEnabled(false);
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new LuckyRecordAdapter(mContext);
        mBinding.recyclerView.setAdapter(mAdapter);
        TextView[] menus = {mBinding.menuTitle1, mBinding.menuTitle2, mBinding.menuTitle3, mBinding.menuTitle4};
        for (int i = 0; i < menus.length; i++) {
            int type = i + 1;
            menus[i].setOnClickListener(v -> loadData(menus, type));
        }
        loadData(menus, getIntent().getIntExtra("type", 1));
    }

    private void loadData(TextView[] menus, int type) {
        mType = type;
        for (int i = 0; i < menus.length; i++) {
            menus[i].setAlpha(i + 1 == type ? 1f : 0.5f);
        }
        HttpUtil.getYykjRecords(type, new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                if (type != mType) {
                    return;
                }
                List<String> lines = new ArrayList<>();
                for (String row : code == 0 ? info : new String[0]) {
                    JSONObject o = JSON.parseObject(row);
                    lines.add(o.getIntValue("win") == 1
                            ? WordUtil.getString(R.string.yykj_record_win, o.getString("round"), o.getString("user_nicename"), o.getString("money"))
                            : WordUtil.getString(R.string.yykj_record_buy, o.getString("round"), o.getString("user_nicename"),
                            o.getString("count"), o.getString("money")));
                }
                mAdapter.setList(lines);
                mAdapter.notifyDataSetChanged();
                mBinding.noData.setVisibility(lines.isEmpty() ? View.VISIBLE : View.GONE);
            }
        });
    }
}
