/*
 * A stateless function object that returns a transaction item's safeLog value unchanged.
 */
package de.talrato.c24.base.data.transaction

import de.talrato.c24.base.data.banking.transactiondetail.SingleTransactionItem

object SafeLogExtractor : (SingleTransactionItem) -> Any? {
    override fun invoke(input: SingleTransactionItem): Any? {
        return input.safeLog
    }
}
