package de.talrato.c24.insights.data.analysis.responses

/**
 * A function that produces a safe log representation of a [FinancialDataCashFlow] object.
 */
object CashFlowSafeLogFormatter : (FinancialDataCashFlow) -> String {
    /**
     * Same output as CashFlowSafeLogFunction and CashFlowSafeLogMapper.
     */
    override fun invoke(cashFlow: FinancialDataCashFlow) = cashFlow.getSafeLog()
}
