package com.albetix.phone.utils;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.albetix.phone.MyApplicationAssistant;
import com.albetix.phone.interfaces.CommonCallback;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * GIF files kept in the app's cache dir under a caller's key: the first call downloads the url,
 * later calls reuse the file. The callback runs on the main thread with the file, or null when
 * the download fails.
 */
public class GifCacheUtil {

    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    /**
     * Cache key of a recommended game GIF: a hash of the full url plus the file name. A null url
     * throws.
     */
    public static String keyFor(String url, String name) {
        return "gif_recommend_" + Integer.toHexString(url.hashCode()) + "_" + name;
    }

    public static void getFile(String key, String url, CommonCallback<File> callback) {
        File dir = new File(MyApplicationAssistant.sInstance.getCacheDir(), "gif");
        final File file = new File(dir, MD5Util.getMD5(key) + ".gif");
        if (file.exists() && file.length() > 0) {
            deliver(callback, file);
            return;
        }
        if (TextUtils.isEmpty(url)) {
            deliver(callback, null);
            return;
        }
        EXECUTOR.execute(() -> {
            File result = null;
            File tmp = new File(dir, file.getName() + ".tmp");
            HttpURLConnection conn = null;
            try {
                if (!dir.exists()) {
                    dir.mkdirs();
                }
                conn = (HttpURLConnection) new URL(url).openConnection();
                conn.setConnectTimeout(15000);
                conn.setReadTimeout(30000);
                if (conn.getResponseCode() == HttpURLConnection.HTTP_OK) {
                    try (InputStream in = conn.getInputStream(); OutputStream out = new FileOutputStream(tmp)) {
                        byte[] buf = new byte[8192];
                        int len;
                        while ((len = in.read(buf)) != -1) {
                            out.write(buf, 0, len);
                        }
                    }
                    if (tmp.length() > 0 && tmp.renameTo(file)) {
                        result = file;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                if (conn != null) {
                    conn.disconnect();
                }
                if (tmp.exists()) {
                    tmp.delete();
                }
            }
            deliver(callback, result);
        });
    }

    private static void deliver(CommonCallback<File> callback, File file) {
        if (callback == null) {
            return;
        }
        if (Looper.myLooper() == Looper.getMainLooper()) {
            callback.callback(file);
        } else {
            MAIN.post(() -> callback.callback(file));
        }
    }
}
