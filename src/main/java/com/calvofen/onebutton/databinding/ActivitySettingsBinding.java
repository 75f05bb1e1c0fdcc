/*
 * Holds typed references to the views of the activity_settings layout so callers can reach its
 * spinners, sliders, switches, buttons and containers without repeating id lookups. Callers get an
 * instance through one of the static inflate methods or through bind. Inflate turns the layout
 * resource into a view tree and hands the root to bind. Bind looks up each required child by id
 * and passes them all to the private constructor. If any lookup fails, bind throws instead of
 * returning, so every public field of a returned instance is non-null. The root is exposed twice,
 * through getRoot and the main field, and both point at the same ConstraintLayout.
 */
package com.calvofen.onebutton.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvofen.onebutton.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.materialswitch.MaterialSwitch;
import com.google.android.material.slider.Slider;

/**
 * CLASS INFORMATION:
 * ------------------
 * ActivitySettingsBinding.java
 * Class: ActivitySettingsBinding
 * Implements ViewBinding
 * Binding class for the settings activity layout
 *
 * OVERVIEW:
 * ---------
 * This class implements the ViewBinding interface to provide typed
 * access to the views in the activity_settings layout file.
 *
 * METHODS:
 * --------
 * inflate(LayoutInflater) - Inflates the layout without a parent ViewGroup
 * inflate(LayoutInflater, ViewGroup, boolean) - Inflates the layout with specified parent and attachment
 * bind(View) - Binds a previously inflated view to this binding class
 * getRoot() - Returns the root view of the layout
 */
public final class ActivitySettingsBinding implements ViewBinding {
    /**
     * Root of the inflated tree, returned by getRoot; bind passes the same cast root for this
     * field and for main, so both refer to one object.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RelativeLayout banner;

    @NonNull
    public final RelativeLayout banner1;

    /**
     * Spinner fields only store the reference; this class sets no adapter, selection or listener
     * on them.
     */
    @NonNull
    public final Spinner bottomToTopActionSpinner;

    /**
     * Button fields hold references only, and the binding attaches no click handling, so any
     * behaviour must be wired by the code that owns the instance.
     */
    @NonNull
    public final Button btnPolicy;

    @NonNull
    public final Button btnRateApp;

    @NonNull
    public final Button buttonCenter;

    /**
     * A Material switch, unlike roundedSwitch, which is the platform Switch; both are
     * CompoundButton subclasses, so shared checked-state handling can be written against that
     * common type.
     */
    @NonNull
    public final MaterialSwitch enableSwitch;

    /**
     * Each ImageView from here through imageViewInfo is required: removing any of these ids from
     * the XML makes bind throw, even if no code reads the field.
     */
    @NonNull
    public final ImageView iconCheck;

    @NonNull
    public final ImageView iconEnable;

    @NonNull
    public final ImageView iconEnergyRingColor;

    @NonNull
    public final ImageView iconRounded;

    @NonNull
    public final ImageView iconSelectAction;

    @NonNull
    public final ImageView iconSelectActionBottomToTop;

    @NonNull
    public final ImageView iconSelectActionLeftToRight;

    @NonNull
    public final ImageView iconSelectActionLongPress;

    @NonNull
    public final ImageView iconSelectActionRightToLeft;

    @NonNull
    public final ImageView iconSize;

    @NonNull
    public final ImageView imageViewHome;

    @NonNull
    public final ImageView imageViewInfo;

    /**
     * Containers typed as LinearLayout must stay LinearLayout elements in the XML, or the typed
     * lookup in bind throws ClassCastException at assignment.
     */
    @NonNull
    public final LinearLayout layoutBackgroundColor;

    @NonNull
    public final LinearLayout layoutCheck;

    /**
     * Typed as MaterialCardView rather than LinearLayout like most layout fields, so the
     * layout_enable element must be a card view; changing its XML tag means changing this type,
     * the constructor parameter and the bind variable together.
     */
    @NonNull
    public final MaterialCardView layoutEnable;

