/*
 * Reads and writes string, boolean and int values in one private preferences file through a lazily
 * created singleton. Each call opens the file by name through the application instance. Writes use
 * apply, which updates memory at once and saves to disk in the background, so a read right after a
 * write sees the new value. Multi-key writes and removals are batched in one editor.
 */
package com.albetix.phone.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.albetix.phone.MyApplicationAssistant;

import java.util.Map;

/**
 * SharedPreferences工具类
 */
public class SpUtil {

    private static final String FILE_NAME = "SharedPreferences";
    private static volatile SpUtil sInstance;

    private SpUtil() {
    }

    public static SpUtil getInstance() {
        if (sInstance == null) {
            synchronized (SpUtil.class) {
                if (sInstance == null) {
                    sInstance = new SpUtil();
                }
            }
        }
        return sInstance;
    }

    /**
     * Opened through MyApplicationAssistant.sInstance, which must be set before any read or write.
     */
    private SharedPreferences getSharedPreferences() {
        return MyApplicationAssistant.sInstance.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Absent keys read as "".
     */
    public String getStringValue(String key) {
        return getSharedPreferences().getString(key, "");
    }

    /**
     * A null value removes the key, so it then reads back as "".
     */
    public void setStringValue(String key, String value) {
        getSharedPreferences().edit().putString(key, value).apply();
    }

    /**
     * Writes all pairs in one commit.
     */
    public void setMultiStringValue(Map<String, String> pairs) {
        // A null or empty map writes nothing and opens no editor.
        if (pairs == null || pairs.isEmpty()) {
            return;
        }
        SharedPreferences.Editor editor = getSharedPreferences().edit();
        for (Map.Entry<String, String> entry : pairs.entrySet()) {
            editor.putString(entry.getKey(), entry.getValue());
        }
        // apply saves in the background and returns nothing, so a disk failure does not reach the
        // caller.
        editor.apply();
    }

    public boolean getBooleanValue(String key) {
        // An absent key reads as false.
        return getBooleanValue(key, false);
    }

    public boolean getBooleanValue(String key, boolean defValue) {
        return getSharedPreferences().getBoolean(key, defValue);
    }

    public void setBooleanValue(String key, boolean value) {
        getSharedPreferences().edit().putBoolean(key, value).apply();
    }

    /**
     * Callers must supply the default returned for an absent key.
     */
    public int getIntValue(String key, int defValue) {
        return getSharedPreferences().getInt(key, defValue);
    }

    public void setIntValue(String key, int value) {
        getSharedPreferences().edit().putInt(key, value).apply();
    }

    public void removeValue(String... keys) {
        if (keys == null || keys.length == 0) {
            return;
        }
        // All removals land in a single apply. Keys that are absent are simply skipped.
        SharedPreferences.Editor editor = getSharedPreferences().edit();
        for (String key : keys) {
            editor.remove(key);
        }
        editor.apply();
    }
}
