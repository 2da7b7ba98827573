package de.talrato.c24.base.data.recurringtransactions

/**
 * A single suspending fetch; callers choose forceRefresh on every call.
 */
interface RecurringTransactionsApi {
    suspend fun fetchRecurringTransactions(forceRefresh: Boolean): Boolean

    /** The fetch under the name callers use to switch recurring transactions on. */
    suspend fun setRecurringTransactionsEnabled(enabled: Boolean): Boolean = fetchRecurringTransactions(enabled)

    /** Requests the recurring transactions again from the backend (forced refresh). */
    suspend operator fun invoke(): Boolean = fetchRecurringTransactions(true)
}