    @NonNull
    public final LinearLayout layoutEnergyRingColor;

    @NonNull
    public final LinearLayout layoutHomeBarColor;

    @NonNull
    public final LinearLayout layoutRounded;

    @NonNull
    public final LinearLayout layoutSelectAction;

    @NonNull
    public final LinearLayout layoutSelectActionBottomToTop;

    @NonNull
    public final LinearLayout layoutSelectActionLeftToRight;

    @NonNull
    public final LinearLayout layoutSelectActionLongPress;

    @NonNull
    public final LinearLayout layoutSelectActionRightToLeft;

    @NonNull
    public final LinearLayout layoutSize;

    @NonNull
    public final RelativeLayout layoutTop;

    @NonNull
    public final LinearLayout layoutVibrate;

    @NonNull
    public final Spinner leftToActionSpinner;

    @NonNull
    public final Spinner longPressActionSpinner;

    /**
     * Same object as rootView: bind gets it by casting the root rather than by an id lookup, so it
     * can never trigger the missing-view path.
     */
    @NonNull
    public final ConstraintLayout main;

    /**
     * Found by the main_scroll id below the root, so it is a separate view from the root
     * ConstraintLayout.
     */
    @NonNull
    public final ScrollView mainScroll;

    @NonNull
    public final Spinner rightToLeftActionSpinner;

    /**
     * Platform android.widget.Switch, not a MaterialSwitch like enableSwitch and vibrateSwitch, so
     * code that handles all three should not assume the Material type.
     */
    @NonNull
    public final Switch roundedSwitch;

    @NonNull
    public final Spinner singleTapAction;

    /**
     * Material Slider fields report float values from getValue, so code that stores whole numbers
     * from this or the other Slider fields must round or convert.
     */
    @NonNull
    public final Slider sizeAdjustHeightHomeBar;

    @NonNull
    public final LinearLayout sizeAdjustHeightLayout;

    @NonNull
    public final LinearLayout sizeAdjustTopMarginLayout;

    @NonNull
    public final Slider sizeAdjustTopMarginSeekBar;

    @NonNull
    public final Slider sizeAdjustWidthHomeBar;

    @NonNull
    public final TextView textPermission;

    @NonNull
    public final Slider vibrateSensitive;

    @NonNull
    public final LinearLayout vibrateSensitiveLayout;

    @NonNull
    public final MaterialSwitch vibrateSwitch;

