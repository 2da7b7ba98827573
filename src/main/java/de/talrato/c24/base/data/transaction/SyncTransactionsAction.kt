/*
 * Syncing transactions consists only of migrateSeenTransactions, whose result is returned.
 */
package de.talrato.c24.base.data.transaction

suspend fun TransactionRepositoryImpl.syncTransactions() = migrateSeenTransactions()
