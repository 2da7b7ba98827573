/*
 * Gives typed access to the views of an inflated address entry form. It covers the street, street
 * number, zip code, city, additional information and country inputs with their containers, plus
 * the toolbar, banners, button and scroll view. bind searches the root for twenty-five ids in a
 * fixed order, and the first id that cannot be found ends the search and is reported by resource
 * name in a NullPointerException. When all are found, the root is cast to CoordinatorLayout and
 * everything goes to the private constructor, which keeps the root and nineteen of the views as
 * public fields. getRoot returns that root.
 */
package de.talrato.c24.base.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputLayout;

import de.c24.bankapp.R;
import de.talrato.c24.base.views.promocodebannerlayout.PromoCodeAcceptedBannerView;
import de.talrato.c24.commonui.views.banners.JointAccountBannerView;
import de.talrato.c24.commonui.views.loadingbutton.LoadingButton;
import de.talrato.c24.commonui.views.titleExplanation.TitleAndExplanationView;
import de.talrato.c24.commonui.views.toolbar.C24ToolbarView;
import androidx.viewbinding.ViewBindings;

public final class AddressFormBinding implements androidx.viewbinding.ViewBinding {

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

    /** The jointAccountBanner Joint Account Banner View  */
    public final JointAccountBannerView jointAccountBanner;

    /** The nextButton Loading Button  */
    public final LoadingButton nextButton;

    /** The scrollView Nested Scroll View  */
    public final NestedScrollView scrollView;

    /** The securityTitleAndExplanation Title And Explanation View  */
    public final TitleAndExplanationView securityTitleAndExplanation;

    /** The street AutoComplete Text View  */
    public final MaterialAutoCompleteTextView street;

    /** The streetContainer Linear Layout  */
    public final LinearLayout streetContainer;

    /** The streetInputContainer Text Input Layout  */
    public final TextInputLayout streetInputContainer;

    /** The streetNumber AutoComplete Text View  */
    public final MaterialAutoCompleteTextView streetNumber;

    /** The streetNumberContainer Text Input Layout  */
    public final TextInputLayout streetNumberContainer;

    /** The zipCode AutoComplete Text View  */
    public final MaterialAutoCompleteTextView zipCode;

    /** The zipCodeContainer Text Input Layout  */
    public final TextInputLayout zipCodeContainer;

    /** The zipErrorText Text View  */
    public final TextView zipErrorText;

