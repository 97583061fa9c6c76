// Stand-in for Tencent MMKV, whose native library cannot load on the JVM: a small key-value store
// backed by the SharedPreferences file "mmkv_default" of the context given to initialize().
// Writes are committed synchronously. initialize() may be called again and re-binds the store, so an
// MMKV instance fetched earlier always reads and writes the current file.
package com.tencent.mmkv;

import android.content.Context;
import android.content.SharedPreferences;

public final class MMKV {
    private static final String FILE_NAME = "mmkv_default";
    private static final MMKV DEFAULT = new MMKV();
    private static volatile SharedPreferences prefs;

    private MMKV() {
    }

    /** Binds the store to the context's preferences; returns the (nominal) storage directory. */
    public static String initialize(Context context) {
        prefs = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        return context.getFilesDir().getAbsolutePath() + "/mmkv";
    }

    public static MMKV defaultMMKV() {
        if (prefs == null) {
            throw new IllegalStateException("You should Call MMKV.initialize() first.");
        }
        return DEFAULT;
    }

    private static SharedPreferences prefs() {
        SharedPreferences p = prefs;
        if (p == null) {
            throw new IllegalStateException("You should Call MMKV.initialize() first.");
        }
        return p;
    }

    public String getString(String key, String defaultValue) {
        return prefs().getString(key, defaultValue);
    }

    public int getInt(String key, int defaultValue) {
        return prefs().getInt(key, defaultValue);
    }

    public long getLong(String key, long defaultValue) {
        return prefs().getLong(key, defaultValue);
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return prefs().getBoolean(key, defaultValue);
    }

    public boolean putString(String key, String value) {
        return prefs().edit().putString(key, value).commit();
    }

    public boolean putInt(String key, int value) {
        return prefs().edit().putInt(key, value).commit();
    }

    public boolean putLong(String key, long value) {
        return prefs().edit().putLong(key, value).commit();
    }

    public boolean putBoolean(String key, boolean value) {
        return prefs().edit().putBoolean(key, value).commit();
    }

    public void clearAll() {
        prefs().edit().clear().commit();
    }
}
