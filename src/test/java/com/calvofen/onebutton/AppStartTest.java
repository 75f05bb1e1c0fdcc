/*
 * Runs the app's start under Robolectric. The test resolves the launcher activity from the package
 * manager's launch intent, starts it through its full lifecycle and prints the visible text in its
 * window. It then lists the service as enabled in the secure settings, builds and connects
 * MyAccessibilityService, and idles the main looper so that work posted during connection runs.
 * The assertions require the launcher to be SettingsActivity, the service's home bar to be
 * attached to a window, and the activity the service started to be SettingsActivity.
 */
package com.calvofen.onebutton;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The app's start, as Android runs it: the manifest's launcher activity, then the accessibility service
 * the user turned on, created and connected. Run alone, it prints what is on screen.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void launcherStartsAndServiceConnects() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        @SuppressWarnings("unchecked")
        Class<? extends Activity> launcher = (Class<? extends Activity>) Class.forName(launch.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
        System.out.println("Screen: " + activity.getClass().getSimpleName() + " (" + activity.getTitle() + ")");
        StringBuilder shown = new StringBuilder();
        describe(activity.getWindow().getDecorView(), shown);
        System.out.print(shown);

        // The user turns the service on in the system's accessibility settings; Android creates and connects it.
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES,
                new ComponentName(app, MyAccessibilityService.class).flattenToString());
        MyAccessibilityService service = Robolectric.buildService(MyAccessibilityService.class).create().get();
        service.onServiceConnected();
        // Work the service posted to the main looper while connecting runs only here, and the
        // attachment check below depends on it.
        shadowOf(Looper.getMainLooper()).idle();
        // The root of the element's view tree is the overlay's top view; its layout params give
        // the printed size.
        View bar = service.elementHome.getRootView();
        System.out.println("Home bar overlay attached: " + bar.isAttachedToWindow() + ", "
                + bar.getLayoutParams().width + " x " + bar.getLayoutParams().height + " px at the bottom");
        Intent opened = shadowOf(app).getNextStartedActivity();
        System.out.println("Service opened: " + opened.getComponent().getShortClassName());

        assertEquals(SettingsActivity.class, launcher);
        assertTrue(bar.isAttachedToWindow());
        assertEquals(SettingsActivity.class.getName(), opened.getComponent().getClassName());
    }

    /**
     * Walks the tree depth first. A view that is not visible is skipped together with all its
     * children, and each TextView with non-empty text adds one indented line.
     */
    private static void describe(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append("  ").append(view.getClass().getSimpleName()).append(": ").append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                describe(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
