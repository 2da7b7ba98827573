/*
 * Binds an existing personal data screen. It checks that sixteen child views exist under a
 * CoordinatorLayout root, and throws a NullPointerException naming the first one that is missing.
 * The lookups run one after another in alphabetical order of id name, and each id is stored before
 * its lookup so the error can report it. The returned binding exposes the data rows, the loading
 * view and the toolbar. The root itself appears both as rootView and as the profile root argument.
 */
package de.talrato.c24.databinding;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import de.c24.bankapp.R;
import de.talrato.c24.base.views.personaldata.PersonalDataItemView;
import de.talrato.c24.commonui.views.fullscreenLoading.FullScreenLoadingView;
import de.talrato.c24.commonui.views.toolbar.C24ToolbarView;
import androidx.viewbinding.ViewBindings;

/**
 * Wraps one bound personal data screen. Each public field is final and non-null once construction
 * has succeeded.
 */
public final class PersonalDataBinding implements ViewBinding {

    /**
     * The CoordinatorLayout that bind received, also passed to the constructor as profileRoot.
     */
    public final CoordinatorLayout rootView;

    /**
     * Each PersonalDataItemView field is resolved from an id of the same name, for example
     * R.id.dateAndPlaceOfBirth. The cast in bind fails if the layout uses another view class for
     * that id.
     */
    public final PersonalDataItemView dateAndPlaceOfBirth;

    public final PersonalDataItemView email;

    public final PersonalDataItemView fullAddress;

    public final PersonalDataItemView name;

    public final PersonalDataItemView nationality;

    public final PersonalDataItemView phoneNumber;

    /**
     * Named progressBar but typed as FullScreenLoadingView. The type shown is what the cast in
     * bind requires for R.id.progressBar.
     */
    public final FullScreenLoadingView progressBar;

    public final PersonalDataItemView taxInformation;

    /**
     * Resolved from R.id.toolbar as a C24ToolbarView. It is the second-to-last id checked, just
     * before workStatus.
     */
    public final C24ToolbarView toolbar;

    public final PersonalDataItemView workStatus;

    /**
     * Only bind calls this, with every argument already null-checked. rootView and profileRoot
     * arrive as the same object.
     */
    private PersonalDataBinding(@androidx.annotation.NonNull CoordinatorLayout rootView,
            @androidx.annotation.NonNull TextView address, @androidx.annotation.NonNull TextView contact,
            @androidx.annotation.NonNull PersonalDataItemView dateAndPlaceOfBirth,
            @androidx.annotation.NonNull PersonalDataItemView email,
            @androidx.annotation.NonNull PersonalDataItemView fullAddress,
            @androidx.annotation.NonNull PersonalDataItemView name,
            @androidx.annotation.NonNull PersonalDataItemView nationality,
            @androidx.annotation.NonNull PersonalDataItemView phoneNumber,
            @androidx.annotation.NonNull TextView profession,
            @androidx.annotation.NonNull CoordinatorLayout profileRoot,
            @androidx.annotation.NonNull FullScreenLoadingView progressBar,
            @androidx.annotation.NonNull ScrollView scrollView, @androidx.annotation.NonNull TextView tax,
            @androidx.annotation.NonNull PersonalDataItemView taxInformation,
            @androidx.annotation.NonNull C24ToolbarView toolbar,
            @androidx.annotation.NonNull PersonalDataItemView workStatus) {
        this.rootView = rootView;
        this.dateAndPlaceOfBirth = dateAndPlaceOfBirth;
        this.email = email;
        this.fullAddress = fullAddress;
        this.name = name;
        this.nationality = nationality;
        this.phoneNumber = phoneNumber;
        this.progressBar = progressBar;
        this.taxInformation = taxInformation;
        this.toolbar = toolbar;
        this.workStatus = workStatus;
    }

