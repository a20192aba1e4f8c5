package com.dorvidor.account.utility;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Small settings kept in the app's shared preferences: the font style as an int and flags as the
 * strings "true"/"false".
 */
public class MyPreferences {
    private static final String PREF_NAME = "account_preferences";

    private static SharedPreferences getPreferences(Context context) {
        return context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    /**
     * The stored font style, or CommonKeys.FONT_DEFAULT when none has been chosen.
     */
    public static int getPrefFont(Context context, String key) {
        return getPreferences(context).getInt(key, CommonKeys.FONT_DEFAULT);
    }

    public static void setPref(Context context, String key, int value) {
        getPreferences(context).edit().putInt(key, value).apply();
    }

    /**
     * The stored string, or "" when none.
     */
    public static String getPref(Context context, String key) {
        return getPreferences(context).getString(key, "");
    }

    public static void setPref(Context context, String key, String value) {
        getPreferences(context).edit().putString(key, value).apply();
    }
}
