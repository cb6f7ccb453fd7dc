/*
 * A title bar for game screens that inflates its layout through view binding, pads itself below
 * the status bar and forwards button taps to an optional ClickCallback. Three tabs (ZST, TZJL,
 * KJJL) share one highlight state: the tapped tab gets the highlighted background and shows its
 * label, while the one before it is reset. The other buttons only notify the callback and leave
 * the highlight unchanged.
 */
package com.albetix.phone.gamecenter;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.gyf.immersionbar.ImmersionBar;
import com.ryan.baselib.util.DensityUtils;
import com.albetix.phone.R;
import com.albetix.phone.databinding.LayoutGameTitleBinding;

public class GameCenterTitleBar extends LinearLayout {

    /**
     * Set in init, so it is available as soon as any constructor returns.
     */
    private LayoutGameTitleBinding binding;

    /**
     * The highlighted tab container and its label view; both are null when no tab is highlighted.
     */
    private View mCurrentClickView;
    private View mCurrentClickTextView;

    /**
     * May stay null; every listener checks it before calling.
     */
    public ClickCallback mCallback;

    public LayoutGameTitleBinding getBinding(){
        return binding;
    }


    /**
     * Restores the default background and hides the label of the highlighted tab, then forgets
     * both; with nothing highlighted only the nulling runs.
     */
    public void clearClickStatus(){
        if (mCurrentClickView != null) {
            mCurrentClickView.setBackgroundResource(R.mipmap.yfks_game_di);
        }
        if (mCurrentClickTextView != null) {
            mCurrentClickTextView.setVisibility(GONE);
        }
        mCurrentClickView = null;
        mCurrentClickTextView = null;
    }

    private void setClickStatus(View view, View textView) {
        // Clearing first keeps at most one tab highlighted; tapping the same tab again just clears
        // and reapplies it.
        clearClickStatus();
        mCurrentClickView = view;
        mCurrentClickView.setBackgroundResource(R.mipmap.yfks_anniu2);
        mCurrentClickTextView = textView;
        mCurrentClickTextView.setVisibility(VISIBLE);
    }

    /**
     * Highlights the ZST tab from code without calling the callback.
     */
    public void openZst(){
        setClickStatus(binding.loZST, binding.tvZST);
    }

    public GameCenterTitleBar(Context context) {
        this(context, null);
    }

    public GameCenterTitleBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Both shorter constructors chain here, so init runs exactly once for any way the view is
     * built.
     */
    public GameCenterTitleBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }


    private void init(){
        LayoutInflater inflater = LayoutInflater.from(getContext());
        binding = LayoutGameTitleBinding.inflate(inflater, this, true);

        // Padding is 10dp left and right and 2dp at the bottom; the top is 2dp plus the status bar
        // height. For example, at density 2 with a 48px status bar, the top padding is 4 + 48 =
        // 52px.
        binding.llRoot.setPadding(DensityUtils.dp2px(getContext(), 10.0F), DensityUtils.dp2px(getContext(), 2.0F) + ImmersionBar.getStatusBarHeight(getContext()), DensityUtils.dp2px(getContext(), 10.0F), DensityUtils.dp2px(getContext(), 2.0F));

        binding.loZST.setOnClickListener(view -> {
            setClickStatus(view, binding.tvZST);
            if (mCallback != null) {
                mCallback.onZSTClick();
            }
        });

        binding.loTZJL.setOnClickListener(view -> {
            setClickStatus(view, binding.tvTZJL);
            if (mCallback != null) {
                mCallback.onTZJLClick();
            }
        });

        binding.loKJJL.setOnClickListener(view -> {
            setClickStatus(view, binding.tvKJJL);
            if (mCallback != null) {
                mCallback.onKJJLClick();
            }
        });

        // This button and the ones after it leave the tab highlight as it is.
        binding.loWFSM.setOnClickListener(view -> {
            if (mCallback != null) {
                mCallback.onWFSMClick();
            }
        });

        binding.loLSTZ.setOnClickListener(v -> {
            if (mCallback != null) {
                mCallback.onloLSTZClick();
            }
        });
		
		binding.openNewgame.setOnClickListener(v -> {
            if (mCallback != null) {
                mCallback.onOpenNewGame();
            }
        });
		
		binding.gameCenter.setOnClickListener(v -> {
            if (mCallback != null) {
               mCallback.onGameCenterClick();
            }
        });

        binding.btnClose.setOnClickListener(v -> {
            if (mCallback != null) {
               mCallback.onClose();
            }
        });

    }

    /**
     * One method per title bar button, each called on the main thread from its click listener.
     */
    public interface ClickCallback {
        void onZSTClick();

        void onTZJLClick();

        void onKJJLClick();

        void onWFSMClick();

        void onloLSTZClick();
		
		void onOpenNewGame();
		
		void onGameCenterClick();
		
		void onClose();
    }
}
