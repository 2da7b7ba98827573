/*
 * Exposes a TransactionRepository as a property and adds no behaviour.
 */
package de.talrato.c24.base.usecases.transaction

import de.talrato.c24.base.data.transaction.TransactionRepository

class TransactionRepositoryUseCase(
    val transactionRepository: TransactionRepository,
) {

}
