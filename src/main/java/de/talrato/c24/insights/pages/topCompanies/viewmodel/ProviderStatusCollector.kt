package de.talrato.c24.insights.pages.topCompanies.viewmodel

import de.talrato.c24.base.data.banking.BankingProviderStatus
import kotlinx.coroutines.flow.FlowCollector

/**
 * Passes on whether the banking provider is available. A missing provider status counts as
 * available.
 */
class ProviderStatusCollector(
    private val downstream: FlowCollector<Boolean>,
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        downstream.emit(value == null || (value as BankingProviderStatus).isUp)
    }
}
