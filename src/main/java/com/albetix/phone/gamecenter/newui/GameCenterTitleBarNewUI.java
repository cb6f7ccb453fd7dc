/*
 * A custom title bar that inflates its own layout, pads it below the status bar, and forwards each
 * button tap to one ClickCallback. Three buttons (ZST, TZJL, KJJL) act like tabs: tapping one
 * highlights it and shows its text view while clearing the one marked before, which is tracked in
 * mCurrentClickView and mCurrentClickTextView. The other buttons only forward the tap. musicToggle
 * switches the music icon among three images.
 */
package com.albetix.phone.gamecenter.newui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.gyf.immersionbar.ImmersionBar;
import com.ryan.baselib.util.DensityUtils;
import com.albetix.phone.R;
import com.albetix.phone.databinding.LayoutGameTitleNewuiBinding;

/*
 * 启用了底图的游戏标题工具
 */

public class GameCenterTitleBarNewUI extends LinearLayout {

    public interface ClickCallback {
        void onMusicIconClick();
        void onGameCenterClick();
        void onClose();

        void onWFSMClick(); // 玩法说明
        void onloLSTZClick(); // 历史投注
        void onZSTClick();
        void onTZJLClick(); // 投注记录
        void onKJJLClick(); // 开奖结果

        void switchToOldStyle(); // 切换到老界面样式
    }

    /**
     * Set by the caller after construction; every listener checks it for null, so a tap before it
     * is set does nothing beyond the tab highlight.
     */
    public ClickCallback mCallback;

    private LayoutGameTitleNewuiBinding binding;
    /**
     * Remembers the highlighted button and its text view so the next selection or clearClickStatus
     * can revert them.
     */
    private View mCurrentClickView;
    private View mCurrentClickTextView;

    public LayoutGameTitleNewuiBinding getBinding() {
        return binding;
    }

    public GameCenterTitleBarNewUI(Context context) {
        this(context, null);
    }

    public GameCenterTitleBarNewUI(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GameCenterTitleBarNewUI(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Restores the normal background and hides the text of the highlighted button; with nothing
     * highlighted it only resets the null fields.
     */
    public void clearClickStatus() {
        if (mCurrentClickView != null) {
            mCurrentClickView.setBackgroundResource(R.mipmap.yfks_game_di);
        }
        if (mCurrentClickTextView != null) {
            mCurrentClickTextView.setVisibility(GONE);
        }
        mCurrentClickView = null;
        mCurrentClickTextView = null;
    }

    /**
     * An index of 0 or below shows the open icon, 1 the closed icon, and 2 or more the second
     * closed icon; for example, -3 gives open and 5 gives close2.
     */
    public void musicToggle(int index) {
        if (index < 1) {
            binding.ivMusic.setImageResource(R.mipmap.game_music_open);
        } else if (index < 2) {
            binding.ivMusic.setImageResource(R.mipmap.game_music_close);
        } else {
            binding.ivMusic.setImageResource(R.mipmap.game_music_close2);
        }
    }

    private void setClickStatus(View clickView, View clickTextView) {
        // Clearing first keeps at most one button highlighted; tapping the same button again
        // clears it and then reapplies the highlight.
        clearClickStatus();

        mCurrentClickView = clickView;
        mCurrentClickView.setBackgroundResource(R.mipmap.yfks_anniu2);

        mCurrentClickTextView = clickTextView;
        mCurrentClickTextView.setVisibility(VISIBLE);
    }

    /**
     * Highlights the ZST button from code without invoking the callback.
     */
    public void openZst() {
        setClickStatus(binding.loZST, binding.tvZST);
    }

    private void init() {
        // attachToRoot true adds the layout as this LinearLayout's child; binding must exist
        // before musicToggle or the listeners use it.
        binding = LayoutGameTitleNewuiBinding.inflate(LayoutInflater.from(getContext()), this, true);

        // Top padding adds the status bar height so content clears it, plus 2dp top and bottom and
        // 10dp on each side.
        binding.llRoot.setPadding(DensityUtils.dp2px(getContext(), 10),
                ImmersionBar.getStatusBarHeight(getContext()) + DensityUtils.dp2px(getContext(), 2),
                DensityUtils.dp2px(getContext(), 10),
                DensityUtils.dp2px(getContext(), 2));

        // The highlight is applied before the callback and even when mCallback is null.
        binding.loZST.setOnClickListener((v) -> {
            setClickStatus(v, binding.tvZST);
            if (mCallback != null) {
                mCallback.onZSTClick();
            }
        });

        binding.loTZJL.setOnClickListener((v) -> {
            setClickStatus(v, binding.tvTZJL);
            if (mCallback != null) {
                mCallback.onTZJLClick();
            }
        });

        binding.loKJJL.setOnClickListener((v) -> {
            setClickStatus(v, binding.tvKJJL);
            if (mCallback != null) {
                mCallback.onKJJLClick();
            }
        });

        // These buttons forward the tap without changing the highlight state.
        binding.loWFSM.setOnClickListener((v) -> {
            if (mCallback != null) {
                mCallback.onWFSMClick();
            }
        });

        binding.loLSTZ.setOnClickListener((v) -> {
            if (mCallback != null) {
                mCallback.onloLSTZClick();
            }
        });

        binding.openNewgame.setOnClickListener((v) -> {
            if (mCallback != null) {
                mCallback.switchToOldStyle();
            }
        });

        binding.gameCenter.setOnClickListener((v) -> {
            if (mCallback != null) {
                mCallback.onGameCenterClick();
            }
        });

        binding.btnClose.setOnClickListener((v) -> {
            if (mCallback != null) {
                mCallback.onClose();
            }
        });

        binding.llMusic.setOnClickListener((v) -> {
            if (mCallback != null) {
                mCallback.onMusicIconClick();
            }
        });

        // Starts with the music-open icon.
        musicToggle(0);
    }
}
