package de.talrato.c24.insights.pages.archivedContracts.viewmodel

import kotlinx.coroutines.CoroutineScope

/**
 * An action that navigates to the contract detail screen.
 *
 * @param viewModel the [ArchivedContractsViewModel] used to access the navigation delegate.
 * @param contractId the ID of the selected contract that is opened.
 */
class NavigateToContractDetailAction(private val viewModel: ArchivedContractsViewModel, private val contractId: String) : suspend (CoroutineScope) -> Unit {

    /**
     * Invokes the action that navigates to the contract detail's page.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        // Only contractId identifies the target; the second argument is always passed as null.
        viewModel.insightsNavigationDelegate.navigateToContractDetail(contractId, null)
    }
}
