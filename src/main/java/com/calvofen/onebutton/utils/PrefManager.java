/*
 * Persists the app's display and gesture settings as typed key-value pairs in Android's default
 * shared preferences. Each setting has a key constant and usually a setter and getter pair. A
 * setter writes one key and applies the edit. The getter reads that key and falls back to a
 * hard-coded default while nothing is stored. No state is held beyond the SharedPreferences
 * handle, so instances built from any Context of the same app read and write the same stored
 * values.
 */
package com.calvofen.onebutton.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.preference.PreferenceManager;

/**
 * Wraps one SharedPreferences handle and needs no setup beyond construction, so getters and
 * setters can be called in any order.
 */
public class PrefManager {
    private static final String TAG = PrefManager.class.getSimpleName();
    /**
     * Preference key strings for gesture actions. The string, not the constant's name, is what is
     * saved on disk, so editing a string makes values saved under the old string unreadable and
     * the getter returns its default instead.
     */
    public static final String HOME_BAR_SWIPE_LEFT_TO_RIGHT = "HOME_BAR_SWIPE_LEFT_TO_RIGHT";
    public static final String HOME_BAR_SWIPE_BOTTOM_TO_TOP = "HOME_BAR_SWIPE_BOTTOM_TO_TOP";
    public static final String HOME_BAR_RIGHT_TO_LEFT = "HOME_BAR_RIGHT_TO_LEFT";
    public static final String HOME_BAR_LONG_PRESS = "HOME_BAR_LONG_PRESS";
    public static final String HOME_BAR_SINGLE_TAP = "HOME_BAR_SINGLE_TAP";
    /**
     * A color kept as a hex string rather than a packed int. Color.parseColor turns it into an
     * int, for example "#ffffff" becomes 0xFFFFFFFF.
     */
    public static final String DEFAULT_SELECTED_COLOR = "#ffffff";
    /**
     * Keys for per-element colors. Each is stored with putInt as a packed ARGB int, so callers
     * must pass a color int, not a resource id or hex string.
     */
    public static final String KEY_ELEMENT_COLOR = "element_color";
    public static final String KEY_NOTIFICATION_COLOR = "KEY_NOTIFICATION_COLOR";
    public static final String KEY_TIME_COLOR = "time_color";
    /**
     * The stored spelling must stay exactly as written, or battery colors saved before a change
     * would no longer be found.
     */
    public static final String KEY_BATTERY_COLOR = "baterry_color";
    public static final String KEY_SONG_COLOR = "song_color";
    public static final String KEY_3G_COLOR = "3g_color";
    public static final String KEY_WIFI_COLOR = "wifi_color";
    public static final String KEY_MUTE_COLOR = "mute_color";
    public static final String KEY_HOTSPOT_COLOR = "hotspot_color";
    public static final String KEY_PERCENTAGE_COLOR = "percentage_color";
    public static final String KEY_PERCENTAGE_EMOJI_COLOR = "percentage_emoji_color";
    public static final String KEY_AIRPLANE_COLOR = "airplane_color";
    public static final String KEY_CHARGING_COLOR = "charging_color";
    public static final String KEY_DATE_COLOR = "date_color";
    /**
     * Wallpaper selection is saved both as an int id and as a URI string under separate keys, and
     * nothing here keeps the two in step.
     */
    public static final String WALLPAPER_ID = "WALLPAPER_ID";
    public static final String CARRIER_NAME = "CARRIER_NAME";
    public static final String WALLPAPER_URI = "WALLPAPER_URI";
    /**
     * The constant name and its stored string differ. Code reaches the value through
     * KEY_BACKGROUND_COLOR, but on disk it lives under the gradient-end string.
     */
    public static final String KEY_BACKGROUND_COLOR = "KEY_GRADIENT_COLOR_END";
    /**
     * Likewise the home bar color is stored under the gradient-start string.
     */
    public static final String KEY_HOME_BAR_COLOR = "KEY_GRADIENT_COLOR_START";
    public static final String KEY_SOLID_COLOR = "KEY_SOLID_COLOR";
    public static final String NOTCH_STYLE = "NOTCH_STYLE";


