/*
 * Handles toolbar clicks for the archived contracts screen. Only back does anything; search, close
 * and info are no-ops.
 */
package de.talrato.c24.insights.pages.archivedContracts;

import de.talrato.c24.commonui.views.toolbar.C24ToolbarView;
import de.talrato.c24.insights.pages.archivedContracts.viewmodel.ArchivedContractsViewModel;
import de.talrato.c24.insights.pages.archivedContracts.viewmodel.NavigateToAnalysisAction;

public final class ArchivedContractsToolbarListener implements C24ToolbarView.ToolbarListener {
    public final ArchivedContractsFragment fragment;

    public ArchivedContractsToolbarListener(ArchivedContractsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onSearchClicked() {
    }

    @Override
    public final void onBackClicked() {
        ArchivedContractsViewModel viewModel = this.fragment.getViewModel();
        // This action is built from the view model and handed to the navigation delegate as the
        // alternative to popping back to a previous entry. The delegate decides whether it runs.
        NavigateToAnalysisAction fallback = new NavigateToAnalysisAction(viewModel);
        viewModel.getNavigationDelegate().popBackStackToPreviousEntryOrElse(fallback);
    }

    @Override
    public final void onCloseClicked() {
    }

    @Override
    public final void onInfoCLicked() {
    }
}
