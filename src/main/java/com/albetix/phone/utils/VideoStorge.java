/*
 * Keeps lists of VideoBean in memory under string keys, shared across the process through one
 * lazily created instance. Callers put a list under a key, read it back with get, and drop it with
 * remove or clear. The map holds the list that was passed in, not a copy of it.
 */
package com.albetix.phone.utils;

import com.albetix.phone.bean.VideoBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * In-memory video lists by key, the counterpart of LiveStorge.
 */
public class VideoStorge {
    private static VideoStorge sInstance;
    private Map<String, List<VideoBean>> mMap;

    private VideoStorge() {
        mMap = new HashMap<>();
    }

    public static VideoStorge getInstance() {
        if (sInstance == null) {
            synchronized (VideoStorge.class) {
                if (sInstance == null) {
                    sInstance = new VideoStorge();
                }
            }
        }
        return sInstance;
    }

    public void put(String key, List<VideoBean> list) {
        if (mMap != null) {
            mMap.put(key, list);
        }
    }

    /**
     * Returns null when nothing was put under the key, or when the key has been removed or
     * cleared.
     */
    public List<VideoBean> get(String key) {
        if (mMap != null) {
            return mMap.get(key);
        }
        return null;
    }

    public void remove(String key) {
        if (mMap != null) {
            mMap.remove(key);
        }
    }

    public void clear() {
        if (mMap != null) {
            mMap.clear();
        }
    }
}