    /**
     * Expects rootView to be the top of the already-inflated personal data layout, and to be a
     * CoordinatorLayout. Nothing is inflated or attached here.
     */
    public static PersonalDataBinding bind(View rootView) {
        // Declared before the lookups but assigned only after profession is found, because the
        // root cast sits in the middle of the lookup sequence.
        CoordinatorLayout profileRoot;
        // id tracks the lookup in progress. A null result skips everything below and leaves id
        // set, so a missing R.id.email is what the exception reports.
        int id = R.id.address;
        TextView address = ((TextView) ViewBindings.findChildViewById(rootView, R.id.address));

        // Nesting makes the lookups stop at the first missing view. With several views absent, the
        // alphabetically earliest name is reported, for example address before tax.
        if (address != null) {
            id = R.id.contact;
            TextView contact = ((TextView) ViewBindings.findChildViewById(rootView, R.id.contact));

            if (contact != null) {
                id = R.id.dateAndPlaceOfBirth;
                PersonalDataItemView dateAndPlaceOfBirth =
                    ((PersonalDataItemView) ViewBindings.findChildViewById(rootView, R.id.dateAndPlaceOfBirth));

                if (dateAndPlaceOfBirth != null) {
                    id = R.id.email;
                    PersonalDataItemView email =
                        ((PersonalDataItemView) ViewBindings.findChildViewById(rootView, R.id.email));

                    if (email != null) {
                        id = R.id.fullAddress;
                        PersonalDataItemView fullAddress =
                            ((PersonalDataItemView) ViewBindings.findChildViewById(rootView, R.id.fullAddress));

                        if (fullAddress != null) {
                            id = R.id.name;
                            PersonalDataItemView name =
                                ((PersonalDataItemView) ViewBindings.findChildViewById(rootView, R.id.name));

                            if (name != null) {
                                id = R.id.nationality;
                                PersonalDataItemView nationality =
                                    ((PersonalDataItemView) ViewBindings.findChildViewById(rootView, R.id.nationality));

                                if (nationality != null) {
                                    id = R.id.phoneNumber;
                                    PersonalDataItemView phoneNumber =
                                        ((PersonalDataItemView) ViewBindings.findChildViewById(rootView, R.id.phoneNumber));

                                    if (phoneNumber != null) {
                                        id = R.id.profession;
                                        TextView profession =
                                            ((TextView) ViewBindings.findChildViewById(rootView, R.id.profession));

                                        if (profession != null) {
                                            // The root is obtained by casting rather than by
                                            // lookup. If rootView is not a CoordinatorLayout, a
                                            // ClassCastException is raised here, after the first
                                            // nine lookups have passed and before progressBar is
                                            // checked.
                                            profileRoot = (CoordinatorLayout) rootView;

                                            id = R.id.progressBar;
                                            FullScreenLoadingView progressBar =
                                                ((FullScreenLoadingView) ViewBindings.findChildViewById(rootView, R.id.progressBar));

                                            if (progressBar != null) {
                                                // Resolved as a plain ScrollView. A NestedScrollView
                                                // or other class under this id would fail the cast.
                                                id = R.id.scrollView;
                                                ScrollView scrollView =
                                                    ((ScrollView) ViewBindings.findChildViewById(rootView, R.id.scrollView));

                                                if (scrollView != null) {
                                                    id = R.id.tax;
                                                    TextView tax =
                                                        ((TextView) ViewBindings.findChildViewById(rootView, R.id.tax));

                                                    if (tax != null) {
                                                        id = R.id.taxInformation;
                                                        PersonalDataItemView taxInformation =
                                                            ((PersonalDataItemView) ViewBindings.findChildViewById(rootView, R.id.taxInformation));

                                                        if (taxInformation != null) {
                                                            id = R.id.toolbar;
                                                            C24ToolbarView toolbar =
                                                                ((C24ToolbarView) ViewBindings.findChildViewById(rootView, R.id.toolbar));

                                                            if (toolbar != null) {
                                                                id = R.id.workStatus;
                                                                PersonalDataItemView workStatus =
                                                                    ((PersonalDataItemView) ViewBindings.findChildViewById(rootView, R.id.workStatus));

                                                                if (workStatus != null) {
                                                                    // Reached only when every lookup succeeds.
                                                                    // profileRoot is passed as both the root and the
                                                                    // profile root argument, so getRoot returns the view
                                                                    // given to bind.
                                                                    return new PersonalDataBinding(profileRoot,
                                                                        address,
                                                                        contact,
                                                                        dateAndPlaceOfBirth,
                                                                        email,
                                                                        fullAddress,
                                                                        name,
                                                                        nationality,
                                                                        phoneNumber,
                                                                        profession,
                                                                        profileRoot,
                                                                        progressBar,
                                                                        scrollView,
                                                                        tax,
                                                                        taxInformation,
                                                                        toolbar,
                                                                        workStatus
                                                                    );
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
                }
            }
        }
        // Converts the recorded id into its package:id/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view is reported by throwing, so bind never returns null or a binding with
        // absent fields.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public final CoordinatorLayout getRoot() {
        // Returns the CoordinatorLayout stored by the constructor.
        return rootView;
    }
}
