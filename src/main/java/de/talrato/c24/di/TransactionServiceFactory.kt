/*
 * Assembles the transaction repository implementation from fourteen collaborators resolved from
 * Koin. Eight are DAOs; the rest cover scheduling, tokens, preferences, time, calendar and the
 * transaction service.
 */
package de.talrato.c24.di

import de.talrato.c24.base.data.transaction.TransactionRepositoryImpl
import org.koin.core.definition.Definition

/**
 * Each DAO argument has its own type, so each needs its own binding, and bindings that share a
 * type would need qualifiers.
 */
val transactionServiceFactory: Definition<TransactionRepositoryImpl> = {
    TransactionRepositoryImpl(
        schedulerProvider = get(),
        tokenReceiver = get(),
        prefsUtil = get(),
        timeSynchronizer = get(),
        accountDetailTransactionDao = get(),
        scheduledTransactionDao = get(),
        transactionDao = get(),
        seenTransactionDao = get(),
        seenTransactionMigrationDao = get(),
        transactionDetailDao = get(),
        excludedTransactionDao = get(),
        transactionService = get(),
        calendarProvider = get(),
        pocketDetailTransactionDao = get(),
    )
}
