/*
 * Lets the user set up home-bar gestures and appearance, and saves each change as soon as a
 * control changes. onCreate binds every control in one pass. For each slider and switch it reads
 * the current value from PrefManager or Constants, shows it, and only then attaches the listener
 * that writes back, so showing stored values does not trigger a save. Five spinners share one
 * adapter built from actionNames, and each stores the chosen index as an action code. Two color
 * swatches open a picker dialog, the vibration-strength slider also plays a pulse through
 * myVibrate, and the header icons and buttons open other screens or links.
 */
package com.calvofen.onebutton;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.calvofen.onebutton.utils.Constants;
import com.calvofen.onebutton.utils.PrefManager;
import com.calvofen.onebutton.utils.Utils;
import com.elrador.activites.MainActivity;
import com.google.android.material.materialswitch.MaterialSwitch;
import com.google.android.material.slider.Slider;
import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.Snackbar;
import com.skydoves.colorpickerview.ColorEnvelope;
import com.skydoves.colorpickerview.ColorPickerDialog;
import com.skydoves.colorpickerview.listeners.ColorEnvelopeListener;

public class SettingsActivity extends AppCompatActivity {

    private SharedPreferences preferences;
    private Spinner spinnerSingleTap;
    private Spinner spinnerLeftToRight;
    private Spinner spinnerRightToLeft;
    private Spinner spinnerBottomToTop;
    private Spinner spinnerLongPress;

    private static String[] actionNames;

    private Switch roundedSwitch;
    private MaterialSwitch vibrateSwitch;
    private MaterialSwitch enableSwitch;
    private Button buttonPrivacy;
    private Button buttonRate;
    private PrefManager prefManager;
    private SharedPreferences.OnSharedPreferenceChangeListener listener;
    private Slider seekBarSensitive;
    private LinearLayout sensitiveLayout;

    private ImageView imageViewHome;
    private ImageView imageViewInfo;


    private LinearLayout linearLayoutHomeBarColor;
    private LinearLayout linearLayoutBackgroundColor;

