/*
 * Unlinks the current contract. Success pops back to the link-contract graph with
 * recurring-transactions navigation as fallback; failure emits general_error and clears
 * isUnlinking.
 */
package de.talrato.c24.insights.pages.contracts.detail.viewmodel

import de.c24.bankapp.R

internal suspend fun ContractDetailsViewModel.unlinkContract() {
    if (unlinkContractsUseCase(contractId)) {
        navigationDelegate.popBackStackFirst(
            listOf(R.id.nav_graph_link_contract),
            alternativeNavigation = RecurringTransactionsNavigation(this@unlinkContract)
        )
    } else {
        errorChannel.emit(R.string.general_error)
        isUnlinking.value = false
    }
}
