/*
 * Maps a TransactionDto to its safeLog value as a reusable function object.
 */
package de.talrato.c24.base.data.banking.accountDetailTransaction

import de.talrato.c24.base.data.transaction.TransactionDto

object TransactionSafeLogMapper : (TransactionDto) -> Any {
    override fun invoke(transaction: TransactionDto) = transaction.safeLog
}
