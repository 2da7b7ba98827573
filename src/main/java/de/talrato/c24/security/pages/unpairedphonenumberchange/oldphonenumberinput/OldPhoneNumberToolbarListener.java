/*
 * Handles toolbar clicks for the old phone number fragment: back and close both navigate back
 * through the fragment view model's navigation delegate, while info and search do nothing.
 */
package de.talrato.c24.security.pages.unpairedphonenumberchange.oldphonenumberinput;

import de.talrato.c24.base.navigation.NavigationUtils2;
import de.talrato.c24.commonui.views.toolbar.C24ToolbarView;

public final class OldPhoneNumberToolbarListener implements C24ToolbarView.ToolbarListener {
    public final UnpairedPhoneNumberChangeOldNumberFragment fragment;

    public OldPhoneNumberToolbarListener(UnpairedPhoneNumberChangeOldNumberFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onBackClicked() {
        onCloseClicked();
    }

    /**
     * Unlike the listeners that pop the fragment's stack, this one neither pops directly nor
     * closes the keyboard; going back depends on the view model's navigation delegate being
     * available.
     */
    @Override
    public void onCloseClicked() {
        // 15: all optional arguments take their defaults
        NavigationUtils2.navigateBack(fragment.getViewModel().getNavigationDelegate(),
                null, false, null, null, 15);
    }

    @Override
    public void onInfoCLicked() {
    }

    @Override
    public void onSearchClicked() {
    }
}
