/*
 * Routes toolbar clicks on the details screen to its fragment's view model: back and close both
 * end in the view model's onCloseClicked, while info and search clicks are ignored.
 */
package de.talrato.c24.kws.c24kwsdetails;

import de.talrato.c24.commonui.views.toolbar.C24ToolbarView;

public final class AccountChangeC24KWSDetailsToolbarListener implements C24ToolbarView.ToolbarListener {

    public final AccountChangeC24KWSDetailsFragment fragment;

    public AccountChangeC24KWSDetailsToolbarListener(AccountChangeC24KWSDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onBackClicked() {
        onCloseClicked();
    }

    @Override
    public final void onCloseClicked() {
        this.fragment.getViewModel().onCloseClicked();
    }

    @Override
    public final void onInfoCLicked() {
    }

    @Override
    public final void onSearchClicked() {
    }
}
