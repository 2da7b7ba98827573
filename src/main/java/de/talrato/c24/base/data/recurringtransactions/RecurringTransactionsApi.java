package de.talrato.c24.base.data.recurringtransactions;

import kotlin.B;
import kotlin.coroutines.Continuation;

/**
 * A single suspending fetch; callers choose forceRefresh on every call.
 */
@B
public interface RecurringTransactionsApi {
    Object fetchRecurringTransactions(boolean forceRefresh, Continuation $completion);
}
