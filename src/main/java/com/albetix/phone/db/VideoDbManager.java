/*
 * Keeps skit viewing progress in a local SQLite table. Each row holds one VideoBean serialized by
 * fastjson under the composite key (id, kind). The class is a lazily created singleton built on
 * the application context, and every data method is synchronized on that one instance. save
 * upserts a bean, selectById reads one back as a freshly parsed object, and selectByType lists all
 * rows of one kind. Because the key includes kind, the same id can be stored once per kind without
 * conflict.
 */
package com.albetix.phone.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.alibaba.fastjson.JSON;
import com.albetix.phone.MyApplicationAssistant;
import com.albetix.phone.bean.VideoBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Local store of skit watch progress. Each row is one VideoBean (as JSON) under its id and a
 * kind: "1" = one episode, "0" = a whole series (id "SKIT" + skit_id).
 */
public class VideoDbManager extends SQLiteOpenHelper {

    /**
     * The file name and version that SQLiteOpenHelper uses. Raising DB_VERSION triggers onUpgrade,
     * which runs nothing.
     */
    private static final String DB_NAME = "video.db";
    private static final int DB_VERSION = 1;
    private static final String TABLE = "video";

    /**
     * Created on the first call to getInstace, using MyApplicationAssistant.sInstance, so that
     * field must be set before any call.
     */
    private static VideoDbManager sInstance;

    public static synchronized VideoDbManager getInstace() {
        if (sInstance == null) {
            sInstance = new VideoDbManager(MyApplicationAssistant.sInstance);
        }
        return sInstance;
    }

    private VideoDbManager(Context context) {
        super(context, DB_NAME, null, DB_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // The composite primary key lets CONFLICT_REPLACE in save overwrite the earlier row for
        // the same id and kind.
        db.execSQL("CREATE TABLE " + TABLE + " (id TEXT NOT NULL, kind TEXT NOT NULL, json TEXT,"
                + " PRIMARY KEY (id, kind))");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /**
     * Inserts or replaces the record of this bean's id under the kind.
     */
    public synchronized void save(VideoBean bean, String kind) {
        // A bean without an id has no key, so it is silently not stored.
        if (bean == null || bean.getId() == null) {
            return;
        }
        ContentValues values = new ContentValues();
        values.put("id", bean.getId());
        values.put("kind", kind);
        // The whole bean is stored as JSON. Readers get a new parsed copy, not the object that was
        // saved.
        values.put("json", JSON.toJSONString(bean));
        getWritableDatabase().insertWithOnConflict(TABLE, null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    /**
     * The stored record with the bean's id under the kind, or null.
     */
    public synchronized VideoBean selectById(VideoBean bean, String kind) {
        if (bean == null || bean.getId() == null) {
            return null;
        }
        Cursor cursor = getReadableDatabase().rawQuery(
                "SELECT json FROM " + TABLE + " WHERE id = ? AND kind = ?", new String[]{bean.getId(), kind});
        // The finally block closes the cursor even if parsing throws.
        try {
            if (cursor.moveToFirst()) {
                return JSON.parseObject(cursor.getString(0), VideoBean.class);
            }
            return null;
        } finally {
            cursor.close();
        }
    }

    /**
     * All stored records of the kind.
     */
    public synchronized List<VideoBean> selectByType(String kind) {
        // Returns an empty list, never null, when no row has this kind.
        List<VideoBean> list = new ArrayList<>();
        Cursor cursor = getReadableDatabase().rawQuery(
                "SELECT json FROM " + TABLE + " WHERE kind = ?", new String[]{kind});
        try {
            while (cursor.moveToNext()) {
                VideoBean bean = JSON.parseObject(cursor.getString(0), VideoBean.class);
                // Skips rows whose JSON parses to null, such as a null json column.
                if (bean != null) {
                    list.add(bean);
                }
            }
        } finally {
            cursor.close();
        }
        return list;
    }
}
