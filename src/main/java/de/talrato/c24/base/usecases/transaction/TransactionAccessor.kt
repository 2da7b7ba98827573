/*
 * Wraps a TransactionRepository in a Koin component class that has no body.
 */
package de.talrato.c24.base.usecases.transaction

import de.talrato.c24.base.data.transaction.TransactionRepository
import org.koin.core.component.KoinComponent

class TransactionAccessor(
    private val transactionRepository: TransactionRepository,
) : KoinComponent
