/*
 * Handles toolbar events for the country selection screen, sending both back and close to the view
 * model's back handling and ignoring search and info taps.
 */
package de.talrato.c24.pages.profile.settings.countryselect;

import de.talrato.c24.commonui.views.toolbar.C24ToolbarView;

public final class CountrySelectToolbarListener implements C24ToolbarView.ToolbarListener {
    public final CountrySelectFragment fragment;

    public CountrySelectToolbarListener(CountrySelectFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public final void onBackClicked() {
        this.onCloseClicked();
    }

    @Override
    public final void onSearchClicked() {
    }

    @Override
    public final void onInfoCLicked() {
    }

    @Override
    public final void onCloseClicked() {
        // Navigation is left to the view model instead of popping the stack here.
        this.fragment.getViewModel().onBackPressed();
    }
}
