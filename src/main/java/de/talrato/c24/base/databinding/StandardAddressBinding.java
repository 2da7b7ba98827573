/*
 * Binds an inflated address form holding street, number, zip, city, additional information and
 * country inputs. It also holds a MaterialCheckBox with id standardAddress, a title, a subtitle
 * and error text. bind looks up twenty-four ids in a fixed order and throws a NullPointerException
 * naming the first one it cannot find, casting the root to CoordinatorLayout partway through. The
 * private constructor receives those views plus the root twice, and it keeps the root and eighteen
 * of the views as public fields; getRoot returns that root.
 */
package de.talrato.c24.base.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputLayout;

import de.c24.bankapp.R;
import de.talrato.c24.commonui.views.loadingbutton.LoadingButton;
import de.talrato.c24.commonui.views.toolbar.C24ToolbarView;
import androidx.viewbinding.ViewBindings;

public final class StandardAddressBinding implements androidx.viewbinding.ViewBinding {

    /** The root view */
    public final CoordinatorLayout rootLayout;

    /** The additionalInformation AutoComplete Text View  */
    public final MaterialAutoCompleteTextView additionalInformation;

    /** The additionalInformationContainer Text Input Layout  */
    public final TextInputLayout additionalInformationContainer;

    /** The city AutoComplete Text View  */
    public final MaterialAutoCompleteTextView city;

    /** The cityContainer Text Input Layout  */
    public final TextInputLayout cityContainer;

    /** The cityProgressBar Content Loading Progress Bar  */
    public final ContentLoadingProgressBar cityProgressBar;

    /** The countryContainer Text Input Layout  */
    public final TextInputLayout countryContainer;

    /** The customToolbar C24 Toolbar View  */
    public final C24ToolbarView customToolbar;

    /** The errorText Text View  */
    public final TextView errorText;

    /** The nextButton Loading Button  */
    public final LoadingButton nextButton;

    /** The street AutoComplete Text View  */
    public final MaterialAutoCompleteTextView street;

    /** The streetAndAdditionalInformationGroup Group  */
    public final Group streetAndAdditionalInformationGroup;

    /** The streetContainer Text Input Layout  */
    public final TextInputLayout streetContainer;

    /** The streetNumber AutoComplete Text View  */
    public final MaterialAutoCompleteTextView streetNumber;

    /** The streetNumberContainer Text Input Layout  */
    public final TextInputLayout streetNumberContainer;

    /** The subTitleText Text View  */
    public final TextView subTitleText;

    /** The title Text View  */
    public final TextView title;

    /** The zipCode AutoComplete Text View  */
    public final MaterialAutoCompleteTextView zipCode;

    /** The zipCodeContainer Text Input Layout  */
    public final TextInputLayout zipCodeContainer;

    /**
     * Seven arguments are not assigned: barrier, constraintLayout, coordinatorLayout, country,
     * countryIcon, scrollView and standardAddress. coordinatorLayout is the same object bind
     * passes as rootLayout, so it stays reachable; the others are only a condition that bind must
     * satisfy.
     */
    private StandardAddressBinding(@androidx.annotation.NonNull CoordinatorLayout rootLayout,
            @androidx.annotation.NonNull MaterialAutoCompleteTextView additionalInformation,
            @androidx.annotation.NonNull TextInputLayout additionalInformationContainer,
            @androidx.annotation.NonNull Barrier barrier,
            @androidx.annotation.NonNull MaterialAutoCompleteTextView city,
            @androidx.annotation.NonNull TextInputLayout cityContainer,
            @androidx.annotation.NonNull ContentLoadingProgressBar cityProgressBar,
            @androidx.annotation.NonNull ConstraintLayout constraintLayout,
            @androidx.annotation.NonNull CoordinatorLayout coordinatorLayout,
            @androidx.annotation.NonNull MaterialAutoCompleteTextView country,
            @androidx.annotation.NonNull TextInputLayout countryContainer,
            @androidx.annotation.NonNull ShapeableImageView countryIcon,
            @androidx.annotation.NonNull C24ToolbarView customToolbar,
            @androidx.annotation.NonNull TextView errorText,
            @androidx.annotation.NonNull LoadingButton nextButton,
            @androidx.annotation.NonNull NestedScrollView scrollView,
            @androidx.annotation.NonNull MaterialCheckBox standardAddress,
            @androidx.annotation.NonNull MaterialAutoCompleteTextView street,
            @androidx.annotation.NonNull Group streetAndAdditionalInformationGroup,
            @androidx.annotation.NonNull TextInputLayout streetContainer,
            @androidx.annotation.NonNull MaterialAutoCompleteTextView streetNumber,
            @androidx.annotation.NonNull TextInputLayout streetNumberContainer,
            @androidx.annotation.NonNull TextView subTitleText,
            @androidx.annotation.NonNull TextView title,
            @androidx.annotation.NonNull MaterialAutoCompleteTextView zipCode,
            @androidx.annotation.NonNull TextInputLayout zipCodeContainer) {
        this.rootLayout = rootLayout;
        this.additionalInformation = additionalInformation;
        this.additionalInformationContainer = additionalInformationContainer;
        this.city = city;
        this.cityContainer = cityContainer;
        this.cityProgressBar = cityProgressBar;
        this.countryContainer = countryContainer;
        this.customToolbar = customToolbar;
        this.errorText = errorText;
        this.nextButton = nextButton;
        this.street = street;
        this.streetAndAdditionalInformationGroup = streetAndAdditionalInformationGroup;
        this.streetContainer = streetContainer;
        this.streetNumber = streetNumber;
        this.streetNumberContainer = streetNumberContainer;
        this.subTitleText = subTitleText;
        this.title = title;
        this.zipCode = zipCode;
        this.zipCodeContainer = zipCodeContainer;
    }

