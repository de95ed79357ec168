/*
 * Stores and reads the app's simple values in one private SharedPreferences file named after the
 * package. Every setter ignores a null context, an empty key, and an empty or negative value, so
 * such calls leave the stored value unchanged. The getters return fixed defaults instead of
 * throwing. Wrapper methods name the keys for the start URL, the app version and the last GCM
 * registration id.
 */
package com.eltatia.eltatia.utils;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.text.TextUtils;

public class PreferenceUtils {

    public static final String PREF_FORMATED_URL = "formated_url";
    public static final String PREF_APP_VERSION = "appVersion";
    /**
     * Key of the last registered GCM id
     */
    public static final String PREF_REG_ID = "registration_id";

    /**
     * Using the application's package name keeps all callers on the same file, whatever Context
     * they pass.
     */
    private static SharedPreferences getSharedPref(Context context) {
        return context.getSharedPreferences(context.getApplicationContext().getPackageName(), Context.MODE_PRIVATE);
    }

    @TargetApi(Build.VERSION_CODES.GINGERBREAD)
    private static void commitOrApply(SharedPreferences.Editor editor) {
        // Editor.apply exists only from API level 9; older devices write synchronously with
        // commit, and newer ones write to disk in the background.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.GINGERBREAD) {
            editor.commit();
        } else {
            editor.apply();
        }
    }

    public static void saveStringInPref(Context context, String prefKey, String prefValue) {
        if (!TextUtils.isEmpty(prefKey)
                && !TextUtils.isEmpty(prefValue)
                && context != null) {
            // Calls apply directly, so the in-memory value changes at once while the disk write
            // happens in the background.
            getSharedPref(context).edit().putString(prefKey, prefValue).apply();
        }
    }

    /**
     * get a string Value from the preference
     *
     * @return the value associated to the key.
     */
    public static String getStringFromPref(Context context, String key) {
        // Null when the key is empty or the context is null, and an empty string when the key was
        // never stored.
        String value = null;
        if (!TextUtils.isEmpty(key)
                && context != null) {
            value = getSharedPref(context).getString(key, "");
        }
        return value;
    }

    public static int getIntFromPref(Context context, String key) {
        // -1 stands for both "no stored value" and "invalid arguments"; setIntInPref refuses
        // negatives, so -1 can never be stored.
        int value = -1;
        if (!TextUtils.isEmpty(key)
                && context != null) {
            value = getSharedPref(context).getInt(key, -1);
        }
        return value;
    }

    /**
     * register an Integer Value to the shared preference
     */
    public static void setIntInPref(Context context, String key, int value) {
        if (!TextUtils.isEmpty(key)
                && value >= 0
                && context != null) {
            SharedPreferences.Editor editor = getSharedPref(context).edit();
            editor.putInt(key, value);
            commitOrApply(editor);
        }
    }

    /**
     * register a String value to the shared config preference
     */
    public static void setStringInPref(Context context, String key, String value) {
        // Same rules as saveStringInPref, but the write goes through commitOrApply so that older
        // API levels also work.
        if (!TextUtils.isEmpty(key)
                && !TextUtils.isEmpty(value)
                && context != null) {
            SharedPreferences.Editor editor = getSharedPref(context).edit();
            editor.putString(key, value);
            commitOrApply(editor);
        }
    }

    public static String getLastGcmIdRegistred(Context context) {
        return getStringFromPref(context, PREF_REG_ID);
    }

    public static int getAppVersion(Context context) {
        return getIntFromPref(context, PREF_APP_VERSION);
    }

    public static void setAppVersion(Context context, int appVersion) {
        setIntInPref(context, PREF_APP_VERSION, appVersion);
    }

    public static void setLastGCMIdRegistred(Context context, String id) {
        setStringInPref(context, PREF_REG_ID, id);
    }
}
