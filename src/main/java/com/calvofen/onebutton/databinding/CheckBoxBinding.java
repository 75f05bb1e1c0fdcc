package com.calvofen.onebutton.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvofen.onebutton.R;
import com.google.android.material.checkbox.MaterialCheckBox;

/**
 * CLASS INFORMATION:
 * ------------------
 * CheckBoxBinding.java
 * Class: CheckBoxBinding
 * Implements ViewBinding
 * Binding class for the check box layout
 *
 * OVERVIEW:
 * ---------
 * This class implements the ViewBinding interface to provide typed
 * access to the views in the check_box layout file.
 *
 * METHODS:
 * --------
 * inflate(LayoutInflater) - Inflates the layout without a parent ViewGroup
 * inflate(LayoutInflater, ViewGroup, boolean) - Inflates the layout with specified parent and attachment
 * bind(View) - Binds a previously inflated view to this binding class
 * getRoot() - Returns the root view of the layout
 */
public final class CheckBoxBinding implements ViewBinding {
    /**
     * The root is a FrameLayout. bind casts to this type without checking.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final MaterialCheckBox checkbox;

    /**
     * Private. Instances are created only by bind after the checkbox lookup succeeded.
     */
    private CheckBoxBinding(@NonNull FrameLayout rootView, @NonNull MaterialCheckBox checkbox) {
        this.rootView = rootView;
        this.checkbox = checkbox;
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
     * @return FrameLayout The root view of the layout
     */
    @Override
    @NonNull
    public FrameLayout getRoot() {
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
     * @return A new instance of CheckBoxBinding
     */
    @NonNull
    public static CheckBoxBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience form with no parent and no attach. It avoids the null-parent failure of the
        // other overload.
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
     * @return A new instance of CheckBoxBinding
     */
    @NonNull
    public static CheckBoxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                          boolean attachToParent) {
        // Inflated unattached so the returned view is the layout root itself, which bind can then
        // cast.
        View root = inflater.inflate(R.layout.check_box, parent, false);
        // addView on a null parent throws NullPointerException. Callers that pass true must supply
        // a parent.
        if (attachToParent) {
            parent.addView(root);
        }
        // A missing checkbox throws here, after the root may already have been added to the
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
     * @return A new instance of CheckBoxBinding
     * @throws NullPointerException If any required view is not found in the layout
     */
    @NonNull
    public static CheckBoxBinding bind(@NonNull View rootView) {
        // Tracks the ID being looked up, for use in the error message.
        int id;
        // A null lookup breaks to the throw. The return is reached only when the checkbox is
        // present.
        missingId: {
            id = R.id.checkbox;
            // Searches below the root only. A view of another class with this ID causes
            // ClassCastException instead of the missing-view error.
            MaterialCheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
            if (checkbox == null) {
                break missingId;
            }

            // ClassCastException if the check_box layout root is not a FrameLayout.
            return new CheckBoxBinding((FrameLayout) rootView, checkbox);
        }
        // Resolves the failed ID to its resource name so the message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
