/*
 * Checks the user's account data settings and, when they allow contract identification, runs the
 * recurring transactions click handler. It reads two flags from the KontoManager repository,
 * passes them to requestAccountData, and launches the handler in the view model's scope.
 */
package de.talrato.c24.insights.pages.analysisDashboard.viewmodel

import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.requestAccountData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineScope

class KontoManagerRequestChecker(private val viewModel: AnalysisDashboardViewModel) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) = invoke()
    suspend operator fun invoke() {
        val repository = viewModel.kontoManagerRepository
        val hasKontoManager = repository.hasKontomanager()
        val hasMultiBanking = repository.hasMultiBanking()
        // The middle argument is fixed to true; a null result is treated the same as
        // contractIdentification false.
        val dataUsage = repository.requestAccountData(hasKontoManager, true, hasMultiBanking)
        if (dataUsage?.contractIdentification == true) {
            // The handler runs in a new coroutine tied to the view model's lifecycle, so this
            // invoke returns without waiting for it.
            viewModel.viewModelScope.launch {
                RecurringTransactionsClickHandler(viewModel)()
            }
        }
    }
}
