/*
 * Lets the user pick a file with the system content picker and delivers a copy of it in the app
 * cache through ImageResultCallback. Problems are reported through onFailure. The picker is
 * launched through the headless fragment from ProcessResultUtil, and its result callback copies
 * the chosen Uri in copyToCache, cutting images to a centred JPEG square when asked.
 * getFilePermissions uses the same fragment to request storage permissions. Set the callback
 * before launching the picker, and call onDestroy when done so the callbacks and the activity
 * reference are dropped.
 */
package com.albetix.phone.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;

import androidx.fragment.app.FragmentActivity;

import com.albetix.phone.interfaces.CommonCallback;
import com.albetix.phone.interfaces.ImageResultCallback;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Picks a file from the gallery/documents and hands it over as a file in the app's cache.
 */
public class ProcessImageUtil extends ProcessResultUtil {

    /**
     * Receives onSuccess or onFailure. While null, results are dropped without notice.
     */
    private ImageResultCallback mResultCallback;

    public ProcessImageUtil(FragmentActivity activity) {
        super(activity);
    }

    public void setImageResultCallback(ImageResultCallback resultCallback) {
        mResultCallback = resultCallback;
    }

    /**
     * An image, cut to a centred square.
     */
    public void getImageByAlumb() {
        getImageByAlumb(true, false);
    }

    /**
     * @param needCrop cut the picked image to a centred square (JPEG)
     * @param anyFile  accept any file type instead of images only (a file is then copied as is)
     */
    public void getImageByAlumb(final boolean needCrop, final boolean anyFile) {
        if (mActivity == null) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType(anyFile ? "*/*" : "image/*");
        // The fragment must be attached before it can start an activity for a result. If it cannot
        // be attached, the caller hears of failure at once.
        if (!ensureAdded()) {
            fail();
            return;
        }
        try {
            mFragment.startActivityForResult(intent, (resultCode, data) -> {
                // A cancelled picker returns a code other than RESULT_OK and also ends here as a
                // failure.
                if (resultCode != Activity.RESULT_OK || data == null || data.getData() == null) {
                    fail();
                    return;
                }
                // Cropping applies only to image picks. With anyFile set, the bytes are copied
                // unchanged whatever needCrop says.
                File file = copyToCache(data.getData(), needCrop && !anyFile);
                if (file == null) {
                    fail();
                } else if (mResultCallback != null) {
                    mResultCallback.onSuccess(file);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            fail();
        }
    }

    /**
     * Storage permissions; the callback gets whether they are granted. From Android 13 on there
     * are no storage permissions to grant for the app's own files, so it gets true.
     */
    public void getFilePermissions(final CommonCallback<Boolean> callback) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (callback != null) {
                callback.callback(true);
            }
            return;
        }
        String[] permissions = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        if (mActivity == null) {
            return;
        }
        if (allGranted(permissions)) {
            if (callback != null) {
                callback.callback(true);
            }
            return;
        }
        // If the fragment cannot be attached, or the activity was released above, the callback is
        // never called.
        if (ensureAdded()) {
            mFragment.requestPermissions(permissions, granted -> {
                if (callback != null) {
                    callback.callback(granted);
                }
            });
        }
    }

    private void fail() {
        if (mResultCallback != null) {
            mResultCallback.onFailure();
        }
    }

    private File copyToCache(Uri uri, boolean crop) {
        if (mActivity == null) {
            return null;
        }
        File dir = new File(mActivity.getCacheDir(), "picked");
        if (!dir.exists() && !dir.mkdirs()) {
            return null;
        }
        // The file name is the current time in milliseconds. Only cropped output gets ".jpg";
        // plain copies carry no extension.
        File out = new File(dir, System.currentTimeMillis() + (crop ? ".jpg" : ""));
        try (InputStream in = mActivity.getContentResolver().openInputStream(uri)) {
            if (in == null) {
                return null;
            }
            if (crop) {
                Bitmap src = BitmapFactory.decodeStream(in);
                if (src == null) {
                    return null;
                }
                // A 400x300 image gives size 300 and offsets (100/2, 0) = (50, 0), so the middle
                // 300x300 is kept.
                int size = Math.min(src.getWidth(), src.getHeight());
                Bitmap square = Bitmap.createBitmap(src, (src.getWidth() - size) / 2, (src.getHeight() - size) / 2, size, size);
                try (OutputStream os = new FileOutputStream(out)) {
                    square.compress(Bitmap.CompressFormat.JPEG, 90, os);
                }
            } else {
                try (OutputStream os = new FileOutputStream(out)) {
                    byte[] buf = new byte[8192];
                    int len;
                    // Copies in 8 KB chunks until read returns -1 at the end of the stream.
                    while ((len = in.read(buf)) != -1) {
                        os.write(buf, 0, len);
                    }
                }
            }
            return out;
        } catch (Exception e) {
            e.printStackTrace();
            // Any exception, such as an unreadable Uri or an I/O error, gives null, which the
            // caller turns into onFailure.
            return null;
        }
    }

    /**
     * The callback is dropped first. release then clears the fragment's pending result, so a later
     * picker result reaches nothing.
     */
    public void onDestroy() {
        mResultCallback = null;
        release();
    }
}
