// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator): a filled rounded rectangle
// wrapped around the selected title.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData;

import java.util.List;

public class WrapPagerIndicator extends View implements IPagerIndicator {

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();
    private List<PositionData> mPositionDataList;
    private int mSelected;
    private int mFillColor;
    private final float mVerticalPadding;

    public WrapPagerIndicator(Context context) {
        super(context);
        mPaint.setStyle(Paint.Style.FILL);
        mVerticalPadding = 6 * context.getResources().getDisplayMetrics().density;
    }

    public void setFillColor(int fillColor) {
        mFillColor = fillColor;
        invalidate();
    }

    public int getFillColor() {
        return mFillColor;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mPositionDataList == null || mSelected < 0 || mSelected >= mPositionDataList.size()) return;
        PositionData d = mPositionDataList.get(mSelected);
        float cy = getHeight() / 2f;
        mRect.set(d.mLeft, cy - (d.height() / 2f - mVerticalPadding), d.mRight,
                cy + (d.height() / 2f - mVerticalPadding));
        float radius = mRect.height() / 2;
        mPaint.setColor(mFillColor);
        canvas.drawRoundRect(mRect, radius, radius, mPaint);
    }

    @Override
    public void onPageSelected(int position) {
        // This stub jumps straight to the selected title. The library's indicator also slides
        // between titles while the page scrolls.
        mSelected = position;
        invalidate();
    }

    @Override
    public void onPositionDataProvide(List<PositionData> dataList) {
        mPositionDataList = dataList;
        invalidate();
    }
}