    /**
     * Precondition: root is the inflated layout, a CoordinatorLayout containing all twenty-four
     * ids. Worked case: if only title is absent, the twenty-one lookups before it succeed and the
     * root cast passes, then id becomes R.id.title and the exception names the title resource.
     */
    public static StandardAddressBinding bind(View root) {
        // The id of the view looked up last is kept so that a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.additionalInformation;
            final MaterialAutoCompleteTextView additionalInformation = (MaterialAutoCompleteTextView) ViewBindings.findChildViewById(root, id);
            if (additionalInformation == null) {
                break missingId;
            }

            id = R.id.additionalInformationContainer;
            final TextInputLayout additionalInformationContainer = (TextInputLayout) ViewBindings.findChildViewById(root, id);
            if (additionalInformationContainer == null) {
                break missingId;
            }

            id = R.id.barrier;
            // A Barrier is a ConstraintLayout helper but still a View with an id, so
            // findChildViewById finds it like any other child, and bind fails without it.
            final Barrier barrier = (Barrier) ViewBindings.findChildViewById(root, id);
            if (barrier == null) {
                break missingId;
            }

            id = R.id.city;
            final MaterialAutoCompleteTextView city = (MaterialAutoCompleteTextView) ViewBindings.findChildViewById(root, id);
            if (city == null) {
                break missingId;
            }

            id = R.id.cityContainer;
            final TextInputLayout cityContainer = (TextInputLayout) ViewBindings.findChildViewById(root, id);
            if (cityContainer == null) {
                break missingId;
            }

            id = R.id.cityProgressBar;
            final ContentLoadingProgressBar cityProgressBar = (ContentLoadingProgressBar) ViewBindings.findChildViewById(root, id);
            if (cityProgressBar == null) {
                break missingId;
            }

            id = R.id.constraintLayout;
            // constraintLayout is found by its own id and is a different view from the root, which
            // is cast rather than searched for.
            final ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(root, id);
            if (constraintLayout == null) {
                break missingId;
            }

            // Casting between two lookups means a root of another class throws ClassCastException
            // only after the first seven ids were all found; a missing one among them is reported
            // first.
            final CoordinatorLayout coordinatorLayout = (CoordinatorLayout) root;

            id = R.id.country;
            final MaterialAutoCompleteTextView country = (MaterialAutoCompleteTextView) ViewBindings.findChildViewById(root, id);
            if (country == null) {
                break missingId;
            }

            id = R.id.countryContainer;
            final TextInputLayout countryContainer = (TextInputLayout) ViewBindings.findChildViewById(root, id);
            if (countryContainer == null) {
                break missingId;
            }

            id = R.id.countryIcon;
            final ShapeableImageView countryIcon = (ShapeableImageView) ViewBindings.findChildViewById(root, id);
            if (countryIcon == null) {
                break missingId;
            }

            id = R.id.customToolbar;
            final C24ToolbarView customToolbar = (C24ToolbarView) ViewBindings.findChildViewById(root, id);
            if (customToolbar == null) {
                break missingId;
            }

            id = R.id.errorText;
            // The cast to TextView accepts any TextView subclass the layout declares under this
            // id.
            final TextView errorText = (TextView) ViewBindings.findChildViewById(root, id);
            if (errorText == null) {
                break missingId;
            }

            id = R.id.nextButton;
            final LoadingButton nextButton = (LoadingButton) ViewBindings.findChildViewById(root, id);
            if (nextButton == null) {
                break missingId;
            }

            id = R.id.scrollView;
            final NestedScrollView scrollView = (NestedScrollView) ViewBindings.findChildViewById(root, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.standardAddress;
            // standardAddress must be a MaterialCheckBox; bind requires it, but no field exposes
            // it.
            final MaterialCheckBox standardAddress = (MaterialCheckBox) ViewBindings.findChildViewById(root, id);
            if (standardAddress == null) {
                break missingId;
            }

            id = R.id.street;
            final MaterialAutoCompleteTextView street = (MaterialAutoCompleteTextView) ViewBindings.findChildViewById(root, id);
            if (street == null) {
                break missingId;
            }

            id = R.id.streetAndAdditionalInformationGroup;
            // In ConstraintLayout a Group's visibility is applied to the views it references, so
            // this field lets callers show or hide several views through one object.
            final Group streetAndAdditionalInformationGroup = (Group) ViewBindings.findChildViewById(root, id);
            if (streetAndAdditionalInformationGroup == null) {
                break missingId;
            }

            id = R.id.streetContainer;
            // Here streetContainer is cast to TextInputLayout, while the address form binding
            // casts an id of the same name to LinearLayout; each layout must declare the class its
            // own binding expects.
            final TextInputLayout streetContainer = (TextInputLayout) ViewBindings.findChildViewById(root, id);
            if (streetContainer == null) {
                break missingId;
            }

            id = R.id.streetNumber;
            final MaterialAutoCompleteTextView streetNumber = (MaterialAutoCompleteTextView) ViewBindings.findChildViewById(root, id);
            if (streetNumber == null) {
                break missingId;
            }

            id = R.id.streetNumberContainer;
            final TextInputLayout streetNumberContainer = (TextInputLayout) ViewBindings.findChildViewById(root, id);
            if (streetNumberContainer == null) {
                break missingId;
            }

            id = R.id.subTitleText;
            // subTitleText and title share a type, so swapping their ids in the layout still binds
            // without error and only the shown texts change places.
            final TextView subTitleText = (TextView) ViewBindings.findChildViewById(root, id);
            if (subTitleText == null) {
                break missingId;
            }

            id = R.id.title;
            final TextView title = (TextView) ViewBindings.findChildViewById(root, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.zipCode;
            final MaterialAutoCompleteTextView zipCode = (MaterialAutoCompleteTextView) ViewBindings.findChildViewById(root, id);
            if (zipCode == null) {
                break missingId;
            }

            id = R.id.zipCodeContainer;
            // zipCodeContainer is the last lookup; once it is found bind can no longer throw.
            final TextInputLayout zipCodeContainer = (TextInputLayout) ViewBindings.findChildViewById(root, id);
            if (zipCodeContainer == null) {
                break missingId;
            }

            // coordinatorLayout fills both the first parameter and the coordinatorLayout
            // parameter. Arguments are matched by position and many neighbours share a type, so a
            // reordering would still compile while wiring the wrong views.
            return new StandardAddressBinding(coordinatorLayout, additionalInformation,
                    additionalInformationContainer, barrier, city, cityContainer, cityProgressBar,
                    constraintLayout, coordinatorLayout, country, countryContainer, countryIcon, customToolbar,
                    errorText, nextButton, scrollView, standardAddress, street, streetAndAdditionalInformationGroup,
                    streetContainer, streetNumber, streetNumberContainer, subTitleText, title, zipCode,
                    zipCodeContainer);
        }

        // Only a break reaches this point, so id always holds the id that was not found;
        // getResourceName formats it as package:type/entry and itself throws
        // Resources.NotFoundException for an unknown id.
        final String missingId = root.getResources().getResourceName(id);
        // bind either returns a complete binding or throws; it never returns null.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Returns the root passed to bind, the same object as the coordinatorLayout argument.
     */
    @Override
    public final View getRoot() {
        return rootLayout;
    }
}
