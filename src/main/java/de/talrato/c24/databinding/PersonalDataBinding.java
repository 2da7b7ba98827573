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

/**
 * Binding for the personal data screen. It keeps the root, eight PersonalDataItemView rows, the
 * loading view and the toolbar. address, contact, profession, tax and scrollView are required but
 * not stored.
 */
public final class PersonalDataBinding implements ViewBinding {

    public final CoordinatorLayout rootView;

    public final PersonalDataItemView dateAndPlaceOfBirth;

    public final PersonalDataItemView email;

    public final PersonalDataItemView fullAddress;

    public final PersonalDataItemView name;

    public final PersonalDataItemView nationality;

    public final PersonalDataItemView phoneNumber;

    public final FullScreenLoadingView progressBar;

    public final PersonalDataItemView taxInformation;

    public final C24ToolbarView toolbar;

    public final PersonalDataItemView workStatus;

    /**
     * profileRoot is the same CoordinatorLayout as rootView. address, contact, profession,
     * profileRoot, scrollView and tax are taken and then dropped.
     */
    private PersonalDataBinding(@androidx.annotation.P CoordinatorLayout rootView,
            @androidx.annotation.P TextView address, @androidx.annotation.P TextView contact,
            @androidx.annotation.P PersonalDataItemView dateAndPlaceOfBirth,
            @androidx.annotation.P PersonalDataItemView email,
            @androidx.annotation.P PersonalDataItemView fullAddress,
            @androidx.annotation.P PersonalDataItemView name,
            @androidx.annotation.P PersonalDataItemView nationality,
            @androidx.annotation.P PersonalDataItemView phoneNumber,
            @androidx.annotation.P TextView profession,
            @androidx.annotation.P CoordinatorLayout profileRoot,
            @androidx.annotation.P FullScreenLoadingView progressBar,
            @androidx.annotation.P ScrollView scrollView, @androidx.annotation.P TextView tax,
            @androidx.annotation.P PersonalDataItemView taxInformation,
            @androidx.annotation.P C24ToolbarView toolbar,
            @androidx.annotation.P PersonalDataItemView workStatus) {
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
     * Binds an already inflated view. Sixteen views are checked in alphabetical ID order, and the
     * first one not found makes the method throw NullPointerException with its resource name.
     */
    public static PersonalDataBinding bind(View rootView) {
        // Declared up front but assigned only once profession has been found. It is read only in
        // the final constructor call.
        CoordinatorLayout profileRoot;
        // id is reassigned before every lookup, so at the throw it names the view that failed, not
        // the last one that passed.
        int id = R.id.address;
        TextView address = ((TextView) androidx.viewbinding.b.a(R.id.address, rootView));

        if (address != null) {
            id = R.id.contact;
            TextView contact = ((TextView) androidx.viewbinding.b.a(R.id.contact, rootView));

            if (contact != null) {
                id = R.id.dateAndPlaceOfBirth;
                PersonalDataItemView dateAndPlaceOfBirth =
                    ((PersonalDataItemView) androidx.viewbinding.b.a(R.id.dateAndPlaceOfBirth, rootView));

                if (dateAndPlaceOfBirth != null) {
                    id = R.id.email;
                    PersonalDataItemView email =
                        ((PersonalDataItemView) androidx.viewbinding.b.a(R.id.email, rootView));

                    if (email != null) {
                        id = R.id.fullAddress;
                        PersonalDataItemView fullAddress =
                            ((PersonalDataItemView) androidx.viewbinding.b.a(R.id.fullAddress, rootView));

                        if (fullAddress != null) {
                            // R.id.name here is a layout ID. The local and field called name hold
                            // a PersonalDataItemView row, not a string.
                            id = R.id.name;
                            PersonalDataItemView name =
                                ((PersonalDataItemView) androidx.viewbinding.b.a(R.id.name, rootView));

                            if (name != null) {
                                id = R.id.nationality;
                                PersonalDataItemView nationality =
                                    ((PersonalDataItemView) androidx.viewbinding.b.a(R.id.nationality, rootView));

                                if (nationality != null) {
                                    id = R.id.phoneNumber;
                                    PersonalDataItemView phoneNumber =
                                        ((PersonalDataItemView) androidx.viewbinding.b.a(R.id.phoneNumber, rootView));

                                    if (phoneNumber != null) {
                                        id = R.id.profession;
                                        TextView profession =
                                            ((TextView) androidx.viewbinding.b.a(R.id.profession, rootView));

                                        if (profession != null) {
                                            // The root is cast rather than looked up, so rootView
                                            // must be a CoordinatorLayout. Any other type throws
                                            // ClassCastException here, after the first nine views
                                            // passed.
                                            profileRoot = (CoordinatorLayout) rootView;

                                            id = R.id.progressBar;
                                            // progressBar is a FullScreenLoadingView, not an
                                            // Android ProgressBar. A view of another class under
                                            // this ID fails the cast.
                                            FullScreenLoadingView progressBar =
                                                ((FullScreenLoadingView) androidx.viewbinding.b.a(R.id.progressBar, rootView));

                                            if (progressBar != null) {
                                                id = R.id.scrollView;
                                                ScrollView scrollView =
                                                    ((ScrollView) androidx.viewbinding.b.a(R.id.scrollView, rootView));

                                                if (scrollView != null) {
                                                    id = R.id.tax;
                                                    TextView tax =
                                                        ((TextView) androidx.viewbinding.b.a(R.id.tax, rootView));

                                                    if (tax != null) {
                                                        id = R.id.taxInformation;
                                                        PersonalDataItemView taxInformation =
                                                            ((PersonalDataItemView) androidx.viewbinding.b.a(R.id.taxInformation, rootView));

                                                        if (taxInformation != null) {
                                                            id = R.id.toolbar;
                                                            C24ToolbarView toolbar =
                                                                ((C24ToolbarView) androidx.viewbinding.b.a(R.id.toolbar, rootView));

                                                            if (toolbar != null) {
                                                                id = R.id.workStatus;
                                                                PersonalDataItemView workStatus =
                                                                    ((PersonalDataItemView) androidx.viewbinding.b.a(R.id.workStatus, rootView));

                                                                if (workStatus != null) {
                                                                    // profileRoot is passed twice: first as the stored
                                                                    // rootView, then as the profileRoot argument.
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
        // Only reached after a null lookup. getResourceName gives the "package:id/entry" form of
        // id for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
