package com.albetix.phone.activity;

import android.content.Context;
import android.content.Intent;

import com.albetix.phone.R;

/**
 * Rank list from the home top bar. The screen (title + back) has no rank service behind it in
 * this build; the in-room gift rank is RankFragment.
 */
public class LiveRankActivity extends AbsActivity {

    public static void forward(Context context) {
        context.startActivity(new Intent(context, LiveRankActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_empty;
    }
}
