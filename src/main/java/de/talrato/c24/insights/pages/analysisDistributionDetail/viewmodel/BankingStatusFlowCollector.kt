/*
 * Maps each banking provider status to a Boolean and forwards it downstream: a missing status or
 * one that is up yields true.
 */
package de.talrato.c24.insights.pages.analysisDistributionDetail.viewmodel

import de.talrato.c24.base.data.banking.BankingProviderStatus
import kotlinx.coroutines.flow.FlowCollector

internal class BankingStatusFlowCollector(
    private val downstream: FlowCollector<Boolean>
) : FlowCollector<BankingProviderStatus?> {
    override suspend fun emit(value: BankingProviderStatus?) {
        downstream.emit(value == null || value.isUp)
    }
}
