/*
 * Handles toolbar events for the account plan page. Back and close both pop the fragment's back
 * stack and then close the keyboard, while info and search presses do nothing.
 */
package de.talrato.c24.signup.pages.account.plan;

import de.talrato.c24.base.pages.BasePageFragment;
import de.talrato.c24.commonui.views.toolbar.C24ToolbarView;

public final class AccountPlanToolbarListener implements C24ToolbarView.ToolbarListener {
    public final AccountPlanFragment fragment;

    public AccountPlanToolbarListener(AccountPlanFragment accountPlanFragment) {
        this.fragment = accountPlanFragment;
    }


    @Override // de.talrato.c24.commonui.views.toolbar.C24ToolbarView.ToolbarListener
    public final void onBackClicked() {
        // Back is routed through close so both buttons behave the same way.
        onCloseClicked();
    }

    @Override // de.talrato.c24.commonui.views.toolbar.C24ToolbarView.ToolbarListener
    public final void onCloseClicked() {
        // The fragment is used through its BasePageFragment type, which supplies both the pop and
        // the keyboard calls.
        BasePageFragment basePageFragment = this.fragment;
        basePageFragment.popStackBack();
        basePageFragment.closeKeyboard();
    }

    @Override // de.talrato.c24.commonui.views.toolbar.C24ToolbarView.ToolbarListener
    public final void onInfoCLicked() {

    }

    @Override // de.talrato.c24.commonui.views.toolbar.C24ToolbarView.ToolbarListener
    public final void onSearchClicked() {

    }

}
