/*
 * Runs an accessibility service that adds an overlay bar along the bottom of the screen and turns
 * swipes, taps and long presses on it into system actions, vibration and synthetic swipe gestures.
 * onCreate starts a background handler thread, and onServiceConnected then builds the overlay
 * window, reads preferences, registers a preference listener and two broadcast receivers, and
 * attaches the touch listener. The bar's background is a crop of the wallpaper while the launcher
 * is in front and a solid preference color otherwise. Screen and unlock broadcasts show or hide
 * the bar, and rotation broadcasts move and resize it. Every gesture goes through homeBarAction,
 * which maps a stored integer code to one action.
 */
package com.calvofen.onebutton;

import android.Manifest;
import android.accessibilityservice.AccessibilityService;
import android.accessibilityservice.GestureDescription;
import android.annotation.SuppressLint;
import android.app.KeyguardManager;
import android.app.WallpaperManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Surface;
import android.view.View;
import android.view.WindowManager;
import android.view.accessibility.AccessibilityEvent;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;

import com.calvofen.onebutton.utils.Constants;
import com.calvofen.onebutton.utils.OnSwipeTouchListener;
import com.calvofen.onebutton.utils.PrefManager;
import com.calvofen.onebutton.utils.Utils;
import com.elrador.activites.MainActivity;

/**
 * One overlay view and one layout-params object are created in onServiceConnected and kept for the
 * service's lifetime; later code changes these same instances and reapplies them with
 * updateViewLayout instead of adding new windows.
 */
public class MyAccessibilityService extends AccessibilityService {
    /**
     * Root of the inflated status_bar layout and the view added to the window manager.
     * show/hideStatusBar change its visibility, and colorHomeBar and transparentHomeBar replace
     * its background.
     */
    private FrameLayout statusBarView;
    /**
     * The element_home child, looked up only after the overlay is inflated. The preference
     * listener and every gesture animation use it, so it must be assigned before an adjust or
     * color key reaches the listener.
     */
    public ImageView elementHome;
    /**
     * Set once in onServiceConnected from Utils.getNavigationBarHeight. It gives the overlay's
     * height, the wallpaper crop height and the gesture nudge distance (one third of it), and it
     * is not recomputed on rotation.
     */
    private int chieucao;
    /**
     * Set once from Utils.getHeight. Subtracting chieucao from it gives the overlay's offset from
     * the top.
     */
    private int chieucaoTong;
    /**
     * Set once from Utils.getWidth. The initial element width is a fraction of this value.
     */
    private int chieurong;
    /**
     * NOT_FOCUSABLE keeps key input and the keyboard with the app underneath. NOT_TOUCH_MODAL
     * passes touches outside the bar to other windows. LAYOUT_IN_SCREEN and NO_LIMITS let the
     * window sit on the bottom strip regardless of insets, and SPLIT_TOUCH lets multi-touch be
     * divided between windows.
     */
    private int flagNormal = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE |
            WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL |
            WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN |
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS |
            WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED |
            WindowManager.LayoutParams.FLAG_SPLIT_TOUCH;


    /**
     * Window manager used for the single addView and for every later updateViewLayout.
     */
    private WindowManager manager;
    /**
     * Mirrors Constants.getEnableVibrate. It is read at connect time and refreshed by the
     * preference listener, and homeBarAction checks it before each action.
     */
    private Boolean enableVibrate = false;
    /**
     * Vibration length in milliseconds. The default of 50 is replaced by the stored preference on
     * connect and whenever that key changes.
     */
    private int vibrateSensitive = 50;
    /**
     * Bound to the looper of the background thread started in onCreate, so posted swipe gestures
     * are built and dispatched off the main thread.
     */
    private Handler mHandler;
    /**
     * Created lazily and then reused by swipeUp and swipeDown, which therefore post the same
     * runnable instance.
     */
    private IntervalRunnable mRunnable;
    /**
     * Written by swipeUp and swipeDown and read by IntervalRunnable on the handler thread when it
     * runs, not when it is posted.
     */
    private int mFromY, mToY;
    /**
     * Read from the same source as chieucaoTong. It sets the start and end points of the synthetic
     * swipes.
     */
    private int screenHeight;
    /**
     * Default shared preferences. The listener is registered on this instance and unregistered
     * from it in onDestroy.
     */
    private SharedPreferences preferences;
    /**
     * The only layout-params instance for the overlay. The rotation handlers change its gravity,
     * offsets and size in place before calling updateViewLayout.
     */
    private WindowManager.LayoutParams localLayoutParams;
    /**
     * Set to 1 for the portrait layout, 2 for the ROTATION_90 layout and 3 for the ROTATION_270
     * layout.
     */
    private int portraitMode = 1;
    private PrefManager prefManager;
    /**
     * Kept in a field because SharedPreferences holds registered listeners only weakly, and
     * because onDestroy needs the same instance to unregister it.
     */
    private SharedPreferences.OnSharedPreferenceChangeListener listener;

