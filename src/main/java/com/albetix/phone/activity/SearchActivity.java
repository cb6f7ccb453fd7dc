package com.albetix.phone.activity;

import android.content.Context;
import android.content.Intent;

import com.albetix.phone.R;

/**
 * Search from the home top bar. The screen (title + back) has no search service behind it in
 * this build.
 */
public class SearchActivity extends AbsActivity {

    public static void forward(Context context) {
        context.startActivity(new Intent(context, SearchActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_empty;
    }
}
