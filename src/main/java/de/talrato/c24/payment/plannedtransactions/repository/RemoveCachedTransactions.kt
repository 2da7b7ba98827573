/*
 * Asks the dao to delete cached rows whose ids are not in exceptIds.
 */
package de.talrato.c24.payment.plannedtransactions.repository

fun PlannedTransactionRepositoryImpl.RemoveCachedTransactions(exceptIds: List<String>) = dao.deleteIdsNotIn(exceptIds)