    /**
     * Six arguments are not stored: country, countryIcon, linearLayout3, promoCodeBanner,
     * scrollViewContainer and securityAppBar. bind still requires each of them, so a layout
     * lacking one of them fails to bind although no field refers to it.
     */
    private AddressFormBinding(@androidx.annotation.NonNull CoordinatorLayout rootLayout,
            @androidx.annotation.NonNull MaterialAutoCompleteTextView additionalInformation,
            @androidx.annotation.NonNull TextInputLayout additionalInformationContainer,
            @androidx.annotation.NonNull MaterialAutoCompleteTextView city,
            @androidx.annotation.NonNull TextInputLayout cityContainer,
            @androidx.annotation.NonNull ContentLoadingProgressBar cityProgressBar,
            @androidx.annotation.NonNull MaterialAutoCompleteTextView country,
            @androidx.annotation.NonNull TextInputLayout countryContainer,
            @androidx.annotation.NonNull ShapeableImageView countryIcon,
            @androidx.annotation.NonNull C24ToolbarView customToolbar,
            @androidx.annotation.NonNull JointAccountBannerView jointAccountBanner,
            @androidx.annotation.NonNull LinearLayout linearLayout3,
            @androidx.annotation.NonNull LoadingButton nextButton,
            @androidx.annotation.NonNull PromoCodeAcceptedBannerView promoCodeBanner,
            @androidx.annotation.NonNull NestedScrollView scrollView,
            @androidx.annotation.NonNull ConstraintLayout scrollViewContainer,
            @androidx.annotation.NonNull AppBarLayout securityAppBar,
            @androidx.annotation.NonNull TitleAndExplanationView securityTitleAndExplanation,
            @androidx.annotation.NonNull MaterialAutoCompleteTextView street,
            @androidx.annotation.NonNull LinearLayout streetContainer,
            @androidx.annotation.NonNull TextInputLayout streetInputContainer,
            @androidx.annotation.NonNull MaterialAutoCompleteTextView streetNumber,
            @androidx.annotation.NonNull TextInputLayout streetNumberContainer,
            @androidx.annotation.NonNull MaterialAutoCompleteTextView zipCode,
            @androidx.annotation.NonNull TextInputLayout zipCodeContainer,
            @androidx.annotation.NonNull TextView zipErrorText) {
        // Every field is final and set only here, so a binding keeps the exact views found by the
        // bind call that created it.
        this.rootLayout = rootLayout;
        this.additionalInformation = additionalInformation;
        this.additionalInformationContainer = additionalInformationContainer;
        this.city = city;
        this.cityContainer = cityContainer;
        this.cityProgressBar = cityProgressBar;
        this.countryContainer = countryContainer;
        this.customToolbar = customToolbar;
        this.jointAccountBanner = jointAccountBanner;
        this.nextButton = nextButton;
        this.scrollView = scrollView;
        this.securityTitleAndExplanation = securityTitleAndExplanation;
        this.street = street;
        this.streetContainer = streetContainer;
        this.streetInputContainer = streetInputContainer;
        this.streetNumber = streetNumber;
        this.streetNumberContainer = streetNumberContainer;
        this.zipCode = zipCode;
        this.zipCodeContainer = zipCodeContainer;
        this.zipErrorText = zipErrorText;
    }

