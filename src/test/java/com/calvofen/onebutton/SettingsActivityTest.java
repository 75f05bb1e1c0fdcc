/*
 * Builds SettingsActivity under Robolectric and checks that each control writes its preference
 * through PrefManager or Constants, and that a newly opened activity shows the stored values
 * again. open runs the full lifecycle with setup and then idles the main looper so posted work
 * settles. setUp opens one activity per test, and several tests open a second one to check what is
 * restored. Text on screen, snackbars included, is found by walking the window's view tree, and
 * colour dialogs are driven through the picker found inside the latest AlertDialog.
 */
package com.calvofen.onebutton;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Looper;
import android.os.Vibrator;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.calvofen.onebutton.databinding.ActivitySettingsBinding;
import com.calvofen.onebutton.databinding.AppBarMainBinding;
import com.calvofen.onebutton.databinding.CheckBoxBinding;
import com.calvofen.onebutton.utils.Constants;
import com.calvofen.onebutton.utils.PrefManager;
import com.calvofen.onebutton.utils.Utils;
import com.elrador.activites.MainActivity;
import com.google.android.material.materialswitch.MaterialSwitch;
import com.google.android.material.slider.Slider;
import com.skydoves.colorpickerview.ColorPickerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * The settings screen, from the activity as the launcher starts it.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {
    /**
     * Listed as the gestures are checked below: single tap, left to right, right to left, bottom
     * to top, long press; the loops give spinner i the position 5 + i.
     */
    private static final int[] SPINNERS = {R.id.single_tap_action, R.id.left_to_action_spinner,
            R.id.right_to_left_action_spinner, R.id.bottom_to_top_action_spinner, R.id.long_press_action_spinner};

    private Application app;
    private PrefManager prefs;
    private SettingsActivity activity;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        prefs = new PrefManager(app);
        activity = open();
    }

    private static SettingsActivity open() {
        SettingsActivity opened = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        idle();
        return opened;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private boolean shows(String text) {
        return find(activity.getWindow().getDecorView(), text);
    }

    private static boolean find(View view, String text) {
        // contentEquals compares characters, so styled text in a view matches the plain string.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (find(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Test
    public void gestureSpinnersStoreTheChosenActionAndReopeningRestoresIt() {
        Spinner singleTap = activity.findViewById(R.id.single_tap_action);
        // Ten entries with Home at position 2; each stored value equals the selected position, so
        // selecting 5 stores 5.
        assertEquals(10, singleTap.getCount());
        assertEquals("Home", singleTap.getItemAtPosition(2));
        for (int i = 0; i < SPINNERS.length; i++) {
            ((Spinner) activity.findViewById(SPINNERS[i])).setSelection(5 + i);
        }
        // Selection callbacks posted to the looper run here, before the stored values are read.
        idle();
        assertEquals(5, prefs.getActionForSingleTap());
        assertEquals(6, prefs.getHomeBarSwipeLeftToRight());
        assertEquals(7, prefs.getHomeBarSwipeRightToLeft());
        assertEquals(8, prefs.getHomeBarSwipeBottomToTop());
        assertEquals(9, prefs.getHomeBarLongPress());

        // A second activity reads the stored codes back into the same spinner positions.
        SettingsActivity reopened = open();
        for (int i = 0; i < SPINNERS.length; i++) {
            assertEquals(5 + i, ((Spinner) reopened.findViewById(SPINNERS[i])).getSelectedItemPosition());
        }
    }

    @Test
    public void sizeSlidersStoreRoundedValuesWithinTheirLimitsAndCenterResetsTheLeftMargin() {
        Slider height = activity.findViewById(R.id.size_adjust_height_home_bar);
        Slider topMargin = activity.findViewById(R.id.size_adjust_top_margin_seek_bar);
        Slider width = activity.findViewById(R.id.size_adjust_width_home_bar);
        // The height and top-margin sliders end at the navigation bar's height in dp, and the
        // width slider ends at the screen width in dp, each truncated to a whole number.
        int barDp = (int) Utils.convertPixelsToDp(Utils.getNavigationBarHeight(app), app);
        assertEquals(barDp, height.getValueTo(), 0);
        assertEquals(barDp, topMargin.getValueTo(), 0);
        assertEquals((int) Utils.convertPixelsToDp(Utils.getWidth(app), app), width.getValueTo(), 0);

        // Values are stored rounded to the nearest whole number rather than truncated: 12.5 stores
        // 13 and 60.4 stores 60.
        height.setValue(12.5f);
        topMargin.setValue(4f);
        width.setValue(60.4f);
        assertEquals(13, prefs.getKeyAdjustHeight());
        assertEquals(4, prefs.getKeyAdjustTopMargin());
        assertEquals(60, prefs.getKeyAdjustWidth());

        prefs.setKeyAdjustLeftMargin(25);
        // The centre button resets a stored left margin of 25 to 0.
        activity.findViewById(R.id.button_center).performClick();
        assertEquals(0, prefs.getKeyAdjustLeftMargin());

        SettingsActivity reopened = open();
        assertEquals(13, ((Slider) reopened.findViewById(R.id.size_adjust_height_home_bar)).getValue(), 0);
        assertEquals(60, ((Slider) reopened.findViewById(R.id.size_adjust_width_home_bar)).getValue(), 0);
    }

    @Test
    public void sizesSavedAboveTodaysLimitsOpenAtTheLimits() {
        // Each value lies above its slider's range on this screen.
        prefs.setKeyAdjustHeight(90);
        prefs.setKeyAdjustTopMargin(90);
        prefs.setKeyAdjustWidth(1500);
        SettingsActivity reopened = open();
        for (int id : new int[]{R.id.size_adjust_height_home_bar, R.id.size_adjust_top_margin_seek_bar, R.id.size_adjust_width_home_bar}) {
            Slider slider = reopened.findViewById(id);
            slider.draw(new Canvas());
            // Equality with valueTo shows the out-of-range stored value opens at the slider's
            // upper limit.
            assertEquals(slider.getValueTo(), slider.getValue(), 0);
        }
    }

    @Test
    public void switchesStoreThroughConstantsAndShowTheirSnackbar() {
        // Vibration starts off with its strength row hidden. Switching it on stores true through
        // Constants, shows the row and the enable snackbar, and switching it off reverses all
        // three.
        MaterialSwitch vibrate = activity.findViewById(R.id.vibrate_switch);
        View strengthRow = activity.findViewById(R.id.vibrate_sensitive_layout);
        assertFalse(vibrate.isChecked());
        assertEquals(View.GONE, strengthRow.getVisibility());

        vibrate.setChecked(true);
        idle();
        assertTrue(Constants.getEnableVibrate(app));
        assertEquals(View.VISIBLE, strengthRow.getVisibility());
        assertTrue(shows(activity.getString(R.string.vibrate_enable)));
        vibrate.setChecked(false);
        idle();
        assertFalse(Constants.getEnableVibrate(app));
        assertEquals(View.GONE, strengthRow.getVisibility());
        assertTrue(shows(activity.getString(R.string.vibrate_disable)));

        ((MaterialSwitch) activity.findViewById(R.id.enable_switch)).setChecked(false);
        // The enable switch stores through the tap-to-scroll key, which holds whether the home bar
        // is shown.
        idle();
        assertFalse(Constants.getEnableTapToScroll(app));
        assertTrue(shows(activity.getString(R.string.snakebar_disable)));

        ((Switch) activity.findViewById(R.id.rounded_switch)).setChecked(true);
        idle();
        assertTrue(Constants.getEnableRounded(app));
        assertTrue(shows(activity.getString(R.string.round_enable)));

        SettingsActivity reopened = open();
        assertFalse(((MaterialSwitch) reopened.findViewById(R.id.enable_switch)).isChecked());
        assertTrue(((Switch) reopened.findViewById(R.id.rounded_switch)).isChecked());
        // The strength row stays hidden after reopening because vibration was left off.
        assertEquals(View.GONE, reopened.findViewById(R.id.vibrate_sensitive_layout).getVisibility());
    }

    @Test
    public void strengthSliderStoresAndPreviewsTheVibration() {
        ((Slider) activity.findViewById(R.id.vibrate_sensitive)).setValue(80f);
        // The slider value is stored unchanged and also played once, so 80 gives a last vibration
        // of 80 ms.
        assertEquals(80, prefs.getKeyVibrateSensitive());
        assertEquals(80, shadowOf((Vibrator) app.getSystemService(Context.VIBRATOR_SERVICE)).getMilliseconds());
    }

    @Test
    public void colourDialogsStoreTheChosenColourAndRepaintTheSwatch() throws IllegalAccessException {
        // Before any change the background swatch shows the stored colour.
        assertEquals(prefs.getBackgroundColor(), swatch(R.id.layout_background_color));
        // The expected colour is whatever the picker reports after selection, so the test compares
        // against the picker's own value rather than the requested constant.
        int homeBar = pickColour(R.id.layout_home_bar_color, Color.RED);
        assertEquals(homeBar, prefs.getHomeBarColor());
        assertEquals(homeBar, swatch(R.id.layout_home_bar_color));
        int background = pickColour(R.id.layout_background_color, Color.BLUE);
        assertEquals(background, prefs.getBackgroundColor());
        assertEquals(background, swatch(R.id.layout_background_color));
        // The two colours are stored under separate keys, so the second pick leaves the first in
        // place.
        assertNotEquals(prefs.getHomeBarColor(), prefs.getBackgroundColor());
    }

    private int swatch(int id) {
        return ((ColorDrawable) activity.findViewById(id).getBackground()).getColor();
    }

    private int pickColour(int swatchId, int colour) throws IllegalAccessException {
        // Clicking the swatch opens the colour dialog, which is then the latest dialog.
        activity.findViewById(swatchId).performClick();
        idle();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ColorPickerView picker = findPicker(dialog.getWindow().getDecorView());
        picker.selectByHsvColor(colour);
        // The positive button commits the picker's colour; idling lets the swatch repaint before
        // it is read.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        return picker.getColor();
    }

    /**
     * Searches depth first and returns the first ColorPickerView found, or null when the tree
     * holds none.
     */
    private static ColorPickerView findPicker(View view) {
        if (view instanceof ColorPickerView) {
            return (ColorPickerView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                ColorPickerView found = findPicker(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void linkButtonsOpenThePrivacyPolicyAndTheStorePage() {
        // Each button starts a VIEW intent: the policy button opens the URI from the
        // privacy_policy string, and the rate button opens a URI whose id parameter is the app's
        // package name.
        activity.findViewById(R.id.btn_policy).performClick();
        Intent policy = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, policy.getAction());
        assertEquals(Uri.parse(activity.getString(R.string.privacy_policy)), policy.getData());
        activity.findViewById(R.id.btn_rate_app).performClick();
        Intent rate = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals("com.calvofen.onebutton", rate.getData().getQueryParameter("id"));
    }

    @Test
    public void homeIconOpensThePickerAndInfoIconTheIntroWithItsInstructions() {
        activity.findViewById(R.id.image_view_home).performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        activity.findViewById(R.id.image_view_info).performClick();
        Intent intro = shadowOf(app).getNextStartedActivity();
        assertEquals(MainPhoneIntro.class.getName(), intro.getComponent().getClassName());

        // The intro is built from the intent the info icon sent and must show both instruction
        // strings.
        MainPhoneIntro screen = Robolectric.buildActivity(MainPhoneIntro.class, intro).setup().get();
        assertTrue(find(screen.getWindow().getDecorView(), screen.getString(R.string.instructions_title)));
        assertTrue(find(screen.getWindow().getDecorView(), screen.getString(R.string.instructions_des)));
    }

    @Test
    public void viewBindingsInflateAndBindTheirLayouts() {
        LayoutInflater inflater = activity.getLayoutInflater();
        ActivitySettingsBinding settings = ActivitySettingsBinding.inflate(inflater);
        // The settings layout's root view is the same object as its main view.
        assertSame(settings.getRoot(), settings.main);
        assertEquals(R.id.vibrate_switch, settings.vibrateSwitch.getId());

        FrameLayout parent = new FrameLayout(activity);
        // Inflating with attach set to true adds the app bar to the given parent.
        AppBarMainBinding appBar = AppBarMainBinding.inflate(inflater, parent, true);
        assertSame(parent, appBar.getRoot().getParent());
        assertEquals(R.id.toolbar, appBar.toolbar.getId());
        assertEquals(R.id.checkbox, CheckBoxBinding.inflate(inflater).checkbox.getId());

        // Binding a layout that lacks the checkbox must throw a NullPointerException naming the
        // missing id in full resource form.
        try {
            CheckBoxBinding.bind(new FrameLayout(activity));
            throw new AssertionError("bound a layout without its check box");
        } catch (NullPointerException e) {
            assertEquals("Missing required view with ID: com.calvofen.onebutton:id/checkbox", e.getMessage());
        }
    }
}
