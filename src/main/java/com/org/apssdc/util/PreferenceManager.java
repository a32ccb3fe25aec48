/*
 * Stores and loads objects as JSON strings in one private SharedPreferences file, serialising them
 * with one shared Gson instance.
 */
package com.org.apssdc.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

/**
 * Keeps objects as Gson JSON strings in the app's private SharedPreferences file.
 */
public final class PreferenceManager {
    private static final String PREF_NAME = "apssdc_prefs";
    private static final Gson gson = new Gson();

    private PreferenceManager() {
    }

    private static SharedPreferences getPreferences(Context context) {
        return context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    public static void saveObjectToSharedPreference(Context context, String key, Object object) {
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // an immediate read sees the new value.
        getPreferences(context).edit().putString(key, gson.toJson(object)).apply();
    }

    /**
     * Returns null when nothing is saved under the key.
     */
    public static <T> T getSavedObjectFromPreference(Context context, String key, Class<T> classType) {
        String json = getPreferences(context).getString(key, null);
        if (json == null) {
            return null;
        }
        return gson.fromJson(json, classType);
    }

    public static void removeAllKeys(Context context) {
        // Clears every key in this preferences file, whatever wrote it.
        getPreferences(context).edit().clear().apply();
    }
}
