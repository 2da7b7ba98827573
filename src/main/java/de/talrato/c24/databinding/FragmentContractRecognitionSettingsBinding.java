/*
 * Binds the contract recognition settings layout, whose root is a CoordinatorLayout. bind checks
 * thirteen children in a fixed order and stops at the first absent one with a NullPointerException
 * naming it. Only a full pass reaches the constructor, whose fields expose seven of those children
 * plus the root, so screens reach the two toggle items and the three ActionViews through this
 * object.
 */
package de.talrato.c24.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.card.MaterialCardView;

import de.c24.bankapp.R;
import de.talrato.c24.commonui.views.action.ActionView;
import de.talrato.c24.commonui.views.toggleitem.BlurrableToggleItemView;
import de.talrato.c24.commonui.views.toolbar.C24ToolbarView;

public final class FragmentContractRecognitionSettingsBinding implements ViewBinding {
    public final BlurrableToggleItemView contractRecognitionSwitch;

    public final C24ToolbarView customToolbar;

    public final LinearLayout extendedContractRecognition;

    public final BlurrableToggleItemView extendedContractRecognitionSwitch;

    public final ActionView savingTipps;

    public final ActionView showContracts;

    public final ActionView showDebit;

    public final CoordinatorLayout rootView;

    /**
     * Takes all thirteen checked views in the order bind finds them. contractRecognitionSwitch and
     * extendedContractRecognitionSwitch share a type, as do savingTipps, showContracts and
     * showDebit, so swapping two of them here or in the call from bind compiles yet wires the
     * wrong view.
     */
    private FragmentContractRecognitionSettingsBinding(@NonNull CoordinatorLayout rootView,
            @NonNull BlurrableToggleItemView contractRecognitionSwitch, @NonNull C24ToolbarView customToolbar,
            @NonNull LinearLayout extendedContractRecognition,
            @NonNull BlurrableToggleItemView extendedContractRecognitionSwitch,
            @NonNull TextView generalSettingsTitle, @NonNull MaterialCardView otherSettingsCard,
            @NonNull TextView otherSettingsTitle, @NonNull ActionView savingTipps,
            @NonNull NestedScrollView scrollView, @NonNull AppBarLayout securityAppBar,
            @NonNull View separatorFirst, @NonNull ActionView showContracts,
            @NonNull ActionView showDebit) {
        this.rootView = rootView;
        this.contractRecognitionSwitch = contractRecognitionSwitch;
        this.customToolbar = customToolbar;
        this.extendedContractRecognition = extendedContractRecognition;
        this.extendedContractRecognitionSwitch = extendedContractRecognitionSwitch;
        this.savingTipps = savingTipps;
        this.showContracts = showContracts;
        this.showDebit = showDebit;
    }

    @Override
    public final CoordinatorLayout getRoot() {
        return rootView;
    }

    public static FragmentContractRecognitionSettingsBinding bind(View rootView) {
        // Each required child view is looked up in turn; the first missing one is reported by its resource name.
        int id;
        // A labeled block: each break missingId leaves it and falls through to the throw below,
        // while id still holds the id just looked up, and only a run with no break reaches the
        // return. The label and the later local missingId share a name without clashing, since
        // Java keeps labels apart from variables.
        missingId: {
            id = R.id.contractRecognitionSwitch;
            // The cast names the expected type, so a child with this id but another type throws
            // ClassCastException here instead of yielding null; the missing-view message therefore
            // covers only absent views.
            BlurrableToggleItemView contractRecognitionSwitch = (BlurrableToggleItemView) ViewBindings.findChildViewById(rootView, id);
            if (contractRecognitionSwitch == null) {
                break missingId;
            }

            id = R.id.customToolbar;
            C24ToolbarView customToolbar = (C24ToolbarView) ViewBindings.findChildViewById(rootView, id);
            if (customToolbar == null) {
                break missingId;
            }

            id = R.id.extendedContractRecognition;
            LinearLayout extendedContractRecognition = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (extendedContractRecognition == null) {
                break missingId;
            }

            id = R.id.extendedContractRecognitionSwitch;
            BlurrableToggleItemView extendedContractRecognitionSwitch = (BlurrableToggleItemView) ViewBindings.findChildViewById(rootView, id);
            if (extendedContractRecognitionSwitch == null) {
                break missingId;
            }

            id = R.id.generalSettingsTitle;
            TextView generalSettingsTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (generalSettingsTitle == null) {
                break missingId;
            }

            id = R.id.otherSettingsCard;
            MaterialCardView otherSettingsCard = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
            if (otherSettingsCard == null) {
                break missingId;
            }

            id = R.id.otherSettingsTitle;
            TextView otherSettingsTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (otherSettingsTitle == null) {
                break missingId;
            }

            id = R.id.savingTipps;
            ActionView savingTipps = (ActionView) ViewBindings.findChildViewById(rootView, id);
            if (savingTipps == null) {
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

            id = R.id.separatorFirst;
            // No cast here, so any View with this id passes.
            View separatorFirst = ViewBindings.findChildViewById(rootView, id);
            if (separatorFirst == null) {
                break missingId;
            }

            id = R.id.showContracts;
            ActionView showContracts = (ActionView) ViewBindings.findChildViewById(rootView, id);
            if (showContracts == null) {
                break missingId;
            }

            id = R.id.showDebit;
            ActionView showDebit = (ActionView) ViewBindings.findChildViewById(rootView, id);
            if (showDebit == null) {
                break missingId;
            }

            // The root cast comes last, so a layout that has every child but a root other than a
            // CoordinatorLayout throws ClassCastException rather than the missing-view error.
            return new FragmentContractRecognitionSettingsBinding((CoordinatorLayout) rootView,
                    contractRecognitionSwitch, customToolbar, extendedContractRecognition,
                    extendedContractRecognitionSwitch, generalSettingsTitle, otherSettingsCard,
                    otherSettingsTitle, savingTipps, scrollView, securityAppBar, separatorFirst,
                    showContracts, showDebit);
        }
        // Example: with only showDebit absent, twelve lookups succeed, id ends as R.id.showDebit,
        // and getResourceName turns it into the package:type/entry form ending in id/showDebit.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
