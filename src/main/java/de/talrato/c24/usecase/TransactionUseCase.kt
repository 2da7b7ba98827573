/*
 * Exposes an injected TransactionRepository as a public property, adding no logic.
 */
package de.talrato.c24.usecase

import de.talrato.c24.base.data.transaction.TransactionRepository
import javax.inject.Inject

class TransactionUseCase @Inject constructor(
    val transactionRepository: TransactionRepository
)