    /**
     * Only bind calls this private constructor, after every argument has passed its null check, so
     * the constructor stores references without validating them. Adding a view means updating the
     * field, this parameter list, the assignment below and both the lookup and the argument list
     * in bind.
     */
    private ActivitySettingsBinding(@NonNull ConstraintLayout rootView, @NonNull RelativeLayout banner,
                                    @NonNull RelativeLayout banner1, @NonNull Spinner bottomToTopActionSpinner,
                                    @NonNull Button btnPolicy, @NonNull Button btnRateApp, @NonNull Button buttonCenter,
                                    @NonNull MaterialSwitch enableSwitch, @NonNull ImageView iconCheck,
                                    @NonNull ImageView iconEnable, @NonNull ImageView iconEnergyRingColor,
                                    @NonNull ImageView iconRounded, @NonNull ImageView iconSelectAction,
                                    @NonNull ImageView iconSelectActionBottomToTop,
                                    @NonNull ImageView iconSelectActionLeftToRight,
                                    @NonNull ImageView iconSelectActionLongPress,
                                    @NonNull ImageView iconSelectActionRightToLeft, @NonNull ImageView iconSize,
                                    @NonNull ImageView imageViewHome, @NonNull ImageView imageViewInfo,
                                    @NonNull LinearLayout layoutBackgroundColor, @NonNull LinearLayout layoutCheck,
                                    @NonNull MaterialCardView layoutEnable, @NonNull LinearLayout layoutEnergyRingColor,
                                    @NonNull LinearLayout layoutHomeBarColor, @NonNull LinearLayout layoutRounded,
                                    @NonNull LinearLayout layoutSelectAction,
                                    @NonNull LinearLayout layoutSelectActionBottomToTop,
                                    @NonNull LinearLayout layoutSelectActionLeftToRight,
                                    @NonNull LinearLayout layoutSelectActionLongPress,
                                    @NonNull LinearLayout layoutSelectActionRightToLeft, @NonNull LinearLayout layoutSize,
                                    @NonNull RelativeLayout layoutTop, @NonNull LinearLayout layoutVibrate,
                                    @NonNull Spinner leftToActionSpinner, @NonNull Spinner longPressActionSpinner,
                                    @NonNull ConstraintLayout main, @NonNull ScrollView mainScroll,
                                    @NonNull Spinner rightToLeftActionSpinner, @NonNull Switch roundedSwitch,
                                    @NonNull Spinner singleTapAction, @NonNull Slider sizeAdjustHeightHomeBar,
                                    @NonNull LinearLayout sizeAdjustHeightLayout,
                                    @NonNull LinearLayout sizeAdjustTopMarginLayout,
                                    @NonNull Slider sizeAdjustTopMarginSeekBar,
                                    @NonNull Slider sizeAdjustWidthHomeBar, @NonNull TextView textPermission,
                                    @NonNull Slider vibrateSensitive, @NonNull LinearLayout vibrateSensitiveLayout,
                                    @NonNull MaterialSwitch vibrateSwitch) {
        // Each assignment copies a reference, not a view, so changes made through a field act
        // directly on the live view tree.
        this.rootView = rootView;
        this.banner = banner;
        this.banner1 = banner1;
        this.bottomToTopActionSpinner = bottomToTopActionSpinner;
        this.btnPolicy = btnPolicy;
        this.btnRateApp = btnRateApp;
        this.buttonCenter = buttonCenter;
        this.enableSwitch = enableSwitch;
        this.iconCheck = iconCheck;
        this.iconEnable = iconEnable;
        this.iconEnergyRingColor = iconEnergyRingColor;
        this.iconRounded = iconRounded;
        this.iconSelectAction = iconSelectAction;
        this.iconSelectActionBottomToTop = iconSelectActionBottomToTop;
        this.iconSelectActionLeftToRight = iconSelectActionLeftToRight;
        this.iconSelectActionLongPress = iconSelectActionLongPress;
        this.iconSelectActionRightToLeft = iconSelectActionRightToLeft;
        this.iconSize = iconSize;
        this.imageViewHome = imageViewHome;
        this.imageViewInfo = imageViewInfo;
        this.layoutBackgroundColor = layoutBackgroundColor;
        this.layoutCheck = layoutCheck;
        this.layoutEnable = layoutEnable;
        this.layoutEnergyRingColor = layoutEnergyRingColor;
        this.layoutHomeBarColor = layoutHomeBarColor;
        this.layoutRounded = layoutRounded;
        this.layoutSelectAction = layoutSelectAction;
        this.layoutSelectActionBottomToTop = layoutSelectActionBottomToTop;
        this.layoutSelectActionLeftToRight = layoutSelectActionLeftToRight;
        this.layoutSelectActionLongPress = layoutSelectActionLongPress;
        this.layoutSelectActionRightToLeft = layoutSelectActionRightToLeft;
        this.layoutSize = layoutSize;
        this.layoutTop = layoutTop;
        this.layoutVibrate = layoutVibrate;
        this.leftToActionSpinner = leftToActionSpinner;
        this.longPressActionSpinner = longPressActionSpinner;
        this.main = main;
        this.mainScroll = mainScroll;
        this.rightToLeftActionSpinner = rightToLeftActionSpinner;
        this.roundedSwitch = roundedSwitch;
        this.singleTapAction = singleTapAction;
        this.sizeAdjustHeightHomeBar = sizeAdjustHeightHomeBar;
        this.sizeAdjustHeightLayout = sizeAdjustHeightLayout;
        this.sizeAdjustTopMarginLayout = sizeAdjustTopMarginLayout;
        this.sizeAdjustTopMarginSeekBar = sizeAdjustTopMarginSeekBar;
        this.sizeAdjustWidthHomeBar = sizeAdjustWidthHomeBar;
        this.textPermission = textPermission;
        this.vibrateSensitive = vibrateSensitive;
        this.vibrateSensitiveLayout = vibrateSensitiveLayout;
        this.vibrateSwitch = vibrateSwitch;
    }

