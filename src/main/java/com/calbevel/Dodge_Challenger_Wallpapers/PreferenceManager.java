/*
 * Shares its simple name with androidx.preference.PreferenceManager, so inside this package the
 * simple name means this class and the library one must be fully qualified.
 */
package com.calbevel.Dodge_Challenger_Wallpapers;

import android.content.Context;

/**
 * Reads the values set on the settings screen, which writes the app's default SharedPreferences.
 */
public class PreferenceManager {

    /**
     * The value stored under key, or "" when none is stored.
     */
    public static String getPreLoginPreferences(Context context, String key) {
        // Reads the default preferences afresh on each call, so values written by the settings
        // screen are seen at once.
        return androidx.preference.PreferenceManager.getDefaultSharedPreferences(context).getString(key, "");
    }
}