    public static final String EMOJI_BATTERY_STYLE = "EMOJI_BATTERY_STYLE";
    public static final String EMOJI_BATTERY_BACKGROUND = "EMOJI_BATTERY_BACKGROUND";
    public static final String EMOJI_BATTERY_OVER = "EMOJI_BATTERY_OVER";
    public static final String CAM_COUNT = "CAM_COUNT";
    public static final String CAM_POS = "CAM_POS";
    public static final String KEY_VIBRATE_SENSITIVE = "KEY_VIBRATE_SENSITIVE";
    public static final String KEY_ACTION_FOR_SINGLE_TAP = "KEY_ACTION_FOR_SINGLE_TAP";
    public static final String KEY_ADJUST_HEIGHT_HOME_BAR = "KEY_ADJUST_HEIGHT";
    public static final String KEY_ADJUST_TOP_MARGIN = "KEY_ADJUST_TOP_MARGIN";
    /**
     * The width setting is saved under the string "KEY_ADJUST_THIN", so the key in the file does
     * not match the constant's name.
     */
    public static final String KEY_ADJUST_WIDTH_HOME_BAR = "KEY_ADJUST_THIN";
    public static final String KEY_ADJUST_LEFT_MARGIN = "KEY_ADJUST_LEFT_MARGIN";
    public static final String IPHONE_CALL = "IPHONE_CALL";
    public static final String SELECTED_PKG = "SELECTED_PKG";
    public static final String FILTER_PKG = "FILTER_PKG";
    public static final String LTE_STYLE = "LTE_STYLE";
    public static final String SIGNAL_STYLE = "SIGNAL_STYLE";
    public static final String DATE_STYLE = "DATE_STYLE";
    public static final String BATTERY_STYLE = "BATTERY_STYLE";
    public static final String CUTE_ANIMATION_TEMPLATE = "CUTE_ANIMATION_TEMPLATE";
    public static final String STATUS_STYLE = "STATUS_STYLE";
    private static final String PREF_NAME = "AwesomeWallpapers";
    public static final String Y_POS = "Y_POS";
    public static final String Y_HEIGHT = "Y_HEIGHT";
    public static final String PADDING_LEFT = "PADDING_LEFT";
    public static final String PADDING_RIGHT = "PADDING_RIGHT";
    int PRIVATE_MODE = 0;
    /**
     * Obtained once in the constructor and shared by every accessor. All reads and writes go
     * through this one handle.
     */
    SharedPreferences pref;
    SharedPreferences.Editor editor;
    Context _context;

    /**
     * Opens the default preferences file for the context's package, so every PrefManager in the
     * app sees the same data regardless of which Context is passed in.
     */
    public PrefManager(Context context) {
        this._context = context;
        pref = PreferenceManager.getDefaultSharedPreferences(context);
    }

    /**
     * apply() updates the in-memory map at once and writes to disk in the background. A getter
     * called right afterwards already returns the new value, but a process killed before the write
     * finishes can lose it.
     */
    public void setKeyVibrateSensitive(int vibrateSensitive) {
        pref.edit().putInt(KEY_VIBRATE_SENSITIVE, vibrateSensitive).apply();
    }

    public int getKeyVibrateSensitive() {
        // With no stored value the result is 50. If the key held a non-int value, getInt would
        // throw ClassCastException.
        return pref.getInt(KEY_VIBRATE_SENSITIVE, 50);
    }

    public void setKeyAdjustHeight(int height) {
        pref.edit().putInt(KEY_ADJUST_HEIGHT_HOME_BAR, height).apply();
    }

    public int getKeyAdjustHeight() {
        // Defaults for the home bar geometry, which apply until the user changes them: height 33,
        // top margin 5, left margin 0 and width 6.
        return pref.getInt(KEY_ADJUST_HEIGHT_HOME_BAR, 33);
    }

    public void setKeyAdjustTopMargin(int tm) {
        pref.edit().putInt(KEY_ADJUST_TOP_MARGIN, tm).apply();
    }

