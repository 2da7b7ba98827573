/*
 * Handles toolbar events on the closure consequences screen. Back and close both leave through the
 * navigation delegate of the fragment's view model, while search and info do nothing.
 */
package de.talrato.c24.account.pages.closure.consequences;

import de.talrato.c24.account.pages.closure.consequences.viewmodel.AccountClosureConsequencesViewModel;
import de.talrato.c24.account.pages.closure.consequences.viewmodel.NavigateToOverviewAction;
import de.talrato.c24.commonui.views.toolbar.C24ToolbarView;

public final class ClosureConsequencesToolbarListener implements C24ToolbarView.ToolbarListener {
    public final ClosureConsequencesFragment fragment;

    public ClosureConsequencesToolbarListener(ClosureConsequencesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onBackClicked() {
        // Back behaves exactly like close.
        onCloseClicked();
    }

    @Override
    public final void onCloseClicked() {
        // The view model is read on every click and passed into the NavigateToOverviewAction,
        // which is handed to popBackStackToPreviousEntryOrElse as its alternative.
        AccountClosureConsequencesViewModel viewModel = fragment.getViewModel();
        NavigateToOverviewAction action = new NavigateToOverviewAction(viewModel);
        viewModel.getNavigationDelegate().popBackStackToPreviousEntryOrElse(action);
    }

    @Override
    public final void onSearchClicked() {
        // Not needed
    }

    @Override
    public final void onInfoCLicked() {
        // Not needed
    }
}
