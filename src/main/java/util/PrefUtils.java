/*
 * Writes one int into the given preferences asynchronously through apply.
 */
package util;

import android.content.SharedPreferences;

public class PrefUtils {

    public static void putInt(SharedPreferences preferences, String key, int value) {
        preferences.edit().putInt(key, value).apply();
    }
}
