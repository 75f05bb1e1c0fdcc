package com.calvofen.onebutton.utils;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.WindowManager;

/**
 * Screen and navigation bar sizes, in pixels, as the system reports them.
 */
public class Utils {

    /* The helpers are static; the service also calls them through an instance */
    public Utils(Context context) {
    }

    /* Height of the system navigation bar, 0 when the system defines none */
    public static int getNavigationBarHeight(Context context) {
        // The dimension is looked up by name among the platform's resources. An id of 0 means the
        // system defines none.
        int resourceId = context.getResources().getIdentifier("navigation_bar_height", "dimen", "android");
        return resourceId > 0 ? context.getResources().getDimensionPixelSize(resourceId) : 0;
    }

    /* Full height of the screen, system bars included */
    public static int getHeight(Context context) {
        return getRealMetrics(context).heightPixels;
    }

    public static int getWidth(Context context) {
        return getRealMetrics(context).widthPixels;
    }

    public static float convertPixelsToDp(float px, Context context) {
        // Pixels divided by the density relative to 160 dpi. For example, 96 px at 320 dpi is 48
        // dp.
        return px / ((float) context.getResources().getDisplayMetrics().densityDpi / DisplayMetrics.DENSITY_DEFAULT);
    }

    private static DisplayMetrics getRealMetrics(Context context) {
        // Real metrics cover the whole display; getDisplayMetrics may leave out the system bars.
        DisplayMetrics metrics = new DisplayMetrics();
        ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getRealMetrics(metrics);
        return metrics;
    }
}
