/*
 * Routes toolbar callbacks to the address fragment. Back and close both pop the back stack and
 * then hide the keyboard, while info and search do nothing.
 */
package de.talrato.c24.signup.pages.account.address.base;

import de.talrato.c24.commonui.views.toolbar.C24ToolbarView;

/**
 * {@link C24ToolbarView.ToolbarListener} that handles interactions with the custom toolbar.
 */
public final class AddressToolbarListener implements C24ToolbarView.ToolbarListener {

    public final AddressBaseFragment presenter;

    public AddressToolbarListener(final AddressBaseFragment presenter) {
        super();
        this.presenter = presenter;
    }

    @Override
    public final void onBackClicked() {
        // Delegates so that back and close share one path and cannot drift apart.
        this.onCloseClicked();
    }

    @Override
    public final void onCloseClicked() {
        // Pops the back stack first and closes the keyboard afterwards, using the same fragment
        // reference.
        this.presenter.popStackBack();
        this.presenter.closeKeyboard();
    }

    @Override
    public final void onInfoCLicked() {
    }

    @Override
    public final void onSearchClicked() {
    }
}
