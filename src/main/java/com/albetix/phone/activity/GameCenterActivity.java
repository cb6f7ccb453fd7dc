/*
 * Hosts a GameViewHolder inside the root layout, loads its data once in main, and asks it for a
 * fresh balance on every resume.
 */
package com.albetix.phone.activity;

import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;

import com.albetix.phone.R;
import com.albetix.phone.views.GameViewHolder;

public class GameCenterActivity extends AbsActivity {
    private GameViewHolder mainGameViewHolder;

    public static void forward(Context context) {
        Intent intent = new Intent(context, GameCenterActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_game_center;
    }

    @Override
    protected void main() {
        mainGameViewHolder = new GameViewHolder(mContext, ((ViewGroup) findViewById(R.id.root)));
        mainGameViewHolder.addToParent();
        mainGameViewHolder.loadData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so a balance changed in another screen shows here when the user
        // returns.
        mainGameViewHolder.onBlanceNeedUpdate();
    }

    /**
     * Lets code that holds this activity close it.
     */
    public void backCurrentPager(){
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