    /* Manage context */
    private Context mContext;
    /**
     * Instance whose getWidth and getHeight transparentHomeBar uses to size the wallpaper crop.
     */
    private Utils utils;

    /**
     * Reacts only to window-state changes. It compares the package of the window now in front with
     * the default home activity's package: a match blends the bar into the wallpaper, and any
     * other package gets solid colors.
     */
    @Override
    public void onAccessibilityEvent(AccessibilityEvent event) {
        try {
            final int eventType = event.getEventType();
            if (eventType == AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED) {
                // A null package name throws here, and the catch below absorbs it, leaving the bar
                // unchanged.
                String packagename = event.getPackageName().toString();
                // getLauncherPackageName can return null; equals(null) is false, so with no
                // resolved launcher the bar always takes solid colors.
                if (packagename.equals(getLauncherPackageName(this))) {
                    transparentHomeBar();
                } else {
                    colorHomeBar();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Android calls onCreate before onServiceConnected, so mHandler exists before any gesture can
     * post to it. onDestroy quits this thread's looper.
     */
    @Override
    public void onCreate() {
        super.onCreate();

        HandlerThread handlerThread = new HandlerThread("auto-handler");
        handlerThread.start();
        mHandler = new Handler(handlerThread.getLooper());
    }

    /**
     * Setup runs in a fixed order: window manager and helpers first, then the overlay window,
     * preference state, the listener, the startup activity, the receivers, the element layout and
     * the touch listener, and finally the stored or default sizes.
     */
    @SuppressLint("WrongConstant")
    @Override
    protected void onServiceConnected() {
        manager = ((WindowManager) getSystemService(Context.WINDOW_SERVICE));
        prefManager = new PrefManager(this);
        /* Create new instance of ulits */
        utils = new Utils(this);


        mContext = this;
        /* Get the navigation bar height and the screen size */
        chieucao = Utils.getNavigationBarHeight(this);
        chieucaoTong = Utils.getHeight(this);
        chieurong = Utils.getWidth(this);
        Log.d("chieucao", chieucao + "/" + chieucaoTong);

        /* Build the overlay bar view and its window parameters */
        statusBarView = (FrameLayout) LayoutInflater.from(this).inflate(R.layout.status_bar, null);
        localLayoutParams = new WindowManager.LayoutParams();
        // An accessibility overlay window type lets the service add this window without a separate
        // draw-over-apps permission.
        localLayoutParams.type = WindowManager.LayoutParams.TYPE_ACCESSIBILITY_OVERLAY;
        // With TOP gravity, y is a distance down from the top edge, which is why it is set to
        // total height minus bar height.
        localLayoutParams.gravity = Gravity.TOP;

        localLayoutParams.flags = flagNormal;

        localLayoutParams.softInputMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE;
        // The overlay is one navigation bar tall and spans the full width. It is placed from the
        // top at total height minus bar height, so it covers the bottom strip of the screen.
        localLayoutParams.height = chieucao;
        localLayoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        // A translucent format lets the bar background show transparency.
        localLayoutParams.format = PixelFormat.TRANSLUCENT;
        // Example: with a total height of 2400 px and a bar of 126 px, y is 2274, so the window
        // covers rows 2274 to 2399.
        localLayoutParams.y = (chieucaoTong - chieucao);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // From API 28, short-edges mode lets the window extend into a display cutout on the
            // short edges instead of being pushed away from it.
            localLayoutParams.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
        }

        try{
            // If addView fails, the user sees a toast and setup continues; the view still exists,
            // so the lookups and listeners below still run against it.
            manager.addView(statusBarView, localLayoutParams);
        } catch (Exception e) {
            Toast.makeText(this, "Unfortunately something didn't work. Please try again or contact the developer.", Toast.LENGTH_LONG).show();
        }

        /* Read the current state of the vibrate switch */
        if (Constants.getEnableVibrate(this)) {
            enableVibrate = true;
        } else {
            enableVibrate = false;
        }

        // Reads the stored vibration length once; later changes arrive through the
        // KEY_VIBRATE_SENSITIVE branch of the listener.
        this.vibrateSensitive = prefManager.getKeyVibrateSensitive();
        screenHeight = Utils.getHeight(mContext);


        preferences = PreferenceManager.getDefaultSharedPreferences(this);
        // Called with the key of each changed preference. Each branch compares that key to a
        // literal string and updates only the matching state, so unrelated keys fall through
        // without effect.
        listener = (prefs, key) -> {

            if (key.equals("ENABLE_VIBRATE")) {
                if (Constants.getEnableVibrate(this)) {
                    enableVibrate = true;
                } else {
                    enableVibrate = false;
                }
            }

            if (key.equals("ENABLE_ROUNDED")) {
                Constants.getEnableRounded(this);
            }

            /* Set vibrate strength */
            if (key.equals("KEY_VIBRATE_SENSITIVE")) {
                vibrateSensitive = prefManager.getKeyVibrateSensitive();
            }

            // This switch controls visibility directly. The unlock receiver applies the same check
            // on each screen or unlock event.
            if (key.equals("ENABLE_TAP_TO_SCROLL")) {
                if (Constants.getEnableTapToScroll(this)) {
                    showStatusBar();
                } else {
                    hideStatusBar();
                }
            }

            // Any of the three adjust keys rebuilds the element's layout from all three stored
            // values, which are kept in dp and scaled by scaledDensity. Example: a height of 40
            // with scaledDensity 2.75 becomes 110 px.
            if (key.equals("KEY_ADJUST_THIN") || key.equals("KEY_ADJUST_HEIGHT") || key.equals("KEY_ADJUST_TOP_MARGIN")) {
                int height = prefManager.getKeyAdjustHeight();
                int width = prefManager.getKeyAdjustWidth();
                int topMargin = prefManager.getKeyAdjustTopMargin();

                // The stored width and height are read together, so a change to any one key
                // reapplies both dimensions. CENTER gravity keeps the element centered in the bar,
                // and the top margin shifts it within that centering.
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams((int) (width * getResources().getDisplayMetrics().scaledDensity), (int) (height * getResources().getDisplayMetrics().scaledDensity));
                params.topMargin = (int) (topMargin * getResources().getDisplayMetrics().scaledDensity);
                params.gravity = Gravity.CENTER;
                elementHome.setLayoutParams(params);
                elementHome.requestLayout();
            }

            if (key.equals("KEY_GRADIENT_COLOR_START")) {
                // The start-color key tints the element. The end-color key below repaints the bar
                // background.
                elementHome.setColorFilter(prefManager.getHomeBarColor());
            }

            if (key.equals("KEY_GRADIENT_COLOR_END")) {
                statusBarView.setBackgroundColor(prefManager.getBackgroundColor());
            }
        };

        // From this point on, any preference write made by setup, including the tap-to-scroll
        // write below, is delivered to the listener.
        preferences.registerOnSharedPreferenceChangeListener(listener);

        /* Start activity for some configuration before run the app */
        if (Constants.checkAccessibilityEnabled(mContext)) {
            Constants.setEnableTapToScroll(mContext, true);
            Intent intent = new Intent(mContext, SettingsActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
        } else {
            Intent intent = new Intent(mContext, MainActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
        }

        //PhoneUnlockedReceiver
        IntentFilter makeFilter = new IntentFilter();
        makeFilter.addAction(Intent.ACTION_SCREEN_ON);
        makeFilter.addAction(Intent.ACTION_SCREEN_OFF);
        makeFilter.addAction(Intent.ACTION_USER_PRESENT); //unlock event
        mContext.registerReceiver(mPhoneUnlockedReceiver, makeFilter);

        // Rotation moves the bar between its portrait and landscape placements.
        receiverRotateScreen = new ConfigurationChangeReceiver();
        // Configuration-change broadcasts are also runtime-only; onDestroy unregisters both
        // receivers.
        mContext.registerReceiver(receiverRotateScreen, new IntentFilter(Intent.ACTION_CONFIGURATION_CHANGED));

        elementHome = statusBarView.findViewById(R.id.element_home);

        // Initial element size is about 12% of screen width by 31% of bar height. Example: 1080 px
        // wide and a 126 px bar give 129 x 39 px, with a top margin of 0.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams((int) (chieurong * 0.119999), (int) (chieucao * 0.3111));
        params.topMargin = (int) (chieucao*0.0);
        params.gravity = Gravity.CENTER;
        elementHome.setLayoutParams(params);


        // Each gesture plays a 50 ms nudge that holds its end position (fillAfter), then a 500 ms
        // return that starts when the nudge ends. The action runs right after the nudge starts, so
        // it does not wait for either animation.
        statusBarView.setOnTouchListener(new OnSwipeTouchListener(this){
            public void onSwipeRight() {

                try {
                    // ABSOLUTE values are pixel offsets. The x offset goes from 0 to chieucao / 3
                    // using integer division, so a 126 px bar moves the element 42 px to the
                    // right.
                    Animation move = new TranslateAnimation(Animation.ABSOLUTE, 0.0f, Animation.ABSOLUTE, chieucao / 3,
                            Animation.ABSOLUTE, 0.0f, Animation.ABSOLUTE, 0.0f);
                    move.setDuration(50);
                    move.setFillAfter(true);

                    move.setAnimationListener(new Animation.AnimationListener() {

                        @Override
                        public void onAnimationStart(Animation animation) {

                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {
                            final Animation animation1 = new TranslateAnimation(Animation.ABSOLUTE, chieucao / 3, Animation.ABSOLUTE, 0.0f,
                                    Animation.ABSOLUTE, 0.0f, Animation.ABSOLUTE, 0.0f);

                            animation1.setDuration(500);
                            animation1.setFillAfter(true);
                            elementHome.startAnimation(animation1);
                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {

                        }
                    });
                    elementHome.startAnimation(move);
                    // The preference holds an action code; homeBarAction maps it to a system
                    // action.
                    homeBarAction(prefManager.getHomeBarSwipeLeftToRight());
                } catch (Exception ex) {
                    // Exceptions from the animation or the action, including a vibration failure,
                    // are swallowed, so the gesture simply does nothing.
                    ex.getMessage();
                }
            }

            public void onSwipeLeft() {
                try {
                    // Same as the right swipe but mirrored: the element moves by -chieucao / 3,
                    // for example -42 px for a 126 px bar.
                    Animation move = new TranslateAnimation(Animation.ABSOLUTE, 0.0f, Animation.ABSOLUTE, -chieucao / 3,
                            Animation.ABSOLUTE, 0.0f, Animation.ABSOLUTE, 0.0f);
                    move.setDuration(50);
                    move.setFillAfter(true);

                    move.setAnimationListener(new Animation.AnimationListener() {

                        @Override
                        public void onAnimationStart(Animation animation) {

                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {
                            final Animation animation1 = new TranslateAnimation(Animation.ABSOLUTE, -chieucao / 3, Animation.ABSOLUTE, 0.0f,
                                    Animation.ABSOLUTE, 0.0f, Animation.ABSOLUTE, 0.0f);

                            animation1.setDuration(500);
                            animation1.setFillAfter(true);
                            elementHome.startAnimation(animation1);
                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {

                        }
                    });
                    elementHome.startAnimation(move);
                    homeBarAction(prefManager.getHomeBarSwipeRightToLeft());
                } catch (Exception ex) {
                    ex.getMessage();
                }

            }

            public void onSwipeTop() {
                try {
                    // The four-argument constructor takes absolute pixel deltas, so this moves the
                    // element up by a third of the bar height and leaves x unchanged.
                    TranslateAnimation animation = new TranslateAnimation(0, 0, 0, -chieucao / 3);
                    animation.setDuration(50);
                    animation.setFillAfter(true);
                    animation.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {

                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {
                            TranslateAnimation animation1 = new TranslateAnimation(0, 0, -chieucao / 3, 0);
                            animation1.setDuration(500);
                            animation1.setFillAfter(true);
                            elementHome.startAnimation(animation1);
                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {

                        }
                    });
                    elementHome.startAnimation(animation);
                    homeBarAction(prefManager.getHomeBarSwipeBottomToTop());
                } catch (Exception ex) {
                    ex.getMessage();
                }
            }

            // A downward swipe triggers neither an animation nor an action.
            public void onSwipeBottom() {

            }

            public void onSingleTap() {
                try {
                    // Shrinks the element to 80% around its own center (pivot 0.5 relative to
                    // self), then the end listener scales it back to full size.
                    Animation animation = new ScaleAnimation(1f, 0.8f, 1f, 0.8f, Animation.RELATIVE_TO_SELF
                            , 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                    animation.setDuration(50);
                    animation.setFillAfter(true);
                    animation.setAnimationListener(new Animation.AnimationListener(){

                        @Override
                        public void onAnimationStart(Animation animation) {

                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {
                            Animation animation1 = new ScaleAnimation(0.8f,1f,0.8f,1f,Animation.RELATIVE_TO_SELF
                                    ,0.5f,Animation.RELATIVE_TO_SELF,0.5f);
                            animation1.setDuration(500);
                            animation1.setFillAfter(true);
                            elementHome.startAnimation(animation1);
                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {

                        }
                    });
                    elementHome.startAnimation(animation);
                    homeBarAction(prefManager.getActionForSingleTap());
                } catch (Exception ex) {
                    ex.getMessage();
                }
            }

            // A long press runs its action directly, with no animation.
            public void onMyLongPress() {
                try {
                    homeBarAction(prefManager.getHomeBarLongPress());
                } catch (Exception e) {
                    e.getMessage();
                }
            }
        });

        /* Convert pixels to dp to save the default sizes to shared preferences once; sizes already
           stored, such as the user's, stay and are applied through the listener */
        if (!preferences.contains(PrefManager.KEY_ADJUST_HEIGHT_HOME_BAR)) {
            // Default sizes are stored only when no height key exists yet. They use the same
            // fractions as the initial layout above, are converted by Utils.convertPixelsToDp and
            // truncated to int, so the stored values match the bar as first drawn.
            prefManager.setKeyAdjustHeight((int) Utils.convertPixelsToDp((int) (chieucao*0.3111), this));
            prefManager.setKeyAdjustWidth((int) Utils.convertPixelsToDp((int) (chieurong * 0.119999), this));
            prefManager.setKeyAdjustTopMargin((int) Utils.convertPixelsToDp((int) (chieucao*0.0), this));
        } else {
            // Reuses the listener to apply stored sizes. The call reaches the resizing branch only
            // if this constant's value equals one of the three key strings the listener checks.
            listener.onSharedPreferenceChanged(preferences, PrefManager.KEY_ADJUST_HEIGHT_HOME_BAR);
        }

        super.onServiceConnected();
    }

    /* Blend the home bar into the wallpaper when on the Home Screen */
    public void transparentHomeBar() {
        try {
            // Applies only below API 33. On newer releases the method changes nothing, and the bar
            // keeps whatever background it had last.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                WallpaperManager wallpaperManager = WallpaperManager.getInstance(this);

                // Without storage-read permission the method returns before reading the wallpaper,
                // leaving the current background in place.
                if (ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    return;
                }

                // Get the drawable from the wallpaper
                Drawable wallpaperDrawable = wallpaperManager.getDrawable();

                if (wallpaperDrawable != null) {

                    Bitmap bitmap = drawableToBitmap(wallpaperDrawable);

                    if (bitmap.getWidth() != 0) {

                        Log.d("wallpaperDrawable", bitmap.getWidth() + " x " + bitmap.getHeight());

                        // A wallpaper at least as wide as it is tall is cropped from its
                        // horizontal center, provided it is at least screen-width wide; a narrower
                        // one falls back to solid colors.
                        if (bitmap.getWidth() >= bitmap.getHeight()) {
                            if (bitmap.getWidth() >= utils.getWidth(this)) {
                                // The height term width * chieucao / width reduces exactly to
                                // chieucao. Example: a 2160 px wallpaper on a 1080 px, 2400 px
                                // screen with a 126 px bar crops x 540, y 2274, 1080 x 126. If
                                // that region lies outside the bitmap, createBitmap throws and the
                                // catch falls back to colorHomeBar.
                                Bitmap bitmapCrop = Bitmap.createBitmap(bitmap, (bitmap.getWidth() - utils.getWidth(this)) / 2, utils.getHeight(this) - utils.getWidth(this) * chieucao / utils.getWidth(this), utils.getWidth(this), utils.getWidth(this) * chieucao / utils.getWidth(this));
                                statusBarView.setBackground(new BitmapDrawable(bitmapCrop));
                                elementHome.setColorFilter(prefManager.getHomeBarColor());
                            } else {
                                colorHomeBar();
                            }

                            // A black element would vanish on a dark wallpaper crop, so it is
                            // forced to white, overriding the tint just applied. This also runs
                            // after the colorHomeBar fallback.
                            if (prefManager.getElementColor() == Color.BLACK) {
                                elementHome.setColorFilter(Color.parseColor("#ffffff"));
                            }

                        } else {

                            // A portrait wallpaper is scaled by its width relative to the screen:
                            // a 1440 px wallpaper on a 1080 px screen with a 126 px bar takes the
                            // bottom 1440 * 126 / 1080 = 168 rows, at full width.
                            Bitmap bitmapCrop = Bitmap.createBitmap(bitmap, 0, bitmap.getHeight() - bitmap.getWidth() * chieucao / utils.getWidth(this), bitmap.getWidth(), bitmap.getWidth() * chieucao / utils.getWidth(this));
                            statusBarView.setBackground(new BitmapDrawable(bitmapCrop));
                            elementHome.setColorFilter(prefManager.getHomeBarColor());

                            if (prefManager.getElementColor() == Color.BLACK) {
                                elementHome.setColorFilter(Color.parseColor("#ffffff"));
                            }
                        }
                    } else {
                        colorHomeBar();
                    }
                } else {
                    colorHomeBar();
                }
            }
        } catch (Exception e) {
            // Any failure while reading or cropping, including an out-of-range crop, ends in solid
            // colors.
            colorHomeBar();
        }
    }

    /**
     * The fallback for every path that cannot blend the wallpaper: a solid background and an
     * element tint, both from preferences.
     */
    public void colorHomeBar() {
        statusBarView.setBackgroundColor(prefManager.getBackgroundColor());
        elementHome.setColorFilter(prefManager.getHomeBarColor());
    }

    /**
     * Returns a BitmapDrawable's own bitmap directly when it has one. Otherwise it draws the
     * drawable into a new ARGB_8888 bitmap at its intrinsic size. A drawable without an intrinsic
     * size, such as a plain color, gets a 1 x 1 bitmap; transparentHomeBar treats that as a square
     * image narrower than the screen and falls back to colorHomeBar.
     */
    public static Bitmap drawableToBitmap(Drawable drawable) {
        if (drawable instanceof BitmapDrawable) {
            BitmapDrawable bitmapDrawable = (BitmapDrawable) drawable;
            if (bitmapDrawable.getBitmap() != null) {
                return bitmapDrawable.getBitmap();
            }
        }

        Bitmap bitmap;
        if (drawable.getIntrinsicWidth() <= 0 || drawable.getIntrinsicHeight() <= 0) {
            bitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888); // Single color bitmap
        } else {
            bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        }

        Canvas canvas = new Canvas(bitmap);
        // Bounds must be set before draw; otherwise the drawable draws into its default empty
        // bounds and the bitmap stays blank.
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);
        return bitmap;
    }


    /**
     * Vibrates first whenever enableVibrate is set, even for codes that map to no action. Codes 1
     * to 9 each call one action, and any other value, such as 0, does nothing else. Example: code
     * 2 calls homeAction.
     */
    public void homeBarAction(int actionForSwipe) {

        if (enableVibrate) {
            myVibrate();
        }

        switch (actionForSwipe) {
            case 1: //Back
                backAction();
                break;

            case 2: //Home
                homeAction();
                break;

            case 3: //Recent
                recentAction();
                break;

            case 4: //Screenshot
                screenShot();
                break;

            case 5: //Lock screen
                lockScreen();
                break;

            case 6: //Power
                powerLongPress();
                break;

            case 7: //Quick Settings
                showQuickSettings();
                break;

            case 8: //Notification
                showNotification();
                break;

            case 9: //Swipe up
                swipeUp();
                break;

            default:
                break;
        }
        Log.d("Notch clicked", "Notch clicked");
    }

    /**
     * Called for a landscape configuration. ROTATION_90 anchors the bar to the left edge and
     * ROTATION_270 to the right edge, both vertically centered. In a landscape configuration at
     * rotation 0 or 180, neither branch runs and the layout stays as it was.
     */
    public void EnergyRingLandscapeMode() {

        if (getScreenRotationOnPhone() == 1) {
            portraitMode = 2;
            int size = prefManager.getKeyAdjustHeight();
            int topMargin = prefManager.getKeyAdjustTopMargin();
            int leftMargin = prefManager.getKeyAdjustLeftMargin();

            localLayoutParams.gravity = Gravity.LEFT | Gravity.CENTER_VERTICAL;
            // With LEFT or RIGHT gravity, x is the distance from that edge and y is an offset from
            // the vertical center; here x comes from the top-margin preference and y from the
            // left-margin preference.
            localLayoutParams.x = (int) (topMargin * getResources().getDisplayMetrics().scaledDensity);
            localLayoutParams.y = (int) (leftMargin * getResources().getDisplayMetrics().scaledDensity);


            // The window becomes a square whose side is the stored height. Example: 40 with
            // scaledDensity 3 gives 120 x 120 px.
            localLayoutParams.height = (int) (size * getResources().getDisplayMetrics().scaledDensity);
            localLayoutParams.width = (int) (size * getResources().getDisplayMetrics().scaledDensity);


            manager.updateViewLayout(statusBarView, localLayoutParams);
            Log.d("Tai", "EnergyRingLandscapeMode");
        } else if (getScreenRotationOnPhone() == 3) {
            portraitMode = 3;
            int size = prefManager.getKeyAdjustHeight();
            int topMargin = prefManager.getKeyAdjustTopMargin();
            int leftMargin = prefManager.getKeyAdjustLeftMargin();

            localLayoutParams.gravity = Gravity.RIGHT | Gravity.CENTER_VERTICAL;
            localLayoutParams.x = (int) (topMargin * getResources().getDisplayMetrics().scaledDensity);
            localLayoutParams.y = (int) (leftMargin * getResources().getDisplayMetrics().scaledDensity);


            localLayoutParams.height = (int) (size * getResources().getDisplayMetrics().scaledDensity);
            localLayoutParams.width = (int) (size * getResources().getDisplayMetrics().scaledDensity);

            manager.updateViewLayout(statusBarView, localLayoutParams);

            Log.d("Tai", "EnergyRingLandscapeMode");
        }

    }

    /**
     * Called for a portrait configuration. It centers the bar horizontally at the top and sizes it
     * as a square from the stored height, so after any rotation the full-width bottom placement
     * set in onServiceConnected is no longer used.
     */
    public void EnergyRingPortraitMode() {

        portraitMode = 1;
        int size = prefManager.getKeyAdjustHeight();
        int topMargin = prefManager.getKeyAdjustTopMargin();
        int leftMargin = prefManager.getKeyAdjustLeftMargin();

        localLayoutParams.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
        // With TOP and CENTER_HORIZONTAL gravity, y is the distance from the top and x shifts the
        // bar sideways from the center.
        localLayoutParams.y = (int) (topMargin * getResources().getDisplayMetrics().scaledDensity);
        localLayoutParams.x = (int) (leftMargin * getResources().getDisplayMetrics().scaledDensity);

        localLayoutParams.height = (int) (size * getResources().getDisplayMetrics().scaledDensity);
        localLayoutParams.width = (int) (size * getResources().getDisplayMetrics().scaledDensity);

        manager.updateViewLayout(statusBarView, localLayoutParams);


        Log.d("Tai", "EnergyRingPortraitMode");
    }

    /**
     * Maps the display rotation to 0 to 3, which match the values of the Surface rotation
     * constants. The final return covers any value outside those four cases.
     */
    private int getScreenRotationOnPhone() {
        final Display display = ((WindowManager) getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();

// Checking the orientation of the screen

        switch (display.getRotation()) {

            case Surface.ROTATION_0:
                System.out.println("SCREEN_ORIENTATION_PORTRAIT");
                return 0;

            case Surface.ROTATION_90:
                System.out.println("SCREEN_ORIENTATION_LANDSCAPE");
                return 1;

            case Surface.ROTATION_180:
                System.out.println("SCREEN_ORIENTATION_REVERSE_PORTRAIT");
                return 2;

            case Surface.ROTATION_270:
                System.out.println("SCREEN_ORIENTATION_REVERSE_LANDSCAPE");
                return 3;
        }
        return 0;
    }

    /**
     * Inner class so it can call the enclosing service's layout methods. It reads the orientation
     * from the receiving context's resources, and any orientation other than landscape or portrait
     * is ignored.
     */
    public class ConfigurationChangeReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals(Intent.ACTION_CONFIGURATION_CHANGED)) {
                final Configuration configuration = context.getResources().getConfiguration();

                if (configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                    EnergyRingLandscapeMode();
                } else if (configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
                    EnergyRingPortraitMode();
                }
            }
        }
    }

    /**
     * Broadcast Receiver
     */

    ConfigurationChangeReceiver receiverRotateScreen;

    /**
     * All three broadcasts lead to the same check. While the keyguard restricts input, the bar is
     * hidden whatever the tap-to-scroll setting says; once it does not, that setting decides.
     */
    private BroadcastReceiver mPhoneUnlockedReceiver = new BroadcastReceiver() {
        @SuppressWarnings("ConstantConditions")
        @Override
        public void onReceive(Context arg0, Intent intent) {  // Screen on/off or unlock: show the bar only when unlocked
            KeyguardManager mKeyguardManager = (KeyguardManager) mContext.getSystemService(Context.KEYGUARD_SERVICE);
            if (intent.getAction().equals(Intent.ACTION_USER_PRESENT) ||
                    intent.getAction().equals(Intent.ACTION_SCREEN_OFF) ||
                    intent.getAction().equals(Intent.ACTION_SCREEN_ON)) {
                if (mKeyguardManager.inKeyguardRestrictedInputMode()) {
                    hideStatusBar();
                } else {
                    if (Constants.getEnableTapToScroll(mContext)) {
                        showStatusBar();
                    } else {
                        hideStatusBar();
                    }
                }
            }
        }
    };


    /**
     * Action
     */

    public void showStatusBar() {
        // Only the view's visibility changes, and the window stays attached, so the bar can be
        // shown again without calling addView.
        statusBarView.setVisibility(View.VISIBLE);
    }

    public void hideStatusBar() {
        statusBarView.setVisibility(View.GONE);
    }

    /**
     * Each action method passes one constant to performGlobalAction and ignores its boolean
     * result, so an action the system refuses fails without any notice.
     */
    public void showNotification() {
        performGlobalAction(GLOBAL_ACTION_NOTIFICATIONS);
    }

    public void showQuickSettings() {
        performGlobalAction(GLOBAL_ACTION_QUICK_SETTINGS);
    }

    public void lockScreen() {
        performGlobalAction(GLOBAL_ACTION_LOCK_SCREEN);
    }

    public void powerLongPress() {
        performGlobalAction(GLOBAL_ACTION_POWER_DIALOG);
    }

    public void backAction() {
        performGlobalAction(GLOBAL_ACTION_BACK);
    }

    public void homeAction() {
        performGlobalAction(GLOBAL_ACTION_HOME);
    }

    public void recentAction() {
        performGlobalAction(GLOBAL_ACTION_RECENTS);
    }

    /**
     * Screenshot and lock-screen actions come from API 28; on earlier releases the system does not
     * perform them.
     */
    public void screenShot() {
        performGlobalAction(GLOBAL_ACTION_TAKE_SCREENSHOT);
    }

    /**
     * Required by AccessibilityService; the service has no ongoing feedback to stop.
     */
    @Override
    public void onInterrupt() {
    }

    /**
     * Vibrates for vibrateSensitive milliseconds, for example 50 ms. From API 26 it uses a
     * one-shot effect at default amplitude. createOneShot rejects a duration of zero or less with
     * IllegalArgumentException; that exception escapes homeBarAction before the switch, and the
     * gesture's catch swallows it, so the action is skipped.
     */
    public void myVibrate() {
        Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            vibrator.vibrate(VibrationEffect.createOneShot(vibrateSensitive, VibrationEffect.DEFAULT_AMPLITUDE));
        } else {
            vibrator.vibrate(vibrateSensitive);
        }


    }

    /**
     * Gesture
     */

    /* Runs the pending swipe gesture */
    private class IntervalRunnable implements Runnable {
        @Override
        public void run() {
            playSwipe(mFromY, mToY);
        }
    }

    /* Dispatch a vertical swipe stroke at x = 300 */
    public void playSwipe(int fromY, int toY) {
        // Builds a single straight stroke that starts at time 0 and lasts 50 ms. Example: fromY
        // 480 and toY 1920 produce a downward stroke at x 300.
        Path swipePath = new Path();

        swipePath.moveTo(300, fromY);
        swipePath.lineTo(300, toY);
        GestureDescription.Builder gestureBuilder = new GestureDescription.Builder();
        gestureBuilder.addStroke(new GestureDescription.StrokeDescription(swipePath, 0, 50));
        // A null handler means the callbacks run on the service's main thread. Both callbacks only
        // call super, so the outcome of the gesture is not acted on.
        dispatchGesture(gestureBuilder.build(), new AccessibilityService.GestureResultCallback() {
            @Override
            public void onCompleted(GestureDescription gestureDescription) {
                super.onCompleted(gestureDescription);
            }

            @Override
            public void onCancelled(GestureDescription gestureDescription) {
                super.onCancelled(gestureDescription);
            }
        }, null);

        Log.d("PlayTap", "Play tap:  " + fromY + " -> " + toY);
    }

    /**
     * On a 2400 px screen, 480 to 1920 is a downward stroke, despite the method's name. Both use
     * one shared runnable, so a second call within 5 ms overwrites the coordinates before the
     * first one runs.
     */
    public void swipeUp() {
        if (mRunnable == null) {
            mRunnable = new IntervalRunnable();
        }
        mFromY = screenHeight / 5;
        mToY = screenHeight * 4 / 5;
        mHandler.postDelayed(mRunnable, 5);
    }

    /**
     * Mirror of swipeUp that starts at four fifths of the height and ends at one fifth; on a 2400
     * px screen it goes from 1920 to 480.
     */
    public void swipeDown() {
        if (mRunnable == null) {
            mRunnable = new IntervalRunnable();
        }
        mFromY = screenHeight * 4 / 5;
        mToY = screenHeight / 5;
        mHandler.postDelayed(mRunnable, 5);
        Log.d("PlayTap", "swipeDown " + screenHeight);
    }

    /**
     * Resolves the activity that would handle a home intent and returns its package, or null if
     * nothing resolves. When no default launcher is chosen, the resolved activity may be the
     * system chooser, so no real launcher package would match.
     */
    private String getLauncherPackageName(Context context) {
        Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_HOME);
        final ResolveInfo resolveInfo = context.getPackageManager().resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY);
        if (resolveInfo != null && resolveInfo.activityInfo != null) {
            return resolveInfo.activityInfo.packageName;
        }
        return null;
    }

    @Override
    public void onDestroy() {

        // Both unregister calls share one try, so if the first throws, the second receiver is not
        // unregistered.
        try {
            // The catch covers unregistering a receiver that was never registered.
            if (mPhoneUnlockedReceiver != null) {
                if (mContext != null) {
                    mContext.unregisterReceiver(mPhoneUnlockedReceiver);
                }
            }

            if (receiverRotateScreen != null) {
                if (mContext != null) {
                    mContext.unregisterReceiver(receiverRotateScreen);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (preferences != null) {
            preferences.unregisterOnSharedPreferenceChangeListener(listener);
        }
        // quitSafely lets messages that are already due finish but drops delayed ones, so a swipe
        // posted within the last 5 ms may never run.
        mHandler.getLooper().quitSafely();

        super.onDestroy();
    }

}
