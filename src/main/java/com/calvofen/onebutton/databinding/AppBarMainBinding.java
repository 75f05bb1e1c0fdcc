package com.calvofen.onebutton.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvofen.onebutton.R;

/**
 * CLASS INFORMATION:
 * ------------------
 * AppBarMainBinding.java
 * Class: AppBarMainBinding
 * Implements ViewBinding
 * Binding class for the app bar layout
 *
 * OVERVIEW:
 * ---------
 * This class implements the ViewBinding interface to provide typed
 * access to the views in the app_bar_main layout file.
 *
 * METHODS:
 * --------
 * inflate(LayoutInflater) - Inflates the layout without a parent ViewGroup
 * inflate(LayoutInflater, ViewGroup, boolean) - Inflates the layout with specified parent and attachment
 * bind(View) - Binds a previously inflated view to this binding class
 * getRoot() - Returns the root view of the layout
 */
public final class AppBarMainBinding implements ViewBinding {
    /**
     * The root type must match the top element of app_bar_main. bind casts to it without a check.
     */
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final Toolbar toolbar;

    /**
     * Private, so only bind creates instances, and only after the toolbar was found.
     */
    private AppBarMainBinding(@NonNull CoordinatorLayout rootView, @NonNull Toolbar toolbar) {
        this.rootView = rootView;
        this.toolbar = toolbar;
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
     * @return CoordinatorLayout The root view of the layout
     */
    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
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
     * @return A new instance of AppBarMainBinding
     */
    @NonNull
    public static AppBarMainBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing a null parent means the second overload must not be asked to attach.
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
     * @return A new instance of AppBarMainBinding
     */
    @NonNull
    public static AppBarMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                            boolean attachToParent) {
        // attachToRoot is always false, so the layout root comes back and can be cast in bind. A
        // true value would return the parent instead.
        View root = inflater.inflate(R.layout.app_bar_main, parent, false);
        // If attachToParent is true, parent must be non-null, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after attaching. A failure here leaves the root already added to the
        // parent.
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
     * @return A new instance of AppBarMainBinding
     * @throws NullPointerException If any required view is not found in the layout
     */
    @NonNull
    public static AppBarMainBinding bind(@NonNull View rootView) {
        // Remembers the last attempted ID so the exception can name it.
        int id;
        // Breaking out of this block is the only path to the throw. The return inside is reached
        // only when the toolbar exists.
        missingId: {
            id = R.id.toolbar;
            // The toolbar must sit below the root, because the lookup does not match the root view
            // itself. If its class is not Toolbar, the cast fails with ClassCastException.
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // ClassCastException if the layout root is not a CoordinatorLayout.
            return new AppBarMainBinding((CoordinatorLayout) rootView, toolbar);
        }
        // Converts the numeric ID into its resource name for a readable error.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
