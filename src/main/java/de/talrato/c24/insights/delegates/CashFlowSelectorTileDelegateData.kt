/*
 * Holds what a cash-flow selector tile shows: the income and expense amounts, the selected
 * AnalysisType and the discreet-mode flag.
 */
package de.talrato.c24.insights.delegates

import de.talrato.c24.base.adapter.DiffItem
import de.talrato.c24.base.util.analysis.AnalysisType

data class CashFlowSelectorTileDelegateData(
    val incomeAmount: String?,
    val expenseAmount: String?,
    val selectedCashFlow: AnalysisType,
    val discreetModeEnabled: Boolean,
) : DiffItem {
    /**
     * Compares only the two amounts and ignores the selection and discreet mode. The cast throws
     * if other is null or of another type.
     */
    override fun isItemTheSame(other: Any?): Boolean {
        return (other as CashFlowSelectorTileDelegateData).let {
            incomeAmount == it.incomeAmount &&
                expenseAmount == it.expenseAmount
        }
    }
}
