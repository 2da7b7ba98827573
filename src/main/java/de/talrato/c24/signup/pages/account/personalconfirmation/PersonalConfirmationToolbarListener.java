/*
 * Handles toolbar buttons on the personal confirmation page: back and close both pop the
 * fragment's back stack and then hide the keyboard, while info and search do nothing.
 */
package de.talrato.c24.signup.pages.account.personalconfirmation;

import de.talrato.c24.base.pages.BasePageFragment;
import de.talrato.c24.commonui.views.toolbar.C24ToolbarView;

public final class PersonalConfirmationToolbarListener implements C24ToolbarView.ToolbarListener {

    public final AccountPersonalConfirmationFragment fragment;

    public PersonalConfirmationToolbarListener(AccountPersonalConfirmationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onBackClicked() {
        // Back reuses the close path, so any change to onCloseClicked also changes back.
        onCloseClicked();
    }

    @Override
    public final void onCloseClicked() {
        BasePageFragment page = this.fragment;
        // The page is popped first and the keyboard closed after it.
        page.popStackBack();
        page.closeKeyboard();
    }

    @Override
    public final void onInfoCLicked() {
    }

    @Override
    public final void onSearchClicked() {
    }
}
