/*
 * Connects the cash deposit screen's toolbar to its fragment. Only the back button has an effect,
 * popping the fragment's back stack.
 */
package de.talrato.c24.payment.profile.cashdeposit;

import de.talrato.c24.commonui.views.toolbar.C24ToolbarView;

public final class CashDepositToolbarListener implements C24ToolbarView.ToolbarListener {
    public final CashDepositFragment fragment;

    public CashDepositToolbarListener(CashDepositFragment cashDepositFragment) {
        this.fragment = cashDepositFragment;
    }

    @Override
    public final void onBackClicked() {
        this.fragment.popStackBack();
    }

    /**
     * The close, info and search callbacks are left empty, so those toolbar events do nothing
     * here.
     */
    @Override
    public final void onCloseClicked() {
    }

    @Override
    public final void onInfoCLicked() {
    }

    @Override
    public final void onSearchClicked() {
    }
}
