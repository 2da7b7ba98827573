/*
 * Routes toolbar back and close taps on the account-selection screen to the selection view model's
 * close request. It passes along the current transfer data when a shared transfer view model is
 * available. Back and close behave identically, and info and search taps are ignored.
 */
package de.talrato.c24.payment.pocketmoneytransfer.accountselection;

import de.talrato.c24.commonui.views.toolbar.C24ToolbarView;
import de.talrato.c24.payment.pocketmoneytransfer.accountselection.viewmodel.PocketMoneyTransferAccountSelectionViewModel;
import de.talrato.c24.payment.pocketmoneytransfer.viewmodel.PocketMoneyTransferViewModel;

public final class PocketMoneyTransferAccountToolbarListener implements C24ToolbarView.ToolbarListener {
    public final PocketMoneyTransferAccountFragment fragment;

    public PocketMoneyTransferAccountToolbarListener(PocketMoneyTransferAccountFragment accountFragment) {
        this.fragment = accountFragment;
    }

    /**
     * Back delegates to close, so both buttons take the same path.
     */
    @Override // de.talrato.c24.commonui.views.toolbar.C24ToolbarView.ToolbarListener
    public final void onBackClicked() {
        onCloseClicked();
    }

    @Override // de.talrato.c24.commonui.views.toolbar.C24ToolbarView.ToolbarListener
    public final void onCloseClicked() {
        PocketMoneyTransferAccountFragment pocketMoneyTransferAccountFragment = this.fragment;
        PocketMoneyTransferAccountSelectionViewModel viewModel = pocketMoneyTransferAccountFragment.getViewModel();
        PocketMoneyTransferViewModel transferViewModel = pocketMoneyTransferAccountFragment.getTransferViewModel();
        // The transfer view model may be absent, and then the close request gets null instead of
        // transfer data. The selection view model must cope with a missing transfer.
        viewModel.handleCloseRequest(transferViewModel != null ? transferViewModel.getTransferData() : null);
    }

    @Override // de.talrato.c24.commonui.views.toolbar.C24ToolbarView.ToolbarListener
    public final void onInfoCLicked() {
    }

    @Override // de.talrato.c24.commonui.views.toolbar.C24ToolbarView.ToolbarListener
    public final void onSearchClicked() {
    }
}
