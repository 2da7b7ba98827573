package de.talrato.c24.pages.banking.allTransactions.viewmodel

import de.talrato.c24.base.data.banking.BankingProviderStatus
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collector of the FinAPI status flow behind finApiStatus: passes on whether the banking provider
 * is up. A null status counts as up, so missing status data never shows as an outage.
 */
class TransactionMappingCollector(
    private val downstream: FlowCollector<Boolean>,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        downstream.emit((value as BankingProviderStatus?)?.isUp != false)
    }
}
