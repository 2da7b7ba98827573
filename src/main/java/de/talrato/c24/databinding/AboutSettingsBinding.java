/*
 * Turns an inflated view tree whose root is a CoordinatorLayout into an object with typed
 * references to its child views. The static bind method looks up nineteen child views by resource
 * ID in a fixed order. It stops at the first one that is absent and throws with that ID's resource
 * name. Only when all are present does it call the private constructor, which receives every found
 * view but keeps just some as public final fields; the others must exist but cannot be reached
 * afterwards. All fields are final, so the references never change after construction.
 */
package de.talrato.c24.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import de.c24.bankapp.R;
import de.talrato.c24.commonui.views.action.ActionView;
import de.talrato.c24.commonui.views.fullscreenLoading.FullScreenLoadingView;
import de.talrato.c24.commonui.views.toolbar.C24ToolbarView;

public final class AboutSettingsBinding implements ViewBinding {
    /**
     * Found under R.id.aboutAppProgressBar, not under an ID matching the field name.
     */
    public final FullScreenLoadingView progressBar;

    /**
     * Found under R.id.anonymousData.
     */
    public final ActionView anonymousDataAction;

    public final C24ToolbarView customToolbar;

    public final ActionView imprintInformation;

    public final ActionView legalInformation;

    public final ActionView ossLicenses;

    public final ActionView privacyPolicy;

    public final TextView sentryId;

    public final ConstraintLayout sentryIdInformation;

    /**
     * Holds the TextView found under R.id.versionNumber. The view found under R.id.sentryIdTitle
     * arrives as the constructor's sentryIdTitleView and is not stored.
     */
    public final TextView sentryIdTitle;

    /**
     * The same object bind received, cast to CoordinatorLayout, and returned unchanged by getRoot.
     */
    public final CoordinatorLayout rootView;

    /**
     * Takes the root plus all nineteen looked-up views in bind's lookup order, but assigns only
     * eleven fields. generalInformationLayout, generalSettingsTitle, scrollView, securityAppBar,
     * sentryIdTitleView, versionView, versionInformation, versionInformationLayout and
     * versionTitle are discarded. Being private, it is reached only through bind, after every
     * argument has passed its null check.
     */
    private AboutSettingsBinding(@NonNull CoordinatorLayout rootView, @NonNull FullScreenLoadingView progressBar,
            @NonNull ActionView anonymousDataAction, @NonNull C24ToolbarView customToolbar,
            @NonNull LinearLayout generalInformationLayout, @NonNull TextView generalSettingsTitle,
            @NonNull ActionView imprintInformation, @NonNull ActionView legalInformation,
            @NonNull ActionView ossLicenses, @NonNull ActionView privacyPolicy,
            @NonNull NestedScrollView scrollView, @NonNull AppBarLayout securityAppBar,
            @NonNull TextView sentryId, @NonNull ConstraintLayout sentryIdInformation,
            @NonNull TextView sentryIdTitleView, @NonNull TextView versionView,
            @NonNull ConstraintLayout versionInformation, @NonNull LinearLayout versionInformationLayout,
            @NonNull TextView sentryIdTitle, @NonNull TextView versionTitle) {
        this.rootView = rootView;
        this.progressBar = progressBar;
        this.anonymousDataAction = anonymousDataAction;
        this.customToolbar = customToolbar;
        this.imprintInformation = imprintInformation;
        this.legalInformation = legalInformation;
        this.ossLicenses = ossLicenses;
        this.privacyPolicy = privacyPolicy;
        this.sentryId = sentryId;
        this.sentryIdInformation = sentryIdInformation;
        this.sentryIdTitle = sentryIdTitle;
    }

    @Override
    public final CoordinatorLayout getRoot() {
        return rootView;
    }

