/*
 * Lets the user search a bank list handed over by the caller and pick one. main copies the
 * intent's list into mAll and shows all of it through an inline adapter over mShown. Every text
 * change rebuilds mShown with filter and refreshes the list. Tapping a row puts that row's bean in
 * the result intent and closes the screen.
 */
package com.albetix.phone.activity;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.albetix.phone.R;
import com.albetix.phone.bean.BankNameBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Bank picker with a search box. Gets the sorted bank list as extra "data" and returns the
 * picked bank as extra "bank" (RESULT_OK).
 */
public class BankSearchListActivity extends AbsActivity {

    /**
     * Full list from the intent, filled once in main and not changed after that.
     */
    private final List<BankNameBean> mAll = new ArrayList<>();
    /**
     * Rows the adapter shows; filter rebuilds it from mAll.
     */
    private final List<BankNameBean> mShown = new ArrayList<>();
    private RecyclerView.Adapter<RecyclerView.ViewHolder> mAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_banksearchlist;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void main() {
        // Anything that is not a List, including a missing extra, leaves the list empty.
        Object data = getIntent().getSerializableExtra("data");
        if (data instanceof List) {
            mAll.addAll((List<BankNameBean>) data);
        }
        mShown.addAll(mAll);
        findViewById(R.id.btn_back).setOnClickListener(v -> finish());
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                View v = LayoutInflater.from(mContext).inflate(android.R.layout.simple_list_item_1, parent, false);
                return new RecyclerView.ViewHolder(v) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                BankNameBean bean = mShown.get(position);
                ((TextView) holder.itemView.findViewById(android.R.id.text1)).setText(bean.getBankName());
                // The listener is set on every bind and captures that row's bean, so a recycled
                // row returns the bank it currently shows.
                holder.itemView.setOnClickListener(v -> {
                    Intent intent = new Intent();
                    intent.putExtra("bank", bean);
                    setResult(RESULT_OK, intent);
                    finish();
                });
            }

            @Override
            public int getItemCount() {
                return mShown.size();
            }
        };
        recyclerView.setAdapter(mAdapter);
        EditText search = findViewById(R.id.etSearch);
        search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The text is trimmed, so typing only spaces shows every bank.
                filter(s.toString().trim());
            }
        });
    }

    // matches the bank name or its pinyin, case-insensitive
    private void filter(String key) {
        mShown.clear();
        // Locale.ROOT keeps lowercasing independent of the device language, so the key and the
        // names are folded the same way.
        String k = key.toLowerCase(Locale.ROOT);
        for (BankNameBean bean : mAll) {
            String name = bean.getBankName() == null ? "" : bean.getBankName().toLowerCase(Locale.ROOT);
            String pinyin = bean.getPinyin() == null ? "" : bean.getPinyin().toLowerCase(Locale.ROOT);
            // An empty key keeps every bank. Otherwise, e.g. key "gs" keeps a bank whose pinyin
            // contains "gs" even when its name does not; a null name or pinyin counts as "".
            if (k.isEmpty() || name.contains(k) || pinyin.contains(k)) {
                mShown.add(bean);
            }
        }
        // The whole list may change on each keystroke, so every row is refreshed.
        mAdapter.notifyDataSetChanged();
    }
}
