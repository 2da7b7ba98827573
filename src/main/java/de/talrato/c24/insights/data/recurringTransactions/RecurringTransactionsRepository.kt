package de.talrato.c24.insights.data.recurringTransactions

import de.talrato.c24.base.notifications.data.NotificationDataSource
import de.talrato.c24.insights.database.RecurringTransactionsEntity
import kotlinx.coroutines.flow.Flow

/**
 * The user's recurring transactions (contracts): the cached entity, observed or read once, and a
 * refresh from the backend. Source form of the compiled RecurringTransactionsRepository interface
 * (its Continuation methods are the suspend members here). Implemented by
 * [RecurringTransactionsRepositoryImpl].
 */
interface RecurringTransactionsRepository : NotificationDataSource {
    fun observeRecurringTransactions(): Flow<RecurringTransactionsEntity?>

    /** Reads the cached entity once; null when nothing is stored yet. */
    suspend fun processRecurringTransactions(): RecurringTransactionsEntity?

    /** True when the backend call succeeded. */
    suspend fun refreshRecurringTransactions(force: Boolean): Boolean
}
