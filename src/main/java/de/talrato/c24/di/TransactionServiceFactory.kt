package de.talrato.c24.di

import de.talrato.c24.base.data.transaction.TransactionRepositoryImpl
import org.koin.core.definition.Definition

/**
 * Typed as the concrete Impl, so Koin resolves it only by that type unless a bind adds others; all
 * fourteen arguments resolve by type.
 */
val transactionServiceFactory: Definition<TransactionRepositoryImpl> = {
    TransactionRepositoryImpl(
        dispatchers = get(),
        tokenProvider = get(),
        preferenceStore = get(),
        timeProvider = get(),
        transactionBaseDao = get(),
        transactionDetailDao = get(),
        seenTransactionDao = get(),
        transactionBaseDao2 = get(),
        excludedTransactionDao = get(),
        converter = get(),
        scheduledTransactionDao = get(),
        transactionService = get(),
        dateProvider = get(),
        transactionDao = get(),
    )
}
