package com.albetix.phone.custom;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.albetix.phone.bean.LaBaBean;
import com.albetix.phone.bean.WinPosListBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Slot machine: three reels of three cells. setNewDatas gives each reel its symbol strip;
 * setResultDatas spins the reels through their strips, stops them left to right on the result
 * (top to bottom per reel), reports updateResult, blinks the winning cells if any, then reports
 * finish.
 */
public class LaBaGameView extends LinearLayout {

    public interface LaBaListener {
        void finish();

        void updateResult();
    }

    private static final int REELS = 3;
    private static final int ROWS = 3;
    private static final long FRAME = 60;
    private static final long FIRST_STOP = 1200;
    private static final long STOP_STEP = 400;
    private static final long BLINK = 200;
    private static final int BLINK_TIMES = 6;

    private final ImageView[][] mCells = new ImageView[REELS][ROWS];
    private final List<List<LaBaBean>> mStrips = new ArrayList<>();
    private final int[] mOffsets = new int[REELS];
    private final boolean[] mSpinning = new boolean[REELS];
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private LaBaListener mListener;

    private final Runnable mSpinRunnable = new Runnable() {
        @Override
        public void run() {
            boolean any = false;
            for (int r = 0; r < REELS; r++) {
                if (mSpinning[r]) {
                    any = true;
                    mOffsets[r]++;
                    showStrip(r);
                }
            }
            if (any) {
                mHandler.postDelayed(this, FRAME);
            }
        }
    };

    public LaBaGameView(Context context) {
        this(context, null);
    }

    public LaBaGameView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        for (int r = 0; r < REELS; r++) {
            LinearLayout reel = new LinearLayout(context);
            reel.setOrientation(VERTICAL);
            for (int row = 0; row < ROWS; row++) {
                ImageView cell = new ImageView(context);
                cell.setScaleType(ImageView.ScaleType.FIT_CENTER);
                reel.addView(cell, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
                mCells[r][row] = cell;
            }
            addView(reel, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
            mStrips.add(new ArrayList<>());
        }
    }

    public void setListener(LaBaListener listener) {
        mListener = listener;
    }

    public void setNewDatas(List<LaBaBean> reel1, List<LaBaBean> reel2, List<LaBaBean> reel3) {
        setStrip(0, reel1);
        setStrip(1, reel2);
        setStrip(2, reel3);
        for (int r = 0; r < REELS; r++) {
            mOffsets[r] = 0;
            showStrip(r);
        }
    }

    /**
     * @param winPos winning lines; their positions index the 3x3 grid row by row (0..8)
     */
    public void setResultDatas(final List<LaBaBean> reel1, final List<LaBaBean> reel2, final List<LaBaBean> reel3,
                               final boolean isWin, final List<WinPosListBean> winPos) {
        mHandler.removeCallbacksAndMessages(null);
        resetAlpha();
        for (int r = 0; r < REELS; r++) {
            mSpinning[r] = !mStrips.get(r).isEmpty();
        }
        mHandler.post(mSpinRunnable);
        final List<List<LaBaBean>> results = new ArrayList<>();
        results.add(reel1);
        results.add(reel2);
        results.add(reel3);
        for (int r = 0; r < REELS; r++) {
            final int reel = r;
            mHandler.postDelayed(() -> {
                mSpinning[reel] = false;
                showResult(reel, results.get(reel));
                if (reel == REELS - 1) {
                    mHandler.removeCallbacks(mSpinRunnable);
                    onAllStopped(isWin, winPos);
                }
            }, FIRST_STOP + STOP_STEP * r);
        }
    }

    private void onAllStopped(boolean isWin, List<WinPosListBean> winPos) {
        if (mListener != null) {
            mListener.updateResult();
        }
        final List<ImageView> winCells = new ArrayList<>();
        if (isWin && winPos != null) {
            for (WinPosListBean line : winPos) {
                if (line == null || line.getPos() == null) {
                    continue;
                }
                for (Integer p : line.getPos()) {
                    if (p != null && p >= 0 && p < REELS * ROWS) {
                        ImageView cell = mCells[p % REELS][p / REELS];
                        if (!winCells.contains(cell)) {
                            winCells.add(cell);
                        }
                    }
                }
            }
        }
        for (int i = 0; i < BLINK_TIMES && !winCells.isEmpty(); i++) {
            final float alpha = i % 2 == 0 ? 0.3f : 1f;
            mHandler.postDelayed(() -> {
                for (ImageView cell : winCells) {
                    cell.setAlpha(alpha);
                }
            }, BLINK * i);
        }
        long delay = winCells.isEmpty() ? BLINK : BLINK * BLINK_TIMES;
        mHandler.postDelayed(() -> {
            resetAlpha();
            if (mListener != null) {
                mListener.finish();
            }
        }, delay);
    }

    private void setStrip(int reel, List<LaBaBean> list) {
        List<LaBaBean> strip = mStrips.get(reel);
        strip.clear();
        if (list != null) {
            strip.addAll(list);
        }
    }

    private void showStrip(int reel) {
        List<LaBaBean> strip = mStrips.get(reel);
        if (strip.isEmpty()) {
            return;
        }
        for (int row = 0; row < ROWS; row++) {
            LaBaBean bean = strip.get((mOffsets[reel] + row) % strip.size());
            setPic(mCells[reel][row], bean);
        }
    }

    private void showResult(int reel, List<LaBaBean> result) {
        for (int row = 0; row < ROWS; row++) {
            if (result != null && row < result.size()) {
                setPic(mCells[reel][row], result.get(row));
            }
        }
    }

    private static void setPic(ImageView cell, LaBaBean bean) {
        if (bean != null && bean.getPic() != 0) {
            cell.setImageResource(bean.getPic());
        } else {
            cell.setImageDrawable(null);
        }
    }

    private void resetAlpha() {
        for (ImageView[] reel : mCells) {
            for (ImageView cell : reel) {
                cell.setAlpha(1f);
            }
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        mHandler.removeCallbacksAndMessages(null);
    }
}
