/*
 * Receives a category cash flow record and emits a formatted amount string: the income amount for
 * Incoming or the spending amount for Outgoing, as chosen by the direction set at construction.
 */
package de.talrato.c24.insights.data.analysis.useCase.contract

import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.formatAmount
import de.talrato.c24.insights.data.analysis.data.AnalysisTransactionDirection
import de.talrato.c24.insights.database.CategoryCashFlowEntity
import kotlinx.coroutines.flow.FlowCollector

public class TransactionDirectionTextFlow(
    public val upstream: FlowCollector<String?>,
    public val direction: AnalysisTransactionDirection
) : FlowCollector<CategoryCashFlowEntity?> {
    public override suspend fun emit(value: CategoryCashFlowEntity?) {
        // A null record, or a null cashFlow inside it, yields null, and that null is still emitted
        // downstream rather than skipped.
        val transactions = value?.cashFlow?.let {
            return@let when (direction) {
                AnalysisTransactionDirection.Incoming -> formatAmount(
                    amount = it.incomeAmount
                )
                AnalysisTransactionDirection.Outgoing -> formatAmount(
                    amount = it.spendingAmount
                )
            }
        }
        upstream.emit(transactions)
    }
}
