/*
 * Handles toolbar clicks for the account reset biometrics fragment: back and close both pop its
 * back stack and then close the keyboard, while info and search do nothing.
 */
package de.talrato.c24.security.pages.unpairedphonenumberchange.accountReset.biometrics;

import de.talrato.c24.commonui.views.toolbar.C24ToolbarView;

public final class AccountResetBiometricsToolbarListener implements C24ToolbarView.ToolbarListener {
    /**
     * Every back or close click dereferences this, so it must not be null.
     */
    public final UnpairedPhoneNumberChangeAccountResetBiometricsFragment fragment;

    public AccountResetBiometricsToolbarListener(UnpairedPhoneNumberChangeAccountResetBiometricsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onBackClicked() {
        onCloseClicked();
    }

    @Override
    public void onCloseClicked() {
        fragment.popStackBack();
        fragment.closeKeyboard();
    }

    @Override
    public void onInfoCLicked() {
    }

    @Override
    public void onSearchClicked() {
    }
}
