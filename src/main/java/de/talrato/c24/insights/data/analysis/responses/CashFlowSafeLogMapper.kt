package de.talrato.c24.insights.data.analysis.responses

/**
 * A function that takes a [FinancialDataCashFlow] and returns its safe log representation.
 */
object CashFlowSafeLogMapper : (FinancialDataCashFlow) -> String {
    /**
     * Same output as CashFlowSafeLogFunction and CashFlowSafeLogFormatter.
     */
    override fun invoke(cashFlow: FinancialDataCashFlow) = cashFlow.getSafeLog()
}
