/*
 * Handles toolbar buttons on the name-on-card page: back and close both pop the fragment's back
 * stack and then hide the keyboard, while info and search do nothing.
 */
package de.talrato.c24.signup.pages.account.nameoncard;

import de.talrato.c24.base.pages.BasePageFragment;
import de.talrato.c24.commonui.views.toolbar.C24ToolbarView;

public final class NameOnCardToolbarListener implements C24ToolbarView.ToolbarListener {

    public final AccountNameOnCardFragment fragment;

    public NameOnCardToolbarListener(AccountNameOnCardFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onBackClicked() {
        // Back reuses the close path, so any change to onCloseClicked also changes back.
        onCloseClicked();
    }

    @Override
    public final void onCloseClicked() {
        // Only BasePageFragment methods are needed here, so the fragment is used through that
        // type.
        BasePageFragment page = this.fragment;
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
