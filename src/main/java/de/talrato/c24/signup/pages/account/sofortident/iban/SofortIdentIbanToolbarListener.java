/*
 * Handles toolbar clicks on the IBAN screen. Close and back both pop the back stack through the
 * view model's navigation delegate, while search and info clicks are ignored.
 */
package de.talrato.c24.signup.pages.account.sofortident.iban;

import de.talrato.c24.base.navigation.NavigationUtils2;
import de.talrato.c24.commonui.views.toolbar.C24ToolbarView;

public final class SofortIdentIbanToolbarListener implements C24ToolbarView.ToolbarListener {

    public final AccountSofortIdentIbanFragment fragment;

    public SofortIdentIbanToolbarListener(AccountSofortIdentIbanFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSearchClicked() {
        // do nothing
    }

    @Override
    public void onInfoCLicked() {
        // do nothing
    }

    @Override
    public void onCloseClicked() {
        // Only the delegate varies; the other arguments are fixed, so every close click pops the
        // stack the same way.
        NavigationUtils2.popBackStackTo(
                fragment.getViewModel().getNavigationDelegate(),
                null,
                false,
                null,
                null,
                15
        );
    }

    @Override
    public void onBackClicked() {
        // Back reuses close, so any change to close applies to both.
        onCloseClicked();
    }
}
