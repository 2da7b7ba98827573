/*
 * Reports a transaction-row click to the holder's onTransactionClick with the key and the
 * transaction's type. Nothing happens when either the key or the callback is null.
 */
package de.talrato.c24.base.delegates.transactions

import de.talrato.c24.base.data.transaction.TransactionFields

internal class TransactionClickAction(
    private val key: String?,
    private val holder: TransactionViewHolder,
    private val transaction: TransactionFields,
) : Function0<Unit> {
    override fun invoke() {
        if (key != null) {
            holder.onTransactionClick?.invoke(key, transaction.transactionType)
        }
    }
}