    /**
     * Precondition: root is the inflated address form whose top-level view is a CoordinatorLayout.
     * Lookups run in the written order, so when several ids are absent only the earliest in this
     * sequence is reported. Worked case: if zipCode is absent, the twenty-two lookups before it
     * succeed, id is set to R.id.zipCode, the null check breaks out, and the message is "Missing
     * required view with ID: " followed by the zipCode resource name.
     */
    public static AddressFormBinding bind(View root) {
        // The id of the view looked up last is kept so that a missing view can be reported by name.
        int id;
        // The label and the String declared after the block share the name missingId; Java keeps
        // labels and variables in separate namespaces, so they do not clash.
        missingId: {
            id = R.id.additionalInformation;
            // Each cast fixes the view class expected for that id; a view of another class under
            // this id throws ClassCastException instead of the missing-view NullPointerException.
            final MaterialAutoCompleteTextView additionalInformation = (MaterialAutoCompleteTextView) ViewBindings.findChildViewById(root, id);
            if (additionalInformation == null) {
                break missingId;
            }

            id = R.id.additionalInformationContainer;
            // Containers and their text fields are separate lookups, so both ids must be present
            // in the layout for bind to succeed.
            final TextInputLayout additionalInformationContainer = (TextInputLayout) ViewBindings.findChildViewById(root, id);
            if (additionalInformationContainer == null) {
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

            id = R.id.country;
            // country is required here but not kept as a field, so only countryContainer is
            // reachable through the binding.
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

            id = R.id.jointAccountBanner;
            final JointAccountBannerView jointAccountBanner = (JointAccountBannerView) ViewBindings.findChildViewById(root, id);
            if (jointAccountBanner == null) {
                break missingId;
            }

            id = R.id.linearLayout3;
            // linearLayout3 is checked only for presence; renaming or removing this id in the
            // layout makes bind throw even though no field of this binding exposes the view.
            final LinearLayout linearLayout3 = (LinearLayout) ViewBindings.findChildViewById(root, id);
            if (linearLayout3 == null) {
                break missingId;
            }

            id = R.id.nextButton;
            final LoadingButton nextButton = (LoadingButton) ViewBindings.findChildViewById(root, id);
            if (nextButton == null) {
                break missingId;
            }

            id = R.id.promoCodeBanner;
            final PromoCodeAcceptedBannerView promoCodeBanner = (PromoCodeAcceptedBannerView) ViewBindings.findChildViewById(root, id);
            if (promoCodeBanner == null) {
                break missingId;
            }

            id = R.id.scrollView;
            final NestedScrollView scrollView = (NestedScrollView) ViewBindings.findChildViewById(root, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.scrollViewContainer;
            final ConstraintLayout scrollViewContainer = (ConstraintLayout) ViewBindings.findChildViewById(root, id);
            if (scrollViewContainer == null) {
                break missingId;
            }

            id = R.id.securityAppBar;
            // R.id constants are shared across all layouts of the app, and the search stays under
            // root, so a securityAppBar in another layout can never satisfy this lookup.
            final AppBarLayout securityAppBar = (AppBarLayout) ViewBindings.findChildViewById(root, id);
            if (securityAppBar == null) {
                break missingId;
            }

            id = R.id.securityTitleAndExplanation;
            final TitleAndExplanationView securityTitleAndExplanation = (TitleAndExplanationView) ViewBindings.findChildViewById(root, id);
            if (securityTitleAndExplanation == null) {
                break missingId;
            }

            id = R.id.street;
            final MaterialAutoCompleteTextView street = (MaterialAutoCompleteTextView) ViewBindings.findChildViewById(root, id);
            if (street == null) {
                break missingId;
            }

            id = R.id.streetContainer;
            // streetContainer is cast to LinearLayout while streetInputContainer is cast to
            // TextInputLayout; giving these ids the other class in the layout throws
            // ClassCastException.
            final LinearLayout streetContainer = (LinearLayout) ViewBindings.findChildViewById(root, id);
            if (streetContainer == null) {
                break missingId;
            }

            id = R.id.streetInputContainer;
            final TextInputLayout streetInputContainer = (TextInputLayout) ViewBindings.findChildViewById(root, id);
            if (streetInputContainer == null) {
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

            id = R.id.zipCode;
            final MaterialAutoCompleteTextView zipCode = (MaterialAutoCompleteTextView) ViewBindings.findChildViewById(root, id);
            if (zipCode == null) {
                break missingId;
            }

            id = R.id.zipCodeContainer;
            final TextInputLayout zipCodeContainer = (TextInputLayout) ViewBindings.findChildViewById(root, id);
            if (zipCodeContainer == null) {
                break missingId;
            }

            id = R.id.zipErrorText;
            // zipErrorText is the last lookup, so it is reported missing only when every other id
            // was found.
            final TextView zipErrorText = (TextView) ViewBindings.findChildViewById(root, id);
            if (zipErrorText == null) {
                break missingId;
            }

            // The root is cast only after all twenty-five lookups succeed, so a root of another
            // class surfaces as ClassCastException and never hides a missing child. Arguments are
            // matched by position and many neighbours share a type, such as the
            // MaterialAutoCompleteTextView inputs, so a reordering would still compile while
            // wiring the wrong views.
            return new AddressFormBinding((CoordinatorLayout) root, additionalInformation,
                    additionalInformationContainer, city, cityContainer, cityProgressBar, country,
                    countryContainer, countryIcon, customToolbar, jointAccountBanner, linearLayout3,
                    nextButton, promoCodeBanner, scrollView, scrollViewContainer, securityAppBar,
                    securityTitleAndExplanation, street, streetContainer, streetInputContainer, streetNumber,
                    streetNumberContainer, zipCode, zipCodeContainer, zipErrorText);
        }

        // Only a break reaches this point, so id always holds the id that was not found;
        // getResourceName formats it as package:type/entry and itself throws
        // Resources.NotFoundException for an unknown id.
        final String missingId = root.getResources().getResourceName(id);
        // bind either returns a complete binding or throws; it never returns null.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Returns the CoordinatorLayout that bind received as root.
     */
    @Override
    public final View getRoot() {
        return rootLayout;
    }
}
