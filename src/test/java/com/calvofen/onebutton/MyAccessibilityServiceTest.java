/*
 * Drives MyAccessibilityService under Robolectric as Android would: each test stores settings
 * through PrefManager and Constants, builds and connects the service, then checks the overlay
 * window, the global actions and gestures the shadow records, and the vibrator's last duration.
 * setUp lists the service as enabled before any test connects. Touches are built by hand and
 * dispatched to the overlay's root FrameLayout. The main looper is idled after connecting and
 * after preference writes or broadcasts, so the service's reactions have run before anything is
 * checked.
 */
package com.calvofen.onebutton;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accessibilityservice.AccessibilityService;
import android.app.Application;
import android.app.KeyguardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.os.Vibrator;
import android.provider.Settings;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.View;
import android.view.WindowManager;
import android.view.accessibility.AccessibilityEvent;
import android.widget.FrameLayout;

import com.calvofen.onebutton.utils.Constants;
import com.calvofen.onebutton.utils.PrefManager;
import com.calvofen.onebutton.utils.Utils;
import com.elrador.activites.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDisplay;

import java.time.Duration;
import java.util.Arrays;
import java.util.Collections;

/**
 * The home bar service, run from its start as Android runs it: created, then connected.
 */
@RunWith(RobolectricTestRunner.class)
public class MyAccessibilityServiceTest {
    private Application app;
    private PrefManager prefs;
    private MyAccessibilityService service;
    /**
     * The overlay's root layout, the parent of the home element; connect sets it and touch
     * dispatches to it.
     */
    private FrameLayout bar;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        prefs = new PrefManager(app);
        // Tests start with the service enabled so that connecting opens SettingsActivity; the one
        // test that needs it disabled overrides this before connecting.
        enableServiceInSystem(true);
    }

    private void enableServiceInSystem(boolean enabled) {
        // Another component is listed first, so the service's own entry is found only by splitting
        // on the colon. The disabled case keeps just that other entry, so the setting is never
        // empty or null.
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES,
                enabled ? "com.other/.Service:" + new ComponentName(app, MyAccessibilityService.class).flattenToString() : "com.other/.Service");
    }

    private void connect() {
        // create and then onServiceConnected follow the system's order; idling afterwards lets
        // anything posted during connection finish before the bar is read from the element's
        // parent.
        service = Robolectric.buildService(MyAccessibilityService.class).create().get();
        service.onServiceConnected();
        idle();
        bar = (FrameLayout) service.elementHome.getParent();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Sends a down, one move at the midpoint and an up, with timestamps spread over millis; 60 to
     * 260 px in 100 ms is a 200 px move at about 2000 px per second, well past both swipe limits.
     * For a touch longer than a second the looper is advanced by millis before the up, so the
     * long-press timeout fires while the finger is still down; shorter touches end as a tap or a
     * fling.
     */
    private void touch(float fromX, float fromY, float toX, float toY, long millis) {
        long t = SystemClock.uptimeMillis();
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, fromX, fromY, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t + millis / 2, MotionEvent.ACTION_MOVE, (fromX + toX) / 2, (fromY + toY) / 2, 0));
        if (millis > 1000) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
        }
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t + millis, MotionEvent.ACTION_UP, toX, toY, 0));
        idle();
    }

    private long vibratedMillis() {
        // The shadow vibrator reports the length of the most recent vibration only.
        return shadowOf((Vibrator) app.getSystemService(Context.VIBRATOR_SERVICE)).getMilliseconds();
    }

    @Test
    public void overlayIsOneNavigationBarTallAtTheBottomAndSizesAreSaved() {
        // Expected sizes: the overlay is one navigation bar tall with its top at screen height
        // minus that bar, the element is 0.119999 of the screen width wide and 0.3111 of the bar
        // tall. On a 126 px bar the element height is (int) 39.1986 = 39 px. The saved sizes are
        // those pixel values converted to dp and truncated again, and the top margin is saved as
        // 0.
        connect();
        int navigationBar = Utils.getNavigationBarHeight(app);
        WindowManager.LayoutParams params = (WindowManager.LayoutParams) bar.getLayoutParams();
        // A positive bar height shows the system defines a navigation bar here, which the size
        // checks need.
        assertTrue(navigationBar > 0);
        assertTrue(bar.isAttachedToWindow());
        assertEquals(WindowManager.LayoutParams.TYPE_ACCESSIBILITY_OVERLAY, params.type);
        assertEquals(navigationBar, params.height);
        assertEquals(Utils.getHeight(app) - navigationBar, params.y);
        assertEquals((int) (Utils.getWidth(app) * 0.119999), service.elementHome.getLayoutParams().width);
        assertEquals((int) (navigationBar * 0.3111), service.elementHome.getLayoutParams().height);
        assertEquals((int) Utils.convertPixelsToDp((int) (navigationBar * 0.3111), app), prefs.getKeyAdjustHeight());
        assertEquals((int) Utils.convertPixelsToDp((int) (Utils.getWidth(app) * 0.119999), app), prefs.getKeyAdjustWidth());
        assertEquals(0, prefs.getKeyAdjustTopMargin());
        // Connecting while the service is enabled in the system starts SettingsActivity.
        assertEquals(SettingsActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void serviceNotEnabledInTheSystemOpensTheActionPicker() {
        enableServiceInSystem(false);
        connect();
        // With the service missing from the system list, connecting starts MainActivity instead.
        assertEquals(MainActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void eachGestureRunsItsStoredActionAndVibratesForTheStoredLength() {
        // Each gesture gets a different action code, so the order of the recorded global actions
        // shows which stored code each gesture ran: 2 home, 1 back, 3 recents, 5 lock screen and 6
        // power dialog.
        Constants.setEnableVibrate(app, true);
        prefs.setKeyVibrateSensitive(70);
        prefs.setHomeBarSwipeLeftToRight(2);
        prefs.setHomeBarSwipeRightToLeft(1);
        prefs.setHomeBarSwipeBottomToTop(3);
        prefs.setActionForSingleTap(5);
        prefs.setHomeBarLongPress(6);
        connect();
        touch(60, 24, 260, 24, 100);   // right
        touch(260, 24, 60, 24, 100);   // left
        // Coordinates are relative to the bar, so the up swipe can end at a negative y far above
        // it.
        touch(160, 40, 160, -200, 100); // up
        touch(160, 24, 160, 24, 50);   // tap
        touch(160, 24, 160, 24, 1500); // long press
        // The downward swipe is expected to add nothing to the list of actions.
        touch(160, 0, 160, 240, 100);  // down: ignored
        assertEquals(Arrays.asList(AccessibilityService.GLOBAL_ACTION_HOME, AccessibilityService.GLOBAL_ACTION_BACK,
                        AccessibilityService.GLOBAL_ACTION_RECENTS, AccessibilityService.GLOBAL_ACTION_LOCK_SCREEN,
                        AccessibilityService.GLOBAL_ACTION_POWER_DIALOG),
                shadowOf(service).getGlobalActionsPerformed());
        // Only the last length is recorded; 70 shows the final gesture vibrated for the stored
        // strength.
        assertEquals(70, vibratedMillis());
    }

    @Test
    public void actionCodesMapToGlobalActionsAndNineDispatchesAStroke() throws InterruptedException {
        connect();
        // Codes 1 to 8 are expected to give, in order, back, home, recents, screenshot, lock
        // screen, power dialog, quick settings and notifications.
        for (int code = 1; code <= 8; code++) {
            service.homeBarAction(code);
        }
        assertEquals(Arrays.asList(AccessibilityService.GLOBAL_ACTION_BACK, AccessibilityService.GLOBAL_ACTION_HOME,
                        AccessibilityService.GLOBAL_ACTION_RECENTS, AccessibilityService.GLOBAL_ACTION_TAKE_SCREENSHOT,
                        AccessibilityService.GLOBAL_ACTION_LOCK_SCREEN, AccessibilityService.GLOBAL_ACTION_POWER_DIALOG,
                        AccessibilityService.GLOBAL_ACTION_QUICK_SETTINGS, AccessibilityService.GLOBAL_ACTION_NOTIFICATIONS),
                shadowOf(service).getGlobalActionsPerformed());
        service.homeBarAction(9);
        // The stroke is posted 5 ms ahead to the service's gesture thread.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
        // The stroke is dispatched from another thread, so the test polls up to 100 times at 20
        // ms, about two seconds, before requiring exactly one gesture with one stroke.
        for (int i = 0; i < 100 && shadowOf(service).getGesturesDispatched().isEmpty(); i++) {
            Thread.sleep(20);
        }
        assertEquals(1, shadowOf(service).getGesturesDispatched().size());
        assertEquals(1, shadowOf(service).getGesturesDispatched().get(0).description().getStrokeCount());
    }

    @Test
    public void unknownCodeOnlyVibratesAndVibrationOffDoesNot() {
        Constants.setEnableVibrate(app, true);
        connect();
        // Codes 0 and 12 lie outside 1 to 9: no action is recorded, yet the vibrator runs for 50
        // ms, the length expected when no strength has been stored.
        service.homeBarAction(0);
        service.homeBarAction(12);
        assertEquals(Collections.emptyList(), shadowOf(service).getGlobalActionsPerformed());
        assertEquals(50, vibratedMillis());

        Constants.setEnableVibrate(app, false);
        // Idling delivers this change to the running service before the next preference write.
        idle();
        prefs.setKeyVibrateSensitive(90);
        idle();
        // With vibration off, home still runs, and the last length stays at 50 instead of the new
        // 90, so no vibration happened.
        service.homeBarAction(2);
        assertEquals(50, vibratedMillis());
        assertEquals(Collections.singletonList(AccessibilityService.GLOBAL_ACTION_HOME), shadowOf(service).getGlobalActionsPerformed());
    }

    @Test
    public void changedPreferencesUpdateTheRunningBar() {
        // Every change here is written while the service is running and followed by idle, so these
        // checks cover the service's reaction to preference changes rather than its start-up read.
        connect();
        Constants.setEnableVibrate(app, true);
        prefs.setKeyVibrateSensitive(120);
        idle();
        service.homeBarAction(0);
        assertEquals(120, vibratedMillis());

        Constants.setEnableTapToScroll(app, false);
        idle();
        assertEquals(View.GONE, bar.getVisibility());
        Constants.setEnableTapToScroll(app, true);
        idle();
        assertEquals(View.VISIBLE, bar.getVisibility());

        prefs.setKeyAdjustWidth(40);
        prefs.setKeyAdjustHeight(10);
        prefs.setKeyAdjustTopMargin(3);
        idle();
        // Stored sizes are multiplied by scaledDensity and truncated: a width of 40 at a scale of
        // 2.0 gives an 80 px element.
        float scale = app.getResources().getDisplayMetrics().scaledDensity;
        FrameLayout.LayoutParams element = (FrameLayout.LayoutParams) service.elementHome.getLayoutParams();
        assertEquals((int) (40 * scale), element.width);
        assertEquals((int) (10 * scale), element.height);
        assertEquals((int) (3 * scale), element.topMargin);

        prefs.setHomeBarColor(Color.RED);
        prefs.setBackgroundColor(Color.BLUE);
        idle();
        // The home colour tints the element with an SRC_ATOP filter, while the background colour
        // fills the overlay root.
        assertEquals(new PorterDuffColorFilter(Color.RED, PorterDuff.Mode.SRC_ATOP), service.elementHome.getColorFilter());
        assertEquals(Color.BLUE, ((ColorDrawable) bar.getBackground()).getColor());

        // Reconnecting keeps the sizes the user set and draws the element with them.
        service.onDestroy();
        connect();
        element = (FrameLayout.LayoutParams) service.elementHome.getLayoutParams();
        // The width is still 40, so connecting again does not overwrite a size the user set with
        // the computed default.
        assertEquals(40, prefs.getKeyAdjustWidth());
        assertEquals((int) (40 * scale), element.width);
        assertEquals((int) (10 * scale), element.height);
        assertEquals((int) (3 * scale), element.topMargin);
    }

    @Test
    public void anAppInFrontGetsTheConfiguredColoursTheLauncherKeepsTheBar() {
        // A launcher is registered for the HOME intent, so its package can be told apart from
        // other apps in front.
        ResolveInfo home = new ResolveInfo();
        home.activityInfo = new ActivityInfo();
        home.activityInfo.packageName = "com.example.launcher";
        home.activityInfo.name = "com.example.launcher.Home";
        Intent homeIntent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME);
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(homeIntent, home);
        prefs.setBackgroundColor(Color.GREEN);
        connect();
        // The bar is painted magenta by hand so the test can see whether a window change repaints
        // it.
        bar.setBackgroundColor(Color.MAGENTA);

        // The wallpaper strip needs Android below 13: on this one the launcher leaves the bar as it is.
        service.onAccessibilityEvent(windowChange("com.example.launcher"));
        assertEquals(Color.MAGENTA, ((ColorDrawable) bar.getBackground()).getColor());
        service.onAccessibilityEvent(windowChange("com.example.mail"));
        // Any other app in front gets the stored background colour.
        assertEquals(Color.GREEN, ((ColorDrawable) bar.getBackground()).getColor());
    }

    private static AccessibilityEvent windowChange(String packageName) {
        // Builds a window-state-changed event whose only other field set is the package name.
        AccessibilityEvent event = AccessibilityEvent.obtain(AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED);
        event.setPackageName(packageName);
        return event;
    }

    @Test
    public void barIsHiddenUnderTheKeyguardAndOtherwiseFollowsTheEnableSetting() {
        connect();
        KeyguardManager keyguard = (KeyguardManager) app.getSystemService(Context.KEYGUARD_SERVICE);
        // Restricted input mode makes the keyguard count as showing, so the screen-on broadcast
        // while locked must hide the bar.
        shadowOf(keyguard).setinRestrictedInputMode(true);
        app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_ON));
        idle();
        assertEquals(View.GONE, bar.getVisibility());

        shadowOf(keyguard).setinRestrictedInputMode(false);
        // After unlocking, the bar shows again, since the enable switch is still on.
        app.sendBroadcast(new Intent(Intent.ACTION_USER_PRESENT));
        idle();
        assertEquals(View.VISIBLE, bar.getVisibility());

        Constants.setEnableTapToScroll(app, false);
        // With the switch off, the bar stays hidden even with no keyguard, so visibility depends
        // on both the lock state and the setting.
        app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
        idle();
        assertEquals(View.GONE, bar.getVisibility());
    }

    @Test
    public void rotationMovesTheBarToItsLandscapeAndPortraitPlacements() {
        connect();
        prefs.setKeyAdjustHeight(20);
        idle();
        // The expected side is the stored height of 20 scaled by scaledDensity; at 2.0 that is 40
        // px.
        int side = (int) (20 * app.getResources().getDisplayMetrics().scaledDensity);

        // Resource qualifiers and display rotation are both changed before the broadcast, so
        // everything the service can read reports landscape when the broadcast arrives.
        RuntimeEnvironment.setQualifiers("+land");
        shadowOf(ShadowDisplay.getDefaultDisplay()).setRotation(Surface.ROTATION_90);
        app.sendBroadcast(new Intent(Intent.ACTION_CONFIGURATION_CHANGED));
        idle();
        WindowManager.LayoutParams params = (WindowManager.LayoutParams) bar.getLayoutParams();
        // In landscape the bar sits at the left edge, centred vertically, as a square whose side
        // is that scaled height.
        assertEquals(Gravity.LEFT | Gravity.CENTER_VERTICAL, params.gravity);
        assertEquals(side, params.width);
        assertEquals(side, params.height);

        RuntimeEnvironment.setQualifiers("+port");
        shadowOf(ShadowDisplay.getDefaultDisplay()).setRotation(Surface.ROTATION_0);
        app.sendBroadcast(new Intent(Intent.ACTION_CONFIGURATION_CHANGED));
        idle();
        params = (WindowManager.LayoutParams) bar.getLayoutParams();
        // Back in portrait the bar is anchored top-centre and keeps the same height.
        assertEquals(Gravity.TOP | Gravity.CENTER_HORIZONTAL, params.gravity);
        assertEquals(side, params.height);

        service.onDestroy();
        // After onDestroy no receiver may remain for configuration changes.
        assertFalse(shadowOf(app).hasReceiverForIntent(new Intent(Intent.ACTION_CONFIGURATION_CHANGED)));
    }
}
