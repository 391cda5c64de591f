/*
 * Thin static wrappers over the app's default SharedPreferences, keyed by caller-supplied strings;
 * each read falls back to a fixed value when the key is absent, and each write is applied
 * asynchronously.
 */
package com.dalsanex.weather;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.preference.PreferenceManager;

public class CacheUtils {
    /**
     * Going through the application context means any Context passed in, an Activity included,
     * reaches the same default preferences file.
     */
    private static SharedPreferences getSharedPreferences(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context.getApplicationContext());
    }

    public static String getString(Context context, String key) {
        // Null means the key was never written; WeatherActivity reads that as no saved location.
        return getSharedPreferences(context).getString(key, null);
    }

    public static void putString(Context context, String key, String value) {
        // apply() updates the in-memory copy at once, so a following getString sees the value,
        // while the disk write happens in the background.
        getSharedPreferences(context).edit().putString(key, value).apply();
    }

    public static boolean getBoolean(Context context, String key) {
        return getSharedPreferences(context).getBoolean(key, false);
    }

    public static void putBoolean(Context context, String key, boolean value) {
        getSharedPreferences(context).edit().putBoolean(key, value).apply();
    }

    public static int getInt(Context context, String key) {
        return getSharedPreferences(context).getInt(key, 0);
    }

    public static void putInt(Context context, String key, int value) {
        getSharedPreferences(context).edit().putInt(key, value).apply();
    }
}