    private Slider seekBarAdjustWidthHomeBar;
    private Slider seekBarAdjustHeightHomeBar;
    private Slider seekBarAdjustTopMargin;
    private Button buttonCenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);
        // Ten labels, and the index of each is the value saved for that action: action_none is
        // code 0 and action_quick_scroll_to_top is code 9. The array is static but is rebuilt from
        // resources on every onCreate, so the labels follow the current locale each time the
        // screen is created.
        actionNames = new String[]{
                getString(R.string.action_none),
                getString(R.string.action_back),
                getString(R.string.action_home),
                getString(R.string.action_recent),
                getString(R.string.action_screen_shot),
                getString(R.string.action_lock_screen),
                getString(R.string.action_power),
                getString(R.string.action_open_control_center),
                getString(R.string.action_notification_panel),
                getString(R.string.action_quick_scroll_to_top)
        };
        // prefManager must exist before any slider, spinner or swatch below reads its starting
        // value from it.
        prefManager = new PrefManager(this);

        // Pads the root view by the system bar insets so controls are not drawn under the status
        // or navigation bar. Returning the insets unchanged lets child views still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });

        sensitiveLayout = findViewById(R.id.vibrate_sensitive_layout);
        seekBarSensitive = findViewById(R.id.vibrate_sensitive);
        // The value is set before the change listener is attached further down, so restoring the
        // saved strength neither saves again nor plays a vibration.
        seekBarSensitive.setValue(prefManager.getKeyVibrateSensitive());

        seekBarAdjustHeightHomeBar = findViewById(R.id.size_adjust_height_home_bar);
        // Height and top margin both take the navigation bar height in dp as their maximum. The
        // int cast drops any fraction, so 47.9 dp gives a maximum of 47.
        seekBarAdjustHeightHomeBar.setValueTo((int) Utils.convertPixelsToDp(Utils.getNavigationBarHeight(this), this));
        // Slider checks that its value lies between valueFrom and valueTo, so a height saved under
        // a taller bar is shown at the maximum set above.
        seekBarAdjustHeightHomeBar.setValue(Math.min(prefManager.getKeyAdjustHeight(), seekBarAdjustHeightHomeBar.getValueTo()));
        // Slider calls this for every value step while the thumb is dragged, so one drag rewrites
        // the preference many times.
        seekBarAdjustHeightHomeBar.addOnChangeListener(new Slider.OnChangeListener() {
            @Override
            public void onValueChange(@NonNull Slider slider, float value, boolean fromUser) {
                // The value is stored as a whole number: 12.4 saves 12 and 12.5 saves 13, because
                // Math.round rounds halves up.
                prefManager.setKeyAdjustHeight(Math.round(value));
            }
        });


        seekBarAdjustTopMargin = findViewById(R.id.size_adjust_top_margin_seek_bar);
        seekBarAdjustTopMargin.setValueTo((int) Utils.convertPixelsToDp(Utils.getNavigationBarHeight(this), this));
        // Clamped the same way as the height. A stored margin above the new maximum is shown at
        // the maximum, but the stored value itself stays until the user moves the slider.
        seekBarAdjustTopMargin.setValue(Math.min(prefManager.getKeyAdjustTopMargin(), seekBarAdjustTopMargin.getValueTo()));
        seekBarAdjustTopMargin.addOnChangeListener(new Slider.OnChangeListener() {
            @Override
            public void onValueChange(@NonNull Slider slider, float value, boolean fromUser) {
                prefManager.setKeyAdjustTopMargin(Math.round(value));
            }
        });

        buttonCenter = findViewById(R.id.button_center);
        buttonCenter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Writes a left margin of 0 directly. No slider on this screen shows the left
                // margin, so nothing here changes on screen when the button is pressed.
                prefManager.setKeyAdjustLeftMargin(0);
            }
        });

        seekBarAdjustWidthHomeBar = findViewById(R.id.size_adjust_width_home_bar);
        // The width limit is the screen width from Utils.getWidth, converted to dp and truncated. A
        // width saved on a wider screen, such as in landscape, is shown at this limit.
        seekBarAdjustWidthHomeBar.setValueTo((int) Utils.convertPixelsToDp(Utils.getWidth(this), this));
        seekBarAdjustWidthHomeBar.setValue(Math.min(prefManager.getKeyAdjustWidth(), seekBarAdjustWidthHomeBar.getValueTo()));
        seekBarAdjustWidthHomeBar.addOnChangeListener(new Slider.OnChangeListener() {
            @Override
            public void onValueChange(@NonNull Slider slider, float value, boolean fromUser) {
                prefManager.setKeyAdjustWidth(Math.round(value));
            }
        });

        View view = findViewById(android.R.id.content);
        vibrateSwitch = findViewById(R.id.vibrate_switch);
        // The state is restored before the listener is set, so the listener does not run now. That
        // is why the sensitivity row's visibility is set separately after the three switches.
        vibrateSwitch.setChecked(Constants.getEnableVibrate(this));
        // Saves the flag first, then shows or hides the sensitivity slider to match and confirms
        // with a short snackbar.
        vibrateSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
            Constants.setEnableVibrate(this, isChecked);
            if (isChecked) {
                sensitiveLayout.setVisibility(View.VISIBLE);
                Snackbar snackbar = Snackbar.make(view, R.string.vibrate_enable, BaseTransientBottomBar.LENGTH_SHORT)
                        .setAction("OK", new View.OnClickListener() {
                            // The action handler is empty, so tapping OK only dismisses the
                            // snackbar, which Snackbar does on any action click.
                            @Override
                            public void onClick(View v) {
                            }
                        });
                // Every snackbar on this screen uses this same action text color.
                snackbar.setActionTextColor(Color.parseColor("#46A0F2"));
                snackbar.show();
            } else {
                sensitiveLayout.setVisibility(View.GONE);
                Snackbar snackbar = Snackbar.make(view, R.string.vibrate_disable, BaseTransientBottomBar.LENGTH_SHORT)
                        .setAction("OK", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                            }
                        });
                snackbar.setActionTextColor(Color.parseColor("#46A0F2"));
                snackbar.show();
            }
        });

        enableSwitch = findViewById(R.id.enable_switch);
        enableSwitch.setChecked(Constants.getEnableTapToScroll(this));
        enableSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // Saves the enable flag through Constants. The two branches differ only in which
            // message the snackbar shows.
            Constants.setEnableTapToScroll(this, isChecked);
            if (isChecked) {
                Snackbar snackbar = Snackbar.make(view, R.string.snakebar_enable, BaseTransientBottomBar.LENGTH_SHORT)
                        .setAction("OK", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                            }
                        });
                snackbar.setActionTextColor(Color.parseColor("#46A0F2"));
                snackbar.show();
            } else {
                Snackbar snackbar = Snackbar.make(view, R.string.snakebar_disable, BaseTransientBottomBar.LENGTH_SHORT)
                        .setAction("OK", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                            }
                        });
                snackbar.setActionTextColor(Color.parseColor("#46A0F2"));
                snackbar.show();
            }
        });

        roundedSwitch = findViewById(R.id.rounded_switch);
        roundedSwitch.setChecked(Constants.getEnableRounded(this));
        roundedSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // Same pattern as the enable switch, for the rounded flag. It does not change the
            // visibility of any other view.
            Constants.setEnableRounded(this, isChecked);
            if (isChecked) {
                Snackbar snackbar = Snackbar.make(view, R.string.round_enable, BaseTransientBottomBar.LENGTH_SHORT)
                        .setAction("OK", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                            }
                        });
                snackbar.setActionTextColor(Color.parseColor("#46A0F2"));
                snackbar.show();
            } else {
                Snackbar snackbar = Snackbar.make(view, R.string.round_disable, BaseTransientBottomBar.LENGTH_SHORT)
                        .setAction("OK", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                            }
                        });
                snackbar.setActionTextColor(Color.parseColor("#46A0F2"));
                snackbar.show();
            }
        });
        // Matches the sensitivity row to the stored vibrate flag, because the vibrate switch
        // listener did not run when its state was restored.
        if (Constants.getEnableVibrate(this)) {
            sensitiveLayout.setVisibility(View.VISIBLE);
        } else sensitiveLayout.setVisibility(View.GONE);
        seekBarSensitive.addOnChangeListener(new Slider.OnChangeListener() {
            @Override
            public void onValueChange(@NonNull Slider slider, float value, boolean fromUser) {
                prefManager.setKeyVibrateSensitive(Math.round(value));
                // The slider value is used as a duration, so each change plays a vibration of that
                // many milliseconds. For example, 40 gives a 40 ms pulse, and dragging plays one
                // pulse per step.
                myVibrate(Math.round(value));
            }
        });

        spinnerSingleTap = findViewById(R.id.single_tap_action);
        // One adapter instance backs all five spinners, so changing actionNames or this adapter
        // changes every action list at once.
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, actionNames);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinnerSingleTap.setAdapter(adapter);
        spinnerSingleTap.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Receives the list position, which is saved unchanged as the action code.
                prefManager.setActionForSingleTap(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        // The spinner's index is stored as the action code, so the order of actionNames is the
        // mapping from stored int to action. Inserting or reordering an entry changes the meaning
        // of values already saved. A stored value outside 0..9 does not fit this adapter.
        spinnerSingleTap.setSelection(prefManager.getActionForSingleTap(), true);


        spinnerLeftToRight = findViewById(R.id.left_to_action_spinner);
        spinnerLeftToRight.setAdapter(adapter);
        spinnerLeftToRight.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                prefManager.setHomeBarSwipeLeftToRight(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        // If restoring the saved position makes the listener fire, it writes back the value it has
        // just read, so the stored value does not change.
        spinnerLeftToRight.setSelection(prefManager.getHomeBarSwipeLeftToRight(), true);


        spinnerRightToLeft = findViewById(R.id.right_to_left_action_spinner);
        spinnerRightToLeft.setAdapter(adapter);
        spinnerRightToLeft.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                prefManager.setHomeBarSwipeRightToLeft(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        spinnerRightToLeft.setSelection(prefManager.getHomeBarSwipeRightToLeft(), true);


        spinnerBottomToTop = findViewById(R.id.bottom_to_top_action_spinner);
        spinnerBottomToTop.setAdapter(adapter);
        spinnerBottomToTop.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                prefManager.setHomeBarSwipeBottomToTop(position);
                // Logs each chosen position at debug level. It has no effect on what is stored.
                Log.d("Tai", position + "");
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        spinnerBottomToTop.setSelection(prefManager.getHomeBarSwipeBottomToTop(), true);

        spinnerLongPress = findViewById(R.id.long_press_action_spinner);
        spinnerLongPress.setAdapter(adapter);
        // setSelected sets the View's selected state, not the chosen item. The item comes from
        // setSelection on the next line.
        spinnerLongPress.setSelected(false);
        // Unlike the other four spinners, this one gets its selection before its listener is
        // attached.
        spinnerLongPress.setSelection(prefManager.getHomeBarLongPress(), true);
        spinnerLongPress.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                prefManager.setHomeBarLongPress(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        buttonPrivacy = findViewById(R.id.btn_policy);
        // Opens the address held in the privacy_policy string with whichever app handles a view
        // intent for that URI.
        buttonPrivacy.setOnClickListener(v -> startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.privacy_policy)))));

        buttonRate = findViewById(R.id.btn_rate_app);
        // Same as the privacy button, using the address in the rate_app string.
        buttonRate.setOnClickListener(v -> startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.rate_app)))));

        imageViewHome = findViewById(R.id.image_view_home);
        imageViewHome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starts MainActivity on top of this screen without finishing it, so Back returns
                // here.
                Intent intent = new Intent(SettingsActivity.this, MainActivity.class);
                startActivity(intent);
            }
        });

        imageViewInfo = findViewById(R.id.image_view_info);
        imageViewInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens MainPhoneIntro the same way, leaving this screen on the back stack.
                Intent intent = new Intent(SettingsActivity.this, MainPhoneIntro.class);
                startActivity(intent);
            }
        });

        linearLayoutHomeBarColor = findViewById(R.id.layout_home_bar_color);
        // The swatch starts with the stored home bar color and is repainted whenever a new color
        // is chosen.
        linearLayoutHomeBarColor.setBackgroundColor(prefManager.getHomeBarColor());
        linearLayoutHomeBarColor.setOnClickListener(v -> {
            // Each click builds a new dialog. Both color dialogs pass the same preference name, so
            // whatever the picker library keeps under that name is shared between them.
            new ColorPickerDialog.Builder(this)
                    .setTitle("Color Start")
                    .setPreferenceName("MyColorPickerDialog")
                    .setPositiveButton(getString(R.string.ok),
                            new ColorEnvelopeListener() {
                                @Override
                                public void onColorSelected(ColorEnvelope envelope, boolean fromUser) {
                                    // Saves and paints the same int, which includes the alpha
                                    // chosen on the alpha slide bar, so a translucent pick stays
                                    // translucent in both places.
                                    prefManager.setHomeBarColor(envelope.getColor());
                                    linearLayoutHomeBarColor.setBackgroundColor(envelope.getColor());
                                }
                            })
                    .setNegativeButton(getString(R.string.cancel),
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialogInterface, int i) {
                                    // Cancel closes the dialog and leaves both the stored color
                                    // and the swatch as they were.
                                    dialogInterface.dismiss();
                                }
                            })
                    .attachAlphaSlideBar(true)
                    .attachBrightnessSlideBar(true)
                    .setBottomSpace(12)
                    .show();
        });

        linearLayoutBackgroundColor = findViewById(R.id.layout_background_color);
        linearLayoutBackgroundColor.setBackgroundColor(prefManager.getBackgroundColor());
        linearLayoutBackgroundColor.setOnClickListener(v -> {
            new ColorPickerDialog.Builder(this)
                    .setTitle("Color End")
                    .setPreferenceName("MyColorPickerDialog")
                    .setPositiveButton(getString(R.string.ok),
                            new ColorEnvelopeListener() {
                                @Override
                                public void onColorSelected(ColorEnvelope envelope, boolean fromUser) {
                                    // Same flow as the home bar swatch, storing the background
                                    // color instead.
                                    prefManager.setBackgroundColor(envelope.getColor());
                                    linearLayoutBackgroundColor.setBackgroundColor(envelope.getColor());
                                }
                            })
                    .setNegativeButton(getString(R.string.cancel),
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialogInterface, int i) {
                                    dialogInterface.dismiss();
                                }
                            })
                    .attachAlphaSlideBar(true)
                    .attachBrightnessSlideBar(true)
                    .setBottomSpace(12)
                    .show();
        });

        // Loads the banner ad into the banner container last, after every control has been set up.
        new AdAdmob(this).BannerAd(findViewById(R.id.banner), this);
    }

    /**
     * Plays a single vibration lasting the given number of milliseconds, using the device's
     * default amplitude where the API allows.
     */
    public void myVibrate(int sensitive) {
        Vibrator vibrate = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        // VibrationEffect exists only from API 26 (O). Older devices use the duration-only
        // overload in the else branch.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            vibrate.vibrate(VibrationEffect.createOneShot(sensitive, VibrationEffect.DEFAULT_AMPLITUDE));
        } else {
            vibrate.vibrate(sensitive);
        }
    }
}
