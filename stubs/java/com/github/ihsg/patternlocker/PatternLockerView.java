// Stand-in for PatternLocker (com.github.ihsg.patternlocker): a 3x3 pattern lock. Touching cells
// builds the hit list (a cell skipped over between two hits is added too); lifting the finger
// reports onComplete, and after the freeze time the pattern clears and onClear is reported.
package com.github.ihsg.patternlocker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class PatternLockerView extends View {

    /**
     * The colours, line width, auto-clean switch and freeze time come only from these constants,
     * the field defaults and the setters; the library's view can also read them from XML
     * attributes, which in this stub only reach View.
     */
    private static final int NORMAL_COLOR = 0xFFDDDDDD;
    private static final int HIT_COLOR = 0xFF208CF0;
    private static final int ERROR_COLOR = 0xFFF5293F;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final List<Integer> hitIndexList = new ArrayList<>();
    private OnPatternChangeListener listener;
    private boolean isError;
    private boolean enableAutoClean = true;
    private int freezeDuration = 1000;
    private float endX;
    private float endY;
    private boolean tracking;

    private final Runnable action = new Runnable() {
        @Override
        public void run() {
            setEnabled(true);
            clearHitState();
        }
    };

    public PatternLockerView(Context context) {
        this(context, null);
    }

    public PatternLockerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PatternLockerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mPaint.setStrokeCap(Paint.Cap.ROUND);
    }

    public void setOnPatternChangedListener(OnPatternChangeListener listener) {
        this.listener = listener;
    }

    /** Draws the current pattern in the error colour (true) or the hit colour (false). */
    public void updateStatus(boolean isError) {
        this.isError = isError;
        invalidate();
    }

    public void setEnableAutoClean(boolean enableAutoClean) {
        this.enableAutoClean = enableAutoClean;
    }

    public void setFreezeDuration(int freezeDuration) {
        this.freezeDuration = freezeDuration;
    }

    public void clearHitState() {
        hitIndexList.clear();
        isError = false;
        tracking = false;
        invalidate();
        if (listener != null) listener.onClear(this);
    }

    private float cellSize() {
        return Math.min(getWidth() - getPaddingLeft() - getPaddingRight(),
                getHeight() - getPaddingTop() - getPaddingBottom()) / 3f;
    }

    private float centerX(int index) {
        float size = cellSize();
        float left = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight() - 3 * size) / 2f;
        return left + size * (index % 3) + size / 2f;
    }

    private float centerY(int index) {
        float size = cellSize();
        float top = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom() - 3 * size) / 2f;
        return top + size * (index / 3) + size / 2f;
    }

    private float radius() {
        return cellSize() / 3f;
    }

    /** Index of the cell under the point, or -1. */
    private int hitTest(float x, float y) {
        float r = radius();
        for (int i = 0; i < 9; i++) {
            float dx = x - centerX(i);
            float dy = y - centerY(i);
            if (dx * dx + dy * dy <= r * r) return i;
        }
        return -1;
    }

    /** Adds the cell (and the one between it and the last hit); true when something was added. */
    private boolean hit(float x, float y) {
        int index = hitTest(x, y);
        if (index < 0 || hitIndexList.contains(index)) return false;
        if (!hitIndexList.isEmpty()) {
            int last = hitIndexList.get(hitIndexList.size() - 1);
            int r1 = last / 3, c1 = last % 3, r2 = index / 3, c2 = index % 3;
            if ((r1 + r2) % 2 == 0 && (c1 + c2) % 2 == 0) {
                int middle = (r1 + r2) / 2 * 3 + (c1 + c2) / 2;
                if (!hitIndexList.contains(middle)) hitIndexList.add(middle);
            }
        }
        hitIndexList.add(index);
        return true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) return super.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                removeCallbacks(action);
                hitIndexList.clear();
                isError = false;
                tracking = true;
                if (listener != null) listener.onStart(this);
                if (hit(event.getX(), event.getY()) && listener != null) {
                    listener.onChange(this, new ArrayList<>(hitIndexList));
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (hit(event.getX(), event.getY()) && listener != null) {
                    listener.onChange(this, new ArrayList<>(hitIndexList));
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                hit(event.getX(), event.getY());
                tracking = false;
                if (listener != null) listener.onComplete(this, new ArrayList<>(hitIndexList));
                if (enableAutoClean && !hitIndexList.isEmpty()) {
                    setEnabled(false);
                    postDelayed(action, freezeDuration);
                }
                break;
            default:
                break;
        }
        endX = event.getX();
        endY = event.getY();
        invalidate();
        return true;
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(action);
        setEnabled(true);
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float r = radius();
        int activeColor = isError ? ERROR_COLOR : HIT_COLOR;
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(r / 6f);
        mPaint.setColor(activeColor);
        for (int i = 1; i < hitIndexList.size(); i++) {
            int a = hitIndexList.get(i - 1);
            int b = hitIndexList.get(i);
            canvas.drawLine(centerX(a), centerY(a), centerX(b), centerY(b), mPaint);
        }
        if (tracking && !hitIndexList.isEmpty()) {
            int last = hitIndexList.get(hitIndexList.size() - 1);
            canvas.drawLine(centerX(last), centerY(last), endX, endY, mPaint);
        }
        for (int i = 0; i < 9; i++) {
            boolean hit = hitIndexList.contains(i);
            mPaint.setStyle(Paint.Style.FILL);
            mPaint.setColor(hit ? activeColor : NORMAL_COLOR);
            canvas.drawCircle(centerX(i), centerY(i), hit ? r / 3f : r / 4f, mPaint);
            if (hit) {
                mPaint.setStyle(Paint.Style.STROKE);
                mPaint.setStrokeWidth(r / 12f);
                canvas.drawCircle(centerX(i), centerY(i), r, mPaint);
            }
        }
    }
}
