/*
 * Sets the account number in the UI state, then relays that account's Account flow to the
 * collector.
 */
package de.talrato.c24.multibanking.pages.account.finhub.viewmodel

import de.talrato.c24.base.data.account.Account

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.update

private suspend fun FlowCollector<Account>.emitAccountDetails(
  accountNumber: String,
  model: FinhubAccountDetailViewModel
) {
    // Runs before emitAll, which suspends while the source flow runs.
    model.mutableUiState.update {
        it.copy(
            accountNumber = accountNumber
        )
    }
    val accountDetailsFlow = model.getAccountAsFlowUseCase(accountNumber)
    emitAll(accountDetailsFlow)
}