    /**
     * METHOD INFORMATION:
     * -------------------
     * Method: getRoot()
     * Access: Public
     *
     * PURPOSE:
     * Returns the root view of the inflated layout.
     * This is required by the ViewBinding interface.
     *
     * @return ConstraintLayout The root view of the layout
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the ConstraintLayout stored by the constructor, the same instance as main.
        return rootView;
    }

    /**
     * METHOD INFORMATION:
     * -------------------
     * Method: inflate(LayoutInflater)
     * Access: Public Static
     *
     * PURPOSE:
     * Factory method to create a new instance of this binding class
     * by inflating the corresponding layout XML file.
     *
     * @param inflater LayoutInflater used to inflate the layout
     * @return A new instance of ActivitySettingsBinding
     */
    @NonNull
    public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attachment, so the inflater has no parent to build
        // layout parameters from; the root's layout attributes from the XML are not turned into
        // layout parameters, and the caller must attach the root itself.
        return inflate(inflater, null, false);
    }

    /**
     * METHOD INFORMATION:
     * -------------------
     * Method: inflate(LayoutInflater, ViewGroup, boolean)
     * Access: Public Static
     *
     * PURPOSE:
     * Factory method to create a new instance of this binding class
     * by inflating the corresponding layout XML file with a specified parent
     *
     * @param inflater LayoutInflater used to inflate the layout
     * @param parent Parent view that the layout should be attached to
     * @param attachToParent Whether to attach the inflated layout to the parent
     * @return A new instance of ActivitySettingsBinding
     */
    @NonNull
    public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                  boolean attachToParent) {
        // Always inflates with attachToRoot false, so LayoutInflater returns the inflated root
        // itself instead of the parent. A non-null parent is still passed so the root's layout
        // attributes become layout parameters that suit that parent's type.
        View root = inflater.inflate(R.layout.activity_settings, parent, false);
        // Attachment is done by hand after inflation. When attachToParent is true, parent must be
        // non-null, because addView is called on it directly and a null parent throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // Both inflate paths end here, so an inflated layout that lacks a required id fails the
        // same way as a direct call to bind.
        return bind(root);
    }

    /**
     * METHOD INFORMATION:
     * -------------------
     * Method: bind(View)
     * Access: Public Static
     *
     * PURPOSE:
     * Bind a previously inflated view to this binding class,
     * looking up each required child view by its ID.
     *
     * @param rootView The root view of the inflated layout
     * @return A new instance of ActivitySettingsBinding
     * @throws NullPointerException If any required view is not found in the layout
     */
    @NonNull
    public static ActivitySettingsBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress; after a break it still names the view that was
        // not found, which the error message after the block reads.
        int id;
        // The labeled block gives a single failure exit: any null lookup breaks out to the throw
        // below, and full success returns from inside, so the code after the block runs only on
        // failure.
        missingId: {
            id = R.id.banner;
            // findChildViewById searches below rootView for the id and returns the match typed by
            // the assigned variable; a view of a different class under that id throws
            // ClassCastException here rather than the missing-view error.
            RelativeLayout banner = ViewBindings.findChildViewById(rootView, id);
            if (banner == null) {
                break missingId;
            }

            id = R.id.banner1;
            RelativeLayout banner1 = ViewBindings.findChildViewById(rootView, id);
            if (banner1 == null) {
                // Lookups run in declaration order and stop at the first miss. For example, if
                // only banner1 were absent, banner would succeed, id would then hold R.id.banner1,
                // and the exception would name banner1 without checking any later id.
                break missingId;
            }

            id = R.id.bottom_to_top_action_spinner;
            Spinner bottomToTopActionSpinner = ViewBindings.findChildViewById(rootView, id);
            if (bottomToTopActionSpinner == null) {
                break missingId;
            }

            id = R.id.btn_policy;
            Button btnPolicy = ViewBindings.findChildViewById(rootView, id);
            if (btnPolicy == null) {
                break missingId;
            }

            id = R.id.btn_rate_app;
            Button btnRateApp = ViewBindings.findChildViewById(rootView, id);
            if (btnRateApp == null) {
                break missingId;
            }

            id = R.id.button_center;
            Button buttonCenter = ViewBindings.findChildViewById(rootView, id);
            if (buttonCenter == null) {
                break missingId;
            }

            id = R.id.enable_switch;
            MaterialSwitch enableSwitch = ViewBindings.findChildViewById(rootView, id);
            if (enableSwitch == null) {
                break missingId;
            }

            id = R.id.icon_check;
            ImageView iconCheck = ViewBindings.findChildViewById(rootView, id);
            if (iconCheck == null) {
                break missingId;
            }

            id = R.id.icon_enable;
            ImageView iconEnable = ViewBindings.findChildViewById(rootView, id);
            if (iconEnable == null) {
                break missingId;
            }

            id = R.id.icon_energy_ring_color;
            ImageView iconEnergyRingColor = ViewBindings.findChildViewById(rootView, id);
            if (iconEnergyRingColor == null) {
                break missingId;
            }

            id = R.id.icon_rounded;
            ImageView iconRounded = ViewBindings.findChildViewById(rootView, id);
            if (iconRounded == null) {
                break missingId;
            }

            id = R.id.icon_select_action;
            ImageView iconSelectAction = ViewBindings.findChildViewById(rootView, id);
            if (iconSelectAction == null) {
                break missingId;
            }

            id = R.id.icon_select_action_bottom_to_top;
            ImageView iconSelectActionBottomToTop = ViewBindings.findChildViewById(rootView, id);
            if (iconSelectActionBottomToTop == null) {
                break missingId;
            }

            id = R.id.icon_select_action_left_to_right;
            ImageView iconSelectActionLeftToRight = ViewBindings.findChildViewById(rootView, id);
            if (iconSelectActionLeftToRight == null) {
                break missingId;
            }

            id = R.id.icon_select_action_long_press;
            ImageView iconSelectActionLongPress = ViewBindings.findChildViewById(rootView, id);
            if (iconSelectActionLongPress == null) {
                break missingId;
            }

            id = R.id.icon_select_action_right_to_left;
            ImageView iconSelectActionRightToLeft = ViewBindings.findChildViewById(rootView, id);
            if (iconSelectActionRightToLeft == null) {
                break missingId;
            }

            id = R.id.icon_size;
            ImageView iconSize = ViewBindings.findChildViewById(rootView, id);
            if (iconSize == null) {
                break missingId;
            }

            id = R.id.image_view_home;
            ImageView imageViewHome = ViewBindings.findChildViewById(rootView, id);
            if (imageViewHome == null) {
                break missingId;
            }

            id = R.id.image_view_info;
            ImageView imageViewInfo = ViewBindings.findChildViewById(rootView, id);
            if (imageViewInfo == null) {
                break missingId;
            }

            id = R.id.layout_background_color;
            LinearLayout layoutBackgroundColor = ViewBindings.findChildViewById(rootView, id);
            if (layoutBackgroundColor == null) {
                break missingId;
            }

            id = R.id.layout_check;
            LinearLayout layoutCheck = ViewBindings.findChildViewById(rootView, id);
            if (layoutCheck == null) {
                break missingId;
            }

            id = R.id.layout_enable;
            // Expects a MaterialCardView under layout_enable, matching the field type; a plain
            // LinearLayout there would fail the cast rather than the null check.
            MaterialCardView layoutEnable = ViewBindings.findChildViewById(rootView, id);
            if (layoutEnable == null) {
                break missingId;
            }

            id = R.id.layout_energy_ring_color;
            LinearLayout layoutEnergyRingColor = ViewBindings.findChildViewById(rootView, id);
            if (layoutEnergyRingColor == null) {
                break missingId;
            }

            id = R.id.layout_home_bar_color;
            LinearLayout layoutHomeBarColor = ViewBindings.findChildViewById(rootView, id);
            if (layoutHomeBarColor == null) {
                break missingId;
            }

            id = R.id.layout_rounded;
            LinearLayout layoutRounded = ViewBindings.findChildViewById(rootView, id);
            if (layoutRounded == null) {
                break missingId;
            }

            id = R.id.layout_select_action;
            LinearLayout layoutSelectAction = ViewBindings.findChildViewById(rootView, id);
            if (layoutSelectAction == null) {
                break missingId;
            }

            id = R.id.layout_select_action_bottom_to_top;
            LinearLayout layoutSelectActionBottomToTop = ViewBindings.findChildViewById(rootView, id);
            if (layoutSelectActionBottomToTop == null) {
                break missingId;
            }

            id = R.id.layout_select_action_left_to_right;
            LinearLayout layoutSelectActionLeftToRight = ViewBindings.findChildViewById(rootView, id);
            if (layoutSelectActionLeftToRight == null) {
                break missingId;
            }

            id = R.id.layout_select_action_long_press;
            LinearLayout layoutSelectActionLongPress = ViewBindings.findChildViewById(rootView, id);
            if (layoutSelectActionLongPress == null) {
                break missingId;
            }

            id = R.id.layout_select_action_right_to_left;
            LinearLayout layoutSelectActionRightToLeft = ViewBindings.findChildViewById(rootView, id);
            if (layoutSelectActionRightToLeft == null) {
                break missingId;
            }

            id = R.id.layout_size;
            LinearLayout layoutSize = ViewBindings.findChildViewById(rootView, id);
            if (layoutSize == null) {
                break missingId;
            }

            id = R.id.layout_top;
            RelativeLayout layoutTop = ViewBindings.findChildViewById(rootView, id);
            if (layoutTop == null) {
                break missingId;
            }

            id = R.id.layout_vibrate;
            LinearLayout layoutVibrate = ViewBindings.findChildViewById(rootView, id);
            if (layoutVibrate == null) {
                break missingId;
            }

            id = R.id.left_to_action_spinner;
            Spinner leftToActionSpinner = ViewBindings.findChildViewById(rootView, id);
            if (leftToActionSpinner == null) {
                break missingId;
            }

            id = R.id.long_press_action_spinner;
            Spinner longPressActionSpinner = ViewBindings.findChildViewById(rootView, id);
            if (longPressActionSpinner == null) {
                break missingId;
            }

            // The root itself becomes main without a lookup, so id keeps the previous value, but
            // that value is only read after a break. If rootView is not a ConstraintLayout, this
            // cast throws ClassCastException, which bypasses the missing-view message.
            ConstraintLayout main = (ConstraintLayout) rootView;

            id = R.id.main_scroll;
            ScrollView mainScroll = ViewBindings.findChildViewById(rootView, id);
            if (mainScroll == null) {
                break missingId;
            }

            id = R.id.right_to_left_action_spinner;
            Spinner rightToLeftActionSpinner = ViewBindings.findChildViewById(rootView, id);
            if (rightToLeftActionSpinner == null) {
                break missingId;
            }

            id = R.id.rounded_switch;
            // Expects the platform Switch; a MaterialSwitch or SwitchCompat under rounded_switch
            // would fail the cast, since neither extends android.widget.Switch.
            Switch roundedSwitch = ViewBindings.findChildViewById(rootView, id);
            if (roundedSwitch == null) {
                break missingId;
            }

            id = R.id.single_tap_action;
            Spinner singleTapAction = ViewBindings.findChildViewById(rootView, id);
            if (singleTapAction == null) {
                break missingId;
            }

            id = R.id.size_adjust_height_home_bar;
            // Slider lookups need Material Slider elements in the XML; a framework SeekBar under
            // these ids would throw ClassCastException even though some field names mention seek
            // bars.
            Slider sizeAdjustHeightHomeBar = ViewBindings.findChildViewById(rootView, id);
            if (sizeAdjustHeightHomeBar == null) {
                break missingId;
            }

            id = R.id.size_adjust_height_layout;
            LinearLayout sizeAdjustHeightLayout = ViewBindings.findChildViewById(rootView, id);
            if (sizeAdjustHeightLayout == null) {
                break missingId;
            }

            id = R.id.size_adjust_top_margin_layout;
            LinearLayout sizeAdjustTopMarginLayout = ViewBindings.findChildViewById(rootView, id);
            if (sizeAdjustTopMarginLayout == null) {
                break missingId;
            }

            id = R.id.size_adjust_top_margin_seek_bar;
            Slider sizeAdjustTopMarginSeekBar = ViewBindings.findChildViewById(rootView, id);
            if (sizeAdjustTopMarginSeekBar == null) {
                break missingId;
            }

            id = R.id.size_adjust_width_home_bar;
            Slider sizeAdjustWidthHomeBar = ViewBindings.findChildViewById(rootView, id);
            if (sizeAdjustWidthHomeBar == null) {
                break missingId;
            }

            id = R.id.text_permission;
            TextView textPermission = ViewBindings.findChildViewById(rootView, id);
            if (textPermission == null) {
                break missingId;
            }

            id = R.id.vibrate_sensitive;
            Slider vibrateSensitive = ViewBindings.findChildViewById(rootView, id);
            if (vibrateSensitive == null) {
                break missingId;
            }

            id = R.id.vibrate_sensitive_layout;
            LinearLayout vibrateSensitiveLayout = ViewBindings.findChildViewById(rootView, id);
            if (vibrateSensitiveLayout == null) {
                break missingId;
            }

            id = R.id.vibrate_switch;
            MaterialSwitch vibrateSwitch = ViewBindings.findChildViewById(rootView, id);
            if (vibrateSwitch == null) {
                // Last required lookup; passing it means every id was found with the expected
                // type, so the constructor call below cannot receive a null.
                break missingId;
            }

            // Reached only when every lookup succeeded. rootView is cast to ConstraintLayout again
            // for the root field, matching the main argument. Arguments must follow the
            // constructor's parameter order; swapping two of the same type, such as two
            // ImageViews, still compiles but binds the wrong views.
            return new ActivitySettingsBinding((ConstraintLayout) rootView, banner, banner1, bottomToTopActionSpinner,
                    btnPolicy, btnRateApp, buttonCenter, enableSwitch, iconCheck, iconEnable, iconEnergyRingColor,
                    iconRounded, iconSelectAction, iconSelectActionBottomToTop, iconSelectActionLeftToRight,
                    iconSelectActionLongPress, iconSelectActionRightToLeft, iconSize, imageViewHome, imageViewInfo,
                    layoutBackgroundColor, layoutCheck, layoutEnable, layoutEnergyRingColor, layoutHomeBarColor,
                    layoutRounded, layoutSelectAction, layoutSelectActionBottomToTop, layoutSelectActionLeftToRight,
                    layoutSelectActionLongPress, layoutSelectActionRightToLeft, layoutSize, layoutTop, layoutVibrate,
                    leftToActionSpinner, longPressActionSpinner, main, mainScroll, rightToLeftActionSpinner,
                    roundedSwitch, singleTapAction, sizeAdjustHeightHomeBar, sizeAdjustHeightLayout,
                    sizeAdjustTopMarginLayout, sizeAdjustTopMarginSeekBar, sizeAdjustWidthHomeBar, textPermission,
                    vibrateSensitive, vibrateSensitiveLayout, vibrateSwitch);
        }
        // Turns the failing id into its full resource name, of the form package:id/entry; for
        // example, a missing banner1 yields a name ending in id/banner1, so the message points at
        // the exact XML element.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown instead of returning null, so callers never receive a binding with null fields;
        // the message is the fixed prefix followed by the resource name found above.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
