/*
 * Collects account lists and, for each list, emits to the delegate the first account with the
 * investment type and isCallMoneyEasyInvest true, or null when none matches.
 */
package de.talrato.c24.base.usecases.oneClick

import de.talrato.c24.base.data.account.BankAccount
import de.talrato.c24.base.data.account.BankAccountType
import kotlinx.coroutines.flow.FlowCollector

internal class OneClickAccountFlowFilter internal constructor(
    private val delegate: FlowCollector<BankAccount?>
) : FlowCollector<List<BankAccount>> {
    override suspend fun emit(value: List<BankAccount>) {
        val account = value.firstOrNull {
            it.bankAccountType == BankAccountType.Check24InvestmentAccount &&
                    it.investmentData?.isCallMoneyEasyInvest == true
        }
        // Null is emitted too, so every list, even an empty one, produces exactly one value
        // downstream.
        delegate.emit(account)
    }
}
