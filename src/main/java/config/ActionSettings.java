package config;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.calvofen.onebutton.utils.PrefManager;

/**
 * The action picker's view of the stored gesture actions. It shares the app's default preferences with
 * PrefManager, and reads the keys the picker writes, with PrefManager's defaults for the same gestures.
 */
public class ActionSettings {
    public SharedPreferences preferences;

    public ActionSettings(Context context) {
        preferences = PreferenceManager.getDefaultSharedPreferences(context);
    }

    public int getSingleTapAction() {
        // Each default must match PrefManager's for the same key, or the picker shows a different
        // action than the service runs until the user picks one.
        return preferences.getInt(PrefManager.HOME_BAR_SINGLE_TAP, 2);
    }

    public int getSwipeLeftToRightAction() {
        return preferences.getInt(PrefManager.HOME_BAR_SWIPE_LEFT_TO_RIGHT, 1);
    }

    public int getSwipeBottomToTopAction() {
        return preferences.getInt(PrefManager.HOME_BAR_SWIPE_BOTTOM_TO_TOP, 3);
    }

    public int getLongPressAction() {
        return preferences.getInt(PrefManager.HOME_BAR_LONG_PRESS, 4);
    }

    public int getSwipeRightToLeftAction() {
        // Same default as left to right, so both sideways swipes start with code 1.
        return preferences.getInt(PrefManager.HOME_BAR_RIGHT_TO_LEFT, 1);
    }
}