    /**
     * rootView must be the already inflated layout root, and lookups go through
     * ViewBindings.findChildViewById below it. Each result is cast to its expected class, so a
     * view present under the right ID but of another type fails with ClassCastException rather
     * than the missing-view error.
     */
    public static AboutSettingsBinding bind(View rootView) {
        // Each required child view is looked up in turn; the first missing one is reported by its resource name.
        int id;
        // Each failed check jumps out of the labeled block, past the constructor call, while id
        // still holds the ID that failed. id is assigned before every check, which is why the code
        // after the block can read it. Example: if R.id.ossLicenses is absent, the first eight
        // lookups succeed and the ninth breaks out; if two IDs are absent, only the earlier one is
        // reported.
        missingId: {
            id = R.id.aboutAppProgressBar;
            FullScreenLoadingView progressBar = (FullScreenLoadingView) ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.anonymousData;
            ActionView anonymousDataAction = (ActionView) ViewBindings.findChildViewById(rootView, id);
            if (anonymousDataAction == null) {
                break missingId;
            }

            id = R.id.customToolbar;
            C24ToolbarView customToolbar = (C24ToolbarView) ViewBindings.findChildViewById(rootView, id);
            if (customToolbar == null) {
                break missingId;
            }

            id = R.id.generalInformationLayout;
            LinearLayout generalInformationLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (generalInformationLayout == null) {
                break missingId;
            }

            id = R.id.generalSettingsTitle;
            TextView generalSettingsTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (generalSettingsTitle == null) {
                break missingId;
            }

            id = R.id.imprintInformation;
            ActionView imprintInformation = (ActionView) ViewBindings.findChildViewById(rootView, id);
            if (imprintInformation == null) {
                break missingId;
            }

            id = R.id.legalInformation;
            ActionView legalInformation = (ActionView) ViewBindings.findChildViewById(rootView, id);
            if (legalInformation == null) {
                break missingId;
            }

            id = R.id.ossLicenses;
            ActionView ossLicenses = (ActionView) ViewBindings.findChildViewById(rootView, id);
            if (ossLicenses == null) {
                break missingId;
            }

            id = R.id.privacyPolicy;
            ActionView privacyPolicy = (ActionView) ViewBindings.findChildViewById(rootView, id);
            if (privacyPolicy == null) {
                break missingId;
            }

            id = R.id.scrollView;
            NestedScrollView scrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.securityAppBar;
            AppBarLayout securityAppBar = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
            if (securityAppBar == null) {
                break missingId;
            }

            id = R.id.sentryId;
            TextView sentryId = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (sentryId == null) {
                break missingId;
            }

            id = R.id.sentryIdInformation;
            ConstraintLayout sentryIdInformation = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (sentryIdInformation == null) {
                break missingId;
            }

            id = R.id.sentryIdTitle;
            // Checked for presence only; the constructor drops it, so the sentryIdTitle field does
            // not refer to this view.
            TextView sentryIdTitleView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (sentryIdTitleView == null) {
                break missingId;
            }

            id = R.id.version;
            TextView versionView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (versionView == null) {
                break missingId;
            }

            id = R.id.versionInformation;
            ConstraintLayout versionInformation = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (versionInformation == null) {
                break missingId;
            }

            id = R.id.versionInformationLayout;
            LinearLayout versionInformationLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (versionInformationLayout == null) {
                break missingId;
            }

            id = R.id.versionNumber;
            TextView sentryIdTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (sentryIdTitle == null) {
                break missingId;
            }

            id = R.id.versionTitle;
            TextView versionTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (versionTitle == null) {
                break missingId;
            }

            // The root is cast only here, after all lookups succeed, so a root that is not a
            // CoordinatorLayout throws ClassCastException. Several parameters share a type
            // (ActionView, TextView, LinearLayout, ConstraintLayout), so a swap inside this
            // argument list would still compile; keep the order identical to the constructor's.
            return new AboutSettingsBinding((CoordinatorLayout) rootView, progressBar, anonymousDataAction,
                    customToolbar, generalInformationLayout, generalSettingsTitle, imprintInformation,
                    legalInformation, ossLicenses, privacyPolicy, scrollView, securityAppBar, sentryId,
                    sentryIdInformation, sentryIdTitleView, versionView, versionInformation,
                    versionInformationLayout, sentryIdTitle, versionTitle);
        }
        // getResourceName turns the numeric ID into its full package:type/entry name for the
        // message. The local variable may reuse the label's name because Java keeps labels and
        // variables apart.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing required view is reported as NullPointerException, so callers must catch that
        // type to handle a layout lacking one of these IDs.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
