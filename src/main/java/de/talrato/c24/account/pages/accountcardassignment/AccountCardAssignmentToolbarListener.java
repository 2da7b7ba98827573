/*
 * Routes toolbar events from the card assignment screen. Back and close both pass the fragment's
 * view model to closeCardAssignment, and search and info do nothing.
 */
package de.talrato.c24.account.pages.accountcardassignment;

import de.talrato.c24.account.pages.accountcardassignment.viewmodel.CardAssignmentViewModel;
import de.talrato.c24.account.pages.accountcardassignment.viewmodel.CardAssignmentCloseKt;
import de.talrato.c24.commonui.views.toolbar.C24ToolbarView;

public final class AccountCardAssignmentToolbarListener implements C24ToolbarView.ToolbarListener {

    public final AccountCardAssignmentFragment fragment;

    public AccountCardAssignmentToolbarListener(AccountCardAssignmentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onBackClicked() {
        // Delegating keeps back and close behaviour identical.
        onCloseClicked();
    }

    @Override
    public void onCloseClicked() {
        // Read at click time, so the fragment must still expose its view model.
        CardAssignmentViewModel viewModel = fragment.getViewModel();
        // launches in the view model's scope and pops the back stack
        CardAssignmentCloseKt.closeCardAssignment(viewModel);
    }

    @Override
    public void onSearchClicked() {
    }

    @Override
    public void onInfoCLicked() {
    }
}