    public int getKeyAdjustTopMargin() {
        return pref.getInt(KEY_ADJUST_TOP_MARGIN, 5);
    }

    public void setKeyAdjustLeftMargin(int lm) {
        pref.edit().putInt(KEY_ADJUST_LEFT_MARGIN, lm).apply();
    }

    public int getKeyAdjustLeftMargin() {
        return pref.getInt(KEY_ADJUST_LEFT_MARGIN, 0);
    }

    public void setKeyAdjustWidth(int thin) {
        pref.edit().putInt(KEY_ADJUST_WIDTH_HOME_BAR, thin).apply();
    }

    public int getKeyAdjustWidth() {
        return pref.getInt(KEY_ADJUST_WIDTH_HOME_BAR, 6);
    }

    public void setSolidColor(int color) {
        pref.edit().putInt(KEY_SOLID_COLOR, color).apply();
    }

    public int getSolidColor() {
        // Color.parseColor runs on every call, even when a value is stored, because it builds the
        // default argument. "#00cb33" has no alpha digits, so parsing gives an opaque 0xFF00CB33.
        return pref.getInt(KEY_SOLID_COLOR, Color.parseColor("#00cb33"));
    }

    public void setHomeBarColor(int color) {
        pref.edit().putInt(KEY_HOME_BAR_COLOR, color).apply();
    }

    public int getHomeBarColor() {
        // Falls back to opaque white, 0xFFFFFFFF, until a home bar color is saved.
        return pref.getInt(KEY_HOME_BAR_COLOR, Color.parseColor("#ffffff"));
    }

    public void setBackgroundColor(int color) {
        pref.edit().putInt(KEY_BACKGROUND_COLOR, color).apply();
    }

    public int getBackgroundColor() {
        // Falls back to opaque dark grey 0xFF2A292F until a background color is saved.
        return pref.getInt(KEY_BACKGROUND_COLOR, Color.parseColor("#2a292f"));
    }


    public void setActionForSingleTap(int actionForSingleTap) {
        pref.edit().putInt(KEY_ACTION_FOR_SINGLE_TAP, actionForSingleTap).apply();
    }

    public int getActionForSingleTap() {
        // With no stored value the single-tap action is 2. The int is passed through as is and not
        // checked against any range.
        return pref.getInt(KEY_ACTION_FOR_SINGLE_TAP, 2);
    }

    public void setKeyElementColor(int i) {
        pref.edit().putInt(KEY_ELEMENT_COLOR, i).apply();
    }

    public int getElementColor() {
        // The general element color falls back to white, while most per-element getters below fall
        // back to black (0xFF000000). An element whose own key is unset is therefore not drawn in
        // this color.
        return pref.getInt(KEY_ELEMENT_COLOR, Color.parseColor("#ffffff"));
    }

    public void setTimeElementColor(int i) {
        pref.edit().putInt(KEY_TIME_COLOR, i).apply();
    }

    public int getTimeElementColor() {
        return pref.getInt(KEY_TIME_COLOR, Color.parseColor("#000000"));
    }

    public void setBatteryElementColor(int i) {
        pref.edit().putInt(KEY_BATTERY_COLOR, i).apply();
    }

    public int getBatteryElementColor() {
        return pref.getInt(KEY_BATTERY_COLOR, Color.parseColor("#000000"));
    }

    public void setSongElementColor(int i) {
        pref.edit().putInt(KEY_SONG_COLOR, i).apply();
    }

    public int getSongElementColor() {
        return pref.getInt(KEY_SONG_COLOR, Color.parseColor("#000000"));
    }

    public void set3gElementColor(int i) {
        pref.edit().putInt(KEY_3G_COLOR, i).apply();
    }

    public int get3gElementColor() {
        return pref.getInt(KEY_3G_COLOR, Color.parseColor("#000000"));
    }

    public void setWifiElementColor(int i) {
        pref.edit().putInt(KEY_WIFI_COLOR, i).apply();
    }

    public int getWifiElementColor() {
        return pref.getInt(KEY_WIFI_COLOR, Color.parseColor("#000000"));
    }

    public void setMuteElementColor(int i) {
        pref.edit().putInt(KEY_MUTE_COLOR, i).apply();
    }

