package de.talrato.c24.insights.data.analysis.data

/**
 * Exposes CashFlow.safeLog as a function value usable wherever a (CashFlow) -> String? is needed.
 */
object CashFlowSafeLogFunction : (CashFlow) -> String? {
    override fun invoke(cashFlow: CashFlow) = cashFlow.safeLog
}
