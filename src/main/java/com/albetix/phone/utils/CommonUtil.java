/*
 * Assorted UI and device helpers: a repeating red-packet shake tied to view attachment, a keyframe
 * shake animation, chip image lookup, SVGA playback, clipboard copy and paste, a bank card lookup
 * over HTTP, and JPEG saving to external storage. shakeWhileAttached builds a runnable that
 * reposts itself and hands it to runWhileAttached, which starts and stops it as the view attaches
 * and detaches; each run calls startShakeByPropertyAnim. playSVGA is the only instance method,
 * reached through the lazily created singleton, and keeps its parser in that instance's field.
 * Every other method is static and keeps no state.
 */
package com.albetix.phone.utils;

import android.animation.Keyframe;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Environment;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.opensource.svgaplayer.utils.SVGARect;
import com.albetix.phone.R;
import com.albetix.phone.http.HttpClient;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class CommonUtil {
    /**
     * Created only by shareInStances.
     */
    private static CommonUtil sInstance;
    /**
     * Parser from the latest playSVGA call, replaced on every call.
     */
    SVGAParser mSVGAParser = null;

    private CommonUtil() {
    }

    /**
     * Runs a self-reposting runnable only while the view is attached: it is posted 200 ms after
     * each attach and removed on detach.
     */
    public static void runWhileAttached(View view, Handler handler, Runnable runnable) {
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                // Removing any pending post first keeps repeated attaches from starting a second
                // copy of the loop.
                handler.removeCallbacks(runnable);
                handler.postDelayed(runnable, 200);
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                // The runnable reposts itself, so this removal is what ends the loop. The listener
                // stays on the view, so a later attach starts it again.
                handler.removeCallbacks(runnable);
            }
        });
    }

    /**
     * Shakes redPacket every 2000 ms while host is attached, first 200 ms after each attach, whether
     * or not redPacket is visible. The Handler binds to the calling thread's Looper, the main
     * thread when RecyclerView builds holders.
     */
    public static void shakeWhileAttached(View host, View redPacket) {
        final Handler handler = new Handler();
        Runnable shakeRunnable = new Runnable() {
            @Override
            public void run() {
                // A repeat count of 0 plays once. With a 2000 ms duration and a 2000 ms repost
                // right after the start, each shake begins about when the previous one ends.
                startShakeByPropertyAnim(redPacket, 1f, 1f, 16, 2000);
                handler.postDelayed(this, 2000);
            }
        };
        runWhileAttached(host, handler, shakeRunnable);
    }

    public static void startShakeByPropertyAnim(View view, float scaleSmall, float scaleLarge, float shakeDegrees, long animDuration) {
        // Repeat count 0, so the shake plays a single time.
        startShakeByPropertyAnim(view, scaleSmall, scaleLarge, shakeDegrees, animDuration, 0);
    }

    /**
     * 抖动项
     *
     * @param animDuration 动画时长
     */
    public static void startShakeByPropertyAnim(View view, float scaleSmall, float scaleLarge, float shakeDegrees, long animDuration, int animcount) {
        if (view == null) {
            return;
        }
        // 第一步：缩小
        PropertyValuesHolder scaleSmallX = PropertyValuesHolder.ofKeyframe(View.SCALE_X,
                Keyframe.ofFloat(0f, 1.0f),
                Keyframe.ofFloat(0.25f, scaleSmall),
                Keyframe.ofFloat(0.5f, scaleLarge),
                Keyframe.ofFloat(0.75f, scaleLarge),
                Keyframe.ofFloat(1f, 1.0f));
        // Y uses the same keyframes as X, so the view scales evenly. With scaleSmall and
        // scaleLarge both 1f, as shakeWhileAttached passes, the scale stays at 1 and only the
        // rotation shows.
        PropertyValuesHolder scaleSmallY = PropertyValuesHolder.ofKeyframe(View.SCALE_Y,
                Keyframe.ofFloat(0f, 1.0f),
                Keyframe.ofFloat(0.25f, scaleSmall),
                Keyframe.ofFloat(0.5f, scaleLarge),
                Keyframe.ofFloat(0.75f, scaleLarge),
                Keyframe.ofFloat(1f, 1.0f));
        // 第二步：放大晃动
        PropertyValuesHolder rotateAnim = PropertyValuesHolder.ofKeyframe(View.ROTATION,
                Keyframe.ofFloat(0f, 0),
                Keyframe.ofFloat(0.1f, -shakeDegrees),
                Keyframe.ofFloat(0.2f, shakeDegrees),
                Keyframe.ofFloat(0.3f, -shakeDegrees),
                Keyframe.ofFloat(0.4f, shakeDegrees),
                Keyframe.ofFloat(0.5f, -shakeDegrees),
                Keyframe.ofFloat(0.6f, shakeDegrees),
                Keyframe.ofFloat(0.7f, -shakeDegrees),
                Keyframe.ofFloat(0.8f, shakeDegrees),
                Keyframe.ofFloat(0.9f, -shakeDegrees),
                Keyframe.ofFloat(1.0f, 0));

        // All three holders share one duration, so the keyframe fractions scale with it. At 2000
        // ms the rotation reaches plus or minus shakeDegrees every 200 ms, nine swings from 200 to
        // 1800 ms, and is back at 0 at 2000 ms.
        ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder(view,
                scaleSmallX, scaleSmallY, rotateAnim);
        animator.setDuration(animDuration);
        // The repeat count adds plays: 0 plays once and n plays n+1 times.
        animator.setRepeatCount(animcount);
        animator.start();
    }

    /**
     * 根据下注项返回筹码图片
     */
    public static int getResByPos(int pos) {
        // Positions 0 to 7 map to ic_chip_1 to ic_chip_8. Positions 8 and 9, negatives and
        // anything larger all fall back to ic_chip_1.
        int res = R.mipmap.ic_chip_1;
        switch (pos) {
            case 0:
                return R.mipmap.ic_chip_1;
            case 1:
                res = R.mipmap.ic_chip_2;
                break;
            case 2:
                res = R.mipmap.ic_chip_3;
                break;
            case 3:
                res = R.mipmap.ic_chip_4;
                break;
            case 4:
                res = R.mipmap.ic_chip_5;
                break;
            case 5:
                res = R.mipmap.ic_chip_6;
                break;
            case 6:
                res = R.mipmap.ic_chip_7;
                break;
            case 7:
                res = R.mipmap.ic_chip_8;
                break;
            case 8:
                break;
            case 9:
                break;
        }
        return res;
    }

    public static CommonUtil shareInStances() {
        // Lazy creation checked twice. The second check runs under a lock on the HttpClient class
        // object, so two threads racing here cannot both construct an instance.
        if (sInstance == null) {
            synchronized (HttpClient.class) {
                if (sInstance == null) {
                    sInstance = new CommonUtil();
                }
            }
        }
        return sInstance;
    }

    /**
     * Each call builds a fresh SVGAParser bound to ct and stores it in the shared field. The
     * singleton therefore holds only the most recent parser.
     */
    public void playSVGA(Context ct, SVGAImageView view, File mSvgaFile) {
        if (null != mSVGAParser) {
            mSVGAParser = null;
        }
        mSVGAParser = new SVGAParser(ct);
        SVGAParser.ParseCompletion callback = new SVGAParser.ParseCompletion() {
            @Override
            public void onComplete(SVGAVideoEntity mVideoItem) {
                SVGARect item = mVideoItem.getVideoSize();
                ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                // Height is set to keep the video's aspect ratio at the view's current width. For
                // example, width 1080 with a 750x1334 video gives 1080*1334/750 = 1920.96,
                // truncated to 1920. A view not yet laid out has width 0 and gets height 0.
                layoutParams.height = (int) (view.getWidth() * item.getHeight() / item.getWidth());
                view.setLayoutParams(layoutParams);
                view.setVideoItem(mVideoItem);
                view.startAnimation();
            }

            @Override
            public void onError() {
                Log.e("", "");
            }
        };

        try {
            // A missing file throws here, and the exception is only printed, so the callback is
            // never called.
            BufferedInputStream buff = new BufferedInputStream(new FileInputStream(mSvgaFile));
            mSVGAParser.decodeFromInputStream(buff, mSvgaFile.getAbsolutePath(), callback, true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 复制
     */
    public static void copy(Context ct, String content) {
        // ct must be non-null. The clip is plain text with the fixed label "content".
        ClipboardManager cm = (ClipboardManager) ct.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData mClipData = ClipData.newPlainText("content", content);
        cm.setPrimaryClip(mClipData);
    }

    /**
     * 粘贴
     */
    public static String getPasteInfo(Context context) {
        try {
            // Returns an empty string in these cases: a null context, no clipboard service, no
            // clip, no items, or a first item without text. Only the first item is read.
            if (null == context)
                return "";
            ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            if (null != clipboard && clipboard.hasPrimaryClip() && clipboard.getPrimaryClip() != null) {
                try {
                    if (clipboard.getPrimaryClip() == null)
                        return "";
                    if (clipboard.getPrimaryClip().getItemCount() <= 0)
                        return "";
                    ClipData.Item item = clipboard.getPrimaryClip().getItemAt(0);
                    if (item != null) {
                        String data = item.getText() == null ? "" : String.valueOf(item.getText());
                        if (!TextUtils.isEmpty(data))
                            return data;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * 根据银行卡号获取银行卡信息
     *
     * @param cardNo   银行卡号码
     */
    public static void getBankInfoByCardNo(String cardNo, StringCallback callback) {
        // The return value of this call is not used.
        HttpClient.getInstanceWithNoProxy(0);
        // The card number goes into the query unencoded. Both success and failure are forwarded
        // to the callback.
        String url = String.format("https://ccdcapi.alipay.com/validateAndCacheCardInfo.json?_input_charset=utf-8&cardNo=%s&cardBinCheck=true",cardNo);
        OkGo.<String>get(url).execute(new StringCallback() {

            @Override
            public void onSuccess(Response<String> response) {
                callback.onSuccess(response);
            }

            @Override
            public void onError(Response<String> response) {
                callback.onError(response);
            }

        });
    }

    /**
     * 把图片保存到相册
     *
     * @return 成功返回2，失败返回-1
     */

    public static int saveImageToGallery(Bitmap bitmap) {
        // Writes into a folder named erweima16 under the external storage root and creates it if
        // missing. If mkdirs fails, opening the file below throws FileNotFoundException and the
        // method returns -1.
        String filePath = Environment.getExternalStorageDirectory().getAbsolutePath();
        final File appDir = new File(filePath, "erweima16");
        if (!appDir.exists()) {
            appDir.mkdirs();
        }
        // The file name is the current local time to the second, with hyphens instead of colons.
        // Two saves within the same second write to the same file, and the later one replaces the
        // earlier.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH-mm-ss");
        Date curDate = new Date(System.currentTimeMillis());
        String fileName = dateFormat.format(curDate) + ".jpg";
        final File imageFile = new File(appDir, fileName);
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(imageFile);
            // JPEG at quality 100. The boolean that compress returns is not checked, so 2 depends
            // only on no exception being thrown.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
            return 2;
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return -1;
        } catch (IOException e) {
            e.printStackTrace();
            return -1;
        } finally {
            // The stream is closed on every path after the return value is chosen. A failure while
            // closing is printed and does not change the result.
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
