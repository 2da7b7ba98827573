/*
 * Handles toolbar taps for AccountNameFragment: back and close both pop the back stack and hide
 * the keyboard, and info and search taps are no-ops.
 */
package de.talrato.c24.signup.pages.account.name;

import de.talrato.c24.base.pages.BasePageFragment;
import de.talrato.c24.commonui.views.toolbar.C24ToolbarView;

public final class AccountNameToolbarListener implements C24ToolbarView.ToolbarListener {

    public final AccountNameFragment fragment;

    public AccountNameToolbarListener(AccountNameFragment fragment) {
        this.fragment = fragment;
    }


    @Override
    public final void onBackClicked() {
        this.onCloseClicked();
    }

    @Override
    public final void onCloseClicked() {
        // Held as a BasePageFragment, the type whose API supplies popStackBack and closeKeyboard.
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
