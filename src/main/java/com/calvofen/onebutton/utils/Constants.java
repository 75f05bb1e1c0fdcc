/*
 * Reads and writes three boolean switches in the app's default SharedPreferences, and checks
 * whether the system lists MyAccessibilityService among its enabled accessibility services. Every
 * setter uses apply, which updates the in-memory value at once and writes to disk in the
 * background, so a get right after a set already sees the new value. The default for an unset key
 * differs between the switches.
 */
package com.calvofen.onebutton.utils;

import android.content.ComponentName;
import android.content.Context;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.text.TextUtils;

import com.calvofen.onebutton.MyAccessibilityService;

/**
 * The app's switches, kept in the default SharedPreferences under the keys that
 * MyAccessibilityService's preference listener matches.
 */
public class Constants {
    public static final String ENABLE_VIBRATE = "ENABLE_VIBRATE";
    public static final String ENABLE_ROUNDED = "ENABLE_ROUNDED";
    public static final String ENABLE_TAP_TO_SCROLL = "ENABLE_TAP_TO_SCROLL";

    public static boolean getEnableVibrate(Context context) {
        // Defaults to false when nothing has been stored yet.
        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean(ENABLE_VIBRATE, false);
    }

    public static void setEnableVibrate(Context context, boolean enable) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean(ENABLE_VIBRATE, enable).apply();
    }

    public static boolean getEnableRounded(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean(ENABLE_ROUNDED, false);
    }

    public static void setEnableRounded(Context context, boolean enable) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean(ENABLE_ROUNDED, enable).apply();
    }

    /* Whether the home bar is shown */
    public static boolean getEnableTapToScroll(Context context) {
        // Unlike the other two switches this one defaults to true, so the bar shows before the
        // user has ever touched the setting.
        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean(ENABLE_TAP_TO_SCROLL, true);
    }

    public static void setEnableTapToScroll(Context context, boolean enable) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean(ENABLE_TAP_TO_SCROLL, enable).apply();
    }

    /**
     * Whether the user has turned this app's MyAccessibilityService on in the system's accessibility settings.
     */
    public static boolean checkAccessibilityEnabled(Context context) {
        // The system keeps the enabled services as one colon-separated string of flattened
        // component names; the value is null when nothing has ever been stored.
        String enabled = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES);
        if (enabled == null) {
            return false;
        }
        ComponentName service = new ComponentName(context, MyAccessibilityService.class);
        TextUtils.SimpleStringSplitter splitter = new TextUtils.SimpleStringSplitter(':');
        splitter.setString(enabled);
        for (String name : splitter) {
            // Each entry is parsed back into a ComponentName and compared whole, so an entry whose
            // text only contains this service's name does not match; an entry that cannot be
            // parsed gives null and compares unequal.
            if (service.equals(ComponentName.unflattenFromString(name))) {
                return true;
            }
        }
        return false;
    }
}
