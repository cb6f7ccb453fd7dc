// Stand-in for android-gif-drawable (pl.droidsonroids.gif): the real library needs its native
// decoder, which does not load on the JVM host. This drawable decodes the GIF's first frame
// with BitmapFactory and draws it scaled to its bounds; the loop count is kept.
package pl.droidsonroids.gif;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import java.io.File;
import java.io.IOException;

public class GifDrawable extends Drawable {

    private final Bitmap mBitmap;
    private final Paint mPaint = new Paint(Paint.FILTER_BITMAP_FLAG | Paint.DITHER_FLAG);
    private final Rect mSrcRect;
    private int mLoopCount;

    public GifDrawable(Resources res, int id) throws Resources.NotFoundException, IOException {
        this(check(BitmapFactory.decodeResource(res, id), "resource 0x" + Integer.toHexString(id)));
    }

    public GifDrawable(File file) throws IOException {
        this(check(BitmapFactory.decodeFile(file.getPath()), file.getPath()));
    }

    private GifDrawable(Bitmap bitmap) {
        mBitmap = bitmap;
        mSrcRect = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
    }

    private static Bitmap check(Bitmap bitmap, String source) throws IOException {
        if (bitmap == null) throw new IOException("cannot decode GIF " + source);
        return bitmap;
    }

    /** 0 = loop forever. */
    public void setLoopCount(int loopCount) {
        if (loopCount < 0 || loopCount > 0xFFFF) throw new IllegalArgumentException("Loop count of range <0, 65535>");
        // The count is only stored, and drawing never reads it. The library's drawable uses it to
        // limit how often playback repeats.
        mLoopCount = loopCount;
    }

    public int getLoopCount() {
        return mLoopCount;
    }

    @Override
    public void draw(Canvas canvas) {
        // Draws one still frame scaled to the bounds. The library's drawable steps through every
        // frame of the GIF.
        canvas.drawBitmap(mBitmap, mSrcRect, getBounds(), mPaint);
    }

    @Override
    public int getIntrinsicWidth() {
        return mBitmap.getWidth();
    }

    @Override
    public int getIntrinsicHeight() {
        return mBitmap.getHeight();
    }

    @Override
    public void setAlpha(int alpha) {
        mPaint.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        mPaint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSPARENT;
    }
}