    public int getMuteElementColor() {
        return pref.getInt(KEY_MUTE_COLOR, Color.parseColor("#000000"));
    }

    public void setHotspotElementColor(int i) {
        pref.edit().putInt(KEY_HOTSPOT_COLOR, i).apply();
    }

    public int getHotspotElementColor() {
        return pref.getInt(KEY_HOTSPOT_COLOR, Color.parseColor("#000000"));
    }

    public void setPercentageElementColor(int i) {
        pref.edit().putInt(KEY_PERCENTAGE_COLOR, i).apply();
    }

    public int getPercentageElementColor() {
        // The battery percentage and the emoji percentage fall back to white instead of black.
        return pref.getInt(KEY_PERCENTAGE_COLOR, Color.parseColor("#ffffff"));
    }

    public void setPercentageEmojiElementColor(int i) {
        pref.edit().putInt(KEY_PERCENTAGE_EMOJI_COLOR, i).apply();
    }

    public int getPercentageEmojiElementColor() {
        return pref.getInt(KEY_PERCENTAGE_EMOJI_COLOR, Color.parseColor("#ffffff"));
    }

    public void setAirplaneElementColor(int i) {
        pref.edit().putInt(KEY_AIRPLANE_COLOR, i).apply();
    }

    public int getAirplaneElementColor() {
        return pref.getInt(KEY_AIRPLANE_COLOR, Color.parseColor("#000000"));
    }


    public void setChargingElementColor(int i) {
        pref.edit().putInt(KEY_CHARGING_COLOR, i).apply();
    }

    public int getChargingElementColor() {
        return pref.getInt(KEY_CHARGING_COLOR, Color.parseColor("#000000"));
    }

    public void setDateElementColor(int i) {
        pref.edit().putInt(KEY_DATE_COLOR, i).apply();
    }

    public int getDateElementColor() {
        return pref.getInt(KEY_DATE_COLOR, Color.parseColor("#000000"));
    }

    public void setNotificationElementColor(int i) {
        pref.edit().putInt(KEY_NOTIFICATION_COLOR, i).apply();
    }

    public int getNotificationElementColor() {
        return pref.getInt(KEY_NOTIFICATION_COLOR, Color.parseColor("#000000"));
    }

    /**
     * This key is private and declared beside its accessors, so other classes can reach this
     * setting only through these methods.
     */
    private static final String WIFI_DEFAULT_COLOR = "WIFI_DEFAULT_COLOR";

    public void setWifiDefaultColor(int i) {
        pref.edit().putInt(WIFI_DEFAULT_COLOR, i).apply();
    }

    public int getWifiDefaultColor() {
        // The default parses "#1690fe" to 0xFF1690FE. The torch and data defaults below are
        // handled the same way with their own hex strings.
        return pref.getInt(WIFI_DEFAULT_COLOR, Color.parseColor("#1690fe"));
    }

    private static final String TORCH_DEFAULT_COLOR = "TORCH_DEFAULT_COLOR";

    public void setTorchDefaultColor(int i) {
        pref.edit().putInt(TORCH_DEFAULT_COLOR, i).apply();
    }

    public int getTorchDefaultColor() {
        return pref.getInt(TORCH_DEFAULT_COLOR, Color.parseColor("#FF9A1E"));
    }

    private static final String DATA_DEFAULT_COLOR = "DATA_DEFAULT_COLOR";

    public void setDataDefaultColor(int i) {
        pref.edit().putInt(DATA_DEFAULT_COLOR, i).apply();
    }

    public int getDataDefaultColor() {
        return pref.getInt(DATA_DEFAULT_COLOR, Color.parseColor("#04CB69"));
    }

    /*
     * Albums and its related columns name
     */
    private static final String KEY_ALBUMS = "albums";
    private static final String KEY_NO_OF_COLUMNS_CATEGORY = "no_of_columns_category";
    private static final String KEY_NO_OF_COLUMNS = "no_of_columns";
    private static final String KEY_GALLERY_NAME = "gallery_name";
    private static final String KEY_GOOGLE_USERNAME = "google_username";

