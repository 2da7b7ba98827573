/*
 * Handles toolbar taps for AccountLegiSelectionFragment: back and close both tell its view model
 * to navigate onward and then hide the keyboard, while info and search are ignored.
 */
package de.talrato.c24.signup.pages.account.legiselection;

import de.talrato.c24.commonui.views.toolbar.C24ToolbarView;

public final class LegiSelectionToolbarListener implements C24ToolbarView.ToolbarListener {

    public final AccountLegiSelectionFragment fragment;

    public LegiSelectionToolbarListener(AccountLegiSelectionFragment fragment) {
        this.fragment = fragment;
    }


    @Override
    public final void onBackClicked() {
        this.onCloseClicked();
    }

    @Override
    public final void onCloseClicked() {
        // Close moves forward through the view model rather than popping the back stack, unlike
        // the biometrics and name listeners.
        fragment.getViewModel().navigateNext();
        fragment.closeKeyboard();
    }

    @Override
    public final void onInfoCLicked() {
    }

    @Override
    public final void onSearchClicked() {
    }
}
