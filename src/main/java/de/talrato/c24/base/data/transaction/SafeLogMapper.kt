/*
 * Function object that maps a SingleTransactionItem to its safeLog value and can be passed
 * wherever a lambda fits.
 */
package de.talrato.c24.base.data.transaction

import de.talrato.c24.base.data.banking.transactiondetail.SingleTransactionItem

private object SafeLogMapper : (SingleTransactionItem) -> Any? {
    override fun invoke(transaction: SingleTransactionItem) = transaction.safeLog
}