    /**
     * Both grid column counts fall back to 3 when unset, and no setter for them is defined in this
     * class.
     */
    public int getNoOfGridColumns() {
        return pref.getInt(KEY_NO_OF_COLUMNS, 3);
    }

    public int getNoOfGridColumnsCategory() {
        return pref.getInt(KEY_NO_OF_COLUMNS_CATEGORY, 3);
    }

    public void setCameraCount(int i) {
        pref.edit().putInt(CAM_COUNT, i).apply();
    }

    public int getCameraCount() {
        // The camera count falls back to 1 while the camera position falls back to 2. Each getter
        // is separate, so the two defaults are not checked against each other.
        return pref.getInt(CAM_COUNT, 1);
    }

    /**
     * Writes CAM_POS, which getCameraPos reads further down with its own default of 2.
     */
    public void setCameraPos(int i) {
        pref.edit().putInt(CAM_POS, i).apply();
    }

    public void setNotchStyle(int i) {
        pref.edit().putInt(NOTCH_STYLE, i).apply();
    }

    public int getNotchStyle() {
        // The notch style falls back to 2. The three emoji battery settings below all fall back to
        // 0.
        return pref.getInt(NOTCH_STYLE, 2);
    }

    public void setEmojiBatteryStyle(int i) {
        pref.edit().putInt(EMOJI_BATTERY_STYLE, i).apply();
    }

    public int getEmojiBatteryStyle() {
        return pref.getInt(EMOJI_BATTERY_STYLE, 0);
    }

    public void setEmojiBatteryBackground(int i) {
        pref.edit().putInt(EMOJI_BATTERY_BACKGROUND, i).apply();
    }

    public int getEmojiBatteryBackground() {
        return pref.getInt(EMOJI_BATTERY_BACKGROUND, 0);
    }

    public void setEmojiBatteryOver(int i) {
        pref.edit().putInt(EMOJI_BATTERY_OVER, i).apply();
    }

    public int getEmojiBatteryOver() {
        return pref.getInt(EMOJI_BATTERY_OVER, 0);
    }

    public void setWallpaperId(int i) {
        pref.edit().putInt(WALLPAPER_ID, i).apply();
    }

    public void setWallpaperURI(String s) {
        // Stores the string given. A null argument makes putString remove the key, so the getter
        // returns its default again.
        pref.edit().putString(WALLPAPER_URI, s).apply();
    }

    public String getWallpaperURI() {
        // Returns the literal "Demo" until a URI has been saved. Callers must handle that value,
        // because it is not a parseable URI.
        return pref.getString(WALLPAPER_URI, "Demo");
    }


    public void setCarrierName(String s) {
        pref.edit().putString(CARRIER_NAME, s).apply();
    }

    public String getCarrierName() {
        // Falls back to a fixed carrier-name literal until setCarrierName stores another name.
        return pref.getString(CARRIER_NAME, "Viettel");
    }

    public int getWallpaperId() {
        // The wallpaper id falls back to 0, independently of the URI getter's own default.
        return pref.getInt(WALLPAPER_ID, 0);
    }

    public void setLTEStyle(int i) {
        pref.edit().putInt(LTE_STYLE, i).apply();
    }

    public int getLTEStyle() {
        // Style indexes with differing defaults: LTE 2, date 0, animation template 0, signal 0,
        // battery 0 and status 2. None of the stored ints is range-checked, so an out-of-range
        // value reaches callers unchanged.
        return pref.getInt(LTE_STYLE, 2);
    }


    public void setDateStyle(int i) {
        pref.edit().putInt(DATE_STYLE, i).apply();
    }

    public int getDateStyle() {
        return pref.getInt(DATE_STYLE, 0);
    }

    public void setCuteAnimationTemplate(int i) {
        pref.edit().putInt(CUTE_ANIMATION_TEMPLATE, i).apply();
    }

    public int getCuteAnimationTemplate() {
        return pref.getInt(CUTE_ANIMATION_TEMPLATE, 0);
    }

    public void setSIGNALStyle(int i) {
        pref.edit().putInt(SIGNAL_STYLE, i).apply();
    }

