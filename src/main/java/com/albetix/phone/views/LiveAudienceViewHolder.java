/*
 * Audience bottom bar: gift, game centre and red pack taps go to the hosting LiveAudienceActivity,
 * while chat and close fall through to the base handler. The red pack button starts hidden and
 * appears only through setRedPackBtnVisible.
 */
package com.albetix.phone.views;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.albetix.phone.R;
import com.albetix.phone.activity.LiveAudienceActivity;

/**
 * Audience bottom bar (view_live_audience): chat, gift, game centre, red pack, close.
 */
public class LiveAudienceViewHolder extends AbsLiveViewHolder {

    public LiveAudienceViewHolder(Context context, ViewGroup parentView) {
        super(context, parentView);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_live_audience;
    }

    @Override
    public void init() {
        super.init();
        findViewById(R.id.btn_gift).setOnClickListener(this);
        findViewById(R.id.game_center).setOnClickListener(this);
        findViewById(R.id.btn_red_pack).setOnClickListener(this);
        findViewById(R.id.btn_red_pack).setVisibility(View.GONE);
        findViewById(R.id.hideAd).setVisibility(View.GONE);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // The cast runs before the id is checked, so every tap, chat and close included, requires
        // the context to be a LiveAudienceActivity.
        LiveAudienceActivity activity = (LiveAudienceActivity) mContext;
        if (id == R.id.btn_gift) {
            activity.openGiftWindow();
        } else if (id == R.id.game_center) {
            activity.openLotteryWindow();
        } else if (id == R.id.btn_red_pack) {
            activity.openRedPackListWindow();
        } else {
            super.onClick(v);
        }
    }

    public void setRedPackBtnVisible(boolean visible) {
        findViewById(R.id.btn_red_pack).setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * Close acts like the back key of the room activity.
     */
    @Override
    protected void onCloseClick() {
        ((LiveAudienceActivity) mContext).onBackPressed();
    }
}
