// Stand-in for enviews (moe.codeest.enviews): a play/pause button view; play() shows the pause
// bars, pause() shows the play triangle.
package moe.codeest.enviews;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

public class ENPlayView extends View {

    public static final int STATE_PLAY = 0;
    public static final int STATE_PAUSE = 1;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int mCurrentState = STATE_PAUSE;
    private int mDuration = 1200;

    public ENPlayView(Context context) {
        this(context, null);
    }

    public ENPlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setColor(0xFFFFFFFF);
        mPaint.setStyle(Paint.Style.FILL);
    }

    public void play() {
        if (mCurrentState == STATE_PLAY) return;
        mCurrentState = STATE_PLAY;
        invalidate();
    }

    public void pause() {
        if (mCurrentState == STATE_PAUSE) return;
        mCurrentState = STATE_PAUSE;
        invalidate();
    }

    public int getCurrentState() {
        return mCurrentState;
    }

    /** Length of the switch animation in ms. */
    public void setDuration(int duration) {
        // This stub only stores the value and switches the icon at once in onDraw. The enviews
        // view animates the change over this duration.
        mDuration = duration;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float w = getWidth();
        float h = getHeight();
        float s = Math.min(w, h) / 2f;
        float cx = w / 2f;
        float cy = h / 2f;
        if (mCurrentState == STATE_PLAY) {
            float bar = s / 3f;
            canvas.drawRect(cx - s / 2f, cy - s / 2f, cx - s / 2f + bar, cy + s / 2f, mPaint);
            canvas.drawRect(cx + s / 2f - bar, cy - s / 2f, cx + s / 2f, cy + s / 2f, mPaint);
        } else {
            Path path = new Path();
            path.moveTo(cx - s / 2f, cy - s / 2f);
            path.lineTo(cx + s / 2f, cy);
            path.lineTo(cx - s / 2f, cy + s / 2f);
            path.close();
            canvas.drawPath(path, mPaint);
        }
    }
}
