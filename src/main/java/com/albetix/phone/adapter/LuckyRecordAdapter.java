/*
 * Keeps a private copy of text lines and shows each one in a white 13sp TextView built in code.
 * Each line is parsed as HTML, so markup in it is styled. setList replaces the copy and setNull
 * empties it; neither notifies the view, so the caller refreshes the list afterwards.
 */
package com.albetix.phone.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.Html;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.albetix.phone.utils.DpUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Lucky-draw record lines, one text row each (lines may carry HTML).
 */
public class LuckyRecordAdapter extends RecyclerView.Adapter<LuckyRecordAdapter.Vh> {

    private final Context mContext;
    private final List<String> mList = new ArrayList<>();

    public LuckyRecordAdapter(Context context) {
        mContext = context;
    }

    public void setList(List<String> list) {
        mList.clear();
        if (list != null) {
            mList.addAll(list);
        }
    }

    /** Empties the list (no records, or an error). */
    public void setNull() {
        mList.clear();
    }

    @NonNull
    @Override
    public Vh onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TextView textView = new TextView(mContext);
        textView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // 6dp of vertical padding, and twice that, 12dp, on the left and right.
        int pad = DpUtil.dp2px(6);
        textView.setPadding(pad * 2, pad, pad * 2, pad);
        textView.setTextColor(Color.WHITE);
        textView.setTextSize(13);
        return new Vh(textView);
    }

    @Override
    public void onBindViewHolder(@NonNull Vh holder, int position) {
        String line = mList.get(position);
        // A null line is shown as empty text instead of being handed to Html.fromHtml.
        holder.mText.setText(line == null ? "" : Html.fromHtml(line));
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    static class Vh extends RecyclerView.ViewHolder {
        TextView mText;

        Vh(TextView itemView) {
            super(itemView);
            mText = itemView;
        }
    }
}