    public int getSIGNALStyle() {
        return pref.getInt(SIGNAL_STYLE, 0);
    }

    public void setBATTERYStyle(int i) {
        pref.edit().putInt(BATTERY_STYLE, i).apply();
    }

    public int getBATTERYStyle() {
        return pref.getInt(BATTERY_STYLE, 0);
    }


    public void setStatusStyle(int i) {
        pref.edit().putInt(STATUS_STYLE, i).apply();
    }

    public int getStatusStyle() {
        return pref.getInt(STATUS_STYLE, 2);
    }


    public int getCameraPos() {
        // Reads the same key that setCameraPos writes.
        return pref.getInt(CAM_POS, 2);
    }

    public void setYPosOfIsland(int i) {
        pref.edit().putInt(Y_POS, i).apply();
    }

    public int getYPosOfIsland() {
        // The island position and height fall back to 0 and 40.
        return pref.getInt(Y_POS, 0);
    }


    public void setHeightOfIsland(int i) {
        pref.edit().putInt(Y_HEIGHT, i).apply();
    }

    public int getHeightOfIsland() {
        return pref.getInt(Y_HEIGHT, 40);
    }

    public void setPaddingLeft(int paddingLeft) {
        pref.edit().putInt(PADDING_LEFT, paddingLeft).apply();
    }

    public int getPaddingLeft() {
        // Left and right padding both fall back to 20, and each is read and stored on its own.
        return pref.getInt(PADDING_LEFT, 20);
    }


    public void setPaddingRight(int paddingRight) {
        pref.edit().putInt(PADDING_RIGHT, paddingRight).apply();
    }

    public int getPaddingRight() {
        return pref.getInt(PADDING_RIGHT, 20);
    }

    public boolean getIphoneCall(Context context) {
        // The result comes only from pref and is false until setIphoneCall stores true. The
        // context argument plays no part in the result.
        return pref.getBoolean(IPHONE_CALL, false);
    }

    public void setIphoneCall(Context context, boolean b) {
        // Stores the flag in the shared handle, like the other setters. The context argument is
        // not used.
        pref.edit().putBoolean(IPHONE_CALL, b).apply();
    }


    public void setHomeBarSwipeLeftToRight(int homeBarSwipeLeftToRight) {
        pref.edit().putInt(HOME_BAR_SWIPE_LEFT_TO_RIGHT, homeBarSwipeLeftToRight).apply();
    }

    public int getHomeBarSwipeLeftToRight() {
        // The gesture defaults are: left-to-right 1, bottom-to-top 3, long press 4, right-to-left
        // 1. Both horizontal swipes therefore start with the same action.
        return pref.getInt(HOME_BAR_SWIPE_LEFT_TO_RIGHT, 1);
    }


    public void setHomeBarSwipeBottomToTop(int homeBarSwipeBottomToTop) {
        pref.edit().putInt(HOME_BAR_SWIPE_BOTTOM_TO_TOP, homeBarSwipeBottomToTop).apply();
    }

    public int getHomeBarSwipeBottomToTop() {
        return pref.getInt(HOME_BAR_SWIPE_BOTTOM_TO_TOP, 3);
    }

    public void setHomeBarLongPress(int homeBarLongPress) {
        pref.edit().putInt(HOME_BAR_LONG_PRESS, homeBarLongPress).apply();
    }

    public int getHomeBarLongPress() {
        return pref.getInt(HOME_BAR_LONG_PRESS, 4);
    }


    public void setHomeBarSwipeRightToLeft(int homeBarSwipeRightToLeft) {
        // Writes under the string "HOME_BAR_RIGHT_TO_LEFT", which lacks the "SWIPE" part the other
        // swipe keys carry. That stored spelling has to stay as it is for saved values to remain
        // readable.
        pref.edit().putInt(HOME_BAR_RIGHT_TO_LEFT, homeBarSwipeRightToLeft).apply();
    }

    public int getHomeBarSwipeRightToLeft() {
        return pref.getInt(HOME_BAR_RIGHT_TO_LEFT, 1);
    }
}
