/*
 * Static wrappers over the app's default SharedPreferences, fetched from BaseApplication's context
 * on each call. Getters return the stored value or a default; the one-argument getters default to
 * 0, false or null. Each setter opens an editor for a single key. The plain save methods use
 * apply(), which updates memory at once and writes to disk later, and the Immediately variants use
 * commit(), which writes synchronously on the calling thread.
 */
package com.alraRix.utils;

import android.annotation.SuppressLint;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.alraRix.BaseApplication;

import java.util.Set;

@SuppressLint({"NewApi", "ApplySharedPref"}) public class PreferenceUtils {
    // If the key holds a value of another type, SharedPreferences throws ClassCastException
    // instead of returning the default.
    public static int getIntSetting(String settingKey, int defaultValue) {
        return PreferenceManager.getDefaultSharedPreferences(BaseApplication.getAppContext())
                .getInt(settingKey, defaultValue);
    }

    public static String getStringSetting(String settingKey, String defaultValue) {
        return PreferenceManager.getDefaultSharedPreferences(BaseApplication.getAppContext())
                .getString(settingKey, defaultValue);
    }

    public static float getFloatSetting(String settingKey, float defaultValue) {
        return PreferenceManager.getDefaultSharedPreferences(BaseApplication.getAppContext())
                .getFloat(settingKey, defaultValue);
    }

    public static boolean getBooleanSetting(String settingKey, boolean defaultValue) {
        return PreferenceManager.getDefaultSharedPreferences(BaseApplication.getAppContext())
                .getBoolean(settingKey, defaultValue);
    }

    public static boolean getBooleanSetting(String settingKey) {
        return PreferenceManager.getDefaultSharedPreferences(BaseApplication.getAppContext())
                .getBoolean(settingKey, false);
    }

    // The primitive from getLong is auto-boxed, so the returned Long is never null.
    public static Long getLongSetting(String settingKey, long defaultValue) {
        return PreferenceManager.getDefaultSharedPreferences(BaseApplication.getAppContext())
                .getLong(settingKey, defaultValue);
    }

    // When the key is missing, the defaultValue object itself comes back, and that may be null.
    public static Set<String> getStringSetSetting(String settingKey, Set<String> defaultValue) {
        return PreferenceManager.getDefaultSharedPreferences(BaseApplication.getAppContext())
                .getStringSet(settingKey, defaultValue);
    }

    public static int getIntSetting(String settingKey) {
        return PreferenceManager.getDefaultSharedPreferences(BaseApplication.getAppContext())
                .getInt(settingKey, 0);
    }

    // A missing key gives null, so callers must check for it.
    public static String getStringSetting(String settingKey) {
        return PreferenceManager.getDefaultSharedPreferences(BaseApplication.getAppContext())
                .getString(settingKey, null);
    }

    public static boolean contains(String key) {
        return PreferenceManager.getDefaultSharedPreferences(BaseApplication.getAppContext())
                .contains(key);
    }

    // Runs the same presence query as contains, whatever type the stored value has.
    public static boolean containts(String key) {
        return PreferenceManager.getDefaultSharedPreferences(BaseApplication.getAppContext())
                .contains(key);
    }

    public static void saveIntSetting(String settingKey, int keyValue) {
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(BaseApplication.getAppContext()).edit();
        editor.putInt(settingKey, keyValue);
        // apply() returns before the disk write finishes, so the new value is visible to readers
        // right away but may not be on disk yet.
        editor.apply();
    }

    public static void saveFloatSetting(String settingKey, float keyValue) {
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(BaseApplication.getAppContext()).edit();
        editor.putFloat(settingKey, keyValue);
        editor.apply();
    }

    // Passing null as keyValue removes the key, so a later get returns its default.
    public static void saveStringSetting(String settingKey, String keyValue) {
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(BaseApplication.getAppContext()).edit();
        editor.putString(settingKey, keyValue);
        editor.apply();
    }

    // When need result immediately
    public static void saveStringSettingImmediately(String settingKey, String keyValue) {
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(BaseApplication.getAppContext()).edit();
        editor.putString(settingKey, keyValue);
        // commit() blocks the calling thread until the write completes. Its boolean success result
        // is not passed back to the caller.
        editor.commit();
    }

    public static void saveBooleanSetting(String settingKey, boolean keyValue) {
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(BaseApplication.getAppContext()).edit();
        editor.putBoolean(settingKey, keyValue);
        editor.apply();
    }

    // Same synchronous commit as saveStringSettingImmediately, for a boolean.
    public static void saveBooleanSettingImmediately(String settingKey, boolean keyValue) {
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(BaseApplication.getAppContext()).edit();
        editor.putBoolean(settingKey, keyValue);
        editor.commit();
    }

    public static void saveIntSettingImmediately(String settingKey, int keyValue) {
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(BaseApplication.getAppContext()).edit();
        editor.putInt(settingKey, keyValue);
        editor.commit();
    }

    public static void saveLongSetting(String settingKey, long keyValue) {
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(BaseApplication.getAppContext()).edit();
        editor.putLong(settingKey, keyValue);
        editor.apply();
    }

    // Synchronous counterpart of saveLongSetting.
    public static void saveLongSettingImmediately(String settingKey, long keyValue) {
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(BaseApplication.getAppContext()).edit();
        editor.putLong(settingKey, keyValue);
        editor.commit();
    }

    // A null set removes the key, as with saveStringSetting.
    public static void saveStringSetSetting(String settingKey, Set<String> keyValue) {
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(BaseApplication.getAppContext()).edit();
        editor.putStringSet(settingKey, keyValue);
        editor.apply();
    }
}
