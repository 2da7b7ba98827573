package de.talrato.c24.insights.data.analysis.responses

/**
 * A function that takes a [FinancialDataCashFlow] and returns a safe log representation of it.
 */
object CashFlowSafeLogFunction : (FinancialDataCashFlow) -> String {
    /**
     * Same output as CashFlowSafeLogMapper and CashFlowSafeLogFormatter.
     */
    override fun invoke(cashFlow: FinancialDataCashFlow) = cashFlow.getSafeLog()
}
