/*
 * Handles toolbar taps for the tax-country selection fragment. Back and close both pop the back
 * stack through the navigation delegate of the fragment's view model, and info and search do
 * nothing.
 */
package de.talrato.c24.pages.profile.settings.edittaxinformation;

import de.talrato.c24.base.navigation.NavigationUtils2;
import de.talrato.c24.commonui.views.toolbar.C24ToolbarView;
import de.talrato.c24.pages.profile.settings.edittaxinformation.viewmodel.TaxCountrySelectionViewModel;

public final class TaxInfoToolbarListener implements C24ToolbarView.ToolbarListener {
    public final TaxCountrySelectSingleChoiceFragment fragment;

    @Override
    public final void onBackClicked() {
        // Back delegates to close, so the two buttons always navigate the same way.
        this.onCloseClicked();
    }

    @Override
    public final void onCloseClicked() {
        // This is the same call with the same arguments as the personal-data toolbar's close, so
        // both screens leave the stack identically.
        NavigationUtils2.popBackStackTo(this.fragment.getViewModel().getNavigationDelegate(), null, false, null, null, 15);
    }

    @Override
    public final void onInfoCLicked() {
    }

    @Override
    public final void onSearchClicked() {
    }

    public TaxInfoToolbarListener(TaxCountrySelectSingleChoiceFragment fragment) {
        this.fragment = fragment;
    }
}
