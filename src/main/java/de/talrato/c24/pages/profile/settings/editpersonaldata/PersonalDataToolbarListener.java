/*
 * Handles toolbar taps for the personal-data editing fragment. Back and close both pop the
 * navigation back stack through the navigation delegate of the fragment's view model, and info and
 * search taps do nothing.
 */
package de.talrato.c24.pages.profile.settings.editpersonaldata;

import de.talrato.c24.base.navigation.NavigationUtils2;
import de.talrato.c24.commonui.views.toolbar.C24ToolbarView;
import de.talrato.c24.pages.profile.settings.editpersonaldata.viewmodel.EditPersonalDataViewModel;

public final class PersonalDataToolbarListener implements C24ToolbarView.ToolbarListener {
    public final EditPersonalDataFragment fragment;

    @Override
    public final void onBackClicked() {
        // Back reuses the close path, so any change to close behavior applies to both buttons.
        this.onCloseClicked();
    }

    @Override
    public final void onCloseClicked() {
        // The fragment's view model must be an EditPersonalDataViewModel; any other type throws
        // ClassCastException.
        NavigationUtils2.popBackStackTo(this.fragment.getViewModel().getNavigationDelegate(), null, false, null, null, 15);
    }

    @Override
    public final void onInfoCLicked() {
    }

    @Override
    public final void onSearchClicked() {
    }

    public PersonalDataToolbarListener(EditPersonalDataFragment fragment) {
        // Only the fragment is stored; its view model is read again on each close tap rather than
        // cached here.
        this.fragment = fragment;
    }
}
