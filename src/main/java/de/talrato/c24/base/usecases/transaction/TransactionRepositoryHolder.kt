/*
 * Wraps a TransactionRepository in a holder that adds no behaviour of its own.
 */
package de.talrato.c24.base.usecases.transaction

import de.talrato.c24.base.data.transaction.TransactionRepository

class TransactionRepositoryHolder(val transactionRepository: TransactionRepository) {
}
