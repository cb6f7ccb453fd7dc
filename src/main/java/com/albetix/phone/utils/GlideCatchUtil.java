/*
 * Clears Glide's in-memory image cache for the whole application through a lazily created
 * singleton. The clear runs at once when called on the main thread and is posted to the main
 * looper from any other thread, so callers need not know their thread.
 * MyApplicationAssistant.sInstance must be set first.
 */
package com.albetix.phone.utils;

import android.os.Handler;
import android.os.Looper;

import com.bumptech.glide.Glide;
import com.albetix.phone.MyApplicationAssistant;

/**
 * Glide cache clearing.
 */
public class GlideCatchUtil {

    private static volatile GlideCatchUtil sInstance;

    private GlideCatchUtil() {
    }

    public static GlideCatchUtil getInstance() {
        // Double-checked locking: the volatile field lets other threads see only a fully built
        // instance.
        if (sInstance == null) {
            synchronized (GlideCatchUtil.class) {
                if (sInstance == null) {
                    sInstance = new GlideCatchUtil();
                }
            }
        }
        return sInstance;
    }

    /**
     * Glide allows clearMemory on the main thread only, so other threads post it there.
     */
    public void clearImageMemoryCache() {
        try {
            if (Looper.myLooper() == Looper.getMainLooper()) {
                Glide.get(MyApplicationAssistant.sInstance).clearMemory();
            } else {
                new Handler(Looper.getMainLooper()).post(() -> Glide.get(MyApplicationAssistant.sInstance).clearMemory());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
