package de.talrato.c24.insights.data.analysis.data

/**
 * Singleton function object that maps a CashFlow to its safeLog text.
 */
object CashFlowSafeLogMapper : (CashFlow) -> String? {
    override fun invoke(cashFlow: CashFlow) = cashFlow.safeLog
}
