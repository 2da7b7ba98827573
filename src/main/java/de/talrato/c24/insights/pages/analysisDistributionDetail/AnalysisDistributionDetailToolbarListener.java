/*
 * Handles toolbar clicks for the distribution detail screen by working on the fragment's view
 * model. Back and close take the same path. A press while a cash flow is selected clears it and
 * refreshes the selection, total text and item list. A press with nothing selected restores the
 * default analysis type and pops the back stack, so closing takes two presses after a selection.
 * Search and info clicks do nothing.
 */
package de.talrato.c24.insights.pages.analysisDistributionDetail;

import de.talrato.c24.base.navigation.NavigationUtils2;
import de.talrato.c24.base.util.analysis.AnalysisTypeState;
import de.talrato.c24.commonui.views.toolbar.C24ToolbarView;
import de.talrato.c24.insights.pages.analysisDistributionDetail.viewmodel.AnalysisDistributionDetailViewModel;

public final class AnalysisDistributionDetailToolbarListener implements C24ToolbarView.ToolbarListener {
    public final AnalysisDistributionDetailFragment fragment;

    public AnalysisDistributionDetailToolbarListener(AnalysisDistributionDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onSearchClicked() {
    }

    @Override
    public final void onBackClicked() {
        onCloseClicked();
    }

    @Override
    public final void onCloseClicked() {
        AnalysisDistributionDetailViewModel viewModel =
                this.fragment.getViewModel();
        // Leave the selected cash flow first; only navigate back when nothing is selected
        if (viewModel.selectedCashFlow != null) {
            // The selection is cleared before the refresh calls run, so any of them that reads it
            // sees no selection.
            viewModel.selectedCashFlow = null;
            viewModel.updateSelectedPosition(false);
            viewModel.updateTotalText();
            viewModel.buildCashFlowItems();
        } else {
            AnalysisTypeState analysisTypeState = viewModel.analysisSettings;
            // Resets the shared analysis settings to their default type before the screen is left.
            analysisTypeState.selectedType = analysisTypeState.defaultType;
            NavigationUtils2.popBackStackTo(
                    viewModel.getNavigationDelegate(), null, false, null, null, 15);
        }
    }

    @Override
    public final void onInfoCLicked() {
    }
}
