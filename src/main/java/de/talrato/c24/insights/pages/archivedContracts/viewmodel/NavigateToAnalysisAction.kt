package de.talrato.c24.insights.pages.archivedContracts.viewmodel

/**
 * An action that navigates to the analysis dashboard screen.
 *
 * @param viewModel the model used to navigate to the analysis dashboard.
 */
class NavigateToAnalysisAction(private val viewModel: ArchivedContractsViewModel) : () -> Unit {

    /**
     * Invokes the action that ensures we navigate to the analysis dashboard page.
     */
    override fun invoke() {
        // The delegate is read on every call, and this action holds no navigation state.
        viewModel.navigationDelegate.navigateToAnalysisDashboard()
    }
}
