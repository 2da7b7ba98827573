/*
 * A toolbar listener for the account-change service fragment that turns back and close clicks into
 * closeScreen calls on the fragment's view model. The two calls differ only in the flag, false for
 * back and true for close, and info and search clicks are ignored.
 */
package de.talrato.c24.kws.accountchangeservice;

import de.talrato.c24.commonui.views.toolbar.C24ToolbarView;

public final class AccountChangeServiceToolbarListener implements C24ToolbarView.ToolbarListener {
    public final AccountChangeServiceFragment fragment;

    public AccountChangeServiceToolbarListener(AccountChangeServiceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onBackClicked() {
        // The view model is fetched from the fragment on each click rather than cached in this
        // listener.
        this.fragment.getViewModel().closeScreen(false);
    }

    @Override
    public final void onCloseClicked() {
        this.fragment.getViewModel().closeScreen(true);
    }

    @Override
    public final void onInfoCLicked() {}

    @Override
    public final void onSearchClicked() {}
}
