package de.talrato.c24.base.usecases

import de.talrato.c24.base.data.banking.BankingProviderStatus
import kotlinx.coroutines.flow.FlowCollector

/**
 * Wrapper for the [FlowCollector] that forwards the banking provider status.
 * Unless [checkAccounts] is set, null is emitted while there are no bank accounts.
 */
class FilteredBankingStatusFlow(
    private val upstream: FlowCollector<BankingProviderStatus?>,
    private val checkAccounts: Boolean,
    private val accountsFlowUseCase: BankAccountsFlowUseCase
) : FlowCollector<BankingProviderStatus?> {
    override suspend fun emit(value: BankingProviderStatus?) {
        // Refreshes the accounts on every emission, but only when checkAccounts is false. With no
        // accounts, null replaces the incoming value.
        val filteredValue = if (!checkAccounts && accountsFlowUseCase.bankAccountRepository.refreshAccounts().isEmpty()) {
            null
        } else {
            value
        }
        upstream.emit(filteredValue)
    }
}
