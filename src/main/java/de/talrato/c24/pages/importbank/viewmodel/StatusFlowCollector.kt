package de.talrato.c24.pages.importbank.viewmodel

import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackScreenView
import de.talrato.c24.base.data.banking.BankingProviderStatus
import kotlinx.coroutines.flow.FlowCollector

// Emits whether the banking provider is down and tracks the error modal in that case
class StatusFlowCollector(private val delegate: FlowCollector<Boolean>, val viewModel: ImportBankViewModel) : FlowCollector<BankingProviderStatus?> {
    override suspend fun emit(value: BankingProviderStatus?) {
        // A null status or a null isUp counts as up and emits false.
        val status = value?.isUp?.not() ?: false
        // The error modal is tracked again on every down emission, not just the first.
        if (status) viewModel.tracker.trackScreenView("modalErrorhandling")
        delegate.emit(status)
    }
}
