/*
 * Handles toolbar clicks for the phone number verification fragment: back and close both pass the
 * fragment's navigation delegate to its view model, while info and search do nothing.
 */
package de.talrato.c24.security.pages.unpairedphonenumberchange.phonenumberverification;

import de.talrato.c24.commonui.views.toolbar.C24ToolbarView;

public final class PhoneNumberVerificationToolbarListener implements C24ToolbarView.ToolbarListener {
    public final UnpairedPhoneNumberChangeVerificationFragment fragment;

    public PhoneNumberVerificationToolbarListener(UnpairedPhoneNumberChangeVerificationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onBackClicked() {
        onCloseClicked();
    }

    /**
     * The view model receives the delegate through launchNavigation and decides what happens; this
     * listener neither pops the stack nor closes the keyboard itself.
     */
    @Override
    public void onCloseClicked() {
        fragment.getViewModel()
                .launchNavigation(fragment.getNavigationDelegate());
    }

    @Override
    public void onInfoCLicked() {
    }

    @Override
    public void onSearchClicked() {
    }
}
