/*
 * Keeps typed references to the views of the address-edit layout: edit texts for city, street,
 * street number and zip code, the text-input containers around them, three overlay views and a
 * Lottie progress view for the city field. The static inflate method is the only way to build an
 * instance. It inflates the layout, attaches it to the given parent, finds each required child in
 * a fixed order and passes them all to the private constructor. If any child is missing, no
 * binding is created and a NullPointerException names the first id that was not found.
 */
package de.talrato.c24.commonui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.textfield.TextInputLayout;

import de.c24.bankapp.R;

public final class AddressEditBinding implements ViewBinding {

    /**
     * The inflated layout's own top-level view, not the parent handed to inflate; getRoot returns
     * it.
     */
    public final ConstraintLayout rootView;
    public final AppCompatEditText city;
    public final TextInputLayout cityContainer;
    /**
     * The three overlay fields are typed as plain View because inflate stores the lookup result
     * without a cast, so any view class carrying the id is accepted.
     */
    public final View cityContainerOverlayView;
    public final LottieAnimationView cityProgressBar;
    public final AppCompatEditText street;
    public final TextInputLayout streetContainer;
    public final View streetContainerOverlayView;
    public final AppCompatEditText streetNumber;
    public final TextInputLayout streetNumberContainer;
    public final View streetNumberContainerOverlayView;
    public final AppCompatEditText zipCode;
    public final TextInputLayout zipCodeContainer;

    private AddressEditBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull AppCompatEditText cityEditText,
            @NonNull TextInputLayout cityContainer,
            @NonNull View cityContainerOverlay,
            @NonNull LottieAnimationView cityProgressBar,
            @NonNull AppCompatEditText streetEditText,
            @NonNull TextInputLayout streetContainer,
            @NonNull View streetContainerOverlay,
            @NonNull AppCompatEditText streetNumberEditText,
            @NonNull TextInputLayout streetNumberContainer,
            @NonNull View streetNumberContainerOverlay,
            @NonNull AppCompatEditText zipCodeEditText,
            @NonNull TextInputLayout zipCodeContainer
    ) {
        this.rootView = rootView;
        this.city = cityEditText;
        this.cityContainer = cityContainer;
        this.cityContainerOverlayView = cityContainerOverlay;
        this.cityProgressBar = cityProgressBar;
        this.street = streetEditText;
        this.streetContainer = streetContainer;
        this.streetContainerOverlayView = streetContainerOverlay;
        this.streetNumber = streetNumberEditText;
        this.streetNumberContainer = streetNumberContainer;
        this.streetNumberContainerOverlayView = streetNumberContainerOverlay;
        this.zipCode = zipCodeEditText;
        this.zipCodeContainer = zipCodeContainer;
    }

    /**
     * Narrows the return type to ConstraintLayout so callers get the layout type without casting.
     */
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static AddressEditBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // Passing parent with attachToRoot false lets the inflater build layout params for the
        // root from parent, while the attaching is left to the next line.
        View root = inflater.inflate(R.layout.view_address_edit, parent, false);
        // The parent is used without a null check, so it must not be null. Because the view is
        // attached before the lookups, it stays inside parent if a lookup fails and the exception
        // below is thrown.
        parent.addView(root);
        // id always holds the id of the lookup being tried, so when one returns null it names that
        // view. Example: city and cityContainer are found but cityContainerOverlayView is not; id
        // is then R.id.cityContainerOverlayView, the remaining ids are never searched, and control
        // drops to the error lines.
        int id;
        id = R.id.city;
        // findChildViewById searches the children of root. Because of the cast, a view that has
        // the id but another class fails with a ClassCastException instead of the missing-view
        // message.
        AppCompatEditText cityEditText = (AppCompatEditText) ViewBindings.findChildViewById(root, R.id.city);
        if (cityEditText != null) {
            id = R.id.cityContainer;
            TextInputLayout cityContainer = (TextInputLayout) ViewBindings.findChildViewById(root, R.id.cityContainer);
            if (cityContainer != null) {
                id = R.id.cityContainerOverlayView;
                View cityContainerOverlay = ViewBindings.findChildViewById(root, R.id.cityContainerOverlayView);
                if (cityContainerOverlay != null) {
                    id = R.id.cityProgressBar;
                    LottieAnimationView cityProgressBar = (LottieAnimationView) ViewBindings.findChildViewById(root, R.id.cityProgressBar);
                    if (cityProgressBar != null) {
                        id = R.id.street;
                        AppCompatEditText streetEditText = (AppCompatEditText) ViewBindings.findChildViewById(root, R.id.street);
                        if (streetEditText != null) {
                            id = R.id.streetContainer;
                            TextInputLayout streetContainer = (TextInputLayout) ViewBindings.findChildViewById(root, R.id.streetContainer);
                            if (streetContainer != null) {
                                id = R.id.streetContainerOverlayView;
                                View streetContainerOverlay = ViewBindings.findChildViewById(root, R.id.streetContainerOverlayView);
                                if (streetContainerOverlay != null) {
                                    id = R.id.streetNumber;
                                    AppCompatEditText streetNumberEditText = (AppCompatEditText) ViewBindings.findChildViewById(root, R.id.streetNumber);
                                    if (streetNumberEditText != null) {
                                        id = R.id.streetNumberContainer;
                                        TextInputLayout streetNumberContainer = (TextInputLayout) ViewBindings.findChildViewById(root, R.id.streetNumberContainer);
                                        if (streetNumberContainer != null) {
                                            id = R.id.streetNumberContainerOverlayView;
                                            View streetNumberContainerOverlay = ViewBindings.findChildViewById(root, R.id.streetNumberContainerOverlayView);
                                            if (streetNumberContainerOverlay != null) {
                                                id = R.id.zipCode;
                                                AppCompatEditText zipCodeEditText = (AppCompatEditText) ViewBindings.findChildViewById(root, R.id.zipCode);
                                                if (zipCodeEditText != null) {
                                                    id = R.id.zipCodeContainer;
                                                    TextInputLayout zipCodeContainer = (TextInputLayout) ViewBindings.findChildViewById(root, R.id.zipCodeContainer);
                                                    if (zipCodeContainer != null) {
                                                        // Reached only when every lookup succeeded; the cast
                                                        // requires the layout's top-level view to be a
                                                        // ConstraintLayout.
                                                        return new AddressEditBinding((ConstraintLayout) root, cityEditText, cityContainer, cityContainerOverlay, cityProgressBar, streetEditText, streetContainer, streetContainerOverlay, streetNumberEditText, streetNumberContainer, streetNumberContainerOverlay, zipCodeEditText, zipCodeContainer);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the int id into its package:id/name form, so the message reads
        // like "Missing required view with ID: <package>:id/zipCodeContainer".
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
