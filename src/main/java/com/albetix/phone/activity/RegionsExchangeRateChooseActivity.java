/*
 * Lists regions with their currencies, fetched once in main, and returns the tapped one to the
 * caller. It reuses the bank search layout with the search box hidden and fills the list through
 * an inline adapter over mList using the platform's simple_list_item_1 row. A tap sets RESULT_OK
 * with the bean as the "data" extra and finishes. A failing fetch shows the server's message and
 * leaves the list as it was.
 */
package com.albetix.phone.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.hjq.toast.ToastUtils;
import com.albetix.phone.R;
import com.albetix.phone.bean.RegionsExchangeRateBean;
import com.albetix.phone.http.HttpCallback;
import com.albetix.phone.http.HttpUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Currency / region chooser (same screen as the bank list: title, search, list). Returns the
 * picked RegionsExchangeRateBean as extra "data" (RESULT_OK).
 */
public class RegionsExchangeRateChooseActivity extends AbsActivity {

    /**
     * Read directly by the adapter, so every change must be followed by notifyDataSetChanged.
     */
    private final List<RegionsExchangeRateBean> mList = new ArrayList<>();
    private RecyclerView.Adapter<RecyclerView.ViewHolder> mAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_banksearchlist;
    }

    @Override
    protected void main() {
        findViewById(R.id.btn_back).setOnClickListener(v -> finish());
        findViewById(R.id.etSearch).setVisibility(View.GONE);
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                View v = LayoutInflater.from(mContext).inflate(android.R.layout.simple_list_item_1, parent, false);
                // ViewHolder is abstract, so an empty anonymous subclass is enough to hold the row
                // view.
                return new RecyclerView.ViewHolder(v) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                RegionsExchangeRateBean bean = mList.get(position);
                // E.g. values "EUR" and "€" give "EUR (€)"; an empty or null second value gives
                // just "EUR".
                String text = bean.getRegion_curreny() + (TextUtils.isEmpty(bean.getRegion_curreny_char()) ? "" : " (" + bean.getRegion_curreny_char() + ")");
                ((TextView) holder.itemView.findViewById(android.R.id.text1)).setText(text);
                holder.itemView.setOnClickListener(v -> {
                    Intent intent = new Intent();
                    // The caller reads the bean back from "data" after this screen finishes.
                    intent.putExtra("data", bean);
                    setResult(RESULT_OK, intent);
                    finish();
                });
            }

            @Override
            public int getItemCount() {
                return mList.size();
            }
        };
        recyclerView.setAdapter(mAdapter);
        HttpUtil.getRegionExchangeRateList(new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                // On a failing code the list keeps its current contents, which is empty on the
                // first load.
                if (code != 0) {
                    ToastUtils.show(msg);
                    return;
                }
                mList.clear();
                // Joins the JSON entries with Arrays.toString into one array text, e.g. "[{...},
                // {...}]", then replaces the whole list.
                mList.addAll(JSON.parseArray(Arrays.toString(info), RegionsExchangeRateBean.class));
                mAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Cancels pending requests named getRegionExchangeRateList so no answer reaches this
        // screen after it is destroyed.
        HttpUtil.cancel("getRegionExchangeRateList");
        super.onDestroy();
    }
}
