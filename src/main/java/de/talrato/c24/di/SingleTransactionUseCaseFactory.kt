/*
 * Wraps the transaction repository resolved from Koin in a new TransactionKoinComponent on each
 * invocation.
 */
package de.talrato.c24.di

import de.talrato.c24.usecase.TransactionKoinComponent
import org.koin.core.definition.Definition

val singleTransactionUseCaseFactory: Definition<TransactionKoinComponent> = {
    TransactionKoinComponent(
        transactionRepository = get()
    )
}
